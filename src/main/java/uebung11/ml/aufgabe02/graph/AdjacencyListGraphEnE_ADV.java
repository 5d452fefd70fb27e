/*
 * Mirrors an adjacency-list graph into an ADV graph module so that a depth-first or breadth-first
 * search can be shown step by step. The constructor picks the mode from the test class passed in,
 * launches ADV and fixes positions for the expected vertex elements. insertVertex and insertEdge
 * build a parallel ADV vertex or edge and remember it in vertexMap or edgeMap. The label maps
 * handed out are LinkedHashMap_ADV instances that call the changing and getting methods, which
 * restyle the mirrored item and take snapshots.
 */
package uebung11.ml.aufgabe02.graph;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVColor;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeStyle;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeThickness;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;
import ch.hsr.adv.commons.core.logic.util.ADVException;
import ch.hsr.adv.lib.bootstrapper.ADV;
import ch.hsr.adv.lib.core.logic.domain.styles.ADVEnumStyle;
import ch.hsr.adv.lib.graph.logic.GraphModule;
import ch.hsr.adv.lib.graph.logic.domain.styles.presets.ADVBackEdgeStyle;
import ch.hsr.adv.lib.graph.logic.domain.styles.presets.ADVDiscoveryEdgeStyle;

import java.util.LinkedHashMap;
import java.util.Map;

import uebung11.ml.aufgabe02.BreadthFirstSearch;
import uebung11.ml.aufgabe02.BreadthFirstSearch.EdgeLabelBFS;
import uebung11.ml.aufgabe02.BreadthFirstSearch.VertexLabelBFS;
import uebung11.ml.aufgabe02.BreadthFirstSearchTest;
import uebung11.ml.aufgabe02.DepthFirstSearch;
import uebung11.ml.aufgabe02.DepthFirstSearch.EdgeLabelDFS;
import uebung11.ml.aufgabe02.DepthFirstSearch.VertexLabelDFS;
import uebung11.ml.aufgabe02.DepthFirstSearchTest;
import uebung11.ml.aufgabe02.graph.model.Graph;

public class AdjacencyListGraphEnE_ADV<V extends Comparable<V>>
extends AdjacencyListGraphEnE<V> {
	
	enum Application { DFS("Depth-First-Search")
		             , BFS("Breadth-First-Search")
		             ;
		private String name;
		Application(String name) {
			this.name = name;
		}
		String getName() {
			return name;
		}
	}

	
	/**
	 * Protected so LinkedHashMap_ADV can read it and route each label change to the DFS or BFS
	 * handler.
	 */
	protected Application appl;
	
	
	/**
	 * Static like graphModule and replaced by every constructor call, so all instances share the
	 * most recently built graph and module.
	 */
	private static Graph graph;
	 

	private static GraphModule graphModule;

	
	/**
	 * True until the first vertex is labelled VISITED; that moment adds one "Initial graph."
	 * snapshot before any vertex is recolored.
	 */
	private boolean firstTimeVertexVisited;
	

	/**
	 * Fixed coordinates keyed by element; only elements found here get an ADV vertex in
	 * insertVertex.
	 */
	private Map<V,Position> vertexPositionMap;
	
	
	/**
	 * Links each vertex of this graph to its ADV counterpart, so label callbacks know which drawn
	 * node to restyle; edgeMap does the same for edges.
	 */
	private Map<Vertex<V>, uebung11.ml.aufgabe02.graph.model.Vertex<V>> vertexMap;
	
	
	private Map<Edge, uebung11.ml.aufgabe02.graph.model.Edge<?>> edgeMap;
	
	
	public AdjacencyListGraphEnE_ADV(String[] args, Class<?> searchAppl) {
		super();
		firstTimeVertexVisited = true;
		graph = new Graph();
		// Only the two test classes are accepted; any other class, or null, throws before ADV is
		// launched.
		if (searchAppl == DepthFirstSearchTest.class)
			appl = Application.DFS;
		else if (searchAppl == BreadthFirstSearchTest.class)
			appl = Application.BFS;
		else throw new IllegalArgumentException("Unexpected Appllication: "+searchAppl);
		graphModule = new GraphModule(appl.getName(), graph);
		vertexPositionMap = new LinkedHashMap<>();
		vertexMap = new LinkedHashMap<>();
		edgeMap = new LinkedHashMap<>();
		try {
			ADV.launch(args);
		} catch (ADVException e1) {
			e1.printStackTrace();
		}
		// Layouts are fixed per mode: for DFS, A at (100,100) sits above B (0,200) and D
		// (200,200); only BFS places a sixth element F, so under DFS an F vertex gets no ADV
		// counterpart.
		switch (appl) {
		case DFS:
			putInPositionMap('A',100,100);
			putInPositionMap('B',0,200);
			putInPositionMap('C',100,300);
			putInPositionMap('D',200,200);
			putInPositionMap('E',350,200);
			break;
		case BFS:
			putInPositionMap('A',100,100);
			putInPositionMap('B',0,200);
			putInPositionMap('C',200,200);
			putInPositionMap('D',400,200);
			putInPositionMap('E',100,300);
			putInPositionMap('F',300,300);
			
		}
	}
	
	/**
	 * The cast to V is unchecked, so lookups only match when the graph's elements are Character
	 * values equal to these letters.
	 */
	private void putInPositionMap(char element, int x, int y) {
		vertexPositionMap.put((V) (Character) element, new Position(x,y));
	}
	
	@Override
	public Vertex<V> insertVertex(V element) {
		// The base graph is updated first; the ADV mirror is added only if the element has a
		// position, so an unpositioned vertex gets no vertexMap entry.
		Vertex<V> v = super.insertVertex(element);
		Position pos = vertexPositionMap.get(element);
		if (pos != null) {
			// start of ADV-code
			uebung11.ml.aufgabe02.graph.model.Vertex<V> vertexADV = new uebung11.ml.aufgabe02.graph.model.Vertex<>(element);
			vertexADV.setFixedPosX(vertexPositionMap.get(element).x); // hier dürfte es nicht zu NullPointerException kommen, das element ist im Feld bereits existent.
			vertexADV.setFixedPosY(vertexPositionMap.get(element).y);
			graph.addVertex(vertexADV);
			vertexMap.put(v, vertexADV);
			// end of ADV code
		}
		return v;
	}
	
	@Override
	public Edge insertEdge(Vertex<V> v, Vertex<V> w)
	throws IllegalArgumentException {
		// The ADV endpoints come from vertexMap, so v and w should have been inserted with a fixed
		// position; e becomes the key for later restyling.
		Edge e = super.insertEdge(v, w);
		// start of ADV-code
		uebung11.ml.aufgabe02.graph.model.Edge<?> edgeADV = new uebung11.ml.aufgabe02.graph.model.Edge<>
		(vertexMap.get(v), vertexMap.get(w), false);
		graph.addEdge(edgeADV);
		edgeMap.put(e, edgeADV);
		// end of ADV code
		return e;
	}
	
	/**
	 * Each call returns a fresh map bound to this graph; a search storing labels in it drives the
	 * visualization through put and get.
	 */
	@Override
	public Map<Vertex<V>,VertexLabelDFS> getDFSVertexMap() {
		return new LinkedHashMap_ADV<Vertex<V>, DepthFirstSearch.VertexLabelDFS>(this);
	}
	
	@Override
	public Map<Edge,EdgeLabelDFS> getDFSEdgeMap() {
		return new LinkedHashMap_ADV<Edge, DepthFirstSearch.EdgeLabelDFS>(this);
	}
	
	@Override
	public Map<Vertex<V>,VertexLabelBFS> getBFSVertexMap() {
		return new LinkedHashMap_ADV<Vertex<V>, BreadthFirstSearch.VertexLabelBFS>(this);
	}
	
	@Override
	public Map<Edge,EdgeLabelBFS> getBFSEdgeMap() {
		return new LinkedHashMap_ADV<Edge, BreadthFirstSearch.EdgeLabelBFS>(this);
	}


	/**
	 * Static so it can use the static graphModule; an ADVException is printed and that step is
	 * skipped instead of aborting the search.
	 */
	private static void snapshot(String message) {
		try {
			ADV.snapshot(graphModule, message);
		} catch (ADVException e1) {
			e1.printStackTrace();
		}
	}
	
	public void changingVertexLabelDFS(Vertex<V> vertex, VertexLabelDFS oldLabel, VertexLabelDFS newLabel) {
		// UNEXPLORED labels cause no restyling and no snapshot.
		if (newLabel == VertexLabelDFS.UNEXPLORED)
			return;
		// The initial snapshot must come before the first recolor so it shows the untouched graph;
		// the flag limits it to once per instance, shared with the BFS handler.
		if (newLabel == VertexLabelDFS.VISITED && firstTimeVertexVisited) {
			final String message = "Initial graph.";
			snapshot(message);
			firstTimeVertexVisited = false;
		}
		final ADVStyle nodeStyle = new ADVEnumStyle(
				      ADVColor.BLUE_LIGHT
				    , ADVColor.RED
				    , ADVStrokeStyle.SOLID
				    , ADVStrokeThickness.STANDARD
				    );
		vertexMap.get(vertex).setStyle(nodeStyle);
		final String message = "Visiting vertex: "+vertex.getElement();
		snapshot(message);
	}

	public void changingEdgeLabelDFS(Edge edge, EdgeLabelDFS oldLabel, EdgeLabelDFS newLabel) {
        if (newLabel == EdgeLabelDFS.UNEXPLORED)
        	return;
        final ADVStyle edgeStyle;
        // DISCOVERY and BACK get ADV's preset styles; any other label throws before the ADV edge
        // is touched.
        if (newLabel == EdgeLabelDFS.DISCOVERY)
        	edgeStyle = new ADVDiscoveryEdgeStyle();
        else if (newLabel == EdgeLabelDFS.BACK)
        	edgeStyle = new ADVBackEdgeStyle();
        else throw new IllegalArgumentException("Unexpected Edge-Label: "+newLabel);
		final String message = "Setting edge \""+edge.toString()+"\" to: "+newLabel;
		edgeMap.get(edge).setStyle(edgeStyle);
		snapshot(message);
	}
	
	/**
	 * Runs on each edge-label lookup: the edge is shown orange in one snapshot, then its previous
	 * style is restored and an unlabeled snapshot records that, so a lookup leaves the style
	 * unchanged.
	 */
	public void gettingEdgeLabelDFS(Edge edge, EdgeLabelDFS label) {
		final ADVStyle edgeStyle = new ADVEnumStyle(
			      ADVColor.BLUE_LIGHT
			    , ADVColor.ORANGE
			    , ADVStrokeStyle.SOLID
			    , ADVStrokeThickness.STANDARD
			    );
		final ADVStyle oldStyle = edgeMap.get(edge).getStyle();
		edgeMap.get(edge).setStyle(edgeStyle);
		snapshot("Investigating edge: "+edge);
		edgeMap.get(edge).setStyle(oldStyle);
		snapshot("");
	}
	
	public void changingVertexLabelBFS(Vertex<V> vertex, VertexLabelBFS oldLabel, VertexLabelBFS newLabel) {
		if (newLabel == VertexLabelBFS.UNEXPLORED)
			return;
		if (newLabel == VertexLabelBFS.VISITED && firstTimeVertexVisited) {
			final String message = "Initial graph.";
			snapshot(message);
			firstTimeVertexVisited = false;
		}
		final ADVStyle nodeStyle = new ADVEnumStyle(
				      ADVColor.BLUE_LIGHT
				    , ADVColor.RED
				    , ADVStrokeStyle.SOLID
				    , ADVStrokeThickness.STANDARD
				    );
		vertexMap.get(vertex).setStyle(nodeStyle);
		final String message = "Visiting vertex: "+vertex.getElement();
		snapshot(message);
	}

	public void changingEdgeLabelBFS(Edge edge, EdgeLabelBFS oldLabel, EdgeLabelBFS newLabel) {
        if (newLabel == EdgeLabelBFS.UNEXPLORED)
        	return;
        final ADVStyle edgeStyle;
        // A CROSS edge reuses the back-edge preset; DISCOVERY uses the discovery preset and any
        // other label throws.
        if (newLabel == EdgeLabelBFS.DISCOVERY)
        	edgeStyle = new ADVDiscoveryEdgeStyle();
        else if (newLabel == EdgeLabelBFS.CROSS)
        	edgeStyle = new ADVBackEdgeStyle();
        else throw new IllegalArgumentException("Unexpected Edge-Label: "+newLabel);
		final String message = "Setting edge \""+edge.toString()+"\" to: "+newLabel;
		edgeMap.get(edge).setStyle(edgeStyle);
		snapshot(message);
	}
	
	public void gettingEdgeLabelBFS(Edge edge, EdgeLabelBFS label) {
		final ADVStyle edgeStyle = new ADVEnumStyle(
			      ADVColor.BLUE_LIGHT
			    , ADVColor.ORANGE
			    , ADVStrokeStyle.SOLID
			    , ADVStrokeThickness.STANDARD
			    );
		final ADVStyle oldStyle = edgeMap.get(edge).getStyle();
		edgeMap.get(edge).setStyle(edgeStyle);
		snapshot("Investigating edge: "+edge);
		edgeMap.get(edge).setStyle(oldStyle);
		snapshot("");
	}

	
	class Position {
		int x;
		int y;
		Position(int x, int y) {
			this.x = x;
			this.y = y;
		}
	}
}
