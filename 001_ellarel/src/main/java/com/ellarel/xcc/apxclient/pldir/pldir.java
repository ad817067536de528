package com.ellarel.xcc.apxclient.pldir;

import com.ellarel.xcc.rt.std.HdlPackage;

/**
 * Precompiled form of the VHDL package pldir: the values of the placement directives, which
 * PldirApxClient checks against com.ellarel.sim.cad.base.Constants (pldir_left is LEFT ...), and
 * the APX client that turns the pldir_* components and attributes into placement code.
 */
public abstract class pldir extends HdlPackage {
    public static final String apx_client_class = "com.ellarel.xcc.apxclient.pldir.PldirApxClient";

    /**
     * The value -1 marks a directive that was not given, and no other value here is negative.
     */
    public static final int pldir_undefined = -1;

    // Site alignment
    public static final int pldir_left = 0;
    public static final int pldir_right = 1;
    public static final int pldir_top = 2;
    public static final int pldir_bottom = 3;
    /**
     * The value 8 follows the directions 4 to 7, so alignments and directions never share a value.
     */
    public static final int pldir_any = 8;

    // Directions
    public static final int pldir_from_left = 4;
    public static final int pldir_from_right = 5;
    public static final int pldir_from_top = 6;
    public static final int pldir_from_bottom = 7;

    // Composition
    public static final int pldir_row = 9;
    /**
     * Aliases share a value: row and horizontal are 9, and column, col and vertical are 10.
     */
    public static final int pldir_horizontal = 9;
    public static final int pldir_column = 10;
    public static final int pldir_col = 10;
    public static final int pldir_vertical = 10;

    // Rotations
    public static final int pldir_deg_90 = 90;
    public static final int pldir_deg_180 = 180;
    public static final int pldir_deg_270 = 270;

    // Protection
    public static final int pldir_unprotected = 0;
    public static final int pldir_bel = 1;
    public static final int pldir_le = 2;
    public static final int pldir_slice = 3;
    public static final int pldir_clb = 4;
}
