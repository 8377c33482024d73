/*
 * Builds the trunk settings view: a GridBag header row of three raised titles on top, and below it
 * a 15-row grid holding one row panel for Trunk.01. That row holds a label, a type combo box with
 * no items, and a text area for member ports. One GridBagLayout instance lays out both the header
 * panel and the row panel, since it stores constraints per component.
 */
package dalrito.uipanel_portconfiguration;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

public class PortTrunkPanel extends JPanel {

  public PortTrunkPanel() {
    setLayout(new BorderLayout());
    JPanel panel1 = new JPanel();
    add(panel1,BorderLayout.NORTH);
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    panel1.setLayout(gridbag);
    // Weight 0.5 on each title splits spare width equally; the 50x20 sizes set the height and
    // minimum width of the first two titles, while Member Ports sizes to its own text.
    c.weightx = 0.5;
    c.fill = GridBagConstraints.HORIZONTAL;
    JLabel lbTrunkNo = new JLabel();
    lbTrunkNo.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbTrunkNo.setText("Trunk No.");
    lbTrunkNo.setPreferredSize(new Dimension(50,20));
    lbTrunkNo.setMinimumSize(new Dimension(50,20));
    gridbag.setConstraints(lbTrunkNo,c);
    panel1.add(lbTrunkNo);

    JLabel lbType = new JLabel();
    lbType.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbType.setText("Type");
    lbType.setPreferredSize(new Dimension(50,20));
    lbType.setMinimumSize(new Dimension(50,20));
    gridbag.setConstraints(lbType,c);
    panel1.add(lbType);

    JLabel lbMemberPorts = new JLabel();
    lbMemberPorts.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbMemberPorts.setText("Member Ports");
    // REMAINDER is set after the first two labels were registered, so only Member Ports closes the
    // header row.
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(lbMemberPorts,c);
    panel1.add(lbMemberPorts);
    ////Panel 2////
    JPanel panel2 = new JPanel();
    // With 15 rows and 0 columns, GridLayout derives one column for the single row panel and gives
    // it one fifteenth of the centre height, leaving fourteen slots empty.
    panel2.setLayout(new GridLayout(15, 0)); 
    add(panel2,BorderLayout.CENTER);

      JPanel panel3 = new JPanel();
      panel3.setBorder(new BevelBorder(BevelBorder.RAISED));
      panel2.add(panel3);
      GridBagConstraints gbc = new GridBagConstraints();
      // Header and row are separate containers, so their columns are not aligned to each other
      // even though they share one layout object.
      panel3.setLayout(gridbag);
      gbc.weightx = 1;//使得强行占满整行
      gbc.fill = GridBagConstraints.HORIZONTAL;
      JLabel lbTrunk1 = new JLabel();
      lbTrunk1.setText("Trunk.01:");
      lbTrunk1.setPreferredSize(new Dimension(50,20));
      lbTrunk1.setMinimumSize(new Dimension(50,20));
      gridbag.setConstraints(lbTrunk1,gbc);
      panel3.add(lbTrunk1);

      JComboBox cbType = new JComboBox();
      cbType.setPreferredSize(new Dimension(50,20));
      cbType.setMinimumSize(new Dimension(50,20));
      gridbag.setConstraints(cbType,gbc);
      panel3.add(cbType);


      JTextArea textPane = new JTextArea();
      // At 250x40 the text area is the tallest cell and sets the row height.
      textPane.setPreferredSize(new Dimension(250,40));
      textPane.setMinimumSize(new Dimension(250,40));
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(textPane,gbc);
      panel3.add(textPane);
          
  }
}
