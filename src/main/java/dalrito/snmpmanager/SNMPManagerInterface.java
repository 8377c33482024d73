/*
 * Declares the reads, SET calls and key-to-OID lookup that SNMPManager provides, so callers can
 * depend on this narrower type.
 */
package dalrito.snmpmanager;

public interface SNMPManagerInterface {

	public void setMyMibEntry(String type,String clsName,String value);
	public void setMyMibEntry(String type,String clsName,int value);
  
	public String getValue(String oid);

	public int getIntValue(String oid);
	
	public String getOid(String key);
}
