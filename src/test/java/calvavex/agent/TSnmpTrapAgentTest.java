package calvavex.agent;

import static org.junit.Assert.*;

import commander.CMainFrame;

import java.awt.Frame;
import java.net.DatagramSocket;

import javax.swing.ListModel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Traps sent to UDP 162 of the program started as main() does, which leaves the licence question
 * open.
 */
public class TSnmpTrapAgentTest {

	static CMainFrame frame;

	@BeforeClass
	public static void startProgram() throws Exception {
		// Another test may hold the trap port for a while; the program would stop on a message
		// box if it could not bind it.
		for (int i = 0; i < 600 && !portFree(); i++) {
			Thread.sleep(100);
		}
		assertTrue("UDP 162 busy", portFree());
		CMainFrame.main(new String[0]);
		for (Frame f : Frame.getFrames()) {
			if (f instanceof CMainFrame) {
				frame = (CMainFrame)f;
			}
		}
	}

	static boolean portFree() {
		try {
			new DatagramSocket(162).close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	static void run(String... command) throws Exception {
		assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
	}

	/**
	 * The trap list entry containing text, waiting up to 10 s for it.
	 */
	static String trapMessage(String text) throws Exception {
		for (int i = 0; i < 100; i++) {
			ListModel model = frame.getTrapList().getModel();
			for (int j = 0; j < model.getSize(); j++) {
				if (((String)model.getElementAt(j)).contains(text)) {
					return (String)model.getElementAt(j);
				}
			}
			Thread.sleep(100);
		}
		return null;
	}

	@Test
	public void linkDownTrapIsListed() throws Exception {
		run("snmptrap", "-v", "1", "-c", "public", "127.0.0.1", "1.3.6.1.4.1.50000", "127.0.0.2", "2", "0", "",
				"1.3.6.1.2.1.2.2.1.1.5", "i", "5");
		assertNotNull(trapMessage("127.0.0.2 Port.5 Trap link down !"));
	}

	@Test
	public void v2TrapIsListedWithItsUptime() throws Exception {
		run("snmptrap", "-v", "2c", "-c", "public", "127.0.0.1", "4321", "1.3.6.1.6.3.1.1.5.3",
				"1.3.6.1.2.1.2.2.1.1.6", "i", "6");
		String msg = trapMessage("1.3.6.1.6.3.1.1.5.3");
		assertNotNull(msg);
		assertTrue(msg, msg.startsWith("4321: "));
	}

	@Test
	public void informIsAcknowledged() throws Exception {
		run("snmpinform", "-v", "2c", "-c", "public", "-t", "2", "-r", "0", "127.0.0.1", "555", "1.3.6.1.6.3.1.1.5.4",
				"1.3.6.1.2.1.2.2.1.1.7", "i", "7");
	}
}
