package com.ellarel.sim.dialog;

import com.ellarel.coreutil.asy.AsyJTBParser;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.exception.SymbolFileException;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Builds a core's drawable symbol from an asy file: it parses pins and line fragments, computes a
 * bounding box, moves pin-owned lines into their pins, and can write back an edited asy statement
 * list.
 */
public class CoreSymbol {

	public static final String mikp = "message.sim.dialog.CoreSymbol.";

	public static final int     ASY_NEW_VERSION = 5;
	public static final int     ASY_OLD_VERSION = 4;

	private String symName;
	
	private Vector corePins;			// Vector to hold individual PinGraphics objects
	private Vector coreLines;			// Vector to hold lines and polygon segments

	private SymbolPinDB pinDB;
	
	private String asyFilePath;
	private Vector tailoredASY;			// re-assembled, edited core symbol literal statements
	
	private Vector staticASYFile;		// Vector of asy file strings
	
	
	private static Color bgroundColor = Color.lightGray;
	
	protected Vector xpoints;      		// temporary vector of x vertex values
	protected Vector ypoints;           // temporary vector of y vertex values
	
	protected Point minCorner;			// lowest left point of bounding box
	protected Point maxCorner;			// upper right point of bounding box
	protected Point maxScaleCorner;		// upper right point of scaled bounding box
	
	protected int delXShift;			// amount to shift the core symbol along the X-axis
	protected int delYShift;			// amount to shift the core symbol along the Y-axis
	
	protected double    sFactor;			// amount to scale symbol

	private boolean symbolIsRectangle;


/**
 *  The CoreSymbol Class encapsulates the coordinates and attributes of the
 *  data elements needed to complete the symbol for a core.
 */

	public CoreSymbol(String sname) {
		
		symName = sname;
		if (sname == null || sname.length() == 0) {
			symName = "Unknown";
		}
		corePins = new Vector();
		coreLines = new Vector();
		xpoints = new Vector();
		ypoints = new Vector();
		asyFilePath = null;

		minCorner = null;
		maxCorner = null;
		pinDB = null;
		staticASYFile = null;
		tailoredASY = null;
		
		delXShift = 0;
		delYShift = 0;
		
		sFactor = 1.0;
		
		symbolIsRectangle = false;
		
	}


	/**
	 * Requires setASYPath() first, because a null path fails in the File constructor and ends as a
	 * bare SymbolFileException. After a successful parse it always runs completePinGraphics(), so
	 * the symbol comes back translated and, if a scale factor was read, scaled.
	 */
	public void buildSymbol() throws SymbolFileException {

		boolean asyProcessed = false;
		
		try {
			String aLine, aLine1;
			File asyFile = new File(asyFilePath);
			BufferedReader readIn = new BufferedReader( new FileReader(asyFile) );
			
			// skip leading comment lines
			while((aLine = readIn.readLine()) != null) {
				if(! aLine.startsWith("#"))
					break;
			}	
			// If the file holds only comment lines, aLine is null here and the resulting exception
			// becomes a bare SymbolFileException.
			aLine1 = aLine.trim();
			// Only the first non-comment line is checked for a version. For example "VERSION 5"
			// selects the new parser and "version 4" selects the old one. Any other value, or no
			// VERSION line at all, falls through to the old parser.
			if ( aLine1.regionMatches(true, 0, "VERSION", 0, 7) ) {
				
				StringTokenizer slicer = new StringTokenizer(aLine1);
				String token = slicer.nextToken();
				// A VERSION line with no second token, or with a non-numeric one, throws here and
				// ends as a bare SymbolFileException.
				token = slicer.nextToken();
				if( Integer.parseInt(token) == ASY_NEW_VERSION ) {
					processNewASY();
					asyProcessed = true;
				} else if ( Integer.parseInt(token) == ASY_OLD_VERSION ) {
					processOldASY();
					asyProcessed = true;
				}
			}
			
			// The old parser is retried as a last effort, so any of its own errors are what the
			// caller sees.
			if ( ! asyProcessed ) {
				// try old version as a last effort...
				processOldASY();
			}
 
		} catch (SymbolFileException sfe) {
			// Let's the actual thrower of this exception
			// describe the problem.
			throw sfe;
		} catch (FileNotFoundException fnfe) {
			MessageManager.displayMessage(mikp+"msgId2A",
										  1,
										  "Failure to open asy file {0} for reading.",
										  asyFilePath);
			throw new SymbolFileException();			   
		} catch (Exception ex) {
			throw new SymbolFileException();
		}
		// Finish the pin building process
		try {
			completePinGraphics();
		} catch ( Throwable thr ) {
			MessageManager.displayMessage(mikp+"msgId1",
										  1,
										  "CoreSymbol: Unusual problem detected with symbol building method "+
										  "completePinGraphics(): {0}",
										  thr.toString() );
			thr.printStackTrace();
			throw new SymbolFileException();
		}
	}
	
	
	/**
	 * Computing the bounding box lazily also nulls xpoints and ypoints, so later setXpoints()
	 * calls are needed before the box can be computed again.
	 */
	public Point getMinCorner() { 
		
		if(minCorner == null) {
			doBoundingBox();
		}
		
		return minCorner; 
	}
	
	
	public Point getMaxCorner() { 
		
		if(maxCorner == null) {
			doBoundingBox();
		}
		
		return maxCorner; 
	}

	
	public String getName() { return symName; }
	
	
	/**
	 * The scaled box is anchored at the origin after translateBBox(), so its x value is the width.
	 * Before translateBBox() has run, this reports -1.
	 */
	public int getScalBBoxWidth() {

		if( maxScaleCorner == null ) {
			MessageManager.displayMessage(mikp+"msgId3",
										  1,
										  "scaled Corner is NULL!");
			return -1;
		}

		int wid = maxScaleCorner.x;
		return wid;		

	}

	
	public int getScalBBoxHeight() {

		if( maxScaleCorner == null ) {
			MessageManager.displayMessage(mikp+"msgId4",
										  1,
										  "scaled Corner is NULL!");
			return -1;
		}

		int hgt = maxScaleCorner.y;
		return hgt;		

	}

	
	/**
	 * Rebuilds tailoredASY from the static asy statements plus the current line and pin fragments.
	 * The same Vector instance is reused and cleared on each call, so callers holding an earlier
	 * result see it change. If keepAllPins is false, pinList must be non-null; pins are then
	 * matched by name, ignoring case. When listIsToKeep is true, the list names the pins to write;
	 * when false, it names the pins to drop.
	 */
	public Vector getTailoredASYVector(Vector pinList, 
									   boolean listIsToKeep,
									   boolean keepAllPins) throws SymbolFileException {

		if ( staticASYFile == null ) {
			MessageManager.displayMessage(mikp+"msgId6",
										  1,
										  "Vector of static asy file strings is null.");
			throw new SymbolFileException();	
		}
		
		int jj, kk;
		if(tailoredASY == null) {
			tailoredASY = new Vector();
		} else {
			tailoredASY.removeAllElements();
		}
			
		// Copy all static asy file statements except the last one, which is
		// held back in case it is the END SYMBOL statement.
		for (jj=0; jj<(staticASYFile.size()-1); jj++) {
			// An empty staticASYFile makes elementAt(0) below throw, but processNewASY nulls an
			// empty vector so the null check above catches that case.
			String sss = (String) staticASYFile.elementAt(jj);
			tailoredASY.addElement(sss);
		}
		// check: Can the last element be there for other than symbols with defined pins?
		String endSymbolStatement = (String) staticASYFile.elementAt(jj);
		// The last statement is moved to the end only when it is exactly "END SYMBOL", ignoring
		// case. Any other last statement stays in place before the inserted lines and pins.
		if (!endSymbolStatement.equalsIgnoreCase("END SYMBOL")) {
			tailoredASY.addElement(endSymbolStatement);
			endSymbolStatement = null;
		}
		
		// Insert symbol line statements
		for(kk=0; kk<coreLines.size(); kk++) {		    			  
			SymFrag fraggie = (SymFrag)coreLines.elementAt(kk);
			Vector textData = fraggie.getASYStrings();			
			if ( textData != null )
				tailoredASY.addAll( textData );

		}
		
		// Insert pin statements
		String pinNm = null;
		for(kk=0; kk<corePins.size(); kk++) {
			PinGraphics ping = (PinGraphics)corePins.elementAt(kk);
			String pinName = ping.getPinName();

			if ( ! keepAllPins ) {				// verify that pin is to be written to the ASY file.

				for (jj=0; jj<pinList.size(); jj++) {
					pinNm = (String) pinList.elementAt(jj);
					if (pinNm.equalsIgnoreCase(pinName)) {
						break;
					}
				}
				if (listIsToKeep) {
					if (jj >= pinList.size()) {
						continue;
					}
				} else {
					if (jj < pinList.size()) {
						continue;
					}
				}

			}

			// If we made it to this point here, then we should write this
			// pin information to the ASY file.
            Vector strVec = ping.getASYStrings();
			if ( strVec != null )
				tailoredASY.addAll( strVec );
		}

		// Finally, re-insert the "END SYMBOL" statement, if one had been parsed.
		if (endSymbolStatement != null) {
			tailoredASY.addElement(endSymbolStatement);
		}

        return tailoredASY;		
	}
	
	
	public void setASYPath(String asyPath) { 	
		asyFilePath = asyPath; 
	}
	
	/**
	 * The colour is static, so setting it here affects every CoreSymbol drawn afterward.
	 */
	public void setBackGround(Color bgcolor) {
		bgroundColor = bgcolor;
	}
	
	public void setSymbolPins(SymbolPinDB sbdpins) {
		pinDB = sbdpins;
	}
	
	
	// Iterates through all symbol components (pins and line segments)
	// to change the symbol size
	public void scaleSymbol(double sfactor) {

		
		MessageManager.debugMsg("scaleSymbol(): scale factor = "+sfactor);

		PinGraphics ping = null;	// reused PinGraphics ref.
		int kk;
		for(kk=0; kk<corePins.size(); kk++) {
			ping = (PinGraphics)corePins.elementAt(kk);
			ping.scaleSymbol(sfactor);
		}
		
		SymFrag sfrag = null;
		for(kk=0; kk<coreLines.size(); kk++) {
			
			sfrag = (SymFrag)coreLines.elementAt(kk);
			sfrag.scaleFrag(sfactor);
	
		}

		// Update the approriate bounding box coordinates.
		int newmx, newmy;
		newmx = (int)(maxScaleCorner.x * sfactor);
		newmy = (int)(maxScaleCorner.y * sfactor);
		maxScaleCorner = new Point(newmx, newmy);

		return;

	}
	
	
	/**
	 * Reports only pins that are in the database but missing from the symbol. Extra pins in the
	 * symbol are not reported.
	 */
	public void symbolPinDRC() {
		
		MessageManager.debugMsg("SymbolPinDB DRCs starting...");
		if ( pinDB == null ) {
			MessageManager.displayMessage(mikp+"msgId4A",
										  1,
										  "SymbolPinDB object is null. No DRCs required.");
			return;
		}
		if ( pinDB.size() == 0 ) {
			MessageManager.debugMsg("SymbolPinDB is empty. No DRCs required.");
			return;
		}
		
		// For each element in the pin database, search vector of PinGraphics
		// objects for the corresponding pin name.
		//
		// Generate a message for each element which does not have a corresponding
		// PinGraphics object in the asy model.
		//
		// note: we don't check for extra or idle pins in the ASY model.
		for (int jj=0; jj<pinDB.size(); jj++) {
			
			SymbolPin spin = (SymbolPin)pinDB.elementAt(jj);
			String spinName = spin.getPinName();
			if ( spinName == null || spinName.length() == 0 ) {
				MessageManager.displayMessage(mikp+"msgId4B",
											  1,
											  "SymbolPinDB element {0} has a null or empty pin name.",
											  Integer.toString(jj) );
				continue;
			}
			int kk;
			for ( kk=0; kk<corePins.size(); kk++ ) {
				
				PinGraphics ping = (PinGraphics)corePins.elementAt(kk);
				String pinName = ping.getPinName();
				if ( pinName == null || pinName.length() == 0 ) {
					MessageManager.displayMessage(mikp+"msgId4C",
												  1,
												  "PinGraphics element {0} has a null or empty pin name.",
												  Integer.toString(kk) );
					continue;
				}
				if ( pinName.equalsIgnoreCase(spinName) ) {
					// We have a matching pin.
					break;
				}
			}
			if ( kk >= corePins.size() ) {
				MessageManager.displayMessage(mikp+"msgId4D",
											  1,
											  "SymbolPin <{0}> has no corresponding pin in the symbol asy file.",
											  spinName );
			}
		}
	}
	
	
	// Shifts the symbol by the extent of the bounding box minCorner in the
	// X and Y directions.
	
	public void translateBBox() {
		
		doBoundingBox();
		if(minCorner.x < 0) {
			delXShift = -minCorner.x;
		}
		else {
			delXShift = -minCorner.x;
		}
		if(minCorner.y < 0) {
			delYShift = -minCorner.y;
		} else {
			delYShift = -minCorner.y;
		}

		// We shift the core image eight pixels higher than the lowest
		// integral metric.
		delYShift += 8;

		PinGraphics ping = null;		// reusable PinGraphics ref. holder
		int kk;
		for(kk=0; kk<corePins.size(); kk++) {
			ping = (PinGraphics)corePins.elementAt(kk);
			ping.shiftOrigin(delXShift, delYShift);
		}

		SymFrag sfrag = null;
		for(kk=0; kk<coreLines.size(); kk++) {
			
			sfrag = (SymFrag)coreLines.elementAt(kk);
			sfrag.shiftOrigin(delXShift, delYShift);
	
		}

 		// Update the bounding box coordinates
		maxScaleCorner = new Point(maxCorner.x+delXShift,
									maxCorner.y+delYShift);
		
		return;

	}

	

	/**
	 * A missing pin database is replaced by an empty one, so every pin is drawn as active. Only
	 * the first SymRectangle in coreLines is drawn here, and the pins are drawn over it.
	 */
	public void Draw(Graphics grfcs) {
		

		if(pinDB == null) {
			MessageManager.displayMessage(mikp+"msgId5",
										  0,
										  "No SymbolPinDB information is available to select which pins "+
										  "are to be drawn. All pins will be drawn.");
			pinDB = new SymbolPinDB();
		}

		
		SymbolPin spin = null;		// used to query the pin database for pin status

		Vector inactivePins = new Vector();
		int kk;
		for( kk=0; kk < pinDB.size(); kk++ ) {

			spin = (SymbolPin)pinDB.elementAt(kk);
			
			int pinstat = spin.getPinStatus();

			// 101 is treated as the active status. Pins not found in the inactive list keep 101,
			// and pins with status 103 are not drawn at all.
			if( pinstat != 101 ) {
				inactivePins.addElement(spin);
			}
		}

		// Draw the first symbol rectangle, then draw the pins over it.

		for(kk = 0; kk < coreLines.size(); kk++) {
			
			SymFrag fraggie = (SymFrag)coreLines.elementAt(kk);

			if(fraggie instanceof SymRectangle) {
				fraggie.Draw(grfcs);
				break;
			}
		}
		
		for(kk=0; kk<corePins.size(); kk++) {
			
			PinGraphics ping = (PinGraphics)corePins.elementAt(kk);

			String pinName = ping.getPinName();
			int pinStatus = 101;
			for( int jj = 0; jj < inactivePins.size(); jj++ ) {

				spin = (SymbolPin) inactivePins.elementAt(jj);

				if(pinName.equalsIgnoreCase( spin.getPinName() )){
					
					pinStatus = spin.getPinStatus();
					break;
				}
			}
			
			if( pinStatus != 103 ) {

				ping.setPinStatus(pinStatus);
				ping.setBGColor( bgroundColor );
				ping.Draw(grfcs);
			}

		}
	
		return;
	}
	
	
	/**
	 * Requires the bounding box to have been computed, because minCorner.toString() throws when it
	 * is null.
	 */
	public void printMe() {
		
		String maxpt;
		if(maxScaleCorner != null)
			maxpt = maxScaleCorner.toString();
		else
			maxpt = "NULL";
		
		System.out.println("\nCoreSymbol dump: "+symName);
		System.out.println("-------------------------------------------------");
		System.out.println(" -Bounding Box: min:"+minCorner.toString()+
						   "\n                max:"+maxCorner.toString()+
						   "\n                delX:"+Integer.toString(delXShift)+
						   "  delY:"+Integer.toString(delYShift)+
						   "\n                scaled max: "+maxpt+
						   "\n--------------------------------");
	    
		for(int kk=0; kk<corePins.size(); kk++) {
			PinGraphics pgp = (PinGraphics)corePins.elementAt(kk);
			pgp.printMe();
		}
		
		System.out.println("\n---------- Symbol fragments ----------");
	    
		for(int kk=0; kk<coreLines.size(); kk++) {
			
			SymFrag sfg = (SymFrag)coreLines.elementAt(kk);
			sfg.printMe();
		}
		
		return;
	}
	
	
	// This routine is called to separate the polylines that belong to a particular
	// pin from the vector of all polyline segments, saving these fragments as part of
	// the pin object data.
	// When the loop through the vector is complete, the pin's data will be complete.
	// Refer to the class PinGraphics to see the pin data members.
	// todo: Fix this so that is searches once for for polylines that are PIN Polylines
	// and assigns them to *any* corresponding pins.
	protected void completePinGraphics() {
		
		MessageManager.debugMsg("...starting completePinGraphics()");
		translateBBox();
		int startSize = corePins.size();
		PinGraphics ping = null;		// recyclable PinGraphics refernce holder
		SymFrag sfrag;					// re-usable object for SymFrag references

		for(int kk=0; kk < startSize; kk++) {
			try {
				ping = (PinGraphics)corePins.elementAt(kk);
			} catch (ClassCastException cce1) {
				MessageManager.debugMsg("Illegal class cast in completePinGraphics() corePins["+Integer.toString(kk)+"]");
				continue;
			}
        
			int jj = 0;
			ping.setBGColor(bgroundColor);
			
			if ( symbolIsRectangle ) {
				ping.setIsRectangle();
			}
        
			// The index only advances when nothing is removed, so the element that slides into
			// slot jj after a removal is still examined.
			while( jj < coreLines.size() ) {         // deletion safety: always go from 0 to end
				
				try {
					sfrag = (SymFrag)coreLines.elementAt(jj);
				} catch (ClassCastException cce2) {
					MessageManager.displayMessage(mikp+"msgId2B",
												  1,
												  "Illegal class cast in completePinGraphics() coreLines[{0}]",
												  Integer.toString(jj));
					jj++;
					continue;
				}
				if(sfrag instanceof SymLine) {
					
					SymLine slime = (SymLine)sfrag;
					if(ping.isPinFrag(slime)) {
						
						ping.addPinFrag(slime);
						coreLines.removeElementAt(jj);
						continue;
					}
				}
				jj++;	
			}
			
			// This may change coreLines before the final pass below.
			ping. getRemainingPinLines(coreLines);
			
			// Loop through the fragment array once more, collecting the remaining
			// pin fragments and finalizing the bgColor member of the others.
			for(jj=0; jj<coreLines.size(); ) {		 // be sure to not increment jj when removing an element
				
				sfrag = (SymFrag)coreLines.elementAt(jj);
				
				if( ping.isPinFrag(sfrag) ) {
					
					ping.addPinFrag(sfrag);
					coreLines.removeElementAt(jj);
					continue;				// be sure to not increment jj

				} else {

					jj++;
					sfrag.setBGColor(bgroundColor);
				}
			}
		}
		
		// Scaling runs last, after translateBBox() has set maxScaleCorner, which scaleSymbol
		// depends on.
		if(sFactor != 1.0)
			scaleSymbol(sFactor);
		
		return;
	}
	
	
	/**
	 * Hit-tests with an 8-unit margin around each pin's box and returns the first pin that
	 * matches, or null if none does.
	 */
	protected String getPinName(int x, int y) {
		
		String pinName = null;

		for( int i = 0; i < corePins.size(); i++ ){			
			//get the bb anchor points
			Point bb0 = ((PinGraphics)corePins.elementAt(i)).getBB0();					
			Point bb1 = ((PinGraphics)corePins.elementAt(i)).getBB1();
			
			if( x >= (bb0.x - 8) && x <= (bb1.x + 8) && y >= (bb0.y - 8) && y <= (bb1.y + 8) ){
				return ((PinGraphics)corePins.elementAt(i)).getPinName();
			}
		}
		return pinName;
	}
	
	
	/**
	 * Starts from each vector's first value, so the ±10000 seeds only matter when a vector is
	 * empty, which gives a box from (9998,9998) to (-9998,-9998). Because of the else-if, the
	 * first value is never compared again. The box is padded by 2 on each side, so x values {3,10}
	 * give x from 1 to 12. The point vectors are released afterward.
	 */
	private void doBoundingBox() {
			
		int minx = 10000;
		int miny = 10000;
		int maxx = -10000;
		int maxy = -10000;
		
		int tmpInt;
		int kk;
		for(kk=0; kk<xpoints.size(); kk++) {
			tmpInt = ((Integer)xpoints.elementAt(kk)).intValue();
			if(kk == 0) {
				maxx = tmpInt;
				minx = tmpInt;
			}
			else if(tmpInt < minx)
				minx = tmpInt;
			else if(tmpInt > maxx)
				maxx = tmpInt;
		}
		
		for(kk=0; kk<ypoints.size(); kk++) {
			tmpInt = ((Integer)ypoints.elementAt(kk)).intValue();
			if(kk == 0) {
				maxy = tmpInt;
				miny = tmpInt;
			}
			else if(tmpInt < miny)
				miny = tmpInt;
			else if(tmpInt > maxy)
				maxy = tmpInt;
		}
			
		minCorner = new Point(minx-2, miny-2);
		maxCorner = new Point(maxx+2, maxy+2);
		
		xpoints = null;
		ypoints = null;
		return;
	}

	
	private void processNewASY() throws SymbolFileException {
		
		staticASYFile = new Vector();
		// The visitor fills this object's pin, line and point vectors in place.
		AsyVisitor5 visitor = new AsyVisitor5(corePins, coreLines, xpoints, ypoints, staticASYFile);
		
		AsyJTBParser aParser = new AsyJTBParser(asyFilePath, visitor);
		
		try {
			aParser.readSymbol();
		} catch ( Exception ex ) {
			MessageManager.displayMessage(mikp+"msgId00",
										  1,
										  "CoreSymbol: Problem detected with asy file method readSymbol()");
			throw new SymbolFileException();	
		} catch ( Throwable thr ) {
			MessageManager.displayMessage(mikp+"msgId01",
										  1,
										  "CoreSymbol: Unusual problem detected with asy file method readSymbol(): {0}",
										  thr.toString() );
			thr.printStackTrace();
			throw new SymbolFileException();
		}

		if ( visitor.haveErrors() ) {
			System.out.println("Errors occurred while parsing file.");
			MessageManager.displayMessage(mikp+"msgId02",
										  1,
										  "Semantic Parsing errors found in asy file {0}. Core symbol will not be generated.",
										  asyFilePath );
			throw new SymbolFileException();
		}
        
		sFactor = visitor.getScaleFactor();
		symbolIsRectangle = visitor.isSymbolRectangle();
		// An empty statement list is stored as null, so getTailoredASYVector reports an error
		// instead of indexing into an empty vector.
		if ( staticASYFile.size() == 0 ) { 
			staticASYFile = null;
		}
		
		return;
	}
	
	
	private void processOldASY() throws SymbolFileException {
		
		// The old parser fills the shared vectors in place, and its return value says whether the
		// symbol is a rectangle.
		ASYParser aParser = new ASYParser(asyFilePath, corePins, coreLines, xpoints, ypoints);
		
		try {
			symbolIsRectangle = aParser.readSymbol();
		} catch (SymbolFileException sfe) {
			MessageManager.displayMessage(mikp+"msgId00",
										  1,
										  "CoreSymbol: Problem detected with asy file method readSymbol()");
			throw sfe;
		} catch ( Throwable thr ) {
			MessageManager.displayMessage(mikp+"msgId010",
										  1,
										  "CoreSymbol: Unusual problem detected with asy file method readSymbol(): {0}",
										  thr.toString() );
			thr.printStackTrace();
			throw new SymbolFileException();
		}
        
		sFactor = aParser.getScaleFactor();
		staticASYFile = aParser.getASYVector();
		
		aParser = null;
		return;
	}


	public void setLines(Vector pinLines) { coreLines = pinLines; }

	public void setPins(Vector pins) { corePins = pins; }	
	
	public void setXpoints(Vector xpts) { xpoints = xpts; }
	
	public void setYpoints(Vector ypts) { ypoints = ypts; }
	
	public void setMinCorner(Point min) { minCorner = min; }
		
	public void setMaxCorner(Point max) { maxCorner = max; }
		

}  // End Class CoreSymbol
