/*
 * Builds a form for trap receivers. A scrollable table at the top lists server IP, community and
 * trap version per row. Below it, rows for a server IP field, a community field and a V1/V2 radio
 * choice collect a new entry, with Delete and Add buttons at the bottom right. The two text fields
 * are kept as fields; the radio buttons, their group and the table exist only in the constructor.
 */
package dalrito.uipanel_snmp;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class TrapSettingsPanel extends JPanel {
    private javax.swing.JTextField tfCommunity;
    private javax.swing.JTextField tfServerIP;

    public TrapSettingsPanel() {

        super();

        setLayout(new BorderLayout());

        String[] colHeads = {
            "     ", "Server IP ", "Community", "Trap Version"
        };

        // Five fixed rows whose four values follow the column headings, with the first value
        // giving the row number.
        Object[][] data = {
            {
                " 1", "192.168.1.2", "Link", "No"
            },
            {
                " 2", "192.168.1.2", "Link", "No"
            },
            {
                " 3", "192.168.1.2", "Link", "No"
            },
            {
                " 4", "192.168.1.2", "Link", "No"
            },
            {
                " 5", "192.168.1.2", "Link", "No"
            }
        };

        JTable table = new JTable(data, colHeads);
        // When one column is resized, only the next column changes the opposite way, keeping the
        // overall width.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);

        JScrollPane jsp = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        add(jsp, BorderLayout.NORTH);

        JPanel centerPanel = new JPanel();
        // With three form rows in a five-row grid, each row takes a fifth of the height; a
        // 200-pixel panel gives 40 pixels each and leaves 80 blank at the bottom.
        centerPanel.setLayout(new GridLayout(5, 0));
        add(centerPanel, BorderLayout.CENTER);

        JPanel serverIPPanel = new JPanel();
        FlowLayout serverIPLayout = new FlowLayout();
        serverIPLayout.setAlignment(FlowLayout.LEFT);
        serverIPPanel.setLayout(serverIPLayout);
        centerPanel.add(serverIPPanel);

        JLabel lbServerIP = new JLabel();
        // Each label is fixed at 100 pixels wide so the controls after it start at the same x in
        // every left-aligned row.
        lbServerIP.setPreferredSize(new Dimension(100, 20));
        lbServerIP.setText("Server IP:");
        serverIPPanel.add(lbServerIP);

        tfServerIP = new JTextField();
        tfServerIP.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfServerIP.setPreferredSize(new Dimension(100, 20));
        serverIPPanel.add(tfServerIP);

        JPanel communityPanel = new JPanel();
        FlowLayout communityLayout = new FlowLayout();
        communityLayout.setAlignment(FlowLayout.LEFT);
        communityPanel.setLayout(communityLayout);
        centerPanel.add(communityPanel);

        JLabel lbCommunity = new JLabel();
        lbCommunity.setPreferredSize(new Dimension(100, 20));
        lbCommunity.setText("Community:");
        communityPanel.add(lbCommunity);

        tfCommunity = new JTextField();
        tfCommunity.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfCommunity.setPreferredSize(new Dimension(100, 20));
        communityPanel.add(tfCommunity);

        JPanel trapVersionPanel = new JPanel();
        FlowLayout trapVersionLayout = new FlowLayout();
        trapVersionLayout.setAlignment(FlowLayout.LEFT);
        trapVersionPanel.setLayout(trapVersionLayout);
        centerPanel.add(trapVersionPanel);

        JLabel lbTrapVersion = new JLabel();
        lbTrapVersion.setPreferredSize(new Dimension(100, 20));
        lbTrapVersion.setText("Trap Version:");
        trapVersionPanel.add(lbTrapVersion);

        JRadioButton rbV1 = new JRadioButton();
        rbV1.setText("V1");
        trapVersionPanel.add(rbV1);

        JRadioButton rbV2 = new JRadioButton();
        rbV2.setText("V2");
        trapVersionPanel.add(rbV2);

        // The group lets at most one of V1 and V2 be selected; neither is selected at first
        // because no button is set.
        ButtonGroup trapVersionGroup = new ButtonGroup();
        trapVersionGroup.add(rbV1);
        trapVersionGroup.add(rbV2);

        JPanel southPanel = new JPanel();
        FlowLayout southLayout = new FlowLayout();
        // Add, appended after Delete, lands at the right edge.
        southLayout.setAlignment(FlowLayout.TRAILING);
        southPanel.setLayout(southLayout);
        add(southPanel, BorderLayout.SOUTH);

        JButton btDelete = new JButton();
        btDelete.setText("Delete");
        southPanel.add(btDelete);

        JButton btAdd = new JButton();
        btAdd.setText("Add");
        southPanel.add(btAdd);
    }
}
