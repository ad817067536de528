package com.ellarel.sim.cad.pldir.tile;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.SiteResourceInterface;

import java.util.Vector;

/**
 *  Description of a partial tile.
 *
 *  <p>
 *  Produced in response to <code>TileMatrix.getTile</code>.
 *  Supports a variety of operations on a tile such as adding base sims into
 *  its location, removing them, etc.
 *  <p>
 *  This is an abstract class.  For each supported architecture family there is
 *  an appropriate child.  The actual type of the TileContents obtained by
 *  <code>TileMatrix.getTile</code> will match the architecture family.
 *  </p>
 *  <p>
 *  It should never be necessary for code using this class to create
 *  TileContents directly.
 *  </p>
 *
 *  @see TileGenerator
 *  @see TileMatrix
 *  @see X4KTile
 *  @see VirtexTile
 */

public abstract class TileContents {
    /**
     *  Indicator for a resource currently not in use.
     */
    protected static final byte UNUSED = 0;
    /**
     *  Indicator for a resource currently in use by a <em>generic</em>
     *  function generator or flip-flop site.
     */
    protected static final byte GENERIC_SITE = 1;
    /**
     *  Indicator for a resource which is spacing around a generic site.
     */
    protected static final byte GENERIC_SPACER = 2;
    /**
     *  Indicator for a resource currently in use by a <em>specific</em>
     *  function generator or flip-flop site.
     */
    protected static final byte SPECIFIC_SITE = 3;
    /**
     *  Indicator for a resource which is spacing around a specific site.
     */
    protected static final byte SPECIFIC_SPACER = 4;

    /**
     *  Check if a <code>BaseSim</code> is able to be placed in the contents of
     *  this tile.
     *
     *  @param  sim the BaseSim in question.
     */
    public static boolean acceptable (BaseSim sim) {
        // Only sims that implement SiteResourceInterface can be placed; any other BaseSim is
        // refused by add and canAdd before resources are looked at.
        return sim instanceof SiteResourceInterface;
    }

    /**
     *  Add a <code>BaseSim</code> to this tile's contents.
     *
     *  @param  sim the <code>BaseSim</code> to add.
     *  @return <code>true</code> if successful, <code>false</code> if failed.
     */
    public final boolean add (BaseSim sim) {

        if (acceptable(sim) && !contains(sim)) {

            // The array covers every sim already held plus this one, so haveResources judges the
            // whole tile and not the new sim alone.
            byte[] required = resourcesRequiredFor(sim);
            if (haveResources(required)) {
                // Resources are allocated before the sim joins the vector; if allocateResources
                // throws, the vector stays unchanged.
                allocateResources(required);
                baseSims().addElement(sim);
                return true;
            }
        }

        return false;
    }

    /**
     *  Add a <code>TileContents</code> to this tile's contents.
     *
     *  @param  contents the <code>TileContents</code> to add.
     *  @return <code>true</code> if successful, <code>false</code> if failed.
     */
    public final boolean add (TileContents contents) {

        // The resources checked are those the other tile's sims need on their own; this tile's
        // existing sims are handled by haveResources against the current allocation.
        byte[] required = contents.resourcesRequired();

        // If there are not enough resources available to do the job, bail out
        // now.

        if (!haveResources(required)) {
            return false;
        }

        // Add each of the base sims from the contents' BaseSim vector to this
        // tile's vector; if one is already there, undo the additions and fail.

        int count = baseSims_.size();
        // Reads the other tile's vector directly; the other tile is never modified here.
        Vector vector = contents.baseSims_;
        int size = vector.size();

        // The duplicate check compares only against the first count entries, the sims present
        // before this call. A sim listed twice in the source is not caught.
        for (int index = 0; index < size; index++) {

            BaseSim sim = (BaseSim) vector.elementAt(index);
            for (int jndex = 0; jndex < count; jndex++) {
                // Duplicates are matched by identity, not equals, unlike contains, which relies on
                // Vector.contains.
                if (sim == baseSims_.elementAt(jndex)) {
                    // Cutting the vector back to its old length drops every sim appended so far,
                    // so a failed merge leaves the vector as it was. Resources are not touched
                    // because allocation happens only after the loop.
                    baseSims_.setSize(count);
                    return false;
                }
            }

            baseSims_.addElement(sim);

        }

        // Allocation happens only after all sims are in, so a failed merge never needs to free
        // anything.
        allocateResources(required);
        return true;
    }

    /**
     *  Determine if a <code>BaseSim</code> can be added to this tile's
     *  contents.  The actual addition can then be attempted with
     *  <code>add</code>.
     *
     *  @param  sim the <code>BaseSim</code> in question.
     *
     *  @return <code>true</code> if possible, <code>false</code> if not.
     */
    public final boolean canAdd (BaseSim sim) {

        // Same checks as add, in the same order, but nothing is allocated or stored.
        if (acceptable(sim) && !contains(sim)) {
            byte[] required = resourcesRequiredFor(sim);
            return haveResources(required);
        }

        // The specified sim does not even qualify for add.

        return false;
    }
    /**
     *  Determine if a <code>BaseSim</code> is currently present in this tile's
     *  contents.
     *
     *  @param  sim the <code>BaseSim</code> in question.
     *
     *  @return <code>true</code> if it is present, <code>false</code> if not.
     */
    public final boolean contains (BaseSim sim) {

        return baseSims().contains(sim);

    }
    /**
     *  Determine if this <code>TileContents</code> has any spaces reserved for
     *  spacing (their presence would keep a tile from being empty, yet we might
     *  want to print the tile empty as if it were not used at all.
     *
     *  @return <code>true</code> if any spaces are used for spacers, <code>false</code> if not.
     */
    public final boolean hasSpacers () {
        // Spacer markers are taken from the resources the current sims require, not from the
        // resources actually allocated.
        byte[] array = resourcesRequired();
        for (int index = 0; index < array.length; index++) {
            byte value = array[index];
            if (value == GENERIC_SPACER || value == SPECIFIC_SPACER) {
                return true;
            }
        }

        return false;
    }
    /**
     *  Determine if this <code>TileContents</code> is currently empty.
     *
     *  @return <code>true</code> if it is, <code>false</code> if not.
     */
    public final boolean isEmpty () {

        return baseSims().isEmpty();

    }
    /**
     *  Determine if this <code>TileContents</code> is reserved.
     *  <code>TileContents</code> are reserved if they have resources used for
     *  internally needed (pad wrapper) placed sites, yet have no specific base sims.
     *
     *  @return  <code>true</code> if it is, <code>false</code> if not.
     */
    public final boolean isReserved () {

        // A tile with no sims but some resources in use, for example after reserve or
        // recordResources, counts as reserved.
        if (isEmpty() && anyResourcesUsed()) {
            return true;
        }

        return false;
    }

    /**
     *  Called to record the resources used at the completion of reading in an
     *  ADIR file.  Needed in order to make resources unavailable for use
     *  during subsequent <code>add</code>s.
     */
    public abstract void recordResources ();

    /**
     *  Remove all the <code>BaseSims</code> present in a given
     *  <code>TileContents</code> from this object.
     *
     *  @param  contents the <code>TileContents</code> whose <code>BaseSims</code>
     *                are to be removed.
     */
    public final void remove (TileContents contents) {

        Vector vector = contents.baseSims_;
        int size = vector.size();

        for (int index = 0; index < size; ++index) {

            // Remove each sim from the contents' BaseSim vector from this
            // object's BaseSim vector.

            BaseSim sim = (BaseSim) vector.elementAt(index);
            // A sim not present here is ignored. The loop reads the other tile's vector, so
            // removing a tile from itself would skip entries.
            baseSims_.removeElement(sim);

        }

        // Resources are rebuilt from the sims that remain instead of freeing only the removed
        // sims' share.
        reallocateResources();

    }
    /**
     *  Remove all sims that are marked as spacers on this <code>TileContents</code>.
     */
    public final void removeSpacers () {
        int index = 0;
        // The size is read again on every pass and the index advances only when nothing is
        // removed, so neighbouring spacers are both caught.
        while (index < baseSims_.size()) {
            BaseSim sim = (BaseSim) baseSims_.elementAt(index);

            if (sim.getPlaceInfo().getArrangement().isSpacer()) {
                baseSims_.removeElementAt(index);
            } else {
                index++;
            }
        }

        // Frees everything, then reallocates for the sims that are left.
        reallocateResources();    // spacer sim may have used up resources

    }
    /**
     *  Reserve the resources in this tile since we somehow were unable to add
     *  the tile's base sim (or there isn't one).
     *
     *  @return <code>true</code> if successful, <code>false</code> if failed.
     */
    public final boolean reserve () {

        // Only an empty tile can be reserved, so reserved resources never overlap ones held by
        // sims.
        if (!isEmpty()) {
            return false;
        }

        reserveAllResources();
        return true;

    }
    /**
     * Return an appropriate compressed string representing this object.
     * This method should not be invoked directly.
     * @return   String
     */
    public abstract String toString ();
    /**
     *  Update the <code>PlaceInfo</code> for all the <code>BaseSims</code>
     *  attached to this <code>TileContents</code> to the current location and
     *  arrangement.
     */
    public abstract void updatePlaceInfo ();
    /**
     *  Unreserve the resources in this tile if they are currently reserved.
     *
     *  @return <code>true</code> if they were reserved, <code>false</code> if not.
     */
    public final boolean unreserve () {

        // Only a reserved tile, empty but with resources used, is freed. A tile holding sims is
        // left alone.
        if (!isReserved()) {
            return false;
        }

        freeAllResources();
        return true;

    }
    /**
     *  Allocate the resources in this tile's contents for the given requirements.
     */
    protected abstract void allocateResources (byte[] required) throws BadArgumentException;
    /**
     *   If any of this tile's resources are used, including for reserved (pad
     *   wrapper) placed sites, return true.
     *   @return <code>true</code> if any are used, <code>false</code> if not.
     */
    protected abstract boolean anyResourcesUsed ();
    /**
     *  Free all the resources in this tile's contents.
     */
    protected abstract void freeAllResources ();
    /**
     *  Check to see if there are sufficient resources available to do the job.
     */
    protected abstract boolean haveResources (byte[] required) throws BadArgumentException;
    /**
     *  Reserve all the resources in this tile's contents for pad wrapper use.
     */
    protected abstract void reserveAllResources ();
    /**
     *  Determine the resources required by the sims in this tile's contents.
     */
    protected abstract byte[] resourcesRequired ();
    /**
     *  Determine the resources required by all the sim's in this tile's
     *  contents if the given <code>BaseSim</code> were to be added into it.
     */
    protected abstract byte[] resourcesRequiredFor (BaseSim sim) throws RuntimeException;
    /**
     *  Return the vector of <code>BaseSims</code>.
     */
    protected final Vector baseSims () {

        return baseSims_;

    }
    /**
     *  Free all the resources in this tile and allocate them again for the
     *  <code>BaseSim</code>(s) remaining in it.
     */
    private void reallocateResources () {

        // Free and reallocate run in this order; reallocating first would count the old allocation
        // twice. A tile with no sims ends fully free, which also drops any reservation.
        freeAllResources();

        int count = baseSims_.size();
        for (int index = 0; index < count; ++index) {
            BaseSim sim = (BaseSim) baseSims_.elementAt(index);
            // Each sim's requirement comes from the current vector, so the order of allocation
            // follows the vector order.
            byte[] required = resourcesRequiredFor(sim);
            allocateResources(required);
        }

    }
    // vector instead of array since number will vary
    // N.B. no reserved member--reservation is derived from resource usage

    private final Vector baseSims_ = new Vector();



}
