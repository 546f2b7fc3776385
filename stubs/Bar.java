import greenfoot.Actor;
import greenfoot.GreenfootImage;

import java.awt.Color;

/**
 * Stand-in for the health-bar class that Greenfoot scenarios import from outside: a small bar
 * whose filled part shows the value against the maximum. Only the members the game calls.
 */
public class Bar extends Actor
{
    private int maximumValue;

    public Bar(String referenceText, String unitType, int initValue, int maximumValue)
    {
        this.maximumValue = maximumValue;
        setValue(initValue);
    }

    public void setValue(int value)
    {
        GreenfootImage image = new GreenfootImage(40, 6);
        image.setColor(Color.DARK_GRAY);
        image.fillRect(0, 0, 40, 6);
        image.setColor(Color.RED);
        image.fillRect(0, 0, 40 * value / maximumValue, 6);
        setImage(image);
    }
}
