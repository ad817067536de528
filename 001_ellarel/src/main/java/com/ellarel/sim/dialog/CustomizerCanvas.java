/*
 * Draws a simulation core's schematic symbol on an AWT canvas and, when run as a program, shows it
 * in a frame with a Redraw button. There are two ways to build it. One takes an asy file path and
 * module name and then needs buildSymbol. The other takes a Sim, lays its input ports out as left
 * pins and all other ports as right pins, and loads the resulting lines, pins and body rectangle
 * into a CoreSymbol. redrawPins stores a SymbolPinDB, renders the CoreSymbol into an offscreen
 * image sized by setSymbolFrameSize, and repaints; paint then copies that image or draws straight
 * through the CoreSymbol. The Redraw handler works through the static fName and custCanvas, so it
 * depends on main having set both first.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.SymbolFileException;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Generic Core Simulation Customizer Symbol Drawing.
 */
public class CustomizerCanvas extends Canvas 
    implements ActionListener {
	/**
	 * Per-port layout made by the Sim constructor for paint's direct-drawing branch; that
	 * constructor sets it back to null at its end and the asy constructor never sets it, so in
	 * this class paint takes the image or CoreSymbol branch.
	 */
	SymbolPort[] pins;
	String simname;
	/**
	 * Bottom of the longer pin column plus one separation, computed by the Sim constructor; it
	 * stays 0 under the asy constructor, so the erase calls that use it then clear nothing.
	 */
	int height;
	final static int SYMBOLWIDTH = 140;
	final static int  BUSWIDTH = 4;
	final static int  HALFBUSWIDTH = 2;
	final static int  PINSEPARATION = 20;
	final static int  PINLENGTH = 20;
	final static int  PINOFFSETY = 20;
	final static int  LEFTPINX = 0;
	final static int  ORIGRIGHTPINX = 140;
    /**
     * Per-instance x of the right pins, widened by the Sim constructor when port names are long.
     */
    private int  RIGHTPINX = ORIGRIGHTPINX;
	final static int  ORIGTOTALWIDTH = 220;
    private int  TOTALWIDTH = ORIGTOTALWIDTH;
    /**
     * Filled by setupDoubleBufferImage; null until a redrawPins call creates an image, and paint
     * uses null to choose direct drawing.
     */
    Image		offscreenImage = null;
   	Graphics	offscreenGraphics = null;
   	JButton     bRedraw = null;
    int pinSeparator = 30;
    /**
     * Pin-file path set by main and reread by every Redraw click.
     */
    static private String fName = null; 
    /**
     * Canvas that main builds; actionPerformed redraws this instance, not necessarily the one
     * receiving the event.
     */
    static private CustomizerCanvas custCanvas = null;
    static private Font currFont = null;
    /**
     * Created once from the first Graphics font seen on the HP platform and then shared by all
     * instances.
     */
    static private Font HPfont = null;
    /**
     * For example, a 12-point font becomes (int)(0.80*12) = 9 points.
     */
    private double HPSymbolTextFactor = 0.80; // fontSize = oldFontSize * this factor
    
    private CoreSymbol coresimp = null;

    /**
     * A value of 0 means "not known yet": setSymbolFrameSize then takes it from the symbol's
     * scaled bounding box, while the Sim constructor sets both sizes itself.
     */
    private int frameWidth = 0;
    private int frameHeight= 0;

    private SymbolPinDB spindb = null;

    /**
     * Prefix for the message ids passed to MessageManager, completed with suffixes such as msgId1.
     */
    public static final String mikp                  = "message.sim.dialog.CustomizerCanvas.";

    public void addListenerForMouse(SimSymbolPanel panel ) {
      addMouseListener( panel );
    }
    public void addListenerForMouseMotion(SimSymbolPanel panel ) {
      addMouseMotionListener( panel );
    }
    /**
     * Only records the asy path and module name; the symbol stays empty until buildSymbol is
     * called, and the frame size stays 0 so it comes later from the bounding box.
     */
    public CustomizerCanvas(String asyPath, String modName ) {
     spindb = new SymbolPinDB();
     coresimp = new CoreSymbol(modName);
     coresimp.setASYPath(asyPath);
     coresimp.setSymbolPins(spindb);
    }

    public void  buildSymbol() throws SymbolFileException {
     if (coresimp == null) {
       MessageManager.displayMessage(mikp+"msgId1", 1, "CustomizerCanvas.buildSymbol() called without having used the correct contructor and initialized the symbol file reader." ); 
       return;
     }
     // A SymbolFileException passes through unchanged, while any other throwable is reported and
     // turned into a new SymbolFileException, so callers handle a single exception type.
     try {
       coresimp.buildSymbol();
     } catch (SymbolFileException sfe) {
       throw sfe;
     } catch (Throwable thr) {
       MessageManager.displayMessage(mikp+"msgId2", 1, "Canvas: Caught unusual exception attempting to build symbol from asy file: {0}", thr.toString()); 
       thr.printStackTrace();
       throw new SymbolFileException();
     }
     // Setting the system property DUMPSYMBOLCOORDS to true, in any case, prints the built
     // symbol's coordinates.
     boolean dumpSymbolCoords = (System.getProperty("DUMPSYMBOLCOORDS","false").equalsIgnoreCase("true"));
     if (dumpSymbolCoords) {
        coresimp.printMe();
     }
    }

	public CustomizerCanvas(Sim sim) 
	{
		simname = sim.getClass().getName();
		// Each side keeps its own y cursor, starting at PINOFFSETY and advancing by PINSEPARATION
		// per pin, so left and right columns can differ in length.
		int lefty = PINOFFSETY;
		int righty = PINOFFSETY;
		Enumeration portEnum = sim.portElements(); 
		
		pins = new SymbolPort[sim.getNumPorts()];
		
		int i = 0; 
        
        Vector coreLines = new Vector();
        Vector corePins = new Vector();
        Vector xpoints = new Vector();
        Vector ypoints = new Vector();

        // look for long names and make the core wider as necessary
        int TRANSFACTOR = 0;
        // First pass only measures: inputs count toward the left column's longest name and every
        // other port type toward the right.
        int maxLeftLen, maxRightLen;
        maxLeftLen = maxRightLen = 0;

        int tmpNameLen = 0;
		while ( portEnum.hasMoreElements() ) {
			Port tmpport = (Port) portEnum.nextElement();
			if ( tmpport.getPortType() == Port.IN ) {
               tmpNameLen = tmpport.getName().length();
               if (tmpNameLen > (maxLeftLen)) maxLeftLen = tmpNameLen;
            } else {
               tmpNameLen = tmpport.getName().length();
               if (tmpNameLen > (maxRightLen )) maxRightLen = tmpNameLen;
            }
        }

        int widthLimit = 20;
        // Example: longest left name 12 characters and right 14 gives 26 > 20, a delta of 6, so
        // RIGHTPINX becomes 140+36 = 176 and TOTALWIDTH 256.
        if ((maxRightLen+maxLeftLen) > widthLimit) {
          // scale it up. let's set: every char adds 6 points
          int deltaplus = (maxRightLen+maxLeftLen) - widthLimit;
          RIGHTPINX += (deltaplus*6);
          TOTALWIDTH += (deltaplus*6);
        }
        // The first loop used up the enumeration, so a fresh one is needed for the placement pass.
        portEnum = sim.portElements(); 
		while ( portEnum.hasMoreElements() ) 
		{
			Port tmpport = (Port) portEnum.nextElement();
            boolean isBus = false;
            // Any width other than 1 counts as a bus, which gets line width 1 instead of 0.
            if (tmpport.getWidth() != 1) isBus = true;
			if ( tmpport.getPortType() == Port.IN )
			{
				pins[i] = new SymbolPort(LEFTPINX, lefty, tmpport.getName(), true, isBus);
                // pins for face symbol and core symbol
           	    int lWidth = 0;
                if (isBus) lWidth = 1;
                // TRANSFACTOR is 0, so subtracting it leaves y unchanged; each left pin is a
                // PINLENGTH line starting at LEFTPINX.
                SymLine sLine =  new SymLine(lWidth, LEFTPINX, lefty-TRANSFACTOR,((LEFTPINX)+PINLENGTH), lefty-TRANSFACTOR );
                coreLines.addElement(sLine);         
                PinGraphics pin = new PinGraphics( LEFTPINX, lefty-TRANSFACTOR, 1,PINLENGTH );  
                pin.setPinName(tmpport.getName()); 
                pin.addPinFrag(sLine);
                corePins.addElement( pin);    
                // Each pin adds two x points (both line ends) and one y point to the lists handed
                // to the CoreSymbol.
                xpoints.addElement(new Integer((LEFTPINX)));
                xpoints.addElement(new Integer((LEFTPINX+PINLENGTH)));
                ypoints.addElement(new Integer((lefty-TRANSFACTOR)));
				lefty = lefty + PINSEPARATION;
			}
			else
			{
				pins[i] = new SymbolPort(RIGHTPINX, righty, tmpport.getName(), false, isBus);         
                // pins for face symbol and core symbol
                int lWidth = 0;
                if (isBus) lWidth = 1;
                // Right pins run from RIGHTPINX outward for PINLENGTH.
                SymLine sLine =  new SymLine(lWidth, RIGHTPINX, righty-TRANSFACTOR,((RIGHTPINX)+PINLENGTH), righty-TRANSFACTOR );
                coreLines.addElement(sLine);         
                PinGraphics pin = new PinGraphics( RIGHTPINX, righty-TRANSFACTOR, 2,0 );                 
                pin.setPinName(tmpport.getName()); 
                pin.addPinFrag(sLine);
                corePins.addElement( pin);    
                xpoints.addElement(new Integer((RIGHTPINX)));
                xpoints.addElement(new Integer((RIGHTPINX+PINLENGTH)));
                ypoints.addElement(new Integer((righty-TRANSFACTOR)));
				righty = righty + PINSEPARATION;
			}
			i = i + 1;
		}
		// Example: three inputs and two outputs leave lefty at 20+60 = 80 and righty at 60, so
		// height = 80+20 = 100.
		if (lefty > righty) {
          height = lefty+PINSEPARATION-TRANSFACTOR;
        } else {
          height = righty + PINSEPARATION-TRANSFACTOR;
        }
        // body rect
        SymRectangle sRect = new SymRectangle(0, PINOFFSETY, 0, RIGHTPINX, height-PINOFFSETY);
        // The body rectangle goes into coreLines so it is scaled and drawn together with the pin
        // lines.
        coreLines.addElement(sRect);         

        // Starts with an empty pin database; redrawPins or symbolPinDRC replace it later.
        spindb = new SymbolPinDB();
        coresimp = new CoreSymbol("Annstest");
        coresimp.setSymbolPins(spindb);
        coresimp.setLines(coreLines);
        coresimp.setPins(corePins);
        coresimp.setXpoints(xpoints);
        coresimp.setYpoints(ypoints);
        // The bounding box is translated after all lines, pins and points are loaded and before
        // scaling.
        coresimp.translateBBox();

        // A factor of 1.0 still passes every pin and line through its scaling method.
        scaleAutoSymbol(1.0, corePins, coreLines);

        coresimp.setMinCorner(new java.awt.Point(0,0));
        coresimp.setMaxCorner(new java.awt.Point(RIGHTPINX+20,height));

        // core symbol is ready for double-buffered image at this time.
        this.frameWidth =  RIGHTPINX+PINLENGTH; 
        this.frameHeight=  height+4*PINLENGTH;

        // we no longer need these. Now drawing is done through core symbol
        pins = null;
	}
    /**
     * Pins are scaled first, then lines; every coreLines element must be a SymFrag or the cast
     * fails.
     */
    private void scaleAutoSymbol(double sfactor, Vector corePins, Vector coreLines ) {
        MessageManager.debugMsg("scaleSymbol(): scale factor = "+sfactor);
        PinGraphics ping = null;
        int kk=0;
        for (kk=0; kk < corePins.size(); kk++) {
          ping = (PinGraphics) corePins.elementAt(kk);
          ping.scaleSymbol(sfactor);
        }
        SymFrag sfrag = null;
        for (kk=0; kk < coreLines.size(); kk++) {
          sfrag = (SymFrag) coreLines.elementAt(kk);
          sfrag.scaleFrag(sfactor);
        }
    }

    public void setPinSeparator( int pSep ) {
     pinSeparator = pSep;
    }

    private void setupDoubleBufferImage(SymbolPinDB pindb)  {
     // Order matters: the frame size must be known before the image is created, and the pin
     // database must be attached before Draw renders.
     try  {
        setSymbolFrameSize();
        // WE may have updated the symbolpinDB
        coresimp.setSymbolPins(pindb);

        // This is needed to put in an approx real size
        try {
        offscreenImage = createImage( frameWidth,frameHeight );
        } catch (Throwable thr) {
          MessageManager.internalMsg("ERROR: Unknown createImage error : "+thr.toString());
          thr.printStackTrace();
        }
        // AWT's createImage returns null when the component is not yet displayable; paint then
        // draws straight through the CoreSymbol.
        if ( offscreenImage == null) {
            MessageManager.debugMsg("Image buffer is NULL.");
            return;
        }
        offscreenGraphics = offscreenImage.getGraphics();
   
        // Filling with the canvas background first keeps stale pixels from an earlier render out
        // of the new image.
        offscreenGraphics.setColor( getBackground() );
        offscreenGraphics.fillRect( 0,0,frameWidth,frameHeight);
    
        // Always call Draw (upper case D) here.
        coresimp.Draw( offscreenGraphics );
     } catch (Throwable thr) {
         MessageManager.displayMessage(mikp+"msgId2A", 1, "Unexpected problem encountered while painting symbol: {0}", thr.toString());
         thr.printStackTrace();
     } 
    }

    // this is called at various times by this class
    private void setSymbolFrameSize() {
        // now is the time to get the real width and height from the symbolbuilder
        // set symbol frame (sf bounding box for prop symbol) 
        if (frameWidth == 0) {
          frameWidth = coresimp.getScalBBoxWidth();
          // A bounding-box width of -1 signals failure and falls back to 200.
          if (frameWidth == -1) {
            MessageManager.displayMessage(mikp+"msgId3", 1, "Problem determining Core Symbol bounding box width. Symbol processing is corrupt.");
            frameWidth = 200;
          }
        }
        if (frameHeight == 0) {
         frameHeight = coresimp.getScalBBoxHeight()+4; // add a little in case the thing is flat
          if (frameHeight == -1) {
            MessageManager.displayMessage(mikp+"msgId4", 1, "Problem determining Core Symbol bounding box width. Symbol processing is corrupt.");
            frameHeight = 200;
          }
        }
    }
    public int getSymbolFrameWidth(){
        return frameWidth;
    }
    public int getSymbolFrameHeight() {
        return frameHeight;
    }
    /**
     * Runs the CoreSymbol's pin check against the given database without rebuilding the image or
     * repainting.
     */
    public void  symbolPinDRC(SymbolPinDB pindb) {
      // pindb is needed in MOST methods DRC
     this.spindb = pindb;
     coresimp.setSymbolPins(pindb);
     coresimp.symbolPinDRC();
    }
    public void  redrawPins( SymbolPinDB pindb)  {
      // pindb is needed in MOST methods DRC
     this.spindb = pindb;
     if (coresimp == null )  {
         MessageManager.popupMessage(mikp+"msgId5", 1, "redrawPins: There is no symbol object to modify. Is this core to support dynamic pins with an asy symbol file?");
         return;
     }
     // The CoreSymbol gets the canvas background so its own drawing matches the erased buffer.
     Color canvasColor = getBackground();
     coresimp.setBackGround( canvasColor );  

     this.setupDoubleBufferImage(pindb);
     repaint();
    }

    public void updateSymbol(Graphics gc ) {
        gc.setColor( getBackground());
        gc.fillRect( 0,0,TOTALWIDTH,height );
    }
   
    /**
     * Skips the default clear-before-paint in Component.update, so the canvas is not blanked
     * before the buffered image is copied.
     */
    public void update(Graphics g) {
        paint(g);
    }
   
   
	public void paint(Graphics gc) 
	{
      // The buffered image is preferred; direct CoreSymbol drawing is the fallback before any
      // image exists.
      if ((pins == null ) || (pins.length <= 0) ) { 
        if (offscreenImage != null) {
          gc.drawImage(offscreenImage, 0, 0, this );   
        } else  {
           // no buffered image yet: draw directly through the core symbol
           if (coresimp != null) this.coresimp.Draw(gc);
        }
        return;
      } 
      // The reduced font is computed once and reused on later paints and by later instances.
      if (CurPlatform.isHP()) {
        if (HPfont == null) {
          currFont = gc.getFont();
          int oldSize = currFont.getSize();
          int newSize = (int) (HPSymbolTextFactor*(double)oldSize);
          HPfont = new Font( currFont.getName(), currFont.getStyle(), newSize);
        }
        gc.setFont(HPfont);
      }
      
      FontMetrics fm = gc.getFontMetrics();

      int inset   = 2;

      // erase the drawing area
      gc.setColor( getBackground());
      gc.fillRect( 0,0,TOTALWIDTH,height );

	      // draw the rect for the body
      gc.setColor( new Color(120,144,179));
	   	//   shadow behind the body
      int frec = 30;
	  gc.fillRect( frec,frec,SYMBOLWIDTH,height-PINOFFSETY);
	   	//   raised body
      frec = 20;
	  gc.setColor( new Color(188,134,164));
	  gc.fill3DRect( frec,frec,SYMBOLWIDTH,height-PINOFFSETY,true);
 	  gc.setColor( Color.black );
      // Bus pins are drawn as 4-pixel 3D bars centred on the pin y (y-2 to y+2); single-bit pins
      // are plain lines.
      for(int i=0; i<pins.length; i++) {
        if ( pins[i].left ) {
            if (pins[i].isBus)
              gc.fill3DRect( LEFTPINX-PINLENGTH,pins[i].y-HALFBUSWIDTH,PINLENGTH,BUSWIDTH,true);
            else  
              gc.drawLine(LEFTPINX-PINLENGTH, pins[i].y, LEFTPINX, pins[i].y);
		} else {
            if (pins[i].isBus)
              gc.fill3DRect( RIGHTPINX,pins[i].y-HALFBUSWIDTH,PINLENGTH,BUSWIDTH,true);
            else  
			  gc.drawLine(RIGHTPINX+PINLENGTH, pins[i].y, RIGHTPINX, pins[i].y);
         }
      }
       
      // Left labels start 2 pixels inside the left pin x; right labels are right-aligned to end 2
      // pixels before RIGHTPINX; both sit half a font height below the pin y.
      for(int i=0; i<pins.length; i++) {
		if ( pins[i].left ) {
          gc.drawString(pins[i].text, LEFTPINX+inset, pins[i].y+fm.getHeight()/2 );
		} else {
		  gc.drawString(pins[i].text, RIGHTPINX-fm.stringWidth(pins[i].text)-inset, pins[i].y+fm.getHeight()/2 );
		}
      }
	}


    // reads a symbol pin file: one "pinName status" pair per line (ACTIVE, INACTIVE or REMOVE)
    private SymbolPinDB readSymbolFile( String filePath ) {
     File dbPinFile       = new File( filePath);
     // A missing or unreadable file ends the whole JVM rather than returning.
     if ((dbPinFile == null ) || (!dbPinFile.exists() ) ||
          (!dbPinFile.canRead())) {
            MessageManager.displayMessage(mikp+"msgId6", 1, " SymbolDBPin file <{0}> does not  exist.", filePath);
            System.exit(1);
     }
     SymbolPinDB db = new SymbolPinDB();
     try {
            BufferedReader bReader = new BufferedReader(new FileReader(filePath));
            String s = null ;
            while ((s = bReader.readLine()) != null) {
                //Parse tokens
                StringTokenizer tokens = new StringTokenizer(s);
                // Blank lines are skipped silently; lines with another token count are reported
                // and skipped.
                if (tokens.countTokens() == 0) continue;
                if (tokens.countTokens() != 2) {
                   MessageManager.displayMessage(mikp+"msgId7", 1, "Problem in SymbolPin file. Line <{0}> should have exactly two tokens.", s);
                   continue;
                }
                String pinName  	  = tokens.nextToken();
                String pinStatus   = tokens.nextToken();
                SymbolPin sPin = new SymbolPin(pinName);
                // ACTIVE adds the pin without changing its status, while an unknown status word is
                // reported and the pin is not added.
                if (pinStatus.equalsIgnoreCase("INACTIVE")) sPin.setInActive(); 
                else if (pinStatus.equalsIgnoreCase("REMOVE"))sPin.setRemove();
                else if (!pinStatus.equalsIgnoreCase("ACTIVE")) {
                   MessageManager.displayMessage(mikp+"msgId8", 1, "Illegal 2nd argument in SymbolPinFile: {0}", pinStatus);
                   continue;
                }
                db.addSymbolPin(sPin);
            }
            bReader.close();
    } catch (Throwable thr) {
        MessageManager.displayMessage(mikp+"msgId9", 1, "Unusual error reading symbolPin file: {0}", thr.toString());
        thr.printStackTrace();
    }
    return db;
    }

    public CoreSymbol getCoreSymbol() {
      return coresimp;
    }

    /**
      Returns the asy file used to build the symbol with extraneous sections removed. Extraneous sections are pin segments (i.e. all segments with a pinName given) for pins 
      specified in the SymbolPinDB used during symbol building.
    */
    public Vector getASYVector( Vector pinList, boolean listIsToKeep, boolean keepAllPins ) throws SymbolFileException {
              Vector tailoredASYVector = null;
     if (this.coresimp == null) {
       MessageManager.displayMessage(mikp+"msgId9A", 1, "Core symbol object is null. Cannot obtain tailored asy file.");
       throw new SymbolFileException();
     }
     boolean kaPins = keepAllPins;
     // A null or empty pin list forces keeping all pins, whatever keepAllPins says.
     if ((pinList== null) || (pinList.size() == 0)) {
      MessageManager.debugMsg("PIN LIST IS EMPTY...keeping all PINS!");
       kaPins = true;
     }
     try {
       tailoredASYVector = this.coresimp.getTailoredASYVector( pinList, listIsToKeep, kaPins);
     } catch (SymbolFileException sfe) {
       MessageManager.displayMessage(mikp+"msgId9B", 1, "Failure to generate tailored asy file.");  
       throw sfe;
     }

     return tailoredASYVector;
    }
    public void printTailoredASY() {
        Vector pinVec = new Vector();
        // build pin vector
        if ((spindb != null) && (spindb.size() > 0)){
          for (int jj=0; jj < spindb.size(); jj++) {
              SymbolPin spin = (SymbolPin) spindb.elementAt(jj);
              if ((spin.getPinStatus() == 103) || (spin.getPinStatus() == 102)) {
                 String pinNm = spin.getPinName();
                 if (pinNm != null) pinVec.addElement(pinNm);
              }
          }
        } 
        Vector tailoredASYVector = null;
        try {
            // On failure only an error line is printed; on success each element is printed as a
            // String.
            tailoredASYVector = this.getASYVector( pinVec, false, false );
        } catch (SymbolFileException sfe) {
            System.out.println("ERROR - ERROR - Failure to generate tailored asy file.");
            return;
        }
        if (tailoredASYVector != null) {
            for (int kk=0; kk < tailoredASYVector.size(); kk++) {
              String aStr = (String ) tailoredASYVector.elementAt(kk);
              System.out.println(aStr);
            }
        }
    }
 
    // usage: CustomizerCanvas <asyPath> <moduleName> <symbolPinFile>
    public static void main(String[] args)    {

    double widMult = 1.3;
    double hgtMult = 1.2;
    int hgtOffset = 20;

    boolean parseerror = false;
    int numargs = args.length;
    // Exactly three arguments are required; otherwise the given arguments are echoed and the
    // program exits with status 1.
    if (numargs > 3) {
      parseerror = true;
      System.out.println("ERROR: Too many arguments given: "+numargs);
    } else if (numargs < 3) {
      parseerror = true;
      System.out.println("ERROR: Too few arguments given: "+numargs);
    }
     
    if (parseerror) {
      System.out.print("  args:");
      for (int kk = 0; kk < numargs; kk++) {
        System.out.print(" "+args[kk]);
      }
      System.out.println(" " );
      System.exit(1);
    }

    String asyPath = args[0];
    String modName = args[1];
    String symDBName = args[2];
    // The asy file is <asyPath>/<moduleName>.asy and the pin file is <asyPath>/<symbolPinFile>.
    String asyFilePath = asyPath + File.separator + modName +".asy";
    fName = asyPath + File.separator + symDBName;
    if ((fName == null) || (fName.length() == 0)) {
      System.out.println("NULL or empty symDB filename provided in main!");
      System.exit(1);
    }

	JFrame jfr = new JFrame("Symbol Panel");
	jfr.setVisible(true);
	jfr.setBackground(Color.blue);

    CustomizerCanvas cc = new CustomizerCanvas( asyFilePath, modName);
    try {
     cc.buildSymbol();
    } catch (SymbolFileException sfe) {
     System.out.println("MAIN: ERROR building symbol. Exiting early...");
     System.exit(1);
    }
    CoreSymbol csimp = cc.getCoreSymbol();
    // Example: a 200 by 100 bounding box gives a canvas of 260 by 140 (100*1.2+20).
    int myWidth = (int) ((double)csimp.getScalBBoxWidth()*widMult);
    int myHeight =(int) ((double) csimp.getScalBBoxHeight()*hgtMult)+ hgtOffset;
    cc.setSize( myWidth, myHeight );
    // The statics must be set here because the Redraw handler reads them instead of this
    // instance's fields.
    custCanvas = cc;
    JPanel customizerCanvasPanel = new JPanel( new BorderLayout() );
    customizerCanvasPanel.add( cc,BorderLayout.CENTER);
    customizerCanvasPanel.setSize(500, 500);

    cc.bRedraw = new JButton("Redraw");
    customizerCanvasPanel.add( cc.bRedraw,BorderLayout.SOUTH );
    cc.bRedraw.addActionListener(cc);

    jfr.getContentPane().add(customizerCanvasPanel,BorderLayout.CENTER);

    // The pin file is read once at start and again on each Redraw, so edits to it show up after a
    // click.
    SymbolPinDB pinDB = cc.readSymbolFile( fName );

    cc.redrawPins( pinDB );

    cc.setVisible(true);

    jfr.pack();
	jfr.repaint();
    jfr.show();
   }

   public void actionPerformed(ActionEvent e) {
			// Any other event source is ignored.
			if (e.getSource() == bRedraw) {
       	   custCanvas.setPinSeparator(30);
               SymbolPinDB pinDB = null;
               // A null file name ends the JVM with status -1.
               if (fName == null) {
                  MessageManager.debugMsg("Symbol file name is NULL! ERROR...");
                  System.exit(-1);
               }
               try {
                 // readSymbolFile itself may end the JVM if the file has gone missing.
                 pinDB = custCanvas.readSymbolFile( fName );
               } catch (Throwable thr) {
                 thr.printStackTrace();
                 return;
               }
	       custCanvas.redrawPins( pinDB );
	       repaint();
	     }
   }
   /**
    * Prints this canvas's size, preferred size and background, then walks up through every parent
    * to the top-level container.
    */
   public void printContainerChain() {
    Class thisClass = this.getClass();
    String thisClassName = thisClass.getName();
    System.out.println("=========== Container Chain Dump ============ ");
    System.out.println("  starting component: "+thisClassName);
    Dimension dimie = this.getSize();
    Dimension dimieP = this.getPreferredSize();
    System.out.println("   size:"+dimie.toString());
    System.out.println("   preferred size:"+dimieP.toString());
    System.out.println("   bgcolor: "+this.getBackground().toString());

    Container parent = this.getParent();
    if (parent == null) 
     System.out.println("     TOP: no parent container.");
    else
     printParentandRecur(parent);
   }
   /**
    * Recurses one level per parent until getParent returns null.
    */
   void printParentandRecur(Container oldParent) {
     Container parent = null ;
     Class oldClass = oldParent.getClass();
     String oldClassName = oldClass.getName();
     System.out.println("  --- parent: "+oldClassName);
     Dimension dimie = oldParent.getSize();
     Dimension dimieP = oldParent.getPreferredSize();
     System.out.println("     size:"+dimie.toString());
     System.out.println("     preferred size:"+dimieP.toString());
     System.out.println("   bgcolor: "+this.getBackground().toString());
     parent = oldParent.getParent();
     if (parent == null) 
       System.out.println("     TOP: no parent container.");
     else
       printParentandRecur(parent);
    }


  /**
   * Delegates the hit test to the CoreSymbol, which both constructors create.
   */
  public String  getPinName( int x, int y) {
    return coresimp.getPinName( x, y);
  }
}
