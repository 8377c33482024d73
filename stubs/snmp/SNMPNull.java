// Stand-in for the old "snmp" package: a NULL value, or an SNMPv2 exception such as noSuchObject,
// only ever read from an agent.
package snmp;

public class SNMPNull extends SNMPObject
{
	SNMPNull()
	{
	}
}
