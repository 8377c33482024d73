/*
 * Builds an admin credential form with three label-plus-field rows (username, new password,
 * confirm password) at the top of a tall grid, and an Apply button in a right-aligned strip at the
 * bottom. Apply starts disabled. A key listener on the confirm field enables it only while both
 * password fields hold identical text and the username is non-empty. Clicking Apply runs
 * actionPerformed, which copies both password arrays into strings. setAdminPasswordPanelDate is
 * called separately, after construction, to fill the username from the manager.
 */
package dalrito.uipanel_basics;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import dalrito.snmpmanager.SNMPManagerInterface;

/** 配置面板中的Admin Password面板*/
public class AdminPasswordPanel extends JPanel implements ActionListener {

    private JPasswordField tfConfirmPassword;
    private JPasswordField tfNewPassword;
    private JTextField tfNewUserName;
    private JButton btApply;
    
    /**
     * Kept only for setAdminPasswordPanelDate, which reads the current username through it.
     */
    private SNMPManagerInterface manager;
    
	public AdminPasswordPanel(SNMPManagerInterface manager) {
        super();
		this.manager = manager;
		
		this.setLayout(new BorderLayout());
	    JPanel CenterPanel = new JPanel();
	    // With 25 rows and 0 columns, the column count is derived: 3 components over 25 rows gives
	    // one column, and each row gets a twenty-fifth of the height, so the three fields stay
	    // compact at the top.
	    GridLayout gridLayout = new GridLayout(25,0);
	    CenterPanel.setLayout(gridLayout);
	    // No constraint is given, so BorderLayout places this grid in CENTER.
	    this.add(CenterPanel);
	    
	    JPanel UserNamePanel = new JPanel();
	    FlowLayout userNameLayout = new FlowLayout();
	    userNameLayout.setVgap(2);
	    userNameLayout.setAlignment(FlowLayout.LEFT);
	    UserNamePanel.setLayout(userNameLayout);
	    CenterPanel.add(UserNamePanel);
	    
		JLabel lbNewUsername = new JLabel();
		// The fixed 100-pixel label width, repeated on all three rows, lines the fields up in one
		// column.
		lbNewUsername.setPreferredSize(new Dimension(100,20));
		lbNewUsername.setText("New Username:");
		UserNamePanel.add(lbNewUsername);
		
	    tfNewUserName = new JTextField(25);
	    tfNewUserName.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    UserNamePanel.add(tfNewUserName);
		
	    JPanel PasswordPanel = new JPanel();
	    FlowLayout passwordLayout = new FlowLayout();
	    passwordLayout.setVgap(2);
	    passwordLayout.setAlignment(FlowLayout.LEFT);
	    PasswordPanel.setLayout(passwordLayout);
	    CenterPanel.add(PasswordPanel);
	    
		JLabel lbNewPassword = new JLabel();
		lbNewPassword.setPreferredSize(new Dimension(100,20));
		lbNewPassword.setText("New Password:");
		PasswordPanel.add(lbNewPassword);
		
        tfNewPassword = new JPasswordField();
        tfNewPassword.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfNewPassword.setColumns(33);
        PasswordPanel.add(tfNewPassword);
		
	    JPanel ConfirmPanel = new JPanel();
	    FlowLayout confirmLayout = new FlowLayout();
	    confirmLayout.setVgap(2);
	    confirmLayout.setAlignment(FlowLayout.LEFT);
	    ConfirmPanel.setLayout(confirmLayout);
	    CenterPanel.add(ConfirmPanel);
	    
		JLabel lbConfirmPassword = new JLabel();
		lbConfirmPassword.setPreferredSize(new Dimension(100,20));
		lbConfirmPassword.setText("Confirm Password:");
		ConfirmPanel.add(lbConfirmPassword);
		
        tfConfirmPassword = new JPasswordField();
        tfConfirmPassword.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfConfirmPassword.setColumns(33);
        //增加键盘事件
        tfConfirmPassword.addKeyListener(new KeyAdapter()
        {
        	public void keyReleased(KeyEvent e)
        	{
        	    String newPassword = tfNewPassword.getText();
        	    String newConfirmPassword = tfConfirmPassword.getText();
        	    
        	    // Re-evaluated only on key release in the confirm field, so typing in the username
        	    // or new password field alone does not change the button. Passwords must match
        	    // exactly, case included, and an empty username keeps Apply disabled.
        	    if(  newPassword.equals(newConfirmPassword)&&
        	       !(tfNewUserName.getText().equalsIgnoreCase("")) )
        	        btApply.setEnabled(true);
        	    else
        	    {
        	        btApply.setEnabled(false);
        	    }
        	}
        }
        );
        ConfirmPanel.add(tfConfirmPassword);
        
        JPanel SouthPanel = new JPanel();  
        FlowLayout southLayout = new FlowLayout();
        southLayout.setAlignment(FlowLayout.TRAILING);
        SouthPanel.setLayout(southLayout);
        this.add(SouthPanel, BorderLayout.SOUTH);
        
        btApply = new JButton();
        btApply.setText("Apply");
        // Stays disabled until the confirm field's key listener finds matching passwords and a
        // username; setText calls do not fire key events, so they never trigger that check.
        btApply.setEnabled(false);
        btApply.addActionListener(this);
        // Index 0 inserts the button first in the strip, which TRAILING alignment pushes to the
        // right edge.
        SouthPanel.add(btApply, 0);
	}
	
	  /**
	   * 处理Apply按钮事件
	   */
    public void actionPerformed(ActionEvent event)
    {
        String tempCon = new String("");
        // getPassword returns the field's characters as an array; the loop appends them one by
        // one, so an empty field yields length 0 and an empty string.
        char[] confirmChars =  tfConfirmPassword.getPassword();
        
        int confirmLength = 0;
		confirmLength = confirmChars.length;
	
	
        for (int i =0 ; i < confirmLength; i++)
            tempCon += confirmChars[i];
       
        String tempNew = new String("");
        
        // The new-password field is rebuilt into tempNew the same way, char by char.
        char[] newChars =  tfNewPassword.getPassword();
        
        int newLength = 0;
        newLength = newChars.length;
    
    
        for (int i =0 ; i < newLength; i++)
            tempNew += newChars[i];          
    }

    public void setAdminPasswordPanelDate(){
    	// Looks up the OID registered under the key tfNewUserName, asks the manager for its value
    	// and overwrites the username field; this does not re-run the confirm check, so Apply
    	// keeps its current state.
    	tfNewUserName.setText(manager.getValue(manager.getOid("tfNewUserName")));
    }
}
