// Stand-in for the old "snmp" package: told of each SNMPv1 trap an SNMPTrapReceiverInterface
// receives.
package snmp;

public interface SNMPv1TrapListener
{
	public void processv1Trap(SNMPv1TrapPDU trapPDU, String communityName);
}
