/*
 * Stand-in for the licence dongle SDK (com.safenet.sentinel), which is not available here.
 * There is no dongle on this machine, so every call answers with a non-zero status: no licence.
 */
package com.safenet.sentinel;

public class SentinelKeys {

	/** Status returned by every call: the dongle is not found. */
	private static final int NO_DONGLE = 3;

	public SentinelKeys() {
	}

	public int SFNTGetLicense(long developerId, byte[] softwareKey, long licenseId, int flags, int[] licHandle) {
		return NO_DONGLE;
	}

	public int SFNTReadInteger(int licHandle, long featureId, long[] value) {
		return NO_DONGLE;
	}
}
