package com.ellarel.sim.cad.base;

/**
 *  The <b>VirtexSites</b> class provides a catalog of pin/site names for 
 *  a Virtex part.
 **/

public abstract class VirtexSites {

  /* IIIIIIIIIIIIIIIIIIII Defined Virtex Pin/Site Names IIIIIIIIIIIIIIIIIIII */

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
  public static final int                FFX                =  2; 
  /**
   * Defines an unbloated pin/site.
   */
  public static final int                FFY                =  3; 

  /**
   * Defines an unbloated pin/site.
   */
  public static final int                MUXCY_F            =  4; 
  /**
   * Defines an unbloated pin/site.
   */
  public static final int                MUXCY_G            =  5; 
  /**
   * Defines an unbloated pin/site.
   */
  public static final int                XORCY_F            =  6; 
  /**
   * Defines an unbloated pin/site.
   */
  public static final int                XORCY_G            =  7; 

  /**
   * Defines an unbloated pin/site.
   */
  public static final int                MULT_AND_F         =  8; 
  /**
   * Defines an unbloated pin/site.
   */
  public static final int                MULT_AND_G         =  9; 
  /**
   * Defines an unbloated pin/site.
   */
  public static final int                MUXF5              =  10; 
  /**
   * Defines an unbloated pin/site.
   */
  public static final int                MUXF6              =  11; 


  /* IIIIIIIIIIIIIIIIIIII Limit Constants IIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII */
  /**
   * The total number of possible pin/site names.
   */
  public static final int                NUM_SITES          =  12; 

  /* IIIIIIIIIIIIIIIIIIII Utility Functions IIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII */
  public static int fromString(String pinName) {
    // Names must match exactly, and lookup is case-sensitive, unlike X4KSites.fromString. A null
    // or unknown name returns Constants.UNDEFINED.
    if (pinName != null) {
      if (pinName.equals("F")) {
        return F; }
      else if (pinName.equals("G")) {
        return G; }
      else if (pinName.equals("FFX")) {
        return FFX; }
      else if (pinName.equals("FFY")) {
        return FFY; }
      else if (pinName.equals("MUXCY_F")) {
        return MUXCY_F; }
      else if (pinName.equals("MUXCY_G")) {
        return MUXCY_G; }
      else if (pinName.equals("XORCY_F")) {
        return XORCY_F; }
      else if (pinName.equals("XORCY_G")) {
        return XORCY_G; }
      else if (pinName.equals("MULT_AND_F")) {
        return MULT_AND_F; }
      else if (pinName.equals("MULT_AND_G")) {
        return MULT_AND_G; }
      else if (pinName.equals("MUXF5")) {
        return MUXF5; }
      else if (pinName.equals("MUXF6")) {
        return MUXF6; }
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
   * Unknown ids return null, not "UNDEFINED" as in the Constants helpers.
   */
  public static String toString(int site) {
    switch(site) {
    case F:                  return("F");
    case G:                  return("G");
    case FFX:                return("FFX");
    case FFY:                return("FFY");
    case MUXCY_F:            return("MUXCY_F");
    case MUXCY_G:            return("MUXCY_G");
    case XORCY_F:            return("XORCY_F");
    case XORCY_G:            return("XORCY_G");
    case MULT_AND_F:         return("MULT_AND_F");
    case MULT_AND_G:         return("MULT_AND_G");
    case MUXF5:              return("MUXF5");
    case MUXF6:              return("MUXF6");
    default:                 return(null);
    }
  }
}
