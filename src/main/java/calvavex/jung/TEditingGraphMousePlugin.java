package calvavex.jung;

import edu.uci.ics.jung.graph.Edge;
import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.graph.impl.SparseVertex;
import edu.uci.ics.jung.visualization.PickSupport;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.control.EditingGraphMousePlugin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import license.LicenseCheck;

import calvavex.TopologyPanel;
import calvavex.agent.TDeviceManager;

/**
 * Right-click handler for editing mode. The popup action runs later in actionPerformed, so the
 * click target and position are kept in fields until then. JUNG's plugin draws a link when
 * dragging from one device to another; devices are added only through addNewVertex, which gives
 * them their IP address as label.
 */
public class TEditingGraphMousePlugin extends EditingGraphMousePlugin implements ActionListener  {
	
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
	 * A press on empty space is dropped, so a left click does not add a vertex without a label.
	 */
	public void mousePressed(MouseEvent e) {
		VisualizationViewer vv = (VisualizationViewer)e.getSource();
		Point2D p = vv.inverseViewTransform(e.getPoint());
		PickSupport pickSupport = vv.getPickSupport();
		if(pickSupport != null && pickSupport.getVertex(p.getX(), p.getY()) != null)
		{
			super.mousePressed(e);
		}
	}

	/**
	 * Asks for the IP address and adds the device at point, given after the inverse view
	 * transform. As in TDeviceManager.addNewDevice, a known label or a full device limit adds
	 * nothing; so does Cancel or an empty answer.
	 */
	public void addNewVertex(VisualizationViewer vv, Point2D point, TopologyPanel owner) {
		String ip = JOptionPane.showInputDialog(vv, "IP address of the new device:", "Add Device",
				JOptionPane.QUESTION_MESSAGE);
		if(ip == null || ip.length() == 0)
		{
			return;
		}
		TDeviceManager manager = owner.getMainFrame().getDeviceManager();
		if(manager.getVertex(ip) != null
			|| !LicenseCheck.checkDeviceRestrict(manager.getGraph().getVertices().size()))
		{
			return;
		}
		Point2D location = vv.inverseLayoutTransform(point);
		Vertex v = new SparseVertex();
		TVertexFunc.setVertexLabel(v, ip);
		TVertexFunc.setVertexPosision(v, (int)location.getX() + "," + (int)location.getY());
		owner.addVertexMap(v);
		/* 刷新显示 */
		owner.setUpdateValue(true);
		owner.refresh();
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
