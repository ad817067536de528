package com.ellarel.sim.cad.base;

/**
 *  The <b>X4KSites</b> class provides a catalog of pin/site names for 
 *  a XC4K part.
 **/

public abstract class X4KSites {

  /* IIIIIIIIIIIIIIIIIIII Defined X4K Pin/Site Names IIIIIIIIIIIIIIIIIIII */

  /**
   * Defines an unbloated pin/site.
   */
  public static final int                F                  =  0; 
  /**
   * Defines an unbloated pin/site.
   */
  public static final int                G                  =  1; 
  /**
   * Defines an unbloated pin/site.
   */
  public static final int                H                  =  2; 
  /**
   * Defines an unbloated pin/site.
   */
  public static final int                FFX                =  3; 
  /**
   * Defines an unbloated pin/site.
   */
  public static final int                FFY                =  4; 

  /**
   * Defines an unbloated pin/site.
   */
  public static final int                CY4                =  5; 


  /* IIIIIIIIIIIIIIIIIIII Limit Constants IIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII */
  /**
   * The total number of possible pin/site names.
   */
  public static final int                NUM_SITES          =  6; 

  /* IIIIIIIIIIIIIIIIIIII Utility Functions IIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII */
  public static int fromString(String pinName) {
    if (pinName != null) {
      // Upper-casing makes lookup case-insensitive, so "ffx" maps to FFX, unlike
      // VirtexSites.fromString. A null or unknown name returns Constants.UNDEFINED.
      pinName = pinName.toUpperCase();

      if (pinName.equals("F")) {
        return F; }
      else if (pinName.equals("G")) {
        return G; }
      else if (pinName.equals("H")) {
        return H; }
      else if (pinName.equals("FFX")) {
        return FFX; }
      else if (pinName.equals("FFY")) {
        return FFY; }
      else if (pinName.equals("CY4")) {
        return CY4; }
    }
    return Constants.UNDEFINED;
  }

  /**
   * Site ids run contiguously from 0 to NUM_SITES - 1. A new site needs NUM_SITES raised and both
   * fromString and toString extended.
   */
  public static boolean isSite(int site) { 
    return ((site >= F) && (site < NUM_SITES)); 
  }

  /**
   * Unknown ids return null.
   */
  public static String toString(int site) {
    switch(site) {
    case F:                  return("F");
    case G:                  return("G");
    case H:                  return("H");
    case FFX:                return("FFX");
    case FFY:                return("FFY");
    case CY4:                return("CY4");
    default:                 return(null);
    }
  }
}
