package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards zoom out toolbar clicks to the frame's handler method.
 */
class CMainFrame_btnZoomOut_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_btnZoomOut_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.btnZoomOut_actionPerformed(e);
	}
}
