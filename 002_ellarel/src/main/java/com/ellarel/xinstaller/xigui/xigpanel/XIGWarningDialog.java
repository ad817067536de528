/*
 * Presents a modal confirmation dialog whose buttons come from the dialog's model. initialize()
 * scans the model's buttons by name, records each one it recognizes and builds a bit mask. It then
 * maps that mask onto one of JOptionPane's option types or rejects it. display() shows the dialog
 * and turns the chosen JOptionPane result back into the matching model button, which it stores
 * with setLastButtonClick. initialize() must run first, because display() relies on the converted
 * option type and the stored buttons.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xigui.xigexception.XIGException;
import com.ellarel.xinstaller.xipanel.XIButton;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.Component;
import java.util.ListIterator;

import javax.swing.JOptionPane;

public class XIGWarningDialog extends XIGDialog
{
    /**
     * Each button has its own bit flag. They are distinct powers of two, so they can be OR-ed
     * together into buttonOption.
     */
    private static int OK_BUTTON = 1;
    private static int YES_BUTTON = 2;
    private static int NO_BUTTON = 4;
    private static int CANCEL_BUTTON = 8;

    // These are the button combo's supported right now.
    public static int OK_OPTION = OK_BUTTON;
    /**
     * Example: yes | no = 2 | 4 = 6. Adding cancel gives 14, and ok | cancel gives 9.
     */
    public static int YES_NO_OPTION = YES_BUTTON | NO_BUTTON;
    public static int YES_NO_CANCEL_OPTION =
                        YES_NO_OPTION | CANCEL_BUTTON;
    public static int OK_CANCEL_OPTION = OK_BUTTON | CANCEL_BUTTON;

    // Button combo (see above); converted to a JOptionPane option type in initialize()
    private int buttonOption = 0;

    private XIButton yesButton;
    private XIButton noButton;
    private XIButton okButton;
    private XIButton cancelButton;
    
    private String topText = new String( );

    public XIGWarningDialog (XIPanel xiPanel, XIGMainFrame mainFrame)
    {
        super (xiPanel, mainFrame);
    }

    public void display (Component parent)
    {
        switch (JOptionPane.showConfirmDialog (parent,
                    topText,
                    getTitle(),
                    buttonOption))
        {
            // JOptionPane returns the same value, 0, for OK and for Yes, so this case handles
            // both; ok is chosen when both are present.
            case JOptionPane.OK_OPTION:
                if (okButton != null) 
                    panelData.setLastButtonClick (okButton);
                else
                    panelData.setLastButtonClick (yesButton);
                break;
            case JOptionPane.NO_OPTION:
                panelData.setLastButtonClick (noButton);
                break;
            case JOptionPane.CANCEL_OPTION:
                panelData.setLastButtonClick (cancelButton);
                break;
            // Closing the window picks cancel if present, then no, then ok; if only yes is
            // present, nothing is recorded. This case falls through into default, which only
            // breaks.
            case JOptionPane.CLOSED_OPTION:
                if (cancelButton != null)
                    panelData.setLastButtonClick (cancelButton);
                else
                    if (noButton != null)
                        panelData.setLastButtonClick (noButton);
                    else
                        if (okButton != null)
                            panelData.setLastButtonClick (okButton);
            default:
                break;
        }
    }

    public XIGBase initialize()
    {
        try
        {
            // A null top text leaves the empty string in place, so the dialog is never given a
            // null message.
            if (panelData.getTopText() != null)
                topText = panelData.getTopText();

            ListIterator iterator = panelData.getButtons().listIterator();
            while (iterator.hasNext())
            {
                XIButton b = (XIButton) iterator.next();
                // Names are matched exactly and case-sensitively, and unknown names are skipped.
                // If a name repeats, the last button with that name is kept and its bit stays set.
                if (b.getName().equals ("ok"))
                {
                    okButton = b;
                    buttonOption |= OK_BUTTON;
                }
                else
                    if (b.getName().equals ("yes"))
                    {
                        yesButton = b;
                        buttonOption |= YES_BUTTON;
                    }
                    else
                        if (b.getName().equals ("no"))
                        {
                            noButton = b;
                            buttonOption |= NO_BUTTON;
                        }
                        else
                            if (b.getName().equals ("cancel"))
                            {
                                cancelButton = b;
                                buttonOption |= CANCEL_BUTTON;
                            }
            }

            // Only the four combinations below are accepted. For example, yes, no and ok together
            // give 7, which raises an XIGException, as does a list with no known button (mask 0).
            if (buttonOption == OK_OPTION)
            {
                // A lone OK button maps to DEFAULT_OPTION, which shows a single OK button.
                buttonOption = JOptionPane.DEFAULT_OPTION;
            }
            else if (buttonOption == OK_CANCEL_OPTION)
            {
                buttonOption = JOptionPane.OK_CANCEL_OPTION;
            }
            else if (buttonOption == YES_NO_CANCEL_OPTION)
            {
                buttonOption = JOptionPane.YES_NO_CANCEL_OPTION;
            }
            else if (buttonOption == YES_NO_OPTION)
            {
                buttonOption = JOptionPane.YES_NO_OPTION;
            }
            else
            {
                throw new XIGException
                    ("Illegal button option in XIGWarningDialog.");
            }
            
            return this;
        }
        catch (Exception exception)
        {
            // The exception for an unsupported combination also ends up here, so the caller gets
            // handleException's result instead of this.
            return handleException (this, exception);
        }
    }

    public String toString()
    {
        StringBuffer buffer
            = new StringBuffer( "DIALOG: XIWarningDialog {\n" );
        String indent = " ";

        buffer.append ( indent + "WarningDialog \"" )
            .append ( topText )
            .append ( "\";\n" );

        if (yesButton != null)
        {
            buffer.append ( indent + "Yes Button \"" )
                .append ( "NOT LOCALIZED" )
                .append ( "\";\n" );
        }

        if (noButton != null)
        {
            buffer.append ( indent + "No Button \"" )
                .append ( "NOT LOCALIZED" )
                .append ( "\";\n" );
        }

        if (okButton != null)
        {
            buffer.append ( indent + "OK Button \"" )
                .append ( "NOT LOCALIZED" )
                .append ( "\";\n" );
        }

        if (cancelButton != null)
        {
            buffer.append ( indent + "Cancel Button \"" )
                .append ( "NOT LOCALIZED" )
                .append ( "\";\n" );
        }
        
        return new String( buffer );
    }

    public void update()
    {
        // Nothing needs updating.
    }
}
