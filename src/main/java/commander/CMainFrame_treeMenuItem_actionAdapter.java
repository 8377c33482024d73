/*
 * Relays each action event to miTreeMenuItem_actionPerformed on the given CMainFrame; note the
 * target name differs from the class name.
 */
package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CMainFrame_treeMenuItem_actionAdapter implements java.awt.event.ActionListener {
	CMainFrame adaptee;

	CMainFrame_treeMenuItem_actionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.miTreeMenuItem_actionPerformed(e);
	}
}
