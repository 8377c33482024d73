// Stand-in for the old "snmp" package: a received SNMPv2c trap.
package snmp;

import org.snmp4j.PDU;

public class SNMPv2TrapPDU
{
	private SNMPVarBindList m_VarBindList;
	
	SNMPv2TrapPDU(PDU pdu)
	{
		m_VarBindList = new SNMPVarBindList(pdu.getVariableBindings());
	}
	
	/**
	 * The value of the first binding, which the protocol reserves for sysUpTime.0.
	 */
	public SNMPTimeTicks getSysUptime()
	{
		return (SNMPTimeTicks)((SNMPSequence)m_VarBindList.getSNMPObjectAt(0)).getSNMPObjectAt(1);
	}
	
	/**
	 * All bindings as received, sysUpTime.0 and snmpTrapOID.0 first.
	 */
	public SNMPVarBindList getVarBindList()
	{
		return m_VarBindList;
	}
}
