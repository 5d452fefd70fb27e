/*
 * Checks that AdjacencyListGraphEnE_ADV, given a search program class, prints snapshots while a
 * breadth-first search runs, and that its constructor refuses other program classes.
 */
package uebung11.ml.aufgabe02.graph;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ch.hsr.adv.lib.graph.logic.domain.styles.presets.ADVBackEdgeStyle;
import uebung11.ml.aufgabe02.BreadthFirstSearch;
import uebung11.ml.aufgabe02.BreadthFirstSearchTest;
import uebung11.ml.aufgabe02.CapturedOutput;
import uebung11.ml.aufgabe02.PythonAdapterDFS;

class AdjacencyListGraphEnE_ADVTest {

	@Test
	void breadthFirstSearchSnapshotsShowCrossEdges() throws Throwable {
		String output = CapturedOutput.of(() -> {
			// The program class passed here sets the session name printed in each snapshot, here
			// Breadth-First-Search.
			AdjacencyListGraphEnE_ADV<Character> graph = new AdjacencyListGraphEnE_ADV<>(new String[0], BreadthFirstSearchTest.class);
			Map<Character, Vertex<Character>> vertices = new HashMap<>();
			for (char element = 'A'; element <= 'C'; element++)
				vertices.put(element, graph.insertVertex(element));
			for (String edge : new String[] { "AB", "AC", "BC" })
				graph.insertEdge(vertices.get(edge.charAt(0)), vertices.get(edge.charAt(1)));
			new BreadthFirstSearch<Character>().search(graph);
		});
		assertTrue(output.contains("ADV snapshot [Breadth-First-Search]: Setting edge \"B-C\" to: CROSS"), output);
		assertTrue(output.contains("  edge B-C: " + new ADVBackEdgeStyle()), output);
	}

	@Test
	void onlyTheTwoSearchProgramsAreAccepted() {
		// PythonAdapterDFS is not one of the two accepted programs, so construction throws.
		assertThrows(IllegalArgumentException.class, () -> new AdjacencyListGraphEnE_ADV<Character>(new String[0], PythonAdapterDFS.class));
	}
}
