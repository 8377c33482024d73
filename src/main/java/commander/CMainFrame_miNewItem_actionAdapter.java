package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards New menu clicks to the frame's handler method.
 */
class CMainFrame_miNewItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miNewItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miNewItem_actionPerformed(e);
	}
}
