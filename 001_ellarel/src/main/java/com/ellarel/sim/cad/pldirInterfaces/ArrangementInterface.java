package com.ellarel.sim.cad.pldirInterfaces;

import com.ellarel.sim.base.BaseSim;

//! Common interface of the Arrangement classes.
/*!
 * Root of the interface hierarchy. This interface gives some of the
 * following properties.
 *
 * 1) Information about the arrangement, like the subbmitted, internal and
 * external types.
 *
 * 2) Convenience information, like height and width.
 *
 * 3) Methods like updatePlaceInfo which are publically invokeable, and which
 * fetch information from and write information to its BaseSim, and which are
 * thus general.
 *
 * It does not contain atributes required by every arrangement as these may
 * be used under two different names, that is in different Java interfaces,
 * by different arrangements. In theory should not be needed to have accessor
 * functions for attributes unique to a single arrangement interface.
 *
 * @arch : The intention is that the layout algorithms do not operate directly
 * on arrangements, rather they operate on representations of them. This is
 * what BinNodes, LayoutNodes and ComplexLayoutNodes as with the layout0
 * algorithms in the cad packages.
 */

public interface ArrangementInterface {
    /* @group : Final static members. */

    // Arrangement types.
    public static final int INDIVISIBLE = 0;
    /**
     * Arrangement type codes; they run from 0 to 6 in this order.
     */
    public static final int RESERVED = 1;
    public static final int FLEXIBLE = 2;
    public static final int RPM = 3;
    public static final int VECTOR = 4;
    public static final int OVERLAP = 5;
    public static final int INTERLEAVE = 6;

    // @group : Link back to BaseSim object that defines it.
    // @comm : Should not be needed in general, used by the layout0
    // algorithms.
    public BaseSim getBaseSim();

    // @group : Hybrid : combination of options and members.
    //! Sets x and y coordinates for arrangement.
    /*!
     * Coordinate system is based on integer values. These map straight into
     * RLOC values in an EDIF file.
     *
     * The coordinates will be measured from the bottom left as is done by
     * graphics and XDL and the -y = -y option of the layout algorithms, but
     * in contrast to the native situation in xdef and xnf.
     */
    public boolean coord (int x, int y);

    //! @ return The x coordinate (column).
    public int xCoord();

    //! Sets the x coordinate (column).
    /*! @return false iff invalid coordinate.  */
    public boolean xCoord (int x);

    //! @return The y coordinate (row).
    public int yCoord();

    //! Sets the y coordinate (row).
    /*! @return false iff invalid coordinate.  */
    public boolean yCoord (int y);

    // Alignments, colAlignment can be used as can rowAlignment, its just a
    // convenience.

    //! Column alignment. (0 = left, 1 = right)
    public int colAlignment();
    /**
     * Setter for column alignment; implementations may reject values other than 0 and 1.
     */
    public void colAlignment (int i);

    //! Row alignment.
    public int rowAlignment();
    /**
     * Setter for row alignment; in Arrangement_v2 only 2 and 3 are accepted.
     */
    public void rowAlignment (int i);

    /* @group : Layout algorithm interface. Their specific implementation can
     * depend upon the arrangement and the family. All inquire or update their
     * respective basesim. */

    //! Sets protection of arrangement, mainly for use by introspector.
    public int protection();
    /**
     * Setter for the protection level; AbstractArrangement checks it with Constants.isProtection.
     */
    public void protection (int i);

    /**
     * height() and width() may recompute placement before answering, while getHeight() and
     * getWidth() return the values already stored.
     */
    public int height();
    public int getHeight();
    public int width();
    public int getWidth();
    /**
     * Sets the minimum granularity of the arrangement; it is pushed into the grid managers when
     * they are assembled.
     */
    public void promoteTo (byte granularity);
    public void setHorizontalGranularityAlignment (byte alignment);
    public void setVerticalGranularityAlignment (byte alignment);
    /**
     * Runs placement for the whole subtree for the named family. Returns true on success.
     */
    public boolean updatePlaceInfo (String family);
    public boolean useParentContainer();

    // @group : related to combining different packers.
    public void setOwnHUSet();
    public void rlocsFalseInFlexIndOnlySubHierarchy();
    public boolean isSpacer();
    public void isSpacer (boolean spacer);

    // @group : Deprecated methods left in for ease.
    //!@ deprecated
    public int site();

    /* @group : Debugging/Adminstration/Informational methods. */

    //! Internal description, whose type is as seen by the introspector.
    /*! The indent argument is to allow easy printing of arrangement
     * hierarchies. */
    public String intDescription (int indent);

    //! Submitted description i.e. Type of underlying arrangement that caused the creation of this one.
    public String extTypeName();

    //! Type as seen by the introspector.
    public String intTypeName();

    //! Submitted description i.e. description of underlying arrangement
    public String extDescription();
} // ArrangementInterface
