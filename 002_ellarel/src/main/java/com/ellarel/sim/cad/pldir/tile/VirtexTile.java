/*
 * Keeps track of which of the twelve sites of one Virtex tile are taken, and by what kind of
 * request. Each site holds a byte: 0 free, 1 generic request, 2 generic spacer, 3 specific
 * request, 4 specific spacer. A generic entry in sites 0–9 may move to the free other site of its
 * pair (0/1, 2/3, 4/5, 6/7, 8/9). resourcesRequiredFor turns a sim's site lock or resource codes
 * into a 12-byte request, haveResources tries it on a scratch copy, and allocateResources commits
 * it to tileResources_; recordResources replays all sims' requests to give each sim its final
 * site.
 */
package com.ellarel.sim.cad.pldir.tile;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.VirtexSites;
import com.ellarel.sim.cad.pldir.Arrangement;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.exception.LogicErrorException;
import com.ellarel.sim.info.PlaceInfo;
import com.ellarel.sim.info.SiteResourceInterface;

import java.util.Vector;

/**
 * Each instance owns its tileResources_, but the two scratch arrays are static and shared by every
 * VirtexTile, so an array returned by resourcesRequiredFor stays valid only until the next call on
 * any tile.
 */
public class VirtexTile extends TileContents
{
  /**
   * Constructor
   */
  public VirtexTile()
  {
    // The tile starts with every site free (0).
    freeAllResources();
  }

  //
  // METHODS DEALING WITH DERIVED CLASSES.
  //

  /**
   * Stores in the arrangement of each of our sims the site it was
   * allocated in this tile.
   * @exception RuntimeException thrown if a sim with an invalid site
   * placement directive is encountered.
   */
  public final void recordResources()
  {
    // Initialize our fields.
    BaseSim[] simArray;
    // typeArray replays the allocations from nothing, apart from tileResources_, while simArray
    // follows which sim holds each site, so the result depends only on the sims now in baseSims().
    byte[] typeArray;
    {
      int count;

      count = 12;
      simArray = new BaseSim [count];
      typeArray = new byte [count];
      for (int ii = 0; ii < count; ++ii)
      {
        simArray[ii] = null;
        typeArray[ii] = 0;
      }
    }

    // Loop across all of our sims.
    {
      Vector simVector;
      int simCount;

      // Sims are replayed in baseSims() order; a later specific request can push an earlier
      // generic one to the other site of its pair, so this order decides which sim ends where.
      simVector = baseSims();
      simCount = simVector.size();
      for (int ii = 0; ii < simCount; ++ii)
      {
        BaseSim sim;

        sim = (BaseSim) simVector.elementAt(ii);
        {
          byte[] requirement;

          // This is the shared requiredResources_; the inner loop uses it up before the next sim's
          // call overwrites it.
          requirement = resourcesRequiredFor(sim);
          for (int jj = 0; jj < 12; ++jj)
          {
            // Every request takes a site in typeArray; only non-spacer requests are recorded in simArray.
            if (requirement[jj] != 0)
            {
              int itemp;

              // allocateSpecificResource will move a generic occupant of site jj to its partner jj
              // ^ 1 (0↔1, 2↔3, ...), so that occupant's sim is copied there first to keep simArray
              // in step with typeArray. Example: sim A holds site 0 generically (typeArray[0] =
              // 1); sim B locked to site 0 gives requirement[0] = 3, so simArray[1] = A, typeArray
              // gets 3 at 0 and 1 at 1, and simArray[0] = B.
              if ( ((requirement[jj] == 3) || (requirement[jj] == 4)) && ((typeArray[jj] == 1) || (typeArray[jj] == 2)) )
                simArray[jj ^ 1] = simArray[jj];
              // For a generic request itemp may be the partner site instead of jj; for a specific
              // request it is always jj.
              itemp = allocateResource(requirement[jj], jj, typeArray);
              // Spacers take their site in typeArray but are not recorded in simArray.
              if ( (requirement[jj] == 1) || (requirement[jj] == 3) )
                simArray[itemp] = sim;
              else
                simArray[itemp] = null;
            }
          }
        }
      }
    }

    // Tell each recorded sim which site it got.
    for (int ii = 0; ii < 12; ++ii)
    {
      // A sim holding several sites gets site() called once for each, in ascending site order.
      if (simArray[ii] != null)
        simArray[ii].getPlaceInfo().getArrangement().site(ii);
    }
  }

  /**
   * Shows the committed state, e.g. "f---Ms------ " for a generic request at F, a specific request
   * at M and a generic spacer at N.
   */
  public final String toString()
  {
    return toString(tileResources_);
  }

  public final void updatePlaceInfo()
  {
    Vector simVector;

    simVector = baseSims();
    for (int ii = 0, ll = simVector.size(); ii < ll; ++ii)
    {
      BaseSim sim;

      sim = (BaseSim) simVector.elementAt(ii);
      // getNumResources is reached through a cast, so each sim in baseSims() must implement
      // SiteResourceInterface or a ClassCastException results.
      if ( ((SiteResourceInterface) sim).getNumResources() > 0 )
      {
        PlaceInfo pi;

        pi = sim.getPlaceInfo();
        // An even column gives "S1" and an odd one "S0"; e.g. col 3 gives "S0".
        if ((pi.getArrangement().col() % 2) == 0)
          pi.setLocstr("S1");
        else
          pi.setLocstr("S0");
      }
    }
  }

  //
  // METHODS DEALING WITH OUR TILECONTENTS SUPERCLASS.
  //

  protected final void allocateResources(final byte[] requirement) throws BadArgumentException
  {
    if (requirement.length != 12)
      throw new BadArgumentException("VirtexTile", "allocateResources", "requirement.length", requirement.length);

    // Sites are taken in ascending order directly in tileResources_; if one cannot be had, a
    // LogicErrorException leaves the earlier sites already written, whereas haveResources runs the
    // same steps on a copy.
    for (int ii = 0; ii < 12; ++ii)
    {
      if (requirement[ii] != 0)
        allocateResource(requirement[ii], ii, tileResources_);
    }
  }

  /**
   * Also true after reserveAllResources, whose 3s count as used.
   */
  protected final boolean anyResourcesUsed()
  {
    for (int ii = 0; ii < 12; ++ii)
    {
      if (tileResources_[ii] != 0)
        return true;
    }
    return false;
  }

  protected final void freeAllResources()
  {
    for (int ii = 0; ii < 12; ++ii)
      tileResources_[ii] = 0;
  }

  protected final boolean haveResources(final byte[] requirement) throws BadArgumentException
  {
    if (requirement.length != 12)
      throw new BadArgumentException("VirtexTile", "haveResources", "requirement.length", requirement.length);

    // Try the request against a scratch copy of our resources.
    System.arraycopy(tileResources_, 0, allocatedResources_, 0, 12);
    // Each request is checked and then allocated on the copy, so later entries see earlier ones.
    // Example: tile holds a generic at F (0); for 3 at 0 and 1 at 1, site 0 passes because G is
    // free and the generic moves to G, then the generic at 1 fails since 0 and 1 are both taken.
    // tileResources_ is not changed.
    for (int ii = 0; ii < 12; ++ii)
    {
      if (requirement[ii] != 0)
      {
        if (! haveResource(requirement[ii], ii, allocatedResources_))
          return false;
        allocateResource(requirement[ii], ii, allocatedResources_);
      }
    }
    return true;
  }

  /**
   * With every site holding 3, haveResources rejects any nonzero request: specific checks fail
   * outright and generic ones find the partner taken.
   */
  protected final void reserveAllResources()
  {
    for (int ii = 0; ii < 12; ++ii)
      tileResources_[ii] = 3;
  }

  protected final byte[] resourcesRequired()
  {
    // The live array itself is returned, so a caller's writes change the tile.
    return tileResources_;
  }

  /**
   * @param sim A sim.
   * @return An array of 12 elements, each of which is 0 (free),
   * 1 or 2 (generic request) or 3 or 4 (specific request).
   * @exception RuntimeException thrown if the sim wants an invalid site or if a sim
   * with an invalid site placement directive was encountered.
   */
  protected final byte[] resourcesRequiredFor(final BaseSim sim) throws RuntimeException
  {
    // Initialize our output array.
    for (int ii = 0; ii < 12; ++ii)
      requiredResources_[ii] = 0;

    // Handle any site constraint specified for this sim.
    {
      Arrangement arrangement;
      boolean spacer;

      arrangement = sim.getPlaceInfo().getArrangement();
      spacer = arrangement.isSpacer();
      // A site lock overrides the resource codes: the result holds one specific entry (4 for a
      // spacer, 3 otherwise) at the locked site and nothing else.
      if (arrangement.siteLocked())
      {
        int site;

        site = arrangement.site();
        if (VirtexSites.isSite(site))
        {
          byte type;

          type = spacer ? (byte) 4 : (byte) 3;
          allocateResource(type, site, requiredResources_);
        }
        else
        {
          MessageManager.internalMsg(
            "Sim {0} (an instance of {1}) has an invalid site value of {2}.", sim.getHierName(), sim.getClass().getName(), new Integer(site));
          throw new RuntimeException();
        }
        return requiredResources_;
      }
    }

    // Otherwise, map each of the sim's resources to a site.
    {
      int numResources;
      SiteResourceInterface sri;
      boolean spacer;

      spacer = sim.getPlaceInfo().getArrangement().isSpacer();
      sri = ((SiteResourceInterface) sim);
      numResources = sri.getNumResources();
      // Requests build up in requiredResources_, so codes aimed at one site are checked against
      // each other; e.g. code 7 puts a generic at M (4), then code 8 wants M specifically and
      // pushes that generic to N (5).
      for (int ii = 0; ii < numResources; ++ii)
      {
        int site, type;

        site = -1;
        type = -1;

        // Generic requests use type 1 (2 for spacers), specific ones 3 (4 for spacers).
        switch (sri.getResource(ii))
        {
          case 0:
          case 1:
          {
            site = 0;
            type = spacer ? 2 : 1;
            break;
          }

          case 2:
          {
            site = 1;
            type = spacer ? 2 : 1;
            break;
          }

          case 4:
          case 5:
          {
            site = 2;
            type = spacer ? 2 : 1;
            break;
          }

          case 6:
          {
            site = 3;
            type = spacer ? 2 : 1;
            break;
          }

          case 7:
          {
            site = 4;
            type = spacer ? 2 : 1;
            break;
          }

          case 8:
          {
            site = 4;
            type = spacer ? 4 : 3;
            break;
          }

          case 9:
          {
            site = 5;
            type = spacer ? 4 : 3;
            break;
          }

          case 10:
          {
            site = 6;
            type = spacer ? 2 : 1;
            break;
          }

          case 11:
          {
            site = 6;
            type = spacer ? 4 : 3;
            break;
          }

          case 12:
          {
            site = 7;
            type = spacer ? 4 : 3;
            break;
          }

          case 13:
          {
            site = 8;
            type = spacer ? 2 : 1;
            break;
          }

          case 14:
          {
            site = 8;
            type = spacer ? 4 : 3;
            break;
          }

          case 15:
          {
            site = 9;
            type = spacer ? 4 : 3;
            break;
          }

          case 16:
          {
            site = 10;
            type = spacer ? 4 : 3;
            break;
          }

          case 17:
          {
            site = 11;
            type = spacer ? 4 : 3;
            break;
          }

          default:
          {
            break;
          }
        }

        if (type == -1)
        {
          MessageManager.internalMsg(
            "Sim {0} (an instance of {1}) may not use placement directives.", sim.getHierName(), sim.getClass().getName());
          throw new RuntimeException();
        }
        // Fails if the site already holds a specific entry, or holds any entry while its partner
        // is taken; e.g. two code-16 resources both want site 10 specifically and the second
        // fails.
        if (! haveResource((byte) type, site, requiredResources_))
        {
          MessageManager.internalMsg("Sim {0} (an instance of {1}) cannot obtain site {2}.",
            sim.getHierName(), sim.getClass().getName(), VirtexSites.toString(site));
          throw new RuntimeException();
        }
        allocateResource((byte) type, site, requiredResources_);
      }
    }
    return requiredResources_;
  }

  /**
   * @param type 1 or 2 for a generic request, 3 or 4 for a specific one.
   * @param index Index into resources.
   * @param resources The resources to use.  Some elements may already be
   * in use.
   * @return The index that was actually allocated.
   * @exception BadArgumentException thrown if type isn't 1, 2, 3 or 4.
   * @exception LogicErrorException thrown if the requested site is not available.
   */
  private static int allocateResource(final byte type, final int index, final byte[] resources)
                    throws BadArgumentException, LogicErrorException
  {
    // Only a generic request can land away from index, so the index actually used is returned.
    switch (type)
    {
      case 1:
      case 2:
        return allocateGenericResource(type, index, resources);
      case 3:
      case 4:
        allocateSpecificResource(type, index, resources);
        return index;
      default:
        throw new BadArgumentException("VirtexTile", "allocateResource", "type", type);
    }
  }

  private static int allocateGenericResource(final byte type, final int index, final byte[] resources)
                    throws BadArgumentException, LogicErrorException
  {
    final int attempt = -1;
    int send = attempt;

    // A free site is taken as asked; an occupied site in 0–9 falls back to its free partner, while
    // an occupied site 10 or 11 has none; values above 4 throw BadArgumentException.
    switch (resources[index])
    {
      case 0:
      {
        send = index;
        break;
      }

      case 1:
      case 2:
      case 3:
      case 4:
      {
        // Fall back to the other site of the pair: 0 (F) or 1 (G).
        switch (index)
        {
          case 0:
            if (resources[1] == 0)
              send = 1;
            break;
          case 1:
            if (resources[0] == 0)
              send = 0;
            break;
            // Either site 2 (X) or 3 (Y).
          case 2:
            if (resources[3] == 0)
              send = 3;
            break;
          case 3:
            if (resources[2] == 0)
              send = 2;
            break;
            // Either site 4 (M) or 5 (N).
          case 4:
            if (resources[5] == 0)
              send = 5;
            break;
          case 5:
            if (resources[4] == 0)
              send = 4;
            break;
            // Either site 6 (O) or 7 (P).
          case 6:
            if (resources[7] == 0)
              send = 7;
            break;
          case 7:
            if (resources[6] == 0)
              send = 6;
            break;
            // Either site 8 (A) or 9 (B).
          case 8:
            if (resources[9] == 0)
              send = 9;
            break;
          case 9:
            if (resources[8] == 0)
              send = 8;
            break;
        }
        break;
      }

      default:
        throw new BadArgumentException("VirtexTile", "allocateGenericResource", "resources[".concat(Integer.toString(index)).concat("]"), resources[index]);
    }

    // send is still -1 here when neither the asked site nor its partner was free; resources is
    // written only after this test.
    if (Constants.isUndefined(send))
      throw new LogicErrorException("VirtexTile", "allocateGenericResource", "site ".concat(VirtexSites.toString(index)).concat(" is not available"));
    resources[send] = type;
    return send;
  }

  private static void allocateSpecificResource(final byte type, final int index, final byte[] resources)
                    throws BadArgumentException, LogicErrorException
  {
    final byte typeOrig = resources[index];
    // A free site is taken, a generic entry is displaced, a specific entry (3 or 4) makes the
    // request fail, and any other value is rejected.
    switch (typeOrig)
    {
      case 1:
      case 2:
      {
        // Move the generic request already here to the other site of the pair.
        resources[index] = type;
        // The site was overwritten first, so allocateGenericResource sees it occupied and puts
        // typeOrig on the partner, e.g. site 2 holding 1 ends as 3 with 1 in site 3; if the
        // partner is taken it throws with the site already overwritten.
        allocateGenericResource(typeOrig, index, resources);
        break;
      }

      case 0:
      {
        resources[index] = type;
        break;
      }

      case 3:
      case 4:
      {
        throw new LogicErrorException("VirtexTile", "allocateSpecificResource", "site ".concat(VirtexSites.toString(index)).concat(" is not available"));
      }

      default:
      {
        throw new BadArgumentException("VirtexTile", "allocateSpecificResource", "resources[".concat(Integer.toString(index)).concat("]"), resources[index]);
      }
    }
  }

  /**
   * Answers the same question allocateResource acts on, without writing to resources.
   */
  private static boolean haveResource(final byte type, final int index, final byte[] resources)
                                      throws BadArgumentException
  {
    switch (type)
    {
      case 1:
      case 2:
        return haveGenericResource(index, resources);
      case 3:
      case 4:
        return haveSpecificResource(index, resources);
      default:
        throw new BadArgumentException("VirtexTile", "haveResource", "type", type);
    }
  }

  private static boolean haveGenericResource(final int index, final byte[] resources)
  {
    // A free site answers true; an occupied one answers true only when its partner in 0–9 is free;
    // sites 10 and 11 when occupied, and values above 4, answer false.
    switch (resources[index])
    {
      case 1:
      case 2:
      case 3:
      case 4:
      {
        switch (index)
        {
          case 0:
            if (resources[1] != 0)
              return false;
            break;
          case 1:
            if (resources[0] != 0)
              return false;
            break;
          case 2:
            if (resources[3] != 0)
              return false;
            break;
          case 3:
            if (resources[2] != 0)
              return false;
            break;
          case 4:
            if (resources[5] != 0)
              return false;
            break;
          case 5:
            if (resources[4] != 0)
              return false;
            break;
          case 6:
            if (resources[7] != 0)
              return false;
            break;
          case 7:
            if (resources[6] != 0)
              return false;
            break;
          case 8:
            if (resources[9] != 0)
              return false;
            break;
          case 9:
            if (resources[8] != 0)
              return false;
            break;
          default:
            return false;
        }
        return true;
      }

      case 0:
      {
        return true;
      }

      default:
      {
        return false;
      }
    }
  }

  private static boolean haveSpecificResource(final int index, final byte[] resources)
  {
    // A specific entry (3 or 4) falls to the default and answers false, matching
    // allocateSpecificResource, which throws for it.
    switch (resources[index])
    {
      // A generic request here can only move if the other site of the pair is free.
      case 1:
      case 2:
      {
        switch (index)
        {
          case 0:
            if (resources[1] != 0)
              return false;
            break;
          case 1:
            if (resources[0] != 0)
              return false;
            break;
          case 2:
            if (resources[3] != 0)
              return false;
            break;
          case 3:
            if (resources[2] != 0)
              return false;
            break;
          case 4:
            if (resources[5] != 0)
              return false;
            break;
          case 5:
            if (resources[4] != 0)
              return false;
            break;
          case 6:
            if (resources[7] != 0)
              return false;
            break;
          case 7:
            if (resources[6] != 0)
              return false;
            break;
          case 8:
            if (resources[9] != 0)
              return false;
            break;
          case 9:
            if (resources[8] != 0)
              return false;
            break;
          default:
            return false;
        }
        return true;
      }

      case 0:
      {
        return true;
      }

      default:
      {
        return false;
      }
    }
  }

  /**
   * Single-character site names for toString; sites 10 and 11 are named by the digits 5 and 6.
   */
  private static String resourceString(int index)
  {
    switch (index)
    {
      case  0: return "F";
      case  1: return "G";
      case  2: return "X";
      case  3: return "Y";
      case  4: return "M";
      case  5: return "N";
      case  6: return "O";
      case  7: return "P";
      case  8: return "A";
      case  9: return "B";
      case 10: return "5";
      case 11: return "6";
      default: // Shouldn't happen.
      {
        return "?";
      }
    }
  }

  /**
   * Builds twelve characters, one per site in index order, then a trailing space; an all-free tile
   * gives twelve dashes and a space.
   */
  private static String toString(final byte[] resources)
  {
    StringBuffer nameBuf;

    nameBuf = new StringBuffer();
    for (int ii = 0; ii < 12; ++ii)
    {
      byte type;

      type = resources[ii];
      switch (type)
      {
        case 0:   // - -> unassigned.
        {
          nameBuf.append('-');
          break;
        }
        case 1:   // lower -> generic request.
        {
          nameBuf.append(resourceString(ii).toLowerCase());
          break;
        }
        case 2:   // s -> generic spacer.
        { 
          nameBuf.append('s');
          break;
        }
        case 3:   // UpperCase -> specific request.
        { 
          nameBuf.append(resourceString(ii).toUpperCase());
          break;
        }
        case 4:   // S -> specific spacer.
        { 
          nameBuf.append('S');
          break;
        }
        default: // Shouldn't happen.
        { 
          nameBuf.append('?');
        }
      }
    }
    nameBuf.append(' ');
    return nameBuf.toString();
  }

  // Some preallocated arrays for use when the user queries for a resource.
  private final static byte[] allocatedResources_ = new byte [12]; // Used when evaluating
                                                                   // resource request.
  private final static byte[] requiredResources_ = new byte [12]; // Used when loading
                                                                  // required resources.

  private final byte[] tileResources_ = new byte [12]; // Used to store a tile's resources.
}
