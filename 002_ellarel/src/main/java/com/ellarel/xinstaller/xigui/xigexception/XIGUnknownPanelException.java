package com.ellarel.xinstaller.xigui.xigexception;

import com.ellarel.xinstaller.xipanel.XIPanel;

/**
 * Thrown when no screen is known for a kind of panel.
 */
public class XIGUnknownPanelException extends XIGException
{
    public XIGUnknownPanelException(XIPanel panel)
    {
        // A null panel still gives a message instead of failing while building it.
        super("no screen for panel " + (panel == null ? "null" :
              "\"" + panel.getName() + "\" of type " + panel.getClass().getName()));
    }
}
