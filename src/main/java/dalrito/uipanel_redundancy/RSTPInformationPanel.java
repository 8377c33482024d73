/*
 * Shows spanning tree status as a read-only layout: a grid of root bridge fields at the top and a
 * port table filling the rest. Every value is fixed text, either "N/A" or placeholder cells, and
 * the constructor keeps no reference to any label or to the table. The panel has no listeners and
 * no methods beyond construction.
 */
package dalrito.uipanel_redundancy;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class RSTPInformationPanel extends JPanel {

	public RSTPInformationPanel() {
		this.setLayout(new BorderLayout());
		JPanel centerPanel = new JPanel();
		// Six grid rows match exactly the six rows added below: two bold headers and four rows of
		// name and value pairs. NORTH keeps the grid at its preferred height.
		centerPanel.setLayout(new GridLayout(6,0));
		this.add(centerPanel,BorderLayout.NORTH);
		
		
		/*
		 * Row Root Bridge Information
		 */
		JPanel longMacPanel = new JPanel();
		FlowLayout macLayout = new FlowLayout();
		macLayout.setAlignment(FlowLayout.LEADING);
		longMacPanel.setLayout(macLayout);
		centerPanel.add(longMacPanel);
	
		JLabel lbStaticMacAddress = new JLabel();
		lbStaticMacAddress.setText("Root Bridge Information");
		// The font family of the first header label is captured once and reused for the "Port
		// Information" header, so both headers are bold 12 point in the same family.
		Font font =lbStaticMacAddress.getFont();
		lbStaticMacAddress.setFont(new Font(font.getFamily(), Font.BOLD,12) );
		longMacPanel.add(lbStaticMacAddress);
		
		/*
		 * Row Bridge ID
		 */
		longMacPanel = new JPanel();
		// Each row gets a fresh leading-aligned FlowLayout with the default gaps.
		macLayout = new FlowLayout();
		macLayout.setAlignment(FlowLayout.LEADING);
		longMacPanel.setLayout(macLayout);
		centerPanel.add(longMacPanel);		
		JLabel label = new JLabel();
		// Fixed widths of 80 for the first name, 50 for each value and 100 for the second name
		// line up both columns across rows.
		label.setPreferredSize(new Dimension(80,20));
		label.setText("Bridge ID:");
		longMacPanel.add(label);
		label = new JLabel();
		label.setPreferredSize(new Dimension(50,20));
		// The value is fixed text, and no field keeps this label.
		label.setText("N/A");
		longMacPanel.add(label);
		
		/*
		 * Row Root Priority / Max Age Time
		 */
		longMacPanel = new JPanel();
		macLayout = new FlowLayout();
		macLayout.setAlignment(FlowLayout.LEADING);
		longMacPanel.setLayout(macLayout);
		centerPanel.add(longMacPanel);		
		label = new JLabel();
		label.setPreferredSize(new Dimension(80,20));
		label.setText("Root Priority:");
		longMacPanel.add(label);
		label = new JLabel();
		label.setPreferredSize(new Dimension(50,20));
		label.setText("N/A");
		longMacPanel.add(label);
		
		label = new JLabel();
		label.setPreferredSize(new Dimension(100,20));
		label.setText("Max Age Time:");
		longMacPanel.add(label);
		label = new JLabel();
		label.setPreferredSize(new Dimension(50,20));
		label.setText("N/A");
		longMacPanel.add(label);
		
		/*
		 * Row Root Port / Hello Time
		 */
		longMacPanel = new JPanel();
		macLayout = new FlowLayout();
		macLayout.setAlignment(FlowLayout.LEADING);
		longMacPanel.setLayout(macLayout);
		centerPanel.add(longMacPanel);		
		label = new JLabel();
		label.setPreferredSize(new Dimension(80,20));
		label.setText("Root Port:");
		longMacPanel.add(label);
		label = new JLabel();
		label.setPreferredSize(new Dimension(50,20));
		label.setText("N/A");
		longMacPanel.add(label);		
		label = new JLabel();
		label.setPreferredSize(new Dimension(100,20));
		label.setText("Hello Time:");
		longMacPanel.add(label);
		label = new JLabel();
		label.setPreferredSize(new Dimension(50,20));
		label.setText("N/A");
		longMacPanel.add(label);
		
		/*
		 * Row Root Path Cost / Forward Delay Time
		 */
		longMacPanel = new JPanel();
		macLayout = new FlowLayout();
		macLayout.setAlignment(FlowLayout.LEADING);
		longMacPanel.setLayout(macLayout);
		centerPanel.add(longMacPanel);		
		label = new JLabel();
		label.setPreferredSize(new Dimension(80,20));
		label.setText("Root Path Cost:");
		longMacPanel.add(label);
		label = new JLabel();
		label.setPreferredSize(new Dimension(50,20));
		label.setText("N/A");
		longMacPanel.add(label);		
		label = new JLabel();
		label.setPreferredSize(new Dimension(100,20));
		label.setText("Forward Delay Time:");
		longMacPanel.add(label);
		label = new JLabel();
		label.setPreferredSize(new Dimension(50,20));
		label.setText("N/A");
		longMacPanel.add(label);

		/*
		 * Row Port Information
		 */
		longMacPanel = new JPanel();
		macLayout = new FlowLayout();
		macLayout.setAlignment(FlowLayout.LEADING);
		longMacPanel.setLayout(macLayout);
		centerPanel.add(longMacPanel);		

		lbStaticMacAddress = new JLabel();
		lbStaticMacAddress.setText("Port Information");
		lbStaticMacAddress.setFont(new Font(font.getFamily(), Font.BOLD,12) );
		longMacPanel.add(lbStaticMacAddress);		
		
		longMacPanel = new JPanel();
		
		//
		//  Port table headers and placeholder rows
		//
		String[] colHeads = { "Port", "Path Cost","Port Priority", "OpenP2P", "OpenEdge","STP Neighbor", "State", "Role" };		
		// Five placeholder rows, each with eight cells to match the eight headers; the first cell
		// holds the port number and the rest repeat the header text.
		Object[][] data = {
		 {"1", "Path Cost","Port Priority", "OpenP2P", "OpenEdge","STP Neighbor", "State", "Role" }, 
		 {"2", "Path Cost","Port Priority", "OpenP2P", "OpenEdge","STP Neighbor", "State", "Role" }, 
		 {"3", "Path Cost","Port Priority", "OpenP2P", "OpenEdge","STP Neighbor", "State", "Role" }, 
		 {"4", "Path Cost","Port Priority", "OpenP2P", "OpenEdge","STP Neighbor", "State", "Role" }, 
		 {"5", "Path Cost","Port Priority", "OpenP2P", "OpenEdge","STP Neighbor", "State", "Role" },
		 };
		JTable table = new JTable(data, colHeads);

		// With this mode, dragging a column border takes width only from the column to its right,
		// so the table width stays the same.
		table.setAutoResizeMode (JTable.AUTO_RESIZE_NEXT_COLUMN);
		 // Inside a scroll pane the table shows its column header row, and the scroll bars appear
		 // only when the rows or columns overflow.
		 JScrollPane    jsp  = new JScrollPane (table,
		 JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
		 JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
		 // CENTER gives the table all the space left below the NORTH grid.
		 this.add(jsp,BorderLayout.CENTER);
		

	}

}
