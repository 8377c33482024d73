package calvavex.conf;

import calvavex.GLOBALVALUE;

/**
 * Settings for automatic polling of devices.
 */
public class TaskCfg {
    
    public int autoPollingTime;
    public boolean autoPollingAlive;
    public int pollingFunction;
    public int  pingTime;
    
	/** Creates a new instance of TaskCfg */
    public TaskCfg() {
        autoPollingTime = 5;
        autoPollingAlive = true;
        pollingFunction = GLOBALVALUE.INT_SYSTEM_POLLING_SNMP;
		pingTime = 2;
    }
    
    public TaskCfg(int autoPollingTime){
        // The other fields keep Java defaults here: autoPollingAlive false, pollingFunction 0,
        // pingTime 0.
        this.autoPollingTime = autoPollingTime;
    }
}
