package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards discovery filter toolbar clicks to the frame's handler method.
 */
class CMainFrame_btnDiscoveryFilter_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_btnDiscoveryFilter_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.btnDiscoveryFilter_actionPerformed(e);
	}
}
