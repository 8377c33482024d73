/*
 * Forwards Set button clicks to the owning TSnmpDialog, which writes the value and lists the
 * returned results.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 어댑터 클래스 - 쓰기 버튼을 누를시의 처리
 */
class TSnmpDialog_bnSetButton_actionAdapter implements ActionListener {
	TSnmpDialog adaptee;

	TSnmpDialog_bnSetButton_actionAdapter(TSnmpDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.bnSetButton_actionPerformed(e);
	}
}
