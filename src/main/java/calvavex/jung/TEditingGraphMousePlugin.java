package calvavex.jung;

import edu.uci.ics.jung.graph.Edge;
import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.visualization.PickSupport;
import edu.uci.ics.jung.visualization.VisualizationViewer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import calvavex.TopologyPanel;

/**
 * Right-click handler for editing mode. The popup action runs later in actionPerformed, so the
 * click target and position are kept in fields until then.
 */
public class TEditingGraphMousePlugin extends TEditingGraphMousePlugin2 implements ActionListener  {
	
	private TEditingModalGraphMouse parent = null;
	
	protected Vertex curV;
	protected Edge curE;
	
    VisualizationViewer vv;

    Point2D point;    
    /**
     * 创建一个默认实例
     */
    public TEditingGraphMousePlugin() 
    {
    	super();
    }
    public TEditingGraphMousePlugin(TEditingModalGraphMouse parent) 
    {
        super();
        this.parent = parent;
    	curV = null;
    	curE = null;
    }
    /**
     * 功能描述：鼠标事件实现函数
     */ 
    public void mouseClicked(MouseEvent e) {
        if((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
        {
            // The viewer and point are stored because "Add Device" needs them after the popup
            // closes.
            vv = (VisualizationViewer)e.getSource();
            
            // Converted to layout coordinates so picking and the new vertex position ignore the
            // current zoom and pan.
            point = vv.inverseViewTransform(e.getPoint());
            
            PickSupport pickSupport = vv.getPickSupport();
            if(pickSupport != null)
            {
	            Vertex vertex = pickSupport.getVertex(point.getX(), point.getY());
	            Edge edge = pickSupport.getEdge(point.getX(), point.getY());
	            if(vertex != null)
	            {
                    // curV is cleared only after a deletion, so it may still refer to an earlier
                    // click.
                    curV = vertex;
                    JPopupMenu popup = new JPopupMenu();
                    JMenuItem item = new JMenuItem("Delete Device");
                    item.addActionListener(this);
                    popup.add(item);
                    popup.show(e.getComponent(), e.getX(), e.getY());	            	
	            } else if(edge == null)
	            {

                    JPopupMenu popup = new JPopupMenu();
                    JMenuItem item = new JMenuItem("Add Device");
                    item.addActionListener(this);
                    popup.add(item);
                    popup.show(e.getComponent(), e.getX(), e.getY());
	            }
	            // This is checked apart from the vertex branch above, so a click that hits a vertex
	            // and an edge also gets the vertex popup; Add Device is offered only off both.
	            if(edge != null)
	            {
	                /* 删除连线菜单 */
                    curE = edge;
                    JPopupMenu popup = new JPopupMenu();
                    JMenuItem item = new JMenuItem("Delete Path");
                    item.addActionListener(this);
                    popup.add(item);
                    popup.show(e.getComponent(), e.getX(), e.getY());
	            }
            }
        }
    }
    /**
     * 功能描述：菜单实现函数
     */ 
    public void actionPerformed(ActionEvent e) {

    	// Requires the constructor that takes a parent. With the no-arg constructor parent stays
    	// null and this call throws.
    	TopologyPanel owner = parent.getParent();
        // Commands are matched by label text, so these strings must equal the menu labels in
        // mouseClicked.
        if(e.getActionCommand().compareTo("Add Device") == 0 
        	&& vv != null 
        	&& point != null
        	)
        {
        	/* 创建一个顶点 */
        	addNewVertex(vv, point, owner);
        }
        else if(e.getActionCommand().compareTo("Delete Device") == 0 
        	&& curV != null 
        	&& owner != null
        	)
        {
        	owner.removeVertexMap(curV);
        	curV = null;
        	/* 刷新显示 */
        	owner.setUpdateValue(true);
        	owner.refresh();
        	
        }
        else if(e.getActionCommand().compareTo("Delete Path") == 0 
            	&& curE != null 
            	&& owner != null
            	)
        {
        	owner.removeEdgeMap(curE);
        	curE = null;
        	/* 刷新显示 */
        	owner.setUpdateValue(true);
        	owner.refresh();
        }
    }
}
