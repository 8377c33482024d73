package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Exit menu clicks to the frame's handler method.
 */
class CMainFrame_miExitItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miExitItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miExitItem_actionPerformed(e);
	}
}
