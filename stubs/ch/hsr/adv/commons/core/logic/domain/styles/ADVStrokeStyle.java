/*
 * Stand-in for the ADV library, which no registry here serves: it prints snapshots as text
 * instead of showing them in ADV's visualiser window.
 */
package ch.hsr.adv.commons.core.logic.domain.styles;

public enum ADVStrokeStyle {
	SOLID, DASHED
}
