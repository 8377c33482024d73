/*
 * Builds a port security form in its constructor. A scrollable table fills the centre and lists
 * five ports, each with a "No" entry in the MAC column. A three-row grid at the bottom holds a
 * "MAC Address:" field, a "Port No." combo box, and a right-aligned row with Delete and Add. The
 * combo box and the text field are kept in fields.
 */
package dalrito.uipanel_security;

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
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class PortSecurityPanel extends JPanel {
	private JComboBox comboBox;
	private JTextField textField;
	
	public PortSecurityPanel() {		
		
		setLayout(new BorderLayout());
				
		String[] colHeads = {"Port No.  ", "MAC Address    "};
		Object[][] data = {
				{" 1", "No"},
				{" 2", "No"},
				{" 3", "No"},
				{" 4", "No"},
				{" 5", "No"}
				};
		// This constructor wraps the arrays in a DefaultTableModel, whose cells are editable by
		// default.
		JTable table = new JTable(data,colHeads);
		
		// When a column border is dragged, only that column and the one to its right change width,
		// so the total table width stays fixed.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
		// JTable shows its column header only when it sits inside a JScrollPane, which is why the
		// table is wrapped here rather than added directly.
		JScrollPane jsp = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		add(jsp, BorderLayout.CENTER);
		
		JPanel panel = new JPanel();
		// Three rows in one column: the MAC row, the port row and the button row, each of equal
		// height.
		panel.setLayout(new GridLayout(3, 0));
		add(panel, BorderLayout.SOUTH);
	
		JPanel panel2 = new JPanel();
		FlowLayout panel2Layout = new FlowLayout();
		panel2Layout.setAlignment(FlowLayout.LEFT);
		panel2.setLayout(panel2Layout);
		panel.add(panel2);
		
		JLabel macAddressLabel = new JLabel();
		macAddressLabel.setPreferredSize(new Dimension(80,20));
		macAddressLabel.setText("MAC Address:");
		panel2.add(macAddressLabel);
		
		textField = new JTextField();
		// With no column count, the field's preferred width would depend on its text, so a fixed
		// 100x20 keeps it a stable size under FlowLayout.
		textField.setPreferredSize(new Dimension(100,20));
		textField.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(textField);
		
		JPanel panel3 = new JPanel();
		FlowLayout panel3Layout = new FlowLayout();
		panel3Layout.setAlignment(FlowLayout.LEFT);
		panel3.setLayout(panel3Layout);
		panel.add(panel3);
		
		JLabel portNoLabel = new JLabel();
		portNoLabel.setPreferredSize(new Dimension(80,20));
		portNoLabel.setText("Port No.");
		panel3.add(portNoLabel);
		
		comboBox = new JComboBox();
		// A fixed preferred size keeps the combo box's width independent of the items it holds,
		// and lines it up with the text field above.
		comboBox.setPreferredSize(new Dimension(100,20));
		comboBox.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(comboBox);
		
		JPanel panel4 = new JPanel();
		FlowLayout panel4Layout = new FlowLayout();
		panel4Layout.setAlignment(FlowLayout.TRAILING);
		panel4.setLayout(panel4Layout);
		panel.add(panel4);
		

		// Delete is added first, so it appears to the left of Add in the right-aligned row.
		JButton deleteButton = new JButton();
		deleteButton.setText("Delete");
		panel4.add(deleteButton);
		
		
		JButton addButton = new JButton();
		addButton.setText("Add");
		panel4.add(addButton);
	
	}
}
