/*
 * Stand-in for the ADV library, which no registry here serves: it prints snapshots as text
 * instead of showing them in ADV's visualiser window.
 */
package ch.hsr.adv.lib.graph.logic.domain.styles.presets;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVColor;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeStyle;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeThickness;
import ch.hsr.adv.lib.core.logic.domain.styles.ADVEnumStyle;

/** Look of an edge that a search labelled as back (non-tree) edge. */
public class ADVBackEdgeStyle extends ADVEnumStyle {

	public ADVBackEdgeStyle() {
		super(ADVColor.GRAY, ADVColor.GRAY, ADVStrokeStyle.DASHED, ADVStrokeThickness.STANDARD);
	}
}
