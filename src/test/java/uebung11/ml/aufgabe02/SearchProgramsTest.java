/*
 * Runs the main methods of the two search programs with output captured and checks the final
 * vertex and edge labels they print.
 */
package uebung11.ml.aufgabe02;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SearchProgramsTest {

	@Test
	void breadthFirstSearchLabelsDiscoveryAndCrossEdges() throws Throwable {
		String output = CapturedOutput.of(() -> BreadthFirstSearchTest.main(new String[0]));
		assertTrue(output.contains("Vertex-Map : {A=VISITED, B=VISITED, C=VISITED, D=VISITED, E=VISITED, F=VISITED}"), output);
		// endsWith requires the edge map to be the last thing printed, with its entries in exactly
		// this order.
		assertTrue(output.endsWith("Edge-Map   : {A-B=DISCOVERY, A-C=DISCOVERY, A-D=DISCOVERY, B-C=CROSS, B-E=DISCOVERY, "
				+ "C-E=CROSS, C-F=DISCOVERY, C-D=CROSS, D-F=CROSS}" + System.lineSeparator()), output);
	}

	@Test
	void depthFirstSearchLabelsDiscoveryAndBackEdges() throws Throwable {
		String output = CapturedOutput.of(() -> DepthFirstSearchTest.main(new String[0]));
		// On this five-vertex graph, depth-first search labels non-tree edges BACK, where
		// breadth-first search labels them CROSS.
		assertTrue(output.contains("Vertex-Map : {A=VISITED, B=VISITED, C=VISITED, D=VISITED, E=VISITED}"), output);
		assertTrue(output.endsWith("Edge-Map   : {A-B=DISCOVERY, A-C=BACK, A-D=BACK, A-E=BACK, B-C=DISCOVERY, "
				+ "C-D=DISCOVERY, C-E=DISCOVERY}" + System.lineSeparator()), output);
	}
}
