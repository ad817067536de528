package com.ellarel.chipscope.inserter;

import java.util.EventObject;

/**
 * Signals that the state of the ATC2 analyzer core unit has been changed.
 *
 * @see ATC2Model
 * @see ATC2ModelChangeListener
 */
public class ATC2ModelChangeEvent extends EventObject {

    /**
     * -1 means the index was not given to the constructor.
     */
    int primary = -1;
    int secondary = -1;

    /**
     * Constructs a ModelChangeEvent with the specified source.
     *
     * @param source The source of the event.
     */
    public ATC2ModelChangeEvent(Object source) {
        super(source);
    }

    /**
     * Constructs a ModelChangeEvent with the specified source and
     * primary index.
     *
     * @param source  The source of the event.
     * @param primary The primary index.
     */
    public ATC2ModelChangeEvent(Object source, int primary) {
        super(source);
        this.primary = primary;
    }

    /**
     * Constructs a ModelChangeEvent with the specified source,
     * primary index, and secondary index.
     *
     * @param source    The source of the event.
     * @param primary   The primary index.
     * @param secondary The secondary index.
     */
    public ATC2ModelChangeEvent(Object source, int primary, int secondary) {
        super(source);
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns the primary index.
     *
     * @return The primary index.
     */
    public int getPin() {
        // Same value as getPort; the primary index names a pin or a port depending on which
        // listener method receives the event.
        return primary;
    }

    /**
     * Returns the primary index.
     *
     * @return The primary index.
     */
    public int getPort() {
        return primary;
    }

    /**
     * Returns the secondary index.
     *
     * @return The secondary index.
     */
    public int getIndex() {
        // Returns -1 unless the three-argument constructor was used.
        return secondary;
    }

}
