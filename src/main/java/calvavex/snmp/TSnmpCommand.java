/*
 * Static helpers query a device over SNMP and turn the replies into Java values: LLDP neighbor
 * addresses per port, port count, product identifier, system name and description, and per-port
 * link status, speed/duplex and media type. Each call builds a fresh TSnmpManager from the shared
 * snmpcfg, connects to the given address, walks one table through sendCommand or SendQueryEntry,
 * reads m_OidList and m_ValueList, and closes the connection before returning. A failed connection
 * or walk yields -1, null or an empty collection, depending on the method. pingIp alone uses
 * InetAddress instead of SNMP.
 */
package calvavex.snmp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import calvavex.conf.PortIpObject;
import calvavex.conf.SnmpCfg;

public class TSnmpCommand {
	
	/**
	 * Configuration handed to every TSnmpManager built here; each call reads it when creating its
	 * manager, so setSnmpCfg affects only later calls.
	 */
	private static SnmpCfg snmpcfg = new SnmpCfg();
	
	/**
	 * Private so the class is used only through its static methods.
	 */
	private TSnmpCommand()
	{
		
	}
	
	public static void setSnmpCfg(SnmpCfg cfg)
	{
		TSnmpCommand.snmpcfg = cfg;
	}
	
	public static SnmpCfg getSnmpCfg()
	{
		return TSnmpCommand.snmpcfg;
	}
	
	/**
	 * Lists one PortIpObject per neighbor-address row of the device at ip, in walk order and
	 * unfiltered; an empty list means no rows, or that the connection or walk failed.
	 */
	public static ArrayList getPortNeighborArrayList(String ip)
	{
		ArrayList<PortIpObject> mylist = new ArrayList<PortIpObject>();
		
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		if (manager.CreateConnection(ip))
		{
			if (manager.sendCommand("lldpRemManAddrIfSubtype"))
			{
				for (int i=0; i < manager.m_OidList.size(); i++)
				{
					// Dots are swapped for commas before splitting because String.split takes a
					// regex in which a bare dot matches any character. Component 12 is read as the
					// port and the last four as an IPv4 address:
					// 1.0.8802.1.1.2.1.4.2.1.3.0.5.1.1.4.10.0.0.7 gives port 5 and 10.0.0.7.
					String[] aStartOID = manager.m_OidList.get(i).toString().replace('.', ',').split(",");
					int port = Integer.parseInt(aStartOID[12]);
					String ipstr = aStartOID[aStartOID.length - 4] + "." + aStartOID[aStartOID.length - 3] +
						"." + aStartOID[aStartOID.length - 2] + "." + aStartOID[aStartOID.length - 1];
					PortIpObject myPair = new PortIpObject(port, ipstr);
					mylist.add(myPair);
				}
			}
			manager.CloseConnection();
		}
		return mylist;
	}
	
	/**
	 * Same walk as the one-argument overload, keeping only rows whose port equals src_port, so
	 * several addresses on that port all appear.
	 */
	public static ArrayList<PortIpObject> getPortNeighborArrayList(String src,int src_port)
	{
		ArrayList<PortIpObject> mylist = new ArrayList<PortIpObject>();
		
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		if (manager.CreateConnection(src))
		{
			if (manager.sendCommand("lldpRemManAddrIfSubtype"))
			{
				for (int i=0; i < manager.m_OidList.size(); i++)
				{
					String[] aStartOID = manager.m_OidList.get(i).toString().replace('.', ',').split(",");
					int port = Integer.parseInt(aStartOID[12]);
					String ipstr = aStartOID[aStartOID.length - 4] + "." + aStartOID[aStartOID.length - 3] +
						"." + aStartOID[aStartOID.length - 2] + "." + aStartOID[aStartOID.length - 1];
					if(port == src_port)
					{
						PortIpObject myPair = new PortIpObject(port, ipstr);
						mylist.add(myPair);
					}	
				}
			}
			manager.CloseConnection();
		}
		return mylist;
	}
	
	/**
	 * Keys each neighbor by its address string; when two rows carry the same address, the later
	 * row replaces the earlier one.
	 */
	public static HashMap<String,PortIpObject> getNeighborHashMap(String src)
	{
		HashMap<String,PortIpObject> ipmap = new HashMap<String,PortIpObject>();
		
		
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		if (manager.CreateConnection(src))
		{
			if (manager.sendCommand("lldpRemManAddrIfSubtype"))
			{
				for (int i=0; i < manager.m_OidList.size(); i++)
				{
					String[] aStartOID = manager.m_OidList.get(i).toString().replace('.', ',').split(",");
					int port = Integer.parseInt(aStartOID[12]);
					String ipstr = aStartOID[aStartOID.length - 4] + "." + aStartOID[aStartOID.length - 3] +
						"." + aStartOID[aStartOID.length - 2] + "." + aStartOID[aStartOID.length - 1];
					PortIpObject myPair = new PortIpObject(port, ipstr);
					ipmap.put(ipstr, myPair);
				}
			}
			manager.CloseConnection();
		}
		return ipmap;
	}
	
	/**
	 * Returns the number of rows the neighbor-address walk produced, 0 for an empty table, and -1
	 * when the connection or walk fails.
	 */
	public static int getPortNeighborCount(String ip)
	{
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		if (manager.CreateConnection(ip))
		{
			if (manager.sendCommand("lldpRemManAddrIfSubtype"))
			{
				int count = manager.m_OidList.size();
				manager.CloseConnection();
				return count;
			}
			manager.CloseConnection();
		}
		return -1;
	}
	
	/**
	 * Builds one slot per port, index port-1, sized by getPortNum, which opens its own connection
	 * before this one. Ports without a neighbor stay null; null is returned when the count is not
	 * positive, and a failed second connection returns an all-null array.
	 */
	public static String[] getNeighborArray(String ip)
	{
		int portnum = getPortNum(ip);
		String[] result = null;
		
		if(portnum > 0)
		{
			result = new String[portnum];
		
			TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
			if (manager.CreateConnection(ip))
			{
				if (manager.sendCommand("lldpRemManAddrIfSubtype"))
				{
					for (int i=0; i < manager.m_OidList.size(); i++)
					{
						String[] aStartOID = manager.m_OidList.get(i).toString().replace('.', ',').split(",");
						int port = Integer.parseInt(aStartOID[12]);
						String ipstr = aStartOID[aStartOID.length - 4] + "." + aStartOID[aStartOID.length - 3] +
							"." + aStartOID[aStartOID.length - 2] + "." + aStartOID[aStartOID.length - 1];
						// A row on a port outside 1..portnum has no entry and is skipped.
						if(port < 1 || port > portnum)
							continue;
						if(result[port-1] == null)
							result[port-1] = ipstr;
						else
							result[port-1] += " " + ipstr;
					}
				}
				manager.CloseConnection();
			}
			return result;
		}
		else
			return null;
	}
	
	/**
	 * Finds the port on srcIP whose neighbor address equals destIP, compared ignoring case; the
	 * first matching row wins, and -1 means no match or a failed connection or walk.
	 */
	public static int getSrcConnectedPort(String srcIP, String destIP)
	{
		int portnum = -1;
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		if (manager.CreateConnection(srcIP))
		{
			if (manager.sendCommand("lldpRemManAddrIfSubtype"))
			{
				for (int i=0; i < manager.m_OidList.size(); i++)
				{
					String[] aStartOID = manager.m_OidList.get(i).toString().replace('.', ',').split(",");
					int port = Integer.parseInt(aStartOID[12]);
					String ipstr = aStartOID[aStartOID.length - 4] + "." + aStartOID[aStartOID.length - 3] +
						"." + aStartOID[aStartOID.length - 2] + "." + aStartOID[aStartOID.length - 1];
					if(destIP.compareToIgnoreCase(ipstr) == 0){
						portnum = port;
						break;
					}
				}
			}
			manager.CloseConnection();
		}
		return portnum;
	}
	
	/**
	 * Returns the first value of the ifNumber walk less one, so a reading of 9 gives 8; -1 means
	 * the connection or walk failed.
	 */
	public static int getPortNum(String ip)
	{
		int portnum = -1;
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		if (manager.CreateConnection(ip))
		{
			if (manager.sendCommand("ifNumber"))
			{
				portnum = Integer.parseInt(manager.m_ValueList.get(0).toString());
				portnum--;
			}
			manager.CloseConnection();
		}
		return portnum;
	}
	
	/**
	 * Returns the first value of the sysObjectID walk as text, or null when the connection or walk
	 * fails.
	 */
	public static String getProductType(String ip)
	{
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		if (manager.CreateConnection(ip))
		{
			if (manager.sendCommand("sysObjectID"))
			{
				String value = manager.m_ValueList.get(0).toString();
				manager.CloseConnection();
				return value;
			}
			manager.CloseConnection();
		}
		return null;
	}
	
	/**
	 * The result is the number of rows the walk returned, not any row's value; -1 covers an empty
	 * table as well as a failed connection or walk.
	 */
	public static int getLldpPortConfigNotificationEnable(String ip)
	{
		int portnum = -1;
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		
		if (manager.CreateConnection(ip))
		{
			if (manager.sendCommand("lldpPortConfigNotificationEnable") && manager.m_ValueList.size() > 0)
			{
				portnum = manager.m_ValueList.size();
			}
			manager.CloseConnection();
		}
		return portnum;
	}
	
	/**
	 * portnum counts from 1, so portnum 4 reads the fourth value of the local port ID walk; null
	 * is returned when the table has fewer than portnum rows or the query fails.
	 */
	public static String getPortId(String ip, int portnum)
	{
		String rvalue = null;
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		
		if (manager.CreateConnection(ip))
		{
			if (manager.sendCommand("lldpLocPortId") && manager.m_ValueList.size() >= portnum)
			{
				rvalue = manager.m_ValueList.get(portnum-1).toString();
			}
			manager.CloseConnection();
		}
		return rvalue;
	}
	
	/**
	 * Returns the first value of the walk, or null when the walk returned nothing or the
	 * connection failed; getSysDesc below works the same way on its own table.
	 */
	public static String getSysName(String ip)
	{
		String rvalue = null;
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		
		if (manager.CreateConnection(ip))
		{
			if (manager.sendCommand("lldpLocSysName") && manager.m_ValueList.size() > 0)
			{
				rvalue = manager.m_ValueList.get(0).toString();
			}
			manager.CloseConnection();
		}
		return rvalue;
	}
	
	public static String getSysDesc(String ip)
	{
		String rvalue = null;
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		
		if (manager.CreateConnection(ip))
		{
			if (manager.sendCommand("lldpLocSysDesc") && manager.m_ValueList.size() > 0)
			{
				rvalue = manager.m_ValueList.get(0).toString();
			}
			manager.CloseConnection();
		}
		return rvalue;
	}
	
	/**
	 * Uses InetAddress.isReachable with a 2000 millisecond timeout; an unresolvable name or an I/O
	 * error counts as unreachable.
	 */
	public static boolean pingIp(String ip)
	{
		 try 
		 {
			if (!InetAddress.getByName(ip).isReachable(2000)) 
				return false;
		} 
		 catch (UnknownHostException e) {
			return false;
		} 
		 catch (IOException e) {
			return false;
		}
		 return true;
	}
	
	/**
	 * Walks column 3 below swPortStatEntry and indexes the values by portNum itself, so portNum 0
	 * reads the first row and the size check needs portNum+1 rows. Code 1 gives "Up", 2 "Down",
	 * anything else an empty string; null means the query failed or the row is absent.
	 */
	public static String portLinkStatus(String ip, int portNum)
	{
		String typename = null;
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		if (manager.CreateConnection(ip))
		{
			String queryStr = manager.getCommandOid("swPortStatEntry");
			queryStr += ".3" ;
			
			if (manager.SendQueryEntry(queryStr) && manager.m_ValueList.size() >= portNum+1)
			{
				int type = Integer.parseInt(manager.m_ValueList.get(portNum).toString());
				switch(type)
				{
					case 1:
						typename = "Up";
						break;
					case 2:
						typename = "Down";
						break;
					default:
						typename = "";
						break;
				}
			}
			manager.CloseConnection();
		}
		return typename;
	}
	
	/**
	 * Reads speed and duplex from two walks of portCtrlEntry, using portNum as a zero-based row
	 * index like portLinkStatus; an unrecognised speed code gives an empty speed text that can
	 * still receive a duplex letter.
	 */
	public static String portLinkType(String ip, int portNum)
	{
		String typename = null;
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		if (manager.CreateConnection(ip))
		{
			String queryStr = manager.getCommandOid("portCtrlEntry");
			queryStr += ".5";
			// Column 5 gives the speed text and column 6 appends "F" or "H"; codes 2 and 1 give
			// "100F", codes 3 and 2 "1000H".
			if (manager.SendQueryEntry(queryStr) && manager.m_ValueList.size() >= portNum+1)
			{
				int type = Integer.parseInt(manager.m_ValueList.get(portNum).toString());
				switch(type)
				{
				case 1:
					typename = "10";
					break;
				case 2:
					typename = "100";
					break;
				case 3:
					typename = "1000";
					break;
				default:
					typename = "";
					break;
				}
			}
			// The OID is rebuilt from the base because queryStr already ends in .5.
			queryStr = manager.getCommandOid("portCtrlEntry");
			queryStr += ".6";
			// The duplex letter is appended only to a speed that was read; otherwise null is returned.
			if (typename != null && manager.SendQueryEntry(queryStr) && manager.m_ValueList.size() >= portNum+1)
			{
				int type = Integer.parseInt(manager.m_ValueList.get(portNum).toString());
				switch(type)
				{	
					case 1:
						typename += "F";
						break;
					case 2:
						typename += "H";
						break;
					default:
						break;
				}
			}
			manager.CloseConnection();
		}
		return typename;
	}
	
	/**
	 * Same row indexing as portLinkStatus, on column 2 of swPortStatEntry; codes 1 to 5 map to the
	 * media names below, other codes to an empty string, and null means the query failed or the
	 * row is absent.
	 */
	public static String portMediaType(String ip, int portNum)
	{
		String typeName = null;
		TSnmpManager manager = new TSnmpManager(TSnmpCommand.snmpcfg);
		if (manager.CreateConnection(ip))
		{
			String queryStr = manager.getCommandOid("swPortStatEntry");
			queryStr += ".2" ;
			if (manager.SendQueryEntry(queryStr) && manager.m_ValueList.size() >= portNum+1)
			{
				int type = Integer.parseInt(manager.m_ValueList.get(portNum).toString());
				switch(type)
				{
					case 1:
						typeName = "100TX";
						break;
					case 2:
						typeName = "100FX";
						break;
					case 3:
						typeName = "1000SX";
						break;
					case 4:
						typeName = "1000GBIC";
						break;
					case 5:
						typeName = "other";
						break;
					default:
						typeName = "";
						break;
				}				
			}
			manager.CloseConnection();
		}
		return typeName;
	}
}
