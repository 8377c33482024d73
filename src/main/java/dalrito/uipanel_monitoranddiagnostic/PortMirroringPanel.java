/*
 * Builds a port mirroring form. Two combo boxes at the top pick the Tx and Rx destination ports, a
 * central grid holds a header row plus one row per port, and a south bar holds Clear and Apply.
 * All rows in the center share one GridBagLayout instance and one GridBagConstraints object that
 * is changed between components. This works because the layout stores its own copy of the
 * constraints each time they are set. As a result, the loop has to reset width settings at the
 * start of each port row.
 */
package dalrito.uipanel_monitoranddiagnostic;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * the PortMirroring Panel
 */

public class PortMirroringPanel extends JPanel
{
	private JComboBox cbRxDestinationPort;
	private JComboBox cbTxDestinationPort;
	
	/**
	 * Eight entries, matching the eight rows the loop below creates. Both destination combo boxes
	 * are built from this array, each with its own model, so their selections stay independent.
	 */
	private String[] strPort = { "Port.01","Port.02","Port.03","Port.04","Port.05","Port.06","Port.07","Port.08" };
	
	public PortMirroringPanel()
	{		
		this.setLayout(new BorderLayout());
		
		JPanel northPanel = new JPanel();
		// Two rows, one per destination selector.
		northPanel.setLayout(new GridLayout(2, 0));
		this.add(northPanel, BorderLayout.NORTH);
		
		JPanel panel_1 = new JPanel();
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		panel_1.setLayout(flowLayout);
		
		northPanel.add(panel_1);
		
		JLabel lbTxDestinationPort = new JLabel();
		lbTxDestinationPort.setPreferredSize(new Dimension(100, 20));
		lbTxDestinationPort.setText("Tx Destination Port:");
		panel_1.add(lbTxDestinationPort);
		
		cbTxDestinationPort = new JComboBox(strPort);
		cbTxDestinationPort.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cbTxDestinationPort.setPreferredSize(new Dimension(80, 20));
		panel_1.add(cbTxDestinationPort);
		
		JPanel panel_2 = new JPanel();
		FlowLayout flowLayout_1 = new FlowLayout();
		flowLayout_1.setAlignment(FlowLayout.LEFT);
		panel_2.setLayout(flowLayout_1);
		
		northPanel.add(panel_2);
		
		JLabel lbRxDestinationPort = new JLabel();
		lbRxDestinationPort.setPreferredSize(new Dimension(100, 20));
		lbRxDestinationPort.setText("Rx Destination Port:");
		panel_2.add(lbRxDestinationPort);
		
		cbRxDestinationPort = new JComboBox(strPort);
		cbRxDestinationPort.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cbRxDestinationPort.setPreferredSize(new Dimension(80, 20));
		panel_2.add(cbRxDestinationPort);
		
		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new BorderLayout());
		this.add(centerPanel, BorderLayout.CENTER);
		
		JPanel centerPanel_1 = new JPanel();
		// Twenty rows leave room for the header plus eight port rows, nine in use. Each row gets a
		// twentieth of the height rather than stretching.
		centerPanel_1.setLayout(new GridLayout(20, 0));
		centerPanel.add(centerPanel_1);
		
		JPanel panel_3 = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		panel_3.setLayout(gridbag);
		
		centerPanel_1.add(panel_3);
		
		// weightx 0.5 shares spare width among the header cells, and HORIZONTAL fill stretches
		// each label across its cell; gridwidth is still the default of 1 here.
		c.weightx = 0.5;
		c.fill = GridBagConstraints.HORIZONTAL;
		
		JLabel lbEvent = new JLabel();
		lbEvent.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbEvent.setText("Event ");
		lbEvent.setPreferredSize(new Dimension(300, 20));
		// GridBagLayout falls back to minimum sizes when the panel is narrower than the preferred
		// layout, so the minimum keeps this first column at 300 pixels.
		lbEvent.setMinimumSize(new Dimension(300, 20));
		gridbag.setConstraints(lbEvent, c);
		panel_3.add(lbEvent, c);
		
		JLabel lbSyslog = new JLabel();
		lbSyslog.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbSyslog.setText("Syslog");
		gridbag.setConstraints(lbSyslog, c);
		panel_3.add(lbSyslog, c);
		
		JLabel lbSMTP = new JLabel();
		lbSMTP.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbSMTP.setText("SMTP");
		// REMAINDER ends the header row after SMTP. c keeps this value afterwards, which is why
		// the loop resets gridwidth.
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(lbSMTP, c);
		panel_3.add(lbSMTP, c);
		
		JPanel southPanel = new JPanel();
		FlowLayout flowLayout_2 = new FlowLayout();
		flowLayout_2.setAlignment(FlowLayout.TRAILING);
		southPanel.setLayout(flowLayout_2);
		this.add(southPanel, BorderLayout.SOUTH);
		
		JButton btClear = new JButton();
		btClear.setText("Clear");
		southPanel.add(btClear);
		
		JButton btApply = new JButton();
		btApply.setText("Apply");
		southPanel.add(btApply);
		
		// The bound of 8 keeps the label text two-digit. i + 1 runs from 1 to 8, giving Port.01 to
		// Port.08 to match strPort; a value of 10 would yield Port.010.
		for (int i = 0; i < 8; i++)
		{
			JPanel panelTemp = new JPanel();
			panelTemp.setBorder(new BevelBorder(BevelBorder.RAISED));
			centerPanel_1.add(panelTemp);
			panelTemp.setLayout(gridbag);
			c.weightx = 1.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			// The previous row ended with gridwidth REMAINDER. Without this reset, the label and
			// the first combo box would each end a row, and every component would sit on its own
			// line.
			c.gridwidth = GridBagConstraints.RELATIVE;
			
			JLabel lbPortNo = new JLabel();
			lbPortNo.setText(new StringBuffer("Port.0").append(i + 1).toString());
			lbPortNo.setPreferredSize(new Dimension(300, 20));
			lbPortNo.setMinimumSize(new Dimension(300, 20));
			gridbag.setConstraints(lbPortNo, c);
			panelTemp.add(lbPortNo, c);
			
			JComboBox cbSyslog = new JComboBox();
			cbSyslog.setBorder(new BevelBorder(BevelBorder.LOWERED));
			gridbag.setConstraints(cbSyslog, c);
			panelTemp.add(cbSyslog, c);
			
			JComboBox cbPortNo1 = new JComboBox();
			cbPortNo1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			// REMAINDER closes this port's row after the second combo box, so the next iteration
			// starts a new row.
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(cbPortNo1, c);
			panelTemp.add(cbPortNo1, c);
		}
	}
}
