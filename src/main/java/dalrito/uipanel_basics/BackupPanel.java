/*
 * Builds a backup configuration panel with two mutually exclusive destinations: a local path
 * chosen through a file dialog, or a remote TFTP server given by IP address and filename prefix.
 * Five option rows sit in the north, a scrolling table of fixed sample rows fills the center, and
 * a Backup button sits at the bottom right. One shared ActionListener, keyed by action command,
 * enables the controls of the selected destination and disables the other set. The Save button is
 * wired through btSave_actionAdapter, and btSave_actionPerformed fills the path field from the
 * chosen file.
 */
package dalrito.uipanel_basics;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

//配置面板中的Backup面板
public class BackupPanel extends JPanel {

    /**
     * Public, so other code can read or set the prefix, TFTP address and local path entered here.
     */
    public JTextField tfFilenamePrefix;
    public JTextField tfTFTPServerIP;
    public JTextField tfSave;
    /**
     * Shared by both radio buttons and the Backup button; it dispatches on the action command
     * rather than on the source.
     */
    ActionListener action;
	public BackupPanel() {
        super();
        this.setLayout(new BorderLayout());	

        JPanel panel = new JPanel();
        // The five rows hold, in order: built-in radio, path row, remote radio, TFTP IP row and
        // prefix row.
        GridLayout gridLayout = new GridLayout(5,0);
        panel.setLayout(gridLayout);
        // NORTH keeps the option rows at their preferred height and leaves the remaining space to
        // the table in CENTER.
        this.add(panel, BorderLayout.NORTH);

        JPanel buildinPanel = new JPanel();
        FlowLayout buildinLayout = new FlowLayout();	
        buildinLayout.setAlignment(FlowLayout.LEFT);
        buildinPanel.setLayout(buildinLayout);
        panel.add(buildinPanel);	

        // Grouping makes selecting one radio deselect the other, so choosing one destination
        // clears the other.
        ButtonGroup radioGroup = new ButtonGroup();
        JRadioButton rbUseBuildinSupport ; 
        rbUseBuildinSupport = new JRadioButton();
        radioGroup.add(rbUseBuildinSupport);
        rbUseBuildinSupport.setText("Use build-in support");
        // Built-in is the default, which is why the TFTP controls are disabled at the end of the
        // constructor.
        rbUseBuildinSupport.setSelected(true);
        buildinPanel.add(rbUseBuildinSupport);	
        //添加第二行：输入路径用的
        JPanel savePanel = new JPanel();
        FlowLayout saveLayout = new FlowLayout();	
        saveLayout.setAlignment(FlowLayout.LEADING);
        savePanel.setLayout(saveLayout);
        panel.add(savePanel);	

        tfSave = new JTextField(50);
        // Read-only: within this class the path changes only through the file chooser.
        tfSave.setEditable(false);
        savePanel.add(tfSave);	

        JButton btSave = new JButton();
        btSave.setText("Save");
        btSave.addActionListener(new btSave_actionAdapter(this));
        savePanel.add(btSave);	

        JPanel remotePanel = new JPanel();
        FlowLayout remoteLayout = new FlowLayout();	
        remoteLayout.setAlignment(FlowLayout.LEFT);
        remotePanel.setLayout(remoteLayout);
        panel.add(remotePanel);	

        JRadioButton rbUseRemoteTftp;
        rbUseRemoteTftp = new JRadioButton();
        radioGroup.add(rbUseRemoteTftp);
        rbUseRemoteTftp.setText("Use remote tftp server");
        remotePanel.add(rbUseRemoteTftp);	

        JPanel tftpPanel = new JPanel();
        FlowLayout tftpLayout = new FlowLayout();	
        tftpLayout.setAlignment(FlowLayout.LEADING);
        tftpPanel.setLayout(tftpLayout);
        panel.add(tftpPanel);	

        JLabel lbTFTPServerIP = new JLabel();
        lbTFTPServerIP.setText("TFTP Server IP:");
        tftpPanel.add(lbTFTPServerIP);
        tfTFTPServerIP = new JTextField(30);
        tfTFTPServerIP.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tftpPanel.add(tfTFTPServerIP);	
        //tftp server及filename prefix

        JPanel prefixPanel = new JPanel();
        FlowLayout prefixLayout = new FlowLayout();	
        prefixLayout.setAlignment(FlowLayout.LEADING);
        prefixPanel.setLayout(prefixLayout);
        panel.add(prefixPanel);	

        JLabel lbFilenamePrefix = new JLabel();
        lbFilenamePrefix.setText("Filename Prefix:");
        prefixPanel.add(lbFilenamePrefix);
        tfFilenamePrefix = new JTextField(50);
        tfFilenamePrefix.setBorder(new BevelBorder(BevelBorder.LOWERED));
        prefixPanel.add(tfFilenamePrefix);	

        //test
        String colHeads[] = {"Model", "KernelVer.",
        					 "FirmwareVer.", "Mac",
        					 "IP Address" };

        // Fixed in-memory sample data, five rows of five cells to match the five headers.
        Object[][] data = {
          {" 1", "IP Address","Client ID","Type", "Status"	},
          { " 2", "IP Address","Client ID","Type", "Status"	},
          { " 3", "IP Address","Client ID","Type", "Status" },
          { " 4", "IP Address","Client ID","Type", "Status" },
          { " 5", "IP Address","Client ID","Type", "Status" }
        };
    
        JTable table = new JTable(data,colHeads);
        // Dragging a column border resizes only the adjacent column, keeping the total table width
        // fixed.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        JScrollPane jsp = new JScrollPane(table,
                                          JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                          JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        this.add(jsp, BorderLayout.CENTER);

        JPanel southPanel = new JPanel();      
        this.add(southPanel, BorderLayout.SOUTH);
        FlowLayout southLayout = new FlowLayout();
        southLayout.setAlignment(FlowLayout.TRAILING);
        southPanel.setLayout(southLayout);  
        JButton btBackup = new JButton();
        btBackup.setText("Backup");
        btBackup.setActionCommand("Backup");
        southPanel.add(btBackup);

        // These match the initial built-in selection; the listener flips them only when a radio is
        // clicked.
        lbTFTPServerIP.setEnabled(false);
        tfTFTPServerIP.setEnabled(false);
        lbFilenamePrefix.setEnabled(false);
        tfFilenamePrefix.setEnabled(false);

        action = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                String command = e.getActionCommand();
                // The source is cast without a check, so only buttons may be registered with this
                // listener.
                AbstractButton rb = (AbstractButton)e.getSource();
                // The command strings come from setActionCommand below, not from the radio labels.
                // The built-in label reads build-in while its command reads buildin, so without
                // that call its clicks would match no branch.
                if(command.equalsIgnoreCase("Use buildin support"))
                {
                    // Clicking an already-selected radio still fires an action and keeps it
                    // selected, so the same state is simply reapplied.
                    if(rb.isSelected())
                    {
                        tfSave.setEnabled(true);
                        // btSave is a local variable captured by this anonymous class, which
                        // compiles because it is never reassigned.
                        btSave.setEnabled(true);			
                        lbTFTPServerIP.setEnabled(false);
                        tfTFTPServerIP.setEnabled(false);
                        lbFilenamePrefix.setEnabled(false);
                        tfFilenamePrefix.setEnabled(false);
                    }	
                }
                else if(command.equalsIgnoreCase("Use remote tftp server"))
                {
                    if(rb.isSelected())
                    {
                        lbTFTPServerIP.setEnabled(true);
                        tfTFTPServerIP.setEnabled(true);
                        lbFilenamePrefix.setEnabled(true);
                        tfFilenamePrefix.setEnabled(true);
                        tfSave.setEnabled(false);
                        btSave.setEnabled(false);					
                    }	
                }
                else if(command.equalsIgnoreCase("Backup"))
                {
                }
            }
        };			
        rbUseBuildinSupport.setActionCommand("Use buildin support");
        rbUseBuildinSupport.addActionListener(action);		
        rbUseRemoteTftp.setActionCommand("Use remote tftp server");
        rbUseRemoteTftp.addActionListener(action);		
        btBackup.addActionListener(action);
	}

    /**
     * Opens a chooser that accepts files or directories. On approval the selected path replaces
     * the path field text, while cancel or error leaves it unchanged.
     */
    void btSave_actionPerformed(ActionEvent e)
    {
        JFileChooser fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File srcDir = fc.getSelectedFile();
            tfSave.setText(srcDir.toString());
        }
    }
}
