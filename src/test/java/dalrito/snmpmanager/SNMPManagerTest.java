package dalrito.snmpmanager;

import static org.junit.Assert.*;

import java.awt.Window;

import javax.swing.JDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Reads of the stand-in switch 127.0.0.3 (stubs/switches.sh): location "rack 3", ifNumber 9.
 */
public class SNMPManagerTest {

	/**
	 * JUnit builds a new instance for every test method, so each test gets a fresh manager.
	 */
	SNMPManager manager = new SNMPManager();

	@BeforeClass
	public static void startSwitches() throws Exception {
		assertEquals(0, new ProcessBuilder("bash", "stubs/switches.sh", "start").inheritIO().start().waitFor());
	}

	@After
	public void close() {
		manager.CloseConnection();
	}

	@Test
	public void getValueReadsText() {
		assertTrue(manager.createConnection("127.0.0.3", "public", 0));
		assertEquals("rack 3", manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.1.2.0"));
	}

	@Test
	public void getIntValueReadsAnInteger() {
		assertTrue(manager.createConnection("127.0.0.3", "public", 0));
		assertEquals(9, manager.getIntValue("1.3.6.1.2.1.2.1.0"));
	}

	/**
	 * SNMPv2c answers with a noSuchObject value instead of an error status.
	 */
	@Test
	public void missingObjectReadsAsEmptyInSnmpV2c() {
		// The third argument is 1 here and 0 elsewhere; with it, the absent object reads back as
		// an empty string instead of failing.
		assertTrue(manager.createConnection("127.0.0.3", "public", 1));
		assertEquals("", manager.getValue("1.3.6.1.4.1.50000.0.0.1.99.0"));
	}

	@Test
	public void unresolvableAddressDoesNotConnect() {
		assertTrue(manager.createConnection("127.0.0.3", "public", 0));
		// The .invalid top-level domain is reserved and never resolves, so the argument-less
		// createConnection has to report false once only the address has changed.
		manager.setAddress("no-such-switch.invalid");
		assertFalse(manager.createConnection());
	}

	/**
	 * Writes the name the switch already has; the call has to return without a dialog.
	 */
	@Test
	public void textSetReturnsWithoutADialog() throws Exception {
		assertTrue(manager.createConnection("127.0.0.3", "public", 0));
		// The set runs on its own thread so that a modal dialog opened by it cannot hang the test.
		Thread set = new Thread() {
			public void run() {
				manager.setMyMibEntry("1.3.6.1.4.1.50000.0.0.1.2.1.1.0", "snmp.SNMPOctetString", "sw-3");
			}
		};
		set.start();
		set.join(5000);
		// Sampled before the dialogs are disposed, since disposing them could let the thread
		// finish and hide the block.
		boolean blocked = set.isAlive();
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing())
				w.dispose();
		assertFalse(blocked);
	}
}
