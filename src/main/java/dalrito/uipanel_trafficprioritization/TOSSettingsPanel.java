/*
 * Builds a Swing table that assigns one of four priority levels to each DSCP value from 0 to 63,
 * with an Apply button below. A header row sits in the north. The center is a grid of 64 row
 * panels: the first is built before the loop and the rest by it. Each row pairs a number label
 * with a combo box filled from strPriority, and no field keeps these combo boxes.
 */
package dalrito.uipanel_trafficprioritization;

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

public class TOSSettingsPanel extends JPanel
{

  String[] strPriority = {
    "Lowest", "Low", "Middle", "High"
  };

  public TOSSettingsPanel()
  {
    setLayout(new BorderLayout());

    JPanel panel = new JPanel();
    add(panel, BorderLayout.NORTH);

    GridBagLayout gridbag = new GridBagLayout();

    GridBagConstraints c = new GridBagConstraints();
    panel.setLayout(gridbag);

    c.weightx = 0.5D;
    c.fill = GridBagConstraints.HORIZONTAL;

    c.gridwidth = GridBagConstraints.RELATIVE;

    JLabel lbDSCP = new JLabel();
    lbDSCP.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbDSCP.setText("DSCP");
    lbDSCP.setPreferredSize(new Dimension(500, 20));
    lbDSCP.setMinimumSize(new Dimension(500, 20));
    gridbag.setConstraints(lbDSCP, c);

    // Added without constraints, yet the label still gets RELATIVE width, because setConstraints
    // above already stored a copy of c for it in the layout.
    panel.add(lbDSCP);

    JLabel lbPriority = new JLabel();
    lbPriority.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbPriority.setText("Priority");
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(lbPriority, c);
    // Likewise, the REMAINDER copy stored by setConstraints makes this label end the header row.
    panel.add(lbPriority);

    JPanel panel1 = new JPanel();
    // Sixty-five rows for 64 DSCP panels gives one column with one empty slot at the bottom; each
    // row gets a sixty-fifth of the center's height.
    panel1.setLayout(new GridLayout(65, 0));
    add(panel1, BorderLayout.CENTER);

    JPanel panel2 = new JPanel();
    panel2.setBorder(new BevelBorder(BevelBorder.RAISED));
    panel1.add(panel2);
    panel2.setLayout(gridbag);

    c.weightx = 1.0D;
    c.fill = GridBagConstraints.HORIZONTAL;

    c.gridwidth = GridBagConstraints.RELATIVE;

    JLabel lbDSCP0 = new JLabel();
    lbDSCP0.setText(" 0");
    lbDSCP0.setPreferredSize(new Dimension(500, 20));
    lbDSCP0.setMinimumSize(new Dimension(500, 20));
    gridbag.setConstraints(lbDSCP0, c);
    panel2.add(lbDSCP0, c);

    JComboBox comboBox1 = new JComboBox(this.strPriority);
    comboBox1.setBorder(new BevelBorder(BevelBorder.LOWERED));
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(comboBox1, c);
    panel2.add(comboBox1, c);

    // Starts at 1 because DSCP 0 is built above, and i runs to 63, giving labels " 1" through "
    // 63" with the same leading space as " 0".
    for (int i = 1; i < 64; i++)
    {
      JPanel panel3 = new JPanel();
      panel3.setBorder(new BevelBorder(BevelBorder.RAISED));
      panel1.add(panel3);
      panel3.setLayout(gridbag);

      c.weightx = 1.0D;
      c.fill = GridBagConstraints.HORIZONTAL;

      c.gridwidth = GridBagConstraints.RELATIVE;

      JLabel lbTempDSCP = new JLabel();
      lbTempDSCP.setText(new StringBuffer().append(" ").append(i).toString());
      lbTempDSCP.setPreferredSize(new Dimension(500, 20));
      lbTempDSCP.setMinimumSize(new Dimension(500, 20));
      gridbag.setConstraints(lbTempDSCP, c);
      panel3.add(lbTempDSCP, c);

      JComboBox cbPortNo1 = new JComboBox(this.strPriority);
      cbPortNo1.setBorder(new BevelBorder(BevelBorder.LOWERED));
      c.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(cbPortNo1, c);
      panel3.add(cbPortNo1, c);
    }

    JPanel panel6 = new JPanel();
    FlowLayout flowLayout2 = new FlowLayout();
    flowLayout2.setAlignment(FlowLayout.TRAILING);
    panel6.setLayout(flowLayout2);
    add(panel6, BorderLayout.SOUTH);

    JButton applyButton = new JButton();
    applyButton.setText("Apply");
    panel6.add(applyButton);
  }
}
