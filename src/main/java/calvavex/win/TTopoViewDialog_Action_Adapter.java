/*
 * Forwards each action event from the control it is registered on to the apply handler of the
 * TTopoViewDialog it was built with.
 */
package calvavex.win;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TTopoViewDialog_Action_Adapter implements ActionListener{
    TTopoViewDialog adaptee;

    TTopoViewDialog_Action_Adapter(TTopoViewDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e){
        adaptee.applyButton_actionPerfomed(e);
    }

}
