/*
 * Stand-in for the ADV library, which no registry here serves: it prints snapshots as text
 * instead of showing them in ADV's visualiser window.
 */
package ch.hsr.adv.lib.graph.logic.domain;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;

public interface ADVVertex {

	Object getElement();

	int getFixedPosX();

	int getFixedPosY();

	ADVStyle getStyle();
}
