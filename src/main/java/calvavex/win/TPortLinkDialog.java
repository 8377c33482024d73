/*
 * Shows, for two devices named by IP, one table per device listing the neighbours reached through
 * its ports, filled from SNMP lookups. The constructor builds both tables from the given row
 * counts, lays them out in jbInit and stores the owner as a CMainFrame. The seven-argument
 * constructor then fills the IP fields and calls updateData. updateData skips any device the
 * owner's device manager does not know. For each known device it asks TSnmpCommand for the
 * neighbour list and, for each neighbour, finds the port that leads back, then reads that port's
 * link type, media type and status. The Refresh button reruns updateData through an adapter class.
 */
package calvavex.win;

import commander.CMainFrame;

import edu.uci.ics.jung.graph.Vertex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import calvavex.conf.PortIpObject;
import calvavex.snmp.TSnmpCommand;

public class TPortLinkDialog extends JDialog {
	private static final long serialVersionUID = 0L;
	/**
	 * Assigned only after layout succeeds. It stays null when the frame is null or is not a
	 * CMainFrame, because the failed cast is caught in the constructor, and updateData then does
	 * nothing.
	 */
	CMainFrame parent = null;
	JPanel centerPanel = new JPanel();
	JPanel device1Panel = new JPanel();
	JPanel eastPanel = new JPanel();
	JButton addButton = new JButton();
	JButton delButton = new JButton();
	JPanel device1northPanel = new JPanel();
	JLabel device1Label = new JLabel();
	JTextField m_device1IP = new JTextField();

	JPanel device1CenterPanel = new JPanel();

	/**
	 * Both header sets have six names, matching the six columns of the data arrays and the six
	 * setValueAt calls per row in updateData.
	 */
	String columnsName1[] = {"Device Port", "Connected IP", "Port", "Link Type", "Media Type", "Status"};
	String columnsName2[] = {"Device Port", "Connected IP", "Port", "Link Type", "Media Type", "Status"};
	/**
	 * These arrays only seed the table models at construction; every later cell update goes
	 * through the JTables.
	 */
	Object[][] data1;
	Object[][] data2;
	JTable device1Table;

	JLabel device2Label = new JLabel();
	JTable device2Table;
	JPanel device2northPanel = new JPanel();
	JPanel device2CenterPanel = new JPanel();
	JTextField m_device2IP = new JTextField();
	JPanel device2Panel = new JPanel();
	JScrollPane device1TableScrollPane = new JScrollPane();
	JScrollPane device2TableScrollPane = new JScrollPane();
	JButton updateButton = new JButton();

	/**
	 * The tables start with row1 and row2 rows, with six columns matching the column
	 * names. The data arrays and tables must exist before jbInit, because jbInit configures and
	 * places them.
	 */
	public TPortLinkDialog(Frame frame, String title, boolean modal, int row1, int row2) {
		super(frame, title, modal);
		try {
			// A negative row count throws here. The exception is caught below, so the tables stay
			// null and jbInit never runs.
			data1 = new Object[row1][6];
			data2 = new Object[row2][6];
			device1Table = new JTable(new DefaultTableModel(data1, columnsName1));
			device2Table = new JTable(new DefaultTableModel(data2, columnsName2));
			jbInit();
			pack();
			// Set last, so a parent exists only when table creation and layout both completed.
			parent = (CMainFrame)frame;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public TPortLinkDialog() {
		this(null, "", false, 0, 0);
	}

	/**
	 * v1 and v2 are placed in the IP fields before updateData runs, so the first fill queries
	 * these two addresses.
	 */
	public TPortLinkDialog(Frame frame, String title, boolean model, String v1, String v2, int row1, int row2) {
		this(frame, title, model, row1, row2);

		//IP 설정
		m_device1IP.setText(v1);
		m_device2IP.setText(v2);
		updateData();
	}

	/**
	 *  장치들에 대한 Port Link 정보를 업데이트한다.
	 */
	public void updateData() {
		// Without an owner or a device manager there is nothing to check the addresses against,
		// and both tables are left untouched.
		if ((parent == null) || (parent.getDeviceManager() == null)) {
			return;
		}

		// The vertex is used only as a presence check: an address unknown to the device manager
		// leaves device1's table exactly as it was.
		Vertex vm = parent.getDeviceManager().getVertex(m_device1IP.getText());
		if (vm != null) {
			// The list is untyped; its elements are PortIpObject entries, as the cast below
			// assumes.
			ArrayList portNeighbor = TSnmpCommand.getPortNeighborArrayList(m_device1IP.getText());
			// Neighbour i is written into row i; rows are added when the list is longer than the
			// table. Rows beyond the list keep their earlier values, because a refresh never
			// clears them.
			((DefaultTableModel)device1Table.getModel()).setRowCount(Math.max(device1Table.getRowCount(), portNeighbor.size()));
			for (int i = 0; i < portNeighbor.size(); i ++) {
				String tblDevicePort = "";
				String tblDIp = "";
				String tblPort = "";
				String tblLinkType = "";
				String tblMediaType = "";
				String tblStatus = "";
				int portnum = -1;
				PortIpObject item = (PortIpObject)portNeighbor.get(i);
				tblDevicePort = "Port." + item.port;
				tblDIp = item.ip;
				// The neighbour at item.ip is asked which of its own ports leads back to device1.
				// A result of -1 means none was found, and the Port, Link Type, Media Type and
				// Status cells are then written as empty strings.
				portnum = TSnmpCommand.getSrcConnectedPort(item.ip, m_device1IP.getText());
				if (portnum != -1) {
					tblPort = Integer.toString(portnum);
					// The displayed port number is one greater than the value passed to the three
					// port lookups; for example, port 3 is shown as "3" and queried as 2.
					tblLinkType = TSnmpCommand.portLinkType(item.ip, portnum - 1);
					tblMediaType = TSnmpCommand.portMediaType(item.ip, portnum - 1);
					tblStatus = TSnmpCommand.portLinkStatus(item.ip, portnum - 1);
					// A missing status is blanked, so the cell never shows the text "null".
					if (tblStatus == null) {
						tblStatus = "";
					}
				}
				// The cells are written in header order: local port, neighbour IP, neighbour's
				// port, link type, media type, status.
				device1Table.setValueAt(tblDevicePort, i, 0);
				device1Table.setValueAt(tblDIp, i, 1);
				device1Table.setValueAt(tblPort, i, 2);
				device1Table.setValueAt(tblLinkType, i, 3);
				device1Table.setValueAt(tblMediaType, i, 4);
				device1Table.setValueAt(tblStatus, i, 5);
			}
		}

		// Device2 follows the same steps as device1, reusing vm, including growing its table's
		// rows to fit the neighbour list.
		vm = parent.getDeviceManager().getVertex(m_device2IP.getText());
		if (vm != null) {
			ArrayList portNeighbor = TSnmpCommand.getPortNeighborArrayList(m_device2IP.getText());
			((DefaultTableModel)device2Table.getModel()).setRowCount(Math.max(device2Table.getRowCount(), portNeighbor.size()));
			for (int i = 0; i < portNeighbor.size(); i ++) {
				String tblDevicePort = "";
				String tblDIp = "";
				String tblPort = "";
				String tblLinkType = "";
				String tblMediaType = "";
				String tblStatus = "";
				int portnum = -1;
				PortIpObject item = (PortIpObject)portNeighbor.get(i);
				tblDevicePort = "Port." + item.port;
				tblDIp = item.ip;
				portnum = TSnmpCommand.getSrcConnectedPort(item.ip, m_device2IP.getText());
				if (portnum != -1) {
					tblPort = Integer.toString(portnum);
					tblLinkType = TSnmpCommand.portLinkType(item.ip, portnum - 1);
					tblMediaType = TSnmpCommand.portMediaType(item.ip, portnum - 1);
					tblStatus = TSnmpCommand.portLinkStatus(item.ip, portnum - 1);
					if (tblStatus == null) {
						tblStatus = "";
					}
				}
				device2Table.setValueAt(tblDevicePort, i, 0);
				device2Table.setValueAt(tblDIp, i, 1);
				device2Table.setValueAt(tblPort, i, 2);
				device2Table.setValueAt(tblLinkType, i, 3);
				device2Table.setValueAt(tblMediaType, i, 4);
				device2Table.setValueAt(tblStatus, i, 5);
			}
		}
	}

	/**
	 *  UI 클래스를 초기화한다.
	 */
	private void jbInit() throws Exception {

		centerPanel.setLayout(new FlowLayout());

		addButton.setEnabled(true);
		addButton.setMaximumSize(new Dimension(67, 25));
		addButton.setMinimumSize(new Dimension(67, 25));
		addButton.setOpaque(true);
		addButton.setPreferredSize(new Dimension(67, 25));
		addButton.setText("Add");
		delButton.setDoubleBuffered(false);
		delButton.setMaximumSize(new Dimension(67, 25));
		delButton.setMinimumSize(new Dimension(67, 25));
		delButton.setPreferredSize(new Dimension(67, 25));
		delButton.setText("Delete");
		eastPanel.setOpaque(true);
		eastPanel.setPreferredSize(new Dimension(80, 280));
		eastPanel.setLayout(new FlowLayout());

		device1Panel.setLayout(new BorderLayout());
		device1Panel.setPreferredSize(new Dimension(400, 135));
		device1Label.setText("Device1");
		m_device1IP.setMinimumSize(new Dimension(120, 22));
		m_device1IP.setPreferredSize(new Dimension(120, 22));
		m_device1IP.setText("");
		device1CenterPanel.setMinimumSize(new Dimension(400, 100));
		device1CenterPanel.setPreferredSize(new Dimension(400, 100));
		device1CenterPanel.setLayout(new BorderLayout());
		device1Table.setAutoscrolls(true);
		device1Table.setBorder(null);
		device1Table.setMinimumSize(new Dimension(400, 100));
		device1Table.setPreferredSize(new Dimension(400, 100));
		// The columns created from the headers at construction are kept, and a later model
		// structure change will not rebuild them.
		device1Table.setAutoCreateColumnsFromModel(false);
		device1Table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		device1Table.setCellSelectionEnabled(true);
		device1Table.setColumnSelectionAllowed(false);
		device2Label.setText("Device2");
		device2Table.setAutoscrolls(true);
		device2Table.setBorder(null);
		device2Table.setMinimumSize(new Dimension(400, 100));
		device2Table.setPreferredSize(new Dimension(400, 100));
		device2Table.setAutoCreateColumnsFromModel(false);
		device2Table.setColumnSelectionAllowed(false);
		device2CenterPanel.setMinimumSize(new Dimension(400, 100));
		device2CenterPanel.setPreferredSize(new Dimension(400, 100));
		device2CenterPanel.setLayout(new BorderLayout());
		m_device2IP.setMinimumSize(new Dimension(120, 22));
		m_device2IP.setPreferredSize(new Dimension(120, 22));
		m_device2IP.setText("");
		device2Panel.setLayout(new BorderLayout());
		device2Panel.setPreferredSize(new Dimension(400, 135));
		centerPanel.setMinimumSize(new Dimension(500, 284));
		// Two 400-wide device panels cannot share one 420-wide row, so they stack; 5 + 135 + 5 +
		// 135 + 5 = 285 fits within the 300 height.
		centerPanel.setPreferredSize(new Dimension(420, 300));
		device1TableScrollPane.setAutoscrolls(true);
		device2TableScrollPane.setAlignmentY((float) 0.5);
		device2TableScrollPane.setAutoscrolls(true);
		updateButton.setMinimumSize(new Dimension(80, 25));
		updateButton.setOpaque(true);
		updateButton.setPreferredSize(new Dimension(80, 25));
		updateButton.setText("Refresh");
		updateButton.addActionListener(new TPortLinkDialog_updateButton_actionAdapter(this));

		device1northPanel.add(device1Label, null);
		device1northPanel.setPreferredSize(new Dimension(400, 32));
		device1northPanel.add(m_device1IP, null);
		centerPanel.add(device1Panel, null);
		centerPanel.add(device2Panel, null);

		device2Panel.add(device2CenterPanel, BorderLayout.CENTER);
		device2CenterPanel.add(device2TableScrollPane, BorderLayout.CENTER);
		// Putting the table in the scroll pane's viewport lets JTable show its column header above
		// the rows.
		device2TableScrollPane.getViewport().add(device2Table, null);
		device2Panel.add(device2northPanel, BorderLayout.NORTH);
		device2northPanel.setPreferredSize(new Dimension(400, 32));
		device2northPanel.add(device2Label, null);
		device2northPanel.add(m_device2IP, null);
		device1Panel.add(device1CenterPanel, BorderLayout.CENTER);
		device1CenterPanel.add(device1TableScrollPane, BorderLayout.CENTER);
		device1TableScrollPane.getViewport().add(device1Table, null);
		device1Panel.add(device1northPanel, BorderLayout.NORTH);
		eastPanel.add(updateButton, null);

		this.getContentPane().add(centerPanel, BorderLayout.CENTER);
		this.getContentPane().add(eastPanel, BorderLayout.EAST);
	}

	/**
	 * 업데이트 버튼을 누를시의 동작
	 *
	 * @param e ActionEvent
	 */
	void updateButton_actionPerformed(ActionEvent e) {
		// The whole lookup reruns with the current field texts, so addresses edited in the dialog
		// take effect here.
		this.updateData();
	}
}
