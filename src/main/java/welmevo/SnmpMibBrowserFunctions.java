package welmevo;

import java.net.InetAddress;

import javax.swing.tree.DefaultMutableTreeNode;

import allarix.SnmpOidValuePair;
import snmp.SNMPSequence;
import snmp.SNMPVarBindList;
import snmp.SNMPv1CommunicationInterface;

/**
 * Reads one MIB object or subtree of an agent (SNMP v1, get community) and hands each answer to
 * the output.
 */
public class SnmpMibBrowserFunctions implements SnmpLibInterface {
	private SnmpMibOutputHandler output;
	private SnmpOidSupport oidSupport;
	private String host = "";
	/**
	 * Stored only: SNMPv1CommunicationInterface always sends to UDP 161.
	 */
	private int port = 161;
	private String community = "public";

	public void setOutput(SnmpMibOutputHandler output) {
		this.output = output;
	}

	public void setOidSupport(SnmpOidSupport oidSupport) {
		this.oidSupport = oidSupport;
	}

	public void setIP(String ip) {
		setHost(ip);
	}

	public void setHost(String hostname) {
		host = hostname;
	}

	public String getHost() {
		return host;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getPort() {
		return port;
	}

	/**
	 * The browser only reads, so the set community is not kept.
	 */
	public void setCommunity(String get, String set) {
		community = get;
	}

	/**
	 * Walks the subtree of a MIB name or a dotted OID, or GETs it when the walk finds nothing, then
	 * reports the counts. A failure is printed and counted as one error.
	 */
	public void snmpRequestGet(String request) {
		long start = System.currentTimeMillis();
		int success = 0;
		int errors = 0;
		String oid = request.startsWith(".") ? request.substring(1) : request;
		if (!oid.matches("[0-9.]+")) {
			DefaultMutableTreeNode node = oidSupport.resolveMyOidNode(oid);
			oid = node == null ? null : ((SnmpMibRecord) node.getUserObject()).oid;
		}
		if (oid == null) {
			System.out.println("Unknown MIB name: " + request);
			errors++;
		} else {
			try {
				SNMPv1CommunicationInterface comInterface = new SNMPv1CommunicationInterface(0,
						InetAddress.getByName(host), community);
				comInterface.setSocketTimeout(1000);
				try {
					SNMPVarBindList varBindList = comInterface.retrieveMIBTable(oid);
					if (varBindList.size() == 0)
						varBindList = comInterface.getMIBEntry(oid);
					for (int i = 0; i < varBindList.size(); i++) {
						SNMPSequence snmpSequence = (SNMPSequence) varBindList.getSNMPObjectAt(i);
						SnmpOidValuePair pair = new SnmpOidValuePair();
						pair.oid = snmpSequence.getSNMPObjectAt(0).toString();
						pair.value_str = snmpSequence.getSNMPObjectAt(1).toString();
						output.responseReceived(pair);
						success++;
					}
				} finally {
					comInterface.closeConnection();
				}
			} catch (Exception e) {
				System.out.println("Request " + request + " failed: " + e.toString());
				errors++;
			}
		}
		output.requestStats(success, errors, System.currentTimeMillis() - start);
	}
}
