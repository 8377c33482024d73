// Stand-in for the old "snmp" package: a Counter32 value.
package snmp;

import org.snmp4j.smi.Counter32;

public class SNMPCounter32 extends SNMPObject
{
	SNMPCounter32()
	{
	}
	
	/**
	 * A negative value throws IllegalArgumentException.
	 */
	public SNMPCounter32(int value)
	{
		variable = new Counter32(value);
	}
}
