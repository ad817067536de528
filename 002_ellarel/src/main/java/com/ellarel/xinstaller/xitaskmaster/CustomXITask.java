package com.ellarel.xinstaller.xitaskmaster;

/**
 * A task whose <code>execute()</code> does its work itself, with no family helpers.
 */
public abstract class CustomXITask extends AtomicXITask
{
    /**
     * fullName is passed unchanged to AtomicXITask; this class adds nothing else.
     */
    public CustomXITask(String fullName)
    {
        super(fullName);
    }
}
