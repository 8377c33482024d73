/*
 * Shows trunk status as a scrolling three-column table with four fixed rows, Trunk.01 to Trunk.04,
 * each with a blank member cell and the type Static.
 */
package dalrito.uipanel_portconfiguration;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class PortTrunkStatusPanel extends JPanel {
  public PortTrunkStatusPanel() {
    setLayout(new BorderLayout());
    JPanel panel1 = new JPanel();
    add(panel1,BorderLayout.CENTER);
    String colHeads[] = { "Group ID","Trunk Member", "Type" };
    Object[][] data = {
      { " Trunk.01","          ", " Static" },
      { " Trunk.02","          ", " Static" },
      { " Trunk.03","          ", " Static" },
      { " Trunk.04","          ", " Static" }
    };
    JTable table = new JTable(data, colHeads);
    // A drag on a column edge trades width only with the next column, and the scroll pane supplies
    // the header row.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
    JScrollPane jsp = new JScrollPane(table,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    add(jsp, BorderLayout.CENTER);
  }
}
