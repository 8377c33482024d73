package calvavex.conf;

/**
 * Save some program state for run any function.
 */
public class SystemCfg {
    
    /** path of internet Explorer browser*/
    public String explorer_path;
    
    /* This variable show system message */
    public boolean showDebug;
    
    public SystemCfg(){
        // The default is a fixed Windows path, and debug output starts off.
        explorer_path="C:\\Program Files\\Internet Explorer\\IEXPLORE.EXE";
        showDebug=false;
    }
}
