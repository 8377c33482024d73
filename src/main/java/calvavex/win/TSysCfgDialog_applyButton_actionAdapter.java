/*
 * Forwards the Apply button's action events to applyButton_actionPerformed on the TSysCfgDialog
 * that was passed to the constructor.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TSysCfgDialog_applyButton_actionAdapter implements ActionListener {

    TSysCfgDialog adaptee;

    TSysCfgDialog_applyButton_actionAdapter(TSysCfgDialog adaptee) {
        this.adaptee = adaptee;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        adaptee.applyButton_actionPerformed(e);
    }

}
