/*
 * Base actor for enemies that walk the map's path; the subclasses shown only set stats and
 * monsterImage in their constructors. Each act call handles click selection through a flag shared
 * by all monsters, shows a health Bar once the monster has been hit, turns at curve tiles using
 * Map codes, and moves forward by the current speed. The monster removes itself when
 * setMonsterRotation reports it cannot move, when it reaches the middle of a code 8 cell, which
 * costs a life, or when its life reaches zero, which pays money and score. addedToWorld builds
 * monsterImageSet, which the selection branch of act uses.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;

public class Monsters extends Actor
{
    boolean firstRun = true;
    boolean barFirstRun = true;
    
    protected int monsterMoney;
    protected int monsterScore;
    protected GreenfootImage monsterImage;
    protected GreenfootImage monsterImageSet;
    protected int monsterSpeed;
    public int monsterCurSpeed;
    protected int monsterLife;
    public int monsterCurLife;
    
    Bar bar;
    boolean barInWorld = false;
    private boolean canMove = true;
    boolean clicked = false;
    /**
     * Shared by all instances: a click selects this monster only while no monster is selected.
     */
    static boolean oneMonsterIsSelected = false;
    boolean thisMonsterIsSelected = false;
    
    /**
     * Act Methode
     */
    public void act()
    {
        if(firstRun)
        {
            // Greenfoot rotation 0 faces right and grows clockwise, so 90 starts every monster
            // moving down the screen.
            setRotation(90);
            
            firstRun = false;
        }
        
        
        // First click on an unselected monster selects it when none is selected, a second click on
        // it deselects; clicks on other monsters are ignored while one is selected.
        if(Greenfoot.mouseClicked(this) && !clicked && !oneMonsterIsSelected)
        {
            Towers.selectMonster(this, false);            
            clicked = true;
            oneMonsterIsSelected = true;
            thisMonsterIsSelected = true;
            setImage(monsterImageSet);
        }
        else if(Greenfoot.mouseClicked(this) && clicked && oneMonsterIsSelected)
        {
            Towers.selectMonster(this, true);
            clicked = false;
            oneMonsterIsSelected = false;
            thisMonsterIsSelected = false;
            setImage(monsterImage);
        }
        
        
        // The bar appears only after the first hit, detected by current life differing from full
        // life.
        if(monsterLife != monsterCurLife && barFirstRun)
        {
            bar = new Bar("", "", 100, 100);
            getWorld().addObject(bar, getX(), getY()-25);
            barInWorld = true;
            barFirstRun = false;
        }
        
        
        if(getWorld() != null && barInWorld)
        {
            bar.setLocation(getX(), getY()-25);
            // Whole-number percentage by integer division; e.g. 30 of 70 life gives 3000 / 70 =
            // 42.
            bar.setValue((100 * monsterCurLife) / monsterLife);
        }       
        
        // monsterRemovesSpeed can push speed to zero or below; clamping to 1 keeps the monster
        // moving and keeps the array in kurvenMitteErreicht at least one slot long.
        if(monsterCurSpeed <= 0)
        {
            monsterCurSpeed = 1;
        }
        
        // setMonsterRotation may turn the monster first, so this step already goes in the new
        // direction.
        if(setMonsterRotation(getX(), getY()))
        {
            move(monsterCurSpeed);
        }
        else
        {
            move(0);
            if(thisMonsterIsSelected)
            {
                oneMonsterIsSelected = false;
                thisMonsterIsSelected = false;
            }
            getWorld().removeObject(bar);
            getWorld().removeObject(this);
            return;
        }
        
        
        if(kurvenMitteErreicht(getX(), getY()))
        {
            // Pixel cells are reduced by one to match the j+1, i+1 offset that Map.printMap uses;
            // code 8 is drawn as B_ZIEL.
            if(Spieleverwaltung.map0.getMap((TeD_World.pixToCell(getX())-1), (TeD_World.pixToCell(getY())-1)) == 8)
            {
                if(thisMonsterIsSelected)
                {
                    Towers.selectMonster(this, true);   
                    oneMonsterIsSelected = false;
                    thisMonsterIsSelected = false;
                }
                getWorld().removeObject(bar);               
                Spieleverwaltung.removeLife();
                getWorld().removeObject(this);
                return;
            }
        }
        
        // Checked after moving, so a monster whose life dropped to zero still takes one more step
        // before removal.
        if(monsterCurLife <= 0)
        {
            if(thisMonsterIsSelected)
            {
                Towers.selectMonster(this, true);
                oneMonsterIsSelected = false;
                thisMonsterIsSelected = false;
            }
            getWorld().removeObject(bar);
            Spieleverwaltung.addMoney(monsterMoney);            
            Spieleverwaltung.addScore(monsterScore);
            getWorld().removeObject(this);
        }
    }
    
    /**
     * Methode um die Rotation des Monsters nach seiner Position auf der Map zu bestimmen
     */
    public boolean setMonsterRotation(int X, int Y)
    {        
        int hilf = 0;     
        int spalte = TeD_World.pixToCell(X);
        int zeile = TeD_World.pixToCell(Y);
        
        if(spalte < 0 || zeile <0)
        {
            // Only this monster stops once it leaves the grid.
            canMove = false;
        }
        
        // Same offset as in act: pixel cell c corresponds to map column c-1.
        hilf = Spieleverwaltung.map0.getMap((spalte-1), (zeile-1));
        
        int aktR = getRotation();
        
        if(canMove)
        {
            // Subtracting 90 turns counterclockwise on screen; e.g. heading 90 on code 3 becomes
            // 0.
            if((hilf == 3 && aktR == 90) || (hilf == 5 && aktR == 0) || (hilf == 4 && aktR == 180) || (hilf == 6 && aktR == 270)) 
            {                
                // Turning only at the cell's middle keeps the monster on the path's centre line
                // instead of turning when it enters the tile.
                if(kurvenMitteErreicht(X, Y))
                {
                    setRotation((getRotation()-90));
                }
            }
            else if((hilf == 4 && aktR == 270) || (hilf == 6 && aktR == 0) || (hilf == 5 && aktR == 90) || (hilf == 3 && aktR == 180))
            {
                // Adding 90 turns clockwise on screen; e.g. heading 180 on code 3 becomes 270.
                if(kurvenMitteErreicht(X, Y))
                {
                    setRotation((getRotation()+90));
                }
            }
        }        
        return canMove;
    }
    
    /**
     * Methode um zu prüfen ob sich das Monster in der Mitte der Kurve befindet oder nicht
     */
    private boolean kurvenMitteErreicht(int X, int Y)
    {
        boolean jetzt = false;
        boolean gefunden = false;          
        
        // Middle pixel of the current cell on each axis, via pixToCell then cellToPixM.
        int mPixX = TeD_World.cellToPixM(TeD_World.pixToCell(X)); 
        int mPixY = TeD_World.cellToPixM(TeD_World.pixToCell(Y));
        
        // The monster jumps monsterCurSpeed pixels per step and can pass over the exact middle, so
        // any position within speed-1 of it counts; e.g. speed 5 gives mV 4 and the nine positions
        // middle-4 to middle+4.
        int mV = monsterCurSpeed-1; 
        
        int rot = getRotation();
        
        int[] mPix = new int[(2*mV)+1];  
        
        // Horizontal headings compare x, vertical ones compare y; any other rotation leaves
        // gefunden false.
        if(rot == 180 || rot == 0)
        {
            for(int i = 0, j = -mV; i < (2*mV)+1; i++, j++)
            {
                mPix[i] = mPixX + j;
            }    
            for(int i = 0, j = -mV; i < (2*mV)+1; i++, j++)
            {
                if(mPix[i] == X)
                {
                    gefunden = true;
                    break;
                }
            }
        } 
        else if(rot == 270 || rot == 90)
        {
            for(int i = 0, j = -mV; i < (2*mV)+1; i++, j++)
            {          
                mPix[i] = mPixY + j;
            }
            for(int i = 0, j = -mV; i < (2*mV)+1; i++, j++)
            {
                if(mPix[i] == Y)
                {
                    gefunden = true;
                    break;
                }
            }   
        }  
        
        if(gefunden)
        {
            jetzt = true;            
        }
        return jetzt;
    }
    
    /**
     * Methode um die Speed zu ermitteln
     */
    public int getSpeed()
    {
        return monsterCurSpeed;
    }
    
    /**
     * Methode um Monsterleben zu entfernen
     */
    public void removeLife(int Life)
    {        
        // No lower bound here; act removes the monster once this is zero or below.
        monsterCurLife -= Life;
    }
    
    /**
     * Setzt das Monsterbild, sobald das Monster der Welt hinzugefügt wird
     */
    public void addedToWorld(World world)
    {
        setImage(monsterImage);
        // A selected monster shows the same image with a red ring.
        monsterImageSet = new GreenfootImage(monsterImage);
        monsterImageSet.setColor(Color.RED);
        // Width-1 and height-1 keep the ring inside the image.
        monsterImageSet.drawOval(0, 0, monsterImageSet.getWidth() - 1, monsterImageSet.getHeight() - 1);
    }
    
    /**
     * Methode um Monster Tempo zu entfernen
     */
    public void monsterRemovesSpeed(int Speed)
    {
        // May drop to zero or below; act resets any such value to 1 before moving.
        monsterCurSpeed -= Speed;
    }
}
