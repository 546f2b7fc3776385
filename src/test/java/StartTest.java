/*
 * Checks the start of the game: the main menu with only the map choice open, choosing map 1 and
 * what that resets and saves, and how setFrameRate moves the game speed when the measured frame
 * rate strays from 29.
 */
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

/**
 * Jobs 1 and 2: the start with its main menu, the choice of a map; and the frame rate.
 */
public class StartTest
{
    @Test
    public void startOpensTheMainMenuWithOnlySelectMapOpen()
    {
        Spiel s = new Spiel();
        assertTrue(s.sv.hauptmenueOnline);
        assertSame(TeD_World.B_MAINMENUE, s.world.getBackground());
        assertEquals(3, s.alle(Button.class).size());
        assertTrue(s.sv.hauptmenue.getLockedButtonStatus(1));
        assertFalse(s.sv.hauptmenue.getLockedButtonStatus(2));
        assertTrue(s.sv.hauptmenue.getLockedButtonStatus(3));
    }

    @Test
    public void choosingMap1ReadsItsLevelCopiesTheMapAndSavesIt() throws Exception
    {
        Spiel s = new Spiel();
        s.click(519, 380);
        assertTrue(s.sv.mapmenueOnline);
        assertFalse(s.sv.mapmenue.getLockedButtonStatus(1));
        for (int k = 2; k <= 8; k++)
        {
            assertTrue(s.sv.mapmenue.getLockedButtonStatus(k));
        }
        // map0.txt is made to differ from map 1 and money and life are changed, so the checks
        // after the choice show each is set anew from map 1 and its level.
        Files.copy(Paths.get("maps/map2.txt"), Paths.get("maps/map0.txt"), StandardCopyOption.REPLACE_EXISTING);
        Spieleverwaltung.addMoney(999);
        Spieleverwaltung.removeLife();

        s.click(150, 250);
        assertTrue(s.sv.hauptmenueOnline);
        assertFalse(s.sv.hauptmenue.getLockedButtonStatus(1));
        assertEquals(20, Spieleverwaltung.getLife());
        assertEquals(200, Spieleverwaltung.getMoney());
        // Map(0) reads the saved file, so the second compare checks what was written, not just the
        // map in memory.
        assertArrayEquals(new Map(1).map, Spieleverwaltung.map0.map);
        assertArrayEquals(new Map(1).map, new Map(0).map);
        // Choosing map 1 does not finish it: map 2 stays locked.
        s.click(519, 380);
        assertTrue(s.sv.mapmenue.getLockedButtonStatus(2));
    }

    @Test
    public void theGameSpeedHoldsNear29FramesPerSecond()
    {
        Spieleverwaltung sv = new Spieleverwaltung();
        int speed = Spieleverwaltung.currentGameSpeed;
        // Pairs of frames in one second and the expected speed change: 40 lowers the speed by one,
        // 30 and 28 keep it, 20 raises it by one.
        int[][] sekunden = { { 40, -1 }, { 30, 0 }, { 28, 0 }, { 20, +1 } };
        for (int[] s : sekunden)
        {
            // frameCounter one below the target and lastAdded a second back make setFrameRate
            // close its one-second window and report s[0] frames per second.
            Spieleverwaltung.frameCounter = s[0] - 1;
            Spieleverwaltung.lastAdded = System.currentTimeMillis() - 1000;
            sv.setFrameRate();
            speed += s[1];
            assertEquals(speed, Spieleverwaltung.currentGameSpeed);
            assertEquals(s[0], Spieleverwaltung.framesPerSecond);
        }
    }
}
