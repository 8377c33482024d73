// Stand-in for the old "snmp" package's trap sender. The program only constructs it and never
// sends a trap, so it has no members.
package snmp;

public class SNMPTrapSenderInterface
{
}
