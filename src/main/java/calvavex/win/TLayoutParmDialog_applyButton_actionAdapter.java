/*
 * Routes each Apply button click to TLayoutParmDialog.applyButton_actionPerformed, passing the
 * event through unchanged; jbInit registers one instance per dialog.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TLayoutParmDialog_applyButton_actionAdapter implements ActionListener {
  TLayoutParmDialog adaptee;

  TLayoutParmDialog_applyButton_actionAdapter(TLayoutParmDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.applyButton_actionPerformed(e);
  }
}
