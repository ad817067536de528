package com.ellarel.coreutil.hack;

/**
 * This interface declares the methods to be implemented by customized
 * directory choosers.
 */
public interface HackDirectoryChooserInterface extends HackFileChooserInterface {
    
    /**
     * When true, a typed path that does not exist yet may become the selection instead of being
     * rejected.
     */
    public void setAllowNonExistantPathInputs(boolean allow);
}
