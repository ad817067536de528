package com.ellarel.coreplanner.detailedview;

import com.ellarel.coreplanner.footprintview.Tile;
import com.ellarel.coreplanner.footprintview.XvkBasicLayoutView;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.model.XvkViewOptionsChangedMessage;
import com.ellarel.coreplanner.model.ZoomToSelectedMessage;
import com.ellarel.sim.base.Family;

import java.awt.Dimension;
import java.util.Observable;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * this form adds detail to the CLB; shows the primitives
 **/
public class XvkDetailedLayoutView extends XvkBasicLayoutView {

    /** standard java constructor */
    public XvkDetailedLayoutView(ViewMediator db) {
        super(db, new XvkViewOptions());
        // Detail turned on here; the options object defaults it off.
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

    // overridden method from XvkBasicLayoutView to make detailed CLB tiles
    public Tile makeTile(int gridX, int gridY) {
        // Every tile shares _theViewOptions, so one setOptions call updates them all.
        return new XvkDetailedClbTile(gridX, gridY,_theViewOptions);
    }

    /**
     Observer callback: handles zoom-to-selected and view option messages
     */
    public void update(Observable o, Object m) {
        if (m instanceof ZoomToSelectedMessage)
            zoomToSelected();
        else if (m instanceof XvkViewOptionsChangedMessage) {
            XvkViewOptionsChangedMessage message = (XvkViewOptionsChangedMessage)m;
            // Options are changed in place and then repainted.
            _theViewOptions.setOptions(message);
            repaint();
        } else
            super.update(o, m);
    }

    /** simple Java main for testing */
    public static void main(String[] s) {
        System.err.println("Test: XvkDetailedLayout");
        System.err.println("This should display a 5x5 Virtex test CLB with conflicts, "+
         "it should allow selection, zooming and panning");
        JFrame f = new JFrame();
        // Family 13000 with a 5x5 grid builds a test model.
        XvkDetailedLayoutView v = new XvkDetailedLayoutView(new ViewMediator(Family.intVIRTEX, new Dimension(5,5), true ));
        v.setPreferredSize(new Dimension(500,500));
        v.setupListener();
        f.getContentPane().add(new JScrollPane(v));
        f.pack();
        // Zooming after pack lets the view fit the design to its laid-out size.
        v.zoomToDesign();
        f.setVisible(true);
    }
}
// end of file
