import java.io.FileNotFoundException;
import java.util.Scanner;

/**
 * Klasse Level-Reader
 */
public class LevelReader extends Reader
{
    /**
     * Konstruktor von Reader Ruft das Programm, welches die übergebene Map öffnet
     */ 
    public LevelReader(String r)
    {
        super(r);
    }

    /**
     * Read-Methode
     * Gibt die Anzahl der Wellen zurueck (Zeilenzahl ohne die erste Zeile)
     */
    public int waves()
    {
        newScanner();
        int count = 0;
        while (s.hasNextLine())
        {
            count++;
            s.nextLine();
        }
        close();
        // The first line holds life and money, so it is not counted as a wave; an empty file
        // returns -1.
        return count-1;
    }

    /**
     * Read-Methode
     * Gibt die Anzahl der Monster einer Welle als Integer zurueck
     */
    public int getAnzahlMonster(int line)
    {
        newScanner();
        for (int i = 0; i < line; i++) 
        {
            s.nextLine();
        }
        // Skips line lines and then the current line, so wave n is read from file line n+1
        // counting from 0 at the header.
        s.nextLine();
        int a = readInt();
        close();
        return a;
    }

    /**
     * Read-Methode
     * Gibt den Intervall der einzelnen Wellen zurueck
     */
    public int getIntervallMonster(int line)
    {
        newScanner();
        for (int i = 0; i < line; i++) 
        {
            s.nextLine();
        }
        s.nextLine();
        // The first number of a wave line is the monster count and is skipped here.
        s.nextInt();
        int a = readInt();
        close();
        return a;
    }

    /**
     * Read-Methode
     * liest den Typ des Monsters aus
     */
    public String getStringMonster(int line)
    {
        newScanner();
        for (int i = 0; i < line; i++) 
        {
            s.nextLine();
        }
        s.nextLine();
        s.nextInt();
        s.nextInt();
        // The third token of a wave line is the monster type, read as one word.
        String a = s.next();
        close();
        return a;
    }

    /**
     * Read-Methode
     * liest das Leben aus
     */
    public int getLife()
    {
        newScanner();
        int a = readInt();
        close();
        return a;
    }

    /**
     * Read-Methode
     * liest das Geld aus
     */
    public int getMoney()
    {
        newScanner();
        // Money is the second number on the header line, after life.
        s.nextInt();
        int a = readInt();
        close();
        return a;
    }
    
    public void newScanner()
    {
        try
        {
            s = new Scanner(f);
        }
        catch (FileNotFoundException e)
        {
            // A missing file is only printed, and the later reads then use the old or null
            // scanner.
            e.printStackTrace();
        }
    }
}
