// Stand-in for the old "snmp" package: a Gauge32 (Unsigned32) value.
package snmp;

import org.snmp4j.smi.Gauge32;

public class SNMPGauge32 extends SNMPObject
{
	SNMPGauge32()
	{
	}
	
	/**
	 * A negative value throws IllegalArgumentException.
	 */
	public SNMPGauge32(int value)
	{
		variable = new Gauge32(value);
	}
}
