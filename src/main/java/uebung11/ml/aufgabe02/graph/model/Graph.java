package uebung11.ml.aufgabe02.graph.model;

import java.util.ArrayList;
import java.util.List;

import ch.hsr.adv.lib.graph.logic.domain.ADVGraph;

/**
 * The graph as ADV draws it: the vertices and edges mirrored by AdjacencyListGraphEnE_ADV.
 */
public class Graph implements ADVGraph {

	private List<Vertex<?>> vertices = new ArrayList<>();

	private List<Edge<?>> edges = new ArrayList<>();

	public void addVertex(Vertex<?> vertex) {
		vertices.add(vertex);
	}

	public void addEdge(Edge<?> edge) {
		edges.add(edge);
	}

	@Override
	public List<Vertex<?>> getVertices() {
		return vertices;
	}

	@Override
	public List<Edge<?>> getEdges() {
		return edges;
	}
}
