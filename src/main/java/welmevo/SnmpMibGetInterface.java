package welmevo;

/**
 * Resolves an OID name to its numeric OID value.
 *
 */

public interface SnmpMibGetInterface {

    /**
     * The SnmpMibFunction implementation returns the OID without a leading dot.
     */
    public String getOidValue(String oidName);

}
