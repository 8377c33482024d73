package welmevo;

/**
* SnmpLib class provides a simple interface to get and walk elements in an
* SNMP agent.
*
*/

public interface SnmpLibInterface {
	/**
	 * Set the host name of the snmp agent that will be queried
	 * 
	 * @param hostame
	 *            The host name or IP address to query
	 */
	public void setHost(String hostame);

	/**
	 * Return the host name or IP address of the snmp agent that will be queried
	 * 
	 * @return Host name or IP address
	 */
	public String getHost();

	/**
	 * Set the request port of the snmp agent
	 * 
	 * @param port
	 *            New port number
	 */
	public void setPort(int port);

	/**
	 * Get the getRequest port of the snmp agent
	 * 
	 * @return Port number
	 */
	public int getPort();

}
