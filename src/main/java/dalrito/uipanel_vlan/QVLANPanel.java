/*
 * Builds the 802.1Q settings form: a GVRP mode chooser and a bounded management VLAN spinner
 * stacked in the centre, with an Apply button at the bottom right. cbGVRPMode is public, so other
 * code can read or set its selection directly.
 */
package dalrito.uipanel_vlan;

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
import javax.swing.SpinnerNumberModel;
import javax.swing.border.BevelBorder;

/**
 * 802.1Q VLAN Panel
 * 
 *
 */
public class QVLANPanel extends JPanel {

	/* GVRP Mode */
	public JComboBox cbGVRPMode;

	/**
	 * The array order fixes the combo indices: 0 is Disable and 1 is Enable.
	 */
	private String[] strGVRPMode = { "Disable", "Enable" };

	private JSpinner spManagementVlanIdl;

	private SpinnerNumberModel mdManagementVlanIdl;

	public QVLANPanel() {

		this.setLayout(new BorderLayout());

		JPanel panel1 = new JPanel();
		// BorderLayout ignores the preferred size of a CENTER child and stretches it to fill the
		// remaining space.
		panel1.setPreferredSize(new Dimension(60, 20));
		// The grid has twenty rows but only two are filled, so each settings row takes a twentieth
		// of the height and stays compact at the top.
		panel1.setLayout(new GridLayout(20, 0));
		this.add(panel1, BorderLayout.CENTER);

		JPanel gvrp_mode = new JPanel();
		FlowLayout gvrp_flow = new FlowLayout();
		gvrp_flow.setAlignment(FlowLayout.LEFT);
		gvrp_mode.setLayout(gvrp_flow);
		panel1.add(gvrp_mode);

		JLabel lbGVRPMode = new JLabel();
		lbGVRPMode.setPreferredSize(new Dimension(120, 20));
		lbGVRPMode.setText("GVRP Mode:");
		gvrp_mode.add(lbGVRPMode);

		cbGVRPMode = new JComboBox(strGVRPMode);
		cbGVRPMode.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cbGVRPMode.setPreferredSize(new Dimension(60, 20));
		gvrp_mode.add(cbGVRPMode);

		JPanel management_vlan_panel = new JPanel();
		FlowLayout management_vlan_flow = new FlowLayout();
		management_vlan_flow.setAlignment(FlowLayout.LEFT);
		management_vlan_panel.setLayout(management_vlan_flow);
		panel1.add(management_vlan_panel);

		JLabel lbManagementVlanIdl = new JLabel();
		lbManagementVlanIdl.setPreferredSize(new Dimension(120, 20));
		lbManagementVlanIdl.setText("Management VLAN IDL:");
		management_vlan_panel.add(lbManagementVlanIdl);

		// The model starts at 0 and allows whole steps from 0 to 4094. The arrows stop at those
		// bounds, and a typed value outside the range is not committed.
		mdManagementVlanIdl = new SpinnerNumberModel(0, 0, 4094, 1);
		spManagementVlanIdl = new JSpinner(mdManagementVlanIdl);
		spManagementVlanIdl.setBorder(new BevelBorder(BevelBorder.LOWERED));
		spManagementVlanIdl.setPreferredSize(new Dimension(60, 20));
		management_vlan_panel.add(spManagementVlanIdl);

		// This text sits right after the spinner in the same row, telling the user that 0 means
		// disabled.
		JLabel lbForDisable = new JLabel();
		lbForDisable.setText(",0 for disable");
		management_vlan_panel.add(lbForDisable);

		JPanel panel3 = new JPanel();
		FlowLayout flow3 = new FlowLayout();
		flow3.setAlignment(FlowLayout.TRAILING);
		panel3.setLayout(flow3);
		this.add(panel3, BorderLayout.SOUTH);

		JButton btApply = new JButton();
		btApply.setText("Apply");
		panel3.add(btApply);

		btApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});

	}
}
