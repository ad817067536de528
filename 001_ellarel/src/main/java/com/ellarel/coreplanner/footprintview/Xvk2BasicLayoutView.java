/*
 * Layout view for the Virtex2 family. Its grid tiles are Xvk2ClbTile, 20 by 30 units with a
 * spacing of 2. update only delegates to the parent, and option change messages have no effect.
 * main turns on Util.showMessages, builds a 5x5 ViewMediator model and shows the view in a frame
 * for a manual check described on stderr.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.AbstractViewOptionsChangedMessage;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.util.Util;
import com.ellarel.sim.base.Family;

import java.awt.Dimension;
import java.util.Observable;

import javax.swing.JFrame;

public class Xvk2BasicLayoutView extends AbstractLayoutView {
    public Xvk2BasicLayoutView(ViewMediator db) {
        this(db, null);
    }

    protected Xvk2BasicLayoutView(ViewMediator db, AbstractViewOptions options) {
        super(db, options);
    }

    void setupTileDimensions() {
        // These sizes are literals, unlike the X4K view, which reads them from its tile class.
        _tileWidth = 20;
        _tileHeight = 30;
        _spacing = 2;
    }

    public Tile makeTile(int gridX, int gridY) {
        return new Xvk2ClbTile(gridX, gridY, _theViewOptions);
    }
    
    public void update(Observable o, Object arg) {
        super.update(o, arg);
    }

    /**
     * Empty, so option changes leave this view as it is.
     */
    void setViewOptions(AbstractViewOptionsChangedMessage m) {
    }

    public static void main(String[] args) {
        Util.showMessages = true;
        System.err.println("Test: Xvk2BasicLayoutView");
        System.err.println("This should display a 5x5 Virtex2 test model with" +
                           " conflicts, with CLB detail off");
        JFrame f = new JFrame();
        f.getContentPane().add(new Xvk2BasicLayoutView(
            new ViewMediator(Family.intVIRTEX2, new Dimension(5,5), true)));
        f.pack();
        f.setVisible(true);
    }
}
