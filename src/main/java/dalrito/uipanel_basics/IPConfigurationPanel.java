/*
 * Builds a Swing panel for choosing how devices get their IP settings, and fills some of its
 * fields from an SNMP manager. The constructor lays out a fixed header label, a device tree in the
 * center, and a bottom area with a method combo box, a card panel and an Apply button. The combo
 * box's listener switches the card panel to the form named by the chosen method: DHCP, Auto Range
 * or Manual. setIPConfigurationPanelData runs separately, after construction. For each of several
 * field names it asks the manager for an OID, reads that OID's value and writes it into the
 * matching widget, so the selected method, and through the listener the visible card, follow the
 * device.
 */
package dalrito.uipanel_basics;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import dalrito.snmpmanager.SNMPManagerInterface;

public class IPConfigurationPanel extends JPanel {
	private JTextField tfManualDNSServer2;
	private JTextField tfManualDNSServer1;
	private JTextField tfManualGateway;
	private JTextField tfManualNetMask;
	private JTextField tfManualIPAddr;
	private JTextField tfArDNSServer2;
	private JTextField tfArDNSServer1;
	private JTextField tfArGateway;
	private JTextField tfArNetmask;
	private JTextField tfArIPEnd;
	private JTextField tfArIPBegin;
	/**
	 * Method selector. Its items are the strMethod String objects themselves, which the listener
	 * compares by reference to pick a card.
	 */
	private JComboBox cbMethod;
	/**
	 * Supplies the tree component that fills the CENTER region of this panel.
	 */
	private DeviceTree deviceTree;
	/**
	 * Maps field names to OIDs and reads their values in setIPConfigurationPanelData. The
	 * constructor stores it without calling it, so a null manager only fails once that method
	 * runs.
	 */
	private SNMPManagerInterface manager;
	//---------------------------------------------------------------------------------------------------------------
	String[] strMethod = {"DHCP","Auto Range","Manual"};
	//---------------------------------------------------------------------------------------------------------------
	public IPConfigurationPanel(SNMPManagerInterface manager) {
		// Kept for setIPConfigurationPanelData; the constructor itself makes no manager calls.
		this.manager = manager;
		// Regions used: NORTH for the device count header, CENTER for the device tree, and SOUTH
		// for the method, card and Apply area.
		setLayout(new BorderLayout());
		//---------------------------------------------------------------------------------------------------------------
		JPanel headerPanel = new JPanel();
		FlowLayout headerLayout = new FlowLayout();
		headerLayout.setAlignment(FlowLayout.LEADING);
		headerPanel.setLayout(headerLayout);
		add(headerPanel,BorderLayout.NORTH);
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbTotalDevices = new JLabel();
		// Fixed text; nothing in this class updates the count.
		lbTotalDevices.setText("Total 1 devices");
		headerPanel.add(lbTotalDevices);
		//---------------------------------------------------------------------------------------------------------------
		JPanel bottomPanel = new JPanel();
		bottomPanel.setLayout(new BorderLayout());
		add(bottomPanel,BorderLayout.SOUTH);
		//---------------------------------------------------------------------------------------------------------------
		final JPanel cardPanel = new JPanel();
		final CardLayout cardManager = new CardLayout();
		cardPanel.setLayout(cardManager);
		// Added without a constraint, so BorderLayout puts the card panel in the bottom panel's
		// CENTER, between the method row (NORTH) and the Apply row (SOUTH).
		bottomPanel.add(cardPanel);
		//---------------------------------------------------------------------------------------------------------------
		JPanel dhcpPanel = new JPanel();
		// Seven rows with computed columns. The DHCP card fills only the first row, so it sits at
		// the top with the same row height as the six-row forms.
		dhcpPanel.setLayout(new GridLayout(7, 0));
		// The names panel_5 to panel_8 are only component names. CardLayout switches cards by the
		// string passed to add, not by these names.
		dhcpPanel.setName("panel_5");
		// Card names must equal the strMethod strings, because the combo listener passes
		// strMethod[i] to CardLayout.show. As the first card added, DHCP is the card shown until
		// the selection changes.
		cardPanel.add(dhcpPanel, "DHCP");
		//---------------------------------------------------------------------------------------------------------------
		JPanel dhcpRowPanel = new JPanel();
		FlowLayout dhcpRowLayout = new FlowLayout();
		dhcpRowLayout.setAlignment(FlowLayout.LEADING);
		dhcpRowPanel.setLayout(dhcpRowLayout);
		dhcpPanel.add(dhcpRowPanel);
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbDHCP = new JLabel();
		// Each row label gets a 70x20 preferred size, so the fields on every row of a card start
		// at the same x position.
		lbDHCP.setPreferredSize(new Dimension(70,20));
		lbDHCP.setText("DHCP:");
		dhcpRowPanel.add(lbDHCP);
		//---------------------------------------------------------------------------------------------------------------
		JCheckBox dhcpCheckBox = new JCheckBox();
		dhcpCheckBox.setBorder(new BevelBorder(BevelBorder.LOWERED));
		// Checked and then disabled: this card only shows that DHCP is on, and the user cannot
		// toggle it.
		dhcpCheckBox.setSelected(true);
		dhcpCheckBox.setEnabled(false);
		dhcpRowPanel.add(dhcpCheckBox);			
		//---------------------------------------------------------------------------------------------------------------
		JPanel autoRangePanel = new JPanel();
		autoRangePanel.setLayout(new GridLayout(7, 0));
		autoRangePanel.setName("panel_6");
		cardPanel.add(autoRangePanel, "Auto Range");
		//---------------------------------------------------------------------------------------------------------------
		JPanel autoRangeEmptyPanel = new JPanel();
		// Blank first grid row, so IP Begin lands on the second row, level with IP Addr on the
		// Manual card.
		autoRangePanel.add(autoRangeEmptyPanel);
		//---------------------------------------------------------------------------------------------------------------
		JPanel autoRangeIPPanel = new JPanel();
		FlowLayout autoRangeIPLayout = new FlowLayout();
		autoRangeIPLayout.setAlignment(FlowLayout.LEADING);
		autoRangeIPPanel.setLayout(autoRangeIPLayout);
		autoRangePanel.add(autoRangeIPPanel);
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbArIPBegin = new JLabel();
		lbArIPBegin.setPreferredSize(new Dimension(70,20));
		lbArIPBegin.setText("IP Begin:");
		autoRangeIPPanel.add(lbArIPBegin);
		//---------------------------------------------------------------------------------------------------------------
		tfArIPBegin = new JTextField();
		tfArIPBegin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		// Every input gets a 100x20 preferred size, so all fields in a card share one width.
		tfArIPBegin.setPreferredSize(new Dimension(100,20));
		autoRangeIPPanel.add(tfArIPBegin);
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbArIPEnd = new JLabel();
		// Only 40 wide, since this label sits mid-row after the IP Begin field rather than at the
		// start of a row.
		lbArIPEnd.setPreferredSize(new Dimension(40,20));
		lbArIPEnd.setText("IP End:");
		autoRangeIPPanel.add(lbArIPEnd);		
		//---------------------------------------------------------------------------------------------------------------
		tfArIPEnd = new JTextField();
		tfArIPEnd.setBorder(new BevelBorder(BevelBorder.LOWERED));
		tfArIPEnd.setPreferredSize(new Dimension(100,20));
		autoRangeIPPanel.add(tfArIPEnd);	
		//---------------------------------------------------------------------------------------------------------------	
		JPanel autoRangeNetmaskPanel = new JPanel();
		FlowLayout autoRangeNetmaskLayout = new FlowLayout();
		autoRangeNetmaskLayout.setAlignment(FlowLayout.LEADING);
		autoRangeNetmaskPanel.setLayout(autoRangeNetmaskLayout);
		autoRangePanel.add(autoRangeNetmaskPanel);		
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbArNetmask = new JLabel();
		lbArNetmask.setPreferredSize(new Dimension(70,20));
		lbArNetmask.setText("Netmask:");
		autoRangeNetmaskPanel.add(lbArNetmask);
		//---------------------------------------------------------------------------------------------------------------
		tfArNetmask = new JTextField();
		tfArNetmask.setBorder(new BevelBorder(BevelBorder.LOWERED));
		tfArNetmask.setPreferredSize(new Dimension(100,20));
		autoRangeNetmaskPanel.add(tfArNetmask);
		//---------------------------------------------------------------------------------------------------------------
		JPanel autoRangeGatewayPanel = new JPanel();
		FlowLayout autoRangeGatewayLayout = new FlowLayout();
		autoRangeGatewayLayout.setAlignment(FlowLayout.LEADING);
		autoRangeGatewayPanel.setLayout(autoRangeGatewayLayout);
		autoRangePanel.add(autoRangeGatewayPanel);		
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbArGateway = new JLabel();
		lbArGateway.setPreferredSize(new Dimension(70,20));
		lbArGateway.setText("Gateway:");
		autoRangeGatewayPanel.add(lbArGateway);
		//---------------------------------------------------------------------------------------------------------------
		tfArGateway = new JTextField();
		tfArGateway.setBorder(new BevelBorder(BevelBorder.LOWERED));
		tfArGateway.setPreferredSize(new Dimension(100,20));
		autoRangeGatewayPanel.add(tfArGateway);
		//---------------------------------------------------------------------------------------------------------------
		JPanel autoRangeDNS1Panel = new JPanel();
		FlowLayout autoRangeDNS1Layout = new FlowLayout();
		autoRangeDNS1Layout.setAlignment(FlowLayout.LEADING);
		autoRangeDNS1Panel.setLayout(autoRangeDNS1Layout);
		autoRangePanel.add(autoRangeDNS1Panel);		
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbArDNSServer1 = new JLabel();
		lbArDNSServer1.setPreferredSize(new Dimension(70,20));
		lbArDNSServer1.setText("DNS Server1:");
		autoRangeDNS1Panel.add(lbArDNSServer1);
		//---------------------------------------------------------------------------------------------------------------
		tfArDNSServer1 = new JTextField();
		tfArDNSServer1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		tfArDNSServer1.setPreferredSize(new Dimension(100,20));
		autoRangeDNS1Panel.add(tfArDNSServer1);
		//---------------------------------------------------------------------------------------------------------------
		JPanel autoRangeDNS2Panel = new JPanel();
		FlowLayout autoRangeDNS2Layout = new FlowLayout();
		autoRangeDNS2Layout.setAlignment(FlowLayout.LEADING);
		autoRangeDNS2Panel.setLayout(autoRangeDNS2Layout);
		autoRangePanel.add(autoRangeDNS2Panel);		
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbArDNSServer2 = new JLabel();
		lbArDNSServer2.setPreferredSize(new Dimension(70,20));
		lbArDNSServer2.setText("DNS Server2:");
		autoRangeDNS2Panel.add(lbArDNSServer2);
		//---------------------------------------------------------------------------------------------------------------
		tfArDNSServer2 = new JTextField();
		tfArDNSServer2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		tfArDNSServer2.setPreferredSize(new Dimension(100,20));
		autoRangeDNS2Panel.add(tfArDNSServer2);
		//----------------------------------------------------------------------------------------------------------------
		final JButton btArSet = new JButton();
		btArSet.setText("Set");
		autoRangeDNS2Panel.add(btArSet);
		//----------------------------------------------------------------------------------------------------------------
		final JButton arBrowseButton = new JButton();
		arBrowseButton.setText("...");
		autoRangeDNS2Panel.add(arBrowseButton);
		//---------------------------------------------------------------------------------------------------------------
		JPanel manualPanel = new JPanel();
		manualPanel.setLayout(new GridLayout(7, 0));
		manualPanel.setName("panel_7");
		// Manual card: a DHCP checkbox row plus five address rows, filling six of its seven grid
		// rows.
		cardPanel.add(manualPanel, "Manual");
		//---------------------------------------------------------------------------------------------------------------
		JPanel manualDhcpPanel = new JPanel();
		FlowLayout manualDhcpLayout = new FlowLayout();
		manualDhcpLayout.setAlignment(FlowLayout.LEADING);
		manualDhcpPanel.setLayout(manualDhcpLayout);
		manualPanel.add(manualDhcpPanel);	
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbManualDHCP = new JLabel();
		lbManualDHCP.setPreferredSize(new Dimension(70,20));
		lbManualDHCP.setText("DHCP:");
		manualDhcpPanel.add(lbManualDHCP);
		//---------------------------------------------------------------------------------------------------------------
		JCheckBox cbManualDHCP = new JCheckBox();
		// Unlike the DHCP card's box, this one starts cleared and stays enabled, so the user can
		// toggle it.
		cbManualDHCP.setBorder(new BevelBorder(BevelBorder.LOWERED));
		manualDhcpPanel.add(cbManualDHCP);
		//---------------------------------------------------------------------------------------------------------------
		JPanel manualIPPanel = new JPanel();
		FlowLayout manualIPLayout = new FlowLayout();
		manualIPLayout.setAlignment(FlowLayout.LEADING);
		manualIPPanel.setLayout(manualIPLayout);
		manualPanel.add(manualIPPanel);
		//--------------------------------------------------------------------------------------------------------------
		JLabel lbManualIPAddr = new JLabel();
		lbManualIPAddr.setPreferredSize(new Dimension(70,20));
		lbManualIPAddr.setText("IP Addr:");
		manualIPPanel.add(lbManualIPAddr);
		//--------------------------------------------------------------------------------------------------------------
		tfManualIPAddr = new JTextField();
		tfManualIPAddr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		tfManualIPAddr.setPreferredSize(new Dimension(100,20));
		manualIPPanel.add(tfManualIPAddr);
		//---------------------------------------------------------------------------------------------------------------
		JPanel manualNetmaskPanel = new JPanel();
		FlowLayout manualNetmaskLayout = new FlowLayout();
		manualNetmaskLayout.setAlignment(FlowLayout.LEADING);
		manualNetmaskPanel.setLayout(manualNetmaskLayout);
		manualPanel.add(manualNetmaskPanel);
		//--------------------------------------------------------------------------------------------------------------
		JLabel lbManualNetmask = new JLabel();
		lbManualNetmask.setPreferredSize(new Dimension(70,20));
		lbManualNetmask.setText("Netmask:");
		manualNetmaskPanel.add(lbManualNetmask);
		//---------------------------------------------------------------------------------------------------------------
		tfManualNetMask = new JTextField();
		tfManualNetMask.setBorder(new BevelBorder(BevelBorder.LOWERED));
		tfManualNetMask.setPreferredSize(new Dimension(100,20));
		manualNetmaskPanel.add(tfManualNetMask);
		//---------------------------------------------------------------------------------------------------------------
		JPanel manualGatewayPanel = new JPanel();
		FlowLayout manualGatewayLayout = new FlowLayout();
		manualGatewayLayout.setAlignment(FlowLayout.LEADING);
		manualGatewayPanel.setLayout(manualGatewayLayout);
		manualPanel.add(manualGatewayPanel);	
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbManualGateway = new JLabel();
		lbManualGateway.setPreferredSize(new Dimension(70,20));
		lbManualGateway.setText("Gateway");
		manualGatewayPanel.add(lbManualGateway);
		//---------------------------------------------------------------------------------------------------------------
		tfManualGateway = new JTextField();
		tfManualGateway.setBorder(new BevelBorder(BevelBorder.LOWERED));
		tfManualGateway.setPreferredSize(new Dimension(100,20));
		manualGatewayPanel.add(tfManualGateway);
		//---------------------------------------------------------------------------------------------------------------
		JPanel manualDNS1Panel = new JPanel();
		FlowLayout manualDNS1Layout = new FlowLayout();
		manualDNS1Layout.setAlignment(FlowLayout.LEADING);
		manualDNS1Panel.setLayout(manualDNS1Layout);
		manualPanel.add(manualDNS1Panel);	
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbManualDNSServer1 = new JLabel();
		lbManualDNSServer1.setPreferredSize(new Dimension(70,20));
		lbManualDNSServer1.setText("DNS Server1:");
		manualDNS1Panel.add(lbManualDNSServer1);
		//---------------------------------------------------------------------------------------------------------------
		tfManualDNSServer1 = new JTextField();
		tfManualDNSServer1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		tfManualDNSServer1.setPreferredSize(new Dimension(100,20));
		manualDNS1Panel.add(tfManualDNSServer1);
		//---------------------------------------------------------------------------------------------------------------
		JPanel manualDNS2Panel = new JPanel();
		FlowLayout manualDNS2Layout = new FlowLayout();
		manualDNS2Layout.setAlignment(FlowLayout.LEADING);
		manualDNS2Panel.setLayout(manualDNS2Layout);
		manualPanel.add(manualDNS2Panel);	
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbManualDNSServer2 = new JLabel();
		lbManualDNSServer2.setPreferredSize(new Dimension(70,20));
		lbManualDNSServer2.setText("DNS Server2:");
		manualDNS2Panel.add(lbManualDNSServer2);
		//---------------------------------------------------------------------------------------------------------------
		tfManualDNSServer2 = new JTextField();
		tfManualDNSServer2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		tfManualDNSServer2.setPreferredSize(new Dimension(100,20));
		manualDNS2Panel.add(tfManualDNSServer2);
		//---------------------------------------------------------------------------------------------------------------
		final JButton btManualSet = new JButton();
		btManualSet.setText("Set");
		manualDNS2Panel.add(btManualSet);
		//---------------------------------------------------------------------------------------------------------------
		JPanel emptyPanel = new JPanel();
		emptyPanel.setName("panel_8");
		// Card registered under the empty string. No strMethod entry equals it, so the combo
		// listener never shows it.
		cardPanel.add(emptyPanel, "");
		//---------------------------------------------------------------------------------------------------------------
		JPanel methodPanel = new JPanel();
		FlowLayout methodLayout = new FlowLayout();
		methodLayout.setAlignment(FlowLayout.LEADING);
		methodPanel.setLayout(methodLayout);
		// The method row goes NORTH in the bottom panel, directly above the cards.
		bottomPanel.add(methodPanel,BorderLayout.NORTH);
		//---------------------------------------------------------------------------------------------------------------
		JLabel lbMethod = new JLabel();
		lbMethod.setPreferredSize(new Dimension(70,20));
		lbMethod.setText("Method:");
		methodPanel.add(lbMethod);
		//---------------------------------------------------------------------------------------------------------------
		cbMethod = new JComboBox(strMethod);
		cbMethod.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cbMethod.setPreferredSize(new Dimension(100,20));
		// Fires on every selection, including the programmatic one made by setSelectedIndex in
		// setIPConfigurationPanelData, so loading data also changes the visible card.
		cbMethod.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// show the card whose name matches the selected method
				for(int i=0;i<strMethod.length;i++)
				{
					// Reference comparison works because getSelectedItem returns the very String
					// taken from strMethod. For example, choosing "Manual" matches at i=2 and
					// shows the Manual card. A null selection matches nothing and leaves the
					// current card in place.
					if(((JComboBox)(e.getSource())).getSelectedItem()==strMethod[i])
					{
					   cardManager.show(cardPanel,strMethod[i]);
					   break;
					}	
				}
			}
		});

		methodPanel.add(cbMethod);
		//---------------------------------------------------------------------------------------------------------------
		JPanel applyPanel = new JPanel();
		FlowLayout applyLayout = new FlowLayout();
		// TRAILING alignment pushes Apply to the end edge of the last row of the panel.
		applyLayout.setAlignment(FlowLayout.TRAILING);
		applyPanel.setLayout(applyLayout);
		bottomPanel.add(applyPanel,BorderLayout.SOUTH);
		//---------------------------------------------------------------------------------------------------------------
		JButton btApply = new JButton();
		btApply.setText("Apply");
		applyPanel.add(btApply);
		//---------------------------------------------------------------------------------------------------------------
		deviceTree = new DeviceTree();
		// createTree is called before getTree is read. The returned tree gets a lowered border and
		// fills this panel's CENTER region.
		deviceTree.createTree();
		deviceTree.getTree().setBorder(new BevelBorder(BevelBorder.LOWERED));
		add(deviceTree.getTree(),BorderLayout.CENTER);
		//---------------------------------------------------------------------------------------------------------------
	}
	/******************************************************************************************
	**
	**    FUNCTION NAME :  setIPConfigurationPanelData
	** 
	*******************************************************************************************/
	public void setIPConfigurationPanelData()
	{
		// The device value is treated as one-based: 1 selects DHCP (index 0), 2 selects Auto Range
		// and 3 selects Manual. A value of 0 becomes -1, which clears the selection. Values above
		// 3 or below 0 make setSelectedIndex throw IllegalArgumentException. A valid change fires
		// the combo listener, which shows the matching card.
		cbMethod.setSelectedIndex(manager.getIntValue(manager.getOid("cbMethod"))-1);
		// Each lookup takes two steps: getOid maps the field's own name to an OID, then getValue
		// returns that OID's value as the text for the field. The same pattern fills the netmask,
		// gateway and DNS fields below. IP End and the Manual card's fields are not read here.
		tfArIPBegin.setText(manager.getValue(manager.getOid("tfArIPBegin")));
		tfArNetmask.setText(manager.getValue(manager.getOid("tfArNetmask")));
		tfArGateway.setText(manager.getValue(manager.getOid("tfArGateway")));
		tfArDNSServer1.setText(manager.getValue(manager.getOid("tfArDNSServer1")));
		tfArDNSServer2.setText(manager.getValue(manager.getOid("tfArDNSServer2")));		
	}
}
