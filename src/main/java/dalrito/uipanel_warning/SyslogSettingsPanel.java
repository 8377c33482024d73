/*
 * Builds a Syslog settings form whose Server IP Address row is enabled only when the mode is
 * "Server Only" or "Both". The constructor sets that enabled state once from the initial
 * selection. A listener on cbMode then repeats the same test on every later selection, so both
 * checks must name the same modes. cbMode and tfServerIpAddress are public, so outside code can
 * read the chosen mode and address or change the selection, which also fires the listener.
 */
package dalrito.uipanel_warning;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class SyslogSettingsPanel extends JPanel
{
    public JTextField tfServerIpAddress;
    public JComboBox cbMode;
    /**
     * Four modes. Index 0, "Disable", is selected when the combo is constructed.
     */
    private String[] strMode={"Disable","Client Only","Server Only","Both"};

    public SyslogSettingsPanel()
    {
        this.setLayout(new BorderLayout());

        JPanel northPanel=new JPanel();
        // Two equal-height rows: the mode row, then the server address row.
        northPanel.setLayout(new GridLayout(2,0));
        this.add(northPanel,BorderLayout.NORTH);

        JPanel modePanel=new JPanel();
        FlowLayout modeFlowLayout=new FlowLayout();
        modeFlowLayout.setAlignment(FlowLayout.LEFT);
        modePanel.setLayout(modeFlowLayout);
        northPanel.add(modePanel);

        JLabel lbMode=new JLabel();
        lbMode.setPreferredSize(new Dimension(100,20));
        lbMode.setText("Mode:");
        modePanel.add(lbMode);

        cbMode=new JComboBox(strMode);
        cbMode.setBorder(new BevelBorder(BevelBorder.LOWERED));
        cbMode.setPreferredSize(new Dimension(120,20));
        modePanel.add(cbMode);

        JPanel serverPanel=new JPanel();
        FlowLayout serverFlowLayout=new FlowLayout();
        serverFlowLayout.setAlignment(FlowLayout.LEFT);
        serverPanel.setLayout(serverFlowLayout);
        northPanel.add(serverPanel);

        JLabel lbServerIpAddress=new JLabel();
        lbServerIpAddress.setPreferredSize(new Dimension(100,20));
        lbServerIpAddress.setText("Server IP Address:");
        serverPanel.add(lbServerIpAddress);

        tfServerIpAddress=new JTextField();
        tfServerIpAddress.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfServerIpAddress.setPreferredSize(new Dimension(120,20));
        serverPanel.add(tfServerIpAddress);

        JPanel southPanel=new JPanel();
        FlowLayout southFlowLayout=new FlowLayout();
        southFlowLayout.setAlignment(FlowLayout.TRAILING);
        southPanel.setLayout(southFlowLayout);
        this.add(southPanel,BorderLayout.SOUTH);

        JButton btApply=new JButton();
        btApply.setText("Apply");
        southPanel.add(btApply);

        // The combo starts on "Disable", so this check greys out the address row at construction.
        // Without it the row would stay enabled until the first selection, because the listener
        // reacts only to later selections.
        if(cbMode.getSelectedItem().equals("Disable")||cbMode.getSelectedItem().equals("Client Only"))
        {
            lbServerIpAddress.setEnabled(false);
            tfServerIpAddress.setEnabled(false);
        }

        // The anonymous listener captures the local lbServerIpAddress, so that variable must never
        // be reassigned.
        cbMode.addActionListener(new java.awt.event.ActionListener(){

            public void actionPerformed(ActionEvent e) {
                JComboBox cb=(JComboBox)e.getSource();
                String selectedItem=(String)cb.getSelectedItem();
                // Both the String cast and equalsIgnoreCase match the check above, because every
                // item comes from strMode with the same spelling. The field is enabled only for
                // "Server Only" and "Both".
                if(selectedItem.equalsIgnoreCase("Disable")||selectedItem.equalsIgnoreCase("Client Only"))
                {
                    lbServerIpAddress.setEnabled(false);
                    tfServerIpAddress.setEnabled(false);
                }else{
                    lbServerIpAddress.setEnabled(true);
                    tfServerIpAddress.setEnabled(true);
                }
            }
        });

    }
}
