// Stand-in for the old "snmp" package: receives SNMPv1 traps, SNMPv2c traps and SNMPv2c informs
// on UDP port 162 through SNMP4J and hands them to the listeners.
package snmp;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.SocketException;
import java.util.Vector;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SNMPTrapReceiverInterface implements CommandResponder
{
	private Snmp m_Snmp;
	private PrintWriter m_ErrorLog;
	private Vector<SNMPv1TrapListener> m_v1TrapListeners = new Vector<SNMPv1TrapListener>();
	private Vector<SNMPv2TrapListener> m_v2TrapListeners = new Vector<SNMPv2TrapListener>();
	private Vector<SNMPv2InformRequestListener> m_v2InformRequestListeners = new Vector<SNMPv2InformRequestListener>();
	
	/**
	 * Binds UDP port 162 on all addresses; errors met while handling a received PDU are printed
	 * to errorLog.
	 */
	public SNMPTrapReceiverInterface(PrintWriter errorLog) throws SocketException
	{
		m_ErrorLog = errorLog;
		try {
			m_Snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("0.0.0.0/162")));
		} catch (IOException e) {
			throw (SocketException)new SocketException(e.toString()).initCause(e);
		}
		m_Snmp.addCommandResponder(this);
	}
	
	public void addv1TrapListener(SNMPv1TrapListener listener)
	{
		m_v1TrapListeners.add(listener);
	}
	
	public void addv2TrapListener(SNMPv2TrapListener listener)
	{
		m_v2TrapListeners.add(listener);
	}
	
	public void addv2InformRequestListener(SNMPv2InformRequestListener listener)
	{
		m_v2InformRequestListeners.add(listener);
	}
	
	public void startReceiving() throws IOException
	{
		m_Snmp.listen();
	}
	
	/**
	 * Called by SNMP4J for each PDU received; the community is the PDU's security name.
	 */
	public void processPdu(CommandResponderEvent event)
	{
		PDU pdu = event.getPDU();
		String community = new String(event.getSecurityName());
		try {
			if (pdu.getType() == PDU.V1TRAP)
			{
				for (SNMPv1TrapListener listener : m_v1TrapListeners)
					listener.processv1Trap(new SNMPv1TrapPDU((PDUv1)pdu), community);
			}
			else if (pdu.getType() == PDU.TRAP)
			{
				for (SNMPv2TrapListener listener : m_v2TrapListeners)
					listener.processv2Trap(new SNMPv2TrapPDU(pdu), community);
			}
			else if (pdu.getType() == PDU.INFORM)
			{
				SNMPv2InformRequestPDU inform = new SNMPv2InformRequestPDU(pdu);
				// The sender repeats an inform until it gets this response.
				PDU response = (PDU)pdu.clone();
				response.setType(PDU.RESPONSE);
				event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
					event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
					event.getStateReference(), new StatusInformation());
				for (SNMPv2InformRequestListener listener : m_v2InformRequestListeners)
					listener.processv2InformRequest(inform, community);
			}
		} catch (Exception e) {
			m_ErrorLog.println("Problem handling a " + PDU.getTypeString(pdu.getType()) + " from " + event.getPeerAddress() + ": " + e);
			m_ErrorLog.flush();
		}
	}
}
