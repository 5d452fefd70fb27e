/*
 * Keeps items in a doubly linked list bounded by header and trailer sentinels, so insertion and
 * removal never special-case the ends. Vertex items are kept sorted by element, edge items are
 * appended, and incidence entries can be sorted by the edge's far endpoint; each insert returns
 * its node so the caller can later remove it directly.
 */
package uebung11.ml.aufgabe02.graph;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BackRefList<T extends BackRefNodeItem<?>> {
	
	protected Node<T> header;
	
	protected Node<T> trailer;
	
	protected int size;
	
	public BackRefList() {
		header = new Node<T>(null, null, null);
		trailer = new Node<T>(null, header, null);
		header.setNext(trailer);
	}
	
	public int size() {
		return size;
	}

	public Node<T> insert(T item) {
		Node<T> node = null;
		if (item instanceof AdjacencyListGraphEnE.EdgeImpl) {
			node = insertBefore(trailer, item);
		} else {
			Node<T> cursor = header.next;
			// Stops at the first element not smaller, so a duplicate goes before existing equal
			// ones; e.g. inserting C into B,D passes B and lands before D.
			while (cursor!=trailer && item.getElement().compareTo(cursor.item.getElement()) > 0)
				cursor=cursor.next;
			node = insertBefore(cursor, item);
		}
		return node;
	}
	
	/**
	 * Orders edges incident to vi by the element of their other endpoint, so vi's incidence list
	 * reads like a sorted neighbour list.
	 */
	public Node<T> insert(AdjacencyListGraphEnE.EdgeImpl ei, AdjacencyListGraphEnE.VertexImpl vi) {
		Comparable oppositeElement;
		if (ei.getEndpoints()[0] == vi)
			oppositeElement = ei.getEndpoints()[1].getElement();
		else oppositeElement = ei.getEndpoints()[0].getElement();
		Node<T> cursor = header.next;
		while (cursor!=trailer) {
			AdjacencyListGraphEnE.EdgeImpl cursorEdge = (AdjacencyListGraphEnE.EdgeImpl) cursor.item;
			Comparable cursorElement;
			if (cursorEdge.getEndpoints()[0] == vi)
				cursorElement = cursorEdge.getEndpoints()[1].getElement();
			else cursorElement = cursorEdge.getEndpoints()[0].getElement();
			if (oppositeElement.compareTo(cursorElement) > 0)
				cursor=cursor.next;
			else break;
		}
		return insertBefore(cursor, (T) ei);
	}
	
	protected Node<T> insertBefore(Node<T> node, T item) {
		Node<T> prev = node.prev;
		Node<T> newNode = new Node<T>(item, prev, node);
		node.prev = newNode;
		prev.next = newNode;
		size++;
		return newNode;
	}
	
	/**
	 * incNode must currently be linked in this list; its own links are cleared after splicing it
	 * out.
	 */
	public T remove(Node<T> incNode) {
		incNode.prev.next = incNode.next;
		incNode.next.prev = incNode.prev;
		incNode.setNext(null);
		incNode.setPrev(null);
		size--;
		return incNode.getItem();
	}
	
	protected List<T> getItems() {
		List<T> list = new LinkedList<T>();
		Node<T> cursor = header.next;
		while (cursor != trailer) {
			list.add(cursor.item);
			cursor = cursor.next;
		}
		return list;
	}
	
	protected void printDiagnostic(String prefix, Map<Integer, String> objIdMap) {
		header.printDiagnostic(prefix, objIdMap);
		Node<T> cursor = header.next;
		while (cursor != trailer) {
			cursor.printDiagnostic(prefix, objIdMap);
			cursor=cursor.next;
		}
		trailer.printDiagnostic(prefix, objIdMap);
	}
}
