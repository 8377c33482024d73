package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards zoom in toolbar clicks to the frame's handler method.
 */
class CMainFrame_btnZoomIn_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_btnZoomIn_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.btnZoomIn_actionPerformed(e);
	}
}
