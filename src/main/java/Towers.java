import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

import java.util.List;

/**
 * Base class for all towers. Subclasses set the stats and animations in their constructors, and
 * act() picks targets and fires Munition.
 */
public class Towers extends Actor
{
    protected int towerShotPower;                                
    protected GreenfootImage munitionImage;
    protected int munitionRadius;                                //Tower Munition Radius (Circel Effect)

    protected int upgradekosten;                                 //Tower Upgrade Money
    protected int towerShotSpeed;
    protected int towerShotIntervall;                            //Reloading time ([millisec])
    protected int towerDistance;                                //Tower Shot Distance

    protected int towerMoney;                                   //Tower Cost
    public int towerLevel;                                      //Tower Level

    public Drawing drawingOval;

    Monsters nearestActor = null;

    private boolean clicked;                                  //Drawing over clicked Tower
    public static boolean towerClicked = false;                  
    /**
     * One countdown per tower. shot() fires only when its frame count equals the interval, and
     * then resets it.
     */
    Clock intervallCountdown = new Clock(false,false,0,"");      //Tower Countdown
    protected boolean firstRun = true; 

    static boolean isMonsterSelected = false;                    
    /**
     * Static, so a selected monster is preferred by every tower that has it in range.
     */
    static Monsters selectedMonster = null;                    

    protected int turmhöhe;                                      //Tower offset to spawn a shot
    protected int turmhöheAbs;

    protected double shotFactor;                                 //Factor for the maximum shot height
    protected GreenfootImage turmImage_Gerade;                   //Tower image set on the first run

    /**
     * Compute the value of the maximum flight tail.
     */
    private int max_Geschosshöhe_relativ = (int)(turmhöhe * shotFactor);

    private Point virtuelEndPoint = new Point(true);   //Claim a Point()-Objekt for virtuell Destination
    private Point startPoint = new Point(true);        //Claim a Point()-Objekt for StartPoint

    private double distanz = 0;                                 //distance from start to target
    private double winkel = 0;
    private double coeffA = 0;
    private double coeffB = 0;
    private double coeffC = 0;
    public int getTowerLevel(){ return this.towerLevel; }

    // LGS[q][s] --> q->zeile[0-3], s->spalte[0-2]
    // LGS[0] erste Gleichung, LGS[1] zweite Gleichung
    /**
     * LGS rows 0 and 1 hold the two equations, row 2 is row 0 scaled, and row 3 is their sum.
     */
    private double[][] LGS = new double[4][3];        // Lösungsvariablen für LGS(LinearesGleichungsSystem)

    /**
     * 
     * sektor = 1  => Ziel oben links
     * sektor = 2  => Ziel oben rechts
     * sektor = 3  => Ziel unten links
     * sektor = 4  => Ziel unten rechts
     * 
     * Sector of the target relative to the shot start point   
     */
    protected int sektor = 0;

    protected Animation aniNord;
    protected Animation aniSued;
    protected Animation aniOst;
    protected Animation aniWest;
    protected Animation aniMun;

    /**
     * Places the tower on the first run, updates its image and shoots at monsters in range.
     * 
     */
    public void act()
    {       
        // First run only: charge for the tower once and set up the range drawing and the countdown
        // clock.
        if (firstRun){                          
            drawingOval = new Radius(towerDistance,this);

            setImage(turmImage_Gerade);
            // The buyProzess flag for this cell is cleared after charging, so the cost is taken
            // only once per purchase.
            if (TeD_World.SPIELEVERWALTUNG.buyProzess[TeD_World.pixToCell(getY()+53)-1][TeD_World.pixToCell(getX())-1]){                                                                                      
                Spieleverwaltung.removeMoney(towerMoney);
                TeD_World.SPIELEVERWALTUNG.buyProzess[TeD_World.pixToCell(getY()+53)-1][TeD_World.pixToCell(getX())-1]=false;
            }
            max_Geschosshöhe_relativ = (int)(turmhöhe * shotFactor);

            clicked = false;
            getWorld().addObject(intervallCountdown,0,0);         //add the tower cooldown clock to the world
            firstRun = false;                                       //End run
        }

        aniOst.act();
        aniSued.act();
        aniNord.act();
        aniWest.act();

        // The tower shows the current frame of the direction it needs.
        if (getImageSektor() == 1){                 //Get the Image, if tower needs North
            setImage(aniNord.getImage());
        } else if(getImageSektor() == 2){                //Get the Image, if tower needs East
            setImage(aniOst.getImage());
        } else if(getImageSektor() == 3){                //Get the Image, if tower needs South
            setImage(aniSued.getImage());
        } else {                                  //Get the Image, if tower needs West
            setImage(aniWest.getImage());
        }
        max_Geschosshöhe_relativ = (int)(turmhöhe * shotFactor);

        getWorld().addObject(intervallCountdown,0,0);
        //-- tower click event --/////////////////////////////////////////////////////////////////

        if(Greenfoot.mouseClicked(this))                               //When the user clicks on the tower, show its specification
            {   
            Spieleverwaltung.getTowerInfo(this,
                towerShotPower,
                towerShotSpeed,
                towerShotIntervall,
                towerDistance,
                towerMoney,
                towerLevel,
                upgradekosten,
                clicked);
            // towerClicked is static, so only one tower shows its range at a time. Clicking
            // another tower while one is open changes nothing.
            if(!clicked && !towerClicked){  
                drawingOval = new Radius(towerDistance,this);
                getWorld().addObject(drawingOval, getX(), getY());        //TowerDistance is drawn with point / oval
                clicked=true;                                   //tower is now clicked
                towerClicked = true;                                 

            }else if(clicked && towerClicked){                                          //If the user clicks on the tower is already clicked
                release();
            }                                           //end outer else if 

        }

        // With no monster in range the countdown keeps being reset, so after a target appears the
        // first shot waits a full interval.
        if( isMonsterInDistance() )                                              //If a monster is in range of the tower, fire  
        {        
            shot();
            if (getImageSektor() == 1){                                       //Get the Image, if tower needs North
                aniNord.start();
            } else if(getImageSektor() == 2){                                   //Get the Image, if tower needs East
                aniOst.start();
            } else if(getImageSektor() == 3){                                   //Get the Image, if tower needs South
                aniSued.start();
            } else {                                                   //Get the Image, if tower needs West
                aniWest.start();
            }
        }else                                                                    //otherwise reset the countdown 
        {
            intervallCountdown.setClock();
        }  }                            //END Method

    /**
     * Releases a clicked tower: its range is removed and another tower can be clicked.
     */
    public void release()
    {
        getWorld().removeObject(drawingOval);      //TowerDistance is again removed
        clicked=false;                                    //tower is no longer clicked
        towerClicked = false;                            
    }

    /**
     * isMonsterInDistance() -> determines the nearest monster (or the selected one) in range of the tower.
     * 
     * @return (/code true/code) When a monster is within the tower distance. 
     */
    public boolean isMonsterInDistance()
    {
        // If the list is empty this value stays above the range and the method returns false.
        double minDistance = towerDistance+1; //initialize minDistance higher than tower distance (we only compute the shot if the distance is shorter)
        double nearestDistance = towerDistance;
        int actorNumber = 0;                                              //list position of the nearest enemy
        // Only monsters within towerDistance are listed. The later strict "<" check also drops any
        // that lie exactly at that distance.
        List nearActors = getObjectsInRange( (int) nearestDistance, Monsters.class);    
        double[] distance = new double[nearActors.size()];                  //for each entry of the monster list one distance
        // A selected monster within range takes priority over the nearest one.
        if (isMonsterSelected && selectedMonster != null)
        {
            minDistance = getDistance(getX(),getY(),selectedMonster);
            if (minDistance < nearestDistance)
            {
                if (isMonsterSelected && selectedMonster != null)
                {
                    nearestActor = selectedMonster;
                } else
                {
                    nearestActor = (Monsters)nearActors.get(actorNumber);
                }

                return true;            
            }
        }

        for (int i=0; i<nearActors.size(); i++)
        {  
            distance[i] = getDistance(getX(),getY(),(Monsters)nearActors.get(i));    //calculate the distance between the tower and monster          
            // The first entry sets the minimum. Later entries replace it only when strictly
            // closer, so on a tie the earlier entry wins.
            if(i>0) {   
                if(minDistance > distance[i]) {     
                    minDistance = distance[i];        //Traverse the new Lowest, so the closest distance        
                    actorNumber = i;
                }
            }
            else{
                minDistance = distance[i];
            }
        }

        if (minDistance < nearestDistance) { 
            nearestActor = (Monsters)nearActors.get(actorNumber);                    //set the closest monster as target
            return true;               
        }
        else
        { return false; }         

    }

    /**
     *    
     * Determines (Virtual) point of impact.
     * The target point is moved along the running direction of the monster
     * by the way it covers while the shot flies.
     * 
     */ 
    private void zielErfassen(){

        // The shot starts turmhöhe pixels above the tower centre.
        startPoint.setLocation( getX(), getY()-turmhöhe );      //start point above the tower

        virtuelEndPoint.setLocation( nearestActor.getX(), nearestActor.getY() );      //current monsterpoint

        distanz = getDistanz();              //target distance virtuell

        /* Way the monster covers while the shot flies
         */
        int monsterWeg = (int) (distanz*nearestActor.getSpeed()/towerShotSpeed);

        //0 -> Richtung = Ost
        //90 -> R = Süd
        //180 -> R = West
        //270 -> R = Nord
        if( nearestActor.getRotation()==0 ){            //Direction east           
            virtuelEndPoint.setLocation(nearestActor.getX()+monsterWeg,nearestActor.getY());       
        }else if( nearestActor.getRotation()==90 ){     //Direction south          
            virtuelEndPoint.setLocation(nearestActor.getX(),nearestActor.getY()+monsterWeg);  
        }else if( nearestActor.getRotation()==180 ){    //Direction west               
            virtuelEndPoint.setLocation(nearestActor.getX()-monsterWeg,nearestActor.getY());           
        }else if( nearestActor.getRotation()==270 ){     //Direction north              
            virtuelEndPoint.setLocation(nearestActor.getX(),nearestActor.getY()-monsterWeg);                 
        }
    }    //END Method

    private void shot() //creates a shot when the countdown has reached the shot interval
    {      
        // The interval is turned into frames at 29 frames per second, for example 1500 ms gives 43
        // frames. The check below needs exact equality.
        int intervallInFrames = towerShotIntervall*Spieleverwaltung.startFPS/1000;          //shot interval converted to frames
        if ( intervallCountdown.getFrames() == intervallInFrames )  {

            // The points are removed and added again so that they are in the world before
            // zielErfassen sets their location.
            getWorld().removeObject(startPoint);
            getWorld().removeObject(virtuelEndPoint);

            getWorld().addObject(startPoint,1,1);
            getWorld().addObject(virtuelEndPoint,1,1);

            zielErfassen();                                          //Get the coordinates of the predicted target point 

            // If the target is straight above or below, dx is 0 and atan of infinity gives π/2.
            winkel = Math.atan( (double) Math.abs(getY()-virtuelEndPoint.getY())/Math.abs(getX()-virtuelEndPoint.getX()) );  //Get the angle of the shot dirction
            berechneFlugbahn();                                                                                     //Calculates the flight path

            // The first pass estimates the flight length along the arc. The second aim and solve
            // then uses that length as the distance, so the lead matches the longer path.
            distanz = getFlugLaenge(coeffA,coeffB);    //Distance of the shot movement
            zielErfassen();
            berechneFlugbahn();

            // The munition takes the coefficients, angle, sector and target as computed by the
            // second pass.
            getWorld().addObject(new Munition (coeffA, coeffB, coeffC, virtuelEndPoint, winkel, startPoint.getX(), startPoint.getY(), sektor , nearestActor, towerShotPower, towerShotSpeed, munitionRadius, aniMun), startPoint.getX(), startPoint.getY() );
            //spawn the munition at the start point
            intervallCountdown.setClock();  }

    }              /** END Method**/

    /**
     * Distance formula in the map point
     * used to find the distance between a point and an actor 
     */
    public double getDistance( int x, int y, Actor actor ) {
        // Euclidean distance from (x, y) to the actor's location.
        return Math.hypot( actor.getX() - x, actor.getY() - y );
    }

    /**
     * Method for getting the selected monster
     */
    static void selectMonster (Monsters monsterObject, boolean isAlreadySelected)
    {
        // The second argument toggles the selection: false selects the monster, true clears the
        // selection.
        if (isAlreadySelected == false)
        {
            selectedMonster = monsterObject;
            isMonsterSelected = true;
        } else if (isAlreadySelected == true)
        {
            selectedMonster = null;
            isMonsterSelected = false;
        }
    }

    /**
     *  Calculates angle, sector and the coefficients of the flight path
     */
    private void berechneFlugbahn()
    {
        winkel = getWinkel();
        // The sector must be known before setzeWerteInLGS, which chooses the equations from it.
        getSektor(startPoint,virtuelEndPoint);
        setzeWerteInLGS();
        berechneLGS();
    }   /** END Method*/

    /**
     * Determines the distance between the tower and the virtual target point 
     */
    private double getDistanz()
    {
        return Math.sqrt( Math.pow( Math.abs(getX()-virtuelEndPoint.getX()),2 ) +  Math.pow( Math.abs( getY()-virtuelEndPoint.getY() ), 2) );
    }

    /**
     * sets the values in the LGS
     */
    private void setzeWerteInLGS()
    {
        // Row 0 is the apex condition, shifted by the image offset. Row 1 is the target point,
        // with the sign of its height chosen by whether the target is above or below.
        if (sektor == 1 || sektor == 2) //Ziel hoch
        {
            // sektor is set only by getSektor. With any other value the LGS keeps its previous
            // contents.
            LGS[0][0] =  Math.pow( (-1.0)*getE(turmhöhe,max_Geschosshöhe_relativ,distanz)  - getVerschiebung_X( (-1.0)*getE(turmhöhe,max_Geschosshöhe_relativ,distanz) ),2);
            LGS[0][1] =  (-1.0)*getE(turmhöhe,max_Geschosshöhe_relativ,distanz) - getVerschiebung_X( (-1.0)*getE(turmhöhe,max_Geschosshöhe_relativ,distanz) );
            LGS[0][2] =  turmhöhe + max_Geschosshöhe_relativ +  getVerschiebung_Y( (-1.0)*getE(turmhöhe,max_Geschosshöhe_relativ,distanz) ) - turmhöhe;

            LGS[1][0] =  Math.pow( Math.abs(getX()-virtuelEndPoint.getX()),2 );
            LGS[1][1] =  Math.abs(getX()-virtuelEndPoint.getX());
            LGS[1][2] =  Math.abs( getY()-virtuelEndPoint.getY() ) - turmhöhe;

        }
        else if ( sektor == 3 || sektor == 4 ) //Ziel niedriger
        {
            LGS[0][0] =  Math.pow( (-1.0)*getE(turmhöhe,max_Geschosshöhe_relativ,distanz) - getVerschiebung_X( (-1.0)*getE(turmhöhe,max_Geschosshöhe_relativ,distanz) ), 2 );
            LGS[0][1] =  (-1.0)*getE(turmhöhe,max_Geschosshöhe_relativ,distanz) - getVerschiebung_X( (-1.0)*getE(turmhöhe,max_Geschosshöhe_relativ,distanz) );
            LGS[0][2] =  (turmhöhe + max_Geschosshöhe_relativ) + getVerschiebung_Y( getE(turmhöhe,max_Geschosshöhe_relativ,distanz) ) - turmhöhe; 

            LGS[1][0] =  Math.pow( Math.abs(getX()-virtuelEndPoint.getX()),2 );
            LGS[1][1] =  Math.abs(getX()-virtuelEndPoint.getX());
            LGS[1][2] =  -Math.abs( getY()-virtuelEndPoint.getY() ) - turmhöhe;
        }
    }

    /**
     * Calculates the coefficients a, b and c (c = turmhöhe) of the flight path
     * from the LGS
     */
    private void berechneLGS()
    {
        // The factor cancels the x² term: row 3 = row 1 - (LGS[1][0] / LGS[0][0]) * row 0. This
        // needs LGS[0][0] to be nonzero.
        double hilf_faktor = (-1)*(LGS[1][0] / LGS[0][0]); 

        for( int i=0; i<3; i++)
        {
            LGS[2][i] = LGS[0][i] * hilf_faktor;    
        }

        for ( int i=0; i<3; i++)
        {
            LGS[3][i] = LGS[1][i] + LGS[2][i];
        }

        // Back-substitution gives b first and then a. c is fixed at the launch height.
        coeffB =  LGS[3][2] / LGS[3][1] ;
        coeffC =  turmhöhe;
        coeffA =  (  LGS[0][2] - LGS[0][1] * coeffB  ) / LGS[0][0];
    }

    /**
     * Multiplies a row of the LGS (numbered from 1) by a factor
     */
    private void zeileErweiten( int nummer, double faktor )
    {
        for ( int i=0; i<3; i++)
        {
            LGS[nummer-1][i] *= faktor;
        }
    }

    //*************************************************************************************|METHODEN ZUR VARIABLENMANIPULATION !
    /**
     * Get the sector of the meeting point.
     * 
     * sektor = 1  => Ziel oben links
     * sektor = 2  => Ziel oben rechts
     * sektor = 3  => Ziel unten links
     * sektor = 4  => Ziel unten rechts
     */
    private void getSektor( Point Start, Point Ziel )
    {
        // A point exactly on a boundary goes to the first matching branch: west before east, north
        // before south.
        if(  Ziel.getX() <= Start.getX() )  //West
        {
            if(  Ziel.getY() <= Start.getY() + turmhöhe  ) //Nord
                sektor=1;
            else if(  Ziel.getY() >= (Start.getY() + turmhöhe)  ) //Sued
                sektor=3;
        }
        else if(  Ziel.getX() >= Start.getX() ) //Ost
        {
            if(  Ziel.getY() <= Start.getY() + turmhöhe  ) //Nord
                sektor=2;
            else if(  Ziel.getY() >= (Start.getY() + turmhöhe)  )  //Sued
                sektor=4;
        }        
    }

    /**
     * movement of the picture (origins of the coordinate) in the horizontal direction
     */
    private double getVerschiebung_X( double height ){    return Math.tan( 0.5*winkel ) * Math.sin( winkel ) * height ;}

    /**
     * movement of the image origins vertically 
     */
    private double getVerschiebung_Y( double height){    return Math.sin( winkel ) * height;}

    /**
     * determines the point e where both sides of the height equation are closest, returned negated     
     */
    private double getE( double turmhöhe, double max_Geschosshöhe_relativ, double distanz )
    {
        double e = 0;
        // Precondition distanz >= 2. Smaller values make array sizes of 0 or less, and below 1 the
        // array creation throws.
        int D1 = (int) distanz;

        double[] l = new double[D1-1];    //Left side values
        double[] r = new double[D1-1];    //Right side values
        double[] erg = new double[D1-1];
        // If every difference is 100 or more, e stays 0.
        double hilf = 100;

        //Calculate values for the left side

        for( int x=1; x<D1; x++)
        {
            // For example, max height 90 and x = 10 give l = 90 / 100 = 0.9.
            l[x-1] = max_Geschosshöhe_relativ / Math.pow( x,2) ;         
        }

        //Calculate values for right side

        for( int x=1; x<D1; x++)
        {
            r[x-1] = (max_Geschosshöhe_relativ + turmhöhe ) / Math.pow( (distanz - x),2 );
        }

        //Calculate the difference of both sides

        for( int i=1; i<D1; i++)
        {
            erg[i-1] = Math.abs( l[i-1] - r[i-1] );
        }

        //search for the smallest value

        for(int i=0; i<D1-1; i++)
        {
            // With equal minima, the loop below keeps the last matching index.
            if(hilf>erg[i])
                hilf = erg[i];            
        }

        //position of the smallest value  

        for(int i=0; i<D1-1; i++)
        {
            if(hilf==erg[i])
                e = i + 1 ;
        }

        return (-1.0)*e;   
    }

    private int getFlugLaenge( double coeffA, double coeffB)
    {
        double dx = Math.abs(getX()-virtuelEndPoint.getX());
        // The expression is evaluated at x = 0 and at x = dx, and the difference is the flight
        // length. It needs coeffA to be nonzero, and the result is truncated to int.
        double hilf1 = (            Math.sqrt(Math.pow( (2*coeffA*0),2 )+1)*(2*coeffA*0+coeffB)            +            Math.sinh(2*coeffA*0+coeffB)             )/( 4*coeffA );
        double hilf2 = (            Math.sqrt(Math.pow( (2*coeffA*dx),2 )+1)*( 2*coeffA*dx+coeffB )            +            Math.sinh(2*coeffA*dx+coeffB)           )/( 4*coeffA );
        return (int)(hilf2 - hilf1);
    }

    /**
     * Method is used to determine the graphics for the shot direction
     * 
     * return 1  => Norden
     * return 2  => Osten
     * return 3  => Süden
     * return 4  => Westen
     */
    private int getImageSektor(){
        // Under 45° the shot is more horizontal, so a side image (west or east) is used. Otherwise
        // north or south is chosen from the sector.
        if(Math.toDegrees(winkel)<45)   { 
            if (sektor == 1 || sektor == 3)  { return 4; } 
            else                             { return 2; }
        } else {                        
            if (sektor == 1 || sektor == 2)  { return 1; } 
            else                             { return 3; }
        } 
    }   

    /**
     * Calculates and determines the size of the angle
     */
    private double getWinkel(){
        // Same angle as in shot(): from 0 to π/2, with no sign.
        return Math.atan( (double) Math.abs(getY()-virtuelEndPoint.getY())/Math.abs(getX()-virtuelEndPoint.getX()) ) ;
    }   

    public int getKosten(){   return this.towerMoney;   } 

    public void setI(GreenfootImage i){
        setImage(i);
    }  

    /**
     *Methode ist in Kindern ueberschrieben 
     */
    public void upgrade (){}
}                                    /**                                         END CLASS                                                   **/
