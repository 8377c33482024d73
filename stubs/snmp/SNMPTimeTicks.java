// Stand-in for the old "snmp" package: a TimeTicks value, only ever read from an agent.
package snmp;

public class SNMPTimeTicks extends SNMPObject
{
	SNMPTimeTicks()
	{
	}
	
	/**
	 * Hundredths of a second as a plain decimal.
	 */
	public String toString()
	{
		return String.valueOf(variable.toLong());
	}
}
