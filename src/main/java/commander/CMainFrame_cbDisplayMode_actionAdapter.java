package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards mode combo box actions to the frame's handler method.
 */
class CMainFrame_cbDisplayMode_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_cbDisplayMode_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.cbDisplayMode_actionPerformed(e);
	}
}
