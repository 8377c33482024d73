/*
 * Talks to one SNMP agent through the snmp library's SNMPv1CommunicationInterface. The caller sets
 * the address and optionally the community and version, then calls createConnection to resolve the
 * host and open the interface. Reads go through getValue, getIntValue, SendQuery or
 * SendQueryEntry, and writes through setMibEntry or setMyMibEntry. SendQuery, SendQueryEntry and
 * setMibEntry first clear the shared m_OidList and m_ValueList and then fill them in step, so
 * index i in each list belongs to the same binding. Separately, the no-argument constructor asks
 * SnmpMibFunction whether MIB data is available and records the answer in GlobalVariable. If so,
 * it fills a map from keys to OID strings, which getOid serves.
 */
package dalrito.snmpmanager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import welmevo.SnmpMibFunction;
import welmevo.SnmpMibGetInterface;

import snmp.SNMPBadValueException;
import snmp.SNMPCounter32;
import snmp.SNMPGauge32;
import snmp.SNMPGetException;
import snmp.SNMPIPAddress;
import snmp.SNMPInteger;
import snmp.SNMPObject;
import snmp.SNMPObjectIdentifier;
import snmp.SNMPOctetString;
import snmp.SNMPSequence;
import snmp.SNMPVarBindList;
import snmp.SNMPv1CommunicationInterface;

public class SNMPManager implements SNMPManagerInterface{
	private SNMPv1CommunicationInterface m_ComInterface;
	private String m_strAddress;
	private String m_strCommunity;
	private InetAddress m_HostAddress;
	private int m_iVersion;
	private String m_strQuery;
	public boolean m_bConnect;
	public ArrayList m_OidList;
	public ArrayList m_ValueList;
	private OidNameVariableHash m_oidNameVariableHash;
	/**
	 * Created as a field initializer, so it already exists when the constructor body reads
	 * smf.isGetMib; every manager instance gets its own SnmpMibFunction.
	 */
	SnmpMibFunction smf = new SnmpMibFunction();

	public void setCommunity( String community )
	{
		m_strCommunity = community;
	}
	public void setVersion( int version )
	{
		m_iVersion = version;
	}
	public SNMPManager()
	{
		m_strAddress = "";
		m_strCommunity = "public";
		m_iVersion = 0;
		m_bConnect = false;

		m_OidList = new ArrayList();
		m_ValueList = new ArrayList();
		m_oidNameVariableHash = new OidNameVariableHash();
		// Overwrites the shared GlobalVariable flag on each no-argument construction, so the most
		// recently created manager decides its value.
		GlobalVariable.m_isGetSetSnmpDataAtBeginning = smf.isGetMib;
		if(smf.isGetMib)
			createHash(smf);
	}

	/**
	 * Leaves m_oidNameVariableHash null and does not touch the global flag, so only instances from
	 * the no-argument constructor can call createHash or getOid without a NullPointerException.
	 */
	public SNMPManager( String community, int version )
	{
		m_strAddress = "";
		m_strCommunity = community;
		m_iVersion = version;
		m_bConnect = false;

		m_OidList = new ArrayList();
		m_ValueList = new ArrayList();
	}

	/**
	 * Rebuilds the key-to-OID map. It clears the map, looks up each MIB name through getOidValue
	 * and stores the result under a fixed key; for example, the OID for switchSettingSystemName
	 * becomes the value of tfSystemName. Because the store is a Hashtable, a null from getOidValue
	 * makes put throw NullPointerException, leaving only the entries stored before it.
	 */
	public void createHash(SnmpMibGetInterface smgi){
		m_oidNameVariableHash.clear();
		String systemName = smgi.getOidValue("switchSettingSystemName");
		String systemLocation = smgi.getOidValue("switchSettingSystemLocation");
		String systemContact = smgi.getOidValue("switchSettingSystemContact");
		String systemDescr = smgi.getOidValue("systemDescr");
		String systemFwVer = smgi.getOidValue("systemFwVer");
		String systemMacAddress = smgi.getOidValue("systemMacAddress");
		
		m_oidNameVariableHash.put("tfSystemName",systemName);
		m_oidNameVariableHash.put("tfSystemLocation", systemLocation);
		m_oidNameVariableHash.put("tfSystemContact", systemContact);
		m_oidNameVariableHash.put("tfSystemDescription", systemDescr);
		m_oidNameVariableHash.put("lbFirmwareVersion1",systemFwVer);
		m_oidNameVariableHash.put("lbDeviceMAC1",systemMacAddress);
		//========admin password=====
		String adminPasswordUserName = smgi.getOidValue("adminPasswordUserName");
		String adminPassword_Password = smgi.getOidValue("adminPassword_Password");
		m_oidNameVariableHash.put("tfNewUserName",adminPasswordUserName);
		m_oidNameVariableHash.put("tfNewPassword",adminPassword_Password);
		
		//===========ip configuration================
		String ipConfigurationDHCPStatus = smgi.getOidValue("ipConfigurationDHCPStatus");
		String ipConfigurationAddress = smgi.getOidValue("ipConfigurationAddress");
		String ipConfigurationSubMask = smgi.getOidValue("ipConfigurationSubMask");
		String ipConfigurationGateway = smgi.getOidValue("ipConfigurationGateway");
		String ipConfigurationDNS1 = smgi.getOidValue("ipConfigurationDNS1");
		String ipConfigurationDNS2 = smgi.getOidValue("ipConfigurationDNS2");
		
		m_oidNameVariableHash.put("cbMethod",ipConfigurationDHCPStatus);
		m_oidNameVariableHash.put("tfArIPBegin",ipConfigurationAddress);
		m_oidNameVariableHash.put("tfArNetmask",ipConfigurationSubMask);
		m_oidNameVariableHash.put("tfArGateway",ipConfigurationGateway);
		m_oidNameVariableHash.put("tfArDNSServer1",ipConfigurationDNS1);
		m_oidNameVariableHash.put("tfArDNSServer2",ipConfigurationDNS2);

		
	}
	/**
	 * Only the fourteen keys put by createHash can be present; any other key makes get return
	 * null, and toString then throws NullPointerException.
	 */
	public String getOid(String key){
		return m_oidNameVariableHash.get(key).toString();
	}

	/**
	 * Both address setters only store the string; resolution happens later in convertIPAddress.
	 */
	public void setIpAddress ( String address )
	{   
		m_strAddress = address;
	}

	public void setAddress ( String address )
	{   
		m_strAddress = address;
	}
	

	/**
	 * Convert the address from an url or IP to a real IP address
	*/
	public boolean convertIPAddress()
	{
		// InetAddress.getByName accepts a host name or a literal address, and an empty string
		// resolves to the loopback address. On failure m_HostAddress keeps whatever it held before
		// and the method returns false.
		try
		{
			m_HostAddress = InetAddress.getByName( m_strAddress );
		}
		catch( UnknownHostException ex )
		{
			return( false );
		}
		return( true );
	}

	/**
	 * Set the query string - this will be the OID
	 * @param query the OID query string
	*/
	public void setQuery( String query )
	{
		m_strQuery = query;
	}

	/**
	 * Create the connection with the SNMP agent
	*/
	public boolean createConnection()
	{
		// Convert the IP address first
		if( convertIPAddress() )
		{
			try
			{
				// The interface is built from the version, resolved host and community as they
				// stand now, so later changes to those fields take effect only at the next
				// createConnection.
				m_ComInterface = new SNMPv1CommunicationInterface( m_iVersion, m_HostAddress, m_strCommunity );
				m_ComInterface.setSocketTimeout(20);
			}
			catch( SocketException ex )
			{
				// A socket failure returns false without clearing m_bConnect, so a flag left true
				// by an earlier connection stays true.
				return( false );
			}

		}
		else
		{
			m_bConnect = false;
			return( false );
		}
		m_bConnect = true;
		return( true );
	}

	private boolean createConnection( String address )
	{
		// The address is resolved here and again inside createConnection(); both resolutions must
		// succeed for a true result.
		setAddress( address );
		if (convertIPAddress())
				return( this.createConnection() );
		
		return false;
	}

	public boolean createConnection( String address, String community, int version )
	{
		// Community and version stay on the instance and are also used by any later reconnect.
		m_strCommunity = community;
		m_iVersion = version;
		return this.createConnection( address );
	}

	/**
	 * Return the value of the given OID as a string, or an empty string
	 * if it cannot be read
	*/
	public String getValue(String oid)

	{
		// Returns the empty string for a null or empty oid and when the GET fails with one of the
		// three caught exceptions, so an empty result does not separate failure from an empty
		// value. m_bConnect is not checked, and if no interface has been created m_ComInterface is
		// null and the call throws an uncaught NullPointerException.
		String snmpString = "";
		if (oid!=null && !oid.equalsIgnoreCase("")) {
			try
			{
				SNMPVarBindList varBindRetList = m_ComInterface.getMIBEntry( oid );

				//getting the requested item out of the response list
				SNMPSequence snmpSequence = (SNMPSequence)varBindRetList.getSNMPObjectAt(0);

				//getting the SNMPObjectIdentifier
				SNMPObjectIdentifier snmpOID = (SNMPObjectIdentifier)snmpSequence.getSNMPObjectAt(0);

				//the SNMPVariable itself
				SNMPObject snmpValue =  snmpSequence.getSNMPObjectAt(1);

				// Only the first binding of the response is read: element 0 is its OID and element
				// 1 its value.
				snmpString = snmpValue.toString();
			}
			catch( SNMPGetException ex )
			{
				ex.printStackTrace();
			}
			catch( SNMPBadValueException ex )
			{
				ex.printStackTrace();
			}
			catch( IOException ex )
			{
				ex.printStackTrace();
			}
		}
		return(snmpString);
	}

	public int getIntValue(String oid)
	{

		// -1 is also the failure result, so an agent value of -1 cannot be told apart from an
		// error.
		int snmpInt = -1;
		String snmpString = null;
		if (oid!=null && !oid.equalsIgnoreCase("")) {
			try
			{
				SNMPVarBindList varBindRetList = m_ComInterface.getMIBEntry( oid );

				//getting the requested item out of the response list
				SNMPSequence snmpSequence = (SNMPSequence)varBindRetList.getSNMPObjectAt(0);

				//getting the SNMPObjectIdentifier
				SNMPObjectIdentifier snmpOID = (SNMPObjectIdentifier)snmpSequence.getSNMPObjectAt(0);

				//the SNMPVariable itself
				SNMPObject snmpValue =  snmpSequence.getSNMPObjectAt(1);

				// Only an exact snmp.SNMPInteger runtime class is parsed; a Counter32, Gauge32 or
				// octet-string value leaves the result at -1 even when the GET succeeds.
				String typeString = snmpValue.getClass().getName();

				snmpString = snmpValue.toString();
				if (typeString.equalsIgnoreCase("snmp.SNMPInteger"))
					snmpInt = Integer.parseInt(snmpString);
			}
			catch( SNMPGetException ex )
			{
				ex.printStackTrace();
			}
			catch( SNMPBadValueException ex )
			{
				ex.printStackTrace();
			}
			catch( IOException ex )
			{
				ex.printStackTrace();
			}
		}
		return(snmpInt);
	}

	/**
	 * Send a GET for the current query OID and store the result
	 * in the OID and value lists
	*/
	public boolean SendQuery()
	{
		// The lists are cleared before anything else, so every failure path, including not being
		// connected, leaves them empty; a success leaves exactly one OID and one value.
		m_OidList.clear();
		m_ValueList.clear();
		if (m_bConnect)
		{
			try
			{
				SNMPVarBindList varBindRetList = m_ComInterface.getMIBEntry( m_strQuery );

				//getting the requested item out of the response list
				SNMPSequence snmpSequence = (SNMPSequence)varBindRetList.getSNMPObjectAt(0);

				//getting the SNMPObjectIdentifier
				m_OidList.add( snmpSequence.getSNMPObjectAt(0).toString() );

				//getting the SNMPVariable itself
				m_ValueList.add(snmpSequence.getSNMPObjectAt(1).toString());

				return(true);
			}
			catch (SNMPBadValueException e)
			{
				return false;
			}
			catch (SNMPGetException f)
			{
				return false;
			}
			catch( IOException g )
			{
				return false;
			}
		}
		else
		{
			return( false );
		}
	}

	public boolean SendQuery( String query )
	{
		// The query stays in m_strQuery, so a later SendQuery() or SendQueryEntry() without an
		// argument reuses it.
		m_strQuery = query;
		return( this.SendQuery() );
	}

	/**
	 * Retrieve the whole table under the current query OID and store the
	 * results in the OID and value lists
	*/
	public boolean SendQueryEntry()
	{
		// Unlike SendQuery, this does not test m_bConnect. Each binding returned for the table
		// under m_strQuery is appended in order; a three-row result, for example, gives OIDs at
		// indexes 0 to 2 and their values at the same indexes.
		m_OidList.clear();
		m_ValueList.clear();
		try
		{
			SNMPVarBindList varBindRetList = m_ComInterface.retrieveMIBTable(m_strQuery);

			//getting the requested item out of the response list
			for (int i=0;i<varBindRetList.size();i++)
			{
				SNMPSequence snmpSequence = (SNMPSequence)varBindRetList.getSNMPObjectAt(i);

				//getting the SNMPObjectIdentifier
				m_OidList.add( snmpSequence.getSNMPObjectAt(0).toString() );

				//getting the SNMPVariable itself
				m_ValueList.add(snmpSequence.getSNMPObjectAt(1).toString());
			}

			return(true);
		}
		catch (SNMPBadValueException e)
		{
			return false;
		}
		catch (SNMPGetException f)
		{
			return false;
		}
		catch( IOException g )
		{
			return false;
		}
	}

	public boolean SendQueryEntry( String query )
	{
		m_strQuery = query;
		return( this.SendQueryEntry() );
	}

	
        
	public void setMyMibEntry(String type,String clsName,String value)
	{
		// clsName must name an SNMPObject subclass with an accessible no-argument constructor; the
		// value is applied through setValue and sent as a SET. Any failure, from an unknown class
		// to a rejected value, is printed and swallowed, and the response is discarded, so the
		// caller gets no result.
		try
		{
			
			Class cls = Class.forName(clsName);
			SNMPObject snmpo =(SNMPObject)cls.newInstance();
			snmpo.setValue(value);
			SNMPVarBindList snmpVBs = m_ComInterface.setMIBEntry(type,snmpo);
			
		}
		catch(Exception xy)
		{
			xy.printStackTrace();
		}
	}

	public void setMyMibEntry(String type,String clsName,int value)
	{
		try
		{
			// Works like the String overload but passes the value boxed as an Integer, which the
			// chosen class's setValue must accept.
			Class cls = Class.forName(clsName);
			SNMPObject snmpo =(SNMPObject)cls.newInstance();
			snmpo.setValue(new Integer(value));
			SNMPVarBindList snmpVBs = m_ComInterface.setMIBEntry(type,snmpo);
		}
		catch(Exception xy)
		{
			xy.printStackTrace();
		}
	}
 
	public boolean setMibEntry(String type,int value_type,String value)
	{
		SNMPVarBindList snmpVBs;
		// The lists are cleared first, so a false return leaves them empty; on success they hold
		// the bindings from the agent's response.
		m_OidList.clear();
		m_ValueList.clear();
		
		// value_type picks the SNMP type to send: 2 octet string, 3 integer, 5 IP address, 6
		// Counter32, 7 Gauge32; any other code prints Format error and returns false. Numeric
		// types go through Integer.parseInt, so setMibEntry(oid, 3, "10") sends integer 10, while
		// "abc", or a Counter32 value above 2147483647, fails in parsing and returns false.
		if(value_type==2){
			try{
				
				SNMPOctetString snmpValueOctetString = new SNMPOctetString(value);
				snmpVBs = m_ComInterface.setMIBEntry(type,snmpValueOctetString);
			
			}catch(Exception e){
				System.out.println(e.toString());
				return false;
			}	
		}else if(value_type==3){
			try{
				SNMPInteger snmpValueInt = new SNMPInteger(Integer.parseInt(value));
				snmpVBs = m_ComInterface.setMIBEntry(type,snmpValueInt);		
			}catch(Exception e){
				System.out.println(e.toString());
				return false;
			}	
		}else if(value_type==5){
			try{
				SNMPIPAddress ipValue = new SNMPIPAddress(value);
				snmpVBs = m_ComInterface.setMIBEntry(type,ipValue);	
				
			}catch(Exception e){
				System.out.println(e.toString());
				return false;
			}	
		}else if(value_type==6){
			try{
				SNMPCounter32 counter32Value = new SNMPCounter32(Integer.parseInt(value));
				snmpVBs = m_ComInterface.setMIBEntry(type,counter32Value);	
				
			}catch(Exception e){
				System.out.println(e.toString());
				return false;
			}	
		}else if(value_type==7){	
			try{
				SNMPGauge32 gauge32Value = new SNMPGauge32(Integer.parseInt(value));
				snmpVBs = m_ComInterface.setMIBEntry(type,gauge32Value);	
				
			}catch(Exception e){
				System.out.println(e.toString());
				return false;
			}	
		}else{
			System.out.println("Format error");
			return false;
		}
			
		// snmpVBs is always assigned when execution reaches here, because every other branch has
		// returned.
		for (int i=0;i<snmpVBs.size();i++)
		{
			SNMPSequence snmpSequence = (SNMPSequence)snmpVBs.getSNMPObjectAt(i);

			//getting the SNMPObjectIdentifier
			m_OidList.add( snmpSequence.getSNMPObjectAt(0).toString() );

			//getting the SNMPVariable itself
			m_ValueList.add(snmpSequence.getSNMPObjectAt(1).toString());
			
		}
		return true;
	}
	
	public void CloseConnection()
	{
		// m_bConnect ends false whether or not closing succeeds; if no interface was ever created,
		// m_ComInterface is null and the NullPointerException is not caught.
		try
		{
			m_ComInterface.closeConnection();
			m_bConnect = false;
		}
		catch( SocketException ex )
		{
			m_bConnect = false;
		}
	}
}
