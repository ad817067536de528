package com.ellarel.coreplanner.detailedview;

import com.ellarel.coreplanner.footprintview.Tile;
import com.ellarel.coreplanner.footprintview.X4kBasicLayoutView;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.model.X4kViewOptionsChangedMessage;
import com.ellarel.coreplanner.model.ZoomToSelectedMessage;
import com.ellarel.sim.base.Family;

import java.awt.Dimension;
import java.util.Observable;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * this form adds detail to the CLB; shows the primitives
 **/
public class X4kDetailedLayoutView extends X4kBasicLayoutView {

    /** standard java constructor */
    public X4kDetailedLayoutView(ViewMediator db) {
        super(db, new X4kViewOptions());
        // The detailed view turns on CLB detail even though the options default to off.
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

    // overridden method from X4kBasicLayoutView to make detailed CLB tiles
    public Tile makeTile(int gridX, int gridY) {
        // Tiles share this view's options object, so option changes reach every tile on the next
        // paint.
        return new X4kDetailedClbTile(gridX, gridY,_theViewOptions);
    }

    /**
     Observer callback: handles zoom-to-selected and view option messages
     */
    public void update(Observable o, Object m) {
        // Zoom and option messages are handled here; any other message goes to the base class.
        if (m instanceof ZoomToSelectedMessage)
            zoomToSelected();
        else if (m instanceof X4kViewOptionsChangedMessage) {
            X4kViewOptionsChangedMessage message = (X4kViewOptionsChangedMessage)m;
            // Options are changed in place and repainted; the tiles read them when painting.
            _theViewOptions.setOptions(message);
            repaint();
        } else
            super.update(o, m);
    }

    /** simple Java main for testing */
    public static void main(String[] s) {
        System.err.println("Test: X4kDetailedLayout");
        System.err.println("This should display the 4K 5x5 model with conflicts, "+
         "it should allow selection, zooming and panning");
        JFrame f = new JFrame();
        // Family 2000 with a 5x5 grid builds a test model.
        X4kDetailedLayoutView v = new X4kDetailedLayoutView(new ViewMediator(Family.intX4K, new Dimension(5,5), true ));
        v.setupListener();
        f.getContentPane().add(new JScrollPane(v));
        f.pack();
        // Zooming runs after pack so the view has a size to fit the design into.
        v.zoomToDesign();
        f.setVisible(true);
    }
}
// end of file
