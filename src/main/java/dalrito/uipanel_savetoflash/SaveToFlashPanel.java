/*
 * Shows a single Save button on the trailing side of a strip docked to the bottom of a
 * BorderLayout, leaving the centre empty.
 */
package dalrito.uipanel_savetoflash;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class SaveToFlashPanel extends JPanel {
	public SaveToFlashPanel(){
	    setLayout(new BorderLayout());
	    
	    JPanel jpButton = new JPanel();
		FlowLayout flowLayoutButton = new FlowLayout();
		// Trailing alignment keeps Save at the right edge.
		flowLayoutButton.setAlignment(FlowLayout.TRAILING);
		jpButton.setLayout(flowLayoutButton);
		add(jpButton,BorderLayout.SOUTH);
	    
		final JButton btnSave = new JButton();
		btnSave.setText("Save");
		jpButton.add(btnSave);
	}
}
