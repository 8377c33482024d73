package dalrito.sunixpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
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
		// The first JTree met in a depth-first search of the panel is taken as the function tree.
		tree = (JTree) find(panel, JTree.class, null);
	}

	@Test
	public void switchSettingShowsTheNameAndApplyWritesIt() throws Exception {
		select("Switch Setting");
		Field f = panel.switchSettingPanel.getClass().getDeclaredField("tfSystemName");
		f.setAccessible(true);
		JTextField name = (JTextField) f.get(panel.switchSettingPanel);
		assertEquals("sw-3", name.getText());
		// The finally block writes sw-3 back, the name this test's first assertion and
		// SNMPManagerTest expect, even when the check fails.
		try {
			name.setText("renamed-3");
			apply();
			// Read back through the panel's own manager, so the value is what the switch holds
			// after Apply, not what the field shows.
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
			// Resets the object to 0 so the next run again sees the click change it from 0 to 1.
			panel.m_Manager.setMyMibEntry(REBOOT_OID, "snmp.SNMPInteger", 0);
		}
	}

	@Test
	public void spinnersTakeTheSwitchValueAndStep() {
		select("RSTP Settings");
		// 32768 is boxed to Integer and compared with equals, so the model must hold an Integer;
		// getNextValue steps by 1, to 32769.
		assertEquals(32768, panel.rstpSettingPanel.mdPri.getValue());
		panel.rstpSettingPanel.mdPri.setValue(panel.rstpSettingPanel.mdPri.getNextValue());
		assertEquals(32769, panel.rstpSettingPanel.mdPri.getValue());

		select("DHCP Server");
		// Here the expected 10800.0 boxes to Double, so this model holds Double values; it also
		// steps by 1, to 10801.0.
		assertEquals(10800.0, panel.dhcpServer.model.getValue());
		panel.dhcpServer.model.setValue(panel.dhcpServer.model.getNextValue());
		assertEquals(10801.0, panel.dhcpServer.model.getValue());
	}

	@Test
	public void clearingTheSelectionIsIgnored() {
		select("Backup");
		// No assertion: a selection event with no path must simply not throw.
		tree.clearSelection();
	}

	@Test
	public void eachPortConfigurationNodeShowsItsOwnCard() {
		select("Port Configuration");
		assertTrue(panel.portConfigurationPanel.isVisible());
		select("802.1Q VLAN");
		// Extends the current path by the first child of the 802.1Q VLAN node, which must show a
		// card other than the top-level Port Configuration one.
		tree.setSelectionPath(tree.getSelectionPath().pathByAddingChild(
				((DefaultMutableTreeNode) tree.getLastSelectedPathComponent()).getFirstChild()));
		assertTrue(panel.qvlanPortConfigurationPanel.isVisible());
	}

	@Test
	public void cardsSitInAScrollPane() {
		// A JViewport ancestor means the card is placed inside a scroll pane.
		assertNotNull(SwingUtilities.getAncestorOfClass(JViewport.class, panel.basicsPanel));
	}

	@Test
	public void tableCardsShowTheirTotalLabel() {
		for (JPanel card : new JPanel[] {panel.igmpSnoopingTablePanel, panel.portStatusPanel}) {
			// The cards are never shown, so size and layout are set by hand; the parent of the
			// first JLabel found must then get a non-zero height.
			card.setSize(600, 400);
			card.doLayout();
			assertTrue(find(card, JLabel.class, null).getParent().getHeight() > 0);
		}
	}

	@Test
	public void smtpPasswordsAreMasked() throws Exception {
		// field casts to JTextField, which JPasswordField extends, so the instanceof check sees
		// the real type.
		assertTrue(field(panel.smtpSettingPanel, "tfPassword") instanceof JPasswordField);
		assertTrue(field(panel.smtpSettingPanel, "tfConfirmPassword") instanceof JPasswordField);
	}

	@Test
	public void confirmationDifferingInCaseKeepsApplyOff() throws Exception {
		select("Admin Password");
		field(panel.adminPasswordPanel, "tfNewUserName").setText("admin3");
		field(panel.adminPasswordPanel, "tfNewPassword").setText("Secret3");
		JTextField confirm = field(panel.adminPasswordPanel, "tfConfirmPassword");
		confirm.setText("secret3");
		// Listeners are called directly with a synthetic key release, as typing the last '3'
		// would; Secret3 and secret3 differ only in case, so Apply stays off only if the
		// comparison is case-sensitive.
		for (KeyListener l : confirm.getKeyListeners())
			l.keyReleased(new KeyEvent(confirm, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_3, '3'));
		assertFalse(find(panel.adminPasswordPanel, AbstractButton.class, "Apply").isEnabled());
	}

	@Test
	public void daylightPeriodShowsAfternoonHours() {
		// Calendar.getInstance keeps today's date; only the time is fixed, and the editor must
		// show 15 rather than a 12-hour 03.
		Calendar afternoon = Calendar.getInstance();
		afternoon.set(Calendar.HOUR_OF_DAY, 15);
		afternoon.set(Calendar.MINUTE, 30);
		afternoon.set(Calendar.SECOND, 0);
		for (JSpinner time : new JSpinner[] {panel.timePanel.spPeriodBegin2, panel.timePanel.spPeriodEnd2}) {
			time.setValue(afternoon.getTime());
			assertEquals("15:30:00", ((JSpinner.DefaultEditor) time.getEditor()).getTextField().getText());
		}
	}

	/**
	 * getDeclaredField looks only at the card's own class, not its superclasses, and an absent
	 * name throws NoSuchFieldException.
	 */
	private static JTextField field(Object card, String name) throws Exception {
		Field f = card.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (JTextField) f.get(card);
	}

	/** Selects the function-tree node of that name, as a click on it does. */
	private void select(String card) {
		// Breadth-first, so when two nodes share a name the shallower one is picked.
		Enumeration nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).breadthFirstEnumeration();
		while (nodes.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			if (card.equals(node.getUserObject())) {
				// Setting the path fires the tree's selection listeners just as a click would.
				tree.setSelectionPath(new TreePath(node.getPath()));
				return;
			}
		}
		throw new AssertionError("no node " + card);
	}

	/** Presses Switch Setting's Apply. */
	private void apply() {
		((AbstractButton) find(panel.switchSettingPanel, AbstractButton.class, "Apply")).doClick();
	}

	/**
	 * Depth-first, pre-order search that returns the first match or null; when text is given the
	 * match is cast to AbstractButton to compare its text, so type must then be a button class.
	 */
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
