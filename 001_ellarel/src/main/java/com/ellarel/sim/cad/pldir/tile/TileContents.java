package com.ellarel.sim.cad.pldir.tile;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.SiteResourceInterface;

import java.util.ArrayList;

/**
 * Information of the contents of one virtual tile: all sites covered by one
 * site-tile.  This class should be extended to use resource-specific
 * architecture for the architecture that is being implemented.
 */

public abstract class TileContents implements Cloneable {


  public static boolean acceptable(BaseSim baseSim) {
    return (baseSim instanceof SiteResourceInterface);
  }


  /**
   * Adds a BaseSim to this tile at the given offset.
   */
  public final boolean add(BaseSim baseSim, int x, int y) {
    // A sim is taken only once per tile, whether it is held directly or as a shadow at some
    // offset.
    if (acceptable(baseSim) && !contains(baseSim)) {
      byte[] requirement = resourcesRequiredFor(baseSim, x, y);
      // Resources are checked before anything is recorded, so a refused add leaves both the lists
      // and the resource counts unchanged.
      if (haveResources(requirement)) {
        allocateResources(requirement);
        // Offset (0, 0) means the sim is anchored in this tile; any other offset records it as a
        // shadow so its position can be used again when resources are recomputed.
        if (x == 0 && y == 0) {
          baseSims().add(baseSim);
        } else {
          ShadowInfo baseSimShadow = new ShadowInfo();
          baseSimShadow.baseSim = baseSim;
          baseSimShadow.xCoord = x;
          baseSimShadow.yCoord = y;
          baseSimShadows().add(baseSimShadow);
        }
        return true;
      }
    }
    return false;
  }


  /**
   * All or nothing: every sim in the other tile must be new to this one before any is copied. The
   * ShadowInfo objects are added as they are, so both tiles then share them.
   */
  public final boolean add(TileContents tile) {
    byte[] requirement = tile.resourcesRequired();
    if (!haveResources(requirement))
      return false;
    // check that all baseSims are unique
    ArrayList tileBaseSims = tile.baseSims();
    int numTileBaseSims = tileBaseSims.size();
    for (int i = 0;  i < numTileBaseSims;  i++) {
      BaseSim tileBaseSim = (BaseSim)tileBaseSims.get(i);
      if (contains(tileBaseSim)) {
        return false;
      }
    }
    ArrayList tileBaseSimShadows = tile.baseSimShadows();
    int numTileBaseSimShadows = tileBaseSimShadows.size();
    for (int i = 0;  i < numTileBaseSimShadows;  i++) {
      BaseSim tileBaseSim = ((ShadowInfo)tileBaseSimShadows.get(i)).baseSim;
      if (contains(tileBaseSim)) {
        return false;
      }
    }
    // all baseSims are now unique
    for (int i = 0;  i < numTileBaseSims;  i++) {
      baseSims_.add((BaseSim)tileBaseSims.get(i));
    }
    for (int i = 0;  i < numTileBaseSimShadows;  i++) {
      baseSimShadows_.add((ShadowInfo)tileBaseSimShadows.get(i));
    }
    // The resources are allocated once, for the whole of the other tile, after the lists are
    // merged.
    allocateResources(requirement);
    return true;
  }

  /**
   * Not supported; always throws.
   */
  public final boolean canAdd(BaseSim baseSim) {
    throw new RuntimeException("canAdd in TileContents has been called");
  }



  /**
   * The copy is shallow: the clone shares the baseSims_ and baseSimShadows_ lists with the
   * original tile. If cloning fails, a message is reported and null is returned.
   */
  protected Object clone() {
    Object obj = null;
    try {
      obj = super.clone();
    } catch (CloneNotSupportedException e) {
      MessageManager.internalMsg("TileContents cannnot clone");
    }
    return obj;
  }



  /**
   * Checks if the specified sim is already contained by this tile.
   */
  public final boolean contains(BaseSim baseSim) {
    int numBaseSimShadows = baseSimShadows().size();
    for (int i = 0;  i < numBaseSimShadows;  i++) {
      BaseSim shadowBaseSim = ((ShadowInfo)baseSimShadows().get(i)).baseSim;
      // Shadows are matched by reference identity, while the anchored list is searched with
      // ArrayList.contains, which uses equals().
      if (baseSim == shadowBaseSim)  return true;
    }
    return baseSims().contains(baseSim);
  }


  public final boolean hasSpacers() {
    byte[] resourcesRequired = resourcesRequired();
    int numResources = resourcesRequired.length;
    for (int i = 0;  i < numResources;  i++) {
      byte resource = resourcesRequired[i];
      if (resource == GENERIC_SPACER || resource == SPECIFIC_SPACER) {
        return true;
      }
    }
    return false;
  }


  /**
   * Determines if the tile is unused.
   */
  public final boolean isEmpty() {
    return baseSims().isEmpty() && baseSimShadows().isEmpty();
  }


  /**
   * A tile is reserved when it holds no sims yet still has resources in use, which is the state
   * reserve() leaves it in.
   */
  public final boolean isReserved() {
    return isEmpty() && anyResourcesUsed();
  }


  public abstract void recordResources();


  /**
   * Only the other tile's anchored sims are removed; shadows stay in place. Resources are then
   * recomputed from whatever remains, not subtracted.
   */
  public final void remove(TileContents tile) {
    ArrayList tileBaseSims = tile.baseSims_;
    int numTileBaseSims = tileBaseSims.size();
    for (int i = 0;  i < numTileBaseSims;  i++) {
      BaseSim tileBaseSim = (BaseSim)tileBaseSims.get(i);
      baseSims_.remove(tileBaseSim);
      // OK, if element not in list
    }
    // finished removing elements from ArrayList, now adjust used resources
    reallocateResources();
  }


  public final void removeSpacers() {
    // The index is advanced only when nothing is removed, so the element that shifts into slot i
    // is still examined.
    for (int i = 0;  i < baseSims_.size();  ) {
      BaseSim baseSim = (BaseSim)baseSims_.get(i);
      if (baseSim.getPlaceInfo().getArrangement().isSpacer()) {
        baseSims_.remove(i);
      } else {
        i++;
      }
    }
    // finished removing elements from ArrayList, now adjust used resources
    reallocateResources();
  }


  public abstract void setProtection();


  /**
   * Reserve all the resources in this tile.
   */
  public final boolean reserve() {
    // A tile can be reserved only while it holds no sims; the same emptiness is what isReserved()
    // later checks.
    if (!isEmpty())  return false;
    reserveAllResources();
    return true;
  }


  public abstract java.lang.String toString();


  public abstract void updatePlaceInfo();


  /**
   * Unreserve all the resources in this tile.
   */
  public final boolean unreserve() {
    // Unreserving does nothing unless the tile is empty with resources still in use, so a tile
    // that holds sims keeps its allocations.
    if (!isReserved())  return false;
    freeAllResources();
    return true;
  }


  /**
   * Adds the resources required to the used resources count.
   */
  protected abstract void allocateResources(byte[] resources)
                                            throws BadArgumentException;


  protected abstract boolean anyResourcesUsed();


  public abstract TileContents copy();


  protected abstract void freeAllResources();


  protected abstract boolean haveResources(byte[] resources)
                                           throws BadArgumentException;


  protected abstract void reserveAllResources();


  /**
   * Returns an array of the resources required by the contents of this tile.
   */
  protected abstract byte[] resourcesRequired();


  /**
   * Returns an array of the resources required to add the baseSim into this
   * type of tile.
   */
  protected abstract byte[] resourcesRequiredFor(BaseSim baseSim,
                                                 int xCoord,
                                                 int yCoord)
                                                 throws RuntimeException;


  /**
   * BaseSims added to this tile at offset (0, 0).
   */
  protected final ArrayList baseSims() {
    return baseSims_;
  }

  /**
   * Shadows of BaseSims added to this tile at a nonzero offset.
   */
  protected final ArrayList baseSimShadows() {
    return baseSimShadows_;
  }


  /**
   * The counts are rebuilt from scratch after removals: everything is freed, then each anchored
   * sim is allocated at offset (0, 0) and each shadow at its stored offset.
   */
  private void reallocateResources() {
    freeAllResources();
    int numBaseSims = baseSims_.size();
    for (int i = 0;  i < numBaseSims;  i++) {
      BaseSim baseSim = (BaseSim)baseSims_.get(i);
      allocateResources(resourcesRequiredFor(baseSim, 0, 0));
    }
    int numBaseSimShadows = baseSimShadows_.size();
    for (int i = 0;  i < numBaseSimShadows;  i++) {
      ShadowInfo ShadowInfo = (ShadowInfo)baseSimShadows_.get(i);
      allocateResources(resourcesRequiredFor(ShadowInfo.baseSim,
        ShadowInfo.xCoord, ShadowInfo.yCoord));
    }
  }


  /**
   * Codes for the entries in the resource arrays passed to allocateResources and haveResources;
   * hasSpacers() looks for the two spacer codes.
   */
  protected final static byte UNUSED = 0;
  protected final static byte GENERIC_SITE = 1;
  protected final static byte GENERIC_SPACER = 2;
  protected final static byte SPECIFIC_SITE = 3;
  protected final static byte SPECIFIC_SPACER = 4;
  protected final static byte PROTECTED_SITE = 5;


  private final ArrayList baseSims_ = new ArrayList();

  /**
   * Shadow information for a BaseSim in this set using more than one tile.
   */
  protected class ShadowInfo {
    int xCoord;
    int yCoord;
    BaseSim baseSim;
  }   // class ShadowInfo

  private final ArrayList baseSimShadows_ = new ArrayList();

}   // class TileContents
