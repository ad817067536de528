/*
 * Builds the browser-location screen from a BrowserLocationXIPanel. The constructor takes the
 * panel's location entry, and initialize lays out the top text above a grid row holding the
 * entry's label, a text field and, when needed, a browse button. Any exception while building goes
 * to handleException, which reports it and returns null in place of the screen.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextField;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xipanel.BrowserLocationXIPanel;
import com.ellarel.xinstaller.xipanel.TextEntryPiece;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Asks where the web browser is: the top text, then the location entry with its browse
 * button.
 */
public class XIGBrowserLocationPanel extends XIGPanel
{
    private static final int TEXT_FIELD_COLUMNS = 25;
    private static final int TEXT_AREA_COLUMNS  = 50;
    private static final int TEXT_AREA_ROWS     =  4;
    /**
     * Padding in pixels around each grid cell: top, left, bottom, right.
     */
    private static final Insets COMPONENT_INSETS = new Insets (8,8,4,4);

    private XIGWorkPanel workPanel;
    private TextEntryPiece location;
    private XIGTextField textField;

    public XIGBrowserLocationPanel (XIPanel panel, XIGMainFrame mainFrame)
    {
        super (panel, mainFrame);
        // The cast restricts this screen to a BrowserLocationXIPanel; any other panel type throws
        // ClassCastException here.
        location = ((BrowserLocationXIPanel) panel).getLocation();
        workPanel = new XIGWorkPanel();
    }

    /**
     * Action events reaching this screen are ignored.
     */
    public void actionPerformed( ActionEvent evt )
    {
    }

    public XIGButtonPanel getButtonPanel()
    {
        return buttonPanel;
    }

    public XIGWorkPanel getWorkPanel()
    {
        return workPanel;
    }

    public XIGBase initialize()
    {
        try
        {
            // Builds the inherited parts before this screen adds its own components to workPanel.
            super.initialize();

            JComponent textArea = new XIGTextArea (getFont(), topText,
                                  TEXT_AREA_ROWS, TEXT_AREA_COLUMNS);
            textArea.setBorder (TEXT_AREA_BORDER);
            workPanel.add (textArea, BorderLayout.NORTH);

            GridBagConstraints c = new GridBagConstraints();
            c.insets = COMPONENT_INSETS;
            c.weightx = 1.0;
            Container internalPanel = new JPanel (new GridBagLayout(), true);
            workPanel.add (internalPanel, BorderLayout.CENTER);

            c.anchor = GridBagConstraints.EAST;
            // RELATIVE makes the label the next-to-last cell of the row, so the text field, set to
            // REMAINDER, closes that row.
            c.gridwidth = GridBagConstraints.RELATIVE;
            JComponent label = new JLabel (location.getTitle(), JLabel.RIGHT);
            label.setFont (getFont());
            label.setForeground (XIGEngine.TEXT_COLOR);
            internalPanel.add (label, c);

            c.gridwidth = GridBagConstraints.REMAINDER;
            c.fill = GridBagConstraints.HORIZONTAL;
            textField = new XIGTextField (location, this, mainFrame);
            textField.setColumns (TEXT_FIELD_COLUMNS);
            internalPanel.add (textField, c);
            // Kept in the inherited componentVector along with the screen's other entry
            // components.
            componentVector.add (textField);

            if (textField.needsBrowseButton())
            {
                // gridwidth is still REMAINDER, so the browse button starts a new row below the
                // field and keeps its natural size because fill is NONE.
                c.fill = GridBagConstraints.NONE;
                internalPanel.add (textField.getBrowseButton(), c);
            }
            return this;
        }
        catch (Exception exception)
        {
            return handleException (this, exception);
        }
    }

    public void setActionListeners (ActionListener listener)
    {
        buttonPanel.setActionListeners (listener);
    }

    public String toString()
    {
        return "PANEL: XIGBrowserLocationPanel {\n";
    }

    public void update()
    {
        // Calls the superclass's updateData directly, so an updateData override in a subclass is
        // not used by this update.
        super.updateData();
    }
}
