/*
 * Swing dialog that compares the port neighbors of two devices, named by IP text, in two
 * six-column tables. The five-argument constructor sizes both table models, builds the layout and
 * takes the owner frame as parent. The seven-argument form also fills both IP fields and loads the
 * tables at once. updateData looks each IP up in the main frame's device manager. For a known
 * device it asks TSnmpCommand for the neighbor list and each neighbor's link details, writing one
 * row per neighbor. The Refresh button reruns updateData through its adapter.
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

public class TLinkDialog
    extends JDialog {
  private static final long serialVersionUID = 0L;
  /**
   * Assigned as the constructor's last step. While it is null, updateData does nothing.
   */
  CMainFrame parent = null;
  JPanel centerPanel = new JPanel();
  JPanel device1Panel = new JPanel();
  JPanel eastPanel = new JPanel();
  JButton addButton = new JButton();
  JButton delButton = new JButton();
  JPanel device1northPanel = new JPanel();
  JLabel device1Label = new JLabel();
  JTextField device1IP = new JTextField();
  JPanel device1CenterPanel = new JPanel();

  /**
   * One header array per table. Each must keep six entries to match the Object[rows][6] data and
   * the column indexes 0 to 5 used by updateData.
   */
  String[] columnsName1 = new String[] {
      "Device Port", "Connected IP", "Port", "Link Type", "Media Type",
      "Status"};
  String[] columnsName2 = new String[] {
      "Device Port", "Connected IP", "Port", "Link Type", "Media Type",
      "Status"};
  Object[][] data1;
  Object[][] data2;
  JTable device1Table;
  JLabel device2Label = new JLabel();
  JTable device2Table;
  JPanel device2northPanel = new JPanel();
  JPanel device2CenterPanel = new JPanel();
  JTextField device2IP = new JTextField();
  JPanel device2Panel = new JPanel();
  JScrollPane device1TableScrollPane = new JScrollPane();
  JScrollPane device2TableScrollPane = new JScrollPane();
  JPanel device2SouthPanel = new JPanel();
  JPanel device1SouthPanel = new JPanel();
  JButton updateButton = new JButton();

  /**
   * row1 and row2 set the starting table sizes, as Object[rows][6] arrays that match the six
   * column names. updateData writes row i for list entry i and adds rows when a neighbor list is
   * longer.
   */
  public TLinkDialog(Frame frame, String title, boolean modal, int row1,
                     int row2) {
    super(frame, title, modal);
    try {
      data1 = new Object[row1][6];
      data2 = new Object[row2][6];
      device1Table = new JTable(new DefaultTableModel(data1, columnsName1));
      device2Table = new JTable(new DefaultTableModel(data2, columnsName2));
          jbInit();
      pack();
      // Placed after jbInit and pack, inside the try. If either fails, or the frame is not a
      // CMainFrame, the exception is printed, parent stays null and updateData becomes a no-op.
      parent = (CMainFrame)frame;
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public TLinkDialog() {
    // Gives zero-row tables and a null parent, so updateData leaves both tables empty.
    this(null, "", false, 0, 0);
  }

  public TLinkDialog(Frame frame, String title, boolean model, String v1,
                     String v2, int row1, int row2) {
    this(frame, title, model, row1, row2);
    device1IP.setText(v1);
    // Fills both tables right away from the given IPs.
    device2IP.setText(v2);updateData();
  }

  /**
   * Each device is handled on its own. An IP that the device manager does not know as a vertex is
   * skipped, and its table keeps its current rows.
   */
  public void updateData() {
    if (parent != null&&parent.getDeviceManager()!= null) {
      Vertex device1 = parent.getDeviceManager().getVertex(device1IP.getText());
      if (device1 != null) {
        ArrayList array1 = TSnmpCommand.getPortNeighborArrayList(device1IP.
            getText());
        ((DefaultTableModel) device1Table.getModel()).setRowCount(Math.max(device1Table.getRowCount(), array1.size()));
        for (int i = 0; i < array1.size(); i++) {
          String tblDevicePort = "";
          String tblDIp = "";
          String tblPort = "";
          String tblLinkType = "";
          String tblMediaType = "";
          String tblStatus = "";
          // Stays -1 when no connected port is found. The Port, Link Type, Media Type and Status
          // cells are then written blank.
          int portnum = -1;
          PortIpObject obj = (PortIpObject) array1.get(i);
          tblDevicePort = "Port." + obj.port;
          tblDIp = obj.ip;
          portnum = TSnmpCommand.getSrcConnectedPort(obj.ip, device1IP.getText());
          if (portnum != -1) {
            tblPort = Integer.toString(portnum);
            // The three port queries get portnum minus one, while the table shows portnum itself.
            // For example, port 3 is shown as "3" and queried as 2.
            tblLinkType= TSnmpCommand.portLinkType(obj.ip, portnum - 1);
            tblMediaType= TSnmpCommand.portMediaType(obj.ip, portnum - 1);
            tblStatus= TSnmpCommand.portLinkStatus(obj.ip, portnum - 1);
            // A null status becomes blank text before it is written to the table.
            if(tblStatus==null){
            	tblStatus="";
            }
          }
          // Writes the six values into row i in the same order as the column headers.
          device1Table.setValueAt(tblDevicePort, i, 0);
          device1Table.setValueAt(tblDIp, i, 1);
          device1Table.setValueAt(tblPort, i, 2);
          device1Table.setValueAt(tblLinkType, i, 3);
          device1Table.setValueAt(tblMediaType, i, 4);
          device1Table.setValueAt(tblStatus, i, 5);
        }
      }
      // Mirrors the device1 block for device2, so a change to one block belongs in both.
      Vertex device2 = parent.getDeviceManager().getVertex(device2IP.getText());
      if (device2 != null) {
        ArrayList array2 = TSnmpCommand.getPortNeighborArrayList(device2IP.
            getText());
        ((DefaultTableModel) device2Table.getModel()).setRowCount(Math.max(device2Table.getRowCount(), array2.size()));
        for (int i = 0; i < array2.size(); i++) {
          String tblDevicePort = "";
          String tblDIp = "";
          String tblPort = "";
          String tblLinkType = "";
          String tblMediaType = "";
          String tblStatus = "";
          int portnum = -1;
          PortIpObject obj = (PortIpObject) array2.get(i);
          tblDevicePort = "Port." + obj.port;
          tblDIp = obj.ip;
          portnum = TSnmpCommand.getSrcConnectedPort(obj.ip, device2IP.getText());
          if (portnum != -1) {
            tblPort = Integer.toString(portnum);
            tblLinkType= TSnmpCommand.portLinkType(obj.ip, portnum - 1);
            tblMediaType= TSnmpCommand.portMediaType(obj.ip, portnum - 1);
            tblStatus= TSnmpCommand.portLinkStatus(obj.ip, portnum - 1);
            if(tblStatus==null){
            	tblStatus="";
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
  }

  /**
   * Puts device1Panel and device2Panel side by side in centerPanel. Each has its label and IP
   * field on the north, its table in a scroll pane in the center, and an empty south panel. The
   * Refresh button sits in eastPanel.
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
    eastPanel.setLayout(new FlowLayout());
    device1Panel.setLayout(new BorderLayout());
    device1Label.setText("Device1");
    device1IP.setMinimumSize(new Dimension(120, 22));
    device1IP.setPreferredSize(new Dimension(120, 22));
    device1IP.setText("");
    device1CenterPanel.setMinimumSize(new Dimension(480, 100));
    device1CenterPanel.setPreferredSize(new Dimension(480, 100));
    device1CenterPanel.setLayout(new BorderLayout());
    device1Table.setAutoscrolls(true);
    device1Table.setBorder(null);
    device1Table.setMinimumSize(new Dimension(400, 100));
    device1Table.setPreferredSize(new Dimension(400, 150));
    // The six columns made at construction stay fixed even if the model later reports a structure
    // change.
    device1Table.setAutoCreateColumnsFromModel(false);
    // Only device1's table gets these resize and cell-selection calls; device2's table keeps the
    // JTable defaults.
    device1Table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    device1Table.setCellSelectionEnabled(true);
    device1Table.setColumnSelectionAllowed(false);
    device2Label.setText("Device2");
    device2Table.setAutoscrolls(true);
    device2Table.setBorder(null);
    device2Table.setMinimumSize(new Dimension(400, 100));
    device2Table.setPreferredSize(new Dimension(400, 150));
    device2Table.setAutoCreateColumnsFromModel(false);
    device2Table.setColumnSelectionAllowed(false);
    device2CenterPanel.setMinimumSize(new Dimension(480, 100));
    device2CenterPanel.setPreferredSize(new Dimension(480, 100));
    device2CenterPanel.setLayout(new BorderLayout());
    device2IP.setMinimumSize(new Dimension(120, 22));
    device2IP.setPreferredSize(new Dimension(120, 22));
    device2IP.setText("");
    device2Panel.setLayout(new BorderLayout());
    centerPanel.setMinimumSize(new Dimension(500, 284));
    centerPanel.setPreferredSize(new Dimension(500, 284));
    device1TableScrollPane.setAutoscrolls(true);
    device2TableScrollPane.setAlignmentY(0.5F);
    device2TableScrollPane.setAutoscrolls(true);
    updateButton.setMinimumSize(new Dimension(80, 25));
    updateButton.setOpaque(true);
    updateButton.setPreferredSize(new Dimension(80, 25));
    updateButton.setText("Refresh");
    // Refresh reaches updateData through its adapter.
    updateButton.addActionListener(new
                                   TLinkDialog_updateButton_actionAdapter(this));
    device1northPanel.add(device1Label, null);
    device1northPanel.add(device1IP, null);
    device1Panel.add(device1SouthPanel, BorderLayout.SOUTH);
    centerPanel.add(device1Panel, null);
    centerPanel.add(device2Panel, null);
    device2Panel.add(device2CenterPanel, BorderLayout.CENTER);
    device2CenterPanel.add(device2TableScrollPane, BorderLayout.CENTER);
    device2TableScrollPane.getViewport().add(device2Table, null);
    device2Panel.add(device2northPanel, BorderLayout.NORTH);
    device2northPanel.add(device2Label, null);
    device2northPanel.add(device2IP, null);
    device2Panel.add(device2SouthPanel, BorderLayout.SOUTH);
    device1Panel.add(device1CenterPanel, BorderLayout.CENTER);
    device1CenterPanel.add(device1TableScrollPane, BorderLayout.CENTER);
    device1TableScrollPane.getViewport().add(device1Table, null);
    device1Panel.add(device1northPanel, BorderLayout.NORTH);
    eastPanel.add(updateButton, null);
    getContentPane().add(centerPanel, BorderLayout.CENTER);
    getContentPane().add(eastPanel, BorderLayout.EAST);
  }

  void updateButton_actionPerformed(ActionEvent e) {
    // Re-reads both IP fields, so editing an IP and pressing Refresh loads the new device.
    updateData();
  }
}
