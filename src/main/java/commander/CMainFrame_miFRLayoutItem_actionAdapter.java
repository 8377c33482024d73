package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards FRLayout menu actions to the frame's handler method.
 */
class CMainFrame_miFRLayoutItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miFRLayoutItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miFRLayoutItem_actionPerformed(e);
	}
}
