package com.ellarel.chipscope.common.dnd;

import javax.swing.JComponent;

/**
 * Drop target for a plain component. It rejects every drop and never paints a cue.
 */
public class DefaultComponentDropListener implements DropImageTargetListener {
    
    JComponent component = null;
    
    public DefaultComponentDropListener(JComponent component) {
        this.component = component;
    }
        
    /**
    *  Check to make sure this is a valid drop
     */
    public boolean isValidDrop(DropObject dropObject) {
        // Since this is always false, a drop aimed at this component is never valid.
        return false;
    }
    
  /**
   * Paint the target drop cue.
   */
    public void paintDropTargetCue(DropObject dropObject) {
        return;
    }
    
  /**
   * Erase the target drop cue.
   */    
    public void eraseDropTargetCue(DropObject dropObject) {
    }
  
    /**
     * The drop method: drops are not accepted
     */
    public boolean drop(DropObject dropObject) {
        return false;
    }
    
}
