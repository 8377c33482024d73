// Stand-in for the old "snmp" package: a value or OID that cannot be used, such as a malformed
// OID or a value of the wrong type.
package snmp;

public class SNMPBadValueException extends Exception
{
	public SNMPBadValueException(String message)
	{
		super(message);
	}
}
