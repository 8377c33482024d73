/*
 * Builds a small about dialog with the project logo, a product name and a version label in a
 * centre panel, and a Close button in a south panel. The button's listener is a
 * TAboutDialog_actionAdapter, which passes each click to closeButton_actionPerformed, and that
 * disposes the dialog.
 */
package calvavex.win;

import images.CImageManager;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TAboutDialog
extends JDialog
{
  public TAboutDialog()
  {
    JPanel plCenterPanel = new JPanel();
    getContentPane().add(plCenterPanel, BorderLayout.CENTER);
    JLabel lbSystemIcon = new JLabel();
    plCenterPanel.add( lbSystemIcon );
    // CImageManager looks the logo up by file name, and the Image it returns is wrapped in an
    // ImageIcon for the label.
    Image img = CImageManager.getProjectImage( "logo.png" );
    lbSystemIcon.setIcon( new ImageIcon( img ) );
    JLabel lbSystemName = new JLabel();
    lbSystemName.setText( "Dalrito Commander Pro" );
    plCenterPanel.add( lbSystemName );
    JLabel lbVersion = new JLabel();
    lbVersion.setText( "3.1.1.2" );
    plCenterPanel.add( lbVersion );

    JPanel plSouthPanel = new JPanel();
    getContentPane().add(plSouthPanel, BorderLayout.SOUTH);
    JButton closeButton = new JButton();
    closeButton.addActionListener( new TAboutDialog_actionAdapter( this ) );
    closeButton.setText( "Close" );
    plSouthPanel.add( closeButton );
  }

  /**
   * This is reached through the adapter wired in the constructor. Disposing closes the dialog and
   * releases its native window resources.
   */
  public void closeButton_actionPerformed( ActionEvent e )
  {
    dispose();
  }
}
