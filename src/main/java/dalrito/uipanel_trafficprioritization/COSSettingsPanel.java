/*
 * Builds, entirely in its constructor, a Swing form for choosing one of four priority levels per
 * item, using a BorderLayout with three regions. The north region is a four-row grid holding a
 * bold heading, two rows of four numbered combo boxes (1. to 8.) kept in the cb1 to cb8 fields,
 * and a second bold heading. The center region is a table with a header row and eight port rows.
 * Each of those rows is a GridBagLayout panel that pairs a wide label with its own combo box. The
 * south region holds an Apply button, and every combo box takes its items from strPriority.
 */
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
  /**
   * Shared item list for every combo box in the panel: index 0 is Lowest and index 3 is High. Each
   * combo built from it starts with index 0 selected.
   */
  String[] strPriority = {
    "Lowest", "Low", "Middle", "High"
  };

  public COSSettingsPanel()
  {
    setLayout(new BorderLayout());

    JPanel panel = new JPanel();
    // With zero columns, GridLayout derives the column count from the row count: the four panels
    // added below give (4 + 4 - 1) / 4 = 1 column, so they stack as four equal-height rows.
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
    // An empty 20 by 20 label that indents the numbered combos past the heading above; the second
    // row repeats it.
    label3.setPreferredSize(new Dimension(20, 20));
    panel4.add(label3);

    JLabel lb1 = new JLabel();
    lb1.setText("1.");
    panel4.add(lb1);

    this.cb1 = new JComboBox(this.strPriority);
    this.cb1.setBorder(new BevelBorder(BevelBorder.LOWERED));
    // Each numbered combo gets the same fixed 60 by 20 preferred size, so the FlowLayout row shows
    // four equal-width boxes.
    this.cb1.setPreferredSize(new Dimension(60, 20));
    panel4.add(this.cb1);

    JLabel lb2 = new JLabel();
    lb2.setText("2.");
    panel4.add(lb2);

    this.cb2 = new JComboBox(this.strPriority);
    this.cb2.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb2.setPreferredSize(new Dimension(60, 20));
    panel4.add(this.cb2);

    JLabel lb3 = new JLabel();
    lb3.setText("3.");
    panel4.add(lb3);

    this.cb3 = new JComboBox(this.strPriority);
    this.cb3.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb3.setPreferredSize(new Dimension(60, 20));
    panel4.add(this.cb3);

    JLabel lb4 = new JLabel();
    lb4.setText("4.");
    panel4.add(lb4);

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

    JLabel lb5 = new JLabel();
    lb5.setText("5.");
    panel5.add(lb5);

    this.cb5 = new JComboBox(this.strPriority);
    this.cb5.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb5.setPreferredSize(new Dimension(60, 20));
    panel5.add(this.cb5);

    JLabel lb6 = new JLabel();
    lb6.setText("6.");
    panel5.add(lb6);

    this.cb6 = new JComboBox(this.strPriority);
    this.cb6.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb6.setPreferredSize(new Dimension(60, 20));
    panel5.add(this.cb6);

    JLabel lb7 = new JLabel();
    lb7.setText("7.");
    panel5.add(lb7);

    this.cb7 = new JComboBox(this.strPriority);
    this.cb7.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb7.setPreferredSize(new Dimension(60, 20));
    panel5.add(this.cb7);

    JLabel lb8 = new JLabel();
    lb8.setText("8.");
    panel5.add(lb8);

    this.cb8 = new JComboBox(this.strPriority);
    this.cb8.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.cb8.setPreferredSize(new Dimension(60, 20));
    panel5.add(this.cb8);

    JPanel panel6 = new JPanel();
    FlowLayout flowLayout13 = new FlowLayout();
    flowLayout13.setAlignment(FlowLayout.LEADING);
    panel6.setLayout(flowLayout13);
    panel.add(panel6);

    JLabel lbCOSPortDefault = new JLabel();
    lbCOSPortDefault.setText("COS Port Default:");
    // Reuses the family read from the first heading's default font, so both headings match at bold
    // 12.
    lbCOSPortDefault.setFont(new Font(font.getFamily(), Font.BOLD, 12));
    panel6.add(lbCOSPortDefault);

    JPanel panel7 = new JPanel();
    // Twenty rows for nine components (header plus eight ports) gives (9 + 20 - 1) / 20 = 1
    // column, where each row gets a twentieth of the height and the last eleven slots stay empty.
    panel7.setLayout(new GridLayout(20, 0));
    add(panel7, BorderLayout.CENTER);

    // One GridBagLayout and one constraints object serve the header and every port row. Changing c
    // between adds works because GridBagLayout stores its own copy of the constraints given for
    // each component.
    GridBagLayout gridbag = new GridBagLayout();

    GridBagConstraints c = new GridBagConstraints();

    JPanel panel8 = new JPanel();
    panel7.add(panel8);
    panel8.setLayout(gridbag);

    // The header uses weight 0.5 and the port rows use 1.0. Inside a single row panel both cells
    // share the same weight, so extra width is split evenly between them.
    c.weightx = 0.5D;
    // HORIZONTAL fill makes cells stretch to full width but keep their preferred height.
    c.fill = GridBagConstraints.HORIZONTAL;

    // RELATIVE makes the label next-to-last in its row. The later REMAINDER
    // makes the next component end the row.
    c.gridwidth = GridBagConstraints.RELATIVE;

    JLabel lbPortNo = new JLabel();
    lbPortNo.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbPortNo.setText("Port No.");
    // A 500-pixel preferred and minimum width keeps the first column wide and pushes the combo to
    // the right; the port rows repeat the same width.
    lbPortNo.setPreferredSize(new Dimension(500, 20));
    lbPortNo.setMinimumSize(new Dimension(500, 20));
    gridbag.setConstraints(lbPortNo, c);

    panel8.add(lbPortNo, c);

    JLabel lbPriority = new JLabel();
    lbPriority.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbPriority.setText("Priority");
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(lbPriority, c);
    panel8.add(lbPriority, c);

    // Builds one row per port, eight in total. weightx, fill and gridwidth are set again at the
    // top of each pass because the previous pass left gridwidth at REMAINDER.
    for (int i = 0; i < 8; i++) {
      JPanel panel9 = new JPanel();
      panel9.setBorder(new BevelBorder(BevelBorder.RAISED));
      panel7.add(panel9);
      panel9.setLayout(gridbag);

      c.weightx = 1.0D;
      c.fill = GridBagConstraints.HORIZONTAL;

      c.gridwidth = GridBagConstraints.RELATIVE;

      JLabel lbTempPortNo = new JLabel();
      // Label text is Port.0 followed by i + 1, so i = 0 gives Port.01 and i = 7 gives Port.08.
      lbTempPortNo.setText(new StringBuffer().append("Port.0").append(i + 1).toString());
      lbTempPortNo.setPreferredSize(new Dimension(500, 20));
      lbTempPortNo.setMinimumSize(new Dimension(500, 20));
      gridbag.setConstraints(lbTempPortNo, c);
      panel9.add(lbTempPortNo, c);

      // This combo is reachable only through the component tree; no field keeps it.
      JComboBox cbPriority = new JComboBox(this.strPriority);
      cbPriority.setBorder(new BevelBorder(BevelBorder.LOWERED));
      // REMAINDER makes the combo the last cell, closing the row that the RELATIVE label opened.
      c.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(cbPriority, c);
      panel9.add(cbPriority, c);
    }

    JPanel panel10 = new JPanel();
    FlowLayout flowLayout2 = new FlowLayout();
    // TRAILING pushes the Apply button to the end edge of the bottom strip, the right edge in a
    // left-to-right orientation.
    flowLayout2.setAlignment(FlowLayout.TRAILING);
    panel10.setLayout(flowLayout2);
    add(panel10, BorderLayout.SOUTH);

    JButton btApply = new JButton();
    btApply.setText("Apply");
    panel10.add(btApply);
  }
}
