/*
 * Plays map 1 through the Spiel helper to check a level from its countdown to the map menu,
 * pausing by button and by Escape, game over and a new game, a monster dying on the goal, and that
 * all eight shipped maps and level files can be played. Every test starts with aufKarte1, so the
 * build menu is open and the 10-second countdown before the first wave is running.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Jobs 3, 9 and 10: a level played through, pause and continue, game over; and the shipped maps
 * and levels.
 */
public class LevelTest
{
    @Test
    public void aLevelIsPlayedFromItsFirstWaveToItsLast()
    {
        Spiel s = Spiel.aufKarte1();
        assertTrue(s.sv.baumenueOnline);
        assertNotSame(TeD_World.B_BUILDMENUE, s.world.getBackground());
        assertEquals(3, s.alle(Strings.class).size());
        assertTrue(s.alle(Clock.class).contains(s.sv.pauseCounter));
        assertEquals(10, s.sv.pauseCounter.getSeconds());

        // Nine seconds at 29 frames per second leave one second of the countdown, so no monster
        // may be out yet.
        s.frames(9 * 29);
        assertTrue(s.alle(Monsters.class).isEmpty());
        assertTrue(s.bis(() -> !s.alle(Monsters.class).isEmpty(), 29 + 100));
        Monsters m = s.alle(Monsters.class).get(0);
        // The first monster appears on the centre of cell (3,1).
        assertEquals(Spiel.m(3), m.getX());
        assertEquals(Spiel.m(1), m.getY());
        int leben = Spieleverwaltung.getLife();
        int ecken = 0;
        s.frames(1);
        // r starts at 90, south by move's convention, as the first heading; each frame whose
        // rotation differs from the previous one counts as a corner, and the loop ends when the
        // monster leaves the world at the goal.
        for (int r = 90; m.getWorld() != null; s.frames(1))
        {
            // pixToCell counts cells from 1 and the map array from 0, hence the - 1 on both axes.
            int feld = Spieleverwaltung.map0.getMap(TeD_World.pixToCell(m.getX()) - 1, TeD_World.pixToCell(m.getY()) - 1);
            assertTrue("off the path: " + feld, feld >= 1 && feld <= 8);
            ecken += m.getRotation() != r ? 1 : 0;
            r = m.getRotation();
        }
        // Map 1's path has four turns, and reaching the goal costs exactly one life.
        assertEquals(4, ecken);
        assertEquals(leben - 1, Spieleverwaltung.getLife());

        assertTrue(s.bis(() -> s.sv.waveNumber == 1, 2000));
        assertTrue(s.alle(Clock.class).contains(s.sv.pauseCounter));
        assertEquals(10, s.sv.pauseCounter.getSeconds());
        // Finishing the last wave opens the map menu with map 2 unlocked and map 3 still locked.
        assertTrue(s.bis(() -> s.sv.mapmenueOnline, 5000));
        assertEquals(1, Spieleverwaltung.getLife());
        assertFalse(s.sv.mapmenue.getLockedButtonStatus(2));
        assertTrue(s.sv.mapmenue.getLockedButtonStatus(3));

        // Map 2 stays open when the map menu is opened again from the main menu.
        s.frames(1);
        s.click(400, 250);
        s.click(519, 380);
        assertFalse(s.sv.mapmenue.getLockedButtonStatus(2));
        assertTrue(s.sv.mapmenue.getLockedButtonStatus(3));
    }

    @Test
    public void pauseAndEscapeOpenTheMainMenuAndContinueReturns() throws Exception
    {
        Spiel s = Spiel.aufKarte1();
        // The button at (1000, 60) opens the main menu, where start (button 1) is locked and
        // continue (button 3, at 519, 500) is open.
        s.click(1000, 60);
        assertTrue(s.sv.hauptmenueOnline);
        assertTrue(s.sv.hauptmenue.getLockedButtonStatus(1));
        assertFalse(s.sv.hauptmenue.getLockedButtonStatus(3));
        s.click(519, 500);
        assertTrue(s.sv.baumenueOnline);

        s.baue(2, 4, 4);
        // A tower stands 53 pixels above its cell centre, so this click hits the tower and opens
        // its upgrade menu.
        s.click(Spiel.m(4), Spiel.m(4) - 53);
        assertTrue(s.sv.upgrademenueOnline);
        // The first Escape closes the upgrade menu and shows the main menu with its three buttons;
        // the second continues the game.
        s.taste("escape");
        assertTrue(s.sv.hauptmenueOnline);
        assertFalse(s.sv.upgrademenueOnline);
        assertEquals(3, s.alle(Button.class).size());
        assertTrue(s.sv.hauptmenue.getLockedButtonStatus(1));
        s.taste("escape");
        assertTrue(s.sv.baumenueOnline);
        assertFalse(s.sv.upgrademenueOnline);

        assertTrue(s.bis(() -> !s.alle(Monsters.class).isEmpty(), 29 * 10 + 100));
        // With monsters on the path, Escape leaves the build menu shown.
        s.taste("escape");
        assertTrue(s.sv.baumenueOnline);
    }

    @Test
    public void pausingInTheMiddleOfAWaveStartsItsCountdownAndMonstersAgain()
    {
        Spiel s = Spiel.aufKarte1();
        assertTrue(s.bis(() -> s.alle(Monsters.class).size() == 2, 29 * 10 + 200));
        s.click(1000, 60);
        s.click(519, 500);
        // Continuing restarts the wave: monsters already out are removed and the countdown is back
        // at 10 seconds.
        assertTrue(s.alle(Monsters.class).isEmpty());
        assertEquals(10, s.sv.pauseCounter.getSeconds());
        assertTrue(s.bis(() -> !s.alle(Monsters.class).isEmpty(), 29 * 10 + 100));
    }

    @Test
    public void losingTheLastLifeShowsTheScoreAndTheNextGameSendsItsMonsters()
    {
        Spiel s = Spiel.aufKarte1();
        // Lives are taken down to 1 directly, so the next monster at the goal ends the game; 29 *
        // 10 + 500 frames allow the countdown plus its walk.
        Spieleverwaltung.addScore(500);
        int score = Spieleverwaltung.getScore();
        while (Spieleverwaltung.getLife() > 1)
        {
            Spieleverwaltung.removeLife();
        }
        assertTrue(s.bis(() -> s.sv.gameovermenueOnline, 29 * 10 + 500));
        s.frames(3);
        assertSame(TeD_World.B_GAMEOVERMENUE, s.world.getBackground());
        assertTrue(s.alle(Monsters.class).isEmpty());
        assertTrue(s.alle(Strings.class).contains(s.sv.scoreString));
        // The score string holds only the digits of the score read before the game ended.
        assertEquals(score + "", s.sv.scoreString.drawingString);

        // The button at (519, 700) returns to the main menu and resets the score to 0; start and
        // continue stay locked until a map is chosen.
        s.click(519, 700);
        assertTrue(s.sv.hauptmenueOnline);
        assertEquals(0, Spieleverwaltung.getScore());
        assertTrue(s.sv.hauptmenue.getLockedButtonStatus(1));
        assertTrue(s.sv.hauptmenue.getLockedButtonStatus(3));
        s.click(519, 380);
        s.click(150, 250);
        assertFalse(s.sv.hauptmenue.getLockedButtonStatus(1));
        s.click(519, 300);
        assertTrue(s.alle(Clock.class).contains(s.sv.pauseCounter));
        assertEquals(10, s.sv.pauseCounter.getSeconds());
        assertTrue(s.bis(() -> !s.alle(Monsters.class).isEmpty(), 29 * 10 + 100));
        // The new game begins again at wave 0 with a fresh countdown.
        assertEquals(0, s.sv.waveNumber);
    }

    @Test
    public void aMonsterKilledAsItReachesTheGoalCostsALifeAndPlayGoesOn()
    {
        Spiel s = Spiel.aufKarte1();
        Monsters m = new MonsterOne();
        // One step of its speed above the centre of cell (4,13), with all its life taken, the
        // monster dies in the step it reaches the goal: it costs a life but pays no money.
        s.world.addObject(m, Spiel.m(4), Spiel.m(13) - m.monsterCurSpeed);
        m.removeLife(m.monsterCurLife);
        int leben = Spieleverwaltung.getLife();
        int geld = Spieleverwaltung.getMoney();
        s.frames(2);
        assertNull(m.getWorld());
        assertEquals(leben - 1, Spieleverwaltung.getLife());
        assertEquals(geld, Spieleverwaltung.getMoney());
    }

    @Test
    public void everyShippedMapLeadsAMonsterFromStartToGoalAndEveryLevelReads()
    {
        Spiel s = Spiel.aufKarte1();
        for (int n = 1; n <= 8; n++)
        {
            // Only the map array of the running game is swapped, so a MonsterFour walks each
            // shipped map from startX/startY and must leave at the goal within 2000 frames,
            // costing one life.
            Spieleverwaltung.map0.map = new Map(n).map;
            s.world.removeObjects(s.alle(Monsters.class));
            Monsters m = new MonsterFour();
            s.world.addObject(m, s.sv.startX(), s.sv.startY());
            int leben = Spieleverwaltung.getLife();
            assertTrue("map " + n, s.bis(() -> m.getWorld() == null, 2000));
            assertEquals("map " + n, leben - 1, Spieleverwaltung.getLife());

            LevelReader l = new LevelReader("waves/level" + n + ".txt");
            // Each level file must give lives, at least 150 money, the price of tower button 2,
            // and one or more waves.
            assertTrue(l.getLife() > 0 && l.getMoney() >= 150 && l.waves() > 0);
            for (int w = 0; w < l.waves(); w++)
            {
                // A wave's interval in milliseconds must last one frame at 29 per second: 35 ms
                // gives 35 * 29 / 1000 = 1, 34 ms gives 0; its monster name must be one of the
                // five monster classes.
                assertTrue(l.getAnzahlMonster(w) > 0 && l.getIntervallMonster(w) * 29 / 1000 > 0);
                assertTrue(l.getStringMonster(w).matches("Monster(One|Two|Three|Four|Five)"));
            }
        }
    }
}
