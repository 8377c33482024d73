/*
 * Dialog with two tabs for choosing a capture target: a local network interface, or a typed IP
 * address and mask. Choices are written into a static TFilterCfg that all instances share. Showing
 * a tab sets funcType (1 for local subsets, 2 for customize), and choosing an interface in the
 * combo box stores its device and address. The combo box is empty after construction until
 * jInitLocalSubnets fills it. Apply runs an ARP lookup on the stored address when the local tab
 * was the last one shown, then closes the dialog.
 */
package calvavex.win;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

import jpcap.JpcapCaptor;
import jpcap.NetworkInterface;

import calvavex.agent.ARP;
import calvavex.conf.TFilterCfg;

public class TFilterDialog
extends JDialog
{
  private JTextField tfdMask;
  private JTextField tfdIP;
  private JLabel lbMask;
  private JLabel lbIP;
  private JComboBox cbLocalSubsets;
  /**
   * Static, so every dialog shares one config and the static sendBroadcast can read it without an
   * instance.
   */
  private static TFilterCfg cfg = new TFilterCfg();

  public TFilterDialog()
  {
    jInit();
    // The listeners created in jInit read this static field when their events fire, so they work
    // with this fresh instance.
    cfg = new TFilterCfg();
  }

  public void jInit()
  {
    JPanel pnCenterPane = new JPanel();
    pnCenterPane.setPreferredSize( new Dimension( 320, 150 ) );
    pnCenterPane.setLayout( new BorderLayout() );
    getContentPane().add( pnCenterPane, BorderLayout.CENTER );
    JTabbedPane tabbedPane = new JTabbedPane();
    tabbedPane.setPreferredSize( new Dimension( 320, 120 ) );
    pnCenterPane.add( tabbedPane );

    JPanel pnLocalSubsetPane = new JPanel();
    // componentShown fires when the tab's panel becomes visible, so funcType follows the tab shown
    // last.
    pnLocalSubsetPane.addComponentListener( new ComponentAdapter()
    {
      public void componentShown(ComponentEvent e)
      {
        // local subsets tab selected
        cfg.funcType = 1;
      }
    });
    pnLocalSubsetPane.setPreferredSize( new Dimension( 310, 80 ) );
    FlowLayout flowLayout = new FlowLayout();
    flowLayout.setAlignment( FlowLayout.LEFT );
    pnLocalSubsetPane.setLayout( flowLayout );
    tabbedPane.addTab( "Local Subsets", null, pnLocalSubsetPane, null );
    cbLocalSubsets = new JComboBox();
    // An item listener fires for both the deselected and the selected item. syncIpMask may
    // therefore run twice per change, each time with the current selected index.
    cbLocalSubsets.addItemListener( new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        syncIpMask( cbLocalSubsets.getSelectedIndex() );
      }
    });
    cbLocalSubsets.setPreferredSize( new Dimension( 300, 22 ) );
    pnLocalSubsetPane.add( cbLocalSubsets );
    JLabel lbIPTitle = new JLabel();
    pnLocalSubsetPane.add( lbIPTitle );
    lbIPTitle.setPreferredSize( new Dimension( 30, 22 ) );
    lbIPTitle.setText( "IP" );
    lbIP = new JLabel();
    lbIP.setBorder( new EtchedBorder( EtchedBorder.LOWERED ) );
    lbIP.setPreferredSize( new Dimension( 260, 22 ) );
    pnLocalSubsetPane.add( lbIP );
    JLabel lbMaskTitle = new JLabel();
    lbMaskTitle.setPreferredSize( new Dimension( 30, 22 ) );
    lbMaskTitle.setText( "Mask" );
    pnLocalSubsetPane.add( lbMaskTitle );
    lbMask = new JLabel();
    lbMask.setBorder( new EtchedBorder( EtchedBorder.LOWERED ) );
    lbMask.setPreferredSize( new Dimension( 260, 22 ) );
    pnLocalSubsetPane.add( lbMask );

    JPanel pnCustemizePane = new JPanel();
    FlowLayout customizeLayout = new FlowLayout();
    customizeLayout.setAlignment( FlowLayout.LEFT );
    pnCustemizePane.setLayout( customizeLayout );
    pnCustemizePane.addComponentListener( new ComponentAdapter()
    {
      public void componentShown(ComponentEvent e)
      {
        // customize tab selected
        cfg.funcType = 2;
      }
    });
    tabbedPane.addTab( "Custemize", null, pnCustemizePane, null );
    JLabel lbIPTitle2 = new JLabel();
    lbIPTitle2.setPreferredSize( new Dimension( 30, 22 ) );
    lbIPTitle2.setText( "IP" );
    pnCustemizePane.add( lbIPTitle2 );
    tfdIP = new JTextField();
    tfdIP.setPreferredSize( new Dimension( 260, 22 ) );
    pnCustemizePane.add( tfdIP );
    JLabel lbMaskTitle2 = new JLabel();
    lbMaskTitle2.setPreferredSize( new Dimension( 30, 22 ) );
    lbMaskTitle2.setText( "Mask" );
    pnCustemizePane.add( lbMaskTitle2 );
    tfdMask = new JTextField();
    tfdMask.setPreferredSize( new Dimension( 260, 22 ) );
    pnCustemizePane.add( tfdMask );

    JPanel pnButtonPane = new JPanel();
    pnButtonPane.setPreferredSize( new Dimension( 300, 30 ) );
    pnCenterPane.add( pnButtonPane, BorderLayout.SOUTH );
    JButton applyButton = new JButton();
    applyButton.addActionListener( new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The dialog closes whether or not a lookup ran.
        if ( cfg.funcType == 1 )
          sendBroadcast();
        setClose();
      }
    } );
    applyButton.setText( "Apply" );
    pnButtonPane.add( applyButton );

  }

  //初始化设备列表
  //Initializes the list of devices
  public void jInitLocalSubnets() 
  {
    // Each non-null device adds one entry: its description followed by address/subnet pairs with
    // no separator between them, for example description + addr1/mask1 + addr2/mask2. Adding the
    // first item to the empty combo box selects it, which fires the item listener and calls
    // syncIpMask(0).
    NetworkInterface[] devicelist = JpcapCaptor.getDeviceList();

    for ( int i = 0; i < devicelist.length; i++ )
    {
      NetworkInterface device = devicelist[i];

      // The device at index 0, if not null, becomes the default cfg.device before any selection is
      // made.
      if ( device != null && i == 0 )
        cfg.device = device;
      
      if ( device != null )
      {
        String buffer = device.description;
        for ( int index = 0; index < device.addresses.length; index++ )
          buffer += device.addresses[index].address + "/" 
          + device.addresses[index].subnet;
        getCbLocalSubsets().addItem(buffer );
      }
    }
  }
  
  //选择设备后，设备的IP赋值到控件
  //After selecting the device, the device'sIP assigned to the control
  public void syncIpMask( int index )
  {
    // The device list is fetched again and indexed by the combo position; the combo's own entries
    // are not read.
    NetworkInterface[] devicelist = JpcapCaptor.getDeviceList();
    
    // An out-of-range index, such as -1 when nothing is selected, leaves the labels and cfg
    // unchanged.
    if ( index >= 0 && devicelist.length > index )
    {
      NetworkInterface device = devicelist[index];
      cfg.device = device;
      // Each address overwrites the previous one, so the labels and cfg.address end up with the
      // device's last address. A device with no addresses keeps the old label text and
      // cfg.address.
      for ( int i = 0; i < device.addresses.length; i++ )
      {
        getLbIP().setText( device.addresses[i].address.toString() );
        getLbMask().setText( device.addresses[i].subnet.toString() );
        cfg.address = device.addresses[i];
      }
    }
  }

  public JComboBox getCbLocalSubsets()
  {
    return cbLocalSubsets;
  }

  public JLabel getLbIP()
  {
    return lbIP;
  }

  public JLabel getLbMask()
  {
    return lbMask;
  }
  
  //Resolves the MAC address of the selected interface address via ARP and prints it
  public static void sendBroadcast()
  {
    // Only local-subnet mode does a lookup, using the address that syncIpMask stored.
    if ( cfg.funcType == 1 )
    {
      try
      {
        // Any exception from the lookup is caught and ignored, and nothing is printed.
        byte[] mac = ARP.arp(cfg.address.address);
        
        // Masking with 0xff stops negative bytes from sign-extending, so byte -1 prints as ff, not
        // ffffffff. Every byte, including the last, is followed by a colon.
        for (int i=0; i<mac.length; i++)
          System.out.print(Integer.toHexString(mac[i] & 0xff)+":");
        System.out.println("");
        return;
      }
      catch ( Exception e )
      {
      }
    }
    return;
  }

  public void setClose()
  {
    // The dialog is hidden first and then disposed, which releases its window resources.
    this.setVisible( false );
    this.dispose();
  }
}
