// Stand-in for the old "snmp" package: an INTEGER (Integer32) value.
package snmp;

import org.snmp4j.smi.Integer32;

public class SNMPInteger extends SNMPObject
{
	/**
	 * Public for Class.forName(...).newInstance(); the value is 0 until setValue.
	 */
	public SNMPInteger()
	{
		variable = new Integer32();
	}
	
	public SNMPInteger(int value)
	{
		variable = new Integer32(value);
	}
	
	/**
	 * Takes an Integer.
	 */
	public void setValue(Object value) throws SNMPBadValueException
	{
		if (!(value instanceof Integer))
			throw new SNMPBadValueException("not an Integer: " + value);
		variable = new Integer32(((Integer)value).intValue());
	}
}
