package commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SnmpDialog_bnQueryButton_actionAdapter implements java.awt.event.ActionListener {
	SnmpDialog adaptee;

	SnmpDialog_bnQueryButton_actionAdapter(SnmpDialog adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Runs the dialog's query handler for each Query button press.
	 */
	public void actionPerformed(ActionEvent e) {
		adaptee.bnQueryButton_actionPerformed(e);
	}
}
