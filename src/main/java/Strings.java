/*
 * Draws one line of text whose content comes from stringType. Types 0, 2, 3 and 4 show the live
 * FPS, score, money with a euro sign, and life. Types 5 and 6 show the fixed text in white or
 * black. Any other type draws nothing in act.
 */
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;

public class Strings extends Drawing{
		
	public Strings(String string, int fontsize, int drawingStringType){
		drawingString = string;
		fontSize = fontsize;
		// The background colour has alpha 0, so only the glyphs show, and the image itself is
		// fully opaque.
		drawingStringIMG = new GreenfootImage(string, fontSize, Color.white, new Color(0, 0, 0, 0));
		drawingStringIMG.setTransparency(255);
		stringType = drawingStringType;
	}
	
	public void act() {
		
		if(stringType == 0){
			drawingString = Spieleverwaltung.framesPerSecond + " FPS";
			makeString(drawingString, Color.white);
		}
		
		if(stringType == 2){
			drawingString = Spieleverwaltung.getScore() + "";
			makeString(drawingString, Color.white);
		}

		if(stringType == 3){
			drawingString = Spieleverwaltung.getMoney() + "\u20AC";
			makeString(drawingString, Color.white);
		}

		if(stringType == 4){
			drawingString =Spieleverwaltung.getLife() + "";
			makeString(drawingString, Color.white);
		}

		if(stringType == 5){
			makeString(drawingString, Color.white);
		}

		if(stringType == 6){
			makeString(drawingString, Color.black);
		}

		
	}

	/**
	 * The empty override means adding this actor to the world draws nothing; text is produced only
	 * by act.
	 */
	protected void addedToWorld(World world){
	}

}
