package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shared by the Management items; the handler tells them apart by action command.
 */
class CMainFrame_miManageMenuItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miManageMenuItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miManageMenuItem_actionPerformed(e);
	}
}
