package dalrito.snmpmanager;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Reads of the stand-in switch 127.0.0.3 (stubs/switches.sh): location "rack 3", ifNumber 9.
 */
public class SNMPManagerTest {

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
		assertTrue(manager.createConnection("127.0.0.3", "public", 1));
		assertEquals("", manager.getValue("1.3.6.1.4.1.50000.0.0.1.99.0"));
	}
}
