/*
 * Builds the switch management screen: a function tree on the left, and on the right a fixed top
 * panel above a scrollable stack of setting cards. Selecting a tree node looks its text up in
 * m_strTree, shows the card registered under that name, and then may read the current values from
 * the device over SNMP to fill that card's widgets. The card names added in createBottomPanel, the
 * entries of m_strTree and the string tests in setData all have to agree for a selection to reach
 * its card and loader. The single SNMPManager is shared with the panels that receive it, and each
 * read first points it at the address held in GlobalVariable.
 */
package dalrito.sunixpanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

import dalrito.functiontree.FunctionTree;
import dalrito.snmpmanager.GlobalVariable;
import dalrito.snmpmanager.SNMPManager;
import dalrito.toppanel.TopConfigPanel;
import dalrito.uipanel_basics.AdminPasswordPanel;
import dalrito.uipanel_basics.BackupPanel;
import dalrito.uipanel_basics.BasicsPanel;
import dalrito.uipanel_basics.ClientEntriesPanel;
import dalrito.uipanel_basics.DHCPServerPanel;
import dalrito.uipanel_basics.FactoryDefaultPanel;
import dalrito.uipanel_basics.IPConfigurationPanel;
import dalrito.uipanel_basics.PortAndIPBingPanel;
import dalrito.uipanel_basics.RebootPanel;
import dalrito.uipanel_basics.RestorePanel;
import dalrito.uipanel_basics.SwitchSettingPanel;
import dalrito.uipanel_basics.TimePanel;
import dalrito.uipanel_basics.UpgradePanel;
import dalrito.uipanel_igmpsnooping.IGMPSnoopingPanel;
import dalrito.uipanel_igmpsnooping.IGMPSnoopingTablePanel;
import dalrito.uipanel_monitoranddiagnostic.MACAddressTablePanel;
import dalrito.uipanel_monitoranddiagnostic.PortMirroringPanel;
import dalrito.uipanel_monitoranddiagnostic.PortStatisticsPanel;
import dalrito.uipanel_monitoranddiagnostic.SystemEventLogPanel;
import dalrito.uipanel_portconfiguration.PortConfigurationPanel;
import dalrito.uipanel_portconfiguration.PortStatusPanel;
import dalrito.uipanel_portconfiguration.PortTrunkPanel;
import dalrito.uipanel_portconfiguration.PortTrunkStatusPanel;
import dalrito.uipanel_portconfiguration.RateLimitPanel;
import dalrito.uipanel_redundancy.EliteRingPanel;
import dalrito.uipanel_redundancy.RSTPInformationPanel;
import dalrito.uipanel_redundancy.RSTPSettingPanel;
import dalrito.uipanel_savetoflash.SaveToFlashPanel;
import dalrito.uipanel_security.Dot1xPanel;
import dalrito.uipanel_security.IPSecurityPanel;
import dalrito.uipanel_security.MACBlacklistPanel;
import dalrito.uipanel_security.PortAuthPanel;
import dalrito.uipanel_security.PortSecurityPanel;
import dalrito.uipanel_snmp.CommunityPanel;
import dalrito.uipanel_snmp.SNMPPanel;
import dalrito.uipanel_snmp.SNMPv3UserPanel;
import dalrito.uipanel_snmp.TrapSettingsPanel;
import dalrito.uipanel_trafficprioritization.COSSettingsPanel;
import dalrito.uipanel_trafficprioritization.PortBasedPriorityPanel;
import dalrito.uipanel_trafficprioritization.TOSSettingsPanel;
import dalrito.uipanel_trafficprioritization.TrafficPrioritizationPanel;
import dalrito.uipanel_vlan.PortBasedVLANPanel;
import dalrito.uipanel_vlan.QVLANPanel;
import dalrito.uipanel_vlan.QVLANPortConfigurationPanel;
import dalrito.uipanel_vlan.VLANPanel;
import dalrito.uipanel_vlan.VLANTablePanel;
import dalrito.uipanel_warning.EventSettingsPanel;
import dalrito.uipanel_warning.FaultAlarmPanel;
import dalrito.uipanel_warning.SMTPSettingsPanel;
import dalrito.uipanel_warning.SyslogSettingsPanel;

/**
 * Top-level container that owns one instance of every settings panel. It switches between those
 * panels with one CardLayout keyed by node name.
 */
public class DalritoPanel extends JPanel {

    /**
     * Field initializers run in textual order, so this manager must stay declared above the panels
     * that receive it. Otherwise those panels would be constructed with null.
     */
    public SNMPManager m_Manager = new SNMPManager();
    private FunctionTree m_FunctionTree = new FunctionTree();
    private JPanel m_TreePane = new JPanel();
    private JPanel m_TopConfigPane = new JPanel();
    private JPanel m_BottomConfigPane = new JPanel();
    private JPanel m_CardPanel = new JPanel();
    private CardLayout cardManager = new CardLayout();
    /**
     * Name of the last matched tree entry, set by the selection listener and reused by
     * setConfigPanelDate to reload the visible card. It stays empty until the first matching
     * selection, and no branch in setData matches the empty string.
     */
    private String m_strNoteLastNode = "";


    /**
     * Each entry has to be identical to a card name added in createBottomPanel, because the
     * selection listener passes it straight to CardLayout.show. An entry with no card of that name
     * changes nothing on screen. "Port Configuration" occurs twice, and the loop stops at the
     * first one; the listener shows the 802.1Q VLAN child's card under "802.1Q VLAN Port
     * Configuration".
     */
    private String[] m_strTree = new String[] {
            "Basics", "Switch Setting", "Admin Password", "IP Configuration", "Time(SNTP)",
            "DHCP Server", "Client Entries", "Port and IP Binding", "Backup", "Restore",
            "Upgrade", "Factory Default", "Reboot", "Port Configuration", "Port Status",
            "Rate Limit", "Port Trunk", "Port Trunk Status", "Redundancy", "Elite Ring",
            "RSTP Settings", "RSTP Information", "Traffic Prioritization", "Port Based Priority",
            "COS Settings", "TOS Settings", "IGMP Snooping", "IGMP Snooping Table", "VLAN",
            "Port Based VLAN", "802.1Q VLAN", "Port Configuration", "VLAN Table", "SNMP",
            "Community", "SNMPv3 User", "Trap Settings", "Security", "IP Security",
            "Port Security", "MAC Blacklist", "802.1x", "Port Auth", "Warning",
            "Fault Alarm", "Syslog Settings", "SMTP Settings", "Event Settings", "Monitor And Diagnostic",
            "MAC Address Table", "Port Statistics", "Port Mirroring", "System Event Log", "Save To Flash"};

    /**
     * Each panel is created once, while this object is constructed, and the same instance is
     * reused every time its card is shown. Only the panels given m_Manager share the SNMP session
     * with this class.
     */
    BasicsPanel basicsPanel = new BasicsPanel();
    SwitchSettingPanel switchSettingPanel = new SwitchSettingPanel(m_Manager);
    AdminPasswordPanel adminPasswordPanel = new AdminPasswordPanel(m_Manager);
    IPConfigurationPanel ipConfigurationPanel = new IPConfigurationPanel(m_Manager);
    TimePanel timePanel = new TimePanel();
    DHCPServerPanel dhcpServer = new DHCPServerPanel();
    ClientEntriesPanel clientEntriesPanel = new ClientEntriesPanel();
    PortAndIPBingPanel portAndIPBingPanel = new PortAndIPBingPanel();
    BackupPanel backPanel = new BackupPanel();
    RestorePanel restorePanel = new RestorePanel();
    UpgradePanel upgradePanel = new UpgradePanel();
    FactoryDefaultPanel factoryDefaultPanel = new FactoryDefaultPanel();
    RebootPanel rebootPanel = new RebootPanel(m_Manager);
    PortConfigurationPanel portConfigurationPanel = new PortConfigurationPanel();
    PortStatusPanel portStatusPanel = new PortStatusPanel();
    RateLimitPanel rateLimitPanel = new RateLimitPanel();
    PortTrunkPanel portTrunkPanel = new PortTrunkPanel();
    PortTrunkStatusPanel portTrunkStatusPanel = new PortTrunkStatusPanel();
    EliteRingPanel eliteRingPanel = new EliteRingPanel();
    RSTPSettingPanel rstpSettingPanel = new RSTPSettingPanel();
    RSTPInformationPanel rstpInformationPanel = new RSTPInformationPanel();
    TrafficPrioritizationPanel trafficPrioritizationPanel = new TrafficPrioritizationPanel();
    PortBasedPriorityPanel portBasedPriorityPanel = new PortBasedPriorityPanel();
    COSSettingsPanel cosSettingPanel = new COSSettingsPanel();
    TOSSettingsPanel tosSettingPanel = new TOSSettingsPanel();
    IGMPSnoopingPanel igmpSnoopingPanel = new IGMPSnoopingPanel();
    IGMPSnoopingTablePanel igmpSnoopingTablePanel = new IGMPSnoopingTablePanel();
    VLANPanel vlanPanel = new VLANPanel();
    PortBasedVLANPanel portBasedVLANPanel = new PortBasedVLANPanel();
    QVLANPanel qvlanPanel = new QVLANPanel();
    QVLANPortConfigurationPanel qvlanPortConfigurationPanel = new QVLANPortConfigurationPanel();
    VLANTablePanel vlanTablePanel = new VLANTablePanel();
    SNMPPanel snmpPanel = new SNMPPanel();
    CommunityPanel communityPanel = new CommunityPanel();
    SNMPv3UserPanel snmpv3UserPanel = new SNMPv3UserPanel();
    TrapSettingsPanel trapSettingsPanel = new TrapSettingsPanel();
    IPSecurityPanel ipSecurityPanel = new IPSecurityPanel();
    PortSecurityPanel portSecurityPanel = new PortSecurityPanel();
    MACBlacklistPanel macBlacklistPanel = new MACBlacklistPanel();
    Dot1xPanel dot1xPanel = new Dot1xPanel();
    PortAuthPanel portAuthPanel = new PortAuthPanel();
    FaultAlarmPanel faultAlarmsPanel = new FaultAlarmPanel();
    SyslogSettingsPanel syslogSettingPanel = new SyslogSettingsPanel();
    SMTPSettingsPanel smtpSettingPanel = new SMTPSettingsPanel();
    EventSettingsPanel eventSettingPanel = new EventSettingsPanel();
    MACAddressTablePanel macAddressTablePanel = new MACAddressTablePanel();
    PortStatisticsPanel portStatisticsPanel = new PortStatisticsPanel();
    PortMirroringPanel portMirroringPanel = new PortMirroringPanel();
    SystemEventLogPanel systemEventLogPanel = new SystemEventLogPanel();
    SaveToFlashPanel saveToFlassPanel = new SaveToFlashPanel();

    /**
     * Builds the three areas and places them in two nested split panes. The tree, top and bottom
     * panes must be filled before the split panes are built around them.
     */
    public DalritoPanel()
    {
        //	Set the default IP.
        if(GlobalVariable.m_isGetIp && (!GlobalVariable.m_strCurrentIp.equalsIgnoreCase("")))
        {
            // The address is set up front only when an IP has already been obtained and is
            // non-empty. setData sets it again before every read.
            m_Manager.setAddress(GlobalVariable.m_strCurrentIp);
            m_Manager.convertIPAddress();
        }
        // The 30-pixel gaps only matter between regions, and only the center region is used here.
        setLayout(new BorderLayout( 30, 30 ));
        setBorder(null);

        //	Create the tree, top and bottom panels.
        createFuntionalTree();
        // Order matters here only in that all three panes must be filled before they go into the
        // split panes below.
        createTopPanel();
        createBottomPanel();

        //  Create the SplitPane to divide left part.
        JSplitPane spLeft = new JSplitPane(JSplitPane.VERTICAL_SPLIT, m_TopConfigPane, m_BottomConfigPane );
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        // The divider positions come from the screen size, not the window size. On a 1920x1080
        // screen the top area gets 1080/5 = 216 pixels, and the tree pane below gets 1920/4 = 480
        // pixels wide.
        spLeft.setDividerLocation( dimension.height/5);
        // Disabling the split pane keeps the user from dragging this divider. The horizontal
        // divider below stays movable.
        spLeft.setEnabled(false);

        //  Create the SplitPane to divide right part.
        JSplitPane spRight = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, m_TreePane, spLeft );

        //  Set the dimension and add to the panel.
        spRight.setDividerLocation( dimension.width/4 );
        // With BorderLayout the split pane goes to the center, so it takes all the space.
        add(spRight);
    }

    /**
     * Builds the tree through FunctionTree, puts a label above it, and wires up selection
     * handling. The tree is wrapped in a scroll pane for when its nodes do not fit.
     */
    private void createFuntionalTree()
    {
        m_FunctionTree.createTree();
        m_TreePane.setLayout(new BorderLayout());
        m_TreePane.setBorder(null);
        JLabel lbFunctionTree = new JLabel(" All Function");

        m_TreePane.add(lbFunctionTree, BorderLayout.NORTH);

        // The listener is the only path from the tree to a card change and to the SNMP reads, and
        // it runs on the event thread. Every setData read therefore blocks the UI until the device
        // answers.
        m_FunctionTree.getTree().addTreeSelectionListener( new TreeSelectionListener()
        {

            public void valueChanged(TreeSelectionEvent e)
            {
                JTree tree = (JTree) e.getSource();
                // getLastSelectedPathComponent returns null when the selection is cleared, so
                // nothing happens in that case.
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
                if(node == null)
                    return;

                for(int i = 0; i < m_strTree.length; i++)
                {
                    // The match uses ==, so it relies on the node's user object being the very
                    // String instance in the array. Equal string literals are interned by Java, so
                    // nodes built from the same literals match. A node whose text is built at run
                    // time would never match, and its card would not be shown.
                    if(node.getUserObject() == m_strTree[i])
                    {
                        // The "Port Configuration" node under 802.1Q VLAN has a card name of its own.
                        if("802.1Q VLAN".equals(node.getParent().toString()))
                            cardManager.show(m_CardPanel, "802.1Q VLAN " + m_strTree[i]);
                        else
                            cardManager.show(m_CardPanel, m_strTree[i]);
                        // The array entry is stored, not the expanded card name. For the 802.1Q
                        // VLAN child this is "Port Configuration", which setData has no branch
                        // for.
                        m_strNoteLastNode = m_strTree[i];

                        Object obj = node.getUserObject();
                        // String.toString returns the same instance, so setData receives the
                        // array's literal and its == tests can match.
                        setData(obj.toString());

                        break;
                    }
                }
            }
        });

        //  Add the scroll if windows is insufficient.
        m_TreePane.add(new JScrollPane(m_FunctionTree.getTree()), BorderLayout.CENTER);
    }

    /**
     * The top area holds a single TopConfigPanel in the center. Its contents are not tied to tree
     * selection.
     */
    private void createTopPanel()
    {
        m_TopConfigPane.setLayout(new BorderLayout());
        TopConfigPanel topConfigPanel = new TopConfigPanel();
        m_TopConfigPane.add(topConfigPanel, BorderLayout.CENTER);
    }

    private void createBottomPanel()
    {
        // CardLayout shows the first card added when nothing else is selected. Here that is
        // "Basics".
        m_CardPanel.setLayout(cardManager);

        // Both scroll bars are always shown, so the visible area does not shift when cards of
        // different sizes swap in.
        JScrollPane jp = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS , ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS );
        jp.setViewportView(m_CardPanel);

        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

        // The preferred size is a fixed share of the screen, not of the window. On 1920x1080 it is
        // 61*1920/100 = 1171 by 31*1080/50 = 669 pixels, using integer division. The scroll pane
        // scrolls once the bottom area is smaller than this.
        m_CardPanel.setPreferredSize(new Dimension( 61 * dimension.width / 100, 31 * dimension.height / 50 ));
        m_CardPanel.revalidate();

        // Each card name must equal the matching m_strTree entry character for character.
        // CardLayout.show with an unknown name leaves the current card in place.
        m_CardPanel.add(basicsPanel, "Basics");

        m_CardPanel.add(switchSettingPanel, "Switch Setting");
        m_CardPanel.add(adminPasswordPanel, "Admin Password");
        m_CardPanel.add(ipConfigurationPanel, "IP Configuration");
        m_CardPanel.add(timePanel, "Time(SNTP)");
        m_CardPanel.add(dhcpServer, "DHCP Server");
        m_CardPanel.add(clientEntriesPanel, "Client Entries");
        m_CardPanel.add(portAndIPBingPanel, "Port and IP Binding");
        m_CardPanel.add(backPanel, "Backup");
        m_CardPanel.add(restorePanel, "Restore");
        m_CardPanel.add(upgradePanel, "Upgrade");
        m_CardPanel.add(factoryDefaultPanel, "Factory Default");
        m_CardPanel.add(rebootPanel, "Reboot");
        m_CardPanel.add(portConfigurationPanel, "Port Configuration");
        m_CardPanel.add(portStatusPanel, "Port Status");
        m_CardPanel.add(rateLimitPanel, "Rate Limit");
        m_CardPanel.add(portTrunkPanel, "Port Trunk");
        m_CardPanel.add(portTrunkStatusPanel, "Port Trunk Status");
        // Category nodes with no settings of their own get an empty placeholder card, so selecting
        // them replaces the previous card with a blank one.
        m_CardPanel.add(new JPanel(), "Redundancy");
        m_CardPanel.add(eliteRingPanel, "Elite Ring");
        m_CardPanel.add(rstpSettingPanel, "RSTP Settings");
        m_CardPanel.add(rstpInformationPanel, "RSTP Information");
        m_CardPanel.add(trafficPrioritizationPanel, "Traffic Prioritization");
        m_CardPanel.add(portBasedPriorityPanel, "Port Based Priority");
        m_CardPanel.add(cosSettingPanel, "COS Settings");

        // Only this card gets its own inner scroll pane, so its panel can scroll inside the card
        // area.
        JScrollPane tosSettingScrollPanel = new JScrollPane(tosSettingPanel);
        m_CardPanel.add(tosSettingScrollPanel, "TOS Settings");

        m_CardPanel.add(igmpSnoopingPanel, "IGMP Snooping");
        m_CardPanel.add(igmpSnoopingTablePanel, "IGMP Snooping Table");
        m_CardPanel.add(vlanPanel, "VLAN");
        m_CardPanel.add(portBasedVLANPanel, "Port Based VLAN");
        m_CardPanel.add(qvlanPanel, "802.1Q VLAN");
        // A name of its own, since CardLayout keeps one component per name and "Port
        // Configuration" is portConfigurationPanel's card.
        m_CardPanel.add(qvlanPortConfigurationPanel, "802.1Q VLAN Port Configuration");
        m_CardPanel.add(vlanTablePanel, "VLAN Table");
        m_CardPanel.add(snmpPanel, "SNMP");
        m_CardPanel.add(communityPanel, "Community");
        m_CardPanel.add(snmpv3UserPanel, "SNMPv3 User");
        m_CardPanel.add(trapSettingsPanel, "Trap Settings");
        // Empty AWT panels serve as blank cards for the Security, Warning and Monitor And
        // Diagnostic category nodes.
        m_CardPanel.add(new Panel(), "Security");
        m_CardPanel.add(ipSecurityPanel, "IP Security");
        m_CardPanel.add(portSecurityPanel, "Port Security");
        m_CardPanel.add(macBlacklistPanel, "MAC Blacklist");
        m_CardPanel.add(dot1xPanel, "802.1x");
        m_CardPanel.add(portAuthPanel, "Port Auth");
        m_CardPanel.add(new Panel(), "Warning");
        m_CardPanel.add(faultAlarmsPanel, "Fault Alarm");
        m_CardPanel.add(syslogSettingPanel, "Syslog Settings");
        m_CardPanel.add(smtpSettingPanel, "SMTP Settings");
        m_CardPanel.add(eventSettingPanel, "Event Settings");
        m_CardPanel.add(new Panel(), "Monitor And Diagnostic");
        m_CardPanel.add(macAddressTablePanel, "MAC Address Table");
        m_CardPanel.add(portStatisticsPanel, "Port Statistics");
        m_CardPanel.add(portMirroringPanel, "Port Mirroring");
        m_CardPanel.add(systemEventLogPanel, "System Event Log");
        m_CardPanel.add(saveToFlassPanel, "Save To Flash");

        // The scroll pane fills the bottom area and scrolls the cards when it is smaller than the
        // preferred size set above.
        m_BottomConfigPane.setLayout(new BorderLayout());
        m_BottomConfigPane.add(jp, BorderLayout.CENTER);
    }

    /**
     * Reloads the card last chosen in the tree from the device. If no node has matched yet, it
     * still connects but loads nothing.
     */
    public void setConfigPanelDate()
    {
        setData(m_strNoteLastNode);
    }

    /**
     * Loads device values into the panel for strNode, but only when SNMP reading is enabled and a
     * usable address is known. Nodes with no branch below, such as Port Status, only show their
     * card.
     */
    private void setData(String strNode)
    {
        // Reading is skipped unless at least one of the two SNMP flags is on, an IP has been
        // obtained, and the IP is neither empty nor the "Detected Devices" text. Any one of these
        // conditions failing returns before a connection is attempted.
        if((!(GlobalVariable.m_isGetSetSnmpDataAtBeginning || GlobalVariable.m_isGetSetSnmpDataAfterward))
                ||(!GlobalVariable.m_isGetIp) || GlobalVariable.m_strCurrentIp.equalsIgnoreCase("") || GlobalVariable.m_strCurrentIp.equalsIgnoreCase("Detected Devices"))
        {
            return;
        }

        // The address is refreshed on every call, so the reads follow whatever device
        // GlobalVariable currently points at.
        m_Manager.setAddress(GlobalVariable.m_strCurrentIp);
        m_Manager.convertIPAddress();
        // If createConnection returns false, nothing is loaded and the widgets keep their previous
        // values.
        if(m_Manager.createConnection())
        {
            // These are identity comparisons, just like in the listener. They match because
            // strNode is the literal passed in from m_strTree or m_strNoteLastNode. Three branches
            // call loaders on the panels themselves, and the rest call the private loaders below.
            if(strNode == "Switch Setting")
            {
                switchSettingPanel.setSwitchSettingPanelDate();
            }
            else if(strNode == "Admin Password")
            {
                adminPasswordPanel.setAdminPasswordPanelDate();
            }
            else if(strNode == "IP Configuration")
            {
                ipConfigurationPanel.setIPConfigurationPanelData();
            }
            else if(strNode == "Time(SNTP)")
            {
                setTimePanelDate();
            }
            else if(strNode == "DHCP Server")
            {
                setDHCPServerPanelDate();
            }
            else if(strNode == "Port and IP Binding")
            {
                setPortAndIPBingPanelDate();
            }
            else if(strNode == "Backup")
            {
                setBackupPanelDate();
            }
            else if(strNode == "Restore")
            {
                setRestorePanelDate();
            }
            else if(strNode == "Upgrade")
            {
                setUpgradePanelDate();
            }
            else if(strNode == "Rate Limit")
            {
                setRateLimitPanelDate();
            }
            else if(strNode == "Elite Ring")
            {
                setEliteRingPanelDate();
            }
            else if(strNode == "RSTP Settings")
            {
                setRSTPSettingPanelDate();
            }
            else if(strNode == "Traffic Prioritization")
            {
                setTrafficPrioritizationPanelDate();
            }
            else if(strNode == "IGMP Snooping")
            {
                setIGMPSnoopingPanelDate();
            }
            else if(strNode == "VLAN")
            {
                setVLANPanelDate();
            }
            else if(strNode == "802.1Q VLAN")
            {
                setQVLANPanelDate();
            }
            else if(strNode == "802.1x")
            {
                setDot1xPanelDate();
            }
            else if(strNode == "Port Auth")
            {
                setPortAuthPanelDate();
            }
            else if(strNode == "Syslog Settings")
            {
                setSyslogSettingsPanelDate();
            }
        }
    }

    /**
     * Each getValue result is parsed with Integer.parseInt. Text that is not a number throws
     * NumberFormatException, and the fields after it are left unchanged.
     */
    private void setTimePanelDate()
    {
        int temp = 1;
        String str = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.4.1.0");
        temp = Integer.parseInt(str);
        // Only the value 2 means disabled. 1 and any other number select "Enable".
        if(temp == 2)
            timePanel.cbSNTPClient.setSelectedItem("Disable");
        else
            timePanel.cbSNTPClient.setSelectedItem("Enable");
        timePanel.tfServerIPAddress.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.4.4.0"));
        String str1 = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.4.2.0");
        int temp1 = Integer.parseInt(str1);
        if(temp1 == 2)
            timePanel.cbDaylightSaving.setSelectedItem("Disable");
        else
            timePanel.cbDaylightSaving.setSelectedItem("Enable");
        String strOffset = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.4.8.0");
        int iOffset = 0;
        iOffset = Integer.parseInt(strOffset);
        // The offset is written straight into the spinner model.
        timePanel.numModel.setValue(new Integer(iOffset));
    }

    /**
     * Reads one row, index .1, of a table. Columns .2 through .8 feed the enable flag, the address
     * fields and the lease time.
     */
    private void setDHCPServerPanelDate()
    {
        int temp = 1;
        String str =  m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.5.1.1.2.1");
        temp = Integer.parseInt(str);
        if(temp == 2)
            dhcpServer.cbDHCPServer.setSelectedItem("Disable");
        else
            dhcpServer.cbDHCPServer.setSelectedItem("Enable");
        dhcpServer.tfStartIP.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.5.1.1.3.1"));
        dhcpServer.tfEndIP.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.5.1.1.4.1"));
        dhcpServer.tfSubnetMask.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.5.1.1.5.1"));
        dhcpServer.tfGateWay.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.5.1.1.6.1"));
        dhcpServer.tfDNS.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.5.1.1.7.1"));
        String strLease = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.5.1.1.8.1");
        int iLease = 0;
        iLease = Integer.parseInt(strLease);
        // The lease is parsed as an int and widened to a Double before going to the model. For
        // example, "3600" becomes 3600.0.
        dhcpServer.model.setValue(new Double(iLease));
    }

    private void setPortAndIPBingPanelDate()
    {
        // There is one text field per port, for eight ports. The OID suffix is i + 1, so
        // tfVector[0] gets row .1 and tfVector[7] gets row .8. tfVector must have at least eight
        // entries.
        for(int i = 0; i < 8; i++)
        {
            portAndIPBingPanel.tfVector[i].setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.5.3.1.2." + (i + 1)));
        }
    }

    private void setBackupPanelDate()
    {
        backPanel.tfTFTPServerIP.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.6.1.0"));
        // The device value gets the fixed prefix "backup_". A returned "cfg" shows as
        // "backup_cfg".
        backPanel.tfFilenamePrefix.setText("backup_" + m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.6.2.0"));
    }

    private void setRestorePanelDate()
    {
        restorePanel.tfTFTPServerIP.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.6.4.0"));
        restorePanel.tfFileName.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.6.5.0"));
    }

    private void setUpgradePanelDate()
    {
        upgradePanel.tfTFTPServerIP.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.7.1.0"));
        upgradePanel.tfFileName.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.2.7.2.0"));
    }

    /**
     * For each of the eight ports this reads three columns of the same row: the mode, ingress and
     * egress.
     */
    private void setRateLimitPanelDate()
    {
        for(int i = 0; i < 8; i++)
        {
            String strIndex = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.3.2.1.1.2." + (i + 1));
            int index = Integer.parseInt(strIndex);
            // The device numbers options from 1, while combo boxes index from 0. A value of 3
            // selects index 2. A value of 0 gives -1, which clears the selection, and a value past
            // the list makes Swing throw IllegalArgumentException.
            rateLimitPanel.cbVector[i].setSelectedIndex(index - 1);
            String strIngress = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.3.2.1.1.3." + (i + 1));
            int ingress = Integer.parseInt(strIngress);
            rateLimitPanel.mdIngressVector[i].setValue(new Double(ingress));
            String strEgress = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.3.2.1.1.4." + (i + 1));
            int egress = Integer.parseInt(strEgress);
            rateLimitPanel.mdEgressVector[i].setValue(new Double(egress));
        }
    }

    /**
     * In every flag read here, 2 means checked and any other value means unchecked. The port
     * choices are 1-based device values shifted down by one into combo indexes.
     */
    private void setEliteRingPanelDate()
    {
        if(m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.4.1.1.0") == 2)
            eliteRingPanel.cbLegacyMode.setSelected(true);
        else
            eliteRingPanel.cbLegacyMode.setSelected(false);

        if(m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.4.1.2.0") == 2)
            eliteRingPanel.cbRingMaster.setSelected(true);
        else
            eliteRingPanel.cbRingMaster.setSelected(false);

        // Port value 1 selects the first item, and value 4 selects index 3.
        eliteRingPanel.cob1stRingPort.setSelectedIndex((m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.4.1.3.0")) - 1);
        eliteRingPanel.cob2ndRingPort.setSelectedIndex((m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.4.1.4.0")) - 1);

        if(m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.4.1.5.0") == 2)
            eliteRingPanel.cbCouplingRing.setSelected(true);
        else
            eliteRingPanel.cbCouplingRing.setSelected(false);

        eliteRingPanel.cobCouplingPort.setSelectedIndex((m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.4.1.6.0")) - 1);
        eliteRingPanel.cobControlPort.setSelectedIndex((m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.4.1.7.0")) - 1);

        if(m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.4.1.8.0") == 2)
            eliteRingPanel.cbDualHoming.setSelected(true);
        else
            eliteRingPanel.cbDualHoming.setSelected(false);

        eliteRingPanel.cobHomingPort.setSelectedIndex((m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.4.1.9.0")) - 1);
    }

    /**
     * Loads four spinner values. The priority is parsed as a long and then narrowed to int, which
     * keeps the low 32 bits.
     */
    private void setRSTPSettingPanelDate()
    {
        String strPri = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.4.2.2.0");
        // Long.parseLong accepts text outside the int range that Integer.parseInt would reject.
        // Values within the int range pass through the cast unchanged.
        long lPri = Long.parseLong(strPri);
        rstpSettingPanel.mdPri.setValue(new Integer((int) lPri));

        String strMaxAgeTime = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.4.2.3.0");
        int iMaxAgeTime = Integer.parseInt(strMaxAgeTime);
        rstpSettingPanel.mdMaxAgeTime.setValue(new Integer(iMaxAgeTime));

        String strHelloTime = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.4.2.4.0");
        int iHelloTime = Integer.parseInt(strHelloTime);
        rstpSettingPanel.mdHelloTime.setValue(new Integer(iHelloTime));

        String strForwardDelayTime = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.4.2.5.0");
        int iForwardDelayTime = Integer.parseInt(strForwardDelayTime);
        rstpSettingPanel.mdForwardDelayTime.setValue(new Integer(iForwardDelayTime));
    }

    private void setTrafficPrioritizationPanelDate()
    {
        String strPolicy = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.6.1.0");
        int iPolicy = 0;
        iPolicy = Integer.parseInt(strPolicy);
        // The value 2 selects the strict-priority radio button. Any other value selects
        // rdUse8421Weight. Only one setSelected call is made, so the group is assumed to clear the
        // other button.
        if(iPolicy == 2)
            trafficPrioritizationPanel.rdUseStrictPriority.setSelected(true);
        else
            trafficPrioritizationPanel.rdUse8421Weight.setSelected(true);

        String strPriorityType = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.6.2.0");
        int iPriorityType = 1;
        iPriorityType = Integer.parseInt(strPriorityType);

        // The priority type is 1-based on the device. Type 1 selects index 0.
        trafficPrioritizationPanel.cbPriorityType.setSelectedIndex(iPriorityType - 1);
    }

    /**
     * Both settings are 1-based device values mapped to combo indexes by subtracting one.
     */
    private void setIGMPSnoopingPanelDate()
    {
        igmpSnoopingPanel.cbSnooping.setSelectedIndex(m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.7.1.0") - 1);
        igmpSnoopingPanel.cbQueryMode.setSelectedIndex(m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.7.2.0") - 1);
    }

    /**
     * The operation mode is a 1-based value mapped to a 0-based combo index.
     */
    private void setVLANPanelDate()
    {
        vlanPanel.cbOperationMode.setSelectedIndex(m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.5.1.0") - 1);
    }

    private void setQVLANPanelDate()
    {
        qvlanPanel.cbGVRPMode.setSelectedIndex(m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.5.1.0") - 1);
    }

    /**
     * Fills the 802.1x form from one group of scalars. The reads do not go in OID order (.10 comes
     * before .8, and .11 before .9), but each one is independent. A parse failure stops the
     * method, and every field after it keeps its old value.
     */
    private void setDot1xPanelDate()
    {
        dot1xPanel.cbProtocal.setSelectedIndex(m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.1.0") - 1);
        dot1xPanel.tfRadiusServerIp.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.2.0"));

        String strServerPort = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.3.0");
        int iServerPort = 1;
        iServerPort = Integer.parseInt(strServerPort);
        dot1xPanel.mdServerPort.setValue(new Integer(iServerPort));

        String strAccountingPort = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.4.0");
        int iAccountingPort = 1;
        iAccountingPort = Integer.parseInt(strAccountingPort);
        dot1xPanel.mdAccountingPort.setValue(new Integer(iAccountingPort));

        dot1xPanel.tfSharedKey.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.5.0"));
        dot1xPanel.tfNASIdentifier.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.6.0"));

        String strQuietPeriod = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.7.0");
        // The quiet period, TX period and re-auth period are parsed as long and narrowed to int
        // for their spinners. The server timeout, port numbers, max requests and supplicant
        // timeout are parsed as int directly.
        long iQuietPeriod = 1;
        iQuietPeriod = Long.parseLong(strQuietPeriod);
        dot1xPanel.mdQuietPeriod.setValue(new Integer((int) iQuietPeriod));

        String strServerTimeout = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.10.0");
        int iServerTimeout = Integer.parseInt(strServerTimeout);
        dot1xPanel.mdServerTimeout.setValue(new Integer(iServerTimeout));

        String strTXPeriod = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.8.0");
        long iTXPeriod = 0;
        iTXPeriod = Long.parseLong(strTXPeriod);
        dot1xPanel.mdTXPeriod.setValue(new Integer((int) iTXPeriod));

        String strMaxRequests = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.11.0");
        int iMaxRequests = 1;
        iMaxRequests = Integer.parseInt(strMaxRequests);

        dot1xPanel.mdMaxRequests.setValue(new Integer(iMaxRequests));

        String strSupplicantTimeout = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.9.0");
        int iSupplicantTimeout = 1;
        iSupplicantTimeout = Integer.parseInt(strSupplicantTimeout);
        dot1xPanel.mdSupplicantTimeout.setValue(new Integer(iSupplicantTimeout));

        String strReAuthPeriod = m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.9.4.1.12.0");
        long iReAuthPeriod = 1;
        iReAuthPeriod = Long.parseLong(strReAuthPeriod);
        dot1xPanel.mdReAuthPeriod.setValue(new Integer((int) iReAuthPeriod));
    }

    /**
     * Eight ports, one combo box each. Row i + 1 holds the 1-based mode, shifted down by one into
     * the combo index.
     */
    private void setPortAuthPanelDate()
    {
        for(int i = 0; i < 8; i++)
        {
            portAuthPanel.comboBoxVector[i].setSelectedIndex(m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.9.4.2.1.1.3." + (i + 1)) - 1);
        }
    }

    /**
     * The mode is a 1-based value mapped to a combo index. The server address text is copied as
     * returned.
     */
    private void setSyslogSettingsPanelDate()
    {
        syslogSettingPanel.cbMode.setSelectedIndex(m_Manager.getIntValue("1.3.6.1.4.1.50000.0.0.1.10.1.2.1.0") - 1);
        syslogSettingPanel.tfServerIpAddress.setText(m_Manager.getValue("1.3.6.1.4.1.50000.0.0.1.10.1.2.2.0"));
    }

}
