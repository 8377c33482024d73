// Stand-in for the old "snmp" package: a received SNMPv2c inform, laid out like a trap.
package snmp;

import org.snmp4j.PDU;

public class SNMPv2InformRequestPDU extends SNMPv2TrapPDU
{
	SNMPv2InformRequestPDU(PDU pdu)
	{
		super(pdu);
	}
}
