/*
 * Builds a MAC blacklist form in its constructor. A lowered editor pane fills the centre. Below
 * it, a two-row grid holds a "MAC Address:" label with its text field, then a right-aligned row
 * with Delete and Add buttons. The text field is the only widget kept in a field.
 */
package dalrito.uipanel_security;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class MACBlacklistPanel extends JPanel {

	private JTextField tfMACAddress;
	
	/**
	 * Build up a MACBlacklistPanel
	 *
	 */	
	public MACBlacklistPanel() {
		
		setLayout(new BorderLayout());
		
		JEditorPane editorPane = new JEditorPane();
		editorPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
		add(editorPane, BorderLayout.CENTER);
		
		JPanel panel = new JPanel();
		// With 2 rows and 0 columns, the two child panels stack in one column of equal-height
		// rows.
		panel.setLayout(new GridLayout(2, 0));
		add(panel, BorderLayout.SOUTH);
		
		JPanel panel2 = new JPanel();
		FlowLayout panel2Layout = new FlowLayout();
		panel2Layout.setAlignment(FlowLayout.LEADING);
		panel2.setLayout(panel2Layout);
		panel.add(panel2);
		
		JLabel lbMACAddress = new JLabel();
		lbMACAddress.setPreferredSize(new Dimension(80,20));
		lbMACAddress.setText("MAC Address:");
		panel2.add(lbMACAddress);
		
		tfMACAddress = new JTextField();
		tfMACAddress.setBorder(new BevelBorder(BevelBorder.LOWERED));
		// A JTextField built without a column count has almost no preferred width when empty, and
		// FlowLayout sizes it by preference, so a fixed 100x20 keeps it usable.
		tfMACAddress.setPreferredSize(new Dimension(100,20));
		panel2.add(tfMACAddress);
		
		JPanel panel3 = new JPanel();
		FlowLayout panel3Layout = new FlowLayout();
		panel3Layout.setAlignment(FlowLayout.TRAILING);
		panel3.setLayout(panel3Layout);
		panel.add(panel3);

		// FlowLayout keeps insertion order, so Delete appears to the left of Add within the
		// right-aligned row.
		JButton btDelete = new JButton();
		btDelete.setText("Delete");
		panel3.add(btDelete);

		JButton btAdd = new JButton();
		btAdd.setText("Add");
		panel3.add(btAdd);
	}
}
