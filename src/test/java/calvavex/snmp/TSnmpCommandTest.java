/*
 * Starts the switch script once for the class and checks the SNMP helpers against it: the LLDP
 * neighbour list that TSnmpCommand reads, and two direct calls on TSnmpManager. The manager tests
 * keep a fixed order: CreateConnection before any query, and CloseConnection in a finally block,
 * so the connection is released even when an assertion fails.
 */
package calvavex.snmp;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import calvavex.conf.PortIpObject;

/**
 * Walks of the stand-in switch 127.0.0.3 (stubs/switches.sh), whose LLDP table lists 127.0.0.2 on
 * port 2 and 127.0.0.4 on port 3. Nothing answers on 127.0.0.9.
 */
public class TSnmpCommandTest {

	@BeforeClass
	public static void startSwitches() throws Exception {
		// A non-zero exit from the script fails every test in the class before any of them runs.
		assertEquals(0, new ProcessBuilder("bash", "stubs/switches.sh", "start").inheritIO().start().waitFor());
	}

	@Test
	public void neighboursAreThePortsAndAddressesOfTheLldpTable() {
		ArrayList list = TSnmpCommand.getPortNeighborArrayList("127.0.0.3");
		// The entries are checked by position, so the list has to keep the table's order: port 2
		// first, then port 3.
		assertEquals(2, list.size());
		PortIpObject first = (PortIpObject)list.get(0);
		PortIpObject second = (PortIpObject)list.get(1);
		assertEquals(2, first.port);
		assertEquals("127.0.0.2", first.ip);
		assertEquals(3, second.port);
		assertEquals("127.0.0.4", second.ip);
	}

	/**
	 * The timeout bounds how long the unanswered walk may take before its empty list comes back.
	 */
	@Test(timeout = 5000)
	public void switchThatDoesNotAnswerHasNoNeighbours() {
		assertTrue(TSnmpCommand.getPortNeighborArrayList("127.0.0.9").isEmpty());
	}

	@Test
	public void walkPastTheEndOfTheMibIsEmptyNotFailed() {
		TSnmpManager manager = new TSnmpManager();
		assertTrue(manager.CreateConnection("127.0.0.3"));
		try {
			assertTrue(manager.SendQueryEntry("2.9"));
			// Past the end of the MIB the query still reports success; only the result list is
			// empty.
			assertTrue(manager.m_OidList.isEmpty());
		} finally {
			manager.CloseConnection();
		}
	}

	@Test
	public void malformedOidFailsTheQuery() {
		TSnmpManager manager = new TSnmpManager();
		assertTrue(manager.CreateConnection("127.0.0.3"));
		try {
			// A non-numeric OID component makes SendQuery return false rather than throw.
			assertFalse(manager.SendQuery("1.3.6.x"));
		} finally {
			manager.CloseConnection();
		}
	}
}
