/*
 * Forwards each action event to a RestorePanel's package-private btOpen_actionPerformed, so that
 * panel can handle the click.
 */
package dalrito.uipanel_basics;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class btOpen_actionAdapter implements ActionListener
{
  RestorePanel adaptee;

  btOpen_actionAdapter(RestorePanel adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.btOpen_actionPerformed(e);
  }
}
