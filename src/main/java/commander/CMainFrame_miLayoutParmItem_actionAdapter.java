package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Layout Parameter Config menu actions; the target handler name carries the class prefix.
 */
class CMainFrame_miLayoutParmItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miLayoutParmItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.CMainFrame_miLayoutParmItem_actionPerformed(e);
	}
}
