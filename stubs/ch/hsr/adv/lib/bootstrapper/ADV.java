/*
 * Stand-in for the ADV library, which no registry here serves: it prints snapshots as text
 * instead of showing them in ADV's visualiser window.
 */
package ch.hsr.adv.lib.bootstrapper;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;
import ch.hsr.adv.commons.core.logic.util.ADVException;
import ch.hsr.adv.lib.graph.logic.GraphModule;
import ch.hsr.adv.lib.graph.logic.domain.ADVEdge;
import ch.hsr.adv.lib.graph.logic.domain.ADVVertex;

public class ADV {

	public static void launch(String[] args) throws ADVException {
		System.out.println("ADV: no visualiser window here, snapshots follow on standard output");
	}

	/**
	 * Prints the graph of the module as it is now: session name and explanation, then one line
	 * per vertex and per edge.
	 */
	public static void snapshot(GraphModule module, String explanation) throws ADVException {
		StringBuilder sb = new StringBuilder();
		sb.append("ADV snapshot [").append(module.getSessionName()).append("]: ").append(explanation).append('\n');
		for (ADVVertex v : module.getGraph().getVertices())
			sb.append("  vertex ").append(v.getElement()).append(" at (").append(v.getFixedPosX()).append(',')
				.append(v.getFixedPosY()).append("): ").append(style(v.getStyle())).append('\n');
		for (ADVEdge e : module.getGraph().getEdges())
			sb.append("  edge ").append(e.getSource().getElement()).append(e.isDirected() ? "->" : "-")
				.append(e.getTarget().getElement()).append(": ").append(style(e.getStyle())).append('\n');
		System.out.print(sb);
	}

	private static String style(ADVStyle style) {
		return style == null ? "default" : style.toString();
	}
}
