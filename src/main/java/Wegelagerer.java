import greenfoot.Actor;
import greenfoot.GreenfootSound;

/**
 * Obstacle that slows and damages monsters it touches. Its cost is paid on the first act after
 * its purchase, as Towers does.
 */
public class Wegelagerer extends Actor
{
    Actor intersectingMonster = null;	
    Actor lastHitMonster = null;   
    protected int kosten; 
    protected int Speed;
    protected int Live;
    protected Animation animation;
    protected GreenfootSound sound;   
    boolean firstRun = true;
    /**
     * Act - do whatever the Wegelagerer wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        animation.act();
        // The frame is replaced only when the animation has moved on.
        if(getImage()!= animation.getImage()){
            setImage(animation.getImage());
        }
        if(firstRun){
            if(TeD_World.SPIELEVERWALTUNG.buyProzess[TeD_World.pixToCell(getY())-1][TeD_World.pixToCell(getX())-1]){
                Spieleverwaltung.removeMoney(kosten);
                TeD_World.SPIELEVERWALTUNG.buyProzess[TeD_World.pixToCell(getY())-1][TeD_World.pixToCell(getX())-1] = false;
            }
            animation.startLoop();
            firstRun = false;
        }

        intersectingMonster = getOneIntersectingObject(Monsters.class);
        // Only the last monster hit is remembered, so one monster standing on the obstacle is hit
        // once. If another monster touches it in between, the first can be hit again.
        if(intersectingMonster != null && lastHitMonster != intersectingMonster){
            sound.play();
            ((Monsters)intersectingMonster).monsterRemovesSpeed(Speed);
            ((Monsters)intersectingMonster).removeLife(Live);
            lastHitMonster = intersectingMonster;

        }
    }    
}
