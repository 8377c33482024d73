// Stand-in for the old "snmp" package: told of each SNMPv2c inform an SNMPTrapReceiverInterface
// receives (and has acknowledged).
package snmp;

public interface SNMPv2InformRequestListener
{
	public void processv2InformRequest(SNMPv2InformRequestPDU informRequestPDU, String communityName);
}
