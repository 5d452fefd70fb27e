package uebung11.ml.aufgabe02.graph.model;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;
import ch.hsr.adv.lib.graph.logic.domain.ADVEdge;

/**
 * An edge as ADV draws it: between two ADV vertices, in a style (null: ADV's default).
 * @param <T> class of the elements of its end vertices
 */
public class Edge<T> implements ADVEdge {

	private Vertex<T> source;

	private Vertex<T> target;

	private boolean directed;

	private ADVStyle style;

	public Edge(Vertex<T> source, Vertex<T> target, boolean directed) {
		this.source = source;
		this.target = target;
		this.directed = directed;
	}

	@Override
	public Vertex<T> getSource() {
		return source;
	}

	@Override
	public Vertex<T> getTarget() {
		return target;
	}

	@Override
	public boolean isDirected() {
		return directed;
	}

	@Override
	public ADVStyle getStyle() {
		return style;
	}

	public void setStyle(ADVStyle style) {
		this.style = style;
	}
}
