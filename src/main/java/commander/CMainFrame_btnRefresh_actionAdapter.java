package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards refresh toolbar clicks to the frame's handler method.
 */
class CMainFrame_btnRefresh_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_btnRefresh_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.btnRefresh_actionPerformed(e);
	}
}
