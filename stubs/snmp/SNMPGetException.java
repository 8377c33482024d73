// Stand-in for the old "snmp" package: the agent answered a request with an error status (or,
// for SNMPv2c, with noSuchObject or noSuchInstance in place of a value).
package snmp;

public class SNMPGetException extends Exception
{
	public SNMPGetException(String message)
	{
		super(message);
	}
}
