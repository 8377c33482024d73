/*
 * Passes action events from the Close button to the handler of the TAboutDialog it was built with.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TAboutDialog_actionAdapter
implements ActionListener
{
  TAboutDialog adaptee;

  TAboutDialog_actionAdapter( TAboutDialog adaptee )
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed( ActionEvent e )
  {
    adaptee.closeButton_actionPerformed( e );
  }
}
