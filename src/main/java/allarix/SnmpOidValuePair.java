package allarix;

/**
 *SnmpOidValuePair object represents the answer from one SNMP object.
 *
 */
 
public class SnmpOidValuePair { 
      
    public String oid;     // Oid that was queried
    public String value_str;  // Value for this object expressed as string

  
    /**
     * A null oid or value_str is appended as the text "null".
     */
    public String toString() {

       StringBuffer msg = new StringBuffer("OID: ");
       msg.append(oid);
       msg.append(" Value: ");
       msg.append(value_str);
 
       return msg.toString();


    }

}
