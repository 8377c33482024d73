package welmevo;

import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The OID database of the loaded MIBs, filled by SnmpMibTreeBuilder: names and OIDs of the tree
 * nodes.
 */
public class SnmpOidSupport {
	private HashMap nameToNode = new HashMap();
	private HashMap oidToName = new HashMap();

	/**
	 * The node's user object must be a resolved SnmpMibRecord.
	 */
	void addNode(DefaultMutableTreeNode node) {
		SnmpMibRecord record = (SnmpMibRecord) node.getUserObject();
		nameToNode.put(record.name, node);
		oidToName.put(record.oid, record.name);
	}

	/**
	 * Returns "" for an OID that is not the exact OID of a loaded object.
	 */
	public String resolveMyOidName(String oid) {
		if (oid.startsWith("."))
			oid = oid.substring(1);
		String name = (String) oidToName.get(oid);
		return name == null ? "" : name;
	}

	public DefaultMutableTreeNode resolveMyOidNode(String name) {
		return (DefaultMutableTreeNode) nameToNode.get(name);
	}

	/**
	 * ".oid.0" (the instance to GET) for a scalar OBJECT-TYPE, ".oid.*" (a subtree to walk) for
	 * any other node, "" for null or a node that is not a MIB object.
	 */
	public String getNodeOidQuery(DefaultMutableTreeNode node) {
		if (node == null || !(node.getUserObject() instanceof SnmpMibRecord))
			return "";
		SnmpMibRecord record = (SnmpMibRecord) node.getUserObject();
		return "." + record.oid + (record.isScalar ? ".0" : ".*");
	}
}
