package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.MessageManager;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;

/** 
  * <p>An instance of SymCircle contains 2 sets of coordinates,
  * an X-width, a Y-height and the 'is pin' flag. This group
  * of elements are used along with the graphical properties
  * (held in the SymFrag parent class) to draw a circle
  * representative of a schematic symbol.</p>
  *
  * <p>This class inherits much of its functionality from the SymFrag
  * class but also overrides its member functions to add
  * additional functionality. It is used to aggregate a series of objects
  * in a group to make up a symbol definition.</p>
  *
  * <p>The base coordinates are specified with the origin being the 
  * bottom left. However, the translated coordinates are shifted so
  * that the origin is in the upper left (image coordinate space).</p>
  *
  * @see SymFrag
  */
public class SymCircle extends SymFrag {

    /**
      * The height of the bounding box of the base (untranslated) circle
      */
    protected int height;

    /**
      * The width of the bounding box of the base (untranslated) circle
      */
    protected int width;

    /**
      * The height of the bounding box of this translated (scaled) circle
      */
    protected int scalHeight;

    /**
      * The width of the bounding box of this translated (scaled) circle
      */
    protected int scalWidth;

    /**
      * The value indicating whether the line width was normal or wide
      */
    protected int lwidth;

    /**
      * This is the upper left corner of the bounding box of the base (untranslated) circle
      */
    protected Point corner;

    /**
      * This is the upper left corner of the bounding box of the translated (scaled) circle
      */
    protected Point scalCorner;

    /**
      * The key prefix of the messages displayed by this class,
      * after which a unique identifier will be appended
      */
    public final static String mikp = "message.sim.dialog.SymCircle.";

    /**
      * Create a circle with the given line width and two corner coordinates
      *
      * @param linewidth indicates normal (value of 0) or wide (value of 1)
      * @param x1 coordinate of one corner in the bounding box containing the circle (x coordinate) as the origin is bottom left
      * @param y1 coordinate of one corner in the bounding box containing the circle (y coordinate) as the origin is bottom left
      * @param x2 coordinate of the other corner in the bounding box containing the circle (x coordinate) as the origin is bottom left
      * @param y2 coordinate of the other corner in the bounding box containing the circle (y coordinate) as the origin is bottom left
      */
    public SymCircle(int linewidth, int x1, int y1, int x2, int y2) {

        // The working copies get swapped below, while x1..y2 stay untouched for the messages.
        int xp1 = x1;
        int yp1 = y1;
        int xp2 = x2;
        int yp2 = y2;

        // Save given coordinates for error reporting
        Point inPt1 = new Point(x1,y1);
        Point inPt2 = new Point(x2,y2);

        // First, adjust the points so ( xp1, yp1 ) is the bottom left corner and ( xp2, yp2 ) is upper right
        int temp;

        // Orders the corners so (xp1, yp1) is the minimum and (xp2, yp2) the maximum. After this,
        // height and width are not negative.
        if (xp2 < xp1) { temp = xp1; xp1 = xp2; xp2 = temp; }
        if (yp2 < yp1) { temp = yp1; yp1 = yp2; yp2 = temp; }

        // Compute the height and width
        height = yp2-yp1;
        // Example: corners (10, 4) and (0, 0) are swapped to (0, 0)-(10, 4), giving width 10 and
        // height 4.
        width = xp2-xp1;

        // Check that we have specified a square and make it so if not
        if (height != width){

            // Level 0 message, after which the larger side is cut to the smaller one. For example,
            // width 10 and height 4 become width 4, keeping the lower-left corner.
            MessageManager.displayMessage(mikp+"msgId1", 0, "Bounding box for circle is not square. Rectangle specified will be squared. Rectangle corners: {0} , {1}.", inPt1.toString(), inPt2.toString());

            if (width < height) {
                if(height < 0) {
                    height = -Math.abs(width);
                }
                else {
                    height = Math.abs(width);
                }
            }
            else {
                if(width < 0) {
                    width = -Math.abs(height);
                }
                else {
                    width = Math.abs(height);
                }
            }
        }

        // Save the modified upper left corner as the base (untranslated) corner
        corner = new Point(xp1,yp1);

        // At this time, we have not computed any translations
        scalCorner = null;
        // A null scalCorner with zero size means "not yet translated". isPinFrag and printMe test
        // for exactly this state.
        scalHeight = 0;
        scalWidth = 0;

        // Save the line width type
        lwidth = linewidth;

        // Only 0 (SymFrag.NORMAL) and 1 (SymFrag.WIDE) are accepted; anything else falls back to
        // 0.
        if ( (lwidth != 0) && (lwidth != 1) ){

            MessageManager.displayMessage(mikp+"msgId0", 0,"Unrecognized type of circle width specified for line at location {0} , {1}.\nLine will default to normal width.", inPt1.toString(), inPt2.toString());

            lwidth = 0;

        }
    }

    /**
      * Does this circle represent a pin line in the symbol.
      *
      * @param pinline the translated line to test whether this circle represents one of its endpoints
      * @return true if this circle represents one of the endpoints of the given pinline, false otherwise
      */
    public boolean isPinFrag ( SymLine pinline ) {

        // shiftOrigin must have run before this test can answer.
        if ( ( scalCorner == null ) ||
             ( scalWidth == 0 ) ||
             ( scalHeight == 0 ) ) {

            MessageManager.displayMessage(mikp+"msgId00", 1,"CIRCLE.isPinFrag: Translated coordinates of circle have not been computed yet.");

            return false;

        }
        else {

            Point lineStart = pinline.getScalStart();
            Point lineStop = pinline.getScalStop();

            if ( (lineStart == null) ||
                 (lineStop == null) ) {

                MessageManager.displayMessage(mikp+"msgId0A", 1,"CIRCLE.isPinFrag: Translated coordinates of pin line have not been computed yet.");

                return false;

            }
            else {

                // Builds a box widened by 4 on each side, using the scaled width and height. For
                // example, scalCorner (10, 20) with scaled width 6 gives x from 6 to 20.
                int x1 = scalCorner.x - 4;
                int x2 = scalCorner.x + scalWidth + 4;
                int y1 = scalCorner.y - 4;
                int y2 = scalCorner.y + scalHeight + 4;

                // Grab all the translated coordinate values one by one

                int startx = lineStart.x;
                int starty = lineStart.y;

                int stopx = lineStop.x;
                int stopy = lineStop.y;

                // Test whether either endpoint lies within the circle bounding box widened by 4 on each side
                if ( ( startx < x1 ) || ( startx > x2 ) || ( starty < y1 ) || ( starty > y2 ) ) {

                    // Reached only when the start point is outside the box. The result is true if
                    // the stop point lies inside it.
                    if ( ( stopx < x1 ) || ( stopx > x2 ) || ( stopy < y1 ) || ( stopy > y2 ) ) return false;
                    else return true;

                }
                else return true;

            }
        }
    }

    /**
      * Shift the base coordinates which makes up the circle by a given
      * horizontal and vertical amount and then save the result
      * into the translated coordinate parameters.
      *
      * @param DelX how much this circle needs to be shifted horizontally and in which direction
      * @param DelY how much this circle needs to be shifted vertically and in which direction
      */
    public void shiftOrigin(int DelX, int DelY){

        // Always starts from the base corner, so any earlier scaling is discarded. shiftOrigin has
        // to run before scaleFrag each time.
        int sX = corner.x + DelX;
        int sY = corner.y + DelY;

        // Save the corner and dimensions of the scaled circle
        scalCorner = new Point(sX, sY);
        scalWidth = width;
        scalHeight = height;

    }

    /**
      * Scale the translated coordinates of the circle from the base (untranslated)
      * values by the given multiplication factor.
      *
      * @param sfactor the factor to multiply the base circle coordinates by to get the scaled values
      */
    public void scaleFrag(double sfactor){

        // Scales the already translated corner, so two calls compound. The casts truncate toward
        // zero; for example, 7 * 1.5 = 10.5 becomes 10.
        int sX = (int)(scalCorner.x * sfactor);
        int sY = (int)(scalCorner.y * sfactor);

        // Save the upper left corner and scale the dimensions of the circle
        scalCorner = new Point(sX, sY);
        scalWidth  = (int)(width * sfactor);
        scalHeight = (int)(height * sfactor);
    }

    /** 
      * Draw the circle after applying the current position translation which shows
      * where this circle is located with respect to the origin of the symbol.
      * This includes indicating the width of the lines making up the circle and the fill status.
      *
      * @param grfc the graphics context to draw this circle upon
      */
    public void Draw(Graphics grfc){

        // The cast requires a Graphics2D context, as supplied by Swing painting.
        Graphics2D g2 = (Graphics2D) grfc;

        Stroke oldStroke = g2.getStroke();
        // The stroke and hints are saved so that they can be put back at the end of a normal draw.
        RenderingHints oldRenderHints = g2.getRenderingHints();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

        // Set the stroke depending on the stroke style value and the line width
        if ( SymFrag.setGraphicsStroke(grfc, lwidth, strokeStyle) == false ){

            // An unrecognized width or stroke style draws nothing.
            return;

        }

        // Hollow style
        if (fillStyle == SymFrag.HOLLOW){

            // Draw the circle
            g2.setColor(thisColor);
            g2.draw(new Ellipse2D.Double(scalCorner.x,scalCorner.y,scalWidth,scalHeight));
        }
        // Solid style
        else if (fillStyle == SymFrag.SOLID) {

            // Draw the outline of the circle first
            g2.setColor(thisColor);
            // The outline is drawn first and the fill is painted over it afterwards.
            g2.draw(new Ellipse2D.Double(scalCorner.x,scalCorner.y,scalWidth,scalHeight));

            // Then fill the interior with the background color
            g2.setColor(bgndColor);
            // The fill is inset by 1.5 and shrunk by 2. For example, size 20 gives an 18-wide fill
            // starting 1.5 in.
            g2.fill(new Ellipse2D.Double(scalCorner.x + 1.5, scalCorner.y + 1.5, scalWidth-2,scalHeight-2));
        }

        // Restore the old graphics parameters
        g2.setStroke(oldStroke);
        g2.setRenderingHints(oldRenderHints);

    }

    /** 
      * Print the contents of this class to standard output. Useful for debugging
      * proper assignments and computations.
      */
    public void printMe(){

        String lw = "N";

        if (lwidth == 1) lw = "W";

        // Same "not yet translated" test as isPinFrag: scaled values are printed only once
        // shiftOrigin has run.
        if ( ( scalCorner == null ) || ( scalWidth == 0 ) || ( scalHeight == 0 ) ){

            System.out.println("  CIRCLE: " + corner.toString() + " w:" + Integer.toString(width) + " h:" + Integer.toString(height) + " : null w:0 h:0  " + lw );
        }
        else{

            System.out.println("  CIRCLE: " + corner.toString() + " w:" + Integer.toString(width) + " h:" + Integer.toString(height) + "\n        scaled: " + scalCorner.toString() + " w:" + Integer.toString(scalWidth) + " h:" + Integer.toString(scalHeight) + "  " + lw);

        }

        // Goes through toString on the colors, so a null color set through setColor or setBGColor
        // ends in a NullPointerException here.
        System.out.println("\t\tCOLOR=" + thisColor.toString());
        System.out.println("\t\tFILL COLOR=" + bgndColor.toString());
        System.out.println("\t\tFILL STYLE=" + SymFrag.fillStyleToString(fillStyle));
        System.out.println("\t\tSTROKE STYLE=" + SymFrag.strokeStyleToString(strokeStyle));
    }
}
