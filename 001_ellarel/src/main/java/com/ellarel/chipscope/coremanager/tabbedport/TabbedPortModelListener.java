/*
 * Callback that AbstractTabbedPortModel.fireModelChanged calls for each event.
 */
package com.ellarel.chipscope.coremanager.tabbedport;

import java.util.EventListener;

public interface TabbedPortModelListener extends EventListener {
    public void tabbedPortChanged(TabbedPortModelEvent ev);
}
