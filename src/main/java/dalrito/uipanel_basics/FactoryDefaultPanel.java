/*
 * Builds a factory-default form with three checkboxes stacked in a grid and an Apply button in a
 * trailing row at the bottom. The checkboxes are constructor locals, so their ticked states are
 * held only by the components themselves.
 */
package dalrito.uipanel_basics;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class FactoryDefaultPanel extends JPanel implements ActionListener{
	
	public FactoryDefaultPanel() {
		this.setLayout(new BorderLayout());
		JPanel panelRows = new JPanel();
		// Twenty rows with zero columns gives a single column in which each row takes a twentieth
		// of the height, so the three checkbox rows sit together at the top.
		panelRows.setLayout(new GridLayout(20, 0));
		this.add(panelRows, BorderLayout.CENTER);
		
		{
			JPanel rowPanel = new JPanel();
			FlowLayout rowLLayout = new FlowLayout();
			// A zero vertical gap keeps each checkbox flush within its grid cell.
			rowLLayout.setVgap(0);
			rowLLayout.setAlignment(FlowLayout.LEADING);
			rowPanel.setLayout(rowLLayout);
			panelRows.add(rowPanel);

			JCheckBox cbKcIpAddressSettings = new JCheckBox();
			cbKcIpAddressSettings.setText("Keep Current IP Address Settings");
			// Both keep options start ticked, while the reboot box below starts unticked.
			cbKcIpAddressSettings.setSelected(true);
			rowPanel.add(cbKcIpAddressSettings);
		}
		
		{
			JPanel rowPanel = new JPanel();
			FlowLayout rowLLayout = new FlowLayout();
			rowLLayout.setVgap(0);
			rowLLayout.setAlignment(FlowLayout.LEADING);
			rowPanel.setLayout(rowLLayout);
			panelRows.add(rowPanel);

			JCheckBox cbKcUsernamePassword = new JCheckBox();
			cbKcUsernamePassword.setText("Keep Current Username and Password");
			cbKcUsernamePassword.setSelected(true);
			rowPanel.add(cbKcUsernamePassword);
		}
		
		{
			JPanel rowPanel = new JPanel();
			FlowLayout rowLLayout = new FlowLayout();
			rowLLayout.setVgap(0);
			rowLLayout.setAlignment(FlowLayout.LEADING);
			rowPanel.setLayout(rowLLayout);
			panelRows.add(rowPanel);

			JCheckBox cbReboot = new JCheckBox();
			cbReboot.setText("Reboot");
			rowPanel.add(cbReboot);
		}
		
		JPanel buttonPanel = new JPanel();
		FlowLayout layout = new FlowLayout();
		layout.setAlignment(FlowLayout.TRAILING);
		buttonPanel.setLayout(layout);
		this.add(buttonPanel, BorderLayout.SOUTH);
		{
			JButton btApply = new JButton();
			btApply.setText("Apply");
			// Clicks on Apply are delivered to this panel's own actionPerformed.
			btApply.addActionListener(this);
			buttonPanel.add(btApply);
		}
		
	}
	
	public void actionPerformed(ActionEvent e) {
		
	}
}
