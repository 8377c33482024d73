/*
 * Mouse handler for the topology view that replaces JUNG's default picking and editing plugins
 * with the project's own and shows a mode-selection popup on a middle-button press. The plugins
 * keep a reference to this object rather than to the panel, and they ask for the panel through
 * getParent only when they need it. Switching to editing mode removes the other plugins, adds the
 * editing plugin and asks the panel for its static layout.
 */
package calvavex.jung;

import edu.uci.ics.jung.visualization.control.AnimatedPickingGraphMousePlugin;
import edu.uci.ics.jung.visualization.control.CrossoverScalingControl;
import edu.uci.ics.jung.visualization.control.EditingModalGraphMouse;
import edu.uci.ics.jung.visualization.control.ModalGraphMouse.Mode;
import edu.uci.ics.jung.visualization.control.RotatingGraphMousePlugin;
import edu.uci.ics.jung.visualization.control.ScalingGraphMousePlugin;
import edu.uci.ics.jung.visualization.control.ShearingGraphMousePlugin;
import edu.uci.ics.jung.visualization.control.TranslatingGraphMousePlugin;

import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import calvavex.TopologyPanel;

public class TEditingModalGraphMouse extends EditingModalGraphMouse{
	
    private TopologyPanel parent;
    /* 
     * 编辑菜单
     */
    private JPopupMenu popup;
    /**
     * 功能描述：获得父函数
     */
    public TopologyPanel getParent()
    {
        return this.parent;
    }
    /**
     * 功能描述：初始化mode菜单
     */ 
    public void initModeMenu()
    {
        popup = new JPopupMenu();
        JMenu modeMenu = new JMenu("Mode Select");
        // Adding an item moves it out of the library's mode menu, because a Swing component has
        // only one parent. The count therefore shrinks on each pass and index 0 is always the next
        // item.
        JMenu jm = getModeMenu();
        while(jm.getItemCount() > 0)
        {
            modeMenu.add(jm.getItem(0));
        }
        popup.add(modeMenu);
    }    
    /**
     * 功能描述：构造函数
     */ 
    public TEditingModalGraphMouse()
    {
    	// This constructor leaves parent null, so the panel-dependent step in setEditingMode is
    	// skipped.
    	super();
        initModeMenu();        
    }
    
    public TEditingModalGraphMouse(TopologyPanel parent) {
        super();
        initModeMenu();
        this.parent = parent;
    }

    /**
     * 功能描述：重新加载插件
     */ 
    protected void loadPlugins() 
    {
        // Both custom plugins get this object so they can reach the panel and main frame later
        // through getParent.
        pickingPlugin = new TPickingGraphMousePlugin(this);
        animatedPickingPlugin = new AnimatedPickingGraphMousePlugin();
        translatingPlugin = new TranslatingGraphMousePlugin(
            MouseEvent.BUTTON1_MASK);
        scalingPlugin = new ScalingGraphMousePlugin(
            new CrossoverScalingControl(), 0, in, out);
        rotatingPlugin = new RotatingGraphMousePlugin();
        shearingPlugin = new ShearingGraphMousePlugin();
        editingPlugin = new TEditingGraphMousePlugin(this);
        // Only the scaling plugin is added here, and the editing mode is chosen as the start mode.
        add(scalingPlugin);
        setMode(Mode.EDITING);
    }
    /**
     * 功能描述：鼠标按下
     */ 
    public void mousePressed(MouseEvent e) {
        super.mousePressed(e);
        // The library's handling runs first, then the mode popup opens at the press point.
        if((e.getModifiers() & MouseEvent.BUTTON2_MASK) > 0)
        {
            popup.show(e.getComponent(), e.getX(), e.getY());
        }
    }
    /**
     * 功能描述：编辑模式
     */ 
    protected void setEditingMode()
    {
        remove(pickingPlugin);
        remove(animatedPickingPlugin);
        remove(translatingPlugin);
        remove(rotatingPlugin);
        remove(shearingPlugin);
        add(editingPlugin);
        
        TopologyPanel panel = this.getParent();
        if(panel != null)
        {
        	// The panel is null when the no-argument constructor was used.
        	panel.layoutStaticLayout();
        }
        
        
    }
}
