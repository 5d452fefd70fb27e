package uebung11.ml.aufgabe02.graph;

/**
 * A generic item of an adjacency list.
 * @param <T> The type of the item represented. 
 */
interface Item <T extends Comparable<T>> {
	/**
	 * Returns the element stored at the item.
	 * @return element stored at the item
	 */
	T getElement();
}
