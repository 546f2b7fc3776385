/*
 * A marker actor that shots test for intersection; the constructor argument is not used.
 */
import greenfoot.Actor;

public class Point extends Actor{

	public Point(boolean sichtbar){
	}
}
