/*
 * Shares one CMainFrame across its tests, started once through FrameDriver.start. It checks the
 * toolbar, the tree and trap list popups, the tabs and editing mode by driving them with clicks
 * and synthetic mouse events. It then reads back the device graph, the tree, the stored layout
 * positions, GlobalVariable fields and the texts of opened dialogs. Tests that need devices reset
 * the topology with devices first. Work on Swing state runs on the event thread through onEdt or
 * press, while clicks that open modal dialogs go through open or clickLater. Some tests change
 * shared settings and put them back afterwards.
 */
package commander;

import static commander.FrameDriver.*;
import static org.junit.Assert.*;

import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.visualization.AbstractLayout;
import edu.uci.ics.jung.visualization.GraphZoomScrollPane;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.control.ModalGraphMouse;

import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import calvavex.jung.TVertexFunc;
import calvavex.win.TLinkDialog;
import dalrito.snmpmanager.GlobalVariable;
import dalrito.sunixpanel.DalritoPanel;

/**
 * The toolbar, the device tree and trap list popups, the configuration and debug tabs and the
 * editing mode, on one window started as main() does. Refresh and the configuration cards need the
 * stand-in switches (stubs/switches.sh start).
 */
public class CMainFrameWindowTest {

	static CMainFrame frame;

	/**
	 * Each test gets a fresh folder, used here for the browser script and the file it writes.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startWindow() throws Exception {
		frame = start();
	}

	/**
	 * Clicks on the event thread and waits for the action, so its effects can be checked next. A
	 * button that opens a modal dialog would block this wait, so such buttons go through open
	 * instead.
	 */
	static void press(final AbstractButton b) throws Exception {
		onEdt(() -> {
			b.doClick();
			return null;
		});
	}

	/**
	 * The view's overall zoom is the product of the layout and view transform scales, so the check
	 * holds whichever of the two transforms a zoom button changes.
	 */
	static double scale(VisualizationViewer vv) {
		return vv.getLayoutTransformer().getScale() * vv.getViewTransformer().getScale();
	}

	/**
	 * Sets the selection on the event thread, where the tree's selection listeners then run as
	 * they would for a user's click.
	 */
	static void select(JTree tree, Object node) throws Exception {
		onEdt(() -> {
			tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode)node).getPath()));
			return null;
		});
	}

	@Test
	public void refreshReadsTheProductTypeOfEachDevice() throws Exception {
		devices(frame, "127.0.0.2 100,100");
		// press waits for the refresh, so the product type has already been read when the check
		// runs.
		press(button(frame.getContentPane(), "Refresh"));
		assertNotNull(TVertexFunc.getVertexProductType(frame.getDeviceManager().getVertex("127.0.0.2")));
	}

	@Test
	public void zoomInEnlargesTheView() throws Exception {
		double before = scale(viewer(frame));
		press(button(frame.getContentPane(), "Zoom In"));
		// Zoom In multiplies the overall scale by 1.1, for example 1.0 becomes 1.1; the 1e-4
		// tolerance absorbs floating-point error.
		assertEquals(before * 1.1, scale(viewer(frame)), 1e-4);
	}

	@Test
	public void zoomOutShrinksTheView() throws Exception {
		double before = scale(viewer(frame));
		press(button(frame.getContentPane(), "Zoom Out"));
		// Zoom Out divides the scale by the same 1.1, for example 1.0 becomes about 0.909.
		assertEquals(before / 1.1, scale(viewer(frame)), 1e-4);
	}

	@Test
	public void findGoWarnsAboutAnUnknownDevice() throws Exception {
		devices(frame, "127.0.0.2 100,100");
		onEdt(() -> {
			// No device has this address, so Go opens the modal Find Vertex dialog, whose text
			// must name the address.
			frame.tfFind.setText("127.0.0.99");
			return null;
		});
		Window d = open(frame.btnFindGo, "Find Vertex");
		assertTrue(text(d).contains("127.0.0.99"));
		close(d);
	}

	@Test
	public void openWebStartsTheBrowserWithTheDevice() throws Exception {
		File opened = new File(tmp.getRoot(), "opened");
		File browser = tmp.newFile("browser");
		// The script writes its first argument to the file opened, which lets the test see what
		// Open Web passed to the browser.
		Files.write(browser.toPath(), ("#!/bin/sh\necho \"$1\" > " + opened + "\n").getBytes());
		browser.setExecutable(true);
		// Pointing explorer_path at the script makes Open Web run it.
		frame.getSystemCfg().explorer_path = browser.getPath();
		devices(frame, "127.0.0.2 100,100");
		rightPressTreeRow(frame, "127.0.0.2");
		press(popupItem("Open Web"));
		// The script runs as a separate process, so the test polls until the file has content.
		waitFor(() -> opened.length() > 0);
		// The device address must be the only argument, followed by the newline that echo adds.
		assertEquals("127.0.0.2\n", new String(Files.readAllBytes(opened.toPath())));
	}

	@Test
	public void deviceInformationOpensForTheDevice() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 200,100");
		rightPressTreeRow(frame, "127.0.0.3");
		Window d = open(popupItem("Device Information"), "Device information");
		assertTrue(text(d).contains("127.0.0.3"));
		close(d);
	}

	@Test
	public void treeTopologyManagementOpensForTheDevice() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 200,100");
		rightPressTreeRow(frame, "127.0.0.3");
		Window d = open(popupItem("Topology Management"), "Topology Management");
		assertTrue(text(d).contains("127.0.0.3"));
		close(d);
	}

	@Test
	public void treePathManagementShowsTheDevicesLinks() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 200,100");
		rightPressTreeRow(frame, "127.0.0.3");
		Window d = open(popupItem("Path Management"), "Link Dialog");
		// From the tree popup, Path Management opens the Link Dialog directly, with the device's
		// address in its first field.
		assertEquals("127.0.0.3", fields(d).get(0).getText());
		close(d);
	}

	/** Path Management and the link dialog, both built for 127.0.0.2 and refreshed for 127.0.0.3. */
	@Test
	public void linkDialogsRefreshShowEveryNeighbourOfAnotherDevice() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 200,100");
		rightPressTreeRow(frame, "127.0.0.2");
		Window pathManagement = open(popupItem("Path Management"), "Link Dialog");
		Window link = onEdt(() -> new TLinkDialog(frame, "Link", false, "127.0.0.2", "", 1, 0));
		for (Window d : new Window[] {pathManagement, link}) {
			// 127.0.0.2 has one neighbour, 127.0.0.3 two
			onEdt(() -> {
				fields(d).get(0).setText("127.0.0.3");
				button(d, "Refresh").doClick();
				return null;
			});
			assertEquals("127.0.0.4", find(d, JTable.class).getValueAt(1, 1));
			close(d);
		}
	}

	@Test
	public void refreshKeepsTheLayoutPositionsPastAnUnplacedDevice() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 200,100", "127.0.0.4 300,100");
		onEdt(() -> {
			AbstractLayout layout = (AbstractLayout)viewer(frame).getGraphLayout();
			Iterator it = frame.getDeviceManager().getGraph().getVertices().iterator();
			// the first device the refresh meets has no place in the layout yet; the others move
			((Vertex)it.next()).removeUserDatum(layout.getBaseKey());
			while (it.hasNext()) {
				Vertex v = (Vertex)it.next();
				// The other devices keep their x but move to y 400, and only in the layout; their
				// stored positions still say 100.
				layout.forceMove(v, layout.getX(v), 400);
			}
			frame.getTopoPanel().setUpdateValue(true);
			// The refresh has to copy the layout points back for the placed vertices even though
			// it meets the unplaced one first.
			frame.getTopoPanel().refresh();
			return null;
		});
		int moved = 0;
		for (String ip : new String[] {"127.0.0.2", "127.0.0.3", "127.0.0.4"}) {
			moved += position(frame, ip).getY() == 400 ? 1 : 0;
		}
		// Exactly two of the three must be at y 400: the two moved devices. The unplaced one does
		// not get that value.
		assertEquals(2, moved);
	}

	@Test
	public void findItMovesTheDeviceToTheMiddleOfTheView() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 900,600");
		rightPressTreeRow(frame, "127.0.0.3");
		press(popupItem("Find it"));
		VisualizationViewer vv = viewer(frame);
		Vertex v = frame.getDeviceManager().getVertex("127.0.0.3");
		// The move to the middle may finish after the click, so the test polls until the device is
		// within 2 pixels of the view's center.
		waitFor(() -> vv.transform(vv.getGraphLayout().getLocation(v)).distance(vv.getCenter()) < 2);
		// The view's scroll pane fills the topology tab, so the middle of the view is in sight.
		GraphZoomScrollPane pane = find(frame.getTopoPanel(), GraphZoomScrollPane.class);
		// A Rectangle built from a Dimension starts at 0,0, so the pane must cover the whole
		// topology panel.
		assertEquals(new Rectangle(frame.getTopoPanel().getSize()), pane.getBounds());
	}

	@Test
	public void trapListClearEmptiesTheList() throws Exception {
		// A trap message is added so the list is not empty before Clear.
		frame.addTrapMessage("linkDown from 127.0.0.2");
		JList traps = frame.getTrapList();
		// A right press inside the list opens the trap list popup; mouse sets the popup trigger
		// for button 3.
		mouse(traps, MouseEvent.MOUSE_PRESSED, InputEvent.BUTTON3_MASK, new Point(5, 5));
		press(popupItem("Clear"));
		assertEquals(0, traps.getModel().getSize());
	}

	@Test
	public void debugTabShowsTheDebugMessages() throws Exception {
		// showDebug is switched on for this message and switched back off at the end.
		frame.getSystemCfg().showDebug = true;
		frame.sendToDebugPane("debug message");
		JList list = find((Container)tab(frame, "Debug"), JList.class);
		assertEquals("debug message", ((DefaultListModel)list.getModel()).get(0));
		frame.getSystemCfg().showDebug = false;
	}

	/**
	 * Reads topoview.ini again as the start does, here with two spaces before a value.
	 */
	@Test
	public void settingsReadAValueAfterTwoSpaces() throws Exception {
		File ini = new File("topoview.ini");
		// The file's bytes and the current polling time are saved so the finally block can restore
		// both.
		byte[] saved = Files.readAllBytes(ini.toPath());
		int time = frame.getDeviceManager().getTaskCfg().autoPollingTime;
		// getDeclaredMethod with setAccessible is needed because loadInitialParm is private.
		Method load = CMainFrame.class.getDeclaredMethod("loadInitialParm");
		load.setAccessible(true);
		try {
			// The file holds only this one line, with two spaces between the key and the value 7.
			Files.write(ini.toPath(), "[AUTO_POLLING_TIME]  7\n".getBytes());
			// The load runs on the event thread, as it does at start-up; invoke returns null for
			// the void method.
			onEdt(() -> load.invoke(frame));
			assertEquals(7, frame.getDeviceManager().getTaskCfg().autoPollingTime);
		} finally {
			Files.write(ini.toPath(), saved);
			// Both the file and the value in memory are restored, because the load changed the
			// value in memory.
			frame.getDeviceManager().getTaskCfg().autoPollingTime = time;
		}
	}

	@Test
	public void selectingADeviceMakesItTheDeviceTheConfigurationPanelReads() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 200,100");
		JTree tree = frame.getDeviceTree();
		select(tree, frame.findTreeNode("127.0.0.3"));
		// Selecting a device node sets the shared current address to that node's address.
		assertEquals("127.0.0.3", GlobalVariable.m_strCurrentIp);
		select(tree, tree.getModel().getRoot());
		// Selecting the root sets it to the root's text instead.
		assertEquals("Detected Devices", GlobalVariable.m_strCurrentIp);
	}

	@Test
	public void configurationCardLoadsFromTheSelectedDevice() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 200,100");
		select(frame.getDeviceTree(), frame.findTreeNode("127.0.0.3"));
		DalritoPanel panel = find((Container)tab(frame, "Device Configuration"), DalritoPanel.class);
		JTree functions = find(panel, JTree.class);
		Enumeration<?> nodes = ((DefaultMutableTreeNode)functions.getModel().getRoot()).breadthFirstEnumeration();
		DefaultMutableTreeNode card = null;
		// Walks the function tree breadth first until it reaches the Switch Setting node; if there
		// is none, nextElement throws once the nodes run out.
		while (card == null || !"Switch Setting".equals(card.getUserObject())) {
			card = (DefaultMutableTreeNode)nodes.nextElement();
		}
		select(functions, card);
		// sw-3 must appear as a whole line of the card, as the value it shows for 127.0.0.3.
		assertTrue(text(panel).contains("sw-3\n"));
	}

	/**
	 * Switches to editing mode with the devices in the middle of the view, where the clicks go.
	 */
	static void editingMode() throws Exception {
		onEdt(() -> {
			frame.cbDisplayMode.setSelectedItem(ModalGraphMouse.Mode.EDITING);
			// Centralizing puts the devices in the middle of the view, where the fixed click
			// points used by the tests land.
			frame.getTopoPanel().centralizeViewPort();
			return null;
		});
	}

	/**
	 * Right-clicks the view at p, picks the popup item, and answers the IP prompt if one comes.
	 */
	static void rightClick(Point p, String item, String ip) throws Exception {
		// Sent as a click event; mouse sets the popup flag because the button is BUTTON3.
		mouse(viewer(frame), MouseEvent.MOUSE_CLICKED, InputEvent.BUTTON3_MASK, p);
		AbstractButton b = popupItem(item);
		if (ip == null) {
			press(b);
			return;
		}
		// Add Device asks for the address in a modal dialog, so it is opened through open.
		Window prompt = open(b, "Add Device");
		JTextField field = fields(prompt).get(0);
		onEdt(() -> {
			field.setText(ip);
			return null;
		});
		click(prompt, "OK");
		// the prompt returns into the click that opened it; this waits until that click is done
		onEdt(() -> null);
	}

	@Test
	public void addDeviceAddsANewAddressAtTheClickUpToTheLicenceLimit() throws Exception {
		// Nine devices, one below the limit of 10 that applies once the licence key has been
		// declined at start.
		devices(frame, "127.0.0.11 50,50", "127.0.0.12 90,50", "127.0.0.13 130,50", "127.0.0.14 170,50",
				"127.0.0.15 210,50", "127.0.0.16 250,50", "127.0.0.17 290,50", "127.0.0.18 330,50", "127.0.0.19 370,50");
		editingMode();
		VisualizationViewer vv = viewer(frame);
		Point p = new Point(300, 250);
		// The layout point under the click, where the new device is expected to appear.
		Point2D expected = vv.inverseTransform(p);
		// An address that is already present adds nothing, so the count stays at 9.
		rightClick(p, "Add Device", "127.0.0.19");
		assertEquals(9, frame.getDeviceManager().getGraph().numVertices());
		rightClick(p, "Add Device", "127.0.0.20");
		assertNotNull(frame.findTreeNode("127.0.0.20"));
		// The new address becomes the tenth device and must sit within 1.5 of the clicked layout
		// point.
		assertEquals(expected.distance(position(frame, "127.0.0.20")), 0, 1.5);
		rightClick(new Point(350, 300), "Add Device", "127.0.0.21");
		// At the limit, the eleventh address is refused: the count stays at 10 and no tree node
		// appears for it.
		assertEquals(10, frame.getDeviceManager().getGraph().numVertices());
		assertNull(frame.findTreeNode("127.0.0.21"));
	}

	@Test
	public void leftClickOnEmptySpaceAddsNoDevice() throws Exception {
		devices(frame, "127.0.0.2 100,100");
		editingMode();
		mouse(viewer(frame), MouseEvent.MOUSE_PRESSED, InputEvent.BUTTON1_MASK, new Point(400, 300));
		mouse(viewer(frame), MouseEvent.MOUSE_RELEASED, InputEvent.BUTTON1_MASK, new Point(400, 300));
		// A left press and release on empty space in editing mode must leave the single device as
		// the only one.
		assertEquals(1, frame.getDeviceManager().getGraph().numVertices());
	}

	@Test
	public void deleteDeviceRemovesTheDeviceAndItsTreeEntry() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 300,100");
		editingMode();
		VisualizationViewer vv = viewer(frame);
		Vertex v = frame.getDeviceManager().getVertex("127.0.0.3");
		// The vertex's layout point is mapped to screen coordinates, so the right click lands on
		// the device.
		Point2D at = vv.transform(vv.getGraphLayout().getLocation(v));
		rightClick(new Point((int)at.getX(), (int)at.getY()), "Delete Device", null);
		assertNull(frame.getDeviceManager().getVertex("127.0.0.3"));
		assertNull(frame.findTreeNode("127.0.0.3"));
	}

	@Test
	public void deletePathRemovesTheLink() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 300,100");
		frame.getDeviceManager().addGraphEdge("127.0.0.2", "127.0.0.3");
		editingMode();
		VisualizationViewer vv = viewer(frame);
		// Layout point (200,100) is the midpoint between the devices at (100,100) and (300,100),
		// so it lies on the straight link between them; transform maps it to the screen point that
		// gets clicked.
		Point2D at = vv.transform(new Point2D.Double(200, 100));
		rightClick(new Point((int)at.getX(), (int)at.getY()), "Delete Path", null);
		assertEquals(0, frame.getDeviceManager().getGraph().numEdges());
	}
}
