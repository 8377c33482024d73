/*
 * Forwards Refresh clicks to the owning TPortLinkDialog, which re-reads both devices' port links.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 어댑터 클래스 - 정보를 업데이트하기 위한 클래스
 */
class TPortLinkDialog_updateButton_actionAdapter implements ActionListener {
	TPortLinkDialog adaptee;

	TPortLinkDialog_updateButton_actionAdapter(TPortLinkDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.updateButton_actionPerformed(e);
	}
}
