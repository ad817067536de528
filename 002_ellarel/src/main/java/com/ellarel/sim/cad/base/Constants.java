package com.ellarel.sim.cad.base;

/**
 *  The <b>Constants</b> class defines architecture-independent constants
 *  for use in the Base Sim interface.
 **/

public abstract class Constants {

  /* IIIIIIIIIIIIIIIIIIII Placement Option Constants IIIIIIIIIIIIIIIIIIII */

  public static final int          UNDEFINED       = -1;

  /**
   * A wire is attached to the <b>side</b> of a <b>left</b> place component.
   */
  public static final int                LEFT                      = 0; 
  /**
   * CLB1 is placed to the <b>right</b> of CLB2.  CLB1 must be placed in the
   * next CLB column from CLB2.
   */
  public static final int              RIGHT           = 1; 
  /**
   * CLB1 is above CLB2.  CLB1 must be placed in the
   * next row from CLB2.
   */
  public static final int                 TOP             = 2; 

  /**
   * CLB1 is below CLB2.  CLB1 must be placed in the next row below CLB2.
   */
  public static final int              BOTTOM          = 3; 


  /**
   * Direction coming from the left.
   */
  public static final int                FROM_LEFT                = 4; 
  /**
   * Direction coming from the right.
   */
  public static final int              FROM_RIGHT           = 5; 
  /**
   * Direction coming from the top.
   */
  public static final int                 FROM_TOP             = 6; 

  /**
   * Direction coming from the bottom.
   */
  public static final int              FROM_BOTTOM          = 7; 
  /**
   * CLB row is to be placed along a row.
   */
  public static final int                      ROW             = 8; 

  /**
   * Pin is placed on left or right side of a CLB.
   */
  public static final int                HORIZONTAL      = 8; 


  /**
   * CLB column is to be placed along a column.
   */
  public static final int                    COLUMN          = 9; 

  /**
   * Pin is placed on top or bottom of a CLB.
   */
  public static final int                VERTICAL        = 9; 


  /**
   * Indicates that a component is to be rotated by 90 degrees.
   */
  public static final int                DEG_90         =  90; 

  /**
   * Indicates that a component is to be rotated by 180 degrees.
   */
  public static final int                DEG_180        = 180; 

  /**
   * Indicates that a component is to be rotated by 270 degrees.
   */
  public static final int                DEG_270      = 270; 






  /* IIIIIIIIIIIIIIIIIIII Limit Constants IIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII */
  public static final int       MAX_SHORT       = Short.MAX_VALUE;


  /* IIIIIIIIIIIIIIIIIIII Utility Functions IIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII */
  public static String axis(int axis) {
    // HORIZONTAL and VERTICAL share the values 8 and 9 with ROW and COLUMN, so axis(8) gives
    // "HORIZONTAL" while orientation(8) gives "ROW". The method called decides the meaning. A
    // single switch cannot list both names, because Java rejects duplicate case labels.
    switch (axis) {
    case HORIZONTAL: return "HORIZONTAL";
    case   VERTICAL: return "VERTICAL";
    default:         return "UNDEFINED";
    }
  }

  /**
   * Directions reuse the side values LEFT..BOTTOM (0-3). The FROM_* values (4-7) are a separate
   * range, handled by fromDirection.
   */
  public static String direction(int dir) { return side(dir); }

  public static String fromDirection(int dir) {
    switch(dir) {
    case FROM_LEFT:   return("FROM_LEFT");
    case FROM_RIGHT:  return("FROM_RIGHT");
    case FROM_TOP:    return("FROM_TOP");
    case FROM_BOTTOM: return("FROM_BOTTOM");
    default:          return("UNDEFINED");
    }
  }

  public static String orientation(int orientation) {
    switch(orientation) {
    case  ROW:          return("ROW");
    case  COLUMN:       return("COLUMN");
    default:            return("UNDEFINED");
    }
  }

  public static String side(int side) {
    switch(side) {
    case LEFT:        return("LEFT");
    case RIGHT:       return("RIGHT");
    case TOP:         return("TOP");
    case BOTTOM:      return("BOTTOM");
    default:          return("UNDEFINED");
    }
  }


  /**
   * True for any of the four sides, 0 through 3.
   */
  public static boolean isAlignment(int alignment) {
    return (isColAlignment(alignment) || isRowAlignment(alignment));
  }
  /**
   * LEFT and RIGHT count as column alignment, meaning the neighbour sits in the next CLB column.
   */
  public static boolean isColAlignment(int alignment) {
    return ((alignment == LEFT) || (alignment == RIGHT));
  }
  public static boolean isRowAlignment(int alignment) {
    return ((alignment == TOP) || (alignment == BOTTOM));
  }

  public static boolean isAxis(int axis) {
    return ((axis == HORIZONTAL) || (axis == VERTICAL));
  }

  public static boolean isDirection(int dir) { return isSide(dir); }

  public static boolean isFromDirection(int dir) {
    return ((dir == FROM_LEFT) || (dir == FROM_RIGHT) || (dir == FROM_TOP) || (dir == FROM_BOTTOM));
  }

  public static boolean isOrientation(int orientation) {
    return ((orientation == ROW) || (orientation == COLUMN));
  }

  /**
   * Only the three listed angles are accepted, so 0 and 360 are not rotations.
   */
  public static boolean isRotation(int rotation) {
    return ((rotation == DEG_90) || (rotation == DEG_180) || (rotation == DEG_270));
  }

  public static boolean isSide(int side) {
    return ((side == LEFT) || (side == RIGHT) || (side == TOP) || (side == BOTTOM));
  }


  /**
   * UNDEFINED is -1, so 0 and every other negative value count as defined.
   */
  public static boolean isDefined(int val) { return (val != UNDEFINED); }
  public static boolean isUndefined(int val) { return (val == UNDEFINED); }

  /**
   * Accepts 0 through 32767 inclusive, so the value fits in a short. UNDEFINED and all other
   * negatives are rejected.
   */
  public static boolean isDistance(int val) { return ((val >= 0) && (val <= MAX_SHORT)); }
  /**
   * Uses the same range as isDistance.
   */
  public static boolean isIndex(int val) { return ((val >= 0) && (val <= MAX_SHORT)); }
}
