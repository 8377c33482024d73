/*
 * Builds a panel listing eight ports, each with a label and a text field for its IP binding. The
 * rows sit under a two-column header and above a right-aligned Apply button. The constructor
 * creates the rows in a loop and stores each new field in tfVector, so port n is reached at index
 * n-1. The panel registers itself as the Apply button's listener.
 */
package dalrito.uipanel_basics;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class PortAndIPBingPanel extends JPanel implements ActionListener
{
	public     JTextField tfPortNo1;
	public     JTextField tfPortNo2;
	public     JTextField tfPortNo3;
	public     JTextField tfPortNo4;
	public     JTextField tfPortNo5;
	public     JTextField tfPortNo6;
	public     JTextField tfPortNo7;
	public     JTextField tfPortNo8;
	/**
	 * Indexed by port number minus one. The constructor's loop puts a new text field into each of
	 * the eight slots.
	 */
	public     JTextField tfVector[] =   {tfPortNo1,tfPortNo2,tfPortNo3,tfPortNo4,tfPortNo5,tfPortNo6,tfPortNo7,tfPortNo8};
 //---------------------------------------------------------------------------------------------------------------------	
	public PortAndIPBingPanel() {
		setLayout(new BorderLayout());
	 //---------------------------------------------------------------------------------------------------------------------
		JPanel headerPanel = new JPanel();
		add(headerPanel,BorderLayout.NORTH);
		//---------------------------------------------------------------------------------------------------------------------
		GridBagLayout gridbag=new GridBagLayout();
		GridBagConstraints c=new GridBagConstraints();
		headerPanel.setLayout(gridbag);
		c.weightx=0.5;
		c.fill=GridBagConstraints.HORIZONTAL;
		// RELATIVE makes the label take the next-to-last cell. REMAINDER, set on the following
		// component, ends the row, which gives two columns.
		c.gridwidth=GridBagConstraints.RELATIVE;
		//---------------------------------------------------------------------------------------------------------------------
		JLabel lbPortNo = new JLabel();
		lbPortNo.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbPortNo.setText("Port No.");
		lbPortNo.setPreferredSize(new Dimension(500, 20));
		lbPortNo.setMinimumSize(new Dimension(500, 20));
		gridbag.setConstraints(lbPortNo, c);
		headerPanel.add(lbPortNo);
		//---------------------------------------------------------------------------------------------------------------------
		JLabel lbPortIPBinding = new JLabel();
		lbPortIPBinding.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbPortIPBinding.setText("Port IP Binding");
		c.gridwidth=GridBagConstraints.REMAINDER;
		gridbag.setConstraints(lbPortIPBinding, c);
		headerPanel.add(lbPortIPBinding);
		//---------------------------------------------------------------------------------------------------------------------
		JPanel centerPanel = new JPanel();
		// Twenty rows with only eight filled, so each port row gets one twentieth of the height
		// and the rest stays blank below.
		centerPanel.setLayout(new GridLayout(20, 0));
		add(centerPanel,BorderLayout.CENTER);
		//---------------------------------------------------------------------------------------------------------------------
		//---------------------------------------------------------------------------------------------------------------------
		// one row per port: label followed by its binding text field
		for(int i=0;i<8;i++)
		{
			
			JPanel tempPanel = new JPanel();
			tempPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
			centerPanel.add(tempPanel);
			tempPanel.setLayout(gridbag);
			// c is reset on each pass because the previous field left gridwidth at REMAINDER.
			// weightx rises to 1.0 for the rows, from the header's 0.5.
			c.weightx=1.0;
			c.fill=GridBagConstraints.HORIZONTAL;
			c.gridwidth=GridBagConstraints.RELATIVE;
			JLabel lbTempPortNo = new JLabel();
			// The label is "Port.0" plus the one-based port number: i=0 gives "Port.01" and i=7
			// gives "Port.08". The fixed 0 fits only single-digit numbers, which the eight-port
			// loop keeps to.
			lbTempPortNo.setText(new StringBuffer("Port.0").append(i+1).toString());
			lbTempPortNo.setPreferredSize(new Dimension(500, 20));
			lbTempPortNo.setMinimumSize(new Dimension(500, 20));
			gridbag.setConstraints(lbTempPortNo, c);
			tempPanel.add(lbTempPortNo,c);
			
			//---------------------------------------------------------------------------------------------------------------------
			tfVector[i]=new JTextField(10);
			tfVector[i].setBorder(new BevelBorder(BevelBorder.LOWERED));
			c.gridwidth=GridBagConstraints.REMAINDER;
			gridbag.setConstraints(tfVector[i], c);
			tempPanel.add(tfVector[i],c);
			//---------------------------------------------------------------------------------------------------------------------
		
		}
		//---------------------------------------------------------------------------------------------------------------------
		JPanel southPanel = new JPanel();
		FlowLayout southLayout = new FlowLayout();
		southLayout.setAlignment(FlowLayout.TRAILING);
		southPanel.setLayout(southLayout);
		add(southPanel,BorderLayout.SOUTH);
		//---------------------------------------------------------------------------------------------------------------------
		JButton btApply = new JButton();
		btApply.setText("Apply");
		// Apply clicks go to this panel's actionPerformed.
		btApply.addActionListener(PortAndIPBingPanel.this);
		southPanel.add(btApply);
		
}
public void actionPerformed(ActionEvent e)
{
	
}
}
