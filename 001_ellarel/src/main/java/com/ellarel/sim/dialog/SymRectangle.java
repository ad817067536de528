/*
 * Represents a filled rectangle of a symbol drawing, stored as a corner plus width and height.
 * shiftOrigin moves the corner into display coordinates and resets the scaled size. scaleFrag then
 * multiplies both, and Draw, getOrigin and getDimensions read the scaled values, so shiftOrigin
 * must come first.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.MessageManager;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

public class SymRectangle extends SymFrag {

    private Point corner;
    private int width;
    private int height;
    private Point scalCorner;
    private int scalWidth;
    private int scalHeight;
    private int lwidth;

    public static final String mikp = "message.sim.dialog.SymRectangle.";
    //  "Unrecognized type of line width specified for RECTANGLE with corner at location {0}.\nLine will default to normal width."
    private static final String msgId0 = mikp + "msgId0";


    public SymRectangle(int lwid, int x1, int y1, int x2, int y2) {

        corner = new Point(x1, y1);
        // Width and height come from the opposite corner and are negative when it lies left of or
        // above the first.
        height = y2 - y1;
        width = x2 - x1;
        scalCorner = null;
        scalWidth = 0;
        scalHeight = 0;

        lwidth = lwid;
        if ((lwidth != 0) && (lwidth != 1)) {
            MessageManager.displayMessage(msgId0, 0,
                "Unrecognized type of line width specified for RECTANGLE with corner at location {0}.\nLine will default to normal width.",
                 new Object[] {corner.toString()});
            lwidth = 0;
        }
        // Each rectangle starts with fixed face and fill colors.
        thisColor = new Color(188, 134, 164);
        bgndColor = new Color(120, 144, 179);
    }



    public void shiftOrigin(int delX, int delY) {

        int sX = corner.x + delX;
        int sY = corner.y + delY;
        scalCorner = new Point(sX, sY);

        scalWidth = width;
        scalHeight = height;
    }

    public void printMe() {

        String lw = "N";
        if (lwidth == 1)
            lw = "W";

        if (scalCorner == null)
            System.out.println("  RECTANGLE: " + corner.toString() + " w:" + Integer.toString(width) + " h:" + Integer.toString(height) + "\n        scaled: null" + "  w:" + Integer.toString(scalWidth) + " h:" + Integer.toString(scalHeight) + "  " + lw);
        else
            System.out.println("  RECTANGLE: " + corner.toString() + " w:" + Integer.toString(width) + " h:" + Integer.toString(height) + "\n        scaled: " + scalCorner.toString() + " w:" + Integer.toString(scalWidth) + " h:" + Integer.toString(scalHeight) + "  " + lw);

        // color info
        System.out.println("\t\tCOLOR="+thisColor.toString());
        System.out.println("\t\tFILL COLOR="+bgndColor.toString());
        System.out.println("\t\tFILL STYLE="+fillStyleToString(fillStyle));
        System.out.println("\t\tSTROKE STYLE="+strokeStyleToString(strokeStyle));
    }


    /**
     * The corner is scaled from its shifted value but the size from the unscaled one; a width of
     * 40 at factor 1.5 gives 60, and fractions are truncated by the int cast.
     */
    public void scaleFrag(double sfactor) {

        int sX = (int)(((double)scalCorner.x) * sfactor);
        int sY = (int)(((double)scalCorner.y) * sfactor);
        scalCorner = new Point(sX, sY);
        scalWidth = (int)((double)width * sfactor);
        scalHeight = (int)((double)height * sfactor);

    }



    public void Draw(Graphics grfc) {

        Graphics2D g2 = (Graphics2D)grfc;
        // fill the rectangle

        bgndColor = new Color(120, 144, 179);

        // bgndColor is reset just above on every draw, so any other fill color set earlier is
        // replaced; the fill is drawn 10 pixels right and down as a shadow, then the raised 3D
        // face in thisColor covers it at the scaled corner.
        g2.setColor(bgndColor);
        g2.fillRect(scalCorner.x+10, scalCorner.y+10, scalWidth, scalHeight);
        g2.setColor(thisColor);
        g2.fill3DRect(scalCorner.x, scalCorner.y, scalWidth, scalHeight, true);
    }

    public java.awt.Point getOrigin() {
        return new java.awt.Point(scalCorner.x, scalCorner.y);
    }

    /**
     * Packs the scaled width into x and the scaled height into y of a new Point.
     */
    public java.awt.Point getDimensions() {
        return new java.awt.Point(scalWidth, scalHeight);
    }
}
