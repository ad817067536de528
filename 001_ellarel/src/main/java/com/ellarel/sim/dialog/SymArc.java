package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.MessageManager;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Arc2D;

/**
  * <p>An instance of SymArc is an elliptical arc of a schematic symbol:
  * the bounding box of its ellipse (two corners), the point it starts at
  * and the point it ends at, drawn counterclockwise from start to end.
  * The graphical properties are held in the SymFrag parent class.</p>
  *
  * @see SymFrag
  * @see SymCircle
  */
public class SymArc extends SymFrag {

    /**
      * Bounding box of the base (untranslated) ellipse
      */
    protected Point corner;
    protected int width;
    protected int height;

    /**
      * Base (untranslated) start and end points of the arc
      */
    protected Point start;
    protected Point stop;

    /**
      * Translated (scaled) bounding box, start and end points
      */
    protected Point scalCorner;
    protected int scalWidth;
    protected int scalHeight;
    protected Point scalStart;
    protected Point scalStop;

    /**
      * The value indicating whether the line width was normal or wide
      */
    protected int lwidth;

    public final static String mikp = "message.sim.dialog.SymArc.";

    /**
      * Create an arc with the given line width
      *
      * @param linewidth indicates normal (value of 0) or wide (value of 1)
      * @param x1 x of one corner of the bounding box of the ellipse
      * @param y1 y of one corner of the bounding box of the ellipse
      * @param x2 x of the other corner of the bounding box of the ellipse
      * @param y2 y of the other corner of the bounding box of the ellipse
      * @param x3 x of the start point of the arc
      * @param y3 y of the start point of the arc
      * @param x4 x of the end point of the arc
      * @param y4 y of the end point of the arc
      */
    public SymArc(int linewidth, int x1, int y1, int x2, int y2,
                  int x3, int y3, int x4, int y4) {

        // The corners may come in any order. Example: (10,20) and (4,8) give corner (4,8), width
        // 6, height 12.
        corner = new Point(Math.min(x1, x2), Math.min(y1, y2));
        width = Math.abs(x2 - x1);
        height = Math.abs(y2 - y1);
        start = new Point(x3, y3);
        stop = new Point(x4, y4);

        // The scaled geometry stays null until shiftOrigin runs, and Draw draws nothing until
        // then.
        scalCorner = null;
        scalStart = null;
        scalStop = null;
        scalWidth = 0;
        scalHeight = 0;

        lwidth = linewidth;

        // Any width other than 0 or 1 is reported and falls back to normal.
        if ( (lwidth != 0) && (lwidth != 1) ){

            MessageManager.displayMessage(mikp+"msgId0", 0,"Unrecognized type of arc width specified for arc at location {0} , {1}.\nLine will default to normal width.", new Point(x1,y1).toString(), new Point(x2,y2).toString());

            lwidth = 0;

        }
    }

    public void shiftOrigin(int DelX, int DelY){

        // Rebuilds the scaled geometry from the base points, so a later shiftOrigin discards any
        // earlier scaleFrag.
        scalCorner = new Point(corner.x + DelX, corner.y + DelY);
        scalStart = new Point(start.x + DelX, start.y + DelY);
        scalStop = new Point(stop.x + DelX, stop.y + DelY);
        scalWidth = width;
        scalHeight = height;

    }

    /**
     * Must follow shiftOrigin, or the null scaled points throw NullPointerException. Points scale
     * from the shifted values, width and height from the base values, and the casts truncate
     * toward zero.
     */
    public void scaleFrag(double sfactor){

        scalCorner = new Point((int)(scalCorner.x * sfactor), (int)(scalCorner.y * sfactor));
        scalStart = new Point((int)(scalStart.x * sfactor), (int)(scalStart.y * sfactor));
        scalStop = new Point((int)(scalStop.x * sfactor), (int)(scalStop.y * sfactor));
        scalWidth  = (int)(width * sfactor);
        scalHeight = (int)(height * sfactor);
    }

    /**
      * Angle in degrees (counterclockwise on screen) of a point seen from the
      * centre of the translated ellipse
      */
    private double angleOf(Point p){

        // Dividing the offsets by width and height measures the angle on the ellipse stretched to
        // a circle. This matches how Arc2D relates its angles to a non-square frame.
        double cx = scalCorner.x + scalWidth / 2.0;
        double cy = scalCorner.y + scalHeight / 2.0;
        double dx = (scalWidth == 0) ? 0 : (p.x - cx) / scalWidth;
        // Screen y grows downward, so the y offset is flipped to make angles counterclockwise. A
        // zero width or height gives a 0 offset on that axis instead of dividing by zero.
        double dy = (scalHeight == 0) ? 0 : (cy - p.y) / scalHeight;
        return Math.toDegrees(Math.atan2(dy, dx));

    }

    public void Draw(Graphics grfc){

        if (scalCorner == null) return;

        Graphics2D g2 = (Graphics2D) grfc;

        // Saved before anything is changed so the caller's settings can be put back after drawing.
        Stroke oldStroke = g2.getStroke();
        RenderingHints oldRenderHints = g2.getRenderingHints();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

        // Draws nothing if the stroke cannot be set.
        if ( SymFrag.setGraphicsStroke(grfc, lwidth, strokeStyle) == false ){

            return;

        }

        double startAngle = angleOf(scalStart);
        double extent = angleOf(scalStop) - startAngle;
        // Keeps the sweep counterclockwise. Example: start 90 and stop 0 give -90, which becomes
        // 270; equal start and stop angles draw the full ellipse.
        if (extent <= 0) extent += 360.0;

        g2.setColor(thisColor);
        g2.draw(new Arc2D.Double(scalCorner.x, scalCorner.y, scalWidth, scalHeight,
                                 startAngle, extent, Arc2D.OPEN));

        // Restored so later drawing on this Graphics uses the caller's stroke and hints.
        g2.setStroke(oldStroke);
        g2.setRenderingHints(oldRenderHints);

    }

    public void printMe(){

        String lw = "N";

        if (lwidth == 1) lw = "W";

        System.out.println("  ARC: " + corner.toString() + " w:" + Integer.toString(width) + " h:" + Integer.toString(height) + " from " + start.toString() + " to " + stop.toString() + "  " + lw);

        if (scalCorner != null){

            System.out.println("        scaled: " + scalCorner.toString() + " w:" + Integer.toString(scalWidth) + " h:" + Integer.toString(scalHeight) + " from " + scalStart.toString() + " to " + scalStop.toString());

        }

        System.out.println("\t\tCOLOR=" + thisColor.toString());
        System.out.println("\t\tSTROKE STYLE=" + SymFrag.strokeStyleToString(strokeStyle));
    }
}
