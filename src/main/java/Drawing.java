/*
 * Actor that shows either a tower range or a text string by replacing its own image. Range drawing
 * is a translucent filled circle with a black outline laid over it. The images, colour and sizes
 * are package fields with no constructor, so they must be assigned from outside before makeRadius
 * or makeString runs.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

import java.awt.Color;

/**
 * Klasse Zeichnen
 */
public class Drawing extends Actor
{    
    Color currentColor; 
    GreenfootImage drawingStringIMG;
    GreenfootImage distanceOval;
    GreenfootImage distanceOvalTransparency;
    
    int towerDistanceDrawing;
    int stringType;
    int fontSize;
    String drawingString;
    boolean monsterIsIntersecting = false;
    Towers tower;
    
    /**
    * ACT
    */
    public void act() 
    {
    
    }
    
    /**
    * Methode um den Munitionsradius als Oval zu zeichnen
    */
    public void makeRadius(Color color)
    {
        distanceOval.setColor(Color.BLACK);
        // Diameter is twice towerDistanceDrawing; e.g. a distance of 300 draws a 600-pixel circle
        // from the image's top-left corner.
        distanceOval.drawOval(0, 0, (towerDistanceDrawing*2), (towerDistanceDrawing*2));
        distanceOval.setTransparency(255);
        
        distanceOvalTransparency.setColor(color);
        distanceOvalTransparency.fillOval(0, 0, (towerDistanceDrawing*2), (towerDistanceDrawing*2));
        distanceOvalTransparency.setTransparency(50);
        
        setImage(distanceOvalTransparency);
        // getImage returns distanceOvalTransparency here, so the outline is drawn into that same
        // image.
        getImage().drawImage(distanceOval,0,0);        
    }
    
    /**
     * Methode um einen String auszugeben
     */
    public void makeString(String string, Color color)
    {
        drawingStringIMG.clear();
        // The new image has a fully transparent background, so only the text shows.
        drawingStringIMG = new GreenfootImage(string, fontSize, color, new Color(0,0,0,0));
        setImage(drawingStringIMG);
    }
}
