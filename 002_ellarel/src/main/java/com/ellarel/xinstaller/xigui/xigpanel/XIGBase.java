package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.Font;

/**
 * Base of every screen and dialog of the installer GUI: it shows one XIPanel in the main
 * frame.
 */
public abstract class XIGBase
{
    protected XIPanel panelData;
    protected XIGMainFrame mainFrame;

    public XIGBase(XIPanel panelData, XIGMainFrame mainFrame)
    {
        this.panelData = panelData;
        this.mainFrame = mainFrame;
    }

    public XIGMainFrame getMainFrame()
    {
        return mainFrame;
    }

    public String getTitle()
    {
        return panelData.getTitle();
    }

    public Font getFont()
    {
        // Every screen uses the main frame's default font.
        return mainFrame.getDefaultFont();
    }

    /**
     * Builds the Swing components; returns this, or null if building failed.
     */
    public abstract XIGBase initialize();

    /**
     * Refreshes the screen from its panel data.
     */
    public void update()
    {
        // Subclasses refresh through updateData; one may override update instead.
        updateData();
    }

    protected abstract void updateData();

    /**
     * Reports a failure to build or run a screen and shows the death message; returns null,
     * the value of a screen that couldn't be built.
     */
    protected XIGBase handleException(XIGBase panel, Exception e)
    {
        // Logs the error and stack trace, then shows the death message with the screen's class
        // name.
        Log.reportError("panel " + panelData.getName() + ": " + e);
        Log.printExceptionStackTrace(e);
        mainFrame.showDeathMessage("Exception::" + panel.getClass().getName() + " " + e);
        // initialize returns this value, so null marks a screen that couldn't be built.
        return null;
    }
}
