/*
 * Holds process-wide static state for the SNMP code: flags for whether an address is known and
 * whether MIB data was loaded, plus an address list and the current address.
 */
package dalrito.snmpmanager;

import java.util.ArrayList;

public class GlobalVariable {
	public  static boolean m_isGetIp = false;
	public  static boolean m_isGetSetSnmpDataAfterward = false;
	public  static boolean m_isGetSetSnmpDataAtBeginning = false;
	public  static ArrayList m_IpAddressArray = new ArrayList();
	public  static String m_strCurrentIp = "";
	
	/**
	 * m_isGetIp ends false only when the list is empty and the current address is the empty
	 * string; a null m_strCurrentIp throws NullPointerException here.
	 */
	public static void checkIsGetIp(){
		if(m_IpAddressArray.size() == 0 && m_strCurrentIp.equalsIgnoreCase(""))
			m_isGetIp = false;
		else
			m_isGetIp = true;
	}

}
