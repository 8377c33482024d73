/*
 * Relays each action event it receives to miSnmpQueryItem_actionPerformed on the CMainFrame given
 * to its constructor, adding no logic.
 */
package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CMainFrame_miSnmpQueryItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miSnmpQueryItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miSnmpQueryItem_actionPerformed(e);
	}
}
