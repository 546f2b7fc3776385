/*
 * Sets up the strongest obstacle: each newly touched monster loses 4 speed and 3 life, and 500 is
 * charged on its first act after purchase.
 */
import greenfoot.GreenfootImage;

public class WegelagererThree extends Wegelagerer
{
    public WegelagererThree()
    {
        Speed = 4;
        Live = 3;
        kosten = 500;
        sound = TeD_World.M_WEGLAGER_Z3;
        
        GreenfootImage g[] = new GreenfootImage[3];
        g[0] = TeD_World.B_WEGLAGER_Z3_1;
        g[1] = TeD_World.B_WEGLAGER_Z3_2;
        g[2] = TeD_World.B_WEGLAGER_Z3_3;
        
        animation = new Animation(3,g,100);        
    }
}
