/*
 * Keeps the device topology as a JUNG undirected graph, with vertices looked up by label (an
 * address string) and one icon per vertex chosen by product type and up or down state. The
 * constructor starts a polling thread. While auto polling is on, it launches one state-check task
 * per vertex each interval; each task pings the device or queries it by SNMP, then updates the
 * vertex state, icon and edge status. Discovery launches one task per address in the configured
 * range; each device that answers is added, subject to the license device limit, and linked to the
 * neighbors SNMP reports. Changes reach the main frame through updateData.
 */
package calvavex.agent;

import commander.CMainFrame;

import edu.uci.ics.jung.exceptions.ConstraintViolationException;
import edu.uci.ics.jung.graph.Edge;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.graph.impl.SparseVertex;
import edu.uci.ics.jung.graph.impl.UndirectedSparseEdge;
import edu.uci.ics.jung.graph.impl.UndirectedSparseGraph;
import edu.uci.ics.jung.visualization.Coordinates;

import images.CImageManager;

import java.awt.Dimension;
import java.awt.Image;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import license.LicenseCheck;

import calvavex.GLOBALVALUE;
import calvavex.conf.DiscoveryCfg;
import calvavex.conf.PortIpObject;
import calvavex.conf.TaskCfg;
import calvavex.jung.TVertexFunc;
import calvavex.snmp.TSnmpCommand;
import calvavex.win.TWaitDialog;

public class TDeviceManager {

    private CMainFrame m_mainFrame;
    /**
     * Icon per vertex, read by the frame through getIconMap; the add and replace paths lock on the
     * map itself because polling and discovery threads write to it concurrently.
     */
    private HashMap<Vertex,Icon> m_IconMap;
    private DiscoveryCfg m_DiscoveryCfg;
    private TaskCfg m_TaskCfg;
    private Graph m_Graph;
    private TStateRunnable m_CheckRunnable;
    /**
     * Started in the constructor; its loop has no exit, and an interrupt during its sleep is
     * caught and ignored.
     */
    Thread m_CheckThread;

    public TDeviceManager(CMainFrame mainFrame) {
        m_mainFrame = mainFrame;
        m_DiscoveryCfg = new DiscoveryCfg();
        m_TaskCfg = new TaskCfg();
        m_IconMap = new HashMap<Vertex,Icon>();
        m_Graph = new UndirectedSparseGraph();
        m_CheckRunnable = new TStateRunnable();
        m_CheckThread = new Thread(m_CheckRunnable);
        m_CheckThread.start();
    }

  public void newGraph() {

      m_Graph.removeAllEdges();
      m_Graph.removeAllVertices();
      m_IconMap.clear();
  }

  public void setAutoPollingAlive(boolean value) {
      m_TaskCfg.autoPollingAlive = value;
  }

    public int getNeighborPort(String ip, String key) {
        Vertex v = getVertex(ip);
        if (v == null) {
            return -1;
        }
        String neighbors[] = TSnmpCommand.getNeighborArray(ip);
        if (neighbors == null) {
            return -1;
        }

        for (int i = 0; i < neighbors.length; i++) {
            if (neighbors[i] != null) {
                String nei_array[] = neighbors[i].split(" ");
                for (int nindex = 0; nindex < nei_array.length; nindex++) {
                    if (nei_array[nindex] != null && nei_array[nindex].compareToIgnoreCase(key) == 0) {
                        return i;
                    }
            }
        }
    }

    return -1;

  }

  /**
   * Linear, case-sensitive scan of all vertices; returns the first whose label equals label, or
   * null.
   */
  public SparseVertex getVertex(String label) {
     SparseVertex v = null;

     Iterator iter = m_Graph.getVertices().iterator();
     while (iter.hasNext()) {
         v = (SparseVertex) iter.next();
         if (label.compareTo(TVertexFunc.getVertexLabel(v)) == 0) {
             return v;
         }
         // Reset so that a scan ending without a match returns null rather than the last vertex
         // seen.
         v = null;

     }

      return v;
  }

    /**
     * Builds an icon only for a vertex that has none. A null or "false" state is stored as "false"
     * and gets the down image; any other state gets the up image. If the icon cannot be built,
     * neither the map nor the frame is updated.
     */
    public void addIconToMap(Vertex v) {
        if (m_IconMap.get(v) == null) {
            String statetype = TVertexFunc.getVertexState(v);
            String product_type = TVertexFunc.getVertexProductType(v);
            if (product_type == null) {
                product_type = "";
            }
            Image img;
            if (statetype == null || statetype.compareTo("false") == 0) {
                TVertexFunc.setVertexState(v, "false");
                img = CImageManager.getImage(product_type, false);
            } else {
                img = CImageManager.getImage(product_type, true);
            }
            try {
                Icon icon = new ImageIcon(img);
                synchronized (m_IconMap) {
                    m_IconMap.put(v, icon);
                }
                m_mainFrame.updateData();
            } catch(Exception e) {
                return;
            }

            
        }
    }

    /**
     * Each call starts a new thread running one TCheckVertexStateTask; the polling thread calls
     * this for every vertex in each round.
     */
    public void refreshDeviceState(String ip) {
        try {
            Thread mythread = new Thread(new TCheckVertexStateTask(ip));
            mythread.start();
        } catch (Exception e) {
              return;
        }
    }

    /**
     * Sets state as the status of each existing edge between src and a neighbor that SNMP lists on
     * the given port.
     */
    public void checkEdgeState(String src, int port, String state) {


            Vertex v = getVertex(src);
            if (v == null) {
                return;
            }
            ArrayList<PortIpObject> list = TSnmpCommand.getPortNeighborArrayList(src, port);
            for (int i = 0; i < list.size(); i++) {
                PortIpObject pair = list.get(i);
                Vertex opsV = getVertex(pair.ip);
                Edge edge = v.findEdge(opsV);
                if (edge != null){
                  TVertexFunc.setEdgeStatus(edge, state);
                }
            }
    }


    public void removeIconMap(Vertex v) {
        if (v == null) {
            return;
        }
        m_IconMap.remove(v);
    }

    /**
     * Replaces an existing icon to match the current state; a vertex with no icon yet, or with a
     * null state, is left alone. Only exactly "true" gives the up image, so any other non-null
     * state shows as down.
     */
    public void checkIconToMap(Vertex v) {

        if (m_IconMap.get(v) == null) {
            return;
        }

        String state = TVertexFunc.getVertexState(v);
        if (state == null) {
            return;
        }

        String product_type = TVertexFunc.getVertexProductType(v);
        if (product_type == null) {
            product_type = "";
        }

        Image img;
        if (state.compareTo("true") == 0) {
            img = CImageManager.getImage(product_type, true);
        } else {
            img = CImageManager.getImage(product_type, false);
        }
        try {
            Icon icon = new ImageIcon(img);
            // The polling round's threads change the map at the same time, one at a time here.
            synchronized (m_IconMap) {
                m_IconMap.remove(v);
                m_IconMap.put(v, icon);
            }
            m_mainFrame.updateData();
        } catch(Exception e) {
            return;
        }
    }

    public HashMap<Vertex,Icon> getIconMap() {
        return m_IconMap;
    }

    public DiscoveryCfg getDiscoveryCfg() {
        return m_DiscoveryCfg;
    }

    public TaskCfg getTaskCfg() {
        return m_TaskCfg;
    }

    public Graph getGraph() {
        return m_Graph;
    }

    /**
     * Starts from a random point inside the topology area and keeps it when posstr is null or does
     * not split into exactly two comma-separated parts. Otherwise "120.5,40" becomes (120.5,
     * 40.0); the parts are parsed as float, so a non-numeric part throws NumberFormatException.
     */
    public Coordinates parsePosition(String posstr) {
        Dimension dim = m_mainFrame.getTopoDim();

        Coordinates coord = new Coordinates((Math.random()*dim.getWidth()), (Math.random()*dim.getHeight()));

        if (posstr == null) {
            return coord;
        }
        
        String parseStr[] = posstr.split(",");
        if (parseStr.length == 2) {
        	double x = Float.parseFloat(parseStr[0]);
        	double y = Float.parseFloat(parseStr[1]);
        	coord.setLocation(x,y);
        }
        
        return coord;
    }

    public void setDiscoveryCfg(DiscoveryCfg cfg) {
        m_DiscoveryCfg = cfg;
    }

    /**
     * Copies the four fields into the existing object instead of swapping the reference, so anyone
     * holding it from getTaskCfg sees the new values.
     */
    public void setTaskCfg(TaskCfg cfg) {
        m_TaskCfg.autoPollingAlive = cfg.autoPollingAlive;
        m_TaskCfg.autoPollingTime = cfg.autoPollingTime;
        m_TaskCfg.pollingFunction = cfg.pollingFunction;
        m_TaskCfg.pingTime = cfg.pingTime;
    }
    
    /**
     * Replaces the content with a copy of g. Vertices are copied first because each edge copy is
     * made between the vertices equivalent to its endpoints in m_Graph; an edge that fails to copy
     * is dropped without notice. Each copied vertex gets its icon through addIconToMap.
     */
    public void setGraph(Graph g)
    {
    	m_Graph.removeAllEdges();
    	m_Graph.removeAllVertices();
    	m_IconMap.clear();
    	Iterator iter = g.getVertices().iterator();
    	while (iter.hasNext()){
    		Vertex v = (Vertex) iter.next();
    		v = (Vertex)v.copy(m_Graph);
    		addIconToMap(v);
    	}
    	Iterator eiter = g.getEdges().iterator();
    	while(eiter.hasNext()){
    		Edge e = (Edge)eiter.next();
    		try {
    		e.copy(m_Graph);
    		} catch(Exception ex) {
    			
    		}
    	}
    }

    /**
     * Returns false when either label has no vertex, both labels name the same vertex, or the
     * graph's constraints reject the edge; the frame is refreshed only on success.
     */
    public boolean addGraphEdge(String src, String dest) {

        Vertex srcV = getVertex(src);
        Vertex destV = getVertex(dest);

        if (srcV == null) {
            return false;
        }
        if (destV == null) {
            return false;
        }

        if (srcV == destV) return false;

        UndirectedSparseEdge edge = new UndirectedSparseEdge(srcV, destV);
        try {
        	m_Graph.addEdge(edge);
        	m_mainFrame.updateData();
        	return true;
        } catch (ConstraintViolationException ce) {
        	return false;
        }
    }

    public boolean delGraphEdge(String src,String dest) {

        Vertex srcV = getVertex(src);
        Vertex destV = getVertex(dest);

        if (srcV == null) {
            return false;
        }
        if (destV == null) {
            return false;
        }

        // findEdge yields one edge between the two vertices, so only that edge is removed; the
        // method returns false when no edge exists.
        Edge edge = srcV.findEdge(destV);
        if( edge != null ){
        	try{
        		m_Graph.removeEdge(edge);
        		m_mainFrame.updateData();
        		return true;
        	} catch(ConstraintViolationException ce) {
        		return false;
        	}
        }

        return false;
    }

    public boolean delGraphEdge(Edge edge) {


        if( edge != null ){
        	try{
        		m_Graph.removeEdge(edge);
        		m_mainFrame.updateData();
        		return true;
        	} catch(ConstraintViolationException ce) {
        		return false;
        	}
        }

        return false;
    }

    /**
     * Returns the argument, not the copy placed in m_Graph when v was not already there, so a
     * caller needing the graph's own vertex must look it up by label. No device-limit check is
     * made here.
     */
    public Vertex addDeviceToMap(Vertex v) {
    	if (v == null){
    		return null;
    	} else if (m_Graph.getVertices().contains(v)) {
    		addIconToMap(v);
    	} else {
    		Vertex cv = (Vertex) v.copy(m_Graph);
    		addIconToMap(cv);
    	}
    	
    	return v;
    }

    public void removeDeviceFromMap(Vertex item) {
    	if (item == null){
    		return;
    	} else if (m_Graph.getVertices().contains(item)) {
    		removeIconMap(item);
    		m_Graph.removeVertex(item);
    		m_mainFrame.updateData();
    	}
        
    }

    /**
     * Starts one thread per address from start to end inclusive. The wait dialog's count starts at
     * the number of addresses; each task, or each failed start, decrements it once.
     */
    public void fetchLldpNeighborData() {

    	TWaitDialog waitdlg = new TWaitDialog(m_mainFrame,"Waitting for discovery ...", false, new BigInteger(1, m_DiscoveryCfg.ipEndAddress).subtract(new BigInteger(1, m_DiscoveryCfg.ipStartAddress)).intValue() + 1);
        (new Thread(waitdlg)).start();

        String startip = m_DiscoveryCfg.getStartIpAddress();
        String endip = m_DiscoveryCfg.getEndIpAddress();
        while(DiscoveryCfg.CompareIpValue(startip, endip) <= 0) {

            try{
                Thread mythread = new Thread(new TFetchLldpData(startip));
                mythread.start();
            } catch (IllegalThreadStateException e) {
                m_mainFrame.sendToDebugPane(e.toString());
                TWaitDialog.removeCount();
            } catch (Exception e) {
            	m_mainFrame.sendToDebugPane(e.toString());
            	TWaitDialog.removeCount();
            }
            if (DiscoveryCfg.CompareIpValue(startip, endip) == 0) break;
            startip = DiscoveryCfg.IncreaseIpValue(startip);
        }

    }

    /**
     * Polling loop: each round, while auto polling is on, advances the progress bar and starts a
     * state check per vertex; exceptions from a round are swallowed so the loop keeps going.
     */
    class TStateRunnable implements Runnable{

        public TStateRunnable() {
        }

        public void run() {
            do {
                try {

                    if (m_TaskCfg.autoPollingAlive) {

                        m_mainFrame.incProgressBar();

                        Iterator iter = getGraph().getVertices().iterator();
                        while (iter.hasNext()) {
                            Vertex v = (Vertex) iter.next();
                            String ip = TVertexFunc.getVertexLabel(v);
                            refreshDeviceState(ip);
                            m_mainFrame.updateData();
                        }

                    }
                } catch(Exception e) {

                }

                try {
                    // autoPollingTime is in seconds, e.g. 30 sleeps 30000 ms. The sleep and the
                    // status line below run even when polling is off, so the vertex and edge
                    // counts stay current.
                    Thread.sleep(m_TaskCfg.autoPollingTime * 1000);
                } catch (Exception e) { }
                m_mainFrame.setGraphDetail("Vertex:" + m_Graph.getVertices().size() + " Edge:" + m_Graph.getEdges().size());
                m_mainFrame.refreshWindow();
            } while (true);
        }
    }

    class TFetchLldpData implements Runnable{

        private String ipaddress;
        public TFetchLldpData(String ip) {
            ipaddress = ip;
        }

        /**
         * Adds each space-separated address in every non-null neighbor entry as a device if it is
         * unknown, then links selfV to it with a "linkup" edge; an edge the graph rejects is
         * logged. Returns true when the array is non-null and non-empty, even if every entry is
         * null.
         */
        public boolean getNeighborIp(Vertex selfV) {

            boolean rvalue = false;

            if (selfV == null) {
                return false;
            }
            String port_ip_array[] = TSnmpCommand.getNeighborArray(TVertexFunc.getVertexLabel(selfV));
            if (port_ip_array == null) {
                return false;
            }
            for (int index = 0; index < port_ip_array.length; index++) {
                if (port_ip_array[index] != null) {
                    String nei_ipaddress[];
                    nei_ipaddress = port_ip_array[index].split(" ");
                    for (int nindex = 0; nindex < nei_ipaddress.length; nindex++) {

                        Vertex neiV = getVertex(nei_ipaddress[nindex]);
                        if (neiV == null){
                        	neiV = addNewDevice(nei_ipaddress[nindex],true);
                        }
                        try {
                        	if (neiV != null && selfV != neiV){
                        		UndirectedSparseEdge edge = new UndirectedSparseEdge(selfV, neiV);
                        		TVertexFunc.setEdgeStatus(edge, "linkup");
                        		m_Graph.addEdge(edge);
                        	}
                        } catch (ConstraintViolationException ce) {
                        	m_mainFrame.sendToDebugPane(ce.toString());
                        } 

                    }
                }

                rvalue = true;
            }
            return rvalue;
        }

        /**
         * Reuses the vertex with this label or makes a new one, then sets its label, its state
         * and, when absent, a random position. Only a vertex not yet in the graph is checked
         * against the license limit using the current vertex count; if it is refused, null is
         * returned and the vertex is not added.
         */
        public Vertex addNewDevice(String label, boolean state) {


            Dimension dim = m_mainFrame.getTopoDim();
            Vertex v = getVertex(label);
            if(v == null){
            	v = new SparseVertex();
            }
            if (v == null) return null;
            TVertexFunc.setVertexLabel(v, label);
            if (state) {
                TVertexFunc.setVertexState(v, "true");
            } else {
                TVertexFunc.setVertexState(v, "false");
            }
            
            if (TVertexFunc.getVertexPosision(v) == null) {
                TVertexFunc.setVertexPosision(v, Math.random() * dim.getWidth() + "," + Math.random() * dim.getHeight());
            }
            
            // Looked up again by label to tell a vertex created above from one already in the
            // graph.
            if (TDeviceManager.this.getVertex(label) == null) {
                if (!LicenseCheck.checkDeviceRestrict(TDeviceManager.this.m_Graph.getVertices().size())) {
                    return null;
                }
                TDeviceManager.this.m_Graph.addVertex(v);
                TDeviceManager.this.addIconToMap(v);
            }

            if (m_mainFrame.findTreeNode(label) == null) {
                m_mainFrame.addToTreeUI(label);
            }

            return v;
        }

        /**
         * Sets the product type after the vertex is added, then checkIconToMap swaps the icon,
         * since addIconToMap ran before this type was set.
         */
        public Vertex addNewDevice(String label, boolean state, String product_type) {
            Vertex v = addNewDevice(label, state);
            if (v == null) {
                return null;
            }

            TVertexFunc.setVertexProductType(v, product_type);
            checkIconToMap(v);
            return v;
        }

        public void run() {

            try {
	                int iSwitchPortNum = TSnmpCommand.getPortNum(ipaddress);
	                // A port count of -1, or a null product type below, skips this address.
	                if (iSwitchPortNum != -1) {
	
	                    String product_type = TSnmpCommand.getProductType(ipaddress);
	                    System.out.println(product_type);
	                    // One discovery thread at a time changes the graph, which is not thread-safe.
	                    if (product_type != null) synchronized (TDeviceManager.this) {
	                    	Vertex selfV = addNewDevice(ipaddress, true, product_type);
	                        if (selfV != null) {
	                            getNeighborIp(selfV);
	                        }
	                    }
	                }
	            } catch (Exception e) {
	            	m_mainFrame.sendToDebugPane(e.toString());
	            }
            
                
            
            // Reached on every path, including caught exceptions, so the wait dialog's count drops
            // once per started task.
            TWaitDialog.removeCount();
        }
        

    }


    class TCheckVertexStateTask implements Runnable{

        String ip;

        public TCheckVertexStateTask(String ip) {
            this.ip = ip;
        }

        /**
         * When v is not alive, every incident edge becomes "linkdown". When it is alive, each edge
         * to a neighbor whose state is "true" (ignoring case) becomes "linkup" if the neighbor's
         * label is a key in this address's neighbor map, and "linkdown" otherwise; edges to other
         * neighbors keep their status.
         */
        public void checkEdgeState(Vertex v) {

            if (v == null) {
                return;
            }


            boolean isAlive = TVertexFunc.isVertexAlive(v);
            Iterator ei = v.getIncidentEdges().iterator();
            while (ei.hasNext()) {
                Edge e = (Edge) ei.next();
                if (e == null) continue;
                if( isAlive ){

                  HashMap<String,PortIpObject> neighborMap = TSnmpCommand.getNeighborHashMap(ip);

                  Vertex opsV = e.getOpposite(v);
                  if (opsV == null) continue;
                  String opsIP = TVertexFunc.getVertexLabel(opsV);
                  String opsState = TVertexFunc.getVertexState(opsV);
                  if (opsState != null && opsState.compareToIgnoreCase("true") == 0) {
                      if (neighborMap.get(opsIP) != null) {
                          TVertexFunc.setEdgeStatus(e, "linkup");
                      } else {
                          TVertexFunc.setEdgeStatus(e, "linkdown");
                      }
                  }
                }else {
                  TVertexFunc.setEdgeStatus(e, "linkdown");
                }
            }
        }

        /**
         * An unknown label ends the task. Polling functions other than ping and SNMP leave the
         * vertex unchanged.
         */
        public void run() {
            Vertex v = getVertex(ip);
            if (v == null) {
                return;
            }

            // 2: ping polling
            if (m_TaskCfg.pollingFunction == GLOBALVALUE.INT_SYSTEM_POLLING_PING) {
                try {
                    // pingTime is in seconds, e.g. 2 gives a 2000 ms timeout; an unknown host or
                    // an I/O error counts as unreachable.
                    if ( InetAddress.getByName(this.ip).isReachable( m_TaskCfg.pingTime * 1000) == true) {
                        TVertexFunc.setVertexState(v, "true");
                        checkIconToMap(v);
                        checkEdgeState(v);
                        return;
                    }
                } catch (UnknownHostException e) { } catch (IOException e) { }
                // Only a change from alive to down updates the state, icon and edges; a device
                // that is already down is left as it is.
                if (TVertexFunc.isVertexAlive(v)) {
                    TVertexFunc.setVertexState(v, "false");
                    checkIconToMap(v);
                    checkEdgeState(v);
                    return;
                }
                return;
            }

            // 1: SNMP polling
            if (m_TaskCfg.pollingFunction == GLOBALVALUE.INT_SYSTEM_POLLING_SNMP) {
                int iSwitchPortNum = TSnmpCommand.getPortNum(this.ip);
                if (iSwitchPortNum != -1) {
                    TVertexFunc.setVertexState(v, "true");
                    checkIconToMap(v);
                    checkEdgeState(v);
                } else {
                    if (TVertexFunc.isVertexAlive(v)) {
                        TVertexFunc.setVertexState(v, "false");
                        checkIconToMap(v);
                        checkEdgeState(v);
                    }
                }
                return;
            }

        }

    }




}
