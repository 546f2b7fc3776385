import greenfoot.Actor;
import greenfoot.GreenfootImage;

/**
* Die Animation_Klasse übernimmt das Abspielen von Animationen und kann beliebig viele Bilder besitzen
*/
public class Animation extends Actor
{   
    GreenfootImage aktImage;
    GreenfootImage[] bilder; //Array welches später alle Bilder der Animation speichert
    boolean act = false, actLoop = false; //true, wenn die Animation gestartet wurde und true wenn die Animation geloopt wird       
    int index = 0; //initialisiert mit 0, wird später für die Indizierung gebraucht
    
    final int bilderZahl;
    int intervall = 0;
    private long lastTime = System.currentTimeMillis();
    
    /**
    * Konstruktor der Klasse
    * @param           anzahl  gibt an aus wievielen Bildern die Animation besteht
    * @param           b[]     ist ein GreenFootImage-Array welches alle Bilder übergeben bekommt
    * @param           it      gibt den Millisekunden-Intervall der Animation an
    */
    public Animation(int anzahl, GreenfootImage[] b, int it)
    {
        bilderZahl = anzahl;
        intervall = it;
        // Only the first anzahl entries of b are copied; b must hold at least anzahl images.
        bilder = new GreenfootImage[bilderZahl];
        for(int i = 0; i < bilderZahl; i++)
        {
            bilder[i] = b[i];
        }
    } 
    
    /**
    * Act-Methode; ruft sich immer wieder auf
    */
    public void act()
    {
        // When idle, the first frame is always shown, so stop() snaps the image back to frame 0.
        if (!act && !actLoop)
        {
            aktImage = bilder[0];
        }
        else if(waitEn(lastTime, intervall))
            {
                // When index has passed the last frame it restarts at 0 and clears act; a loop
                // keeps going because actLoop stays set.
                if(index == bilderZahl)
                {
                    index = 0;
                    act = false;
                    // A single run ends here without showing the first frame again, so the last
                    // frame stays in aktImage.
                    if(!actLoop) return; //Wird abgebrochen, bei Loop nicht
                }
                aktImage = bilder[index];
                index++;
                // The interval counts from the last frame change, not from start(), so the first
                // frame after start can appear at once.
                lastTime = System.currentTimeMillis();
            }           
    }
    
    /**
    * Methode prüft auf verstreichen eines Millisekunden-Intervalls, Pausenfunktion
    * @param           last       letzter registrierter Absolutzeitpunkt der Intervallprüfung
    * @param           intervall  regiert die Millisekundenmenge bis zur nächsten Aktion
    */
    private boolean waitEn(long last, int intervall)
    {
        boolean b = false;
        // Example: last = 1000 and intervall = 100 gives true from 1100 onward.
        if(System.currentTimeMillis() >= last + intervall)
        {
            b = true;
        }
        return b;
    }
    
    /**
     * Methode, welche den Status zurückgibt, ob die Animation gerade abgespielt wird oder nicht
     */
    public boolean isPlaying()
    {
        if(act || actLoop)
        {
            return true;
        }
        return false;
    }   
    
    /**
     * Start-Methode welche die Animation startet
     */
    public void start()
    {
        
        // A one-frame animation is never started, so isPlaying() stays false for it.
        if(bilderZahl != 1) { act = true; }
        
    }
    
    /**
     * StartLoop-Methode welche die Animation beginnt zu loopen
     */
    public void startLoop()
    {
        if(bilderZahl != 1) { actLoop = true;}
    }
    
    /**
     * Stop-Methode welche die Animation sofort beendet
     */
    public void stop()
    {
        actLoop = false;
        act = false;
    }
        
    /**
    * Methode welche dazu gedacht ist, um im Nachhinein Bilder zu wechseln
    */
    public void setImages(GreenfootImage[] p)
    {
        // The new array p must hold at least bilderZahl images; the frame count cannot change
        // after construction.
        for(int i = 0; i < bilderZahl; i++)
        {
            bilder[i] = p[i];
        }        
    }   
    
    /**
     * Methode welche ein Bild ausgibt
     */
    public GreenfootImage getImage()
    {
        return aktImage;
    }
    
}
