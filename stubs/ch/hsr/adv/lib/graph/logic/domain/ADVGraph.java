/*
 * Stand-in for the ADV library, which no registry here serves: it prints snapshots as text
 * instead of showing them in ADV's visualiser window.
 */
package ch.hsr.adv.lib.graph.logic.domain;

import java.util.List;

public interface ADVGraph {

	List<? extends ADVVertex> getVertices();

	List<? extends ADVEdge> getEdges();
}
