/*
 * Forwards the Close button's action events to m_CloseButton_actionPerformed on the TTopoDialog
 * that was passed to the constructor.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TTopoDialog_m_CloseButton_actionAdapter implements ActionListener {
    TTopoDialog adaptee;

    TTopoDialog_m_CloseButton_actionAdapter(TTopoDialog adaptee) {
        this.adaptee = adaptee;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        adaptee.m_CloseButton_actionPerformed(e);
    }
}
