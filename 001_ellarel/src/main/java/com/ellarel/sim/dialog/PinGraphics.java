package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.MessageManager;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

/**
 * Facade object to draw one pin name, pin line, and any decorations. The pin
 * name will define the pin, much like the <i>value</i> defines the component
 * like a resistor in a schematic. The atributes and whether the pin is
 * <i>found</i> are what really matter.
 * <p>
 * 
 * Every pin definition must have associated with it a reference to the line
 * segment where the pin is located. Usually there are at least one or the pin
 * name is invisible.
 * 
 */
public class PinGraphics {

	public static final int DEF_OFFSET = 36;

	public static final int BIDIRECTIONAL = 0;
	public static final int INPUT = 1;
	public static final int OUTPUT = 2;

	/**
	 * Instance data members
	 */

	private boolean displayName;
	private boolean isClkPin;

	private int direction;
	private int offset;
	private int justify;
	private int pinStatus;

	private Point pinOrigin;
	private Point scalPOrigin;

	private String pinName;

	private SymLine[] pinLines;
	private static int MAXPINLINES = 3;
	private int numPinLines;

	private SymText pinText;
	private SymCircle invBubble;
	private SymLine[] clkArrow;

	private Vector pinStrings;

	/**
	 * The rectangular region defined by X0,Y0 to X1,Y1 identify the movable
	 * bounding box for the pin graphics.
	 */

	private int bbx0 = 1000;
	private int bby0 = 1000;

	private int bbx1 = -1000;
	private int bby1 = -1000;

	boolean loadedLines;
	private boolean isRectangle;

	protected Color bgndColor = Color.white;
	protected Color inactiveColor = Color.gray;

	/**
	 * This is the prefix to all messages of this class
	 */
	public static final String mikp = "message.sim.dialog.PinGraphics.";

	/**
	 * Base constructor necessary for ASY. This method not really intended for
	 * use outside of ASY parser.
	 * <p>
	 * Preconditions:
	 * <UL>
	 * <LI>Add ASY pin lines as they are encountered.
	 * </UL>
	 * 
	 * @param xpt
	 *            Location for in the device space.
	 * @param ypt
	 *            Location for in the device space.
	 * @param justy
	 *            Text justification
	 * @param ofset
	 *            Distance from logical origin to text origin.
	 */
	PinGraphics(int xpt, int ypt, int justy, int ofset) {
		pinName = "UNKNOWN";
		pinOrigin = new Point(xpt, ypt);
		scalPOrigin = null;
		justify = justy;
		offset = ofset;
		// A justification of 0 means the pin name is not shown.
		if (justify == 0)
			displayName = false;
		else
			displayName = true;
		init();
	}

	/**
	 * Constructor is currently for parsing CXT files.
	 * <p>
	 * Preconditions:
	 * <UL>
	 * <LI>The pin lines line must be identified and added <i>before</i> the pin
	 * is validated. The pin line is the object through which the pin is
	 * really&quot;found&quot. If the line is not found, the pin is unusable,
	 * and no pin virtualization/virtual-net connection can be made for that pin
	 * name. CXTs (like ASYs) can use invisible pins to have unique transparent
	 * pin names throughout the symbol.
	 * </UL>
	 * 
	 * @param xpt
	 *            Location for in the device space.
	 * @param ypt
	 *            Location for in the device space.
	 * @param dir
	 *            Direction for the pin line.
	 * @param name
	 */
	public PinGraphics(int xpt, int ypt, int dir, String name) {
		pinOrigin = new Point(xpt, ypt);
		scalPOrigin = null;

		// Pins from this constructor start with their name hidden. It must run before setPinName,
		// which builds the text from justify, offset and pinOrigin.
		justify = 0;
		offset = DEF_OFFSET;
		displayName = false;
		direction = dir;
		// The name is set before init(), so isClkPin, which checkPinName sets here, is reset to
		// false by init() in this constructor.
		setPinName(name);

		init();
	}

	/**
	 * Add pin graphics strings as they are encountered. The string render
	 * sequence is the same as they are attached to the pin definition.
	 * 
	 * @param aLine
	 */
	public void addASYString(String aLine) {
		pinStrings.addElement(aLine);
	}

	/**
	 * ONLY the pin lines are allowed at this level. Here, the pin location
	 * starts at a particular point in the coordinate system. The location of
	 * the pin is always a point on some line.
	 * <p>
	 * Always add pin lines <i>before</i> anything else!
	 * 
	 * @param newpiece
	 */
	public void addPinFrag(SymFrag newpiece) {
		if (newpiece instanceof SymLine) {
			// Every line becomes a pin line. The array holds MAXPINLINES (3) entries, so a fourth
			// line here goes past its end and throws.
			newpiece.setIsPin();
			pinLines[numPinLines] = (SymLine) newpiece;
			numPinLines++;
		} else if (newpiece instanceof SymCircle) { // Bubble is a circle.
			newpiece.setIsPin();
			// Only one bubble is kept; a later circle replaces the earlier one.
			invBubble = (SymCircle) newpiece;
		} else // not a line ...
		{
			MessageManager.displayMessage(
					mikp + "msgId00",
					1,
					"Attempt to add Illegal SymFrag to pin graphics group.");
		}
	}

	/**
	 * @return The suppression instruction for pin name.
	 */
	public boolean doDisplayPinName() {
		return displayName;
	}

	/**
	 * Used to get the finished pin infor. Do not call this method
	 * ~until~ the pin graphics info is complete!
	 * 
	 * @return String Vector containing graphics info for a pin.
	 */
	public Vector getASYStrings() {
		Vector textData = null;
		// loadedLines makes this work once, so repeated calls return the same Vector without
		// appending the line and bubble strings again. Strings added through addASYString come
		// first, then the pin lines in order, then the bubble.
		if (!loadedLines) {
			for (int kk = 0; kk < numPinLines; kk++) {
				SymLine pLine = pinLines[kk];
				if (pLine != null) {
					textData = pLine.getASYStrings();
					if (textData != null)
						pinStrings.addAll(textData);
				}
			}
			if (invBubble != null) {
				textData = invBubble.getASYStrings();
				if (textData != null)
					pinStrings.addAll(textData);
			}
			loadedLines = true;
		}
		return pinStrings;
	}

	/**
	 * @return String representation of the pin name.
	 */
	public String getPinName() {
		return pinName;
	}

	/**
	 * @return The coded pin status simulation data.
	 */
	public int getPinStatus() {
		return pinStatus;
	}

	/**
	 * Check for any remaining pin line segments. SCHEM files allow fractured
	 * pin line segments. This algorithim will check only at end points. The
	 * search starts only when exactly one pin line is known, and at most
	 * MAXPINLINES segments are collected.
	 * 
	 * @param coreLines
	 *            The vector collection of all other graphics of the symbol; the
	 *            pin's own lines must already be taken out of it (a line left in
	 *            would match itself), and each segment found is taken out too
	 */
	public void getRemainingPinLines(Vector coreLines) {
		boolean noMoreSegments = false;
		int newSegIdx = -1;
		if (pinLines[0] == null) {
			MessageManager.displayMessage(
					mikp + "msgId01A",
					1,
					"No pin line has been assigned. Cannot search of additional pin line segments.");
			return;
		}

		if (numPinLines != 1) {
			if (numPinLines == 0) {
				MessageManager
						.displayMessage(
								mikp + "msgId01B",
								1,
								"Count of pin line segments at the start of getRemainingPinLines\nis incorrect. No pin line segements connect to the pin named: {0}",
								pinName);
				return;
			} else {
				MessageManager
						.displayMessage(
								mikp + "msgId01C",
								1,
								"Count of pin line segments at the start of getRemainingPinLines\nis incorrect. Too many pin line segments intersect pin. The pin location defined can be at the end of one line segment only. pin name: {0}",
								pinName);
				return;
			}
		}

		// -------------------------------------------------------------------
		// At this point we have only one pin line, and we are going to look for
		// the next one...(the remaining lines)
		// -------------------------------------------------------------------

		SymLine lastLine = null;
		SymLine newSegment = null;
		// This runs at most MAXPINLINES - 1 (2) passes. With the line already known, a pin never
		// has more than 3 segments.
		for (int jj = 0; jj < MAXPINLINES - 1; jj++) {

			newSegment = null;
			boolean foundNewLine = false;

			// Each pass extends the chain from the segment added last. pinLines[jj] is the newest
			// one because numPinLines starts at 1 and grows by one per pass.
			lastLine = pinLines[jj];
			if (lastLine == null) {
				MessageManager
						.displayMessage(mikp + "msgId01D",
								1,
								"getRemainingPinLines: The previous line segment is null. Search algorithim has failed.");
				return;
			}

			for (int kk = 0; kk < coreLines.size(); kk++) {

				SymFrag fraggie = (SymFrag) coreLines.elementAt(kk);
				if (fraggie instanceof SymLine) {
					SymLine sline = (SymLine) fraggie;

					Point sp = sline.getScalStart();
					Point ep = sline.getScalStop();
					int horizLen = sp.x - ep.x;
					int vertLen = sp.y - ep.y;

					// A nearly vertical line (x difference under 3 units) longer than 64 units is
					// skipped and never joins the pin chain.
					if ((-3 < horizLen) && (horizLen < 3)
							&& (Math.abs(vertLen) > 64))
						continue; // Throw out vertical lines longer than 64
					// units.

					if (lastLine.isPinFrag(sp)) {
						// A second line at the same end point makes the joint ambiguous, so the
						// whole search stops and adds nothing more.
						if (foundNewLine) { // two segments...
							noMoreSegments = true;
							break;
						} else {
							foundNewLine = true;
							newSegIdx = kk;
							newSegment = sline;
						}
					} else {
						if (lastLine.isPinFrag(ep)) {
							if (foundNewLine) { // two segments...
								noMoreSegments = true;
								break;
							} else {
								foundNewLine = true;
								newSegIdx = kk;
								newSegment = sline;
							}
						} // If found line
					} // if not found start point
				} // if not a line
			} // (inner) for current core lines

			// ------------------------------------------------------------------
			// At this point we have found another segment at the pin ...check if
			// there are more segments...if true -> can/will not support pin!
			// ------------------------------------------------------------------

			if (noMoreSegments) {
				break; // outer for-to large orig-pin-fag-lines array
			}
			if (!foundNewLine) {
				break; // outer for-to large orig-pin-fag-lines array
			}
			// The segment is added only when exactly one candidate touched the last segment in
			// this pass.
			pinLines[numPinLines] = newSegment;
			newSegment.setIsPin();
			numPinLines++;

			// The segment is removed from coreLines so it is drawn once, as part of the pin, and
			// not also as plain symbol graphics.
			coreLines.removeElementAt(newSegIdx);

		} // outer for (MAXPINLINES -1)
	}

	/**
	 * 
	 * @param sfrag
	 * @return check if fragment intersects the pin line.
	 */
	public boolean isPinFrag(SymFrag sfrag) {
		// shiftOrigin() must have been called before isPinFrag
		if (scalPOrigin == null) {
			MessageManager
					.displayMessage(
							mikp + "msgId02",
							1,
							"Scaled origin of pin graphics group is NULL. Translation has not occured yet. Symbol rendering will be corrupt.");
			return false;
		}

		if (sfrag instanceof SymLine) {
			SymLine slime = (SymLine) sfrag;
			if (slime.isPinFrag(scalPOrigin))
				return true;
		} else if (sfrag instanceof SymArc) // cannot connect
		{
		} else if (sfrag instanceof SymCircle) {
			SymCircle smircle = (SymCircle) sfrag;
			if (numPinLines == 0 || pinLines[numPinLines - 1] == null) {
				MessageManager
						.displayMessage(
								mikp + "msgId03",
								1,
								"Circle.isPinFrag - Current pin group <{0}> has no associated pin line.",
								pinName);
				return false;
			}
			if (smircle.isPinFrag(pinLines[numPinLines - 1]))
				return true;
		}

		return false;
	}

	/**
	 * @param bgc
	 */
	public void setBGColor(Color bgc) {
		this.bgndColor = bgc;
		// The inactive color always follows the background, one step darker.
		this.inactiveColor = bgc.darker();
	}

	/**
	 * Marks the pin as part of a rectangle and passes this on to the pin text.
	 */
	public void setIsRectangle() {
		// The rectangle mark reaches the text only if the text exists now. Text set later does not
		// get it.
		isRectangle = true;
		if (pinText != null)
			pinText.setIsInRectangle();
	}

	/**
	 * @param pname
	 *            - The name of the pin: "NC","D0"...etc.
	 */
	public void setPinName(String pname) {
		// On an empty or null name the earlier pinName and pinText are kept unchanged.
		if (pname == null || (pname.length() == 0)) {
			MessageManager.displayMessage(mikp + "msgId04",
					1,
					"Current pin statement has no name. Location is {0}, {1}",
					new Integer(pinOrigin.x), new Integer(pinOrigin.y));
			return;
		}
		pinName = pname;
		checkPinName(pinName);
		pinText = new SymText(pinName, justify, offset, pinOrigin);
	}

	/**
	 * @param pName
	 *            - The name of the pin: "NC","D0"...etc.
	 */
	public void setPinName(SymText pName) {
		if (pName == null) {
			MessageManager.displayMessage(mikp + "msgId05",
					1,
					"Current pin statement has no name. Location is {0}, {1}",
					new Integer(pinOrigin.x), new Integer(pinOrigin.y));

			return;
		}
		// The name comes from the given SymText object itself, which is kept as pinText rather
		// than built from justify and offset.
		if ((pName.getText() == null) || (pName.getText().length() == 0)) {
			MessageManager.displayMessage(mikp + "msgId06",
					1,
					"Current pin statement has no name. Location is {0}, {1}",
					new Integer(pinOrigin.x), new Integer(pinOrigin.y));
			return;
		}
		pinName = pName.getText();
		checkPinName(pinName);
		pinText = pName;
	}

	/**
	 * @param newStat
	 *            - The new pin status code.
	 */
	public void setPinStatus(int newStat) {
		pinStatus = newStat;
	}

	/**
	 * Shifts the pin origin and all pin graphics by the given offsets.
	 * 
	 * @param delX
	 * @param delY
	 */
	public void shiftOrigin(int delX, int delY) {
		int sX = pinOrigin.x + delX;
		int sY = pinOrigin.y + delY;
		// The scaled origin is rebuilt from pinOrigin each time, so calling this twice does not
		// add up on the origin, while the fragments are shifted again on each call.
		scalPOrigin = new Point(sX, sY);

		for (int kk = 0; kk < numPinLines; kk++) {
			SymLine pLine = pinLines[kk];
			if (pLine != null)
				pLine.shiftOrigin(delX, delY);
		}
		if (pinText != null) {
			pinText.shiftOrigin(delX, delY);
		} else if (this.justify != 0) {
			// If the text should be displayed but the text is not there
			MessageManager.displayMessage(
					mikp + "msgId07",
					1,
					"PIN graphics group.shiftOrigin: TEXT object is null.");
		}
		if (invBubble != null)
			invBubble.shiftOrigin(delX, delY);
	}

	/**
	 * @param sfactor
	 */
	public void scaleSymbol(double sfactor) {
		// we ~normally~ start scaling the symbol
		// *after* shiftOrigin() has been used.
		// The symbol scalPOrigin=0 now becomes the origin for
		// the scaling operation back to simulator 1:1 mode.

		int sX = (int) ((double) scalPOrigin.x * sfactor);
		int sY = (int) ((double) scalPOrigin.y * sfactor);
		scalPOrigin = new Point(sX, sY);

		for (int kk = 0; kk < numPinLines; kk++) {
			SymLine pLine = pinLines[kk];
			if (pLine != null)
				pLine.scaleFrag(sfactor);
		}
		if (pinText != null) {
			pinText.scaleFrag(sfactor);
		} else if (this.justify != 0) {
			// If the text should be displayed but the text is not there
			MessageManager.displayMessage(
					mikp + "msgId08",
					1,
					"PIN graphics group.shiftOrigin: TEXT object is null.");
		}

		if (invBubble != null)
			invBubble.scaleFrag(sfactor);
	}

	/**
	 * This component Draw() assumes that the pin org has already been shifted
	 * and scaled. The bounding box only grows and is never reset, so it covers
	 * every position drawn since construction.
	 * 
	 * @param grfc
	 */
	public void Draw(Graphics grfc) {
		int x0 = 0, y0 = 0, x1 = 0, y1 = 0, x2 = 0, y2 = 0, x3 = 0, y3 = 0;
		for (int kk = 0; kk < numPinLines; kk++) {
			SymLine pLine = pinLines[kk];
			if (pLine != null) {
				// Status 102 draws the pin in the inactive color. The fragment's own color is
				// saved first so any other status can restore it.
				if (pinStatus == 102) {
					pLine.saveColor();
					pLine.setColor(inactiveColor);
				} else
					pLine.restoreColor();
				pLine.Draw(grfc);
				x0 = pLine.getScalStart().x;
				y0 = pLine.getScalStart().y;
				x1 = pLine.getScalStop().x;
				y1 = pLine.getScalStop().y;

				// Every line's end points are tested against both box edges, since a line can run
				// either way.
				if (x0 < bbx0)
					bbx0 = x0;
				if (y0 < bby0)
					bby0 = y0;
				if (x1 > bbx1)
					bbx1 = x1;
				if (y1 > bby1)
					bby1 = y1;

				if (x1 < bbx0)
					bbx0 = x1;
				if (y1 < bby0)
					bby0 = y1;
				if (x0 > bbx1)
					bbx1 = x0;
				if (y0 > bby1)
					bby1 = y0;
			}
		}

		if (pinText != null) {

			if (pinStatus == 102) {
				pinText.saveColor();
				pinText.setDisabledTxt();
				pinText.setColor(inactiveColor);
			} else {
				pinText.setEnabledTxt();
				pinText.restoreColor();
			}
			pinText.Draw(grfc);
			// A text without justification is not drawn and has no corners, so it stays out of
			// the box.
			if (pinText.getJustify() != SymText.NONE) {
				x2 = pinText.getScaleTopRightCorner().x;
				y2 = pinText.getScaleTopRightCorner().y;

				x3 = this.pinText.getScaleBottomLeftCorner().x;
				y3 = this.pinText.getScaleBottomLeftCorner().y;

				// Both text corners are tested against both box edges, so the box covers the
				// text whichever corner holds the smaller coordinate.
				if (x3 < bbx0)
					bbx0 = x3;
				if (y3 < bby0)
					bby0 = y3;
				if (x2 > bbx1)
					bbx1 = x2;
				if (y2 > bby1)
					bby1 = y2;

				if (x2 < bbx0)
					bbx0 = x2;
				if (y2 < bby0)
					bby0 = y2;
				if (x3 > bbx1)
					bbx1 = x3;
				if (y3 > bby1)
					bby1 = y3;
			}
		}

		if (invBubble != null) {
			// The bubble is given the background color on every draw, so it follows later
			// setBGColor calls.
			invBubble.setBGColor(bgndColor);

			if (pinStatus == 102) {
				invBubble.saveColor();
				invBubble.setColor(inactiveColor);
			} else
				invBubble.restoreColor();

			invBubble.Draw(grfc);
		}
	}

	public Point getBB0() {
		return new Point(bbx0, bby0);
	}

	public Point getBB1() {
		return new Point(bbx1, bby1);
	}

	/**
	 * Prints the pin name, line segments, text, and other important junk.
	 */
	public void printMe() {

		String cpbool = "";
		if (isClkPin)
			cpbool = "CLKPIN";

		String dnbool = "F";
		if (displayName)
			dnbool = "T";

		System.out.println("  - PinGraphics: <" + pinName + ">" + "  " + cpbool);

		System.out.println("  origin: " + pinOrigin.toString()
				+ "  show name: " + dnbool);
		System.out.println("  offset: " + Integer.toString(offset)
				+ "  justify: " + SymText.justifyToString(justify));

		if (scalPOrigin != null)
			System.out.println("  scale origin: " + scalPOrigin.toString());

		if (numPinLines > 0) {
			for (int kk = 0; kk < numPinLines; kk++) {
				SymLine pLine = pinLines[kk];
				if (pLine != null)
					pLine.printMe();
				else
					System.out.println("  pinLines[" + Integer.toString(kk)
							+ " ] is null...ERROR!");
			}
		} else {
			System.out.println("  pinLines[]: empty...");
		}

		if (invBubble != null)
			invBubble.printMe();
		else
			System.out.println("  No invBubble...");

		if (isClkPin)
			System.out.println("  clkArrow dump goes here.");

		if (pinText != null)
			pinText.printMe();

		System.out.println("  ____________________________ ");
	}

	/**
	 * Set the Boolean true for clock like input pins.
	 * 
	 * @param pName
	 */
	private void checkPinName(String pName) {
		// The clock flag is only ever set here, never cleared, so a later rename to a non-clock
		// name keeps it. The test ignores case, so "CLK" and "Clock" both match.
		if (pName.equalsIgnoreCase("c") || pName.equalsIgnoreCase("ck")
				|| pName.equalsIgnoreCase("clk")
				|| pName.equalsIgnoreCase("clock")) {
			isClkPin = true;
		}
		if (pName.equalsIgnoreCase("g") || pName.equalsIgnoreCase("gate"))
			isClkPin = true;
	}

	/**
	 * Picks one of the two end points of the SymLine.
	 * 
	 * @param refPt
	 * @param pLine
	 * @return Return end point closest to refPt.
	 */
	private Point getClosest(Point refPt, SymLine pLine) {
		Point P1 = pLine.getStart();
		Point P2 = pLine.getStop();
		int delX1 = refPt.x - P1.x;
		int delX2 = refPt.x - P2.x;
		int delY1 = refPt.y - P1.y;
		int delY2 = refPt.y - P2.y;

		// The start point is returned when this comparison holds, otherwise the stop point.
		if (delX1 + delY1 < delX2 - delY2)
			return P1;
		else
			return P2;
	}

	/**
	 * Called by constructors: sets up the data structures.
	 */
	private void init() {
		isClkPin = false;
		isRectangle = false;
		// A fresh Vector and a false flag here mean getASYStrings collects the line strings on its
		// first call.
		loadedLines = false; // flag that the Lines have been read
		clkArrow = null;
		// New pins start with status 101.
		pinStatus = 101;
		numPinLines = 0;

		// Fixed capacity of MAXPINLINES segments per pin.
		pinLines = new SymLine[MAXPINLINES];
		pinStrings = new Vector();
	}

}// PinGraphics
