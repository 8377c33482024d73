/*
 * Holds a tree whose root carries no label and has one child node; the tree exists only after
 * createTree runs, so getTree returns null before then.
 */
package dalrito.uipanel_basics;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

class DeviceTree extends JPanel{
	
	private DefaultMutableTreeNode root;
    private JTree tree;

	public DeviceTree() {
	}
	
	public JTree getTree() {
        return tree;
    }
	
	public void createTree() {
		root = new DefaultMutableTreeNode();
	    tree = new JTree(root);
	    DefaultMutableTreeNode Basics = new DefaultMutableTreeNode("XXXXXXXXXXX");
	    root.add(Basics);
	}
}
