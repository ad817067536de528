/*
 * Event sent to TabbedPortModelListener; its type is EVENT_UNKNOWN (-1) unless given, and
 * DefaultTabbedPortModel always passes EVENT_MODELCHANGED.
 */
package com.ellarel.chipscope.coremanager.tabbedport;

import java.util.EventObject;

public class TabbedPortModelEvent extends EventObject {
    public static final int EVENT_UNKNOWN = -1;
    public static final int EVENT_MODELCHANGED = 1;
    int eventType = EVENT_UNKNOWN;

    public TabbedPortModelEvent(Object source) {
        super(source);
    }

    public TabbedPortModelEvent(Object source, int eventType) {
        super(source);
        this.eventType = eventType;
    }

    public int getEventType() {
        return (eventType);
    }
}
