/*
 * Serves as the game's central store of map geometry, images and sounds, and as the Greenfoot
 * world that hosts play. All constants and media are static, so they are created once when the
 * class is initialized, and every user of a field shares the same GreenfootImage or GreenfootSound
 * object. The constructor sizes the world from the cell constants, adds the instance held in
 * SPIELEVERWALTUNG, and sets which actor classes draw on top. The static helpers convert between
 * 1-based cell numbers and pixel positions using PIX, so other code can place actors on the grid
 * and find the cell under a pixel.
 */
import greenfoot.GreenfootImage;
import greenfoot.GreenfootSound;
import greenfoot.World;

/**
 * Enthält alle gesammelten Daten.
 * Dient außerdem zum einfachen Ansprechen des SPIELEVERWALTUNG-Objekte für andere Objekte.
 * 
 */
public class TeD_World extends World
{

    /**
     * Edge length of one square map cell in pixels. It is a double, so X/PIX in pixToCell and
     * PIX/2 in cellToPixM stay fractional until their casts. Changing it rescales the map area and
     * the world size, but the images loaded below keep their own pixel sizes.
     */
    public final static double PIX = 61;
    /**
     * Width in pixels of the strip to the right of the map. The constructor adds it to X, giving
     * 793 + 244 = 1037, so the strip covers x from 793 to 1036.
     */
    public final static double BREITEBEUMENUE = 244;
    /**
     * Cells across the map. X multiplies it by PIX, so 13 * 61 = 793 pixels of map width, held as
     * a double.
     */
    public final static double NX = 13;
    /**
     * Cells down the map. Y = 13 * 61 = 793, which is also the full world height because the
     * constructor adds nothing to Y.
     */
    public final static double NY = 13;
    /**
     * One shared instance, created when the class is first initialized, before any world exists.
     * Because it is static and not final, each TeD_World built later adds whichever object the
     * field holds at that moment. Other objects can reach that same instance through this field
     * without a world reference.
     */
    public static Spieleverwaltung SPIELEVERWALTUNG = new Spieleverwaltung();

    /**
     * Map width in pixels as a double. The constructor casts it to int only after adding
     * BREITEBEUMENUE. Inside cellToPixD and cellToPixM, a parameter with the same name hides this
     * field.
     */
    public final static double X = NX*PIX;
    /**
     * Y is the whole world height, so vertical pixels inside the world always map to cells 1 to 13
     * in pixToCell. Only horizontal pixels in the side strip leave that range, giving cells 14 to
     * 17 for x from 793 to 1036.
     */
    public final static double Y = NY*PIX;
    
    //Map Bilder
    public final static GreenfootImage B_RASEN = new GreenfootImage("karte/rasen.png");
    /**
     * A GreenfootImage whose file cannot be loaded throws from its constructor. Inside a static
     * initializer that fails initialization of the whole class, so one wrong path anywhere here
     * makes TeD_World unusable, not just that image. Each field is a single shared object, so
     * drawing on, scaling or mirroring it through one user changes it for all.
     */
    public final static GreenfootImage B_WEG_S = new GreenfootImage("karte/weg_OU.png");
    public final static GreenfootImage B_WEG_W = new GreenfootImage("karte/weg_LR.png");
    /**
     * For the path pieces, the field suffix and the file suffix differ. B_WEG_S loads weg_OU,
     * B_WEG_W loads weg_LR, B_KU_R_U loads weg_OR, B_KU_R_O loads weg_RU, B_KU_L_U loads weg_OL
     * and B_KU_L_O loads weg_LU. The file name, not the field name, tells which tile is drawn.
     */
    public final static GreenfootImage B_KU_R_U = new GreenfootImage("karte/weg_OR.png");
    public final static GreenfootImage B_KU_R_O = new GreenfootImage("karte/weg_RU.png");
    public final static GreenfootImage B_KU_L_U = new GreenfootImage("karte/weg_OL.png");
    public final static GreenfootImage B_KU_L_O = new GreenfootImage("karte/weg_LU.png");
    public final static GreenfootImage B_START = new GreenfootImage("karte/start.png");
    public final static GreenfootImage B_ZIEL = new GreenfootImage("karte/ziel.png");
    /**
     * Unlike the path fields above, the nine water fields load files whose suffix matches their
     * own, one to one, from LO to RU.
     */
    public final static GreenfootImage B_WASSER_LO = new GreenfootImage("karte/wasser_LO.png");
    public final static GreenfootImage B_WASSER_MO = new GreenfootImage("karte/wasser_MO.png");
    public final static GreenfootImage B_WASSER_RO = new GreenfootImage("karte/wasser_RO.png");
    public final static GreenfootImage B_WASSER_LM = new GreenfootImage("karte/wasser_LM.png");
    public final static GreenfootImage B_WASSER_MM = new GreenfootImage("karte/wasser_MM.png");
    public final static GreenfootImage B_WASSER_RM = new GreenfootImage("karte/wasser_RM.png");
    public final static GreenfootImage B_WASSER_LU = new GreenfootImage("karte/wasser_LU.png");
    public final static GreenfootImage B_WASSER_MU = new GreenfootImage("karte/wasser_MU.png");
    public final static GreenfootImage B_WASSER_RU = new GreenfootImage("karte/wasser_RU.png");
    
    //Raster
    public final static GreenfootImage RASTER = new GreenfootImage("raster/raster.png");
    public final static GreenfootImage RASTER_JA = new GreenfootImage("raster/raster_ja.png");
    public final static GreenfootImage RASTER_NO = new GreenfootImage("raster/raster_no.png");

    //Monster
    public final static GreenfootImage B_MONSTER_1 = new GreenfootImage("monster/spider.png");
    /**
     * Each monster field is a separate image loaded from its own file. The digit in a field name
     * and the digit in its file name differ by one, so B_MONSTER_2 loads monster1.
     */
    public final static GreenfootImage B_MONSTER_2 = new GreenfootImage("monster/monster1.png");
    public final static GreenfootImage B_MONSTER_3 = new GreenfootImage("monster/monster2.png");
    
    public final static GreenfootImage B_MONSTER_5 = new GreenfootImage("monster/monster4.png");
    
    //Turm
    public final static GreenfootImage B_TOWERBODEN_Z1 = new GreenfootImage("türme/tower_mittelalter.png");
    public final static GreenfootImage B_TOWERBODEN_Z2 =new GreenfootImage("türme/Tower_Zukunft.png");
    public final static GreenfootImage B_TOWER_PIC = new GreenfootImage("türme/Tower_2.png");

    //Wegelagerer
    public final static GreenfootImage B_PECH_PIC = new GreenfootImage("wegelagerer/Pechkessel_Icon.png");
    
    /**
     * The Pech animation frames are numbered 0 to 2 in the files but 1 to 3 in the fields, so file
     * frame n lives in the field ending n+1. The Gefrierfeld group below follows the same offset.
     */
    public final static GreenfootImage B_WEGLAGER_Z1_1 = new GreenfootImage("wegelagerer/Pech_0.png");
    public final static GreenfootImage B_WEGLAGER_Z1_2 = new GreenfootImage("wegelagerer/Pech_1.png");
    public final static GreenfootImage B_WEGLAGER_Z1_3 = new GreenfootImage("wegelagerer/Pech_2.png");
    
    /**
     * The Z2 group has a single image and no frame sequence, unlike Z1 and Z3 with three frames
     * each.
     */
    public final static GreenfootImage B_WEGLAGER_Z2_1 = new GreenfootImage("wegelagerer/Nagelbrett.png");
    
    public final static GreenfootImage B_WEGLAGER_Z3_1 = new GreenfootImage("wegelagerer/Gefrierfeld_0.png");
    public final static GreenfootImage B_WEGLAGER_Z3_2 = new GreenfootImage("wegelagerer/Gefrierfeld_1.png");
    public final static GreenfootImage B_WEGLAGER_Z3_3 = new GreenfootImage("wegelagerer/Gefrierfeld_2.png");
    
    //Türme
    //Turm 1
    public final static GreenfootImage  B_T1_AN_0= new GreenfootImage("türme/bogen/Bogen_Nord_0.png");
    /**
     * Turm 1 has four directions (AN, AS, AW, AO), each loading the Bogen file with the matching
     * direction word. Each direction has four frames, 0 to 3, for sixteen images in all. Here the
     * trailing digit of a field equals the frame number in its file.
     */
    public final static GreenfootImage  B_T1_AN_1= new GreenfootImage("türme/bogen/Bogen_Nord_1.png");
    public final static GreenfootImage  B_T1_AN_2= new GreenfootImage("türme/bogen/Bogen_Nord_2.png");
    public final static GreenfootImage  B_T1_AN_3= new GreenfootImage("türme/bogen/Bogen_Nord_3.png");
    public final static GreenfootImage  B_T1_AS_0= new GreenfootImage("türme/bogen/Bogen_Süd_0.png");
    public final static GreenfootImage  B_T1_AS_1= new GreenfootImage("türme/bogen/Bogen_Süd_1.png");
    public final static GreenfootImage  B_T1_AS_2= new GreenfootImage("türme/bogen/Bogen_Süd_2.png"); 
    public final static GreenfootImage  B_T1_AS_3= new GreenfootImage("türme/bogen/Bogen_Süd_3.png");
    public final static GreenfootImage  B_T1_AW_0= new GreenfootImage("türme/bogen/Bogen_West_0.png"); 
    public final static GreenfootImage  B_T1_AW_1= new GreenfootImage("türme/bogen/Bogen_West_1.png");
    public final static GreenfootImage  B_T1_AW_2= new GreenfootImage("türme/bogen/Bogen_West_2.png");
    public final static GreenfootImage  B_T1_AW_3= new GreenfootImage("türme/bogen/Bogen_West_3.png");
    public final static GreenfootImage  B_T1_AO_0= new GreenfootImage("türme/bogen/Bogen_Ost_0.png");
    public final static GreenfootImage  B_T1_AO_1= new GreenfootImage("türme/bogen/Bogen_Ost_1.png");
    public final static GreenfootImage  B_T1_AO_2= new GreenfootImage("türme/bogen/Bogen_Ost_2.png");
    public final static GreenfootImage  B_T1_AO_3= new GreenfootImage("türme/bogen/Bogen_Ost_3.png");
    
    //Turm 2
    public final static GreenfootImage  B_T2_AN_0= new GreenfootImage("türme/katapult/Katapult_Nord_0.png");
    /**
     * Turm 2 uses the same direction layout as Turm 1 but has six frames per direction, 0 to 5,
     * for 24 images. Code that steps through these frames has six per direction here and four for
     * Turm 1.
     */
    public final static GreenfootImage  B_T2_AN_1= new GreenfootImage("türme/katapult/Katapult_Nord_1.png");
    public final static GreenfootImage  B_T2_AN_2= new GreenfootImage("türme/katapult/Katapult_Nord_2.png");
    public final static GreenfootImage  B_T2_AN_3= new GreenfootImage("türme/katapult/Katapult_Nord_3.png");
    public final static GreenfootImage  B_T2_AN_4= new GreenfootImage("türme/katapult/Katapult_Nord_4.png");
    public final static GreenfootImage  B_T2_AN_5= new GreenfootImage("türme/katapult/Katapult_Nord_5.png");
    public final static GreenfootImage  B_T2_AS_0= new GreenfootImage("türme/katapult/Katapult_Süd_0.png");
    public final static GreenfootImage  B_T2_AS_1= new GreenfootImage("türme/katapult/Katapult_Süd_1.png");
    public final static GreenfootImage  B_T2_AS_2= new GreenfootImage("türme/katapult/Katapult_Süd_2.png"); 
    public final static GreenfootImage  B_T2_AS_3= new GreenfootImage("türme/katapult/Katapult_Süd_3.png");
    public final static GreenfootImage  B_T2_AS_4= new GreenfootImage("türme/katapult/Katapult_Süd_4.png");
    public final static GreenfootImage  B_T2_AS_5= new GreenfootImage("türme/katapult/Katapult_Süd_5.png");
    public final static GreenfootImage  B_T2_AW_0= new GreenfootImage("türme/katapult/Katapult_West_0.png"); 
    public final static GreenfootImage  B_T2_AW_1= new GreenfootImage("türme/katapult/Katapult_West_1.png");
    public final static GreenfootImage  B_T2_AW_2= new GreenfootImage("türme/katapult/Katapult_West_2.png");
    public final static GreenfootImage  B_T2_AW_3= new GreenfootImage("türme/katapult/Katapult_West_3.png");
    public final static GreenfootImage  B_T2_AW_4= new GreenfootImage("türme/katapult/Katapult_West_4.png");
    public final static GreenfootImage  B_T2_AW_5= new GreenfootImage("türme/katapult/Katapult_West_5.png");
    public final static GreenfootImage  B_T2_AO_0= new GreenfootImage("türme/katapult/Katapult_Ost_0.png");
    public final static GreenfootImage  B_T2_AO_1= new GreenfootImage("türme/katapult/Katapult_Ost_1.png");
    public final static GreenfootImage  B_T2_AO_2= new GreenfootImage("türme/katapult/Katapult_Ost_2.png");
    public final static GreenfootImage  B_T2_AO_3= new GreenfootImage("türme/katapult/Katapult_Ost_3.png");
    public final static GreenfootImage  B_T2_AO_4= new GreenfootImage("türme/katapult/Katapult_Ost_4.png");
    public final static GreenfootImage  B_T2_AO_5= new GreenfootImage("türme/katapult/Katapult_Ost_5.png");
    
    //Turm 4
    public final static GreenfootImage  B_T4_AS_0= new GreenfootImage("türme/geschütz/Geschütz_Vorne.png");
    /**
     * Turm 4 has only two images per direction: digit 0 loads the plain file and digit 1 the Feuer
     * file. AS loads Vorne, AN loads Hinten, AW loads Links and AO loads Rechts.
     */
    public final static GreenfootImage  B_T4_AS_1= new GreenfootImage("türme/geschütz/Geschütz_Vorne_Feuer.png");
    public final static GreenfootImage  B_T4_AW_0= new GreenfootImage("türme/geschütz/Geschütz_Links.png");
    public final static GreenfootImage  B_T4_AW_1= new GreenfootImage("türme/geschütz/Geschütz_Links_Feuer.png");
    public final static GreenfootImage  B_T4_AO_0= new GreenfootImage("türme/geschütz/Geschütz_Rechts.png");
    public final static GreenfootImage  B_T4_AO_1= new GreenfootImage("türme/geschütz/Geschütz_Rechts_Feuer.png");
    public final static GreenfootImage  B_T4_AN_0= new GreenfootImage("türme/geschütz/Geschütz_Hinten.png");
    public final static GreenfootImage  B_T4_AN_1= new GreenfootImage("türme/geschütz/Geschütz_Hinten_Feuer.png");
      
    //Turm 5
    public final static GreenfootImage  B_T5_AS_0= new GreenfootImage("türme/Mörser/Mörser_Turm.png");
    /**
     * Turm 5 has fields only for AS. Digit 0 is the plain Mörser image and digit 1 the Schuss
     * image, and no other direction has its own image here.
     */
    public final static GreenfootImage  B_T5_AS_1= new GreenfootImage("türme/Mörser/Mörser_Turm_Schuss.png");
    
    //Turm 6
    public final static GreenfootImage  B_T6_AS_0= new GreenfootImage("türme/Sniper/Sniper_Vorne.png");
    /**
     * Turm 6 has the same two-image shape as Turm 4, but AO loads Sniper_Links and AW loads
     * Sniper_Rechts. That is the opposite pairing of Turm 4, where AW loads Links and AO loads
     * Rechts.
     */
    public final static GreenfootImage  B_T6_AS_1= new GreenfootImage("türme/Sniper/Sniper_Vorne_Feuer.png");
    public final static GreenfootImage  B_T6_AO_0= new GreenfootImage("türme/Sniper/Sniper_Links.png");
    public final static GreenfootImage  B_T6_AO_1= new GreenfootImage("türme/Sniper/Sniper_Links_Feuer.png");
    public final static GreenfootImage  B_T6_AW_0= new GreenfootImage("türme/Sniper/Sniper_Rechts.png");
    public final static GreenfootImage  B_T6_AW_1= new GreenfootImage("türme/Sniper/Sniper_Rechts_Feuer.png");
    public final static GreenfootImage  B_T6_AN_0= new GreenfootImage("türme/Sniper/Sniper_Hinten.png");
    public final static GreenfootImage  B_T6_AN_1= new GreenfootImage("türme/Sniper/Sniper_Hinten_Feuer.png");
    
    //Turm 7
    public final static GreenfootImage  B_T7_AN_0= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Nord_0.png");
    /**
     * Turm 7 uses the four-direction, four-frame layout of Turm 1, with the trailing digit equal
     * to the file's frame number.
     */
    public final static GreenfootImage  B_T7_AN_1= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Nord_1.png");
    public final static GreenfootImage  B_T7_AN_2= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Nord_2.png");
    public final static GreenfootImage  B_T7_AN_3= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Nord_3.png");
    public final static GreenfootImage  B_T7_AS_0= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Süd_0.png");
    public final static GreenfootImage  B_T7_AS_1= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Süd_1.png");
    public final static GreenfootImage  B_T7_AS_2= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Süd_2.png"); 
    public final static GreenfootImage  B_T7_AS_3= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Süd_3.png");
    public final static GreenfootImage  B_T7_AW_0= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_West_0.png"); 
    public final static GreenfootImage  B_T7_AW_1= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_West_1.png");
    public final static GreenfootImage  B_T7_AW_2= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_West_2.png");
    public final static GreenfootImage  B_T7_AW_3= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_West_3.png");
    public final static GreenfootImage  B_T7_AO_0= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Ost_0.png");
    public final static GreenfootImage  B_T7_AO_1= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Ost_1.png");
    public final static GreenfootImage  B_T7_AO_2= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Ost_2.png");
    public final static GreenfootImage  B_T7_AO_3= new GreenfootImage("türme/Lasergeschütz/Lasergeschütz_Ost_3.png");
    
    //Turm 8
    public final static GreenfootImage  B_T8_AN_0= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Nord_0.png");
    /**
     * Turm 8 has the same sixteen-image layout as Turms 1 and 7, loaded from the raketenwerfer
     * folder.
     */
    public final static GreenfootImage  B_T8_AN_1= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Nord_1.png");
    public final static GreenfootImage  B_T8_AN_2= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Nord_2.png");
    public final static GreenfootImage  B_T8_AN_3= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Nord_3.png");
    public final static GreenfootImage  B_T8_AS_0= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Süd_0.png");
    public final static GreenfootImage  B_T8_AS_1= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Süd_1.png");
    public final static GreenfootImage  B_T8_AS_2= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Süd_2.png"); 
    public final static GreenfootImage  B_T8_AS_3= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Süd_3.png");
    public final static GreenfootImage  B_T8_AW_0= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_West_0.png"); 
    public final static GreenfootImage  B_T8_AW_1= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_West_1.png");
    public final static GreenfootImage  B_T8_AW_2= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_West_2.png");
    public final static GreenfootImage  B_T8_AW_3= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_West_3.png");
    public final static GreenfootImage  B_T8_AO_0= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Ost_0.png");
    public final static GreenfootImage  B_T8_AO_1= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Ost_1.png");
    public final static GreenfootImage  B_T8_AO_2= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Ost_2.png");
    public final static GreenfootImage  B_T8_AO_3= new GreenfootImage("türme/raketenwerfer/Raketenwerfer_Ost_3.png");
    
    //Turm 9
    public final static GreenfootImage  B_T9_AN_0= new GreenfootImage("türme/Lasersniper/Lasersniper_Nord_0.png");
    /**
     * Turm 9 has the same sixteen-image layout, loaded from the Lasersniper folder.
     */
    public final static GreenfootImage  B_T9_AN_1= new GreenfootImage("türme/Lasersniper/Lasersniper_Nord_1.png");
    public final static GreenfootImage  B_T9_AN_2= new GreenfootImage("türme/Lasersniper/Lasersniper_Nord_2.png");
    public final static GreenfootImage  B_T9_AN_3= new GreenfootImage("türme/Lasersniper/Lasersniper_Nord_3.png");
    public final static GreenfootImage  B_T9_AS_0= new GreenfootImage("türme/Lasersniper/Lasersniper_Süd_0.png");
    public final static GreenfootImage  B_T9_AS_1= new GreenfootImage("türme/Lasersniper/Lasersniper_Süd_1.png");
    public final static GreenfootImage  B_T9_AS_2= new GreenfootImage("türme/Lasersniper/Lasersniper_Süd_2.png"); 
    public final static GreenfootImage  B_T9_AS_3= new GreenfootImage("türme/Lasersniper/Lasersniper_Süd_3.png");
    public final static GreenfootImage  B_T9_AW_0= new GreenfootImage("türme/Lasersniper/Lasersniper_West_0.png"); 
    public final static GreenfootImage  B_T9_AW_1= new GreenfootImage("türme/Lasersniper/Lasersniper_West_1.png");
    public final static GreenfootImage  B_T9_AW_2= new GreenfootImage("türme/Lasersniper/Lasersniper_West_2.png");
    public final static GreenfootImage  B_T9_AW_3= new GreenfootImage("türme/Lasersniper/Lasersniper_West_3.png");
    public final static GreenfootImage  B_T9_AO_0= new GreenfootImage("türme/Lasersniper/Lasersniper_Ost_0.png");
    public final static GreenfootImage  B_T9_AO_1= new GreenfootImage("türme/Lasersniper/Lasersniper_Ost_1.png");
    public final static GreenfootImage  B_T9_AO_2= new GreenfootImage("türme/Lasersniper/Lasersniper_Ost_2.png");
    public final static GreenfootImage  B_T9_AO_3= new GreenfootImage("türme/Lasersniper/Lasersniper_Ost_3.png");
    
    //Munition
    public final static GreenfootImage  B_MUN_1= new GreenfootImage("munition/Bogen_Munition.png");
    /**
     * B_MUN_2 and B_MUN_6 each have three extra images, _A1 to _A3, loaded from files numbered 0
     * to 2. That is the same one-step offset as the Wegelagerer frames. The other ammunition
     * fields are single images.
     */
    public final static GreenfootImage  B_MUN_2= new GreenfootImage("munition/Katapult_Munition.png");
    public final static GreenfootImage  B_MUN_2_A1= new GreenfootImage("munition/Katapult_Auftreffen_0.png"); 
    public final static GreenfootImage  B_MUN_2_A2= new GreenfootImage("munition/Katapult_Auftreffen_1.png");
    public final static GreenfootImage  B_MUN_2_A3= new GreenfootImage("munition/Katapult_Auftreffen_2.png");
    public final static GreenfootImage  B_MUN_3= new GreenfootImage("munition/Steinschleuder_Munition.png");
    public final static GreenfootImage  B_MUN_4= new GreenfootImage("munition/strahl.png");
    public final static GreenfootImage  B_MUN_5= new GreenfootImage("munition/Lasergeschütz_Munition.png");
    public final static GreenfootImage  B_MUN_6= new GreenfootImage("munition/Raketenwerfer_Munition.png");
    public final static GreenfootImage  B_MUN_6_A1= new GreenfootImage("munition/Raketenwerfer_Eintreffen_0.png");
    public final static GreenfootImage  B_MUN_6_A2= new GreenfootImage("munition/Raketenwerfer_Eintreffen_1.png");
    public final static GreenfootImage  B_MUN_6_A3= new GreenfootImage("munition/Raketenwerfer_Eintreffen_2.png");

    //Menüs
    public final static GreenfootImage B_MAPEDITOR = new GreenfootImage("hintergrund/background_mapeditor.png");
    /**
     * Full-size background images for the different screens. The constructor sets no background of
     * its own, so these take effect only when some other code draws or sets them.
     */
    public final static GreenfootImage B_MAINMENUE = new GreenfootImage("hintergrund/main_menu.png");
    public final static GreenfootImage B_BUILDMENUE = new GreenfootImage("hintergrund/build_menu.png");
    public final static GreenfootImage B_UPGRADEDMENUE = new GreenfootImage("hintergrund/upgrade_menu.png");
    public final static GreenfootImage B_GAMEOVERMENUE = new GreenfootImage("hintergrund/gameover_menu.png");    
    public final static GreenfootImage B_WHITE = new GreenfootImage("hintergrund/white_screen.png");
    
    // Hauptspiel
    //Buttons Allgemein
    public final static GreenfootImage B_BUT_SG = new GreenfootImage("buttons/but_startgame.png");
    public final static GreenfootImage B_BUT_SG_PRESSED = new GreenfootImage("buttons/but_startgame_pressed.png");
    /**
     * For SG, FF, PG, SM, EF, MM and CO, the locked image is read from the same file as the
     * pressed image. For those buttons the two states look identical, although each field is a
     * separate GreenfootImage object.
     */
    public final static GreenfootImage B_BUT_SG_LOCKED = new  GreenfootImage("buttons/but_startgame_pressed.png");
    public final static GreenfootImage B_BUT_FF = new GreenfootImage("buttons/but_fastforward.png");
    public final static GreenfootImage B_BUT_FF_PRESSED = new GreenfootImage("buttons/but_fastforward_pressed.png");
    public final static GreenfootImage B_BUT_FF_LOCKED = new GreenfootImage("buttons/but_fastforward_pressed.png");
    public final static GreenfootImage B_BUT_PG = new GreenfootImage("buttons/but_pausegame.png");
    public final static GreenfootImage B_BUT_PG_PRESSED = new GreenfootImage("buttons/but_pausegame_pressed.png");
    public final static GreenfootImage B_BUT_PG_LOCKED = new GreenfootImage("buttons/but_pausegame_pressed.png");
    public final static GreenfootImage B_BUT_SM = new GreenfootImage("buttons/but_selectmap.png");
    public final static GreenfootImage B_BUT_SM_PRESSED = new GreenfootImage("buttons/but_selectmap_pressed.png");
    public final static GreenfootImage B_BUT_SM_LOCKED = new GreenfootImage("buttons/but_selectmap_pressed.png");

    //ButtonsBuildmenu 
    public final static GreenfootImage B_BUT_UP = new GreenfootImage("buttons/but_upgrade.png");
    public final static GreenfootImage B_BUT_UP_PRESSED = new GreenfootImage("buttons/but_upgrade_pressed.png");
    /**
     * The upgrade button has its own file for the locked state, so its three states all differ on
     * screen.
     */
    public final static GreenfootImage B_BUT_UP_LOCKED = new GreenfootImage("buttons/but_upgrade_locked.png");
    
    //Buttons Upgrademenue
    public final static GreenfootImage B_BUT_EF = new GreenfootImage("buttons/but_entfernen.png");
    public final static GreenfootImage B_BUT_EF_PRESSED = new GreenfootImage("buttons/but_entfernen_pressed.png");
    public final static GreenfootImage B_BUT_EF_LOCKED = new GreenfootImage("buttons/but_entfernen_pressed.png");
    public final static GreenfootImage B_BUT_MM = new GreenfootImage("buttons/but_mainmenu.png");
    public final static GreenfootImage B_BUT_MM_PRESSED  = new GreenfootImage("buttons/but_mainmenu_pressed.png");
    public final static GreenfootImage B_BUT_MM_LOCKED = new GreenfootImage("buttons/but_mainmenu_pressed.png");
    public final static GreenfootImage B_BUT_CO = new GreenfootImage("buttons/but_continue.png");
    public final static GreenfootImage B_BUT_CO_PRESSED  = new GreenfootImage("buttons/but_continue_pressed.png");
    public final static GreenfootImage B_BUT_CO_LOCKED = new GreenfootImage("buttons/but_continue_pressed.png");
    
    //Buttons Buildmenue
    public final static GreenfootImage B_BUT_T1 = new GreenfootImage("buttons/bogen_untouched.png");
    public final static GreenfootImage B_BUT_T1_PRESSED = new GreenfootImage("buttons/bogen_clicked.png");
    public final static GreenfootImage B_BUT_T1_LOCKED = new GreenfootImage("buttons/bogen_locked.png");
    public final static GreenfootImage B_BUT_T2 = new GreenfootImage("buttons/katapult_untouched.png");
    public final static GreenfootImage B_BUT_T2_PRESSED = new GreenfootImage("buttons/katapult_clicked.png");
    public final static GreenfootImage B_BUT_T2_LOCKED = new GreenfootImage("buttons/katapult_locked.png");
    /**
     * The T3 button fields load the bogen files, the same three files as the T1 fields, as
     * separate objects.
     */
    public final static GreenfootImage B_BUT_T3 = new GreenfootImage("buttons/bogen_untouched.png");
    public final static GreenfootImage B_BUT_T3_PRESSED = new GreenfootImage("buttons/bogen_clicked.png");
    public final static GreenfootImage B_BUT_T3_LOCKED = new GreenfootImage("buttons/bogen_locked.png");
    /**
     * The path buttons W1 to W3 use files ending in _pressed, whereas the tower buttons above use
     * _clicked. Each of their three states has a file of its own.
     */
    public final static GreenfootImage B_BUT_W1 = new GreenfootImage("buttons/wege1_untouched.png");
    public final static GreenfootImage B_BUT_W1_PRESSED = new GreenfootImage("buttons/wege1_pressed.png");
    public final static GreenfootImage B_BUT_W1_LOCKED = new GreenfootImage("buttons/wege1_locked.png");
    public final static GreenfootImage B_BUT_W2 = new GreenfootImage("buttons/wege2_untouched.png");
    public final static GreenfootImage B_BUT_W2_PRESSED = new GreenfootImage("buttons/wege2_pressed.png");
    public final static GreenfootImage B_BUT_W2_LOCKED= new GreenfootImage("buttons/wege2_locked.png");
    public final static GreenfootImage B_BUT_W3 = new GreenfootImage("buttons/wege3_untouched.png");
    public final static GreenfootImage B_BUT_W3_PRESSED = new GreenfootImage("buttons/wege3_pressed.png");
    public final static GreenfootImage B_BUT_W3_LOCKED= new GreenfootImage("buttons/wege3_locked.png");
    
    //Hauptmenue
    public final static GreenfootImage B_BUT_M1 = new GreenfootImage("buttons/but_map1.png");
    /**
     * Map buttons M1 to M8 each load their own untouched, pressed and locked files, 24 images in
     * all, with the digit in each field matching the digit in its file.
     */
    public final static GreenfootImage B_BUT_M1_PRESSED = new GreenfootImage("buttons/but_map1_pressed.png");
    public final static GreenfootImage B_BUT_M1_LOCKED = new GreenfootImage("buttons/but_map1_locked.png");
    public final static GreenfootImage B_BUT_M2 = new GreenfootImage("buttons/but_map2.png");
    public final static GreenfootImage B_BUT_M2_PRESSED = new GreenfootImage("buttons/but_map2_pressed.png");
    public final static GreenfootImage B_BUT_M2_LOCKED = new GreenfootImage("buttons/but_map2_locked.png");
    public final static GreenfootImage B_BUT_M3 = new GreenfootImage("buttons/but_map3.png");
    public final static GreenfootImage B_BUT_M3_PRESSED = new GreenfootImage("buttons/but_map3_pressed.png");
    public final static GreenfootImage B_BUT_M3_LOCKED = new GreenfootImage("buttons/but_map3_locked.png");
    public final static GreenfootImage B_BUT_M4 = new GreenfootImage("buttons/but_map4.png");
    public final static GreenfootImage B_BUT_M4_PRESSED = new GreenfootImage("buttons/but_map4_pressed.png");
    public final static GreenfootImage B_BUT_M4_LOCKED = new GreenfootImage("buttons/but_map4_locked.png");
    public final static GreenfootImage B_BUT_M5 = new GreenfootImage("buttons/but_map5.png");
    public final static GreenfootImage B_BUT_M5_PRESSED = new GreenfootImage("buttons/but_map5_pressed.png");
    public final static GreenfootImage B_BUT_M5_LOCKED = new GreenfootImage("buttons/but_map5_locked.png");
    public final static GreenfootImage B_BUT_M6 = new GreenfootImage("buttons/but_map6.png");
    public final static GreenfootImage B_BUT_M6_PRESSED = new GreenfootImage("buttons/but_map6_pressed.png");
    public final static GreenfootImage B_BUT_M6_LOCKED = new GreenfootImage("buttons/but_map6_locked.png");
    public final static GreenfootImage B_BUT_M7 = new GreenfootImage("buttons/but_map7.png");
    public final static GreenfootImage B_BUT_M7_PRESSED = new GreenfootImage("buttons/but_map7_pressed.png");
    public final static GreenfootImage B_BUT_M7_LOCKED = new GreenfootImage("buttons/but_map7_locked.png");
    public final static GreenfootImage B_BUT_M8 = new GreenfootImage("buttons/but_map8.png");
    public final static GreenfootImage B_BUT_M8_PRESSED = new GreenfootImage("buttons/but_map8_pressed.png");
    public final static GreenfootImage B_BUT_M8_LOCKED = new GreenfootImage("buttons/but_map8_locked.png");
    
    //Enthaelt nur transperente Pixel
    public final static GreenfootImage LEER = new GreenfootImage("tranzparenz.png");
    
    //NO Image
    public final static GreenfootImage NOIMAGE = new GreenfootImage("sonstige/nI.png");
    
    //Musik
    public final static GreenfootSound M_MENUE = new GreenfootSound("musik/menümusik.mp3");
    /**
     * Each sound field is one shared GreenfootSound object. Playing, stopping or changing the
     * volume of it from any place acts on that same object.
     */
    public final static GreenfootSound M_HINTERGRUND = new GreenfootSound("musik/hintergrund.mp3");
    
    //Sonstiges
    public final static GreenfootSound M_KLICK = new GreenfootSound("sonstiges/klick.mp3");
    /**
     * These three sounds carry the same Z1 to Z3 numbering as the Wegelagerer image groups above.
     */
    public final static GreenfootSound M_WEGLAGER_Z1 = new GreenfootSound("wegelagerer/Pechkessel_als_loop.mp3");
    public final static GreenfootSound M_WEGLAGER_Z2 = new GreenfootSound("wegelagerer/Nagelbrett.mp3");
    public final static GreenfootSound M_WEGLAGER_Z3 = new GreenfootSound("wegelagerer/Gefrierstrahl.mp3");
    
    //Nosound
    public final static GreenfootSound NOSOUND = new GreenfootSound("sonstiges/nosound.mp3");
    
    
    /**
     * Konstruktor für Objekte der Klasse TeD_World
     * 
     */
    public TeD_World()
    {
        // Create a new world with 1037x793 cells with a cell size of 1x1 pixels.
        super((int)(X+BREITEBEUMENUE), (int)(Y), 1);
        // cellToPixM(7) = 61 * 6 + 30.5 = 396.5, truncated to 396, so the object is placed at the
        // centre of cell 7,7, the middle of the 13 by 13 map. It must be added here so that it is
        // in this world.
        addObject(SPIELEVERWALTUNG, 396, 396);
        // Greenfoot draws classes listed earlier on top of those listed later, so Button is drawn
        // over Munition, and so on down to Wegelagerer at the bottom. Subclasses take their
        // superclass's place in this order. Classes that neither appear here nor extend a listed
        // class are drawn beneath all of these.
        setPaintOrder(Button.class, Munition.class, Towers.class, Point.class, Bar.class, Monsters.class,Wegelagerer.class);
    }
    
    /**
     * Returns the pixel of the left or top edge of a 1-based cell: 61 * (X - 1), so cell 1 gives 0
     * and cell 13 gives 732. X is the argument, not the static field. There is no range check, so
     * 0 gives -61. pixToCell of the result gives back the same cell.
     */
    public static int cellToPixD(int X){
        return (int)(PIX*(X-1));
    }
    /**
     * Adds half a cell, 30.5, to the edge, then the int cast truncates toward zero. Cell 1 gives
     * 30, cell 2 gives 91 (61 + 30.5 = 91.5), and cell 13 gives 762. Since 30 is below 61,
     * pixToCell of the result returns the original cell for any cell from 1 up.
     */
    public static int cellToPixM(int X){
        return (int) (PIX*(X-1)+PIX/2);
    }
    /**
     * wandelt Pixel in Karten-Koordinaten um
     * 
     * @param X die Pixel-Koordinate
     * @return die Karten-Koordinate
     */
    
    public static int pixToCell(int X){
        // Because PIX is a double, X/PIX is a floating-point division, and floor plus 1 maps onto
        // 1-based cells as cellToPixD does. Pixels 0 to 60 give cell 1, 61 to 121 give cell 2, and
        // 792 gives cell 13. Pixels from 793 on give cells above NY, so callers get values outside
        // 1..NY for those inputs.
        return (int) Math.floor(X/PIX) + 1;
    }
    
}
