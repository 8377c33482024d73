/*
 * Gives device and project images loaded as class resources, with fallbacks so that an Image is
 * still returned when nothing matches.
 */
package images;

import java.awt.Image;
import java.awt.Toolkit;

import calvavex.GLOBALVALUE;

public class CImageManager {
	/**
	 * product_type must not be null. The first case-insensitive match in SNMP_PRODUCT_OID gives an
	 * index into the parallel link-up and link-down name arrays, chosen by state.
	 */
	public static Image getImage(String product_type, boolean state) {
		int index = 0;
		for(index = 0; index < GLOBALVALUE.SNMP_PRODUCT_OID.length; index ++) {
			if (product_type.compareToIgnoreCase(GLOBALVALUE.SNMP_PRODUCT_OID[index])
					== 0) {
				if(state == true)
					return getDeviceImage(GLOBALVALUE.STR_DEVICE_IMAGE_LINKUP[index]);
				else
					return getDeviceImage(GLOBALVALUE.STR_DEVICE_IMAGE_LINKDOWN[index]);
			}
		}
		
		// With no matching product, a generic image is chosen by state.
		if(state == true)
			return getDeviceImage("unknown.png");
		else
			return getDeviceImage("nounknown.png");
	}
	
	/**
	 * The name is resolved relative to this class's package. If it is not found, blank.png is
	 * loaded instead.
	 */
	public static Image getImage(String resourceName) {
		Image img = null;
		java.net.URL url = CImageManager.class.getResource(resourceName);
		if (url != null)
			img = Toolkit.getDefaultToolkit().createImage(url);
		if (img == null)
			img = Toolkit.getDefaultToolkit().createImage(
					CImageManager.class.getResource("blank.png"));
		return img;
	}

	public static Image getProjectImage(String resourceName) {
		return getImage(resourceName);
	}

	public static Image getDeviceImage(String resourceName) {
		return getImage(resourceName);
	}
}
