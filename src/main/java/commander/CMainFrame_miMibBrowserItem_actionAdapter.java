package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes MIB Browser menu actions to the frame's handler method.
 */
class CMainFrame_miMibBrowserItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miMibBrowserItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miMibBrowserItem_actionPerformed(e);
	}
}
