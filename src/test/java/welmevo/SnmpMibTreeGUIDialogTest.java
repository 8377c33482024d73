package welmevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The MIB browser against the stand-in switch at 127.0.0.2 (stubs/switches.sh).
 */
public class SnmpMibTreeGUIDialogTest {

	@BeforeClass
	public static void startSwitches() throws Exception {
		new ProcessBuilder("bash", "stubs/switches.sh", "start").inheritIO().start().waitFor();
	}

	@Test
	public void walksTheSelectedNodeIntoTheTextArea() throws Exception {
		SnmpMibTreeGUIDialog dlg = new SnmpMibTreeGUIDialog();
		try {
			assertTrue(dlg.isLoadMib);
			// What the main window hands to the device-configuration panel.
			assertEquals("1.3.6.1.4.1.50000.0.0.1.2.1.1.0", dlg.getOidValue("switchSettingSystemName"));

			dlg.tree.setSelectionPath(new TreePath(
					dlg.treeSupport.oidSupport.resolveMyOidNode("switchSetting").getPath()));
			dlg.tfHost.setText("127.0.0.2");
			dlg.bnGetButton.doClick();
			// Polls every 100 ms, up to 10 seconds, since the reply arrives after doClick returns.
			for (int i = 0; i < 100 && !dlg.taOutput.getText().contains("Received"); i++)
				Thread.sleep(100);

			String text = dlg.taOutput.getText();
			// The three objects under switchSetting come back in OID order, each read at .0, and
			// the count line confirms three replies and no errors.
			assertTrue(text, text.contains("OID: 1.3.6.1.4.1.50000.0.0.1.2.1.1.0 Value: sw-2\n"
					+ "OID: 1.3.6.1.4.1.50000.0.0.1.2.1.2.0 Value: rack 2\n"
					+ "OID: 1.3.6.1.4.1.50000.0.0.1.2.1.3.0 Value: operator 2\n"
					+ "Received 3, errors 0"));
		} finally {
			dlg.dispose();
		}
	}
}
