package com.ellarel.coreplanner.coregenif;

import com.ellarel.coreplanner.factory.ViewFactory;
import com.ellarel.coreplanner.model.Model;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.util.Util;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** this is the CoreGen Facade. It takes a Sim(BaseSim)
    and exposes a facade for use in coreGen

    Step 1) construct.
    Step 2) getPanel() will return a panel with appropraite stats and floorplan.

*/

public class CoreGenIF {
    /**
     * Prefix for the i18n keys below; the key suffix is appended directly, so it must end with a
     * dot.
     */
    public final static String  gikp = "gui.coreplanner.coregenif.CoreGenIF.";

    private BaseSim          theSim = null;
    private Model            theModel = null;

    private ViewMediator     theViewMediator = null;
    private JComponent       stats = null;
    private JComponent       husets = null;
    private JComponent       footprint = null;

    /** constructor

        @param s BaseSim to display
        @param family the Virtex family of the sim
    */
    public CoreGenIF(BaseSim s, int family) {
        theSim = s;
        // The model and mediator are built once here and reused by every getPanel call.
        theModel = new Model(theSim, family);
        theViewMediator = new ViewMediator(theModel);
    }

    /** method getPanel

        Builds a JPanel of the given preferred size and populates it
        with the statistics view and either the footprint view or a message
        saying why no footprint can be shown.

        @param preferedWidth size to use
        @param preferedHeight size to use
        @return a JComponent to be used
    */
    public JComponent getPanel(int preferedWidth, int preferedHeight) {
        JPanel panel = new JPanel(new BorderLayout());
        Dimension footprintSize = new Dimension(preferedWidth, preferedHeight);
        panel.setPreferredSize(footprintSize);
        try {
            // The splash is added first as a placeholder while the views are built, then removed
            // below.
            SplashScreen ss = new SplashScreen(this);
            panel.add(ss);

            stats = ViewFactory.createStatisticsView(theViewMediator);
            boolean hasAFootprint = theViewMediator.hasAFootprint();
            // More than one RPM means no single footprint can be chosen, so a message is shown
            // instead of a layout.
            if(theModel.getRPMCount() > 1) {
                footprint = new JLabel(I18nMgr.getString(gikp+"noSingleRpmToDisplay", "No single RPM to Display"));
                footprint.setFont(new Font("Dialog", Font.BOLD, 14));
                ((JLabel)footprint).setHorizontalAlignment(SwingConstants.CENTER);
            } else if(theModel.getRPMCount() == 1 && hasAFootprint) {
                // The footprint view is made only with exactly one RPM and a footprint; zero RPMs,
                // or one without a footprint, falls through to the message.
                footprint = ViewFactory.createSmallLayoutView(theViewMediator);
            } else {
                footprint = new JLabel(I18nMgr.getString(gikp+"noRpmToDisplay","No RPMed Logic to Display"));
                footprint.setFont(new Font("Dialog", Font.BOLD, 14));
                ((JLabel)footprint).setHorizontalAlignment(SwingConstants.CENTER);
            }

Util.debug("Positioning Views");
            JPanel p1 = new JPanel(new BorderLayout());
            p1.add(stats,"South");
            p1.add(footprint,"Center");

            // Removes the splash placeholder so only the finished views remain.
            panel.removeAll();
            panel.add(p1, BorderLayout.CENTER);

            return panel;
        } catch (RuntimeException e) {
            Util.debug("ERROR!!!! " + e);
            // The exception is logged and rethrown unchanged, so callers still see the failure.
            throw e;
            }
    }
    // end of method getPanel

    /** inner class to make stuff up for the splash screen */

    static class SplashScreen extends JComponent {
        Image theImage;
        String theMessage;
        Font font;
        // the CoreGenIF this splash screen belongs to
        private final CoreGenIF owner;
        /**
         * owner is kept but not read by the painting code.
         */
        SplashScreen(CoreGenIF owner) {
            this.owner = owner;
            theImage = Util.loadImage("coreplanner");
            theMessage = "Welcome to CorePlanner";
            font = new Font("Serif", Font.BOLD, 16);
        }
        public void setMessage(String message) {
            theMessage = message;
            // Repaints synchronously so the new message shows even while the event thread is busy.
            paintImmediately(getBounds());
            Util.say("CorePlanner> " + theMessage);
        }
        public void paint(Graphics g) {
            int x = 0, y = 0;
            g.setColor(Color.black);
            // Fills a fixed large area rather than the component size, blanking any size up to
            // that.
            g.fillRect(0,0,10000,10000);
            Dimension screenSize = getSize();
            if (theImage != null) {
                // Centers the image horizontally and places its middle one third of the way down.
                x = screenSize.width / 2 - theImage.getWidth(null) / 2;
                y = screenSize.height / 3 - theImage.getHeight(null) / 2;
                g.drawImage(theImage, x, y, null);
            }
            g.setFont(font);
            FontMetrics metrics = g.getFontMetrics();
            int messageWidth = metrics.stringWidth(theMessage);
            x = screenSize.width / 2 - messageWidth / 2;
            // The message sits 30 pixels below the image, or 30 pixels from the top when there is
            // no image.
            y = y + (theImage != null ? theImage.getHeight(null) : 0) + 30;
            g.setColor(Color.magenta);
            g.drawString(theMessage, x, y);
        }
    }

    // start of main; just for testing

    public static void main(String[] arg) {
        // just instantiate a new model
        CoreGenIF cgif = new CoreGenIF(null, Family.intVIRTEX);

        // get the resultant JCComponent
        JComponent cgpanel = cgif.getPanel(50, 50);

        // make a JFrame with JComponent to test it
        JFrame frame = new JFrame();
        frame.setSize(50, 50);
        frame.setTitle("Ellarel CoreViewer");

        frame.getContentPane().setLayout(new BorderLayout());
        frame.getContentPane().removeAll();
        frame.getContentPane().add(cgpanel, BorderLayout.CENTER);

        frame.show();
    }
}
// end of file
