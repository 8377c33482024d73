package dalrito.uipanel_basics;

import java.util.TimeZone;
import java.util.TreeSet;

import javax.swing.JComboBox;

/**
 * Combo box of the UTC time zones: one item per distinct standard offset known to the runtime,
 * from west to east, shown as "UTC+hh:mm".
 */
public class JTimeZoneComboBox extends JComboBox
{
	public JTimeZoneComboBox()
	{
		TreeSet offsets = new TreeSet();
		String[] ids = TimeZone.getAvailableIDs();
		for(int i = 0; i < ids.length; i++)
			offsets.add(new Integer(TimeZone.getTimeZone(ids[i]).getRawOffset() / 60000));
		Object[] minutes = offsets.toArray();
		for(int i = 0; i < minutes.length; i++)
		{
			int offset = ((Integer) minutes[i]).intValue();
			addItem("UTC" + (offset < 0 ? "-" : "+") + String.format("%02d:%02d", Math.abs(offset) / 60, Math.abs(offset) % 60));
		}
	}
}
