/*
 * Handles the mouse in picking mode. A right press on a device or link opens a context menu. A
 * left press and release select the item and show its name in the main frame. Dragging passes
 * every picked device to the panel layout. The fields curV and curE carry the item under the
 * cursor from the press to the release or to the menu action, and each menu action clears the
 * field it used once its dialog call has been made. The panel and main frame are reached through
 * the modal mouse parent, and any step that finds null on that path is skipped.
 */
package calvavex.jung;

import commander.CMainFrame;

import edu.uci.ics.jung.graph.Edge;
import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.visualization.PickSupport;
import edu.uci.ics.jung.visualization.PickedState;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.control.PickingGraphMousePlugin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import calvavex.TopologyPanel;

public class TPickingGraphMousePlugin extends PickingGraphMousePlugin  implements ActionListener {
	
	protected Vertex curV = null;
	protected Edge curE = null;
	
	
    private TEditingModalGraphMouse parent = null;    
    public TPickingGraphMousePlugin(){      
    	super();
    }

    /**
     * The modal mouse is stored rather than the panel, so getTopologyPanel reads the panel only
     * when it is needed.
     */
    public TPickingGraphMousePlugin(TEditingModalGraphMouse parent){
        this.parent = parent;
    }

    /**
     * 功能描述：获取拓扑面板信息
     * 返 回 值 : <TopologyPanel>拓扑面板信息</TopologyPanel> <BR/>
     */   
    public TopologyPanel getTopologyPanel() {
      if(parent != null){
        return parent.getParent();
      }
      return null;
    }

    /**
     * 功能描述：鼠标按下事件
     */  
    @SuppressWarnings("unchecked")
    public void mousePressed(MouseEvent e) {
        // The library handler runs first, so its picking and the stored press point in down are
        // current before the hit test below converts down to graph coordinates.
        super.mousePressed(e);
        if((e.getModifiers() & MouseEvent.BUTTON3_MASK) > 0)
        {
            VisualizationViewer vv = (VisualizationViewer)e.getSource();
            PickSupport pickSupport = vv.getPickSupport();
            PickedState pickedState = vv.getPickedState();

            if(pickSupport != null && pickedState != null) {
                Point2D ip = vv.inverseViewTransform(down);
                // Vertices are tested before edges, so a press on a device that a link passes
                // under opens the device menu.
                curV = pickSupport.getVertex(ip.getX(), ip.getY());
                if(curV != null)
                {
                    // Clearing the other field lets actionPerformed tell a device menu from a link
                    // menu, for example under Path Management.
                    curE = null;
                    JPopupMenu popup = new JPopupMenu();
                    JMenuItem item = new JMenuItem("Open Web");
                    item.addActionListener(this);
                    popup.add(item);
                    item = new JMenuItem("Device Information");
                    item.addActionListener(this);
                    popup.add(item);
                    item = new JMenuItem("Path Management");
                    item.addActionListener(this);
                    popup.add(item);
                    item = new JMenuItem("Topology Management");
                    item.addActionListener(this);
                    popup.add(item);
                    item = new JMenuItem("Device Annotation");
                    item.addActionListener(this);
                    popup.add(item);
                    popup.show(e.getComponent(), e.getX(), e.getY());                    
                }
                else
                {
                	// Edges are hit-tested only when no vertex lies under the press.
                	curE = pickSupport.getEdge(ip.getX(), ip.getY());
                	if(curE != null)
                	{
                        curV = null;
                        JPopupMenu popup = new JPopupMenu();
                        JMenuItem item = new JMenuItem("Path Management");
                        item.addActionListener(this);
                        popup.add(item);
                        item = new JMenuItem("Link Annotation");
                        item.addActionListener(this);
                        popup.add(item);
                        popup.show(e.getComponent(), e.getX(), e.getY());                        
                	}
                }
            }

        }
        else if((e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0)
        {
        	TopologyPanel owner = getTopologyPanel();
        	CMainFrame mainframe = getMainFrame();
            // Without a panel (no-argument constructor) there is no flag to clear. The flag is set
            // back to true in mouseReleased only when the release selects neither a vertex nor an
            // edge.
            if(owner != null)
                owner.setUpdateValue(false);
            
            VisualizationViewer vv = (VisualizationViewer)e.getSource();
            PickSupport pickSupport = vv.getPickSupport();
            PickedState pickedState = vv.getPickedState();

            if(pickSupport != null && pickedState != null)
            {
                Point2D ip = vv.inverseViewTransform(down);
                curV = pickSupport.getVertex(ip.getX(), ip.getY());
                // If a device is hit, it goes to the panel and the method returns early, leaving
                // curV set for mouseReleased to finish the selection.
                if(curV != null
              		 && owner != null
              		 && mainframe != null
                   )
                {    
              		 owner.mouseMoveToLocate(curV);
              		 return;
                }
 
                // This is reached when no vertex was hit or the panel or frame is missing; curE
                // may be null here. The selection label is cleared until the release writes a link
                // name.
                curE = pickSupport.getEdge(ip.getX(), ip.getY());
                
                if(mainframe != null)
                {
                	mainframe.setSelectLabel("");
                }
                
            }        	
        }
    }
    
    /**
     * 功能描述：鼠标拖动事件
     */  
    public void mouseDragged(MouseEvent e) {
      super.mouseDragged(e);      
      
      VisualizationViewer vv = (VisualizationViewer)e.getSource();
      PickedState ps = vv.getPickedState();
      TopologyPanel owner = getTopologyPanel();
      // The panel test sits in the loop condition, so without a panel no vertex is visited. Every
      // picked vertex, not only the one under the cursor, is passed on, so a drag of several
      // devices updates all of them.
      for (Iterator it = ps.getPickedVertices().iterator(); owner != null && it.hasNext();)
      {
          Vertex v = (Vertex)it.next();
          owner.layoutToLocate(v);
      }
      
    }
    /**
     * 功能描述：鼠标释放事件
     */  
    public void mouseReleased(MouseEvent e) {
        super.mouseReleased(e);
        if((e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0)
        {
        	TopologyPanel owner = getTopologyPanel();
        	CMainFrame mainframe = getMainFrame();

            // A device recorded at the press takes priority over an edge. The method returns even
            // when the panel or frame is missing, and in that case curV stays set.
            if(curV != null)
            {
            	if(curV != null 
              		&& owner != null
              		&& mainframe != null)
            	{
	           		 owner.mouseMoveToLocate(curV);
	           		 // The device is selected in the panel and its label becomes the frame's
	           		 // selection text; curV is then cleared so the next release starts fresh.
	           		 owner.selectDevice(curV);
	           		 mainframe.setSelectLabel(TVertexFunc.getVertexLabel(curV));
	           		 curV = null;
            	}
            	return;
            }
            else
            {
            	if(curE != null
            	   && mainframe != null
            			)
            	{
            		Vertex v1 = (Vertex)curE.getEndpoints().getFirst();
            		Vertex v2 = (Vertex)curE.getEndpoints().getSecond();
            		// For a link between devices labelled A and B, the label reads E(A,B).
            		String msg = "E(" + TVertexFunc.getVertexLabel(v1) + "," + 
            							TVertexFunc.getVertexLabel(v2) + ")";
            		mainframe.setSelectLabel(msg);
            		curE = null;
            		return;
            	}
            }

            // This is reached only when neither a device nor a link was handled above. It sets
            // back the update flag that mousePressed cleared.
            if(owner != null)
                owner.setUpdateValue(true);
        }
        
    }

  /**
   * Returns null when the modal mouse, its panel or the panel's frame is missing.
   */
  public CMainFrame getMainFrame(){
    CMainFrame mainframe = null;
    if(parent != null){
      TopologyPanel panel= parent.getParent();
      if(panel != null){
        mainframe = panel.getMainFrame();
      }
    }
    return mainframe;
  }

  /**
   * The action is chosen by the menu text, so these strings must match the ones used when the
   * popups are built in mousePressed.
   */
  public void actionPerformed(ActionEvent e) {
    if(e.getActionCommand().compareTo("Open Web") == 0){
      // If no frame is found, curV is left set.
      if(curV == null) return;
      CMainFrame mainframe = getMainFrame();
      if(mainframe != null){
        mainframe.openWeb(TVertexFunc.getVertexLabel(curV));
        curV = null;
      }
    }else if(e.getActionCommand().compareTo("Device Information") == 0){
      if(curV == null) return;
      CMainFrame mainframe = getMainFrame();
      if(mainframe != null){
        mainframe.openDeviceDialog(TVertexFunc.getVertexLabel(curV));
        curV = null;
      }
    }else if(e.getActionCommand().compareTo("Topology Management") == 0){
      CMainFrame mainframe = getMainFrame();
      if((mainframe != null) && (curV != null)){
        mainframe.openTopoDialog(TVertexFunc.getVertexLabel(curV));
        curV = null;
      }
    }else if(e.getActionCommand().compareTo("Path Management") == 0){

      // The link is checked first. A device menu cleared curE at the press, so the device branch
      // runs, with an empty second label for the other end.
      CMainFrame mainframe = getMainFrame();
      if(mainframe != null){
        if(curE != null){
          
          // A link's endpoints come back as a pair, and the first and second labels go to the
          // dialog in that order.
          Vertex v1 = (Vertex)curE.getEndpoints().getFirst();
          Vertex v2 = (Vertex)curE.getEndpoints().getSecond();
  
          mainframe.openPortLinkDialog(TVertexFunc.getVertexLabel(v1), TVertexFunc.getVertexLabel(v2));
          curE = null;
        }else if(curV != null){
          mainframe.openPortLinkDialog(TVertexFunc.getVertexLabel(curV),"");
          curV = null;
        }
      }
    }else if(e.getActionCommand().compareTo("Device Annotation") == 0){
      CMainFrame mainframe = getMainFrame();
      if((mainframe != null) && (curV != null)){
        mainframe.openDeviceAnnotationDialog(curV);
        curV = null;
      }
    }else if(e.getActionCommand().compareTo("Link Annotation") == 0){
      CMainFrame mainframe = getMainFrame();
      if((mainframe != null) && (curE != null)){
        mainframe.openLinkAnotationDialog(curE);
        curE = null;
      }
    }
  }
}
