/*
 * Builds a JUNG viewer that holds a single vertex at layout point (100,100), installs the editing
 * modal graph mouse in picking mode, and feeds it left-button mouse events through the viewer's
 * own dispatch. Each test calls viewer() first, because the fields are only filled there, and then
 * calls send() for each event in the order a user would make them.
 */
package calvavex.jung;

import static org.junit.Assert.*;

import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.graph.impl.SparseVertex;
import edu.uci.ics.jung.graph.impl.UndirectedSparseGraph;
import edu.uci.ics.jung.visualization.PluggableRenderer;
import edu.uci.ics.jung.visualization.ShapePickSupport;
import edu.uci.ics.jung.visualization.StaticLayout;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.control.ModalGraphMouse;

import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

/**
 * Picking mode of a mouse built without a topology panel (the no-argument constructor), on a
 * viewer with one device at (100,100).
 */
public class TPickingGraphMousePluginTest {

	/**
	 * JUnit creates a new instance for each test method, so every test gets its own mouse and
	 * starts from a fresh mode.
	 */
	TEditingModalGraphMouse mouse = new TEditingModalGraphMouse();
	Vertex v;
	VisualizationViewer vv;

	void viewer() {
		Graph g = new UndirectedSparseGraph();
		v = g.addVertex(new SparseVertex());
		StaticLayout layout = new StaticLayout(g);
		layout.initialize(new Dimension(400, 400));
		vv = new VisualizationViewer(layout, new PluggableRenderer(), new Dimension(400, 400));
		// Both tests press at screen point (100,100) and expect to hit this vertex, so they rely
		// on the new viewer adding no offset or scale to layout points.
		layout.forceMove(v, 100, 100);
		// Picking by screen point goes through this pick support, which hit-tests the shapes of
		// the rendered vertices.
		vv.setPickSupport(new ShapePickSupport());
		vv.setGraphMouse(mouse);
		mouse.setMode(ModalGraphMouse.Mode.PICKING);
	}

	void send(int id, int x, int y) {
		// Each event carries BUTTON1_MASK, a click count of 1 and no popup trigger, so it reads as
		// a plain left-button action. dispatchEvent delivers it at once on the calling thread, so
		// the assertions can follow straight after.
		vv.dispatchEvent(new MouseEvent(vv, id, System.currentTimeMillis(), InputEvent.BUTTON1_MASK, x, y, 1, false));
	}

	@Test
	public void leftPressPicksTheDevice() {
		viewer();
		send(MouseEvent.MOUSE_PRESSED, 100, 100);
		assertTrue(vv.getPickedState().isPicked(v));
	}

	@Test
	public void dragMovesThePickedDevice() {
		viewer();
		send(MouseEvent.MOUSE_PRESSED, 100, 100);
		send(MouseEvent.MOUSE_DRAGGED, 150, 120);
		// The drag from (100,100) to (150,120) moves the vertex by the same offset (+50,+20), so x
		// goes from 100 to 150. The delta of 1 absorbs rounding.
		assertEquals(150, vv.getGraphLayout().getX(v), 1);
	}
}
