/*
 * Builds a Swing form for community strings: a two-column header, four rows each pairing a text
 * field preset to "public" with a combo box, and an Apply button at the bottom right. One
 * GridBagLayout and one reused GridBagConstraints drive the header and every row, so constraint
 * fields must be reset before each component is registered.
 */
package dalrito.uipanel_snmp;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class CommunityPanel extends JPanel {

    public CommunityPanel() {

        super();

        setLayout(new BorderLayout());

        JPanel panel = new JPanel();
        add(panel, BorderLayout.NORTH);

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        panel.setLayout(gridbag);

        c.weightx = 0.5;
        c.fill = GridBagConstraints.HORIZONTAL;
        // RELATIVE makes a component the next-to-last cell of its row, and the later REMAINDER
        // component closes the row, giving two columns.
        c.gridwidth = GridBagConstraints.RELATIVE;

        JLabel lbCommunityString = new JLabel();
        lbCommunityString.setBorder(new BevelBorder(BevelBorder.RAISED));
        lbCommunityString.setText("Community String");
        lbCommunityString.setPreferredSize(new Dimension(500, 20));
        lbCommunityString.setMinimumSize(new Dimension(500, 20));
        gridbag.setConstraints(lbCommunityString, c);
        panel.add(lbCommunityString);

        JLabel lbPrivilege = new JLabel();
        lbPrivilege.setBorder(new BevelBorder(BevelBorder.RAISED));
        lbPrivilege.setText("Privilege");

        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(lbPrivilege, c);
        panel.add(lbPrivilege);

        JPanel centerPanel = new JPanel();
        // With 20 rows and 0 columns, GridLayout works out one column, and each of the four rows
        // gets a twentieth of the height; a 400-pixel-tall panel gives 20 pixels per row and
        // leaves the lower 16 cells empty.
        centerPanel.setLayout(new GridLayout(20, 0));
        add(centerPanel, BorderLayout.CENTER);

        for (int i = 0; i < 4; i++) {
            JPanel rowPanel = new JPanel();
            rowPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
            centerPanel.add(rowPanel);
            // The header's GridBagLayout is shared here; setConstraints stores a copy of the
            // constraints for each component.
            rowPanel.setLayout(gridbag);

            c.weightx = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            // Reset because the header label or the previous row left gridwidth at REMAINDER;
            // otherwise the text field would fill a whole row and push the combo box below it.
            c.gridwidth = GridBagConstraints.RELATIVE;

            JTextField tfCommunityString = new JTextField();
            tfCommunityString.setBorder(new BevelBorder(BevelBorder.LOWERED));
            tfCommunityString.setText("public");
            tfCommunityString.setPreferredSize(new Dimension(500, 20));
            tfCommunityString.setMinimumSize(new Dimension(500, 20));

            gridbag.setConstraints(tfCommunityString, c);
            rowPanel.add(tfCommunityString, c);

            JComboBox cbPortNo1 = new JComboBox();
            cbPortNo1.setBorder(new BevelBorder(BevelBorder.LOWERED));

            c.gridwidth = GridBagConstraints.REMAINDER;
            gridbag.setConstraints(cbPortNo1, c);
            rowPanel.add(cbPortNo1, c);
        }

        JPanel southPanel = new JPanel();
        FlowLayout southLayout = new FlowLayout();
        southLayout.setAlignment(FlowLayout.TRAILING);
        southPanel.setLayout(southLayout);
        add(southPanel, BorderLayout.SOUTH);

        JButton applyButton = new JButton();
        applyButton.setText("Apply");
        southPanel.add(applyButton);
    }
}
