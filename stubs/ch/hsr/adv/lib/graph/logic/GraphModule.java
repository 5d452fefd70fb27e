/*
 * Stand-in for the ADV library, which no registry here serves: it prints snapshots as text
 * instead of showing them in ADV's visualiser window.
 */
package ch.hsr.adv.lib.graph.logic;

import ch.hsr.adv.lib.graph.logic.domain.ADVGraph;

/** A named session showing one graph. */
public class GraphModule {

	private final String sessionName;
	private final ADVGraph graph;

	public GraphModule(String sessionName, ADVGraph graph) {
		this.sessionName = sessionName;
		this.graph = graph;
	}

	public String getSessionName() {
		return sessionName;
	}

	public ADVGraph getGraph() {
		return graph;
	}
}
