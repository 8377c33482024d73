/*
 * Lays out a form for choosing an upgrade source, with a table and a Reboot/Restore button row
 * below it. Two radio buttons choose between a local file picked with an Open button and a remote
 * TFTP server address plus file name. A single listener shared by both radio buttons enables the
 * controls of the chosen source and disables the other's. The constructor sets the matching
 * starting state: the local option selected and the TFTP rows disabled. The Open button reaches
 * btOpen_actionPerformed through btUpOpen_actionAdapter, which fills the read-only path field from
 * a file chooser.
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

/**
 * The UpgradePanel provides the panel to download firmware with build-in
 * support or through tftp.
 *
 */
public class UpgradePanel extends JPanel
{

  /**
   * Public so other code can read the chosen local path, the TFTP address and the file name.
   */
  public JTextField tfFileName;
  public JTextField tfTFTPServerIP;
  public JTextField tfOpen;

  /**
   * Shared radio-button listener, kept as a field and assigned at the end of the constructor.
   */
  ActionListener action;

  /**
   * Constructs Upgrade panel
   */
  public UpgradePanel()
  {

    JPanel panel5, panel6, panel7;
    JPanel panel1, panel2, panel3, panel4;
    JButton btOpen;
    JLabel lbTFTPServerIP;
    JLabel lbFileName;


    setLayout(new BorderLayout());
    JPanel panel0 = new JPanel();
    // Five rows and one column: GridLayout derives the column count from the five panels added.
    // Placing the grid at NORTH gives it only its preferred height, so the table takes the
    // remaining space.
    GridLayout panel0Layout = new GridLayout(5, 0);
    panel0.setLayout(panel0Layout);
    add(panel0, BorderLayout.NORTH);

    panel7 = new JPanel();
    FlowLayout layout7 = new FlowLayout();
    layout7.setAlignment(FlowLayout.LEFT);
    panel7.setLayout(layout7);
     panel0.add(panel7);

    // The ButtonGroup lets only one of the two radio buttons be selected at a time.
    ButtonGroup radioGroup = new ButtonGroup();

    JRadioButton rbUseBuildinSupport = new JRadioButton();
    radioGroup.add(rbUseBuildinSupport);
    rbUseBuildinSupport.setText("Use build-in support");
    // Starts on the local option, which is why the TFTP controls are disabled near the end of the
    // constructor.
    rbUseBuildinSupport.setSelected(true);
    panel7.add(rbUseBuildinSupport);

    panel6 = new JPanel();
    FlowLayout layout6 = new FlowLayout();
    layout6.setAlignment(FlowLayout.LEADING);
    panel6.setLayout(layout6);
     panel0.add(panel6);

    tfOpen = new JTextField(50);
    // Not editable by hand; the Open button's file chooser is what fills it.
    tfOpen.setEditable(false);
    panel6.add(tfOpen);

    btOpen = new JButton();
    btOpen.setText("Open");
    btOpen.addActionListener(new btUpOpen_actionAdapter(this));
    panel6.add(btOpen);

    panel5 = new JPanel();
    FlowLayout layout5 = new FlowLayout();
    layout5.setAlignment(FlowLayout.LEFT);
    panel5.setLayout(layout5);
   panel0.add(panel5);

   JRadioButton rbUseRemoteTftp = new JRadioButton();
    radioGroup.add(rbUseRemoteTftp);
    rbUseRemoteTftp.setText("Use remote tftp server");
    panel5.add(rbUseRemoteTftp);

    panel4 = new JPanel();
    FlowLayout layout4 = new FlowLayout();
    layout4.setAlignment(FlowLayout.LEADING);
    panel4.setLayout(layout4);
    panel0.add(panel4);

    lbTFTPServerIP = new JLabel();
    lbTFTPServerIP.setText("TFTP Server IP:");
    panel4.add(lbTFTPServerIP);

    tfTFTPServerIP = new JTextField(30);
    tfTFTPServerIP.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel4.add(tfTFTPServerIP);

    panel3 = new JPanel();
    FlowLayout layout3 = new FlowLayout();
    layout3.setAlignment(FlowLayout.LEADING);
    panel3.setLayout(layout3);
    panel0.add(panel3);

    lbFileName = new JLabel();
    lbFileName.setText ("File Name:");
    panel3.add(lbFileName);

    tfFileName = new JTextField(50);
    tfFileName.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel3.add(tfFileName);


    String colHeads[] =
        {"Model", "KernelVer.", "FirmwareVer.", "Mac",
                "IP Address"};
    // Five fixed rows whose five cells line up with the five column heads; JTable builds its model
    // from these arrays.
    Object data[][] =
    {

      { " 1", "IP Address", "Client ID", "Type", "Status"},
      { " 2", "IP Address", "Client ID", "Type", "Status"},
      { " 3", "IP Address", "Client ID", "Type", "Status"},
      { " 4", "IP Address", "Client ID", "Type", "Status"},
      { " 5", "IP Address", "Client ID", "Type", "Status"},

    };

    // define table
    JTable table = new JTable(data, colHeads);
    // Dragging a column border resizes only the neighbouring column, keeping the total table
    // width.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);

    // putting it in a scrollable panel
    JScrollPane jsp = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    // Add Panel
    add(jsp, BorderLayout.CENTER);

    panel2 = new JPanel();
    FlowLayout layout2 = new FlowLayout();
    layout2.setAlignment(FlowLayout.TRAILING);
    panel2.setLayout(layout2);
    add(panel2, BorderLayout.SOUTH);

    JButton btReboot = new JButton();
    btReboot.setText("Reboot");
    panel2.add(btReboot);

    JButton btRestore = new JButton();
    btRestore.setText("Restore");
    panel2.add(btRestore);

    // Matches the starting selection: with the local option chosen, the TFTP address and file name
    // rows begin disabled while the Open field and button stay enabled.
    lbTFTPServerIP.setEnabled(false);
    tfTFTPServerIP.setEnabled(false);
    lbFileName.setEnabled(false);
    tfFileName.setEnabled(false);

    action = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {

        // Branches on the action commands set at the end of the constructor, compared ignoring
        // case, not on the visible button text. Changing either command string means changing the
        // matching test here.
        String command = e.getActionCommand();
        // The cast holds because only the two radio buttons are registered with this listener.
        JRadioButton rb = (JRadioButton) e.getSource();

        if (command.equalsIgnoreCase("Use buildin support"))
        {
         if (rb.isSelected())
          {
            tfOpen.setEnabled(true);
            btOpen.setEnabled(true);
            lbTFTPServerIP.setEnabled(false);
            tfTFTPServerIP.setEnabled(false);
            lbFileName.setEnabled(false);
            tfFileName.setEnabled(false);
          }
        }
        else if (command.equalsIgnoreCase("Use remote tftp server"))
        {
         if (rb.isSelected())
           {
             lbTFTPServerIP.setEnabled(true);
             tfTFTPServerIP.setEnabled(true);
             lbFileName.setEnabled(true);
             tfFileName.setEnabled(true);
             tfOpen.setEnabled(false);
             btOpen.setEnabled(false);
          }
        }
        else if (command.equalsIgnoreCase("Backup"))
        {

        }
      }
    };

    // These action commands must match the strings tested in the listener above.
    rbUseBuildinSupport.setActionCommand("Use buildin support");
    rbUseBuildinSupport.addActionListener(action);

    rbUseRemoteTftp.setActionCommand("Use remote tftp server");
    rbUseRemoteTftp.addActionListener(action);
  }



  /**
   * Package-private so btUpOpen_actionAdapter can call it. It shows an open dialog that accepts
   * files or directories. Only when the user approves does it write the chosen path into tfOpen;
   * otherwise the text is left unchanged.
   */
  void btOpen_actionPerformed(ActionEvent e)
  {
    JFileChooser fc = new JFileChooser();
    fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
    int returnVal = fc.showOpenDialog(this);

    if (returnVal == JFileChooser.APPROVE_OPTION)
    {
      File srcDir = fc.getSelectedFile();
      tfOpen.setText(srcDir.toString());
    }


  }


}
