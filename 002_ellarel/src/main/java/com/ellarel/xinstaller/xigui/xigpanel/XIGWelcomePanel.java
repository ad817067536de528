/*
 * Shows the installer's welcome step: a work panel holding a 25-row, 32-column text area filled
 * with the panel's top text, with button listeners passed on to the shared button panel.
 * initialize() creates the text area, so toString() and update() depend on it having run first.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class XIGWelcomePanel extends XIGPanel
{
    private static final int ROWS    = 25;
    private static final int COLUMNS = 32;

    private XIGWorkPanel workPanel;
    private XIGTextArea textArea;

    public XIGWelcomePanel (XIPanel panel, XIGMainFrame mainFrame)
    {
        super (panel, mainFrame );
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

            // The area is kept in a field so that update() and toString() can reach it later.
            textArea = new XIGTextArea 
                (getFont(), topText, ROWS, COLUMNS);
            workPanel.add (textArea, BorderLayout.NORTH);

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
        StringBuffer buffer = new StringBuffer( "PANEL: XIWelcomePanel {\n" );
        String indent = " ";
        buffer.append ( indent + "TEXT \"" )
                .append ( textArea.getText() )
                .append ( "\";\n" );
        
        return new String( buffer );
    }

    public void update()
    {
        super.updateData();
        // Copies topText into the area after the base refresh, so the text on screen shows the
        // field's current value.
        textArea.setText (topText);
    }
}
