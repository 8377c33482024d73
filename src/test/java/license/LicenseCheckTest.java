/*
 * With no dongle, checkLicense refuses; after syncDeviceNum the device cap is 10, so 9 devices
 * pass and 10 are refused.
 */
package license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LicenseCheckTest {

	@Test
	public void noDongleRefusesAndLimitsToTenDevices() {
		assertFalse(LicenseCheck.checkLicense());
		LicenseCheck.syncDeviceNum();
		assertEquals(10, LicenseCheck.getDeviceMaxNum());
		assertTrue(LicenseCheck.checkDeviceRestrict(9));
		assertFalse(LicenseCheck.checkDeviceRestrict(10));
	}
}
