/*
 * Labels every vertex and edge of a graph by breadth-first traversal, storing the labels in maps
 * that the graph itself supplies. The public search resets all labels to UNEXPLORED and then runs
 * the level search from each vertex still unexplored, so each separate part of the graph gets its
 * own pass. The level search keeps one list per distance from its start vertex and labels each
 * edge DISCOVERY when it reaches a new vertex, which joins the next level, or CROSS otherwise.
 */
package uebung11.ml.aufgabe02;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

import uebung11.ml.aufgabe02.graph.AdjacencyListGraphEnE;
import uebung11.ml.aufgabe02.graph.Edge;
import uebung11.ml.aufgabe02.graph.GraphEnE;
import uebung11.ml.aufgabe02.graph.Vertex;

public class BreadthFirstSearch<V extends Comparable<V>> {
    
    public enum VertexLabelBFS {
        UNEXPLORED,
        VISITED,    
    }

    public enum EdgeLabelBFS {
        UNEXPLORED,
        DISCOVERY,  // auch TREE_EDGE
        CROSS,      // auch NON_TREE_EDGE
    }
    
    protected Map<Vertex<V>, VertexLabelBFS> vertexMap;
    protected Map<Edge, EdgeLabelBFS>        edgeMap;

    /**
     * Traversiere/durchsuche den Graph `graph` nach einer Breadth-First-Search-Strategie.
     */
    public void search(GraphEnE<V> graph) {
        // The cast means only AdjacencyListGraphEnE graphs can be searched; any other GraphEnE
        // makes this line throw ClassCastException.
        vertexMap = ((AdjacencyListGraphEnE) graph).getBFSVertexMap();
        edgeMap = ((AdjacencyListGraphEnE) graph).getBFSEdgeMap();

        for (Vertex<V> u : graph.vertices()) {
            vertexMap.put(u, VertexLabelBFS.UNEXPLORED);
        }

        for (Edge e: graph.edges()) {
            edgeMap.put(e, EdgeLabelBFS.UNEXPLORED);
        }
        
        // A vertex still UNEXPLORED here was not reached from any earlier start vertex, so it
        // begins a new pass.
        for (Vertex<V> v : graph.vertices()) {
            if (vertexMap.get(v) == VertexLabelBFS.UNEXPLORED) {
                search(graph, v);
            }
        }
    }

    /**
     * Wird von search() mit einem unbesuchten
     * Knoten `s` aufgerufen, um `s` mit einem BFS zu besuchen.
     */
    protected void search(GraphEnE<V> graph, Vertex<V> s) {
        System.out.println("BreadhFirstSearch.search(): s = " + s);
        ArrayList<LinkedList<Vertex<V>>> lists = new ArrayList<>();
        LinkedList<Vertex<V>> listI = new LinkedList<>();
        lists.add(listI);
        listI.add(s);
        // Marking s before the loop keeps an edge leading back to s from adding it to a later
        // level.
        vertexMap.put(s, VertexLabelBFS.VISITED);


        int i = 0;
        while (!listI.isEmpty()) {
            // The next level is appended before it is filled, so lists.get(i) after the increment
            // always exists, and the loop ends once a level comes out empty; from A in the test
            // graph the levels are {A}, {B, C, D}, {E, F}, then an empty one.
            LinkedList<Vertex<V>> listIplus1 = new LinkedList<>();
            lists.add(listIplus1);
            for (Vertex<V> v : listI) {
                System.out.println("  v = " + v);
                for (Edge e : graph.incidentEdges(v)) {
                    System.out.println("    e = " + e);
                    // After one endpoint labels an edge, the scan from the other endpoint skips
                    // it.
                    if (edgeMap.get(e) == EdgeLabelBFS.UNEXPLORED) {
                        Vertex<V> w = graph.opposite(v, e);
                        System.out.println("      w = " + w);
                        if (vertexMap.get(w) == VertexLabelBFS.UNEXPLORED) {
                            edgeMap.put(e, EdgeLabelBFS.DISCOVERY);
                            System.out.println("      e = DISCOVERY");
                            // Marking w when it is queued, not when its level is processed, stops
                            // a vertex reached by two edges from entering the next level twice.
                            vertexMap.put(w, VertexLabelBFS.VISITED);
                            listIplus1.add(w);
                        } else {
                            edgeMap.put(e, EdgeLabelBFS.CROSS);
                            System.out.println("      e = CROSS");
                        }
                    }
                }
            }
            i += 1;
            listI = lists.get(i);
        }
    }

    public void print() {
        System.out.println("\nBreadthFirstSearch.print():");
        System.out.println("Vertex-Map : " + vertexMap);
        System.out.println("Edge-Map   : " + edgeMap);
    }

}
