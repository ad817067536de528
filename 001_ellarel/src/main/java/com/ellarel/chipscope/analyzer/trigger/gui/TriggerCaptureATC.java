package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.Trigger;

import java.util.Observer;

/**
 * Panel for the ATC capture mode used with external trace memory. Sub panel
 * of TriggerFrame to configure a trigger.
 */
public class TriggerCaptureATC extends TriggerCaptureWindow implements Observer {

    /**
     * Creates the ATC capture panel.
     * 
     * @param trigger the core communication trigger information for this
     *     panel
     */
    public TriggerCaptureATC(Trigger trigger, String capMode) {
        super(trigger, capMode);
    }
    
    protected boolean isShowNumberOfWindows() {
        return false;
    }

    protected boolean isShowWindowDepth() {
        return true;
    }

    protected boolean isShowPosition() {
        return true;
    }

    protected boolean isEnableTimeStamp() {
        return true;
    }
    
    protected boolean isShowTimeStampComponent() {
        return true;
    }
    
    /**
     * Rebuilds the choices of the window depth GUI component, doubling
     * from the minimum samples per trigger up to the maximum window depth.
     *<p>
     * If the current selection is larger than the maximum then fall back to
     * the largest available depth. The selected depth is then stored in the
     * trigger settings.
     */
    protected void updateWindowDepthGui() {
        boolean done = false;
        int newType = 0;
        // Read before the loop rewrites it, so the previous choice can be matched against the new
        // list.
        int selectedType = tS.getWindowDepth();
        int maxWindowDepth = tS.getMaxWindowDepth();
        // Causes the listener to be toned down so that it does not reset
        // the values in TriggerSamples as we create the new GUI components
        windowDepthBeingConstructed = true;

        windowDepth.removeAllItems();
        // Initialize to the smallest possible window depth
        newType = tS.getMinSamplesPerTrigger();
        
        // Choices double from the minimum; for example, minimum 64 and maximum 1000 give 64, 128,
        // 256, 512, then 1000 capped at the maximum.
        while (!done) {
            // Limit check
            if (newType >= maxWindowDepth) {
                // The final choice is the maximum itself even when it is not a doubled value.
                newType = maxWindowDepth;
                done = true;
            }
            // Add a new depth choice
            windowDepth.addItem(new Integer(newType));
            // If close to old value remember it
            if (Math.abs(newType - selectedType) <= 8) {
                selectedType = newType;
            }
            // Multiply the choice by 2
            newType += newType;
        }
        // Just in case the hardware is broken and returned garbage
        if (windowDepth.getItemCount() == 0) {
            windowDepth.addItem(new Integer(1));
        }
        // Select the remembered value unless the old value is above the maximum
        if (tS.getWindowDepth() > maxWindowDepth) {
            windowDepth.setSelectedIndex(windowDepth.getItemCount() - 1);
        } else {
            // If no choice matched, setSelectedItem leaves the selection on the first item.
            windowDepth.setSelectedItem(new Integer(selectedType));
        }

        // Force the limits down the pipe
        int currentValue = ((Integer)windowDepth.getSelectedItem()).intValue();
        // Writes back the depth actually shown, which can differ from the stored one after
        // clamping.
        tS.setWindowDepth(currentValue);

        // Done creating now allow listening threads to respond
        windowDepthBeingConstructed = false;
    }

}
