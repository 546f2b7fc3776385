/*
 * Configures the first tower type's stats, the shot animation and the four directional animations,
 * north, south, west and east. Each upgrade call moves level 1 to 2 and level 2 to 3, replacing
 * the stats and images. It then writes a level code into the shared map at the tower's cell and
 * redraws the map. At level 3, upgrade does nothing.
 */
import greenfoot.GreenfootImage;

public class TowerOne extends Towers{
	
	public TowerOne(){
		towerShotIntervall = 500;
		towerDistance = 150;
		towerLevel = 1;
		towerMoney = 150;
		towerShotPower = 2;
		towerShotSpeed = 20;
		munitionRadius = 1;
		GreenfootImage[] gM = new GreenfootImage[1];
		gM[0] =TeD_World.B_MUN_1;
		aniMun = new Animation(1, gM, 100);
		upgradekosten = 400;
		turmhöhe = 3;
		shotFactor = 20;
		GreenfootImage [] gN = new GreenfootImage[4];
		gN[0] = TeD_World.B_T1_AN_0;
		gN[1] = TeD_World.B_T1_AN_1;
		gN[2] = TeD_World.B_T1_AN_2;
		gN[3] = TeD_World.B_T1_AN_3;
		// Integer arithmetic truncates: 500*19/80 = 9500/80 = 118.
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
		// Only levels 1 and 2 are handled, so further calls at level 3 change nothing.
		if(towerLevel == 1){
			
			towerShotIntervall = 400;
			towerDistance = 250;
			towerLevel = 2;
			upgradekosten = 400;
			towerMoney = 400;
			towerShotPower = 7;
			towerShotSpeed = 20;
			munitionRadius = 1;
			turmhöhe = 3;
			// shotFactor drops from 20 to 0 on the first upgrade.
			shotFactor = 0;
			GreenfootImage [] gN = new GreenfootImage[2];
			gN[0] = TeD_World.B_T4_AN_0;
			gN[1] = TeD_World.B_T4_AN_1;
			aniNord = new Animation(2, gN, 100);
			GreenfootImage [] gS = new GreenfootImage[2];
			gS[0] = TeD_World.B_T4_AS_0;
			gS[1] = TeD_World.B_T4_AS_1;
			aniSued = new Animation(2, gS, 100);
			GreenfootImage [] gW = new GreenfootImage[2];
			gW[0] = TeD_World.B_T4_AW_0;
			gW[1] = TeD_World.B_T4_AW_1;
			aniWest = new Animation(2, gW, 100);
			GreenfootImage [] gO = new GreenfootImage[2];
			gO[0] = TeD_World.B_T4_AO_0;
			gO[1] = TeD_World.B_T4_AO_1;
			aniOst = new Animation(2, gO, 100);
			GreenfootImage[] gM = new GreenfootImage[1];
			// At level 2 the shot animation uses the LEER image.
			gM[0] = TeD_World.LEER;
			aniMun = new Animation(1, gM, 100);
			
			// The map is indexed row by y, then column by x. y is shifted down 53 pixels before
			// conversion, and both cell indices are lowered by 1. The map must be redrawn
			// afterwards for the change to show.
			Spieleverwaltung.map0.map[TeD_World.pixToCell(getY()+53)-1][TeD_World.pixToCell(getX())-1] = 40;
			TeD_World.SPIELEVERWALTUNG.druckeKarte(Spieleverwaltung.map0);
			
		}else if(towerLevel == 2){
			
			// upgradekosten is not reassigned here, so it keeps the value 400.
			towerShotIntervall = 300;
			towerDistance = 350;
			towerLevel = 3;
			towerMoney = 600;
			towerShotPower = 15;
			towerShotSpeed = 20;
			munitionRadius = 1;
			turmhöhe = 3;
			shotFactor = 0;
			GreenfootImage [] gN = new GreenfootImage[4];
			gN[0] = TeD_World.B_T7_AN_0;
			gN[1] = TeD_World.B_T7_AN_1;
			gN[2] = TeD_World.B_T7_AN_2;
			gN[3] = TeD_World.B_T7_AN_3;
			// With the interval now 300, the value passed is 300*19/80 = 5700/80 = 71.
			aniNord = new Animation(4, gN, towerShotIntervall*19/80);
			GreenfootImage [] gS = new GreenfootImage[4];
			gS[0] = TeD_World.B_T7_AS_0;
			gS[1] = TeD_World.B_T7_AS_1;
			gS[2] = TeD_World.B_T7_AS_2;
			gS[3] = TeD_World.B_T7_AS_3;
			aniSued = new Animation(4, gS, towerShotIntervall*19/80);
			GreenfootImage [] gW = new GreenfootImage[4];
			gW[0] = TeD_World.B_T7_AW_0;
			gW[1] = TeD_World.B_T7_AW_1;
			gW[2] = TeD_World.B_T7_AW_2;
			gW[3] = TeD_World.B_T7_AW_3;
			aniWest = new Animation(4, gW, towerShotIntervall*19/80);
			GreenfootImage [] gO = new GreenfootImage[4];
			gO[0] = TeD_World.B_T7_AO_0;
			gO[1] = TeD_World.B_T7_AO_1;
			gO[2] = TeD_World.B_T7_AO_2;
			gO[3] = TeD_World.B_T7_AO_3;
			aniOst = new Animation(4, gO, towerShotIntervall*19/80);
			GreenfootImage [] gM = new GreenfootImage[1];
			gM[0] = TeD_World.B_MUN_5;
			aniMun = new Animation(1, gM, 100);
			// The level 3 code replaces the level 2 code written at the same cell.
			Spieleverwaltung.map0.map[TeD_World.pixToCell(getY()+53)-1][TeD_World.pixToCell(getX())-1] = 50;
			TeD_World.SPIELEVERWALTUNG.druckeKarte(Spieleverwaltung.map0);
			
		}
	}
	
}
