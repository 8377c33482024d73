/*
 * Builds a redundancy settings form with a Legacy Mode check box, three option boxes (Ring Master,
 * Coupling Ring, Dual Homing) and five port selectors, plus an Apply button. The panel is its own
 * listener, so every box and the button send their action command to actionPerformed. Legacy Mode
 * gates the three option boxes, and each option box gates its own port selectors and their labels.
 * Every widget except Legacy Mode and Apply starts disabled, and each click recomputes enabled
 * states from the current check marks.
 */
package dalrito.uipanel_redundancy;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class EliteRingPanel extends JPanel implements ActionListener{
	/**
	 * The five port selectors are public so other code can read the chosen ports; each is enabled
	 * only while Legacy Mode and its own option box are both checked.
	 */
	public JComboBox cobHomingPort; 
	public JComboBox cobControlPort;
	public JComboBox cobCouplingPort; 
	public JComboBox cob2ndRingPort; 
	public JComboBox cob1stRingPort; 	
	/**
	 * One shared choice list for all five selectors: eight entries at indices 0 to 7, so each
	 * selector starts on "Port.01".
	 */
	private String[] strComboBox = { "Port.01", "Port.02", "Port.03","Port.04", "Port.05", "Port.06","Port.07", "Port.08" };
	
	
	/**
	 * Legacy Mode is the master switch; the other three boxes only take input while it is checked.
	 */
	public JCheckBox cbLegacyMode;
	public JCheckBox cbRingMaster;
	public JCheckBox cbCouplingRing;
	public JCheckBox cbDualHoming;
	/**
	 * The labels are fields only so that their greyed-out look can follow their selectors.
	 */
	private JLabel lb1stRingPort; 
	private JLabel lb2ndRingPort; 
	private JLabel lbCouplingPort; 
	private JLabel lbHomingPort; 
	private JLabel lbControlPort; 
	
	public EliteRingPanel(){
		this.setLayout(new BorderLayout());
		JPanel centerPanel = new JPanel();
		// Twenty rows and zero columns means one column whose height is split into 20 equal cells;
		// only nine rows are added below, so about the lower half of the center area stays empty.
		centerPanel.setLayout(new GridLayout(20,0));
		this.add(centerPanel,BorderLayout.CENTER);
		
		
		/*
		 * Row Legacy Mode
		 */
		JPanel longMacPanel = new JPanel();
		// A vertical gap of 0 keeps the check boxes and selectors packed into their short grid
		// cells.
		FlowLayout macLayout = new FlowLayout();
		macLayout.setVgap(0);
		macLayout.setAlignment(FlowLayout.LEADING);
		longMacPanel.setLayout(macLayout);
		centerPanel.add(longMacPanel);
		
		cbLegacyMode = new JCheckBox();
		cbLegacyMode.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cbLegacyMode.setText("Legacy Mode");
		cbLegacyMode.setActionCommand("Legacy Mode");
		cbLegacyMode.addActionListener(this);
		longMacPanel.add(cbLegacyMode);
		
		/*
		 * Row Ring Master
		 */
		FlowLayout firstRingLayout = new FlowLayout();
		firstRingLayout.setVgap(0);
		firstRingLayout.setAlignment(FlowLayout.LEADING);
		longMacPanel = new JPanel();
		longMacPanel.setLayout(firstRingLayout);
		centerPanel.add(longMacPanel);
		
		// 20x20 spacer indents the row
		JLabel label = new JLabel();
		label.setPreferredSize(new Dimension(20,20));
		longMacPanel.add(label);
		cbRingMaster = new JCheckBox();
		cbRingMaster.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cbRingMaster.setText("Ring Master");
		cbRingMaster.setActionCommand("Ring Master");
		cbRingMaster.addActionListener(this);
		longMacPanel.add(cbRingMaster);
		
		/*
		 * Row 1st Ring Port
		 */
		longMacPanel = new JPanel();
		longMacPanel.setLayout(firstRingLayout);
		centerPanel.add(longMacPanel);
		
		label = new JLabel();
		label.setPreferredSize(new Dimension(20,20));
		longMacPanel.add(label);
		lb1stRingPort = new JLabel();
		// A fixed 80 by 20 label width makes every selector start in the same column, whatever the
		// label text.
		lb1stRingPort.setPreferredSize(new Dimension(80,20));
		lb1stRingPort.setText("1st Ring Port:");
		longMacPanel.add(lb1stRingPort);
		cob1stRingPort = new JComboBox( strComboBox );
		cob1stRingPort.setPreferredSize(new Dimension(80,20));
		cob1stRingPort.setBorder(new BevelBorder(BevelBorder.LOWERED));
		longMacPanel.add(cob1stRingPort);
		
		/*
		 * Row 2nd Ring Port
		 */
		longMacPanel = new JPanel();
		longMacPanel.setLayout(firstRingLayout);
		centerPanel.add(longMacPanel);
		
		label = new JLabel();
		label.setPreferredSize(new Dimension(20,20));
		longMacPanel.add(label);
		lb2ndRingPort = new JLabel();
		lb2ndRingPort.setPreferredSize(new Dimension(80,20));
		lb2ndRingPort.setText("2nd Ring Port:");
		longMacPanel.add(lb2ndRingPort);
		cob2ndRingPort = new JComboBox( strComboBox );
		cob2ndRingPort.setPreferredSize(new Dimension(80,20));
		cob2ndRingPort.setBorder(new BevelBorder(BevelBorder.LOWERED));
		longMacPanel.add(cob2ndRingPort);
		
		/*
		 * Coupling Ring
		 */
		longMacPanel = new JPanel();
		longMacPanel.setLayout(firstRingLayout);
		centerPanel.add(longMacPanel);
		
		// Unlike Ring Master, this row has no spacer, so the box sits flush with Legacy Mode.
		cbCouplingRing = new JCheckBox();
		cbCouplingRing.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cbCouplingRing.setText("Coupling Ring");
		cbRingMaster.setActionCommand("Ring Master");
		cbCouplingRing.setActionCommand("Coupling Ring");
		cbCouplingRing.addActionListener(this);
		longMacPanel.add(cbCouplingRing);
		// The Coupling Port row and the Control Port row after it are both governed by the
		// Coupling Ring box.
		longMacPanel = new JPanel();
		longMacPanel.setLayout(firstRingLayout);
		centerPanel.add(longMacPanel);
		label = new JLabel();
		label.setPreferredSize(new Dimension(20,20));
		longMacPanel.add(label);
		lbCouplingPort = new JLabel();
		lbCouplingPort.setPreferredSize(new Dimension(80,20));
		lbCouplingPort.setText("Coupling Port:");
		longMacPanel.add(lbCouplingPort);
		cobCouplingPort = new JComboBox( strComboBox );
		cobCouplingPort.setPreferredSize(new Dimension(80,20));
		cobCouplingPort.setBorder(new BevelBorder(BevelBorder.LOWERED));
		longMacPanel.add(cobCouplingPort);
		
		
		/*
		 * Control Port
		 */
		longMacPanel = new JPanel();
		longMacPanel.setLayout(firstRingLayout);
		centerPanel.add(longMacPanel);
		label = new JLabel();
		label.setPreferredSize(new Dimension(20,20));
		longMacPanel.add(label);
		lbControlPort = new JLabel();
		lbControlPort.setPreferredSize(new Dimension(80,20));
		lbControlPort.setText("Control Port:");
		longMacPanel.add(lbControlPort);
		cobControlPort = new JComboBox( strComboBox );
		cobControlPort.setPreferredSize(new Dimension(80,20));
		cobControlPort.setBorder(new BevelBorder(BevelBorder.LOWERED));
		longMacPanel.add(cobControlPort);
		
		
		/*
		 * Dual Homing
		 */
		longMacPanel = new JPanel();
		longMacPanel.setLayout(firstRingLayout);
		centerPanel.add(longMacPanel);
		
		// Flush like Coupling Ring, and governs only the Homing Port row below.
		cbDualHoming = new JCheckBox();
		cbDualHoming.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cbDualHoming.setText("Dual Homing");
		cbDualHoming.setActionCommand("Dual Homing");
		cbDualHoming.addActionListener(this);
		longMacPanel.add(cbDualHoming);
		
		/*
		 * Homing Port
		 */
		longMacPanel = new JPanel();
		longMacPanel.setLayout(firstRingLayout);
		centerPanel.add(longMacPanel);
		
		label = new JLabel();
		label.setPreferredSize(new Dimension(20,20));
		longMacPanel.add(label);
		lbHomingPort = new JLabel();
		lbHomingPort.setPreferredSize(new Dimension(80,20));
		lbHomingPort.setText("Homing Port:");
		longMacPanel.add(lbHomingPort);
		cobHomingPort = new JComboBox( strComboBox );
		cobHomingPort.setPreferredSize(new Dimension(80,20));
		cobHomingPort.setBorder(new BevelBorder(BevelBorder.LOWERED));
		longMacPanel.add(cobHomingPort);
		
		

		
		/*
		 * Add "Apply" button
		 */
		// SouthPanel 
		JPanel southPanel = new JPanel();
		// Trailing alignment pushes Apply to the right edge, and the SOUTH region keeps it below
		// the grid at its preferred height.
		FlowLayout southfl = new FlowLayout();
		southfl.setAlignment(FlowLayout.TRAILING);
		southPanel.setLayout(southfl);
		this.add(southPanel, BorderLayout.SOUTH);
		JButton btApply = new JButton();
		btApply.setText("Apply");
		btApply.setActionCommand("Apply");
		// Apply goes through the same listener as the boxes.
		btApply.addActionListener(this);
		southPanel.add(btApply);
		
		
		// This starting state is the same set of disables that the Legacy Mode "off" branch
		// applies, so the form opens as if Legacy Mode had just been cleared; keep the two lists
		// in step.
		cbRingMaster.setEnabled(false);
		cbCouplingRing.setEnabled(false);
		cbDualHoming.setEnabled(false);
		
		cobHomingPort.setEnabled(false); 
		cobControlPort.setEnabled(false);
		cobCouplingPort.setEnabled(false); 
		cob2ndRingPort.setEnabled(false); 
		cob1stRingPort.setEnabled(false);
				
		lbHomingPort.setEnabled(false); 
		lbControlPort.setEnabled(false); 
		lbCouplingPort.setEnabled(false); 
		lb2ndRingPort.setEnabled(false); 
		lb1stRingPort.setEnabled(false); 
	}

	/**
	 * Dispatches on the action command set on each widget; each branch sets enabled states only
	 * and never changes a selection or a chosen port.
	 */
	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();
		
		// The command strings are set with exact case, so the case-insensitive match behaves like
		// a plain comparison here.
		if (cmd.equalsIgnoreCase("Legacy Mode")){
			// Turning Legacy Mode on enables all three option boxes, and each port selector as
			// its option box shows.
			if (cbLegacyMode.isSelected()){
				cbRingMaster.setEnabled(true);
				cbCouplingRing.setEnabled(true);
				cbDualHoming.setEnabled(true);
				// Check marks survive Legacy Mode being turned off, so they are read back here;
				// for example, with Ring Master checked and Coupling Ring clear, re-checking
				// Legacy Mode enables the 1st and 2nd ring port selectors while the coupling and
				// control selectors stay disabled.
				cobHomingPort.setEnabled(cbDualHoming.isSelected()); 
				cobControlPort.setEnabled(cbCouplingRing.isSelected());
				cobCouplingPort.setEnabled(cbCouplingRing.isSelected()); 
				cob2ndRingPort.setEnabled(cbRingMaster.isSelected()); 
				cob1stRingPort.setEnabled(cbRingMaster.isSelected());
				lbHomingPort.setEnabled(cbDualHoming.isSelected()); 
				lbControlPort.setEnabled(cbCouplingRing.isSelected()); 
				lbCouplingPort.setEnabled(cbCouplingRing.isSelected()); 
				lb2ndRingPort.setEnabled(cbRingMaster.isSelected()); 
				lb1stRingPort.setEnabled(cbRingMaster.isSelected()); 
			}
			else{
				// Everything below Legacy Mode is greyed out, but the option boxes keep their
				// check marks and the selectors keep their chosen ports.
				cbRingMaster.setEnabled(false);
				cbCouplingRing.setEnabled(false);
				cbDualHoming.setEnabled(false);
				cobHomingPort.setEnabled(false); 
				cobControlPort.setEnabled(false);
				cobCouplingPort.setEnabled(false); 
				cob2ndRingPort.setEnabled(false); 
				cob1stRingPort.setEnabled(false);
				lbHomingPort.setEnabled(false); 
				lbControlPort.setEnabled(false); 
				lbCouplingPort.setEnabled(false); 
				lb2ndRingPort.setEnabled(false); 
				lb1stRingPort.setEnabled(false); 
			}
		}
		else if (cmd.equalsIgnoreCase("Ring Master")){
			// Ring Master is normally disabled while Legacy Mode is off; the outer check still
			// keeps its selectors disabled in that case.
			if (cbLegacyMode.isSelected()){
				if (cbRingMaster.isSelected()){
					lb2ndRingPort.setEnabled(true);
					lb1stRingPort.setEnabled(true);
					cob2ndRingPort.setEnabled(true);
					cob1stRingPort.setEnabled(true);
				}
				else{
					lb2ndRingPort.setEnabled(false);
					lb1stRingPort.setEnabled(false);
					cob2ndRingPort.setEnabled(false);
					cob1stRingPort.setEnabled(false);
				}
			}
			else{
				lb2ndRingPort.setEnabled(false);
				lb1stRingPort.setEnabled(false);
				cob2ndRingPort.setEnabled(false);
				cob1stRingPort.setEnabled(false);
			}
		}
		else if (cmd.equalsIgnoreCase("Coupling Ring")){						
			if (cbLegacyMode.isSelected()){
				if (cbCouplingRing.isSelected()){
					// Coupling Ring enables two selectors, the coupling port and the control port,
					// together with their labels.
					cobControlPort.setEnabled(true);
					cobCouplingPort.setEnabled(true);
					lbControlPort.setEnabled(true);
					lbCouplingPort.setEnabled(true);
				}
				else{
					cobControlPort.setEnabled(false);
					cobCouplingPort.setEnabled(false);
					lbControlPort.setEnabled(false);
					lbCouplingPort.setEnabled(false);
				}
			}
			else{
				cobControlPort.setEnabled(false);
				cobCouplingPort.setEnabled(false);
				lbControlPort.setEnabled(false);
				lbCouplingPort.setEnabled(false);
				
			}
		}
		else if (cmd.equalsIgnoreCase("Dual Homing")){						
			if (cbLegacyMode.isSelected()){
				if (cbDualHoming.isSelected()){
					// Dual Homing governs a single selector and its label.
					cobHomingPort.setEnabled(true);
					lbHomingPort.setEnabled(true);
				}
				else{
					cobHomingPort.setEnabled(false);
					lbHomingPort.setEnabled(false);
				}
			}
			else{
				cobHomingPort.setEnabled(false);
				lbHomingPort.setEnabled(false);
			}
		}
		else if (cmd.equalsIgnoreCase("Apply")){						
		}
		
		
	}
	

	


   
}
