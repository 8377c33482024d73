package allarix;

import java.util.Collection;

/**
 * This class encapsulate the data that will be returned when a snmp query is done.
 *
 */

public class SnmpRequest {

   /**
    * Untyped collection, so each element must be cast when read.
    */
   public Collection resultlist; // Contains a list of SnmpOidValuePair, each one representing a query on an object
   
}
