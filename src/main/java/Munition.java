/*
 * A shot actor that moves geschwind pixels per act along a curve whose slope comes from a and b,
 * turned to face that slope. On its first act it places marker eP at endPoint. Touching either
 * marker damages the aimed monster, or all monsters within radius, once; the animation then plays
 * before the shot is removed. It is also removed near a world edge or once the aimed monster has
 * left the world.
 */
import greenfoot.Actor;

import java.util.List;

public class Munition extends Actor{

	
	double rechterRand = TeD_World.X;
	double untererRand = TeD_World.Y;
	
	private boolean hasIntersected = false;


	protected int shotPower,
	radius,
				geschwind,
				sektor;
	
	private double verschiebung_X = 0;
	private double verschiebung_Y = 0;
	
	protected Point endPoint;
	private Point eP = new Point(true);
	protected double start_X;
	protected double start_Y;
	
	
	protected double winkel = 0;
	
	protected Monsters aim;

	protected double a = 0;

	protected double b = 0;

	protected double c = 0;

	private double a_Deriv = 0;

	private double b_Deriv = 0;

	private double steigung = 0;

	private boolean firstRun = true;
	
	private Animation animation ;
	
	private boolean kill = false;
	
	public Munition(double A, double B, double C, Point D, 
			double W, double X, double Y, 
			int S, 
			Monsters m, int sP, int sG, int R, Animation ani){
		a = A;
		b = B;
		c = C;
		endPoint = D;
		winkel = W;
		start_X = X;
		start_Y = Y;
		sektor = S;
		aim = m;
		shotPower = sP;
		geschwind = sG;
		radius = R;
		animation = ani;
	}
	
	public void act() {

		// Zero speed with a stopped animation means the shot was already halted, so it is removed
		// without replaying the animation.
		if(!animation.isPlaying() && geschwind == 0){
			kill(false);
			return;
		}
		
		if(firstRun){
			animation.act();
			setImage(animation.getImage());
			getWorld().addObject(eP, endPoint.getX(), endPoint.getY());
			firstRun = false;
		}
		
		animation.act();
		setImage(animation.getImage());
		
		// target point reached: single hit for radius 1, area damage for larger radii
		if ( ( eP == getOneIntersectingObject(Point.class) || endPoint == getOneIntersectingObject(Point.class) )
				&& radius == 1 ){
			
			// As for area damage, the hit counts once; kill then removes the shot when its
			// animation ends.
			if(!kill) aim.removeLife(shotPower);
			kill(true);
			
		}else if ( ( eP == getOneIntersectingObject(Point.class) || endPoint == getOneIntersectingObject(Point.class) )
				&& radius > 1 ){
			
			// The kill flag is set on the first hit, so later acts during the animation deal no
			// further damage.
			if(!kill){
				List l = getObjectsInRange(radius, Monsters.class);
				int groesse = l.size();
				for(int i = 0; i < groesse; i++){
					((Monsters)(l.get(i))).removeLife(shotPower);
				}
			}
			
			kill(true);
			
		}else{
			if(getWorld() != null){
				if(getX() == 0 ||
					getX() == 1 ||
					getX() == 2){
					
					kill(false);
					return;
				}
				// getX() is an int compared to the double TeD_World.X, 793.0, so 791, 792 and 793
				// match exactly.
				if(getX() == rechterRand ||
					getX() == rechterRand-1 ||
					getX() == rechterRand-2){
					
					kill(false);
					return;
				}
				if(getY() == untererRand ||
					getY() == untererRand-1 ||
					getY() == untererRand-2){
					
					kill(false);
					return;
				}
				if(getY() == 0 ||
					getY() == 1 ||
					getY() == 2){
					
					kill(false);
					return;
				}				
			}
			// Movement happens only while the target is still in the world and no hit has
			// occurred.
			if(getWorld() != null && aim.getWorld() != null && !kill){
				fly();
			}else{
				if(kill){
					// Setting speed to zero lets the check at the top of act remove the shot once
					// its animation stops.
					geschwind = 0;
				}else{
					geschwind = 0;
					kill(false);
				}
			}
			return;
		}
	}

	private void fly(){
		ableiten();
				
		if (sektor == 2 || sektor == 4) {
			// Example: a=0.005, b=0, horizontal distance 100 gives slope 1, so the angle is
			// atan(-1) = -45°. Sectors 2 and 4 rotate to -45 and sectors 1 and 3 to 180-(-45) =
			// 225.
			setRotation((int) getSteigungsWinkel(getDistanz_Turm()));
		} else if (sektor == 1 || sektor == 3) {
			setRotation(180 - (int) getSteigungsWinkel(getDistanz_Turm()));
		}
		move(geschwind);
	}
	
	private void kill(boolean ani){
		// The animation starts at most once. The removal below runs at once when ani is false, and
		// otherwise only after the animation reports it is no longer playing.
		if(ani && !kill){
			animation.start();
			kill = true;
		}

		if(!animation.isPlaying() || !ani){
			getWorld().removeObject(eP);
			getWorld().removeObject(this);
		}
	}
	
	
	
	
	private double getSteigung(double X){
		// This is the derivative of a·X² + b·X + c, evaluated at X.
		return (a_Deriv*X + b_Deriv);
	}
	
	private double getSteigungsWinkel(double X){
		return Math.toDegrees(Math.atan(-1*getSteigung(X)));
	}
	
	private void ableiten(){
		a_Deriv = 2*a;
		b_Deriv = b;
	}

	private double getDistanz_Turm (){
		// The curve is evaluated at the horizontal distance from the start point, so it is the
		// same on both sides of the start.
		return Math.abs(getX() - start_X);
	}

}
