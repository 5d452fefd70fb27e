package uebung11.ml.aufgabe02.graph;

import java.util.Map;

/**
 * Node of a BackRefList: holds an item and the links to its neighbours.
 * @param <T> class of the item held
 */
public class Node<T extends BackRefNodeItem<?>> {

	protected T item;

	protected Node<T> prev;

	protected Node<T> next;

	public Node(T item, Node<T> prev, Node<T> next) {
		this.item = item;
		this.prev = prev;
		this.next = next;
	}

	public T getItem() {
		return item;
	}

	public void setNext(Node<T> next) {
		this.next = next;
	}

	public void setPrev(Node<T> prev) {
		this.prev = prev;
	}

	/**
	 * Prints one line with the names of this node, its neighbours and its item, as fillUp gave
	 * them. A vertex node is followed by the incidence list of its vertex, indented one level
	 * deeper.
	 */
	protected void printDiagnostic(String prefix, Map<Integer, String> objIdMap) {
		System.out.println(prefix + name(this, objIdMap) + ": prev=" + name(prev, objIdMap)
				+ ", next=" + name(next, objIdMap) + ", item=" + name(item, objIdMap));
		if (item instanceof AdjacencyListGraphEnE.VertexImpl)
			((AdjacencyListGraphEnE.VertexImpl) item).getIncidentList().printDiagnostic(prefix + "    ", objIdMap);
	}

	/**
	 * Objects that fillUp leaves unnamed (the edge items) print by their toString().
	 */
	private static String name(Object obj, Map<Integer, String> objIdMap) {
		if (obj == null) return null;
		String name = objIdMap.get(obj.hashCode());
		return name != null ? name : obj.toString();
	}
}
