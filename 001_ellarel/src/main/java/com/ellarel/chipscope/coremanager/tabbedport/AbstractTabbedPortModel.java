/*
 * Keeps TabbedPortModelListener registrations in a Swing EventListenerList and sends model events
 * to them. The data accessors of TabbedPortModel are left to subclasses such as
 * DefaultTabbedPortModel.
 */
package com.ellarel.chipscope.coremanager.tabbedport;

import javax.swing.event.EventListenerList;

public abstract class AbstractTabbedPortModel implements TabbedPortModel {
    protected EventListenerList listenerList = new EventListenerList();

    public AbstractTabbedPortModel() {
    }

    public void addTabbedPortModelListener(TabbedPortModelListener l) {
        listenerList.add(TabbedPortModelListener.class, l);
    }

    public void removeTabbedPortModelListener(TabbedPortModelListener l) {
        listenerList.remove(TabbedPortModelListener.class, l);
    }

    public void fireModelChanged(TabbedPortModelEvent ev) {
        // The array holds class and listener pairs, so stepping back by two from the end reaches
        // each listener, newest registration first.
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == TabbedPortModelListener.class) {
                ((TabbedPortModelListener)listeners[i + 1]).tabbedPortChanged(ev);
            }
        }
    }
}
