/*
 * Builds an SMTP settings form in three parts: seven label-and-input rows in a GridLayout at the
 * top, a recipients text area in the middle and a right-aligned Apply button at the bottom. The
 * input widgets are kept in fields so their values stay reachable after construction, while the
 * labels and row panels are locals. Every row uses a left-aligned FlowLayout with a 100-pixel
 * label, so the inputs line up in one column.
 */
package dalrito.uipanel_warning;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class SMTPSettingsPanel extends JPanel
{
    /**
     * Input widgets for the form. tfPassword and tfConfirmPassword are declared as JTextField but
     * hold JPasswordField instances, which extend JTextField. Typed characters are therefore
     * masked, while these fields expose only the JTextField API.
     */
    private JTextField tfConfirmPassword,tfPassword,tfAccount,tfSubject,tfSenderEmail,tfServerIPAddress;
    private JTextArea taRecipientEmail;
    private JComboBox cbMode;
    /**
     * Mode choices. JComboBox selects index 0 on construction, so the form opens showing
     * "Disable".
     */
    private String[] strMode={"Disable","Enable"};

    public SMTPSettingsPanel()
    {
        this.setLayout(new BorderLayout());

        JPanel northPanel=new JPanel();
        // Seven equal-height rows, one for each row panel added below in order: mode, server IP,
        // sender, subject, account, password and confirm password. Adding an eighth row without
        // raising 7 would make GridLayout compute (8+7-1)/7 = 2 columns.
        northPanel.setLayout(new GridLayout(7,0));
        this.add(northPanel,BorderLayout.NORTH);

        JPanel modePanel=new JPanel();
        FlowLayout modeFlowLayout=new FlowLayout();
        modeFlowLayout.setAlignment(FlowLayout.LEFT);
        modePanel.setLayout(modeFlowLayout);
        northPanel.add(modePanel);

        JLabel lbMode=new JLabel();
        // Every row label gets this same 100x20 size. With FlowLayout's default 5-pixel gaps, each
        // input therefore starts 5+100+5 = 110 pixels from the row's left edge.
        lbMode.setPreferredSize(new Dimension(100,20));
        lbMode.setText("Mode:");
        modePanel.add(lbMode);

        cbMode=new JComboBox(strMode);
        cbMode.setBorder(new BevelBorder(BevelBorder.LOWERED));
        cbMode.setPreferredSize(new Dimension(100,20));
        modePanel.add(cbMode);

        JPanel serverPanel=new JPanel();
        FlowLayout serverFlowLayout=new FlowLayout();
        serverFlowLayout.setAlignment(FlowLayout.LEFT);
        serverPanel.setLayout(serverFlowLayout);
        northPanel.add(serverPanel);

        JLabel lbServerIpAddress=new JLabel();
        lbServerIpAddress.setPreferredSize(new Dimension(100,20));
        lbServerIpAddress.setText("Server IP Address:");
        serverPanel.add(lbServerIpAddress);

        tfServerIPAddress=new JTextField();
        tfServerIPAddress.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfServerIPAddress.setPreferredSize(new Dimension(100,20));
        serverPanel.add(tfServerIPAddress);

        JPanel senderPanel=new JPanel();
        FlowLayout senderFlowLayout=new FlowLayout();
        senderFlowLayout.setAlignment(FlowLayout.LEFT);
        senderPanel.setLayout(senderFlowLayout);
        northPanel.add(senderPanel);

        JLabel lbSenderEmail=new JLabel();
        lbSenderEmail.setPreferredSize(new Dimension(100,20));
        lbSenderEmail.setText("Sender E-mail:");
        senderPanel.add(lbSenderEmail);

        tfSenderEmail=new JTextField();
        tfSenderEmail.setBorder(new BevelBorder(BevelBorder.LOWERED));
        // The sender e-mail and subject fields are 400 pixels wide, while the server, account and
        // password fields stay at 100.
        tfSenderEmail.setPreferredSize(new Dimension(400,20));
        senderPanel.add(tfSenderEmail);

        JPanel subjectPanel=new JPanel();
        FlowLayout subjectFlowLayout=new FlowLayout();
        subjectFlowLayout.setAlignment(FlowLayout.LEFT);
        subjectPanel.setLayout(subjectFlowLayout);
        northPanel.add(subjectPanel);

        JLabel lbSubject=new JLabel();
        lbSubject.setPreferredSize(new Dimension(100,20));
        lbSubject.setText("Subject:");
        subjectPanel.add(lbSubject);

        tfSubject=new JTextField();
        tfSubject.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfSubject.setPreferredSize(new Dimension(400,20));
        subjectPanel.add(tfSubject);

        JPanel accountPanel=new JPanel();
        FlowLayout accountFlowLayout=new FlowLayout();
        accountFlowLayout.setAlignment(FlowLayout.LEFT);
        accountPanel.setLayout(accountFlowLayout);
        northPanel.add(accountPanel);

        JLabel lbaccount=new JLabel();
        lbaccount.setPreferredSize(new Dimension(100,20));
        lbaccount.setText("Account:");
        accountPanel.add(lbaccount);

        tfAccount=new JTextField();
        tfAccount.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfAccount.setPreferredSize(new Dimension(100,20));
        accountPanel.add(tfAccount);

        JPanel passwordPanel=new JPanel();
        FlowLayout passwordFlowLayout=new FlowLayout();
        passwordFlowLayout.setAlignment(FlowLayout.LEFT);
        passwordPanel.setLayout(passwordFlowLayout);
        northPanel.add(passwordPanel);

        JLabel lbPassword=new JLabel();
        lbPassword.setPreferredSize(new Dimension(100,20));
        lbPassword.setText("Password:");
        passwordPanel.add(lbPassword);

        tfPassword=new JPasswordField();
        tfPassword.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfPassword.setPreferredSize(new Dimension(100,20));
        passwordPanel.add(tfPassword);

        JPanel confirmPanel=new JPanel();
        FlowLayout confirmFlowLayout=new FlowLayout();
        confirmFlowLayout.setAlignment(FlowLayout.LEFT);
        confirmPanel.setLayout(confirmFlowLayout);
        northPanel.add(confirmPanel);

        JLabel lbConfirmPassword=new JLabel();
        lbConfirmPassword.setPreferredSize(new Dimension(100,20));
        lbConfirmPassword.setText("Confirm Password:");
        confirmPanel.add(lbConfirmPassword);

        tfConfirmPassword=new JPasswordField();
        tfConfirmPassword.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfConfirmPassword.setPreferredSize(new Dimension(100,20));
        confirmPanel.add(tfConfirmPassword);

        // The recipients area sits in the outer CENTER under a left-aligned FlowLayout. FlowLayout
        // uses preferred sizes, so the text area stays 400x200 instead of stretching with the
        // panel.
        JPanel centerPanel=new JPanel();
        FlowLayout centerFlowLayout=new FlowLayout();
        centerFlowLayout.setAlignment(FlowLayout.LEFT);
        centerPanel.setLayout(centerFlowLayout);
        this.add(centerPanel,BorderLayout.CENTER);

        JLabel lbRecipientEmail=new JLabel();
        lbRecipientEmail.setPreferredSize(new Dimension(100,20));
        lbRecipientEmail.setText("Recipients' E-mail");
        centerPanel.add(lbRecipientEmail);

        taRecipientEmail=new JTextArea();
        taRecipientEmail.setBorder(new BevelBorder(BevelBorder.LOWERED));
        taRecipientEmail.setPreferredSize(new Dimension(400,200));
        centerPanel.add(taRecipientEmail);

        JPanel southPanel=new JPanel();
        FlowLayout southFlowLayout=new FlowLayout();
        // TRAILING puts the Apply button at the right edge in a left-to-right orientation.
        southFlowLayout.setAlignment(FlowLayout.TRAILING);
        southPanel.setLayout(southFlowLayout);
        this.add(southPanel,BorderLayout.SOUTH);

        JButton btApply=new JButton();
        btApply.setText("Apply");
        southPanel.add(btApply);

        cbMode.addActionListener(new java.awt.event.ActionListener(){

            public void actionPerformed(ActionEvent e) {

            }
        });

    }
}
