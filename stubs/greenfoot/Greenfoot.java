package greenfoot;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Greenfoot's static Greenfoot class: the input of the current frame and the speed,
 * set by the Runner. Only the members the game calls.
 */
public class Greenfoot
{
    static volatile int speed = 50;
    static volatile MouseInfo mouse;
    static MouseInfo click;
    static Actor clickedActor;
    static final Set<String> keys = ConcurrentHashMap.newKeySet();

    /** True for a click made since the last frame: on any point for null, else only on the topmost actor under it. */
    public static boolean mouseClicked(Object obj)
    {
        return click != null && (obj == null || obj == clickedActor);
    }

    /** The mouse's position in the world, null while it is outside. */
    public static MouseInfo getMouseInfo()
    {
        return mouse;
    }

    public static boolean isKeyDown(String keyName)
    {
        return keys.contains(keyName.toLowerCase());
    }

    /** 1 to 100: a higher speed leaves a shorter pause between frames. */
    public static void setSpeed(int speed)
    {
        Greenfoot.speed = Math.max(1, Math.min(100, speed));
    }
}
