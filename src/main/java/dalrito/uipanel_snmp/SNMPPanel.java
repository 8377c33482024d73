/*
 * Builds a small settings form with a left-aligned agent version chooser above a right-aligned
 * Apply button. The combo box is kept as a field, while the other components stay local to the
 * constructor.
 */
package dalrito.uipanel_snmp;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class SNMPPanel extends JPanel {
    private javax.swing.JComboBox cbAgentVersion;
    /**
     * Entries appear in the combo box in this order, so the first one is selected initially.
     */
    private String[] strAgentVersion = {
        "SNMPV1/V2", "SNMPV3"
    };

    public SNMPPanel() {

        super();

        setLayout(new BorderLayout());

        JPanel CenterPanel = new JPanel();
        FlowLayout centerLayout = new FlowLayout();
        centerLayout.setAlignment(FlowLayout.LEFT);
        CenterPanel.setLayout(centerLayout);
        add(CenterPanel, BorderLayout.CENTER);

        JLabel lbAgentVersion = new JLabel();
        lbAgentVersion.setText("Agent Version:");
        CenterPanel.add(lbAgentVersion);

        cbAgentVersion = new JComboBox(strAgentVersion);
        cbAgentVersion.setBorder(new BevelBorder(BevelBorder.LOWERED));
        cbAgentVersion.setPreferredSize(new Dimension(100, 20));
        CenterPanel.add(cbAgentVersion);

        JPanel SouthPanel = new JPanel();
        FlowLayout southLayout = new FlowLayout();
        // TRAILING puts the button at the right edge in left-to-right locales.
        southLayout.setAlignment(FlowLayout.TRAILING);
        SouthPanel.setLayout(southLayout);
        add(SouthPanel, BorderLayout.SOUTH);

        JButton btApply = new JButton();
        btApply.setText("Apply");
        SouthPanel.add(btApply);
    }
}
