package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes Discovery menu actions to the frame's handler method.
 */
class CMainFrame_miDiscoveryItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miDiscoveryItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miDiscoveryItem_actionPerformed(e);
	}
}
