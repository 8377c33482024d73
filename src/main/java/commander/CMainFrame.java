package commander;

import edu.uci.ics.jung.graph.Edge;
import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.graph.decorators.Indexer;
import edu.uci.ics.jung.io.GraphMLFile;

import images.CImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import welmevo.SnmpMibTreeGUIDialog;

import dalrito.snmpmanager.GlobalVariable;
import dalrito.sunixpanel.DalritoPanel;

import calvavex.GLOBALVALUE;
import calvavex.TopologyPanel;
import calvavex.agent.LicenseManager;
import calvavex.agent.TDeviceManager;
import calvavex.agent.TSnmpTrapAgent;
import calvavex.conf.CircleLayoutCfg;
import calvavex.conf.DiscoveryCfg;
import calvavex.conf.FRLayoutCfg;
import calvavex.conf.KKLayoutCfg;
import calvavex.conf.SnmpCfg;
import calvavex.conf.SystemCfg;
import calvavex.conf.TGMLFileFilter;
import calvavex.conf.TaskCfg;
import calvavex.conf.TrapAgentCfg;
import calvavex.jung.TVertexFunc;
import calvavex.snmp.TSnmpCommand;
import calvavex.win.TAboutDialog;
import calvavex.win.TAnnotationDialog;
import calvavex.win.TDiscoveryFilterConfig;
import calvavex.win.TLayoutParmDialog;
import calvavex.win.TPathDialog;
import calvavex.win.TPortLinkDialog;
import calvavex.win.TSnmpDialog;
import calvavex.win.TSysCfgDialog;
import calvavex.win.TTopoDialog;
import calvavex.win.TTopoViewDialog;
import calvavex.win.TVertexDialog;

/**
 * Application frame that owns the device manager, trap agent, topology panel and system
 * configuration, and acts as the callback target for every listener adapter created with this
 * frame. Components declared with initializers exist from construction; the menus and popups are
 * created in vInitUiMenuBar, and the debug list, device tree and progress bar are created in
 * jbInit.
 */
public class CMainFrame extends JFrame
{
    /**
     * Panel shown in the "Device Configuration" tab; the MIB browser's polling thread passes a
     * loaded MIB to its m_Manager.
     */
    private DalritoPanel m_DalritoPanel;
    /**
     * Status bar progress indicator with range 0 to 3, advanced one step at a time by
     * incProgressBar.
     */
    private JProgressBar pbAutoProgressBar;
    /**
     * Debug message list, created in jbInit; sendToDebugPane inserts at index 0, so the newest
     * message is on top.
     */
    private JList m_DebugList;

    // Local data member
    private TopologyPanel      m_TopoPanel;     // Topology Panel
    /**
     * Owns the device graph and the discovery and task configuration; the tree, the toolbar
     * handlers and the file menu all work on its graph.
     */
    private TDeviceManager m_DeviceManager;     // Device Manager
    /**
     * Holds the trap agent configuration that getTrapAgentCfg and setTrapAgentCfg pass through to.
     */
    private TSnmpTrapAgent m_SnmpTrapAgent;
    /**
     * Replaced as a whole by setSystemCfg; showDebug controls sendToDebugPane and explorer_path is
     * the command that openWeb runs.
     */
    private SystemCfg m_SysCfg;

    // Local UI variables
    private JSplitPane spWindowSplitPane = new JSplitPane();
    /**
     * Horizontal split: tabbed device tree and debug pane on the left, tabbed topology and
     * configuration views on the right.
     */
    private JSplitPane spMainSplitPane = new JSplitPane();
    /**
     * Vertical split inside the "Topology View" tab: topology panel above, trap list below; its
     * divider is reset to 90 percent on every resize.
     */
    private JSplitPane spCenterSplitPane = new JSplitPane();
    private JPanel pnButtonPane = new JPanel();
    private JPanel pnTrapAgentPane = new JPanel();
    
    private JPanel pnCenterPane = new JPanel();
    private JButton btnDiscovery = new JButton();
    private JButton btnRefresh = new JButton();
    private JButton btnZoomIn = new JButton();
    private JButton btnZoomOut = new JButton();
    private JTabbedPane tpCenterPane = new JTabbedPane();
    private JTabbedPane tpLeftPane = new JTabbedPane();
    private JPanel pnFuncPane = new JPanel();
    private JPanel pnDebugPane = new JPanel();
    private JScrollPane srpTreeScrollPane = new JScrollPane();
    /**
     * Tree whose root is "Detected Devices" and whose children are device labels in
     * case-insensitive sorted order.
     */
    private JTree m_DeviceTree;
    /**
     * Trap messages, newest first through addTrapMessage; its popup "Clear" empties it and resets
     * the alarm icon.
     */
    private JList m_TrapList = new JList(new DefaultListModel());
    private JScrollPane srpLogScrollPane = new JScrollPane();
    private JMenuBar mbMenuBar = new JMenuBar();
    private JMenu mFileMenu;
    private JMenu mTaskMenu;
    private JMenu mLayoutMenu;
    private JMenu mManagementMenu;
    private JMenu mHelpMenu;
    /**
     * Right-click menu of the device tree; the item texts double as the action commands compared
     * in miTreeMenuItem_actionPerformed, so a renamed item must be renamed there too.
     */
    private JPopupMenu treePopupMenu;
    private JPopupMenu trapListPopupMenu;

    JPanel spStatePane = new JPanel();
    JButton btnDiscoveryFilter = new JButton();
    /**
     * Taken from the topology panel in the constructor, before jbInit adds it to the toolbar and
     * attaches a listener.
     */
    JComboBox cbDisplayMode;
    JLabel m_SelectLabel = new JLabel();
    
    JPanel m_SelectPanel = new JPanel();
    JPanel m_StateMsgPanel = new JPanel();
    JPanel m_OptionPanel = new JPanel();
    JLabel m_GraphDetail = new JLabel();
    JLabel m_AlarmIcon = new JLabel();
    JPanel m_KeyPanel = new JPanel();
    JLabel m_KeyIcon = new JLabel();    
    JPanel pnFindPanel = new JPanel();
    
    JButton btnFindGo = new JButton();
    JLabel lbFind = new JLabel();
    JTextField tfFind = new JTextField();

    
    /**
     * The order of steps matters: the menu bar and popups are built first, then the managers and
     * the topology panel, then the layout in jbInit that places them, and last the settings that
     * are written into their configuration objects.
     */
    public CMainFrame()
    {       
          
        // Generate actions for menu
        setJMenuBar(mbMenuBar);
        
        // Builds the menus and both popup menus, which the mouse handlers show later.
        vInitUiMenuBar();
        
        // Create necessary managers
        m_DeviceManager = new TDeviceManager(this);  
        // SNMP trap manager
        m_SnmpTrapAgent = new TSnmpTrapAgent(this);
        // Has to exist before jbInit, which adds it to the center split pane and reads its combo
        // box.
        m_TopoPanel = new TopologyPanel(this);
        m_TopoPanel.setVisible(true);
        
        // jbInit calls methods on this combo box, so a null here would throw inside jbInit and
        // leave the window only partly laid out.
        cbDisplayMode = m_TopoPanel.getModeComboBox();

        // Default configuration, so getSystemCfg returns an object during loadInitialParm even
        // when no file is read.
        m_SysCfg = new SystemCfg();
        
        // Constructed with this frame and not kept in a field.
        new LicenseManager(this);
        
        // An exception from jbInit is only printed; construction goes on with whatever layout was
        // finished.
        try
        {            
            jbInit();            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }        
        
        // Runs after jbInit, so the layout configurations read here go to a topology panel that is
        // already placed; a failure shows a warning before the window is visible.
        loadInitialParm();  
        
        // Overrides the HIDE_ON_CLOSE set inside jbInit, because this line runs later; closing the
        // window ends the program.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); 
             
    }


    /**
     * Reads topoview.ini, one "[KEY] value" pair per line, into the configuration objects. Keys
     * match case-insensitively, unknown keys and lines without a value are ignored, and a repeated
     * key keeps its last value. A missing file changes no setting and shows a warning. A
     * non-numeric value for a numeric key ends the reading at its line and shows the same warning.
     */
    private void loadInitialParm()
    {
        // Values parsed below are written into these objects, which are then handed back through
        // the matching setters once the whole file has been read.
        DiscoveryCfg discfg = m_DeviceManager.getDiscoveryCfg();
        TaskCfg taskcfg = m_DeviceManager.getTaskCfg();

        SystemCfg syscfg = getSystemCfg();
        TrapAgentCfg trapcfg = getTrapAgentCfg();        

        FRLayoutCfg frcfg = m_TopoPanel.getFRLayoutCfg();
        KKLayoutCfg kkcfg = m_TopoPanel.getKKLayoutCfg();
        CircleLayoutCfg circfg = m_TopoPanel.getCircleLayoutCfg();
       
        SnmpCfg snmpcfg = TSnmpCommand.getSnmpCfg();
        
        try (BufferedReader reader = new BufferedReader(new FileReader("topoview.ini")))
        {
            String buffer;
            // Reads to the end of the file; every known key assigns a field, so a later line with
            // the same key wins.
            while ((buffer = reader.readLine()) != null)
            {
                // Key and value are separated by one or more spaces. Values containing spaces are
                // cut at the first space, except for EXPLORER_PATH.
                String[] parameter = buffer.split(" +");
                // Blank lines and lines with only a key are skipped: "".split(" +") gives one
                // empty element. A line that starts with a space, such as " [SHOW_DEBUG] 1",
                // splits into "", "[SHOW_DEBUG]", "1", so its first element matches no key and the
                // line is ignored.
                if(parameter.length < 2)
                {
                    continue;
                }
                // compareToIgnoreCase returning 0 means equal apart from case, so
                // "[ip_address_prefix]" matches too.
                if(parameter[0].compareToIgnoreCase("[IP_ADDRESS_PREFIX]") == 0)
                {                    
                    discfg.prefixIP = parameter[1];                    
                    continue;
                }
                if(parameter[0].compareToIgnoreCase("[IP_ADDRESS_START]") == 0)
                {                    
                    // A value such as "abc" makes parseInt throw NumberFormatException, which
                    // leaves the loop at this line: the remaining lines are not read and none of
                    // the setters after the loop are called.
                    discfg.ipStart = Integer.parseInt(parameter[1]);                    
                    continue;
                }
                if(parameter[0].compareToIgnoreCase("[IP_ADDRESS_END]") == 0)
                {                    
                    discfg.ipEnd = Integer.parseInt(parameter[1]);                    
                    continue;
                }
                if(parameter[0].compareToIgnoreCase("[IP_ADDRESS_START_FILTER]") == 0)
                {                    
                    discfg.setStartIpAddress(parameter[1]);                    
                    continue;
                }
                if(parameter[0].compareToIgnoreCase("[IP_ADDRESS_END_FILTER]") == 0)
                {                    
                    discfg.setEndIpAddress(parameter[1]);                    
                    continue;
                }
                if(parameter[0].compareToIgnoreCase("[FRLAYOUT_ATTRACT_FACTOR]") == 0)
                {                    
                    frcfg.attractFactor = Double.parseDouble(parameter[1]);                    
                    continue;
                }
                if(parameter[0].compareToIgnoreCase("[FRLAYOUT_REPULSE_FACTOR]") == 0)
                {                    
                    frcfg.repulseFactor = Double.parseDouble(parameter[1]);                    
                    continue;
                }
                if(parameter[0].compareToIgnoreCase("[KKLAYOUT_GRAVITY]") == 0)
                {                    
                    // Only the number 1 turns the option on; 0 or any other integer turns it off,
                    // and a non-integer ends the reading.
                    kkcfg.gravity = (Integer.parseInt(parameter[1]) == 1);                    
                    continue;
                }
                if(parameter[0].compareToIgnoreCase("[KKLAYOUT_DISTANCE_FACTOR]") == 0)
                {                    
                    kkcfg.distanceFactor = Double.parseDouble(parameter[1]);                    
                    continue;
                }
                if(parameter[0].compareToIgnoreCase("[KKLAYOUT_LENGTH_FACTOR]") == 0)
                {                    
                    kkcfg.lengthFactor = Double.parseDouble(parameter[1]);                    
                    continue;
                }
                if(parameter[0].compareToIgnoreCase("[CIRCLELAYOUT_RADIUS_FACTOR]") == 0)
                {                    
                    circfg.radius = Double.parseDouble(parameter[1]);                    
                    continue;
                }

                if(parameter[0].compareToIgnoreCase("[AUTO_POLLING]") == 0)
                {
                    taskcfg.autoPollingAlive = (Integer.parseInt(parameter[1]) == 1);
                    continue;
                }
                if(parameter[0].compareToIgnoreCase("[AUTO_POLLING_FUNCTION]") == 0)
                {
                    // Any number other than the SNMP polling constant falls back to ping polling,
                    // so an unknown value never stays in the configuration.
                    taskcfg.pollingFunction = Integer.parseInt(parameter[1])==GLOBALVALUE.INT_SYSTEM_POLLING_SNMP?
                            GLOBALVALUE.INT_SYSTEM_POLLING_SNMP : GLOBALVALUE.INT_SYSTEM_POLLING_PING;
                    continue;
                }                

                if(parameter[0].compareToIgnoreCase("[AUTO_POLLING_TIME]") == 0)
                {
                    taskcfg.autoPollingTime = Integer.parseInt(parameter[1]);
                    continue;
                }
                
                if(parameter[0].compareToIgnoreCase("[AUTO_POLLING_PINGTIME]") == 0)
                {
                    taskcfg.pingTime = Integer.parseInt(parameter[1]);
                    continue;
                }                

                if(parameter[0].compareToIgnoreCase("[TRAP_AGENT]") == 0)
                {
                    trapcfg.trapAgentAlive = (Integer.parseInt(parameter[1]) == 1);
                    continue;
                } 

                // The path may contain spaces, so everything after the first space is taken.
                if(parameter[0].compareToIgnoreCase("[EXPLORER_PATH]") == 0) 
                {                    
                    // The line cannot start with a space here, because then parameter[0] would be
                    // empty, so the first space follows the key. For "[EXPLORER_PATH] C:\Program
                    // Files\app.exe" the value is "C:\Program Files\app.exe". If the key is
                    // followed by two spaces, the second one stays at the start of the path.
                    final int index = buffer.indexOf(' ');  // Get the offset of the first ' '.
                    syscfg.explorer_path = buffer.substring(index+1);
                    
                    continue;
                }
                
                if(parameter[0].compareToIgnoreCase("[SHOW_DEBUG]") == 0)
                {
                    // Only 1 enables debug output in sendToDebugPane.
                    syscfg.showDebug = (Integer.parseInt(parameter[1]) == 1);                                                                        
                    continue;
                }
                
                if(parameter[0].compareToIgnoreCase("[SNMP_COMMUNITY]") == 0)
                {
                    snmpcfg.community = parameter[1];
                    continue;
 
                }
                if(parameter[0].compareToIgnoreCase("[SNMP_VERSION]") == 0)
                {
                    // Last key checked, so no continue is needed before the loop moves to the next
                    // line.
                    snmpcfg.version =Integer.parseInt(parameter[1]);
                    
                    
                }
                
            }
            // Reached only when every line was read without an exception; each configuration is
            // then handed to its owner.
            m_DeviceManager.setDiscoveryCfg(discfg);
            m_DeviceManager.setTaskCfg(taskcfg);
            this.setTrapAgentCfg(trapcfg);
            this.setSystemCfg(syscfg);
            
            m_TopoPanel.setFRLayoutCfg(frcfg);
            m_TopoPanel.setKKLayoutCfg(kkcfg);
            m_TopoPanel.setCircleLayoutCfg(circfg);
            
            // Passes the SNMP configuration to TSnmpCommand through setSnmpCfg.
            this.setSnmpCfg(snmpcfg);
            
            // Returning here means the warning below appears only when the file is missing,
            // reading fails or a value is not a number.
            return;
        }
        catch (FileNotFoundException e)
        {
            
        }
        catch (IOException e)
        {
            
        }
        catch (NumberFormatException e)
        {
            
        }
        // The same title is used for a missing file, a read error and a bad number; the null
        // parent is used because the frame is not yet shown when this runs during construction.
        JOptionPane.showMessageDialog(null, "Initial parameter fail!", "Can not find topoview.ini",
                                      JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Rewrites topoview.ini from scratch with the keys loadInitialParm reads, booleans as 1 or 0.
     * A write failure shows a warning. A null string field is written as the text "null" and
     * reads back as that text. Values with spaces, other than EXPLORER_PATH, do not read back
     * whole.
     */
    public void saveInitialParm()
    {
        DiscoveryCfg discfg = m_DeviceManager.getDiscoveryCfg();
        TaskCfg taskcfg = m_DeviceManager.getTaskCfg();
        SystemCfg syscfg = getSystemCfg();
        TrapAgentCfg trapcfg = getTrapAgentCfg();
        
        SnmpCfg snmpcfg = TSnmpCommand.getSnmpCfg();
        
        // FileWriter truncates an existing file, and try-with-resources flushes and closes the
        // writer on both normal exit and failure, so a failed write can leave a shortened file.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter("topoview.ini")))
        {
            // Each line is "key, one space, value", which is the form loadInitialParm splits on
            // spaces.
            String buffer = "[IP_ADDRESS_PREFIX] " + discfg.prefixIP + "\n";
            writer.write(buffer);
            
            buffer = "[IP_ADDRESS_START] " + discfg.ipStart + "\n";            
            writer.write(buffer);
            
            buffer = "[IP_ADDRESS_END] " + discfg.ipEnd + "\n";           
            writer.write(buffer);

            buffer = "[IP_ADDRESS_START_FILTER] " + discfg.getStartIpAddress() + "\n";            
            writer.write(buffer);
            
            buffer = "[IP_ADDRESS_END_FILTER] " + discfg.getEndIpAddress() + "\n";           
            writer.write(buffer);

            // Layout values are read straight from the topology panel, as loadInitialParm writes
            // them there.
            buffer = "[FRLAYOUT_ATTRACT_FACTOR] " + m_TopoPanel.getFRLayoutCfg().attractFactor + "\n";            
            writer.write(buffer);
            
            buffer = "[FRLAYOUT_REPULSE_FACTOR] " + m_TopoPanel.getFRLayoutCfg().repulseFactor + "\n";           
            writer.write(buffer);
            
            // Written as 1 or 0 because loadInitialParm treats exactly 1 as true.
            if(m_TopoPanel.getKKLayoutCfg().gravity)
            {
                buffer = "[KKLAYOUT_GRAVITY] 1\n";
            }
            else
            {
                buffer = "[KKLAYOUT_GRAVITY] 0\n"; 
            }
            writer.write(buffer);
            
            buffer = "[KKLAYOUT_DISTANCE_FACTOR] " + m_TopoPanel.getKKLayoutCfg().distanceFactor + "\n";            
            writer.write(buffer);
            
            buffer = "[KKLAYOUT_LENGTH_FACTOR] " + m_TopoPanel.getKKLayoutCfg().lengthFactor + "\n";           
            writer.write(buffer);
            
            buffer = "[CIRCLELAYOUT_RADIUS_FACTOR] " + m_TopoPanel.getCircleLayoutCfg().radius + "\n";           
            writer.write(buffer);

            if(taskcfg.autoPollingAlive)
            {
                buffer = "[AUTO_POLLING] 1\n";
            }
            else
            {
                buffer = "[AUTO_POLLING] 0\n"; 
            }
            writer.write(buffer);  

            // Written as the raw constant, which loadInitialParm compares against the SNMP polling
            // constant.
            buffer = "[AUTO_POLLING_FUNCTION] " + taskcfg.pollingFunction + "\n";    
            writer.write(buffer);  
            
            buffer = "[AUTO_POLLING_TIME] " + taskcfg.autoPollingTime + "\n";    
            writer.write(buffer);        
           
            buffer = "[AUTO_POLLING_PINGTIME] " + taskcfg.pingTime + "\n";    
            writer.write(buffer);
            
            if(trapcfg.trapAgentAlive)
            {
                buffer = "[TRAP_AGENT] 1\n";
            }
            else
            {
                buffer = "[TRAP_AGENT] 0\n";
            }
            writer.write(buffer);
            
            // Written with everything after the key, which loadInitialParm reads back whole,
            // spaces included.
            buffer = "[EXPLORER_PATH] " + syscfg.explorer_path + "\n";
            writer.write(buffer);
            
            if(syscfg.showDebug)
            {
                buffer = "[SHOW_DEBUG] 1\n";
            }
            else
            {
                buffer = "[SHOW_DEBUG] 0\n";
            }
            writer.write(buffer);

            // A community string with a space would read back cut at that space.
            buffer = "[SNMP_COMMUNITY] " + snmpcfg.community + "\n";           
            writer.write(buffer);
            buffer = "[SNMP_VERSION] " + snmpcfg.version + "\n";           
            writer.write(buffer);
        }
        catch (IOException e)
        {
            // Only an IOException is caught here; the dialog is parented to this frame.
            JOptionPane.showMessageDialog(this, "Save parameter fail!", "Can not write topoview.ini",
                    JOptionPane.WARNING_MESSAGE);
        }    
    }
    
    /**
     * Builds the five menus and the two popup menus; each item gets a listener adapter created
     * with this frame, and most items load an icon through CImageManager.getProjectImage.
     */
    private void vInitUiMenuBar()
    {
        
        mFileMenu = new JMenu("File");
        mFileMenu.setMnemonic( KeyEvent.VK_F );
        
        JMenuItem mFileMenuItem;
        
        mFileMenuItem = new JMenuItem("New");
        mFileMenuItem.setMnemonic(KeyEvent.VK_N);
        Image img = CImageManager.getProjectImage("new.png");
        mFileMenuItem.setIcon(new ImageIcon(img));
        // Ctrl+N accelerator, in addition to the N mnemonic that works while the menu is open.
        mFileMenuItem.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK));
        
        mFileMenuItem.addActionListener(new CMainFrame_miNewItem_actionAdapter(this));
        mFileMenu.add(mFileMenuItem);
     
        mFileMenuItem = new JMenuItem("Open");
        mFileMenuItem.setMnemonic(KeyEvent.VK_O);
        img = CImageManager.getProjectImage("open.png");
        mFileMenuItem.setIcon(new ImageIcon(img));
        mFileMenuItem.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_O, ActionEvent.CTRL_MASK));
        
        mFileMenuItem.addActionListener(new CMainFrame_miOpenItem_actionAdapter(this));
        mFileMenu.add(mFileMenuItem);   
  
        mFileMenuItem = new JMenuItem("Save as");
        mFileMenuItem.setMnemonic(KeyEvent.VK_A);
        img = CImageManager.getProjectImage("save.png");
        mFileMenuItem.setIcon(new ImageIcon(img));
        // The accelerator is Ctrl+S while the mnemonic is A; both start the GML save dialog.
        mFileMenuItem.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));
        
        mFileMenuItem.addActionListener(new CMainFrame_miSaveItem_actionAdapter(this));
        mFileMenu.add(mFileMenuItem);
  
        mFileMenuItem = new JMenuItem("Exit");
        mFileMenuItem.setMnemonic(KeyEvent.VK_E);
        img = CImageManager.getProjectImage("exit.png");
        mFileMenuItem.setIcon(new ImageIcon(img));
        // Ctrl+E closes the whole program through miExitItem_actionPerformed.
        mFileMenuItem.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_E, ActionEvent.CTRL_MASK));
        
        mFileMenuItem.addActionListener(new CMainFrame_miExitItem_actionAdapter(this));
        mFileMenu.add(mFileMenuItem);
        mbMenuBar.add(mFileMenu);
      

        mTaskMenu = new JMenu("Task");
        mTaskMenu.setMnemonic( KeyEvent.VK_T );

        JMenuItem mTaskMenuItem;
        
        mTaskMenuItem = new JMenuItem("Discovery");
        mTaskMenuItem.setMnemonic(KeyEvent.VK_D);
        mTaskMenuItem.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_D, ActionEvent.CTRL_MASK));
        img = CImageManager.getProjectImage("discovery.png");
        mTaskMenuItem.setIcon(new ImageIcon(img));
        mTaskMenuItem.addActionListener(new CMainFrame_miDiscoveryItem_actionAdapter(this));
        mTaskMenu.add(mTaskMenuItem);
        
        mTaskMenuItem = new JMenuItem("Discovery Filter");
        mTaskMenuItem.setMnemonic(KeyEvent.VK_F);       
        img = CImageManager.getProjectImage("discovery_filter.png");
        mTaskMenuItem.setIcon(new ImageIcon(img));
        mTaskMenuItem.addActionListener(new CMainFrame_miDiscoveryFilterItem_actionAdapter(this));
        mTaskMenu.add(mTaskMenuItem);        
        
        mTaskMenuItem = new JMenuItem("System Config");
        mTaskMenuItem.setMnemonic(KeyEvent.VK_S);
        img = CImageManager.getProjectImage("sys_cfg.png");
        mTaskMenuItem.setIcon(new ImageIcon(img));
        mTaskMenuItem.addActionListener(new CMainFrame_miSysCfgItem_actionAdapter(this));
        mTaskMenu.add(mTaskMenuItem);
        
         
        mTaskMenuItem = new JMenuItem("TopoView Config");
        mTaskMenuItem.setMnemonic(KeyEvent.VK_T);
        img = CImageManager.getProjectImage("topoview_cfg.png");
        mTaskMenuItem.setIcon(new ImageIcon(img));
        mTaskMenuItem.addActionListener(new CMainFrame_miTopoViewCfgItem_actionAdapter(this));
        mTaskMenu.add(mTaskMenuItem);
        
        mbMenuBar.add(mTaskMenu);

        mLayoutMenu = new JMenu("Layout");
        mLayoutMenu.setMnemonic( KeyEvent.VK_L );

        JMenuItem mLayoutMenuItem;
        
        mLayoutMenuItem = new JMenuItem("Layout Parameter Config");
        mLayoutMenuItem.setMnemonic(KeyEvent.VK_P);
        img = CImageManager.getProjectImage("layout_cfg.png");
        mLayoutMenuItem.setIcon(new ImageIcon(img));
        mLayoutMenuItem.addActionListener(new CMainFrame_miLayoutParmItem_actionAdapter(this));
        mLayoutMenu.add(mLayoutMenuItem);

        // The layout items have no icons; each has its own listener adapter.
        mLayoutMenuItem = new JMenuItem("FRLayout");
        mLayoutMenuItem.setMnemonic(KeyEvent.VK_F);
        
        mLayoutMenuItem.addActionListener(new CMainFrame_miFRLayoutItem_actionAdapter(this));
        mLayoutMenu.add(mLayoutMenuItem);

        mLayoutMenuItem = new JMenuItem("KKLayout");
        mLayoutMenuItem.setMnemonic(KeyEvent.VK_K);
        
        mLayoutMenuItem.addActionListener(new CMainFrame_miKKLayoutItem_actionAdapter(this));
        mLayoutMenu.add(mLayoutMenuItem);

        mLayoutMenuItem = new JMenuItem("CircleLayout");
        mLayoutMenuItem.setMnemonic(KeyEvent.VK_U);
        
        mLayoutMenuItem.addActionListener(new CMainFrame_miCircleLayoutItem_actionAdapter(this));
        mLayoutMenu.add(mLayoutMenuItem);

        mLayoutMenuItem = new JMenuItem("Static Layout");
        mLayoutMenuItem.setMnemonic(KeyEvent.VK_S);
        
        mLayoutMenuItem.addActionListener(new CMainFrame_miStaticLayoutItem_actionAdapter(this));
        mLayoutMenu.add(mLayoutMenuItem);

        mLayoutMenuItem = new JMenuItem("Centralize");
        mLayoutMenuItem.setMnemonic(KeyEvent.VK_C);
        
        mLayoutMenuItem.addActionListener(new CMainFrame_miCentralizeItem_actionAdapter(this));
        mLayoutMenu.add(mLayoutMenuItem);
        
        mbMenuBar.add(mLayoutMenu);

        mManagementMenu = new JMenu("Management");
        mManagementMenu.setMnemonic( KeyEvent.VK_M );

        JMenuItem managMenuItem;
        managMenuItem = new JMenuItem("Path Management");
        managMenuItem.setMnemonic( KeyEvent.VK_P );
        // Both Management items share one adapter type; the handler tells them apart by action
        // command, which for a JMenuItem defaults to its text.
        managMenuItem.addActionListener(new CMainFrame_miManageMenuItem_actionAdapter(this));
        mManagementMenu.add(managMenuItem);
        
        managMenuItem = new JMenuItem("Topology Management");
        managMenuItem.setMnemonic( KeyEvent.VK_T );
        managMenuItem.addActionListener(new CMainFrame_miManageMenuItem_actionAdapter(this));
        mManagementMenu.add(managMenuItem);
        
        managMenuItem = new JMenuItem("SNMP Query");
        managMenuItem.setMnemonic( KeyEvent.VK_S );
        managMenuItem.addActionListener(new CMainFrame_miSnmpQueryItem_actionAdapter(this));
        mManagementMenu.add(managMenuItem);
        
        managMenuItem = new JMenuItem("MIB Browser");
        managMenuItem.setMnemonic( KeyEvent.VK_M );
        managMenuItem.addActionListener(new CMainFrame_miMibBrowserItem_actionAdapter(this));
        mManagementMenu.add(managMenuItem);
        
        mbMenuBar.add(mManagementMenu);
        
        mHelpMenu = new JMenu("Help");
        mHelpMenu.setMnemonic( KeyEvent.VK_H );

        JMenuItem helpMenuItem;
        helpMenuItem = new JMenuItem("About");
        helpMenuItem.setMnemonic( KeyEvent.VK_A );
        // img still holds this image at setIconImage below, so the About icon is also the window
        // icon.
        img = CImageManager.getProjectImage("title.png");
        helpMenuItem.setIcon(new ImageIcon(img));
        
        helpMenuItem.addActionListener(new CMainFrame_miHelpMenuItem_actionAdapter(this));
        mHelpMenu.add(helpMenuItem);
        
        mbMenuBar.add(mHelpMenu);
        setIconImage(img);
        
        // All five tree popup items share one adapter type, so the handler decides by the item's
        // text.
        treePopupMenu = new JPopupMenu();
        JMenuItem treeMenu = new JMenuItem("Open Web");
        treeMenu.addActionListener(new CMainFrame_treeMenuItem_actionAdapter(this));
        treePopupMenu.add(treeMenu);
        treeMenu = new  JMenuItem("Device Information");
        treeMenu.addActionListener(new CMainFrame_treeMenuItem_actionAdapter(this));
        treePopupMenu.add(treeMenu);
        treeMenu = new JMenuItem("Topology Management");
        treeMenu.addActionListener(new CMainFrame_treeMenuItem_actionAdapter(this));
        treePopupMenu.add(treeMenu);  
        
        treeMenu = new JMenuItem("Path Management");
        treeMenu.addActionListener(new CMainFrame_treeMenuItem_actionAdapter(this));
        treePopupMenu.add(treeMenu);
        
        treeMenu = new JMenuItem("Find it");
        treeMenu.addActionListener(new CMainFrame_treeMenuItem_actionAdapter(this));
        treePopupMenu.add(treeMenu);
        
        // Trap list popup with a single "Clear" item.
        trapListPopupMenu = new JPopupMenu();
        JMenuItem listMenu = new JMenuItem("Clear");
        listMenu.addActionListener(new CMainFrame_trapListItem_actionAdapter(this));
        trapListPopupMenu.add(listMenu);
    }    

    /**
     * Starts a fresh graph, rebuilds the tree from it (now empty), flags the topology panel for
     * update and only then asks the device manager to fetch LLDP neighbour data, so what it finds
     * goes into the new graph.
     */
    public void discoveryDevice()
    {
        m_DeviceManager.newGraph();
        updateTreeUi();
        updateData();
        m_DeviceManager.fetchLldpNeighborData();
    }
    
    /**
     * Does nothing unless showDebug is on; inserts at index 0, so the newest line is on top. Needs
     * m_DebugList, which exists only after jbInit.
     */
    public void sendToDebugPane(final String msg)
    {
        if (m_SysCfg.showDebug)
        {
            DefaultListModel model = (DefaultListModel)m_DebugList.getModel();
            model.add(0,msg);
        }      
    }
    
    /**
     * Entry point: sets the Windows look and feel, builds the frame, sizes it to the screen minus
     * 30 pixels of height and shows it.
     */
    public static void main(String[] args)
    {
        try
        {
            // When this look and feel cannot be loaded, the exception is printed and Swing's
            // default look stays in place.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");   
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


       CMainFrame main = new CMainFrame();
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        // Example: on a 1920 by 1080 screen the frame is 1920 by 1050.
        main.setSize(dimension.width, dimension.height-30);
        main.setVisible(true);
        main.setTitle("Dalrito Commander Pro");
        // Set after setVisible because JSplitPane.setDividerLocation(double) works from the pane's
        // current size and has no effect before the pane is shown on screen.
        main.setCenterSplitPaneDividerLoc(0.9);
        // Starts with the normal (non-alarm) status icon.
        main.setAlarmIcon(false);
    }

    /**
     * Lays out the window: the toolbar, the three nested split panes, the tabbed panes, the debug
     * list with its popup, and the status bar; called once from the constructor.
     */
    private void jbInit() throws Exception
    {
        
        // The outer split is disabled and stays so; the main and center splits are re-enabled
        // below.
        spWindowSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        spWindowSplitPane.setDividerLocation(25);
        spWindowSplitPane.setEnabled(false);
        
        spMainSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
        spMainSplitPane.setDividerLocation(145);
        spMainSplitPane.setEnabled(false);
        
        spCenterSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // A fixed starting height, replaced by the 90 percent setting in main and on each resize.
        spCenterSplitPane.setDividerLocation(800);
        spCenterSplitPane.setEnabled(false);
        spMainSplitPane.setEnabled(true);

    
        spCenterSplitPane.setEnabled(true);
    

        pnButtonPane.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        btnDiscoveryFilter.addActionListener(new CMainFrame_btnDiscoveryFilter_actionAdapter(this));
        Image img = CImageManager.getProjectImage("discovery_filter.png");
        // Toolbar buttons are fixed at 25 by 25 pixels through their minimum, maximum and
        // preferred sizes.
        btnDiscoveryFilter.setMaximumSize(new Dimension(25, 25));
        btnDiscoveryFilter.setMinimumSize(new Dimension(25, 25));
        btnDiscoveryFilter.setPreferredSize(new Dimension(25, 25));    
        btnDiscoveryFilter.setIcon(new ImageIcon(img));
        btnDiscoveryFilter.setToolTipText("DiscoveryFilter");
         
        
       
        btnDiscovery.addActionListener(new CMainFrame_btnDiscovery_actionAdapter(this));
        img = CImageManager.getProjectImage("discovery.png");
        btnDiscovery.setMaximumSize(new Dimension(25, 25));
        btnDiscovery.setMinimumSize(new Dimension(25, 25));
        btnDiscovery.setPreferredSize(new Dimension(25, 25));    
        btnDiscovery.setIcon(new ImageIcon(img));
        btnDiscovery.setToolTipText("Discovery");
       
        btnRefresh.addActionListener(new CMainFrame_btnRefresh_actionAdapter(this));
        img = CImageManager.getProjectImage("refresh.png");
        btnRefresh.setMaximumSize(new Dimension(25, 25));
        btnRefresh.setMinimumSize(new Dimension(25, 25));
        btnRefresh.setPreferredSize(new Dimension(25, 25));    
        btnRefresh.setIcon(new ImageIcon(img));
        btnRefresh.setToolTipText("Refresh");

        btnZoomIn.addActionListener(new CMainFrame_btnZoomIn_actionAdapter(this));
        img = CImageManager.getProjectImage("zoomin.gif");
        btnZoomIn.setMaximumSize(new Dimension(25, 25));
        btnZoomIn.setMinimumSize(new Dimension(25, 25));
        btnZoomIn.setPreferredSize(new Dimension(25, 25));    
        btnZoomIn.setIcon(new ImageIcon(img));
        btnZoomIn.setToolTipText("Zoom In");
        
        btnZoomOut.addActionListener(new CMainFrame_btnZoomOut_actionAdapter(this));
        img = CImageManager.getProjectImage("zoomout.gif");
        btnZoomOut.setMaximumSize(new Dimension(25, 25));
        btnZoomOut.setMinimumSize(new Dimension(25, 25));
        btnZoomOut.setPreferredSize(new Dimension(25, 25));    
        btnZoomOut.setIcon(new ImageIcon(img));        
        btnZoomOut.setToolTipText("Zoom Out");

        // Created here, so getDeviceTree returns null before jbInit runs.
        m_DeviceTree = new JTree(new DefaultMutableTreeNode("Detected Devices"));
        
        spStatePane.setMinimumSize(new Dimension(48, 17));
        spStatePane.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
        spStatePane.setPreferredSize(new Dimension(48, 17));
        
        m_SelectLabel.setBorder(null);
        
        m_SelectLabel.setPreferredSize(new Dimension(150, 17));
        m_SelectLabel.setText("Select");
        
        m_SelectPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
        m_SelectPanel.setPreferredSize(new Dimension(150, 17));

        m_TrapList.addMouseListener(new CMainFrame_m_TrapList_mouseAdapter(this));
        m_StateMsgPanel.setLayout(new BorderLayout());
        m_StateMsgPanel.setBorder(null);
        m_StateMsgPanel.setMinimumSize(new Dimension(30, 30));
        m_StateMsgPanel.setPreferredSize(new Dimension(17, 17));

        m_OptionPanel.setPreferredSize(new Dimension(150, 17));
        m_OptionPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        m_DeviceTree.setAutoscrolls(true);
        m_DeviceTree.setDoubleBuffered(true);

        // Replaced by EXIT_ON_CLOSE in the constructor after jbInit returns.
        setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        m_TrapList.setMaximumSize(new Dimension(0, 0));
        m_TrapList.setMinimumSize(new Dimension(0, 0));

        cbDisplayMode.setToolTipText("");
        pnCenterPane.setLayout(new BorderLayout());
        
        m_AlarmIcon.setText("");
        
        lbFind.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbFind.setText("Find");
        btnFindGo.setText("Go");
        btnFindGo.addActionListener(new CMainFrame_btnFindGo_actionAdapter(this));
        pnFindPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
        tfFind.setMinimumSize(new Dimension(120, 22));
        tfFind.setPreferredSize(new Dimension(120, 22));
        // Fixes the toolbar pane at 487 by 45 pixels.
        pnButtonPane.setMinimumSize(new Dimension(487, 45));
        pnButtonPane.setPreferredSize(new Dimension(487, 45));
        pnFuncPane.setLayout(new BorderLayout());
        pnDebugPane.setLayout(new BorderLayout());
       
        pnButtonPane.add(btnDiscoveryFilter, null);         
        pnButtonPane.add(btnDiscovery, null);
        pnButtonPane.add(btnRefresh, null);
        pnButtonPane.add(btnZoomIn, null);
        pnButtonPane.add(btnZoomOut, null);
        
        pnButtonPane.add(pnFindPanel, null);
        pnFindPanel.add(lbFind, null);
        pnFindPanel.add(tfFind, null);
        pnFindPanel.add(btnFindGo, null);
        
        srpTreeScrollPane.getViewport().add(m_DeviceTree, null);
        // On each selection change the node label is copied to the find field and to
        // GlobalVariable.
        m_DeviceTree.addTreeSelectionListener(new CMainFrame_m_DeviceTree_treeSelectionAdapter(this));
        
        cbDisplayMode.addActionListener(new CMainFrame_cbDisplayMode_actionAdapter(this));
     
        srpTreeScrollPane.setAutoscrolls(true);
        
        m_TopoPanel.setToolTipText("");
        

        pnTrapAgentPane.setLayout(new BorderLayout());
        m_DeviceTree.addMouseListener(new CMainFrame_m_DeviceTree_mouseAdapter(this));

        // The outer split holds the toolbar on top and the main split below it.
        spWindowSplitPane.add(pnButtonPane, JSplitPane.TOP);                
        spWindowSplitPane.add(spMainSplitPane, JSplitPane.BOTTOM);      
        
        // Left tabs: "Device Tree" here, "Debug" added further down.
        tpLeftPane.add(srpTreeScrollPane,  "Device Tree");     
        spMainSplitPane.add(tpLeftPane, JSplitPane.LEFT);
        spMainSplitPane.add(tpCenterPane, JSplitPane.RIGHT);          
        
        // Right tabs: the topology view and the device configuration panel.
        tpCenterPane.add(pnCenterPane, "Topology View");
        tpCenterPane.add(pnFuncPane, "Device Configuration");
        
        m_DalritoPanel = new DalritoPanel();
        JScrollPane scrollPane = new JScrollPane(m_DalritoPanel);
        pnFuncPane.add(scrollPane);
        
        JScrollPane spDebugScrollPane = new JScrollPane();
        pnDebugPane.add(spDebugScrollPane, BorderLayout.CENTER);
        tpLeftPane.add(pnDebugPane, "Debug");
        
        // The same popup is opened by the platform popup trigger on the scroll pane and by a
        // right-button press on the list itself.
        final JPopupMenu popupMenu = new JPopupMenu();
        addPopup(spDebugScrollPane, popupMenu);
        
        // Must exist before sendToDebugPane is used; the "Clear" item below empties its model.
        m_DebugList = new JList(new DefaultListModel());
        JMenuItem clearMenuItem = new JMenuItem();
        clearMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                DefaultListModel model = (DefaultListModel)m_DebugList.getModel();
                model.clear();
            }
        });
        clearMenuItem.setText("Clear");
        popupMenu.add(clearMenuItem);
 
        m_DebugList.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
                // A set BUTTON3_MASK bit marks a right-button press, so the menu opens on press
                // whatever the platform's popup trigger is.
                if ((e.getModifiers() & InputEvent.BUTTON3_MASK) > 0)
                {
                    popupMenu.show(e.getComponent(), e.getX(), e.getY());
                }
            }
        });
        spDebugScrollPane.setViewportView(m_DebugList);

        
 
        pnCenterPane.add(spCenterSplitPane, BorderLayout.CENTER);
        // Topology panel above the trap list inside the "Topology View" tab.
        spCenterSplitPane.add(m_TopoPanel, JSplitPane.TOP);
        spCenterSplitPane.add(pnTrapAgentPane, JSplitPane.BOTTOM);

        pnTrapAgentPane.add(srpLogScrollPane, BorderLayout.CENTER);

        srpLogScrollPane.getViewport().add(m_TrapList, null);

        // The display mode combo is added after the find panel, so it is the last toolbar item.
        pnButtonPane.add(cbDisplayMode, null);
    
        this.getContentPane().add(spWindowSplitPane, BorderLayout.CENTER);
        this.getContentPane().add(spStatePane, BorderLayout.SOUTH);

        spStatePane.add(m_SelectPanel);
        m_SelectPanel.add(m_SelectLabel);

        m_GraphDetail.setPreferredSize(new Dimension(150, 17));
        
        m_OptionPanel.add(m_GraphDetail);
        spStatePane.add(m_OptionPanel);

        spStatePane.add(m_StateMsgPanel);
        m_StateMsgPanel.add(m_AlarmIcon, BorderLayout.CENTER);
        
        JPanel pnProgressPanel = new JPanel();
          pnProgressPanel.setPreferredSize(new Dimension(32,17));
          spStatePane.add(pnProgressPanel);
          pnProgressPanel.setLayout(new FlowLayout(FlowLayout.LEFT,1,1));
        
        // Range 0 to 3 matches the modulo 4 cycle in incProgressBar.
        pbAutoProgressBar = new JProgressBar(0,3);
        pbAutoProgressBar.setMaximum(3);
        pbAutoProgressBar.setPreferredSize(new Dimension(30,15));
          pnProgressPanel.add(pbAutoProgressBar);
        
 
        // The resize listener puts the center divider back at 90 percent every time the frame
        // changes size.
        addComponentListener(new CMainFrame_this_componentAdapter(this));
        
        m_KeyPanel.setLayout(new BorderLayout());
        m_KeyPanel.setPreferredSize(new Dimension(17, 17));
        m_KeyPanel.add(m_KeyIcon, BorderLayout.CENTER);
        
        spStatePane.add(m_KeyPanel);
    }
    
    /**
     * inform topology panel to refresh itself
     */
    public void refreshWindow()
    { 
        // Does nothing when the topology panel has not been created yet.
        if (m_TopoPanel != null)
            m_TopoPanel.refresh();
    }
    
    /**
     * Revalidates the panel so the status bar lays out the new label text.
     */
    public void setSelectLabel(String msg)
    {
        m_SelectLabel.setText(msg);           
        m_SelectPanel.revalidate();
    }
    
    public JTree getDeviceTree()
    {
        return m_DeviceTree;
    }
    
    public JList getTrapList()
    {
        return m_TrapList;
    }
    
    /**
     * Cycles the bar through 0, 1, 2, 3 and back: from 3 the next value is (3 + 1) % 4 = 0.
     */
    public void incProgressBar()
    {
        int curValue = getPbAutoProgressBar().getValue();
        curValue = (curValue+1) % 4;
        getPbAutoProgressBar().setValue(curValue);
    }
    
    public TopologyPanel getTopoPanel()
    {
        return m_TopoPanel;
    }
    
    public void selectTreeDevice(String value)
    {
        int index = 0;
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)m_DeviceTree.getModel().getRoot();
        if (root.getChildCount() > 0)
        {
            DefaultMutableTreeNode curNode = (DefaultMutableTreeNode)root.getFirstChild();
            index++;
            while (curNode != null)
            {
                if (value.compareToIgnoreCase(curNode.toString()) == 0)
                {
                    m_DeviceTree.setSelectionRow(index);
                    m_DeviceTree.updateUI();                    
                }
                else if (value.compareToIgnoreCase(curNode.toString()) < 0)
                {
                    break;
                }
                // getNextNode walks the tree in preorder; the children of the root are leaves, so
                // this steps to the next sibling and returns null after the last.
                curNode = curNode.getNextNode();
                index++;
            }            
        }
    }
    
    /**
     * Passes through to the trap agent, which holds the configuration.
     */
    public void setTrapAgentCfg(TrapAgentCfg cfg)
    {
        m_SnmpTrapAgent.setTrapAgentCfg(cfg);
    }
    
    public TrapAgentCfg getTrapAgentCfg()
    {
        return m_SnmpTrapAgent.getTrapAgentCfg();
    }
    
    public SystemCfg getSystemCfg()
    {
        return m_SysCfg;
    }
    
    public void setSystemCfg(SystemCfg cfg)
    {
        m_SysCfg = cfg;
    }
    
    /**
     * The SNMP configuration is held by TSnmpCommand, not by this frame.
     */
    public void setSnmpCfg(SnmpCfg cfg)
    {
        TSnmpCommand.setSnmpCfg(cfg);
    }    
    
    public void setGraphDetail(String text)
    {
        m_GraphDetail.setText(text);
        // Marks the label for layout again after its text changes.
        m_GraphDetail.invalidate();
        
    }
    
    /**
     * True shows alarm.png, false shows normal.png; trapListItem_actionPerformed resets it to
     * false when the traps are cleared.
     */
    public void setAlarmIcon(boolean value)
    {
        if (value)
        {
            m_AlarmIcon.setIcon(new ImageIcon(CImageManager.getProjectImage("alarm.png")));
        }
        else
        {
            m_AlarmIcon.setIcon(new ImageIcon(CImageManager.getProjectImage("normal.png")));
        }
    }
    
    /**
     * True shows key_on.png, false shows key_off.png.
     */
    public void setKeyIcon(boolean value)
    {
        if (value)
        {
            m_KeyIcon.setIcon(new ImageIcon(CImageManager.getProjectImage("key_on.png")));
        }
        else
        {
            m_KeyIcon.setIcon(new ImageIcon(CImageManager.getProjectImage("key_off.png")));
        }
    }

    /**
     * Removes the first child whose label equals name, ignoring case; an empty tree or a name that
     * sorts before the current node ends the search with no change.
     */
    public void deleteFromTreeUI(String name)
    {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)m_DeviceTree.getModel().getRoot();
        
        if (root.getChildCount() == 0)
        {
            return;
        }
               
        DefaultMutableTreeNode curNode = (DefaultMutableTreeNode)root.getFirstChild();

        while (curNode != null)
        {
            if (name.compareToIgnoreCase(curNode.toString()) == 0)
            {                
                root.remove(curNode);

                m_DeviceTree.updateUI();
                
                break;
            }
            else if (name.compareToIgnoreCase(curNode.toString()) <= 0)
            {
                break;
            }
            curNode = curNode.getNextNode();
        }        
        
    }
    
    /**
     * Inserts name among the root's children in case-insensitive sorted order and skips a label
     * that is already present. Example: with children "a" and "c", adding "b" passes "a" (index
     * becomes 1), stops at "c" and inserts at index 1. When every child sorts before name,
     * getNextNode reaches null and the node goes at the end. Any exception is swallowed and the
     * tree is left as it was at that point.
     */
    public void addToTreeUI(String name)
    {
        DefaultMutableTreeNode curNode;
        DefaultMutableTreeNode newNode;
        int index = 0;
        
        try
        {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode)m_DeviceTree.getModel().getRoot();
            if (root.getChildCount() == 0)
            {
                newNode = new DefaultMutableTreeNode(name);
                root.add(newNode);
                
                m_DeviceTree.updateUI();
                
                return;
            }

            curNode = (DefaultMutableTreeNode)root.getFirstChild();

            while (curNode != null)
            {
                // If the node has been added, just skip it.
                if (name.compareToIgnoreCase(curNode.toString()) == 0)
                {
                    return;
                }
                if (name.compareToIgnoreCase(curNode.toString()) <= 0)
                {
                    break;
                }
                curNode = curNode.getNextNode();
                index++;
            }

            newNode = new DefaultMutableTreeNode(name);
            root.insert(newNode, index);

            m_DeviceTree.updateUI();
        }
        catch(Exception e)
        {     
        }  
    }
    
    /**
     * Clears the tree and re-adds every vertex label of the current graph through addToTreeUI, so
     * the result is sorted and free of duplicates. Each label is also added to
     * GlobalVariable.m_IpAddressArray, and checkIsGetIp runs once at the end. An exception is
     * swallowed, which can leave the tree partly rebuilt.
     */
    public void updateTreeUi()
    {
        try
        {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode)m_DeviceTree.getModel().getRoot();
            root.removeAllChildren();
   
            Iterator iter = m_DeviceManager.getGraph().getVertices().iterator();
            while (iter.hasNext() )
            {
                Vertex v = (Vertex)iter.next();
                addToTreeUI(TVertexFunc.getVertexLabel(v));
                
                //for snmp
                GlobalVariable.m_IpAddressArray.add(TVertexFunc.getVertexLabel(v));
                
            }
          
            m_DeviceTree.updateUI();
            
            //for snmp
            GlobalVariable.checkIsGetIp();
        }
        catch (Exception e)
        {
      
        }
    }

    /**
     * Unlike the other tree methods this match is case-sensitive and scans every child; it returns
     * null when no child matches or when an exception occurs.
     */
    public DefaultMutableTreeNode findTreeNode(String label)
    {
        try
        {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode)m_DeviceTree.getModel().getRoot();        
    
            int count = root.getChildCount();

            for (int i = 0; i < count; i++)
            {
                DefaultMutableTreeNode findNode= (DefaultMutableTreeNode)root.getChildAt(i);
                
                if(label.compareTo(findNode.toString()) == 0) 
                {
                    return findNode;
                }                
            }

            return null;
            
        }
        catch (Exception e)
        {
     
        }
        return null;
    }
   
    /**
     * Sets the topology panel's update flag to true; the other handlers set the same flag after
     * changing the graph or layout.
     */
    public void updateData()
    {
        m_TopoPanel.setUpdateValue(true);
    }

    public void openTopoDialog(String deviceip)
    {
        
        // The selected device label is passed to the dialog; an empty string means no device was
        // selected.
        TTopoDialog dlg = new TTopoDialog(m_DeviceManager, "Topology Management");
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Dialogs are placed with their top-left corner 150 pixels up and left of the screen
        // center: on 1920 by 1080 that is (810, 390).
        dlg.setLocation((int)dim.getWidth() / 2 - 150 , (int)dim.getHeight()/2 - 150);
        dlg.setDeviceIP(deviceip);
        dlg.setVisible(true);
    }

    public void openLayoutParmDlg()
    {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        
        // Modal dialog given the topology panel and its three current layout configurations.
        TLayoutParmDialog dlg = new TLayoutParmDialog(this, "Layout Parameter Dialog", true);
        dlg.setParent(m_TopoPanel);
        dlg.setFRLayoutParm(m_TopoPanel.getFRLayoutCfg());
        dlg.setKKLayoutCfg(m_TopoPanel.getKKLayoutCfg());
        dlg.setCircleLayoutCfg(m_TopoPanel.getCircleLayoutCfg());
        dlg.setLocation((int)screen.getWidth()/2 - 150, (int)screen.getHeight()/2 - 150);
        dlg.setVisible(true);
    }
       
    public void openPortLinkDialog(String name1, String name2)
    {
        // A negative neighbour count is treated as 0 rows, so the dialog never gets a negative
        // size.
        int row1 = TSnmpCommand.getPortNeighborCount(name1);
        if (row1 < 0)
        {
            row1 = 0;
        }
        int row2 = TSnmpCommand.getPortNeighborCount(name2);
        if (row2 < 0)
        {
            row2 = 0;
        }
        
        // Modal dialog; pack sizes it to its contents before it is placed.
        TPortLinkDialog dlg = new TPortLinkDialog(this, "Link Dialog", true, name1, name2, row1, row2);
        dlg.pack();
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();     
        dlg.setLocation((int)dim.getWidth() / 2 - 150, (int)dim.getHeight()/2 - 150);
        
        dlg.setVisible(true);
    }
    
    /**
     * The same annotation dialog type serves both vertices and edges, chosen by the constructor
     * argument.
     */
    public void openDeviceAnnotationDialog(Vertex v)
    {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        TAnnotationDialog dlg = new TAnnotationDialog(v);
        dlg.pack();
        dlg.setLocation((int)dim.getWidth() / 2 - 150, (int)dim.getHeight() / 2 - 150);
        dlg.setVisible(true);
    }
    
    public void openLinkAnotationDialog(Edge e)
    {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        TAnnotationDialog dlg = new TAnnotationDialog(e);
        dlg.pack();
        dlg.setLocation((int)dim.getWidth() / 2 - 150, (int)dim.getHeight() / 2 - 150);
        dlg.setVisible(true);
    }
    
    public void openTTopoViewDialog()
    {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Gets the topology panel and its current view configuration.
        TTopoViewDialog dlg = new TTopoViewDialog(m_TopoPanel, m_TopoPanel.getTopoViewCfg());
        dlg.pack();
        dlg.setLocation((int)dim.getWidth() / 2 - 150, (int)dim.getHeight() / 2 - 150);
        dlg.setVisible(true);
    }
    
    /**
     * A proportion of the pane height, such as 0.9 for 90 percent to the topology view.
     */
    void setCenterSplitPaneDividerLoc(double value)
    {
        spCenterSplitPane.setDividerLocation(value);
    }
    
    /**
     * Reapplies the 90 percent split on every resize.
     */
    void this_componentResized(ComponentEvent e)
    {
        setCenterSplitPaneDividerLoc(0.9);
    }
    
    /**
     * The toolbar button and the Task menu item both start the same discovery.
     */
    void btnDiscovery_actionPerformed(ActionEvent e)
    {
        discoveryDevice();        
    }
    void miDiscoveryItem_actionPerformed(ActionEvent e)
    {
        discoveryDevice(); 
    }
    
    /**
     * Inserts at index 0 so the newest trap is on top.
     */
    public void addTrapMessage(String msg)
    {
        DefaultListModel model = (DefaultListModel)m_TrapList.getModel();
        model.add(0,msg);
    }
    
    public void openDiscoveryFilterCofigDialog()
    {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // The dialog gets the device manager's current discovery configuration.
        TDiscoveryFilterConfig config = new TDiscoveryFilterConfig(this, m_DeviceManager.getDiscoveryCfg());
        config.pack();
        config.setLocation((int)dim.getWidth() / 2 - 150, (int)dim.getHeight() / 2 - 150);
        config.setVisible(true);
    }
    void miDiscoveryFilterItem_actionPerformed(ActionEvent e)
    {
        openDiscoveryFilterCofigDialog();
    }
    
    /**
     * Hands the dialog the current task, trap agent, system and SNMP configuration objects.
     */
    public void openSysCfgDialog()
    {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        TSysCfgDialog config = new TSysCfgDialog(this);
        config.setTaskCfg(m_DeviceManager.getTaskCfg());
        config.setTrapAgentCfg(m_SnmpTrapAgent.getTrapAgentCfg());
        config.setSystemCfg(m_SysCfg);
        config.setSnmpCfg(TSnmpCommand.getSnmpCfg());
        
        config.setLocation((int)dim.getWidth() / 2 - 150, (int)dim.getHeight() / 2 - 150);
        config.setVisible(true);
    }
    void miSysCfgItem_actionPerformed(ActionEvent e)
    {
        openSysCfgDialog();              
    }
    
    public void openSnmpQueryDialog()
    {
        // Modal SNMP query dialog owned by this frame.
        TSnmpDialog dlg = new TSnmpDialog(this, "Snmp query dialog", true);
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        dlg.pack();
        dlg.setLocation((int)dim.getWidth() / 2 - 150, (int)dim.getHeight() / 2 - 150);
        dlg.setVisible(true);
    }
    
    void miSnmpQueryItem_actionPerformed(ActionEvent e)
    {
        openSnmpQueryDialog();
    }
    
    void miTopoViewCfgItem_actionPerformed(ActionEvent e)
    {
        openTTopoViewDialog();
    }
    
    void CMainFrame_miLayoutParmItem_actionPerformed(ActionEvent e)
    {
        openLayoutParmDlg();
    }
    

    
    /**
     * Opens the MIB browser dialog and starts a background thread that checks it every 3 seconds;
     * once the dialog reports a loaded MIB, the thread builds the manager's hash from it, sets the
     * GlobalVariable flag, refreshes the configuration panel and ends.
     */
    void miMibBrowserItem_actionPerformed(ActionEvent e)
    {
        final SnmpMibTreeGUIDialog dlg = new SnmpMibTreeGUIDialog();
        
        // Polls every few seconds until the dialog has loaded a MIB, then hands it to the manager.
        class singleThread extends Thread {
            
            /**
             * Cleared after the MIB has been handed over, which ends the loop.
             */
            public boolean flag = true;
            public void run(){
                
                
                while(flag){
                
        		    try {
        		        // An interruption is printed and the check below still runs.
        		        sleep(3000);
        		    } catch (InterruptedException e) {
        		        e.printStackTrace();
        		    }
                
        		    // Read from the polling thread, not from the Swing event thread.
        		    if(dlg.isLoadMib){
                	
                	m_DalritoPanel.m_Manager.createHash(dlg);
                	GlobalVariable.m_isGetSetSnmpDataAfterward = true;
                	m_DalritoPanel.setConfigPanelDate();
                	flag = false;
                    }
                }
            }
        }

	// A new polling thread is started on every click of the menu item.
	singleThread t = new singleThread();
	
	t.start();
        
        // Closing the dialog disposes it; the polling thread is not stopped here.
        dlg.addWindowListener(new WindowAdapter(){
        
            public void windowClosing(WindowEvent e)
            {
                dlg.dispose();
            }
        });
        
        
    }
    /**
     * Runs the Fruchterman-Reingold layout, flags and refreshes the view, then switches the panel
     * to the static layout; the KK and circle handlers use the same four steps.
     */
    void miFRLayoutItem_actionPerformed(ActionEvent e)
    {
        m_TopoPanel.layoutFRLayout();
        m_TopoPanel.setUpdateValue(true);
        m_TopoPanel.refresh();
        m_TopoPanel.layoutStaticLayout();
    }    

    void miKKLayoutItem_ationPerformed(ActionEvent e)
    {
        m_TopoPanel.layoutKKLayout();
        m_TopoPanel.setUpdateValue(true);
        m_TopoPanel.refresh();
        m_TopoPanel.layoutStaticLayout();
    }

    void miStaticLayoutItem_actionPerformed(ActionEvent e)
    {
        m_TopoPanel.layoutStaticLayout();
    }

    void miCircleLayoutItem_actionPerformed(ActionEvent e)
    {
        m_TopoPanel.layoutCircleLayout();
        m_TopoPanel.setUpdateValue(true);
        m_TopoPanel.refresh();
        m_TopoPanel.layoutStaticLayout();
    }

    /**
     * Centers the topology view port.
     */
    void miCentralizeItem_actionPerformed(ActionEvent e)
    {
        m_TopoPanel.centralizeViewPort();
    }
    
    public void openPathDialog()
    {
        // Modal path search dialog owned by this frame.
        TPathDialog dlg = new TPathDialog(this, "Search Link from", true);
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        dlg.setLocation((int)dim.getWidth()/2 - 150, (int)dim.getHeight()/2 - 150);
        dlg.setVisible(true);
    }
    
    /**
     * Tells the two Management items apart by action command; "Topology Management" uses the label
     * of the selected tree node, or an empty string when nothing is selected.
     */
    void miManageMenuItem_actionPerformed(ActionEvent e)
    {
        
        if ( e.getActionCommand().compareTo("Path Management") == 0 )
        {
            openPathDialog();
        }
        else if ( e.getActionCommand().compareTo("Topology Management") == 0 )
        {
       
            String deviceip = "";
            if (m_DeviceTree.getLastSelectedPathComponent() != null)
            {
                deviceip = m_DeviceTree.getLastSelectedPathComponent().toString();                  
            }
            openTopoDialog(deviceip);
        }
    }
    
    void miHelpMenuItem_actionPerformed(ActionEvent e)
    {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        TAboutDialog dlg = new TAboutDialog();
        dlg.pack();
        dlg.setLocation((int)dim.getWidth() / 2 - 150, (int)dim.getHeight() / 2 - 150);
        dlg.setVisible(true);
    }
    
    public void openWeb(String ip)
    {
        try
        {
            String cmd = m_SysCfg.explorer_path + " " + ip;
            sendToDebugPane(cmd);
            StringTokenizer st = new StringTokenizer(m_SysCfg.explorer_path);
            // One slot more than the tokens, reserved for the address.
            String[] cmdarray = new String[st.countTokens() + 1];
            for (int i = 0; st.hasMoreTokens(); i++)
            {
                cmdarray[i] = st.nextToken();
            }
            cmdarray[cmdarray.length - 1] = ip;
            Runtime.getRuntime().exec(cmdarray);
        }
        catch (IOException e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Can not open the browser",
                    JOptionPane.WARNING_MESSAGE);
        }         
    }

    /**
     * Opens the vertex dialog for the device with this label; an unknown device opens nothing. A
     * HeadlessException while building the dialog is reported with a warning.
     */
    public void openDeviceDialog(String ip)
    {
       Vertex v;

       v = m_DeviceManager.getVertex(ip); 

       if (v != null)
       {
           try 
           {
                TVertexDialog dlg = new TVertexDialog(this, v);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dlg.pack();
    	        dlg.setLocation(dim.width / 2 - 150, dim.height / 2 - 150);
                dlg.setVisible(true);
           } 
           catch (HeadlessException he)
           {
               JOptionPane.showMessageDialog(this, "Device can not be found", "Can not found",
                                             JOptionPane.WARNING_MESSAGE);
           }
       }
    }     
    
    /**
     * Size of the topology panel, as reported by the panel.
     */
    public Dimension getTopoDim()
    {
        return m_TopoPanel.getTopologyPanelDimension();
    }
    
    public TDeviceManager getDeviceManager()
    {
        return m_DeviceManager;
    }
    
    /**
     * Accepts a status message and does nothing with it.
     */
    public void ShowStateMessage(String value)
    {
    }
    
    /**
     * Replaces the device manager's discovery configuration.
     */
    public void vSetDiscoveryCfg(DiscoveryCfg cfg)
    {
        m_DeviceManager.setDiscoveryCfg(cfg);
    }

    /**
     * Acts on the node selected by the right click in m_DeviceTree_mousePressed; each branch is
     * picked by the popup item's text, and each passes the node label to the matching dialog or
     * action.
     */
    void miTreeMenuItem_actionPerformed(ActionEvent e)
    {
        String devicename;
        
        if ( e.getActionCommand().compareTo("Open Web") == 0 )
        {
            devicename = m_DeviceTree.getSelectionPath().getLastPathComponent().toString();
            openWeb(devicename);     
        }
        else if ( e.getActionCommand().compareTo("Device Information") == 0)
        {
            devicename = m_DeviceTree.getSelectionPath().getLastPathComponent().toString();
            openDeviceDialog(devicename);
        }
        else if (e.getActionCommand().compareTo("Path Management") == 0)
        {
            devicename = m_DeviceTree.getSelectionPath().getLastPathComponent().toString();
            // The second device is left empty; openPortLinkDialog then queries the neighbour count
            // for "", clamping a negative result to 0.
            openPortLinkDialog(devicename,"");
        }                 
        else if (e.getActionCommand().compareTo("Topology Management") == 0)
        {
            devicename = m_DeviceTree.getSelectionPath().getLastPathComponent().toString();
            openTopoDialog(devicename);
        }
        else if (e.getActionCommand().compareTo("Find it") == 0)
        {
            devicename = m_DeviceTree.getSelectionPath().getLastPathComponent().toString();
            // findVertex returns false when the label is not in the topology view, which shows a
            // warning.
            if (!m_TopoPanel.findVertex(devicename))
            {
                JOptionPane.showMessageDialog(this, "Vertex  " + devicename + "  can not be found !!", "Find Vertex",
                                              JOptionPane.WARNING_MESSAGE);                            
            }
        }        
    }

    /**
     * Empties the trap list and sets the status icon back to normal.
     */
    void trapListItem_actionPerformed(ActionEvent e)
    {
        DefaultListModel model = (DefaultListModel)m_TrapList.getModel();
        model.clear();
        setAlarmIcon(false);
    }    

    /**
     * Saves the current graph as GraphML. The file name gets ".gml" added unless it already ends
     * in it in any case: "net" becomes "net.gml", while "NET.GML" is kept. layoutToLocate runs
     * before saving, and the indexer is refreshed so the writer gets current vertex indices.
     */
    void miSaveItem_actionPerformed(ActionEvent e)
    {
        JFileChooser fcChooser = new JFileChooser();
        
        fcChooser.addChoosableFileFilter(new TGMLFileFilter());

		int iOption = fcChooser.showSaveDialog(this);
		if( iOption == JFileChooser.APPROVE_OPTION )
		{
			File file = fcChooser.getSelectedFile();
			
            String filename = file.getAbsolutePath();
            // ".gml" is added unless the file name already ends in it, in upper or lower case.
            if (!file.getName().toLowerCase().endsWith(".gml"))
            {
                filename = filename + ".gml";
            }
            GraphMLFile writer = new GraphMLFile();
            m_TopoPanel.layoutToLocate();
            Indexer.getAndUpdateIndexer(m_DeviceManager.getGraph());
            writer.save(m_DeviceManager.getGraph(), filename);
		}            
    }
    
    /**
     * Disposes the frame and ends the process.
     */
    void miExitItem_actionPerformed(ActionEvent e)
    {
        dispose();
        System.exit(0);
    }

    /**
     * Loads a GraphML file as the device manager's graph, has the topology panel run
     * locateToLayout, and rebuilds the tree from the new graph.
     */
    void miOpenItem_actionPerformed(ActionEvent e)
    {
        JFileChooser fcChooser = new JFileChooser();
        
        fcChooser.addChoosableFileFilter(new TGMLFileFilter());		
		int iOption = fcChooser.showOpenDialog(this);
		if( iOption == JFileChooser.APPROVE_OPTION )
		{
			File file = fcChooser.getSelectedFile();
            GraphMLFile reader = new GraphMLFile();
            m_DeviceManager.setGraph(reader.load(file.getAbsolutePath()));
            m_TopoPanel.locateToLayout();
            updateTreeUi();
		}        
    }
    
    /**
     * Replaces the graph with a new one, rebuilds the tree, and flags and refreshes the topology
     * view.
     */
    void miNewItem_actionPerformed(ActionEvent e)
    {
        m_DeviceManager.newGraph();
        updateTreeUi();
        
        updateData();
     
        m_TopoPanel.setUpdateValue(true);
       
        m_TopoPanel.refresh();
    }

    /**
     * For every vertex, asks SNMP for the product type and stores it unless the answer is null,
     * then has the device manager refresh that device's state; afterwards repaints the view and
     * rebuilds the tree.
     */
    void btnRefresh_actionPerformed(ActionEvent e)
    {
        Iterator iter = m_DeviceManager.getGraph().getVertices().iterator();

        while(iter.hasNext())
        {
            Vertex v = (Vertex)iter.next();
            String ip = TVertexFunc.getVertexLabel(v);
            String product_type = TSnmpCommand.getProductType(ip);
            if (product_type != null)
            {
                TVertexFunc.setVertexProductType(v, product_type);
            }
            m_DeviceManager.refreshDeviceState(ip);
        }
        refreshWindow();
        updateTreeUi();
    }
    
    void btnZoomIn_actionPerformed(ActionEvent e)
    {
        m_TopoPanel.zoomIn();
    }

    void btnZoomOut_actionPerformed(ActionEvent e)
    {
        m_TopoPanel.zoomOut();
    }
    
    /**
     * Looks up the text in the find field as a vertex label in the topology view and warns when it
     * is not found.
     */
    void btnFindGo_actionPerformed(ActionEvent e)
    {        
        String strFindIpAddr = tfFind.getText();
        if (!m_TopoPanel.findVertex(strFindIpAddr))
        {
            JOptionPane.showMessageDialog(this, "Vertex  " + strFindIpAddr + "  can not be found !!", "Find Vertex",
                                          JOptionPane.WARNING_MESSAGE);                            
        }
    }    

    /**
     * Copies the selected node's label into the find field and into GlobalVariable.m_strCurrentIp,
     * then calls checkIsGetIp; a cleared selection changes nothing.
     */
    void m_DeviceTree_valueChanged(TreeSelectionEvent e)
    {
        DefaultMutableTreeNode node;
        node = (DefaultMutableTreeNode)m_DeviceTree.getLastSelectedPathComponent();
        if (node != null)
        {
            tfFind.setText(node.toString());  
            // The device configuration panel reads the device to query from here.
            GlobalVariable.m_strCurrentIp = node.toString();
            GlobalVariable.checkIsGetIp();
        }
    }
    
    void btnDiscoveryFilter_actionPerformed(ActionEvent e)
    {
        openDiscoveryFilterCofigDialog();
    }
    
    /**
     * Registered on the display mode combo but takes no action.
     */
    void cbDisplayMode_actionPerformed(ActionEvent e)
    {
       
    }    
    
    /**
     * A right-button press first selects the node under the pointer, so the popup acts on that
     * node; a press off any node clears the selection, since getPathForLocation returns null
     * there.
     */
    void m_DeviceTree_mousePressed(MouseEvent e)
    {
        
        if ((e.getModifiers() & InputEvent.BUTTON3_MASK) > 0)
        {
            TreePath selPath = m_DeviceTree.getPathForLocation(e.getX(), e.getY());
            m_DeviceTree.setSelectionPath(selPath);
            treePopupMenu.show(e.getComponent(), e.getX(), e.getY());      
        }
        
    }
    
    /**
     * Right-button press opens the trap list's "Clear" popup.
     */
    void m_TrapList_mousePressed(MouseEvent e)
    {
        if ((e.getModifiers() & InputEvent.BUTTON3_MASK) > 0)
        {
            trapListPopupMenu.show(e.getComponent(),e.getX(),e.getY());
        }
    }
    

  /**
   * Shows popup on the platform's popup trigger. Both press and release are checked because
   * platforms differ in which of the two events is the trigger.
   */
  private static void addPopup(Component component, final JPopupMenu popup)
  {
    component.addMouseListener(new MouseAdapter()
      {
        public void mousePressed(MouseEvent e)
        {
          if (e.isPopupTrigger())
          {
            showMenu(e);
          }
        }
        public void mouseReleased(MouseEvent e)
        {
          if (e.isPopupTrigger())
          {
            showMenu(e);
          }
        }
        private void showMenu(MouseEvent e)
        {
          popup.show(e.getComponent(), e.getX(), e.getY());
        }
      });
  }

/**
 * The status bar progress bar; null until jbInit has run.
 */
public JProgressBar getPbAutoProgressBar() {
    return pbAutoProgressBar;
}    
    
}
