/*
 * Holds the radius for a circle layout, defaulting to 100 and replaceable through the constructor
 * or setter.
 */
package calvavex.conf;

public class CircleLayoutCfg{
    
    public double radius;
    
    public CircleLayoutCfg(){
        radius = 100;
    }
    
    /**
     *set circleLayout radius
     */
    public CircleLayoutCfg(double r){
        radius = r;
    }
    
    public void setCircleLayoutCfg(double r){
        radius=r;
    }
    
}
