/*
 * Builds a Swing form for spanning-tree settings: a mode selector, four bridge parameters held in
 * bounded spinner models, a column-header row with eight per-port rows of editors, and an Apply
 * button. All of it is laid out once in the constructor, which stacks each row as a cell of a
 * single-column grid in the centre and docks the button strip to the south. Only the mode combo
 * box and the four SpinnerNumberModel fields are public, so outside code reads or sets values
 * through them after construction; the per-port editors are local to the constructor.
 */
package dalrito.uipanel_redundancy;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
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

public class RSTPSettingPanel extends JPanel {	
	//1. RSTP Mode -----------------------------------------------------------------------------
	public JComboBox cbRSTPMode;
	//Array of RSTP Mode
	private String[] strRSTPMode = {
		"Disable",	// 0
		"Enable"	// 1
	};

	//2) Bridge configuration ------------------------------------------------------------------
	//2.1) Priority
	private JSpinner         spPri;
	/**
	 * Public model of the bridge priority spinner; callers read or set the value here, and the
	 * spinner's arrows stop at the bounds given in the constructor.
	 */
	public SpinnerNumberModel mdPri;
	
	//2.2) Max Age Time
	private JSpinner         spMaxAgeTime;
	/**
	 * Public model for max age, bounded 6 to 40.
	 */
	public SpinnerNumberModel mdMaxAgeTime;
		
	//2.3) Hello Time
	private JSpinner         spHelloTime;
	/**
	 * Public model for hello time, bounded 1 to 10.
	 */
	public SpinnerNumberModel mdHelloTime;
	
	//2.4) Forward Delay Time
	private JSpinner         spForwardDelayTime;
	/**
	 * Public model for forward delay, bounded 4 to 30.
	 */
	public SpinnerNumberModel mdForwardDelayTime;
	
	public RSTPSettingPanel(){					

		//set layout
		setLayout(new BorderLayout());
			
		// GridLayout(20,0) fixes 20 rows and derives the column count as (components+19)/20; with
		// the 16 rows added below that is (16+19)/20 = 1 column, so each row gets 1/20 of the
		// height and four cells stay empty at the bottom.
		final JPanel panel = new JPanel();
		final GridLayout gridLayout = new GridLayout(20,0);
		panel.setLayout(gridLayout);		
		add(panel, BorderLayout.CENTER);

		//RSTP Mode -----------------------------------------------------------------------------
		JPanel jpRSTPMode =  new JPanel();
		final FlowLayout flowLayout0 = new FlowLayout();
		flowLayout0.setAlignment(FlowLayout.LEADING);
		jpRSTPMode.setLayout(flowLayout0);
		panel.add(jpRSTPMode);
		
		JLabel lbRSTPMode = new JLabel();
		lbRSTPMode.setText("RSTP Mode:");
		jpRSTPMode.add(lbRSTPMode);
		
		// Built from strRSTPMode, so Disable, the first item, is selected at start.
		cbRSTPMode = new JComboBox(strRSTPMode);
		cbRSTPMode.setBorder(new BevelBorder(BevelBorder.LOWERED));
		//set size
		cbRSTPMode.setPreferredSize(new Dimension(80,20));
		jpRSTPMode.add(cbRSTPMode);
		
		
		//2) Bridge configuration ----------------------------------------------------------------
		JPanel jpBridge =  new JPanel();
		final FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.LEADING);
		jpBridge.setLayout(flowLayout);
		panel.add(jpBridge);
		
		JLabel bridgeConfig = new JLabel();
		bridgeConfig.setText("Bridge Configuration:");
		Font font = bridgeConfig.getFont();
		// Keeps the label's font family but forces bold 12 point for the section header; the same
		// variable is reused for the port header below.
		font = new Font(font.getFamily(),Font.BOLD,12);
		bridgeConfig.setFont(font);
		jpBridge.add(bridgeConfig);
		
		//2.1) Priority
		JPanel jpPri =  new JPanel();
		final FlowLayout flowLayout1 = new FlowLayout();
		flowLayout1.setAlignment(FlowLayout.LEADING);
		jpPri.setLayout(flowLayout1);
		panel.add(jpPri);
		
		//label	
		JLabel jlTab2 = new JLabel();
		// Empty fixed-width label that indents the row 20 pixels under its section header; the
		// same spacer repeats on each bridge row.
		jlTab2.setPreferredSize(new Dimension(20,20));
		jpPri.add(jlTab2);
				
		JLabel lbPri = new JLabel();
			lbPri.setPreferredSize(new Dimension(100,20));
			lbPri.setText("Priority:");
		jpPri.add(lbPri);
		//Spinner		
		mdPri = new SpinnerNumberModel(0,0,61440,1);		
		spPri = new JSpinner(mdPri);
		spPri.setBorder(new BevelBorder(BevelBorder.LOWERED));
		//set size
		spPri.setPreferredSize(new Dimension(80,20));
		jpPri.add(spPri);
		
		//(0-61440)
		JLabel lbPriRang = new JLabel();
			lbPriRang.setText("(0-61440)");
		jpPri.add(lbPriRang);
		
		//2.2) Max Age Time
		JPanel jpMaxAgeTime =  new JPanel();
		final FlowLayout flowLayout2 = new FlowLayout();
		flowLayout2.setAlignment(FlowLayout.LEADING);
		jpMaxAgeTime.setLayout(flowLayout2);
		panel.add(jpMaxAgeTime);
		
		//label	
		JLabel jlTab3 = new JLabel();
		jlTab3.setPreferredSize(new Dimension(20,20));
		jpMaxAgeTime.add(jlTab3);
				
		JLabel lbMaxAgeTime = new JLabel();
			lbMaxAgeTime.setPreferredSize(new Dimension(100,20));
			lbMaxAgeTime.setText("Max Age Time:");
		jpMaxAgeTime.add(lbMaxAgeTime);
		//Spinner		
		mdMaxAgeTime = new SpinnerNumberModel(6,6,40,1);		
		spMaxAgeTime = new JSpinner(mdMaxAgeTime);
		spMaxAgeTime.setBorder(new BevelBorder(BevelBorder.LOWERED));
		//set size
		spMaxAgeTime.setPreferredSize(new Dimension(80,20));
		jpMaxAgeTime.add(spMaxAgeTime);
		
		//(6-40)
		JLabel lbMaxAgeTimeRang = new JLabel();
			lbMaxAgeTimeRang.setText("(6-40)");
		jpMaxAgeTime.add(lbMaxAgeTimeRang);
		
		//2.3) Hello Time
		JPanel jpHelloTime =  new JPanel();
		final FlowLayout flowLayout3 = new FlowLayout();
		flowLayout3.setAlignment(FlowLayout.LEADING);
		jpHelloTime.setLayout(flowLayout3);
		panel.add(jpHelloTime);
		
		//label	
		JLabel jlTab4 = new JLabel();
		jlTab4.setPreferredSize(new Dimension(20,20));
		jpHelloTime.add(jlTab4);
				
		JLabel lbHelloTime = new JLabel();
			lbHelloTime.setPreferredSize(new Dimension(100,20));
			lbHelloTime.setText("Hello Time:");
		jpHelloTime.add(lbHelloTime);
		//Spinner		
		mdHelloTime = new SpinnerNumberModel(1,1,10,1);		
		spHelloTime = new JSpinner(mdHelloTime);
		spHelloTime.setBorder(new BevelBorder(BevelBorder.LOWERED));
		//set size
		spHelloTime.setPreferredSize(new Dimension(80,20));
		jpHelloTime.add(spHelloTime);
		
		//(1-10)
		JLabel lbHelloTimeRang = new JLabel();
			lbHelloTimeRang.setText("(1-10)");
		jpHelloTime.add(lbHelloTimeRang);
		
		//2.4) Forward Delay Time
		JPanel jpForwardDelayTime =  new JPanel();
		final FlowLayout flowLayout4 = new FlowLayout();
		flowLayout4.setAlignment(FlowLayout.LEADING);
		jpForwardDelayTime.setLayout(flowLayout4);
		panel.add(jpForwardDelayTime);
		
		//label	
		JLabel jlTab5 = new JLabel();
		jlTab5.setPreferredSize(new Dimension(20,20));
		jpForwardDelayTime.add(jlTab5);
				
		JLabel lbForwardDelayTime = new JLabel();
			lbForwardDelayTime.setPreferredSize(new Dimension(100,20));
			lbForwardDelayTime.setText("Forward Delay Time:");
		jpForwardDelayTime.add(lbForwardDelayTime);
		//Spinner		
		mdForwardDelayTime = new SpinnerNumberModel(4,4,30,1);		
		spForwardDelayTime = new JSpinner(mdForwardDelayTime);
		spForwardDelayTime.setBorder(new BevelBorder(BevelBorder.LOWERED));
		//set size
		spForwardDelayTime.setPreferredSize(new Dimension(80,20));
		jpForwardDelayTime.add(spForwardDelayTime);
		
		//(4-30)
		JLabel lbForwardDelayTimeRang = new JLabel();
			lbForwardDelayTimeRang.setText("(4-30)");
		jpForwardDelayTime.add(lbForwardDelayTimeRang);

		//3) Port Configuration ----------------------------------------------------------------
		JPanel jpPort =  new JPanel();
		final FlowLayout flowLayout5 = new FlowLayout();
		flowLayout5.setAlignment(FlowLayout.LEADING);
		jpPort.setLayout(flowLayout5);
		panel.add(jpPort);
		
		JLabel portConfig = new JLabel();
		portConfig.setText("Port Configuration:");
		// Derives bold 12 point from the already bold font, giving the same style as the bridge
		// header.
		font = new Font(font.getFamily(),Font.BOLD,12);
		portConfig.setFont(font);
		jpPort.add(portConfig);
		
		//port title
		JPanel jpPortTitle =  new JPanel();
		panel.add(jpPortTitle);
		
		// Determine the constraints of spacing,weight of layout for all component
		GridBagLayout  gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		jpPortTitle.setLayout(gridbag);
		// weightx 0.5 on every title cell splits spare width equally among them, and fill
		// HORIZONTAL stretches each label across its cell.
		constraints.weightx = 0.5;
		constraints.fill = GridBagConstraints.HORIZONTAL;	
		
		//Port number titile
		jpPortTitle.setLayout(gridbag);
		JLabel lbPortNo = new JLabel();
		lbPortNo.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbPortNo.setText("Port No.");
		lbPortNo.setMaximumSize(new Dimension(100,20));
		lbPortNo.setPreferredSize(new Dimension(100,20));
		gridbag.setConstraints(lbPortNo, constraints);
		jpPortTitle.add(lbPortNo,constraints);
		
		//Path Cost title
		JLabel lbPathCost = new JLabel();
		lbPathCost.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbPathCost.setText("Path Cost");
		gridbag.setConstraints(lbPathCost, constraints);
		jpPortTitle.add(lbPathCost,constraints);
		
		//Priority title
		JLabel lbPriority = new JLabel();
		lbPriority.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbPriority.setText("Priority");
		gridbag.setConstraints(lbPriority, constraints);
		jpPortTitle.add(lbPriority,constraints);
		
		//Admin P2P title
		JLabel lbAdminP2P = new JLabel();
		lbAdminP2P.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbAdminP2P.setText("Admin P2P");
		gridbag.setConstraints(lbAdminP2P, constraints);
		jpPortTitle.add(lbAdminP2P,constraints);
		
		//Admin Edge title
		JLabel lbAdminEdge = new JLabel();
		lbAdminEdge.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbAdminEdge.setText("Admin Edge");
		gridbag.setConstraints(lbAdminEdge, constraints);
		jpPortTitle.add(lbAdminEdge,constraints);
		
		//Admin Non STP title
		JLabel lbAdminNonSTP = new JLabel();
		lbAdminNonSTP.setBorder(new BevelBorder(BevelBorder.RAISED));
		lbAdminNonSTP.setText("Admin Non STP");
		// REMAINDER makes this last label end the row; it is set only now because setConstraints
		// copies the object, so the earlier labels keep a width of one cell.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(lbAdminNonSTP, constraints);
		jpPortTitle.add(lbAdminNonSTP,constraints);
		
		//Port configuration-------------------------------------------------------------------------
		for(int n=0;n<8;n++){
			final JPanel jpPort1 =  new JPanel();
			jpPort1.setBorder(new BevelBorder(BevelBorder.RAISED));
			panel.add(jpPort1);	
	
			// Determine the constraints of spacing,weight of layout for all component
			final GridBagConstraints  constraints1 = new GridBagConstraints();
			jpPort1.setLayout(gridbag);
			constraints1.weightx = 1;
			constraints1.fill = GridBagConstraints.HORIZONTAL;
	
			//Port number 
			final JLabel lbPortNo1 = new JLabel();
			// Label text is "Port.0" plus n+1, giving Port.01 for n=0 up to Port.08 for n=7;
			// raising the loop count past nine would produce Port.010.
			StringBuffer portNo = new StringBuffer("Port.0");
			lbPortNo1.setText(portNo.append(n+1).toString());
			lbPortNo1.setMaximumSize(new Dimension(60,20));
			lbPortNo1.setPreferredSize(new Dimension(60,20));
			gridbag.setConstraints(lbPortNo1, constraints1);
			jpPort1.add(lbPortNo1,constraints1);
		
			//Path Cost 
			JSpinner spPathCost = new JSpinner();
			spPathCost.setBorder(new BevelBorder(BevelBorder.LOWERED));
			gridbag.setConstraints(spPathCost, constraints1);
			jpPort1.add(spPathCost,constraints1);
			
			//Priority 	
			JSpinner spPriority = new JSpinner();
			spPriority.setBorder(new BevelBorder(BevelBorder.LOWERED));
			gridbag.setConstraints(spPriority, constraints1);
			jpPort1.add(spPriority,constraints1);
			
			//Admin P2P 
			JComboBox cbAdminP2P = new JComboBox();
			cbAdminP2P.setBorder(new BevelBorder(BevelBorder.LOWERED));
			gridbag.setConstraints(cbAdminP2P, constraints1);
			jpPort1.add(cbAdminP2P,constraints1);
			
			//Admin Edge 
			JComboBox cbAdminEdge = new JComboBox();
			cbAdminEdge.setBorder(new BevelBorder(BevelBorder.LOWERED));
			gridbag.setConstraints(cbAdminEdge, constraints1);
			jpPort1.add(cbAdminEdge,constraints1);
			
			//Admin Non STP 
			JComboBox cbAdminNonSTP = new JComboBox();
			cbAdminNonSTP.setBorder(new BevelBorder(BevelBorder.LOWERED));
			gridbag.setConstraints(cbAdminNonSTP, constraints1);
			jpPort1.add(cbAdminNonSTP,constraints1);
		}
		
		//button
		JPanel jpButton = new JPanel();
		FlowLayout flowLayoutButton = new FlowLayout();
		// Trailing alignment pins Apply to the right edge in left-to-right layouts.
		flowLayoutButton.setAlignment(FlowLayout.TRAILING);
		jpButton.setLayout(flowLayoutButton);
		add(jpButton,BorderLayout.SOUTH);
		
		JButton Apply = new JButton();
		Apply.setText("Apply");
		jpButton.add(Apply);
		//action listener(RSTP Mode)	
		cbRSTPMode.addActionListener(
		new ActionListener(){ 
		public void actionPerformed(ActionEvent ae){ 
				// Both casts hold because the source is cbRSTPMode, whose items are the strings
				// from strRSTPMode.
				String strTemp = (String)(((JComboBox)ae.getSource()).getSelectedItem());

				if(strTemp.equalsIgnoreCase("Disable")){
				}
			}
		});	
		
	}		
}
