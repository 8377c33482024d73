/*
 * Relays each action event it receives to miTopoViewCfgItem_actionPerformed on the CMainFrame
 * given to its constructor, adding no logic.
 */
package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CMainFrame_miTopoViewCfgItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miTopoViewCfgItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miTopoViewCfgItem_actionPerformed(e);
	}
}
