package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards discovery toolbar clicks to the frame's handler method.
 */
class CMainFrame_btnDiscovery_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_btnDiscovery_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.btnDiscovery_actionPerformed(e);
	}
}
