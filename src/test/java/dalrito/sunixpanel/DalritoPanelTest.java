package dalrito.sunixpanel;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import dalrito.snmpmanager.GlobalVariable;

/**
 * Drives the device-configuration tab against the stand-in switch at 127.0.0.3 (stubs/switches.sh),
 * selecting function-tree nodes and pressing buttons as the user would.
 */
public class DalritoPanelTest {

	private static final String NAME_OID = "1.3.6.1.4.1.50000.0.0.1.2.1.1.0";
	private static final String REBOOT_OID = "1.3.6.1.4.1.50000.0.0.1.2.9.1.0";

	private DalritoPanel panel;
	private JTree tree;

	@BeforeClass
	public static void startSwitches() throws Exception {
		new ProcessBuilder("bash", "stubs/switches.sh", "start").inheritIO().start().waitFor();
	}

	@Before
	public void selectDevice() {
		// What the device tree selection in the main window does.
		GlobalVariable.m_strCurrentIp = "127.0.0.3";
		GlobalVariable.checkIsGetIp();
		panel = new DalritoPanel();
		tree = (JTree) find(panel, JTree.class, null);
	}

	@Test
	public void switchSettingShowsTheNameAndApplyWritesIt() throws Exception {
		select("Switch Setting");
		Field f = panel.switchSettingPanel.getClass().getDeclaredField("tfSystemName");
		f.setAccessible(true);
		JTextField name = (JTextField) f.get(panel.switchSettingPanel);
		assertEquals("sw-3", name.getText());
		try {
			name.setText("renamed-3");
			apply();
			assertEquals("renamed-3", panel.m_Manager.getValue(NAME_OID));
		} finally {
			name.setText("sw-3");
			apply();
		}
	}

	@Test
	public void rebootSetsTheRebootObject() {
		select("Reboot");
		try {
			((AbstractButton) find(panel.rebootPanel, AbstractButton.class, "Reboot")).doClick();
			assertEquals(1, panel.m_Manager.getIntValue(REBOOT_OID));
		} finally {
			panel.m_Manager.setMyMibEntry(REBOOT_OID, "snmp.SNMPInteger", 0);
		}
	}

	@Test
	public void spinnersTakeTheSwitchValueAndStep() {
		select("RSTP Settings");
		assertEquals(32768, panel.rstpSettingPanel.mdPri.getValue());
		panel.rstpSettingPanel.mdPri.setValue(panel.rstpSettingPanel.mdPri.getNextValue());
		assertEquals(32769, panel.rstpSettingPanel.mdPri.getValue());

		select("DHCP Server");
		assertEquals(10800.0, panel.dhcpServer.model.getValue());
		panel.dhcpServer.model.setValue(panel.dhcpServer.model.getNextValue());
		assertEquals(10801.0, panel.dhcpServer.model.getValue());
	}

	@Test
	public void clearingTheSelectionIsIgnored() {
		select("Backup");
		tree.clearSelection();
	}

	/** Selects the function-tree node of that name, as a click on it does. */
	private void select(String card) {
		Enumeration nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).breadthFirstEnumeration();
		while (nodes.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			if (card.equals(node.getUserObject())) {
				tree.setSelectionPath(new TreePath(node.getPath()));
				return;
			}
		}
		throw new AssertionError("no node " + card);
	}

	/** Presses Switch Setting's Apply and closes the message box it raises once it shows. */
	private void apply() {
		Thread closer = new Thread() {
			public void run() {
				while (true) {
					for (Window w : Window.getWindows())
						if (w instanceof JDialog && w.isShowing()) {
							w.dispose();
							return;
						}
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		closer.setDaemon(true);
		closer.start();
		((AbstractButton) find(panel.switchSettingPanel, AbstractButton.class, "Apply")).doClick();
	}

	private static Component find(Container c, Class type, String text) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText())))
				return child;
			if (child instanceof Container) {
				Component found = find((Container) child, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
