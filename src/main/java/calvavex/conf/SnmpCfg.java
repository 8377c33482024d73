package calvavex.conf;

/**
 * Inital SnmpAgent parameters and connect to the Snmpable devices.
 */
public class SnmpCfg{
    
    /** String, which defines the read-community of the snmp-session to be
     * established.
     */
    public String community;
    
    /** Integer, which indentifies the used SNMP-version.
     * O holds for SNMPv1.
     * 1 holds for SNMPv2c.
     */
    public int version;
    
    /** Creates a new instance of SnmpCfg */
    public SnmpCfg() {
        // Read community "public" with version 0, which is SNMPv1 as described on the field.
        community="public";
        version=0;	//default:SNMPv1
    }
    
}
