package com.ellarel.sim.info;

import com.ellarel.coreutil.exception.InvalidUsage;

/**
 * Contains codes for site-level resources and functions to convert between those resources and a 
 * string name for the site.  In the Virtex architecture, there are no slice-level sites; only 
 * tile sites (each of which may have up to two slices).
 */
public abstract 
class VirtexTileSites
{
  /* Site Instances */
  public static final int INVALID_SITE    = -1;

  /**
   * Slice 0 codes run 0 to 11 and slice 1 codes run 12 to 23, so a slice 1 code is the matching
   * slice 0 code plus 12, e.g. S1_FFX = S0_FFX + 12 = 14.
   */
  public static final int S0_F            = 0;
  public static final int S0_G            = 1;
  public static final int S0_FFX          = 2;
  public static final int S0_FFY          = 3;
  public static final int S0_MUXCY_F      = 4;
  public static final int S0_MUXCY_G      = 5;
  public static final int S0_XORCY_F      = 6;
  public static final int S0_XORCY_G      = 7;
  public static final int S0_MULT_AND_F   = 8;
  public static final int S0_MULT_AND_G   = 9;
  public static final int S0_MUXF5        = 10;
  public static final int S0_MUXF6        = 11;

  public static final int S1_F            = 12;
  public static final int S1_G            = 13;
  public static final int S1_FFX          = 14;
  public static final int S1_FFY          = 15;
  public static final int S1_MUXCY_F      = 16;
  public static final int S1_MUXCY_G      = 17;
  public static final int S1_XORCY_F      = 18;
  public static final int S1_XORCY_G      = 19;
  public static final int S1_MULT_AND_F   = 20;
  public static final int S1_MULT_AND_G   = 21;
  public static final int S1_MUXF5        = 22;
  public static final int S1_MUXF6        = 23;

  /* TODO: Figure out what to do with MULT_AND vs. MULT_AND_F and MULT_AND_G */
  public static final int S0_LUT4         = 24;
  public static final int S0_FF           = 25;
  public static final int S0_MUXCY        = 26;
  public static final int S0_XORCY        = 27;
  public static final int S0_MULT_AND     = 28;

  public static final int S1_LUT4         = 29;
  public static final int S1_FF           = 30;
  public static final int S1_MUXCY        = 31;
  public static final int S1_XORCY        = 32;
  public static final int S1_MULT_AND     = 33;

  /**
   * Tile-wide generic sites with no slice; fromSiteResourceInterface returns these when the slice
   * is -1.
   */
  public static final int LUT4            = 34;
  public static final int FF              = 35;
  public static final int MUXCY           = 36;
  public static final int XORCY           = 37;
  public static final int MULT_AND        = 38;
  public static final int MUXF5           = 39;
  public static final int MUXF6           = 40;

  /**
   * RAMB4 is the last code, so NUM_TILE_SITES must stay one past it for isSite to accept it.
   */
  public static final int RAMB4           = 41;

  /**
   * Contains the total number of slice-locked sites
   */
  public static final int NUM_SITES       = 24;  // slice sites only
  private static final int NUM_SLICE_SITES = 12;
  /**
   * Exclusive upper bound for every range check in this class; raise it when a code is added after
   * RAMB4.
   */
  private static final int NUM_TILE_SITES  = 42;
  

  /**
   * @return Integer representing the site described by the String siteName or INVALID_SITE if the string is null
   * or not a valid site string
   */
  public static int fromString(String site)
  {
    if (site != null)
    {
      // Names are matched case-insensitively, so "s0_ffx" gives S0_FFX.
      String upperSite = site.toUpperCase();

      // Any string not starting with "S0" falls into the S1 branch. A name without a slice prefix,
      // such as "FF" or "LUT4", matches none of its tests and returns INVALID_SITE. RAMB4 is still
      // found because its test comes after both branches.
      if (upperSite.startsWith("S0"))
      {
        if (upperSite.equals("S0_LUT4"))
        {
          return S0_LUT4;
        }
        if (upperSite.equals("S0_F"))
        {
          return S0_F;
        }
        else if (upperSite.equals("S0_G"))
        {
          return S0_G;
        }
        else if (upperSite.equals("S0_FF"))
        {
          return S0_FF;
        }
        else if (upperSite.equals("S0_FFX"))
        {
          return S0_FFX;
        }
        else if (upperSite.equals("S0_FFY"))
        {
          return S0_FFY;
        }
        else if (upperSite.equals("S0_MUXCY"))
        {
          return S0_MUXCY;
        }
        else if (upperSite.equals("S0_MUXCY_F"))
        {
          return S0_MUXCY_F;
        }
        else if (upperSite.equals("S0_MUXCY_G"))
        {
          return S0_MUXCY_G;
        }
        else if (upperSite.equals("S0_XORCY"))
        {
          return S0_XORCY;
        }
        else if (upperSite.equals("S0_XORCY_F"))
        {
          return S0_XORCY_F;
        }
        else if (upperSite.equals("S0_XORCY_G"))
        {
          return S0_XORCY_G;
        }
        else if (upperSite.equals("S0_MULT_AND"))
        {
          return S0_MULT_AND;
        }
        else if (upperSite.equals("S0_MULT_AND_F"))
        {
          return S0_MULT_AND_F;
        }
        else if (upperSite.equals("S0_MULT_AND_G"))
        {
          return S0_MULT_AND_G;
        }
        else if (upperSite.equals("S0_MUXF5"))
        {
          return S0_MUXF5;
        }
        else if (upperSite.equals("S0_MUXF6"))
        {
          return S0_MUXF6;
        }
      }
      else
      {
        if (upperSite.equals("S1_LUT4"))
        {
          return S1_LUT4;
        }
        if (upperSite.equals("S1_F"))
        {
          return S1_F;
        }
        else if (upperSite.equals("S1_G"))
        {
          return S1_G;
        }
        else if (upperSite.equals("S1_FF"))
        {
          return S1_FF;
        }
        else if (upperSite.equals("S1_FFX"))
        {
          return S1_FFX;
        }
        else if (upperSite.equals("S1_FFY"))
        {
          return S1_FFY;
        }
        else if (upperSite.equals("S1_MUXCY"))
        {
          return S1_MUXCY;
        }
        else if (upperSite.equals("S1_MUXCY_F"))
        {
          return S1_MUXCY_F;
        }
        else if (upperSite.equals("S1_MUXCY_G"))
        {
          return S1_MUXCY_G;
        }
        else if (upperSite.equals("S1_XORCY"))
        {
          return S1_XORCY;
        }
        else if (upperSite.equals("S1_XORCY_F"))
        {
          return S1_XORCY_F;
        }
        else if (upperSite.equals("S1_XORCY_G"))
        {
          return S1_XORCY_G;
        }
        else if (upperSite.equals("S1_MULT_AND"))
        {
          return S1_MULT_AND;
        }
        else if (upperSite.equals("S1_MULT_AND_F"))
        {
          return S1_MULT_AND_F;
        }
        else if (upperSite.equals("S1_MULT_AND_G"))
        {
          return S1_MULT_AND_G;
        }
        else if (upperSite.equals("S1_MUXF5"))
        {
          return S1_MUXF5;
        }
        else if (upperSite.equals("S1_MUXF6"))
        {
          return S1_MUXF6;
        }
      }

      // Reached when no slice name matched, so RAMB4 is accepted in any case mix.
      if (upperSite.equals("RAMB4"))
      {
        return RAMB4;
      }
    }

    return INVALID_SITE;
  }

  /**
   * Determines whether a site code represents a defined site
   * @param site the site id code to check
   * @return whether the id code represents a defined site
   */
  public static boolean isSite(int site)
  {
    // INVALID_SITE (-1) counts as a site here, so the predicates below accept -1 without throwing
    // and return false for it.
    return (site >= INVALID_SITE && site < NUM_TILE_SITES);
  }
  
  
  /**
   * Determines whether a site code represents a generic (unconstrained, 
   * eliminate under optimization) site instance
   * @param site the site id code to check
   * @return whether it is a generic site id
   */
  public static boolean isSiteUnconstrained(int site)
  {
    boolean returnValue = false;
    
    // An unset site has no placement constraint and is treated as unconstrained.
    if (site == INVALID_SITE)
    {
      returnValue = true;
    }
    else if (site >= S0_LUT4 && site < NUM_TILE_SITES)
    {
      returnValue = true;
    }

    return returnValue;
  }
  
  /**
   * Determines whether a site code represents an unconstrained LUT instance
   * @param site the site id code to check
   * @return whether the id code represenst a LUT
   */
  public static boolean isSiteALUT(int site)
  {
    // Codes outside -1..41 throw InvalidUsage instead of returning false.
    if (!isSite(site))
    {
      throw new InvalidUsage("Invalid site (" + site + ")");
    }
    
    boolean returnValue;
    
    switch(site)
    {
      case S0_F:
      case S0_G:
      case S1_F:
      case S1_G:
      case S0_LUT4:
      case S1_LUT4:
      case LUT4:  returnValue = true; break;
      default:    returnValue = false; break;
    }

    return returnValue;
  }

  /**
   * Determines whether a site code represents an unconstrained REG instance
   * @param site the site id code to check
   * @return whether the id code represenst a REG
   */
  public static boolean isSiteAReg(int site)
  {
    if (!isSite(site))
    {
      throw new InvalidUsage("Invalid site (" + site + ")");
    }
    
    boolean returnValue;
    
    switch (site)
    {
      case S0_FFX:
      case S1_FFX:
      case S0_FFY:
      case S1_FFY:
      case S0_FF:
      case S1_FF:
      case FF: returnValue = true; break;
      default: returnValue = false; break;
    }
    return returnValue;
  }

  public static boolean isSiteABlockMemory(int site)
  {
    if (!isSite(site))
    {
      throw new InvalidUsage("Invalid site (" + site + ")");
    }

    boolean returnValue = false;

    // RAMB4 is the only block-memory code.
    if (site == VirtexTileSites.RAMB4)
    {
      returnValue = true;
    }

    return returnValue;
  }

  /**
   * Returns the generic LUT site within the specified slice id code
   * @param slice the slice id code (-1 when no slice is given)
   * @return the generic LUT site id code
   */
  public static int genericLUTInGivenSlice(int slice)
  {
    // -1 means that no slice is given, matching fromSiteResourceInterface.
    if (slice == -1)
    {
      return LUT4;
    }
    else if (slice == 0)
    {
      return S0_LUT4;
    }
    else if (slice == 1)
    {
      return S1_LUT4;
    }
    else
    {
      // Slice numbers other than -1, 0 and 1 give INVALID_SITE and do not throw.
      return INVALID_SITE;
    }
  }

  /**
   * Determines the first potential Slice-locked site for an unconstrained site.
   * This method uses the arbitrary convention of assigning the first legal
   * value for a particular site to the odd integer in the pair, and the second
   * to the even integer in the pair. <BR> <BR> This function throws an
   * <code>InvalidUsage</code> exception if called with a site not known to
   * have multiple potential slice-locked sites
   *
   * @param site the site to get an option for
   * @return an option for the site
   */
  public static int optionOneForUnconstrainedSite(int site)
  {
    // The input is the sentinel: if no case changes it, the site has no pair of locations and the
    // call throws. Tile-wide generics such as LUT4 and FF also throw, because only slice generics
    // are mapped.
    int optionOne = site;

    switch(site)
    {
      // Option one is always the G/Y member of the pair, which has the odd code, e.g. S0_LUT4
      // gives S0_G = 1.
      case S0_LUT4:     optionOne = S0_G; break;
      case S1_LUT4:     optionOne = S1_G; break;
      case S0_FF:     optionOne = S0_FFY; break;
      case S1_FF:     optionOne = S1_FFY; break;
      case S0_MUXCY:  optionOne = S0_MUXCY_G; break;
      case S1_MUXCY:  optionOne = S1_MUXCY_G; break;
      case S0_XORCY:  optionOne = S0_XORCY_G; break;
      case S1_XORCY:  optionOne = S1_XORCY_G; break;
      case S0_MULT_AND:  optionOne = S0_MULT_AND_G; break;
      case S1_MULT_AND:  optionOne = S1_MULT_AND_G; break;
      default:
    }

    // The error message uses toString, which gives null for an unknown code, so the text can read
    // "... for null".
    if (optionOne == site)
    {
      throw new InvalidUsage(
        "optionOneForUnconstrainedSite error for " + toString(site));
    }

    return optionOne;
  }

  /**
   * Determines the second potential Slice-locked site for an unconstrained
   * site. This method uses the arbitrary convention of assigning the first legal
   * value for a particular site to the odd integer in the pair, and the second
   * to the even integer in the pair. <BR> <BR> This function throws an
   * <code>InvalidUsage</code> exception if called with a site not known to
   * have multiple potential slice-locked sites
   * 
   * @param site the site to get an option for
   * @return an option for the site
   */
  public static int optionTwoForUnconstrainedSite(int site)
  {
    // Same sentinel scheme as option one. The two methods must map the same set of sites so that
    // every generic site has both options.
    int optionTwo = site;

    switch(site)
    {
      // Option two is always the F/X member, which has the even code, e.g. S0_LUT4 gives S0_F = 0.
      case S0_LUT4:     optionTwo = S0_F; break;
      case S1_LUT4:     optionTwo = S1_F; break;
      case S0_FF:     optionTwo = S0_FFX; break;
      case S1_FF:     optionTwo = S1_FFX; break;
      case S0_MUXCY:  optionTwo = S0_MUXCY_F; break;
      case S1_MUXCY:  optionTwo = S1_MUXCY_F; break;
      case S0_XORCY:  optionTwo = S0_XORCY_F; break;
      case S1_XORCY:  optionTwo = S1_XORCY_F; break;
      case S0_MULT_AND: optionTwo = S0_MULT_AND_F; break;
      case S1_MULT_AND: optionTwo = S1_MULT_AND_F; break;
      default:
    }

    if (optionTwo == site)
    {
      throw new InvalidUsage("optionTwoForUnconstrainedSite error for " + toString(site));
    }

    return optionTwo;
  }

  /**
   * @param site the site id code
   * @return the name of the site, or null if the code is not a known site
   */
  public static String toString(int site)
  {
    // toString(fromString(name)) gives back the upper-cased name for every name that fromString
    // accepts.
    switch(site)
    {
      case S0_LUT4:         return "S0_LUT4";
      case S1_LUT4:         return "S1_LUT4";
      // LUT4 and the other tile-wide names have no fromString branch, so their names do not parse
      // back.
      case LUT4:            return "LUT4";

      case S0_F:            return "S0_F"; 
      case S0_G:            return "S0_G"; 
      case S0_FFX:          return "S0_FFX";
      case S0_FFY:          return "S0_FFY";
      case S0_FF:           return "S0_FF";
      case S0_MUXCY:        return "S0_MUXCY";
      case S0_MUXCY_F:      return "S0_MUXCY_F"; 
      case S0_MUXCY_G:      return "S0_MUXCY_G"; 
      case S0_XORCY:        return "S0_XORCY";
      case S0_XORCY_F:      return "S0_XORCY_F"; 
      case S0_XORCY_G:      return "S0_XORCY_G"; 
      case S0_MULT_AND:     return "S0_MULT_AND"; 
      case S0_MULT_AND_F:   return "S0_MULT_AND_F";
      case S0_MULT_AND_G:   return "S0_MULT_AND_G"; 
      case S0_MUXF5:        return "S0_MUXF5";
      case S0_MUXF6:        return "S0_MUXF6";

      case S1_F:            return "S1_F"; 
      case S1_G:            return "S1_G"; 
      case S1_FFX:          return "S1_FFX";
      case S1_FFY:          return "S1_FFY";
      case S1_FF:           return "S1_FF";
      case S1_MUXCY:        return "S1_MUXCY";
      case S1_MUXCY_F:      return "S1_MUXCY_F"; 
      case S1_MUXCY_G:      return "S1_MUXCY_G"; 
      case S1_XORCY:        return "S1_XORCY";
      case S1_XORCY_F:      return "S1_XORCY_F"; 
      case S1_XORCY_G:      return "S1_XORCY_G";
      case S1_MULT_AND:     return "S1_MULT_AND"; 
      case S1_MULT_AND_F:   return "S1_MULT_AND_F"; 
      case S1_MULT_AND_G:   return "S1_MULT_AND_G"; 
      case S1_MUXF5:        return "S1_MUXF5";
      case S1_MUXF6:        return "S1_MUXF6";

      case FF:              return "FF";
      case MUXCY:           return "MUXCY";
      case XORCY:           return "XORCY";
      case MULT_AND:        return "MULT_AND";
      case MUXF5:           return "MUXF5";
      case MUXF6:           return "MUXF6";

      case RAMB4:              return "RAMB4";

      // Unknown codes, INVALID_SITE among them, give null rather than throwing.
      default:              return null;
    }
  }

  /**
   * Converts a site resource from the site resource interface to a site id.
   * The slice is -1 when no slice is given, otherwise 0 or 1.
   */
  static int fromSiteResourceInterface(int siteResource, int slice)
  {
    // siteResource uses a separate numbering from the codes in this class, so 5 means an FFX
    // resource here and is not S0_MUXCY_F. Resource 32 is handled like 0 as a generic LUT.
    if (slice == -1)
    {
      // without a slice, every variant of a resource maps to its generic site
      switch(siteResource) {
        // Without a slice, the F and G variants collapse to the generic site, so the choice
        // between F and G is lost.
        case 0:
        case 1:
        case 2:
        case 32:    return LUT4;
        case 4:
        case 5:
        case 6:     return FF;
        case 7:
        case 8:
        case 9:     return MUXCY;
        case 10:
        case 11:
        case 12:    return XORCY;
        case 13:
        case 14:
        case 15:    return MULT_AND;
        case 16:    return MUXF5;
        case 17:    return MUXF6;
        // RAMB4 (26) is mapped only when no slice is given; in slice 0 or 1 it throws.
        case 26:    return RAMB4;
        default:
      }
    }
    else if (slice == 0)
    {
      // Resources 16 and 17 have no F or G variant, so they map straight to the fixed slice MUXF5
      // and MUXF6 sites.
      switch(siteResource) {
        case 0:
        case 32:    return S0_LUT4;
        case 1:     return S0_F; 
        case 2:     return S0_G; 
        case 4:     return S0_FF;
        case 5:     return S0_FFX; 
        case 6:     return S0_FFY;
        case 7:     return S0_MUXCY;
        case 8:     return S0_MUXCY_F; 
        case 9:     return S0_MUXCY_G;
        case 10:    return S0_XORCY; 
        case 11:    return S0_XORCY_F; 
        case 12:    return S0_XORCY_G; 
        case 13:    return S0_MULT_AND; 
        case 14:    return S0_MULT_AND_F; 
        case 15:    return S0_MULT_AND_G; 
        case 16:    return S0_MUXF5;
        case 17:    return S0_MUXF6;
        default:
      }
    }
    else if (slice == 1)
    {
      switch(siteResource) {
        case 0:
        case 32:    return S1_LUT4;
        case 1:     return S1_F; 
        case 2:     return S1_G; 
        case 4:     return S1_FF;
        case 5:     return S1_FFX; 
        case 6:     return S1_FFY;
        case 7:     return S1_MUXCY;
        case 8:     return S1_MUXCY_F; 
        case 9:     return S1_MUXCY_G;
        case 10:    return S1_XORCY; 
        case 11:    return S1_XORCY_F; 
        case 12:    return S1_XORCY_G; 
        case 13:    return S1_MULT_AND; 
        case 14:    return S1_MULT_AND_F; 
        case 15:    return S1_MULT_AND_G; 
        case 16:    return S1_MUXF5;
        case 17:    return S1_MUXF6;
        default:
      }
    }

    // Every unmapped resource ends here, and so does any slice other than -1, 0 or 1, after a
    // switch misses or is skipped.
    throw new InvalidUsage("Unknown SiteResourceInterface " + siteResource + " in slice " + slice);
  } 


} // End public abstract class VirtexTileSites
