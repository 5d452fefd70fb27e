/*
 * Declares counting, iteration, adjacency queries and updates for a graph whose edges carry their
 * two end vertices; where IllegalArgumentException is declared, an implementation may reject the
 * vertex or edge argument.
 */
package uebung11.ml.aufgabe02.graph;

/**
 * Interface for a graph implemented using the Edges-and-End-Vertices (EnE) structure.
 */

public interface GraphEnE <V extends Comparable<V>> {
	
	int numVertices(); 

	int numEdges();
	
	Iterable<Vertex<V>> vertices();
	
	Iterable<Edge> edges();

	// update methods

	V replace(Vertex<V> v, V newElement) throws IllegalArgumentException;
	
	// convenience methods
	
	Iterable<Edge> incidentEdges(Vertex<V> v) throws IllegalArgumentException; 
	
	Vertex<V>[] endVertices(Edge e) throws IllegalArgumentException;
	
	Vertex<V> opposite(Vertex<V> v, Edge e)
		throws IllegalArgumentException;

	boolean areAdjacent(Vertex<V> u, Vertex<V> v)
		throws IllegalArgumentException;

	// update methods

	Vertex<V> insertVertex(V element);

	Edge insertEdge(Vertex<V> u, Vertex<V> v)
		throws IllegalArgumentException;
	
	V removeVertex(Vertex<V> v)
		throws IllegalArgumentException;

	void removeEdge(Edge e) throws IllegalArgumentException;
	
}
