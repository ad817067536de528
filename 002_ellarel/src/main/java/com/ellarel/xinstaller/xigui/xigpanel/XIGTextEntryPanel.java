/*
 * Builds the text-entry step of the installer: a work panel with a descriptive text area on top
 * and, below it, one labeled input row for each visible entry in the TextEntryXIPanel model. The
 * constructor only takes the entry list and creates an empty work panel. initialize() must run
 * before the panel is shown, since it creates every label, field and browse button. The panel
 * handles no actions itself; button listeners are passed on to the shared button panel by
 * setActionListeners.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextField;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xipanel.TextEntryPiece;
import com.ellarel.xinstaller.xipanel.TextEntryXIPanel;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class XIGTextEntryPanel extends XIGPanel
{
    private static final int TEXT_FIELD_COLUMNS = 25;
    private static final int TEXT_AREA_COLUMNS  = 50;
    private static final int TEXT_AREA_ROWS     =  4;
    private static final Insets MAIN_PANEL_INSETS = new Insets (8,8,8,8);
    private static final Insets COMPONENT_INSETS = new Insets (8,8,4,4);


    private XIGWorkPanel workPanel;

    private Vector textFieldVector;

    public XIGTextEntryPanel (XIPanel panel, XIGMainFrame mainFrame )
    {
        super (panel, mainFrame);
        // The cast fails with a ClassCastException unless the model panel is a TextEntryXIPanel.
        textFieldVector = ((TextEntryXIPanel) panel).getEntries();

        workPanel = new XIGWorkPanel();
    }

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
            super.initialize();

            JComponent textArea = new XIGTextArea (getFont(), topText,
                                  TEXT_AREA_ROWS, TEXT_AREA_COLUMNS);
            textArea.setBorder (TEXT_AREA_BORDER);
            workPanel.add (textArea, BorderLayout.NORTH);

            // One constraints object is reused for every cell, so each add below sets anchor,
            // gridwidth and fill again rather than relying on values left by the previous cell.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.insets = MAIN_PANEL_INSETS;

            Container internalPanel =
                new JPanel (new GridBagLayout(), true);

            workPanel.add (internalPanel, BorderLayout.CENTER);
            XIGTextField textField;
            ListIterator iterator = textFieldVector.listIterator();

            // Every cell gets a weightx of 1.0, so extra width is shared among the columns.
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.insets = COMPONENT_INSETS;

            while (iterator.hasNext())
            {
                TextEntryPiece piece = (TextEntryPiece) iterator.next();
                // Hidden entries get neither a label nor a field, so they take up no row at all.
                if (piece.isVisible())
                {
                    gridBagConstraints.anchor = GridBagConstraints.EAST;
                    // RELATIVE makes the label the next-to-last cell of its row, which leaves the
                    // last cell for the field.
                    gridBagConstraints.gridwidth =
                        GridBagConstraints.RELATIVE;
                    gridBagConstraints.fill = GridBagConstraints.NONE;
                    JComponent component =
                        new JLabel (piece.getTitle(), JLabel.RIGHT);
                    component.setFont (getFont());
                    component.setForeground (XIGEngine.TEXT_COLOR);
                    internalPanel.add (component, gridBagConstraints);

                    // REMAINDER ends the row with the text field, and the field stretches
                    // horizontally to fill its cell.
                    gridBagConstraints.gridwidth =
                        GridBagConstraints.REMAINDER;
                    gridBagConstraints.anchor = GridBagConstraints.EAST;
                    gridBagConstraints.fill =
                        GridBagConstraints.HORIZONTAL;
                    textField = new XIGTextField(piece, this, mainFrame);
                    textField.setColumns (TEXT_FIELD_COLUMNS);
                    internalPanel.add(textField, gridBagConstraints);

                    // gridwidth is still REMAINDER here, so the browse button goes on a row of its
                    // own. It keeps its natural size and sits at the right because of the EAST
                    // anchor.
                    if (textField.needsBrowseButton())
                    {
                        gridBagConstraints.fill =
                            GridBagConstraints.NONE;
                        internalPanel.add
                            (textField.getBrowseButton(), gridBagConstraints );
                    }
                }
            }

            return this;
        }
        catch (Exception exception)
        {
            // Any failure while building, including a list element that is not a TextEntryPiece,
            // goes to handleException, and its result is returned instead of this.
            return handleException (this, exception);
        }
    }

    public void setActionListeners (ActionListener listener)
    {
        buttonPanel.setActionListeners (listener);
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer( "PANEL: XIGTextEntryPanel {\n" );
        String indent = " ";

        return new String( buffer );
    }

    /**
     * Only refreshes the base data; the rows built in initialize() are not rebuilt.
     */
    public void update()
    {
        super.updateData();
    }
}
