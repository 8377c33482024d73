/*
 * Shows one right-aligned Reboot button. Each click sends a single SNMP set through the stored
 * manager.
 */
package dalrito.uipanel_basics;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import dalrito.snmpmanager.SNMPManager;

public class RebootPanel extends JPanel implements ActionListener{
	
	/**
	 * Used only by actionPerformed. A null manager passed to the constructor fails on the first
	 * click, not at construction.
	 */
	private SNMPManager manager;
	//----------------------------------------------------------------------------------------------------------------
	public RebootPanel(SNMPManager manager) {
		this.manager = manager;
		setLayout(new BorderLayout());
		//----------------------------------------------------------------------------------------------------------------
		JPanel panel = new JPanel();
		FlowLayout layout = new FlowLayout();
		layout.setAlignment(FlowLayout.TRAILING);
		//----------------------------------------------------------------------------------------------------------------
		panel.setLayout(layout);
		add(panel,BorderLayout.SOUTH);
		//----------------------------------------------------------------------------------------------------------------
		JButton btRoot = new JButton();
		btRoot.setText("Reboot");
		btRoot.addActionListener(RebootPanel.this);
		panel.add(btRoot);
	}
     //----------------------------------------------------------------------------------------------------------------

	/******************************************************************************************
	 *
	 *    FUNCTION NAME :  actionPerformed
	 *
	 *******************************************************************************************/

	public void actionPerformed(final ActionEvent e)
	{
		// Writes the integer 1 to this fixed OID on every click, with the value type passed as a
		// class name string.
		manager.setMyMibEntry("1.3.6.1.4.1.50000.0.0.1.2.9.1.0","snmp.SNMPInteger",1);
	}
}
