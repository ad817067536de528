package com.ellarel.xinstaller.xigui.xigexception;

/**
 * A failure of the installer GUI.
 */
public class XIGException extends Exception
{
    public XIGException(String message)
    {
        // The message describes the failure that reached the installer GUI.
        super(message);
    }
}
