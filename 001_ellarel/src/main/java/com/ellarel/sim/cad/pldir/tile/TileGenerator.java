/*
 * Maps a family name to one of eight private integer codes kept in one static field, then
 * dispatches each query on that code: naming the family, checking and converting site numbers
 * through the matching site class, creating a tile, formatting relative-location strings and
 * mapping coordinates into tile-matrix indices. setArchitecture must succeed first. Until then the
 * field holds -1, so newTile and the three transform methods throw LogicErrorException, while
 * getArchitecture, isSite, siteToString and stringToSite return null, false, "?" and -1. The
 * setting is process-wide and shared by every caller.
 */
package com.ellarel.sim.cad.pldir.tile;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Virtex2PSites;
import com.ellarel.sim.cad.base.Virtex2Sites;
import com.ellarel.sim.cad.base.Virtex4Sites;
import com.ellarel.sim.cad.base.VirtexSites;
import com.ellarel.sim.cad.base.X4KSites;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.exception.LogicErrorException;

/**
 * Interface to set up and use the correct architecture.
 *
 */
public abstract class TileGenerator {


  public static String getArchitecture() {
    switch (architecture_) {
      case X4K:     return Family.X4K;
      case X4KE:    return Family.X4KE;
      case X4KEX:   return Family.X4KEX;
      case VIRTEX:   return Family.VIRTEX;
      case VIRTEX2:   return Family.VIRTEX2;
      case VIRTEX2P:   return Family.VIRTEX2P;
      case SPARTAN3:   return Family.SPARTAN3;
      case VIRTEX4:   return Family.VIRTEX4;
      default:      return null;
    }
  }


  public static boolean isSite(int site) {
    switch (architecture_) {
      case X4K:
      case X4KE:
      case X4KEX:     return X4KSites.isSite(site);
      case VIRTEX:     return VirtexSites.isSite(site);
      case VIRTEX2:     return Virtex2Sites.isSite(site);
      case VIRTEX2P:     return Virtex2PSites.isSite(site);
      // Spartan3 reuses the Virtex2 site table here, in siteToString and stringToSite, and gets a
      // Virtex2Tile from newTile.
      case SPARTAN3:    return Virtex2Sites.isSite(site);
      case VIRTEX4:     return Virtex4Sites.isSite(site);
     default:        return false;
    }
  }


  /**
   * Returns a fresh, empty tile of the subclass for the current family, with X4K, X4KE and X4KEX
   * sharing one tile type. It throws rather than returning null, so a missing setArchitecture is
   * reported here instead of as a null tile later.
   */
  public static TileContents newTile() throws LogicErrorException {
    switch (architecture_) {
      case X4K:
      case X4KE:
      case X4KEX:     return new X4KTile();
      case VIRTEX:     return new VirtexTile();
      case VIRTEX2:     return new Virtex2Tile();
      case VIRTEX2P:     return new Virtex2PTile();
      case SPARTAN3:     return new Virtex2Tile();
      case VIRTEX4:     return new Virtex4Tile();
      default:
        throw new LogicErrorException("TileGenerator", "newTile",
                                      "setArchitecture has not been called");
    }
  }


  /**
   * Matching ignores case. An unknown name throws before any assignment, so the previous setting
   * stays in place.
   */
  public static void setArchitecture(String family) throws BadArgumentException {
    if (family.equalsIgnoreCase(Family.X4K)) {
      architecture_ = X4K;
    } else if (family.equalsIgnoreCase(Family.X4KE)) {
      architecture_ = X4KE;
    } else if (family.equalsIgnoreCase(Family.X4KEX)) {
      architecture_ = X4KEX;
    } else if (family.equalsIgnoreCase(Family.VIRTEX)) {
      architecture_ = VIRTEX;
    } else if (family.equalsIgnoreCase(Family.VIRTEX2)) {
      architecture_ = VIRTEX2;
    } else if (family.equalsIgnoreCase(Family.SPARTAN3)) {
      architecture_ = SPARTAN3;
    } else if (family.equalsIgnoreCase(Family.VIRTEX2P)) {
      architecture_ = VIRTEX2P;
    } else if (family.equalsIgnoreCase(Family.VIRTEX4)) {
      architecture_ = VIRTEX4;
    } else {
      throw new BadArgumentException("TileGenerator", "setArchitecture",
                                     "family", family);
    }
  }


  public static String siteToString(int site) {
    String siteString = null;
    switch (architecture_) {
      case X4K:
      case X4KE:
      case X4KEX:   siteString = X4KSites.toString(site); break;
      case VIRTEX:   siteString = VirtexSites.toString(site); break;
      case VIRTEX2:   siteString = Virtex2Sites.toString(site); break;
      case VIRTEX2P:   siteString = Virtex2PSites.toString(site); break;
      case SPARTAN3:   siteString = Virtex2Sites.toString(site); break;
      case VIRTEX4:   siteString = Virtex4Sites.toString(site); break;
     default:      break;
    }
    // A null from the site class, or no architecture set, becomes "?", so this method never
    // returns null.
    if (siteString == null) {
      siteString = "?";
    }
    return siteString;
  }


  /**
   * Returns -1 when no architecture is set. Whatever the site class returns for an unknown name is
   * passed through unchanged.
   */
  public static int stringToSite(String site) {
    switch (architecture_) {
      case X4K:
      case X4KE:
      case X4KEX:   return X4KSites.fromString(site);
      case VIRTEX:   return VirtexSites.fromString(site);
      case VIRTEX2:   return Virtex2Sites.fromString(site);
      case VIRTEX2P:   return Virtex2PSites.fromString(site);
      case SPARTAN3:   return Virtex2Sites.fromString(site);
      case VIRTEX4:   return Virtex4Sites.fromString(site);
      default:      return -1;
    }
  }


  /**
   * Virtex2, Virtex2 Pro and Spartan3 give "X" plus row and "Y" plus col, so row 3 and col 5 give
   * "X3Y5". Every other code, including the unset -1, gives "R3C5".
   */
  public static String generateRLOCString(int row, int col) {
    switch (architecture_) {
    case VIRTEX2:
    case VIRTEX2P:
    case SPARTAN3:
      return new StringBuffer().append("X").append(row)
             .append("Y").append(col).toString();
    default:
      return new StringBuffer().append("R").append(row)
             .append("C").append(col).toString();
    }
  }


  public static final int transformVertical(int y,
                                            int height, int parentHeight)
                                            throws LogicErrorException {
    switch (architecture_) {
      case X4K:
      case X4KE:
      case X4KEX:
      // Flips a vertical offset inside the parent. For y 2, height 3 and parentHeight 10 this
      // gives 10 - 3 - 2 = 5, the same block's offset measured from the opposite edge. The later
      // families return y unchanged.
      case VIRTEX:    return parentHeight - height - y;
      case VIRTEX2:    // for Virtex2, VirtexII Pro, Spartan3 and Virtex4
      case VIRTEX2P:   //  vertical coordinates are not transformed
      case SPARTAN3:
      case VIRTEX4:
                    return y;
      default:
        throw new LogicErrorException("TileGenerator", "transformVertical",
                                      "setArchitecture has not been called");
    }
  }


  /**
   * @return the column number to be stored in the TileMatrix.
   */
  public static int transformCol(int col) throws LogicErrorException {
    switch (architecture_) {
      case X4K:
      case X4KE:
      case X4KEX:
      case VIRTEX2:   // no transformation for col coordinate
      case VIRTEX2P:  // on Virtex II Pro and Spartan3
      case SPARTAN3: // on Virtex II Pro and Spartan3
      case VIRTEX4: // on Virtex4
        return col;
      case VIRTEX:
        // Integer division makes two columns share one tile column: columns 6 and 7 both map to 3.
        return col / 2;
      default:
        throw new LogicErrorException("TileGenerator", "transformCol",
                                      "setArchitecture has not been called");
    }
  }


  /**
   * @return the row number to be stored in the TileMatrix.
   */
  public static int transformRow(int row) throws LogicErrorException {
    // Every known family leaves the row unchanged; the switch only serves to reject the unset
    // state.
    switch (architecture_) {
      case X4K:
      case X4KE:
      case X4KEX:
      case VIRTEX:
      case VIRTEX2:  // no transformation for row coordinate
      case VIRTEX2P: // on Virtex II Pro and Spartan3 either
      case SPARTAN3: // on Virtex II Pro and Spartan3 either
      case VIRTEX4:  // on Virtex4 either
      return row;
    default:
        throw new LogicErrorException("TileGenerator", "transformRow",
                                      "setArchitecture has not been called");
    }
  }


  private final static int X4K = 0;
  private final static int X4KE = 1;
  private final static int X4KEX = 2;
  private final static int VIRTEX = 3;
  private final static int VIRTEX2 = 4;
  private final static int VIRTEX2P = 5;
  private final static int SPARTAN3 = 6;
  private final static int VIRTEX4 = 7;

  /**
   * -1 matches no case label, which is how each default branch detects that setArchitecture has
   * not succeeded.
   */
  private static int architecture_ = -1;

}   // class TileGenerator
