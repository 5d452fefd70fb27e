/*
 * Tests AdjacencyListGraphEnE in three areas. The first is the node names that printDiagnostic
 * prints. The second is the order in which toString lists vertices and incidences. The third is
 * how removing edges and vertices updates the counts and makes removed or foreign items rejected.
 * JUnit creates a new instance for each test method, so each test starts with its own empty graph.
 */
package uebung11.ml.aufgabe02.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import uebung11.ml.aufgabe02.CapturedOutput;

class AdjacencyListGraphEnETest {

	private final AdjacencyListGraphEnE<Character> graph = new AdjacencyListGraphEnE<>();

	@Test
	void printDiagnosticNamesEveryNodeOfTheVertexIncidenceAndEdgeSequences() throws Throwable {
		// B is inserted before A, yet A becomes v-seq:0, so the vertex sequence is kept in sorted
		// order, not insertion order.
		Vertex<Character> vB = graph.insertVertex('B');
		Vertex<Character> vA = graph.insertVertex('A');
		graph.insertEdge(vA, vB);
		String n = System.lineSeparator();
		// Each sequence has a header and a trailer node with null items. The edge A-B appears once
		// in the edge sequence and once in the incidence list of each end vertex.
		assertEquals("v-seq:" + n
				+ "    v-seq:header: prev=null, next=v-seq:0, item=null" + n
				+ "    v-seq:0: prev=v-seq:header, next=v-seq:1, item=A" + n
				+ "        inc-seq:0-header: prev=null, next=inc-seq:0-0, item=null" + n
				+ "        inc-seq:0-0: prev=inc-seq:0-header, next=inc-seq:0-trailer, item=A-B" + n
				+ "        inc-seq:0-trailer: prev=inc-seq:0-0, next=null, item=null" + n
				+ "    v-seq:1: prev=v-seq:0, next=v-seq:trailer, item=B" + n
				+ "        inc-seq:1-header: prev=null, next=inc-seq:1-0, item=null" + n
				+ "        inc-seq:1-0: prev=inc-seq:1-header, next=inc-seq:1-trailer, item=A-B" + n
				+ "        inc-seq:1-trailer: prev=inc-seq:1-0, next=null, item=null" + n
				+ "    v-seq:trailer: prev=v-seq:1, next=null, item=null" + n
				+ "q-seq:" + n
				+ "    q-seq:header: prev=null, next=q-seq:0, item=null" + n
				+ "    q-seq:0: prev=q-seq:header, next=q-seq:trailer, item=A-B" + n
				+ "    q-seq:trailer: prev=q-seq:0, next=null, item=null" + n,
				CapturedOutput.of(graph::printDiagnostic));
	}

	@Test
	void verticesAscendAndIncidentEdgesFollowTheOppositeElement() {
		Vertex<Character> vC = graph.insertVertex('C');
		Vertex<Character> vA = graph.insertVertex('A');
		graph.insertVertex('D');
		Vertex<Character> vB = graph.insertVertex('B');
		graph.insertEdge(vC, vA);
		graph.insertEdge(vA, vB);
		// Vertices print in ascending order, and each incidence list is ordered by the opposite
		// vertex, so A lists B before C even though C-A was inserted first.
		assertEquals("A -> B, C\nB -> A\nC -> A\nD -> \n", graph.toString());
	}

	@Test
	void removalUpdatesTheGraphAndRemovedOrForeignItemsAreRejected() {
		Vertex<Character> vA = graph.insertVertex('A');
		Vertex<Character> vB = graph.insertVertex('B');
		Vertex<Character> vC = graph.insertVertex('C');
		Edge ab = graph.insertEdge(vA, vB);
		graph.insertEdge(vA, vC);
		Edge bc = graph.insertEdge(vB, vC);
		// bc does not touch A, so opposite rejects it.
		assertThrows(IllegalArgumentException.class, () -> graph.opposite(vA, bc));

		graph.removeEdge(ab);
		assertEquals(2, graph.numEdges());
		assertFalse(graph.areAdjacent(vA, vB));
		assertTrue(graph.areAdjacent(vB, vC));
		// Once removed, the edge is rejected if removed a second time.
		assertThrows(IllegalArgumentException.class, () -> graph.removeEdge(ab));

		// Removing C returns its element and also removes A-C and B-C, which leaves zero edges.
		assertEquals('C', graph.removeVertex(vC));
		assertEquals(2, graph.numVertices());
		assertEquals(0, graph.numEdges());
		assertEquals("A -> \nB -> \n", graph.toString());
		// The removed vertex and its removed edge are both rejected afterwards.
		assertThrows(IllegalArgumentException.class, () -> graph.insertEdge(vA, vC));
		assertThrows(IllegalArgumentException.class, () -> graph.endVertices(bc));

		// A self-loop on A and a new A-B edge are both removed together with A.
		graph.insertEdge(vA, vA);
		graph.insertEdge(vA, vB);
		assertEquals('A', graph.removeVertex(vA));
		assertEquals(0, graph.numEdges());
		assertEquals("B -> \n", graph.toString());

		Vertex<Character> foreign = new AdjacencyListGraphEnE<Character>().insertVertex('F');
		// A vertex belonging to another graph instance is rejected.
		assertThrows(IllegalArgumentException.class, () -> graph.insertEdge(vB, foreign));
	}
}
