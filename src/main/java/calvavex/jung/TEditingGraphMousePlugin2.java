package calvavex.jung;

import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.graph.impl.SparseVertex;
import edu.uci.ics.jung.visualization.PickSupport;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.control.EditingGraphMousePlugin;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.JOptionPane;

import license.LicenseCheck;

import calvavex.TopologyPanel;
import calvavex.agent.TDeviceManager;

/**
 * Base of the editing plugin. JUNG's plugin draws a link when dragging from one device to another;
 * devices are added only through addNewVertex, which gives them their IP address as label.
 */
public class TEditingGraphMousePlugin2 extends EditingGraphMousePlugin {

	public TEditingGraphMousePlugin2()
	{
		super();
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
}
