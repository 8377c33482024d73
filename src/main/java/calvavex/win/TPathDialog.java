/*
 * Collects the IP addresses of two target devices and hands them to the main window to open the
 * port-link view. The constructor builds the layout in jbInit and then packs. An adapter routes
 * the Apply click to applyButton_actionPerformed, which hides this dialog and passes both field
 * texts to the owner's openPortLinkDialog.
 */
package calvavex.win;

import commander.CMainFrame;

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

public class TPathDialog extends JDialog {
	private static final long serialVersionUID = 0L;

	JPanel centerPanel = new JPanel();
	JPanel device1Panel = new JPanel();
	JPanel device2Panel = new JPanel();
	JPanel southPanel = new JPanel();
	JButton applyButton = new JButton();
	JLabel device1Label = new JLabel();
	JTextField m_device1IP = new JTextField();
	JLabel device2Label = new JLabel();
	JTextField m_device2IP = new JTextField();

	public TPathDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		// Any exception from layout setup is printed rather than thrown, so the dialog is still
		// returned, possibly only partly built.
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public TPathDialog() {
		this(null, "", false);
	}

	/**
	 *  UI 클래스를 초기화한다.
	 */
	private void jbInit() throws Exception {
		this.getContentPane().setLayout(new BorderLayout());

		FlowLayout fl = new FlowLayout();
		fl.setVgap(1);
		fl.setHgap(1);

		centerPanel.setLayout(fl);
		// The two 215-wide device rows cannot sit side by side in 220 pixels (430 > 220), so the
		// FlowLayout wraps them into a stack of two 32-high rows.
		centerPanel.setPreferredSize(new Dimension(220, 65));

		device1Panel.setLayout(new FlowLayout());
		device1Panel.setPreferredSize(new Dimension(215, 32));

		device2Panel.setLayout(new FlowLayout());
		device2Panel.setPreferredSize(new Dimension(215, 32));

		applyButton.setText("Apply");
		applyButton.addActionListener(new TPathDialog_applyButton_actionAdapter(this));

		device1Label.setText("Target Device1 IP");
		device1Label.setPreferredSize(new Dimension(85, 17));

		m_device1IP.setMinimumSize(new Dimension(120, 22));
		m_device1IP.setPreferredSize(new Dimension(120, 22));
		m_device1IP.setText("");

		device2Label.setText("Target Device2 IP");
		device2Label.setPreferredSize(new Dimension(85, 17));

		m_device2IP.setMinimumSize(new Dimension(120, 22));
		m_device2IP.setPreferredSize(new Dimension(120, 22));

		device1Panel.add(device1Label, null);
		device1Panel.add(m_device1IP, null);
		this.getContentPane().add(centerPanel, BorderLayout.CENTER);
		centerPanel.add(device1Panel, null);
		centerPanel.add(device2Panel, null);

		this.getContentPane().add(southPanel, BorderLayout.SOUTH);
		southPanel.setPreferredSize(new Dimension(220, 32));
		southPanel.add(applyButton, null);

		device2Panel.add(device2Label, null);
		device2Panel.add(m_device2IP, null);
	}

	/**
	 * 적용 버튼을 누를시의 이벤트 핸들러.
	 *
	 * @param e ActionEvent
	 */
	void applyButton_actionPerformed(ActionEvent e) {
		// Apply assumes the dialog's owner is a CMainFrame; with any other owner this cast throws
		// a ClassCastException.
		CMainFrame parentFrame = (CMainFrame)getParent();

		// Hiding rather than disposing keeps this dialog and its typed addresses for later reuse.
		setVisible(false);
		// The field texts are passed exactly as typed, including empty strings.
		parentFrame.openPortLinkDialog(m_device1IP.getText(), m_device2IP.getText());
	}
}
