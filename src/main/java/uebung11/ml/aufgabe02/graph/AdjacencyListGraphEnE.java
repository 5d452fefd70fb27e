package uebung11.ml.aufgabe02.graph;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uebung11.ml.aufgabe02.BreadthFirstSearch;
import uebung11.ml.aufgabe02.DepthFirstSearch;

/**
 * This class is the controller class of a graph with edges that have elements.
 * Implemented as a structure of adjacency lists. Extra pointer from vertices
 * to incidence lists makes removal of vertices more efficient.
 **/

public class AdjacencyListGraphEnE<V extends Comparable<V>> // vertex ele class
	 implements GraphEnE<V> {

	private BackRefList<VertexImpl<V>> vertices;  // BackRefList of vertices
	private BackRefList<EdgeImpl<String>> edges;  // BackRefList of edges

	/**
	 * Instantiates a new Graph object, empty on creation
	 */
	public AdjacencyListGraphEnE() {
		vertices = new BackRefList<VertexImpl<V>>();
		edges = new BackRefList<EdgeImpl<String>>();
	}

	//accessor methods
	/**
	 * Returns the number of vertices in this graph.
	 * @return the number of vertices in this graph
	 */
	public int numVertices(){
		return vertices.size();
	}

	/**
	 * Returns the number of edges in this graph.
	 * @return the number of edges in this graph
	 */
	public int numEdges(){
		return edges.size();
	}

	/**
	 * Returns all vertices in this graph.
	 * @return Iterable giving access to the vertices of this graph
	 */
	public Iterable<Vertex<V>> vertices(){
		// The double cast through raw Iterable is unchecked. It holds because VertexImpl
		// implements Vertex<V>.
		return (Iterable<Vertex<V>>) (Iterable) vertices.getItems();
	}

	/**
	 * Returns all edges in this graph.
	 *
	 * @return Iterable giving access to the edges of this graph
	 */
	public Iterable<Edge> edges(){
		// Unchecked cast as in vertices(); EdgeImpl implements Edge.
		return (Iterable<Edge>) (Iterable) edges.getItems();
	}


	/**
	 * Replaces the element of the given vertex with the given element and
	 * returns the old element.
	 *
	 * @param v vertex whose element is to be replaced
	 * @param element the new element for the vertex
	 * @return the old element
	 * @throws IllegalArgumentException if v is not a valid vertex
	 */
	public V replace(Vertex<V> v, V element) throws IllegalArgumentException{
		VertexImpl<V> vi = validate(v);
		return vi.setElement(element);
	}


	/**
	 * Returns an Iterable giving access to the incident edges of the given vertex.
	 * @param v we return all the incident edges of this vertex
	 * @return an Iterable giving access to the incident edges of the given vertex.
	 * @throws IllegalArgumentException if v is not a valid vertex
	 */
	public Iterable<Edge> incidentEdges(Vertex<V> v) throws IllegalArgumentException{
		VertexImpl<V> vi = validate(v);
		return (Iterable<Edge>) (Iterable) vi.getIncidentEdges();
	}


	/** Returns an array of size two containing the endpoints of the given edge.
	 * @param e we return the endpoints of this edge
	 * @return an array of size two containing the endpoints of the given edge.
	 * @throws IllegalArgumentException if e is not a valid edge
	 */
	public Vertex<V>[] endVertices(Edge e) throws IllegalArgumentException{
		EdgeImpl<String> ei = validate(e);
		return ei.getEndpoints();
	}


	/**
	 * Returns the opposite of the given vertex v along the given edge e.
	 *
	 * @param v a valid vertex incident to edge
	 * @param e a valid edge incident to v
	 * @return the vertex opposite v on the edge
	 * @throws IllegalArgumentException if e is not a valid edge OR if v is not
	 * 			a valid vertex OR if e is not incident to v
	 */
	public Vertex<V> opposite(Vertex<V> v, Edge e) throws IllegalArgumentException{
		validate(v);
		validate(e);
		Vertex[] vertices = endVertices(e);
		// Endpoints are compared by identity, not by element. For a self-loop (both endpoints v)
		// this returns v.
		if (v == vertices[0]) return vertices[1];
		else if (v == vertices[1]) return vertices[0];
		else throw new IllegalArgumentException("Edge e is not incident to vertex v");
	}


	/**
	 * Returns whether vertices v and w are adjacent, i.e., connected by an edge.
	 *
	 * @param v a vertex
	 * @param w a vertex
	 * @return true if there exists at least one edge connecting vertices v and w,
	 * 		false otherwise
	 * @throws IllegalArgumentException if v or w is not a valid vertex
	 *
	 */
	public boolean areAdjacent(Vertex<V> v, Vertex<V> w) throws IllegalArgumentException{
		VertexImpl<V> vi = validate(v);
		VertexImpl<V> wi = validate(w);
		List<EdgeImpl<String>> incV = vi.getIncidentEdges();
		List<EdgeImpl<String>> incW = wi.getIncidentEdges();
		List<EdgeImpl<String>> inc;
		// Only the shorter incidence list is scanned; with equal sizes w's list is used. Both
		// orientations are checked because edges are undirected.
		if (incV.size() < incW.size()) inc = incV;
		else inc = incW;
		for (EdgeImpl<String> e: inc){
			Vertex[] endVertices = endVertices(e);
			if ((endVertices[0] == v && endVertices[1] == w) ||
					(endVertices[0] == w && endVertices[1] == v)) return true;
		}
		return  false;
	}




	//update methods
	/**
	 * Inserts a new vertex with the given element.
	 *
	 * @param element the element of the new vertex
	 * @return the new vertex
	 */
	public Vertex<V> insertVertex(V element){
		VertexImpl<V> v = new VertexImpl<V>(element);
		// The back reference is set only after insertion, so validate would reject the vertex
		// until this point.
		Node<VertexImpl<V>> node = vertices.insert(v);
		v.backReference = node;
		return v;
	}


	/** Inserts a new edge that connects the given vertices.
	 * We make the simplifying assumption that the edge is undirected!
	 * @param v the first endpoint vertex of the edge
	 * @param w the second endpoint vertex of the edge
	 * @return the new edge
	 * @throws IllegalArgumentException if either v or w is an invalid vertex
	 */
	public Edge insertEdge(Vertex<V> v, Vertex<V> w) throws IllegalArgumentException{
		// Order matters: the edge gets its back reference into the edge list before it is
		// returned, otherwise validate would reject it. backReferences[0] is the node in v's
		// incidence list and backReferences[1] the node in w's, matching endpoints[0] and
		// endpoints[1]. removeEdge relies on this pairing. If v == w, the same list receives two
		// nodes for the edge.
		VertexImpl<V> vi = validate(v);
		VertexImpl<V> wi = validate(w);
		// create a new edge
		EdgeImpl<String> e = new EdgeImpl<String>(v,w,null);
		// insert it into edges
		Node<EdgeImpl<String>> node = edges.insert(e);
		// store backReference
		e.backReference = node;
		// add edge to the incidenceList of vi
		node = vi.incidentList.insert(e, vi);
		// store backReference to node in an array
		e.backReferences[0] = node;
		// add edge to incidenceList of wi
		node = wi.incidentList.insert(e, wi);
		// store backReference to node in array
		e.backReferences[1] = node;
		return e;
	}


	/** Removes a given vertex and all its incident edges from the graph.
	 * @param v the vertex to be removed form the graph
	 * @return the element of the removed vertex
	 * @throws IllegalArgumentException if v is not a valid vertex
	 */
	public V removeVertex(Vertex<V> v) throws IllegalArgumentException{
		VertexImpl<V> vi = validate(v);
		// remove the incident edges of vi
		List<EdgeImpl<String>> edges = vi.getIncidentEdges();
		// Incident edges are removed before the vertex itself, so no remaining edge keeps a
		// removed vertex as an endpoint. A self-loop is listed twice and removed only once.
		for (EdgeImpl<String> e: edges){
			if (e.validate(this)) removeEdge(e);
		}
		// remove vi
		vertices.remove(vi.getBackReference());
		// With the back reference null, validate rejects this vertex from now on. The element is
		// still readable and is returned below.
		vi.backReference = null; // invalidate vi
		vi.setBackReference(null);
		return v.getElement();
	}


	/** Removes a given edge from the graph.
	 * @param e the edge to be removed form the graph
	 * @throws IllegalArgumentException if e is not a valid edge
	 */
	public void removeEdge(Edge e) throws IllegalArgumentException{
		EdgeImpl<String> ei = validate(e);
		Vertex[] vertices = ei.getEndpoints();
		Node[] backRefs = ei.getBackReferences();
		// Each endpoint drops exactly the incidence node that insertEdge stored at the same index,
		// so no incidence list has to be searched.
		VertexImpl<V> v0 = (VertexImpl<V>) vertices[0];
		v0.removeIncident(backRefs[0]);
		VertexImpl<V> v1 = (VertexImpl<V>) vertices[1];
		v1.removeIncident(backRefs[1]);
		edges.remove((Node<EdgeImpl<String>>) ei.backReference);
		// Clearing the back reference makes later validate calls on this edge fail, so a removed
		// edge cannot be used again.
		ei.setBackReference(null);
	}


	/**
	 * Checks and casts a vertex to type VertexImpl<V>.
	 * @param v vertex to be validated
	 * @return given vertex v - downcast to type VertexImpl<V>
	 * @throws IllegalArgumentException if the given vertex is not valid for
	 * 				this graph
	 */
	 protected VertexImpl<V> validate (Vertex<V> v) throws IllegalArgumentException{
		// The cast assumes every Vertex passed in was created by this class. A vertex is accepted
		// only if it was created by this graph instance and still has a back reference, so a
		// removed vertex, or one from another graph, is rejected with IllegalArgumentException.
		VertexImpl<V> vi = (VertexImpl<V>)v; // we assume here the cast will work
		if (!vi.validate(this)) throw new IllegalArgumentException("Invalid vertex");
		return vi;
	}


	/**
	 * Checks and casts an edge to type EdgeImpl<String>.
	 * @param e edge to be validated
	 * @return given edge e - downcast to type EdgeImpl<String>
	 * @throws IllegalArgumentException if the given edge is not valid for
	 * 				this graph
	 */
	protected EdgeImpl<String> validate(Edge e) throws IllegalArgumentException {
		// Same rule as for vertices: an edge from another graph, or one already removed (back
		// reference cleared), fails validation.
		EdgeImpl<String> ei = (EdgeImpl<String>)e;
		if (!ei.validate(this)) throw new IllegalArgumentException("Invalid edge");
		return ei;
	}


	/** Returns a new empty map with keys (objects) representing vertices, the corresponding
	 * values (objects) representing exploration values of the DFS algorithm of corresponding vertices.
	 *
	 * @return empty map
	 */
	public Map<Vertex<V>, DepthFirstSearch.VertexLabelDFS> getDFSVertexMap(){
		// LinkedHashMap keeps insertion order, so iterating the labels follows the order in which
		// entries were put in. Each call returns a fresh empty map.
		return new LinkedHashMap<Vertex<V>, DepthFirstSearch.VertexLabelDFS>();
	}

	/** Returns a new empty map with keys (objects) representing edges, the corresponding
	 * values (objects) representing exploration values of the DFS algorithm of corresponding edges.
	 *
	 * @return empty map
	 */
	public Map<Edge, DepthFirstSearch.EdgeLabelDFS> getDFSEdgeMap(){
		return new LinkedHashMap<Edge, DepthFirstSearch.EdgeLabelDFS>();
	}

	/** Returns a new empty map with keys (objects) representing vertices, the corresponding
	 * values (objects) representing exploration values of the BFS algorithm of corresponding vertices.
	 *
	 * @return empty map
	 */
	public Map<Vertex<V>, BreadthFirstSearch.VertexLabelBFS> getBFSVertexMap(){
		return new LinkedHashMap<Vertex<V>, BreadthFirstSearch.VertexLabelBFS>();
	}

	/** Returns a new empty map with keys (objects) representing edges, the corresponding
	 * values (objects) representing exploration values of the BFS algorithm of corresponding edges.
	 *
	 * @return empty map
	 */
	public Map<Edge, BreadthFirstSearch.EdgeLabelBFS> getBFSEdgeMap(){
		return new LinkedHashMap<Edge, BreadthFirstSearch.EdgeLabelBFS>();
	}


	/** Returns a string representation of the graph.
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		for (VertexImpl<V> v: vertices.getItems()){
			sb.append(v.getElement() + " -> ");
			boolean first = true;
			// Each vertex yields one line such as "A -> B, C". The flag keeps a comma from
			// preceding the first neighbour, and a vertex without edges gives "A -> ".
			for (EdgeImpl<String> e: v.getIncidentEdges()){
				Vertex<V> w = opposite(v,e);
				if (first) first = false;
				else sb.append(", ");
				sb.append(w);
			}
			sb.append("\n");
		}
		return sb.toString();
	}

	public void print(){
		System.out.println("Graph:");
		System.out.println(toString());
	}


	/** Prints a diagnostic of the data structure realizing the graph.
	 */
	public void printDiagnostic(){
		// fillUp must run before the lists print, since printing looks up names in this map.
		Map<Integer,String> objIdMap = new LinkedHashMap<Integer,String>();
		fillUp(objIdMap);
		System.out.println("v-seq:");
		vertices.printDiagnostic("    ", objIdMap);
		System.out.println("q-seq:");
		edges.printDiagnostic("    ", objIdMap);
	}


	/**
	 * Fills up the given map with the relevant objects and his designations.
	 * @param objIdMap Map&lt;Integer,String&gt; to be filled with
	 *                 the designations of the objects
	 * @throws IllegalStateException if there is already an entry for
	 *                               a hash code of a given object
	 *                               (ideally, this never happens)
	 */
	protected void fillUp(Map<Integer,String> objIdMap) throws IllegalStateException {
		// build the map
		// v-seq
		String listID = "v-seq";
		// The lists use header and trailer sentinels: real nodes run from header.next up to, but
		// not including, trailer. Example: the second incidence node of the third vertex is named
		// "inc-seq:2-1".
		Node header = vertices.header;
		Node trailer = vertices.trailer;
		putInMap(header, listID + ":header", objIdMap);
		int i = 0;
		Node cursor = header.next;
		while (cursor != trailer){
			// process current node (pair)
			putInMap(cursor, "" + listID + ":" + i, objIdMap);
			putInMap(cursor.item, cursor.item.getElement().toString(), objIdMap);
			// incident edges
			String incListID = "inc-seq";
			VertexImpl v = (VertexImpl) cursor.item;
			Node incHeader = v.incidentList.header;
			Node incTrailer = v.incidentList.trailer;
			putInMap(incHeader,"" + incListID + ":" + i + "-header",objIdMap);
			int j = 0;
			Node incCursor = incHeader.next;
			while (incCursor != incTrailer){
				putInMap(incCursor, incListID + ":" + i + "-" + j, objIdMap);
				incCursor = incCursor.next;
				j++;
			}
			putInMap(incTrailer, incListID + ":" + i + "-trailer", objIdMap);
			// cursor++
			cursor = cursor.next;
			i++;
		}
		putInMap(trailer,listID + ":trailer", objIdMap);
		// q-seq
		listID = "q-seq";
		header = edges.header;
		trailer = edges.trailer;
		putInMap(header,listID+":header",objIdMap);
		i = 0;
		cursor = header.next;
		// Only the list nodes of the edge sequence are named here, not the EdgeImpl items they
		// hold.
		while (cursor != trailer){
			putInMap(cursor, listID + ":" + i, objIdMap);
			cursor = cursor.next;
			i++;
		}
		putInMap(trailer, listID + ":trailer", objIdMap);
	}


	/**
	 * Puts the given pair (obj, objId) in the given map.
	 * @param obj the object in the data structure realizing the graph
	 * @param objId specification (=a string) of the object in the graph
	 * @param objIdMap the map the entries of which we construct an match
	 *                 with the objects and id-strings in the graph
	 * @throws IllegalStateException if there is already an entry for
	 *                               the given object
	 *                               (ideally, this never happens)
	 */
	private static void putInMap(Object obj, String objId, Map<Integer, String> objIdMap)
			throws IllegalStateException {
		// Keys are hash codes, not object identities, so two distinct objects with equal hash
		// codes throw IllegalStateException, as does putting the same object twice.
		if (objIdMap.get(obj.hashCode()) == null){
			objIdMap.put(obj.hashCode(), objId);
		}
		else throw new IllegalStateException(objId + ": exists already!");
	}


	/**
	 * Implementation of interface Vertex holding a BackRefList of its
	 * incident edges.
	 *
	 * @param <V> class of element of the vertex
	 */
	class VertexImpl<V extends Comparable<V>> extends BackRefNodeItem<V>
		implements Vertex<V>{
		private BackRefList<EdgeImpl<String>> incidentList;

		/**
		 * Each vertex owns its own incidence list, created empty here.
		 */
		protected VertexImpl(V element){
			super();
			this.element = element;
			incidentList = new BackRefList<EdgeImpl<String>>();
		}

		/**
		 * Returns the element of the vertex.
		 *
		 * @return the element of the vertex
		 */
		public V getElement() {
			return element;
		}

		/**
		 * Sets the vertex element to the given element and returns the
		 * old element.
		 * @param element the new element for the vertex
		 * @return the element before the replacement
		 */
		protected V setElement(V element){
			V old = this.element;
			this.element = element;
			return old;
		}


		/**
		 * Returns our "actual" back reference.
		 * @return our "actual" back reference
		 */
		protected Node<VertexImpl<V>> getBackReference(){
			return (Node<VertexImpl<V>>)backReference;
		}


		/**
		 * Returns a List giving access to the incident edges of this
		 * vertex.
		 *
		 * @return List with the incident edges
		 */
		protected List<EdgeImpl<String>> getIncidentEdges(){
			return incidentList.getItems();
		}


		/**
		 * Removes the given node from the incidence list of this vertex.
		 */
		protected void removeIncident(Node<?> backRef){
			incidentList.remove((Node<EdgeImpl<String>>) backRef);
		}


		public BackRefList<EdgeImpl<String>> getIncidentList() {
			return incidentList;
		}

		/**
		 * Checks whether this vertex if valid for the given graph
		 * Valid means that both:
		 * <ul>
		 *     <li>it belongs to the given graph </li>
		 *     <li>it has a valid backReference,<br>
		 *         i.e., it is valid w.r.t. its 'knowledge' in the
		 *         external data structure</li>
		 * </ul>
		 * @return if this vertex belongs to the given graph and
		 * 		is up-to-date
		 */
		protected boolean validate(GraphEnE<V> graph){
			// AdjacencyListGraphEnE.this is the graph that created this inner-class object, so
			// membership is an identity test.
			if (AdjacencyListGraphEnE.this == graph && backReference != null){
				return true;
			} else return false;
		}
	}


	/**  Implementation of interface Edge

	 * @param <E> class of element of this edge
	 */
	class EdgeImpl<E extends String> extends BackRefNodeItem<String>
		implements Edge{
		private Vertex<V> endpoints[];  // endpoints
		private Node<?>[] backReferences;  // array of back references


		/**
		 * Endpoint order is kept as given (v first). The two back-reference slots stay null until
		 * insertEdge fills them.
		 */
		protected EdgeImpl(Vertex<V> v, Vertex<V> w, E element){
			super();
			this.element = element;
			endpoints = new Vertex[]{v,w};
			backReferences = new Node[2];
		}


		/**
		 * Returns the element of the edge; this implementation always
		 * returns null.
		 *
		 * @return null
		 */
		public E getElement() {
			// This ignores the stored element and always returns null.
			return null;
		}


		/**
		 * Returns the endpoints of this edge in an array of Vertex objects of
		 * size 2.
		 *
		 * @return endpoints array, size 2
		 */
		Vertex<V>[] getEndpoints(){
			return endpoints;
		}

		/**
		 * Returns the array with the two back references pointing to this edge.
		 * @return the array with the two back references pointing to this edge.
		 */
		Node<?>[] getBackReferences(){
			return backReferences;
		}

		/**
		 * Checks whether this edge if valid for the given graph
		 * Valid means that both:
		 * <ul>
		 *     <li>it belongs to the given graph </li>
		 *     <li>it has a valid backReference,<br>
		 *         i.e., it is valid w.r.t. its 'knowledge' in the
		 *         external data structure</li>
		 * </ul>
		 * @return if this edge belongs to the given graph and
		 * 		is up-to-date
		 */
		protected boolean validate(GraphEnE<V> graph){
			if (AdjacencyListGraphEnE.this == graph && backReference != null) return true;
			else return false;
		}


		@Override
		public String toString(){
			// insertEdge always passes a null element, so edges built there print as "A-B" from
			// their endpoint elements.
			if (element == null)
				return endpoints[0].getElement() + "-" + endpoints[1].getElement();
			else return element;
		}
	}
}
