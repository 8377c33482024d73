package calvavex.conf;

public class TrapAgentCfg{
    /* true if trapAgent is start , false if trapAgent is stop. */
    public boolean trapAgentAlive;
    
    /** Creates a new instance of TrapAgentCfg */
    public TrapAgentCfg(){
        // Starts true, so traps are shown from launch. False drops traps and silences printed
        // receiver errors.
        trapAgentAlive = true;
    }
}
