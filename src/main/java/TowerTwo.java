import greenfoot.GreenfootImage;

public class TowerTwo extends Towers
{
    /** TowerTwo() -- Creates the Object TowerTwo, and initializes the attributes of the super class Towers.
     * */
    public TowerTwo(){
        // The super constructor runs first, so every value assigned below overrides the defaults
        // in Towers.
        super();                                    //Constructor of super Class

        towerShotIntervall = 1500;                  //Shotintervall in milliseconds
        towerDistance = 250;                        //Shotdistance in map points
        towerLevel = 1;                             //Towerlevel (actual default)
        towerMoney = 250;                           //Cost of Tower in game
        // Level 1 damage. Upgrades raise it to 8 and then to 14.
        towerShotPower = 4;                        //Health point, which remove after the tower shoot a Monsters in map point
        towerShotSpeed = 20;                        //Flightspeed
        munitionRadius = 100;                       //Specialradius in map point
        upgradekosten = 600;         

        GreenfootImage[] aniMunTower2 = {TeD_World.B_MUN_2,          //Creates a Animation that show the Munitions
                                         TeD_World.B_MUN_2_A1,
                                         TeD_World.B_MUN_2_A2,
                                         TeD_World.B_MUN_2_A3};
        // Four munition frames at 100 ms each.
        aniMun = new Animation(4,aniMunTower2, 100);                  //set Animation aniMun
        turmhöhe = 20;                                                 //Tower offset to spawn a shot
        // Max shot height is turmhöhe * shotFactor = 20 * 4.5 = 90. Towers.act recomputes it,
        // because the field initializer there ran while both values were still 0.
        shotFactor = 4.5;                                             //Factor for the maximum shot height

        // act() shows this image once on the first run, before any direction animation takes over.
        turmImage_Gerade = TeD_World.NOIMAGE;                             //Initial tower image
        
        GreenfootImage[] aniNordTower2 = {TeD_World.B_T2_AN_0,    //North direction animation
            TeD_World.B_T2_AN_1,TeD_World.B_T2_AN_2,TeD_World.B_T2_AN_3,
            TeD_World.B_T2_AN_4,TeD_World.B_T2_AN_5};
        // Each of the six frames lasts 1500 / 6 = 250 ms, so one full turn of the animation spans
        // one shot interval.
        aniNord = new Animation(6,aniNordTower2,towerShotIntervall / 6 );
                
        GreenfootImage[] aniSuedTower2 = {TeD_World.B_T2_AS_0,    //South direction animation
            TeD_World.B_T2_AS_1,TeD_World.B_T2_AS_2,TeD_World.B_T2_AS_3,
            TeD_World.B_T2_AS_4,TeD_World.B_T2_AS_5};
        aniSued = new Animation(6,aniSuedTower2,towerShotIntervall / 6 );
        
        GreenfootImage[] aniWestTower2 = {TeD_World.B_T2_AW_0,    //West direction animation
            TeD_World.B_T2_AW_1,TeD_World.B_T2_AW_2,TeD_World.B_T2_AW_3,
            TeD_World.B_T2_AW_4,TeD_World.B_T2_AW_5};
        aniWest = new Animation(6,aniWestTower2,towerShotIntervall / 6 );
        
        GreenfootImage[] aniOstTower2 = {TeD_World.B_T2_AO_0,     //east direction animation
            TeD_World.B_T2_AO_1,TeD_World.B_T2_AO_2,TeD_World.B_T2_AO_3,
            TeD_World.B_T2_AO_4,TeD_World.B_T2_AO_5};
        aniOst = new Animation(6,aniOstTower2,towerShotIntervall / 6 );
    }

    /** upgrade() --> Upgrades TowerTwo to the next level and changes its values, animations and map entry.
     */
    public void upgrade(){
        // Only levels 1 and 2 change anything. At level 3 a call leaves the tower as it is.
        if(towerLevel == 1){                           //if tower is lvl 1, update next lvl 
            towerShotIntervall = 1200;
            towerDistance = 300;
            towerLevel = 2;
            upgradekosten = 700;
            towerMoney = 400;
            towerShotPower = 8;
            towerShotSpeed = 20;
            munitionRadius = 200;
            // Level 2 max shot height is 3 * 40 = 120.
            turmhöhe = 3;
            shotFactor = 40;

            GreenfootImage[] aniUpgradeTower2 = {TeD_World.B_T5_AS_0,    //Animation for all directions
                TeD_World.B_T5_AS_1};
            
            // All four directions share this one Animation object. Towers.act calls act() on each
            // direction field, so this object is advanced four times per act.
            aniNord = new Animation(2,aniUpgradeTower2,600);      //set North direction animation
            aniSued = aniNord;                                      //set South direction animation
            aniWest = aniNord;                                      //set West direction animation
            aniOst = aniNord;                                       //set East direction animation

            // Same cell formula as the buy check in Towers.act: the row comes from y + 53 and both
            // indices are shifted down by 1. The map entry 41 marks this tower as upgraded to
            // level 2.
            Spieleverwaltung.map0.map[TeD_World.pixToCell(getY()+53)-1][TeD_World.pixToCell(getX())-1]=41;
            TeD_World.SPIELEVERWALTUNG.druckeKarte(Spieleverwaltung.map0);

            // At level 2 the munition shows only the empty image.
            GreenfootImage[] aniMunLeer = {TeD_World.LEER};              //EMPTY IMAGE animation
            aniMun = new Animation(1,aniMunLeer,800);  //set EMPTY IMAGE animation


        } else if(towerLevel == 2){
            // Level 3 shoots every 1000 ms. That is 1000 * 29 / 1000 = 29 frames in Towers.shot.
            towerShotIntervall = 1000;
            towerDistance = 350;
            towerLevel = 3;
            towerMoney = 600;           
            towerShotPower = 14;
            towerShotSpeed = 20;
            munitionRadius = 250;
            turmhöhe = 3;
            shotFactor = 50;

            GreenfootImage[] aniNordTower6 = {TeD_World.B_T8_AN_0,    //North direction animation
                TeD_World.B_T8_AN_1,TeD_World.B_T8_AN_2,TeD_World.B_T8_AN_3};
            // Frame time is 1000 * 19 / 80 = 237 ms in integer math, so four frames last about 948
            // ms, just under the interval.
            aniNord = new Animation(4,aniNordTower6,towerShotIntervall * 19 / 80 );
            
            GreenfootImage[] aniSuedTower6 = {TeD_World.B_T8_AS_0,    //South direction animation
                TeD_World.B_T8_AS_1,TeD_World.B_T8_AS_2,TeD_World.B_T8_AS_3};
            aniSued = new Animation(4,aniSuedTower6,towerShotIntervall * 19 / 80 );

            GreenfootImage[] aniWestTower6 = {TeD_World.B_T8_AW_0,    //West direction animation
                TeD_World.B_T8_AW_1,TeD_World.B_T8_AW_2,TeD_World.B_T8_AW_3};
            aniWest = new Animation(4,aniWestTower6,towerShotIntervall * 19 / 80 );

            GreenfootImage[] aniOstTower6 = {TeD_World.B_T8_AO_0,     //East direction animation
                TeD_World.B_T8_AO_1,TeD_World.B_T8_AO_2,TeD_World.B_T8_AO_3};
            aniOst = new Animation(4,aniOstTower6,towerShotIntervall * 19 / 80 );

            GreenfootImage[] aniMunTower6 = {TeD_World.B_MUN_6,
                TeD_World.B_MUN_6_A1,
                TeD_World.B_MUN_6_A2,
                TeD_World.B_MUN_6_A3};
            aniMun = new Animation(4,aniMunTower6, 100);             //set Animation aniMun
            // The map entry becomes 51 for level 3, in the same cell as the level 2 update.
            Spieleverwaltung.map0.map[TeD_World.pixToCell(getY()+53)-1][TeD_World.pixToCell(getX())-1]=51;
            TeD_World.SPIELEVERWALTUNG.druckeKarte(Spieleverwaltung.map0);
        }

    }

}
