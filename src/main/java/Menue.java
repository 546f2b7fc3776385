/*
 * Menu actor that owns a fixed set of Buttons and their positions, puts them into the world on its
 * first act call, and forwards status and lock requests to them. Button numbers used by callers
 * start at 1; the value 0 in lockButton and unlockButton means every button. close removes the
 * buttons and sets a white background but leaves the menu actor itself in the world.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

/**
 * Klasse "Menue"
 * Verwaltet Buttons und ihre Positionen in Arrays
 */
public class Menue extends Actor
{
    int butZ;
    int[][] pos;    
    Button[] buttons;
    boolean firstRun = true;
    
    /**
     * Konstruktor der Klasse
     */
    public Menue(int ButtonAnzahl, int[][] Positionen, GreenfootImage[][] Bilder)
    {        
        setImage(TeD_World.LEER);
        butZ = ButtonAnzahl;
        // Positions are copied into a new array with x in column 0 and y in column 1, so later
        // changes to the caller's array do not move buttons.
        pos = new int[ButtonAnzahl][2];
        buttons = new Button[ButtonAnzahl];
        
        for(int i = 0; i<ButtonAnzahl; i++)
        {
            // Each row of Bilder holds the normal, pressed and locked image in that order.
            buttons[i] = new Button(Bilder[i][0], Bilder[i][1], Bilder[i][2]);
        }
        
        for(int i = 0; i<ButtonAnzahl; i++)
        {
            for(int j = 0; j<2; j++)
            {
                pos[i][j] = Positionen[i][j];
            }
        }
    }
    
    /**
     * Act Methode
     */
    public void act()
    {
        // Adding happens on the first act call because getWorld returns null until this actor has
        // been placed in a world.
        if(firstRun)
        {
            addButtons();
            firstRun = false;
        }
    }
    
    /**
     * Methode um die Buttons in die World zu setzen
     */
    private void addButtons()
    {
        for(int i = 0; i<butZ; i++)
        {
            getWorld().addObject(buttons[i], pos[i][0], pos[i][1]);
        }
    }
    
    /**
     * Methode um den Button-Status zu ermitteln
     */
    public boolean getButtonStatus(int ButtonNummer)
    {
        // Number 1 maps to buttons[0]; 0 or a number above butZ throws
        // ArrayIndexOutOfBoundsException.
        return buttons[ButtonNummer-1].getStatus();
    }
    
    public boolean getLockedButtonStatus(int ButtonNummer)
    {
        return buttons[ButtonNummer-1].getLockedStatus();
    }
    
    /**
     * Methode um Button zu blockieren
     */
    public void lockButton(int ButtonNummer)
    {
        if(ButtonNummer == 0)
        {
            for(int i = 0; i < butZ; i++)
            {
                buttons[i].lock();
            }
            
        }
        else
        {
            buttons[ButtonNummer-1].lock();
        }
        
    }
    
    /**
     * Methode um Button wieder freizugeben
     */
    public void unlockButton(int ButtonNummer)
    {
        if(ButtonNummer == 0)
        {
            for(int i = 0; i<butZ; i++)
            {
                buttons[i].unlock();
            }
            
        }
        else
        {
            buttons[ButtonNummer-1].unlock();
        }
        
    }
    
    /**
     * Methode als Menü Schliesser
     */
    public void close()
    {
        for(int i = 0; i<butZ; i++)
        {
            getWorld().removeObject(buttons[i]);
        }
        getWorld().setBackground(TeD_World.B_WHITE);
    }
    
}
