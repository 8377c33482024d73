// Stand-in for the old "snmp" package: an OCTET STRING value (an Opaque read from an agent too).
package snmp;

import org.snmp4j.smi.OctetString;

/**
 * toString gives the text when every byte is printable, otherwise the bytes in hex separated by
 * ':'.
 */
public class SNMPOctetString extends SNMPObject
{
	/**
	 * Public for Class.forName(...).newInstance(); the value is empty until setValue.
	 */
	public SNMPOctetString()
	{
		variable = new OctetString();
	}
	
	public SNMPOctetString(String value)
	{
		variable = new OctetString(value);
	}
	
	/**
	 * Takes a String.
	 */
	public void setValue(Object value) throws SNMPBadValueException
	{
		if (!(value instanceof String))
			throw new SNMPBadValueException("not a String: " + value);
		variable = new OctetString((String)value);
	}
}
