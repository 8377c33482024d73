/*
 * Builds a Swing form for IP-based management settings and does all its work in the constructor.
 * The top block holds a "Mode:" row with a combo box, a list of the three management options and a
 * "Secure IP List:" caption. A lowered editor pane fills the middle. A three-row grid at the
 * bottom holds an IP address field, Add and Delete buttons, and a right-aligned Apply button. The
 * text field, list and combo box are kept in fields; every other widget is only reachable through
 * the component tree.
 */
package dalrito.uipanel_security;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class IPSecurityPanel extends JPanel {

	/**
	 * Only the constructor assigns these three fields, so they are non-null on any fully built
	 * panel.
	 */
	private JTextField tfIPAddress;
	private JList list;
	private JComboBox comboBox;
	
	/**
	 * Build up a IPSecurityPanel
	 *
	 */
	public IPSecurityPanel() {
		
		// Under BorderLayout, NORTH and SOUTH get their preferred heights and CENTER takes
		// whatever height is left, so the editor pane is the part that grows when the panel is
		// resized.
		setLayout(new BorderLayout());

		JPanel panel = new JPanel();
		// The nested BorderLayout stacks the mode row above the list and the caption below it.
		panel.setLayout(new BorderLayout());
		add(panel, BorderLayout.NORTH);
		
		JCheckBox cb1 = new JCheckBox("Enable Web Management");
		JCheckBox cb2 = new JCheckBox("Enable Telnet Management");
		JCheckBox cb3 = new JCheckBox("Enable SNMP Management");
		JCheckBox[] cbList = {cb1, cb2, cb3};
		
		
		String[] listItems = {"Enable Web Management","Enable Telnet Management","Enable SNMP Management"};
		list = new JList(listItems);
		list.setBorder(BorderFactory.createEtchedBorder());
		list.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// Adding without a constraint puts the list in BorderLayout.CENTER, which is
		// BorderLayout's default, so it sits between panel2 (NORTH) and panel3 (SOUTH).
		panel.add(list);
		
		JPanel panel2 = new JPanel();
		// In the NORTH slot BorderLayout uses only the preferred height of 20; the 80 width is
		// ignored and the row stretches to the full width.
		panel2.setPreferredSize(new Dimension(80,20));
		FlowLayout panel2Layout = new FlowLayout();
		panel2Layout.setVgap(2);
		panel2Layout.setAlignment(FlowLayout.LEFT);
		panel2.setLayout(panel2Layout);
		panel.add(panel2, BorderLayout.NORTH);
		
		JLabel lbMode = new JLabel();
		lbMode.setText("Mode:");
		panel2.add(lbMode);
		
		comboBox = new JComboBox();
		comboBox.setBorder(new BevelBorder(BevelBorder.LOWERED));
		comboBox.setPreferredSize(new Dimension(80,20));		
		panel2.add(comboBox);
		
		JPanel panel3= new JPanel();
		FlowLayout panel3Layout = new FlowLayout();
		panel3Layout.setAlignment(FlowLayout.LEFT);
		panel3.setLayout(panel3Layout);
		panel.add(panel3, BorderLayout.SOUTH);
		
		JLabel lbSecureIpList = new JLabel();
		lbSecureIpList.setText("Secure IP List:");
		panel3.add(lbSecureIpList);
				
		JEditorPane editorPane = new JEditorPane();
		editorPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
		add(editorPane, BorderLayout.CENTER);
				
		JPanel panel4 = new JPanel();
		// With 0 columns, GridLayout derives the column count from the number of children, so 3
		// rows and 3 panels give 1 column. Each row gets one third of the grid's height.
		panel4.setLayout(new GridLayout(3,0));
		add(panel4, BorderLayout.SOUTH);
		
		JPanel panel5 = new JPanel();
		FlowLayout panel5Layout = new FlowLayout();
		// LEADING follows the component orientation, so this row is left-aligned in a
		// left-to-right locale.
		panel5Layout.setAlignment(FlowLayout.LEADING);
		panel5.setLayout(panel5Layout);
		panel4.add(panel5);
		
		JLabel lbIPAddress = new JLabel();
		lbIPAddress.setText("IP Address:");
		panel5.add(lbIPAddress);
		
		// The 20-column argument sets the field's preferred width, which FlowLayout uses as its
		// actual size.
		tfIPAddress = new JTextField(20);
		tfIPAddress.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(tfIPAddress);
		
		JPanel panel6 = new JPanel();
		FlowLayout panel6Layout = new FlowLayout();
		panel6Layout.setAlignment(FlowLayout.LEADING);
		panel6.setLayout(panel6Layout);
		panel4.add(panel6);

		JButton btAdd = new JButton();
		btAdd.setText("Add");
		panel6.add(btAdd);

		JButton btDelete = new JButton();
		btDelete.setText("Delete");
		panel6.add(btDelete);
		
		JPanel panel7 = new JPanel();
		FlowLayout panel7Layout = new FlowLayout();
		// TRAILING pushes Apply to the right edge in a left-to-right locale, apart from the
		// Add/Delete row above.
		panel7Layout.setAlignment(FlowLayout.TRAILING);
		panel7.setLayout(panel7Layout);
		panel4.add(panel7);
		
		JButton btApply = new JButton();
		btApply.setText("Apply");
		panel7.add(btApply);
	}
}
