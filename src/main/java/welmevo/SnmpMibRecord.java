package welmevo;

/**
 * One object read from a MIB file: "name ... ::= { parent number }". The tree shows it as
 * "name (oid)".
 */
public class SnmpMibRecord {
	public String name;
	public String parent;
	public int number;
	/**
	 * Dotted OID without a leading dot; null until the parent is known.
	 */
	public String oid;
	public boolean isObjectType;
	/**
	 * Set by the parser for an OBJECT-TYPE that is not a table; cleared when the parent turns out
	 * to be an OBJECT-TYPE (a table row or column).
	 */
	public boolean isScalar;

	public String toString() {
		return name + " (" + oid + ")";
	}
}
