/*
 * Builds a graph of six character vertices A to F joined by nine edges, runs a breadth-first
 * search over it and prints the resulting vertex and edge labels.
 */
package uebung11.ml.aufgabe02;

import uebung11.ml.aufgabe02.graph.AdjacencyListGraphEnE;
import uebung11.ml.aufgabe02.graph.Vertex;

public class BreadthFirstSearchTest {

    public static void main(String[] args) {
        AdjacencyListGraphEnE<Character> graph = new AdjacencyListGraphEnE<Character>();

        Vertex<Character> vA = graph.insertVertex('A');
        Vertex<Character> vB = graph.insertVertex('B');
        Vertex<Character> vC = graph.insertVertex('C');
        Vertex<Character> vD = graph.insertVertex('D');
        Vertex<Character> vE = graph.insertVertex('E');
        Vertex<Character> vF = graph.insertVertex('F');

        // These nine edges join all six vertices into one part, so the search makes a single pass,
        // labelling five edges DISCOVERY and the other four CROSS.
        graph.insertEdge(vA, vB);
        graph.insertEdge(vA, vC);
        graph.insertEdge(vA, vD);
        graph.insertEdge(vB, vC);
        graph.insertEdge(vB, vE);
        graph.insertEdge(vC, vE);
        graph.insertEdge(vC, vF);
        graph.insertEdge(vC, vD);
        graph.insertEdge(vD, vF);

        BreadthFirstSearch<Character> bfs = new BreadthFirstSearch<Character>();
        bfs.search(graph);
        bfs.print();
    }

}
