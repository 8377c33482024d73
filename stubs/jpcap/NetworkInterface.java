// Stand-in for the packet-capture library's network interface record (the real one has a native
// part that no registry serves): only the fields the filter dialog reads.
package jpcap;

/**
 * One interface of this machine, as JpcapCaptor.getDeviceList lists it.
 */
public class NetworkInterface {

    /** text shown for the interface */
    public String description;

    /** the interface's addresses with their masks */
    public NetworkInterfaceAddress[] addresses;

}
