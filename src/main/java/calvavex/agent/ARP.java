package calvavex.agent;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;

/**
 * Resolves an IP address to its hardware (MAC) address.
 */
public class ARP {

    /** the system's neighbour table (Linux): IP, HW type, flags, HW address, mask, device */
    private static final String ARP_TABLE = "/proc/net/arp";

    /** flag of a complete entry in the neighbour table */
    private static final int ATF_COM = 0x02;

    /**
     * Returns the MAC of the interface that owns ip, or else the MAC that the neighbour table holds
     * for ip. Throws when neither knows the address (the loopback interface has no MAC).
     */
    public static byte[] arp(InetAddress ip) throws IOException {
        NetworkInterface ni = NetworkInterface.getByInetAddress(ip);
        if (ni != null) {
            byte[] mac = ni.getHardwareAddress();
            if (mac == null)
                throw new IOException(ni.getName() + " has no hardware address");
            return mac;
        }

        BufferedReader reader = new BufferedReader(new FileReader(ARP_TABLE));
        try {
            // the first line is the header
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                if (fields[0].equals(ip.getHostAddress())
                        && (Integer.decode(fields[2]).intValue() & ATF_COM) != 0) {
                    String[] octets = fields[3].split(":");
                    byte[] mac = new byte[octets.length];
                    for (int i = 0; i < octets.length; i++)
                        mac[i] = (byte) Integer.parseInt(octets[i], 16);
                    return mac;
                }
            }
        } finally {
            reader.close();
        }
        throw new IOException(ip.getHostAddress() + " is not in the neighbour table");
    }

}
