/*
 * Reads whitespace-separated integers from a file through a Scanner. Call close when done.
 */
import greenfoot.Actor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class Reader extends Actor  {
	protected File f;
	protected Scanner s;
	
	public Reader(String r){
        f = new File(r);
        try {
			s = new Scanner(f);
		} catch (FileNotFoundException e) {
			// A missing file prints the stack trace, and construction still completes.
			e.printStackTrace();
		}
	}
	
	public int readInt(){
		// Returns -1 once no tokens remain. A token that is not an integer makes nextInt throw.
		if(s.hasNext()){
			return s.nextInt();
		}else
			return -1;
	}
	
	public void close(){
		s.close();
	}
}
