/*
 * Sets up the cheapest obstacle for the shared Wegelagerer act logic: each newly touched monster
 * loses 2 speed but no life.
 */
import greenfoot.GreenfootImage;

public class WegelagererOne extends Wegelagerer
{   
    public WegelagererOne()    
    {
        Speed = 2;
        Live = 0;
        kosten = 200;
        sound = TeD_World.M_WEGLAGER_Z1;   

        GreenfootImage g[] = new GreenfootImage[3];
        g[0] = TeD_World.B_WEGLAGER_Z1_1;
        g[1] = TeD_World.B_WEGLAGER_Z1_2;
        g[2] = TeD_World.B_WEGLAGER_Z1_3;

        // Three frames, looped from the first act on.
        animation = new Animation(3,g,200);  
    }
}
