package com.ellarel.encore.coregen.gui.main;

import javax.swing.JLabel;
import javax.swing.JPanel;
import com.ellarel.encore.util.interfaces.DescriptionListener;

import java.awt.BorderLayout;

/**
 * The StatusBar is a Swing component that displays a single line of status
 * text when the mouse passes over menus and tool bar components.  It is
 * anchored at the bottom of the main window the spans the width.
 *
 * It functions by implementing the Encore DescriptionListener interface.
 * @see com.ellarel.encore.util.interfaces.DescriptionListener
 */

public class StatusBar extends JPanel implements DescriptionListener{

      /**
        * GUI resource key
        */
  public static final String gikp = "gui.encore.coregen.gui.main.StatusBar.";
  public static final String mikp = "message.encore.coregen.gui.main.StatusBar.";

    /**
     * Sets up the  Status Bar
     */
    public StatusBar() {
        super(new BorderLayout(), true);
        // statusLabel is initialized by its field declaration before this constructor body runs,
        // so it is not null here.
        this.add(statusLabel, BorderLayout.CENTER);
        return;
    }

    /**
     * Describes the status message label
     */
    private JLabel statusLabel= new JLabel(" ");

    /** Call back method for when there are changes in the description.
     * @param newDescription New description
     */
    public void descriptionChanged(String newDescription) {
        // Null descriptions are ignored and the previous text stays.
        if (newDescription != null) {
            statusLabel.setText(newDescription);
            statusLabel.repaint();
        }
    }

    /** Call back method for when there are no longer any description changes.
     */
    public void descriptionDone() {
        // A single blank rather than empty keeps the label height so the bar does not collapse.
        statusLabel.setText(" ");
        statusLabel.repaint();
    }

} // end of StatusBar class
