package com.ellarel.sim.dialog;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Vector;

/** 
  * <p>SymFrag is a class that describes the key makeup of a symbol.
  * This symbol can be represented by a series of graphical fragments
  * which correspond to a pin or a boundary.
  * The color of objects which make up this symbol are defined
  * in this class. These include: the thickness of lines and
  * the fill color.</p>
  *
  * <p>This class is the parent class to more specialized classes,
  * such as SymCircle, which correspond to the graphical objects
  * it can handle.</p>
  *
  * <p>The base coordinates are specified with the origin being the 
  * bottom left. However, the translated coordinates are shifted so
  * that the origin is in the upper left (image coordinate space).</p>
  *
  * @see SymCircle
  * @see SymLine
  */
public class SymFrag {

    /**
      * This attribute indicates that the thickness of the line is 
      * that of the default line width
      */
    public final static int NORMAL = 0;

    /**
      * This attribute indicates that the thickness of the line is 
      * that of twice the default line width
      */
    public final static int WIDE = 1;

    /**
      * This attribute selects the dashed line style.
      */
    public final static int DASH = 0;

    /**
      * This attribute selects the dotted line style.
      */
    public final static int DOT = 1;

    /**
      * This attribute controls hollow style which means that
      * the drawn object will contain no fill color in the
      * interior of the object.
      */
    public final static int HOLLOW = 2;

    /**
      * This attribute controls solid style which means that
      * the drawn object will contain the fill color in the
      * interior of the object.
      */
    public final static int SOLID = 3;

    // Dash patterns for the dotted and dashed strokes
    private static final float dot[] = { 2, 4 };
    /**
     * Dash arrays alternate on and off lengths in user units: dots are 2 on and 4 off, dashes 8 on
     * and 4 off.
     */
    private static final float dash[] = { 8, 4 };

    /**
      * The graphics specification of a dashed line that will be the
      * default line width
      */
    protected final static BasicStroke strokeDashed = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, SymFrag.dash, 0.0f);

    /**
      * The graphics specification of a dashed line that will be
      * twice the default line width
      */
    protected final static BasicStroke strokeDashedWide = new BasicStroke(4.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, SymFrag.dash, 0.0f);

    /**
      * The graphics specification of a dotted line that will be the
      * default line width
      */
    protected final static BasicStroke strokeDotted = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, SymFrag.dot, 0.0f);

    /**
      * The graphics specification of a dotted line that will be
      * twice the default line width
      */
    protected final static BasicStroke strokeDottedWide = new BasicStroke(4.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dot, 0.0f);

    /**
      * The graphics specification of a solid line that will be the
      * default line width
      */
    protected final static BasicStroke strokeSolid = new BasicStroke(2.0f);

    /**
      * The graphics specification of a solid line that will be
      * twice the default line width
      */
    protected final static BasicStroke strokeSolidWide = new BasicStroke(4.0f);

    // Flag indicating whether the color has been changed through setColor
    protected boolean colorChanged;

    /** 
      * A flag indicting whether the color in the drawing has been preserved for later restoration
      * It allows objects that can change color to maintain a backup copy that later can be 
      * used to restore the object to its original color
      */
    protected boolean colorSaved;

    /**
      * Does this object represent a pin on the symbol
      */
    protected boolean ispin = false;

    /** 
      * Special informational ASY strings associated with this drawing element
      */
    protected Vector asyStrings;

    /**
      * Indicates whether this line is a dashed line or a dotted line
      */
    protected int strokeStyle;

    /**
      * Indicates whether this object should be filled
      */
    protected int fillStyle;

    /**
      * The window foreground color for this drawing primitive
      */
    protected Color thisColor = Color.black;

    /**
      * The background (fill) color when this drawing primitive should be filled
      */
    protected Color bgndColor = Color.gray;

    /** 
      * Original color of this object saved for restoration
      */
    private Color orgColor = Color.black;

    /**
      * Construct a symbol fragment that is to be used to compose or build
      * a graphical symbol
      */
    public SymFrag(){

        // The constructor sets both style fields to SOLID. SOLID (3) is shared by the fill and
        // stroke constants, while DASH and DOT reuse the values 0 and 1 of NORMAL and WIDE, so a
        // width and a style must never be passed in each other's place.
        asyStrings = new Vector();
        colorChanged = false;
        colorSaved = false;

        strokeStyle = SymFrag.SOLID;

        fillStyle = SymFrag.SOLID;

    }

    /**
      * Convert from an integer constant representing the fill
      * style into a formatted string
      *
      * @param style the integer constant as defined by this class
      * @return the fill style value converted into a formatted string
      */
    public static String fillStyleToString(int style){

        // Only HOLLOW and SOLID are fill styles. DASH and DOT map to "UNKNOWN" here.
        String fillStr = "UNKNOWN";

        switch (style){

            case HOLLOW: fillStr = "HOLLOW";
                         break;

            case SOLID: fillStr = "SOLID";
                         break;

            default: fillStr = "UNKNOWN";

        }

        return fillStr;

    }

    /**
      * From a formatted string value, provide the integer
      * constant of the symbol fill style as defined by this class
      *
      * @param styleStr the formatted string specifying the fill style
      * @return the integer constant representing the fill style or -1 if the style string didn't match any of our expected values
      */
    public static int fillStyleStrToInt(String styleStr){

        int style;

        // A null or unmatched string gives -1. Matching ignores case, so "solid" and "SOLID" both
        // give SOLID.
        if (styleStr == null) {

            style = -1;

        }
        else if (styleStr.equalsIgnoreCase("HOLLOW")) {

            style = HOLLOW;

        }
        else if (styleStr.equalsIgnoreCase("SOLID")) {

            style = SOLID;

        }
        else {

            style = -1;

        }

        return style;
    }

    /**
      * Converts from an integer constant representing the stroke
      * (line drawing) style into a formatted string
      *
      * @param style the integer constant as defined by this class
      * @return the stroke style converted into a formatted string
      */
    public static String strokeStyleToString(int style){

        String strokeStr = "UNKNOWN";

        // Accepts stroke values only. HOLLOW (2) prints as "UNKNOWN".
        switch (style){

            case DASH: strokeStr = "DASH";
                       break;

            case DOT: strokeStr = "DOT";
                       break;

            case SOLID: strokeStr = "SOLID";
                        break;

            default: strokeStr = "UNKNOWN";

        }

        return strokeStr;

    }

    /**
      * From a formatted string value, provide the integer
      * constant of the symbol stroke style as defined by this class
      *
      * @param styleStr the formatted string specifying the stroke style
      * @return the integer constant representing the stroke style or -1 if the stroke style string didn't match any of our expected values
      */
    public static int strokeStyleStrToInt(String styleStr){

        int style;

        if (styleStr == null) {

            style = -1;

        }
        else if (styleStr.equalsIgnoreCase("DASH")) {

            style = DASH;

        }
        else if (styleStr.equalsIgnoreCase("DOT")) {

            style = DOT;

        }
        else if (styleStr.equalsIgnoreCase("SOLID")) {

            style = SOLID;

        }
        else {

            style = -1;

        }

        return style;
    }
    
    /**
      * Add a new string to the vector of informational ASY strings 
      * associated with this symbol definition.
      *
      * @param theString the string to store into the vector of informational strings
      */
    public void addASYString(String theString){

        // Any string is appended as given, including null and duplicates.
        asyStrings.addElement(theString);

    }

    /**
      * Has the color for this symbol been changed from the
      * default, which was black
      *
      * @return true if the color has been set, false otherwise
      */
    public boolean colorSet(){

        return colorChanged;

    }

    /**
      * Obtain informational ASY strings pertaining to this symbol
      * definition
      *
      * @return the vector of special informational ASY strings available
      */
    public Vector getASYStrings(){

        // Returns the stored Vector itself, so changes made by the caller show up in this
        // fragment.
        return asyStrings;

    }

    /**
      * Obtains the current color of this symbol definition
      *
      * @return the current foreground Color-type value.
      */
    public Color getColor(){

        return thisColor;

    }

    /**
      * Obtain the internal fill style integer constant for this object
      *
      * @return an integer indicating how the drawing should be filled
      */
    public int getFillStyle(){

        return fillStyle;
    }

    /**
      * Obtain the internal stroke style integer constant for this object
      *
      * @return an integer indicating how the stroke should draw the object
      */
    public int getStrokeStyle(){

        return strokeStyle;

    }

    /**
      * Print the data contained in an object of this type for debuggin purposes
      */
    public void printMe(){

        // The base versions only print an error line. Subclasses such as SymCircle replace them.
        System.out.println("Error: Base graphics class 'printMe' called.");

    }

    /**
      * Restore any transformed color but only if this object's color
      * has been preserved and transformed
      */
    public void restoreColor(){

        // Restores only after a matching saveColor, and only once per save.
        if (colorSaved == true) {

            thisColor = orgColor;
            colorSaved = false;

        }
    }

    /**
      * Save the current (possibly transformed) color value so at a later
      * time the original color for this object can be restored if it needs
      * to change
      */
    public void saveColor(){

        // Only the first save after a restore takes effect, so repeated color changes still go
        // back to the color saved first.
        if (colorSaved == false) {

            orgColor = thisColor;
            colorSaved = true;

        }
    }

    /**
      * Scale the translated coordinates of the symbol fragment from the base (untranslated)
      * values by the given multiplication factor.
      *
      * @param sfactor the factor to multiply the base symbol fragment coordinates by to get the scaled values
      */
    public void scaleFrag(double sfactor){

        System.out.println("Error: Base graphics class 'scaleFrag' called.");

    }

    /**
      * Set the background color for filling in this object
      *
      * @param bgc the color to fill this object when so desired
      */
    public void setBGColor(Color bgc){

        bgndColor = bgc;

    }

    /**
      * Sets the current foreground color for this object in this method
      * to another value. This color will wipe out the old setting.
      *
      * @param newColor the replacement color value which is of the type Color
      */
    public void setColor(Color newColor){

        thisColor = newColor;
        // colorChanged stays true from here on; restoreColor does not reset it.
        colorChanged = true;

    }

    /**
      * Set the line filling style for this object
      *
      * @param val whether the object should be HOLLOW or SOLID
      */
    public void setFillStyle(int val){

        fillStyle = val;

    }

    /**
      * Indicate that this object represents a pin on the symbol
      */
    public void setIsPin(){

        ispin = true;

    }

    /**
      * Set the drawing (stroke) style for this object
      *
      * @param val whether you should use a DOT, a DASH, or a SOLID method for drawing this object
      */
    public void setStrokeStyle(int val){

        strokeStyle = val;

    }

    /**
      * Method that is used to translate a figure to a different origin.
      * Typically, this is accomplished by taking the base (untranslated)
      * coordinates and offsetting them by the horizontal and vertical values indicated.
      *
      * @param DelX how much this fragment needs to be shifted horizontally and in which direction
      * @param DelY how much this fragment needs to be shifted vertically and in which direction
      */
    public void shiftOrigin(int DelX, int DelY){

        System.out.println("Error: Base graphics class 'shiftOrigin' called.");

    }

    /**
      * Draw the fragment of this symbol.
      *
      * @param grfc the graphics context to draw this piece of a symbol definition upon
      */
    public void Draw(Graphics grfc){

        System.out.println("Error: Base graphics class 'Draw' called.");

    }

    /**
      * A convenience method for setting the stroke width and style for
      * a graphics object given the line width and stroke style. If the
      * value of any parameter is unrecognized, then this method does
      * not set the Stroke for the graphics object given. Currently,
      * the only types that are recognized are Normal and Wide for the
      * line width setting and then Dash, Dot, and Solid for the stroke
      * style. These must have the same types and meaning as in the SymFrag
      * class, e.g. SymFrag.WIDE.
      *
      * @param g the main Graphics context to have its Stroke property changed
      * @param lineWidth 0 or 1 indicating the thickness of the lines
      * @param strokeVal either DASH, DOT, or SOLID; values that will draw this object
      * @return true if the stroke was set, false otherwise
      */
    protected static boolean setGraphicsStroke(Graphics g, int lineWidth, int strokeVal) {

        // The cast requires a Graphics2D context.
        Graphics2D g2 = (Graphics2D) g;

        // Width is checked first, then style. Any unrecognized value returns false before
        // setStroke is called, so the caller's stroke is left as it was.
        switch (lineWidth) {

            case NORMAL: switch (strokeVal) {
                             case DASH:      g2.setStroke(SymFrag.strokeDashed);
                                             break;
                             case DOT:       g2.setStroke(SymFrag.strokeDotted);
                                             break;
                             case SOLID:     g2.setStroke(SymFrag.strokeSolid);
                                             break;
                             default:        return false;  // Unrecognized style, so caller should not attempt to draw
                         }
                         break;
            case WIDE:   switch (strokeVal) {
                             case DASH:      g2.setStroke(SymFrag.strokeDashedWide);
                                             break;
                             case DOT:       g2.setStroke(SymFrag.strokeDottedWide);
                                             break;
                             case SOLID:     g2.setStroke(SymFrag.strokeSolidWide);
                                             break;
                             default:        return false;  // Unrecognized style, so caller should not attempt to draw
                         }
                         break;
            default:    return false;  // Unrecognized width, so caller should not attempt to draw
        }

        return true;  // We finally set the graphics properly

    }
}
