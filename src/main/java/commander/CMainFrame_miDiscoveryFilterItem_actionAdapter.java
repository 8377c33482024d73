package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes Discovery Filter menu actions to the frame's handler method.
 */
class CMainFrame_miDiscoveryFilterItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miDiscoveryFilterItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miDiscoveryFilterItem_actionPerformed(e);
	}
}
