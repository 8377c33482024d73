/*
 * Relays clicks from the Refresh button, where TVertexDialog.jbInit registers it, to that dialog's
 * refreshButton_actionPerformed handler.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TVertexDialog_refreshButton_actionAdapter implements ActionListener{
    TVertexDialog adaptee;

    TVertexDialog_refreshButton_actionAdapter(TVertexDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e){
        adaptee.refreshButton_actionPerformed(e);
    }

}
