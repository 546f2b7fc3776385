/*
 * Draws a tower's range circle, white when no monster is in range and red when one is. It redraws
 * only when that state changes, tracked by monsterIsIntersecting.
 */
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;

public class Radius extends Drawing{
	
	public 	Radius(int towerDistance, Towers actor){
		towerDistanceDrawing = towerDistance;
		
		// The images are twice the distance on each side, so a circle of that radius fits exactly.
		distanceOvalTransparency = new GreenfootImage((towerDistanceDrawing)*2,
														(towerDistanceDrawing)*2);
		distanceOval = 				new GreenfootImage((towerDistanceDrawing)*2,
														(towerDistanceDrawing)*2);
		
		tower = actor;
	}
	
	public void act() {
		try {
			if (!tower.isMonsterInDistance() && monsterIsIntersecting) {
				getImage().clear();
				makeRadius(Color.WHITE);
				monsterIsIntersecting = false;
			}else if(tower.isMonsterInDistance() && !monsterIsIntersecting){
				getImage().clear();
				makeRadius(Color.RED);
				monsterIsIntersecting = true;
			}
		} catch (IllegalStateException e) {
			getWorld().removeObject(this);
		}

	}
	
	protected void addedToWorld(World world){
		makeRadius(Color.WHITE);
	}
		
}
