package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.pldir.tile.TileContents;
import com.ellarel.sim.cad.pldir.tile.TileGenerator;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.PlaceInfo;

import java.io.Serializable;

/**
The <code>Arrangement</code> class describes the placement of a
<code>BaseSim</code> and its children. It is owned by a <code>BaseSim</code>,
and can be treated by other classes as an attribute of that <code>BaseSim</code>.
In doing so, it can hide its type and implementation, which are provided by
one of the subclasses of <code>Arrangement</code>.

<p>Each <code>Arrangement</code> is responsible for its children
(if any); validation of their placement info; and recording the
resources which it encompasses.</p>

@see com.ellarel.sim.base.BaseSim
 */

public abstract class Arrangement implements Serializable {

    // Arrangement type designators.

    public static final int INDIVISIBLE	 = 0;
    public static final int RESERVED = 1;
    public static final int FLEXIBLE = 2;
    public static final int RPM	 = 3;
    public static final int VECTOR = 4;
    public static final int OVERLAP	 = 5;
    public static final int INTERLEAVE = 6;

    /**
    The static method <code>getArrangement</code> returns the
    <code>Arrangement</code> of a <code>BaseSim</code>.
    */

    public static Arrangement getArrangement(BaseSim baseSim) {
	// Every BaseSim's arrangement is reached through its PlaceInfo, so this call requires that
	// placement info to be present.
	return baseSim.getPlaceInfo().getArrangement();
    }

    /**
    The static method <code>isArrangement</code> determines whether
    an integer designates an <code>Arrangement</code> type.
    */

    public static boolean isArrangement(int arrangement) {
	// Only the seven type designators from 0 to 6 are accepted. Any other integer returns false.
	switch (arrangement) {
	case INDIVISIBLE:
	case RESERVED:
	case FLEXIBLE:
	case RPM:
	case VECTOR:
	case OVERLAP:
	case INTERLEAVE:
	    return true;
	}
	return false;
    }

    /**
    * @param baseSim The <code>BaseSim</code> owning this arrangement; must not be null.
    * @exception BadArgumentException if <code>baseSim</code> is null.
    */

    public Arrangement(BaseSim baseSim) throws BadArgumentException {

	if (baseSim == null) {
	    throw new BadArgumentException("Arrangement",
					   "constructor", "baseSim", "null");
	}
	baseSim_ = baseSim;
    }

    /**
    The <code>baseSim</code> method determines the <code>BaseSim</code>
    associated with this <code>Arrangement</code>.
    */

    public final BaseSim baseSim() {
	return baseSim_;
    }

    /**
    The <code>col</code> method determines this <code>Arrangement</code>'s
    <code>col_</code> value; that is, its column offset.
    */

    public final int col() {
	return col_;
    }

    /**
    The <code>colAlignment</code> method determines the column
    alignment of this <code>Arrangement</code>.
    */

    public final int colAlignment() {
	return colAlignment_;
    }

    /**
    The <code>colAlignment</code> method associates a new column
    alignment with this <code>Arrangement</code>. The argument
    must be 0 or 1.

    A <code>BadArgumentException</code> is thrown if the argument
    is not a valid value.
    */

    public final void colAlignment(int colAlignment)
		throws BadArgumentException {

	// Only 0 and 1 are valid column alignments. The message is logged before throwing so that the
	// reason still reaches the user if the exception is caught quietly.
	if (colAlignment!=0 && colAlignment!=1) {
	    MessageManager.internalMsg(
			"{0} is not a valid column alignment for {1}.",
			Constants.side(colAlignment), this.extDescription());
	    throw new BadArgumentException(
			"Arrangement", "colAlignment", colAlignment);
	}
	colAlignment_ = (byte) colAlignment;
    }

    /**
    * specifies xCoord, yCoord for this arrangement
    */

    public final boolean coord(int x, int y) {
	// Both values are checked before either is stored, so a rejected call leaves both coordinates
	// unchanged.
	if (!Constants.isDistance(x) || !Constants.isDistance(y)) {
	    return false;
	}
	xCoord_ = (short) x;
	yCoord_ = (short) y;
	return true;
    }

    public abstract String extTypeName();

    /**
    * Provides an external description of the <code>Arrangement</code>
    * suitable for end-user messages.
    */

    public String extDescription() {
	return new StringBuffer().append(this.extTypeName()).
			append(" arrangement for ").
			append(this.baseSim().getHierName()).toString();
    }

    /**
    The <code>height</code> method returns the number of rows in
    the considered <code>Arrangement</code>, or -1 if its tile
    matrix cannot be built.
    */

    public int height() {
	TileMatrix tileMatrix = this.tileMatrix();
	// A value of -1 means that recordResources failed. Callers doing arithmetic with this value
	// should check for it first.
	return tileMatrix==null ? -1 : tileMatrix.height();
    }

    /**
    The <code>index</code> method determines the <code>index_</code>
    value associated with this <code>Arrangement</code>.
    */

    public final int index() {
	return index_;
    }

    /**
    The <code>index</code> method associates a new
    <code>index_</code> value with this <code>Arrangement</code>.
    */

    public final void index(int index) {
	index_ = index;
    }

    /**
    * Returns a <code>String</code> description of this <code>Arrangement</code>.
    * For debugging only.
    * @param indent Number of leading spaces to place in the description.
    * @return The <code>String</code> description.
    */

    public String intDescription(int indent) {
	StringBuffer buffer = new StringBuffer();
	for (int i = indent; i > 0; i--) {
	    buffer.append(' ');
	}
	buffer.append(this.intTypeName());
	buffer.append(" arrangement for ");
	buffer.append(this.baseSim().getHierName());
	buffer.append(" at (");
	buffer.append(this.xCoord());
	buffer.append(',');
	buffer.append(this.yCoord());
	buffer.append(')');

	if (TileContents.acceptable(baseSim())) {
	    buffer.append('/');
	    buffer.append(TileGenerator.siteToString(this.site()));
	}

	buffer.append(" [R");
	buffer.append(this.row());
	buffer.append('C');
	buffer.append(this.col());
	buffer.append(']');
	return buffer.toString();
    }

    public abstract String intTypeName();

    public final boolean isSpacer() {
	return isSpacer_;
    }

    public final void isSpacer(boolean isSpacer) {
	// The flag is pushed down to every descendant, so marking a parent as a spacer also marks its
	// whole subtree.
	isSpacer_ = isSpacer;

	BaseSim baseSim = this.baseSim();
	int	numChildren = baseSim.getNumBaseSims();
	for (int i = 0; i < numChildren; ++i) {
	    getArrangement(baseSim.childAt(i)).isSpacer(isSpacer);
	}
    }

    /**
    * Updates the placement info and prints it for each child.
    */

    public void printPlaceInfo() {
	BaseSim baseSim = this.baseSim();
	// Placement info must be updated first, because the printed row and column offsets come from
	// that update.
	if (this.updatePlaceInfo(baseSim.getPlaceInfo().getFamily())) {

	    int numChildren = baseSim.getNumBaseSims();
	    for (int i = 0; i < numChildren; ++i) {

		BaseSim	  child = baseSim.childAt(i);
		PlaceInfo info  = child.getPlaceInfo();

		Arrangement arrangement = info.getArrangement();
		int	    row		= arrangement.row();
		int	    col		= arrangement.col();

		System.out.print(new StringBuffer().append(
				info).append(" [R").append(row).append('C').
				append(col).toString());

		if (TileContents.acceptable(child)) {
		    String s = TileGenerator.siteToString(arrangement.site());
		    System.out.print(new StringBuffer().
						append('/').append(s).toString());
		}
		System.out.println(']');
	    }
	} else {
	    System.out.println("*** problem updating PlaceInfo");
	}
    }

    /**
    * Prints the tile matrix of this arrangement, or an empty one if
    * it cannot be built.
    */

    public void printTileMatrix() {

	TileMatrix tileMatrix = this.tileMatrix();
	if (tileMatrix==null) {
	    // An empty matrix is printed here so that output is still produced when the resources
	    // cannot be recorded.
	    tileMatrix = new TileMatrix();
	}
	tileMatrix.print();
    }

    public abstract boolean recordResources(int rowOff, int colOff, TileMatrix matrix);

    /**
    The <code>row</code> method determines this <code>Arrangement</code>'s
    <code>row_</code> value; that is, its row offset.
    */

    public final int row() {
	return row_;
    }

    /**
    The <code>rowAlignment</code> method determines the row
    alignment of this <code>Arrangement</code>.
    */

    public final int rowAlignment() {
	return rowAlignment_;
    }

    /**
    The <code>rowAlignment</code> method associates a new row
    alignment with this <code>Arrangement</code>. The argument
    must be 2 or 3.

    A <code>BadArgumentException</code> is thrown if the argument
    is not a valid value.
    */

    public final void rowAlignment(int rowAlignment)
		throws BadArgumentException {

	// Only 2 and 3 are valid row alignments. The default is 3, as set on the field.
	if (rowAlignment!=3 && rowAlignment!=2) {
	    MessageManager.internalMsg(
			"{0} is not a valid row alignment for {1}.",
			Constants.side(rowAlignment), this.extDescription());
	    throw new BadArgumentException(
			"Arrangement", "rowAlignment", rowAlignment);
	}
	rowAlignment_ = (byte) rowAlignment;
    }

    /**
    The <code>site</code> method determines the site associated
    with this <code>Arrangement</code>.
    */

    public final int site() {
	return site_;
    }

    /**
    The method <code>site</code> associates a new site with this
    <code>Arrangement</code>.

    @exception BadArgumentException if the site does not fit in a byte.
    */

    public final void site(int site) throws BadArgumentException {
	// The value is accepted only if it survives a round trip through a byte, which means -128 to
	// 127. For example, 200 casts to -56, which differs from 200, so it is rejected.
	byte b = (byte) site;
	if (b != site) {
	    MessageManager.internalMsg(
			"{0} is not a valid site designator for {1}.",
			new Integer(site), this.extDescription());
	    throw new BadArgumentException(
			"Arrangement", "site", site);
	}
	site_ = b;
    }

    public final boolean siteLocked() {
	return siteLocked_;
    }

    public final void siteLocked(boolean siteLocked) {
	siteLocked_ = siteLocked;
    }

    /**
    The <code>tileMatrix</code> method records the tile resources
    used by this <code>Arrangement</code>. The result is a <code>
    TileMatrix</code>, or null if the resources cannot be recorded.

    @see com.ellarel.sim.cad.pldir.tile.TileMatrix
    @see com.ellarel.sim.cad.pldir.tile.TileContents
    */

    public final TileMatrix tileMatrix() {

	// A cached matrix exists only while caching is switched on in updatePlaceInfo. At all other
	// times the matrix is rebuilt on every call.
	TileMatrix tileMatrix = this.tileMatrixCache();
	if (tileMatrix==null) {
	    tileMatrix = new TileMatrix();
	    if (this.recordResources(0, 0, tileMatrix)) {

		// Spacers are removed before the matrix is cached, so cached matrices never contain
		// spacers.
		tileMatrix.removeSpacers();

		this.tileMatrixCache(tileMatrix);

	    } else {
		// A failed build is not cached, so later calls try again.
		tileMatrix = null;
	    }
	}
	return tileMatrix;
    }

    public String toString() {
	return intDescription(0);
    }

    public boolean updatePlaceInfo(String family) {

	BaseSim baseSim = this.baseSim();
	// The architecture is set first because the tile generation and row and column transforms
	// below depend on it.
	TileGenerator.setArchitecture(family);

	if (Constants.isUndefined(this.xCoord())) {
	    this.xCoord(0);
	}
	if (Constants.isUndefined(this.yCoord())) {
	    this.yCoord(0);
	}


	// A flexible layout does not place its children as a block. Each child is updated on its own
	// and marked as having no valid relative location.
	if (this instanceof FlexibleLayout) {

	    int numChildren = baseSim.getNumBaseSims();
	    for (int i = 0; i < numChildren; ++i) {

		BaseSim	   child = baseSim.childAt(i);
		PlaceInfo	     info  = child.getPlaceInfo();
		Arrangement arrangement = info.getArrangement();

		if (!arrangement.updatePlaceInfo(family)) {
		    return false;
		}

		if (!(arrangement instanceof IndivisibleLayout)
			&& !(arrangement instanceof FlexibleLayout)) {
		    // Children that are neither indivisible nor flexible are grouped under their own
		    // hierarchical name as type 2.
		    info.setHsetType(2);
		    info.setHsetName(child.getHierName());
		}
		info.hasValidRloc(false);
	    }
	    baseSim.getPlaceInfo().hasValidRloc(false);
	    return true;

	} else {

	    boolean retval = false;

	    // Tile matrices are cached only while placement info is being updated.
	    if (this.checkIndices())					 {
		this.cacheTileMatrices(true);

		TileMatrix tileMatrix = this.tileMatrix();
		if (tileMatrix != null) {

		    // The order of these steps matters. First the relative rows and columns are computed.
		    // They are then made absolute, written into PlaceInfo, and finally the tile contents
		    // are updated.
		    if (this.computeExternalOffsets()) {
						    retval = true;
			this.accumulateOffsets();
			this.updateOffsets();
			this.updateResources();
		    }

		} else {
		    MessageManager.internalMsg(
			"Cannot place {0} because resource assignment "
			+ "is not complete.", this.extDescription());
		}
		// Switching caching off also clears every cached matrix in the tree, so no stale matrix
		// outlives this update.
		this.cacheTileMatrices(false);
	    }

	    return retval;
	}
    }

    /**
    The <code>width</code> method returns the number of columns in
    the considered <code>Arrangement</code>, or -1 if its tile
    matrix cannot be built.
    */

    public int width() {
	TileMatrix tileMatrix = this.tileMatrix();
	return tileMatrix==null ? -1 : tileMatrix.width();
    }

    /**
    The <code>xCoord</code> method determines this <code>Arrangement</code>'s
    <code>xCoord_</code> value; that is, its X-coordinate in its parent
    <code>Arrangement</code>.
    */

    public final int xCoord() {
	return xCoord_;
    }

    /**
    * Sets the X-coordinate; returns false if it is not a valid distance.
    */

    public final boolean xCoord(int xCoord) {
	if (!Constants.isDistance(xCoord)) {
	    return false;
	}
	xCoord_ = (short) xCoord;
	return true;
    }

    /**
    The <code>yCoord</code> method determines this <code>Arrangement</code>'s
    <code>yCoord_</code> value; that is, its Y-coordinate in its parent
    <code>Arrangement</code>.
    */

    public final int yCoord() {
	return yCoord_;
    }

    /**
    * Sets the Y-coordinate; returns false if it is not a valid distance.
    */

    public final boolean yCoord(int yCoord) {
	if (!Constants.isDistance(yCoord)) {
	    return false;
	}
	yCoord_ = (short) yCoord;
	return true;
    }

    /**
    * Copies the placement attributes of a reference
    * <code>Arrangement</code> onto this one.
    * @param reference <code>Arrangement</code> to copy from.
    */

    protected void copyAttributes(Arrangement reference) {
	// The tile matrix cache and the owning BaseSim are not copied.
	siteLocked_  = reference.siteLocked_;
	isSpacer_    = reference.isSpacer_;
	index_	     = reference.index_;
	row_	     = reference.row_;
	col_	     = reference.col_;
	xCoord_      = reference.xCoord_;
	yCoord_      = reference.yCoord_;
	colAlignment_ = reference.colAlignment_;
	rowAlignment_ = reference.rowAlignment_;
	site_	     = reference.site_;
    }

    /**
    * Reflects the children's coordinates about the X axis (8) or the
    * Y axis (9).
    * @exception BadArgumentException for any other axis value.
    */

    protected final void reflectCoordinates(int axis) throws BadArgumentException {
	// The axis value 8 selects the X axis and 9 selects the Y axis. Every other value throws an
	// exception.
	switch (axis) {
	case 8:
	    this.reflectAboutXAxis();
	    return;
	case 9:
	    this.reflectAboutYAxis();
	    return;
	default:
	    throw new BadArgumentException("Arrangement", "reflectCoordinates", "axis", axis);
	}
    }

    /**
    * Sets the column offset; returns false if it is not a valid distance.
    */

    private boolean col(int c) {
	if (!Constants.isDistance(c)) {
	    return false;
	}
	col_ = (short) c;
	return true;
    }

    /**
    * Calculates <code>row_</code> and <code>col_</code> of each child
    * <code>Arrangement</code> from its coordinates, recursively.
    *
    * @return Boolean value indicating whether the process of computing external
    * offsets has ended successfully.
    */

    private boolean computeExternalOffsets() {

	BaseSim baseSim     = this.baseSim();
	int	numChildren = baseSim.getNumBaseSims();
	if (numChildren == 0) {
	    return true;
	}

	int h = 0;
	// Flexible, indivisible and interleave arrangements leave their children's rows and columns
	// untouched here. They still recurse into those children below.
	boolean hierarchical = (this instanceof FlexibleLayout)
					|| (this instanceof IndivisibleLayout)
					|| (this instanceof InterleaveTemplate);

	if (!hierarchical) {
	    BaseSim parentBaseSim = baseSim.getParentBaseSim();
	    if (parentBaseSim==null) {	 // top of the hierarchy
		// The height used to turn Y-coordinates into rows is this arrangement's own height. The
		// exception is a child of an interleave template, which uses the template's height.
		h = this.height();
	    } else {
		Arrangement parentArrangement = parentBaseSim.getPlaceInfo().getArrangement();
		if (parentArrangement instanceof InterleaveTemplate) {
		    h = parentArrangement.height();
		} else {
		    h = this.height();
		}
	    }
	}

	for (int i = 0; i < numChildren; ++i) {

	    BaseSim				      child = baseSim.childAt(i);
	    PlaceInfo	  childInfo		        = child.getPlaceInfo();
	    Arrangement   childArrangement = childInfo.getArrangement();

	    if (!hierarchical && childInfo.hasValidRloc()) {
		int xCoord = childArrangement.xCoord();
		int yCoord = childArrangement.yCoord();

		if (Constants.isUndefined(xCoord) || Constants.isUndefined(yCoord)) {
		    MessageManager.internalMsg("Cannot place {0} in {1} "	+
				"because coordinates have not been assigned.",
				childArrangement.extDescription(), this.extDescription());
		    return false;
		}

		// Rows count from the top, Y-coordinates from the bottom.
		childArrangement.row(h - childArrangement.height() - yCoord);
		childArrangement.col(xCoord);

	    }
	    // The recursion runs even when the child's own rloc is not valid, so that grandchildren
	    // still get their offsets.
	    if (!childArrangement.computeExternalOffsets()) {
		return false;
	    }
	}
	return true;
    }

    private void accumulateOffsets() {
	BaseSim baseSim     = this.baseSim();
	int	numChildren = baseSim.getNumBaseSims();
	if (numChildren > 0) {

	    boolean isInterleave = this instanceof InterleaveTemplate;

	    int rowOff = this.row();
	    int colOff = this.col();
	    for (int i = 0; i < numChildren; ++i) {
		BaseSim child = baseSim.childAt(i);
		Arrangement arrangement = child.getPlaceInfo().getArrangement();

		// This turns a relative offset into an absolute one by adding this arrangement's offset.
		// The child must be updated before recursing, because the grandchildren add the child's
		// new value.
		arrangement.rowCol(arrangement.row() + rowOff,
				   arrangement.col() + colOff);

		arrangement.accumulateOffsets();

		if (isInterleave) {
		    // After its descendants have been offset, an interleave child is reset to the
		    // template's own position. For example, with a parent at R4C2 and a child at R1C3, the
		    // grandchildren are shifted by R5C5, but the child ends at R4C2.
		    arrangement.rowCol(rowOff, colOff);
		}
	    }
	}
    }

    /**
    * Clears all cached tile matrices and switches caching on or off.
    */

    private void cacheTileMatrices(boolean cacheTileMatrices) {
	this.forgetTileMatrices();
	// The flag is static, so it switches caching on or off for every arrangement, not only for
	// this tree.
	cacheTileMatrices_ = cacheTileMatrices;
    }

    // Note: called only by methods in this class.

    private boolean checkIndices() {

	int numWithIndices = 0;

	BaseSim baseSim = this.baseSim();
	int numChildren = baseSim.getNumBaseSims();
	for (int i = 0; i < numChildren; ++i) {

	    BaseSim	  child	    = baseSim.childAt(i);
	    Arrangement arrangement = getArrangement(child);
	    // Children are checked depth first. A failure anywhere in the subtree fails the whole
	    // check.
	    if (!arrangement.checkIndices()) {
		return false;
	    }
	    if (Constants.isDefined(arrangement.index())) {
		++numWithIndices;
	    }
	}

	if (numWithIndices > 0) {
	    // Either every child has an index or none does. A mix is rejected.
	    if (numWithIndices == numChildren) {

		this.orderChildrenByIndices();

		for (int i = 0; i < numChildren; ++i) {

		    BaseSim arrangementBaseSim = baseSim.childAt(i);
		    Arrangement	arrangement = getArrangement(arrangementBaseSim);
		    // After sorting, the indices must be exactly 0 to n-1. For example, {2,0,1} passes.
		    // {0,2,3} fails at position 1, and the duplicate set {0,0,1} also fails at position 1.
		    if (arrangement.index()!=i) {
			MessageManager.internalMsg(
				"Indices for {0} are not consecutive integers "
				+ "from 0 to {1}.", this.extDescription(),
				new Integer(numChildren - 1));
			return false;
		    }
		}
		return true;

	    } else {
		MessageManager.internalMsg(
			"Either all or no elements of {0} may have "
				+ "an index attribute", this.extDescription());
		return false;
	    }
	}
	return true;
    }

    /**
    * Clears the cached <code>TileMatrix</code> of this <code>Arrangement</code>
    * and recursively of each of its children.
    */

    private void forgetTileMatrices() {
	this.tileMatrixCache(null);
	BaseSim baseSim = this.baseSim();
	int	numChildren = baseSim.getNumBaseSims();
	for (int i = 0; i < numChildren; ++i) {
	    getArrangement(baseSim.childAt(i)).forgetTileMatrices();
	}
    }

    // Shell sort of the children by their index attributes.
    private void orderChildrenByIndices() {

	BaseSim baseSim     = this.baseSim();
	int	numChildren = baseSim.getNumBaseSims();

	// The actual child order in the BaseSim is changed through swapChildren, not just a view of
	// it. The gaps halve from n/2 down to 1.
	for (int gap = numChildren/2; gap > 0; gap /= 2) {
	    for (int i = gap; i < numChildren; ++i) {
		for (int j = i - gap; j >= 0; j -= gap) {
		    BaseSim child1 = baseSim.childAt(j);
		    BaseSim child2 = baseSim.childAt(j + gap);
		    if (getArrangement(child1).index() > getArrangement(child2).index()) {
			baseSim.swapChildren(j, j + gap);
		    } else {
			break;
		    }
		}
	    }
	}
    }

    private void reflectAboutXAxis() {

	BaseSim baseSim     = this.baseSim();
	int	numChildren = baseSim.getNumBaseSims();
	if (numChildren > 1) {
	    // The last child is moved to y = 0, and the others are stacked upward in reverse order.
	    // Only positive vertical gaps between neighbours are kept, so overlaps collapse to the
	    // same y. For example, if the last child is at y=4 with height 2, and the previous one has
	    // height 3 at y=0, then gap = 2+4-0-3 = 3, so the previous child moves to y=3.
	    Arrangement last = getArrangement(baseSim.lastChild());
	    int prevHeight = last.height();
	    int prevY	   = last.yCoord();
	    int y	   = 0;
	    last.yCoord(y);
	    for (int i = numChildren - 2; i >= 0; --i) {
		Arrangement arrangement = getArrangement(baseSim.childAt(i));
		int height = arrangement.height();
		int yCoord = arrangement.yCoord();
		int gap    = prevHeight + prevY - yCoord - height;
		if (gap > 0) {
		    y += gap;
		}
		arrangement.yCoord(y);
		prevHeight = height;
		prevY	   = yCoord;
	    }
	}
    }

    private void reflectAboutYAxis() {

	BaseSim baseSim     = this.baseSim();
	int	numChildren = baseSim.getNumBaseSims();
	if (numChildren > 1) {
	    // This mirrors reflectAboutXAxis using widths and X-coordinates.
	    Arrangement last = getArrangement(baseSim.lastChild());
	    int prevWidth = last.width();
	    int prevX	  = last.xCoord();
	    int x	  = 0;
	    last.xCoord(x);
	    for (int i = numChildren - 2; i >= 0; --i) {
		Arrangement arrangement = getArrangement(baseSim.childAt(i));
		int width  = arrangement.width();
		int xCoord = arrangement.xCoord();
		int gap    = prevWidth + prevX - xCoord - width;
		if (gap > 0) {
		    x += gap;
		}
		arrangement.xCoord(x);
		prevWidth = width;
		prevX	  = xCoord;
	    }
	}
    }

    /**
    * Sets the row offset; returns false if it is not a valid distance.
    */

    private boolean row(int r) {
	if (!Constants.isDistance(r)) {
	    return false;
	}
	row_ = (short) r;
	return true;
    }

    /**
    * Sets the row and column offsets; returns false if either is not a
    * valid distance.
    */

    private boolean rowCol(int r, int c) {
	if (!Constants.isDistance(r) || !Constants.isDistance(c)) {
	    return false;
	}
	row_ = (short) r;
	col_ = (short) c;
	return true;
    }

    /**
    * Stores the transformed row and column offsets of this
    * <code>Arrangement</code> in its <code>PlaceInfo</code>, then
    * does the same recursively for its children.
    */

    private void updateOffsets() {

	BaseSim	   baseSim	  = this.baseSim();
	PlaceInfo	 info		  = baseSim.getPlaceInfo();
	Arrangement	 arrangement	  = info.getArrangement();

	// The offsets are mapped by TileGenerator for the current architecture before being stored.
	int rowOffset = TileGenerator.transformRow(arrangement.row());
	int colOffset = TileGenerator.transformCol(arrangement.col());

	    info.setRowOffset(rowOffset);
	    info.setColOffset(colOffset);

	int numChildren = baseSim.getNumBaseSims();
	for (int i = 0; i < numChildren; ++i) {

	    BaseSim	  child	    = baseSim.childAt(i);
	    Arrangement childArrangement = getArrangement(child);
	    childArrangement.updateOffsets();
	}
    }

    /**
    * Updates contents of all tiles occupied by this <code>Arrangement</code>
    */

    private void updateResources() {

 	TileMatrix tileMatrix = this.tileMatrix();
 	// Every tile of the matrix is visited. Null entries are skipped.
 	int rows = tileMatrix.width();
 	int cols = tileMatrix.height();

 	for (int c = 0; c < rows; ++c) {
 	    for (int r = 0; r < cols; ++r) {

 		TileContents tileContents = tileMatrix.getTile(c, r);

 		if (tileContents!=null) {
			// The resources are recorded before the placement info is updated for each tile.
			tileContents.recordResources();
			tileContents.updatePlaceInfo();
		}
	    }
	}
    }

    private boolean	  siteLocked_ = false;
    private boolean	  isSpacer_ = false;
    /**
     * These defaults (-1 for index and coordinates, -1 for site, and row alignment 3) are the
     * starting values. They are what checkIndices and updatePlaceInfo see when nothing has been
     * set.
     */
    private int		  index_ = -1;
    private short	  row_, col_;
    private short	  xCoord_ = -1;
    private short	  yCoord_ = -1;
    private byte	  colAlignment_ = 0;
    private byte	  rowAlignment_ = 3;
    private byte	  site_ = -1;

    // Tile matrix caching

    private static boolean cacheTileMatrices_;

    private BaseSim baseSim_;

    /**
    The <code>tileMatrix_</code> attribute caches the result
    of a previous call to <code>tileMatrix</code>.
    */

    private transient TileMatrix tileMatrix_;

    protected final void tileMatrixCache(TileMatrix tileMatrix) {
	// Clearing the cache with null always takes effect. Storing a matrix only takes effect while
	// caching is switched on.
	if (tileMatrix==null || cacheTileMatrices_) {
	    tileMatrix_ = tileMatrix;
	}
    }

    protected final TileMatrix tileMatrixCache() {
	return tileMatrix_;
    }
}
