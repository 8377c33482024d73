/*
 * Pairs a port number with an IP string; the no-argument constructor marks it unset with port -1
 * and a null ip.
 */
package calvavex.conf;

public class PortIpObject{
    
    public int port;
    public String ip;
    
    public PortIpObject(){
        port = -1;
        ip = null;
    }
    
    public PortIpObject(int port,String ip){
        this.port = port;
        this.ip = ip;
    }
    
    public void setPortIpObject(int port,String ip){
        this.port = port;
        this.ip = ip;
    }
    
}
