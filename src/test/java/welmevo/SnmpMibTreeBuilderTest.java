/*
 * Writes a small MIB to a temporary file, loads it with SnmpMibTreeBuilder and checks both the
 * error report and the OIDs built. parseMibError is overridden to collect the messages, so the
 * single expected error can be counted and its line checked.
 */
package welmevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SnmpMibTreeBuilderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The broken assignment is reported by its line; the objects around it load, parents defined
	 * later included, and a table column is walked while a scalar is read at .0.
	 */
	@Test
	public void aBadLineIsReportedAndTheRestLoads() throws Exception {
		File mib = folder.newFile("TEST-MIB.txt");
		FileWriter out = new FileWriter(mib);
		out.write("TEST-MIB DEFINITIONS ::= BEGIN\n"
				+ "IMPORTS OBJECT-TYPE, enterprises FROM SNMPv2-SMI;\n"
				+ "testTable OBJECT-TYPE SYNTAX SEQUENCE OF TestEntry\n"
				+ "	DESCRIPTION \"not ::= { testRoot 7 }\" ::= { testRoot 2 }\n"
				+ "testEntry OBJECT-TYPE SYNTAX TestEntry INDEX { testIndex } ::= { testTable 1 }\n"
				+ "TestEntry ::= SEQUENCE { testIndex INTEGER }\n"
				+ "testIndex OBJECT-TYPE SYNTAX INTEGER ::= { testEntry 1 }\n"
				+ "broken OBJECT IDENTIFIER ::= { testRoot }\n"
				+ "test_Scalar OBJECT-TYPE SYNTAX INTEGER { on(1), off(2) } ::= { testRoot 1 } -- x\n"
				+ "testRoot OBJECT IDENTIFIER ::= { enterprises 99 }\n"
				+ "END\n");
		out.close();
		final ArrayList errors = new ArrayList();
		SnmpMibTreeBuilder builder = new SnmpMibTreeBuilder() {
			public void parseMibError(String error_msg) {
				errors.add(error_msg);
			}
		};

		assertTrue(builder.loadNewFile(mib.getPath()));
		assertEquals(1, errors.size());
		assertTrue(errors.get(0).toString(), errors.get(0).toString().contains("line 8"));
		SnmpOidSupport oids = builder.oidSupport;
		// enterprises is 1.3.6.1.4.1, then testRoot 99, then test_Scalar 1, plus .0 for the scalar
		// instance.
		assertEquals(".1.3.6.1.4.1.99.1.0", oids.getNodeOidQuery(oids.resolveMyOidNode("test_Scalar")));
		// testTable 2, testEntry 1, testIndex 1; the trailing .* marks a column to walk instead of
		// a scalar.
		assertEquals(".1.3.6.1.4.1.99.2.1.1.*", oids.getNodeOidQuery(oids.resolveMyOidNode("testIndex")));
		// The broken object still resolves to a node, but its query is empty.
		assertEquals("", oids.getNodeOidQuery(oids.resolveMyOidNode("broken")));
	}
}
