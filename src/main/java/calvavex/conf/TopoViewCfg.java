package calvavex.conf;

/**
 *Config about topoview properties. 
 */
public class TopoViewCfg{
    /**
     *If showLabel is true, then connect label to vertex.
     */
    public boolean showLabel;
    
    /**
     *If show true, then connect tooltip to vertex.
     */
    public boolean showToolTip;
    
    public boolean showVertexOption,showEdgeOption; //if show vertex/Edge option,then can use vertex/Edge properties. correntlly we set true.
    
    /**Creates new instance of TopoViewCfg*/
    public TopoViewCfg(){
        // All four options default to on.
        showLabel=true;
        showToolTip=true;
        showVertexOption=true;
        showEdgeOption=true;
    }    
    
}
