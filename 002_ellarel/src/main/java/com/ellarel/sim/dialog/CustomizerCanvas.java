/*
 * Draws a symbol for a Sim: a raised gray box with one pin per port. Ports of type 0 go on the
 * left and all others on the right. The constructor works out every pin position and the canvas
 * height once, and paint only reads that layout. Ports wider than one bit are drawn as thick bars,
 * and single-bit ports as thin lines.
 */
package com.ellarel.sim.dialog;

import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Enumeration;

class CustomizerCanvas extends Canvas {
  /**
   * Pixel height needed for the taller pin column plus one spare pin gap. It is set once by the
   * constructor and used by callers to size the canvas.
   */
  int height;
  static final int SYMBOLWIDTH   = 120;
  static final int BUSWIDTH      = 4;
  static final int HALFBUSWIDTH  = BUSWIDTH/2;
  static final int PINSEPARATION = 20;
  static final int PINLENGTH     = 20;
  static final int PINOFFSETY    = 40;
  static final int LEFTPINX      = PINLENGTH;
  /**
   * Right pins start at the right edge of the box, so with these values they span x 140 to 160.
   */
  static final int RIGHTPINX     = LEFTPINX+SYMBOLWIDTH;
  static final int TOTALWIDTH    = 200;
  /**
   * Holds one entry per port, in enumeration order. paint reads every entry, so the enumeration
   * must yield exactly getNumPorts() ports.
   */
  SymbolPort[]     pins;
  String           simname;


  public CustomizerCanvas (Sim sim) {
    // get class name
    simname = sim.getClass().getName();
    // get pins
    int leftPinLocY = PINOFFSETY;
    int rightPinLocY = PINOFFSETY;
    Enumeration e = sim.portElements();
    pins = new SymbolPort[sim.getNumPorts()];
    Port port;
    for (int i = 0; e.hasMoreElements (); i++) {
      port = (Port)e.nextElement ();
      // port type 0 goes on the left side
      if (port.getPortType() == 0) {
        pins[i] =
          new SymbolPort (LEFTPINX, leftPinLocY, port.getName(),
            true, port.getWidth() != 1);
        leftPinLocY += PINSEPARATION;
      }
      else {
        pins[i] =
          new SymbolPort (RIGHTPINX, rightPinLocY, port.getName(),
            false, port.getWidth() != 1);
        rightPinLocY += PINSEPARATION;
      }
    }
    // Each side's counter ends one gap past its last pin. For example, three left ports and one
    // right port leave 100 and 60, so height is 120 and the left pins sit at y 40, 60 and 80.
    if (leftPinLocY > rightPinLocY) {
      height = leftPinLocY+PINSEPARATION;
    }
    else {
      height = rightPinLocY+PINSEPARATION;
    }
  }


  public void paint (Graphics g) {
    FontMetrics fm = g.getFontMetrics();
    final int     NAMEINSIDEOFFSET = 2;
    // clear
    g.setColor (getBackground ());
    g.fillRect (0, 0, TOTALWIDTH, height);
    // draw symbol background
    g.setColor(Color.gray);
    // The box starts at (20, 20) and is height-40 tall, so it ends 20 pixels past the last pin
    // row. In the example above it spans y 20 to 100.
    g.draw3DRect (LEFTPINX, LEFTPINX, SYMBOLWIDTH, height-PINOFFSETY, true);
    g.fill3DRect (LEFTPINX, LEFTPINX, SYMBOLWIDTH, height-PINOFFSETY, true);
    g.setColor(Color.red);
    // draw pins
    for (int i = 0; i < pins.length; i++) {
      if (pins[i].left) {
        if (pins[i].isBus) {
          // A bus pin is a 4-pixel bar centred on its pin row, running from the canvas edge to the
          // box.
          g.fill3DRect (0, pins[i].y - HALFBUSWIDTH, LEFTPINX, BUSWIDTH, true);
        }
        else {
          g.drawLine (0, pins[i].y, LEFTPINX, pins[i].y);
        }
      }
      else {
        if (pins[i].isBus) {
          g.fill3DRect (RIGHTPINX, pins[i].y - HALFBUSWIDTH, PINLENGTH,
            BUSWIDTH, true);
        }
        else {
          g.drawLine (RIGHTPINX+PINLENGTH, pins[i].y, RIGHTPINX, pins[i].y);
        }
      }
    }
    // draw pin names
    g.setColor(Color.white);
    for (int i = 0; i < pins.length; i++) {
      if (pins[i].left) {
        // Adding half the font height to the baseline roughly centres the name on its pin row.
        g.drawString (pins[i].text, NAMEINSIDEOFFSET+LEFTPINX,
          pins[i].y + fm.getHeight()/2);
      }
      else {
        // Right-side names are right-aligned so that they end two pixels inside the right edge of
        // the box.
        g.drawString (pins[i].text,
          RIGHTPINX-fm.stringWidth(pins[i].text)-NAMEINSIDEOFFSET, pins[i].y +
            fm.getHeight()/2);
      }
    }
  }
}
