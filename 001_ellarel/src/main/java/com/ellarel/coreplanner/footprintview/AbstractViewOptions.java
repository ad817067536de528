/*
 * Base for view settings: it holds the CLB detail flag and applies change messages in subclasses.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.AbstractViewOptionsChangedMessage;

public abstract class AbstractViewOptions {
    public boolean showCLBdetail;

    public abstract void setOptions(AbstractViewOptionsChangedMessage m);
}
