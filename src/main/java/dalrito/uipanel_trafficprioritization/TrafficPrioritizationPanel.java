/*
 * Builds the top Swing panel for traffic prioritization settings: a bold Qos Policy heading, two
 * mutually exclusive radio buttons for the queuing scheme, a Priority Type combo box and an Apply
 * button. The heading and controls stack in a twenty-row grid in the center, and the button sits
 * in the south. The radio buttons and the combo box are public fields. Pressing Apply turns the
 * radio selection into a number and prints it to standard output.
 */
package dalrito.uipanel_trafficprioritization;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.BevelBorder;

public class TrafficPrioritizationPanel extends JPanel
{

  public JComboBox cbPriorityType;
  String[] strPriorityType = {
    "Disable", "Port Based", "COS Only", "TOS Only", "COS First", "TOS First"
  };
  public JRadioButton rdUseStrictPriority;
  public JRadioButton rdUse8421Weight;

  public TrafficPrioritizationPanel()
  {
    setLayout(new BorderLayout());

    JPanel panel = new JPanel();
    // Twenty rows for four panels gives one column with each row a twentieth of the height, so the
    // controls bunch at the top with sixteen empty slots below.
    panel.setLayout(new GridLayout(20, 0));
    add(panel, BorderLayout.CENTER);

    JPanel panel1 = new JPanel();
    FlowLayout flowLayout0 = new FlowLayout();
    flowLayout0.setAlignment(FlowLayout.LEADING);
    panel1.setLayout(flowLayout0);
    panel.add(panel1);

    JLabel lbQosPolicy = new JLabel();
    lbQosPolicy.setText("Qos Policy:");
    Font font = lbQosPolicy.getFont();
    lbQosPolicy.setFont(new Font(font.getFamily(), Font.BOLD, 12));
    panel1.add(lbQosPolicy);

    JPanel panel2 = new JPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    flowLayout1.setAlignment(FlowLayout.LEADING);
    panel2.setLayout(flowLayout1);
    panel.add(panel2);

    // The group allows at most one of the two radio buttons to be selected. Neither starts
    // selected, since setSelected is never called in this class.
    ButtonGroup bg = new ButtonGroup();
    this.rdUse8421Weight = new JRadioButton();
    bg.add(this.rdUse8421Weight);
    this.rdUse8421Weight.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.rdUse8421Weight.setText("Use 8,4,2,1 weight fair queuing scheme");
    panel2.add(this.rdUse8421Weight);

    JPanel panel3 = new JPanel();
    FlowLayout flowLayout2 = new FlowLayout();
    flowLayout2.setAlignment(FlowLayout.LEADING);
    panel3.setLayout(flowLayout2);
    panel.add(panel3);

    this.rdUseStrictPriority = new JRadioButton();
    bg.add(this.rdUseStrictPriority);
    this.rdUseStrictPriority.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.rdUseStrictPriority.setText("Use strict priority scheme");
    panel3.add(this.rdUseStrictPriority);

    JPanel panel4 = new JPanel();
    FlowLayout flowLayout4 = new FlowLayout();
    flowLayout4.setAlignment(FlowLayout.LEADING);
    panel4.setLayout(flowLayout4);
    panel.add(panel4);

    JLabel lbPriorityType = new JLabel();
    lbPriorityType.setText("Priority Type:");
    panel4.add(lbPriorityType);

    // The combo starts on Disable, the first of strPriorityType's six entries.
    this.cbPriorityType = new JComboBox(this.strPriorityType);
    this.cbPriorityType.setPreferredSize(new Dimension(80, 20));
    this.cbPriorityType.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel4.add(this.cbPriorityType);

    JPanel panel5 = new JPanel();
    FlowLayout flowLayout5 = new FlowLayout();
    // TRAILING puts Apply at the right edge in a left-to-right orientation.
    flowLayout5.setAlignment(FlowLayout.TRAILING);
    panel5.setLayout(flowLayout5);
    add(panel5, BorderLayout.SOUTH);

    JButton btApply = new JButton();
    btApply.setText("Apply");
    panel5.add(btApply);

    btApply.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        // 1 = weighted fair queuing, 2 = strict priority
        int priorityType = 1;

        // Only the weight button is tested, so both the strict button and no selection at all lead
        // to 2, and the combo box is not read. Example: with weighted fair queuing chosen, the
        // printed line is TrafficPrioritizationPanel-1.
        if (TrafficPrioritizationPanel.this.rdUse8421Weight.isSelected())
        {
          priorityType = 1;
        }
        else {
          priorityType = 2;
        }

        System.out.println(new StringBuilder().append("TrafficPrioritizationPanel-").append(priorityType).toString());
      }
    });
  }
}
