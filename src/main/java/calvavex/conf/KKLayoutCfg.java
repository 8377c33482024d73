/*
 * Holds KK layout settings, a gravity flag plus distance and length factors, defaulting to true,
 * 0.5 and 0.9; the second constructor and the setter replace all three at once.
 */
package calvavex.conf;

public class KKLayoutCfg{
    
    public boolean gravity;		//default=true
	public double distanceFactor;	//default=0.5
	public double lengthFactor;	//default=0.9
    
    public KKLayoutCfg(){
        gravity = true;
        distanceFactor = 0.5;
        lengthFactor = 0.9;
    }
    
    public KKLayoutCfg(boolean g,double distance,double length){
        gravity = g;
        distanceFactor = distance;
        lengthFactor = length;
    }
    
    public void setKKLayoutCfg(boolean g,double distance,double length){
        gravity = g;
        distanceFactor = distance;
        lengthFactor = length;
    }
    
}
