package greenfoot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Greenfoot's World: a bounded area of width x height pixels holding actors in the
 * order they were added, with a background and a paint order. Only the members the game calls.
 */
public abstract class World
{
    private final int width, height;
    private GreenfootImage background;
    final List<Actor> actors = new ArrayList<Actor>();
    private List<Class<?>> paintOrder = new ArrayList<Class<?>>();

    /**
     * cellSize is ignored, so width, height and locations are in pixels, while Greenfoot counts
     * them in cells of that size.
     */
    public World(int width, int height, int cellSize)
    {
        this.width = width;
        this.height = height;
    }

    public void act()
    {
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public GreenfootImage getBackground()
    {
        return background;
    }

    public void setBackground(GreenfootImage image)
    {
        background = image;
    }

    /** The classes listed are painted over all others, the first on top. */
    public void setPaintOrder(Class<?>... classes)
    {
        paintOrder = Arrays.asList(classes);
    }

    public void addObject(Actor actor, int x, int y)
    {
        if (actor.world == this)
        {
            return;
        }
        if (actor.world != null)
        {
            actor.world.removeObject(actor);
        }
        actor.world = this;
        actors.add(actor);
        actor.setLocation(x, y);
        actor.addedToWorld(this);
    }

    public void removeObject(Actor actor)
    {
        if (actor != null && actor.world == this)
        {
            actors.remove(actor);
            actor.world = null;
        }
    }

    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor a : new ArrayList<Actor>(objects))
        {
            removeObject(a);
        }
    }

    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> l = new ArrayList<A>();
        for (Actor a : actors)
        {
            if (cls.isInstance(a))
            {
                l.add(cls.cast(a));
            }
        }
        return l;
    }

    /** Actors whose image covers the point (x, y). */
    public <A> List<A> getObjectsAt(int x, int y, Class<A> cls)
    {
        List<A> l = new ArrayList<A>();
        for (A a : getObjects(cls))
        {
            if (((Actor) a).covers(x, y))
            {
                l.add(a);
            }
        }
        return l;
    }

    /** The actors from bottom to top: those in no paint-order class first, then the listed classes from last to first. */
    List<Actor> paintedActors()
    {
        List<Actor> l = new ArrayList<Actor>(actors);
        l.sort((a, b) -> layer(b) - layer(a));
        return l;
    }

    private int layer(Actor a)
    {
        for (int i = 0; i < paintOrder.size(); i++)
        {
            if (paintOrder.get(i).isInstance(a))
            {
                return i;
            }
        }
        return paintOrder.size();
    }
}
