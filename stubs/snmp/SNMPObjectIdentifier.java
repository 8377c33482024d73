// Stand-in for the old "snmp" package: an OBJECT IDENTIFIER value.
package snmp;

import org.snmp4j.smi.OID;

public class SNMPObjectIdentifier extends SNMPObject
{
	SNMPObjectIdentifier()
	{
	}
	
	SNMPObjectIdentifier(OID oid)
	{
		variable = oid;
	}
	
	/**
	 * Dotted components without a leading dot.
	 */
	public String toString()
	{
		return ((OID)variable).toDottedString();
	}
}
