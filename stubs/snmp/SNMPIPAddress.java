// Stand-in for the old "snmp" package: an IpAddress value.
package snmp;

import org.snmp4j.smi.IpAddress;

public class SNMPIPAddress extends SNMPObject
{
	SNMPIPAddress()
	{
	}
	
	/**
	 * address is dotted decimal "a.b.c.d"; anything else, host names included, is refused.
	 */
	public SNMPIPAddress(String address) throws SNMPBadValueException
	{
		String[] parts = address.split("\\.", -1);
		byte[] bytes = new byte[4];
		try
		{
			if (parts.length != 4)
				throw new NumberFormatException();
			for (int i = 0; i < 4; i++)
			{
				int part = Integer.parseInt(parts[i]);
				if (part < 0 || part > 255)
					throw new NumberFormatException();
				bytes[i] = (byte)part;
			}
		}
		catch (NumberFormatException e)
		{
			throw new SNMPBadValueException("not an IP address: " + address);
		}
		variable = new IpAddress(bytes);
	}
}
