/*
 * Builds a graph of five character vertices A to E with seven edges, A joined to every other
 * vertex, runs a depth-first search and prints the labels.
 */
package uebung11.ml.aufgabe02;

import uebung11.ml.aufgabe02.graph.AdjacencyListGraphEnE;
import uebung11.ml.aufgabe02.graph.Vertex;

public class DepthFirstSearchTest {

    public static void main(String[] args) {
        AdjacencyListGraphEnE<Character> graph = new AdjacencyListGraphEnE<Character>();

        Vertex<Character> vA = graph.insertVertex('A');
        Vertex<Character> vB = graph.insertVertex('B');
        Vertex<Character> vC = graph.insertVertex('C');
        Vertex<Character> vD = graph.insertVertex('D');
        Vertex<Character> vE = graph.insertVertex('E');

        // All five vertices lie in one part, so four edges become DISCOVERY and the remaining
        // three BACK.
        graph.insertEdge(vA, vB);
        graph.insertEdge(vA, vC);
        graph.insertEdge(vA, vD);
        graph.insertEdge(vA, vE);
        graph.insertEdge(vB, vC);
        graph.insertEdge(vC, vD);
        graph.insertEdge(vC, vE);

        DepthFirstSearch<Character> dfs = new DepthFirstSearch<Character>();
        dfs.search(graph);
        dfs.print();
    }

}
