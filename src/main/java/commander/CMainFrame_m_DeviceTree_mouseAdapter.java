package commander;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only mouse presses reach the frame; the handler opens the device tree popup on a right press.
 */
class CMainFrame_m_DeviceTree_mouseAdapter extends MouseAdapter {
	CMainFrame adaptee;

	CMainFrame_m_DeviceTree_mouseAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void mousePressed(MouseEvent e) {
		adaptee.m_DeviceTree_mousePressed(e);
	}
}
