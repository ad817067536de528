package com.ellarel.coreplanner.detailedview;

import com.ellarel.coreplanner.footprintview.Tile;
import com.ellarel.coreplanner.footprintview.Xvk2BasicLayoutView;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.model.Xvk2ViewOptionsChangedMessage;
import com.ellarel.coreplanner.model.ZoomToSelectedMessage;
import com.ellarel.coreplanner.util.Util;
import com.ellarel.sim.base.Family;

import java.awt.Dimension;
import java.util.Observable;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * this form adds detail to the CLB; shows the primitives
 **/
public class Xvk2DetailedLayoutView extends Xvk2BasicLayoutView {

    /** standard java constructor */
    public Xvk2DetailedLayoutView(ViewMediator db) {
        super(db, new Xvk2ViewOptions());
        // Turned on here although Xvk2ViewOptions defaults CLB detail to off.
        _theViewOptions.showCLBdetail = true;
    }

    /** setup listener

        attaches a LayoutViewListener for mouse, mouse motion and key events.
     */
    public void setupListener() {
        LayoutViewListener l = new LayoutViewListener(this);
        addMouseListener(l);
        addMouseMotionListener(l);
        addKeyListener(l);
    }

    // overridden method from Xvk2BasicLayoutView to make detailed CLB tiles
    public Tile makeTile(int gridX, int gridY) {
        // Tiles share this view's options, so setOptions changes them all at once.
        return new Xvk2DetailedClbTile(gridX, gridY,_theViewOptions);
    }

    /**
     Observer callback: handles zoom-to-selected and view option messages
     */
    public void update(Observable o, Object m) {
        // Unknown messages pass to the base class so its own handling still applies.
        if (m instanceof ZoomToSelectedMessage)
            zoomToSelected();
        else if (m instanceof Xvk2ViewOptionsChangedMessage) {
            Xvk2ViewOptionsChangedMessage message = (Xvk2ViewOptionsChangedMessage)m;
            // The cast inside setOptions fails on a message meant for another family.
            _theViewOptions.setOptions(message);
            repaint();
        } else
            super.update(o, m);
    }

    /** simple Java main for testing */
    public static void main(String[] s) {
        // Enables Util message output for this test run.
        Util.showMessages = true;
        System.err.println("Test: Xvk2DetailedLayout");
        System.err.println("This should display a 5x5 Virtex test CLB with conflicts, "+
         "it should allow selection, zooming and panning");
        JFrame f = new JFrame();
        Xvk2DetailedLayoutView v = new Xvk2DetailedLayoutView(new ViewMediator(Family.intVIRTEX2, new Dimension(5,5), true ));
        // A preferred size is set so pack gives the scroll pane room before zooming.
        v.setPreferredSize(new Dimension(500,500));
        v.setupListener();
        f.getContentPane().add(new JScrollPane(v));
        f.pack();
        v.zoomToDesign();
        f.setVisible(true);
    }
}
// end of file
