/*
 * Chooses the colour of each graph link from the state string stored on the edge, read through
 * TVertexFunc; the outline and fill paints use the same test, so they always agree.
 */
package calvavex.jung;

import edu.uci.ics.jung.graph.Edge;
import edu.uci.ics.jung.graph.decorators.EdgePaintFunction;

import java.awt.Color;
import java.awt.Paint;

public class TEdgePaintFunctionImpl implements EdgePaintFunction {
	/**
	 * Links whose state is missing or "linkdown" are drawn red, all others black.
	 */
	public Paint getDrawPaint(Edge e) {
		String edge_state = TVertexFunc.getEdgeStatus(e);		
		// The match ignores case, so "LinkDown" is also drawn red.
		if(edge_state != null && edge_state.compareToIgnoreCase("linkdown") != 0)
		{ 
			return Color.black;
		}
		else
		{
			return Color.red;
		}
	}
	public Paint getFillPaint(Edge e) {
		String edge_state = TVertexFunc.getEdgeStatus(e);		
		if(edge_state != null && edge_state.compareToIgnoreCase("linkdown") != 0)
		{ 
			return Color.black;
		}
		else
		{
			return Color.red;
		}
	}
}
