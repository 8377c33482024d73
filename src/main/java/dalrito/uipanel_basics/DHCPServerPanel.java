/*
 * Builds a form for DHCP server settings: a Disable/Enable combo box, text fields for start and
 * end address, subnet mask, gateway and DNS, a lease-time spinner in seconds, and an Apply button.
 * The constructor stacks one left-aligned row panel per setting inside a grid and puts the button
 * in a trailing row at the bottom. The combo box drives the enabled state of every other row. The
 * constructor sets that state once from the initial choice, and an anonymous listener repeats the
 * same switch on each later selection. Entered values are held in the public components and the
 * spinner model.
 */
package dalrito.uipanel_basics;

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
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.BevelBorder;

/**
 * The panel registers itself as the Apply button's listener, which is why it implements
 * ActionListener.
 */
public class DHCPServerPanel extends JPanel implements ActionListener{
	public JSpinner spLeaseTime = null;
	public JTextField tfDNS = null;
	public JTextField tfGateWay = null;
	public JTextField tfSubnetMask = null;
	public JTextField tfEndIP = null;
	public JTextField tfStartIP = null;
	public JComboBox cbDHCPServer = null;
	/**
	 * Backs spLeaseTime, so reading its number gives the lease time the spinner shows.
	 */
	public SpinnerNumberModel model = null;
	/**
	 * Items for cbDHCPServer; both the startup check and the listener test the selection against
	 * the "Disable" entry, so renaming it changes which choice turns the fields off.
	 */
	private String[] strComoBox = {
			"Disable",		
            "Enable"
            };
			
	public DHCPServerPanel() {
		this.setLayout(new BorderLayout());
		JPanel panelRows = new JPanel();
		// Twenty-five rows with zero columns makes GridLayout use a single column and give every
		// row an equal share of the height; only seven rows are added, so on a 500-pixel-tall
		// centre each row gets 20 pixels and the unused cells stay empty below them.
		panelRows.setLayout(new GridLayout(25, 0));
		this.add(panelRows, BorderLayout.CENTER);
		
		// Labels are enabled and disabled together with their fields below
		JLabel lbStartIP;
		// These labels are assigned exactly once in the row blocks, so the anonymous listener at
		// the end can capture them as effectively final locals; nothing outside the constructor
		// can reach them.
		JLabel lbEndIP;
		JLabel lbSubnetMask;
		JLabel lbGateway;
		JLabel lbDNS;
		JLabel lbLeaseTime;
		JLabel lbSec;
		
		{			
			JPanel rowPanel = new JPanel();
			FlowLayout rowLLayout = new FlowLayout();
			rowLLayout.setVgap(2);
			rowLLayout.setAlignment(FlowLayout.LEFT);
			rowPanel.setLayout(rowLLayout);
			panelRows.add(rowPanel);

			JLabel lbDHCPServer = new JLabel();
			// Only this label fixes minimum and maximum sizes too; FlowLayout places components at
			// their preferred size, so the shared 100-pixel preferred width is what lines every
			// field up in one column.
			lbDHCPServer.setMinimumSize(new Dimension(100, 20));
			lbDHCPServer.setMaximumSize(new Dimension(100, 20));
			lbDHCPServer.setPreferredSize(new Dimension(100, 20));
			lbDHCPServer.setText("DHCP Server:");
			rowPanel.add(lbDHCPServer);

			cbDHCPServer = new JComboBox(strComoBox);
			// Starting on Disable makes the check after the button row take its disabling branch.
			cbDHCPServer.setSelectedItem("Disable");
			cbDHCPServer.setBorder(new BevelBorder(BevelBorder.LOWERED));
			rowPanel.add(cbDHCPServer);
		}
		
		{
			JPanel rowPanel = new JPanel();
			FlowLayout rowLLayout = new FlowLayout();
			rowLLayout.setVgap(2);
			rowLLayout.setAlignment(FlowLayout.LEFT);
			rowPanel.setLayout(rowLLayout);
			panelRows.add(rowPanel);

			lbStartIP = new JLabel();
			lbStartIP.setPreferredSize(new Dimension(100, 20));
			lbStartIP.setText("Start IP Address:");
			rowPanel.add(lbStartIP);

			tfStartIP = new JTextField(20);
			tfStartIP.setBorder(new BevelBorder(BevelBorder.LOWERED));
			rowPanel.add(tfStartIP);
		}
		
		{
			JPanel rowPanel = new JPanel();
			FlowLayout rowLLayout = new FlowLayout();
			rowLLayout.setVgap(2);
			rowLLayout.setAlignment(FlowLayout.LEFT);
			rowPanel.setLayout(rowLLayout);
			panelRows.add(rowPanel);

			lbEndIP = new JLabel();
			lbEndIP.setPreferredSize(new Dimension(100, 20));
			lbEndIP.setText("End IP Address:");
			rowPanel.add(lbEndIP);

			tfEndIP = new JTextField(20);
			tfEndIP.setBorder(new BevelBorder(BevelBorder.LOWERED));
			rowPanel.add(tfEndIP);
		}
		
		{
			JPanel rowPanel = new JPanel();
			FlowLayout rowLLayout = new FlowLayout();
			rowLLayout.setVgap(2);
			rowLLayout.setAlignment(FlowLayout.LEFT);
			rowPanel.setLayout(rowLLayout);
			panelRows.add(rowPanel);

			lbSubnetMask = new JLabel();
			lbSubnetMask.setPreferredSize(new Dimension(100, 20));
			lbSubnetMask.setText("Subnet Mask:");
			rowPanel.add(lbSubnetMask);

			tfSubnetMask = new JTextField(20);
			tfSubnetMask.setBorder(new BevelBorder(BevelBorder.LOWERED));
			rowPanel.add(tfSubnetMask);
		}
		
		{
			JPanel rowPanel = new JPanel();
			FlowLayout rowLLayout = new FlowLayout();
			rowLLayout.setVgap(2);
			rowLLayout.setAlignment(FlowLayout.LEFT);
			rowPanel.setLayout(rowLLayout);
			panelRows.add(rowPanel);

			lbGateway = new JLabel();
			lbGateway.setPreferredSize(new Dimension(100, 20));
			lbGateway.setText("Gateway:");
			rowPanel.add(lbGateway);

			tfGateWay = new JTextField(20);
			tfGateWay.setBorder(new BevelBorder(BevelBorder.LOWERED));
			rowPanel.add(tfGateWay);
		}
		
		{
			JPanel rowPanel = new JPanel();
			FlowLayout rowLLayout = new FlowLayout();
			rowLLayout.setVgap(2);
			rowLLayout.setAlignment(FlowLayout.LEFT);
			rowPanel.setLayout(rowLLayout);
			panelRows.add(rowPanel);

			lbDNS = new JLabel();
			lbDNS.setPreferredSize(new Dimension(100, 20));
			lbDNS.setText("DNS:");
			rowPanel.add(lbDNS);

			tfDNS = new JTextField(20);
			tfDNS.setBorder(new BevelBorder(BevelBorder.LOWERED));
			rowPanel.add(tfDNS);
		}
		
		{
			JPanel rowPanel = new JPanel();
			FlowLayout rowLLayout = new FlowLayout();
			rowLLayout.setVgap(2);
			rowLLayout.setAlignment(FlowLayout.LEFT);
			rowPanel.setLayout(rowLLayout);
			panelRows.add(rowPanel);

			lbLeaseTime = new JLabel();
			lbLeaseTime.setPreferredSize(new Dimension(100, 20));
			lbLeaseTime.setText("Lease Time:");
			rowPanel.add(lbLeaseTime);

			// Value, minimum, maximum and step are all doubles, so the spinner holds Double
			// values: it starts at 1, the down arrow stops at 0, and each click moves the value by
			// 1 second.
			model = new SpinnerNumberModel(1.0, 0.0, 1E100, 1.0);
			spLeaseTime = new JSpinner(model);
			spLeaseTime.setBorder(new BevelBorder(BevelBorder.LOWERED));
			spLeaseTime.setPreferredSize(new Dimension(150, 20));
			rowPanel.add(spLeaseTime);
			
			lbSec = new JLabel();
			lbSec.setText("sec");
			rowPanel.add(lbSec);
		}
		
		JPanel buttonPanel = new JPanel();
		FlowLayout layout = new FlowLayout();
		layout.setAlignment(FlowLayout.TRAILING);
		buttonPanel.setLayout(layout);
		this.add(buttonPanel, BorderLayout.SOUTH);
		{
			JButton btApply = new JButton();
			btApply.setText("Apply");
			// Clicks on Apply are delivered to this panel's own actionPerformed.
			btApply.addActionListener(this);
			buttonPanel.add(btApply);
		}
		
		// Sets the starting enabled state here, because no listener is attached to the combo box
		// yet; with the box on Disable, every label, field and the spinner begin greyed out.
		if(cbDHCPServer.getSelectedItem() == "Disable") {
			lbStartIP.setEnabled(false);
			tfStartIP.setEnabled(false);
			lbEndIP.setEnabled(false);
			tfEndIP.setEnabled(false);
			lbSubnetMask.setEnabled(false);
			tfSubnetMask.setEnabled(false);
			lbGateway.setEnabled(false);
			tfGateWay.setEnabled(false);
			lbDNS.setEnabled(false);
			tfDNS.setEnabled(false);
			lbLeaseTime.setEnabled(false);
			spLeaseTime.setEnabled(false);
			lbSec.setEnabled(false);
		}
		else {
			lbStartIP.setEnabled(true);
			tfStartIP.setEnabled(true);
			lbEndIP.setEnabled(true);
			tfEndIP.setEnabled(true);
			lbSubnetMask.setEnabled(true);
			tfSubnetMask.setEnabled(true);
			lbGateway.setEnabled(true);
			tfGateWay.setEnabled(true);
			lbDNS.setEnabled(true);
			tfDNS.setEnabled(true);
			lbLeaseTime.setEnabled(true);
			spLeaseTime.setEnabled(true);
			lbSec.setEnabled(true);
		}
		// Each later selection re-runs the same switch on all thirteen dependent components; any
		// item other than Disable, compared case-insensitively, enables them all.
		cbDHCPServer.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// The source can only be cbDHCPServer, the one component this listener is added
				// to.
				JComboBox cbBox = (JComboBox) e.getSource();
				String strDHCPServer = (String)cbBox.getSelectedItem();
			    if (strDHCPServer.equalsIgnoreCase("Disable")) {
					lbStartIP.setEnabled(false);
					tfStartIP.setEnabled(false);
					lbEndIP.setEnabled(false);
					tfEndIP.setEnabled(false);
					lbSubnetMask.setEnabled(false);
					tfSubnetMask.setEnabled(false);
					lbGateway.setEnabled(false);
					tfGateWay.setEnabled(false);
					lbDNS.setEnabled(false);
					tfDNS.setEnabled(false);
					lbLeaseTime.setEnabled(false);
					spLeaseTime.setEnabled(false);
					lbSec.setEnabled(false);
			    }
			    else {
					lbStartIP.setEnabled(true);
					tfStartIP.setEnabled(true);
					lbEndIP.setEnabled(true);
					tfEndIP.setEnabled(true);
					lbSubnetMask.setEnabled(true);
					tfSubnetMask.setEnabled(true);
					lbGateway.setEnabled(true);
					tfGateWay.setEnabled(true);
					lbDNS.setEnabled(true);
					tfDNS.setEnabled(true);
					lbLeaseTime.setEnabled(true);
					spLeaseTime.setEnabled(true);
					lbSec.setEnabled(true);
			    }
			}
		});
	}
	
	public void actionPerformed(ActionEvent e) {
		
	}
}
