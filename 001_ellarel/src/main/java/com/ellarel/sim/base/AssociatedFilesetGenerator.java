package com.ellarel.sim.base;

/**
 * This interface provides the capability to assign the generation of
 * associated files to an object.  The availaility of a provider object is
 * assumed by the generation phase and may cause class cast exceptions if this
 * optional property is included by a provider without the corresponding
 * interface.
 *
 */
public interface AssociatedFilesetGenerator {
    /**
     * Called with the owning sim, a language name and an output directory; a provider that lacks
     * this interface fails with a class cast when generation runs.
     */
    public void execute(Sim sim, String lang, String dir);
}
