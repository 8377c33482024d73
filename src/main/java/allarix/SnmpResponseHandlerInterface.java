package allarix;

/**
 * This contains the function that should be implemented by any class that is to handle SNMP query results.
 * 
 *
 */

public interface SnmpResponseHandlerInterface {



  /**
   * Function that is  called when a response from one object is received.
   * @param oid_value The result received
   */
  public void responseReceived (SnmpOidValuePair oid_value);


  /**
   * This function will be called to provide statistics about the current snmp request
   * @param success_count The number of objects that have been correctly received
   * @param error_count The number of error occurring in the query
   * @param timetaken Total time taken for the request
   */
  public void requestStats (int success_count, int error_count, long timetaken);

}
