/*
 * Sets this actor's image by matching the given name against fixed tower and obstacle names. Any
 * other name leaves the image unchanged.
 */
import greenfoot.Actor;

public class Picture extends Actor {
	
	public void setPicture(String name){
		if(name =="TowerOne"){
			setImage(TeD_World.B_TOWER_PIC);
		}else if(name == "TowerTwo"){
			setImage(TeD_World.B_TOWER_PIC);
		}else if(name == "TowerThree"){
			setImage(TeD_World.B_TOWER_PIC);
		}else if(name == "Wegelagerer1"){
			setImage(TeD_World.B_PECH_PIC);
		}else if(name == "Wegelagerer2"){
			setImage(TeD_World.B_WEGLAGER_Z2_1);
		}else if(name == "Wegelagerer3"){
			setImage(TeD_World.B_WEGLAGER_Z3_1);
		}
	}
}
