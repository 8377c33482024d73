package dalrito.uipanel_trafficprioritization;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * Builds the COS/802.1p settings: eight priority boxes cb1 to cb8 in two rows of four, then a
 * table of default priorities for eight ports. Every box lists strPriority, index 0 "Lowest"
 * through 3 "High".
 */
public class COSSettingsPanel extends JPanel
{
  private JComboBox cb1;
  private JComboBox cb2;
  private JComboBox cb3;
  private JComboBox cb4;
  private JComboBox cb5;
  private JComboBox cb6;
  private JComboBox cb7;
  private JComboBox cb8;
  String[] strPriority = {
    "Lowest", "Low", "Middle", "High"
  };

  public COSSettingsPanel()
  {
    setLayout(new BorderLayout());

    JPanel panel = new JPanel();
    // Four rows with the column count derived, filled in add order: the heading, boxes 1-4, boxes
    // 5-8, and the port-default heading.
    panel.setLayout(new GridLayout(4, 0));
    add(panel, BorderLayout.NORTH);

    JPanel panel3 = new JPanel();
    FlowLayout flowLayout8 = new FlowLayout();
    // The rows below use LEADING, which lines up the same way in a
    // left-to-right orientation.
    flowLayout8.setAlignment(FlowLayout.LEFT);
    panel3.setLayout(flowLayout8);
    panel.add(panel3);

    JLabel lbCOS8021p = new JLabel();
    lbCOS8021p.setText("COS/802.1p:");
    Font font = lbCOS8021p.getFont();
    // The family comes from the label's default font and the size is fixed
    // at 12.
    lbCOS8021p.setFont(new Font(font.getFamily(), Font.BOLD, 12));
    panel3.add(lbCOS8021p);

    JPanel panel4 = new JPanel();
    FlowLayout flowLayout9 = new FlowLayout();
    flowLayout9.setAlignment(FlowLayout.LEADING);
    panel4.setLayout(flowLayout9);
    panel.add(panel4);

    JLabel label3 = new JLabel();
    // This empty 20-pixel label takes up space at the start of the row, so the numbered boxes sit
    // indented under the bold heading.
    label3.setPreferredSize(new Dimension(20, 20));
    panel4.add(label3);

    JLabel label4 = new JLabel();
    label4.setText("1.");
    panel4.add(label4);

    this.cb1 = new JComboBox(this.strPriority);
    this.cb1.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb1.setPreferredSize(new Dimension(60, 20));
    panel4.add(this.cb1);

    JLabel label5 = new JLabel();
    label5.setText("2.");
    panel4.add(label5);

    this.cb2 = new JComboBox(this.strPriority);
    this.cb2.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb2.setPreferredSize(new Dimension(60, 20));
    panel4.add(this.cb2);

    JLabel label6 = new JLabel();
    label6.setText("3.");
    panel4.add(label6);

    this.cb3 = new JComboBox(this.strPriority);
    this.cb3.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb3.setPreferredSize(new Dimension(60, 20));
    panel4.add(this.cb3);

    JLabel label7 = new JLabel();
    label7.setText("4.");
    panel4.add(label7);

    this.cb4 = new JComboBox(this.strPriority);
    this.cb4.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb4.setPreferredSize(new Dimension(60, 20));
    panel4.add(this.cb4);

    JPanel panel5 = new JPanel();
    FlowLayout flowLayout10 = new FlowLayout();
    flowLayout10.setAlignment(FlowLayout.LEADING);
    panel5.setLayout(flowLayout10);
    panel.add(panel5);

    JLabel label8 = new JLabel();
    label8.setPreferredSize(new Dimension(20, 20));
    panel5.add(label8);

    JLabel label9 = new JLabel();
    label9.setText("5.");
    panel5.add(label9);

    this.cb5 = new JComboBox(this.strPriority);
    this.cb5.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb5.setPreferredSize(new Dimension(60, 20));
    panel5.add(this.cb5);

    JLabel label10 = new JLabel();
    label10.setText("6.");
    panel5.add(label10);

    this.cb6 = new JComboBox(this.strPriority);
    this.cb6.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb6.setPreferredSize(new Dimension(60, 20));
    panel5.add(this.cb6);

    JLabel label11 = new JLabel();
    label11.setText("7.");
    panel5.add(label11);

    this.cb7 = new JComboBox(this.strPriority);
    this.cb7.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb7.setPreferredSize(new Dimension(60, 20));
    panel5.add(this.cb7);

    JLabel label12 = new JLabel();
    label12.setText("8.");
    panel5.add(label12);

    this.cb8 = new JComboBox(this.strPriority);
    this.cb8.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb8.setPreferredSize(new Dimension(60, 20));
    panel5.add(this.cb8);

    JPanel panel6 = new JPanel();
    FlowLayout flowLayout13 = new FlowLayout();
    flowLayout13.setAlignment(FlowLayout.LEADING);
    panel6.setLayout(flowLayout13);
    panel.add(panel6);

    JLabel label13 = new JLabel();
    label13.setText("COS Port Default:");
    label13.setFont(new Font(font.getFamily(), Font.BOLD, 12));
    panel6.add(label13);

    JPanel panel7 = new JPanel();
    // Twenty fixed rows hold one heading and eight port rows. The other eleven cells stay empty,
    // so each row keeps a twentieth of the height instead of stretching.
    panel7.setLayout(new GridLayout(20, 0));
    add(panel7, BorderLayout.CENTER);

    // One GridBagLayout serves the heading and every port row. It stores constraints per
    // component, so each panel lays out only its own children.
    GridBagLayout gridbag = new GridBagLayout();

    GridBagConstraints c = new GridBagConstraints();

    JPanel panel8 = new JPanel();
    panel7.add(panel8);
    panel8.setLayout(gridbag);

    c.weightx = 0.5D;
    // HORIZONTAL fill makes cells stretch to full width but keep their preferred height.
    c.fill = GridBagConstraints.HORIZONTAL;

    // RELATIVE makes the label next-to-last in its row. The later REMAINDER
    // makes the next component end the row.
    c.gridwidth = GridBagConstraints.RELATIVE;

    JLabel label14 = new JLabel();
    label14.setBorder(new BevelBorder(BevelBorder.RAISED));
    label14.setText("Port No.");
    label14.setPreferredSize(new Dimension(500, 20));
    // Setting the minimum width as well as the preferred width keeps the name column at 500 pixels
    // when the panel shrinks.
    label14.setMinimumSize(new Dimension(500, 20));
    gridbag.setConstraints(label14, c);

    panel8.add(label14, c);

    JLabel label15 = new JLabel();
    label15.setBorder(new BevelBorder(BevelBorder.RAISED));
    label15.setText("Priority");
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(label15, c);
    panel8.add(label15, c);

    for (int i = 0; i < 8; i++) {
      JPanel panel9 = new JPanel();
      panel9.setBorder(new BevelBorder(BevelBorder.RAISED));
      panel7.add(panel9);
      panel9.setLayout(gridbag);

      // Rows use weightx 1.0, while the heading used 0.5. Because c is shared, every field it uses
      // is reset at the top of each pass.
      c.weightx = 1.0D;
      c.fill = GridBagConstraints.HORIZONTAL;

      c.gridwidth = GridBagConstraints.RELATIVE;

      JLabel label16 = new JLabel();
      // Gives "Port.01" to "Port.08". The fixed "0" yields two digits only while the port count
      // stays at nine or below.
      label16.setText(new StringBuffer().append("Port.0").append(i + 1).toString());
      label16.setPreferredSize(new Dimension(500, 20));
      label16.setMinimumSize(new Dimension(500, 20));
      gridbag.setConstraints(label16, c);
      panel9.add(label16, c);

      JComboBox comboBox2 = new JComboBox(this.strPriority);
      comboBox2.setBorder(new BevelBorder(BevelBorder.LOWERED));
      c.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(comboBox2, c);
      panel9.add(comboBox2, c);
    }

    JPanel panel10 = new JPanel();
    FlowLayout flowLayout2 = new FlowLayout();
    flowLayout2.setAlignment(FlowLayout.TRAILING);
    panel10.setLayout(flowLayout2);
    add(panel10, BorderLayout.SOUTH);

    JButton btApply = new JButton();
    btApply.setText("Apply");
    panel10.add(btApply);
  }
}
