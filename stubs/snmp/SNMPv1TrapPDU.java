// Stand-in for the old "snmp" package: a received SNMPv1 trap.
package snmp;

import org.snmp4j.PDUv1;

public class SNMPv1TrapPDU
{
	private PDUv1 m_Pdu;
	
	SNMPv1TrapPDU(PDUv1 pdu)
	{
		m_Pdu = pdu;
	}
	
	public SNMPIPAddress getAgentAddress()
	{
		return (SNMPIPAddress)SNMPObject.of(m_Pdu.getAgentAddress());
	}
	
	/**
	 * 0 cold start to 6 enterprise specific.
	 */
	public int getGenericTrap()
	{
		return m_Pdu.getGenericTrap();
	}
	
	public SNMPVarBindList getVarBindList()
	{
		return new SNMPVarBindList(m_Pdu.getVariableBindings());
	}
	
	/**
	 * Enterprise, specific trap number, time stamp and bindings, in brackets.
	 */
	public String toString()
	{
		return "[enterprise " + m_Pdu.getEnterprise().toDottedString() + ", specific trap " + m_Pdu.getSpecificTrap() +
			", time stamp " + m_Pdu.getTimestamp() + ", bindings " + getVarBindList() + "]";
	}
}
