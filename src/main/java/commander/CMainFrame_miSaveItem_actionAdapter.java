/*
 * Relays each action event it receives to miSaveItem_actionPerformed on the CMainFrame given to
 * its constructor, adding no logic.
 */
package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CMainFrame_miSaveItem_actionAdapter implements java.awt.event.ActionListener {
	CMainFrame adaptee;

	CMainFrame_miSaveItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miSaveItem_actionPerformed(e);
	}
}
