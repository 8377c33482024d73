/*
 * Drives one CMainFrame, started once for the class through FrameDriver.start, by clicking its
 * menu items and toolbar buttons, then reads back the device graph, the device tree, the stored
 * layout positions or the dialogs that open. The tests that need devices first reset the topology
 * with devices, which empties it and adds the listed addresses at the given layout points. This
 * way they do not depend on each other even though the window is shared. Clicks that open a modal
 * dialog go through open or clickLater, so the test thread stays free to find the dialog while the
 * event thread waits in it.
 */
package commander;

import static commander.FrameDriver.*;
import static org.junit.Assert.*;

import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.visualization.AbstractLayout;
import edu.uci.ics.jung.visualization.StaticLayout;
import edu.uci.ics.jung.visualization.VisualizationViewer;

import java.awt.Window;
import java.awt.geom.Point2D;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import calvavex.win.TAboutDialog;
import calvavex.win.TTopoViewDialog;
import dalrito.snmpmanager.GlobalVariable;

/**
 * The menu bar's jobs and the toolbar's discovery buttons, on one window started as main() does.
 * Discovery and the SNMP query need the stand-in switches (stubs/switches.sh start).
 */
public class CMainFrameMenuTest {

	static CMainFrame frame;

	/**
	 * Each test gets a fresh folder for the topology files it saves.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startWindow() throws Exception {
		frame = start();
	}

	/**
	 * Runs the click on the event thread and waits for it, so the action's effect on the graph and
	 * tree is in place when fire returns. It only suits items that open no modal dialog, because
	 * such a dialog would block this wait until it closed.
	 */
	static void fire(String menu, String item) throws Exception {
		JMenuItem mi = menuItem(frame, menu, item);
		onEdt(() -> {
			mi.doClick();
			return null;
		});
	}

	/**
	 * Counts only the nodes directly under the tree root, one per device; deeper nodes are not
	 * counted.
	 */
	static int treeSize() {
		return ((DefaultMutableTreeNode)frame.getDeviceTree().getModel().getRoot()).getChildCount();
	}

	/**
	 * Sets the file in the dialog's JFileChooser and approves it, as the chooser's approve button
	 * does, so the menu action goes on with that file.
	 */
	static void choose(Window dialog, File file) throws Exception {
		JFileChooser chooser = find(dialog, JFileChooser.class);
		onEdt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
			return null;
		});
	}

	@Test
	public void newEmptiesTheTopologyAndTheTree() throws Exception {
		// Two devices are added first, so an empty graph and tree afterwards show that New removed
		// them.
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 200,100");
		fire("File", "New");
		assertEquals(0, frame.getDeviceManager().getGraph().numVertices());
		assertEquals(0, treeSize());
	}

	@Test
	public void topologySavedAsGmlOpensAgainWithItsDevices() throws Exception {
		devices(frame, "127.0.0.2 100,120", "127.0.0.3 300,140");
		// The file is chosen without an extension and then looked for as net.gml, so the save adds
		// .gml to the name.
		choose(open(menuItem(frame, "File", "Save as"), "Save"), new File(tmp.getRoot(), "net"));
		File saved = new File(tmp.getRoot(), "net.gml");
		// The file may still be written after the dialog closes, so the test polls until it has
		// content.
		waitFor(() -> saved.length() > 0);
		// Saved again once a device was added since the first save: the whole graph is written.
		addDevices(frame, "127.0.0.4 500,160");
		choose(open(menuItem(frame, "File", "Save as"), "Save"), new File(tmp.getRoot(), "net2"));
		File again = new File(tmp.getRoot(), "net2.gml");
		// Waits for the closing graphml tag, so the file is complete before it is opened again.
		waitFor(() -> again.exists() && new String(Files.readAllBytes(again.toPath())).trim().endsWith("</graphml>"));
		// New comes first, so the three devices present after Open can only have come from the
		// file.
		fire("File", "New");
		choose(open(menuItem(frame, "File", "Open"), "Open"), again);
		waitFor(() -> treeSize() == 3);
		// Getting exactly 300,140 and 500,160 back shows that the stored points survive the save
		// and reopen, including the point of the device added after the first save.
		assertEquals(new Point2D.Double(300, 140), position(frame, "127.0.0.3"));
		assertEquals(new Point2D.Double(500, 160), position(frame, "127.0.0.4"));
	}

	@Test
	public void discoveryFromMenuAndToolbarFindsTheSwitches() throws Exception {
		// The same round runs twice, once for the menu item and once for the toolbar button, and
		// each round starts from a topology holding only 127.0.0.9.
		for (AbstractButton b : new AbstractButton[] {
				menuItem(frame, "Task", "Discovery"), button(frame.getContentPane(), "Discovery")}) {
			devices(frame, "127.0.0.9 10,10");
			clickLater(b);
			waitFor(() -> treeSize() == 3 && frame.findTreeNode("127.0.0.4") != null);
			// Waits for every discovery thread to end before checking the vertex, and before the
			// next round resets the devices.
			waitDiscoveryDone();
			assertNull(frame.getDeviceManager().getVertex("127.0.0.9"));
		}
	}

	@Test
	public void discoveryFilterFromMenuAndToolbarShowsTheRange() throws Exception {
		for (AbstractButton b : new AbstractButton[] {
				menuItem(frame, "Task", "Discovery Filter"), button(frame.getContentPane(), "DiscoveryFilter")}) {
			// open clicks later and then waits for the dialog, because the modal Filter
			// Configuration dialog keeps the click on the event thread from returning.
			Window d = open(b, "Filter Configuration");
			// The dialog must show the end address of the device manager's discovery
			// configuration.
			assertTrue(text(d).contains(frame.getDeviceManager().getDiscoveryCfg().getEndIpAddress()));
			click(d, "Cancel");
		}
	}

	@Test
	public void systemConfigShowsTheSettings() throws Exception {
		Window d = open(menuItem(frame, "Task", "System Config"), "System Config Dialog");
		// The configured browser path must appear among the dialog's texts.
		assertTrue(text(d).contains(frame.getSystemCfg().explorer_path));
		close(d);
	}

	@Test
	public void topoViewConfigShowsTheViewSettings() throws Exception {
		Window d = open(menuItem(frame, "Task", "TopoView Config"), TTopoViewDialog.class);
		// The check box state must match the panel's showLabel setting.
		assertEquals(frame.getTopoPanel().getTopoViewCfg().showLabel, button(d, "Show Device Label").isSelected());
		close(d);
	}

	@Test
	public void layoutParameterConfigShowsTheFactors() throws Exception {
		Window d = open(menuItem(frame, "Layout", "Layout Parameter Config"), "Layout Parameter Dialog");
		// The circle radius, formatted as Double.toString formats it, must appear in the dialog.
		assertTrue(text(d).contains(Double.toString(frame.getTopoPanel().getCircleLayoutCfg().radius)));
		close(d);
	}

	@Test
	public void frLayoutMovesTheDevicesAndStaysStatic() throws Exception {
		// The devices sit one unit apart, so a layout run has to move the middle one off 101,100
		// for the check to pass.
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 101,100", "127.0.0.4 102,100");
		fire("Layout", "FRLayout");
		assertNotEquals(new Point2D.Double(101, 100), position(frame, "127.0.0.3"));
		// After the FR run the viewer holds a StaticLayout again.
		assertTrue(viewer(frame).getGraphLayout() instanceof StaticLayout);
	}

	@Test
	public void kkLayoutMovesTheDevices() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 101,100", "127.0.0.4 102,100");
		fire("Layout", "KKLayout");
		assertNotEquals(new Point2D.Double(101, 100), position(frame, "127.0.0.3"));
	}

	@Test
	public void circleLayoutPutsTheDevicesOnACircle() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 101,100", "127.0.0.4 102,100", "127.0.0.5 103,100");
		fire("Layout", "CircleLayout");
		Point2D[] p = {position(frame, "127.0.0.2"), position(frame, "127.0.0.3"),
				position(frame, "127.0.0.4"), position(frame, "127.0.0.5")};
		// The mean of the four points is used as the circle's center; that holds when the points
		// are evenly spaced around it. Each distance may be up to 2 away from the configured
		// radius.
		Point2D center = new Point2D.Double((p[0].getX() + p[1].getX() + p[2].getX() + p[3].getX()) / 4,
				(p[0].getY() + p[1].getY() + p[2].getY() + p[3].getY()) / 4);
		for (Point2D point : p) {
			assertEquals(frame.getTopoPanel().getCircleLayoutCfg().radius, point.distance(center), 2);
		}
	}

	@Test
	public void staticLayoutKeepsWhereADeviceWasMoved() throws Exception {
		devices(frame, "127.0.0.2 100,100");
		Vertex v = frame.getDeviceManager().getVertex("127.0.0.2");
		((AbstractLayout)viewer(frame).getGraphLayout()).forceMove(v, 321, 123);
		fire("Layout", "Static Layout");
		assertEquals(new Point2D.Double(321, 123), position(frame, "127.0.0.2"));
		assertEquals(new Point2D.Double(321, 123), viewer(frame).getGraphLayout().getLocation(v));
	}

	@Test
	public void centralizeBringsTheDevicesToTheMiddleOfTheView() throws Exception {
		devices(frame, "127.0.0.2 1000,700", "127.0.0.3 1400,900");
		fire("Layout", "Centralize");
		VisualizationViewer vv = viewer(frame);
		// The devices' midpoint is ((1000+1400)/2, (700+900)/2) = (1200,800). After Centralize,
		// the view's center mapped back to layout coordinates must lie within 1 of it.
		assertEquals(new Point2D.Double(1200, 800).distance(vv.inverseTransform(vv.getCenter())), 0, 1);
	}

	@Test
	public void pathManagementShowsTheLinksOfTheTwoDevices() throws Exception {
		devices(frame, "127.0.0.2 100,100", "127.0.0.3 200,100");
		// This dialog takes the two addresses, and its Apply opens a separate Link Dialog.
		Window d = open(menuItem(frame, "Management", "Path Management"), "Search Link from");
		JTextField ip1 = fields(d).get(0), ip2 = fields(d).get(1);
		onEdt(() -> {
			ip1.setText("127.0.0.2");
			ip2.setText("127.0.0.3");
			return null;
		});
		// clickLater is used because Apply opens the modal Link Dialog, which waitWindow then
		// finds by its title.
		clickLater(button(d, "Apply"));
		Window links = waitWindow("Link Dialog");
		// Each address must appear as a whole line, because text() ends every entry with a
		// newline.
		assertTrue(text(links).contains("127.0.0.2\n") && text(links).contains("127.0.0.3\n"));
		close(links);
		close(d);
	}

	@Test
	public void topologyManagementOpensForTheSelectedDevice() throws Exception {
		devices(frame, "127.0.0.3 100,100");
		final JTree tree = frame.getDeviceTree();
		onEdt(() -> {
			// Topology Management opens for the device selected in the tree, so the selection is
			// set before the menu item is clicked.
			tree.setSelectionPath(new TreePath(frame.findTreeNode("127.0.0.3").getPath()));
			return null;
		});
		Window d = open(menuItem(frame, "Management", "Topology Management"), "Topology Management");
		assertTrue(text(d).contains("127.0.0.3"));
		close(d);
	}

	@Test
	public void aboutShowsTheProgram() throws Exception {
		Window d = open(menuItem(frame, "Help", "About"), TAboutDialog.class);
		assertTrue(text(d).contains("Dalrito Commander Pro"));
		close(d);
	}

	@Test
	public void snmpQueryAsksASwitch() throws Exception {
		Window d = open(menuItem(frame, "Management", "SNMP Query"), "Snmp query dialog");
		// The first text field is taken as the OID and the second as the address, following the
		// order that fields() returns.
		JTextField oid = fields(d).get(0), ip = fields(d).get(1);
		onEdt(() -> {
			oid.setText("1.3.6.1.2.1.1.5");
			ip.setText("127.0.0.2");
			return null;
		});
		// click returns once the Query action has run on the event thread, so the response list
		// can be read straight away.
		click(d, "Query");
		DefaultListModel responses = (DefaultListModel)find(d, JList.class).getModel();
		// The first list entry echoes the OID with the scalar instance suffix .0 appended.
		assertEquals("Query: 1.3.6.1.2.1.1.5.0", responses.get(0));
		close(d);
	}

	@Test
	public void mibBrowserHandsItsMibToTheConfigurationPanel() throws Exception {
		Window d = open(menuItem(frame, "Management", "MIB Browser"), "MIB Browser");
		// The shared flag may be set after the window shows, so the test polls it.
		waitFor(() -> GlobalVariable.m_isGetSetSnmpDataAfterward);
		close(d);
	}
}
