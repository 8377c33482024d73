// Stand-in for the old "snmp" package: the manager side of SNMPv1 and SNMPv2c, talking to one
// agent on UDP port 161 through SNMP4J.
package snmp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * A request unanswered within the socket timeout is sent again, at most twice.
 */
public class SNMPv1CommunicationInterface
{
	private Snmp m_Snmp;
	private CommunityTarget m_Target;
	
	/**
	 * version 0 is SNMPv1 and 1 is SNMPv2c, the numbers SNMP4J uses as well.
	 */
	public SNMPv1CommunicationInterface(int version, InetAddress host, String community) throws SocketException
	{
		m_Target = new CommunityTarget(new UdpAddress(host, 161), new OctetString(community));
		m_Target.setVersion(version);
		m_Target.setRetries(2);
		try {
			m_Snmp = new Snmp(new DefaultUdpTransportMapping());
			m_Snmp.listen();
		} catch (IOException e) {
			throw (SocketException)new SocketException(e.toString()).initCause(e);
		}
	}
	
	public void setSocketTimeout(int milliseconds)
	{
		m_Target.setTimeout(milliseconds);
	}
	
	public void closeConnection() throws SocketException
	{
		try {
			m_Snmp.close();
		} catch (IOException e) {
			throw (SocketException)new SocketException(e.toString()).initCause(e);
		}
	}
	
	public SNMPVarBindList getMIBEntry(String oid) throws IOException, SNMPBadValueException, SNMPGetException
	{
		PDU response = request(PDU.GET, new VariableBinding(parseOid(oid)));
		for (VariableBinding binding : response.getVariableBindings())
		{
			if (binding.isException())
				throw new SNMPGetException(binding.getOid().toDottedString() + ": " + binding.getVariable());
		}
		return new SNMPVarBindList(response.getVariableBindings());
	}
	
	/**
	 * Walks the subtree under baseOid with GETNEXT. The walk ends at the first OID outside the
	 * subtree, at the end of the MIB or on noSuchName, which SNMPv1 agents give for the end.
	 */
	public SNMPVarBindList retrieveMIBTable(String baseOid) throws IOException, SNMPBadValueException, SNMPGetException
	{
		OID base = parseOid(baseOid);
		ArrayList<VariableBinding> rows = new ArrayList<VariableBinding>();
		VariableBinding next = new VariableBinding(base);
		while (true)
		{
			PDU response = request(PDU.GETNEXT, next);
			if (response == null)
				break;
			next = response.get(0);
			if (next.getVariable().getSyntax() == SMIConstants.EXCEPTION_END_OF_MIB_VIEW || !next.getOid().startsWith(base))
				break;
			rows.add(next);
			next = new VariableBinding(next.getOid());
		}
		return new SNMPVarBindList(rows);
	}
	
	public SNMPVarBindList setMIBEntry(String oid, SNMPObject value) throws IOException, SNMPBadValueException, SNMPGetException
	{
		PDU response = request(PDU.SET, new VariableBinding(parseOid(oid), value.variable));
		return new SNMPVarBindList(response.getVariableBindings());
	}
	
	/**
	 * Sends one binding and returns the reply. A GETNEXT answered with noSuchName returns null.
	 */
	private PDU request(int type, VariableBinding binding) throws IOException, SNMPGetException
	{
		PDU pdu = m_Target.getVersion() == SnmpConstants.version1 ? new PDUv1() : new PDU();
		pdu.setType(type);
		pdu.add(binding);
		ResponseEvent event = m_Snmp.send(pdu, m_Target);
		PDU response = event.getResponse();
		if (response == null)
			throw new IOException("no answer from " + m_Target.getAddress());
		if (type == PDU.GETNEXT && response.getErrorStatus() == PDU.noSuchName)
			return null;
		if (response.getErrorStatus() != PDU.noError)
			throw new SNMPGetException(response.getErrorStatusText());
		return response;
	}
	
	private static OID parseOid(String oid) throws SNMPBadValueException
	{
		try {
			OID parsed = new OID(oid);
			if (parsed.isValid())
				return parsed;
		} catch (RuntimeException e) {
		}
		throw new SNMPBadValueException("malformed OID: " + oid);
	}
}
