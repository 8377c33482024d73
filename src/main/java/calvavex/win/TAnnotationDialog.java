/*
 * Edits a free-text option attached to a graph vertex or edge. Each one-argument constructor first
 * runs the no-argument constructor, which builds the label, the scrolling text area and the Apply
 * button. It then stores its target and loads the target's current text through TVertexFunc. Apply
 * is routed through TAnnotationDialog_actionAdapter and writes the text back with TVertexFunc
 * before closing the dialog.
 */
package calvavex.win;

import edu.uci.ics.jung.graph.Edge;
import edu.uci.ics.jung.graph.Vertex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import calvavex.jung.TVertexFunc;

public class TAnnotationDialog
  extends JDialog
{
  private Vertex vertex = null;
  private Edge edge = null;
  private JTextArea m_Option;

  public TAnnotationDialog( Vertex v )
  {
  	// this() has to run first so that m_Option exists before setText is called on it.
  	this();
    vertex = v;
    if ( vertex != null )
      m_Option.setText( TVertexFunc.getVertexOption( v ) );
  }
  
  public TAnnotationDialog( Edge e )
  {
  	this();
    edge = e;
    if ( edge != null )
      m_Option.setText( TVertexFunc.getEdgeOption( e ) );
  }

  public void CloseWindow()
  {
    dispose();
  }
  public TAnnotationDialog()
  {
    JPanel pnNorthPanel = new JPanel();
    getContentPane().add(pnNorthPanel, BorderLayout.NORTH);
    JLabel lbAnotation = new JLabel();
    lbAnotation.setText( "Annotation" );
    pnNorthPanel.add( lbAnotation );

    JPanel pnCenterPanel = new JPanel();
    pnCenterPanel.setLayout( new BorderLayout() );
    getContentPane().add(pnCenterPanel, BorderLayout.CENTER);
    JScrollPane spCenterPane = new JScrollPane();
    spCenterPane.setAutoscrolls( true);
    pnCenterPanel.add( spCenterPane );
    m_Option = new JTextArea();
    // The preferred size is set on the text area itself, so the scroll pane sizes its view to 300
    // by 150.
    m_Option.setPreferredSize( new Dimension( 300, 150 ) );
    spCenterPane.setViewportView( m_Option );

    JPanel pnSouthPanel = new JPanel();
    getContentPane().add(pnSouthPanel, BorderLayout.SOUTH);
    JButton bnApply = new JButton();
    bnApply.addActionListener( new TAnnotationDialog_actionAdapter( this ) );
    bnApply.setText( "Apply" );
    pnSouthPanel.add( bnApply );
  }
  /**
   * If neither vertex nor edge is set, as after the no-argument constructor, Apply does nothing
   * and the dialog stays open.
   */
  public void bnApply_actionPerformed( ActionEvent e )
  {
    if ( vertex != null )
    {	
      TVertexFunc.setVertexOption( vertex, m_Option.getText() );
      dispose();
    }
    if ( edge != null )
    {	
      TVertexFunc.setEdgeOption( edge, m_Option.getText() );
      dispose();
    }
  }
}
