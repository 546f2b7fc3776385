import greenfoot.GreenfootImage;

import java.awt.Color;

/**
 * Klasse Uhr
 * Zaehlt in act() die Frames, solange sie in der Welt ist, und von den gegebenen Sekunden bei 29
 * Frames pro Sekunde herunter; eine angezeigte Uhr zeichnet ihren Text und die restlichen Sekunden.
 */
public class Clock extends Drawing
{
    private boolean anzeigen;
    private int sekunden;
    private int frames = 0;

    /**
     * Konstruktor der Klasse; nutzt keine Bilder von TeD_World, die beim Erzeugen noch nicht
     * geladen sind
     */
    public Clock(boolean anzeige, boolean countdown, int startSekunden, String text)
    {
        anzeigen = anzeige;
        sekunden = startSekunden;
        drawingString = text;
        fontSize = 20;
        drawingStringIMG = new GreenfootImage(text, fontSize, Color.white, new Color(0, 0, 0, 0));
    }

    public void act()
    {
        // Counts whether or not the clock is shown, so a hidden countdown still runs out.
        frames++;
        if (anzeigen)
        {
            makeString(drawingString + " " + getSeconds(), Color.white);
        }
    }

    /**
     * Frames seit setClock()
     */
    public int getFrames()
    {
        return frames;
    }

    public void setClock()
    {
        frames = 0;
    }

    /**
     * Startet den Countdown wieder bei den gegebenen Sekunden
     */
    public void resetClock()
    {
        setClock();
    }

    /**
     * Restliche Sekunden des Countdowns
     */
    public int getSeconds()
    {
        // Only whole seconds count and the result never drops below 0. With 10 start seconds and
        // startFPS at 29, frames 0 to 28 give 10 and frame 29 gives 9.
        return Math.max(0, sekunden - frames / Spieleverwaltung.startFPS);
    }

    public boolean timeUp()
    {
        // Turns true once frames reach sekunden times startFPS, and stays true until setClock.
        return getSeconds() == 0;
    }
}
