/*
 * Wraps a Hashtable from String keys to Object values and exposes get, put, containsKey, clear and
 * an Enumeration of the values. Hashtable rejects null keys and values with NullPointerException,
 * and the constructor is package-private.
 */
package dalrito.snmpmanager;

import java.util.Enumeration;
import java.util.Hashtable;

public class OidNameVariableHash {

	   private Hashtable<String, Object> hash;

	   OidNameVariableHash(){
	      hash = new Hashtable<String, Object>();
	   }

	   public Object get(String key){
	      return hash.get(key);
	   }

	   public void put(String key, Object value){
	      hash.put(key, value);
	   }
	   
	   public boolean containsKey(String key){
		  return hash.containsKey(key);  
	   }
	   public void clear(){
		  hash.clear();  
	   }
	   public Enumeration elements(){
		  return hash.elements();
	   }

	}
