// Stand-in for the old "snmp" package's inform sender. The program only constructs it and never
// sends an inform, so it has no members.
package snmp;

public class SNMPInformRequestSenderInterface
{
}
