/*
 * Passes Apply-button action events to the TAnnotationDialog it was given, which saves the text
 * and closes.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TAnnotationDialog_actionAdapter
implements ActionListener
{
  TAnnotationDialog adaptee;

  TAnnotationDialog_actionAdapter( TAnnotationDialog adaptee )
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed( ActionEvent e )
  {
    adaptee.bnApply_actionPerformed( e );
  }
}
