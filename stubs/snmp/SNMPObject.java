// Stand-in for the old "snmp" package the program was written against (no registry serves it):
// the base of all SNMP values, each one backed by an SNMP4J variable.
package snmp;

import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.Variable;

/**
 * A value as sent to or read from an agent. toString gives the text the callers parse.
 */
public abstract class SNMPObject
{
	/**
	 * The SNMP4J value; null for a sequence.
	 */
	Variable variable;
	
	/**
	 * Only the types built by reflection accept a new value; the others refuse it.
	 */
	public void setValue(Object value) throws SNMPBadValueException
	{
		throw new SNMPBadValueException(getClass().getName() + " cannot be set");
	}
	
	public String toString()
	{
		return variable.toString();
	}
	
	/**
	 * Wraps a value read from an agent in the class of its SMI type. NULL and the SNMPv2
	 * exceptions (noSuchObject, noSuchInstance, endOfMibView) become SNMPNull.
	 */
	static SNMPObject of(Variable variable)
	{
		SNMPObject value;
		switch (variable.getSyntax())
		{
			case SMIConstants.SYNTAX_INTEGER:
				value = new SNMPInteger();
				break;
			case SMIConstants.SYNTAX_OCTET_STRING:
			case SMIConstants.SYNTAX_OPAQUE:
				value = new SNMPOctetString();
				break;
			case SMIConstants.SYNTAX_OBJECT_IDENTIFIER:
				value = new SNMPObjectIdentifier();
				break;
			case SMIConstants.SYNTAX_IPADDRESS:
				value = new SNMPIPAddress();
				break;
			case SMIConstants.SYNTAX_COUNTER32:
				value = new SNMPCounter32();
				break;
			case SMIConstants.SYNTAX_GAUGE32:
				value = new SNMPGauge32();
				break;
			case SMIConstants.SYNTAX_TIMETICKS:
				value = new SNMPTimeTicks();
				break;
			case SMIConstants.SYNTAX_COUNTER64:
				value = new SNMPCounter64();
				break;
			default:
				value = new SNMPNull();
				break;
		}
		value.variable = variable;
		return value;
	}
}
