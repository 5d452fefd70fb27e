package uebung11.ml.aufgabe02.graph;

/**
 * Base of the items kept in a BackRefList (vertices and edges). An item knows the node that holds
 * it, so it can be removed without searching the list; a null back reference marks it as removed.
 * @param <E> class of the element of the item
 */
public abstract class BackRefNodeItem<E extends Comparable> {

	protected E element;

	protected Node<?> backReference;

	public E getElement() {
		return element;
	}

	public void setBackReference(Node<?> backReference) {
		this.backReference = backReference;
	}

	@Override
	public String toString() {
		return String.valueOf(element);
	}
}
