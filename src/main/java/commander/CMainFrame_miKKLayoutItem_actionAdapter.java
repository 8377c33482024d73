package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards KKLayout menu actions; the target handler name is spelled "ation".
 */
class CMainFrame_miKKLayoutItem_actionAdapter implements ActionListener {
	CMainFrame adaptee;

	CMainFrame_miKKLayoutItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miKKLayoutItem_ationPerformed(e);
	}
}
