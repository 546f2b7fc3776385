import greenfoot.Actor;

import java.io.FileNotFoundException;
import java.io.PrintWriter;

/**
 * Gegenstueck zum Reader: schreibt eine 13x13-Karte nach maps/mapN.txt, Zeile fuer Zeile, so wie
 * Map.readMap sie liest
 */
public class Writer extends Actor {
	protected int[][] map;
	
	public void getMap(int[][] m){
		map = m;
	}
	
	public void printMap(int n){
		try {
			// Replaces any earlier file with this number. If the file cannot be opened, nothing is
			// written.
			PrintWriter p = new PrintWriter("maps/map" + n + ".txt");
			for(int i = 0; i < TeD_World.NY; i++){
				for(int j = 0; j < TeD_World.NX; j++){
					// Writes NY lines of NX values each, row index first, with a space after every
					// value.
					p.print(map[i][j] + " ");
				}
				p.println();
			}
			p.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
