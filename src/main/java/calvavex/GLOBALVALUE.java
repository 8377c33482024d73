/*
 * Shared constants for the application: project name, window title and version, SNMP trap and
 * value type codes, the string keys and values used for device attributes, and polling modes. It
 * also holds one static Debug helper. The class has no state or instances; every member is read
 * statically.
 */
package calvavex;

public class GLOBALVALUE {
	
	/*
	 * PROJECT DEFINE
	 */
	public static final String STR_PROJECT_NAME = "nordlink";
	
	/*
	 * PROJECT DEFINE
	 */
	public static final String STR_CMAINFRAME_WINDOW_TITLE = "Nordlink Commander Pro";
	public static final String STR_PROJECT_VERSION = "3.1.1.2";
	
	/*
	 * MAINFRAME Definition
	 */
	public static final String STR_CMAINFRAME_IP_ADDRESS_PREFIX = "192.168.10.";
	
	
	/**
	 * One-element array, so index 0 is its only valid index; the image arrays below have the same
	 * shape.
	 */
	public static final String[] SNMP_PRODUCT_OID = {
		"1.3.6.1.4.1.50000.0.0.1.0.0.0.0.0.0.0.0"
	};
	
	public static final String[] STR_DEVICE_IMAGE_LINKUP = {
		"dalrito.png"
	};
	
	public static final String[] STR_DEVICE_IMAGE_LINKDOWN = {
		"nosunix.png"
	};
	
	/**
	 * Trap kinds numbered 0 to 6, in the order of the SNMPv1 generic trap types, with 6 covering
	 * enterprise-specific traps.
	 */
	public static final int SNMP_TRAP_COLDSTART = 0;
	public static final int SNMP_TRAP_WARMSTART = 1;
	public static final int SNMP_TRAP_LINKDOWN = 2;
	public static final int SNMP_TRAP_LINKUP = 3;
	public static final int SNMP_TRAP_AUTHFAIL = 4;
	public static final int SNMP_TRAP_EGPNEIGHBORLOSS = 5;
	public static final int SNMP_TRAP_ENTERPRISESPECIFIC = 6;
	
	/**
	 * Attribute key names for a device; each is the key under which the matching value is stored
	 * and looked up.
	 */
	public static final String STR_DEVICE_LABEL = "label";
	public static final String STR_DEVICE_STATE = "state";
	public static final String STR_DEVICE_POSITION = "locate";
	public static final String STR_DEVICE_PORT_NUM = "port_num";
	public static final String STR_DEVICE_PORT_IP_ARRAY ="port_ip_array";
	/**
	 * Device activity is stored as the text "true" or "false", not as a boolean, so comparisons
	 * must use these strings.
	 */
	public static final String STR_DEVICE_STATE_ACTIVE = "true";
	public static final String STR_DEVICE_STATE_NOACTIVE = "false";
	public static final String STR_WINDOW_BROWSER = "C:\\Program Files\\Internet Explorer\\IEXPLORE.EXE";
	public static final String STR_DEVICE_SYSDESC = "sysdesc";
	public static final String STR_DEVICE_NEIGHBOR_DETAIL = "neighbor_detail";
	public static final String STR_DEVICE_SYSNAME = "sysname";
	public static final String STR_DEVICE_OPTION = "option";
	public static final String STR_DEVICE_PRODUCT_TYPE = "product_type";
	public static final String STR_DEVICE_EDGE_STATUS = "edge_state";
	/**
	 * The two values an edge's status attribute can take.
	 */
	public static final String STR_DEVICE_EDGE_LINKUP = "linkup";
	public static final String STR_DEVICE_EDGE_LINKDOWN = "linkdown";
	public static final String SNMP_PRODUCT_OID_UNKNOWN = "";
	/**
	 * Polling selectors; 1 and 2 are distinct values, and 0 means neither mode.
	 */
	public static final int INT_SYSTEM_POLLING_SNMP = 1;
	public static final int INT_SYSTEM_POLLING_PING = 2;
	
	/**
	 * Codes 0 to 10 for the kinds of value an SNMP variable can carry.
	 */
	public static final int SNMP_TYPE_OTHER = 0;
	public static final int SNMP_TYPE_OBJID = 1;
	public static final int SNMP_TYPE_OCTETSTR = 2;
	public static final int SNMP_TYPE_INTEGER = 3;
	public static final int SNMP_TYPE_NETADDR = 4;
	public static final int SNMP_TYPE_IPADDR = 5;
	public static final int SNMP_TYPE_COUNTER = 6;
	public static final int SNMP_TYPE_GAUGE = 7;
	public static final int SNMP_TYPE_TIMETICKS = 8;
	public static final int SNMP_TYPE_OPAQUE = 9;
	public static final int SNMP_TYPE_NULL = 10;
	
	public static final int INT_DEVICE_MAX_NUM = 10;
	
	/*
	 * Debug Console Function
	 */
	public static void Debug(String string) {
		// Writes the text to standard output with no level or filter, so every call prints.
		System.out.println(string);
	}
}
