/*
 * Holds the attraction and repulsion factors for an FR layout, both defaulting to 0.75 and
 * settable together through the constructor or setter.
 */
package calvavex.conf;

public class FRLayoutCfg{
    
    public double attractFactor;
    public double repulseFactor;
    
    public FRLayoutCfg(){
        attractFactor = 0.75;
        repulseFactor = 0.75;
    }
    
    public FRLayoutCfg(double attract,double repulse){
        attractFactor = attract;
        repulseFactor = repulse;
    }
    
    public void setFRLayoutCfg(double attract,double repulse){
        attractFactor = attract;
        repulseFactor = repulse;
    }
    
}
