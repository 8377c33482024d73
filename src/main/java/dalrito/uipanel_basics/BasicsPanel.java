/*
 * Hosts a single LoginForm, placed in BorderLayout's CENTER so it takes all of the panel's space.
 */
package dalrito.uipanel_basics;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class BasicsPanel extends JPanel {
	public BasicsPanel() {
        super();
        this.setLayout(new BorderLayout());
        
        LoginForm panel = new LoginForm();
        this.add(panel, BorderLayout.CENTER);                
	}

}
