/*
 * Layout view for the X4K family. Its grid tiles are X4kClbTile, sized from that class's
 * constants, with a spacing of 1. update only delegates to the parent, and option change messages
 * have no effect. main is a manual check: it builds a 5x5 ViewMediator model and shows the view in
 * a frame, after printing to stderr what the viewer should expect.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.AbstractViewOptionsChangedMessage;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.sim.base.Family;

import java.awt.Dimension;
import java.util.Observable;

import javax.swing.JFrame;

public class X4kBasicLayoutView extends AbstractLayoutView {
    public X4kBasicLayoutView(ViewMediator db) {
        this(db, null);
    }

    protected X4kBasicLayoutView(ViewMediator db, AbstractViewOptions options) {
        super(db, options);
    }

    void setupTileDimensions() {
        // The tile size comes from X4kClbTile, so changing that tile's box keeps the view in step.
        _tileWidth = X4kClbTile.WIDTH;
        _tileHeight = X4kClbTile.HEIGHT;
        _spacing = 1;
    }

    public Tile makeTile(int gridX, int gridY) {
        return new X4kClbTile(gridX, gridY, _theViewOptions);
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
        System.err.println("Test: X4kBasicLayoutView");
        System.err.println("This should display a 5x5 4K test model with" +
                           " conflicts, with CLB detail off");
        JFrame f = new JFrame();
        f.getContentPane().add(new X4kBasicLayoutView(
            new ViewMediator(Family.intX4K, new Dimension(5,5), true)));
        f.pack();
        f.setVisible(true);
    }
}
