/*
 * Swing dialog for editing three sets of graph layout parameters: two force factors for the FR
 * layout, a gravity flag and two factors for the KK layout, and a radius for the circle layout.
 * jbInit builds the panels once with default text. A caller then binds a TopologyPanel through
 * setParent, which also seeds the radius, and may push saved values in through the set...Cfg
 * methods. Pressing Apply parses every field, hands new config objects to the TopologyPanel, asks
 * the main frame to save parameters and closes the dialog, so setParent has to be called before
 * Apply.
 */
package calvavex.win;

import commander.CMainFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import calvavex.TopologyPanel;
import calvavex.conf.CircleLayoutCfg;
import calvavex.conf.FRLayoutCfg;
import calvavex.conf.KKLayoutCfg;

public class TLayoutParmDialog   extends JDialog {
    private static final long serialVersionUID = 0L; 
    /**
     * Cast from the owner frame in the constructor and used on Apply to save the parameters.
     */
    CMainFrame mainFrame;
 /**
  * Set only by setParent and null until then; Apply writes the new configs into it.
  */
 private TopologyPanel topoPanel;
 JPanel pnRootPanel = new JPanel();
 JPanel centerPanel = new JPanel();
 JPanel frLayoutPanel = new JPanel();
 JPanel kkLayoutPanel = new JPanel();
 JLabel lbFRLayoutTitle = new JLabel();
 JLabel lbKKLayoutTitle = new JLabel();
 JPanel pnKKLayoutPanel = new JPanel();
 JPanel pnFRLayoutPanel = new JPanel();
 JPanel southPanel = new JPanel();
 JButton applyButton = new JButton();
 JPanel kkGravityPanel = new JPanel();
 JPanel kkDistFactPanel = new JPanel();
 JPanel kkLengthFactPanel = new JPanel();
 /**
  * The m_ fields hold the editable values; Apply and the get... methods read them by parsing their
  * text.
  */
 JCheckBox m_kkGravityCheckBox = new JCheckBox();
 JLabel lbKKLayoutDistanceFact = new JLabel();
 JTextField m_kkDistFact = new JTextField();
 JLabel lbKKLayoutLengthFact = new JLabel();
 JTextField m_kkLengthFact = new JTextField();
 JPanel frAttractPanel = new JPanel();
 JPanel frRepulsePanel = new JPanel();
 JLabel lbFrLayoutAttrFact = new JLabel();
 JTextField m_frAttractFact = new JTextField();
 JTextField m_frRepulseFact = new JTextField();
 JLabel lbFrLayoutRepulseFact = new JLabel();
 JPanel circleLayoutPanel = new JPanel();
 JPanel pnCircleLayoutPanel = new JPanel();
 JTextField m_circleRadius = new JTextField();
 JLabel lbCircleLayoutRadius = new JLabel();
 JLabel lbCircleLayoutTitle = new JLabel();

  public TLayoutParmDialog(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    // The owner must be a CMainFrame. The cast sits outside the try, so any other Frame type makes
    // construction itself throw.
    mainFrame = (CMainFrame)frame;
    // Exceptions from jbInit are printed and swallowed, which can leave a partly built dialog.
    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  public TLayoutParmDialog() {
    // Passes a null owner, so mainFrame stays null.
    this(null, "", false);
  }
  /**
   * Sizes and labels every component, then assembles pnRootPanel: centerPanel holds the FR, KK and
   * circle sections in the center, and southPanel holds the right-aligned Apply button.
   */
  private void jbInit() throws Exception {
    pnRootPanel.setLayout(new BorderLayout());
    pnRootPanel.setPreferredSize(new Dimension(365, 220));
    // Left alignment, with 1-pixel horizontal and vertical gaps.
    centerPanel.setLayout(new FlowLayout(FlowLayout.LEFT,1,1));
    // With 1-pixel gaps, one 350-wide section needs 1+350+1 = 352 of the 360 pixels, and two would
    // need 703. The flow layout therefore puts each section on its own row.
    centerPanel.setPreferredSize(new Dimension(360, 180));
    
    frLayoutPanel.setLayout(new BorderLayout());
    frLayoutPanel.setPreferredSize(new Dimension(350, 60));
    kkLayoutPanel.setLayout(new BorderLayout());
    kkLayoutPanel.setPreferredSize(new Dimension(350, 60));
    
    lbFRLayoutTitle.setFont(new Font("Dialog", Font.BOLD, 11));
    lbFRLayoutTitle.setPreferredSize(new Dimension(320, 17));
    lbFRLayoutTitle.setForeground(Color.black);
    lbFRLayoutTitle.setToolTipText("");
    lbFRLayoutTitle.setVerifyInputWhenFocusTarget(true);
    lbFRLayoutTitle.setText("FR Layout Parameter");
    lbKKLayoutTitle.setFont(new Font("Dialog", Font.BOLD, 11));
    lbKKLayoutTitle.setText("KK Layout Parameter");
    pnKKLayoutPanel.setBorder(BorderFactory.createEtchedBorder());
    pnKKLayoutPanel.setMinimumSize(new Dimension(350, 42));
    pnKKLayoutPanel.setPreferredSize(new Dimension(350, 42));
    pnFRLayoutPanel.setBorder(BorderFactory.createEtchedBorder());
    FlowLayout flowLayout = new FlowLayout();
    flowLayout.setVgap(1);
    flowLayout.setHgap(1);
    pnFRLayoutPanel.setLayout(flowLayout);
    pnFRLayoutPanel.setDebugGraphicsOptions(0);
    pnFRLayoutPanel.setMinimumSize(new Dimension(350, 42));
    pnFRLayoutPanel.setPreferredSize(new Dimension(350, 42));
    
    applyButton.setText("Apply");
    applyButton.addActionListener(new TLayoutParmDialog_applyButton_actionAdapter(this));
    // Starting values: gravity on, distance 0.5, length 0.9, attract 0.75 and repulse 0.75. The
    // set...Cfg methods overwrite these.
    m_kkGravityCheckBox.setSelected(true);
    m_kkGravityCheckBox.setPreferredSize(new Dimension(60, 17));
    m_kkGravityCheckBox.setText("Gravity");
    lbKKLayoutDistanceFact.setText("Distance Factor");
    lbKKLayoutDistanceFact.setPreferredSize(new Dimension(75, 17));
    m_kkDistFact.setPreferredSize(new Dimension(50, 22));
    m_kkDistFact.setSelectionStart(0);
    m_kkDistFact.setText("0.5");
    lbKKLayoutLengthFact.setText("Length Factor");
    lbKKLayoutLengthFact.setPreferredSize(new Dimension(70, 17));
    lbFrLayoutAttrFact.setText("Attract Factor");
    lbFrLayoutAttrFact.setPreferredSize(new Dimension(70, 17));
    frAttractPanel.add(lbFrLayoutAttrFact);
    frAttractPanel.setPreferredSize(new Dimension(160, 32));
    FlowLayout frAttractLayout = new FlowLayout();
    frAttractLayout.setAlignment(FlowLayout.LEFT);
    frAttractPanel.setLayout(frAttractLayout);
    m_frAttractFact.setPreferredSize(new Dimension(50, 22));
    m_frAttractFact.setText("0.75");
    lbFrLayoutRepulseFact.setText("Repulse Factor");
    lbFrLayoutRepulseFact.setPreferredSize(new Dimension(70, 17));
    m_frRepulseFact.setPreferredSize(new Dimension(50, 22));
    m_frRepulseFact.setText("0.75");
    m_kkLengthFact.setPreferredSize(new Dimension(50, 22));
    m_kkLengthFact.setSelectionStart(0);
    m_kkLengthFact.setText("0.9");
    circleLayoutPanel.setLayout(new BorderLayout());
    circleLayoutPanel.setPreferredSize(new Dimension(350, 60));
    lbCircleLayoutRadius.setText("Radius");
    lbCircleLayoutRadius.setPreferredSize(new Dimension(35, 17));
    m_circleRadius.setPreferredSize(new Dimension(50, 22));
    // The radius starts blank and is filled by setParent or setCircleLayoutCfg.
    m_circleRadius.setText("");
    lbCircleLayoutTitle.setFont(new Font("Dialog", Font.BOLD, 11));
    lbCircleLayoutTitle.setText("Circle Layout Parameter");
    pnCircleLayoutPanel.setBorder(BorderFactory.createEtchedBorder());
    pnCircleLayoutPanel.setMinimumSize(new Dimension(350, 42));
    pnCircleLayoutPanel.setPreferredSize(new Dimension(350, 42));
    
    circleLayoutPanel.setBorder(null);
    // The add calls come after the sizing calls, but layouts read preferred sizes only when they
    // lay out, so the order of the two groups does not change the result.
    pnFRLayoutPanel.add(frAttractPanel);
    pnFRLayoutPanel.add(frRepulsePanel);
    FlowLayout frRepulseLayout = new FlowLayout();
    frRepulseLayout.setAlignment(FlowLayout.LEFT);
    frRepulsePanel.setLayout(frRepulseLayout);
    frRepulsePanel.setPreferredSize(new Dimension(160, 32));
    kkLengthFactPanel.add(lbKKLayoutLengthFact, null);
    kkLengthFactPanel.setPreferredSize(new Dimension(130, 32));
    kkLengthFactPanel.add(m_kkLengthFact, null);
    pnKKLayoutPanel.add(kkGravityPanel, null);
    kkGravityPanel.setPreferredSize(new Dimension(65, 25));
    kkGravityPanel.add(m_kkGravityCheckBox, null);
    pnKKLayoutPanel.add(kkDistFactPanel, null);
    kkDistFactPanel.setPreferredSize(new Dimension(135, 32));
    // Sections stack in the order they are added: FR, then KK, then circle at the bottom.
    centerPanel.add(frLayoutPanel, null);
    centerPanel.add(kkLayoutPanel, null);
    getContentPane().add(pnRootPanel);
    pnRootPanel.add(centerPanel, BorderLayout.CENTER);
    frLayoutPanel.add(lbFRLayoutTitle, BorderLayout.NORTH);
    frLayoutPanel.add(pnFRLayoutPanel);
    kkLayoutPanel.add(lbKKLayoutTitle, BorderLayout.NORTH);
    kkLayoutPanel.add(pnKKLayoutPanel, BorderLayout.CENTER);
    pnRootPanel.add(southPanel, BorderLayout.SOUTH);
    FlowLayout southLayout = new FlowLayout();
    southLayout.setAlignment(FlowLayout.RIGHT);
    southPanel.setLayout(southLayout);
    southPanel.add(applyButton);
    kkDistFactPanel.add(lbKKLayoutDistanceFact, null);
    kkDistFactPanel.add(m_kkDistFact, null);
    pnKKLayoutPanel.add(kkLengthFactPanel, null);
    frAttractPanel.add(m_frAttractFact);
    frRepulsePanel.add(lbFrLayoutRepulseFact);
    frRepulsePanel.add(m_frRepulseFact);
    centerPanel.add(circleLayoutPanel, null);
    circleLayoutPanel.add(lbCircleLayoutTitle, BorderLayout.NORTH);
    circleLayoutPanel.add(pnCircleLayoutPanel, BorderLayout.CENTER);
    pnCircleLayoutPanel.add(lbCircleLayoutRadius, null);
    pnCircleLayoutPanel.add(m_circleRadius, null);
  }

  /**
   * All five numbers are parsed inside one try before anything reaches the TopologyPanel. One bad
   * field shows the warning and returns with the dialog still open, so the panel gets all three
   * configs or none.
   */
  void applyButton_actionPerformed(ActionEvent e) {
  	FRLayoutCfg frCfg = new FRLayoutCfg();
  	KKLayoutCfg kkCfg = new KKLayoutCfg();
  	CircleLayoutCfg cirCfg = new CircleLayoutCfg();
  	
  	try{
    double repulse = Double.parseDouble(m_frRepulseFact.getText());
    double attract = Double.parseDouble(m_frAttractFact.getText());
    // The setter takes attract before repulse, although repulse is parsed first.
    frCfg.setFRLayoutCfg(attract, repulse);
    boolean gravity = m_kkGravityCheckBox.isSelected();
    double distance = Double.parseDouble(m_kkDistFact.getText());
    double length = Double.parseDouble(m_kkLengthFact.getText());
    kkCfg.setKKLayoutCfg(gravity, distance, length);
    // Radius is parsed last. If it fails, the FR and KK configs already filled above are discarded
    // with the locals.
    double radius = Double.parseDouble(m_circleRadius.getText());
    cirCfg.setCircleLayoutCfg(radius);
  	}catch(NumberFormatException nfe)
	{
	   JOptionPane.showMessageDialog(this,"Parameter format error",
				"Parameter format error",
					JOptionPane.WARNING_MESSAGE);
		return;
	}  
  	// Reached only when every field parsed, so topoPanel must already be set by setParent.
  	topoPanel.setFRLayoutCfg(frCfg);
  	topoPanel.setKKLayoutCfg(kkCfg);
  	topoPanel.setCircleLayoutCfg(cirCfg);
  	// Saving happens after the panel holds the new configs, and dispose closes the dialog only on
  	// this success path.
  	mainFrame.saveInitialParm(); 	
  	dispose();
  }
  
  /**
   * Binds the target panel and seeds the radius with the smaller side of its area. For example,
   * 800 by 600 gives "600.0". When the sides are equal the width is taken, which is the same
   * value.
   */
  public void setParent(TopologyPanel parent){
  	topoPanel = parent;
  	Dimension dim = parent.getTopologyPanelDimension();
  	double radius =  (dim.getHeight()<dim.getWidth()) ? dim.getHeight():dim.getWidth();
  	m_circleRadius.setText(Double.toString(radius));
  }
  /**
   * Copies the config's two factors into the fields as Double.toString text, for example 0.75
   * becomes "0.75".
   */
  public void setFRLayoutParm(FRLayoutCfg cfg){
  	m_frAttractFact.setText(Double.toString(cfg.attractFactor));
  	m_frRepulseFact.setText(Double.toString(cfg.repulseFactor));
  }
  /**
   * Each getter parses the field's current text on its own, apart from Apply, and throws
   * NumberFormatException when that text is not a number.
   */
  public double getFRLayoutAttractFact(){
  	return Double.parseDouble(m_frAttractFact.getText());
  }
  public double getFRLayoutRepulseFact(){
  	return Double.parseDouble(m_frRepulseFact.getText());
  }
  
  /**
   * Loads a KK config into the checkbox and the two factor fields. Nothing is applied until Apply.
   */
  public void setKKLayoutCfg(KKLayoutCfg cfg){
  	m_kkGravityCheckBox.setSelected(cfg.gravity);
  	m_kkDistFact.setText(Double.toString(cfg.distanceFactor));
  	m_kkLengthFact.setText(Double.toString(cfg.lengthFactor));
  }
  public boolean getKKLayoutGravity(){
  	return m_kkGravityCheckBox.isSelected();
  }
  public double getKKLayoutDistFact(){
  	return Double.parseDouble(m_kkDistFact.getText());
  }
  public double getKKLayoutLengthFact(){
  	return Double.parseDouble(m_kkLengthFact.getText());
  }  
  
  /**
   * Replaces the radius that setParent seeded, so the call order decides which value is shown.
   */
  public void setCircleLayoutCfg(CircleLayoutCfg cfg){
  	m_circleRadius.setText(Double.toString(cfg.radius));
  }
  public double getCircleLayoutRadiusFact(){
  	return Double.parseDouble(m_circleRadius.getText());
  }  
}
