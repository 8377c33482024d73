// Stand-in for the packet-capture library's captor (the real one has a native part that no
// registry serves): only getDeviceList, read from java.net.NetworkInterface.
package jpcap;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JpcapCaptor {

    /**
     * Lists the interfaces of this machine, each with its addresses and the masks built from their
     * prefix lengths. Two calls give the same order while the interfaces stay the same.
     */
    public static NetworkInterface[] getDeviceList() {
        try {
            List<NetworkInterface> devices = new ArrayList<NetworkInterface>();
            for (java.net.NetworkInterface ni : Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                NetworkInterface device = new NetworkInterface();
                device.description = ni.getDisplayName();
                List<InterfaceAddress> ias = ni.getInterfaceAddresses();
                device.addresses = new NetworkInterfaceAddress[ias.size()];
                for (int i = 0; i < ias.size(); i++) {
                    InetAddress address = ias.get(i).getAddress();
                    byte[] mask = new byte[address.getAddress().length];
                    for (int bit = 0; bit < ias.get(i).getNetworkPrefixLength(); bit++)
                        mask[bit / 8] |= 0x80 >>> (bit % 8);
                    device.addresses[i] = new NetworkInterfaceAddress();
                    device.addresses[i].address = address;
                    device.addresses[i].subnet = InetAddress.getByAddress(mask);
                }
                devices.add(device);
            }
            return devices.toArray(new NetworkInterface[devices.size()]);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
