import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

/**
 * Klasse "Button"
 */
public class Button extends Actor
{
    private GreenfootImage but;
    private GreenfootImage but_pressed;
    private GreenfootImage but_locked;
    private long lastTime;
    private boolean locked;
    private boolean status;
    
    /**
     * Konstruktor der Klasse Button
     */
    public Button(GreenfootImage Button1, GreenfootImage ButtonGedrueckt, GreenfootImage ButtonBlockiert) 
    {
        lastTime = System.currentTimeMillis();
        locked = false;
        status = false;
        // Copies are made so later drawing on these images does not change the caller's images.
        but = new GreenfootImage(Button1);
        but_pressed = new GreenfootImage(ButtonGedrueckt);
        but_locked = new GreenfootImage(ButtonBlockiert); 
    }
    
    /**
     * Act Methode
     */
    public void act()
    {
        if(!locked)
        {
            if (Greenfoot.mouseClicked(this))  // Mausklick auf Button in World?
            { 
                TeD_World.M_KLICK.play();
                setImage(but_pressed);
                lastTime = System.currentTimeMillis();
                status = true; 
            }
            else if(waitEn(lastTime, 100)) // Zeit Ende ?
            {
                setImage(but);
                status = false;
            }
            else
            {
                // status is true from the click until the next act call, within the 100 ms window
                // or after it.
                status = false;
            }
        }
        else
        {
            // A locked button shows its locked image and ignores clicks, and status keeps its last
            // value.
            setImage(but_locked);
        } 
    }
    
    /**
     * Methode um den Button zu blockieren
     */
    public void lock()
    {
        locked = true;
    }
    
    /**
     * Methode um den Button wieder freizugeben
     */
    public void unlock()
    {
        locked = false;
    }
    
    /**
     * Methode um zu prüfen ob der Button blockiert ist oder nicht
     * gibt true zurück wenn der Button blockiert ist
     */
    public boolean getLockedStatus()
    {
        return locked;
    }
    
    /**
     * Methode um den den Klick-Status des Buttons zu erhalten
     */
    public boolean getStatus()
    {
        return status;
    }
    
    /**
     * Methode welche auf verstreichen eines Millisekunden-Intervalls, Pausenfunktion
     */
    private boolean waitEn(long last, int intervall)
    {
        boolean b = false;
        if(System.currentTimeMillis() >= last + intervall)
        {
            b = true;
        }
        return b;
    }        
}
