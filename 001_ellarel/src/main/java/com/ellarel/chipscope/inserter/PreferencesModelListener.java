/*
 * Callback interface for preference changes, with twelve methods that each receive a
 * PreferencesModelEvent. An implementer must supply a body for every method, even if it reacts to
 * only one setting. Extending EventListener lets it sit in standard Swing listener lists.
 */
package com.ellarel.chipscope.inserter;

import java.util.EventListener;

public interface PreferencesModelListener extends EventListener {
    void edif2ngdCommandChanged(PreferencesModelEvent event);

    void edif2ngdArgumentsChanged(PreferencesModelEvent event);

    void lastDirectoryChanged(PreferencesModelEvent event);

    void enableISEIntegrationChanged(PreferencesModelEvent event);

    void promptReplaceNGDChanged(PreferencesModelEvent event);

    void showPortsChanged(PreferencesModelEvent event);

    void showIllegalConnectionsChanged(PreferencesModelEvent event);

    void showSourceComponentChanged(PreferencesModelEvent event);

    void showSourceInstanceChanged(PreferencesModelEvent event);

    void showSourcePrimitiveChanged(PreferencesModelEvent event);

    void recentFileListChanged(PreferencesModelEvent event);

    void ignoreCaseChanged(PreferencesModelEvent event);
}
