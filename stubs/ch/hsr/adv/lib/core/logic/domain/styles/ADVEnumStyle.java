/*
 * Stand-in for the ADV library, which no registry here serves: it prints snapshots as text
 * instead of showing them in ADV's visualiser window.
 */
package ch.hsr.adv.lib.core.logic.domain.styles;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVColor;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeStyle;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeThickness;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;

public class ADVEnumStyle implements ADVStyle {

	private final ADVColor fillColor;
	private final ADVColor strokeColor;
	private final ADVStrokeStyle strokeStyle;
	private final ADVStrokeThickness strokeThickness;

	public ADVEnumStyle(ADVColor fillColor, ADVColor strokeColor, ADVStrokeStyle strokeStyle,
			ADVStrokeThickness strokeThickness) {
		this.fillColor = fillColor;
		this.strokeColor = strokeColor;
		this.strokeStyle = strokeStyle;
		this.strokeThickness = strokeThickness;
	}

	@Override
	public String toString() {
		return "fill " + fillColor + ", stroke " + strokeColor + " " + strokeStyle + " " + strokeThickness;
	}
}
