/*
 * Lays out a MAC address table view with three parts: a port selector on top, a three-column table
 * in a bordered scroll pane in the middle, and a south block with dynamic and static address
 * counts and a Clear button. The constructor builds everything in one pass. Only the port combo
 * box is kept as a field, and the two count values are plain labels holding fixed text.
 */
package dalrito.uipanel_monitoranddiagnostic;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;

public class MACAddressTablePanel extends JPanel
{
	/**
	 * Port chooser; it is created without items, so its selection is null until items are added.
	 */
	private JComboBox comboBox;
	
	public MACAddressTablePanel()
	{
		this.setLayout(new BorderLayout());
		
		JPanel panel = new JPanel();
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		panel.setLayout(flowLayout);
		
		this.add(panel, BorderLayout.NORTH);
		
		JLabel lbPortNo = new JLabel();
		lbPortNo.setText("Port No.:");
		panel.add(lbPortNo);
		
		comboBox = new JComboBox();
		comboBox.setBorder(new BevelBorder(BevelBorder.LOWERED));
		comboBox.setPreferredSize(new Dimension(60, 20));
		
		panel.add(comboBox);
		
    String[] colHeads = { "   ", "MAC Address    ", "Type  " };
    
    // Three values per row to match the three headers. The first column is blank and the second
    // holds the row's number as text.
    Object[][] data =
    {
    	{" ", " 1", "No"},
    	{" ", " 2", "No"},
    	{" ", " 3", "No"},
    	{" ", " 4", "No"},
    	{" ", " 5", "No"}
    };
    
    JTable table = new JTable(data, colHeads);
    
    // Columns are fitted to the viewport width, so resizing one column only shifts width to its
    // neighbour.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
    
    JScrollPane jsp = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    jsp.setBorder(new BevelBorder(BevelBorder.LOWERED));
		
    this.add(jsp, BorderLayout.CENTER);
		
		JPanel panel_1 = new JPanel();
		// Three grid rows hold the dynamic count, the static count and the button row, and each
		// takes a third of the south area's height.
		panel_1.setLayout(new GridLayout(3, 0));
		this.add(panel_1, BorderLayout.SOUTH);
		
		JPanel panel_4 = new JPanel();
		FlowLayout flowLayout_1 = new FlowLayout();
		flowLayout_1.setAlignment(FlowLayout.LEFT);
		panel_4.setLayout(flowLayout_1);
		
		panel_1.add(panel_4);
		
		JLabel dynamicAddressCountLabel = new JLabel();
		// Both caption labels share a 120-pixel width, so the two count values line up at the same
		// x position.
		dynamicAddressCountLabel.setPreferredSize(new Dimension(120, 20));
		dynamicAddressCountLabel.setText("Dynamic Address Count:");
		panel_4.add(dynamicAddressCountLabel);
		
		JLabel label = new JLabel();
		// The count is set once as text, and nothing in this class updates it.
		label.setText("0");
		panel_4.add(label);
		
		JPanel panel_5 = new JPanel();
		FlowLayout flowLayout_2 = new FlowLayout();
		flowLayout_2.setAlignment(FlowLayout.LEFT);
		panel_5.setLayout(flowLayout_2);
		
		panel_1.add(panel_5);
		
		JLabel staticAddressCountLabel = new JLabel();
		staticAddressCountLabel.setPreferredSize(new Dimension(120, 20));
		staticAddressCountLabel.setText("Static Address Count:");
		panel_5.add(staticAddressCountLabel);
		
		JLabel label_1 = new JLabel();
		label_1.setText("0");
		panel_5.add(label_1);
		
		JPanel panel_6 = new JPanel();
		FlowLayout flowLayout_3 = new FlowLayout();
		flowLayout_3.setAlignment(FlowLayout.TRAILING);
		panel_6.setLayout(flowLayout_3);
		
		panel_1.add(panel_6);
		
		JButton btClear = new JButton();
		btClear.setText("Clear");
		panel_6.add(btClear);
	}
}
