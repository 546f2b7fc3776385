/*
 * Constructor-only tower subclass that fills the stats inherited from Towers and gives the tower a
 * single-frame ammunition animation and NOIMAGE as its straight image.
 */
import greenfoot.GreenfootImage;

public class BonusTower extends Towers
{
    public BonusTower()
    {
        towerShotIntervall = 1000;
        towerDistance = 300;
        towerLevel = 1;
        towerMoney = 150;
        towerShotPower = 5;
        towerShotSpeed = 20;
        munitionRadius = 500;
        
        GreenfootImage[] gM = new GreenfootImage[1];
        gM[0] = TeD_World.B_MUN_1;
        // With one frame, Animation's start and startLoop leave it idle, so act always shows this
        // frame.
        aniMun = new Animation(1, gM, 100);
        
        turmhöhe = 3;
        shotFactor = 0.0;
        
        turmImage_Gerade = TeD_World.NOIMAGE;
    }
}
