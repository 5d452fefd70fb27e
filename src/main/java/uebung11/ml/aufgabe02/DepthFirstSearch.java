/*
 * Labels every vertex and edge of a graph by recursive depth-first traversal, in label maps taken
 * from the graph. The public search resets all labels to UNEXPLORED and calls the recursive search
 * on each vertex still unexplored, once per separate part of the graph. The recursive search marks
 * its vertex VISITED, then for each unlabelled incident edge either labels it DISCOVERY and
 * descends into the unseen opposite vertex, or labels it BACK.
 */
package uebung11.ml.aufgabe02;

import java.util.Map;

import uebung11.ml.aufgabe02.graph.AdjacencyListGraphEnE;
import uebung11.ml.aufgabe02.graph.Edge;
import uebung11.ml.aufgabe02.graph.GraphEnE;
import uebung11.ml.aufgabe02.graph.Vertex;

public class DepthFirstSearch<V extends Comparable<V>> {

    public enum VertexLabelDFS {
        UNEXPLORED,
        VISITED,
    }

    public enum EdgeLabelDFS {
        UNEXPLORED,
        DISCOVERY,  // auch TREE_EDGE
        BACK,       // auch NON_TREE_EDGE
    }

    protected Map<Vertex<V>, VertexLabelDFS> vertexMap;
    protected Map<Edge, EdgeLabelDFS>        edgeMap;

    /**
     * Traversiere/durchsuche den Graph `graph` nach einer Depth-First-Search-Strategie.
     */
    public void search(GraphEnE<V> graph) {
        // As in the breadth-first search, the cast limits this to AdjacencyListGraphEnE graphs and
        // throws ClassCastException for others.
        vertexMap = ((AdjacencyListGraphEnE) graph).getDFSVertexMap();
        edgeMap = ((AdjacencyListGraphEnE) graph).getDFSEdgeMap();

        for (Vertex<V> u : graph.vertices()) {
            vertexMap.put(u, VertexLabelDFS.UNEXPLORED);
        }

        for (Edge e: graph.edges()) {
            edgeMap.put(e, EdgeLabelDFS.UNEXPLORED);
        }

        for (Vertex<V> v : graph.vertices()) {
            if (vertexMap.get(v) == VertexLabelDFS.UNEXPLORED) {
                    search(graph, v);
                }
        }
    }

    /**
     * Wird von search() mit einem unbesuchten
     * Knoten `v` aufgerufen, um rekursiv alle von `v`
     * aus erreichbaren Knoten mit einem DFS zu besuchen.
     */
    protected void search(GraphEnE<V> graph, Vertex<V> v) {
        System.out.println("DepthFirstSearch.search(): v = "+v);
        // Marking v before scanning its edges makes an edge that leads back to v get labelled BACK
        // instead of recursing into v again.
        vertexMap.put(v, VertexLabelDFS.VISITED);
        for (Edge e : graph.incidentEdges(v)) {
            System.out.println("  e = "+e);
            // Skipping labelled edges keeps the DISCOVERY edge used to arrive here from being
            // relabelled BACK when it is seen from this end.
            if (edgeMap.get(e) == EdgeLabelDFS.UNEXPLORED) {
                Vertex<V> w =graph.opposite(v, e);
                System.out.println("    w = "+w);
                if (vertexMap.get(w) == VertexLabelDFS.UNEXPLORED) {
                    edgeMap.put(e, EdgeLabelDFS.DISCOVERY);
                    // Recursion nests one call per vertex along the current discovery path, so a
                    // chain of n vertices reaches depth n.
                    search(graph, w);
                } else {
                    edgeMap.put(e,EdgeLabelDFS.BACK);
                }
            }

        }
    }

    public void print() {
        System.out.println("\nDepthFirstSearch.print():");
        System.out.println("Vertex-Map : " + vertexMap);
        System.out.println("Edge-Map   : " + edgeMap);
    }

}
