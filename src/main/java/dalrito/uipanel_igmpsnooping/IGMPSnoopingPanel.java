/*
 * Builds a settings form with two drop-down choices, IGMP snooping on or off and a query mode,
 * above a right-aligned Apply button. The constructor does all the work. It puts each label and
 * its combo box in a left-aligned flow row, stacks those rows in a 20-row grid in the center and
 * places the button in the south. Both combo boxes are public fields, so other code can read or
 * set their selections. Each selected index follows the order of the matching string array.
 */
package dalrito.uipanel_igmpsnooping;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class IGMPSnoopingPanel extends JPanel
{
	//IGMP Snooping
	public JComboBox cbSnooping;
	/**
	 * Index 0 is Disable and 1 is Enable, so getSelectedIndex on cbSnooping returns these
	 * positions.
	 */
	private String[] strSnooping = {"Disable", "Enable"};
	
	//Query Mode
	public  JComboBox cbQueryMode;
	/**
	 * Three choices, indexes 0 to 2, in the order Disable, Enable, Auto.
	 */
	private String[] strQueryMode = {"Disable", "Enable", "Auto"};
	
	public IGMPSnoopingPanel()
	{
		this.setLayout(new BorderLayout());
		
		JPanel panel = new JPanel();
		// With rows fixed at 20 and columns at 0, GridLayout derives the column count as ceil(n /
		// 20). The two rows here therefore sit in one column, and each gets a twentieth of the
		// height, so they stay compact at the top instead of stretching to fill.
		panel.setLayout(new GridLayout(20, 0));
		this.add(panel, BorderLayout.CENTER);
		
		JPanel panel_1 = new JPanel();
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		panel_1.setLayout(flowLayout);
		
		panel.add(panel_1);
		
		JLabel lbSnooping = new JLabel();
		// The fixed 80-pixel label width makes both combo boxes start at the same x position.
		lbSnooping.setPreferredSize(new Dimension(80, 20));
		lbSnooping.setText("Snooping:");
		panel_1.add(lbSnooping);
		
		cbSnooping = new JComboBox(strSnooping);
		cbSnooping.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cbSnooping.setPreferredSize(new Dimension(60, 20));
		panel_1.add(cbSnooping);
		
		JPanel panel_2 = new JPanel();
		FlowLayout flowLayout_1 = new FlowLayout();
		flowLayout_1.setAlignment(FlowLayout.LEFT);
		panel_2.setLayout(flowLayout_1);
		
		panel.add(panel_2);
		
		JLabel lbQueryMode = new JLabel();
		lbQueryMode.setPreferredSize(new Dimension(80, 20));
		lbQueryMode.setText("Query Mode:");
		panel_2.add(lbQueryMode);
		
		cbQueryMode = new JComboBox(strQueryMode);
		cbQueryMode.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cbQueryMode.setPreferredSize(new Dimension(60, 20));
		
		panel_2.add(cbQueryMode);
		
		JPanel panel_6 = new JPanel();
		FlowLayout flowLayout_2 = new FlowLayout();
		// TRAILING pushes the button to the right edge in a left-to-right layout.
		flowLayout_2.setAlignment(FlowLayout.TRAILING);
		panel_6.setLayout(flowLayout_2);
		this.add(panel_6, BorderLayout.SOUTH);
		
		JButton btApply = new JButton();
		btApply.setText("Apply");
		panel_6.add(btApply);
		btApply.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{ 
				
			} 
		});
	}
}
