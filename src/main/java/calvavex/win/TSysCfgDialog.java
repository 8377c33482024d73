/*
 * Builds a settings form for polling, the trap agent, an explorer path, a hidden debug flag and
 * the SNMP community and version, and turns the form back into four config objects. Callers fill
 * the widgets through setTaskCfg, setTrapAgentCfg, setSystemCfg and setSnmpCfg after construction,
 * because those widgets exist only once jbInit has run inside the constructor. Most child widgets
 * are created lazily by protected getters. jbInit calls those getters, so the setters write and
 * applyButton_actionPerformed reads the very instances that are laid out. Apply parses the three
 * numeric fields first, then hands each config to the CMainFrame held in parent, calls
 * saveInitialParm and closes the dialog.
 */
package calvavex.win;

import commander.CMainFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

import calvavex.GLOBALVALUE;
import calvavex.conf.SnmpCfg;
import calvavex.conf.SystemCfg;
import calvavex.conf.TaskCfg;
import calvavex.conf.TrapAgentCfg;

public class TSysCfgDialog extends JDialog {
    JPanel panel1 = new JPanel();
    JPanel centerPanel = new JPanel();
    JPanel southPanel = new JPanel();
    JPanel autoPollingPanel = new JPanel();
    JLabel lbAutoPollingTime = new JLabel();
    JTextField m_AutoPollingTime = new JTextField();
    JPanel trapAgentPanel = new JPanel();
    JCheckBox m_TrapAgentCheck = new JCheckBox();
    JButton applyButton = new JButton();
    /**
     * Receives every config built on Apply. The no-argument and Frame constructors leave it null,
     * and while it is null Apply does nothing and the dialog stays open until setCMainFrame
     * supplies a frame.
     */
    CMainFrame parent;
    private JTextField m_Version;
    private JLabel lbSnmpVersion;
    private JTextField m_Community;
    private JLabel lbCommunity;
    private JPanel snmpCfgPanel;
    private JCheckBox m_ShowDebugCheck;
    private JPanel debugPanel;
    private JPanel pollingFuncPanel;
    private JTextField m_PingTime;
    private JLabel lbPinTime;
    private JPanel pinTimePanel;
    private JCheckBox m_AutoPollingCheck = new JCheckBox();
    private JPanel autoPollingTimePanel;
    /**
     * Each polling radio button joins this group when its getter first creates it, so selecting
     * one clears the other. This is why Apply can read only the SNMP button and treat every other
     * state as ping.
     */
    private ButtonGroup buttonGroup = new ButtonGroup();
    private JRadioButton pingCheckRadioButton;
    private JRadioButton snmpCheckRadioButton;
    private JButton bnExplorerPath;
    private JTextField m_ExplorerPath;
    private JLabel lbExplorerPath;
    private JPanel explorerPathPanel;
	private static final long serialVersionUID = 0L;

    /**
     * Builds and packs the widget tree. An exception from jbInit is printed and swallowed, so the
     * dialog is still returned.
     */
    public TSysCfgDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            jbInit();
            pack();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public TSysCfgDialog() {
        this(null, "", false);
    }

    /**
     * parent is assigned after this(...) returns, which works because jbInit never reads parent.
     * The frame passed to JDialog is null, so the dialog has no owner window.
     */
    public TSysCfgDialog(CMainFrame cmainFrame) {
        this(null, "System Config Dialog", true);
        parent = cmainFrame;
    }

    public void setCMainFrame(CMainFrame cmainFrame) {
        parent = cmainFrame;
    }

    /**
     * Copies a task config into the polling widgets. The checkbox gets its "Auto Polling" caption
     * only here, because jbInit gives it none. Numbers are shown through Integer.toString, so an
     * autoPollingTime of 30 appears as "30", which Apply parses back to the same value.
     */
    public void setTaskCfg(TaskCfg cfg) {
        m_AutoPollingCheck.setSelected(cfg.autoPollingAlive);
        m_AutoPollingCheck.setText("Auto Polling");
        m_AutoPollingTime.setText(Integer.toString(cfg.autoPollingTime));
        // 1 = SNMP polling, otherwise ping
        if (cfg.pollingFunction == GLOBALVALUE.INT_SYSTEM_POLLING_SNMP) {
            getSnmpCheckRadioButton().setSelected(true);
        }
        else {
            getPingCheckRadioButton().setSelected(true);
        }
        getM_PingTime().setText(Integer.toString(cfg.pingTime));
    }

    public void setTrapAgentCfg(TrapAgentCfg cfg) {
        m_TrapAgentCheck.setSelected(cfg.trapAgentAlive);
    }

    /**
     * explorer_path goes straight into the text field. showDebug sets the hidden checkbox, so the
     * flag still reaches Apply unchanged even though the user can neither see nor change it.
     */
    public void setSystemCfg(SystemCfg cfg) {
        m_ExplorerPath.setText(cfg.explorer_path);
        m_ShowDebugCheck.setSelected(cfg.showDebug);
    }

    /**
     * The version is shown as decimal text, so 2 becomes "2", and Apply turns it back into a
     * number with Integer.parseInt.
     */
    public void setSnmpCfg(SnmpCfg cfg) {
        m_Community.setText(cfg.community);
        m_Version.setText(Integer.toString(cfg.version));
    }

    /**
     * Puts the Apply button in the south panel and stacks, in order, the polling, trap agent,
     * explorer path, debug and SNMP sections in the center panel. The lazy getters called here
     * create the widgets that the set methods later fill, so no set method may run before this.
     */
    private void jbInit() throws Exception {
        getContentPane().setLayout(new BorderLayout());
        centerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
        centerPanel.setPreferredSize(new Dimension(300, 250));
        southPanel.setLayout(new FlowLayout());
        southPanel.setPreferredSize(new Dimension(210, 32));
        autoPollingPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
        autoPollingPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        autoPollingPanel.setPreferredSize(new Dimension(300, 110));
        trapAgentPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
        trapAgentPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        trapAgentPanel.setPreferredSize(new Dimension(300, 32));
        m_TrapAgentCheck.setText("Trap Agent Alive");
        m_TrapAgentCheck.setPreferredSize(new Dimension(200, 22));
        m_TrapAgentCheck.setEnabled(true);
        trapAgentPanel.add(m_TrapAgentCheck, null);
        applyButton.setText("Apply");
        applyButton.addActionListener(new TSysCfgDialog_applyButton_actionAdapter(this));
        autoPollingPanel.add(m_AutoPollingCheck);
        autoPollingPanel.add(getPollingFuncPanel());
        autoPollingPanel.add(getAutoPollingTimePanel());
        autoPollingPanel.add(getPinTimePanel());
        getContentPane().add(centerPanel, BorderLayout.CENTER);
        getContentPane().add(southPanel, BorderLayout.SOUTH);
        centerPanel.add(autoPollingPanel, null);
        centerPanel.add(trapAgentPanel, null);
        centerPanel.add(getExplorerPathPanel());
        centerPanel.add(getDebugPanel());
        centerPanel.add(getSnmpCfgPanel());
        southPanel.add(applyButton, null);

    }

    /**
     * Builds fresh config objects from the widgets instead of editing existing ones, so every
     * field Apply sends comes from the form.
     */
    void applyButton_actionPerformed(ActionEvent e) {
        try {
            if (parent != null) {
                TaskCfg cfg = new TaskCfg();
                SnmpCfg snmpcfg = new SnmpCfg();

                if (m_AutoPollingCheck.isSelected() == true)
                    cfg.autoPollingAlive = true;
                else
                    cfg.autoPollingAlive = false;
                // All three numbers are parsed before anything is handed to parent. An entry such
                // as "30s", an empty field, or " 30" with a leading space makes Integer.parseInt
                // throw, so the warning shows and the method returns with nothing applied and the
                // dialog still open.
                try {
                    cfg.autoPollingTime = Integer.parseInt(m_AutoPollingTime
                            .getText());
                    cfg.pingTime = Integer.parseInt(getM_PingTime().getText());
                    snmpcfg.version = Integer.parseInt(m_Version.getText());
                }
                catch (NumberFormatException ne) {
                    JOptionPane.showMessageDialog(null, "Format error",
                            "Format error", JOptionPane.WARNING_MESSAGE);
                    return;
                }

                // 1 = SNMP polling, 2 = ping polling
                if (getSnmpCheckRadioButton().isSelected())
                    cfg.pollingFunction = GLOBALVALUE.INT_SYSTEM_POLLING_SNMP;
                else
                    cfg.pollingFunction = GLOBALVALUE.INT_SYSTEM_POLLING_PING;

                // Task settings go to the device manager obtained from parent. The trap agent,
                // system and SNMP configs follow in that order, each through its own setter on
                // parent.
                parent.getDeviceManager().setTaskCfg(cfg);

                TrapAgentCfg trapcfg = new TrapAgentCfg();
                trapcfg.trapAgentAlive = m_TrapAgentCheck.isSelected();
                parent.setTrapAgentCfg(trapcfg);

                SystemCfg syscfg = new SystemCfg();
                syscfg.explorer_path = m_ExplorerPath.getText();
                syscfg.showDebug = m_ShowDebugCheck.isSelected();
                parent.setSystemCfg(syscfg);

                snmpcfg.community = m_Community.getText();
                parent.setSnmpCfg(snmpcfg);

                // saveInitialParm is called only after all four configs have been handed to
                // parent. dispose is reached only when nothing above has thrown.
                parent.saveInitialParm();
                dispose();
            }
        }
        catch (Exception parseException) {
            // Any other exception from the calls on parent lands here. The warning is shown and
            // the dialog stays open, and configs already handed over before the failure are not
            // rolled back.
            JOptionPane
                    .showMessageDialog(this, "Parameter format error",
                            "Parameter format error",
                            JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * This method initializes explorerPathPanel
     * 
     * @return javax.swing.JPanel
     */
    protected JPanel getExplorerPathPanel() {
        // Like every lazy getter in this class, it builds its component on the first call and
        // returns the same instance afterwards, so calling it again never adds the children a
        // second time.
        if (explorerPathPanel == null)
        {
            explorerPathPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 1));
            explorerPathPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
            explorerPathPanel.setPreferredSize(new Dimension(300, 32));
            explorerPathPanel.add(getLbExplorerPath());
            explorerPathPanel.add(getM_ExplorerPath());
            explorerPathPanel.add(getBnExplorerPath());
        }
        return explorerPathPanel;
    }
    /**
     * This method initializes lbExplorerPath
     * 
     * @return javax.swing.JLabel
     */
    protected JLabel getLbExplorerPath() {
        if (lbExplorerPath == null)
        {
            lbExplorerPath = new JLabel();
            lbExplorerPath.setPreferredSize(new Dimension(65, 17));
            lbExplorerPath.setText("Explorer Path");
        }
        return lbExplorerPath;
    }

    /**
     * This method initializes m_ExplorerPath
     * 
     * @return javax.swing.JTextField
     */
    protected JTextField getM_ExplorerPath() {
        if (m_ExplorerPath == null)
        {
            m_ExplorerPath = new JTextField();
            m_ExplorerPath.setPreferredSize(new Dimension(150, 22));
        }
        return m_ExplorerPath;
    }

    /**
     * This method initializes bnExplorerPath
     * 
     * @return javax.swing.JButton
     */
    protected JButton getBnExplorerPath() {
        if (bnExplorerPath == null)
        {
            bnExplorerPath = new JButton();
            bnExplorerPath.addActionListener(new ActionListener()
            {

                public void actionPerformed(ActionEvent e) {
                    JFileChooser chooser = new JFileChooser();

                    // The chooser opens with no parent window. On cancel or error the field keeps
                    // its old text, and on approval it receives the absolute path of the chosen
                    // file.
                    int option = chooser.showDialog(null, "Select application program");
                    if (option == JFileChooser.APPROVE_OPTION) {
                        m_ExplorerPath.setText(chooser.getSelectedFile().getAbsolutePath());
                    }

                }

            });
            bnExplorerPath.setPreferredSize(new Dimension(17, 17));
            bnExplorerPath.setText("..");
        }
        return bnExplorerPath;
    }

    /**
     * This method initializes snmpCheckRadioButton
     * 
     * @return javax.swing.JRadioButton
     */
    protected JRadioButton getSnmpCheckRadioButton() {
        if (snmpCheckRadioButton == null)
        {
            snmpCheckRadioButton = new JRadioButton();
            // The button joins the shared group here at creation, so it is never outside the group
            // even if this getter is called before jbInit.
            buttonGroup.add(snmpCheckRadioButton);
            snmpCheckRadioButton.setText("Snmp Check");
        }
        return snmpCheckRadioButton;
    }

    /**
     * This method initializes pingCheckRadioButton
     * 
     * @return javax.swing.JRadioButton
     */
    protected JRadioButton getPingCheckRadioButton() {
        if (pingCheckRadioButton == null)
        {
            pingCheckRadioButton = new JRadioButton();
            buttonGroup.add(pingCheckRadioButton);
            pingCheckRadioButton.setText("Ping Check");
        }
        return pingCheckRadioButton;
    }

    /**
     * This method initializes autoPollingTimePanel
     * 
     * @return javax.swing.JPanel
     */
    protected JPanel getAutoPollingTimePanel() {
        // The label and text field used here are created eagerly as fields, not by getters, so
        // only their text, sizing and placement happen lazily.
        if (autoPollingTimePanel == null)
        {
            autoPollingTimePanel = new JPanel();
            lbAutoPollingTime.setText("Auto Polling Time(s)");
            autoPollingTimePanel.add(lbAutoPollingTime);
            m_AutoPollingTime.setPreferredSize(new Dimension(100, 22));
            autoPollingTimePanel.add(m_AutoPollingTime);
        }
        return autoPollingTimePanel;
    }

    /**
     * This method initializes pinTimePanel
     * 
     * @return javax.swing.JPanel
     */
    protected JPanel getPinTimePanel() {
        if (pinTimePanel == null)
        {
            pinTimePanel = new JPanel();
            pinTimePanel.add(getLbPinTime());
            pinTimePanel.add(getM_PingTime());
        }
        return pinTimePanel;
    }

    /**
     * This method initializes lbPinTime
     * 
     * @return javax.swing.JLabel
     */
    protected JLabel getLbPinTime() {
        if (lbPinTime == null)
        {
            lbPinTime = new JLabel();
            lbPinTime.setPreferredSize(new Dimension(100, 17));
            lbPinTime.setText("Ping Waiting Time");
        }
        return lbPinTime;
    }

    /**
     * This method initializes m_PingTime
     * 
     * @return javax.swing.JTextField
     */
    protected JTextField getM_PingTime() {
        if (m_PingTime == null)
        {
            m_PingTime = new JTextField();
            m_PingTime.setPreferredSize(new Dimension(100, 22));
        }
        return m_PingTime;
    }

    /**
     * This method initializes pollingFuncPanel
     * 
     * @return javax.swing.JPanel
     */
    protected JPanel getPollingFuncPanel() {
        if (pollingFuncPanel == null)
        {
            // Ping is added before SNMP, so the ping choice appears first in the row. Neither
            // button is selected until setTaskCfg runs.
            pollingFuncPanel = new JPanel();
            pollingFuncPanel.add(getPingCheckRadioButton());
            pollingFuncPanel.add(getSnmpCheckRadioButton());
        }
        return pollingFuncPanel;
    }

    /**
     * This method initializes debugPanel
     * 
     * @return javax.swing.JPanel
     */
    protected JPanel getDebugPanel() {
        if (debugPanel == null)
        {
            debugPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 1));
            debugPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
            debugPanel.setPreferredSize(new Dimension(300, 32));
            debugPanel.add(getM_ShowDebugCheck());
        }
        return debugPanel;
    }

    /**
     * This method initializes m_ShowDebugCheck
     * 
     * @return javax.swing.JCheckBox
     */
    protected JCheckBox getM_ShowDebugCheck() {
        if (m_ShowDebugCheck == null)
        {
            m_ShowDebugCheck = new JCheckBox();
            m_ShowDebugCheck.setText("Show Debug");
            // The checkbox is hidden but stays in debugPanel, and Apply still reads it, so the
            // value set by setSystemCfg passes through unchanged.
            m_ShowDebugCheck.setVisible(false);
        }
        return m_ShowDebugCheck;
    }

    /**
     * This method initializes snmpCfgPanel
     * 
     * @return javax.swing.JPanel
     */
    protected JPanel getSnmpCfgPanel() {
        if (snmpCfgPanel == null)
        {
            snmpCfgPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 1));
            snmpCfgPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
            snmpCfgPanel.setPreferredSize(new Dimension(300, 32));
            snmpCfgPanel.add(getLbCommunity());
            snmpCfgPanel.add(getM_Community());
            snmpCfgPanel.add(getLbSnmpVersion());
            snmpCfgPanel.add(getM_Version());
        }
        return snmpCfgPanel;
    }

    /**
     * This method initializes lbCommunity
     * 
     * @return javax.swing.JLabel
     */
    protected JLabel getLbCommunity() {
        if (lbCommunity == null)
        {
            lbCommunity = new JLabel();
            lbCommunity.setText("Snmp Community");
        }
        return lbCommunity;
    }

    /**
     * This method initializes m_Community
     * 
     * @return javax.swing.JTextField
     */
    protected JTextField getM_Community() {
        if (m_Community == null)
        {
            m_Community = new JTextField();
            m_Community.setPreferredSize(new Dimension(100, 22));
        }
        return m_Community;
    }

    /**
     * This method initializes lbSnmpVersion
     * 
     * @return javax.swing.JLabel
     */
    protected JLabel getLbSnmpVersion() {
        if (lbSnmpVersion == null)
        {
            lbSnmpVersion = new JLabel();
            lbSnmpVersion.setText("Version");
        }
        return lbSnmpVersion;
    }

    /**
     * This method initializes m_Version
     * 
     * @return javax.swing.JTextField
     */
    protected JTextField getM_Version() {
        if (m_Version == null)
        {
            m_Version = new JTextField();
            m_Version.setPreferredSize(new Dimension(20, 22));
        }
        return m_Version;
    }

}
