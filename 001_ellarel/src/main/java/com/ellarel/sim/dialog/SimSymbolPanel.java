/*
 * Builds the symbol display for a core and wraps it in a panel. The constructor picks the canvas
 * source: the asy file when a path is given, otherwise the Sim model. getSymbolPanel must be
 * called after construction to build and size that canvas, append it to the caller's canvas vector
 * and place it centred in a new panel. A mouse click prints the name of the pin under the pointer.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.SymbolFileException;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

/**
 * Contains the customizer canvas that displays the symbol of the IP
 */
public class SimSymbolPanel extends Panel implements MouseListener, MouseMotionListener
{
    /**
     * These are set once by the constructor, and canvasBag is the caller's own vector, so
     * getSymbolPanel's append is visible to the caller.
     */
    String asyPath;
    String moduleName;
    Vector canvasBag;
    Sim theSim;

    protected CustomizerCanvas customizerCanvas;       //get this back from asy file
    Panel customizerCanvasPanel;               //Panel that contains canvas
    public static final String mikp = "message.sim.dialog.SimSymbolPanel.";

    /**
     * Only creates the canvas; the symbol is not read from the asy file until getSymbolPanel calls
     * buildSymbol.
     */
    public SimSymbolPanel(String pAsyFilePath, String pModuleName, Vector pCanvasBag, Sim pTheSim)
    {
        asyPath = pAsyFilePath;
        moduleName = pModuleName;
        canvasBag = pCanvasBag;
        theSim  = pTheSim;

        if (asyPath != null) {
            MessageManager.debugMsg("getSymbolPanel: ASY file available <" +asyPath+ ">");
            customizerCanvas = new CustomizerCanvas(asyPath, moduleName);
        }
        else {
            MessageManager.debugMsg("getSymbolPanel: no asy file available...");
            customizerCanvas = new CustomizerCanvas(pTheSim);
        }
    }

    /**
     * Returns null when the asy symbol fails to build, and in that case nothing is added to
     * canvasBag. The 200 and 0 defaults are replaced in both branches by the symbol's scaled
     * bounding box.
     */
    public Panel getSymbolPanel() {
        int myWidth = 200;
        int myHeight = 0;

        if ( asyPath != null) {
            try {
                customizerCanvas.buildSymbol();
            } catch (SymbolFileException sfe) {
                MessageManager.displayMessage("message.sim.dialog.SimSymbolPanel.msgId001", 1,
                                              "getSymbolPanel: Unable to build symbol panel from asy file.");
                return null;
            }

            //Get dimensions
            CoreSymbol csimp = customizerCanvas.getCoreSymbol();
            myWidth = csimp.getScalBBoxWidth();
            // Adds a 40-pixel margin to the scaled height, e.g. a bounding box 160 high gives a
            // canvas 200 high.
            myHeight = csimp.getScalBBoxHeight() + 40;

            //Bag for symbols
            canvasBag.addElement(customizerCanvas);
        } else {
            // Drawing a minimal symbol
            CoreSymbol csimp = customizerCanvas.getCoreSymbol();
            myWidth = csimp.getScalBBoxWidth();
            myHeight = csimp.getScalBBoxHeight() + 40;
            canvasBag.addElement(customizerCanvas);
        }

        //Set dimensions
        customizerCanvas.setSize(myWidth, myHeight);

        //--- Create a panel to hold the canvas, centered

        customizerCanvasPanel = new Panel();
        customizerCanvasPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        // With fill NONE and anchor CENTER, the canvas keeps the size set above and sits centred
        // however large the panel grows.
        customizerCanvasPanel.add(customizerCanvas, gbc);
        return customizerCanvasPanel;
    }

    public void mouseClicked(MouseEvent e)
    {
        // Asks the canvas for the pin at the click point and writes its name to standard output.
        String pinName = customizerCanvas.getPinName(e.getX(), e.getY());
        System.out.println(pinName);
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseDragged(MouseEvent e)
    {
    }

    public void mouseMoved(MouseEvent e)
    {
    }

    public CustomizerCanvas getCustomizerCanvas()
    {
        return customizerCanvas;
    }

    // Sets the cursor on the given component and each of its parents,
    // stopping at the enclosing Frame.
    protected void setCursor(Component parent, int cursorType)
    {
        // new Cursor throws IllegalArgumentException if cursorType is not one of Cursor's
        // predefined type constants.
        Cursor cursor = new Cursor(cursorType);
        // Walks up the parent chain until it reaches null or a Frame, which itself is left
        // unchanged. For a canvas in a panel in a frame, the canvas and the panel get the cursor.
        for (;(parent != null) & !(parent instanceof Frame); parent=parent.getParent()) {
            parent.setCursor(cursor);
        }
    }
}
