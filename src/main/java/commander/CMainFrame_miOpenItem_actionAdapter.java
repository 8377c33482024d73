package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Open menu clicks to the frame's handler method.
 */
class CMainFrame_miOpenItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miOpenItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miOpenItem_actionPerformed(e);
	}
}
