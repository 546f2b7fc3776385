package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Stand-in for Greenfoot's own part, the host that runs a scenario: it creates the world class it
 * is given, shows it in a window, passes the mouse and the keys on, and runs its frames at the set
 * speed. The tests drive the same frame step and input without a window.
 */
public class Runner
{
    private static MouseInfo pendingClick;
    private static volatile BufferedImage shown;

    /** java greenfoot.Runner TeD_World */
    public static void main(String[] args) throws Exception
    {
        World world = (World) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        JPanel panel = new JPanel()
        {
            protected void paintComponent(Graphics g)
            {
                g.drawImage(shown, 0, 0, null);
            }
        };
        panel.setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
        MouseAdapter mouse = new MouseAdapter()
        {
            public void mouseMoved(MouseEvent e)
            {
                mouseMove(world, e.getX(), e.getY());
            }

            public void mouseDragged(MouseEvent e)
            {
                mouseMove(world, e.getX(), e.getY());
            }

            public void mouseExited(MouseEvent e)
            {
                mouseMove(world, -1, -1);
            }

            public void mouseClicked(MouseEvent e)
            {
                click(e.getX(), e.getY());
            }
        };
        panel.addMouseListener(mouse);
        panel.addMouseMotionListener(mouse);
        JFrame frame = new JFrame(args[0]);
        frame.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                key(KeyEvent.getKeyText(e.getKeyCode()), true);
            }

            public void keyReleased(KeyEvent e)
            {
                key(KeyEvent.getKeyText(e.getKeyCode()), false);
            }
        });
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(panel);
        frame.pack();
        frame.setResizable(false);
        frame.setVisible(true);
        while (true)
        {
            step(world);
            shown = render(world);
            SwingUtilities.invokeLater(panel::repaint);
            Thread.sleep((100 - Greenfoot.speed) * 5 / 8);
        }
    }

    /** One frame: the world's act(), then that of each actor that was in the world when the frame began and still is. */
    public static void step(World world)
    {
        synchronized (Runner.class)
        {
            Greenfoot.click = pendingClick;
            pendingClick = null;
        }
        Greenfoot.clickedActor = Greenfoot.click == null ? null : topmost(world, Greenfoot.click.getX(), Greenfoot.click.getY());
        world.act();
        // Actors act in the order they were added, and there is no setActOrder, which Greenfoot's
        // World offers.
        for (Actor a : new ArrayList<Actor>(world.actors))
        {
            if (a.world == world)
            {
                a.act();
            }
        }
        Greenfoot.click = null;
        Greenfoot.clickedActor = null;
    }

    /** A mouse click at (x, y) in the world, seen by the next frame. */
    public static synchronized void click(int x, int y)
    {
        pendingClick = new MouseInfo(x, y);
        Greenfoot.mouse = pendingClick;
    }

    /** The mouse moves to (x, y); outside the world it has no position. */
    public static void mouseMove(World world, int x, int y)
    {
        boolean inside = x >= 0 && y >= 0 && x < world.getWidth() && y < world.getHeight();
        Greenfoot.mouse = inside ? new MouseInfo(x, y) : null;
    }

    public static void key(String name, boolean down)
    {
        if (down)
        {
            Greenfoot.keys.add(name.toLowerCase());
        }
        else
        {
            Greenfoot.keys.remove(name.toLowerCase());
        }
    }

    private static Actor topmost(World world, int x, int y)
    {
        List<Actor> painted = world.paintedActors();
        for (int i = painted.size() - 1; i >= 0; i--)
        {
            if (painted.get(i).covers(x, y))
            {
                return painted.get(i);
            }
        }
        return null;
    }

    /** The background, then each actor's image centred on its location and rotated, in paint order. */
    static BufferedImage render(World world)
    {
        BufferedImage frame = new BufferedImage(world.getWidth(), world.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = frame.createGraphics();
        if (world.getBackground() != null)
        {
            world.getBackground().paint(g, 0, 0);
        }
        for (Actor a : world.paintedActors())
        {
            GreenfootImage image = a.getImage();
            if (image != null)
            {
                Graphics2D r = (Graphics2D) g.create();
                r.rotate(Math.toRadians(a.getRotation()), a.x, a.y);
                image.paint(r, a.x - image.getWidth() / 2, a.y - image.getHeight() / 2);
                r.dispose();
            }
        }
        g.dispose();
        return frame;
    }
}
