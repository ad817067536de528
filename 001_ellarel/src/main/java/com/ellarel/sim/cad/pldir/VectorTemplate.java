/*
 * Lays out child arrangements in a row or a column, wraps them into further rows or columns
 * (folds) by count or by length, and records each child's position. recordResources picks the row
 * or column path from the orientation. Each path first scans all children for the largest cross
 * size. It then walks them in order, advancing by the stride or the previous child's size, trying
 * to overlap neighbours by one tile when the stride is zero, and adding each child's tile matrix
 * to the caller's matrix. Certain direction and fold settings reflect each child copy before
 * placement and the whole matrix and coordinates afterwards.
 */
package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.cad.pldirInterfaces.VectorTemplateInterface;
import com.ellarel.sim.exception.BadArgumentException;

public class VectorTemplate extends Template implements VectorTemplateInterface {

/*
 *  Construction:
 */

    public VectorTemplate(BaseSim sim) {
	super(sim);
    }

/*
 *  Access/Manipulation:
 */

    public final int colDirection() {
	return colDirection_;
    }

    public final void colDirection(int direction)
					throws BadArgumentException {
	// Only 7 and 6 are accepted. The default is 7, and 6 turns on the first reflection in
	// recordColResources.
	if (direction != 7 && direction != 6) {
	    MessageManager.internalMsg(
			"{0} is not a valid column direction for {1}.",
			Constants.fromDirection(direction),
			extDescription());
	    throw new BadArgumentException("VectorTemplate", "colDirection",
									direction);
	}
	colDirection_ = (byte)direction;
    }

    public final int colFold() {
	return colFold_;
    }

    public final void colFold(int direction)
					throws BadArgumentException {
	// Only 0 and 1 are accepted. The default is 1, and 0 turns on the second reflection in
	// recordColResources.
	if (direction != 0 && direction != 1) {
	    MessageManager.internalMsg(
			"{0} is not a valid column fold direction for {1}.",
			Constants.direction(direction),
			extDescription());
			throw new BadArgumentException("VectorTemplate", "colFold",
										direction);
	}
	colFold_ = (byte)direction;
    }

    public final int direction() {
	// Any orientation other than the row value, including the initial -1, is treated as a column
	// here and in recordResources.
	return isRow() ? (int)rowDirection_ : (int)colDirection_;
    }

    public final int foldLength() {
	return foldLength_;
    }

    public final void foldLength(int length)
					throws BadArgumentException {
	// Short.MAX_VALUE itself is accepted and is also the default, which the placement code reads
	// as no length limit.
	if (length < 1 || length > Short.MAX_VALUE) {
	    MessageManager.internalMsg("{0} is not a valid fold length for {1}.",
					new Integer(length),
					extDescription());
	    throw new BadArgumentException("VectorTemplate", "foldLength",
									length); }
	foldLength_ = (short)length;
    }

    public final int foldSize() {
	return foldSize_;
    }

    public final void foldSize(int size)
					throws BadArgumentException {
	// A fold breaks whenever the child index is a multiple of this size, so foldSize 3 starts new
	// folds at children 3, 6 and 9.
	if (size < 1 || size > Short.MAX_VALUE) {
	    MessageManager.internalMsg("{0} is not a valid fold size for {1}.",
					new Integer(size),
					extDescription());
	    throw new BadArgumentException("VectorTemplate", "foldSize", size); }
	foldSize_ = (short)size;
    }

    public final boolean isColumn() {
	return orientation_ == 10; 
    }

    public final boolean isRow() {
	return orientation_ == 9; 
    }

    public final int length() {
	return isRow() ? width() : height();
    }

    public final int offset() {
	return offset_;
    }

    public final void offset(int loc)
					throws BadArgumentException {
	// The offset is where the first child starts along the vector: y in a column, x in a row.
	if (!Constants.isIndex(loc)) {
	    MessageManager.internalMsg("{0} is not a valid offset for {1}.",
					new Integer(loc),
					extDescription());
	    throw new BadArgumentException("VectorTemplate", "offset", loc);
	}
	offset_ = (short)loc;
    }

    public final int orientation() {
	return orientation_; 
    }

	// A template returns its orientation
	public final int getOrientation() {
		return( orientation_ );
	}

    public final void orientation(int orientation)
					throws BadArgumentException {
	// Constants.isOrientation decides validity, but only the two values tested by isRow and
	// isColumn change behaviour here.
	if (!Constants.isOrientation(orientation)) {
	    MessageManager.internalMsg("{0} is not a valid orientation for {1}.",
					Constants.orientation(
							orientation),
					extDescription());
	    throw new BadArgumentException(
				"VectorTemplate", "orientation", orientation);
	}
	orientation_ = (byte)orientation;
    }

    public final int rowDirection() {
	return rowDirection_; 
    }

    public final void rowDirection(int direction)
					throws BadArgumentException {
	// Only 4 and 5 are accepted. The default is 4, and 5 turns on a reflection in
	// recordRowResources.
	if (direction != 4 && direction != 5) {
	    MessageManager.internalMsg(
			"{0} is not a valid row direction for {1}.",
			Constants.fromDirection(direction),
			extDescription());
	    throw new BadArgumentException("VectorTemplate", "rowDirection",
									direction);
	}
	rowDirection_ = (byte)direction;
    }

    public final int rowFold() {
	return rowFold_;
    }

    public final void rowFold(int direction)
					throws BadArgumentException {
	// Only 2 and 3 are accepted. The default is 2, and 3 turns on a reflection in
	// recordRowResources.
	if (direction != 2 && direction != 3) {
	    MessageManager.internalMsg(
			"{0} is not a valid row fold direction for {1}.",
			Constants.direction(direction),
			extDescription());
			throw new BadArgumentException("VectorTemplate", "rowFold",
										direction);
	}
	rowFold_ = (byte)direction;
    }

    public final int stride() {
	return stride_;
    }

    public final void stride(int stride)
					throws BadArgumentException {
	// Stride 0 enables the one-tile overlap attempt during placement. Stride 1 steps like 0, and
	// larger values act as a minimum step between children.
	if (!Constants.isIndex(stride)) {
	    MessageManager.internalMsg("{0} is not a valid stride for {1}.",
					new Integer(stride),
					extDescription());
	    throw new BadArgumentException("VectorTemplate", "stride", stride);
	}
	stride_ = (short)stride;
    }

    public final boolean zigzag() {
	return zigzag_;
    }

    /**
     * With zigzag on, each fold break triggered by count or by running below zero flips the walk
     * direction, so the next fold runs backwards.
     */
    public final void zigzag(boolean value) {
	zigzag_ = value;
    }

/*
 *  'Arrangement' overrides:
 */

    public String extTypeName() {
	return isRow() ? "row template" : "column template";
    }

    public String intDescription(int indent) {
	StringBuffer buffer = new StringBuffer();
	buffer.append(super.intDescription(indent));
	buffer.append(", direction=");
	if (isRow()) {
	    buffer.append(Constants.fromDirection(rowDirection()));
	} else {
	    buffer.append(Constants.fromDirection(colDirection()));
	}
	buffer.append(",\n");
	// The continuation line is indented four spaces past the caller's indent.
	for (int i = indent + 4; i > 0; i--) buffer.append(' '); 
	buffer.append("offset=");
	buffer.append(offset());
	buffer.append(", stride=");
	buffer.append(stride());
	buffer.append(", foldSize=");
	buffer.append(foldSize());
	buffer.append(", foldLength=");
	buffer.append(foldLength());
	buffer.append(", fold=");
	if (isRow()) {
	    buffer.append(Constants.side(rowFold()));
	} else {
	    buffer.append(Constants.side(colFold()));
	}
	buffer.append(", zigzag=");
	buffer.append(zigzag());
	return buffer.toString();
    }

    public String intTypeName() {
	return isRow() ? "ROW" : "COL"; 
    }

    public boolean recordResources(int x, int y, TileMatrix tileMatrix) {
	return isRow() ?  recordRowResources(x, y, tileMatrix) :
					recordColResources(x, y, tileMatrix);
    }

/*
 *  Virtual:
 */

    protected void copyAttributes(VectorTemplate source) {
	// Every layout setting is copied, so the copy places its children the same way.
	super.copyAttributes(source);
	zigzag_ = source.zigzag_;
	offset_ = source.offset_;
	stride_ = source.stride_;
	foldSize_ = source.foldSize_;
	foldLength_ = source.foldLength_;
	orientation_ = source.orientation_;
	rowDirection_ = source.rowDirection_;
	colDirection_ = source.colDirection_;
	rowFold_ = source.rowFold_;
	colFold_ = source.colFold_;
    }

/*
 *  Private:
 */

    private boolean zigzag_ = false;
    private short offset_ = 0;
    private short stride_ = 0;
    /**
     * Short.MAX_VALUE in foldSize_ and foldLength_ means no limit, and the placement code compares
     * foldLength against it.
     */
    private short foldSize_ = Short.MAX_VALUE;
    private short foldLength_ = Short.MAX_VALUE;
    /**
     * The value -1 matches neither isRow nor isColumn until an orientation is set.
     */
    private byte orientation_ = -1;
    /**
     * Each direction and fold default is the value that causes no reflection during placement.
     */
    private byte rowDirection_ = 4;
    private byte colDirection_ = 7;	
    private byte rowFold_ = 2;	
    private byte colFold_ = 1;

	// Helpers for arrangement resource recording
	private boolean recordColResources(int x, int y, TileMatrix m) {

	// The first pass finds the widest child, which fixes how far each new fold moves over. Any
	// child without a tile matrix aborts the call before anything is added.
	int cell = size();
	boolean reflectAboutXAxis = colDirection() == 6;
	boolean reflectAboutYAxis = colFold() == 0;
	int maxWidth = 0;

	for (int cellNum = 0; cellNum < cell; cellNum++) {
	    Arrangement arrangement = arrangementAt(cellNum);
	    TileMatrix subMatrix = arrangement.tileMatrix();
	    if (subMatrix == null) {
		return false;
	    }
	    int w = subMatrix.width();
	    if (w > maxWidth) {
		maxWidth = w;
	    }
	}

	int maxColSize = foldLength();
	int foldSize = foldSize();
	int stride = stride();
	boolean zigzag = zigzag();
	boolean maxColSizeSpecified = maxColSize != Short.MAX_VALUE;
	// xx is the current fold's x offset and yy the child's y within the template. Both leave out
	// the caller's origin x, y.
	int xx = 0;
	int yy = offset();
	int lastHeight = 0;
	boolean reversed = false;
	for (int i = 0; i < cell; i++) {
	    Arrangement arrangement = arrangementAt(i);
	    TileMatrix subMatrix = arrangement.tileMatrix();
	    // Reflect a copy so the cached matrix stays untouched
	    if (reflectAboutXAxis || reflectAboutYAxis) {
		subMatrix = subMatrix.copy();
		if (reflectAboutXAxis) {
		    subMatrix.reflect(9);
		}
		if (reflectAboutYAxis) {
		    subMatrix.reflect(10);
		}
	    }
	    int height = subMatrix.height();
	    boolean newFoldNeeded = false;
	    // The step happens before placing. Going forward, yy advances by the larger of stride-or-1
	    // and the previous child's height. Going in reverse, it retreats by the larger of that and
	    // this child's height, and dropping below 0 forces a new fold. For example, with stride 0
	    // and a previous height of 2, yy goes from 0 to 2.
	    if (i > 0) {
		if ((i % foldSize) == 0) {
		    newFoldNeeded = true;
		} else {
		    int delta = (stride > 1) ? stride : 1;
		    if (reversed) {
			if (height > delta) {
			    delta = height;
			}
			yy -= delta;
			if (yy < 0) {
			    newFoldNeeded = true;
			}
		    } else {
			if (lastHeight > delta) {
			    delta = lastHeight;
			}
			yy += delta;
		    }
		}
	    }
	    // A new fold moves one column width over. In a forward zigzag with a length limit it
	    // starts at the far end, maxColSize minus the height, ready to walk back. In a forward
	    // zigzag without a limit, yy is left as is. Otherwise yy restarts at 0.
	    if (newFoldNeeded) {
		if (!reversed && zigzag) {
		    if (maxColSizeSpecified) {
			yy = maxColSize - height;
		    }
		} else {
		    yy = 0;
		}
		xx += maxWidth;
	    }
	    // When colAlignment returns 1, the child is shifted by the spare width, so its far edge
	    // lines up with the widest child's.
	    int xPad = 0;
	    if (arrangement.colAlignment() == 1) {
		xPad = maxWidth - subMatrix.width();
	    }
	    boolean done = false;
	    // With stride 0, placement first tries to overlap the previous child by one tile: delta is
	    // -1 forward, +1 in reverse, and none at yy 0. If that is refused or too long, the plain
	    // position is tried next. For example, with heights 2 and 2, the second child is tried at
	    // yy 1, then at 2.
	    if (i > 0 && stride == 0 && !newFoldNeeded) {
		int delta = 0;
		if (yy > 0) {
		    delta = reversed ? 1 : -1;	// stackup!
		}
		if ((yy + height + delta) <= maxColSize) {
		    done = m.add(x + xPad + xx, y + yy + delta, subMatrix);
		    if (done) {
			yy += delta;
		    }
		}
	    }
	    if (!done) {
		// A child that would overrun foldLength goes to the start of the next fold by the same
		// rules as a count break, but this kind of break does not flip reversed.
		if ((yy + height) <= maxColSize) {
		    done = m.add(x + xPad + xx, y + yy, subMatrix);
		} else {
		    xx += maxWidth;
		    if (!reversed && zigzag) {
			if (maxColSizeSpecified) {
			    yy = maxColSize - height;
			}
		    } else {
			yy = 0;
		    }
		    done = m.add(x + xPad + xx, y + yy, subMatrix);
		}
	    }
	    if (!done) {
		MessageManager.internalMsg("Unable to embed {0} in {1}.",
					arrangement.extDescription(),
					extDescription());
		return false;
	    }
	    // Coordinates are stored relative to the template, without the caller's origin, and
	    // include the alignment pad.
	    if (!arrangement.coord(xx + xPad, yy)) {
		MessageManager.internalMsg(
				"Unable to record coordinates for"
				+ " {0} in {1}.",
				arrangement.extDescription(),
				extDescription());
		return false;
	    }
	    // lastHeight drives the next forward step.
	    lastHeight = height;
	    if (newFoldNeeded) {
		if (zigzag) {
		    reversed = !reversed;
		}
	    }
	}
	// The whole caller matrix and every recorded child coordinate are reflected with the same
	// codes used on each child copy. Each child's tiles are thus reflected twice, while their
	// positions are mirrored.
	if (reflectAboutXAxis) {
	    m.reflect(9);
	    reflectCoordinates(9);
	}
	if (reflectAboutYAxis) {
	    m.reflect(10);
	    reflectCoordinates(10);
	}
	return true;
    }

    private boolean recordRowResources(int x, int y, TileMatrix m) {

	int cell = size();
	// This mirrors recordColResources with the axes swapped: rowFold 3 and rowDirection 5 select
	// the reflections, the tallest child sets the fold step, and the offset applies to x.
	boolean reflectAboutXAxis = rowFold() == 3;
	boolean reflectAboutYAxis = rowDirection() == 5;
	int maxHeight = 0;

	for (int cellNum = 0; cellNum < cell; cellNum++) {
	    Arrangement arrangement = arrangementAt(cellNum);
	    TileMatrix subMatrix = arrangement.tileMatrix();
	    if (subMatrix == null) {
		return false;
	    }
	    int h = subMatrix.height();
	    if (h > maxHeight) {
		maxHeight = h;
	    }
	}
	int maxRowSize = foldLength();
	int foldSize = foldSize();
	int stride = stride();
	boolean zigzag = zigzag();
	boolean maxRowSizeSpecified = maxRowSize != Short.MAX_VALUE;
	int xx = offset();
	int yy = 0;
	int lastWidth = 0;
	boolean reversed = false;
	for (int i = 0; i < cell; i++) {
	    Arrangement arrangement = arrangementAt(i);
	    TileMatrix subMatrix = arrangement.tileMatrix();
	    // Reflect a copy so the cached matrix stays untouched
	    if (reflectAboutXAxis || reflectAboutYAxis) {
		subMatrix = subMatrix.copy();
		if (reflectAboutXAxis) {
		    subMatrix.reflect(9);
		}
		if (reflectAboutYAxis) {
		    subMatrix.reflect(10);
		}
	    }
	    int width = subMatrix.width();
	    boolean newFoldNeeded = false;
	    // For example, stride 3 and a previous width of 2 move xx forward by 3. In reverse, the
	    // step uses this child's width instead of the previous one.
	    if (i > 0) {
		if ((i % foldSize) == 0) {
		    newFoldNeeded = true;
		} else {
		    int delta = (stride > 1) ? stride : 1;
		    if (reversed) {
			if (width > delta) {
			    delta = width;
			}
			xx -= delta;
			if (xx < 0) {
			    newFoldNeeded = true;
			}
		    } else {
			if (lastWidth > delta) {
			    delta = lastWidth;
			}
			xx += delta;
		    }
		}
	    }
	    // As in columns, a fold break on count moves up immediately, before any placement is
	    // tried.
	    if (newFoldNeeded) {
		if (!reversed && zigzag) {
		    if (maxRowSizeSpecified) {
			xx = maxRowSize - width;
		    }
		} else {
		    xx = 0;
		}
		yy += maxHeight;
	    }
	    int yPad = 0;
	    // When rowAlignment returns 2, the child is shifted by the spare height, so its far edge
	    // meets the tallest child's.
	    if (arrangement.rowAlignment() == 2) {
		yPad = maxHeight - subMatrix.height();
	    }
	    boolean done = false;
	    // This is the same one-tile overlap attempt as in columns, here along x.
	    if (i > 0 && stride == 0 && !newFoldNeeded) {
		int delta = 0;
		if (xx > 0) {
		    delta = reversed ? 1 : -1;	// stackup!
		}
		if ((xx + width + delta) <= maxRowSize) {
		    done = m.add(x + xx + delta, y + yPad + yy, subMatrix);
		    if (done) {
			xx += delta;
		    }
		}
	    }
	    if (!done) {
		// A child that overruns foldLength wraps to the next row, with yy advancing by the tallest
		// child's height and reversed left unchanged.
		if ((xx + width) <= maxRowSize) {
		    done = m.add(x + xx, y + yPad + yy, subMatrix);
		} else {
		    if (!reversed && zigzag) {
			if (maxRowSizeSpecified) {
			    xx = maxRowSize - width;
			}
		    } else {
			xx = 0;
		    }
		    yy += maxHeight;
		    done = m.add(x + xx, y + yPad + yy, subMatrix);
		}
	    }
	    if (!done) {
		MessageManager.internalMsg("Unable to embed {0} in {1}.",
					arrangement.extDescription(),
					extDescription());
		return false;
	    }
	    // The position is recorded as (xx, yy + yPad), relative to the template.
	    if (!arrangement.coord(xx, yy + yPad)) {
		MessageManager.internalMsg(
				"Unable to record coordinates for"
				+ " {0} in {1}.",
				arrangement.extDescription(),
				extDescription());
		return false;
	    }
	    lastWidth = width;
	    if (newFoldNeeded) {
		if (zigzag) {
		    reversed = !reversed;
		}
	    }
	}
	// As in columns, the matrix and coordinates get the same reflections that were applied to the
	// child copies.
	if (reflectAboutXAxis) {
	    m.reflect(9);
	    reflectCoordinates(9);
	}
	if (reflectAboutYAxis) {
	    m.reflect(10);
	    reflectCoordinates(10);
	}
	return true;
    }

/*
 *  Overrides 'dotSpecifics' in 'com.ellarel.sim.cad.pldir.Arrangement'
 *  Append 'dot' attributes specific to this 'VectorTemplate' to 'buffer'
 */

    public String dotSpecifics() {
	StringBuffer buffer = new StringBuffer("");
	buffer.append(super.dotSpecifics());
	buffer.append("\\lOrientation = ");
	buffer.append(Constants.orientation(orientation_));
	buffer.append("\\lRowDirection = ");
	buffer.append(Constants.fromDirection(rowDirection_));
	buffer.append("\\lColDirection = ");
	buffer.append(Constants.fromDirection(colDirection_));
	// Offset and stride appear in the dot label only when non-zero, and the fold settings and
	// zigzag are never written there.
	if (offset_ != 0) {
	    buffer.append("\\lOffset = ");
	    buffer.append(offset_);
	}
	if (stride_ != 0) {
	    buffer.append("\\lStride = ");
	    buffer.append(stride_);
	}
	return buffer.toString();
    }

}
