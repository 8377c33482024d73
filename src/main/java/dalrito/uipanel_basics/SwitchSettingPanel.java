/*
 * Builds a device settings form that reads from and writes to a device through the
 * SNMPManagerInterface passed to the constructor, and can open the device's web page in a browser.
 * The constructor lays out a column of label/value rows plus a button bar, registering this panel
 * as the listener for both web buttons and Apply. setSwitchSettingPanelDate pulls current values
 * into the widgets through the manager. Apply pushes the three editable text fields back as octet
 * strings, and the web command launches an external browser process aimed at the current device IP
 * held in GlobalVariable.
 */
package dalrito.uipanel_basics;

import images.CImageManager;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import dalrito.snmpmanager.GlobalVariable;
import dalrito.snmpmanager.SNMPManagerInterface;

/*
 This the Switch Setting Panel
 */

public class SwitchSettingPanel extends JPanel implements ActionListener {
    private JTextField tfSystemDescription;
    private JTextField tfSystemContact;
    private JTextField tfSystemLocation;
    private JTextField tfSystemName;
    private JTextField tfTop;
    /**
     * Shared by setSwitchSettingPanelDate, which reads through it, and the Apply branch of
     * actionPerformed, which writes through it.
     */
    private SNMPManagerInterface manager;

    /**
     * Unlike the kernel and hardware value labels, these two are kept as fields because
     * setSwitchSettingPanelDate replaces their text after construction.
     */
    private JLabel lbDeviceMAC1;
    private JLabel lbFirmwareVersion1;

    // --- OS constants
    private static final String WIN_ID = "Windows";
    /**
     * Runtime.exec(String) splits a command on whitespace, so the runs of spaces placed between
     * these parts collapse and only the token boundaries matter; UNIX_FLAG therefore becomes two
     * separate arguments.
     */
    private static final String WIN_PATH = "rundll32";
    private static final String WIN_FLAG = "url.dll,FileProtocolHandler";
    private static final String UNIX_PATH = "netscape";
    private static final String UNIX_FLAG = "-remote   openURL";

    public SwitchSettingPanel(SNMPManagerInterface manager) {
        this.manager = manager;
        setLayout(new BorderLayout());
        // panel holding one row per setting
        JPanel jpVertical = new JPanel();
        // Twenty fixed rows with columns derived from the count: the eleven row panels below give
        // ceil(11/20) = 1 column, and each row takes one twentieth of the height, leaving the
        // lower nine cells empty.
        jpVertical.setLayout(new GridLayout(20, 0));
        add(jpVertical, BorderLayout.CENTER);

        JPanel panel1 = new JPanel();
        FlowLayout flowlayout5 = new FlowLayout();
        flowlayout5.setAlignment(FlowLayout.LEADING);

        panel1.setLayout(flowlayout5);
        jpVertical.add(panel1);

        // The icon is looked up as a resource next to the CImageManager class, so the GIF must be
        // packaged alongside that class for the button to show an image.
        java.awt.Image imageTest = java.awt.Toolkit.getDefaultToolkit()
                .createImage(CImageManager.class.getResource("261.gif"));
        JButton btOpenWeb = new JButton(new ImageIcon(imageTest));
        btOpenWeb.setPreferredSize(new java.awt.Dimension(20, 20));
        btOpenWeb.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
        btOpenWeb.setToolTipText("Open Web");
        // Shares the "web" command with the Web button in the bottom bar, so both reach the same
        // browser branch in actionPerformed.
        btOpenWeb.setActionCommand("web");
        btOpenWeb.addActionListener(this);
        panel1.add(btOpenWeb);

        tfTop = new JTextField();
        // FlowLayout honours preferred sizes, so these fixed pixel widths, not the window width,
        // decide how wide each row's widgets are.
        tfTop.setPreferredSize(new java.awt.Dimension(700, 20));
        panel1.add(tfTop);

        JPanel panel2 = new JPanel();
        FlowLayout flowlayout4 = new FlowLayout();
        flowlayout4.setAlignment(FlowLayout.LEADING);
        panel2.setLayout(flowlayout4);
        jpVertical.add(panel2);

        panel2.setLayout(flowlayout4);
        JSeparator sep2 = new JSeparator();
        sep2.setPreferredSize(new java.awt.Dimension(750, 2));

        panel2.add(sep2);

// Name panel
        JPanel panel3 = new JPanel();
        FlowLayout flowlayout1 = new FlowLayout();
        flowlayout1.setAlignment(FlowLayout.LEADING);
        panel3.setLayout(flowlayout1);
        jpVertical.add(panel3);

        JLabel lbSystemName = new JLabel();
        // Every setting label gets the same 120-pixel width so the value widgets in all rows start
        // at the same horizontal position.
        lbSystemName.setPreferredSize(new java.awt.Dimension(120, 20));
        lbSystemName.setText("System Name:");
        panel3.add(lbSystemName);

        tfSystemName = new JTextField();
        tfSystemName.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfSystemName.setPreferredSize(new java.awt.Dimension(600, 20));
        panel3.add(tfSystemName);
//--------------------------------------------------------------------------------
// Location panel
        JPanel panel4 = new JPanel();
        FlowLayout flowlayout2 = new FlowLayout();
        flowlayout2.setAlignment(FlowLayout.LEADING);
        panel4.setLayout(flowlayout2);
        jpVertical.add(panel4);

        JLabel lbSystemLocation = new JLabel();
        lbSystemLocation.setPreferredSize(new java.awt.Dimension(120, 20));
        lbSystemLocation.setText("System Location:");
        panel4.add(lbSystemLocation);

        tfSystemLocation = new JTextField();
        tfSystemLocation.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfSystemLocation.setPreferredSize(new java.awt.Dimension(600, 20));
        panel4.add(tfSystemLocation);

//--------------------------------------------------------------------------------
// Contact panel
        JPanel panel5 = new JPanel();
        FlowLayout flowlayoutMac = new FlowLayout();
        flowlayoutMac.setAlignment(FlowLayout.LEADING);
        panel5.setLayout(flowlayoutMac);
        jpVertical.add(panel5);

        JLabel lbSystemContact = new JLabel();
        lbSystemContact.setPreferredSize(new java.awt.Dimension(120, 20));
        lbSystemContact.setText("System Contact:");
        panel5.add(lbSystemContact);

        tfSystemContact = new JTextField();
        tfSystemContact.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfSystemContact.setPreferredSize(new java.awt.Dimension(600, 20));
        panel5.add(tfSystemContact);
//--------------------------------------------------------------------------------
// Description panel
        JPanel panel6 = new JPanel();
        FlowLayout flowlayoutDescription = new FlowLayout();
        flowlayoutDescription.setAlignment(FlowLayout.LEADING);
        panel6.setLayout(flowlayoutDescription);
        jpVertical.add(panel6);

        JLabel lbSystemDescription = new JLabel();
        lbSystemDescription.setPreferredSize(new java.awt.Dimension(120, 20));
        lbSystemDescription.setText("System Description:");
        panel6.add(lbSystemDescription);

        tfSystemDescription = new JTextField();
        tfSystemDescription.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tfSystemDescription.setPreferredSize(new java.awt.Dimension(600, 20));
        panel6.add(tfSystemDescription);
//-----------------------------------------------------------------------------
//OID
        JPanel pnOID = new JPanel();
        FlowLayout flowlayoutOID = new FlowLayout();
        flowlayoutOID.setAlignment(FlowLayout.LEADING);
        pnOID.setLayout(flowlayoutOID);
        jpVertical.add(pnOID);

        JLabel lbSystemOID = new JLabel();
        lbSystemOID.setPreferredSize(new java.awt.Dimension(120, 20));
        lbSystemOID.setText("System OID:");
        pnOID.add(lbSystemOID);

        JLabel lbSystemOID1 = new JLabel();
        // The OID is shown as fixed text, not read from the device; the three OIDs Apply writes
        // extend it with .2.1.1.0, .2.1.2.0 and .2.1.3.0.
        lbSystemOID1.setText("1.3.6.1.4.1.50000.0.0.1");
        pnOID.add(lbSystemOID1);

//--------------------------------------------------------------------------------
// Device MAC panel
        JPanel panel8 = new JPanel();
        FlowLayout flowlayoutDMac = new FlowLayout();
        flowlayoutDMac.setAlignment(FlowLayout.LEADING);
        panel8.setLayout(flowlayoutDMac);
        jpVertical.add(panel8);

        JLabel lbDeviceMAC = new JLabel();
        lbDeviceMAC.setPreferredSize(new java.awt.Dimension(120, 20));
        lbDeviceMAC.setText("Device MAC:");
        panel8.add(lbDeviceMAC);

        lbDeviceMAC1 = new JLabel();
        panel8.add(lbDeviceMAC1);

//--------------------------------------------------------------------------------
// Firware Version panel
        JPanel panel9 = new JPanel();
        FlowLayout flowlayoutFV = new FlowLayout();
        flowlayoutFV.setAlignment(FlowLayout.LEADING);
        panel9.setLayout(flowlayoutFV);
        jpVertical.add(panel9);

        JLabel lbFirmwareVersion = new JLabel();
        lbFirmwareVersion.setPreferredSize(new java.awt.Dimension(120, 20));
        lbFirmwareVersion.setText("Firmware Version:");
        panel9.add(lbFirmwareVersion);

        lbFirmwareVersion1 = new JLabel();
        panel9.add(lbFirmwareVersion1);
//--------------------------------------------------------------------------------

 // Kernel Version panel
        JPanel panel10 = new JPanel();
        FlowLayout flowlayoutKV = new FlowLayout();
        flowlayoutKV.setAlignment(FlowLayout.LEADING);
        panel10.setLayout(flowlayoutKV);
        jpVertical.add(panel10);

        JLabel lbKernelVersion = new JLabel();
        lbKernelVersion.setPreferredSize(new java.awt.Dimension(120, 20));
        lbKernelVersion.setText("Kernel Version:");
        panel10.add(lbKernelVersion);

        // These value labels are locals, so setSwitchSettingPanelDate cannot reach them and their
        // text stays as set here.
        JLabel lbKernelVersion1 = new JLabel();
        lbKernelVersion1.setText("XXXXXXX");
        panel10.add(lbKernelVersion1);
//--------------------------------------------------------------------------------

 // Hardware Version panel
        JPanel panel11 = new JPanel();
        FlowLayout flowlayoutHV = new FlowLayout();
        flowlayoutHV.setAlignment(FlowLayout.LEADING);
        panel11.setLayout(flowlayoutHV);
        jpVertical.add(panel11);

        JLabel lbHardwareVersion = new JLabel();
        lbHardwareVersion.setPreferredSize(new java.awt.Dimension(120, 20));
        lbHardwareVersion.setText("Hardware Version:");
        panel11.add(lbHardwareVersion);

        JLabel lbHardwareVersion1 = new JLabel();
        lbHardwareVersion1.setText("XXXXXXX");
        panel11.add(lbHardwareVersion1);

// Button panel
        JPanel jpButtons = new JPanel();
        FlowLayout flowlayoutButton = new FlowLayout();
        flowlayoutButton.setAlignment(FlowLayout.TRAILING);
        jpButtons.setLayout(flowlayoutButton);
        add(jpButtons, BorderLayout.SOUTH);

        JButton btWeb = new JButton();
        btWeb.setText("Web");
        btWeb.setActionCommand("web");
        btWeb.addActionListener(this);
        jpButtons.add(btWeb);

        JButton btApply = new JButton();
        btApply.setText("Apply");
        btApply.setActionCommand("Apply");
        btApply.addActionListener(this);
        jpButtons.add(btApply);

    }

   /*
    Checks whether the client machine runs Windows
    */
    private boolean isWindowsPlatform() {
        // Matches by prefix of the os.name property, so any value beginning with "Windows" counts;
        // a missing property yields false and sends displayURL down the Unix branch.
        String os = System.getProperty("os.name");
        if (os != null && os.startsWith(WIN_ID))
            return true;
        else
            return false;
    }

    // Opens the given URL in the client's browser
    private void displayURL(String url) {
        boolean windows = isWindowsPlatform();
        String cmd = null;
        try {
            if (windows) {
                // cmd = 'rundll32 url.dll,FileProtocolHandler http://...'
                cmd = WIN_PATH + "   " + WIN_FLAG + "   " + url;
                Runtime.getRuntime().exec(cmd);
            } else {
                // Under Unix, Netscape has to be running for the "-remote"
                // command to work.  So, we try sending the command and
                // check for an exit value.  If the exit command is 0,
                // it worked, otherwise we need to start the browser.
                // cmd = 'netscape -remote openURL(http://...)'
                cmd = UNIX_PATH + "   " + UNIX_FLAG + "(" + url + ")";
                Process p = Runtime.getRuntime().exec(cmd);
                // waitFor blocks the caller until the remote command exits; when reached from the
                // web buttons that caller is the Swing event thread, so the panel stops repainting
                // meanwhile.
                try {
                    // wait for exit code -- if it's 0, command worked,
                    // otherwise we need to start the browser up.
                    int exitCode = p.waitFor();
                    if (exitCode != 0) {
                        // command failed, start up the browser
                        // cmd = 'netscape http://...'
                        cmd = UNIX_PATH + "   " + url;
                        // If this fallback exec throws IOException, control leaves through the
                        // outer catch, whose message then shows this fallback command because cmd
                        // was reassigned first.
                        p = Runtime.getRuntime().exec(cmd);
                    }
                } catch (InterruptedException x) {
                    // An interrupt skips the fallback launch, so no browser is started; the
                    // exception is only printed.
                    System.err.println("Error   bringing   up   browser,   cmd='" +
                                       cmd + "'");
                    System.err.println("Caught:   " + x);
                }
            }
        } catch (IOException x) {
            // couldn't exec browser
            System.err.println("Could   not   invoke   browser,   command=" + cmd);
            System.err.println("Caught:   " + x);
        }
    }

    /**
     * Refreshes the form from the device: each widget's name is the key that manager.getOid maps
     * to an OID, and manager.getValue fetches that OID's value as display text. Call only after
     * construction, since it writes into widgets the constructor creates.
     */
    public void setSwitchSettingPanelDate() {
        tfSystemName.setText(manager.getValue(manager.getOid("tfSystemName")));
        // The top field has no key of its own and shows the same description value as
        // tfSystemDescription.
        tfTop.setText(manager.getValue(manager.getOid("tfSystemDescription")));
        tfSystemLocation.setText(manager.getValue(manager.getOid("tfSystemLocation")));
        tfSystemContact
                .setText(manager.getValue(manager.getOid("tfSystemContact")));
        tfSystemDescription.setText(manager.getValue(manager.getOid("tfSystemDescription")));
        lbDeviceMAC1.setText(manager.getValue(manager.getOid("lbDeviceMAC1")));
        lbFirmwareVersion1.setText(manager.getValue(manager.getOid("lbFirmwareVersion1")));

     }

   /**
    * Dispatches on the action command case-insensitively, so the "web" command set on both web
    * buttons matches the "Web" branch; any other command is ignored.
    */
   public void actionPerformed(java.awt.event.ActionEvent evt) {
      String command = evt.getActionCommand();
      // Each write names its value type by the class-name string "snmp.SNMPOctetString" and sends
      // the field text exactly as typed; tfTop is never written.
      if (command.equalsIgnoreCase("Apply")) {
         // Name, location and contact are written; the description is read-only on the device.
         manager.setMyMibEntry("1.3.6.1.4.1.50000.0.0.1.2.1.1.0",
                               "snmp.SNMPOctetString", tfSystemName.getText());
         manager.setMyMibEntry("1.3.6.1.4.1.50000.0.0.1.2.1.2.0",
                               "snmp.SNMPOctetString", tfSystemLocation.getText());
         manager.setMyMibEntry("1.3.6.1.4.1.50000.0.0.1.2.1.3.0",
                               "snmp.SNMPOctetString", tfSystemContact.getText());
      }
// This will open the default web browser of the pc with device IP address . 
      else if (command.equalsIgnoreCase("Web")) {
         displayURL("http://" + GlobalVariable.m_strCurrentIp);
      }

   }

}
