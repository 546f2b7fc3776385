/*
 * Drives map 1 through the Spiel helper to check the trap buttons of the build menu: which cells
 * accept a trap, what a monster passing one loses, how trap buttons 5 to 7 unlock with the highest
 * tower level, and that a trap is charged once and stands again after pausing and continuing.
 */
import static org.junit.Assert.*;

import greenfoot.Runner;

import org.junit.Test;

/**
 * Job 6: traps on the path, the tower levels they need, and what they cost.
 */
public class FalleTest
{
    @Test
    public void aTrapOnAStraightPathCellSlowsAndHurtsAndGoesAtTheEndOfTheWave()
    {
        Spiel s = Spiel.aufKarte1();
        // 550 pays for the tower (150) and the trap (300), which leaves the 100 checked once the
        // trap is placed.
        s.setzeGeld(150 + 400);
        // A level-1 tower must exist for button 6 to open on the next frame.
        s.baue(2, 13, 1);
        s.frames(1);
        assertFalse(s.sv.baumenue.getLockedButtonStatus(6));

        // Button 6 by the layout baue uses: even buttons sit at x 864, buttons 6 and 7 at y 635.
        s.click(864, 635);
        Runner.mouseMove(s.world, Spiel.m(3), Spiel.m(5));
        s.frames(2);
        // The raster refuses cells (3,5) and (4,4) and accepts only (3,3), so only that cell can
        // take the trap.
        assertFalse(s.sv.getRasterStatus());
        Runner.mouseMove(s.world, Spiel.m(4), Spiel.m(4));
        s.frames(2);
        assertFalse(s.sv.getRasterStatus());
        Runner.mouseMove(s.world, Spiel.m(3), Spiel.m(3));
        s.frames(2);
        assertTrue(s.sv.getRasterStatus());
        s.click(Spiel.m(3), Spiel.m(3));
        assertEquals(1, s.alle(WegelagererTwo.class).size());
        // The map array counts from 0, so [2][2] is cell (3,3); it holds 93 while the trap stands
        // and 1 again after it is removed.
        assertEquals(93, Spieleverwaltung.map0.map[2][2]);
        s.frames(2);
        assertEquals(550 - 150 - 300, Spieleverwaltung.getMoney());

        // 29 * 10 frames are the 10-second countdown at 29 frames per second, plus 100 frames of
        // margin.
        assertTrue(s.bis(() -> !s.alle(Monsters.class).isEmpty(), 29 * 10 + 100));
        Monsters m = s.alle(Monsters.class).get(0);
        assertTrue(s.bis(() -> m.getY() > Spiel.m(3) + 30, 100));
        // Once past the trap the monster has lost 3 from its speed and 2 from its life.
        assertEquals(m.monsterSpeed - 3, m.monsterCurSpeed);
        assertEquals(m.monsterLife - 2, m.monsterCurLife);

        assertTrue(s.bis(() -> s.sv.waveNumber == 1, 3000));
        assertTrue(s.alle(Wegelagerer.class).isEmpty());
        assertEquals(1, Spieleverwaltung.map0.map[2][2]);
    }

    @Test
    public void trapButtonsOpenWithTheTowerLevels()
    {
        Spiel s = Spiel.aufKarte1();
        s.setzeGeld(5000);
        s.frames(1);
        // Rows are the tower level 0 to 3, columns trap buttons 5, 6 and 7; true means open, the
        // opposite of getLockedButtonStatus.
        boolean[][] offen = { { true, false, false }, { true, true, false }, { true, true, true }, { true, true, true } };
        Towers t = new TowerOne();
        for (int stufe = 0; stufe <= 3; stufe++)
        {
            if (stufe == 1)
            {
                // Placed directly, 53 pixels above the cell centre where built towers stand,
                // without paying through the build menu.
                s.world.addObject(t, Spiel.m(13), Spiel.m(1) - 53);
            }
            else if (stufe > 1)
            {
                t.upgrade();
            }
            s.frames(1);
            for (int k = 0; k < 3; k++)
            {
                assertEquals("towers at " + stufe + ", button " + (k + 5), offen[stufe][k], !s.sv.baumenue.getLockedButtonStatus(k + 5));
            }
        }
    }

    @Test
    public void aTrapIsPaidOnceAndStandsAgainAfterPauseAndContinue()
    {
        Spiel s = Spiel.aufKarte1();
        s.setzeGeld(300);
        s.baue(5, 3, 3);
        s.frames(2);
        // Button 5 costs 200; the same amount after pausing and continuing shows the trap is not
        // charged again.
        assertEquals(300 - 200, Spieleverwaltung.getMoney());
        s.click(1000, 60);
        s.click(519, 500);
        s.frames(3);
        assertEquals(1, s.alle(WegelagererOne.class).size());
        assertEquals(300 - 200, Spieleverwaltung.getMoney());
    }
}
