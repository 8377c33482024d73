/*
 * Forwards each action event to UpgradePanel.btOpen_actionPerformed; UpgradePanel registers it on
 * its Open button to open the file chooser.
 */
package dalrito.uipanel_basics;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class btUpOpen_actionAdapter implements ActionListener
{
  UpgradePanel adaptee;

  btUpOpen_actionAdapter(UpgradePanel adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.btOpen_actionPerformed(e);
  }
}
