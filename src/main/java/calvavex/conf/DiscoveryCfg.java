/*
 * Holds the address range a discovery scan covers, both as a prefix string with start and end host
 * numbers and as four-byte start and end addresses resolved through InetAddress. The prefix-based
 * constructor and setter rebuild both forms, while the string setters update only the byte arrays,
 * which the getters turn back into dotted text. Static helpers compare two addresses and step an
 * address forward for walking the range.
 */
package calvavex.conf;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Sets which Ip range should be discovered.
 */
public class DiscoveryCfg {
    
    public String prefixIP;
    
    public int ipStart;
    public int ipEnd;
    
    public byte ipStartAddress[] = {(byte)255,(byte)255,(byte)255,(byte)255};
    public byte ipEndAddress[] = {(byte)255,(byte)255,(byte)255,(byte)255};
    
	// Creates a new instance of DiscoveryCfg
    public DiscoveryCfg() {
        prefixIP = new String("255.255.255.");
        ipStart = 1;
        ipEnd = 255;
        
        ipStartAddress[3] = (byte)ipStart;
    }
    
    public DiscoveryCfg(String prefixIp, int start, int end) {
        prefixIP = prefixIp;
        ipStart = start;
        ipEnd = end;
        
        String tmp;
        int i=0;
        byte [] tmpAddr;
        
        try {
			// PrefixIP + ipStart
            tmp = prefixIP + ipStart;
            // A literal address resolves without a lookup while a host name triggers a name
            // lookup; an UnknownHostException is swallowed below, so if only the end fails the
            // start bytes are already updated.
            tmpAddr = InetAddress.getByName(tmp).getAddress();
            if(tmpAddr != null)
                for(i=0;i<tmpAddr.length;i++) {
                    ipStartAddress[i] = tmpAddr[i];
                }
			// PrefixIP + ipEnd
            tmp = prefixIP + ipEnd;
            tmpAddr = InetAddress.getByName(tmp).getAddress();
            if(tmpAddr != null)
                for(i=0;i<tmpAddr.length;i++) {
                    ipEndAddress[i] = tmpAddr[i];
                }
        } catch (UnknownHostException e) {
        }
    }
    
    /**
     * Returns true only when both addresses resolve; if the end fails, the start bytes have
     * already been overwritten and false is returned. The prefix and host numbers are left
     * unchanged.
     */
    public boolean setDiscoveryCfg(String start, String end) {
        try{
            int i=0;
            byte [] tmpAddr = InetAddress.getByName(start).getAddress();
            for(i=0;i<tmpAddr.length;i++) {
                ipStartAddress[i] = tmpAddr[i];
            }
            tmpAddr = InetAddress.getByName(end).getAddress();
            for(i=0;i<tmpAddr.length;i++) {
                ipEndAddress[i] = tmpAddr[i];
            }
            return true;
        }catch(UnknownHostException uhe){}
        return false;
    }
    
    public String getStartIpAddress(){
        String sIp="";
        try{
            // Yields "" if the array length is not one InetAddress accepts.
            sIp=InetAddress.getByAddress(ipStartAddress).getHostAddress();
        }catch(UnknownHostException ex){}
        return sIp;
    }
    
    public boolean setStartIpAddress(String sip){
        try{
            byte[] bip=InetAddress.getByName(sip).getAddress();
            for(int i=0;i<bip.length;i++) {
                ipStartAddress[i] = bip[i];
            }
            return true;
        }catch(UnknownHostException uhe){}
        return false;
    }
    
    public String getEndIpAddress(){
        String sIp="";
        try{
            sIp=InetAddress.getByAddress(ipEndAddress).getHostAddress();
        }catch(UnknownHostException ex){}
        return sIp;
    }
    
    public boolean setEndIpAddress(String eip){
        try{
            byte[] bip=InetAddress.getByName(eip).getAddress();
            for(int i=0;i<bip.length;i++) {
                ipEndAddress[i] = bip[i];
            }
            return true;
        }catch(UnknownHostException uhe){}
        return false;
    }
    
    /**
     * Same steps as the three-argument constructor, used to reconfigure an existing instance.
     */
    public void setDiscoveryCfg(String prefixIp, int start, int end) {
        prefixIP = prefixIp;
        ipStart = start;
        ipEnd = end;
        
        String tmp;
        int i=0;
        byte [] tmpAddr;
        
        try {
			// PrefixIP + ipStart
            tmp = prefixIP + ipStart;
            tmpAddr = InetAddress.getByName(tmp).getAddress();
            if(tmpAddr != null)
                for(i=0;i<tmpAddr.length;i++) {
                    ipStartAddress[i] = tmpAddr[i];
                }
			// PrefixIP + ipEnd
            tmp = prefixIP + ipEnd;
            tmpAddr = InetAddress.getByName(tmp).getAddress();
            if(tmpAddr != null)
                for(i=0;i<tmpAddr.length;i++) {
                    ipEndAddress[i] = tmpAddr[i];
                }
        } catch (UnknownHostException e) {
        }
    }
    
    /**
     *if (x y 0) x==y
     *else if (x y -1) x < y
     *else if (x y 1) x > y
     *returns 2 if an address cannot be resolved
     */
    public static int CompareIpValue(String ip1,String ip2){
        int ivalue1=0,ivalue2=0;
        try{
            byte[] bip1=InetAddress.getByName(ip1).getAddress();
            byte[] bip2=InetAddress.getByName(ip2).getAddress();
            Byte value1,value2;
            for(int index=0;index<bip1.length;index++){
                value1=bip1[index];
                value2=bip2[index];
                // Maps a signed byte to 0..255, e.g. byte -64 becomes 192, so octets above 127
                // compare as larger.
                if ((value1).byteValue()>=0) ivalue1=value1.byteValue();
                else ivalue1=value1.byteValue()+256;
                if (value2.byteValue()>=0) ivalue2=value2.byteValue();
                else ivalue2=value2.byteValue()+256;
                if ((ivalue1-ivalue2) < 0) return -1;
                else if ((ivalue1-ivalue2) > 0) return 1;
            }
            return 0;
        }catch(UnknownHostException ex){ return 2;}
    }
    
    /**
     *input a ip and increase its value and output it.
     */
    public static String IncreaseIpValue(String ip){
        String buffer=ip;
        // Byte value -1, which is how octet 255 reads as a signed byte.
        Byte MAX_VALUE= new Byte((byte)255);
        try {
            byte[] bip = InetAddress.getByName(ip).getAddress();
            if (bip != null) {
                Byte value;
                for (int index = (bip.length-1); index >= 0;index--) {
                    value = bip[index];
                    if (!value.equals(MAX_VALUE)){
                        value=(byte)(value.byteValue()+1);
                        bip[index]=value.byteValue();
                        break;
                    }else{
                        bip[index]=(byte)0;
                    }
                }
                buffer = InetAddress.getByAddress(bip).getHostAddress();
            }
        } catch (UnknownHostException e) { }
        // An unresolvable input comes back unchanged.
        return buffer;
    }
    
}
