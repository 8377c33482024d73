package welmevo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The MIB browser: the OID tree of ProjectDir/mibs (or ./mibs), more MIB files on demand, and a
 * Get/Walk of the selected node with the answers in a text area. It shows itself, not modal.
 */
public class SnmpMibTreeGUIDialog extends JDialog implements SnmpMibGetInterface {
	private static final long serialVersionUID = 0L;

	/**
	 * Turns true once the tree holds a MIB; read by the main window from another thread.
	 */
	public volatile boolean isLoadMib = false;

	JTextArea taOutput = new JTextArea();
	SnmpMibTreeBuilder treeSupport = new SnmpMibTreeBuilder() {
		public void parseMibError(String error_msg) {
			super.parseMibError(error_msg);
			taOutput.append("MIB parse error: " + error_msg + "\n");
		}
	};
	SnmpMibBrowserFunctions snmp = new SnmpMibBrowserFunctions();
	String projectdir = System.getProperty("ProjectDir", ".");
	JTree tree;
	JScrollPane spTreeScrollPane = new JScrollPane();
	JPanel pnTopPanel = new JPanel();
	JTextField tfHost = new JTextField("192.168.10.1");
	JTextField tfPort = new JTextField("161");
	JTextField tfCommunity = new JTextField("public");
	JButton bnGetButton = new JButton();
	JButton bnLoadButton = new JButton();

	public SnmpMibTreeGUIDialog() {
		super((Frame) null, "MIB Browser", false);
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		setVisible(true);
	}

	private void jbInit() throws Exception {
		treeSupport.addDirectory(projectdir + "/mibs/");
		tree = treeSupport.buildTree();
		isLoadMib = tree != null;
		if (tree == null)
			tree = new JTree(new DefaultMutableTreeNode("No MIB loaded"));
		snmp.setOidSupport(treeSupport.oidSupport);
		snmp.setOutput(new SnmpMibOutputHandler(taOutput));

		pnTopPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		pnTopPanel.add(new JLabel("Host"));
		tfHost.setPreferredSize(new Dimension(110, 22));
		pnTopPanel.add(tfHost);
		pnTopPanel.add(new JLabel("Port"));
		tfPort.setPreferredSize(new Dimension(45, 22));
		pnTopPanel.add(tfPort);
		pnTopPanel.add(new JLabel("Community"));
		tfCommunity.setPreferredSize(new Dimension(80, 22));
		pnTopPanel.add(tfCommunity);
		bnGetButton.setText("Get/Walk");
		bnGetButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				bnGetButton_actionPerformed(e);
			}
		});
		pnTopPanel.add(bnGetButton);
		bnLoadButton.setText("Load MIB...");
		bnLoadButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				bnLoadButton_actionPerformed(e);
			}
		});
		pnTopPanel.add(bnLoadButton);

		spTreeScrollPane.setViewportView(tree);
		spTreeScrollPane.setPreferredSize(new Dimension(400, 400));
		taOutput.setEditable(false);
		JScrollPane spOutputScrollPane = new JScrollPane(taOutput);
		spOutputScrollPane.setPreferredSize(new Dimension(420, 400));

		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(pnTopPanel, BorderLayout.NORTH);
		this.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, spTreeScrollPane,
				spOutputScrollPane), BorderLayout.CENTER);
	}

	/**
	 * A scalar is read with a GET of its .0 instance, any other node is walked. The request runs
	 * on a thread of its own; nothing is sent when no MIB node is selected.
	 */
	void bnGetButton_actionPerformed(ActionEvent e) {
		String query = treeSupport.oidSupport
				.getNodeOidQuery((DefaultMutableTreeNode) tree.getLastSelectedPathComponent());
		if (query.equals(""))
			return;
		final String request = query.endsWith(".*") ? query.substring(0, query.length() - 2) : query;
		snmp.setIP(tfHost.getText());
		snmp.setPort(Integer.parseInt(tfPort.getText()));
		snmp.setCommunity(tfCommunity.getText(), tfCommunity.getText());
		taOutput.append("Request: " + query + " to " + tfHost.getText() + "\n");
		new Thread(new Runnable() {
			public void run() {
				snmp.snmpRequestGet(request);
			}
		}).start();
	}

	/**
	 * Adds the chosen file's objects to the tree; the first MIB loaded replaces the empty tree.
	 */
	void bnLoadButton_actionPerformed(ActionEvent e) {
		JFileChooser chooser = new JFileChooser(projectdir + "/mibs");
		if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		String path = chooser.getSelectedFile().getPath();
		if (!treeSupport.loadNewFile(path)) {
			taOutput.append("No new MIB object in " + path + "\n");
			return;
		}
		if (!isLoadMib) {
			tree = treeSupport.buildTree();
			spTreeScrollPane.setViewportView(tree);
		}
		isLoadMib = true;
		taOutput.append("Loaded " + path + "\n");
	}

	/**
	 * As SnmpMibFunction.getOidValue: the OID query without its leading dot, "" for an unknown
	 * name.
	 */
	public String getOidValue(String oidName) {
		String oidValue = treeSupport.oidSupport
				.getNodeOidQuery(treeSupport.oidSupport.resolveMyOidNode(oidName));
		if (oidValue.startsWith("."))
			oidValue = oidValue.substring(1);
		return oidValue;
	}
}
