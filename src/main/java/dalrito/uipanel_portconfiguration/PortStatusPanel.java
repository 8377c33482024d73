/*
 * Lays out a port status view: a left-aligned caption above a scrolling six-column table of five
 * fixed rows, one per port. The table and its data exist only inside the constructor.
 */
package dalrito.uipanel_portconfiguration;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class PortStatusPanel extends JPanel {
  public PortStatusPanel() {
    setLayout(new BorderLayout());
    JPanel panel1 = new JPanel();
    FlowLayout flowLayout = new FlowLayout();
    flowLayout.setAlignment(FlowLayout.LEFT);
    panel1.setLayout(flowLayout);
    add(panel1,BorderLayout.NORTH);
    JLabel totalLabel  = new JLabel();
    totalLabel.setText("Total client entries:");
    panel1.add(totalLabel);
    String colHeads[] = { "Port No.","Type", "Link","State","Speed/Duplec", "Flow Control" };
    // Each row starts with a space-padded port number and repeats the header text in its other
    // five cells; JTable wraps these arrays in a default model.
    Object[][] data = {
      { " 1","Type", "Link","State","Speed/Duplec", "Flow Control" },
      { " 2","Type", "Link","State","Speed/Duplec", "Flow Control" },
      { " 3","Type", "Link","State","Speed/Duplec", "Flow Control" },
      { " 4","Type", "Link","State","Speed/Duplec", "Flow Control" },
      { " 5","Type", "Link","State","Speed/Duplec", "Flow Control" }
    };
    JTable table = new JTable(data, colHeads);
    // NEXT_COLUMN makes a drag on a column edge take width only from the column to its right.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
    // The scroll pane is what shows the table's column header row.
    JScrollPane jsp = new JScrollPane(table,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    add(jsp, BorderLayout.CENTER);
  }
}
