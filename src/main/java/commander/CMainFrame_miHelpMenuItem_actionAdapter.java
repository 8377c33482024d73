package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards About menu actions to the frame's handler method.
 */
class CMainFrame_miHelpMenuItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miHelpMenuItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miHelpMenuItem_actionPerformed(e);
	}
}
