package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SnmpDialog_bnSetButton_actionAdapter implements java.awt.event.ActionListener {
	SnmpDialog adaptee;

	SnmpDialog_bnSetButton_actionAdapter(SnmpDialog adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Runs the dialog's set handler for each Set button press.
	 */
	public void actionPerformed(ActionEvent e) {
		adaptee.bnSetButton_actionPerformed(e);
	}
}
