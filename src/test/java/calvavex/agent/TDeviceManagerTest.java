package calvavex.agent;

import static org.junit.Assert.*;

import commander.CMainFrame;
import commander.FrameDriver;

import edu.uci.ics.jung.graph.Edge;
import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.graph.impl.SparseVertex;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import calvavex.GLOBALVALUE;
import calvavex.conf.DiscoveryCfg;
import calvavex.jung.TVertexFunc;

/**
 * Discovery, traps and polling of the device manager of a window started as main() does, against
 * the stand-in switches (stubs/switches.sh start): 127.0.0.2 port 1 links to 127.0.0.3 port 2, and
 * 127.0.0.3 port 3 to 127.0.0.4 port 1.
 */
public class TDeviceManagerTest {

	static final String[] SWITCHES = {"127.0.0.2", "127.0.0.3", "127.0.0.4"};

	static CMainFrame frame;
	static TDeviceManager manager;

	/**
	 * Refuses to send to any address outside 127.x, so a scan of other ranges stays on this
	 * machine.
	 */
	static class LoopbackOnly extends SecurityManager {
		public void checkPermission(Permission perm) {
		}

		public void checkConnect(String host, int port) {
			if (port != -1 && !host.startsWith("127.")) {
				throw new SecurityException("not loopback: " + host);
			}
		}
	}

	@BeforeClass
	public static void startProgram() throws Exception {
		System.setSecurityManager(new LoopbackOnly());
		frame = FrameDriver.start();
		manager = frame.getDeviceManager();
	}

	/**
	 * Gives up after 30 s. The discovery and polling threads change the graph while it is read.
	 */
	static void waitUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			try {
				if (done.getAsBoolean()) {
					return;
				}
			} catch (RuntimeException e) {
			}
			Thread.sleep(100);
		}
	}

	/**
	 * The switches and their links, added by hand as the topology dialog does, so only the
	 * discovery test depends on discovery.
	 */
	static void topology() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			manager.newGraph();
			for (String ip : SWITCHES) {
				Vertex v = new SparseVertex();
				TVertexFunc.setVertexLabel(v, ip);
				TVertexFunc.setVertexState(v, "true");
				frame.getTopoPanel().addVertexMap(v);
			}
			manager.addGraphEdge("127.0.0.2", "127.0.0.3");
			manager.addGraphEdge("127.0.0.3", "127.0.0.4");
		});
	}

	static Edge link(String a, String b) {
		return manager.getVertex(a).findEdge(manager.getVertex(b));
	}

	static void run(String... command) throws Exception {
		assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
	}

	@Test
	public void discoveryFindsTheSwitchesAndTheirLinks() throws Exception {
		// The range of topoview.ini, as the Discovery button does.
		SwingUtilities.invokeAndWait(() -> frame.discoveryDevice());
		waitUntil(() -> manager.getGraph().getEdges().size() == 2
				&& TVertexFunc.getVertexProductType(manager.getVertex("127.0.0.4")) != null);
		FrameDriver.waitDiscoveryDone();
		assertEquals(3, manager.getGraph().getVertices().size());
		for (String ip : SWITCHES) {
			assertEquals(GLOBALVALUE.SNMP_PRODUCT_OID[0], TVertexFunc.getVertexProductType(manager.getVertex(ip)));
			assertNotNull(frame.findTreeNode(ip));
		}
		assertEquals(2, manager.getGraph().getEdges().size());
		assertEquals("linkup", TVertexFunc.getEdgeStatus(link("127.0.0.2", "127.0.0.3")));
		assertEquals("linkup", TVertexFunc.getEdgeStatus(link("127.0.0.3", "127.0.0.4")));
	}

	@Test
	public void rangeEndingAtTheLastAddressEnds() throws Exception {
		DiscoveryCfg old = manager.getDiscoveryCfg();
		DiscoveryCfg cfg = new DiscoveryCfg();
		// One address, so the socket LoopbackOnly leaves open is the only one (with a security
		// manager Java allows 25 datagram sockets).
		cfg.setStartIpAddress(cfg.getEndIpAddress());
		manager.setDiscoveryCfg(cfg);
		Thread scan = new Thread(() -> manager.fetchLldpNeighborData());
		scan.start();
		scan.join(20000);
		manager.setDiscoveryCfg(old);
		assertFalse("the scan goes on past 255.255.255.255", scan.isAlive());
	}

	@Test
	public void linkDownTrapMarksTheLinkDownWithTheArrivalDate() throws Exception {
		topology();
		// Polling would mark the link up again, as the switch still lists its neighbour.
		manager.setAutoPollingAlive(false);
		Thread.sleep(2000);
		Edge edge = link("127.0.0.3", "127.0.0.4");
		long sent = System.currentTimeMillis();
		run("snmptrap", "-v", "1", "-c", "public", "127.0.0.1", "1.3.6.1.4.1.50000", "127.0.0.3", "2", "0", "",
				"1.3.6.1.2.1.2.2.1.1.3", "i", "3");
		// The message is listed after the edge is marked.
		waitUntil(() -> frame.getTrapList().getModel().getSize() > 0
				&& ((String)frame.getTrapList().getModel().getElementAt(0)).contains("Port.3 Trap link down"));
		assertEquals("linkdown", TVertexFunc.getEdgeStatus(edge));
		// The link on port 2 is left as it was.
		assertNull(TVertexFunc.getEdgeStatus(link("127.0.0.2", "127.0.0.3")));
		String msg = (String)frame.getTrapList().getModel().getElementAt(0);
		assertTrue(msg, msg.contains("127.0.0.3 Port.3 Trap link down !"));
		Date date = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(msg);
		assertTrue(msg, Math.abs(date.getTime() - sent) < 60000);
	}

	@Test
	public void snmpPollingMarksAStoppedSwitchDown() throws Exception {
		topology();
		manager.getTaskCfg().pollingFunction = 1;
		manager.setAutoPollingAlive(true);
		String pid = new String(Files.readAllBytes(Paths.get("/tmp/stub-switches/127.0.0.4.pid"))).trim();
		try {
			run("kill", pid);
			Vertex v = manager.getVertex("127.0.0.4");
			waitUntil(() -> !TVertexFunc.isVertexAlive(v));
			assertEquals("false", TVertexFunc.getVertexState(v));
			assertEquals("true", TVertexFunc.getVertexState(manager.getVertex("127.0.0.3")));
		} finally {
			run("bash", "stubs/switches.sh", "start");
		}
	}

	@Test
	public void v2TrapIsListedWithItsUptime() throws Exception {
		run("snmptrap", "-v", "2c", "-c", "public", "127.0.0.1", "4321", "1.3.6.1.6.3.1.1.5.3",
				"1.3.6.1.2.1.2.2.1.1.6", "i", "6");
		waitUntil(() -> frame.getTrapList().getModel().getSize() > 0
				&& ((String)frame.getTrapList().getModel().getElementAt(0)).contains("1.3.6.1.6.3.1.1.5.3"));
		String msg = (String)frame.getTrapList().getModel().getElementAt(0);
		assertTrue(msg, msg.startsWith("4321: ") && msg.contains("1.3.6.1.6.3.1.1.5.3"));
	}

	@Test
	public void informIsAcknowledged() throws Exception {
		run("snmpinform", "-v", "2c", "-c", "public", "-t", "2", "-r", "0", "127.0.0.1", "555", "1.3.6.1.6.3.1.1.5.4",
				"1.3.6.1.2.1.2.2.1.1.7", "i", "7");
	}
}
