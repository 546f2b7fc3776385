package greenfoot;

/**
 * Stand-in for Greenfoot's GreenfootSound. Sound is a device: this stand-in plays nothing.
 */
public class GreenfootSound
{
    public GreenfootSound(String filename)
    {
    }

    /**
     * Plays nothing, unlike Greenfoot, where play() starts the sound file.
     */
    public void play()
    {
    }

    public void playLoop()
    {
    }

    public void stop()
    {
    }
}
