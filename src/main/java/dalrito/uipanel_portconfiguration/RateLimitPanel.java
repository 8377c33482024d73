/*
 * Builds a per-port rate limit editor: a GridBag header of four titles, eight row panels in a
 * 20-row grid, and an Apply button. Each pass of the constructor loop makes one row: a Port.0n
 * label, a frame-type combo box over strComboBox, and ingress and egress spinners. The combo boxes
 * and both spinner-model arrays are public and indexed 0 to 7 for Port.01 to Port.08, so other
 * code reads the settings through them. The Apply button uses this panel as its ActionListener.
 */
package dalrito.uipanel_portconfiguration;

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
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.BevelBorder;

public class RateLimitPanel extends JPanel implements ActionListener {
 /**
  * These four choices fill every row's frame-type combo box in this order, so index 0 selects All.
  */
 private String[] strComboBox = {"All","Broadcast/Multicast/Flooded Unicast","Broadcast/Multicast","Broadcast Only"};

  //*********SET TYPE***********//
  private JComboBox cbTypePort1,cbTypePort2,cbTypePort3,cbTypePort4,cbTypePort5,cbTypePort6,cbTypePort7,cbTypePort8;
  /**
   * Slot i holds the combo box for port i+1, and the constructor loop assigns all eight slots.
   */
  public JComboBox[] cbVector = {cbTypePort1,cbTypePort2,cbTypePort3,cbTypePort4,cbTypePort5,cbTypePort6,cbTypePort7,cbTypePort8};

  //**********Ingress***********//
  private JSpinner spIngressPort1,spIngressPort2,spIngressPort3,spIngressPort4;
  private JSpinner spIngressPort5,spIngressPort6,spIngressPort7,spIngressPort8;
  private JSpinner spIngressVector[] = {spIngressPort1,spIngressPort2,spIngressPort3,
                                        spIngressPort4,spIngressPort5,spIngressPort6,
                                        spIngressPort7,spIngressPort8};
  private SpinnerNumberModel mdIngrssPort1,mdIngrssPort2,mdIngrssPort3,mdIngrssPort4;
  private SpinnerNumberModel mdIngrssPort5,mdIngrssPort6,mdIngrssPort7,mdIngrssPort8;
  /**
   * Slot i is assigned in the loop together with spIngressVector[i], which wraps the same model,
   * so reading it gives that spinner's value.
   */
  public SpinnerNumberModel[] mdIngressVector = {mdIngrssPort1,mdIngrssPort2,mdIngrssPort3,mdIngrssPort4,
                                         mdIngrssPort5,mdIngrssPort6,mdIngrssPort7,mdIngrssPort8};

  //**********Egress***************//
  private JSpinner spEgressPort1,spEgressPort2,spEgressPort3,spEgressPort4;
  private JSpinner spEgressPort5,spEgressPort6,spEgressPort7,spEgressPort8;
  private JSpinner[] spEgressVector = {spEgressPort1,spEgressPort2,spEgressPort3,spEgressPort4,
                                       spEgressPort5,spEgressPort6,spEgressPort7,spEgressPort8};
  private SpinnerNumberModel mdEgressPort1,mdEgressPort2,mdEgressPort3,mdEgressPort4;
  private SpinnerNumberModel mdEgressPort5,mdEgressPort6,mdEgressPort7,mdEgressPort8;
  /**
   * Same indexing as the ingress models, here for the egress spinners of ports 1 to 8.
   */
  public SpinnerNumberModel[] mdEgressVector = {mdEgressPort1,mdEgressPort2,mdEgressPort3,mdEgressPort4,
                                        mdEgressPort5,mdEgressPort6,mdEgressPort7,mdEgressPort8};


  /**
   * 为8个端口各创建一行panel,
   * 标签下标从1开始(port.01,port.02,port.03...)
   */
  public RateLimitPanel() {
    setLayout(new BorderLayout());
    JPanel panel1 = new JPanel();
    add(panel1,BorderLayout.NORTH);
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    panel1.setLayout(gridbag);
    // Weight 0.5 on all four titles splits spare width equally; the 50x20 sizes apply to the Port
    // No. title only.
    c.weightx = 0.5;
    c.fill = GridBagConstraints.HORIZONTAL;
    JLabel lbPortNo = new JLabel();
    lbPortNo.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbPortNo.setText("Port No.");
    lbPortNo.setPreferredSize(new Dimension(50,20));
    lbPortNo.setMinimumSize(new Dimension(50,20));
    gridbag.setConstraints(lbPortNo,c);
    panel1.add(lbPortNo);

    JLabel lbIngressLimitFrameType = new JLabel();
    lbIngressLimitFrameType.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbIngressLimitFrameType.setText("Ingress Limit Frame Type");
    gridbag.setConstraints(lbIngressLimitFrameType,c);
    panel1.add(lbIngressLimitFrameType);

    JLabel lbIngress = new JLabel();
    lbIngress.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbIngress.setText("Ingress(kbps)");
    gridbag.setConstraints(lbIngress,c);
    panel1.add(lbIngress);

    JLabel lbEgress = new JLabel();
    lbEgress.setBorder(new BevelBorder(BevelBorder.RAISED));
    lbEgress.setText("Egress(kbps)");
    // REMAINDER is set last, so only Egress(kbps) ends the header row; the earlier titles keep the
    // copies registered before it.
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(lbEgress,c);
    panel1.add(lbEgress);
    ////Panel 2////
    JPanel panel2 = new JPanel();
    // With 20 rows and 0 columns, GridLayout derives one column from the eight row panels and
    // gives each a twentieth of the centre height, leaving the lower twelve slots empty.
    panel2.setLayout(new GridLayout(20, 0));
    add(panel2,BorderLayout.CENTER);
    for (int i = 0; i < 8; i++) {

      JPanel panel3 = new JPanel();
      panel3.setBorder(new BevelBorder(BevelBorder.RAISED));
      panel2.add(panel3);
      GridBagConstraints gbc = new GridBagConstraints();
      // Every row panel, like panel1, uses this one GridBagLayout, which keeps constraints per
      // component.
      panel3.setLayout(gridbag);
      gbc.weightx = 1;//使得强行占满整行
      gbc.fill = GridBagConstraints.HORIZONTAL;
      JLabel lbPortNo1 = new JLabel();
      // Appending i+1 to Port.0 gives Port.01 for i=0 through Port.08 for i=7.
      lbPortNo1.setText(new StringBuffer("Port.0").append(i+1).toString());
      lbPortNo1.setPreferredSize(new Dimension(150,20));
      lbPortNo1.setMinimumSize(new Dimension(150,20));
      gridbag.setConstraints(lbPortNo1,gbc);
      panel3.add(lbPortNo1);


      cbVector[i] = new JComboBox(strComboBox);
      cbVector[i].setBorder(new BevelBorder(BevelBorder.LOWERED));
      gridbag.setConstraints(cbVector[i],gbc);
      panel3.add(cbVector[i]);

      // The int and double arguments widen to the double constructor, so the model holds Double
      // values starting at 0 and stepping by 1 between -1E10 and 1E10.
      mdIngressVector[i]= new SpinnerNumberModel(0, -1E10, 1E10, 1);
      spIngressVector[i] = new JSpinner(mdIngressVector[i]);
      spIngressVector[i].setBorder(new BevelBorder(BevelBorder.LOWERED));
      gridbag.setConstraints(spIngressVector[i],gbc);
      panel3.add(spIngressVector[i]);

      mdEgressVector[i] = new SpinnerNumberModel(0, -1E10, 1E10, 1);
      spEgressVector[i] = new JSpinner(mdEgressVector[i]);
      spEgressVector[i].setBorder(new BevelBorder(BevelBorder.LOWERED));
      c.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(spEgressVector[i],gbc);
      panel3.add(spEgressVector[i]);
    }
    ////Panel for button////
    JPanel panel4 = new JPanel();
    FlowLayout flowLayout = new FlowLayout();
    flowLayout.setAlignment(FlowLayout.TRAILING);
    panel4.setLayout(flowLayout);
    add(panel4,BorderLayout.SOUTH);
    JButton btApply = new JButton();
    btApply.setText("Apply");
    // Registering this panel sends Apply clicks to actionPerformed.
    btApply.addActionListener(this);
    panel4.add(btApply);
  }

/**
 * 点击窗口的"Apply"键时执行
 * @param e ActionEvent
 */
   public void actionPerformed(ActionEvent e) {
    for (int i = 0; i < 8; i++) {}
  }

}
