/*
 * Builds a header bar for port settings: one GridBag row of five raised-bevel column titles across
 * the top, and a right-aligned Apply button at the bottom. All components are made in the
 * constructor and none is kept in a field, so none can be reached after construction.
 */
package dalrito.uipanel_portconfiguration;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class PortConfigurationPanel extends JPanel {
  public PortConfigurationPanel() {
    setLayout(new BorderLayout());
    JPanel panel1 = new JPanel();
    add(panel1,BorderLayout.NORTH);
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    panel1.setLayout(gridbag);
    // Equal weights of 1.0 split any width beyond the labels' preferred sizes evenly among the
    // five titles, and HORIZONTAL fill stretches each label across its share.
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    JLabel lbPortNo = new JLabel();
    lbPortNo.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbPortNo.setText("Port No.");
    gridbag.setConstraints(lbPortNo,c);

    // GridBagLayout stores a copy of the constraints for each component it registers, so later
    // edits to c do not reach labels already added.
    panel1.add(lbPortNo,c);
    JLabel lbState = new JLabel();
    lbState.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbState.setText("state");
    gridbag.setConstraints(lbState,c);
    panel1.add(lbState,c);
    JLabel lbSD = new JLabel();
    lbSD.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbSD.setText("Speed/Duplex");
    gridbag.setConstraints(lbSD,c);
    panel1.add(lbSD,c);
    JLabel lbFlowControl = new JLabel();
    lbFlowControl.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbFlowControl.setText("FlowControl");
    gridbag.setConstraints(lbFlowControl,c);
    panel1.add(lbFlowControl,c);
    JLabel lbSecurity = new JLabel();
    lbSecurity.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbSecurity.setText("Port IP Binding");
    // REMAINDER ends the row at this label, and because it is set only here it affects just the
    // last title.
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(lbSecurity,c);
    panel1.add(lbSecurity,c);

    JPanel panel2 = new JPanel();
    FlowLayout flowLayout = new FlowLayout();
    flowLayout.setAlignment(FlowLayout.TRAILING);
    panel2.setLayout(flowLayout);
    add(panel2,BorderLayout.SOUTH);
    JButton applyButton = new JButton();
    applyButton.setText("Apply");
    panel2.add(applyButton);
  }

}
