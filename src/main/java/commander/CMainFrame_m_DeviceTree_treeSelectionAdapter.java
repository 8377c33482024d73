package commander;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Forwards device tree selection changes to the frame's handler method.
 */
class CMainFrame_m_DeviceTree_treeSelectionAdapter implements TreeSelectionListener {
	CMainFrame adaptee;

	CMainFrame_m_DeviceTree_treeSelectionAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void valueChanged(TreeSelectionEvent e) {
		adaptee.m_DeviceTree_valueChanged(e);
	}
}
