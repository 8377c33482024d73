/*
 * Dialog with four checkboxes that mirror the display flags of a TopoViewCfg: device labels,
 * device options, link options and tooltips. The two-argument constructor builds the form through
 * the no-argument one, then copies the flags in and keeps both the config object and the
 * TopologyPanel. On Apply the checkbox states are written back into that same config object, which
 * is then passed to the panel's setTopoViewCfg. Without a panel nothing is written, and the dialog
 * closes in both cases.
 */
package calvavex.win;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

import calvavex.TopologyPanel;
import calvavex.conf.TopoViewCfg;

public class TTopoViewDialog extends JDialog {
    private JCheckBox cbShowToolTip; //Show ToolTip
    private JCheckBox cbShowLinkOption; //Show Link Option
    private JCheckBox cbShowDeviceOption; //Show Device Option
    private JCheckBox cbShowDeviceLabel; //Show Device Label
    /**
     * Holds the caller's own object, not a copy. Apply changes it in place, so the caller sees the
     * new flags as soon as they are assigned.
     */
    private TopoViewCfg cfg = null;
    private TopologyPanel topoPanel = null;

    /**
     * Uses the no-argument JDialog constructor, so the dialog has no owner and is not modal. cfg
     * and topoPanel stay null, so Apply on a dialog built only this way just closes it.
     */
    public TTopoViewDialog() {
        super();
        JPanel pnNorthPanel = new JPanel();
        this.getContentPane().add(pnNorthPanel, BorderLayout.NORTH);

        JPanel pnSouthPanel = new JPanel();
        this.getContentPane().add(pnSouthPanel, BorderLayout.SOUTH);

        JButton applyButton = new JButton();
        applyButton.addActionListener(new TTopoViewDialog_Action_Adapter(this));
        applyButton.setText("Apply");
        pnSouthPanel.add(applyButton);

        JPanel pnCenterPanel = new JPanel();
        pnCenterPanel.setPreferredSize(new Dimension(300, 200));
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setAlignment(FlowLayout.LEFT);
        pnCenterPanel.setLayout(flowLayout);
        this.getContentPane().add(pnCenterPanel, BorderLayout.CENTER);

        cbShowDeviceLabel = new JCheckBox();
        cbShowDeviceLabel.setPreferredSize(new Dimension(150, 17));
        cbShowDeviceLabel.setText("Show Device Label");
        pnCenterPanel.add(cbShowDeviceLabel);

        cbShowDeviceOption = new JCheckBox();
        cbShowDeviceOption.setPreferredSize(new Dimension(150, 17));
        cbShowDeviceOption.setText("Show Device Option");
        pnCenterPanel.add(cbShowDeviceOption);

        cbShowLinkOption = new JCheckBox();
        cbShowLinkOption.setPreferredSize(new Dimension(150, 17));
        cbShowLinkOption.setText("Show Link Option");
        pnCenterPanel.add(cbShowLinkOption);

        cbShowToolTip = new JCheckBox();
        cbShowToolTip.setPreferredSize(new Dimension(150, 17));
        cbShowToolTip.setText("Show ToolTip");
        pnCenterPanel.add(cbShowToolTip);
    }

    /**
     * c must not be null, because its fields are read at once. panel may be null, and in that case
     * Apply discards the user's choices.
     */
    public TTopoViewDialog(TopologyPanel panel, TopoViewCfg c) {
        this();
        cfg = c;
        cbShowDeviceLabel.setSelected(c.showLabel);
        cbShowDeviceOption.setSelected(c.showVertexOption);
        cbShowLinkOption.setSelected(c.showEdgeOption);
        cbShowToolTip.setSelected(c.showToolTip);
        topoPanel = panel;
    }

    public void applyButton_actionPerfomed(ActionEvent e) {
        // A non-null topoPanel means cfg was set too, because only the two-argument constructor
        // assigns either field.
        if (topoPanel != null) {
            // Device Option maps to showVertexOption and Link Option to showEdgeOption, matching
            // the order in which the constructor reads them.
            cfg.showLabel = cbShowDeviceLabel.isSelected();
            cfg.showVertexOption = cbShowDeviceOption.isSelected();
            cfg.showToolTip = cbShowToolTip.isSelected();
            cfg.showEdgeOption = cbShowLinkOption.isSelected();
            topoPanel.setTopoViewCfg(cfg);
        }
        dispose();
    }
}
