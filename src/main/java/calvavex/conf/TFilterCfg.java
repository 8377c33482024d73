package calvavex.conf;

import jpcap.NetworkInterface;
import jpcap.NetworkInterfaceAddress;

/**
 *Save Filter parameter into a object.
 */
public class TFilterCfg {
    
    /** device of user used */
    public NetworkInterface device;
    
    /** ipaddress of device */
    public NetworkInterfaceAddress address;
    
    /** selected function type */
    public int funcType;
    
}
