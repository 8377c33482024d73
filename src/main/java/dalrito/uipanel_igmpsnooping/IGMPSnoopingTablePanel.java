/*
 * Shows IGMP client entries as a four-column table in a scroll pane, with a caption row above it.
 * The constructor builds the table once from fixed row arrays, and nothing in this class changes
 * it afterwards.
 */
package dalrito.uipanel_igmpsnooping;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class IGMPSnoopingTablePanel extends JPanel
{
	public IGMPSnoopingTablePanel()
	{
		this.setLayout(new BorderLayout());
		
		JPanel panel = new JPanel();
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		panel.setLayout(flowLayout);
		
		this.add(panel, BorderLayout.NORTH);
		
		JLabel totalLabel = new JLabel();
		totalLabel.setText("Total client entries:");
		panel.add(totalLabel);
		
    String[] colHeads = { "     ", "IP Address    ", "VLAN ID", "Member Port    " };
    
    // Every row must hold at least four values, one per header, because the table reads each cell
    // from these arrays by column index.
    Object[][] data =
    {
    	{" " + "1", "192.168.1.2", "Link", "No"},
    	{" " + "2", "192.168.1.2", "Link", "No"},
    	{" " + "3", "192.168.1.2", "Link", "No"},
    	{" " + "4", "192.168.1.2", "Link", "No"},
    	{" " + "5", "192.168.1.2", "Link", "No"}
    };
    
    JTable table = new JTable(data, colHeads);
    
    // Any auto-resize mode other than off makes the table track the viewport width, so columns
    // shrink to fit and no horizontal scroll bar shows. Dragging a column edge only trades width
    // with the neighbouring column.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
    
    JScrollPane jsp = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
    this.add(jsp, BorderLayout.CENTER);
	}
}
