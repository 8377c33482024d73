/*
 * Relays clicks from the Update button, where TVertexDialog.jbInit registers it, to that dialog's
 * updateButton_actionPerformed handler.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TVertexDialog_updateButton_actionAdapter implements ActionListener{
    TVertexDialog adaptee;

    TVertexDialog_updateButton_actionAdapter(TVertexDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e){
        adaptee.updateButton_actionPerformed(e);
    }
}
