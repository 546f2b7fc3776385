/*
 * A grid cell under the mouse that reads the map value at its own cell. It shows a neutral, yes or
 * no image and reports to SPIELEVERWALTUNG whether placement is allowed. Placement off the way
 * needs value 0, and placement on the way needs value 1 or 2.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.MouseInfo;

public class Raster extends Actor {

	private GreenfootImage r0,
							r1,
							r2;
	
	private MouseInfo mouse;
							
	private boolean onWay = false;
	
	
	public Raster(boolean b){
		r0 = new GreenfootImage(TeD_World.RASTER);
		r1 = new GreenfootImage(TeD_World.RASTER_JA);
		r2 = new GreenfootImage(TeD_World.RASTER_NO);
		mouse = Greenfoot.getMouseInfo();
		onWay = b;
		setImage(r0);
	}

	
	public void act(){
		// Pixel positions are converted to cells and lowered by 1 to give the map index.
		int hilf = Spieleverwaltung.map0.getMap(TeD_World.pixToCell(getX())-1, TeD_World.pixToCell(getY())-1);
		if(!onWay){
			if(isMouseTouching()){
				// Off the way, any nonzero map value blocks placement.
				if(hilf != 0){
					setImage(r2);
					TeD_World.SPIELEVERWALTUNG.setRasterStatus(false);
				}else{
					setImage(r1);
					TeD_World.SPIELEVERWALTUNG.setRasterStatus(true);
				}
			}else{
				setImage(r0);
			}
		}else if(onWay){
			if(isMouseTouching()){
				// On the way, only map values 1 and 2 allow placement.
				if((hilf >= 1)&&(hilf <= 2)){
					setImage(r1);
					TeD_World.SPIELEVERWALTUNG.setRasterStatus(true);
				}else{
					setImage(r2);
					TeD_World.SPIELEVERWALTUNG.setRasterStatus(false);
				}
			}else{
				setImage(r0);
			}
		}
	}
	
			
	
	private boolean isMouseTouching(){
		boolean b = false;
		mouse = Greenfoot.getMouseInfo();
		if (mouse != null){
			// The hit area is a 61-pixel square around the centre. For example, at getX()=100 the
			// casts give 130 and 69, so mouse x from 70 to 130 counts.
			if( (mouse.getX() <= (int)(getX()+30.5)) &&
			    (mouse.getX() >  (int)(getX()-30.5)) &&
			    (mouse.getY() <= (int)(getY()+30.5)) &&
			    (mouse.getY() >  (int)(getY()-30.5)) ){

				b = true;

			}
		}
		return b;
	}
}
