/*
 * Forwards Query button clicks to the owning TSnmpDialog, which sends the read request and lists
 * the results.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 어댑터 클래스 - bnQueryButton 을 누를시의 동작
 */
class TSnmpDialog_bnQueryButton_actionAdapter implements ActionListener {
	TSnmpDialog adaptee;

	TSnmpDialog_bnQueryButton_actionAdapter(TSnmpDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.bnQueryButton_actionPerformed(e);
	}
}
