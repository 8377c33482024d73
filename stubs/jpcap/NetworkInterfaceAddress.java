// Stand-in for the packet-capture library's interface address record (the real one has a native
// part that no registry serves): only the fields the filter dialog reads.
package jpcap;

import java.net.InetAddress;

/**
 * One address of an interface and its subnet mask.
 */
public class NetworkInterfaceAddress {

    /** address of the interface */
    public InetAddress address;

    /** subnet mask of the address */
    public InetAddress subnet;

}
