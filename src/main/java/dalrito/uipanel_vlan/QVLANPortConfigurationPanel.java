/*
 * Builds a port configuration layout: a stretched header row of four raised-bevel column titles at
 * the top, and an Apply button at the bottom right.
 */
package dalrito.uipanel_vlan;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class QVLANPortConfigurationPanel extends JPanel{
	
	public QVLANPortConfigurationPanel(){
		this.setLayout(new BorderLayout());
		JPanel panel1 = new JPanel();
		// NORTH gives the header strip its preferred height instead of stretching it vertically.
		this.add(panel1, BorderLayout.NORTH);

		GridBagLayout gridbag = new GridBagLayout();
		// One constraints object is reused for every title. GridBagLayout stores a copy on each
		// add, so later changes to c affect only the components added after them.
		GridBagConstraints c = new GridBagConstraints(); 
	   
	    panel1.setLayout(gridbag);  
	    // The same horizontal weight on all four titles, together with HORIZONTAL fill, shares
	    // extra width equally so the header spans the full panel.
	    c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		
		JLabel lbTitleNo = new JLabel();
		lbTitleNo.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbTitleNo.setText("Port No.");
		
		gridbag.setConstraints(lbTitleNo, c);
		panel1.add(lbTitleNo,c);
		
		JLabel lbTitleStatus = new JLabel();
		lbTitleStatus.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbTitleStatus.setText("Link Type");
		gridbag.setConstraints(lbTitleStatus, c);
		panel1.add(lbTitleStatus,c);
		
		JLabel lbTitleUntaggedVID = new JLabel();
		lbTitleUntaggedVID.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbTitleUntaggedVID.setText("Untagged VID");
		gridbag.setConstraints(lbTitleUntaggedVID, c);
		panel1.add(lbTitleUntaggedVID,c);
		
		JLabel lbTitleSecurity = new JLabel();
		lbTitleSecurity.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbTitleSecurity.setText("Port IP Binding");
		 // REMAINDER makes this title the last in its row; any component added afterwards with c
		 // would start a new row.
		 c.gridwidth = GridBagConstraints.REMAINDER; //end row 
		gridbag.setConstraints(lbTitleSecurity, c);
		panel1.add(lbTitleSecurity,c);
			
		JPanel panel3 = new JPanel();
		FlowLayout flow3 = new FlowLayout();
		flow3.setAlignment(FlowLayout.TRAILING);
		panel3.setLayout(flow3);
		this.add(panel3, BorderLayout.SOUTH);
			
		JButton btApply = new JButton(); //apply
		btApply.setText("Apply");
		panel3.add(btApply);
		
	}
}
