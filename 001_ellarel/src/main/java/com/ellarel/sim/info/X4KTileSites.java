package com.ellarel.sim.info;

import com.ellarel.coreutil.exception.InvalidUsage;

/**
 * Contains codes for site-level resources and functions to convert between those resources and a 
 * string name for the site.  In the 4000 architecture, there are no slice-level sites; only 
 * tile sites.
 */
public abstract 
class X4KTileSites
{
  /* Site Instances */
  public static final int INVALID_SITE    = -1;

  /**
   * F, G, H, FFX, FFY and CY4 (0 to 5) are locked sites; LUT4 and FF (6 and 7) are the generic
   * ones.
   */
  public static final int F       = 0;
  public static final int G       = 1;
  public static final int H       = 2;
  public static final int FFX     = 3;
  public static final int FFY     = 4;
  public static final int CY4     = 5;
  public static final int LUT4    = 6;
  public static final int FF      = 7;

  /**
   * NUM_SITES counts the six locked codes 0 to 5.
   */
  public static final int NUM_SITES = 6;  
  /**
   * Exclusive bound for isSite; it must stay one past FF.
   */
  private static final int NUM_TILE_SITES = 8;

  /**
   * @return Integer representing the site described by the String site or INVALID_SITE if the string is null
   * or not a valid site string
   */
  public static int fromString(String site)
  {
    if (site != null)
    {
      // Matching is case-insensitive, so "cy4" gives CY4.
      String upperSite = site.toUpperCase();

      if (upperSite.equals("LUT4"))
      {
        return LUT4;
      }
      if (upperSite.equals("F"))
      {
        return F;
      }
      else if (upperSite.equals("G"))
      {
        return G;
      }
      else if (upperSite.equals("H"))
      {
        return H;
      }
      else if (upperSite.equals("FF"))
      {
        return FF;
      }
      else if (upperSite.equals("FFX"))
      {
        return FFX;
      }
      else if (upperSite.equals("FFY"))
      {
        return FFY;
      }
      else if (upperSite.equals("CY4"))
      {
        return CY4;
      }
    }

    return INVALID_SITE;
  }

  /**
   * Determines whether a site code represents a defined site
   * @param site the site id code to check
   * @return whether the id code represente a defined site
   */
  public static boolean isSite(int site)
  {
    // -1 passes this check, so the predicates below return false for it instead of throwing.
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
    
    if (site == INVALID_SITE)
    {
      returnValue = true;
    }
    else if (site >= LUT4 && site < NUM_TILE_SITES)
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
    if (!isSite(site))
    {
      throw new InvalidUsage("Invalid site (" + site + ")");
    }
    
    boolean returnValue;
    
    switch(site)
    {
      case F:
      case G:
      // H is counted as a LUT, but it is not an option for an unconstrained LUT4, which can only
      // resolve to G or F.
      case H:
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
      case FFX:
      case FFY:
      case FF:  returnValue = true; break;
      default:  returnValue = false; break;
    }
    return returnValue;
  }

  /**
   * Determines the first potential Slice-locked site for an unconstrained site.
   * This function throws an
   * <code>InvalidUsage</code> exception if called with a site not known to
   * have multiple potential slice-locked sites
   *
   * @param site the site to get an option for
   * @return an option for the site
   */
  public static int optionOneForUnconstrainedSite(int site)
  {
    int optionOne = site;

    // H and CY4 have no alternatives, so they throw like any other locked site.
    switch(site)
    {
      // Option one is the G/Y member: LUT4 gives G and FF gives FFY.
      case LUT4:     optionOne = G; break;
      case FF:    optionOne = FFY; break;
      default:
    }

    if (optionOne == site)
    {
      throw new InvalidUsage(
        "optionOneForUnconstrainedSite error for " + toString(site));
    }

    return optionOne;
  }

  /**
   * Determines the second potential Slice-locked site for an unconstrained
   * site. This function throws an
   * <code>InvalidUsage</code> exception if called with a site not known to
   * have multiple potential slice-locked sites
   * 
   * @param site the site to get an option for
   * @return an option for the site
   */
  public static int optionTwoForUnconstrainedSite(int site)
  {
    int optionTwo = site;

    switch(site)
    {
      // Option two is the F/X member: LUT4 gives F and FF gives FFX.
      case LUT4:     optionTwo = F; break;
      case FF:    optionTwo = FFX; break;
      default:
    }

    if (optionTwo == site)
    {
      throw new InvalidUsage(
        "optionTwoForUnconstrainedSite error for " + toString(site));
    }

    return optionTwo;
  }

  /**
   * @param site the site id code
   * @return a String representing site
   */
  public static String toString(int site)
  {
    switch(site)
    {
      case F:         return "F";
      case G:         return "G";
      case H:         return "H";
      case FFX:       return "FFX";
      case FFY:       return "FFY";
      case CY4:       return "CY4";
      case LUT4:      return "LUT4";
      case FF:        return "FF";
      default:        return null;
    }
  }

  /**
   * Converts a site resource from the site resource interface to an X4K site id
   */
  static int fromSiteResourceInterface(int siteResource)
  {
    // Resource numbers use the same scheme as VirtexTileSites; 32 is handled like 0 as a generic
    // LUT4, and CY4 comes from 25. This architecture has no slices, so no slice argument is taken.
    switch (siteResource) {
      case 0:
      case 32:  return LUT4;
      case 1:   return F; 
      case 2:   return G;
      case 3:   return H; 
      case 4:   return FF;
      case 5:   return FFX; 
      case 6:   return FFY;
      case 25:  return CY4;
      default:  throw new InvalidUsage("Unknown SiteResource " + siteResource);
    }
 } 


} // End public abstract class X4KTileSites
