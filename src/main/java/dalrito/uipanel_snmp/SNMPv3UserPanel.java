/*
 * Builds a form for SNMPv3 users. A scrollable table at the top shows one row per entry, with user
 * name and two password columns. Three label-and-field rows below it collect a new entry's values,
 * and Delete and Add buttons sit at the bottom right. Only the three text fields are kept as
 * fields; the table and buttons live only in the constructor.
 */
package dalrito.uipanel_snmp;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class SNMPv3UserPanel extends JPanel {
    private javax.swing.JTextField tfPrivacyPassword;
    private javax.swing.JTextField tfAuthPassword;
    private javax.swing.JTextField tfUserName;

    public SNMPv3UserPanel() {

        super();

        setLayout(new BorderLayout());

        // The blank first heading titles a column holding each row's number.
        String[] colHeads = {
            "     ", "User Name ", "Auth Password", "Privacy Password"
        };

        // Five hard-coded rows, each with four values in heading order; JTable wraps them in a
        // default model whose cells are editable.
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
        // Dragging a column border adjusts the next column the opposite way, so the total table
        // width stays the same.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);

        JScrollPane jsp = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // In the north region the scroll pane keeps its preferred height, and scroll bars appear
        // only when the table outgrows that viewport.
        add(jsp, BorderLayout.NORTH);

        JPanel centerPanel = new JPanel();
        // The grid has five rows for three form rows, so each gets a fifth of the height and the
        // last two cells stay empty.
        centerPanel.setLayout(new GridLayout(5, 0));
        add(centerPanel, BorderLayout.CENTER);

        JPanel userNamePanel = new JPanel();
        FlowLayout userNameLayout = new FlowLayout();
        userNameLayout.setAlignment(FlowLayout.LEFT);
        userNamePanel.setLayout(userNameLayout);
        centerPanel.add(userNamePanel);

        JLabel lbUserName = new JLabel();
        // The fixed 100-pixel label width lines up the three text fields at the same x position
        // under the left-aligned flow layouts.
        lbUserName.setPreferredSize(new Dimension(100, 20));
        lbUserName.setText("User Name:");
        userNamePanel.add(lbUserName);

        tfUserName = new JTextField();
        tfUserName.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfUserName.setPreferredSize(new Dimension(100, 20));
        userNamePanel.add(tfUserName);

        JPanel authPasswordPanel = new JPanel();
        FlowLayout authPasswordLayout = new FlowLayout();
        authPasswordLayout.setAlignment(FlowLayout.LEFT);
        authPasswordPanel.setLayout(authPasswordLayout);
        centerPanel.add(authPasswordPanel);

        JLabel lbAuthPassword = new JLabel();
        lbAuthPassword.setPreferredSize(new Dimension(100, 20));
        lbAuthPassword.setText("Auth Password:");
        authPasswordPanel.add(lbAuthPassword);

        tfAuthPassword = new JTextField();
        tfAuthPassword.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfAuthPassword.setPreferredSize(new Dimension(100, 20));
        authPasswordPanel.add(tfAuthPassword);

        JPanel privacyPasswordPanel = new JPanel();
        FlowLayout privacyPasswordLayout = new FlowLayout();
        privacyPasswordLayout.setAlignment(FlowLayout.LEFT);
        privacyPasswordPanel.setLayout(privacyPasswordLayout);
        centerPanel.add(privacyPasswordPanel);

        JLabel lbPrivacyPassword = new JLabel();
        lbPrivacyPassword.setPreferredSize(new Dimension(100, 20));
        lbPrivacyPassword.setText("Privacy Password:");
        privacyPasswordPanel.add(lbPrivacyPassword);

        tfPrivacyPassword = new JTextField();
        tfPrivacyPassword.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfPrivacyPassword.setPreferredSize(new Dimension(100, 20));
        privacyPasswordPanel.add(tfPrivacyPassword);

        JPanel southPanel = new JPanel();
        FlowLayout southLayout = new FlowLayout();
        // Components flow in the order they are added toward the right edge, so Add, added last,
        // ends up rightmost.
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
