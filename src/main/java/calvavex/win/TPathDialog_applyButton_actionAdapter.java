package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 어댑터 클래스 - 적용 버튼을 누루면 Port Link 정보를 출력한다.
 */
class TPathDialog_applyButton_actionAdapter implements ActionListener {
	/**
	 * Forwards the Apply button click to the dialog's handler.
	 */
	TPathDialog adaptee;

	TPathDialog_applyButton_actionAdapter(TPathDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.applyButton_actionPerformed(e);
	}
}
