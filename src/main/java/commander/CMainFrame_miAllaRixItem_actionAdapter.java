package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes MIB Browser menu actions to the frame's handler method.
 */
class CMainFrame_miAllaRixItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miAllaRixItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miAllaRixItem_actionPerformed(e);
	}
}
