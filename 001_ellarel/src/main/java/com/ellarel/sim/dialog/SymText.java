/*
 * Represents a text label in a symbol drawing, placed at an anchor point with a justification
 * code. The first constructor takes an offset that shiftOrigin applies along the justification's
 * axis, and the second makes a LEFT label with no offset. shiftOrigin and then scaleFrag turn the
 * anchor into display coordinates. Draw measures the text and places it around that point, and
 * getScaleTopRightCorner reuses the metrics Draw saved. A label justified NONE is skipped by all
 * three.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

public class SymText  extends SymFrag {

    public static final int DEF_OFFSET = 36;

    /**
     * Justification codes; justStrToInt maps their names back case-insensitively and returns -1
     * for null or an unknown name.
     */
    public static final int NONE    = 0;
    public static final int LEFT    = 1;
    public static final int RIGHT   = 2;
    public static final int CENTER  = 3;
    public static final int BOTTOM  = 4;
    public static final int TOP     = 5;
    public static final int VLEFT   = 6;
    public static final int VRIGHT  = 7;
    public static final int VCENTER = 8;
    public static final int VBOTTOM = 9;
    public static final int VTOP    = 10;

    private boolean isDisabledTxt;
    private boolean isInRectangle;
    private boolean etchedDone;
    private boolean newStyle;
    private int justify;
    private int offset;
    private int xpt;
    private int ypt;
    private int scalXpt;
    private int scalYpt;
    private double sFactor;
    private Color newEtched;
    private Font currFont = null;
    private String content;
    private double HPSymbolTextFactor = 0.8;
    /**
     * Shared by all instances: built once from the first font seen on HP and reused afterwards,
     * even when later Graphics carry another font.
     */
    private static Font HPfont = null;
    /**
     * Set by Draw from the font in place on entry; null until the first Draw.
     */
    private FontMetrics fontMetricsForBoundingBox;


    public static final String mikp = "message.sim.dialog.SymText.";
    //  "This justification is not supported yet: {0}"
    private static final String msgId00 = mikp + "msgId00";


    /**
     * The pin coordinates are copied as ints, so later changes to pinO do not move the label.
     */
    public SymText(String pname, int justy, int oset, Point pinO) {

        content = pname;
        offset = oset;
        justify = justy;
        xpt = pinO.x;
        ypt = pinO.y;
        newStyle = false;
        init();
    }

    /**
     * Labels made this way are newStyle, so shiftOrigin adds no justification offset.
     */
    public SymText(String pname, int x, int y) {

        content = pname;
        xpt = x;
        ypt = y;
        offset = 0;
        justify = LEFT;
        newStyle = true;
        init();
    }

    /**
     * Returns UNKNOWN for codes outside 0 to 10.
     */
    public static String justifyToString(int just) {

        String justStr = "UNKNOWN";
        switch (just) {
            case NONE:      justStr = "NONE";
                            break;
            case LEFT:      justStr = "LEFT";
                            break;
            case RIGHT:     justStr = "RIGHT";
                            break;
            case CENTER:    justStr = "CENTER";
                            break;
            case BOTTOM:    justStr = "BOTTOM";
                            break;
            case TOP:       justStr = "TOP";
                            break;
            case VLEFT:     justStr = "VLEFT";
                            break;
            case VRIGHT:    justStr = "VRIGHT";
                            break;
            case VCENTER:   justStr = "VCENTER";
                            break;
            case VBOTTOM:   justStr = "VBOTTOM";
                            break;
            case VTOP:      justStr = "VTOP";
                            break;
            default:        justStr = "UNKNOWN";
                            break;
        }

        return justStr;
    }


    public static int justStrToInt(String justStr) {

        int justInt;
        if (justStr == null)
            justInt = -1;
        else if (justStr.equalsIgnoreCase("NONE"))
            justInt = NONE;
        else if (justStr.equalsIgnoreCase("LEFT"))
            justInt = LEFT;
        else if (justStr.equalsIgnoreCase("RIGHT"))
            justInt = RIGHT;
        else if (justStr.equalsIgnoreCase("CENTER"))
            justInt = CENTER;
        else if (justStr.equalsIgnoreCase("BOTTOM"))
            justInt = BOTTOM;
        else if (justStr.equalsIgnoreCase("TOP"))
            justInt = TOP;
        else if (justStr.equalsIgnoreCase("VLEFT"))
            justInt = VLEFT;
        else if (justStr.equalsIgnoreCase("VRIGHT"))
            justInt = VRIGHT;
        else if (justStr.equalsIgnoreCase("VCENTER"))
            justInt = VCENTER;
        else if (justStr.equalsIgnoreCase("VBOTTOM"))
            justInt = VBOTTOM;
        else if (justStr.equalsIgnoreCase("VTOP"))
            justInt = VTOP;
        else
            justInt = -1;

        return justInt;
    }

    public String getText() {
        return content;
    }

    public void scaleFrag(double sfactor) {

        // do nothing if this SymText is a "None" current style
        if (justify == NONE)
            return;

        sFactor = sfactor;
        // Multiplies the shifted anchor, so shiftOrigin must run first and each further call
        // compounds; (101,50) at 1.5 becomes (151,75) after truncation.
        scalXpt = (int)((double)scalXpt * sfactor);
        scalYpt = (int)((double)scalYpt * sfactor);
    }

    public void setAlignment(int align) {
        justify = align;
    }

    public void setDisabledTxt() {
        isDisabledTxt = true;
    }

    public void setEnabledTxt(){
        isDisabledTxt = false;
    }

    public void setFont(Font f) {
        currFont = f;
    }

    public void setIsInRectangle() {
        isInRectangle = true;
    }

    public void shiftOrigin(int delX, int delY) {

        // do nothing if this SymText is a "None" current style
        if (justify == NONE)
            return;

        // Recomputes from the original point each time, which drops any earlier scaling.
        scalXpt = xpt + delX;
        scalYpt = ypt + delY;

        // Old-style labels move away from the anchor by the offset: with an offset of 36, a LEFT
        // label at x 100 goes to 136 and a BOTTOM label at y 100 goes to 64.
        if (!newStyle) {
            switch (justify) {
                case LEFT:   scalXpt = scalXpt + offset;
                             break;
                case RIGHT:  scalXpt = scalXpt - offset;
                             break;
                case BOTTOM: scalYpt = scalYpt - offset;
                             break;
                case TOP:    scalYpt = scalYpt + offset;
                             break;
                // Any other code, CENTER included, keeps the unshifted point and only reports a
                // message.
                default:     MessageManager.displayMessage(msgId00, 1,
                                                           "This justification is not supported yet: {0}",
                                                           new Object[] {justifyToString(justify)} );
                             break;
            }
        }
    }

    public void Draw(Graphics grfc) {

        // do nothing if this SymText justification is "NONE"
        if (justify == NONE)
            return;

        // The bounding box metrics are taken from the font in use before any font change below;
        // the placement sizes are measured in the font the text is drawn with.
        Font oldFont = grfc.getFont();
        FontMetrics   fmc;
        fmc = grfc.getFontMetrics();
        fontMetricsForBoundingBox = fmc;
        // on HP, draw with a reduced font size
        if (CurPlatform.isHP()) {
             // The reduced font is 0.8 of the current size, truncated, so 12 points become 9.
             if (HPfont == null) {
                // This also overwrites currFont with the Graphics font, so on HP a font given
                // through setFont is replaced.
                currFont = grfc.getFont();
                int oldSize = currFont.getSize();
                int newSize = (int)(HPSymbolTextFactor * oldSize );
                HPfont = new Font(currFont.getName(), currFont.getStyle(), newSize);
             }
             grfc.setFont(HPfont);
        } else if (currFont!= null) {
             // set the font
             grfc.setFont(currFont);
        }
        fmc = grfc.getFontMetrics();
        int textlen = fmc.stringWidth(content);
        int texthgt = fmc.getHeight();
        int topasc  = fmc.getMaxAscent();
        int botdec  = fmc.getMaxDescent();
        int newY = 0;
        int newX = scalXpt;

        // drawString takes the baseline, so for a 16 pixel line height LEFT, RIGHT and CENTER put
        // it 4 pixels below the anchor; RIGHT ends the text at the anchor and CENTER centres it
        // across the anchor.
        switch (justify) {
            case LEFT:   newY   = scalYpt + texthgt / 4;
                         break;

            case RIGHT:  newY   = scalYpt + texthgt / 4;
                         newX   = scalXpt - textlen;
                         break;

            case CENTER: newY   = scalYpt + (texthgt / 4);
                         newX   = scalXpt - textlen / 2;
                         break;

            // BOTTOM lifts the baseline by the max descent so descenders end at the anchor, and
            // TOP lowers it by the max ascent so the tallest glyphs start there; both centre the
            // text horizontally.
            case BOTTOM: newX = scalXpt - textlen / 2;
                         newY = scalYpt - botdec;
                         break;

            case TOP:    newX = scalXpt - textlen / 2;
                         newY = scalYpt + topasc;
                         break;

            // Vertical codes print a notice and return without drawing.
            default: System.out.println("Other justifications not supported yet.");
                     return;
        }

        // if the text is in the rectangle and the flag is set, use gray color
        // to draw the text(disabled)
        if (isInRectangle && isDisabledTxt) {

            // Disabled text outside a rectangle still draws in thisColor through the branch below.
            grfc.setColor(Color.gray);
            grfc.drawString(content, newX, newY);
        }
        else {
            // set text color
            grfc.setColor(thisColor);
            grfc.drawString(content, newX, newY);
        }

        // reset the font to the old one
        grfc.setFont(oldFont);
    }

    public void printMe() {

        String justStr = justifyToString(justify);
        System.out.println("\tBEGIN SymText: "+"TEXT=<"+content+">; "+"ALIGNMENT="+justStr+"; OFFSET="+offset);
        System.out.println("\tX="+Integer.toString(xpt) + "; Y="+Integer.toString(ypt) + "; scalx="+Integer.toString(scalXpt)+"; scaly="+Integer.toString(scalYpt));

        // color info
        System.out.println("\tTEXT COLOR=" + thisColor.toString());

        // font info
        if (currFont != null)
            System.out.println("\tFONT=" + currFont.toString());

        System.out.println("\tEND SymText");
    }


    private void init() {

        isDisabledTxt = false;
        isInRectangle = false;
        newEtched     = thisColor;
        etchedDone    = false;
        // The scaled position stays at 0,0 until shiftOrigin runs.
        scalXpt       = 0;
        scalYpt       = 0;
        sFactor       = 1.0;
    }

    int getJustify() {
        return justify;
    }

    /**
     * Returns a new Point holding the scaled anchor as it stands, with no adjustment for
     * justification.
     */
    Point getScaleBottomLeftCorner() {
        return (new Point(scalXpt, scalYpt));
    }

    /**
     * Uses the metrics from the last Draw. For LEFT and RIGHT, y stays the scaled y, and for
     * BOTTOM and TOP, x stays the scaled x.
     */
    Point getScaleTopRightCorner() {
        // Draw must have run first, because the saved metrics start as null. For a LEFT label at x
        // 100 that is 40 pixels wide, x becomes 140; a TOP label at y 50 with a 16 pixel height
        // gets y 66.
        int textlen = fontMetricsForBoundingBox.stringWidth(content);
        int texthgt = fontMetricsForBoundingBox.getHeight();
        int xpt = scalXpt;
        int ypt = scalYpt;

        switch (justify) {
            case LEFT:    xpt = scalXpt + textlen;
                          break;
            case RIGHT:   xpt = scalXpt - textlen;
                          break;
            case BOTTOM:  ypt = scalYpt - texthgt;
                          break;
            case TOP:     ypt = scalYpt + texthgt;
                          break;
            // CENTER and the other codes return the anchor unchanged.
            default:      ypt = scalYpt;
                          xpt = scalXpt;
        }
        return (new Point(xpt, ypt));
    }
}
