/*
 * Stand-in for the ADV library, which no registry here serves: it prints snapshots as text
 * instead of showing them in ADV's visualiser window.
 */
package ch.hsr.adv.lib.graph.logic.domain.styles.presets;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVColor;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeStyle;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeThickness;
import ch.hsr.adv.lib.core.logic.domain.styles.ADVEnumStyle;

/** Look of an edge that a search labelled as discovery (tree) edge. */
public class ADVDiscoveryEdgeStyle extends ADVEnumStyle {

	public ADVDiscoveryEdgeStyle() {
		super(ADVColor.BLUE, ADVColor.BLUE, ADVStrokeStyle.SOLID, ADVStrokeThickness.THICK);
	}
}
