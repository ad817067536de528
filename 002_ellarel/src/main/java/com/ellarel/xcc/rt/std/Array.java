package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.sim.base.Net;

import java.util.BitSet;

/**
 *				<code>Array</code>
 *	<p>
 *	Extends {@link HdlDataObject} to incorporate expected
 *	HDL-like behavior of an array.
 */
public abstract class Array extends HdlDataObject implements Cloneable {
	/** Enable array range and index checking. Final. **/
	protected static final boolean rcheck = true;

	///////////////
	// The declared range and direction of the array
	private int left;
	private int right;
	private boolean ascending;
	// The following are false when the corresponding
	// bound is unlimited
	private boolean limitedLeft;
	private boolean limitedRight;
	// Defaulted as false, set true if range initialized
	private boolean rangeSet = false;

	// Indices (left,right) used in calls to assign() etc.
	// are transposed as 0-based
	private int minLindx;		// Internal left index
	private int maxRindx;		// Internal right index

	// lindx, rindx give the indices for the
	// present incarnation of the data array, where
	// lindx <= rindx
	private int lindx = Integer.MAX_VALUE;
	private int rindx = Integer.MIN_VALUE;

	// One array could be container for data being
	// managed for another
	private Array container = this;

	/**
	 * Growth step for the backing store; a size of 21 internal elements rounds up to 32.
	 */
	private static int incSize = 16;// grow array by 16 elements minimum
	private int arraySize;	// maintained in terms of 0-based indices

	// Target of the next operation: a slice (lsindx..rsindx)
	// or the entire array
	private boolean toSlice;	// assignToSlice
	private int lsindx;
	private int rsindx;

	// Whether this array takes part in target resolution
	private boolean allowResolution = true;

	////////////////
	// support for language construct ((others => value))

	// flag to indicate aggregate assignment
	private boolean aggregateAssignment;
	private boolean assignOthers;	// assignment for the 'Others
	// in aggregate case an index knows when it has been assigned
	private BitSet aggregateAssignmentBitSet = new BitSet();

	////////////////
	// Elements of a rhs array can assume values from different types,
	// such as char,bool,bit etc.
	protected Object other;

	// Kinds of assignment targets
	private static final int IsOne 	  = 1;// assignToElement;
	private static final int IsSlice  = 2;// assignToSlice;
	private static final int IsEntire = 3;// assignToArray;
	// Index marker for the 'Others choice of an aggregate
	public static final String Others = "Others";
	////////////////

	////////////////
	// internal functions
	////////////////

	private void setRange(int left,int right,
		boolean limitedLeft,boolean limitedRight) {
		rangeSet = true;
		this.left = left;
		this.right = right;
		this.limitedLeft = limitedLeft;
		this.limitedRight = limitedRight;
		ascending = ascending(this.left,this.right);
		minLindx = 0;
		maxRindx = this.limitedRight?indx(this.right):Integer.MAX_VALUE;
	}

	////////////////
	// Sets the target of the next operation, translating the
	// user indices into 0-based internal indices
	private final Array target(int left,int right,boolean assignToSlice) {
		if ( ( left != right )
			&& ( ascending(left,right) != ascending ) ) {
			throw new InvalidUsage(
		"Specified slice direction ("+left+","+right+
		") conflicts with array definition");
		}
		toSlice = assignToSlice;
		lsindx = indx(left);
		rsindx = indx(right);

		return this;
	}

	/**
	 * Checks the present lindx..rindx against the allowed internal range. If rindx reaches past
	 * the current storage, it recomputes the size and calls resize() before any element is
	 * written.
	 */
	private void validateInternalIndices() {
		// Need a range reference
		if (!rangeSet)
			new InvalidArrayAccessException(this,
		"Accessing array wthout its setting range");

		if ( lindx < minLindx )
			throw new ArrayIndexOutOfBoundsException(
			"Left internal index ("+
			lindx+
			") is less than minimum allowed ("+
			minLindx+") with toSlice ("+toSlice+")");
		if ( rindx > maxRindx )
			throw new ArrayIndexOutOfBoundsException(
			"Right internal index ("+rindx+
			") is greater than maximum allowed ("+
			maxRindx+") with toSlice ("+toSlice+")");

		// Check if re-allocation is needed
		if ( rindx >= arraySize ) {
			recomputeArraySize();
			resize();
		}
	}

	// Round the array size up to a multiple of incSize
	private void recomputeArraySize() {
		arraySize = rindx+1;
		if ( incSize > 0 ) {
			int resid = (arraySize % incSize);
			if ( resid > 0 ) {
				arraySize += (incSize-resid);
			}
		}
	}

	/**
	 * Nothing changes if this array is already fully bounded, or if the rhs is not.
	 */
	private void resetRange(Array rhs) {
		if ( limitedLeft && limitedRight )
			return;
		if ( rhs.limitedLeft && rhs.limitedRight ) {
			if ( rhs.entireArray() )
				setRange(rhs.left,rhs.right,
					rhs.limitedLeft,rhs.limitedRight);
			else
				setRange(rhs.ndx(rhs.lsindx),
					rhs.ndx(rhs.rsindx),true,true);
		}
	}

	////////////////
	// util for supporting RIP
	private void shift(int begin,int end,int offset) {
		int i;
		if ( offset < 0 ) {
			for ( i = begin; i <= end; i++ )
				selfcopy(i+offset,i);
		} else if ( offset > 0 ) {
			for ( i = end; i >= begin; i-- )
				selfcopy(i+offset,i);
		}
	}

	////////////////
	// Localize how the containers data is accessed
	protected abstract void resize();
	protected abstract void selfcopy(int toindx,int fromindx);
	protected abstract void othercopy(int arrayindx,int otherindx);

	////////////////
	// protected utils
	////////////////
	protected final Array setNatural() {
		setRange(0,Integer.MAX_VALUE,true,false);
		return this;
	}

	protected final Array setPositive() {
		setRange(1,Integer.MAX_VALUE,true,false);
		return this;
	}

	protected final Array setRange(Array referent) {
		setRange(referent.left,referent.right,
			referent.limitedLeft,referent.limitedRight);
		return this;
	}

	// copy the targets of rhs
	protected final void replicateTargets(Array rhs) {
		toSlice = rhs.toSlice;
		lsindx = rhs.lsindx;
		rsindx = rhs.rsindx;
	}

	// Control whether this array should participate in resolution of
	// the target.
	protected void allowResolution(boolean allowResolution) {
		this.allowResolution = allowResolution;
	}

	// Follows a single-element target that holds a nested Array
	// down to the innermost such Array.
	protected static final Array resolveTarget(Array invoker) {
		if ( !invoker.allowResolution )
			return invoker;
		// The invoker might be a slice, in which case
		// only resolve if it targets one element
		if ( !invoker.oneTarget() )
			return invoker;
		// extract multi-dimensional object if so
		if ( !(invoker instanceof ObjectArray) )
			return invoker;

		Object payload = ((ObjectArray)invoker).unresolvedObjectValue();
		// If it is not an Array-valued element, stop here
		if ( !(payload instanceof Array) )
			return invoker;
		return resolveTarget((Array)payload);
	}

	/**
	 * Returns the internal index of a one-element target. It must lie within the assigned extent
	 * lindx..rindx.
	 */
	protected final int elementIndx() {
		if ( !toSlice )
			throw new InvalidArrayAccessException(this,
	"Accessing element in non-slice target");

		if ( lsindx != rsindx )
			throw new InvalidArrayAccessException(this,
	"Accessing slice with indices ("+lsindx+", "+rsindx+") as an array element");

		if ( ( lsindx >= lindx )
			&& ( rsindx <= rindx ) )
			return lsindx;

		throw new InvalidArrayAccessException(this,
	"Accessing unassigned element/slice ("+lsindx+", "+rsindx+
	") in array with elements in slice ("+lindx+", "+rindx+")");
	}

	protected final boolean isEmpty() {
		if ( lindx > rindx )
			return true;
		return false;
	}

	// Whether the array context comprises a single location
	protected final boolean oneTarget() {
		if ( !toSlice )
			return false;
		if ( ( lsindx == rsindx ) )
			return true;
		return false;
	}

	// Whether the array context is the entire array
	protected final boolean entireArray() {
		if ( toSlice )
			return false;
		return true;
	}

	/**
	 * Rejects mixing a one-element side with a multi-element slice in either direction. An entire
	 * array may pair with any kind of target.
	 */
	protected static final void validateAssignability(Array lhs,Array rhs) {
		// Check if the left and right hand sides satisfy
		// conditions for a valid assignment
		int lhsType,rhsType;

		if ( lhs.oneTarget() )
			lhsType = Array.IsOne;
		else if ( lhs.entireArray() )
			lhsType = Array.IsEntire;
		else
			lhsType = Array.IsSlice;

		if ( rhs.oneTarget() )
			rhsType = Array.IsOne;
		else if ( rhs.entireArray() )
			rhsType = Array.IsEntire;
		else
			rhsType = Array.IsSlice;

		if ( ( lhsType == Array.IsOne )
			&& ( rhsType == Array.IsSlice ) )
			throw new InvalidUsage("Cannot assign slice to element");

		if ( ( lhsType == Array.IsSlice )
			&& ( rhsType == Array.IsOne ) )
			throw new InvalidUsage("Cannot assign element to slice");
	}

	/**
	 * Fills every target index not already written by a positional choice of the aggregate with
	 * the single rhs value at begin. Without the bitset check, 'others would overwrite those
	 * elements, so each index is written only once per aggregate.
	 */
	private void others_assign(int begin,int end) {
		// 'others takes a single value
		if ( begin != end )
			throw new InvalidValueException(this,
	"Cannot assign OTHERS from multiple values");
		// The whole target is the slice when one is selected, otherwise minLindx..maxRindx. With
		// an unlimited right bound that upper end is Integer.MAX_VALUE.
		container.lindx = lindx = toSlice ? lsindx : minLindx;
		container.rindx = rindx = toSlice ? rsindx : maxRindx;
		validateInternalIndices();
		// indices that are already set should not reset,
		// since that can double-drive
		int i = lindx;	// convenience
		while ( i <= rindx ) {
			if ( !aggregateAssignmentBitSet.get(i) ) {
				aggregateAssignmentBitSet.set(i);
				othercopy(i,begin);
			}
			i++;
		}
	}

	/**
	 * Copies rhs elements begin..end to the target, starting at the slice start or at 0. The
	 * target width must equal the rhs width. For a slice at 2..5 with begin 0 and end 3, fari =
	 * 2+3-0 = 5, which matches.
	 */
	private void regular_assign(int begin,int end) {
		int bari = toSlice ? lsindx : minLindx;
		// end-begin+1 is the size of this right hand side
		int fari = bari + end - begin;

		if ( toSlice ) {
			// The assigned extent only widens to cover the slice; elements outside the slice keep
			// their state.
			if ( bari < lindx ) {
				container.lindx = lindx = bari;
			}
			if ( fari > rindx ) {
				container.rindx = rindx = fari;
			}
			if ( ( bari != lsindx ) || ( fari != rsindx ) )
				throw new ArrayIndexOutOfBoundsException(
		"Target slice ("+lsindx+", "+rsindx+") does not match expecetd slice ("+bari+", "+fari+")");
		} else {
			// Assigning the entire array replaces the extent with exactly the rhs width.
			container.lindx = lindx = bari;
			container.rindx = rindx = fari;
		}
		validateInternalIndices();

		// bari,fari refer to indices used to the lhs, and are relative to that
		// so they correspond both to element and slice assignments.
		if ( aggregateAssignment ) {
			for ( int ari = begin, bari1=bari;
				ari <= end; ari++,bari1++ ) {
				// Mark the index so that 'others does not overwrite it
				aggregateAssignmentBitSet.set(bari1);
				othercopy(bari1,ari);
			}
		} else {
			for ( int ari = begin, bari1=bari;
				ari <= end; ari++,bari1++ )
				othercopy(bari1,ari);
		}
	}

	/**
	 * An empty rhs (begin > end) assigned to the entire array clears it. An empty rhs sent to a
	 * slice falls through to the regular path.
	 */
	protected final void assign(int begin,int end) {
		if ( ( begin > end ) && entireArray() ) {
			clear();
			return;
		}

		if ( aggregateAssignment && assignOthers )
			others_assign(begin,end);
		else
			regular_assign(begin,end);
	}

	// Indicate that the container has 'unassigned content
	protected final void clear() {
		container.lindx = lindx = Integer.MAX_VALUE;
		container.rindx = rindx = Integer.MIN_VALUE;
	}

	// Appends the elements begin..end of other at the right end
	protected final void concat(int begin,int end) {
		resetNdx();

		int delta = end-begin+1;	// delta > 0
		int i,j;
		i = rindx+1;		// first index to be written
		// If there are right index limits, extend them
		if ( limitedRight ) {
			setRange(left,right+(ascending?delta:-delta),
				limitedLeft,limitedRight);
		}
		// The container's rindx is kept in step, because the container may be managing the data of
		// this array.
		rindx += delta;
		container.rindx = rindx;
		validateInternalIndices();
		for ( j = begin; j <= end; j++,i++ )
			othercopy(i,j);
	}

	// Concatenation that places the elements of other
	// at the leading end.
	protected final void c_concat(int begin,int end) {
		resetNdx();

		int delta = end-begin+1;	// delta > 0
		int j;
		// Extend the range of indices from left if they are limited
		if ( limitedLeft ) {
			setRange(left+(ascending?-delta:delta),right,
				limitedLeft,limitedRight);
		}

		int sourceLi,sourceRi;
		sourceLi = lindx;
		sourceRi = rindx;

		int locindx = 0;	// counts from the very beginning
		// make room for the elements to be prepended
		container.lindx = lindx = locindx;
		container.rindx = rindx += delta-sourceLi;
		validateInternalIndices();
		shift(sourceLi,sourceRi,delta-sourceLi);
		// now move the values from (begin->begin+delta-1) to
		// 0->delta-1
		for ( j = 0; j < delta; j++,locindx++ )
			othercopy(locindx,j+begin);
	}

	/* Should be overridden for each kind of Array */
	protected void do_operate(int opcode,int b_arr,int f_arr) {
		invalidCall();
	}

	// Applies the operation to one element; opcode 1 copies the
	// value, everything else goes to do_operate().
	private void elementalOperate(int opcode,int b_arr,int f_arr) {
		switch ( opcode ) {
		case 1:
			othercopy(b_arr,f_arr);
			break;
		default:
			do_operate(opcode,b_arr,f_arr);
		}
	}

	/**
	 * Only opcode 1 is allowed for 'others. It fills the unwritten indices just as others_assign()
	 * does.
	 */
	private void others_operate(int opcode,int begin,int end) {
		switch ( opcode ) {
		// only assignment can be executed on 'others
		case 1:
			if ( begin != end )
				throw new InvalidValueException(this,
		"Cannot assign OTHERS from multiple values");
			container.lindx = lindx = toSlice ? lsindx : minLindx;
			container.rindx = rindx = toSlice ? rsindx : maxRindx;
			validateInternalIndices();
			// indices that are already set should not reset,
			// since that can double-drive

			int i = lindx;	// convenience
			while ( i <= rindx ) {
				if ( !aggregateAssignmentBitSet.get(i) ) {
					aggregateAssignmentBitSet.set(i);
					othercopy(i,begin);
				}
				i++;
			}
			break;
		default:
			throw new InvalidUsage(
	"Cannot handle operation ("+
	HdlDataObject.OpcodeName[opcode]+
	") in the OTHERS context");
		}
	}

	private void regular_operate(int opcode,int begin,int end) {
		switch ( opcode ) {
		case 1:
			if ( ( begin > end ) &&
				entireArray() ) {
				clear();
				return;
			}
			break;
		}

		int i,j;
		// bari,fari refer to indices used for the lhs, and are relative to that
		// so they correspond both to element and slice assignments.
		int bari = toSlice ? lsindx : minLindx;
		int fari = bari + end - begin;

		if ( toSlice ) {
			if ( bari < lindx ) {
				container.lindx = lindx = bari;
			}
			if ( fari > rindx ) {
				container.rindx = rindx = fari;
			}
			if ( ( bari != lsindx ) || ( fari != rsindx ) )
				throw new ArrayIndexOutOfBoundsException(
		"Target slice ("+lsindx+", "+rsindx+") does not match expecetd slice ("+bari+", "+fari+")");
		} else {
			container.lindx = lindx = bari;
			container.rindx = rindx = fari;
		}
		validateInternalIndices();

		if ( aggregateAssignment ) {
			for ( i=begin, j=bari; i<=end; i++,j++ ) {
				// Mark the index so that 'others does not overwrite it
				aggregateAssignmentBitSet.set(j);
				elementalOperate(opcode,j,i);
			}
		} else {
			for ( i=begin, j=bari; i <= end; i++,j++ )
				elementalOperate(opcode,j,i);
		}
	}

	protected final void operate(int opcode, int begin, int end) {
		if ( aggregateAssignment && assignOthers )
			others_operate(opcode,begin,end);
		else
			regular_operate(opcode,begin,end);
	}

	private boolean others_compare(int opcode,int begin,int end) {
		// 'others takes a single value
		if ( begin != end )
			throw new InvalidValueException(this,
	"Cannot assign OTHERS from multiple values");
		container.lindx = lindx = toSlice ? lsindx : minLindx;
		container.rindx = rindx = toSlice ? rsindx : maxRindx;
		validateInternalIndices();
		int i = lindx;	// convenience
		while ( i <= rindx ) {
			if ( !aggregateAssignmentBitSet.get(i) ) {
				aggregateAssignmentBitSet.set(i);
				if ( !elementalCompare(opcode,i,begin) )
					return false;
			}
			i++;
		}
		return true;
	}

	private boolean regular_compare(int opcode,int begin,int end) {
		int i,j;
		int bari = toSlice ? lsindx : minLindx;
		int fari = bari + end - begin;

		if ( toSlice ) {
			if ( bari < lindx ) {
				container.lindx = lindx = bari;
			}
			if ( fari > rindx ) {
				container.rindx = rindx = fari;
			}
			if ( ( bari != lsindx ) || ( fari != rsindx ) )
				throw new ArrayIndexOutOfBoundsException(
		"Target slice ("+lsindx+", "+rsindx+") does not match expecetd slice ("+bari+", "+fari+")");
		} else {
			container.lindx = lindx = bari;
			container.rindx = rindx = fari;
		}
		validateInternalIndices();

		// bari,fari now refer to indices used to the lhs, and are relative to that
		// so they correspond both to element and slice assignments.
		if ( aggregateAssignment ) {
			for ( i=begin, j=bari; i<=end; i++,j++ ) {
				// Mark the index so that 'others does not overwrite it
				aggregateAssignmentBitSet.set(j);
				if ( !elementalCompare(opcode,j,i) )
					return false;
			}
			return true;
		} else {
			for ( i=begin, j=bari; i <= end; i++,j++ )
				if ( !elementalCompare(opcode,j,i) )
					return false;
			return true;
		}
	}

	protected abstract boolean elementalCompare(int opcode,int arrayindx,int otherindx);

	protected final boolean compare(int opcode, int begin, int end) {
		if ( aggregateAssignment && assignOthers )
			return others_compare(opcode,begin,end);
		else
			return regular_compare(opcode,begin,end);
	}

	protected void dataContainer(Array source) {
		container=source;
	}

	/**
	 * Unlike clear(), this also drops the recorded storage size, so the next write computes it
	 * again from rindx.
	 */
	protected void resetData() {
		container.lindx = lindx = Integer.MAX_VALUE;
		container.rindx = rindx = Integer.MIN_VALUE;
		arraySize = 0;
	}

	protected Array doclone() {
		try {
			return (Array)clone();
		} catch ( CloneNotSupportedException ce ) {
			throw new SWinconsistency(
			"Unexpected CloneNotSupportedException ("+
			ce.getMessage()+
			")");
		}
	}

	/**
	 * Integer.MAX_VALUE and Integer.MIN_VALUE are the markers for an unbounded end.
	 */
	protected static boolean limited(int index) {
		return (( index != Integer.MAX_VALUE ) && ( index != Integer.MIN_VALUE ));
	}

	protected static boolean ascending(int l,int r) {
		if ( r < l )
			return false;
		return true;
	}

	/**
	 * Converts a user index to the 0-based internal index, counted from the declared left bound.
	 * Ascending 1..8: index 3 maps to 2. Descending 7..0: index 5 maps to 7-5 = 2.
	 */
	protected final int indx(int ndx) {
		return ascending ?
			ndx-left :
			left-ndx;
	}

	/**
	 * Inverse of indx(). For internal 2 with left 7, descending, this gives 7-2 = 5.
	 */
	protected final int ndx(int indx) {
		return ascending ?
			indx+left :
			left-indx;
	}

	protected final int arraySize() {
		return arraySize;
	}

	protected int[] busNdxs(int uid) {
		int[] ndxs = new int[1];
		ndxs[0] = ndx(uid);
		return ndxs;
	}

	/**
	 * An empty ranges array leaves the range unchanged. Otherwise only the first two entries are
	 * used, and an end given as MAX or MIN is taken as unlimited.
	 */
	public final Array setRange(int[] ranges) {
		if ( ranges.length == 0 )
			return this;

		Array target = resolveTarget(this);
		if ( this != target ) {
			target.setRange(ranges);
			return this;
		}

		setRange(ranges[0],ranges[1],
			Array.limited(ranges[0]),
			Array.limited(ranges[1]));
		return this;
 	}

	public Array setRange(int[] ranges1,int[] ranges2) {
		invalidCall();
		return null;
 	}

	public Array setRange(int[] ranges1,int[] ranges2,int[] ranges3) {
		invalidCall();
		return null;
 	}

	public Array setRange(int[][] ranges) {
		invalidCall();
		return null;
 	}

	public Array init() {
		invalidCall();
		return this;
	}

	// Targets the entire array and ends aggregate mode
	public Array resetNdx() {
		aggregateAssignment = false;
		return target(left,right,false);
	}

	// Selects the 'Others choice; valid only in aggregate mode
	public final Array setNdx(String others) {
		Array target = resolveTarget(this);
		if ( this != target ) {
			target.setNdx(others);
			return this;
		}

		if ( others != Array.Others )
			throw new InvalidUsage(
	"Method not applicable in this context");
		// Cannot execute an aggregate usage of
		// 'others function if setAsAggregate() has not
		// been called
		if ( !aggregateAssignment )
			throw new InvalidUsage(
	"Method not applicable in this context");
		assignOthers = true;
		return this;
 	}

	public final Array setNdx(int left) {
		Array target = resolveTarget(this);
		if ( this != target ) {
			target.setNdx(left);
			return this;
		}

		return target(left,left,true);
	}

	public final Array setNdx(int[] ranges) {
		Array target = resolveTarget(this);
		if ( this != target ) {
			target.setNdx(ranges);
			return this;
		}

		return target(ranges[0],ranges[1],true);
	}

	public Array setNdx(Array ndx) {
		invalidCall();
		return null;
 	}

	public Array setNdx(int left,int[] ndxs) {
		invalidCall();
		return null;
 	}

	public Array setNdx(int left,int right) {
		invalidCall();
		return null;
 	}

	public Array setNdx(int left,int right,int[] ndxs) {
		invalidCall();
		return null;
 	}

	public Array setNdx(int left,int right,int low) {
		invalidCall();
		return null;
 	}

	public final Array firstNdx() {
		return target(left,left,true);
	}

	/**
	 * Steps a one-element target to the next internal index. No bound is checked here.
	 */
	public final Array nextNdx() {
		if ( !toSlice )
			throw new InvalidArrayAccessException(this,
	"Trying to increment unknown array index");

		if ( lsindx != rsindx )
			throw new InvalidArrayAccessException(this,
	"Trying to increment slice of width > 1");

		lsindx++;
		rsindx++;
		return this;
	}

	/**
	 * Starts an aggregate: the target becomes the entire array, the 'others choice is off, and the
	 * bitset of written indices is cleared.
	 */
	public final Array setAsAggregate() {
		Array target = resolveTarget(this);
		if ( this != target ) {
			target.setAsAggregate();
			return this;
		}

		resetNdx();
		aggregateAssignment = true;
		assignOthers = false;
		// A bitset xor'ed with itself becomes all clear.
		aggregateAssignmentBitSet.xor(aggregateAssignmentBitSet);
		return this;
	}

	public boolean booleanValue() {
		invalidCall();
		return false;
	}

	public char charValue() {
		invalidCall();
		return (char)0;
	}

	public int intValue() {
		invalidCall();
		return -1;
	}

	public double doubleValue() {
		invalidCall();
		return -1.0;
	}

	public Object objectValue() {
		invalidCall();
		return null;
	}

	public Array arrayValue() {
		invalidCall();
		return null;
	}

	// Return value can be ignored
	public Array assign(Array rhs) {
		if ( rhs.isEmpty() &&
			( !toSlice ) ) {
			clear();
		} else {
			resetRange(rhs);
			int left = rhs.entireArray() ? rhs.lindx : rhs.lsindx;
			int right = rhs.entireArray() ? rhs.rindx : rhs.rsindx;
			assign(left,right);
		}
		return this;
	}

	public Array assign(String bstr) {
		invalidCall();
		return null;
	}

	public Array assign(int left,String bstr) {
		invalidCall();
		return null;
	}

	public Array assign(Object rhs) {
		invalidCall();
		return null;
	}

	public Array assign(boolean rhs) {
		invalidCall();
		return null;
	}

	public Array assign(char rhs) {
		invalidCall();
		return null;
	}

	public Array assign(int rhs) {
		invalidCall();
		return null;
	}

	public Array assign(double rhs) {
		invalidCall();
		return null;
	}

	public Array operate(int opcode,Array rhs) {
		// operate on the targeted slice of rhs, or all of it
		int b_ndx,f_ndx;
		b_ndx = rhs.entireArray() ? rhs.lindx : rhs.lsindx;
		f_ndx = rhs.entireArray() ? rhs.rindx : rhs.rsindx;

		operate(opcode,b_ndx,f_ndx);
		return this;
	}

	public Array operate(int opcode,Enum rhs) {
		invalidOp(opcode,this,rhs);
		return null;
	}

	public Array operate(int opcode,int rhs) {
		invalidOp(opcode,this,int.class);
		return null;
	}

	public Array operate(int opcode,boolean rhs) {
		invalidOp(opcode,this,boolean.class);
		return null;
	}

	public Array operate(int opcode,char rhs) {
		invalidOp(opcode,this,char.class);
		return null;
	}

	public Array operate(int opcode,String rhs) {
		invalidOp(opcode,this,rhs);
		return null;
	}

	public Array concat(Array rhs) {
		Array target = resolveTarget(this);
		if ( this != target ) {
			target.concat(rhs);
			return this;
		}

		target = resolveTarget(rhs);
		int left = target.entireArray() ? target.lindx : target.lsindx;
		int right = target.entireArray() ? target.rindx : target.rsindx;
		concat(left,right);
		return this;
	}

	public Array concat(String rhs) {
		invalidCall();
		return null;
	}

	public Array concat(char rhs) {
		invalidCall();
		return null;
	}

	public Array c_concat(Array rhs) {
		Array target = resolveTarget(this);
		if ( this != target ) {
			target.c_concat(rhs);
			return this;
		}

		target = resolveTarget(rhs);
		int left = target.entireArray() ? target.lindx : target.lsindx;
		int right = target.entireArray() ? target.rindx : target.rsindx;
		c_concat(left,right);
		return this;
	}

	public Array c_concat(String rhs) {
		invalidCall();
		return null;
	}

	public Array c_concat(char rhs) {
		invalidCall();
		return null;
	}

	public boolean compare(int opcode, String rhs) {
		Array target = resolveTarget(this);
		if ( this != target )
			return target.compare(opcode,rhs);

		// The rhs is kept in the field other only for the duration of the compare, so that
		// elementalCompare() can read it, and is cleared afterwards.
		other = rhs;
		boolean result = compare(opcode,0,rhs.length()-1);
		other = null;
		return result;
	}

	public boolean compare(int opcode, Array rhs) {
		Array target = resolveTarget(this);
		if ( this != target )
			return target.compare(opcode,rhs);

		other = target = resolveTarget(rhs);
		int begin,end;
		begin = target.entireArray() ? target.lindx : target.lsindx;
		end = target.entireArray() ? target.rindx : target.rsindx;
		return compare(opcode,begin,end);
	}

	public boolean compare(int opcode, boolean rhs) {
		Array target = resolveTarget(this);
		if ( this != target )
			return target.compare(opcode,rhs);

		// A scalar rhs is wrapped as a one-element array so that it takes the same index path,
		// with begin and end both 0.
		other = new boolean[1];
		((boolean[])other)[0] = rhs;
		boolean result = compare(opcode,0,0);
		other = null;
		return result;
	}

	public boolean compare(int opcode, char rhs) {
		Array target = resolveTarget(this);
		if ( this != target )
			return target.compare(opcode,rhs);

		other = new char[1];
		((char[])other)[0] = rhs;
		boolean result = compare(opcode,0,0);
		other = null;
		return result;
	}

	public boolean compare(int opcode, int rhs) {
		Array target = resolveTarget(this);
		if ( this != target )
			return target.compare(opcode,rhs);

		other = new int[1];
		((int[])other)[0] = rhs;
		boolean result = compare(opcode,0,0);
		other = null;
		return result;
	}

	public boolean compare(int opcode, Enum rhs) {
		Array target = resolveTarget(this);
		if ( this != target )
			return target.compare(opcode,rhs);

		other = new Enum[1];
		((Enum[])other)[0] = rhs;
		boolean result = compare(opcode,0,0);
		other = null;
		return result;
	}

	public boolean compare(int opcode, Object rhs) {
		Array target = resolveTarget(this);
		if ( this != target )
			return target.compare(opcode,rhs);

		other = new Object[1];
		((Object[])other)[0] = rhs;
		boolean result = compare(opcode,0,0);
		other = null;
		return result;
	}

	public boolean assigned() {
		Array target = resolveTarget(this);
		if ( this != target )
			return target.assigned();

		return !isEmpty();
	}

	public Array sclone() {
		invalidCall();
		return null;
	}

	public Array tclone() {
		invalidCall();
		return null;
	}

	public String toString() {
		invalidCall();
		return null;
	}

	public final int left() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.left();

		if ( limitedLeft )
			return left;
		return ndx(lindx);
	}

	public int left(int dim) {
		throw new ArrayElementNotArrayException();
	}

	public final int right() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.right();

		if ( limitedRight )
			return right;
		return ndx(rindx);
	}

	public int right(int dim) {
		throw new ArrayElementNotArrayException();
	}

	/**
	 * Gives the higher bound for either direction. An unlimited end falls back to the assigned
	 * extent.
	 */
	public final int high() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.high();

		if ( ascending ) {
			if ( limitedRight )
				return right;
			return ndx(rindx);
		}

		if ( limitedLeft )
			return left;
		return ndx(lindx);
	}

	public int high(int dim) {
		throw new ArrayElementNotArrayException();
	}

	/**
	 * Gives the lower bound for either direction. An unlimited end falls back to the assigned
	 * extent.
	 */
	public final int low() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.low();

		if ( ascending ) {
			if ( limitedLeft )
				return left;
			return ndx(lindx);
		}

		if ( limitedRight )
			return right;
		return ndx(rindx);
	}

	public int low(int dim) {
		throw new ArrayElementNotArrayException();
	}

	public final int length() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.length();

		// An array with no range set reports a length of 0. With both ends limited, the declared
		// bounds are used, so 7 downto 0 gives 8. Otherwise the length is the assigned extent.
		if ( !rangeSet )
			return 0;

		if ( limitedLeft && limitedRight )
			return Math.abs(left-right)+1;

		if ( isEmpty() )		// lindx > rindx
			return 0;

		return rindx-lindx+1;
	}

	public int length(int dim) {
		throw new ArrayElementNotArrayException();
	}

	public final boolean ascending() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.ascending();

		return ascending;
	}

	public boolean ascending(int dim) {
		throw new ArrayElementNotArrayException();
	}

	public final int[] range() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.range();

		int[] range = new int[2];
		range[0] = left;
		range[1] = right;
		return range;
	}

	public int[] range(int dim) {
		throw new ArrayElementNotArrayException();
	}

	public final int[] reverse_range() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.reverse_range();

		int[] range = new int[2];
		range[0] = right;
		range[1] = left;
		return range;
	}

	public int[] reverse_range(int dim) {
		throw new ArrayElementNotArrayException();
	}

	protected final int lindx() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.lindx();

		return lindx;
	}

	protected final int rindx() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.rindx();

		return rindx;
	}

	protected final int lsindx() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.lsindx();

		return lsindx;
	}

	protected final int rsindx() {
		Array referent = resolveTarget(this);
		if ( this != referent )
			return referent.rsindx();

		return rsindx;
	}

	/* Returns the rip net of the targeted slice, or theImg
	itself when the entire array is targeted. */
	protected Net getNet(Module imgContext,Net theImg) {
		return toSlice ? imgContext.getRipNet(theImg,lsindx,rsindx) : theImg;
	}

	Array addWiring(Module context,String substr) {
		invalidCall();
		return null;
	}

	WiringObject wiringObject() {
		invalidCall();
		return null;
	}

	Wiring getWiringTarget() {
		invalidCall();
		return null;
	}

	/**
	 * Stores the user index of internal index i at ndxs[k] and returns the next free position.
	 */
	protected int getBusNdxs(int[] ndxs,int k,int i) {
		ndxs[k++] = ndx(i);
		return k;
	}
}
