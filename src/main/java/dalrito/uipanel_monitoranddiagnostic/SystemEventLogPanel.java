/*
 * Builds an event log view with a page selector at the top, a text area filling the center and a
 * right-aligned Clear button at the bottom. Only the page combo box is kept as a field. It is
 * created with no items, so its selection stays null until items are added.
 */
package dalrito.uipanel_monitoranddiagnostic;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

public class SystemEventLogPanel extends JPanel
{
	private JComboBox cbViewPage;
	
	public SystemEventLogPanel()
	{		
		this.setLayout(new BorderLayout());
		
		JPanel panel = new JPanel();
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		panel.setLayout(flowLayout);
		
		this.add(panel, BorderLayout.NORTH);
		
		JLabel viewPageLabel = new JLabel();
		viewPageLabel.setText("View Page:");
		panel.add(viewPageLabel);
		
		cbViewPage = new JComboBox();
		cbViewPage.setBorder(new BevelBorder(BevelBorder.LOWERED));
		// The fixed 60-by-20 size holds the combo box's width steady, whatever items are added
		// later.
		cbViewPage.setPreferredSize(new Dimension(60, 20));
		
		panel.add(cbViewPage);
		
		JTextArea ta = new JTextArea();
		ta.setBorder(new BevelBorder(BevelBorder.LOWERED));
		
		// The text area sits directly in CENTER, so it takes all the space left over by the north
		// and south rows rather than its own preferred size.
		this.add(ta, BorderLayout.CENTER);
		
		JPanel panel_1 = new JPanel();
		FlowLayout flowLayout_1 = new FlowLayout();
		flowLayout_1.setAlignment(FlowLayout.TRAILING);
		panel_1.setLayout(flowLayout_1);
		
		this.add(panel_1, BorderLayout.SOUTH);
		
		JButton btClear = new JButton();
		btClear.setText("Clear");
		panel_1.add(btClear);
	}
}
