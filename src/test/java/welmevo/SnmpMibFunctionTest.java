package welmevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The name-to-OID table every SNMPManager builds at start, from the shipped mibs/.
 */
public class SnmpMibFunctionTest {

	@Test
	public void resolvesACardNameToItsScalarInstance() {
		SnmpMibFunction smf = new SnmpMibFunction();
		assertTrue(smf.isGetMib);
		assertEquals("1.3.6.1.4.1.50000.0.0.1.2.1.1.0", smf.getOidValue("switchSettingSystemName"));
	}
}
