package license;

import com.safenet.sentinel.SentinelKeys;

public class LicenseCheck {
	
	/**
	 * Filled by checkLicense and then read by getDeviceMaxNum.
	 */
	private static int[] licHandle = new int[1];
	// Placeholder: the real Sentinel developer id goes here.
	private final static long DEVELOPERID = 0L;
	private final static long LICENSEID = 45059L;
	private final static long SP_DEVICE_RESTRICT_NUM_INTEGER = 42L;
	// Placeholder: the real 112-byte Sentinel software key goes here.
	private final static byte[] SOFTWARE_KEY = new byte[112];
	
	private static SentinelKeys licenseKey = new SentinelKeys();
	
	/**
	 * Stays at 10 until syncDeviceNum runs.
	 */
	private static long deviceRestrictNum = 10;
	
	//Returns true if the license is a valid license
	public static boolean checkLicense(){
		if( licenseKey.SFNTGetLicense(DEVELOPERID, SOFTWARE_KEY, LICENSEID, 
				32, licHandle )==0)
			return true;
		else
			return false;
	}
	
	/**
	 * Returns 10 when the license check or the integer read fails.
	 */
	public static long getDeviceMaxNum(){
		long[] value = new long[1];
		if(checkLicense()) {
			if(licenseKey.SFNTReadInteger(licHandle[0], SP_DEVICE_RESTRICT_NUM_INTEGER, value)==0)
				return value[0];
		}
		
		return 10;
	}
	
	public static void syncDeviceNum() {
		deviceRestrictNum = getDeviceMaxNum();
	}
	
	/**
	 * Strict comparison: with a limit of 10, values 0 to 9 pass.
	 */
	public static boolean checkDeviceRestrict(long value) {
		if(value < deviceRestrictNum) {
			return true;
		}
		else
			return false;
	}
	
	public static void setDefaultDeviceRestrict() {
		deviceRestrictNum = 10;
	}
	
	public static boolean AESCheck() {
		return false;
	}

}
