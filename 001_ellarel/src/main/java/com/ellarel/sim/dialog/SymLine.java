/*
 * Represents one straight line segment of a symbol drawing, kept both as the given coordinates and
 * as display coordinates. shiftOrigin copies the given endpoints plus an offset into the scaled
 * points, and scaleFrag then multiplies those. Draw, isPinFrag and printMe read the scaled points,
 * so shiftOrigin must run before them or the points are still null. Line width is 0 for normal or
 * 1 for wide, and Draw uses it to pick the stroke and how far to pull each end in.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.MessageManager;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Line2D;

public class SymLine extends SymFrag {

    /**
     * 0 means normal and 1 means wide; the constructor replaces any other value with 0.
     */
    private int lwidth;
    private Point start;
    private Point stop;
    /**
     * Display endpoints; null until shiftOrigin sets them, then scaled in place by scaleFrag.
     */
    private Point scalStart;
    private Point scalStop;

    /**
     * Key prefix for this class's message ids; each id below is the prefix plus a suffix.
     */
    public static final String mikp = "message.sim.dialog.SymLine.";
    //  "Unrecognized type of line width specified for line at location {0} , {1}.\nLine will default to normal width."
    private static final String msgId0 = mikp + "msgId0";
    //  "LINE.isPinFrag: translated pin location is NULL."
    private static final String msgId00 = mikp + "msgId00";


    public SymLine(int width, int x1, int y1, int x2, int y2) {

        start = new Point(x1, y1);
        stop = new Point(x2, y2);
        lwidth = width;
        ispin = false;
        scalStart = null;
        scalStop = null;
        // An unknown width is reported with both endpoints in the message and then falls back to
        // normal width.
        if ((lwidth != 0) && (lwidth != 1)) {
            MessageManager.displayMessage(msgId0, 0,
                "Unrecognized type of line width specified for line at location {0} , {1}.\nLine will default to normal width.",
                 new Object[] {start.toString(), stop.toString()});
            lwidth = 0;
        }
    }


    public Point getScalStart() {

        return scalStart;
    }

    public Point getScalStop() {

        return scalStop;
    }

    public Point getStart() {

        return start;
    }

    public Point getStop() {

        return stop;
    }

    public boolean isPinFrag(Point pinloc) {

        if (pinloc == null) {
            MessageManager.displayMessage(msgId00, 1,
                                          "LINE.isPinFrag: translated pin location is NULL.");
            return false;
        }

        // Builds an inclusive box 4 pixels each way around the pin, 9 by 9 pixels; for a pin at
        // (50,50), an endpoint at (54,46) matches and one at (55,50) does not.
        int x1 = pinloc.x - 4;
        int x2 = pinloc.x + 4;
        int y1 = pinloc.y - 4;
        int y2 = pinloc.y + 4;

        // Only the two endpoints are tested, so a pin near the middle of a long line is not
        // matched.
        if ((scalStart.x >= x1) && (scalStart.x <= x2) && (scalStart.y >= y1) && (scalStart.y <= y2)) {
            return true;
        }

        if ((scalStop.x >= x1) && (scalStop.x <= x2) && (scalStop.y >= y1) && (scalStop.y <= y2)) {
            return true;
        }

        return false;
    }

    public void scaleFrag(double sfactor) {

        // Scales the already shifted points, so calling this twice without a fresh shiftOrigin
        // compounds the factor; the int cast truncates, so (15,7) at 1.5 gives (22,10).
        int sX = (int)(((double)scalStart.x) * sfactor);
        int sY = (int)(((double)scalStart.y) * sfactor);
        scalStart = new Point(sX, sY);

        sX = (int)(((double)scalStop.x) * sfactor);
        sY = (int)(((double)scalStop.y) * sfactor);
        scalStop = new Point(sX, sY);
    }
    public void shiftOrigin(int delX, int delY) {

        // Always starts from the original endpoints, which discards any earlier scaling.
        int sX = start.x + delX;
        int sY = start.y + delY;
        scalStart = new Point(sX, sY);

        sX = stop.x + delX;
        sY = stop.y + delY;
        scalStop = new Point(sX, sY);
    }

    public void Draw(Graphics grfc) {

        // Pixels trimmed from each end: 1 for normal width, 2 for wide.
        int lOffset = 1;        // line offset

        Graphics2D g2 = (Graphics2D)grfc;
        Stroke oldStroke = g2.getStroke();

        // The stroke is set from the width and the inherited stroke style; if that call returns
        // false, nothing is drawn.
        if (!setGraphicsStroke(grfc, lwidth, strokeStyle))
            return;

        if (lwidth == 1)
            lOffset = 2;

        g2.setColor(thisColor);
        // horizontal or vertical lines are shortened by the offset at both ends
        if ((scalStop.x > scalStart.x) && (scalStop.y == scalStart.y))
            g2.draw(new Line2D.Double(scalStart.x + lOffset, scalStart.y,
                                      scalStop.x - lOffset, scalStop.y));
        else if ((scalStop.x < scalStart.x) && (scalStop.y == scalStart.y))
            g2.draw(new Line2D.Double(scalStart.x - lOffset, scalStart.y,
                                      scalStop.x + lOffset, scalStop.y));
        else if ((scalStop.y > scalStart.y) && (scalStop.x == scalStart.x))
            g2.draw(new Line2D.Double(scalStart.x, scalStart.y + lOffset,
                                      scalStop.x, scalStop.y - lOffset));
        else if ((scalStop.y < scalStart.y) && (scalStop.x == scalStart.x))
            g2.draw(new Line2D.Double(scalStart.x, scalStart.y - lOffset,
                                      scalStop.x, scalStop.y + lOffset));
        else {
            // make antialiasing on but save the renderhints
            boolean isMoreHorizontal = true;
            // Saved so the antialiasing switched on for slanted lines does not carry over into
            // later drawing.
            RenderingHints oldRenderHints = g2.getRenderingHints();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                RenderingHints.VALUE_ANTIALIAS_ON);

            // decide if draw horizontal or vertical line
            int deltaX = Math.abs(scalStart.x - scalStop.x);
            // The larger of the two spans picks the axis to trim along; for (0,0) to (10,3) at
            // normal width the line counts as horizontal and is drawn from x 1 to 9, and a tie
            // also counts as horizontal.
            int deltaY = Math.abs(scalStart.y - scalStop.y);

            if (deltaX < deltaY)
                // we should draw vertical line
                isMoreHorizontal = false;

            // draw the line according to newly calculated trait
            if (isMoreHorizontal)

                // draw horizontal line
                g2.draw(new Line2D.Double(scalStart.x + lOffset, scalStart.y,
                                          scalStop.x - lOffset, scalStop.y));

            else

                // draw vertical line
                g2.draw(new Line2D.Double(scalStart.x, scalStart.y + lOffset,
                                          scalStop.x, scalStop.y - lOffset));

            // restore the renderhints
            g2.setRenderingHints((RenderingHints)oldRenderHints);
        }

        // Puts back the stroke saved on entry so later drawing on the same Graphics uses it again.
        g2.setStroke(oldStroke);
    }

    public void printMe() {

        String lw = "N";
        if (lwidth == 1)
            lw = "W";

        // The scaled points are null until shiftOrigin runs, so both are checked before they are
        // printed.
        if ((scalStop != null) && (scalStart != null))
            System.out.println("  LINE: beg:" + start.toString() + " end:" + stop.toString() + "\n      sca beg: " + scalStart.toString() + " end:" + scalStop.toString() + "  " + lw);
        else
            System.out.println("  LINE: " + start.toString() + " " + stop.toString() + " : null null  " + lw);

        // color info
        System.out.println("\t\tCOLOR="+thisColor.toString());
        System.out.println("\t\tSTROKESTYLE="+strokeStyleToString(strokeStyle));
    }
}
