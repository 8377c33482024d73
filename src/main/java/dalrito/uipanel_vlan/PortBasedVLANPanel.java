/*
 * Builds a VLAN form in three BorderLayout regions: a scrollable five-row table at the top, a grid
 * of left-aligned label-and-input rows in the middle, and Delete, Edit and Add buttons at the
 * bottom right. All construction happens in the constructor. The group name field, VLAN ID spinner
 * and member port list are kept in fields. The table and the buttons are reachable only through
 * the containers that hold them.
 */
package dalrito.uipanel_vlan;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;

/**
 * PortBasedVLANPanel 
 *
 */
public class PortBasedVLANPanel extends JPanel{

	private JList taMemberPort;
	private JSpinner spVLANId;

    private JTextField tfGroupName;
	
	public PortBasedVLANPanel(){
		this.setLayout(new BorderLayout());
		//north
		String[] colHeads = {"     ","IP Address    ","VLAN ID","Member Port    "};
		// Each inner array is one table row and must have four entries to match colHeads. JTable
		// leaves these cells editable by default.
		Object[][] data = {{" 1","192.168.1.2","Link","No"}
		,{" 2","192.168.1.2","Link","No"}
		,{" 3","192.168.1.2","Link","No"}
		,{" 4","192.168.1.2","Link","No"}
		,{" 5","192.168.1.2","Link","No"}};
		JTable table = new JTable(data,colHeads);	
		// Dragging a column border resizes only that column and its right-hand neighbour, so the
		// total table width stays the same.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
				
		// The table is wrapped in a scroll pane so that its column header row is shown; a bare
		// JTable has no header.
		JScrollPane jsp = new JScrollPane(table,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		this.add(jsp, BorderLayout.NORTH);
	
		//center
		JPanel panel2 = new JPanel();
		// With five rows and zero columns, GridLayout works out the column count from the number
		// of children: (3 + 5 - 1) / 5 = 1. The three rows added each get a fifth of the height,
		// and the last two fifths stay empty.
		panel2.setLayout(new GridLayout(5,0));
		this.add(panel2, BorderLayout.CENTER);
		
		//group name
		JPanel group_name = new JPanel();
		FlowLayout group_name_flow = new FlowLayout();
		group_name_flow.setAlignment(FlowLayout.LEFT);
		group_name.setLayout(group_name_flow);
		panel2.add(group_name);
		
		JLabel lbGroupName = new JLabel();
		// Each row uses the same 80-pixel label width, so the three inputs start at the same x
		// position.
		lbGroupName.setPreferredSize(new Dimension(80, 20));
		lbGroupName.setText("Group Name:");
		group_name.add(lbGroupName);
		
		// field
		tfGroupName = new JTextField();
	    tfGroupName.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    tfGroupName.setPreferredSize(new Dimension(120, 20));
	    group_name.add(tfGroupName);
		
		//vlan id
		JPanel vlan_id = new JPanel();
		FlowLayout vlan_id_flow = new FlowLayout();
		vlan_id_flow.setAlignment(FlowLayout.LEFT);
		vlan_id.setLayout(vlan_id_flow);
		panel2.add(vlan_id);
		
		JLabel lbVLANId = new JLabel();
		lbVLANId.setPreferredSize(new Dimension(80, 20));
		lbVLANId.setText("VLAN ID:");
		vlan_id.add(lbVLANId);
		
		// A default JSpinner counts from 0 with step 1 and has no lower or upper bound.
		spVLANId = new JSpinner();
		spVLANId.setBorder(new BevelBorder(BevelBorder.LOWERED));
		spVLANId.setPreferredSize(new Dimension(60,20));
		vlan_id.add(spVLANId);
		
		//member port
		JPanel member_port = new JPanel();
		FlowLayout member_port_flow = new FlowLayout();
		member_port_flow.setAlignment(FlowLayout.LEFT);
		member_port.setLayout(member_port_flow);
		panel2.add(member_port);
		
		JLabel lbMemberPort = new JLabel();
		lbMemberPort.setPreferredSize(new Dimension(80, 20));
		lbMemberPort.setText("Member Port:");
		member_port.add(lbMemberPort);
		
		// The two empty strings give the list two blank entries. The list is not in a scroll pane
		// and has a fixed 120x40 size, so extra entries would not be reachable.
		String[] objects2 = {"", ""};
	    taMemberPort = new JList(objects2);
	    taMemberPort.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    taMemberPort.setPreferredSize(new Dimension(120,40));
        member_port.add(taMemberPort);
		
		//south
		JPanel panel3 = new JPanel();
		FlowLayout flow3 = new FlowLayout();
		// TRAILING pushes the buttons to the right edge, and they appear in the order added:
		// Delete, Edit, Add.
		flow3.setAlignment(FlowLayout.TRAILING);
		panel3.setLayout(flow3);
		this.add(panel3, BorderLayout.SOUTH);
		
		JButton btDelete = new JButton(); 
		btDelete.setText("Delete");
		panel3.add(btDelete);
		
		JButton btEdit = new JButton(); 
		btEdit.setText("Edit");
		panel3.add(btEdit);
		
		JButton btButton = new JButton(); 
		btButton.setText("Add");
		panel3.add(btButton);	
		
	}
}
