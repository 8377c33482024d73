// Stand-in for the old "snmp" package: an ordered list of values. A variable binding is a
// sequence of an SNMPObjectIdentifier and its value.
package snmp;

import java.util.Vector;

public class SNMPSequence extends SNMPObject
{
	private Vector<SNMPObject> items = new Vector<SNMPObject>();
	
	void add(SNMPObject item)
	{
		items.add(item);
	}
	
	public int size()
	{
		return items.size();
	}
	
	public SNMPObject getSNMPObjectAt(int index)
	{
		return items.get(index);
	}
	
	/**
	 * The items in brackets, separated by ", ".
	 */
	public String toString()
	{
		return items.toString();
	}
}
