/*
 * Builds a Swing form for 802.1X settings: a Disable/Enable choice, the RADIUS server address,
 * ports, shared key and NAS identifier, six timing and retry values, and an Apply button along the
 * bottom. Everything is assembled in the constructor. It lays out one left-aligned row panel per
 * setting inside a grid, then ties the enabled state of every label and input below the choice to
 * whether "Disable" is selected. That state is set once from the initial selection and again by a
 * listener on each selection change. Outside code reads or sets values through the public combo
 * box, text fields and spinner models, while the spinners themselves stay private.
 */
package dalrito.uipanel_security;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.BevelBorder;

public class Dot1xPanel extends JPanel{
	
	/**
	 * Its items come from strProtocal, but the enable logic compares the selected item against the
	 * literal "Disable". Renaming that array entry would send every check to the enable branch,
	 * leaving all controls permanently enabled.
	 */
	public JComboBox cbProtocal; 
	private String[] strProtocal = {"Disable", "Enable"};	
	
	public JTextField tfRadiusServerIp;
	
	private JSpinner spServerPort;
	private JSpinner spAccountingPort;
	public JTextField tfSharedKey;
	public JTextField tfNASIdentifier;
	
	private JSpinner spQuietPeriod;
	private JSpinner spServerTimeout;
	private JSpinner spTXPeriod;
	private JSpinner spMaxRequests;	
	private JSpinner spSupplicantTimeout;	
	private JSpinner spReAuthPeriod;	

	/**
	 * These models are public while their spinners are private, so outside code gets and sets the
	 * numbers through them. Each model's constructor call below fixes the initial value, lower and
	 * upper bound, and step of one spinner.
	 */
	public SpinnerNumberModel mdServerPort;
	public SpinnerNumberModel mdAccountingPort;	
	public SpinnerNumberModel mdQuietPeriod;
	public SpinnerNumberModel mdServerTimeout;
	public SpinnerNumberModel mdTXPeriod;
	public SpinnerNumberModel mdMaxRequests;
	public SpinnerNumberModel mdSupplicantTimeout;
	public SpinnerNumberModel mdReAuthPeriod;	
	
	public Dot1xPanel(){
		// The center region holds the settings grid and the south region holds the Apply row.
		this.setLayout(new BorderLayout());
		
		// labels that follow the protocol selection
		final JLabel lbRadiusServerSettings = new JLabel();
		final JLabel lbRadiusServerIp = new JLabel();
		final JLabel lbServerPort = new JLabel();
		final JLabel lbAccountingPort = new JLabel();
		final JLabel lbSharedKey = new JLabel();
		final JLabel lbNASIdentifier = new JLabel();
		final JLabel lbAdvancedSettings = new JLabel();
		
		// These labels, like those above, are final locals declared up front so that both the row
		// blocks and the anonymous listener near the end can use them. An anonymous class can only
		// capture final or effectively final locals.
		final JLabel lbQuietPeriod = new JLabel();
		final JLabel lbServerTimeout = new JLabel();
		final JLabel lbTXPeriod = new JLabel();
		final JLabel lbMaxRequests = new JLabel();
		final JLabel lbSupplicantTimeout = new JLabel();
		final JLabel lbReAuthPeriod = new JLabel();
		
		//1.Main Panel;		
		final JPanel panel = new JPanel();		
		// With 22 rows and 0 columns, the column count follows the number of children. The 11 row
		// panels added below give (11 + 21) / 22 = 1 column, and the height is split into 22 equal
		// slots, so the rows fill the top half and the rest stays blank.
		GridLayout tmpLayout = new GridLayout(22,0);
		panel.setLayout(tmpLayout);		
		this.add(panel,BorderLayout.CENTER);
		
		// 1.1 802.1X Protocal		
		JPanel tmpPanel = new JPanel();
		// Each row is its own left-aligned FlowLayout panel. The fixed preferred sizes set below
		// (100x20 labels, 80x20 spinners, 120x20 text fields) therefore line the inputs up in a
		// column across rows.
		FlowLayout tmpLayout2 = new FlowLayout();
		tmpLayout2.setAlignment(FlowLayout.LEFT);
		tmpPanel.setLayout(tmpLayout2);	
		panel.add(tmpPanel);
		{
			JLabel label = new JLabel();
			label.setPreferredSize(new Dimension(100,20));
			label.setText("802.1x Protocal:");
			tmpPanel.add(label);
			
			// No item is chosen explicitly, so the box starts on its first entry, "Disable", which
			// the enable logic further down reads.
			cbProtocal = new JComboBox(strProtocal);
			cbProtocal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			cbProtocal.setPreferredSize(new Dimension(80,20));
			tmpPanel.add(cbProtocal);					
		}
				
		// 1.2 Radius Server Settings
		tmpPanel = new JPanel();
		tmpLayout2 = new FlowLayout();
		tmpLayout2.setAlignment(FlowLayout.LEFT);
		tmpPanel.setLayout(tmpLayout2);	
		panel.add(tmpPanel);
		{
			// The heading label is one of the pre-declared finals so it can be greyed out together
			// with the controls it introduces.
			JLabel label = lbRadiusServerSettings;
			label.setText("Radius Server Settings:");
			// Bold 12-point text in the label's current font family marks this row as a section
			// heading; the Advanced Settings heading gets the same style.
			Font theFont = label.getFont();
			label.setFont(new Font(theFont.getFamily(),Font.BOLD,12));
			tmpPanel.add(label);
		}
		
		// 1.3 Radius Server IP
		tmpPanel = new JPanel();
		tmpLayout2 = new FlowLayout();
		tmpLayout2.setAlignment(FlowLayout.LEFT);
		tmpPanel.setLayout(tmpLayout2);	
		panel.add(tmpPanel);		
		{
			JLabel label = lbRadiusServerIp;
			label.setPreferredSize(new Dimension(100,20));
			label.setText("Radius Server IP:");
			tmpPanel.add(label);
			
			// The address is free text; this panel applies no format check, so any string,
			// including an empty one, can be read back from the field.
			tfRadiusServerIp = new JTextField();
			tfRadiusServerIp.setBorder(new BevelBorder(BevelBorder.LOWERED));
			tfRadiusServerIp.setPreferredSize(new Dimension(120,20));
			tmpPanel.add(tfRadiusServerIp);						
		}

		// 1.4 Server Port
		tmpPanel = new JPanel();
		tmpLayout2 = new FlowLayout();
		tmpLayout2.setAlignment(FlowLayout.LEFT);
		tmpPanel.setLayout(tmpLayout2);	
		panel.add(tmpPanel);
		{
			JLabel label = lbServerPort;
			label.setPreferredSize(new Dimension(100,20));
			label.setText("Server Port:");
			tmpPanel.add(label);
			
			// Ports start at 1 and step by 1 within 1..65535, the range of a 16-bit port number
			// with 0 left out.
			mdServerPort = new SpinnerNumberModel(1,1,65535,1);
			spServerPort = new JSpinner(mdServerPort);
			spServerPort.setBorder(new BevelBorder(BevelBorder.LOWERED));
			spServerPort.setPreferredSize(new Dimension(80,20));
			tmpPanel.add(spServerPort);
		}				
		// 1.5.Accounting Port
		tmpPanel = new JPanel();
		tmpLayout2 = new FlowLayout();
		tmpLayout2.setAlignment(FlowLayout.LEFT);
		tmpPanel.setLayout(tmpLayout2);	
		panel.add(tmpPanel);
		{
			JLabel label = lbAccountingPort;
			label.setPreferredSize(new Dimension(100,20));
			label.setText("Accounting Port:");
			tmpPanel.add(label);
			
			mdAccountingPort = new SpinnerNumberModel(1,1,65535,1);
			spAccountingPort = new JSpinner(mdAccountingPort);
			spAccountingPort.setBorder(new BevelBorder(BevelBorder.LOWERED));
			spAccountingPort.setPreferredSize(new Dimension(80,20));
			tmpPanel.add(spAccountingPort);			
		}
		// 1.6.Shared Key
		tmpPanel = new JPanel();
		tmpLayout2 = new FlowLayout();
		tmpLayout2.setAlignment(FlowLayout.LEFT);
		tmpPanel.setLayout(tmpLayout2);	
		panel.add(tmpPanel);		
		{
			JLabel label = lbSharedKey;
			label.setPreferredSize(new Dimension(100,20));
			label.setText("Shared Key:");
			tmpPanel.add(label);
			
			tfSharedKey = new JTextField();
			tfSharedKey.setBorder(new BevelBorder(BevelBorder.LOWERED));
			tfSharedKey.setPreferredSize(new Dimension(120,20));
			tmpPanel.add(tfSharedKey);
		}
		// 1.7. NAS Identifier
		tmpPanel = new JPanel();
		tmpLayout2 = new FlowLayout();
		tmpLayout2.setAlignment(FlowLayout.LEFT);
		tmpPanel.setLayout(tmpLayout2);	
		panel.add(tmpPanel);		
		{
			JLabel label = lbNASIdentifier;
			label.setPreferredSize(new Dimension(100,20));
			label.setText("NAS Identifier:");
			tmpPanel.add(label);
			
			tfNASIdentifier = new JTextField();
			tfNASIdentifier.setBorder(new BevelBorder(BevelBorder.LOWERED));
			tfNASIdentifier.setPreferredSize(new Dimension(120,20));
			tmpPanel.add(tfNASIdentifier);			
		}
		// 1.8.Advanced Settings
		tmpPanel = new JPanel();
		tmpLayout2 = new FlowLayout();
		tmpLayout2.setAlignment(FlowLayout.LEFT);
		tmpPanel.setLayout(tmpLayout2);	
		panel.add(tmpPanel);
		{
			JLabel label = lbAdvancedSettings;
			label.setText("Advanced Settings:");
			label.setFont(new Font(label.getFont().getFamily(),Font.BOLD,12));
			tmpPanel.add(label);
		}
		// 1.9.QuitePeriod & Server Timeout
		tmpPanel = new JPanel();
		tmpLayout2 = new FlowLayout();
		tmpLayout2.setAlignment(FlowLayout.LEFT);
		tmpPanel.setLayout(tmpLayout2);	
		panel.add(tmpPanel);
		{
			JLabel label = lbQuietPeriod;
			label.setPreferredSize(new Dimension(100,20));
			label.setText("Quiet Period:");
			tmpPanel.add(label);
			
			mdQuietPeriod = new SpinnerNumberModel(1,1,65535,1);
			spQuietPeriod = new JSpinner(mdQuietPeriod);
			spQuietPeriod.setBorder(new BevelBorder(BevelBorder.LOWERED));
			spQuietPeriod.setPreferredSize(new Dimension(80,20));
			tmpPanel.add(spQuietPeriod);
						
			// Blank
			label = new JLabel();
			label.setPreferredSize(new Dimension(20,20));
			tmpPanel.add(label);
			
			label = lbServerTimeout;
			label.setPreferredSize(new Dimension(100,20));
			label.setText("Server Timeout:");
			tmpPanel.add(label);
			
			// The server timeout range is 1..300, narrower than the 1..65535 used for the quiet
			// period beside it.
			mdServerTimeout = new SpinnerNumberModel(1,1,300,1);
			spServerTimeout = new JSpinner(mdServerTimeout);
			spServerTimeout.setBorder(new BevelBorder(BevelBorder.LOWERED));
			spServerTimeout.setPreferredSize(new Dimension(80,20));
			tmpPanel.add(spServerTimeout);					
		}
		
		// 1.10. TX Period & Max Requests
		tmpPanel = new JPanel();
		tmpLayout2 = new FlowLayout();
		tmpLayout2.setAlignment(FlowLayout.LEFT);
		tmpPanel.setLayout(tmpLayout2);	
		panel.add(tmpPanel);
		{
			JLabel label = lbTXPeriod;
			label.setPreferredSize(new Dimension(100,20));
			label.setText("TX Period:");
			tmpPanel.add(label);
			
			// Unlike every other spinner here, TX Period starts at 0 and may go down to 0.
			mdTXPeriod = new SpinnerNumberModel(0,0,65535,1);
			spTXPeriod = new JSpinner(mdTXPeriod);
			spTXPeriod.setBorder(new BevelBorder(BevelBorder.LOWERED));
			spTXPeriod.setPreferredSize(new Dimension(80,20));
			tmpPanel.add(spTXPeriod);
						
			// Blank
			label = new JLabel();
			label.setPreferredSize(new Dimension(20,20));
			tmpPanel.add(label);
			
			label = lbMaxRequests;
			label.setPreferredSize(new Dimension(100,20));
			label.setText("Max Requests:");
			tmpPanel.add(label);
			
			// Max Requests is limited to 1..10.
			mdMaxRequests = new SpinnerNumberModel(1,1,10,1);
			spMaxRequests = new JSpinner(mdMaxRequests);
			spMaxRequests.setBorder(new BevelBorder(BevelBorder.LOWERED));
			spMaxRequests.setPreferredSize(new Dimension(80,20));
			tmpPanel.add(spMaxRequests);					
		}
		
		// 1.11. Supplicant Timeout & Re-Auth_Period
		tmpPanel = new JPanel();
		tmpLayout2 = new FlowLayout();
		tmpLayout2.setAlignment(FlowLayout.LEFT);
		tmpPanel.setLayout(tmpLayout2);	
		panel.add(tmpPanel);
		{
			JLabel label = lbSupplicantTimeout;
			label.setPreferredSize(new Dimension(100,20));
			label.setText("Supplicant Timeout:");
			tmpPanel.add(label);
			
			mdSupplicantTimeout = new SpinnerNumberModel(1,1,300,1);
			spSupplicantTimeout = new JSpinner(mdSupplicantTimeout);
			spSupplicantTimeout.setBorder(new BevelBorder(BevelBorder.LOWERED));
			spSupplicantTimeout.setPreferredSize(new Dimension(80,20));
			tmpPanel.add(spSupplicantTimeout);
						
			// Blank
			label = new JLabel();
			label.setPreferredSize(new Dimension(20,20));
			tmpPanel.add(label);
			
			label = lbReAuthPeriod;
			label.setPreferredSize(new Dimension(100,20));
			label.setText("Re-Auth Period:");
			tmpPanel.add(label);
			
			// Re-Auth Period has the widest range in the panel, 1..999999.
			mdReAuthPeriod = new SpinnerNumberModel(1,1,999999,1);
			spReAuthPeriod = new JSpinner(mdReAuthPeriod);
			spReAuthPeriod.setBorder(new BevelBorder(BevelBorder.LOWERED));
			spReAuthPeriod.setPreferredSize(new Dimension(80,20));
			tmpPanel.add(spReAuthPeriod);					
		}				
		
		
		// The Apply row sits in the south region, right-aligned and outside the 22-slot grid, so
		// it stays at the bottom whatever the grid's height.
		JPanel botPanel = new JPanel();
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.RIGHT);
		botPanel.setLayout(flowLayout);			
		this.add(botPanel,BorderLayout.SOUTH);		
		
		final JButton btApply = new JButton();
		btApply.setText("Apply");
		botPanel.add(btApply);

		//setEnable
		lbRadiusServerSettings.setEnabled(false);
		lbRadiusServerIp.setEnabled(false);
		tfRadiusServerIp.setEnabled(false);
		lbServerPort.setEnabled(false);
		spServerPort.setEnabled(false);
		lbAccountingPort.setEnabled(false);
		spAccountingPort.setEnabled(false);
		lbSharedKey.setEnabled(false);
		tfSharedKey.setEnabled(false);
		lbNASIdentifier.setEnabled(false);
		tfNASIdentifier.setEnabled(false);
		// At construction the selection is the first item, so this takes the Disable path and the
		// form opens greyed out. Only the protocol combo box and the Apply button stay usable.
		if(cbProtocal.getSelectedItem().equals("Disable"))
		{
			lbRadiusServerSettings.setEnabled(false);
			lbRadiusServerIp.setEnabled(false);
			tfRadiusServerIp.setEnabled(false);
			lbServerPort.setEnabled(false);
			spServerPort.setEnabled(false);
			lbAccountingPort.setEnabled(false);
			spAccountingPort.setEnabled(false);
			lbSharedKey.setEnabled(false);
			tfSharedKey.setEnabled(false);
			lbNASIdentifier.setEnabled(false);
			tfNASIdentifier.setEnabled(false);
			lbAdvancedSettings.setEnabled(false);
			
			lbQuietPeriod.setEnabled(false);
			spQuietPeriod.setEnabled(false);	
			lbServerTimeout.setEnabled(false);
			spServerTimeout.setEnabled(false);
			lbTXPeriod.setEnabled(false);
			spTXPeriod.setEnabled(false);	
			lbMaxRequests.setEnabled(false);
			spMaxRequests.setEnabled(false);
			lbSupplicantTimeout.setEnabled(false);
			spSupplicantTimeout.setEnabled(false);
			lbReAuthPeriod.setEnabled(false);
			spReAuthPeriod.setEnabled(false);
		}		
		else
		{
			lbRadiusServerSettings.setEnabled(true);
			lbRadiusServerIp.setEnabled(true);
			tfRadiusServerIp.setEnabled(true);
			lbServerPort.setEnabled(true);
			spServerPort.setEnabled(true);
			lbAccountingPort.setEnabled(true);
			spAccountingPort.setEnabled(true);
			lbSharedKey.setEnabled(true);
			tfSharedKey.setEnabled(true);
			lbNASIdentifier.setEnabled(true);
			tfNASIdentifier.setEnabled(true);
			lbAdvancedSettings.setEnabled(true);
			
			lbQuietPeriod.setEnabled(true);
			spQuietPeriod.setEnabled(true);	
			lbServerTimeout.setEnabled(true);
			spServerTimeout.setEnabled(true);
			lbTXPeriod.setEnabled(true);
			spTXPeriod.setEnabled(true);	
			lbMaxRequests.setEnabled(true);
			spMaxRequests.setEnabled(true);
			lbSupplicantTimeout.setEnabled(true);
			spSupplicantTimeout.setEnabled(true);
			lbReAuthPeriod.setEnabled(true);
			spReAuthPeriod.setEnabled(true);
		}				
		
		// Repeats the constructor's switch on every selection change. When a control is added,
		// both lists must list it: one missing here would keep its constructor state no matter how
		// the choice is toggled.
		cbProtocal.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0) {
				// The cast holds because this listener is registered only on cbProtocal. Choosing
				// any item other than "Disable" takes the enable branch.
				JComboBox source = (JComboBox)arg0.getSource();
				if(source.getSelectedItem().equals("Disable"))
				{
					lbRadiusServerSettings.setEnabled(false);
					lbRadiusServerIp.setEnabled(false);
					tfRadiusServerIp.setEnabled(false);
					lbServerPort.setEnabled(false);
					spServerPort.setEnabled(false);
					lbAccountingPort.setEnabled(false);
					spAccountingPort.setEnabled(false);
					lbSharedKey.setEnabled(false);
					tfSharedKey.setEnabled(false);
					lbNASIdentifier.setEnabled(false);
					tfNASIdentifier.setEnabled(false);
					lbAdvancedSettings.setEnabled(false);
					
					lbQuietPeriod.setEnabled(false);
					spQuietPeriod.setEnabled(false);	
					lbServerTimeout.setEnabled(false);
					spServerTimeout.setEnabled(false);
					lbTXPeriod.setEnabled(false);
					spTXPeriod.setEnabled(false);	
					lbMaxRequests.setEnabled(false);
					spMaxRequests.setEnabled(false);
					lbSupplicantTimeout.setEnabled(false);
					spSupplicantTimeout.setEnabled(false);
					lbReAuthPeriod.setEnabled(false);
					spReAuthPeriod.setEnabled(false);
				}		
				else
				{
					lbRadiusServerSettings.setEnabled(true);
					lbRadiusServerIp.setEnabled(true);
					tfRadiusServerIp.setEnabled(true);
					lbServerPort.setEnabled(true);
					spServerPort.setEnabled(true);
					lbAccountingPort.setEnabled(true);
					spAccountingPort.setEnabled(true);
					lbSharedKey.setEnabled(true);
					tfSharedKey.setEnabled(true);
					lbNASIdentifier.setEnabled(true);
					tfNASIdentifier.setEnabled(true);	
					lbAdvancedSettings.setEnabled(true);
					
					lbQuietPeriod.setEnabled(true);
					spQuietPeriod.setEnabled(true);	
					lbServerTimeout.setEnabled(true);
					spServerTimeout.setEnabled(true);
					lbTXPeriod.setEnabled(true);
					spTXPeriod.setEnabled(true);	
					lbMaxRequests.setEnabled(true);
					spMaxRequests.setEnabled(true);
					lbSupplicantTimeout.setEnabled(true);
					spSupplicantTimeout.setEnabled(true);
					lbReAuthPeriod.setEnabled(true);
					spReAuthPeriod.setEnabled(true);
				}
			}			
		});
		
		btApply.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
			}
		});
		
	}
}
