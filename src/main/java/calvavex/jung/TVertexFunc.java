/*
 * Stores and reads string attributes on JUNG vertices and edges through their user-data maps under
 * fixed keys: label, state, product_type, locate and option on vertices, and edge_state and option
 * on edges. Every setter stores nothing and returns false when the element or the value is null.
 * Every getter returns null for a null element or a missing key. Values are stored with
 * UserData.SHARED, so a copied element refers to the same value object.
 */
package calvavex.jung;

import edu.uci.ics.jung.graph.ArchetypeEdge;
import edu.uci.ics.jung.graph.ArchetypeVertex;
import edu.uci.ics.jung.utils.UserData;

public class TVertexFunc {
	
	/**
	 * 功能描述：设置 顶点标签
	 */ 
    public static boolean setVertexLabel(
    		ArchetypeVertex v, 
    		String label    		
        	)
    {
    	boolean ret = false;
    	if(v != null && label != null)
    	{ 
    		// The label also serves as the device's identity elsewhere, for example in the
    		// duplicate check and the dialogs opened by its text.
    		v.setUserDatum("label", label, UserData.SHARED);
    		ret = true;
    	}
    	return ret;
    }
    /**
     * 功能描述：获取顶点标签
     */ 
    public static String getVertexLabel(		
    		ArchetypeVertex v 
        	)
    {
    	String label = null;
    	if(v != null)
    	{ 
    		// The stored value is cast to String, so a non-String value under this key would throw
    		// ClassCastException.
    		label = (String)v.getUserDatum("label");
    	}
    	return label;    	
    }
    /**
     * 功能描述：设置顶点状态
     */ 
    public static boolean setVertexState(
    		ArchetypeVertex v, 
    		String state
        	)
    {
    	boolean ret = false;
    	if(v != null && state != null)
    	{ 
    		v.setUserDatum("state", state, UserData.SHARED);
    		ret = true;
    	}
    	return ret;
    }
    /**
     * 功能描述： 获取顶点状态
     */ 
    public static String getVertexState(
    		ArchetypeVertex v 
        	)
    {
    	String state = null;
    	if(v != null)
    	{ 
    		state = (String)v.getUserDatum("state");
    	}
    	return state;    	
    }
    /**
     * 功能描述： 节点是否活动状态
     */ 
    public static boolean isVertexAlive(		
    		ArchetypeVertex v 
        	)
    {
		boolean ret = false;

		String state = getVertexState(v);
		if(state != null)
		{
			
	        // Only "true", in any letter case, counts as alive. A null state, "false" or any other
	        // text gives false.
	        if(state.compareToIgnoreCase("true") == 0)
	        { 
	            ret = true;
			}
		}
		return ret;
    }
    /**
     * 功能描述： 设置产品型号
     */ 
    public static boolean setVertexProductType(		
    		ArchetypeVertex v, 
    		String productType
        	)
    {
    	boolean ret = false;
    	if(v != null && productType != null)
    	{ 
    		v.setUserDatum("product_type", productType, UserData.SHARED);
    		ret = true;
    	}
    	return ret;
    }
    /**
     * 功能描述：获取产品型号
     */ 
    public static String getVertexProductType(		
    		ArchetypeVertex v 
        )
	{
		String productType = null;
		if(v != null)
    	{ 
			productType = (String)v.getUserDatum("product_type");
		}
		return productType;
    }
    /**
     * 功能描述：设置连接状态
     */ 
    public static boolean setEdgeStatus(		
    		ArchetypeEdge e, 
    		String status
        	)
    {
    	boolean ret = false;
    	if(e != null && status != null)
    	{ 
    		// The edge paint function reads this key, and a value of "linkdown" in any case, or no
    		// value at all, draws the link red.
    		e.setUserDatum("edge_state", status, UserData.SHARED);
    		ret = true;
    	}
    	return ret;
    } 
    /**
     * 功能描述：返回连接状态
     */ 
    public static String getEdgeStatus(		
    		ArchetypeEdge e 
        	)
    {
    	String status = null;
    	if(e != null)
    	{ 
    		status = (String)e.getUserDatum("edge_state");
    	}
    	return status;
    }
    /**
     * 功能描述：设置位置信息
     */ 
    public static boolean setVertexPosision(		
    		ArchetypeVertex v, 
    		String positon
        	)
    {
    	boolean ret = false;
    	if(v != null && positon != null)
    	{ 
    		// The editing plugin writes this as integer coordinates joined by a comma, for example
    		// "120,45" for a point at x 120.7 and y 45.2, since the casts drop the fractions.
    		v.setUserDatum("locate", positon, UserData.SHARED);
    		ret = true;
    	}
    	return ret;
    } 
    /**
     * 功能描述：获得位置信息。位置信息由字符串表示。
     */ 
    public static String getVertexPosision(		
    		ArchetypeVertex v 
        	)
    {
    	String position = null;
    	if(v != null)
    	{
    		position = (String)v.getUserDatum("locate");
    	}
    	return position;    	
    }
    /**
     * 功能描述：设置顶点选项
     */ 
    public static boolean setVertexOption(
    		ArchetypeVertex v, 
    		String option    		
        	)
    {
    	boolean ret = false;
    	if(v != null && option != null)
    	{ 
    		v.setUserDatum("option", option, UserData.SHARED);
    		ret = true;
    	}
    	return ret;
    }
    /**
     * 功能描述：获取顶点选项
     */ 
    public static String getVertexOption(		
    		ArchetypeVertex v 
        	)
    {
    	String option = null;
    	if(v != null)
    	{ 
    		option = (String)v.getUserDatum("option");
    	}
    	return option;    	
    }    
    /**
     * 功能描述：设置连线选项
     */ 
    public static boolean setEdgeOption(
    		ArchetypeEdge e, 
    		String option    		
        	)
    {
    	boolean ret = false;
    	if(e != null && option != null)
    	{ 
    		// Vertices and edges both use the key "option", but each element has its own map, so
    		// the values never mix.
    		e.setUserDatum("option", option, UserData.SHARED);
    		ret = true;
    	}
    	return ret;
    }
    /**
     * 功能描述：获取连线选项
     */ 
    public static String getEdgeOption(		
    		ArchetypeEdge e 
        	)
    {
    	String option = null;
    	if(e !=null)
    	{ 
    		option = (String)e.getUserDatum("option");
    	}
    	return option;    	
    }
    
}
