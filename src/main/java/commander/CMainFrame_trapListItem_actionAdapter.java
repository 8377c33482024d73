/*
 * Relays each action event it receives to trapListItem_actionPerformed on the CMainFrame given to
 * its constructor, adding no logic.
 */
package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CMainFrame_trapListItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_trapListItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.trapListItem_actionPerformed(e);
	}
}
