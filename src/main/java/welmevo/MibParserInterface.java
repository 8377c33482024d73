package welmevo;

/**
 * Receives each parsed OID record, and each parse failure as a message.
 */
public interface MibParserInterface {
	/**
	 * This function is called when an OID object is identified
	 * 
	 * @param record
	 *            OID information contained in the MIB object.
	 */
	public void newMibParseToken(SnmpMibRecord record);

	/**
	 * This object is called when a parse error is encountered
	 * 
	 * @param error_msg
	 *            Error message
	 */
	public void parseMibError(String error_msg);

}
