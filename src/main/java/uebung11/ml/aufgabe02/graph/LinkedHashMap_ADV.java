/*
 * A LinkedHashMap that reports label traffic to an AdjacencyListGraphEnE_ADV, choosing the DFS or
 * BFS handler from the graph's appl; storage itself is left to the superclass.
 */
package uebung11.ml.aufgabe02.graph;

import java.util.LinkedHashMap;

import uebung11.ml.aufgabe02.BreadthFirstSearch;
import uebung11.ml.aufgabe02.DepthFirstSearch;

public class LinkedHashMap_ADV<K, V> extends LinkedHashMap<K, V> {

	private static final long serialVersionUID = 1L;

	private AdjacencyListGraphEnE_ADV<?> graph;
	
	public LinkedHashMap_ADV(AdjacencyListGraphEnE_ADV<?> graph) {
		super();
		this.graph = graph;
	}
	
	@Override
	public V get(Object key) {
		// The lookup happens first and the value is returned unchanged; edge keys also trigger the
		// highlight-and-restore snapshots, even when absent and the value is null.
		final V value = super.get(key);
		if (key instanceof Edge) {
			if (graph.appl == AdjacencyListGraphEnE_ADV.Application.DFS)
				graph.gettingEdgeLabelDFS((Edge) key, (DepthFirstSearch.EdgeLabelDFS) value);
			else
				graph.gettingEdgeLabelBFS((Edge) key, (BreadthFirstSearch.EdgeLabelBFS) value);
		}
		return value;
	}
	
	@Override
	public V put(K key, V value) {
		// Storing first means oldValue is null on a key's first put; vertex and edge keys then
		// report old and new label, other keys are stored silently.
		V oldValue = super.put(key, value);
		if (key instanceof Vertex) {
			if (graph.appl == AdjacencyListGraphEnE_ADV.Application.DFS)
				graph.changingVertexLabelDFS((Vertex) key, (DepthFirstSearch.VertexLabelDFS) oldValue, (DepthFirstSearch.VertexLabelDFS) value);
			else
				graph.changingVertexLabelBFS((Vertex) key, (BreadthFirstSearch.VertexLabelBFS) oldValue, (BreadthFirstSearch.VertexLabelBFS) value);
		} else if (key instanceof Edge) {
			if (graph.appl == AdjacencyListGraphEnE_ADV.Application.DFS)
				graph.changingEdgeLabelDFS((Edge) key, (DepthFirstSearch.EdgeLabelDFS) oldValue, (DepthFirstSearch.EdgeLabelDFS) value);
			else
				graph.changingEdgeLabelBFS((Edge) key, (BreadthFirstSearch.EdgeLabelBFS) oldValue, (BreadthFirstSearch.EdgeLabelBFS) value);
		}
		return oldValue;
	}
}
