package uebung11.ml.aufgabe02.graph;

/**
 * Interface for representing an edge of a graph.
 * An edge stores an associated element, which can be retrieved using method
 * {@link #getElement getElement}.
 */
public interface Edge extends Item<String> {

}
