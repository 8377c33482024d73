/*
 * Lays out a login form with GridBagLayout in four rows: user name label and field, password label
 * and field, Login and Logout buttons, and a text area spanning the full width at the bottom. One
 * constraints object is reused, so each setting stays in effect until it is changed.
 */
package dalrito.uipanel_basics;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

class LoginForm extends JPanel
  {
    // Construct members
	JLabel name = new JLabel ("User Name:");
    JLabel password = new JLabel ("Password:");
    JButton btLogin = new JButton("Login");	
    JButton btLogout = new JButton("Logout");	
     JTextField nameField = new JTextField (25);
     JTextField passwordField = new JTextField (25);    	

    JTextArea ta = new JTextArea(10, 35);
    
    public LoginForm ()
      {
        GridBagLayout gbl = new GridBagLayout ();
        GridBagConstraints gbc = new GridBagConstraints ();
		setLayout(gbl);

        // Set constraints for LEFT-aligned items.
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(5, 5, 5, 5);
		
        // The first row
        add(name, gbc);
        // Added without constraints, the strut takes default ones and occupies its own cell as a
        // 10-pixel gap between label and field.
        add (Box.createHorizontalStrut (10));
        // 设定该组件为当前行的最后一个组件, 并且占所有余下的空间
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        nameField.setBorder(new BevelBorder(BevelBorder.LOWERED));
        add(nameField, gbc);

        // The second row
        gbc.gridwidth = 1;
        add(password, gbc);
        add (Box.createHorizontalStrut (10));
        // 设定该组件为当前行的最后一个组件, 并且占所有余下的空间
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        passwordField.setBorder(new BevelBorder(BevelBorder.LOWERED));
        add(passwordField, gbc);
        
        gbc.gridwidth = 1;
        add(btLogin,gbc);
        // The zero horizontal insets apply to Logout, since the strut below is added without
        // constraints.
        gbc.insets = new Insets(5, 0, 5, 0);
        add (Box.createHorizontalStrut (10));
        // 设定该组件为当前行的最后一个组件, 并且占所有余下的空间
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.NONE;
        add(btLogout,gbc);
        
        // gridwidth is still REMAINDER from Logout, so the text area starts its own row across all
        // columns and is stretched horizontally by the fill.
        gbc.anchor = GridBagConstraints.SOUTH; //放在下面
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL; 
        ta.setBorder(new BevelBorder(BevelBorder.LOWERED));        
        add(ta, gbc);        
      }
    
  }
