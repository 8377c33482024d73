package commander;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only mouse presses reach the frame; the handler opens the trap list popup on a right press.
 */
class CMainFrame_m_TrapList_mouseAdapter extends MouseAdapter {
	CMainFrame adaptee;

	CMainFrame_m_TrapList_mouseAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void mousePressed(MouseEvent e) {
		adaptee.m_TrapList_mousePressed(e);
	}
}
