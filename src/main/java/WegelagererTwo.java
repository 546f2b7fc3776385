/*
 * Sets up the middle obstacle, between One and Three: each newly touched monster loses 3 speed and
 * 2 life, for a cost of 300.
 */
import greenfoot.GreenfootImage;

public class WegelagererTwo extends Wegelagerer
{
    public WegelagererTwo()
    {
        Speed = 3;
        Live = 2;
        kosten = 300;
        sound = TeD_World.M_WEGLAGER_Z2;
        
        GreenfootImage g[] = new GreenfootImage[3];
        g[0] = TeD_World.B_WEGLAGER_Z2_1;
        g[1] = TeD_World.B_WEGLAGER_Z2_1;
        g[2] = TeD_World.B_WEGLAGER_Z2_1;
        
        animation = new Animation(3,g,500);        
    }
}
