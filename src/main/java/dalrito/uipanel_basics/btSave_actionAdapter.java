/*
 * Forwards each action event to a BackupPanel's package-private btSave_actionPerformed, so that
 * panel can handle the click.
 */
package dalrito.uipanel_basics;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class btSave_actionAdapter implements ActionListener
{
  BackupPanel adaptee;

  btSave_actionAdapter(BackupPanel adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.btSave_actionPerformed(e);
  }
}
