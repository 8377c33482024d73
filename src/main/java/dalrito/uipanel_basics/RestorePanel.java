/*
 * Builds a restore screen where the user picks the restore source: a local file or directory, or a
 * remote TFTP server. Below the choice sit a fixed device table and Reboot/Restore buttons. The
 * constructor lays out every widget and wires one shared listener to the two grouped radio
 * buttons, which enables the chosen source's widgets and disables the other's. The Open handler
 * fills the read-only path field from a file chooser, and public text fields expose the entered
 * values.
 */
package dalrito.uipanel_basics;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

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

public class RestorePanel extends JPanel {
   /**
    * Public so code outside the panel can read the chosen source values; tfOpen is not
    * user-editable, so its text comes only from btOpen_actionPerformed.
    */
   public JTextField tfFileName;
   public JTextField tfTFTPServerIP;
   public JTextField tfOpen;
   /**
    * One listener shared by both radio buttons; it tells them apart by action command, so any new
    * source button needs its own command and branch.
    */
   ActionListener action;

   public RestorePanel() {
       this.setLayout(new BorderLayout());
       //
       JPanel jEastPanel = new JPanel();
       // Zero columns lets GridLayout derive the column count from the component count: five rows
       // and the five sub-panels added below give ceil(5/5) = 1 column, one row per line.
       GridLayout gridlayout1 = new GridLayout(5, 0);
       jEastPanel.setLayout(gridlayout1);
       this.add(jEastPanel, BorderLayout.NORTH);


       JPanel jpUseBuildinSupport = new JPanel();
       FlowLayout flowlayout1 = new FlowLayout();
       flowlayout1.setAlignment(FlowLayout.LEFT);
       jpUseBuildinSupport.setLayout(flowlayout1);
       jEastPanel.add(jpUseBuildinSupport);

       // Grouping makes the two source radio buttons mutually exclusive, so selecting one
       // deselects the other and at most one source is selected.
       ButtonGroup bgSource = new ButtonGroup();
       JRadioButton jrbUseBuildinSupport = new JRadioButton();
       bgSource.add(jrbUseBuildinSupport);
       jrbUseBuildinSupport.setText("Use build-in support");
       jrbUseBuildinSupport.setSelected(true);
       jpUseBuildinSupport.add(jrbUseBuildinSupport);

       JPanel jpOpen = new JPanel();
       FlowLayout flowlayout2 = new FlowLayout();
       flowlayout2.setAlignment(FlowLayout.LEADING);
       jpOpen.setLayout(flowlayout2);
       jEastPanel.add(jpOpen);

       tfOpen = new JTextField(50);
       tfOpen.setEditable(false);
       jpOpen.add(tfOpen);

       JButton btOpen = new JButton();
       btOpen.setText("Open");
       btOpen.addActionListener(new btOpen_actionAdapter(this));
       jpOpen.add(btOpen);

       JPanel jpUseRemoteServer = new JPanel();
       FlowLayout flowlayout3 = new FlowLayout();
       flowlayout3.setAlignment(FlowLayout.LEFT);
       jpUseRemoteServer.setLayout(flowlayout3);
       jEastPanel.add(jpUseRemoteServer);

       JRadioButton jrbUseRemoteTftp = new JRadioButton();
       bgSource.add(jrbUseRemoteTftp);
       jrbUseRemoteTftp.setText("Use remote tftp server");
       jpUseRemoteServer.add(jrbUseRemoteTftp);

       JPanel jpTFTPServerIP = new JPanel();
       FlowLayout flowlayout4 = new FlowLayout();
       flowlayout4.setAlignment(FlowLayout.LEADING);
       jpTFTPServerIP.setLayout(flowlayout4);
       jEastPanel.add(jpTFTPServerIP);

       JLabel lbTFTPServerIP = new JLabel();
       lbTFTPServerIP.setText("TFTP Server IP:");
       jpTFTPServerIP.add(lbTFTPServerIP);

       tfTFTPServerIP = new JTextField(30);
       tfTFTPServerIP.setBorder(new BevelBorder(BevelBorder.LOWERED));
       jpTFTPServerIP.add(tfTFTPServerIP);

       JPanel jpFileName = new JPanel();
       FlowLayout flowlayout5 = new FlowLayout();
       flowlayout5.setAlignment(FlowLayout.LEADING);
       jpFileName.setLayout(flowlayout5);
       jEastPanel.add(jpFileName);

       JLabel lbFileName = new JLabel();
       lbFileName.setText("File Name:");
       jpFileName.add(lbFileName);

       tfFileName = new JTextField(50);
       tfFileName.setBorder(new BevelBorder(BevelBorder.LOWERED));
       jpFileName.add(tfFileName);

// Create the table
       String[] colHeads =
          { "Model", "KernelVer.", "FirmwareVer.", "Mac", "IP Address" };
       // Table contents are fixed at construction: five rows of literal strings under the five
       // headings, and nothing here changes them later.
       Object[][] data =
          {
          {" 1", "IP Address", "Client ID", "Type", "Status"},
          {" 2", "IP Address", "Client ID", "Type", "Status"},
          {" 3", "IP Address", "Client ID", "Type", "Status"},
          {" 4", "IP Address", "Client ID", "Type", "Status"},
          {" 5", "IP Address", "Client ID", "Type", "Status"}

          };

       JTable table = new JTable(data, colHeads);
       // In this mode, dragging a column border resizes only that column and the one next to it,
       // so the other columns keep their widths.
       table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
       JScrollPane jsp = new JScrollPane(table,
                                         JScrollPane.
                                         VERTICAL_SCROLLBAR_AS_NEEDED,
                                         JScrollPane.
                                         HORIZONTAL_SCROLLBAR_AS_NEEDED);

       this.add(jsp, BorderLayout.CENTER);

       JPanel jpSouth = new JPanel();
       FlowLayout flowlayout6 = new FlowLayout();
       flowlayout6.setAlignment(FlowLayout.TRAILING);
       jpSouth.setLayout(flowlayout6);
       this.add(jpSouth, BorderLayout.SOUTH);

       JButton btReboot = new JButton();
       btReboot.setText("Reboot");
       jpSouth.add(btReboot);

       JButton btRestore = new JButton();
       btRestore.setText("Restore");
       jpSouth.add(btRestore);

       // disable the remote tftp fields while build-in support is selected
       lbTFTPServerIP.setEnabled(false);
       tfTFTPServerIP.setEnabled(false);

         // Calling setSelected(true) on the build-in button fires no ActionEvent, so the listener
         // never runs for the initial state; these calls set by hand the same enabled state its
         // build-in branch would.
         lbFileName.setEnabled(false);
       tfFileName.setEnabled(false);

       // create the button action listener
        action = new ActionListener() {

         public void actionPerformed(ActionEvent e) {

            String command = e.getActionCommand();
            // The cast holds because this listener is only added to the two radio buttons below.
            JRadioButton rb = (JRadioButton) e.getSource();

            // Matching is against the action commands assigned below, not the visible button text,
            // so these strings must stay in step with those setActionCommand calls.
            if (command.equalsIgnoreCase("Use buildin support")) {
               // Clicking a radio button that is already selected fires again with it still
               // selected; the branch then just reapplies the same enabled state.
               if (rb.isSelected()) {
                  tfOpen.setEnabled(true);
                  btOpen.setEnabled(true);

                  lbTFTPServerIP.setEnabled(false);
                  tfTFTPServerIP.setEnabled(false);
                  lbFileName.setEnabled(false);
                  tfFileName.setEnabled(false);
               }
            }
            else if (command.equalsIgnoreCase("Use remote tftp server")) {
               if (rb.isSelected()) {
                  lbTFTPServerIP.setEnabled(true);
                  tfTFTPServerIP.setEnabled(true);
                  lbFileName.setEnabled(true);
                  tfFileName.setEnabled(true);
                  tfOpen.setEnabled(false);
                  btOpen.setEnabled(false);
               }
            }
            else if (command.equalsIgnoreCase("Backup")) {
            }
         }
      };

      // now set up the actionlistener for each button
      jrbUseBuildinSupport.setActionCommand("Use buildin support");
      jrbUseBuildinSupport.addActionListener(action);
      jrbUseRemoteTftp.setActionCommand("Use remote tftp server");
      jrbUseRemoteTftp.addActionListener(action);

}


   /**
    * Opens a modal chooser that accepts both files and directories, so tfOpen may end up holding a
    * directory path; on cancel or error the field keeps its previous text.
    */
   void btOpen_actionPerformed(ActionEvent e) {
      JFileChooser fc = new JFileChooser();
      fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
      int returnVal = fc.showOpenDialog(this);

      if (returnVal == JFileChooser.APPROVE_OPTION) {
         File srcDir = fc.getSelectedFile();
         tfOpen.setText(srcDir.toString());

      }
   }




}
