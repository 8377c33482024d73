/*
 * Dialog for reading or writing one SNMP value on a device given by IP. The constructor lays out
 * the controls through jbInit, and two adapter classes route the Query and Set buttons to the
 * matching handler methods. Each handler builds a fresh TSnmpManager, clears the shared response
 * list, connects, sends one request, and then lists the manager's OID and value results in pairs.
 */
package commander;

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

public class SnmpDialog extends JDialog {
	JPanel panel1 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel pnTopPanel = new JPanel();
	JPanel pnCenterPanel = new JPanel();
	JTextField m_QueryOID = new JTextField();
	JLabel jLabel1 = new JLabel();
	JButton bnQueryButton = new JButton();
	FlowLayout flowLayout1 = new FlowLayout();
	JList m_ResponseList = new JList(new DefaultListModel());
	JScrollPane spResponseScrollPane = new JScrollPane();
	BorderLayout borderLayout2 = new BorderLayout();
	JTextField m_IP = new JTextField();
	JButton bnSetButton = new JButton();
	/**
	 * The Set handler passes the selected index, not the label, to setMibEntry, so each name's
	 * position in this array is the value that reaches the manager.
	 */
	String[] snmp_type_array = {"OTHER", "OBJID", "OCTETSTR","INTEGER","NETADDR","IPADDR","COUNTER","GAUGE","TIMETICKS","QPAQUE"};
    JComboBox m_SnmpTypeComboBox = new JComboBox(snmp_type_array);
    JTextField m_SetValue = new JTextField();

	/**
	 * If jbInit throws, the trace is printed and the dialog is still created, possibly with only
	 * part of its layout.
	 */
	public SnmpDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Creates a dialog with no owner, an empty title and no modality.
	 */
	public SnmpDialog() {
		this(null, "", false);
	}

	/**
	 * The top panel uses a left-aligned flow with 1-pixel gaps, and its controls appear in the
	 * order they are added below. The response list sits in the scrolling center panel.
	 */
	private void jbInit() throws Exception {
		panel1.setLayout(borderLayout1);
		jLabel1.setText("OID");
		bnQueryButton.setText("Query");
		m_QueryOID.setMinimumSize(new Dimension(250, 22));
		m_QueryOID.setPreferredSize(new Dimension(250, 22));
		m_QueryOID.setText("");
		pnTopPanel.setLayout(flowLayout1);
		flowLayout1.setAlignment(FlowLayout.LEFT);
		flowLayout1.setHgap(1);
		flowLayout1.setVgap(1);
		pnCenterPanel.setLayout(borderLayout2);
		m_IP.setText("192.168.10.11");
		bnSetButton.setText("Set");
		bnSetButton.addActionListener(new SnmpDialog_bnSetButton_actionAdapter(this));
		m_SetValue.setMinimumSize(new Dimension(50, 22));
		m_SetValue.setPreferredSize(new Dimension(50, 22));
		m_SetValue.setText("");
		pnCenterPanel.add(spResponseScrollPane, BorderLayout.CENTER);
		spResponseScrollPane.getViewport().add(m_ResponseList, null);
		getContentPane().add(panel1);
		panel1.add(pnTopPanel, BorderLayout.NORTH);
		panel1.add(pnCenterPanel, BorderLayout.CENTER);
		pnTopPanel.add(jLabel1, null);
		pnTopPanel.add(m_QueryOID, null);
		pnTopPanel.add(bnQueryButton, null);
		pnTopPanel.add(m_SnmpTypeComboBox, null);
		pnTopPanel.add(m_SetValue, null);
		pnTopPanel.add(bnSetButton, null);
		pnTopPanel.add(m_IP, null);
		bnQueryButton.addActionListener(new SnmpDialog_bnQueryButton_actionAdapter(this));

	}

	/**
	 * A new manager is created for each click, so no connection or results carry over from earlier
	 * clicks. If CreateConnection returns false, the list stays cleared and no message is shown.
	 */
	void bnQueryButton_actionPerformed(ActionEvent e) {
		TSnmpManager manager = new TSnmpManager();

		DefaultListModel model = (DefaultListModel) m_ResponseList.getModel();

		model.clear();

		if (manager.CreateConnection(m_IP.getText())) {

			manager.SendQueryEntry(m_QueryOID.getText());

			// The loop stops at the shorter of the two result lists, and each pair adds two rows.
			// For example, 3 OIDs and 2 values give 4 rows, and the third OID is not shown.
			for (int oidindex = 0;
				 oidindex < manager.m_OidList.size()
				 && oidindex < manager.m_ValueList.size();
				 oidindex++) {
				model.addElement("Query: " + manager.m_OidList.get(oidindex).toString());
				model.addElement("Value: " + manager.m_ValueList.get(oidindex).toString());
			}

		}

	}
  /**
   * Works like the query handler, but connects with the extra arguments "private" and 1, then
   * writes the value text typed by the user using the selected type index.
   */
  void bnSetButton_actionPerformed(ActionEvent e){
	  TSnmpManager manager = new TSnmpManager();

	  DefaultListModel model = (DefaultListModel) m_ResponseList.getModel();

	  model.clear();

	  if(manager.CreateConnection(m_IP.getText(),"private",1)){
		  manager.setMibEntry(m_QueryOID.getText(),m_SnmpTypeComboBox.getSelectedIndex(),m_SetValue.getText());

		  for (int oidindex = 0;
				  oidindex < manager.m_OidList.size()
				  && oidindex < manager.m_ValueList.size();
				  oidindex++) {
			 // Set results use the same "Query:" and "Value:" row labels as a query.
			 model.addElement("Query: " + manager.m_OidList.get(oidindex).toString());
			 model.addElement("Value: " + manager.m_ValueList.get(oidindex).toString());
		  }

	  }


  }

}
