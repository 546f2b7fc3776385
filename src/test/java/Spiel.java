import greenfoot.Runner;

import java.util.List;

/**
 * Plays the game as a player does, without a window: frames, mouse and keys go through the
 * stand-in's runner, the same way its window passes them on.
 */
class Spiel
{
    final TeD_World world;
    final Spieleverwaltung sv;

    /** A new game, started as Greenfoot starts it: the world, then its first frames (main menu). */
    Spiel()
    {
        // Spieleverwaltung's state is static and outlives a test, so each game sets a new one
        // before the world is built.
        TeD_World.SPIELEVERWALTUNG = new Spieleverwaltung();
        Spieleverwaltung.getTowerInfo(null, 0, 0, 0, 0, 0, 0, 0, true);
        world = new TeD_World();
        sv = TeD_World.SPIELEVERWALTUNG;
        // Three frames for the main menu to appear.
        frames(3);
    }

    /** A game on map 1, in play with the build menu open. */
    static Spiel aufKarte1()
    {
        Spiel s = new Spiel();
        // Select map, then map 1, then start.
        s.click(519, 380);
        s.click(150, 250);
        s.click(519, 300);
        return s;
    }

    void frames(int n)
    {
        for (int i = 0; i < n; i++)
        {
            Runner.step(world);
        }
    }

    /** A click, and the frames in which the button shows it and the game answers. */
    void click(int x, int y)
    {
        Runner.click(x, y);
        frames(3);
    }

    /** A key held for a moment: the game looks at Escape at most every 100 ms. */
    void taste(String name) throws InterruptedException
    {
        Runner.key(name, true);
        Thread.sleep(110);
        frames(1);
        Runner.key(name, false);
        frames(3);
    }

    /** Centre pixel of a cell, columns and rows counted from 1. */
    static int m(int zelle)
    {
        return TeD_World.cellToPixM(zelle);
    }

    /** Build-menu button 2 to 7, then a click on the cell (column, row). */
    void baue(int button, int spalte, int zeile)
    {
        // Button 2 is at (864, 383), 3 at (964, 383), 4 and 5 at y 509, 6 and 7 at y 635.
        click(button % 2 == 0 ? 864 : 964, button <= 3 ? 383 : button <= 5 ? 509 : 635);
        Runner.mouseMove(world, m(spalte), m(zeile));
        frames(2);
        click(m(spalte), m(zeile));
    }

    void setzeGeld(int geld)
    {
        // Adds the difference, which is negative when lowering the money.
        Spieleverwaltung.addMoney(geld - Spieleverwaltung.getMoney());
    }

    /** Frames until the condition holds, at most max. */
    boolean bis(java.util.function.BooleanSupplier bedingung, int max)
    {
        for (int i = 0; i < max; i++)
        {
            if (bedingung.getAsBoolean())
            {
                return true;
            }
            frames(1);
        }
        // One final check after max frames, so a condition met in the last frame still counts.
        return bedingung.getAsBoolean();
    }

    <A> List<A> alle(Class<A> cls)
    {
        return world.getObjects(cls);
    }
}
