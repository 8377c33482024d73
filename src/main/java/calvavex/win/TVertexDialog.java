/*
 * Shows a modal dialog for one graph vertex whose label is treated as a device IP address, and
 * fills it from SNMP queries made through TSnmpCommand. The two-argument constructor first builds
 * the component tree in jbInit. Next, initVertexInfo writes the label into the IP field and
 * fetches the system name and description. Only then does portIpTableInit read that field to query
 * per-port neighbors, so this order must be kept. Update writes the edited IP and option text back
 * to the vertex and renames its entry in the parent's tree. Refresh pings the device and re-reads
 * the neighbor table and the system fields.
 */
package calvavex.win;

import commander.CMainFrame;

import edu.uci.ics.jung.graph.Vertex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import calvavex.agent.TDeviceManager;
import calvavex.jung.TVertexFunc;
import calvavex.snmp.TSnmpCommand;

public class TVertexDialog extends JDialog {
	private static final long serialVersionUID = 0; 
    /**
     * Vertex being shown; its label doubles as the IP address for every SNMP query, and null makes
     * initVertexInfo, portIpTableInit and updateButton_actionPerformed return without effect.
     */
    private Vertex m_CurV;  //当前选择的节点
	/**
	 * Owning frame; when null, as with the no-argument constructor, Update skips the tree change
	 * and Refresh does nothing.
	 */
	private CMainFrame parent;
	private String[] columns={"Port", " Neighbor IP "};
	/**
	 * Rows built by portIpTableInit, one per port: the port number as text, then that port's
	 * neighbor entries.
	 */
	private String[][] data; 
    
    //顶部jpanel
    JPanel topPanel = new JPanel();

    JLabel lbIp = new JLabel();
    JTextField m_ip = new JTextField();
    
    JPanel centerPanel = new JPanel();
    JPanel bottonPanel = new JPanel();
    JButton updateButton = new JButton();
    JButton refreshButton = new JButton();
    
    //Tab panel
    JTabbedPane m_DeviceTabbedPane = new JTabbedPane();
    
    //Port Neighbor List
    JScrollPane spPortIpScrollPanel = new JScrollPane();
    JTable m_PortIpTable = new JTable();
    JPanel pnPortIpTblPanel = new JPanel();
    
    //System
    JPanel pnSystemPanel = new JPanel();
    
    //name
    JPanel pnSysNamePanel = new JPanel();
    JLabel lbSystemName = new JLabel();
    JTextField m_SysName = new JTextField();
    
    //description
    JPanel spSysDescPanel = new JPanel();
    JLabel lbSysDesc = new JLabel();
    JScrollPane sysDescScrollPane = new JScrollPane();
    JTextArea m_SysDesc = new JTextArea();
    
    //Option
    JPanel pnOptionPanel = new JPanel();
    /**
     * Free text stored with the vertex; it is the only tab field that Update saves back.
     */
    JTextArea m_Option = new JTextArea();

    
	/**
	 * Builds the layout only: with no vertex, initVertexInfo returns at once and the port table
	 * stays the empty one from the field initializer.
	 */
	public TVertexDialog() throws HeadlessException {
        try {
            jbInit();
            initVertexInfo();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public TVertexDialog(CMainFrame parent, Vertex v) throws HeadlessException {
    	// Both fields are assigned before jbInit and initVertexInfo run, because initVertexInfo
    	// reads the vertex.
    	this.parent = parent;
    	m_CurV = v;
        try {
            jbInit();
            initVertexInfo();
            // Must follow initVertexInfo, which fills m_ip, the address this neighbor query reads.
            portIpTableInit();

            setTitle("Device information");
            setModal(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the placeholder table with one row per port; a NumberFormatException from the
     * port-count lookup, or a count of zero or less, leaves the placeholder in place.
     */
    private void portIpTableInit(){
		int portNum = -1;
    	String tmpStr;
    	int  index;
    	String[] port_ip_array;
    	
    	if(m_CurV == null) return;
    	try{
    		portNum = TSnmpCommand.getPortNum(TVertexFunc.getVertexLabel(m_CurV));
    	}catch (java.lang.NumberFormatException nume){
    		return;
    	}
    	if(portNum <=0) return;
    	// The inner arrays start with null cells, and they stay null when the neighbor query below
    	// returns null.
    	data = new String[portNum][2];
    	port_ip_array = TSnmpCommand.getNeighborArray(m_ip.getText());
    	if(port_ip_array!=null)
    	{
	    	// The loop reads port_ip_array from 0 to portNum-1, so it relies on that array having
	    	// at least portNum entries.
	    	for(index=0; index<portNum;index++){
	    		// Ports are shown 1-based: row index 0 shows port "1".
	    		data[index][0] = Integer.toString(index+1); 
	    		
	    		if(port_ip_array[index]!=null){
	    			// Space-separated neighbors are shown comma-separated, for example "a b c"
	    			// becomes "a,b,c".
	    			tmpStr = port_ip_array[index].replace(' ', ',');
	    			data[index][1] = tmpStr;
	    		}else
	    			data[index][1] = "";
	    	}
    	}
    	// A new table replaces the field, so later calls such as Refresh's setValueAt act on this
    	// table and not on the placeholder.
    	m_PortIpTable = new JTable(data,columns);
    	m_PortIpTable.setShowGrid(true);
    	m_PortIpTable.setCellSelectionEnabled(true);
    	m_PortIpTable.setColumnSelectionAllowed(true);
    	// Adding to the viewport makes this table the scroll pane's view in place of whatever it
    	// showed before.
    	spPortIpScrollPanel.getViewport().add(m_PortIpTable, null);
    }
    
    /**
     * Lays out the IP row at the top, a tabbed pane (Port Neighbor List, System Info, Option) in
     * the centre and the Refresh and Update buttons at the bottom, whose listeners route clicks to
     * the two *_actionPerformed handlers.
     */
    private void jbInit() throws Exception {
        lbIp.setAlignmentX((float) 0.0);
        lbIp.setPreferredSize(new Dimension(50,17));
        lbIp.setDebugGraphicsOptions(0);
        lbIp.setHorizontalAlignment(SwingConstants.CENTER);
        lbIp.setHorizontalTextPosition(SwingConstants.LEADING);
        lbIp.setText("    IP    ");
        m_ip.setText("");
        m_ip.setPreferredSize(new Dimension(250, 22));
        m_ip.setHorizontalAlignment(SwingConstants.CENTER);
        topPanel.setLayout(new BorderLayout());
        topPanel.setPreferredSize(new Dimension(300, 32));
        topPanel.setBorder(BorderFactory.createEtchedBorder());
        topPanel.setDebugGraphicsOptions(0);
        
        updateButton.setText("Update");
        updateButton.addActionListener(new TVertexDialog_updateButton_actionAdapter(this));
        bottonPanel.setLayout(new FlowLayout());
        bottonPanel.setPreferredSize(new Dimension(300, 32));
        setLocale(Locale.getDefault());
        setTitle("Device information");
        centerPanel.setLayout(new BorderLayout());
        centerPanel.setPreferredSize(new Dimension(300, 200));
        refreshButton.setText("Refresh");
        refreshButton.addActionListener(new TVertexDialog_refreshButton_actionAdapter(this));
        spPortIpScrollPanel.setAutoscrolls(true);
        spPortIpScrollPanel.setFocusTraversalPolicyProvider(true);
        spPortIpScrollPanel.setBorder(BorderFactory.createEtchedBorder());
        pnPortIpTblPanel.setLayout(new BorderLayout());
        pnPortIpTblPanel.setPreferredSize(new Dimension(300, 200));
        pnSystemPanel.setLayout(new BorderLayout());
        pnSystemPanel.setPreferredSize(new Dimension(300, 200));
        lbSystemName.setText("System Name");
        lbSystemName.setPreferredSize(new Dimension(80, 17));
        // Name and description are read-only because they come from SNMP, not from the user.
        m_SysName.setEditable(false);
        m_SysName.setPreferredSize(new Dimension(220, 22));
        m_SysName.setText("");
        pnSysNamePanel.setLayout(new BorderLayout());
        pnSysNamePanel.setPreferredSize(new Dimension(300, 22));
        spSysDescPanel.setLayout(new BorderLayout());
        spSysDescPanel.setPreferredSize(new Dimension(300, 160));
        lbSysDesc.setText("System Description");
        lbSysDesc.setPreferredSize(new Dimension(300, 17));
        m_SysDesc.setEditable(false);
        m_SysDesc.setPreferredSize(new Dimension(300, 160));
        m_SysDesc.setText("");
        m_SysDesc.setLineWrap(true);
        m_PortIpTable.setMinimumSize(new Dimension(454, 404));
        m_PortIpTable.setPreferredSize(new Dimension(454, 404));
        pnOptionPanel.setDebugGraphicsOptions(0);
        pnOptionPanel.setLayout(new BorderLayout());
        
        getContentPane().add(topPanel, BorderLayout.NORTH);
        getContentPane().add(centerPanel, BorderLayout.CENTER);
        topPanel.add(lbIp, BorderLayout.WEST);
        topPanel.add(m_ip, BorderLayout.CENTER);
        centerPanel.add(m_DeviceTabbedPane, BorderLayout.CENTER);
        m_DeviceTabbedPane.setPreferredSize(new Dimension(300, 200));
        m_DeviceTabbedPane.add(pnPortIpTblPanel,  "Port Neighbor List");
        pnPortIpTblPanel.add(spPortIpScrollPanel, BorderLayout.CENTER);
        m_DeviceTabbedPane.add(pnSystemPanel,  "System Info");
        spPortIpScrollPanel.add(m_PortIpTable, null);
        getContentPane().add(bottonPanel, BorderLayout.SOUTH);
        bottonPanel.add(refreshButton, null);
        bottonPanel.add(updateButton, null);
        pnSystemPanel.add(pnSysNamePanel, BorderLayout.NORTH);
        pnSysNamePanel.add(lbSystemName, BorderLayout.WEST);
        pnSysNamePanel.add(m_SysName, BorderLayout.CENTER);
        pnSystemPanel.add(spSysDescPanel, BorderLayout.CENTER);
        spSysDescPanel.add(lbSysDesc, BorderLayout.NORTH);
        spSysDescPanel.add(sysDescScrollPane, BorderLayout.CENTER);
        sysDescScrollPane.setPreferredSize(new Dimension(300, 0));
        m_DeviceTabbedPane.add(pnOptionPanel,  "Option");
        sysDescScrollPane.getViewport().add(m_SysDesc, null);
        pnOptionPanel.add(m_Option, BorderLayout.CENTER);
        m_Option.setPreferredSize(new Dimension(300, 200));
        getContentPane().setPreferredSize(new Dimension(350, 300));
    }

    
    /**
     * Copies the vertex label into the IP field first, because the SNMP name and description
     * lookups below read the address back from that field.
     */
    private void initVertexInfo(){
    	String option;
    	
    	if(m_CurV == null) return;
    	m_ip.setText(TVertexFunc.getVertexLabel(m_CurV));
    	
    	m_SysName.setText(TSnmpCommand.getSysName(m_ip.getText()));
    	m_SysDesc.setText(TSnmpCommand.getSysDesc(m_ip.getText()));
    	option = TVertexFunc.getVertexOption(m_CurV);
    	// A null option leaves the Option area as it is, which is empty on first display.
    	if(option!=null)
    		m_Option.setText(option);
    }
    
    /**
     * Saves the edited IP as the vertex label together with the Option text, then hides the dialog
     * rather than disposing it.
     */
    void updateButton_actionPerformed(ActionEvent e) {
    	String oldname;
    	
    	if(m_CurV == null) return;
    	// The old label is captured before it is overwritten, so the parent can remove the tree
    	// entry under its former name before adding the new one.
    	oldname = TVertexFunc.getVertexLabel(m_CurV);
    	TVertexFunc.setVertexLabel(m_CurV, m_ip.getText());
    	TVertexFunc.setVertexOption(m_CurV, m_Option.getText());
    	if(parent!=null){
    		parent.deleteFromTreeUI(oldname);
    		parent.addToTreeUI(m_ip.getText());
    	}
    	setVisible(false);
    }

    /**
     * Needs a parent that returns a device manager, otherwise it does nothing; if the ping fails,
     * a warning is shown and nothing is re-read.
     */
    void refreshButton_actionPerformed(ActionEvent e) {
       	TDeviceManager manager;
    	String[] port_ip_array;
    	int index;
    
    	if(parent == null) return;
    	manager = parent.getDeviceManager();
    	if(manager!=null){
    		
    		if(TSnmpCommand.pingIp(m_ip.getText())==false){
    			JOptionPane.showMessageDialog(this, "Can not find "+m_ip.getText(),"Can not find device",JOptionPane.WARNING_MESSAGE); 
                return;
    		}
 
    		port_ip_array = TSnmpCommand.getNeighborArray(m_ip.getText());
    		if(port_ip_array!=null){
	    		// Writes each neighbor entry as returned into column 1 of the matching row,
	    		// without the space-to-comma change that portIpTableInit applies; a row must exist
	    		// for every entry.
	    		for(index=0;index<port_ip_array.length;index++){
	    			m_PortIpTable.setValueAt(port_ip_array[index],index,1);
	    		}
    		}
    		
    		// System fields are re-read from the address currently in the IP field, which may have
    		// been edited since the dialog opened.
    		m_SysName.setText(TSnmpCommand.getSysName(m_ip.getText()));
    		m_SysDesc.setText(TSnmpCommand.getSysDesc(m_ip.getText()));
    	}
    }
    

}
