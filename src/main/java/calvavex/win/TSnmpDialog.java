/*
 * A small SNMP console that reads or writes one OID on the host named in the IP field and lists
 * the returned OID and value pairs. Each button handler creates a new TSnmpManager and clears the
 * list before connecting. Query opens a connection with the IP alone and calls SendQueryEntry. Set
 * opens it with the extra arguments "private" and 1, then calls setMibEntry with the combo box's
 * selected index as the value type. Both handlers then print the manager's OID and value lists in
 * the same way.
 */
package calvavex.win;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import calvavex.snmp.TSnmpManager;

public class TSnmpDialog extends JDialog {
	private static final long serialVersionUID = 0L;

	JPanel pnTopPanel = new JPanel();
	JPanel pnQueryPanel = new JPanel();
	JPanel pnSetPanel = new JPanel();
	JPanel pnCenterPanel = new JPanel();
	JTextField m_QueryOID = new JTextField();
	JLabel lbOid = new JLabel();
	JButton bnQueryButton = new JButton();
	/**
	 * The handlers cast this list's model back to DefaultListModel, so any replacement model must
	 * be of that type.
	 */
	JList m_ResponseList = new JList(new DefaultListModel());
	JScrollPane spResponseScrollPane = new JScrollPane();
	JTextField m_IP = new JTextField();
	JButton bnSetButton = new JButton();
	/**
	 * Order matters: the selected index, not the name, is sent to setMibEntry. For example,
	 * choosing INTEGER sends 3, so reordering this array changes which type is written.
	 */
	String snmp_type_array[] = {"OTHER", "OBJID", "OCTETSTR", "INTEGER",
								"NETADDR", "IPADDR", "COUNTER", "GAUGE", "TIMETICKS", "QPAQUE"};
	JComboBox m_SnmpTypeComboBox = new JComboBox(snmp_type_array);
	JTextField m_SetValue = new JTextField();

	public TSnmpDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public TSnmpDialog() {
		this(null, "", false);
	}

	/**
	 *  UI 클래스를 초기화한다.
	 */
	private void jbInit() throws Exception {

		lbOid.setText("OID");
		lbOid.setPreferredSize(new Dimension(25, 17));
		pnQueryPanel.add(lbOid, null);
		m_QueryOID.setPreferredSize(new Dimension(150, 22));
		m_QueryOID.setText("");
		pnQueryPanel.add(m_QueryOID);
		// The IP field starts with a preset host, so Query works without typing an address.
		m_IP.setText("192.168.10.3");
		pnQueryPanel.add(m_IP);
		bnQueryButton.setText("Query");
		bnQueryButton.setPreferredSize(new Dimension(65, 22));
		bnQueryButton.addActionListener(new
										TSnmpDialog_bnQueryButton_actionAdapter(this));

		pnQueryPanel.add(bnQueryButton, null);
		pnQueryPanel.setPreferredSize(new Dimension(350, 32));
		pnQueryPanel.setLayout(new FlowLayout());
		m_SetValue.setText("");
		m_SetValue.setPreferredSize(new Dimension(100, 22));
		pnSetPanel.add(m_SetValue, null);
		pnSetPanel.setLayout(new FlowLayout());
		pnSetPanel.setPreferredSize(new Dimension(350, 32));
		m_SnmpTypeComboBox.setPreferredSize(new Dimension(100, 22));
		pnSetPanel.add(m_SnmpTypeComboBox, null);
		bnSetButton.setText("Set");
		bnSetButton.setPreferredSize(new Dimension(65, 22));
		bnSetButton.addActionListener(new TSnmpDialog_bnSetButton_actionAdapter(this));
		pnSetPanel.add(bnSetButton, null);
		pnTopPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
		pnTopPanel.setPreferredSize(new Dimension(310, 65));
		pnCenterPanel.setLayout(new BorderLayout());
		pnTopPanel.add(pnQueryPanel, null);

		pnCenterPanel.add(spResponseScrollPane, BorderLayout.CENTER);
		spResponseScrollPane.getViewport().add(m_ResponseList, null);
		m_ResponseList.setPreferredSize(new Dimension(300, 100));

		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(pnTopPanel, BorderLayout.NORTH);
		// The Query and Set rows are each 350 wide, wider than the 310-wide top panel, so each
		// takes its own line with Query above Set.
		pnTopPanel.add(pnSetPanel, null);
		this.getContentPane().add(pnCenterPanel, BorderLayout.CENTER);
	}

	/**
	 * Query 버튼을 누를시의 이벤트 처리.
	 *
	 * @param e ActionEvent
	 */
	void bnQueryButton_actionPerformed(ActionEvent e) {
		String oid = "";
		String value = "";
		TSnmpManager snmpManager = new TSnmpManager();
		DefaultListModel dlm = (DefaultListModel) m_ResponseList.getModel();
		// The list is cleared first, so a failed connection leaves it empty rather than showing
		// the previous results.
		dlm.clear();

		//Connection 생성
		if (!snmpManager.CreateConnection(m_IP.getText())) {
			// A failed connection ends the handler silently; the empty list is the only sign of
			// the failure.
			return;
		}

		//Query
		snmpManager.SendQueryEntry(m_QueryOID.getText());
		// The loop stops at the shorter of the two lists and adds two rows per pair. For example,
		// three OIDs and two values give four rows.
		for (int i = 0; i < snmpManager.m_OidList.size() && i < snmpManager.m_ValueList.size(); i ++) {
			oid = "Query: " + snmpManager.m_OidList.get(i).toString();
			value = "Value: " + snmpManager.m_ValueList.get(i).toString();

			dlm.addElement(oid);
			dlm.addElement(value);
		}
	}

	/**
	 * Set 버튼을 누를시의 이벤트 처리
	 *
	 * @param e ActionEvent
	 */
	void bnSetButton_actionPerformed(ActionEvent e) {
		String oid = "";
		String value = "";
		TSnmpManager snmpManager = new TSnmpManager();
		DefaultListModel dlm = (DefaultListModel) m_ResponseList.getModel();
		dlm.clear();

		//Connection 생성
		if (!snmpManager.CreateConnection(m_IP.getText(), "private", 1)) {
			return;
		}

		//Set
		snmpManager.setMibEntry(m_QueryOID.getText(), m_SnmpTypeComboBox.getSelectedIndex(),
								m_SetValue.getText());
		// The results are listed exactly as in Query, and each OID row is still labelled "Query:".
		for (int i = 0; i < snmpManager.m_OidList.size() && i < snmpManager.m_ValueList.size(); i ++) {
			oid = "Query: " + snmpManager.m_OidList.get(i).toString();
			value = "Value: " + snmpManager.m_ValueList.get(i).toString();

			dlm.addElement(oid);
			dlm.addElement(value);
		}
	}
}
