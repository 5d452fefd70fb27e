package uebung11.ml.aufgabe02.graph.model;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;
import ch.hsr.adv.lib.graph.logic.domain.ADVVertex;

/**
 * A vertex as ADV draws it: its element at a fixed position, in a style (null: ADV's default).
 * @param <T> class of the element
 */
public class Vertex<T> implements ADVVertex {

	private T element;

	private int fixedPosX;

	private int fixedPosY;

	private ADVStyle style;

	public Vertex(T element) {
		this.element = element;
	}

	@Override
	public T getElement() {
		return element;
	}

	@Override
	public int getFixedPosX() {
		return fixedPosX;
	}

	public void setFixedPosX(int fixedPosX) {
		this.fixedPosX = fixedPosX;
	}

	@Override
	public int getFixedPosY() {
		return fixedPosY;
	}

	public void setFixedPosY(int fixedPosY) {
		this.fixedPosY = fixedPosY;
	}

	@Override
	public ADVStyle getStyle() {
		return style;
	}

	public void setStyle(ADVStyle style) {
		this.style = style;
	}
}
