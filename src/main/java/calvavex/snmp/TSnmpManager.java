/*
 * Wraps an SNMPv1CommunicationInterface for one device at a time: the address, community and
 * version are set, CreateConnection opens the interface, and queries fill the public lists
 * m_OidList and m_ValueList with parallel OID and value strings. Every query or set clears both
 * lists first, so a caller must read them before issuing the next request on the same manager.
 * SendQuery reads one entry, SendQueryEntry walks a table, sendCommand looks up a name in
 * m_CommandMap before walking, and setMibEntry writes one typed value.
 */
package calvavex.snmp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import snmp.SNMPBadValueException;
import snmp.SNMPCounter32;
import snmp.SNMPGauge32;
import snmp.SNMPGetException;
import snmp.SNMPIPAddress;
import snmp.SNMPInteger;
import snmp.SNMPOctetString;
import snmp.SNMPSequence;
import snmp.SNMPVarBindList;
import snmp.SNMPv1CommunicationInterface;

import calvavex.GLOBALVALUE;
import calvavex.conf.SnmpCfg;

public class TSnmpManager{
	/**
	 * Created by CreateConnection and replaced on each new connection; null until the first one.
	 */
	private SNMPv1CommunicationInterface m_comInterface;
	private InetAddress m_Address;
	private String m_Community;
	private int m_Version;
	/**
	 * OID used by the next SendQuery or SendQueryEntry call; the overloads that take a query set
	 * it first.
	 */
	private String m_QueryString;
	/**
	 * True between a successful CreateConnection and CloseConnection; SendQuery and SendQueryEntry
	 * refuse to send while it is false.
	 */
	public boolean isConnect;
	/**
	 * Parallel to m_ValueList: entry i of each comes from the same returned pair.
	 */
	public ArrayList<String> m_OidList;
	public ArrayList<String> m_ValueList;
	/**
	 * Maps query names to base OIDs; every constructor fills it through createCommandMap.
	 */
	public HashMap<String, String> m_CommandMap;
	
	public void setCommunity(String value)
	{
		m_Community = value;
	}
	
	public void setVersion(int value)
	{
		m_Version = value;
	}
	
	/**
	 * Takes community and version from a new SnmpCfg, so a configuration held elsewhere is not
	 * used.
	 */
	public TSnmpManager()
	{
		SnmpCfg cfg = new SnmpCfg();
		m_Community = cfg.community;
		m_Version = cfg.version;
		isConnect = false;
		
		m_OidList = new ArrayList<String>();
		m_ValueList = new ArrayList<String>();
		m_CommandMap = new HashMap<String, String>();
		createCommandMap();
	}
	
	public TSnmpManager(String community, int version)
	{
		m_Community = community;
		m_Version = version;
		isConnect = false;
		
		m_OidList = new ArrayList<String>();
		m_ValueList = new ArrayList<String>();
		m_CommandMap = new HashMap<String, String>();
		createCommandMap();
	}
	
	public TSnmpManager(SnmpCfg cfg)
	{
		m_Community = cfg.community;
		m_Version = cfg.version;
		isConnect = false;
		m_OidList = new ArrayList<String>();
		m_ValueList = new ArrayList<String>();
		m_CommandMap = new HashMap<String, String>();
		createCommandMap();
	}
	
	/**
	 * Names read by sendCommand and getCommandOid; getCommandOid returns null for a name not
	 * listed here.
	 */
	public void createCommandMap()
	{
		m_CommandMap.put("dot1dBaseNumPorts", "1.3.6.1.2.1.17.1.2");
		m_CommandMap.put("lldpRemManAddrIfSubtype", "1.0.8802.1.1.2.1.4.2.1.3");
		m_CommandMap.put("lldpLocSysName", "1.0.8802.1.1.2.1.3.3");
		m_CommandMap.put("lldpLocSysDesc", "1.0.8802.1.1.2.1.3.4");
		m_CommandMap.put("lldpRemEntry", "1.0.8802.1.1.2.1.4.1.1");
		m_CommandMap.put("lldpLocPortId", "1.0.8802.1.1.2.1.3.7.1.3");
		m_CommandMap.put("portCtrlEntry", "1.3.6.1.4.1.50000.0.0.1.3.1.1.1");
		m_CommandMap.put("swPortStatEntry", "1.3.6.1.4.1.50000.0.0.1.11.2.1.1");
		m_CommandMap.put("lldpPortConfigNotificationEnable", "1.0.8802.1.1.2.1.1.6.1.3");
		m_CommandMap.put("ifNumber","1.3.6.1.2.1.2.1" );
		m_CommandMap.put("sysObjectID","1.3.6.1.2.1.1.2");
	}
	
	public String getCommandOid(String key)
	{
		return m_CommandMap.get(key);
	}
	
	/**
	 * Accepts a host name or a literal address; on failure m_Address keeps its previous value and
	 * false is returned.
	 */
	public boolean SetIpAddress(String address)
	{
		try {
			m_Address = InetAddress.getByName(address);
			return true;
		} catch (UnknownHostException e) {
			return false;
		}
	}
	
	public void SetQueryString(String query)
	{
		m_QueryString = query;
	}
	
	/**
	 * Opens an interface to m_Address, so SetIpAddress must have succeeded first; if the interface
	 * cannot be created, false is returned and isConnect ends false.
	 */
	public boolean CreateConnection()
	{
		// An interface still open from an earlier connection is closed before it is replaced.
		if (isConnect)
			CloseConnection();
		try {
			m_comInterface = new SNMPv1CommunicationInterface(m_Version, m_Address, m_Community);
			m_comInterface.setSocketTimeout(200);
		} 
		catch (SocketException e) {
			return false;
		}
		isConnect = true;
		return true;
	}
	
	
	public boolean CreateConnection(String address)
	{
		if (SetIpAddress(address))
			return (CreateConnection());
		else
			return false;
	}
	
	/**
	 * The community and version stay on the manager and are used by later connections as well.
	 */
	public boolean CreateConnection(String address, String community, int version)
	{
		m_Community = community;
		m_Version = version;
		return (CreateConnection(address));
	}
	
	/**
	 * Reads a single entry with getMIBEntry and keeps only the first pair of the reply; both lists
	 * are cleared first, so a failure or a closed connection leaves them empty.
	 */
	public boolean SendQuery()
	{
		m_OidList.clear();
		m_ValueList.clear();
		if (isConnect)
		{
			SNMPVarBindList varBindList;
			try {
				varBindList = m_comInterface.getMIBEntry(m_QueryString);
				SNMPSequence requestSequence = (SNMPSequence)varBindList.getSNMPObjectAt(0);
				m_OidList.add(requestSequence.getSNMPObjectAt(0).toString());
				m_ValueList.add(requestSequence.getSNMPObjectAt(1).toString());
				return true;
			} catch (SNMPBadValueException e1) {
				return false;
			} catch (SNMPGetException e2) {
				return false;
			} catch (IOException e3) {
				return false;
			}
		}
		else
			return false;
	}
	
	public boolean SendQuery(String query)
	{
		m_QueryString = query;
		return (SendQuery());
	}
	
	/**
	 * Walks the table under m_QueryString and appends every returned pair; a walk with no rows
	 * still returns true with both lists empty, which callers see as a count of 0 or no neighbors.
	 */
	public boolean SendQueryEntry()
	{
		m_OidList.clear();
		m_ValueList.clear();
		SNMPVarBindList varBindList;
		SNMPSequence requestSequence;
		// As in SendQuery, nothing is sent without a connection.
		if (!isConnect)
			return false;
		try {
			varBindList = m_comInterface.retrieveMIBTable(m_QueryString);
			for (int i=0; i<varBindList.size(); i++)
			{
				requestSequence = (SNMPSequence)varBindList.getSNMPObjectAt(i);
				m_OidList.add(requestSequence.getSNMPObjectAt(0).toString());
				m_ValueList.add(requestSequence.getSNMPObjectAt(1).toString());
			}
			return true;
		} catch (SNMPBadValueException e1) {
			return false;
		} catch (SNMPGetException e2) {
			return false;
		} catch (IOException e3) {
			return false;
		}
		
	}
	
	public boolean SendQueryEntry(String query)
	{
		m_QueryString = query;
		return (SendQueryEntry());
	}
	
	/**
	 * value_type picks the SNMP type the text is converted to; integer, counter and gauge values
	 * go through Integer.parseInt, so non-numeric text prints the exception and returns false, and
	 * an unknown type prints "Format error". On success the lists hold the pairs of the reply.
	 */
	public boolean setMibEntry(String oid, int value_type, String value)
	{
		m_OidList.clear();
		m_ValueList.clear();
		SNMPVarBindList varBindList;
		SNMPSequence requestSequence;
		if (value_type == GLOBALVALUE.SNMP_TYPE_OCTETSTR)	//Octet
		{
			try
			{
				SNMPOctetString newValue = new SNMPOctetString(value);
				varBindList = m_comInterface.setMIBEntry(oid, newValue);
			}catch(Exception e)
			{
				System.out.println(e.toString());
				return false;
			}
		}
		else if(value_type == GLOBALVALUE.SNMP_TYPE_INTEGER)	//integer
		{
			try
			{
				SNMPInteger newValue = new SNMPInteger(Integer.parseInt(value));
				varBindList = m_comInterface.setMIBEntry(oid, newValue);
			}catch(Exception e)
			{
				System.out.println(e.toString());
				return false;
			}
		}
		else if(value_type == GLOBALVALUE.SNMP_TYPE_IPADDR)	//IpAddress
		{
			try
			{
				SNMPIPAddress newValue = new SNMPIPAddress(value);
				varBindList = m_comInterface.setMIBEntry(oid, newValue);
			}catch(Exception e)
			{
				System.out.println(e.toString());
				return false;
			}
		}
		else if(value_type == GLOBALVALUE.SNMP_TYPE_COUNTER)	//Counter32
		{
			try
			{
				SNMPCounter32 newValue = new SNMPCounter32(Integer.parseInt(value));
				varBindList = m_comInterface.setMIBEntry(oid, newValue);
			}catch(Exception e)
			{
				System.out.println(e.toString());
				return false;
			}
		}
		else if(value_type == GLOBALVALUE.SNMP_TYPE_GAUGE)	//Gauge32
		{
			try
			{
				SNMPGauge32 newValue = new SNMPGauge32(Integer.parseInt(value));
				varBindList = m_comInterface.setMIBEntry(oid, newValue);
			}catch(Exception e)
			{
				System.out.println(e.toString());
				return false;
			}
		}
		else
		{
			System.out.println("Format error");
			return false;
		}
		
		for (int i=0; i<varBindList.size(); i++)
		{
			requestSequence = (SNMPSequence)varBindList.getSNMPObjectAt(i);
			m_OidList.add(requestSequence.getSNMPObjectAt(0).toString());
			m_ValueList.add(requestSequence.getSNMPObjectAt(1).toString());
		}
		return true;
	}
	
	/**
	 * Looks up key in m_CommandMap and walks the table under that OID, leaving the rows in
	 * m_OidList and m_ValueList.
	 */
	public boolean sendCommand(String key)
	{
		String querystring = m_CommandMap.get(key);
		return SendQueryEntry(querystring);
	}
	
	public void CloseConnection()
	{
		// isConnect is cleared even when closing throws; without an interface there is nothing to
		// close.
		try {
			if (m_comInterface != null)
				m_comInterface.closeConnection();
			isConnect = false;
		} catch (SocketException e) {
			isConnect = false;
		}
	}
}
