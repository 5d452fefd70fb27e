/*
 * Stand-in for the ADV library, which no registry here serves: it prints snapshots as text
 * instead of showing them in ADV's visualiser window.
 */
package ch.hsr.adv.commons.core.logic.domain.styles;

/** The look of a vertex or an edge; a snapshot prints it by its toString(). */
public interface ADVStyle {
}
