/*
 * Holds one level's tile grid, read at construction from maps/map<n>.txt as NY rows of NX
 * integers, and renders it into a single background image. printMap turns each integer code into a
 * tile image taken from TeD_World. getMap lets other classes query a cell's code by column and
 * row. Array row i is the vertical axis and column j the horizontal axis throughout.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

/**
 * Klasse für Map-Erstellung
 */
public class Map extends Actor
{
    /**
     * Indexed [row][column] and sized from TeD_World's NY and NX, cast to int, so any fractional
     * part is dropped.
     */
    public int[][] map = new int[(int) TeD_World.NY][(int) TeD_World.NX];
    
    /**
     * Konstruktor der Klasse
     * @param           n      Level-Nummer als int
     */
    public Map(int n)
    {
        // The grid is filled here, so printMap and getMap are usable as soon as the object exists.
        readMap(n);
    }
    
    /**
     * Eigentliche Map-Erzeugung
     */
    public GreenfootImage printMap()
    {
        GreenfootImage back = new GreenfootImage((int) TeD_World.X, (int) TeD_World.Y);
        int hilf = 0;
        
        for(int i = 0; i < TeD_World.NY; i++)
        {
            for(int j = 0; j < TeD_World.NX; j++)
            {
                // Code 0 draws B_RASEN, 1 and 2 the B_WEG_ images, 3 to 6 the B_KU_ images, 7
                // B_START, 8 B_ZIEL, 9 to 17 the B_WASSER_ images, 18 to 20 and 40 to 42 and 50 to
                // 52 the B_TOWERBODEN_ images, and 91 to 96 the B_WEG_ images again.
                hilf = map[i][j];
                if(hilf == 0)
                {
                    // Indices are passed as j+1 and i+1, so array index 0 is handled as cell 1;
                    // e.g. map[2][4] is drawn at cellToPixD(5), cellToPixD(3).
                    back.drawImage(TeD_World.B_RASEN, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 1)
                {
                    back.drawImage(TeD_World.B_WEG_S, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 2)
                {
                    back.drawImage(TeD_World.B_WEG_W, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 3)
                {
                    back.drawImage(TeD_World.B_KU_R_U, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));                    
                }
                else if(hilf == 4)
                {
                    back.drawImage(TeD_World.B_KU_R_O, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 5)
                {
                    back.drawImage(TeD_World.B_KU_L_U, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));                    
                }
                else if(hilf == 6)
                {
                    back.drawImage(TeD_World.B_KU_L_O, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));                    
                }
                else if(hilf == 7)
                {
                    back.drawImage(TeD_World.B_START, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 8)
                {
                    back.drawImage(TeD_World.B_ZIEL, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 9)
                {
                    back.drawImage(TeD_World.B_WASSER_LO, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 10)
                {
                    back.drawImage(TeD_World.B_WASSER_MO, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 11)
                {
                    back.drawImage(TeD_World.B_WASSER_RO, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));                    
                }
                else if(hilf == 12)
                {
                    back.drawImage(TeD_World.B_WASSER_LM, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 13)
                {
                    back.drawImage(TeD_World.B_WASSER_MM, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 14)
                {
                    back.drawImage(TeD_World.B_WASSER_RM, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));                    
                }
                else if(hilf == 15)
                {
                    back.drawImage(TeD_World.B_WASSER_LU, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 16)
                {
                    back.drawImage(TeD_World.B_WASSER_MU, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 17)
                {
                    back.drawImage(TeD_World.B_WASSER_RU, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));                    
                }                
                else if(hilf == 18)
                {
                    // Codes 18 to 20 all draw B_TOWERBODEN_Z1 and pass i, not i+1, for y, which is
                    // the value other codes use for the row above.
                    back.drawImage(TeD_World.B_TOWERBODEN_Z1, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i));                    
                }
                else if(hilf == 19)
                {
                    back.drawImage(TeD_World.B_TOWERBODEN_Z1, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i));                    
                }
                else if(hilf == 20)
                {
                    back.drawImage(TeD_World.B_TOWERBODEN_Z1, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i));                    
                }            
                else if(hilf == 40)
                {
                    // Codes 40 to 42 and 50 to 52 all draw B_TOWERBODEN_Z2 with the same y as
                    // codes 18 to 20.
                    back.drawImage(TeD_World.B_TOWERBODEN_Z2, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i));                    
                }
                else if(hilf == 41)   
                {
                    back.drawImage(TeD_World.B_TOWERBODEN_Z2, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i));                    
                }
                else if(hilf == 42)
                {
                    back.drawImage(TeD_World.B_TOWERBODEN_Z2, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i));                    
                }  
                else if(hilf == 50)
                {
                    back.drawImage(TeD_World.B_TOWERBODEN_Z2, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i));                    
                }
                else if(hilf == 51)   
                {
                    back.drawImage(TeD_World.B_TOWERBODEN_Z2, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i));                    
                }
                else if(hilf == 52)
                {
                    back.drawImage(TeD_World.B_TOWERBODEN_Z2, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i));                    
                }                                                              
                else if(hilf == 91)
                {
                    // Codes 91 to 96 reuse the images of codes 1 and 2, odd codes B_WEG_S and even
                    // codes B_WEG_W, so the picture cannot tell them apart; only getMap returns
                    // the different value.
                    back.drawImage(TeD_World.B_WEG_S, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 92)
                {
                    back.drawImage(TeD_World.B_WEG_W, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 93)
                {
                    back.drawImage(TeD_World.B_WEG_S, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 94)
                {
                    back.drawImage(TeD_World.B_WEG_W, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 95)
                {
                    back.drawImage(TeD_World.B_WEG_S, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else if(hilf == 96)
                {
                    back.drawImage(TeD_World.B_WEG_W, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
                else 
                {
                    // Any other code still draws NOIMAGE into the cell rather than leaving it
                    // untouched.
                    back.drawImage(TeD_World.NOIMAGE, TeD_World.cellToPixD(j+1), TeD_World.cellToPixD(i+1));
                }
            }
        }                
        return back;
    }
    
    /**
     * Liest die Map ein, führt in Methode printMap() 
     * die Daten weiter
     */
    private void readMap(int n)
    {
        // For example n = 3 reads maps/map3.txt.
        String mapName = "maps/map" + n + ".txt";    
        Reader r = new Reader(mapName);      
        
        for(int i = 0; i < TeD_World.NY; i++)
        {
            for(int j = 0; j < TeD_World.NX; j++)
            {
                // Values fill the grid in row order: the first NX integers of the file form row 0,
                // the next NX form row 1, and so on.
                map[i][j] = r.readInt();
            }
        }
        // Exactly NY*NX values are read before closing; anything after them in the file is
        // ignored.
        r.close();
    }    
    
    /**
     * Gibt den Map-Wert an Spalte X und Zeile Y zurueck
     */
    public int getMap(int X, int Y)
    {
        // Arguments come column first but the array is row first, hence the swap; e.g. getMap(4,
        // 2) returns map[2][4]. Indices outside the grid throw ArrayIndexOutOfBoundsException.
        return map[Y][X];
    }
}
