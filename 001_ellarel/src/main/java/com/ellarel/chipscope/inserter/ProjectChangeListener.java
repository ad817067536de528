/*
 * Callback interface for project-level notifications, with eleven methods that each receive a
 * ProjectChangeEvent. An implementer must define all of them. Any data that goes with a
 * notification arrives through the event's untyped argument.
 */
package com.ellarel.chipscope.inserter;

import java.util.EventListener;

public interface ProjectChangeListener extends EventListener {
    void newDeviceModel(ProjectChangeEvent event);

    void newICONModel(ProjectChangeEvent event);

    void newILAProModel(ProjectChangeEvent event);

    void newATCModel(ProjectChangeEvent event);

    void newATC2Model(ProjectChangeEvent event);

    void modelRemoved(ProjectChangeEvent event);

    void newProject(ProjectChangeEvent event);

    void projectRenamed(ProjectChangeEvent event);

    void projectLoaded(ProjectChangeEvent event);

    void projectSaved(ProjectChangeEvent event);

    void recentFilterListChanged(ProjectChangeEvent event);
}
