/*
 * Relays only resize events to this_componentResized on the given CMainFrame; other component
 * events keep ComponentAdapter's empty defaults.
 */
package commander;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class CMainFrame_this_componentAdapter extends ComponentAdapter {
	CMainFrame adaptee;

	CMainFrame_this_componentAdapter(CMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void componentResized(ComponentEvent e) {
		adaptee.this_componentResized(e);
	}
}
