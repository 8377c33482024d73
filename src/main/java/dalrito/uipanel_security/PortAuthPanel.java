/*
 * Builds a port authorization table in its constructor. A GridBagLayout header row reads "Port
 * No." and "Authorize Mode". Below it are eight raised rows, each pairing a port label with a
 * combo box of the four modes in strMode. A right-aligned Apply button is wired to this panel's
 * actionPerformed. The combo boxes are stored in comboBoxVector by port index.
 */
package dalrito.uipanel_security;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class PortAuthPanel extends JPanel implements
		ActionListener {

	private JComboBox cbPortNo1, cbPortNo2, cbPortNo3, cbPortNo4;
	private JComboBox cbPortNo5, cbPortNo6, cbPortNo7, cbPortNo8;
	
	/**
	 * Eight slots, one per port row; the constructor's loop puts the box for port i+1 at index i.
	 */
	public JComboBox[] comboBoxVector= {cbPortNo1, cbPortNo2, cbPortNo3, cbPortNo4, cbPortNo5, cbPortNo6, cbPortNo7, cbPortNo8};
	
	/**
	 * Gives the option order in every port's drop-down; a new combo box selects its first item, so
	 * each port starts on "Reject".
	 */
	private String[] strMode = {"Reject", "Accept", "Authorize", "Disable"};
	
	/**
	 * Build Up a PortAuthPanel
	 */
	public PortAuthPanel() {
		
		setLayout(new BorderLayout());
		
		JPanel panel = new JPanel();
		add(panel, BorderLayout.NORTH);
		
		GridBagLayout gridbag = new GridBagLayout();
		// One constraints object is reused for every component; GridBagLayout copies it on each
		// add, so later edits to c do not affect components already placed.
		GridBagConstraints c = new GridBagConstraints();
		panel.setLayout(gridbag);
		
		c.weightx = 0.5;
		c.fill = GridBagConstraints.HORIZONTAL;
		// RELATIVE marks this cell as next-to-last and the following REMAINDER ends the row,
		// giving two cells per row.
		c.gridwidth = GridBagConstraints.RELATIVE;	//next-to-last
		JLabel lbPortNo = new JLabel();
		lbPortNo.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbPortNo.setText("Port No.");
		lbPortNo.setPreferredSize(new Dimension(500,20));
		// The minimum width is set as well because GridBagLayout falls back to minimum sizes when
		// the panel is narrower than the preferred layout needs.
		lbPortNo.setMinimumSize(new Dimension(500,20));
		gridbag.setConstraints(lbPortNo, c);
		panel.add(lbPortNo, c);
		
		JLabel lbAuthorizeMode = new JLabel();
		lbAuthorizeMode.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbAuthorizeMode.setText("Authorize Mode");
		c.gridwidth = GridBagConstraints.REMAINDER;	// end row
		gridbag.setConstraints(lbAuthorizeMode, c);
		panel.add(lbAuthorizeMode, c);		
		
		JPanel panel2 = new JPanel();
		// With 20 rows fixed and 8 panels added, GridLayout computes (8+19)/20 = 1 column. Each
		// port row gets 1/20 of the height, and the bottom 12 cells stay empty.
		panel2.setLayout(new GridLayout(20, 0));
		add(panel2, BorderLayout.CENTER);
		
		for(int i=0; i<8; i++) {
			JPanel panel3 = new JPanel();
			panel3.setBorder(new BevelBorder(BevelBorder.RAISED));
			panel2.add(panel3);
			panel3.setLayout(gridbag);

			// gridwidth is reset here because c still holds REMAINDER from the header's second
			// cell or the previous iteration's combo box.
			c.weightx = 1.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.gridwidth = GridBagConstraints.RELATIVE;	//next-to-last
			JLabel lbtemPPortNo = new JLabel();
			// The "0" is literal, so i=0 gives "Port.01" and i=7 gives "Port.08"; the labels keep
			// two digits only while the port number stays below 10.
			lbtemPPortNo.setText(new StringBuffer("Port.0").append(i+1).toString());	//1 to 8
			lbtemPPortNo.setPreferredSize(new Dimension(500,20));
			lbtemPPortNo.setMinimumSize(new Dimension(500,20));
			gridbag.setConstraints(lbtemPPortNo, c);
			panel3.add(lbtemPPortNo, c);
			
			// Each box gets its own model filled from strMode, so selecting a mode on one port
			// does not change the others.
			comboBoxVector[i] = new JComboBox(strMode);		
			comboBoxVector[i].setBorder(new BevelBorder(BevelBorder.LOWERED));
			c.gridwidth = GridBagConstraints.REMAINDER;	// end row
			gridbag.setConstraints(comboBoxVector[i], c);
			panel3.add(comboBoxVector[i], c);
		}
		
		JPanel panel4 = new JPanel();
		FlowLayout panel4Layout = new FlowLayout();
		panel4Layout.setAlignment(FlowLayout.TRAILING);
		panel4.setLayout(panel4Layout);
			add(panel4, BorderLayout.SOUTH);
	
		JButton btApply = new JButton();
		btApply.setText("Apply");
		// Clicks on Apply are delivered to this panel's actionPerformed.
		btApply.addActionListener(this);
		panel4.add(btApply);
	}

	public void actionPerformed(ActionEvent e) {
	}


}
