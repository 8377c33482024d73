/*
 * Routes each Refresh button click to TLinkDialog.updateButton_actionPerformed, which reloads both
 * neighbor tables; jbInit registers one instance per dialog.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TLinkDialog_updateButton_actionAdapter implements ActionListener {
  TLinkDialog adaptee;

  TLinkDialog_updateButton_actionAdapter(TLinkDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.updateButton_actionPerformed(e);
  }
}
