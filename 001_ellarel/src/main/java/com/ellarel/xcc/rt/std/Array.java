/*
 * Implements a one-dimensional array value for an HDL runtime on top of storage that subclasses
 * own. Each element is reached through an internal index, which is its distance from the declared
 * left bound in the direction of the range. Callers first pick a target: the entire array, a
 * slice, a single element or a walk with firstNdx/nextNdx. They then call assign, operate, compare
 * or concat, and each of these maps a source span onto that target and calls the abstract
 * othercopy, do_operate, elementalCompare or selfcopy once per element. Aggregate mode records
 * which positions were written in a bit set, so that a following OTHERS step fills only the
 * remaining ones.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.sim.base.Net;

import java.util.BitSet;

abstract public class Array extends HdlDataObject implements Cloneable {
    /**
     * Constant switch for the bound and assignability checks; being final and true, those checks
     * always run.
     */
    protected static final boolean rcheck=true;
    /**
     * Declared bounds as index values, meaningful only when the matching limited flag is set.
     */
    private int left;
    private int right;
    private boolean ascending;
    /**
     * A bound is unlimited when it was given as Integer.MAX_VALUE or Integer.MIN_VALUE (see
     * limited); its value then follows from the assigned span.
     */
    private boolean limitedLeft;
    private boolean limitedRight;
    private boolean rangeSet=false;

    /**
     * Smallest and largest internal index that validateInternalIndices accepts; maxRindx is
     * Integer.MAX_VALUE while the right bound is unlimited.
     */
    private int minLindx;
    private int maxRindx;
    /**
     * Internal-index span that currently holds assigned elements; the MAX_VALUE/MIN_VALUE start
     * makes isEmpty true until something is written.
     */
    private int lindx=Integer.MAX_VALUE;
    private int rindx=Integer.MIN_VALUE;
    /**
     * Each update of lindx/rindx is also written to this object, so a separate data container sees
     * the same span; by default it is this array itself.
     */
    private Array container=this;
    /**
     * Physical storage grows in steps of this many elements; resize is called only when rindx
     * reaches arraySize.
     */
    static private int incSize=16;
    private int arraySize=0;

    /** so called slice-based target */
    private boolean toSlice;
    /**
     * Internal-index bounds of the current slice or element target; they are meaningful only while
     * toSlice is true.
     */
    private int lsindx;
    private int rsindx;
    /**
     * When false, resolveTarget stops at this array instead of following an element that holds
     * another array.
     */
    private boolean allowResolution=true;
    /**
     * Aggregate mode and its OTHERS sub-step; while both are set, assign, operate and compare take
     * their others_ path.
     */
    private boolean aggregateAssignment;
    private boolean assignOthers;

    /**
     * Internal indices written during the current aggregate; setAsAggregate empties it.
     */
    private BitSet aggregateAssignmentBitSet=new BitSet();

    /**
     * Operand of the compare call in progress, set before and cleared after the element loop so
     * elementalCompare can read it; scalars are wrapped in one-element arrays.
     */
    protected Object other;

    /**
     * The internal span always starts at 0. The upper limit is the internal index of the right
     * bound, or unlimited. Example: 7 downto 0 gives indx(0)=7-0=7, so maxRindx is 7.
     */
    private void setRange(int left, int right, boolean ascending, boolean limitedLeft, boolean limitedRight) {
	rangeSet=true;
	this.left=left;
	this.right=right;
	this.limitedLeft=limitedLeft;	
	this.limitedRight=limitedRight;
	this.ascending=ascending;    

	// Set the lower and upper index range
	minLindx=0;
	maxRindx=(this.limitedRight)?indx(this.right):Integer.MAX_VALUE;
    }

    /**
     * Stores the target in internal coordinates. A single-element target (lndx equal to rndx) has
     * no direction, so only wider slices must match the array's direction. Example: on 0 to 7, the
     * slice 5 downto 2 throws, while 4 to 4 is accepted.
     */
    private final Array target(int lndx, int rndx, boolean ascending, boolean toSlice) {
	if(lndx != rndx && ascending != this.ascending)
	    throw new InvalidUsage("Specified slice direction ("+lndx+","+rndx+") conflicts with array definition");
	this.toSlice=toSlice;
	lsindx=indx(lndx);
        rsindx=indx(rndx);

	return this;
    }

    /**
     * Called after lindx/rindx change. Storage grows only when rindx passes the physical size, and
     * it never shrinks here.
     */
    private void validateInternalIndices() {
	if(rcheck) {
	    if(!rangeSet)
		new InvalidArrayAccessException(this,"Accessing array wthout its setting range");
	    
	    // lindx below 0 means the target starts before the declared left bound.
	    if(lindx < minLindx)
		throw new ArrayIndexOutOfBoundsException("Left internal index ("+lindx+
							 ") is less than minimum allowed ("+minLindx+
							 ") with toSlice ("+toSlice+")");

	    if(rindx > maxRindx)
		throw new ArrayIndexOutOfBoundsException("Right internal index ("+rindx+
							 ") is greater than maximum allowed ("+maxRindx+
							 ") with toSlice ("+toSlice+")");
	}

	if(rindx >= arraySize) {
	    recomputeArraySize();
	    resize();
	}
    }

    /**
     * Rounds rindx+1 up to a multiple of incSize. Example: rindx=20 gives 21, 21%16=5, and
     * 21+11=32. rindx=15 gives 16, which stays 16.
     */
    private void recomputeArraySize() {
	arraySize=rindx+1;
	if(incSize > 0) {
	    int del=arraySize % incSize;
	    if(del > 0) arraySize+=(incSize - del);
	}
    }

    /**
     * Gives this array a range taken from the source only when this array's own range is not fully
     * limited and the source's is. An entire source gives its declared bounds; a slice source
     * gives the slice ends converted back to index values. All other combinations leave the range
     * as it is.
     */
    private void resetRange(Array from) {
        // Have a range, no need to reset
	if(limitedLeft && limitedRight) return;

	if(from.limitedLeft && from.limitedRight) {
	    if(from.entireArray()) setRange(from.left, from.right, from.ascending, from.limitedLeft, from.limitedRight);
	    else setRange(from.ndx(from.lsindx), from.ndx(from.rsindx), from.ascending, true, true);
	    return;
	}
    }

    /**
     * Moves the elements in lindx..rindx by shift positions within this array. The loop direction
     * keeps each source element from being overwritten before it is copied. Example: shift +2 over
     * 0..3 copies 3→5, 2→4, 1→3, then 0→2.
     */
    private void shift(int lindx, int rindx, int shift) {
	if(shift < 0) {
	    for(int i=lindx; i <= rindx; i++) selfcopy(i+shift,i);
	} else if(shift > 0) {
	    for(int i=rindx; i >= lindx; i--) selfcopy(i+shift,i);
	}
    }

    /** naturall/strings range */
    protected final Array setNatural() {
	// Starts at 0, ascending, with an open right end, so length and right() follow the assigned
	// elements.
	setRange(0,Integer.MAX_VALUE, true, true, false);
	return this;
    }

    /** positive range */
    protected final Array setPositive() {
	setRange(1,Integer.MAX_VALUE, true, true, false);
	return this;
    }

    /** array range is set from another common array  */
    protected final Array setRange(Array from) {
	setRange(from.left, from.right, from.ascending, from.limitedLeft, from.limitedRight);
	return this;
    }

    /**
     * Copies only the target selection; the range, span and aggregate state stay unchanged.
     */
    protected final void replicateTargets(Array from) {
        toSlice=from.toSlice;
        lsindx=from.lsindx;
        rsindx=from.rsindx;
    }

    /**
     * Returns the previous setting so that a caller can restore it afterwards.
     */
    protected boolean allowResolution(boolean allowResolution) {
	boolean previous=this.allowResolution;
	this.allowResolution=allowResolution;
	return previous;
    }
    
    /**
     * Follows a chain of single-element targets whose element is itself an Array and returns the
     * innermost one. The chain stops at the first array that disallows resolution, has a slice or
     * entire target, is not an ObjectArray, or holds a non-array value.
     */
    protected static final Array resolveTarget(Array array) {
	if(!array.allowResolution) return array;
	if(!array.oneTarget()) return array;
	if(!(array instanceof ObjectArray)) return array;
	Object objectValue=((ObjectArray)array).unresolvedObjectValue();
	if(objectValue instanceof Array) return resolveTarget((Array)objectValue);
	return array;
    }

    /** Report elementary index if target was plain or after nextNdx call */
    protected final int elementIndx() {
	// The target must be a single element inside the assigned span. Its internal index is
	// returned.
	if(!toSlice) throw new InvalidArrayAccessException(this,"Accessing element in non-slice target"); // Slice or firstNdx/nextNdx
	else {
	    if(lsindx != rsindx) throw new InvalidArrayAccessException(this,"Accessing slice with indices ("+lsindx+", "+rsindx+") as an array element");
	}
	if(lsindx < lindx || rsindx > rindx)
	    throw new InvalidArrayAccessException(this,"Accessing unassigned element/slice ("+lsindx+", "+rsindx+") in array with elements in slice ("+lindx+", "+rindx+")");
	return lsindx;
    }

    protected boolean isNullArray() {
	if(!rangeSet)
	    new InvalidArrayAccessException(this,"Accessing array wthout its setting range");
	
	// A range is null when it runs against its own direction. Example: 5 to 3 ascending, or 3
	// downto 5.
	return (ascending && left > right) || (!ascending && left < right);
    }

    /**
     * Looks only at the assigned span, not at the declared range.
     */
    protected final boolean isEmpty() {
	return lindx > rindx;
    }

    protected final boolean oneTarget() {
	if(!toSlice) return false;
	return lsindx == rsindx;
    }

    protected final boolean aggregateAssignment() {
	return aggregateAssignment;
    }

    protected final boolean entireArray() {
	return !toSlice;
    }

    /** An implementation has to incrementally enlarge the physical
	storage, otherwise there are no data containter size
	limits. New element may be just allocated, must not be
	evenly pre-set. */
    abstract protected void resize();
    
    /**
     * Target kinds used by validateAssignability. A single element is classed as IsOne before the
     * entire/slice test.
     */
    private static final int IsOne=1;
    private static final int IsSlice=2;
    private static final int IsEntire=3;
    /**
     * Rejects only element←slice and slice←element pairs; any pair involving an entire array
     * passes.
     */
    protected static final void validateAssignability(Array to, Array fr) {
	// Enumerate the target and the source
	int toTarget;
	if(to.oneTarget()) toTarget=IsOne;
	else if(to.entireArray()) toTarget=IsEntire;
	else toTarget=IsSlice;
	int frTarget;
	if(fr.oneTarget()) frTarget=IsOne;
	else if(fr.entireArray()) frTarget=IsEntire;
	else frTarget=IsSlice;

	if(rcheck) {
	    if(IsOne == toTarget && IsSlice == frTarget) throw new InvalidUsage("Cannot assign slice to element");
	    if(IsSlice == toTarget && IsOne == frTarget) throw new InvalidUsage("Cannot assign element to slice");
	}
    }

    abstract protected void othercopy(int toindx, int frindx);
    abstract protected void selfcopy(int toindx, int frindx);

    /**
     * The OTHERS source must be one value. The target span becomes the whole slice, or
     * minLindx..maxRindx for an entire target. Each position not yet marked in the bit set is then
     * marked and filled from agLindx.
     */
    private final void others_assign(int agLindx, int agRindx) {
	if(agLindx != agRindx) throw new InvalidValueException(this,"Cannot assign OTHERS from multiple values");
	
	// Set/update the internal dimensions
	container.lindx=lindx=(toSlice)?lsindx:minLindx;
	container.rindx=rindx=(toSlice)?rsindx:maxRindx;
	validateInternalIndices();

	for(int i=lindx; i <= rindx; i++) {
	    if(!aggregateAssignmentBitSet.get(i)) {
		aggregateAssignmentBitSet.set(i);
		othercopy(i, agLindx);
	    }
	}
    }
	
    /**
     * The target starts at the slice start, or at 0 for an entire target, and is as wide as the
     * source. Example: slice 2..5 with source 0..3 gives crindx=2+3-0=5, which matches. A source
     * 0..2 gives 4, and that throws.
     */
    private void regular_assign(int agLindx, int agRindx) {
	/* This is spec-based assignment */
	int clindx=(toSlice)?lsindx:minLindx;

	/* Right side of the slice */
	int crindx=clindx+agRindx-agLindx;
    
	/* Set/update the internal dimensions */
	if(toSlice) {
	    // For slices the assigned span is only widened. The widening happens before the width
	    // check, so it remains when that check throws.
	    if(clindx < lindx) container.lindx=lindx=clindx;
	    if(crindx > rindx) container.rindx=rindx=crindx;

	    if(clindx != lsindx || crindx != rsindx) {
		throw new ArrayIndexOutOfBoundsException("Target slice ("+lsindx+", "+rsindx+") does not match expecetd slice ("+clindx+", "+crindx+")");
	    } 
	} else {
	    // An entire target replaces the span with 0..width-1.
	    container.lindx=lindx=clindx;
	    container.rindx=rindx=crindx;
	}
	validateInternalIndices();
    
	if(aggregateAssignment) {
	    // Easy aggregate assignment when source range is silent
	    int j=clindx;
	    for(int i=agLindx; i <= agRindx; i++) {
		// Marks each written position so that a following OTHERS fills only the gaps.
		aggregateAssignmentBitSet.set(j);
		othercopy(j++, i);
	    }
	} else {
	    // Simpler assignment
	    int j=clindx;
	    for(int i=agLindx; i <= agRindx; i++) {
		othercopy(j++, i);
	    }
	}
    }

    protected final void assign(int agLindx, int agRindx) {
	// A source with no elements (agLindx > agRindx) clears an entire target. For a slice target
	// the work goes on to regular_assign.
	if(agLindx > agRindx && entireArray()) { // If entire target gets null range, reset 
	    clear();
	    return;
	}
	if(aggregateAssignment && assignOthers) others_assign(agLindx, agRindx);
	else                        regular_assign(agLindx, agRindx);
    }

    /**
     * Resets only the span bookkeeping; stored elements and arraySize are left as they are.
     */
    protected final void clear() {
	container.lindx=lindx=Integer.MAX_VALUE;
	container.rindx=rindx=Integer.MIN_VALUE;
    }

    /** Append the space to the array. Consider two scenarios: not limited range and all others */
    protected final void concat(int agLindx, int agRindx) {
	// The target becomes the entire array, so appending never lands inside a slice.
	resetNdx();
        /* Right side of the slice */
	int length=agRindx-agLindx+1;

	// New elements start right after the last assigned internal index.
	int start=rindx+1;
         /* Recompute the range if not limited */
	if(limitedRight)
	    setRange(left, right+((ascending)?length:-length), ascending, limitedLeft, limitedRight);
    
	rindx=container.rindx=rindx+length;
	validateInternalIndices();

	for(int i= agLindx; i <= agRindx; i++) othercopy(start++, i);
    }

    /** Append the space to the array. Consider two scenarios: not limited range and all others */
    protected final void c_concat(int agLindx, int agRindx) {
	// Prepends the source. The existing elements are moved up, and the source is copied into
	// internal indices 0..length-1.
	resetNdx();
	
        /* Right side of the slice */
	int length=agRindx-agLindx+1;
        int indx0=length;

         /* Recompute the range if not limited */
	if(limitedLeft)
	    setRange(left+((ascending)?-length:length), right, ascending, limitedLeft, limitedRight);
    
	int oldLindx=lindx;
	int oldRindx=rindx;
            
	// Example: assigned 0..3 with 2 prepended gives lindx=0 and rindx=3+2-0=5. shift(0,3,2) then
	// moves the old elements into 2..5, and the loop fills 0 and 1.
	lindx=container.lindx=0;
	rindx=container.rindx=rindx+indx0-oldLindx;
	validateInternalIndices();
    
	shift(oldLindx, oldRindx, indx0-oldLindx);
            
	for(int i=0; i < indx0; i++) { 
	    othercopy(i, i+agLindx);
	}
    }

    /** No access bound checks */
    protected void do_operate(int opcode, int toindx, int frindx) { invalidCall(); }
    private void elementalOperate(int opcode, int toindx, int frindx) {
	switch(opcode) {
	// Assign is plain element copy. Every other opcode is delegated to do_operate.
	case Assign:
	    othercopy(toindx, frindx);
	    break;
	default:
	    do_operate(opcode, toindx, frindx);
	    break;
	}
    }
	
    /**
     * Same span and bit-set logic as others_assign, limited to Assign; any other opcode throws in
     * the OTHERS context.
     */
    private void others_operate(int opcode, int agLindx, int agRindx) {
	switch(opcode) {
	  case Assign:
	      if(agLindx != agRindx) throw new InvalidValueException(this,"Cannot assign OTHERS from multiple values");
	
	      // Set/update the internal dimensions
	      container.lindx=lindx=(toSlice)?lsindx:minLindx;
	      container.rindx=rindx=(toSlice)?rsindx:maxRindx;
	      validateInternalIndices();

	      for(int i=lindx; i <= rindx; i++) {
		  if(!aggregateAssignmentBitSet.get(i)) {
		      aggregateAssignmentBitSet.set(i);
		      othercopy(i, agLindx);
		  }
	      }
	      return;
	  default: throw new InvalidUsage("Cannot handle operation ("+getOpcodeName(opcode)+") in the OTHERS context");
	}
    }
	
    /**
     * Follows regular_assign step for step, but each element goes through elementalOperate so the
     * opcode decides what is done.
     */
    private void regular_operate(int opcode, int agLindx, int agRindx) {
	switch(opcode) {
	  // Assign with a null range on an entire target clears it. Otherwise control falls through
	  // to the common path.
	  case Assign: if(agLindx > agRindx && entireArray()) { // If entire target gets null range, reset 
	      clear();
	      return;
	  }
	  default:
	}

	/* This is spec-based assignment */
	int clindx=(toSlice)?lsindx:minLindx;

	/* Right side of the slice */
	int crindx=clindx+agRindx-agLindx;
    
	/* Set/update the internal dimensions */
	if(toSlice) {
	    if(clindx < lindx) container.lindx=lindx=clindx;
	    if(crindx > rindx) container.rindx=rindx=crindx;

	    if(clindx != lsindx || crindx != rsindx) {
		throw new ArrayIndexOutOfBoundsException("Target slice ("+lsindx+", "+rsindx+") does not match expecetd slice ("+clindx+", "+crindx+")");
	    } 
	} else {
	    container.lindx=lindx=clindx;
	    container.rindx=rindx=crindx;
	}
	validateInternalIndices();
    
	if(aggregateAssignment) {
	    // Easy aggregate assignment when source range is silent
	    int j=clindx;
	    for(int i=agLindx; i <= agRindx; i++) {
		aggregateAssignmentBitSet.set(j);
		elementalOperate(opcode, j++, i);
	    }
	} else {
	    // Simpler assignment
	    int j=clindx;
	    for(int i=agLindx; i <= agRindx; i++) {
		elementalOperate(opcode, j++, i);
	    }
	}
    }

    /**
     * The OTHERS path is taken only while aggregate mode and OTHERS are both set.
     */
    protected final void operate(int opcode, int agLindx, int agRindx) {
	if(aggregateAssignment && assignOthers) others_operate(opcode, agLindx, agRindx);
	else regular_operate(opcode, agLindx, agRindx);
    }
	
    /**
     * Fills OTHERS positions like others_assign but compares instead of copying, and returns false
     * at the first mismatch. Positions checked before that mismatch stay marked.
     */
    private boolean others_compare(int opcode, int agLindx, int agRindx) {
	if(agLindx != agRindx) throw new InvalidValueException(this,"Cannot assign OTHERS from multiple values");
	
	// Set/update the internal dimensions
	container.lindx=lindx=(toSlice)?lsindx:minLindx;
	container.rindx=rindx=(toSlice)?rsindx:maxRindx;
	validateInternalIndices();

	for(int i=lindx; i <= rindx; i++) {
	    if(!aggregateAssignmentBitSet.get(i)) {
		aggregateAssignmentBitSet.set(i);
		if(!elementalCompare(opcode, i, agLindx)) return false;
	    }
	}
	return true;
    }
	
    /**
     * Runs the same span bookkeeping as regular_assign, so a compare also updates lindx/rindx and
     * the container's copies. It returns false at the first element for which elementalCompare
     * fails.
     */
    private boolean regular_compare(int opcode, int agLindx, int agRindx) {
	/* This is spec-based assignment */
	int clindx=(toSlice)?lsindx:minLindx;

	/* Right side of the slice */
	int crindx=clindx+agRindx-agLindx;
    
	/* Set/update the internal dimensions */
	if(toSlice) {
	    if(clindx < lindx) container.lindx=lindx=clindx;
	    if(crindx > rindx) container.rindx=rindx=crindx;

	    if(clindx != lsindx || crindx != rsindx) {
		throw new ArrayIndexOutOfBoundsException("Target slice ("+lsindx+", "+rsindx+") does not match expecetd slice ("+clindx+", "+crindx+")");
	    } 
	} else {
	    container.lindx=lindx=clindx;
	    container.rindx=rindx=crindx;
	}
	validateInternalIndices();
    
	if(aggregateAssignment) {
	    // Easy aggregate assignment when source range is silent
	    int j=clindx;
	    for(int i=agLindx; i <= agRindx; i++) {
		aggregateAssignmentBitSet.set(j);
		if(!elementalCompare(opcode, j++, i)) return false;
	    }
	    return true;
	} else {
	    // Simpler assignment
	    int j=clindx;
	    for(int i=agLindx; i <= agRindx; i++) {
		if(!elementalCompare(opcode, j++, i)) return false;
	    }
	    return true;
	}
    }

    abstract protected boolean elementalCompare(int opcode, int toindx, int frindx);

    /**
     * Dispatches on the same aggregate/OTHERS flags as assign and operate.
     */
    protected final boolean compare(int opcode, int agLindx, int agRindx) {
	if(aggregateAssignment && assignOthers) return others_compare(opcode, agLindx, agRindx);
	else return regular_compare(opcode, agLindx, agRindx);
    }


    protected void dataContainer(Array container) { this.container=container; }

    /**
     * Empties the span and the physical size. When the source targets a slice, this array takes
     * that slice's index bounds as its own range and targets the range as a slice. A bound counts
     * as limited unless it is a sentinel.
     */
    protected void resetData(Array from) {  // Safe clear
        container.lindx=lindx=Integer.MAX_VALUE;
        container.rindx=rindx=Integer.MIN_VALUE;
        arraySize=0;

        if(from.toSlice) {
            int l=from.ndx(from.lsindx);
            int r=from.ndx(from.rsindx);
            
            setRange(l,r,from.ascending, limited(l), limited(r));
            aggregateAssignment=false;
            target(l,r,from.ascending, true);
        }
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the bit set and the container
     * reference with this array.
     */
    protected Array doclone() { 
        try { Array sclone=(Array)this.clone(); return sclone; }
        catch (CloneNotSupportedException e) { 
            throw new SWinconsistency("Unexpected CloneNotSupportedException ("+e.getMessage()+")");
        }
    }
    
    /**
     * Integer.MAX_VALUE and Integer.MIN_VALUE mark an open bound.
     */
    protected static boolean limited(int rangeValue) { return Integer.MAX_VALUE != rangeValue && Integer.MIN_VALUE != rangeValue; }
    /**
     * Index value to internal index. Example: with ascending left=3, index 5 gives 2; with
     * descending left=7, index 5 gives 2.
     */
    protected final int indx(int ndx) { return (ascending)?ndx-left:left-ndx; }
    /**
     * Inverse of indx. Example: with ascending left=3, internal 2 gives 5.
     */
    protected final int ndx(int indx) { return (ascending)?indx+left:left-indx; }
    protected final int arraySize() { return arraySize; } 
    /**
     * One-dimensional case: the single index value for the given internal index.
     */
    protected int[] busNdxs(int indx) { return new int[] {ndx(indx)}; }
    
    /**
     * Like the other accessors here, it answers for the innermost array found by resolveTarget
     * when that differs from this one.
     */
    protected final int lsindx() {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.lsindx();
	return lsindx;
    }
    
    protected final int rsindx() {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.rsindx();
	return rsindx;
    }
    
    protected final int lindx() {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.lindx();
	return lindx;
    }
    
    protected final int rindx() {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.rindx();
	return rindx;
    }
    
    /**
     * Open bounds in the Range become unlimited flags through limited.
     */
    public final Array setRange(Range range) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) { resolvedArray.setRange(range); return this; }
	setRange(range.left(),range.right(), range.ascending(), limited(range.left()), limited(range.right()));
	return this;
    }


    /**
     * Multi-dimensional forms; this class only calls invalidCall.
     */
    public Array setRange(Range range0, Range range1) { invalidCall(); return null; }
    public Array setRange(Range range0, Range range1, Range range2) { invalidCall(); return null; }
    public Array setRange(Range[] subArrayRanges) { invalidCall(); return null; }
    public Array init() { invalidCall(); return this; }
    
    /**
     * Selects the entire array and leaves aggregate mode. The range bounds are passed as a slice,
     * but toSlice=false makes lsindx/rsindx unused.
     */
    public Array resetNdx() {
	aggregateAssignment=false;
	return target(left, right, ascending, false);
    }

    /**
     * Marker that setNdx(String) compares by reference.
     */
    static public final String Others="Others";
    
    /** Set __others__ or throw exception into eye of the caller */
    public final Array setNdx(String othersStr) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) { resolvedArray.setNdx(othersStr); return this; }

	if(othersStr != Others) throw new InvalidUsage("Method not applicable in this context");
	if(!aggregateAssignment) throw new InvalidUsage("Method not applicable in this context");
	assignOthers=true;
	return this;
    }
    
    /** Set slice of width 1 */
    public final Array setNdx(int ndx) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) { resolvedArray.setNdx(ndx); return this; }
	return target(ndx, ndx, ascending, true);
    }

    /** Set the corresponding slice of existing range */
    public final Array setNdx(Range slice) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) { resolvedArray.setNdx(slice); return this; }
	return target(slice.left(),slice.right(), slice.ascending(), true);
    }

    /** Slice and DataContainer correspondance (include AscendingArray case) */
    public Array setNdx(Array slice) { invalidCall(); return null; }
    public Array setNdx(int ndx0, Range slice) { invalidCall(); return null; }
    public Array setNdx(int ndx0, int ndx1) { invalidCall(); return null; }
    public Array setNdx(int ndx0, int ndx1, Range slice) { invalidCall(); return null; }
    public Array setNdx(int ndx0, int ndx1, int ndx2) { invalidCall(); return null; }

    /**
     * Starts a per-element walk at the left bound; nextNdx then moves one internal index to the
     * right.
     */
    public final Array firstNdx() {
	return target(left, left, ascending, true);
    }
    
    /**
     * Internal indices grow toward the right bound in either direction. On 7 downto 0, the steps
     * after firstNdx reach index values 6, 5 and so on. No bound check is made here.
     */
    public final Array nextNdx() {
	if(!toSlice)
	    throw new InvalidArrayAccessException(this,"Trying to increment unknown array index");
	if(lsindx != rsindx) throw new InvalidArrayAccessException(this,"Trying to increment slice of width > 1");
	lsindx++;
	rsindx++;
	return this;
    }

    /** Set _aggregate_ flag, so that every function call only sets
	current target, but does not touch actual values */
    public final Array setAsAggregate() {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) { resolvedArray.setAsAggregate(); return this; }
	
	resetNdx();
	aggregateAssignment=true;
	assignOthers=false;
	aggregateAssignmentBitSet.xor(aggregateAssignmentBitSet);
	return this;
    }

    /**
     * Resets this array's target to entire, then gives [left,right] for each dimension. Null
     * ranges give null rows.
     */
    public static int[][] makeRangeArray(Array array) {
        Range[] ranges=array.resetNdx().getRanges();
        int[][] retval=new int[ranges.length][];
	for(int i=0; i < ranges.length; i++) {
	    if(null != ranges[i]) retval[i]=new int[] {ranges[i].left(), ranges[i].right()};
	}
        return retval;
    }

    /**
     * Same walk as makeRangeArray, giving directions; a null range gives false.
     */
    public static boolean[] makeRangeDirectionArray(Array array) {
        Range[] ranges=array.resetNdx().getRanges();
        boolean[] retval=new boolean[ranges.length];
	for(int i=0; i < ranges.length; i++) {
	    if(null != ranges[i]) retval[i]=ranges[i].ascending();
	}
        return retval;
    }

    public boolean booleanValue()    { invalidCall(); return false; }
    public char charValue()     { invalidCall(); return 0; }
    public int intValue()      { invalidCall(); return -1; }
    public double doubleValue() { invalidCall(); return -1; }
    /**
     * A single-element target calls invalidCall; any other target returns the array itself.
     */
    public Object objectValue()  { if(oneTarget()) { invalidCall(); return null; } return this; }
    public Array arrayValue()  { if(oneTarget()) { invalidCall(); return null; } return this; }

    /**
     * An empty source clears an entire target. Otherwise this array may adopt the source's range
     * first. The source span is its assigned lindx..rindx when it targets its whole array, or its
     * slice otherwise.
     */
    public Array assign(Array from) {
	if(from.isEmpty() && !toSlice) {
	    clear();
	} else {
	    resetRange(from);
	    int fl; int fr;
	    if(from.entireArray()) { fl=from.lindx; fr=from.rindx; }
	    else { fl=from.lsindx; fr=from.rsindx; }
	    assign(fl, fr);
	}
	return this;
    }
    public Array assign(String value) { invalidCall(); return null; }
    public Array assign(int radix, String literal) { invalidCall(); return null; }
    public Array assign(Object value) { invalidCall(); return null; }
    public Array assign(boolean value) { invalidCall(); return null; }
    public Array assign(char value) { invalidCall(); return null; } 
    public Array assign(int value) { invalidCall(); return null; } 
    public Array assign(double value) { invalidCall(); return null; }

    
    /** Operations */
    public Array operate(int opcode, Array operand) {
	int fl; int fr; 
	if(operand.entireArray()) { fl=operand.lindx; fr=operand.rindx; }
	else { fl=operand.lsindx; fr=operand.rsindx; }
	
	operate(opcode, fl,fr);
	return this;
    }
    public Array operate(int opcode, Enum operand) { invalidOp(opcode, this, operand); return null; } 
    public Array operate(int opcode, int operand) { invalidOp(opcode, this, int.class); return null; } 
    public Array operate(int opcode, boolean operand) { invalidOp(opcode, this, boolean.class); return null; }
    public Array operate(int opcode, char operand) { invalidOp(opcode, this, char.class); return null; }  
    public Array operate(int opcode, double operand) { invalidOp(opcode, this, double.class); return null; }  
    public Array operate(int opcode, String operand) { invalidOp(opcode, this, operand); return null; }
    
    /**
     * Both sides are resolved first. The source span is the assigned part of an entire source or
     * the selected slice.
     */
    public Array concat(Array from) { 
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) { resolvedArray.concat(from); return this; }
	
	from=resolveTarget(from);
	int fl; int fr;
	if(from.entireArray()) { fl=from.lindx; fr=from.rindx; }
	else { fl=from.lsindx; fr=from.rsindx; }
	
	concat(fl,fr);
	return this;
    }
    public Array concat(String value) { invalidCall(); return null; }
    public Array concat(char value) { invalidCall(); return null; }

    /**
     * Same resolution and span choice as concat, but the source goes in front of the existing
     * elements.
     */
    public Array c_concat(Array from) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) { resolvedArray.c_concat(from); return this; }
	
	from=resolveTarget(from);
	int fl; int fr;
	if(from.entireArray()) { fl=from.lindx; fr=from.rindx; }
	else { fl=from.lsindx; fr=from.rsindx; }
	c_concat(fl,fr);
	return this;
    }
    public Array c_concat(String value) { invalidCall(); return null; }
    public Array c_concat(char value) { invalidCall(); return null; }

    /**
     * A length mismatch returns false before any element is compared. Equal lengths compare
     * internal indices 0..length-1 against the string held in other.
     */
    public boolean compare(int opcode, String value) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.compare(opcode, value);
	
	other=value;
	if(value.length() != length()) return false;
	boolean retval=compare(opcode, 0,value.length()-1);
	other=null;
	return retval;
    }
    public boolean compare(int opcode, Array operand) { 
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.compare(opcode, operand);
	
	operand=resolveTarget(operand);
	other=operand;
	int fl; int fr;
	if(operand.entireArray()) { fl=operand.lindx; fr=operand.rindx; }
	else { fl=operand.lsindx; fr=operand.rsindx; }
	
	return compare(opcode, fl,fr);
    }
    public boolean compare(int opcode, boolean value) { 
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.compare(opcode, value);

	// The scalar is wrapped so elementalCompare can read it at source index 0, and the compare
	// covers one position.
	boolean[] other={value};
	this.other=other;
	boolean retval=compare(opcode, 0,0);
	this.other=null;
	return retval;
    }
    public boolean compare(int opcode, char value) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.compare(opcode, value);
	
	char[] other={value};
	this.other=other;
	boolean retval=compare(opcode, 0,0);
	this.other=null;
	return retval;
    }
    public boolean compare(int opcode, int value) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.compare(opcode, value);
	
	int[] other={value};
	this.other=other;
	boolean retval=compare(opcode, 0,0);
	this.other=null;
	return retval;
    }
    public boolean compare(int opcode, Enum value) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.compare(opcode, value);
	
	Enum[] other={value};
	this.other=other;
	boolean retval=compare(opcode, 0,0);
	this.other=null;
	return retval;
    }
    public boolean compare(int opcode, Object value) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.compare(opcode, value);
	
	Object[] other={value};
	this.other=other;
	boolean retval=compare(opcode, 0,0);
	this.other=null;
	return retval;
    }
    
    /** Create accessible clone on the same segment of the _shared_ memory */
    public Array sclone() { invalidCall(); return null; }
    /** Create accessible clone on the _different_ segment of the _shared_ memory */
    public Array tclone() { invalidCall(); return null; }
    /**
     * True when any element has been assigned, whatever the declared range.
     */
    public boolean assigned() { 
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.assigned();
	return !isEmpty();
    }
    /**
     * This class is one-dimensional; subclasses may report more.
     */
    public int dimensions() {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.dimensions();
	return 1;
    }
	    
    public String toString() { invalidCall(); return null; }

    /** Array params */
    public final int left() {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.left();
	return (limitedLeft)?left:ndx(lindx);
    }
    /**
     * Only dimension 1 exists here; any other number throws.
     */
    public int     left(int ndx)      {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.left(ndx);

	if(1 == ndx) return left();
	throw new ArrayElementNotArrayException();
    }
    /**
     * An open right bound comes from the last assigned element. Example: a natural array holding 5
     * elements at 0..4 reports right()=ndx(4)=4.
     */
    public final int     right()     { 
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.right();
	return (limitedRight)?right:ndx(rindx);
   }
    public int     right(int ndx)     { 
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.right(ndx);

	if(1 == ndx) return right();
	throw new ArrayElementNotArrayException();
    }

    /**
     * Picks the bound on the high side: the right bound when ascending and the left when
     * descending. An open bound is derived from the assigned span.
     */
    public final int     high()      { 
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.high();

	if(ascending) return (limitedRight)?right:ndx(rindx);
	else          return (limitedLeft)?left:ndx(lindx);
    }

    public int     high(int ndx)      { 
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.high(ndx);
	if(1 == ndx) return high();
	throw new ArrayElementNotArrayException();
    }

    /**
     * Mirror of high: the left bound when ascending and the right when descending.
     */
    public final int     low()       { 
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.low();

	if(ascending) return (limitedLeft)?left:ndx(lindx);
	else         return (limitedRight)?right:ndx(rindx);
    }

    public int     low(int ndx)       { 
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.low(ndx);
	if(1 == ndx) return low();
	throw new ArrayElementNotArrayException();
    }

    /**
     * Without a range or with a null range, the length is 0. When both bounds are limited the
     * length is the declared width, for example 7 downto 0 gives 8; otherwise it is the assigned
     * span width.
     */
    public final int     length()    { 
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.length();

	if(!rangeSet)            return 0;    // rcheck
	if(isNullArray())        return 0;
	if(limitedLeft && limitedRight) return Math.abs(left-right)+1;
	
	if(isEmpty()) return 0; // Hope that earlier extension was shrunk
	return rindx-lindx+1;
    }
    public int     length(int ndx)    {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.length(ndx);

	if(1 == ndx) return length();
	throw new ArrayElementNotArrayException();
    }

    public final boolean   ascending() {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.ascending();
	return ascending;
    }
    public boolean   ascending(int ndx) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.ascending(ndx);

	if(1 == ndx) return ascending();
	throw new ArrayElementNotArrayException();
    }

    /**
     * Bounds may come from the assigned span when the range is open.
     */
    public final Range range() {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.range();
 	return new Range(left(), right(), ascending());
    }

    public Range range(int ndx) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.range(ndx);
	if(1 == ndx) return range();
	throw new ArrayElementNotArrayException();
    }

    /** reverse_range instead of reverse */
    public final Range reverse_range() {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.reverse_range();
	 
	return new Range(right(), left(), !ascending());
    }

    public Range reverse_range(int ndx) {
	Array resolvedArray=resolveTarget(this);
	if(this != resolvedArray) return resolvedArray.reverse_range(ndx);
	
	if(1 == ndx) return reverse_range();
	throw new ArrayElementNotArrayException();
    }

    /** Report numberical slice (by actual indices) */
    protected Net getNet(Module module, Net net) { 
	return (null == module || null == net)?null:
	    (toSlice)?module.getRipNet(net, lsindx, rsindx):
	    net;
    }

    Array addWiring(Module module, String netName) { invalidCall(); return null; }
    public Array removeWiring() { invalidCall(); return null; }
    WiringObject wiringObject() {  invalidCall(); return null; }
    Wiring getWiringTarget() {  invalidCall(); return null; }

    /**
     * Writes the index value into indices[at] and returns the next free position, so callers can
     * fill a buffer across dimensions.
     */
    protected int getBusNdxs(int[] indices, int at, int indx) { indices[at]=ndx(indx); return at+1;  }

    /**
     * A single range, because the array has one dimension.
     */
    protected Range[] getRanges() { return new Range[] { range() };  }
}
