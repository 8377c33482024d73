package welmevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The name-to-OID table every SNMPManager builds at start, from the shipped mibs/, and its
 * requests to the stand-in switch at 127.0.0.2 (stubs/switches.sh).
 */
public class SnmpMibFunctionTest {

	/**
	 * The rule makes a fresh folder before each test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startSwitches() throws Exception {
		new ProcessBuilder("bash", "stubs/switches.sh", "start").inheritIO().start().waitFor();
	}

	@Test
	public void resolvesACardNameToItsScalarInstance() {
		SnmpMibFunction smf = new SnmpMibFunction();
		assertTrue(smf.isGetMib);
		assertEquals("1.3.6.1.4.1.50000.0.0.1.2.1.1.0", smf.getOidValue("switchSettingSystemName"));
	}

	@Test
	public void listsTheMibFilesOfAnAbsoluteFolder() throws Exception {
		ArrayList files = new SnmpMibFunction().readFile(new File("mibs").getAbsolutePath());
		// The shipped mibs folder holds two files, and each listed path must be a real file.
		assertEquals(2, files.size());
		for (Object path : files)
			assertTrue(path.toString(), new File(path.toString()).isFile());
	}

	@Test
	public void loadsAFolderWithOneMib() throws Exception {
		Files.copy(new File("mibs/SWITCH-MIB.txt").toPath(), new File(tmp.newFolder("mibs"), "SWITCH-MIB.txt").toPath());
		// ProjectDir points the load at the temporary root, whose mibs folder holds only
		// SWITCH-MIB.txt; the property is cleared in finally so later constructions use the
		// default again.
		System.setProperty("ProjectDir", tmp.getRoot().getPath());
		try {
			assertTrue(new SnmpMibFunction().isGetMib);
		} finally {
			System.clearProperty("ProjectDir");
		}
	}

	@Test
	public void getsAnObjectWhoseLastNumberEndsInZero() throws Exception {
		SnmpMibFunction smf = new SnmpMibFunction();
		smf.setIp("127.0.0.2");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// sendGetRequest reports by printing, so System.out is swapped for a buffer, which is
		// polled every 100 ms, up to 100 times (10 seconds), for the Received line.
		System.setOut(new PrintStream(out, true));
		try {
			// The last number, 10, ends in 0; the reply shows .10.0, so that trailing 0 must not
			// be taken for an instance suffix already present.
			smf.sendGetRequest("1.3.6.1.4.1.50000.0.0.1.9.4.1.10");
			for (int i = 0; i < 100 && !out.toString().contains("Received"); i++)
				Thread.sleep(100);
		} finally {
			System.setOut(stdout);
		}
		assertTrue(out.toString(), out.toString().contains(
				"OID: 1.3.6.1.4.1.50000.0.0.1.9.4.1.10.0 Value: 20\nReceived 1, errors 0"));
	}
}
