/*
 * Passes Apply-button action events to TDiscoveryFilterConfig.btnApply_actionPerformed, which
 * validates the input, saves it and closes.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TDiscoveryFilterConfig_btnApply_actionAdapter implements ActionListener
{
  TDiscoveryFilterConfig adaptee;

  TDiscoveryFilterConfig_btnApply_actionAdapter( TDiscoveryFilterConfig adaptee )
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed( ActionEvent e )
  {
    adaptee.btnApply_actionPerformed(e);
  }
}
