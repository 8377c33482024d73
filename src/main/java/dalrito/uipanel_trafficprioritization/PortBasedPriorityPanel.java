/*
 * Builds a Swing table for assigning one of four priority levels to each of eight ports, plus an
 * Apply button. The constructor places a header row in the north, the eight port rows in a
 * twenty-row grid in the center, and the button in the south. Each port row is a panel sharing one
 * GridBagLayout, with a wide label on the left and a combo box filled from strPriority on the
 * right. The combo boxes are kept in priorityVector by port index.
 */
package dalrito.uipanel_trafficprioritization;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class PortBasedPriorityPanel extends JPanel
{

  String[] strPriority = {
    "Lowest", "Low", "Middle", "High"
  };
  JComboBox cbPriorityPort1;
  JComboBox cbPriorityPort2;
  JComboBox cbPriorityPort3;
  JComboBox cbPriorityPort4;
  JComboBox cbPriorityPort5;
  JComboBox cbPriorityPort6;
  JComboBox cbPriorityPort7;
  JComboBox cbPriorityPort8;
  /**
   * Indexed by port number minus one, 0 to 7: the constructor's loop stores the combo for Port.0(i
   * + 1) at index i.
   */
  JComboBox[] priorityVector;

  public PortBasedPriorityPanel()
  {
    // The array gets its eight slots here, and the loop below stores a new combo box in each slot,
    // replacing the initial entries.
    this.priorityVector = new JComboBox[] { this.cbPriorityPort1, this.cbPriorityPort2, this.cbPriorityPort3, this.cbPriorityPort4, this.cbPriorityPort5, this.cbPriorityPort6, this.cbPriorityPort7, this.cbPriorityPort8 };

    setLayout(new BorderLayout());

    JPanel panel = new JPanel();
    add(panel, BorderLayout.NORTH);

    GridBagLayout gridbag = new GridBagLayout();

    GridBagConstraints c = new GridBagConstraints();
    panel.setLayout(gridbag);

    c.weightx = 0.5D;
    c.fill = GridBagConstraints.HORIZONTAL;

    c.gridwidth = GridBagConstraints.RELATIVE;

    JLabel lbPortNo = new JLabel();
    lbPortNo.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbPortNo.setText("Port No.");
    lbPortNo.setPreferredSize(new Dimension(500, 20));
    lbPortNo.setMinimumSize(new Dimension(500, 20));
    gridbag.setConstraints(lbPortNo, c);

    panel.add(lbPortNo, c);

    JLabel lbPriority = new JLabel();
    lbPriority.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbPriority.setText("Priority");
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(lbPriority, c);
    panel.add(lbPriority, c);

    JPanel panel1 = new JPanel();
    // Twenty rows for eight port panels gives one column of equal-height rows, with twelve slots
    // left empty below the ports.
    panel1.setLayout(new GridLayout(20, 0));
    add(panel1, BorderLayout.CENTER);

    for (int i = 0; i < 8; i++)
    {
      JPanel panel2 = new JPanel();
      panel2.setBorder(new BevelBorder(BevelBorder.RAISED));
      panel1.add(panel2);
      panel2.setLayout(gridbag);

      // Set again on every pass because the previous pass left gridwidth at REMAINDER.
      // GridBagLayout copies c when each component is added, so later changes do not move earlier
      // components.
      c.weightx = 1.0D;
      c.fill = GridBagConstraints.HORIZONTAL;

      c.gridwidth = GridBagConstraints.RELATIVE;

      JLabel lbTempPortNo = new JLabel();
      // i = 0 gives Port.01 and i = 7 gives Port.08.
      lbTempPortNo.setText(new StringBuffer().append("Port.0").append(i + 1).toString());
      lbTempPortNo.setPreferredSize(new Dimension(500, 20));
      lbTempPortNo.setMinimumSize(new Dimension(500, 20));
      gridbag.setConstraints(lbTempPortNo, c);
      panel2.add(lbTempPortNo, c);

      this.priorityVector[i] = new JComboBox(this.strPriority);
      this.priorityVector[i].setBorder(new BevelBorder(BevelBorder.LOWERED));
      c.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(this.priorityVector[i], c);
      panel2.add(this.priorityVector[i], c);
    }

    JPanel panel3 = new JPanel();
    FlowLayout flowLayout = new FlowLayout();
    flowLayout.setAlignment(FlowLayout.TRAILING);
    panel3.setLayout(flowLayout);
    add(panel3, BorderLayout.SOUTH);

    JButton btApply = new JButton();
    btApply.setText("Apply");
    panel3.add(btApply);

    btApply.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
      }
    });
  }
}
