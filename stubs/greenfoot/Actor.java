package greenfoot;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Greenfoot's Actor (Greenfoot is served by no registry here): an object in a World
 * with a location, a rotation and an image, with only the members the game calls.
 */
public abstract class Actor
{
    World world;
    int x, y;
    private int rotation;
    private GreenfootImage image;

    public void act()
    {
    }

    protected void addedToWorld(World world)
    {
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return inWorld().x;
    }

    public int getY()
    {
        return inWorld().y;
    }

    public void setLocation(int x, int y)
    {
        inWorld();
        this.x = Math.max(0, Math.min(world.getWidth() - 1, x));
        this.y = Math.max(0, Math.min(world.getHeight() - 1, y));
    }

    public int getRotation()
    {
        return rotation;
    }

    public void setRotation(int rotation)
    {
        this.rotation = ((rotation % 360) + 360) % 360;
    }

    /** Steps d pixels along the rotation: 0 is east, 90 south. */
    public void move(int d)
    {
        double r = Math.toRadians(rotation);
        setLocation(getX() + (int) Math.round(d * Math.cos(r)), getY() + (int) Math.round(d * Math.sin(r)));
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    protected Actor getOneIntersectingObject(Class<?> cls)
    {
        int[] b = bounds();
        for (Object other : inWorld().world.getObjects(cls))
        {
            Actor a = (Actor) other;
            int[] o = a.bounds();
            // This stub compares the axis-aligned boxes of rotated images. Greenfoot checks the
            // rotated shapes, so this can report an overlap where Greenfoot reports none.
            if (a != this && b[0] < o[2] && o[0] < b[2] && b[1] < o[3] && o[1] < b[3])
            {
                return a;
            }
        }
        return null;
    }

    protected <A> List<A> getObjectsInRange(int r, Class<A> cls)
    {
        List<A> l = new ArrayList<A>();
        for (A a : inWorld().world.getObjects(cls))
        {
            Actor o = (Actor) a;
            if (o != this && Math.hypot(o.x - x, o.y - y) <= r)
            {
                l.add(a);
            }
        }
        return l;
    }

    /** Left, top, right, bottom (exclusive) of the rotated image; one pixel without an image. */
    int[] bounds()
    {
        if (image == null)
        {
            return new int[] { x, y, x + 1, y + 1 };
        }
        double r = Math.toRadians(rotation);
        int w = (int) Math.round(Math.abs(image.getWidth() * Math.cos(r)) + Math.abs(image.getHeight() * Math.sin(r)));
        int h = (int) Math.round(Math.abs(image.getWidth() * Math.sin(r)) + Math.abs(image.getHeight() * Math.cos(r)));
        return new int[] { x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h };
    }

    /** Whether the image covers the point (x, y). */
    boolean covers(int px, int py)
    {
        int[] b = bounds();
        return b[0] <= px && px < b[2] && b[1] <= py && py < b[3];
    }

    private Actor inWorld()
    {
        if (world == null)
        {
            throw new IllegalStateException("Actor not in world: " + getClass().getName());
        }
        return this;
    }
}
