/*
 * Builds a client entries view: a left-aligned heading strip in the north and, below it, a
 * scrollable table filling the rest of the panel. The table is populated from fixed in-memory
 * sample rows, not from any data source.
 */
package dalrito.uipanel_basics;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/** 配置面板中的Client Entries面板 */
public class ClientEntriesPanel extends JPanel
{
    public ClientEntriesPanel() 
    {
        super();
        this.setLayout(new BorderLayout());
        JPanel panel = new JPanel();
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setAlignment(FlowLayout.LEFT);
        panel.setLayout(flowLayout);
        this.add(panel, BorderLayout.NORTH);
        
        JLabel totalLabel = new JLabel();
        // The label carries no number; nothing in this class appends a count to it.
        totalLabel.setText("Total client entries:");
        panel.add(totalLabel);
        
        //test
        String colHeads[] = {" ","IP Address","Client ID","Type", "Status", "Lease" };

        Object[][] data = {
          {" 1","IP Address","Client ID","Type", "Status", "Lease" },
          { " 2","IP Address","Client ID","Type", "Status", "Lease" },
          { " 3","IP Address","Client ID","Type", "Status", "Lease" },
          { " 4","IP Address","Client ID","Type", "Status", "Lease" },
          { " 5","IP Address","Client ID","Type", "Status", "Lease" }
        };
        
        JTable table = new JTable(data,colHeads);
        // Only the neighbor of a dragged column border is resized, so the six columns keep their
        // overall width.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        JScrollPane jsp = new JScrollPane(table,
              JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
              JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        this.add(jsp, BorderLayout.CENTER);
    }
}
