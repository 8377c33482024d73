/*
 * Shows the device graph held by the main frame's device manager in a JUNG viewer and switches it
 * between static, Kamada-Kawai, Fruchterman-Reingold, circle and ISOM layouts. Each vertex
 * position is kept in three places: the current layout's Coordinates under its base key, the
 * shared vertexLocations function, and an "x,y" string stored on the vertex through TVertexFunc.
 * Most methods copy positions between these places, and the layout switch methods save from the
 * old layout before loading into the new one. The panel also pans, centres, zooms, exports a JPEG
 * and forwards graph edits to the device manager and tree UI.
 */
package calvavex;

import commander.CMainFrame;

import edu.uci.ics.jung.graph.ArchetypeEdge;
import edu.uci.ics.jung.graph.ArchetypeVertex;
import edu.uci.ics.jung.graph.Edge;
import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.graph.decorators.DefaultToolTipFunction;
import edu.uci.ics.jung.graph.decorators.EdgeShape;
import edu.uci.ics.jung.graph.decorators.EdgeStringer;
import edu.uci.ics.jung.graph.decorators.EllipseVertexShapeFunction;
import edu.uci.ics.jung.graph.decorators.VertexIconAndShapeFunction;
import edu.uci.ics.jung.graph.decorators.VertexStringer;
import edu.uci.ics.jung.utils.UserData;
import edu.uci.ics.jung.visualization.AbstractLayout;
import edu.uci.ics.jung.visualization.Coordinates;
import edu.uci.ics.jung.visualization.DefaultSettableVertexLocationFunction;
import edu.uci.ics.jung.visualization.FRLayout;
import edu.uci.ics.jung.visualization.GraphZoomScrollPane;
import edu.uci.ics.jung.visualization.ISOMLayout;
import edu.uci.ics.jung.visualization.PluggableRenderer;
import edu.uci.ics.jung.visualization.ShapePickSupport;
import edu.uci.ics.jung.visualization.StaticLayout;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.contrib.CircleLayout;
import edu.uci.ics.jung.visualization.contrib.KKLayout;
import edu.uci.ics.jung.visualization.control.CrossoverScalingControl;
import edu.uci.ics.jung.visualization.control.ModalGraphMouse;
import edu.uci.ics.jung.visualization.control.ScalingControl;
import edu.uci.ics.jung.visualization.transform.MutableTransformer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import calvavex.agent.TDeviceManager;
import calvavex.conf.CircleLayoutCfg;
import calvavex.conf.FRLayoutCfg;
import calvavex.conf.KKLayoutCfg;
import calvavex.conf.TopoViewCfg;
import calvavex.jung.TEdgePaintFunctionImpl;
import calvavex.jung.TEditingModalGraphMouse;
import calvavex.jung.TVertexFunc;
import calvavex.snmp.TSnmpCommand;

public class TopologyPanel extends JPanel {

	/**
	 * Dirty flag set by setUpdateValue; refresh does its work only while it is true, then clears
	 * it.
	 */
	private boolean invalidate;

	private CMainFrame mainFrame;

	private ScalingControl scaler;

	private Dimension topoDim;

	private AbstractLayout layout;

	private StaticLayout staticlayout;

	private KKLayout kklayout;

	private FRLayout frlayout;

	private CircleLayout circleLayout;
	

	/**
	 * These configs start at their defaults; the set methods replace them and push their values
	 * into the matching layout at once.
	 */
	private CircleLayoutCfg m_CircleLayoutCfg = new CircleLayoutCfg();

	private FRLayoutCfg m_FRLayoutCfg = new FRLayoutCfg();

	private KKLayoutCfg m_KKLayoutCfg = new KKLayoutCfg();
	
	private TopoViewCfg m_TopoViewCfg = new TopoViewCfg();

	private VisualizationViewer vv;

	/**
	 * Shared by the static layout and the graph mouse, so positions set through mouse editing and
	 * the static layout agree.
	 */
	private DefaultSettableVertexLocationFunction vertexLocations;

	private TEditingModalGraphMouse graphMouse;

	private PluggableRenderer pr;


	/**
	 * Only sets the BorderLayout; the viewer and layouts are built by the other constructor, which
	 * calls this one first.
	 */
	public TopologyPanel() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public TopologyPanel(CMainFrame mainframe) {
		// Calling this() first installs BorderLayout before initTopologyPanel adds the scroll
		// pane.
		this();
		mainFrame = mainframe;
		invalidate = false;
		initTopologyPanel();
	}
	
	private void initTopologyPanel() {
		TDeviceManager m_DeviceManager = mainFrame.getDeviceManager();
		// The screen size is the drawing area given to every layout and to the viewer.
		topoDim = Toolkit.getDefaultToolkit().getScreenSize();
		vertexLocations = new DefaultSettableVertexLocationFunction();
		pr = genPluggableRenderer(m_DeviceManager.getIconMap());
		
		staticlayout = new StaticLayout(m_DeviceManager.getGraph());
		// The static layout takes its positions from vertexLocations, so filling that function
		// places the vertices.
		staticlayout.initialize(topoDim, vertexLocations);

		kklayout = new KKLayout(m_DeviceManager.getGraph());
		kklayout.initialize(topoDim);

		circleLayout = new CircleLayout(m_DeviceManager.getGraph());
		circleLayout.initialize(topoDim);
		
		frlayout = new FRLayout(m_DeviceManager.getGraph());
		frlayout.initialize(topoDim);

		layout = staticlayout;
		vv = new VisualizationViewer(layout, pr, topoDim);
		vv.setDoubleBuffered(true);
		vv.setBackground(Color.white);
		vv.setPickSupport(new ShapePickSupport());
		vv.setToolTipFunction(new DefaultToolTipFunction() {
			public String getToolTipText(Vertex v) {
				if (m_TopoViewCfg.showToolTip) {
					// The tooltip is the SNMP system description looked up by the vertex label;
					// returning null shows no tooltip.
					return TSnmpCommand.getSysDesc(TVertexFunc.getVertexLabel(v));
				}
				return null;
			}
			public String getToolTipText(Edge e) {
				if (m_TopoViewCfg.showToolTip) {
					String label = "";
					Vertex v1 = (Vertex)e.getEndpoints().getFirst();
					Vertex v2 = (Vertex)e.getEndpoints().getSecond();
					String label1 = TVertexFunc.getVertexLabel(v1);
					String label2 = TVertexFunc.getVertexLabel(v2);
					int port1 = TSnmpCommand.getSrcConnectedPort(label1, label2);
					int port2 = TSnmpCommand.getSrcConnectedPort(label2, label1);
					// If either port is unknown (-1) the tooltip is empty text. Example: labels A
					// and B with ports 3 and 7 give "A:3 - B:7".
					if ((port1!=-1) && (port2!=-1)) {
						label=label1+":"+port1+" - "+label2+":"+port2;
					}
					return label;								
				}
				return null;
			}
		});
		this.add(new GraphZoomScrollPane(vv));

		graphMouse = new TEditingModalGraphMouse(this);
		graphMouse.setVertexLocations(vertexLocations);
		vv.setGraphMouse(graphMouse);
		// Starts in transforming mode, so dragging pans the view instead of editing the graph.
		graphMouse.setMode(ModalGraphMouse.Mode.TRANSFORMING);

		scaler = new CrossoverScalingControl();
	}

	/**
	 * Only frlayout receives these values, whether or not it is the layout currently shown.
	 */
	public void setFRLayoutCfg(FRLayoutCfg cfg) {
		m_FRLayoutCfg = cfg;
		setFRLayoutAttractParameter(cfg.attractFactor);
		setFRLayoutRepulseParameter(cfg.repulseFactor);
	}

	public FRLayoutCfg getFRLayoutCfg() {
		return m_FRLayoutCfg;
	}
	
	public void setKKLayoutCfg(KKLayoutCfg cfg) {
		m_KKLayoutCfg = cfg;
		setKKLayoutGravityParameter(cfg.gravity);
		setKKLayoutDistParameter(cfg.distanceFactor);
		setKKLayoutLengthParameter(cfg.lengthFactor);
	}

	public KKLayoutCfg getKKLayoutCfg() {
		return m_KKLayoutCfg;
	}
	
	public void setCircleLayoutCfg(CircleLayoutCfg cfg) {
		m_CircleLayoutCfg = cfg;
		setCircleLayoutParameter(cfg.radius);
	}

	public CircleLayoutCfg getCircleLayoutCfg() {
		return m_CircleLayoutCfg;
	}
	
	public CMainFrame getMainFrame() {
		return mainFrame;
	}
	
	public TopoViewCfg getTopoViewCfg() {
		return m_TopoViewCfg;
	}

	public void setUpdateValue(boolean b) {
		invalidate = b;
	}

	public void selectDevice(Vertex v) {
		mainFrame.selectTreeDevice(TVertexFunc.getVertexLabel(v));
	}
	
	public JComboBox getModeComboBox() {
		return graphMouse.getModeComboBox();
	}

	/**
	 * Starts from a random point on the screen area and replaces it only when the text has exactly
	 * two comma-separated parts. Example: "120.7,45.2" gives (120,45) after truncation; "5" or
	 * null keeps the random point. A part that is not a number throws NumberFormatException.
	 */
	private Coordinates parsePosition(String posstr) {
		Coordinates coord = new Coordinates((Math.random()*topoDim.getWidth()), (Math.random()*topoDim.getHeight()));				
		if (posstr==null) return coord;		
		String [] parseStr = posstr.split(",");
		if (parseStr.length==2) {
			double x = Float.parseFloat(parseStr[0]);
			double y = Float.parseFloat(parseStr[1]);
			coord.setLocation((int)x,(int)y);
		}
		return coord;
	}
	
	/**
	 * Copies the current layout's position of the vertex into vertexLocations and the stored
	 * position string; nothing happens if the vertex is null or has no position in that layout.
	 */
	public void mouseMoveToLocate(Vertex v) {
		if (v==null) return;
		Coordinates coord = (Coordinates)v.getUserDatum(layout.getBaseKey());
		if (coord==null) return;
		Point2D point = vertexLocations.getLocation(v);
		if(point==null)
			point = new Point2D.Double();
		point.setLocation(coord.getX(), coord.getY());
		vertexLocations.setLocation(v, point);		
		TVertexFunc.setVertexPosision(v, ((int)coord.getX()+","+((int)coord.getY())));	
	}
	
	public void setFRLayoutAttractParameter(double attract) {
		frlayout.setAttractionMultiplier(attract);
	}

	public void setFRLayoutRepulseParameter(double repulse) {
		frlayout.setRepulsionMultiplier(repulse);
	}
	
	public void setKKLayoutGravityParameter(boolean gravity) {
		kklayout.setAdjustForGravity(gravity);
	}

	public void setKKLayoutDistParameter(double disDistanceFact) {
		kklayout.setDisconnectedDistanceMultiplier(disDistanceFact);
	}
	
	public void setKKLayoutLengthParameter(double lengthFact) {
		kklayout.setLengthFactor(lengthFact);
	}

	public void setCircleLayoutParameter(double radius) {
		circleLayout.setRadius(radius);
	}
		
	public void setTopoViewCfg(TopoViewCfg cfg) {
		m_TopoViewCfg = cfg;
	}
	
	public void refresh() {
		// The flag is cleared first. Current layout positions are then saved to the vertices,
		// loaded back into the static layout data, and the viewer is restarted with them.
		if (invalidate) {
			invalidate = false;
			verlocToLocate();
			locateToLayout();
			vv.restart();
		}
	}
	
	/**
	 * Saves every vertex's position in the current layout as its stored "x,y" string; a vertex
	 * with no position keeps its earlier string.
	 */
	public void layoutToLocate() {
		TDeviceManager m_DeviceManager = mainFrame.getDeviceManager();
		Coordinates coord;
		Iterator iter = m_DeviceManager.getGraph().getVertices().iterator();
		while (iter.hasNext()) {
			Vertex v = (Vertex) iter.next();
			coord = (Coordinates)v.getUserDatum(layout.getBaseKey());
			if (coord==null) {
				coord = new Coordinates((Math.random()*500), (Math.random()*500));
				continue;
			}
			TVertexFunc.setVertexPosision(v, ((int)coord.getX()+","+((int)coord.getY())));
		}
	}
	

	/**
	 * Single-vertex form: a vertex with no position gets a random point in 0 to 500 on each axis.
	 * Example: (12.9, 300.4) is stored as "12,300".
	 */
	public void layoutToLocate(Vertex v) {
		Coordinates coord = (Coordinates)v.getUserDatum(layout.getBaseKey());
		if (coord==null) {
			coord = new Coordinates((Math.random()*500), (Math.random()*500));
		}
		TVertexFunc.setVertexPosision(v, ((int)coord.getX()+","+((int)coord.getY())));		
	}
	
	/**
	 * Rebuilds positions from the stored strings: each vertex gets Coordinates under the static
	 * layout's key and a matching vertexLocations point. A vertex with no or malformed string is
	 * placed at a random screen point.
	 */
	public void locateToLayout() {
		TDeviceManager m_DeviceManager = mainFrame.getDeviceManager();
		Iterator iter = m_DeviceManager.getGraph().getVertices().iterator();
		while (iter.hasNext()) {
			Vertex v = (Vertex) iter.next();
			Coordinates coord = parsePosition(TVertexFunc.getVertexPosision(v));
			v.setUserDatum(staticlayout.getBaseKey(), coord, UserData.SHARED);
			Point2D point = vertexLocations.getLocation(v);
			if(point==null)
				point = new Point2D.Double();
			point.setLocation(coord.getX(), coord.getY());
			vertexLocations.setLocation(v, point);
		}
	}
	
	/**
	 * Like layoutToLocate, but also updates vertexLocations so the static layout follows the
	 * current positions.
	 */
	private void verlocToLocate() {
		TDeviceManager m_DeviceManager = mainFrame.getDeviceManager();
		Iterator iter = m_DeviceManager.getGraph().getVertices().iterator();
		while (iter.hasNext()) {
			Vertex v = (Vertex) iter.next();
			Coordinates coord = (Coordinates)v.getUserDatum(layout.getBaseKey());
			// An unplaced vertex is skipped; the vertices after it are still updated.
			if (coord==null) {
				continue;
			}
			Point2D point = vertexLocations.getLocation(v);
			if(point==null)
				point = new Point2D.Double();
			point.setLocation(coord.getX(), coord.getY());
			vertexLocations.setLocation(v, point);
			TVertexFunc.setVertexPosision(v, ((int)coord.getX()+","+((int)coord.getY())));
		}
		
	}
	
	public void layoutFRLayout() {
		// The old layout's positions must be saved before the layout field changes, otherwise the
		// vertices would be seeded from older strings.
		layoutToLocate();
		layout = frlayout;
		vv.setGraphLayout(layout);
		locateToLayout();
	}

	public void layoutKKLayout() {
		layoutToLocate();
		layout = kklayout;
		vv.setGraphLayout(layout);		
		locateToLayout();
	}

	public void layoutCircleLayout() {
		layoutToLocate();
		layout = circleLayout;
		vv.setGraphLayout(layout);
		locateToLayout();
	}

	public void layoutISOMLayout() {
		layoutToLocate();
		// A new ISOM layout is built on each call, so it has no settings carried over between
		// switches.
		layout = new ISOMLayout(mainFrame.getDeviceManager().getGraph());
		vv.setGraphLayout(layout);
		locateToLayout();		
	}

	public void layoutStaticLayout() {		
		TDeviceManager m_DeviceManager = mainFrame.getDeviceManager();				
		layoutToLocate();
		layout = staticlayout;		
		// vertexLocations is emptied and refilled from the stored strings so the static layout
		// shows only the saved positions.
		vertexLocations.reset();
		Iterator iter = m_DeviceManager.getGraph().getVertices().iterator();
		while (iter.hasNext()) {
			Vertex v = (Vertex) iter.next();
			vertexLocations.setLocation(v, parsePosition(TVertexFunc.getVertexPosision(v)));
		}		
		vv.setGraphLayout(layout);
		locateToLayout();
	}
	
	

	/**
	 * Label is the vertex label, then a space and the option when each is enabled; with both off
	 * the label is empty.
	 */
	class TVertexStringerImpl implements VertexStringer{
		public String getLabel(ArchetypeVertex v) {
			String rvalue="";
			if (m_TopoViewCfg.showLabel) {
				String label = TVertexFunc.getVertexLabel(v);
				if (label!=null)
					rvalue=rvalue+label;
			}
			if (m_TopoViewCfg.showVertexOption) {
				String option = TVertexFunc.getVertexOption(v);
				if (option!=null)
					rvalue=rvalue+" "+option;
			}
			return rvalue;			
		}
	}

	/**
	 * The edge label is its option text when enabled and present, otherwise empty.
	 */
	class TEdgeStringerImpl implements EdgeStringer {
		public String getLabel(ArchetypeEdge e) {		
			String rvalue = "";
			if (m_TopoViewCfg.showEdgeOption) {
				String option = TVertexFunc.getEdgeOption(e);
				if (option!=null) rvalue=option;					
			}
			return rvalue;
		}		
	}

	private PluggableRenderer genPluggableRenderer(HashMap<Vertex, Icon> iconMap) {
		PluggableRenderer pr = new PluggableRenderer();
		pr.setVertexStringer(new TVertexStringerImpl());
		// One function serves as both shape and icon source: vertices with an entry in the device
		// manager's icon map draw that icon, and the ellipse shape is the fallback.
		VertexIconAndShapeFunction vertexImagerAndShapeFunction = new VertexIconAndShapeFunction(new EllipseVertexShapeFunction());		
		vertexImagerAndShapeFunction.setIconMap(iconMap);		
		pr.setVertexShapeFunction(vertexImagerAndShapeFunction);
	  pr.setVertexIconFunction(vertexImagerAndShapeFunction);
		pr.setEdgeShapeFunction(new EdgeShape.Line());
		pr.setEdgePaintFunction(new TEdgePaintFunctionImpl());
		pr.setEdgeStringer(new TEdgeStringerImpl());
		return pr;
	}
	
	/**
	 * Returns false when no vertex has the address. Otherwise it returns true at once while a new
	 * thread pans the view in ten 100 ms steps of one tenth of the offset. Example: an offset of
	 * (200,-50) gives ten moves of (20,-5).
	 */
	public boolean findVertex(String strIpAddr) {
		TDeviceManager m_DeviceManager = mainFrame.getDeviceManager();	
		final MutableTransformer modelTransformer = vv.getLayoutTransformer();
		Vertex target = m_DeviceManager.getVertex(strIpAddr);
		if (target==null) {
			System.out.println("Find Null Vertex!");
			return false;
		}		
        // Offset from the target to the view centre, both in layout coordinates.
        double x = vv.inverseTransform(vv.getCenter()).getX()-layout.getLocation(target).getX();
        double y = vv.inverseTransform(vv.getCenter()).getY()-layout.getLocation(target).getY();
        final double dx = x/10;
        final double dy = y/10;
        
        // pan the view to the target in ten steps
        Runnable animator = new Runnable() {
        	public void run() {
        		for (int i=0;i<10;i++) {
        			modelTransformer.translate(dx, dy);
        			try {
        				Thread.sleep(100);
        			} catch (InterruptedException ex) {}
        		}        		
        	}
        };
        Thread thread = new Thread(animator);
        thread.start();
		return true;
	}
	
	/**
	 * Moves the mean of all vertex positions to the view centre in one step; an empty graph leaves
	 * the view as it is.
	 */
	public void centralizeViewPort() {
		final MutableTransformer modelTransformer = vv.getLayoutTransformer();
		double x=0;
		double y=0;
		int count = 0;
		TDeviceManager m_DeviceManager = mainFrame.getDeviceManager();	
		Iterator iter = m_DeviceManager.getGraph().getVertices().iterator();
		while (iter.hasNext()) {			
			Vertex target = (Vertex) iter.next();
			x+=layout.getX(target);
			y+=layout.getY(target);
			count++;
		}
		if (count==0) return;
		x/=count;
		y/=count;
		double dx = vv.inverseTransform(vv.getCenter()).getX()-x;
		double dy = vv.inverseTransform(vv.getCenter()).getY()-y;		
		modelTransformer.translate(dx, dy);		
	}

	/**
	 * The device manager is updated before the tree so the tree can find the new device by its
	 * label.
	 */
	public void addVertexMap(Vertex vertex) {
		TDeviceManager m_DeviceManager = mainFrame.getDeviceManager();
		m_DeviceManager.addDeviceToMap(vertex);
		mainFrame.addToTreeUI(TVertexFunc.getVertexLabel(vertex));
	}

	public void removeEdgeMap(Edge edge) {
		TDeviceManager m_DeviceManager = mainFrame.getDeviceManager();
		m_DeviceManager.delGraphEdge(edge);
	}

	public void removeVertexMap(Vertex vertex) {
		TDeviceManager m_DeviceManager = mainFrame.getDeviceManager();
		m_DeviceManager.removeDeviceFromMap(vertex);
		mainFrame.updateTreeUi();
	}

	/**
	 * The image is the viewer's current on-screen size; a width or height of zero makes
	 * BufferedImage throw. Write errors are printed, not thrown.
	 */
	public void writeJPEGImage(File file) {
		int iWidth = vv.getWidth();
		int iHeight = vv.getHeight();
		BufferedImage bi = new BufferedImage(iWidth, iHeight,
				BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = bi.createGraphics();
		vv.paint(graphics);
		graphics.dispose();
		try {
			ImageIO.write(bi, "jpeg", file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	

	public void zoomIn() {
		// Each step scales by 1.1 around the view centre; zoomOut uses the inverse factor, so one
		// zoom in and one zoom out return to the starting scale.
		scaler.scale(vv, 1.1f, vv.getCenter());
	}

	public void zoomOut() {
		scaler.scale(vv, 1 / 1.1f, vv.getCenter());
	}

	private void jbInit() throws Exception {
		this.setLayout(new BorderLayout());
	}

	/**
	 * Returns the screen size captured at setup, not the panel's current size.
	 */
	public Dimension getTopologyPanelDimension() {
		return this.topoDim;
	}
}
