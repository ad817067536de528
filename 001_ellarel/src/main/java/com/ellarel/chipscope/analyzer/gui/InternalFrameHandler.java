/*
 * Passes internal-frame lifecycle events to its owning UnitViewFrame: closing saves the frame's
 * bounds under its project name, closed tears the view down, and activation turns the owner's
 * actions on and records the active unit and window type.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Unit;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

class InternalFrameHandler
  extends InternalFrameAdapter
{
  private final UnitViewFrame owner;

  InternalFrameHandler(UnitViewFrame owner)
  {
    this.owner = owner;
  }

  public void internalFrameClosing(InternalFrameEvent evt)
  {
    owner.updateProject(owner.projectName);
  }

  public void internalFrameClosed( InternalFrameEvent evt )
  {
    owner.viewClosed(evt);
  }

  public void internalFrameActivated( InternalFrameEvent evt )
  {
    owner.actionEnabler.setEnabled(true);

    CSGui.setActiveInternalFrame(
        owner.getUnit(),owner.windowType);
  }

  public void internalFrameDeactivated( InternalFrameEvent evt )
  {
      // Deactivation resets the active frame to the null unit with type -1, so no unit view counts
      // as active.
      CSGui.setActiveInternalFrame(Unit.NULL_UNIT,-1);
      owner.actionEnabler.setEnabled(false);
  }

}
