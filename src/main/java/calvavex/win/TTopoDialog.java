/*
 * Small dialog for adding or removing a topology link between two IP addresses that the user types
 * in. Add and Delete pass the raw text of the device and destination fields, neither trimmed nor
 * checked, to the TDeviceManager supplied at construction. Close only disposes the dialog. Each
 * button reaches its handler through a separate adapter class, and setDeviceIP lets a caller
 * pre-fill the device end of the link.
 */
package calvavex.win;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import calvavex.agent.TDeviceManager;

public class TTopoDialog extends JDialog {
    /**
     * Stays null unless the (TDeviceManager, String) constructor is used. While it is null, Add
     * and Delete do nothing and give no feedback.
     */
    private TDeviceManager manager = null;

    private JPanel pnRootPanel = new JPanel();
    private JPanel m_CenterPanel = new JPanel();
    private JPanel m_DevicePanel = new JPanel();
    private JPanel m_DestPanel = new JPanel();
    private JPanel m_SouthPanel = new JPanel();
    private JButton m_AddButton = new JButton();
    private JLabel lbDeviceLabel = new JLabel();
    private JTextField m_DeviceIP = new JTextField();
    private JLabel lbDestLabel = new JLabel();
    private JTextField m_DestIP = new JTextField();
    private JButton m_DelButton = new JButton();
    private JButton m_CloseButton = new JButton();
	private static final long serialVersionUID = 0L;

    public TTopoDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            jbInit();
            pack();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public TTopoDialog() {
        this(null, "", false);
    }

    /**
     * Creates a modal dialog with no owner window. manager is set after jbInit has run, which
     * works because only the button handlers read it.
     */
    public TTopoDialog(TDeviceManager mgmt, String title) {
        this(null, title, true);
        manager = mgmt;
    }

    /**
     * Places two 210x32 rows in the center, each holding a label and a field 120 pixels wide, and
     * the three buttons in the south, all inside a 220x100 root panel.
     */
    private void jbInit() throws Exception {
        pnRootPanel.setLayout(new BorderLayout());
        pnRootPanel.setPreferredSize(new Dimension(220, 100));
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setVgap(1);
        flowLayout.setHgap(1);
        m_CenterPanel.setLayout(flowLayout);
        m_CenterPanel.setPreferredSize(new Dimension(210, 64));
        m_AddButton.setMaximumSize(new Dimension(63, 25));
        m_AddButton.setMinimumSize(new Dimension(63, 25));
        m_AddButton.setPreferredSize(new Dimension(63, 25));
        m_AddButton.setText("Add");
        m_AddButton.addActionListener(new TTopoDialog_m_AddButton_actionAdapter(this));
        m_SouthPanel.setLayout(new FlowLayout());
        m_SouthPanel.setPreferredSize(new Dimension(210, 32));
        lbDeviceLabel.setMaximumSize(new Dimension(80, 17));
        lbDeviceLabel.setMinimumSize(new Dimension(80, 17));
        lbDeviceLabel.setPreferredSize(new Dimension(80, 17));
        lbDeviceLabel.setText("Device IP");
        m_DeviceIP.setMaximumSize(new Dimension(120, 22));
        m_DeviceIP.setMinimumSize(new Dimension(120, 22));
        m_DeviceIP.setPreferredSize(new Dimension(120, 22));
        m_DeviceIP.setSelectionStart(11);
        m_DeviceIP.setText("");
        lbDestLabel.setMaximumSize(new Dimension(80, 17));
        lbDestLabel.setMinimumSize(new Dimension(80, 17));
        lbDestLabel.setPreferredSize(new Dimension(80, 17));
        lbDestLabel.setText("Destination IP");
        m_DestIP.setMaximumSize(new Dimension(120, 22));
        m_DestIP.setMinimumSize(new Dimension(120, 22));
        m_DestIP.setPreferredSize(new Dimension(120, 22));
        m_DestIP.setText("");
        m_DelButton.setMinimumSize(new Dimension(63, 25));
        m_DelButton.setText("Delete");
        m_DelButton.addActionListener(new TTopoDialog_m_DelButton_actionAdapter(this));
        m_CloseButton.setMaximumSize(new Dimension(63, 25));
        m_CloseButton.setMinimumSize(new Dimension(63, 25));
        m_CloseButton.setPreferredSize(new Dimension(63, 25));
        m_CloseButton.setText("Close");
        m_CloseButton.addActionListener(new TTopoDialog_m_CloseButton_actionAdapter(this));
        m_SouthPanel.add(m_AddButton, null);
        m_SouthPanel.add(m_DelButton, null);
        m_SouthPanel.add(m_CloseButton, null);
        getContentPane().add(pnRootPanel);
        pnRootPanel.add(m_CenterPanel, BorderLayout.CENTER);
        m_CenterPanel.add(m_DevicePanel, null);
        m_DevicePanel.setPreferredSize(new Dimension(210, 32));
        m_CenterPanel.add(m_DestPanel, null);
        m_DestPanel.setPreferredSize(new Dimension(210, 32));
        pnRootPanel.add(m_SouthPanel, BorderLayout.SOUTH);
        m_DevicePanel.add(lbDeviceLabel, null);
        m_DevicePanel.add(m_DeviceIP, null);
        m_DestPanel.add(lbDestLabel, null);
        m_DestPanel.add(m_DestIP, null);
    }

    public void setDeviceIP(String ip) {
        m_DeviceIP.setText(ip);
    }

    /**
     * Empty fields are passed on as empty strings. The dialog stays open after an add or a delete.
     */
    void m_AddButton_actionPerformed(ActionEvent e) {
        if (manager != null)
            manager.addGraphEdge(m_DeviceIP.getText(), m_DestIP.getText());
    }

    void m_DelButton_actionPerformed(ActionEvent e) {
        if (manager != null)
            manager.delGraphEdge(m_DeviceIP.getText(), m_DestIP.getText());
    }

    /**
     * Closes the dialog without calling the manager.
     */
    void m_CloseButton_actionPerformed(ActionEvent e) {
        dispose();
    }
}
