// Stand-in for the old "snmp" package: told of each SNMPv2c trap an SNMPTrapReceiverInterface
// receives.
package snmp;

public interface SNMPv2TrapListener
{
	public void processv2Trap(SNMPv2TrapPDU trapPDU, String communityName);
}
