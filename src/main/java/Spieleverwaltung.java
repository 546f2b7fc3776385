/*
 * Drives the game from one actor's act(). Each frame it adjusts the speed, then serves whichever
 * of five menus is online: main, map choice, build, upgrade or game over. Each menu is opened and
 * closed by a start and stop pair guarded by its Online flag. The map0 grid is the lasting state:
 * a chosen map's template is copied into it, clicks write tower and Wegelagerer codes into it, and
 * builtTowers rebuilds missing actors from those codes after deleteGameplay clears the world.
 * During the build or upgrade menu, waveConstructor and waveMaker spawn the LevelReader's waves at
 * the cell holding 7, with a countdown between waves.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.MouseInfo;

import java.util.List;

public class Spieleverwaltung extends Actor
{
    /**
     * frameCounter counts acts since lastAdded. Once per second setFrameRate copies the count into
     * framesPerSecond and sets it back to 0.
     */
    public static int frameCounter = 0;
    public static int framesPerSecond = 0;
    public static long lastAdded = System.currentTimeMillis();
    /**
     * Only the starting value for currentGameSpeed, which setFrameRate moves up or down by one
     * step and passes to Greenfoot.setSpeed.
     */
    public static int gameSpeed = 44;
    public static int currentGameSpeed = gameSpeed;
    /**
     * startFPS is both the target that setFrameRate steers toward and the rate waveMaker uses to
     * turn spawn intervals from milliseconds into frames.
     */
    public static int startFPS = 29;
    public static int currentFPS = startFPS;
    /**
     * Indexed [row][column]. Static and public, so other classes read the same grid that the map
     * menu fills and that placements, removals and deleteWegelagerer edit.
     */
    public static Map map0 = new Map(0); // Karte fuer die Spielanzeige
    /**
     * Templates for levels 1 to 8, chosen by map menu buttons 1 to 8. currentMap and finishedMap
     * point at one of these fields, and lockLevel compares them by reference.
     */
    private Map map1 = new Map(1);
    private Map map2 = new Map(2);
    private Map map3 = new Map(3);
    private Map map4 = new Map(4);
    private Map map5 = new Map(5);
    private Map map6 = new Map(6);
    private Map map7 = new Map(7);
    private Map map8 = new Map(8);
    /**
     * Same [row][column] layout as map0.map; a cell turns true when a click places a tower or
     * Wegelagerer on it.
     */
    public boolean buyProzess[][] = new boolean[(int) TeD_World.NY][(int) TeD_World.NX]; // boolean-Array fuer Spieleverwaltung
    private Map currentMap;
    private Map finishedMap; // zuletzt zu Ende gespielte Karte
    /**
     * Static, so other classes can change them through the static methods below without a
     * reference to this actor. Both are loaded from the LevelReader whenever a map is chosen.
     */
    private static int money, life; // Waehrung, Leben
    /**
     * Reset to 0 only in stopGameovermenue, so the score carries over from map to map until a game
     * is lost.
     */
    private static int score = 0; // Score variable
    /**
     * Written by getTowerInfo. False means a tower was reported as clicked and its upgrade menu
     * should show; true means no tower menu. act switches between the build and upgrade menu on
     * this value.
     */
    private static boolean firstTouch = true;
    /**
     * The last reported tower and its values, stored by getTowerInfo. They are shown by
     * startUpgrademenue; towerMoney is halved into the refund and towerUpgradeKosten is charged by
     * the upgrade button.
     */
    public static Actor towerActor;
    private static int towerShotPower, towerShotSpeed, towerShotIntervall, towerDistance, towerMoney, towerLevel,
    towerUpgradeKosten;
    // Strings Upgrademenue
    Strings shotPowerString;
    Strings shotSpeedString;
    Strings shotIntervallString;
    Strings distanceString;
    Strings towerMoneyString;
    Strings levelString;
    Strings towerString;
    Strings upgradeKostenString;
    // Strings Spiel
    Strings scoreString;
    Strings lifeString;
    Strings moneyString;
    private boolean rasterOn = false; // Pruefgroesse ob ueberhaupt irgendein Turm zu setzen ist
    private boolean rasterStatus = false; // Pruefgroesse ob der Turm gesetzt werden kann
    private boolean ersterDurchlauf = true; // Pruefgroesse fuer den ersten Durchgang von Act
    /**
     * Each build button sets its flag. The next accepted click clears the first set flag in the
     * order TowerOne, TowerTwo, TowerThree, Wegelagerer 1 to 3, and deleteGameplay clears them
     * all.
     */
    private boolean buyTowerOne = false; // Pruefgroesse ob Tower1 gebaut wird
    private boolean buyTowerTwo = false; // Pruefgroesse ob Tower2 gebaut wird
    private boolean buyTowerThree = false; // Pruefgroesse ob Tower3 gebaut wird
    private boolean buyWegelagerer1 = false;
    private boolean buyWegelagerer2 = false;
    private boolean buyWegelagerer3 = false;
    Writer w = new Writer();
    /**
     * Each menu is built anew by its start method. Start does nothing while the Online flag is
     * true and stop does nothing while it is false, so repeated calls neither add nor remove a
     * menu twice.
     */
    Menue hauptmenue;
    boolean hauptmenueOnline = false; // Pruefvariable fuer Hauptmenue
    Menue baumenue;
    boolean baumenueOnline = false; // Pruefvariable fuer Baumenue
    Menue mapmenue;
    boolean mapmenueOnline = false; // Pruefvariable fuer Mapmenue
    Menue upgrademenue;
    boolean upgrademenueOnline = false; // Pruefvariable fuer upgrademenue
    Menue gameovermenue;
    boolean gameovermenueOnline = false; // Pruefvariable fuer gameovermenue
    /**
     * Set true by main menu buttons 1 and 2; the escape key toggles the pause only while it is
     * true.
     */
    boolean gameHasStarted; // Pruefvariable
    /**
     * True while the build or upgrade menu is up; act calls waveConstructor on every frame only
     * then.
     */
    boolean inGameIsRunning = false;
    /**
     * Time of the last escape check, so waitEn limits escape polling to once per 100 ms instead of
     * every frame.
     */
    private long lastTime = System.currentTimeMillis();
    int mapNumber;
    /**
     * Counts frames between spawns during a wave; it is put into the world only once the pause
     * countdown has run out.
     */
    Clock intervallCountdown = new Clock(false, false, 0, "");
    /**
     * Countdown shown between waves; while its seconds are above 0, waveConstructor spawns
     * nothing.
     */
    Clock pauseCounter = new Clock(true, true, 10, "next Wave in:");
    /**
     * Index of the current wave in lR, counted from 0. waveMaker raises it, and deleteGameplay and
     * the end of a level reset it.
     */
    int waveNumber = 0;
    /**
     * Makes the end-of-pause step in waveConstructor run once per pause; it is cleared again when
     * a wave ends.
     */
    boolean pauseCounterTimeOver = false;
    /**
     * Preview image of the object being bought; while picOn is true it follows the mouse until a
     * click places the object or cancels the purchase.
     */
    Picture pic = new Picture();
    boolean picOn = false;
    private int n = 0;																				// Zaehler fuer Monster pro Welle
    /**
     * Reader of the chosen level file. It gives start money and life, the number of waves and, per
     * wave, the monster count, the spawn interval in ms and the monster type name.
     */
    private LevelReader lR;
    /**
     * Refreshed at the start of every act. An empty list means no monster is in the world, which
     * unlocks build button 2 and allows the escape toggle.
     */
    List monster;
    /**
     * Spieleverwaltungkasse: uebernimmt die Obhut und Verwaltung fuer das Spiel
     * Gegenstand des Spieleverwaltung sind die Wellen und Karte
     */

    public void act()
    {

        // Runs first on every act, whatever menu is shown, so the speed is regulated in menus too.
        setFrameRate();
        monster = getWorld().getObjects(Monsters.class);
        // Setup that needs getWorld() runs here on the first act rather than in a constructor,
        // since an actor has no world until it has been added.
        if (ersterDurchlauf)
        {
            for (int i = 0; i < TeD_World.NY; i++) //Fuellung des Spieleverwaltungsarrays
            {
                for (int j = 0; j < TeD_World.NX; j++)
                {
                    buyProzess[i][j] = false;
                }
            }

            // level1.txt supplies the starting money and life before any map is chosen; choosing a
            // map loads them again from that map's file.
            lR = new LevelReader("waves/level1.txt"); //Levelausgangswerte fuer Money und Life
            money = lR.getMoney();
            life = lR.getLife();
            startHauptmenue();
            hauptmenue.lockButton(1);
            hauptmenue.lockButton(3);
            gameHasStarted = false;
            ersterDurchlauf = false;
        }

        /*
         *                                                                                               H A U P T M E N U E *
         */
        if (hauptmenueOnline) //Auswahl Hauptmenue
        {
            // Buttons are tested in order 1, 2, 3, so only the first pressed one acts this frame.
            // Button 1 opens the build menu, draws map0, rebuilds its actors and marks the game as
            // started.
            if (hauptmenue.getButtonStatus(1))
            {
                stopHauptmenue();
                TeD_World.M_MENUE.stop();
                startBaumenue();
                zeichneSpiel(map0);
                gameHasStarted = true;
            }
            else
            if (hauptmenue.getButtonStatus(2))
            {
                stopHauptmenue();
                startMapmenue();
                gameHasStarted = true;
            }
            else
            if (hauptmenue.getButtonStatus(3))
            {
                // Same steps as button 1, except that gameHasStarted keeps its current value.
                stopHauptmenue();
                TeD_World.M_MENUE.stop();
                startBaumenue();
                zeichneSpiel(map0);
            }
        }
        if (gameovermenueOnline) // Auswahl GameOverMenue
        {
            if (gameovermenue.getButtonStatus(1)) // 1.Button Mainmenu
            {
                stopGameovermenue();
                startHauptmenue();
                // As at the first start, no level is read yet, so buttons 1 and 3 stay locked
                // until a map is chosen.
                hauptmenue.lockButton(1);
                hauptmenue.lockButton(3);
            }
        }
        if (mapmenueOnline) //Auswahl Mapmenue
        {

            // Every map button takes the same steps: read its level file for money and life, copy
            // its template into map0, pass the grid to the Writer, store the template as
            // currentMap, and return to the main menu with button 3 locked.
            if (mapmenue.getButtonStatus(1)) // 1.Map
            {
                stopMapmenue();
                lR = new LevelReader("waves/level1.txt");
                money = lR.getMoney();
                life = lR.getLife();

                for (int i = 0; i < TeD_World.NY; i++)
                {
                    for (int j = 0; j < TeD_World.NX; j++)
                    {
                        // getMap is called with the column first while map0.map is [row][column],
                        // hence the swapped i and j. Copying int values cell by cell leaves map1
                        // unchanged by later edits to map0.
                        map0.map[i][j] = map1.getMap(j, i);
                    }
                }

                w.getMap(map0.map);
                w.printMap(0);
                // currentMap records the level last chosen. Once its last wave is over it becomes
                // finishedMap, from which lockLevel decides which map buttons to unlock.
                currentMap = map1;
                startHauptmenue();
                hauptmenue.unlockButton(1);
                hauptmenue.lockButton(3);

            }
            else if (mapmenue.getButtonStatus(2)) // button 2
            {
                stopMapmenue();
                lR = new LevelReader("waves/level2.txt");
                money = lR.getMoney();
                life = lR.getLife();

                for (int i = 0; i < TeD_World.NY; i++)
                {
                    for (int j = 0; j < TeD_World.NX; j++)
                    {
                        map0.map[i][j] = map2.getMap(j, i);
                    }
                }

                w.getMap(map0.map);
                w.printMap(0);
                currentMap = map2;
                startHauptmenue();
                hauptmenue.lockButton(3);
            }
            else if (mapmenue.getButtonStatus(3)) // button 3
            {
                stopMapmenue();
                lR = new LevelReader("waves/level3.txt");
                money = lR.getMoney();
                life = lR.getLife();

                for (int i = 0; i < TeD_World.NY; i++)
                {
                    for (int j = 0; j < TeD_World.NX; j++)
                    {
                        map0.map[i][j] = map3.getMap(j, i);
                    }
                }

                w.getMap(map0.map);
                w.printMap(0);
                currentMap = map3;
                startHauptmenue();
                hauptmenue.lockButton(3);

            }
            else if (mapmenue.getButtonStatus(4)) // button 4
            {
                stopMapmenue();
                lR = new LevelReader("waves/level4.txt");
                money = lR.getMoney();
                life = lR.getLife();

                for (int i = 0; i < TeD_World.NY; i++)
                {
                    for (int j = 0; j < TeD_World.NX; j++)
                    {
                        map0.map[i][j] = map4.getMap(j, i);
                    }
                }

                w.getMap(map0.map);
                w.printMap(0);
                currentMap = map4;
                startHauptmenue();
                hauptmenue.lockButton(3);

            }
            else if (mapmenue.getButtonStatus(5)) // button 5
            {
                stopMapmenue();
                lR = new LevelReader("waves/level5.txt");
                money = lR.getMoney();
                life = lR.getLife();

                for (int i = 0; i < TeD_World.NY; i++)
                {
                    for (int j = 0; j < TeD_World.NX; j++)
                    {
                        map0.map[i][j] = map5.getMap(j, i);
                    }
                }

                w.getMap(map0.map);
                w.printMap(0);
                currentMap = map5;
                startHauptmenue();
                hauptmenue.lockButton(3);

            }
            else if (mapmenue.getButtonStatus(6)) // button 6
            {
                stopMapmenue();
                lR = new LevelReader("waves/level6.txt");
                money = lR.getMoney();
                life = lR.getLife();

                for (int i = 0; i < TeD_World.NY; i++)
                {
                    for (int j = 0; j < TeD_World.NX; j++)
                    {
                        map0.map[i][j] = map6.getMap(j, i);
                    }
                }
                w.getMap(map0.map);
                w.printMap(0);
                currentMap = map6;
                startHauptmenue();
                hauptmenue.lockButton(3);

            }
            else if (mapmenue.getButtonStatus(7)) // button 7
            {
                stopMapmenue();
                lR = new LevelReader("waves/level7.txt");
                money = lR.getMoney();
                life = lR.getLife();

                for (int i = 0; i < TeD_World.NY; i++)
                {
                    for (int j = 0; j < TeD_World.NX; j++)
                    {
                        map0.map[i][j] = map7.getMap(j, i);
                    }
                }

                w.getMap(map0.map);
                w.printMap(0);
                currentMap = map7;
                startHauptmenue();
                hauptmenue.lockButton(3);

            }
            else if (mapmenue.getButtonStatus(8)) //button 8
            {
                stopMapmenue();
                lR = new LevelReader("waves/level8.txt");
                money = lR.getMoney();
                life = lR.getLife();

                for (int i = 0; i < TeD_World.NY; i++)
                {
                    for (int j = 0; j < TeD_World.NX; j++)
                    {
                        map0.map[i][j] = map8.getMap(j, i);
                    }
                }

                w.getMap(map0.map);
                w.printMap(0);
                currentMap = map8;
                startHauptmenue();
                hauptmenue.lockButton(3);
            }
        }
        if (inGameIsRunning)
        {
            // Runs on every frame while a game menu is up; it handles the pause countdown,
            // spawning and the end of the level.
            waveConstructor(waveNumber);
        }
        if (baumenueOnline) //Auswahl Baumenue
        {
            if (monster.isEmpty()) // Button 2 entsperren wenn keine Monster mehr am Spielfeld sind
            {
                baumenue.unlockButton(2);
            }
            else
            {
                baumenue.lockButton(2);
            }

            // Pause ends the build menu and its music and opens the main menu with button 1
            // locked. startHauptmenue also clears every gameplay actor, and the resume path
            // rebuilds towers and Wegelagerer from map0.
            if (baumenue.getButtonStatus(1)) // Pausebutton
            {

                stopBaumenue();
                TeD_World.M_HINTERGRUND.stop();
                startHauptmenue();
                hauptmenue.lockButton(1);

            }
            else
            if (baumenue.getButtonStatus(2)) // Turm 1
            {
                // Towers get a grid built with false and Wegelagerer with true. The preview starts
                // at cellToPixM(6) on both axes and then follows the mouse.
                setRasterOn(false);
                pic.setPicture("TowerOne");
                getWorld().addObject(pic, TeD_World.cellToPixM(6), TeD_World.cellToPixM(6));
                picOn = true;
                // The flag waits for the next accepted click in the placement block further down.
                buyTowerOne = true;
            }
            else
            if (baumenue.getButtonStatus(3)) // Turm 2
            {
                setRasterOn(false);
                pic.setPicture("TowerTwo");
                getWorld().addObject(pic, TeD_World.cellToPixM(6), TeD_World.cellToPixM(6));
                picOn = true;
                buyTowerTwo = true;
            }
            else
            if (baumenue.getButtonStatus(4)) // Turm 3
            {
                setRasterOn(false);
                pic.setPicture("TowerThree");
                getWorld().addObject(pic, TeD_World.cellToPixM(6), TeD_World.cellToPixM(6));
                picOn = true;
                buyTowerThree = true;
            }
            else
            if (baumenue.getButtonStatus(5)) // Wegelagerer 1
            {
                setRasterOn(true);
                pic.setPicture("Wegelagerer1");
                getWorld().addObject(pic, TeD_World.cellToPixM(6), TeD_World.cellToPixM(6));
                picOn = true;
                buyWegelagerer1 = true;
            }
            else
            if (baumenue.getButtonStatus(6)) // Wegelagerer 2
            {
                setRasterOn(true);
                pic.setPicture("Wegelagerer2");
                getWorld().addObject(pic, TeD_World.cellToPixM(6), TeD_World.cellToPixM(6));
                picOn = true;
                buyWegelagerer2 = true;
            }
            else
            if (baumenue.getButtonStatus(7)) // Wegelagerer 3
            {
                setRasterOn(true);
                pic.setPicture("Wegelagerer3");
                getWorld().addObject(pic, TeD_World.cellToPixM(6), TeD_World.cellToPixM(6));
                picOn = true;
                buyWegelagerer3 = true;
            }
            

            // These run after the button handling, so each button's lock state is recomputed every
            // frame from money and checkLevel. Button 2 was also set above from the monster list,
            // and this call leaves its final state.
            lockTowerButton(1, 150, 2); // Turm 1 sperren
            lockTowerButton(1, 250, 3); // Turm 2 sperren
            lockTowerButton(1, 200, 4); // Turm 3 sperren
            lockTowerButton(1, 300, 5); // Wegelagerer 1 sperren
            // The first argument is the level checkLevel must reach. With one tower at level 1,
            // checkLevel returns 2, so Wegelagerer 2 unlocks if money is at least 400, while
            // Wegelagerer 3 stays locked.
            lockTowerButton(2, 400, 6); // Wegelagerer 2 sperren
            lockTowerButton(3, 500, 7); // Wegelagerer 3 sperren
            if (getLife() <= 0)
            {
                stopBaumenue();
                startGameovermenue();
            }
            // firstTouch false means getTowerInfo reported a clicked tower, so the upgrade menu
            // replaces the build menu using that tower's stored values.
            if (!firstTouch && !upgrademenueOnline) // Auswahl aufs Kampfmenue von Tuerme
            {
                stopBaumenue();
                startUpgrademenue(towerActor, towerShotPower, towerShotSpeed, towerShotIntervall, towerDistance,
                    towerMoney, towerLevel, towerUpgradeKosten);
                zeichneSpiel(map0);
            }
        }
        if (upgrademenueOnline) //Auswahl Kampfmenue
        {

            if (upgrademenue.getButtonStatus(1)) //Turm Upgrade
            {
                // The upgrade price is deducted before upgrade() runs. firstTouch is set back to
                // true so the upgrade menu does not reopen at once, and the tower is released as
                // its own second click releases it.
                removeMoney(towerUpgradeKosten);
                stopUpgrademenue();
                startBaumenue();
                zeichneSpiel(map0);
                ((Towers) towerActor).upgrade();
                ((Towers) towerActor).release();
                firstTouch = true;
            }
            else
            if (upgrademenue.getButtonStatus(2)) //Turm entfernen
            {
                // The map cell derived from the tower's pixel position is set to 0, so later
                // builtTowers calls do not recreate it. The refund is towerMoney / 2 in integer
                // division, e.g. 155 gives 77.
                map0.map[TeD_World.pixToCell(towerActor.getY() - 1)][TeD_World.pixToCell(towerActor.getX() - 1) - 1] = 0;
                Towers.towerClicked = false;
                getWorld().removeObject(towerActor);
                towerActor = null;
                addMoney(towerMoney / 2);
                stopUpgrademenue();
                startBaumenue();
                zeichneSpiel(map0);
                firstTouch = true;
            }
            else
            if (firstTouch)
            {
                // Reached when a later getTowerInfo call set firstTouch back to true; the view
                // returns to the build menu.
                stopUpgrademenue();
                startBaumenue();
                zeichneSpiel(map0);
            }
            // Locks the upgrade button when the price exceeds money or the tower is above level 2.
            lockUpgradeButton(towerLevel, towerUpgradeKosten); // Upgradebutton sperren
            if (getLife() <= 0)
            {
                stopUpgrademenue();
                startGameovermenue();
            }
        }
        if (picOn) //wenn picture online ist folgt es dem Mauszeiger
        {
            MouseInfo mouse = Greenfoot.getMouseInfo();
            if (mouse != null)
            {
                // Only positions left of TeD_World.X move the preview, so it stays where it was
                // while the mouse is over the side menu.
                if (mouse.getX() < TeD_World.X)
                {
                    pic.setLocation(mouse.getX(), mouse.getY());
                }
            }
        }
        //Rasterfunktion zum besseren orientieren der spieler
        if (rasterOn && Greenfoot.mouseClicked(null) && rasterStatus)
        {
            // Reached only when a grid is shown, a click happened this frame and rasterStatus, set
            // from outside through setRasterStatus, allows the spot.
            MouseInfo mouse = Greenfoot.getMouseInfo();
            // The buy flag is cleared even when the click lies at or right of TeD_World.X. Nothing
            // is written then, but the preview and grid are still removed below, which cancels the
            // purchase.
            if (buyTowerOne) // 1.Turm
            {
                buyTowerOne = false;
                if (mouse.getX() < TeD_World.X)
                {
                    // pixToCell gives 1-based cells and the -1 turns them into 0-based array
                    // indices. Code 18 is what builtTowers turns into a TowerOne, as 19 and 20 are
                    // for TowerTwo and TowerThree.
                    map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = 18;
                    buyProzess[TeD_World.pixToCell(mouse.getY()) - 1]
                    [TeD_World.pixToCell(mouse.getX()) - 1] = true;
                }
                
            }
            else
            if (buyTowerTwo) // 2.Turm
            {
                buyTowerTwo = false;
                if (mouse.getX() < TeD_World.X)
                {
                    map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = 19;
                    buyProzess[TeD_World.pixToCell(mouse.getY()) - 1]
                    [TeD_World.pixToCell(mouse.getX()) - 1] = true;
                }
            }
            else
            if (buyTowerThree) // 3.Turm
            {
                buyTowerThree = false;
                if (mouse.getX() < TeD_World.X)
                {
                    map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = 20;
                    buyProzess[TeD_World.pixToCell(mouse.getY()) - 1]
                    [TeD_World.pixToCell(mouse.getX()) - 1] = true;
                }
            }
            else
            if (buyWegelagerer1) // 1.Wegelagerer 
            {
                buyWegelagerer1 = false;
                if (mouse.getX() < TeD_World.X)
                {
                    // Wegelagerer codes come in pairs. The odd code (91, 93, 95) records that the
                    // cell held 1 before and the even code (92, 94, 96) that it held anything
                    // else, so deleteWegelagerer can write back 1 or 2.
                    if(map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] == 1){
                        map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = 91;
                        buyProzess[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = true;
                    }else{
                        map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = 92;
                        buyProzess[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = true;
                    }
                }
            }
            else
            if (buyWegelagerer2) // 2.Wegelagerer 
            {
                buyWegelagerer2 = false;
                if (mouse.getX() < TeD_World.X)
                {
                    if(map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] == 1){
                        map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = 93;
                        buyProzess[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = true;
                    }else{
                        map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = 94;
                        buyProzess[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = true;
                    }
                }
            }
            else
            if (buyWegelagerer3) // 3.Wegelagerer 
            {
                buyWegelagerer3 = false;
                if (mouse.getX() < TeD_World.X)
                {
                    if(map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] == 1){
                        map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = 95;
                        buyProzess[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = true;
                    }else{
                        map0.map[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = 96;
                        buyProzess[TeD_World.pixToCell(mouse.getY()) - 1][TeD_World.pixToCell(mouse.getX()) - 1] = true;
                    }
                }
            }
            else
            {
                // With no buy flag set, act ends here: the grid and any preview stay in place and
                // the escape check is skipped for this frame.
                return;
            }
            // After a placement the preview is removed, the changed grid goes to the Writer,
            // builtTowers creates the new actor from its code and the grid is hidden again.
            getWorld().removeObject(pic);
            picOn = false;
            w.getMap(map0.map);
            w.printMap(0);
            zeichneSpiel(map0);
            setRasterOff();
        }

        // Escape is polled at most once per 100 ms and only when no monster is in the world, so it
        // cannot pause while monsters are on the field.
        if (waitEn(lastTime, 100))
        {
            if (Greenfoot.isKeyDown("escape") && monster.isEmpty()) //pause und unpause
            {
                // In the main menu after a game has started, escape resumes just as main menu
                // button 1 does.
                if (hauptmenueOnline && gameHasStarted)
                {
                    stopHauptmenue();
                    TeD_World.M_MENUE.stop();
                    startBaumenue();
                    zeichneSpiel(map0);
                    gameHasStarted = true;
                }
                else
                if (!hauptmenueOnline && gameHasStarted)
                {
                    // Outside the main menu, escape closes whichever of the build or upgrade menu
                    // is up and opens the main menu with button 1 locked; a stop call for a menu
                    // that is not online does nothing.
                    stopBaumenue();
                    stopUpgrademenue();
                    TeD_World.M_HINTERGRUND.stop();
                    startHauptmenue();
                    hauptmenue.lockButton(1);
                }
            }
            // Renewed after every 100 ms window, whether escape was pressed or not.
            lastTime = System.currentTimeMillis();
        }
    }

    /**
     * Erzeugt das Spiel
     */
    private void zeichneSpiel(Map m)
    {
        // Creates any missing tower and Wegelagerer actors from map0, whatever map is passed, then
        // paints m over the background.
        builtTowers();
        druckeKarte(m);
    }

    /**
     * Erzeugt die Karte
     */
    public void druckeKarte(Map m)
    { // Bekommt die Map und setzt 
        // Drawing on a copy leaves the image currently set as background, such as
        // TeD_World.B_BUILDMENUE set by startBaumenue, unchanged. The map image goes over it at
        // the top-left corner.
        GreenfootImage hilf = new GreenfootImage(getWorld().getBackground()); // das bild auf den background
        hilf.drawImage(m.printMap(), 0, 0);
        getWorld().setBackground(hilf);

    }

    /**
     * Erzeugt Tuerme
     * Gegenstand des Spieleverwaltung sind Towers
     */
    private void builtTowers()
    {
        // cellToPixM takes 1-based cells, so index j becomes cell j + 1. Towers stand 53 pixels
        // above the cell centre and Wegelagerer on it.
        for(int i = 0; i<TeD_World.NY; i++){ 
            for (int j = 0; j<TeD_World.NX; j++){
                int hilf = map0.map[i][j];
                // A tower or Wegelagerer found at these points blocks creation, so calling this
                // after each change adds only what is missing.
                List l1 = getWorld().getObjectsAt(TeD_World.cellToPixM(j + 1), TeD_World.cellToPixM(i + 1) - 53,
                        Towers.class);
                List l4 = getWorld().getObjectsAt(TeD_World.cellToPixM(j + 1), TeD_World.cellToPixM(i + 1),
                    Wegelagerer.class);
                if (hilf == 18 && l1.isEmpty() && l4.isEmpty()) // 1.Turm
                {
                    getWorld().addObject(new TowerOne(), TeD_World.cellToPixM(j + 1), TeD_World.cellToPixM(i + 1) - 53);
                } 
                else
                    if (hilf == 19 && l1.isEmpty() && l4.isEmpty()) // 2.Turm
                {
                    getWorld().addObject(new TowerTwo(), TeD_World.cellToPixM(j + 1), TeD_World.cellToPixM(i + 1) - 53);
                } 
                else
                    if (hilf == 20 && l1.isEmpty() && l4.isEmpty()) // 3.Turm
                {
                    getWorld().addObject(new TowerThree(), TeD_World.cellToPixM(j + 1), TeD_World.cellToPixM(i + 1) - 53);
                } 
                else
                    if (hilf >= 40 && hilf <= 52 && hilf % 10 <= 2 && l1.isEmpty() && l4.isEmpty()) // aufgeruestete Tuerme
                {
                    // 40 to 42 stand for level 2, 50 to 52 for level 3 of TowerOne, TowerTwo and
                    // TowerThree; each is raised through its own upgrade().
                    Towers t = (hilf % 10 == 0) ? new TowerOne() : (hilf % 10 == 1) ? new TowerTwo() : new TowerThree();
                    getWorld().addObject(t, TeD_World.cellToPixM(j + 1), TeD_World.cellToPixM(i + 1) - 53);
                    // Worked example: 52 gives hilf % 10 = 2, a TowerThree, and k takes 40 and 50,
                    // so upgrade() runs twice; 41 gives a TowerTwo upgraded once. Codes 43 to 49
                    // fail the % 10 test and create nothing.
                    for (int k = 40; k <= hilf; k += 10) t.upgrade();
                }
                else
                    if ((hilf == 91 || hilf ==92) && l1.isEmpty() && l4.isEmpty()) // 1.Wegelagerer
                {
                    getWorld().addObject(new WegelagererOne(), TeD_World.cellToPixM(j + 1), TeD_World.cellToPixM(i + 1));
                } 
                else
                    if ((hilf == 93 || hilf ==94) && l1.isEmpty() && l4.isEmpty()) // 2.Wegelagerer
                {
                    getWorld().addObject(new WegelagererTwo(), TeD_World.cellToPixM(j + 1), TeD_World.cellToPixM(i + 1));
                } 
                else
                    if ((hilf == 95 || hilf ==96) && l1.isEmpty() && l4.isEmpty()) // 3.Wegelagerer
                {
                    getWorld().addObject(new WegelagererThree(), TeD_World.cellToPixM(j + 1), TeD_World.cellToPixM(i + 1));
                }

            }
        }
    }

    /*
     *                                                                                                                                                                               M E N U E S *
     */
    /**
     * Hauptmenue stellt das Hauptmenue dar
     * Gegenstand des HauptMenue sind die Buttons des Hauptmenue
     */
    private void startHauptmenue() // Start Hauptmenue
    {
        if (!hauptmenueOnline) // Pruefung ob Online zum verhindern eines doppelt starts
        {
            int anzahlButtons = 3;
            int positionen[][] = new int[anzahlButtons][2];
            // Button i gets positionen[i] as its x and y and images[i] in the order plain,
            // PRESSED, LOCKED; every menu below is built the same way.
            GreenfootImage images[][] = new GreenfootImage[anzahlButtons][3];
            positionen[0][0] = 519; // x-Achse
            positionen[0][1] = 300; // y-Achse
            positionen[1][0] = 519; // x-Achse
            positionen[1][1] = 380; // y-Achse
            positionen[2][0] = 519; // x-Achse
            positionen[2][1] = 500; // y-Achse
            images[0][0] = TeD_World.B_BUT_SG;
            images[0][1] = TeD_World.B_BUT_SG_PRESSED;
            images[0][2] = TeD_World.B_BUT_SG_LOCKED;
            images[1][0] = TeD_World.B_BUT_SM;
            images[1][1] = TeD_World.B_BUT_SM_PRESSED;
            images[1][2] = TeD_World.B_BUT_SM_LOCKED;
            images[2][0] = TeD_World.B_BUT_CO;
            images[2][1] = TeD_World.B_BUT_CO_PRESSED;
            images[2][2] = TeD_World.B_BUT_CO_LOCKED;
            // Opening the main menu clears monsters, towers, shots and pending purchases first;
            // towers and Wegelagerer come back from map0 when the game resumes.
            deleteGameplay();
            hauptmenue = new Menue(anzahlButtons, positionen, images);
            getWorld().addObject(hauptmenue, 1, 1);
            TeD_World.M_MENUE.playLoop();
            getWorld().setBackground(TeD_World.B_MAINMENUE);
            // Stops waveConstructor from running while this menu is shown.
            inGameIsRunning = false;
            hauptmenueOnline = true;
        }
    }

    /**
     * Beendet das Hauptmenue
     */
    private void stopHauptmenue() //End Hauptmenue
    {
        if (hauptmenueOnline) //Pruefung ob Online zum verhindern eines Nullptr
        {
            hauptmenue.close();
            getWorld().removeObject(hauptmenue);
            hauptmenueOnline = false;
        }
    }

    /**
     * gameovermenue stellt das gameovermenue dar
     */
    private void startGameovermenue() // Start Gameovermenu
    {
        if (!gameovermenueOnline) // Pruefung ob Online zum verhindern eines doppelt starts
        {
            int anzahlButtons = 1;
            int positionen[][] = new int[anzahlButtons][2];
            GreenfootImage images[][] = new GreenfootImage[anzahlButtons][3];
            positionen[0][0] = 519; // x-Achse
            positionen[0][1] = 700; // y-Achse
            images[0][0] = TeD_World.B_BUT_MM;
            images[0][1] = TeD_World.B_BUT_MM_PRESSED;
            images[0][2] = TeD_World.B_BUT_SG_PRESSED;
            // As with the main menu, every gameplay actor is cleared before the game over screen
            // appears.
            deleteGameplay();
            gameovermenue = new Menue(anzahlButtons, positionen, images);
            getWorld().addObject(gameovermenue, 1, 1);
            // The game over screen locks maps 2 to 8. startMapmenue recomputes them later through
            // lockLevel from finishedMap.
            mapmenue.lockButton(2);
            mapmenue.lockButton(3);
            mapmenue.lockButton(4);
            mapmenue.lockButton(5);
            mapmenue.lockButton(6);
            mapmenue.lockButton(7);
            mapmenue.lockButton(8);
            TeD_World.M_MENUE.playLoop();
            getWorld().setBackground(TeD_World.B_GAMEOVERMENUE);
            // Shows the score reached; it keeps its value until stopGameovermenue sets it to 0.
            scoreString = new Strings(getScore() + "", 40, 6);
            getWorld().addObject(scoreString, 519, 500);
            inGameIsRunning = false;
            gameovermenueOnline = true;
        }
    }

    /**
     * Beendet das Gameovermenue
     */
    private void stopGameovermenue() //End Gameovermenue
    {
        if (gameovermenueOnline) //Pruefung ob Online zum verhindern eines Nullptr
        {
            // The score is reset here rather than when a new map starts.
            score = 0;
            gameovermenue.close();
            getWorld().removeObject(scoreString);
            getWorld().removeObject(gameovermenue);
            gameovermenueOnline = false;
        }
    }

    /**
     * startBaumenue() - Baumenue zeichnen
     */
    private void startBaumenue() // Start Baumenue
    { 
        // Unlike the other menus, this one does not call deleteGameplay, so actors in the world
        // stay. Every caller in act follows it with zeichneSpiel(map0) to draw the map and rebuild
        // missing actors.
        if (!baumenueOnline) // Pruefung ob Online zum verhindern eines doppelt starts
        {
            int butZ = 7; // Anzahl der Buttons fuer das Turmsetzen
            int positionen[][] = new int[butZ][2];
            GreenfootImage images[][] = new GreenfootImage[butZ][3];
            positionen[0][0] = 1000; // x-Achse
            positionen[0][1] = 60; // y-Achse
            positionen[1][0] = 864; // x-Achse
            positionen[1][1] = 383; // y-Achse
            positionen[2][0] = 964; // x-Achse
            positionen[2][1] = 383; // y-Achse
            positionen[3][0] = 864; // x-Achse
            positionen[3][1] = 509; // y-Achse
            positionen[4][0] = 964; // x-Achse
            positionen[4][1] = 509; // y-Achse
            positionen[5][0] = 864; // x-Achse
            positionen[5][1] = 635; // y-Achse
            positionen[6][0] = 964; // x-Achse
            positionen[6][1] = 635; // y-Achse
            images[0][0] = TeD_World.B_BUT_PG;
            images[0][1] = TeD_World.B_BUT_PG_PRESSED;
            images[0][2] = TeD_World.B_BUT_PG_LOCKED;
            images[1][0] = TeD_World.B_BUT_T1;
            images[1][1] = TeD_World.B_BUT_T1_PRESSED;
            images[1][2] = TeD_World.B_BUT_T1_LOCKED;
            images[2][0] = TeD_World.B_BUT_T2;
            images[2][1] = TeD_World.B_BUT_T2_PRESSED;
            images[2][2] = TeD_World.B_BUT_T2_LOCKED;
            images[3][0] = TeD_World.B_BUT_T3;
            images[3][1] = TeD_World.B_BUT_T3_PRESSED;
            images[3][2] = TeD_World.B_BUT_T3_LOCKED;
            images[4][0] = TeD_World.B_BUT_W3;
            images[4][1] = TeD_World.B_BUT_W3_PRESSED;
            images[4][2] = TeD_World.B_BUT_W3_LOCKED;
            images[5][0] = TeD_World.B_BUT_W2;
            images[5][1] = TeD_World.B_BUT_W2_PRESSED;
            images[5][2] = TeD_World.B_BUT_W2_LOCKED;
            images[6][0] = TeD_World.B_BUT_W1;
            images[6][1] = TeD_World.B_BUT_W1_PRESSED;
            images[6][2] = TeD_World.B_BUT_W1_LOCKED;
            baumenue = new Menue(butZ, positionen, images);
            getWorld().addObject(baumenue, 1, 1);
            // The score, life and money texts are created anew on each open and removed again by
            // stopBaumenue.
            scoreString = new Strings(getScore() + "", 20, 2);
            lifeString = new Strings(getLife() + "", 20, 4);
            moneyString = new Strings(getMoney() + "€", 20, 3);
            getWorld().setBackground(TeD_World.B_BUILDMENUE);
            // The pause countdown is added again on each open, 125 pixels right of TeD_World.X and
            // 50 pixels above TeD_World.Y.
            getWorld().addObject(pauseCounter, (int) TeD_World.X + 125, (int) TeD_World.Y - 50);
            getWorld().addObject(lifeString, 900, 231);
            getWorld().addObject(moneyString, 900, 281);
            getWorld().addObject(scoreString, 900, 186);
            // Marks the game as running, so act calls waveConstructor from the next frame on.
            inGameIsRunning = true;
            baumenueOnline = true;
            TeD_World.M_HINTERGRUND.playLoop();
        }
    }

    /**
     * Beendet das Baumenue
     */
    private void stopBaumenue() // Ende Baumenue
    {
        if (baumenueOnline) // Pruefung ob Online zum verhindern eines Nullptr
        {
            baumenue.close();
            getWorld().removeObject(scoreString);
            getWorld().removeObject(lifeString);
            getWorld().removeObject(moneyString);
            getWorld().removeObject(baumenue);
            getWorld().removeObject(pauseCounter);
            baumenueOnline = false;
        }
    }

    /**
     * startUpgrademenue() - Upgrademenue fuer den angeklickten Turm zeichnen
     */
    private void startUpgrademenue(final Actor tower, final int shotPower, final int shotSpeed,
        final int shotIntervall, final int distance, final int money, final int level, final int upgradekosten)
    {
        // Shows the stored values of the clicked tower next to two buttons: button 1 upgrades and
        // button 2 removes the tower.
        if (!upgrademenueOnline) // Pruefung ob Online zum verhindern eines doppelt starts
        {
            int butZ = 2; // Anzahl der Buttons
            int positionen[][] = new int[butZ][2];
            GreenfootImage images[][] = new GreenfootImage[butZ][3];

            towerString = new Strings("aaaaaaaaaaaaaa", 20, 5);
            // The type text is chosen by the tower's class name; the placeholder text stays for
            // any other class.
            if (tower.getClass().getSimpleName().equals("TowerOne"))
            {
                towerString = new Strings("Typ: Bogenschütze", 20, 5);
            }
            else
            if (tower.getClass().getSimpleName().equals("TowerTwo"))
            {
                towerString = new Strings("Typ: Katapult", 20, 5);
            }
            else
            if (tower.getClass().getSimpleName().equals("TowerThree"))
            {
                towerString = new Strings("Typ: Scharfschütze", 20, 5);
            }
            shotPowerString = new Strings("Power: " + shotPower, 20, 5);
            shotSpeedString = new Strings("Geschwindigkeit: " + shotSpeed, 20, 5);
            shotIntervallString = new Strings("Intervall: " + shotIntervall, 20, 5);
            distanceString = new Strings("Radius: " + distance, 20, 5);
            // Shown refund is money / 2, what Remove pays, e.g. 150 gives 75.
            towerMoneyString = new Strings("Geld Zurück: " + (money / 2) + "€", 20, 5);
            // Level and upgrade price come from the static fields filled by getTowerInfo, the same
            // fields act passes in as level and upgradekosten.
            levelString = new Strings("Level: " + towerLevel, 20, 5);
            upgradeKostenString = new Strings("Upgrade Kosten: " + towerUpgradeKosten, 20, 5);

            positionen[0][0] = 915; // x-Achse
            positionen[0][1] = 610; // y-Achse
            positionen[1][0] = 915; // x-Achse
            positionen[1][1] = 660; // y-Achse
            images[0][0] = TeD_World.B_BUT_UP;
            images[0][1] = TeD_World.B_BUT_UP_PRESSED;
            images[0][2] = TeD_World.B_BUT_UP_LOCKED;
            images[1][0] = TeD_World.B_BUT_EF;
            images[1][1] = TeD_World.B_BUT_EF_PRESSED;
            images[1][2] = TeD_World.B_BUT_EF_LOCKED;
            upgrademenue = new Menue(butZ, positionen, images);
            getWorld().addObject(upgrademenue, 1, 1);
            scoreString = new Strings(getScore() + "", 20, 2);
            lifeString = new Strings(getLife() + "", 20, 4);
            moneyString = new Strings(getMoney() + "€", 20, 3);
            getWorld().setBackground(TeD_World.B_UPGRADEDMENUE);
            // Score, life, money and the pause countdown sit at the same spots as in the build
            // menu, which this menu replaces.
            getWorld().addObject(pauseCounter, (int) TeD_World.X + 125, (int) TeD_World.Y - 50);
            getWorld().addObject(lifeString, 900, 231);
            getWorld().addObject(moneyString, 900, 281);
            getWorld().addObject(scoreString, 900, 186);
            getWorld().addObject(towerString, 910, 340);
            getWorld().addObject(shotPowerString, 910, 370);
            getWorld().addObject(shotSpeedString, 910, 400);
            getWorld().addObject(shotIntervallString, 910, 430);
            getWorld().addObject(distanceString, 910, 460);
            getWorld().addObject(towerMoneyString, 910, 490);
            getWorld().addObject(levelString, 910, 520);
            getWorld().addObject(upgradeKostenString, 910, 550);
            // Waves keep running while the upgrade menu is open.
            inGameIsRunning = true;
            upgrademenueOnline = true;
        }
    }

    /**
     * Beendet das Upgrading
     */
    private void stopUpgrademenue() // Ende Upgrading
    {
        if (upgrademenueOnline) // Pruefung ob Online zum verhindern eines Nullptr
        {
            upgrademenue.close();
            getWorld().removeObject(scoreString);
            getWorld().removeObject(lifeString);
            getWorld().removeObject(moneyString);
            getWorld().removeObject(upgrademenue);
            getWorld().removeObject(pauseCounter);
            getWorld().removeObject(shotPowerString);
            getWorld().removeObject(shotSpeedString);
            getWorld().removeObject(shotPowerString);
            getWorld().removeObject(shotIntervallString);
            getWorld().removeObject(distanceString);
            getWorld().removeObject(towerMoneyString);
            getWorld().removeObject(levelString);
            getWorld().removeObject(towerString);
            getWorld().removeObject(upgradeKostenString);
            upgrademenueOnline = false;
        }

    }

    /**
     * startMapmenue() Kartenmenue zeichnen
     */
    private void startMapmenue() // Start Kartenmenue
    {
        // Eight map buttons in two rows of four; in act, button k loads waves/levelk.txt and
        // template map k.
        if (!mapmenueOnline) // Pruefung ob Online zum verhindern eines doppelt starts
        {
            int butZ = 8; //Anzahl Buttons
            int positionen[][] = new int[butZ][2];
            GreenfootImage images[][] = new GreenfootImage[butZ][3];
            positionen[0][0] = 150; // x-Achse
            positionen[0][1] = 250; // y-Achse
            positionen[1][0] = 400; // x-Achse
            positionen[1][1] = 250; // y-Achse
            positionen[2][0] = 650; // x-Achse
            positionen[2][1] = 250; // y-Achse
            positionen[3][0] = 900; // x-Achse
            positionen[3][1] = 250; // y-Achse
            positionen[4][0] = 150; // x-Achse
            positionen[4][1] = 600; // y-Achse
            positionen[5][0] = 400; // x-Achse
            positionen[5][1] = 600; // y-Achse
            positionen[6][0] = 650; // x-Achse
            positionen[6][1] = 600; // y-Achse
            positionen[7][0] = 900; // x-Achse
            positionen[7][1] = 600; // y-Achse
            images[0][0] = TeD_World.B_BUT_M1;
            images[0][1] = TeD_World.B_BUT_M1_PRESSED;
            images[0][2] = TeD_World.B_BUT_M1_LOCKED;
            images[1][0] = TeD_World.B_BUT_M2;
            images[1][1] = TeD_World.B_BUT_M2_PRESSED;
            images[1][2] = TeD_World.B_BUT_M2_LOCKED;
            images[2][0] = TeD_World.B_BUT_M3;
            images[2][1] = TeD_World.B_BUT_M3_PRESSED;
            images[2][2] = TeD_World.B_BUT_M3_LOCKED;
            images[3][0] = TeD_World.B_BUT_M4;
            images[3][1] = TeD_World.B_BUT_M4_PRESSED;
            images[3][2] = TeD_World.B_BUT_M4_LOCKED;
            images[4][0] = TeD_World.B_BUT_M5;
            images[4][1] = TeD_World.B_BUT_M5_PRESSED;
            images[4][2] = TeD_World.B_BUT_M5_LOCKED;
            images[5][0] = TeD_World.B_BUT_M6;
            images[5][1] = TeD_World.B_BUT_M6_PRESSED;
            images[5][2] = TeD_World.B_BUT_M6_LOCKED;
            images[6][0] = TeD_World.B_BUT_M7;
            images[6][1] = TeD_World.B_BUT_M7_PRESSED;
            images[6][2] = TeD_World.B_BUT_M7_LOCKED;
            images[7][0] = TeD_World.B_BUT_M8;
            images[7][1] = TeD_World.B_BUT_M8_PRESSED;
            images[7][2] = TeD_World.B_BUT_M8_LOCKED;
            deleteGameplay();
            mapmenue = new Menue(butZ, positionen, images);
            getWorld().addObject(mapmenue, 1, 1);
            // Locks maps 2 to 8 again and then unlocks up to one map past finishedMap.
            lockLevel();
            TeD_World.M_MENUE.playLoop();
            getWorld().setBackground(TeD_World.B_MAINMENUE);
            // No wave runs while a map is being chosen.
            inGameIsRunning = false;
            mapmenueOnline = true;
        }
    }

    /**
     * Beendet das mapmenue
     */
    private void stopMapmenue() //End Kartemnenue
    { 
        if (mapmenueOnline) // Pruefung ob Online zum verhindern eines Nullptr
        {
            mapmenue.close();
            getWorld().removeObject(mapmenue);
            mapmenueOnline = false;
        }
    }

    /**
     * setRasterOn() - raster Anzeigen
     */
    public void setRasterOn(boolean b)
    { 
        // rasterOn becomes true for either argument; b only selects the kind of Raster built for
        // each cell.
        rasterOn = true;
        printRaster(b);
    }

    /**
     * setRasterOff() - Raster wieder hauen
     */
    public void setRasterOff()
    { 
        // Hides the grid and stops click placement until setRasterOn is called again.
        rasterOn = false;
        delRaster();
    }

    /**
     * Aktueller Rasterstatus
     */
    public boolean getRasterStatus()
    { 
        return rasterStatus;
    }

    /**
     * Status ob turm gesetzt werden darf oder nicht
     */
    public void setRasterStatus(boolean b)
    { 
        // Set from outside this class. act places an object only while it is true, so it decides
        // whether the spot under the mouse accepts the object.
        rasterStatus = b;
    }

    /**
     * aktueller rasterstand
     */
    public boolean rasterOn()
    { 
        return rasterOn;
    }

    /**
     * Raster erzeugen
     */
    private void printRaster(boolean b)
    { 
        // One Raster actor per cell, NY times NX in all, each at its cell centre.
        for (int i = 0; i < TeD_World.NY; i++)
        {
            for (int j = 0; j < TeD_World.NX; j++)
            {
                getWorld().addObject(new Raster(b), TeD_World.cellToPixM(j + 1), TeD_World.cellToPixM(i + 1));
            }
        }

    }

    /**
     * delRaster() - Raster entfernen
     */
    private void delRaster()
    {
        // Removes every Raster actor that was in the world when the list was taken.
        List l = getWorld().getObjects(Raster.class);
        for (int i = 0; i < TeD_World.NY; i++)
        {
            for (int j = 0; j < TeD_World.NX; j++)
            {
                getWorld().removeObjects(l);
            }
        }
    }

    /**
     * Prueft ob seit last mindestens intervall Millisekunden vergangen sind
     */
    private boolean waitEn(long last, int intervall)
    {
        // Example: with last 5000 and intervall 100, the result is false at 5099 and true from
        // 5100 on.
        boolean b = false;

        if (System.currentTimeMillis() >= last + intervall)
        {
            b = true;
        }
        return b;
    }

    /**
     * waveMaker() - erzeugt die Monster einer Welle
     */
    public void waveMaker(int anzahlMonster, int intervallMonster, String monster)
    {
        // Called on every frame of a wave. Each call builds a monster of the named type but adds
        // it only when the spawn test passes; a name other than the five listed leaves newMonster
        // null.
        Actor newMonster = null;
        // Converts the spawn interval from milliseconds to frames at startFPS, 29 frames per
        // second. Integer division truncates, so 1500 ms gives 1500 * 29 / 1000 = 43 frames and
        // 30 ms gives 0 frames.
        int intervallInFrames = intervallMonster * startFPS / 1000;

        if (monster.equals("MonsterOne"))
        {
            newMonster = new MonsterOne();
        }
        else
        if (monster.equals("MonsterTwo"))
        {
            newMonster = new MonsterTwo();
        }
        else
        if (monster.equals("MonsterThree"))
        {
            newMonster = new MonsterThree();
        }
        else
        if (monster.equals("MonsterFour"))
        {
            newMonster = new MonsterFour();
        }
        else
        if (monster.equals("MonsterFive"))
        {
            newMonster = new MonsterFive();
        }

        // Spawns only on the frame where getFrames() equals intervallInFrames exactly and while
        // fewer than anzahlMonster have spawned; it then calls setClock and counts the spawn in n.
        // E.g. 3 monsters at 1500 ms each spawn at 43 frames.
        if (intervallCountdown.getFrames() == intervallInFrames && anzahlMonster > n)
        {

            getWorld().addObject(newMonster, startX(), startY());
            intervallCountdown.setClock();
            n++;

        }
        else
        if (getWorld().getObjects(Monsters.class).size() == 0 && anzahlMonster == n)
        {
            // The wave ends only after all its monsters have spawned and none is left. n returns
            // to 0, the next wave index is taken, Wegelagerer are cleared from map and world, and
            // the pause countdown is shown and restarted.
            n = 0;
            waveNumber++;
            deleteWegelagerer();
            getWorld().addObject(pauseCounter, (int) TeD_World.X + 125, (int) TeD_World.Y - 50);
            pauseCounterTimeOver = false;
            pauseCounter.resetClock();
        }

    }

    public void waveConstructor(final int number)
    { // Steuert Pause und Wellen
        // When the pause countdown runs out it is swapped for the spawn countdown;
        // pauseCounterTimeOver keeps this from repeating on every frame of the same pause.
        if (pauseCounter.timeUp() && !pauseCounterTimeOver)
        {
            getWorld().removeObject(pauseCounter);
            getWorld().addObject(intervallCountdown, 0, 0);
            intervallCountdown.setClock();
            pauseCounterTimeOver = true;
        }
        // Waves are indexed from 0. Once waveNumber reaches lR.waves(), the level counts as done
        // and the game returns to the map menu, where lockLevel unlocks maps based on finishedMap.
        if (waveNumber < lR.waves())
        {
            // No spawning while the pause countdown still shows seconds.
            if (pauseCounter.getSeconds() > 0)
            {
                return;
            }
            // Each wave reads its monster count, interval and type by waveNumber; waveMaker moves
            // on to the next index when the wave is done.
            waveMaker(lR.getAnzahlMonster(waveNumber), lR.getIntervallMonster(waveNumber),
            lR.getStringMonster(waveNumber));
        }
        else
        {
            // waveNumber returns to 0 and whichever of the build or upgrade menu is up is closed;
            // stopUpgrademenue does nothing if that menu is not online either.
            waveNumber = 0;
            getWorld().removeObject(pauseCounter);
            if (baumenueOnline)
            {
                stopBaumenue();
            }
            else
            {
                stopUpgrademenue();
            }
            finishedMap = currentMap;
            startMapmenue();
        }
    }

    /**
     * Startpunkt
     */
    public int startX()
    {
        // Scans rows top to bottom and each row left to right for the first cell holding 7 and
        // returns its column centre in pixels; 0 if no cell holds 7.
        int hilf = 0;
        for (int i = 0; i < TeD_World.NY; i++)
        {
            for (int j = 0; j < TeD_World.NX; j++)
            {
                hilf = map0.getMap(j, i);
                if (hilf == 7)
                {
                    return TeD_World.cellToPixM(j + 1);
                }
            }
        }
        return 0;
    }

    public int startY()
    {
        // Same scan as startX, so both find the same cell; this one returns its row centre.
        int hilf = 0;
        for (int i = 0; i < TeD_World.NY; i++)
        {
            for (int j = 0; j < TeD_World.NX; j++)
            {
                hilf = map0.getMap(j, i);
                if (hilf == 7)
                {
                    return TeD_World.cellToPixM(i + 1);
                }
            }
        }
        return 0;
    }

    /**
     * setFrameRate() Frame stabil halten
     */
    public void setFrameRate()
    {
        // Counts this act. Once 1000 ms have passed since lastAdded the count is compared with
        // currentFPS: with 29, 27 frames or fewer raise the speed by 1, 31 or more lower it by 1,
        // and 28 to 30 leave it unchanged.
        frameCounter++;
        long curTime = System.currentTimeMillis();
        if (curTime >= lastAdded + 1000)
        {
            if ((frameCounter < currentFPS) && (frameCounter < currentFPS - 1))
            {
                currentGameSpeed = currentGameSpeed + 1;
                Greenfoot.setSpeed(currentGameSpeed);

            }
            else

            if ((frameCounter > currentFPS) && (frameCounter > currentFPS + 1))
            {
                currentGameSpeed = currentGameSpeed - 1;
                Greenfoot.setSpeed(currentGameSpeed);

            }
            // Keeps the count of the last full second before the counter starts over.
            framesPerSecond = frameCounter;
            frameCounter = 0;

            lastAdded = curTime;

        }

    }

    /**
     * addMoney() - Geld hinzufuegen
     */
    public static void addMoney(int monsterMoney)
    {
        // No bounds apply here; the build and upgrade buttons lock when a price exceeds money.
        money = money + monsterMoney;
    }

    /**
     * removeMoney() - Geld abziehen
     */
    public static void removeMoney(int towerKosten)
    {
        money = money - towerKosten;
    }

    /**
     * Aktueller Geldbetrag
     */
    public static int getMoney()
    {
        return money;
    }

    /**
     * removeLife() - Leben herabzaehlen
     */
    public static void removeLife()
    {
        // Life can fall below 0; act treats any value at or below 0 as game over.
        life--;
    }

    public static int getLife()
    {
        return life;
    }

    public static int getScore()
    {
        return score;
    }

    /**
     * addScore() - Score hinzufuegen
     */
    public static void addScore(int addscore)
    {
        score = score + addscore;
    }

    private int checkLevel()
    {
        // firstLevel is the running maximum, and each tower after the first is compared with that
        // maximum. Levels 1 then 2 give 2; 2 then 2 are all equal and give 3; 2 then 1 give 2. No
        // towers gives 1.
        int firstLevel = 0;
        boolean levelFirstCheck = true;
        boolean first=false;
        List<Towers> towerAll = getWorld().getObjects(Towers.class);
        if (!towerAll.isEmpty()) 
        {
            for (int i = 0; i < towerAll.size(); i++)
            {
                if (first)
                {
                    if(firstLevel == towerAll.get(i).getTowerLevel() && levelFirstCheck){
                        levelFirstCheck = true;
                    }else{
                        levelFirstCheck = false;
                    }
                }
                else
                {
                    first = true;
                }
                if (firstLevel < towerAll.get(i).getTowerLevel())
                {
                    firstLevel = towerAll.get(i).getTowerLevel(); //erhoeht level auf hoecheres Turmlevel
                }
            }
            if(levelFirstCheck == false){
                return firstLevel; // Gibt das hoechste Turmlevel aus
            }
            else // wenn alle gleich sind
            {
                // When all towers share one level below 3, the next level is unlocked, e.g. all at
                // 1 gives 2. When all stand at level 3, level 3 is returned.
                if (firstLevel < 3)
                {
                    return firstLevel + 1;
                }
                else
                if (firstLevel >= 3)
                {
                    return firstLevel;
                }

            }
        }

        return 1; // Standardlevel

    }

    //Alle Bilder etc weghauen
    private void deleteGameplay()
    {
        // Resets the wave, its monster count and pause countdown, and every pending purchase before
        // game actors are removed. This keeps a stale buy flag from placing an object after
        // returning, and the next game starts with its countdown and its first wave.
        waveNumber = 0;
        n = 0;
        pauseCounterTimeOver = false;
        pauseCounter.resetClock();
        buyTowerOne = false;
        buyTowerTwo = false;
        buyTowerThree = false;
        buyWegelagerer1 = false;
        buyWegelagerer2 = false;
        buyWegelagerer3 = false;
        picOn = false;
        // Every gameplay actor class is removed here, while menus, texts and clocks are left to
        // their stop methods. map0 still holds the Wegelagerer codes, so builtTowers recreates
        // them on resume.
        getWorld().removeObjects(getWorld().getObjects(Picture.class));
        getWorld().removeObjects(getWorld().getObjects(Bar.class));
        getWorld().removeObjects(getWorld().getObjects(Wegelagerer.class));
        getWorld().removeObjects(getWorld().getObjects(Munition.class));
        getWorld().removeObjects(getWorld().getObjects(Monsters.class));
        getWorld().removeObjects(getWorld().getObjects(Drawing.class));
        getWorld().removeObjects(getWorld().getObjects(Point.class));
        getWorld().removeObjects(getWorld().getObjects(Raster.class));
        getWorld().removeObjects(getWorld().getObjects(Towers.class));
        // The selected monster, the shown tower range and the tower menu's tower go with the
        // others, so all are released.
        Towers.selectMonster(null, true);
        Monsters.oneMonsterIsSelected = false;
        Towers.towerClicked = false;
        firstTouch = true;
        // Background music stops; each menu's start method plays its own music.
        TeD_World.M_HINTERGRUND.stop();
    }

    public static void getTowerInfo(final Actor tower, final int shotPower, final int shotSpeed,
        final int shotIntervall, final int distance, final int money, final int level, final int upgradekosten,
        final boolean first)
    {
        // Static, so it can be called without a reference to this actor; act reads the stored
        // values on later frames.
        firstTouch = first;
        towerActor = tower;
        towerShotPower = shotPower;
        towerShotSpeed = shotSpeed;
        towerShotIntervall = shotIntervall;
        towerDistance = distance;
        towerMoney = money;
        towerLevel = level;
        towerUpgradeKosten = upgradekosten;
    }

    public void lockTowerButton(final int level, final int towermoney, final int buttonnummer)
    {
        // Money is checked before level, and the locked state is tested first, so lockButton and
        // unlockButton run only on a change. With money 200, cost 250 locks, while cost 150 at
        // level 1 unlocks whenever checkLevel is 1 or more.
        if (towermoney > money)
        {
            if (!baumenue.getLockedButtonStatus(buttonnummer))
            {
                baumenue.lockButton(buttonnummer);
            }
        }
        else
        if (level > checkLevel())
        {
            if (!baumenue.getLockedButtonStatus(buttonnummer))
            {
                baumenue.lockButton(buttonnummer);
            }
        }
        else //sonst entsperren
        if (baumenue.getLockedButtonStatus(buttonnummer))
        {
            baumenue.unlockButton(buttonnummer);
        }
    }

    public void lockUpgradeButton(final int level, final int towermoney)
    {
        // Same pattern for upgrade button 1: locked when towermoney exceeds money or level is 3 or
        // more, otherwise unlocked.
        if (towermoney > money)
        {
            if (!upgrademenue.getLockedButtonStatus(1))
            {
                upgrademenue.lockButton(1);
            }
        }
        else
        if (level > 2)
        {
            if (!upgrademenue.getLockedButtonStatus(1))
            {
                upgrademenue.lockButton(1);
            }
        }
        else
        if (upgrademenue.getLockedButtonStatus(1))
        {
            upgrademenue.unlockButton(1);
        }
    }

    private void lockLevel()
    {
        // Button 1 is never changed here. finishedMap is compared by reference, so null leaves
        // only button 1 open. Only the last finished map counts: finishing map 2 after map 5
        // unlocks just 2 and 3.
        mapmenue.lockButton(2);
        mapmenue.lockButton(3);
        mapmenue.lockButton(4);
        mapmenue.lockButton(5);
        mapmenue.lockButton(6);
        mapmenue.lockButton(7);
        mapmenue.lockButton(8);

        if (finishedMap == map1)
        {
            mapmenue.unlockButton(2);
        }
        else if (finishedMap == map2)
        {
            mapmenue.unlockButton(2); mapmenue.unlockButton(3);
        }
        else if (finishedMap == map3)
        {
            mapmenue.unlockButton(2); mapmenue.unlockButton(3); mapmenue.unlockButton(4);
        }
        else if (finishedMap == map4)
        {
            mapmenue.unlockButton(2); mapmenue.unlockButton(3); mapmenue.unlockButton(4); mapmenue.unlockButton(5);
        }
        else if (finishedMap == map5)
        {
            mapmenue.unlockButton(2); mapmenue.unlockButton(3); mapmenue.unlockButton(4); mapmenue.unlockButton(5);
            mapmenue.unlockButton(6);
        }
        else if (finishedMap == map6)
        {
            mapmenue.unlockButton(2); mapmenue.unlockButton(3); mapmenue.unlockButton(4); mapmenue.unlockButton(5);
            mapmenue.unlockButton(6); mapmenue.unlockButton(7);
        }
        else if (finishedMap == map7 || finishedMap == map8)
        {
            // No map follows map8, so finishing it unlocks the same set as finishing map7.
            mapmenue.unlockButton(2); mapmenue.unlockButton(3); mapmenue.unlockButton(4); mapmenue.unlockButton(5);
            mapmenue.unlockButton(6); mapmenue.unlockButton(7); mapmenue.unlockButton(8);
        }
    }

    private void deleteWegelagerer(){

        // For each Wegelagerer, the cell under it is found with the same pixToCell minus 1 step
        // used for placement and written back: 1 for the odd code of its kind, 2 for anything
        // else.
        List<WegelagererOne> WegelagererOne1 = getWorld().getObjects(WegelagererOne.class);
        if (!WegelagererOne1.isEmpty()) 
        {
            for (int i = 0; i < WegelagererOne1.size(); i++)
            {
                if(map0.map[TeD_World.pixToCell(WegelagererOne1.get(i).getY()) - 1][TeD_World.pixToCell(WegelagererOne1.get(i).getX()) - 1]== 91){
                    map0.map[TeD_World.pixToCell(WegelagererOne1.get(i).getY()) - 1][TeD_World.pixToCell(WegelagererOne1.get(i).getX()) - 1] = 1;
                }else{
                    map0.map[TeD_World.pixToCell(WegelagererOne1.get(i).getY()) - 1][TeD_World.pixToCell(WegelagererOne1.get(i).getX()) - 1] = 2;
                }
                
            }
        }
        List<WegelagererTwo> WegelagererTwo1 = getWorld().getObjects(WegelagererTwo.class);
        if (!WegelagererTwo1.isEmpty()) 
        {
            for (int i = 0; i < WegelagererTwo1.size(); i++)
            {
                if(map0.map[TeD_World.pixToCell(WegelagererTwo1.get(i).getY()) - 1][TeD_World.pixToCell(WegelagererTwo1.get(i).getX()) - 1]== 93){
                    map0.map[TeD_World.pixToCell(WegelagererTwo1.get(i).getY()) - 1][TeD_World.pixToCell(WegelagererTwo1.get(i).getX()) - 1] = 1;
                }else{
                    map0.map[TeD_World.pixToCell(WegelagererTwo1.get(i).getY()) - 1][TeD_World.pixToCell(WegelagererTwo1.get(i).getX()) - 1] = 2;
                }
            }
        }
        List<WegelagererThree> WegelagererThree1 = getWorld().getObjects(WegelagererThree.class);
        if (!WegelagererThree1.isEmpty()) 
        {
            for (int i = 0; i < WegelagererThree1.size(); i++)
            {
                if(map0.map[TeD_World.pixToCell(WegelagererThree1.get(i).getY()) - 1][TeD_World.pixToCell(WegelagererThree1.get(i).getX()) - 1]== 95){
                    map0.map[TeD_World.pixToCell(WegelagererThree1.get(i).getY()) - 1][TeD_World.pixToCell(WegelagererThree1.get(i).getX()) - 1] = 1;
                }else{
                    map0.map[TeD_World.pixToCell(WegelagererThree1.get(i).getY()) - 1][TeD_World.pixToCell(WegelagererThree1.get(i).getX()) - 1] = 2;
                }
            }
        }
        // Removal comes last because the loops above read each Wegelagerer's position while it is
        // still in the world.
        getWorld().removeObjects(getWorld().getObjects(Wegelagerer.class));
    }
}
