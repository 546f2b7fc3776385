/*
 * Exercises towers on map 1 through the Spiel helper: placing them on the build-menu raster, their
 * prices and saved map values, shooting and what a kill pays, the tower menu for upgrading and
 * selling, towers standing again after pause and continue, and selecting a monster by clicking it.
 * Tower clicks use the tower's own location, build clicks the cell centres from Spiel.m.
 */
import static org.junit.Assert.*;

import greenfoot.Runner;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.junit.Test;

/**
 * Jobs 4, 5, 7 and 8: building a tower, towers fighting, the tower menu, selecting a monster.
 */
public class TurmTest
{
    @Test
    public void aTowerIsBuiltOnGrassOnlyPaidOnceAndSaved() throws Exception
    {
        Spiel s = Spiel.aufKarte1();
        Menue bau = s.sv.baumenue;
        // With the starting 200, buttons 2 and 4 are open while button 3, TowerTwo at 250, is
        // locked.
        assertFalse(bau.getLockedButtonStatus(2));
        assertTrue(bau.getLockedButtonStatus(3));
        assertFalse(bau.getLockedButtonStatus(4));

        s.click(864, 383);
        // One raster piece per cell of the 13 x 13 map appears while a tower is being placed.
        assertEquals(169, s.alle(Raster.class).size());
        Runner.mouseMove(s.world, Spiel.m(3), Spiel.m(3));
        s.frames(2);
        // Cell (3,3) is path, so the raster refuses it and a click there builds nothing, though
        // the picture still follows the mouse.
        assertFalse(s.sv.getRasterStatus());
        assertEquals(Spiel.m(3), s.sv.pic.getX());
        s.click(Spiel.m(3), Spiel.m(3));
        assertTrue(s.alle(Towers.class).isEmpty());

        Runner.mouseMove(s.world, Spiel.m(4), Spiel.m(4));
        s.frames(2);
        assertTrue(s.sv.getRasterStatus());
        s.click(Spiel.m(4), Spiel.m(4));
        assertEquals(1, s.alle(TowerOne.class).size());
        assertTrue(s.alle(Raster.class).isEmpty());
        assertTrue(s.alle(Picture.class).isEmpty());
        s.frames(30);
        // 200 - 150 for the tower; after 30 frames the map has been saved, and Map(0) reads 18
        // back from the tower's cell.
        assertEquals(50, Spieleverwaltung.getMoney());
        assertEquals(18, new Map(0).map[3][3]);

        // At a slow speed, with more than 100 ms between frames, a click is still seen once.
        s.setzeGeld(400);
        // 400 would pay for two more towers, so a count of 2 shows the click built exactly one;
        // the cell click is made after the fourth slow frame.
        Runner.click(864, 383);
        Runner.mouseMove(s.world, Spiel.m(6), Spiel.m(2));
        for (int i = 0; i < 6; i++)
        {
            s.frames(1);
            Thread.sleep(110);
            if (i == 3)
            {
                Runner.click(Spiel.m(6), Spiel.m(2));
            }
        }
        assertEquals(2, s.alle(TowerOne.class).size());
        assertTrue(s.alle(Picture.class).isEmpty());
    }

    @Test
    public void theTowerTwoButtonOpensAtItsPrice()
    {
        Spiel s = Spiel.aufKarte1();
        s.setzeGeld(249);
        s.frames(1);
        // 249 is one below the price and 250 exactly it; the button follows the money on the next
        // frame.
        assertTrue(s.sv.baumenue.getLockedButtonStatus(3));
        s.setzeGeld(250);
        s.frames(1);
        assertFalse(s.sv.baumenue.getLockedButtonStatus(3));
        s.baue(3, 4, 4);
        s.frames(2);
        assertEquals(1, s.alle(TowerTwo.class).size());
        // Building TowerTwo spends all 250.
        assertEquals(0, Spieleverwaltung.getMoney());
    }

    @Test
    public void aTowerShootsAMonsterInRangeAndAKillPaysMoneyAndScore()
    {
        Spiel s = Spiel.aufKarte1();
        s.baue(2, 4, 4);
        int score = Spieleverwaltung.getScore();
        // Waits through the countdown until a monster is in range and the first shot exists.
        assertTrue(s.bis(() -> !s.alle(Munition.class).isEmpty(), 29 * 10 + 200));
        Towers t = s.alle(Towers.class).get(0);
        s.frames(1);
        // One frame after shooting, the tower shows none of the pictures in aniOst.
        assertFalse(Arrays.asList(t.aniOst.bilder).contains(t.getImage()));
        // A monster that is hit gets a health bar.
        assertTrue(s.bis(() -> !s.alle(Bar.class).isEmpty(), 60));
        assertTrue(s.bis(() -> Spieleverwaltung.getScore() > score, 400));
        assertEquals(score + 100, Spieleverwaltung.getScore());
        // A kill adds 100 to the score and 25 to the 50 left after building.
        assertEquals(50 + 25, Spieleverwaltung.getMoney());
    }

    @Test
    public void aLevel1TowerOneShotAtAMonsterBelowArcsAboveItsStart()
    {
        Spiel s = Spiel.aufKarte1();
        s.baue(2, 4, 4);
        Munition[] tief = new Munition[1];
        // Keeps the first shot aimed more than 20 pixels below its start; the assignment inside
        // the condition records the match, and the one-element array lets the lambda write it.
        assertTrue(s.bis(() -> s.alle(Munition.class).stream().anyMatch(
            m -> m.endPoint.getY() > m.start_Y + 20 && (tief[0] = m) != null), 29 * 10 + 400));
        Munition schuss = tief[0];
        int hoechster = schuss.getY();
        while (schuss.getWorld() != null)
        {
            hoechster = Math.min(hoechster, schuss.getY());
            s.frames(1);
        }
        // Though aimed downwards, the shot must climb more than 30 pixels above its start before
        // it leaves the world.
        assertTrue(hoechster < schuss.start_Y - 30);
    }

    @Test
    public void aTowerTwoShotHurtsEveryMonsterWithinItsRadius()
    {
        Spiel s = Spiel.aufKarte1();
        s.setzeGeld(250);
        s.baue(3, 4, 4);
        Monsters a = new MonsterThree();
        Monsters b = new MonsterThree();
        s.world.addObject(a, s.sv.startX(), s.sv.startY());
        // Added six frames apart, the two monsters walk close together.
        s.frames(6);
        s.world.addObject(b, s.sv.startX(), s.sv.startY());
        // An identity set counts each shot object once, however many frames it lives, whatever its
        // equals says.
        Set<Munition> schuesse = Collections.newSetFromMap(new IdentityHashMap<Munition, Boolean>());
        while (a.monsterCurLife == a.monsterLife && b.monsterCurLife == b.monsterLife)
        {
            s.frames(1);
            schuesse.addAll(s.alle(Munition.class));
            // Until the first hit no more than one shot may have existed, so the damage below
            // comes from a single shot.
            assertTrue(a.getWorld() != null && schuesse.size() <= 1);
        }
        // That one shot takes 4 life from each monster within its radius.
        assertEquals(a.monsterLife - 4, a.monsterCurLife);
        assertEquals(b.monsterLife - 4, b.monsterCurLife);
    }

    @Test
    public void theTowerMenuShowsTheTowerUpgradesItToLevel3AndRemovesIt()
    {
        Spiel s = Spiel.aufKarte1();
        s.baue(2, 4, 4);
        Towers t = s.alle(Towers.class).get(0);
        s.setzeGeld(2000);
        s.click(t.getX(), t.getY());
        assertTrue(s.sv.upgrademenueOnline);
        assertEquals(1, s.alle(Radius.class).size());
        assertEquals("Typ: Bogenschütze", s.sv.towerString.drawingString);
        // The menu texts show the tower type, the refund for selling and the price of the next
        // upgrade.
        assertEquals("Geld Zurück: 75€", s.sv.towerMoneyString.drawingString);
        assertEquals("Upgrade Kosten: 400", s.sv.upgradeKostenString.drawingString);

        s.click(915, 610);
        assertTrue(s.sv.baumenueOnline);
        // The upgrade closes the menu and its radius, costs 400 (2000 to 1600) and stores 40 in
        // the tower's map cell; the second costs 400 again and stores 50.
        assertEquals(2, t.towerLevel);
        assertEquals(1600, Spieleverwaltung.getMoney());
        assertEquals(40, Spieleverwaltung.map0.map[3][3]);
        assertTrue(s.alle(Radius.class).isEmpty());
        s.click(t.getX(), t.getY());
        s.click(915, 610);
        assertEquals(3, t.towerLevel);
        assertEquals(1200, Spieleverwaltung.getMoney());
        assertEquals(50, Spieleverwaltung.map0.map[3][3]);

        s.click(t.getX(), t.getY());
        assertTrue(s.sv.upgrademenueOnline);
        assertEquals(1, s.alle(Radius.class).size());
        // At level 3 the upgrade button is locked; clicking the tower again closes the menu.
        assertTrue(s.sv.upgrademenue.getLockedButtonStatus(1));
        s.click(t.getX(), t.getY());
        assertTrue(s.sv.baumenueOnline);
        assertTrue(s.alle(Radius.class).isEmpty());

        s.click(t.getX(), t.getY());
        s.click(915, 660);
        // Selling at level 3 removes the tower, refunds 300 and sets its map cell to 0; the radius
        // stays gone in the frames after.
        assertTrue(s.alle(Towers.class).isEmpty());
        assertEquals(1200 + 300, Spieleverwaltung.getMoney());
        assertEquals(0, Spieleverwaltung.map0.map[3][3]);
        s.frames(2);
        assertTrue(s.alle(Radius.class).isEmpty());
    }

    @Test
    public void anUpgradedTowerStandsAtItsLevelAndAnswersItsClicksAfterPauseAndContinue()
    {
        Spiel s = Spiel.aufKarte1();
        // Button 4 builds a TowerThree, so the type count after continuing checks the same kind of
        // tower stands again.
        s.baue(4, 4, 4);
        s.setzeGeld(2000);
        Towers t = s.alle(Towers.class).get(0);
        s.click(t.getX(), t.getY());
        s.click(915, 610);
        s.click(t.getX(), t.getY());
        s.click(915, 610);
        int geld = Spieleverwaltung.getMoney();

        s.click(1000, 60);
        s.click(519, 500);
        s.frames(3);
        assertEquals(1, s.alle(TowerThree.class).size());
        // The tower is read again from the world, so the checks apply to whatever object stands
        // there after continuing.
        t = s.alle(Towers.class).get(0);
        assertEquals(3, t.towerLevel);
        // Continuing charges nothing for the tower standing again.
        assertEquals(geld, Spieleverwaltung.getMoney());
        s.click(t.getX(), t.getY());
        assertTrue(s.sv.upgrademenueOnline);
        assertEquals(1, s.alle(Radius.class).size());
        s.click(t.getX(), t.getY());
        assertTrue(s.sv.baumenueOnline);
    }

    @Test
    public void aClickedMonsterIsTheTargetOfEveryTowerInRangeUntilClickedAgain()
    {
        Spiel s = Spiel.aufKarte1();
        s.setzeGeld(400);
        s.baue(4, 4, 4);
        s.baue(4, 2, 4);
        Monsters[] ziel = new Monsters[1];
        // Waits for a monster both towers reach but neither targets yet, so only the click can
        // make it their target.
        assertTrue(s.bis(() -> (ziel[0] = fernerInReichweite(s)) != null, 3000));
        s.click(ziel[0].getX(), ziel[0].getY());
        assertSame(ziel[0], Towers.selectedMonster);
        // A selected monster shows an image other than its monsterImage and gets monsterImage back
        // once released.
        assertNotSame(ziel[0].monsterImage, ziel[0].getImage());
        for (Towers t : s.alle(Towers.class))
        {
            assertSame(ziel[0], t.nearestActor);
        }
        // The second click lands 12 pixels right of and below the monster's centre.
        s.click(ziel[0].getX() + 12, ziel[0].getY() + 12);
        assertNull(Towers.selectedMonster);
        assertSame(ziel[0].monsterImage, ziel[0].getImage());
    }

    /** A monster in range of every tower that is the nearest of none, with no shot over it. */
    private static Monsters fernerInReichweite(Spiel s)
    {
        for (Monsters m : s.alle(Monsters.class))
        {
            // No shot may lie over the monster's centre, so a click there lands on the monster
            // itself.
            boolean passt = s.world.getObjectsAt(m.getX(), m.getY(), Munition.class).isEmpty();
            for (Towers t : s.alle(Towers.class))
            {
                // The monster must be strictly inside each tower's towerDistance and not yet that
                // tower's nearestActor.
                passt &= t.getDistance(t.getX(), t.getY(), m) < t.towerDistance && t.nearestActor != m;
            }
            if (passt)
            {
                return m;
            }
        }
        // null when no monster fits, which lets bis step another frame.
        return null;
    }

    @Test
    public void aSelectedMonsterIsReleasedWhenThePauseTakesItAway()
    {
        Spiel s = Spiel.aufKarte1();
        s.baue(2, 4, 4);
        assertTrue(s.bis(() -> !s.alle(Monsters.class).isEmpty(), 29 * 10 + 100));
        Monsters m = s.alle(Monsters.class).get(0);
        s.click(m.getX(), m.getY());
        assertSame(m, Towers.selectedMonster);
        s.click(1000, 60);
        s.click(519, 500);
        // Continuing removes the selected monster with the wave; a monster of the restarted wave
        // must then be selectable, so the old selection no longer holds.
        assertTrue(s.bis(() -> !s.alle(Monsters.class).isEmpty(), 29 * 10 + 100));
        s.frames(60);
        Monsters n = s.alle(Monsters.class).get(0);
        s.click(n.getX(), n.getY());
        assertSame(n, Towers.selectedMonster);
    }
}
