package uebung11.ml.aufgabe02.graph;

/**
 * Interface for representing a vertex of a graph.
 * A vertex stores an associated element, which can be retrieved with the method
 * {@link #getElement getElement}.
 */
public interface Vertex <V extends Comparable<V>> extends Item<V> {
	
}
