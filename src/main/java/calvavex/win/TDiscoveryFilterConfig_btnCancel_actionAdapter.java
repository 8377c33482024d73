/*
 * Passes Cancel-button action events to TDiscoveryFilterConfig.btnCancel_actionPerformed, which
 * closes the dialog without changing the config.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TDiscoveryFilterConfig_btnCancel_actionAdapter implements ActionListener
{
  TDiscoveryFilterConfig adaptee;

  TDiscoveryFilterConfig_btnCancel_actionAdapter(TDiscoveryFilterConfig adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.btnCancel_actionPerformed(e);
  }
}
