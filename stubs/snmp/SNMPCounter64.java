// Stand-in for the old "snmp" package: a Counter64 value, only ever read from an agent.
package snmp;

public class SNMPCounter64 extends SNMPObject
{
	SNMPCounter64()
	{
	}
}
