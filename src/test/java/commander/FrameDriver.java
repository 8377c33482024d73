package commander;

import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.graph.impl.SparseVertex;
import edu.uci.ics.jung.visualization.VisualizationViewer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import calvavex.jung.TVertexFunc;

/**
 * Drives the main window in the tests the way a user does: it starts the program through main(),
 * answers "No" to the licence prompt, and clicks menu items, buttons and popups.
 */
public class FrameDriver {

	interface Check {
		boolean ok() throws Exception;
	}

	/**
	 * Starts the program as main() does and declines the licence key, so it runs limited to 10
	 * devices.
	 */
	public static CMainFrame start() throws Exception {
		final Thread main = new Thread() {
			public void run() {
				CMainFrame.main(new String[0]);
			}
		};
		main.start();
		// When another process holds the trap port (UDP 162) the program warns and goes on
		// without traps; the warning is answered as a user does.
		waitFor(new Check() {
			public boolean ok() throws Exception {
				for (Window w : Window.getWindows()) {
					if (w.isShowing() && w instanceof Dialog && "Trap Agent Binding fail".equals(((Dialog)w).getTitle())) {
						click(w, "OK");
					}
				}
				return !main.isAlive();
			}
		});
		CMainFrame frame = null;
		for (Frame f : Frame.getFrames()) {
			if (f instanceof CMainFrame) {
				frame = (CMainFrame)f;
			}
		}
		// Answered after main() has shown the window and set its title, as a user does; the
		// answer appends to that title.
		click(waitWindow("Please insert license key"), "No");
		final CMainFrame window = frame;
		waitFor(new Check() {
			public boolean ok() {
				return window.getTitle().endsWith("Limited for 10 devices only");
			}
		});
		return frame;
	}

	/**
	 * Waits until no discovery thread of the device manager runs any more.
	 */
	public static void waitDiscoveryDone() throws Exception {
		waitFor(new Check() {
			public boolean ok() {
				for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
					for (StackTraceElement e : stack) {
						if (e.getClassName().endsWith("TDeviceManager$TFetchLldpData")) {
							return false;
						}
					}
				}
				return true;
			}
		});
	}

	static void waitFor(Check check) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (!check.ok()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(100);
		}
	}

	static <T> T onEdt(final Callable<T> call) throws Exception {
		final AtomicReference<T> result = new AtomicReference<T>();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					result.set(call.call());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		return result.get();
	}

	/**
	 * Clicks later on the event thread, for clicks that open a modal dialog.
	 */
	static void clickLater(final AbstractButton button) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	static void click(final Container c, final String text) throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				button(c, text).doClick();
				return null;
			}
		});
	}

	/**
	 * The showing window, dialogs included, whose title is the given text or whose class is the
	 * given class.
	 */
	static Window waitWindow(final Object titleOrClass) throws Exception {
		final AtomicReference<Window> found = new AtomicReference<Window>();
		waitFor(new Check() {
			public boolean ok() {
				for (Window w : Window.getWindows()) {
					String t = w instanceof Dialog ? ((Dialog)w).getTitle() : w instanceof Frame ? ((Frame)w).getTitle() : null;
					if (w.isShowing() && (titleOrClass.equals(t) || titleOrClass == w.getClass())) {
						found.set(w);
						return true;
					}
				}
				return false;
			}
		});
		return found.get();
	}

	/**
	 * Opens a modal dialog by clicking the button and returns it once it shows.
	 */
	static Window open(AbstractButton button, Object titleOrClass) throws Exception {
		clickLater(button);
		return waitWindow(titleOrClass);
	}

	static void close(final Window w) throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				w.dispose();
				return null;
			}
		});
	}

	static JMenuItem menuItem(CMainFrame frame, String menu, String item) {
		for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
			JMenu m = frame.getJMenuBar().getMenu(i);
			if (m.getText().equals(menu)) {
				return (JMenuItem)button(m.getPopupMenu(), item);
			}
		}
		return null;
	}

	/**
	 * A button, menu item or check box found by its text or tool tip, searched depth first.
	 */
	static AbstractButton button(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && (text.equals(((AbstractButton)child).getText())
					|| text.equals(((AbstractButton)child).getToolTipText()))) {
				return (AbstractButton)child;
			}
			if (child instanceof Container) {
				AbstractButton b = button((Container)child, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T t = find((Container)child, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * The text fields in the container, in the order they were added.
	 */
	static List<JTextField> fields(Container c) {
		List<JTextField> list = new ArrayList<JTextField>();
		for (Component child : c.getComponents()) {
			if (child instanceof JTextField) {
				list.add((JTextField)child);
			} else if (child instanceof Container) {
				list.addAll(fields((Container)child));
			}
		}
		return list;
	}

	/**
	 * Every label, button and text field's text in the container, one per line.
	 */
	static String text(Container c) {
		StringBuilder sb = new StringBuilder();
		for (Component child : c.getComponents()) {
			if (child instanceof JLabel) {
				sb.append(((JLabel)child).getText()).append('\n');
			} else if (child instanceof AbstractButton) {
				sb.append(((AbstractButton)child).getText()).append('\n');
			} else if (child instanceof JTextComponent) {
				sb.append(((JTextComponent)child).getText()).append('\n');
			}
			if (child instanceof Container) {
				sb.append(text((Container)child));
			}
		}
		return sb.toString();
	}

	/**
	 * The page of the tab with this title, in either tabbed pane of the window.
	 */
	static Component tab(Container c, String title) {
		for (Component child : c.getComponents()) {
			if (child instanceof JTabbedPane && ((JTabbedPane)child).indexOfTab(title) >= 0) {
				return ((JTabbedPane)child).getComponentAt(((JTabbedPane)child).indexOfTab(title));
			}
			if (child instanceof Container) {
				Component t = tab((Container)child, title);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * The menu item of the popup that shows now, once it shows.
	 */
	static JMenuItem popupItem(final String text) throws Exception {
		final AtomicReference<JMenuItem> found = new AtomicReference<JMenuItem>();
		waitFor(new Check() {
			public boolean ok() {
				for (Window w : Window.getWindows()) {
					AbstractButton b = w.isShowing() ? button(w, text) : null;
					if (b != null && b.isShowing() && b.getParent() instanceof JPopupMenu) {
						found.set((JMenuItem)b);
						return true;
					}
				}
				return false;
			}
		});
		return found.get();
	}

	static VisualizationViewer viewer(CMainFrame frame) {
		return find(frame.getTopoPanel(), VisualizationViewer.class);
	}

	/**
	 * Sends a press (or a click) of the given button to the component, as the mouse does.
	 */
	static void mouse(final Component c, final int id, final int button, final Point p) throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), button, p.x, p.y, 1,
						button == InputEvent.BUTTON3_MASK));
				return null;
			}
		});
	}

	/**
	 * Right-press on a device tree row, which opens the tree popup for that device.
	 */
	static void rightPressTreeRow(final CMainFrame frame, final String device) throws Exception {
		JTree tree = frame.getDeviceTree();
		java.awt.Rectangle r = onEdt(new Callable<java.awt.Rectangle>() {
			public java.awt.Rectangle call() {
				DefaultMutableTreeNode node = frame.findTreeNode(device);
				return frame.getDeviceTree().getPathBounds(new TreePath(node.getPath()));
			}
		});
		mouse(tree, MouseEvent.MOUSE_PRESSED, InputEvent.BUTTON3_MASK, new Point(r.x + 5, r.y + r.height / 2));
	}

	/**
	 * Empties the topology as File New does, then adds the devices at the given layout points.
	 */
	static void devices(final CMainFrame frame, final String... ipAndPoints) throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				frame.miNewItem_actionPerformed(null);
				return null;
			}
		});
		addDevices(frame, ipAndPoints);
	}

	/**
	 * Adds the devices at the given layout points to the topology as it is.
	 */
	static void addDevices(final CMainFrame frame, final String... ipAndPoints) throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				for (String s : ipAndPoints) {
					String[] p = s.split(" ");
					Vertex v = new SparseVertex();
					TVertexFunc.setVertexLabel(v, p[0]);
					TVertexFunc.setVertexPosision(v, p[1]);
					frame.getTopoPanel().addVertexMap(v);
				}
				frame.getTopoPanel().setUpdateValue(true);
				frame.getTopoPanel().refresh();
				return null;
			}
		});
	}

	static Point2D position(CMainFrame frame, String ip) {
		String[] p = TVertexFunc.getVertexPosision(frame.getDeviceManager().getVertex(ip)).split(",");
		return new Point2D.Double(Double.parseDouble(p[0]), Double.parseDouble(p[1]));
	}
}
