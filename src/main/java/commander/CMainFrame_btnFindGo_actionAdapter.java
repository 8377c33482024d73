package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Find panel's Go clicks to the frame's handler method.
 */
class CMainFrame_btnFindGo_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_btnFindGo_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.btnFindGo_actionPerformed(e);
	}
}
