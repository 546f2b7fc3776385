/*
 * Configures the third tower type, which has long shot intervals, high power, fast shots and a
 * single-target hit radius. It uses the same directional images as the first tower type at level
 * 1. Upgrades follow the same level 1, 2, 3 steps: replace the stats and images, write a level
 * code into the map at the tower's cell, and redraw the map. At level 3, upgrade changes nothing.
 */
import greenfoot.GreenfootImage;

public class TowerThree extends Towers{
	
	public TowerThree(){
		towerShotIntervall = 1800;
		towerDistance = 300;
		towerLevel = 1;
		upgradekosten = 500;
		towerMoney = 200;
		towerShotPower = 12;
		towerShotSpeed = 40;
		munitionRadius = 1;
		GreenfootImage[] gM = new GreenfootImage[1];
		gM[0] =TeD_World.B_MUN_3;
		aniMun = new Animation(1, gM, 100);
		turmhöhe = 3;
		shotFactor = 0;
		GreenfootImage [] gN = new GreenfootImage[4];
		gN[0] = TeD_World.B_T1_AN_0;
		gN[1] = TeD_World.B_T1_AN_1;
		gN[2] = TeD_World.B_T1_AN_2;
		gN[3] = TeD_World.B_T1_AN_3;
		// Integer division gives 1800*19/80 = 34200/80 = 427, with the .5 dropped.
		aniNord = new Animation(4, gN, towerShotIntervall*19/80);
		GreenfootImage [] gS = new GreenfootImage[4];
		gS[0] = TeD_World.B_T1_AS_0;
		gS[1] = TeD_World.B_T1_AS_1;
		gS[2] = TeD_World.B_T1_AS_2;
		gS[3] = TeD_World.B_T1_AS_3;
		aniSued = new Animation(4, gS, towerShotIntervall*19/80);
		GreenfootImage [] gW = new GreenfootImage[4];
		gW[0] = TeD_World.B_T1_AW_0;
		gW[1] = TeD_World.B_T1_AW_1;
		gW[2] = TeD_World.B_T1_AW_2;
		gW[3] = TeD_World.B_T1_AW_3;
		aniWest = new Animation(4, gW, towerShotIntervall*19/80);
		GreenfootImage [] gO = new GreenfootImage[4];
		gO[0] = TeD_World.B_T1_AO_0;
		gO[1] = TeD_World.B_T1_AO_1;
		gO[2] = TeD_World.B_T1_AO_2;
		gO[3] = TeD_World.B_T1_AO_3;
		aniOst = new Animation(4, gO, towerShotIntervall*19/80);
	}

	
	public void upgrade(){
		
		// Only levels 1 and 2 are handled, so the upgrade cannot go past level 3.
		if(towerLevel == 1){
			
			towerShotIntervall = 1600;
			towerDistance = 400;
			towerLevel = 2;
			upgradekosten = 600;
			towerMoney = 400;
			towerShotPower = 18;
			towerShotSpeed = 40;
			munitionRadius = 1;
			turmhöhe = 3;
			shotFactor = 0;
			GreenfootImage [] gN = new GreenfootImage[2];
			gN[0] = TeD_World.B_T6_AN_0;
			gN[1] = TeD_World.B_T6_AN_1;
			// Level 2 passes a fixed 1000 instead of a value derived from the interval.
			aniNord = new Animation(2, gN, 1000);
			GreenfootImage [] gS = new GreenfootImage[2];
			gS[0] = TeD_World.B_T6_AS_0;
			gS[1] = TeD_World.B_T6_AS_1;
			aniSued = new Animation(2, gS, 1000);
			GreenfootImage [] gW = new GreenfootImage[2];
			gW[0] = TeD_World.B_T6_AW_0;
			gW[1] = TeD_World.B_T6_AW_1;
			aniWest = new Animation(2, gW, 1000);
			GreenfootImage [] gO = new GreenfootImage[2];
			gO[0] = TeD_World.B_T6_AO_0;
			gO[1] = TeD_World.B_T6_AO_1;
			aniOst = new Animation(2, gO, 1000);
			GreenfootImage[] gM = new GreenfootImage[1];
			// The shot animation at level 2 uses the LEER image.
			gM[0] = TeD_World.LEER;
			aniMun = new Animation(1, gM, 1000);

			// The row comes from y shifted 53 pixels down and the column from x, both lowered by
			// 1. druckeKarte then redraws the updated map.
			Spieleverwaltung.map0.map[TeD_World.pixToCell(getY()+53)-1][TeD_World.pixToCell(getX())-1] = 42;
			TeD_World.SPIELEVERWALTUNG.druckeKarte(Spieleverwaltung.map0);
			
			
		}else if(towerLevel == 2){
			
			// upgradekosten is not reassigned at this level, so it stays 600.
			towerShotIntervall = 1400;
			towerDistance = 450;
			towerLevel = 3;
			towerMoney = 600;
			towerShotPower = 25;
			towerShotSpeed = 40;
			munitionRadius = 1;
			turmhöhe = 3;
			shotFactor = 0;
			GreenfootImage [] gN = new GreenfootImage[4];
			gN[0] = TeD_World.B_T9_AN_0;
			gN[1] = TeD_World.B_T9_AN_1;
			gN[2] = TeD_World.B_T9_AN_2;
			gN[3] = TeD_World.B_T9_AN_3;
			// With the interval at 1400, the value passed is 1400*19/80 = 26600/80 = 332.
			aniNord = new Animation(4, gN, towerShotIntervall*19/80);
			GreenfootImage [] gS = new GreenfootImage[4];
			gS[0] = TeD_World.B_T9_AS_0;
			gS[1] = TeD_World.B_T9_AS_1;
			gS[2] = TeD_World.B_T9_AS_2;
			gS[3] = TeD_World.B_T9_AS_3;
			aniSued = new Animation(4, gS, towerShotIntervall*19/80);
			GreenfootImage [] gW = new GreenfootImage[4];
			gW[0] = TeD_World.B_T9_AW_0;
			gW[1] = TeD_World.B_T9_AW_1;
			gW[2] = TeD_World.B_T9_AW_2;
			gW[3] = TeD_World.B_T9_AW_3;
			aniWest = new Animation(4, gW, towerShotIntervall*19/80);
			GreenfootImage [] gO = new GreenfootImage[4];
			gO[0] = TeD_World.B_T9_AO_0;
			gO[1] = TeD_World.B_T9_AO_1;
			gO[2] = TeD_World.B_T9_AO_2;
			gO[3] = TeD_World.B_T9_AO_3;
			aniOst = new Animation(4, gO, towerShotIntervall*19/80);
			GreenfootImage [] gM = new GreenfootImage[1];
			gM[0] = TeD_World.B_MUN_5;
			aniMun = new Animation(1, gM, 100);
			// The level 3 code overwrites the level 2 code at the same map cell.
			Spieleverwaltung.map0.map[TeD_World.pixToCell(getY()+53)-1][TeD_World.pixToCell(getX())-1] = 52;
			TeD_World.SPIELEVERWALTUNG.druckeKarte(Spieleverwaltung.map0);
			
		}
	}
	
}
