package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards CircleLayout menu actions to the frame's handler method.
 */
class CMainFrame_miCircleLayoutItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miCircleLayoutItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miCircleLayoutItem_actionPerformed(e);
	}
}
