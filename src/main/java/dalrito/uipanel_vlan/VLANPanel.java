/*
 * Shows an operation mode chooser with three choices on one left-aligned row, plus an Apply button
 * at the bottom right. cbOperationMode is public, so other code can read or change the selected
 * mode.
 */
package dalrito.uipanel_vlan;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * VLAN Panel
 * 
 *
 */
public class VLANPanel extends JPanel {

    /* Operation Mode */
    public JComboBox cbOperationMode;
    /**
     * The array order fixes the combo indices: 0 is Disable, 1 is Port Based and 2 is 802.1Q.
     */
    private String[] strOperationMode = {"Disable", "Port Based", "802.1Q"};

    public VLANPanel() {
        this.setLayout(new BorderLayout());

        JPanel panel1 = new JPanel();

        FlowLayout operation_flow = new FlowLayout();
        operation_flow.setAlignment(FlowLayout.LEFT);
        panel1.setLayout(operation_flow);
        // The row fills the centre, but FlowLayout keeps the label and combo at their preferred
        // sizes in the top left corner.
        this.add(panel1, BorderLayout.CENTER);

        JLabel lbOperationMode = new JLabel();
        lbOperationMode.setText("Operation Mode:");
        panel1.add(lbOperationMode);

        cbOperationMode = new JComboBox(strOperationMode);
        // This fixed 80-pixel width replaces the width the combo would otherwise compute from its
        // longest item.
        cbOperationMode.setPreferredSize(new Dimension(80, 20));
        cbOperationMode.setBorder(new BevelBorder(BevelBorder.LOWERED));

        panel1.add(cbOperationMode);

        //********************** Apply Button *********************//
        JPanel panel3 = new JPanel();
        FlowLayout flow3 = new FlowLayout();
        // TRAILING aligns the Apply button with the right edge in a left-to-right layout.
        flow3.setAlignment(FlowLayout.TRAILING);
        panel3.setLayout(flow3);
        this.add(panel3, BorderLayout.SOUTH);

        JButton btApply = new JButton();
        btApply.setText("Apply");
        panel3.add(btApply);

        btApply.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
            }
        });

    }
}
