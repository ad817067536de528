package com.ellarel.xinstaller.xigui.xigcomponent;

import java.awt.event.ActionEvent;

/**
   This interface is implemented by GUI components that must handle their own action events.
*/

public interface XIGActionHandler {
    /**
       Handles an action Event.
       @param event - the component's Event
       @return true if the action Event was handled successfully
    */

    public boolean handleAction(ActionEvent event);

    /**
       Changes the component's internal attributes to match the current properties of the
       panel data that it represents.
       In some implementations this method may be a no-op.
    */

    public void update();
}
