package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Centralize menu actions to the frame's handler method.
 */
class CMainFrame_miCentralizeItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miCentralizeItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miCentralizeItem_actionPerformed(e);
	}
}
