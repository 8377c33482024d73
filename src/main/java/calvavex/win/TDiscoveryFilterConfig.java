/*
 * Modal dialog for editing the start and end IP addresses held in a DiscoveryCfg. The config
 * constructor chains to the frame constructor, which builds the layout in jbInit and packs it. The
 * config constructor then replaces the default addresses with the ones stored in the config. Apply
 * passes both strings to setDiscoveryCfg; if that succeeds, the main frame receives the config,
 * saves its parameters and the dialog closes. If it fails, a warning is shown and the dialog stays
 * open. Cancel closes without touching the config.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import calvavex.conf.DiscoveryCfg;

/**
 * <p>Title: DiscoveryFilterConfig</p>
 * <p>Description: Discovery Filter Configuration</p>
 */
public class TDiscoveryFilterConfig extends JDialog
{
	private static final long serialVersionUID = 0L;
/**
 * The config being edited. After a successful Apply it is also handed back to the main frame.
 */
private DiscoveryCfg m_Cfg;
  private CMainFrame mainframe;

  private JPanel pnDiscoveryFilterPanel = new JPanel();

  private JLabel   lbIpAddrStart = new JLabel();
  private JLabel   lbIpAddrEnd   = new JLabel();

  private JTextField  m_IpStart   = new JTextField();
  private JTextField  m_IpEnd     = new JTextField();

  private JButton btnApply    = new JButton();
  private JButton btnCancel   = new JButton();
  private JPanel centerPanel      = new JPanel();

  private JPanel ipStartPanel    = new JPanel();
  private JPanel ipEndPanel= new JPanel();
  private JPanel southPanel = new JPanel();

  public TDiscoveryFilterConfig( Frame frame, String title, boolean modal )
  {
    super( frame, title, modal );

    // Exceptions thrown while building the layout are printed and swallowed, so construction still
    // completes.
    try
    {
      jbInit();
      pack();
    }
    catch ( Exception ex )
    {
      ex.printStackTrace();
    }

  }


  public TDiscoveryFilterConfig( CMainFrame mainFrame, DiscoveryCfg config )
  {
    // A null owner is passed, with a fixed title and modal set to true.
    this( null, "Filter Configuration", true );

    m_Cfg = config;
    // These setText calls run after jbInit, so they replace the default addresses it put in the
    // fields.
    m_IpStart.setText( m_Cfg.getStartIpAddress() );
    m_IpEnd.setText( m_Cfg.getEndIpAddress() );
    mainframe = mainFrame;
  }

  private void jbInit() throws Exception
  {
    pnDiscoveryFilterPanel.setLayout( new BorderLayout() );

    lbIpAddrStart.setMaximumSize( new Dimension( 80,  17 ) );
    lbIpAddrStart.setMinimumSize( new Dimension( 80,  17 ) );
    lbIpAddrStart.setPreferredSize( new Dimension( 80,  17 ) );
    lbIpAddrStart.setText("IP Address Start");
    lbIpAddrEnd.setMaximumSize( new Dimension( 80,  17 ) );
    lbIpAddrEnd.setMinimumSize( new Dimension( 80,  17 ) );
    lbIpAddrEnd.setPreferredSize( new Dimension( 80,  17 ) );
    lbIpAddrEnd.setText("IP Address End");

    m_IpStart.setMinimumSize( new Dimension( 100, 22 ) );
    m_IpStart.setPreferredSize( new Dimension( 100, 22 ) );
    // Default shown when the dialog is built with the frame constructor alone.
    m_IpStart.setText( "192.168.10.1" );
    m_IpEnd.setMinimumSize( new Dimension( 100, 22 ) );
    m_IpEnd.setPreferredSize( new Dimension( 100, 22 ) );
    m_IpEnd.setText( "192.168.10.5" );

    btnApply.setText("Apply" );
    // The btnApply adapter is the one wired to Apply; it calls btnApply_actionPerformed.
    btnApply.addActionListener(new TDiscoveryFilterConfig_btnApply_actionAdapter(this));
    btnCancel.setText("Cancel" );
    btnCancel.addActionListener(new TDiscoveryFilterConfig_btnCancel_actionAdapter(this));

    // Each 200-pixel row panel is as wide as this 200-pixel panel, so FlowLayout, with its 1-pixel
    // gaps, places the start row and the end row on separate lines.
    centerPanel.setLayout(new FlowLayout(FlowLayout.CENTER,1,1));
    centerPanel.setPreferredSize(new Dimension(200, 65));
    centerPanel.setMinimumSize(new Dimension(200, 65));

    pnDiscoveryFilterPanel.setMinimumSize(new Dimension(210, 100));
    pnDiscoveryFilterPanel.setPreferredSize(new Dimension(210, 100));
    centerPanel.add(ipStartPanel, null);
    ipStartPanel.setPreferredSize(new Dimension(200, 32));
    centerPanel.add(ipEndPanel, null);
    ipEndPanel.setPreferredSize(new Dimension(200, 32));
    ipEndPanel.add(lbIpAddrEnd, null);
    ipEndPanel.add(m_IpEnd, null);

    this.getContentPane().add( pnDiscoveryFilterPanel );

    pnDiscoveryFilterPanel.add( centerPanel, BorderLayout.CENTER);
    ipStartPanel.add(lbIpAddrStart, null);
    ipStartPanel.add(m_IpStart, null);

    pnDiscoveryFilterPanel.add(southPanel,BorderLayout.SOUTH);
    southPanel.setPreferredSize(new Dimension(200, 32));
    southPanel.add(btnApply, null);
    southPanel.add(btnCancel, null);
  }


  /**
   * Validating also saves: on success bIsInputValid has already pushed the config to the main
   * frame before dispose runs.
   */
  void btnApply_actionPerformed(ActionEvent e)
  {
    if( bIsInputValid() )
      dispose();
    else
      JOptionPane.showMessageDialog(null,"IP format error!", "IP format error!", JOptionPane.WARNING_MESSAGE);
  }

  void btnCancel_actionPerformed(ActionEvent e) {
    dispose();
  }

  /**
   * Returns whatever setDiscoveryCfg reports for the two field texts. On true, the main frame
   * receives the config and saves its initial parameters before true is returned. On false,
   * nothing else is done.
   */
  private boolean bIsInputValid()
  {
    if ( m_Cfg.setDiscoveryCfg(m_IpStart.getText(), m_IpEnd.getText()))
    {
      mainframe.vSetDiscoveryCfg( m_Cfg );
      mainframe.saveInitialParm();
      return true;
    }
    else
      return false;
  }

}
