/*
 * Shows per-port statistics as a ten-column table inside a bordered scroll pane, with a
 * right-aligned Clear button below. The constructor fills the table once from fixed arrays, and
 * nothing in this class changes it later.
 */
package dalrito.uipanel_monitoranddiagnostic;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;

public class PortStatisticsPanel extends JPanel
{
	public PortStatisticsPanel()
	{
		this.setLayout(new BorderLayout());
		
    String[] colHeads = { "Port", "Type", "Link", "State", "TX Good", "TX Bad", "RX Good", "RX Bad", "TX About", "Colision" };
    
    // Each row lists ten values to match the ten headers. The table reads cells by column index,
    // so a shorter row would throw when a missing column is drawn.
    Object[][] data =
    {
    	{" ", " 1", "No", "", "", "", "", "", "", ""},
    	{" ", " 2", "No", "", "", "", "", "", "", ""},
    	{" ", " 3", "No", "", "", "", "", "", "", ""},
    	{" ", " 4", "No", "", "", "", "", "", "", ""},
    	{" ", " 5", "No", "", "", "", "", "", "", ""}
    };
    
    JTable table = new JTable(data, colHeads);
    
    // Fitting ten columns to the viewport width keeps them all visible at once, each getting about
    // a tenth of the width, and avoids a horizontal scroll bar.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
    
    JScrollPane jsp = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    jsp.setBorder(new BevelBorder(BevelBorder.LOWERED));
		
    this.add(jsp, BorderLayout.CENTER);
		
		JPanel southPanel = new JPanel();
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.TRAILING);
		southPanel.setLayout(flowLayout);
		this.add(southPanel, BorderLayout.SOUTH);
		
		JButton btClear = new JButton();
		btClear.setText("Clear");
		southPanel.add(btClear);
	}
}
