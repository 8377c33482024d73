/*
 * Displays a caption line above a scrollable five-row table with VLAN ID, untagged port and tagged
 * port columns.
 */
package dalrito.uipanel_vlan;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * VLAN Table Panel
 * 
 *
 */
public class VLANTablePanel extends JPanel{
	
    public VLANTablePanel(){
		this.setLayout(new BorderLayout());
		JPanel panel1 = new JPanel();
		FlowLayout flow1 = new FlowLayout();
		flow1.setAlignment(FlowLayout.LEFT);
		panel1.setLayout(flow1);
		this.add(panel1, BorderLayout.NORTH);
		
		JLabel lbInfo = new JLabel();
		lbInfo.setText("Total client entries:");
		panel1.add(lbInfo);
		//	JTable
		String[] colHeads = {"     ","VLAN ID","Untagged Ports","Tagged Ports"};
		// Each row has four values to match colHeads, and the first value is a row number with a
		// leading space.
		Object[][] data = {{" 1","192.168.1.2","Link","No"}
		,{" 2","192.168.1.2","Link","No"}
		,{" 3","192.168.1.2","Link","No"}
		,{" 4","192.168.1.2","Link","No"}
		,{" 5","192.168.1.2","Link","No"}};
		JTable table = new JTable(data,colHeads);	
		table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
		
		JScrollPane jsp = new JScrollPane(table,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// CENTER gives the scroll pane all the height left below the caption, whereas
		// PortBasedVLANPanel keeps its table in NORTH.
		this.add(jsp,BorderLayout.CENTER);
	}
	
}
