package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.sim.base.Net;

import java.util.Vector;

public  class ObjectArray extends Array {
  
  /*
  ======================================================================
  individual methods
  ======================================================================
  */
  /**
    copy length elements of other, starting at frIndx, into dst starting at 
    toIndx
  */
  public static void arraycopy(Object[] dst, int toIndx, int length, Object[] other, int frIndx) {
    // Copies element by element from the front, so overlapping regions of one array are only
    // handled when toIndx is not above frIndx.
    for (int i = 0; i < length; i++) {
      dst[toIndx + i] = other[frIndx + i];
    }
  }
  /*
  ----------------------------------------------------------------------
  indexing operations
  ----------------------------------------------------------------------
  */
  public final Array setNdx(int ndx0, Range slice) {
    setNdx(ndx0);
    // A slice index is only valid when the selected element is itself an array.
    if (!(objectValue() instanceof Array)) {
      invalidCall();
    } 
    arrayValue().setNdx(slice);
    return this;
  }
  public Array setNdx(int ndx0, int ndx1, Range slice) {
    setNdx(ndx0);
    arrayValue().setNdx(ndx1, slice);
    return this;
  }
  public Array setNdx(int ndx0, int ndx1) {
    setNdx(ndx0);
    arrayValue().setNdx(ndx1);
    return this;
  }
  public Array setNdx(int ndx0, int ndx1, int ndx2) {
    setNdx(ndx0);
    arrayValue().setNdx(ndx1, ndx2);
    return this;
  }
  /**
    reset the indexing of this array and of its array elements
  */
  public final Array resetNdx() {
    super.resetNdx();
    int i = lindx();
    if (null == data) {
      return this;
    }
    // Only the first element is checked: either all elements are arrays or none are. A null data
    // returns first, so data[i] is never read without storage.
    if (!(data[i] instanceof Array)) {
      return this;
    }
    while(i <= rindx()) {
      ((Array)data[i]).resetNdx();
      i++;
    }
    return this;
  }
  /*
  ----------------------------------------------------------------------
  resizing
  ----------------------------------------------------------------------
  */
  /**
    make this array's data container correspond to this array's size
  */
  protected void resize() {
    Object[] newData = new Object[arraySize()];

    /* 
     * if we have data then copy to new data.
    */
    if (null != data) {
      // Existing elements keep their positions; growing leaves new slots null, and shrinking below
      // data.length throws because the whole old array is copied.
      System.arraycopy(data, 0, newData, 0, data.length);
    }
    data = newData;
    return;
  }
  /*
  ----------------------------------------------------------------------
  internal workers
  ----------------------------------------------------------------------
  */
  /**
    pick up the non-this array other data and perform an assignment
  */
  protected void othercopy(int toindx, int frindx) {
    Object objectValue;

    if (null == other) {
      throw new SWinconsistency("Copy from null source");
    }
    /*
     * if the other data is a char array then each character is assigned to 
     * an element.
    */
    if (other instanceof char[]) {
      objectValue = data[toindx];
      
      if (objectValue instanceof Enum) {
        ((Enum)objectValue).assign(((char[])other)[frindx]);
      }
      else if (objectValue instanceof PhysicalType) {
        ((PhysicalType)objectValue).assign(((char[])other)[frindx]);
      }
      else if (objectValue instanceof Array) {
        ((Array)objectValue).assign(((char[])other)[frindx]);
      }
      else {
        throw new UnimplementedSpec(
          "Cannot assign (" + "char" + ") to object of type (" + 
          objectValue.getClass().getName() + ")"
        );
      }
    }
    else if (other instanceof int[]) {
      objectValue = data[toindx];
      
      if (objectValue instanceof Enum) {
        ((Enum)objectValue).assign(((int[])other)[frindx]);
      }
      else if (objectValue instanceof PhysicalType) {
        ((PhysicalType)objectValue).assign(((int[])other)[frindx]);
      }
      else if (objectValue instanceof Array) {
        ((Array)objectValue).assign(((int[])other)[frindx]);
      }
      else {
        throw new UnimplementedSpec(
          "Cannot assign (" + "int" + ") to object of type (" + 
          objectValue.getClass().getName() + ")"
        );
      }
    }
    else if (other instanceof double[]) {
      objectValue = data[toindx];

      if (objectValue instanceof Enum) {
        ((Enum)objectValue).assign(((double[])other)[frindx]);
      }
      else if (objectValue instanceof PhysicalType) {
        ((PhysicalType)objectValue).assign(((double[])other)[frindx]);
      }
      else if (objectValue instanceof Array) {
        ((Array)objectValue).assign(((double[])other)[frindx]);
      }
      else {
        throw new UnimplementedSpec(
          "Cannot assign (" + "double" + ") to object of type (" + 
          objectValue.getClass().getName() + ")"
        );
      }
    }
    else if (other instanceof boolean[]) {
      objectValue = data[toindx];

      if (objectValue instanceof Enum) {
        ((Enum)objectValue).assign(((boolean[])other)[frindx]);
      }
      else if (objectValue instanceof PhysicalType) {
        ((PhysicalType)objectValue).assign(((boolean[])other)[frindx]);
      }
      else if (objectValue instanceof Array) {
        ((Array)objectValue).assign(((boolean[])other)[frindx]);
      }
      else {
        throw new UnimplementedSpec(
          "Cannot assign (" + "boolean" + ") to object of type (" + 
          objectValue.getClass().getName() + ")"
        );
      }
    }
    else {
      // An ObjectArray source is read through its data array; any other source must be an Object
      // array, or the cast fails.
      if (other instanceof ObjectArray) {
        data[toindx] = ((ObjectArray)other).data[frindx];
      }
      else {
        data[toindx] = ((Object[])other)[frindx];
      }
    }
    return;
  }
  /**
    apply an operation to an element using the corresponding other element
  */
  protected void do_operate(int opcode, int toindx, int frindx) {
    Object toValue, frValue;

    if (null == other) {
      throw new SWinconsistency("Operation from null source");
    }
    // Each operation returns the result, which is stored back, so an element may end up as a new
    // object rather than changed in place.
    toValue = data[toindx];
    
    if (other instanceof char[]) {
      char a = ((char[])other)[frindx];

      if (toValue instanceof Enum) {
        data[toindx] = ((Enum)toValue).operate(opcode, a);
      }
      else if (toValue instanceof PhysicalType) {
        data[toindx] = ((PhysicalType)toValue).operate(opcode, a);
      }
      else if (toValue instanceof Array) {
        data[toindx] = ((Array)toValue).operate(opcode, a);
      }
      else {
        HdlDataObject.invalidOp(opcode, toValue, char.class);
      }
    }
    else if (other instanceof int[]) {
      int a = ((int[])other)[frindx];

      if (toValue instanceof Enum) {
        data[toindx] = ((Enum)toValue).operate(opcode, a);
      }
      else if (toValue instanceof PhysicalType) {
        data[toindx] = ((PhysicalType)toValue).operate(opcode, a);
      }
      else if (toValue instanceof Array) {
        data[toindx] = ((Array)toValue).operate(opcode, a);
      }
      else {
        HdlDataObject.invalidOp(opcode, toValue, int.class);
      }
    }
    else if (other instanceof boolean[]) {
      boolean a = ((boolean[])other)[frindx];

      if (toValue instanceof Enum) {
        data[toindx] = ((Enum)toValue).operate(opcode, a);
      }
      else if (toValue instanceof PhysicalType) {
        data[toindx] = ((PhysicalType)toValue).operate(opcode, a);
      }
      else if (toValue instanceof Array) {
        data[toindx] = ((Array)toValue).operate(opcode, a);
      }
      else {
        HdlDataObject.invalidOp(opcode, toValue, boolean.class);
      }
    }
    else if (other instanceof double[]) {
      double a = ((double[])other)[frindx];

      if (toValue instanceof Enum) {
        data[toindx] = ((Enum)toValue).operate(opcode, a);
      }
      else if (toValue instanceof PhysicalType) {
        data[toindx] = ((PhysicalType)toValue).operate(opcode, a);
      }
      else if (toValue instanceof Array) {
        data[toindx] = ((Array)toValue).operate(opcode, a);
      }
      else {
        HdlDataObject.invalidOp(opcode, toValue, double.class);
      }
    }
    else {
      if (other instanceof Object[]) {
        frValue = ((Object[])other)[frindx];

        if (toValue instanceof Array && frValue instanceof Array) {
          data[toindx] =
            ((Array)toValue).operate(opcode, (Array)frValue);
        }
        else if (toValue instanceof Enum && frValue instanceof Enum) {
          data[toindx] =
            ((Enum)toValue).operate(opcode, (Enum)frValue);
        }
        else if (
          toValue instanceof PhysicalType && frValue instanceof PhysicalType
        ) {
          data[toindx] = 
            ((PhysicalType)toValue).operate(opcode, (PhysicalType)frValue);
        }
        else {
          HdlDataObject.invalidOp(opcode, toValue, frValue);
        }
      }
      else if (other instanceof ObjectArray) {
        frValue = ((ObjectArray)other).data[frindx];

        if (toValue instanceof Array && frValue instanceof Array) {
          data[toindx] =
            ((Array)toValue).operate(opcode, (Array)frValue);
        }
        else if (toValue instanceof Enum && frValue instanceof Enum) {
          data[toindx] =
            ((Enum)toValue).operate(opcode, (Enum)frValue);
        }
        else if (
          toValue instanceof PhysicalType && frValue instanceof PhysicalType
        ) {
          data[toindx] = 
            ((PhysicalType)toValue).operate(opcode, (PhysicalType)frValue);
        }
        else {
          HdlDataObject.invalidOp(opcode, toValue, frValue);
        }
      }
      else {
        HdlDataObject.invalidOp(opcode, toValue, other);
      }
    }
    return;
  }
  /**
    do a copy within this array
  */
  protected void selfcopy(int toindx, int frindx) {
    data[toindx] = data[frindx];
    return;
  }
  /**
    do an element-wise comparison of corresponding elements
  */
  protected boolean elementalCompare(int opcode, int toindx, int frindx) {
    Object toValue;

    if (null == other || null == data) {
      throw new SWinconsistency("Comparison against null operand");
    }
    toValue = data[toindx];

    if (toValue instanceof HdlDataObject) {
      if (other instanceof char[]) {
        return 
          ((HdlDataObject)toValue).compare(opcode, ((char[])other)[frindx]);
      }
      else if (other instanceof int[]) {
        return 
          ((HdlDataObject)toValue).compare(opcode, ((int[])other)[frindx]);
      }
      else if (other instanceof double[]) {
        return 
          ((HdlDataObject)toValue).compare(opcode, ((double[])other)[frindx]);
      }
      else if (other instanceof boolean[]) {
        return 
          ((HdlDataObject)toValue).compare(opcode, ((boolean[])other)[frindx]);
      }
      else if (other instanceof String) {
        // A string source is compared one character per element, using frindx as the character
        // position.
        return 
          ((HdlDataObject)toValue).compare(opcode, 
                                           ((String)other).charAt(frindx));
      }
      else {
        // Any source not matched above must be an Object array, or the cast fails.
        Object otherElement = ((Object[])other)[frindx];

        if (otherElement instanceof HdlDataObject) {
          return
            ((HdlDataObject)toValue).compare(opcode, 
                                             (HdlDataObject)otherElement);
        }
        else {
          throw new UnimplementedSpec(
            "Cannot COMPARE elements in array of type (" +
            other.getClass().getName() + ") to array elements of type (" +
            toValue.getClass().getName() + ")"
          );
        }
      }
    }
    else {
      throw new UnimplementedSpec(
        "Cannot COMPARE elements in array of type (" +
        other.getClass().getName() + ") to array elements of type (" +
        toValue.getClass().getName() + ")"
      );
    }
  }
  /*
  ----------------------------------------------------------------------
  simple get/set
  ----------------------------------------------------------------------
  */
  /**
    set the array range
  */
  public Array setRange(Range range0, Range range1) {
    setRange(range0);
    // Sub-array ranges can only be set once for an array.
    if (null != subArrayRanges) {
      throw new InvalidUsage("Attempt to set sub-array ranges multiple times");
    }
    subArrayRanges = new Range[1];
    subArrayRanges[0] = range1;

    return this;
  }
  /**
    set the array range
  */
  public Array setRange(Range range0, Range range1, Range range2) {
    setRange(range0);
    if (null != subArrayRanges) {
      throw new InvalidUsage("Attempt to set sub-array ranges multiple times");
    }
    subArrayRanges = new Range[2];
    subArrayRanges[0] = range1;
    subArrayRanges[1] = range2;

    return this;
  }
  /**
    set the array range
  */
  public Array setRange(Range[] subArrayRanges) {
    setRange(subArrayRanges[0]);
    // A single range sets only this array's own range and leaves the sub-array ranges unchanged.
    if (1 == subArrayRanges.length) {
      return this;
    }
    if (null != this.subArrayRanges) {
      throw new InvalidUsage("Attempt to set sub-array ranges multiple times");
    }
    this.subArrayRanges = new Range[subArrayRanges.length - 1];

    for (int i = 0; i < this.subArrayRanges.length; i++) {
      this.subArrayRanges[i] = subArrayRanges[i + 1];
    }
    return this;
  }
  /**
    the indexed element, or this array, without resolving the target
  */
  public Object unresolvedObjectValue() {
    return oneTarget() ? data[elementIndx()] : this;
  }
  /**
    the element's of this's value.
  */
  public Object objectValue() {
    Array resolvedArray = Array.resolveTarget(this);

    // When this array stands for another target, the value comes from that target; a resolved
    // ObjectArray is asked for its own element value, while any other array is returned as is.
    if (this != resolvedArray) {
      return resolvedArray instanceof ObjectArray ?
               resolvedArray.objectValue() : resolvedArray;
    }
    return oneTarget() ? data[elementIndx()] : this;
  }
  /**
    get the array values for an array element
  */
  public Array arrayValue() {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      return resolvedArray.arrayValue();
    }
    // With one element selected, that element is assumed to be an array; otherwise the cast fails.
    return oneTarget() ? (Array)data[elementIndx()] : this;
  }
  /*
  ----------------------------------------------------------------------
  HdlDataObject overloads
  ----------------------------------------------------------------------
  */
  /**
    do the assignment
  */
  public Array assign(Array from) {
    Array resolvedArray;

    resolvedArray = Array.resolveTarget(this);
    if (this != resolvedArray) {
      resolvedArray.assign(from);
      return this;
    }
    from = Array.resolveTarget(from);
    Array.validateAssignability(this, from);

    /*
     * an entire source array assigned to a single element or as an 
     * aggregate is assigned as one object.
    */
    if (from.entireArray() && (oneTarget() || aggregateAssignment())) {
      assign((Object)from);
    }
    else {
      HdlDataObject.validateAssignability(from, ObjectArray.class);
      // The other field is the source the element workers read from; it is only set for the length
      // of the superclass operation and cleared afterwards.
      other = (ObjectArray) from;
      super.assign(from);
      other = null;
    }
    return this;
  }
  /**
    do the assignment of a string to the indexed element
  */
  public Array assign(String value) {
    Array resolvedArray;
    
    resolvedArray = Array.resolveTarget(this);
    if (this != resolvedArray) {
      resolvedArray.assign(value);
      return this;
    }
    /*
     * a string can only be assigned to a single element, which must itself 
     * be an array.
    */
    if (!oneTarget()) {
      throw new InvalidUsage(
        "Cannot assign string to entire array of type (" +
        this.getClass().getName() + ")"
        );
    }
    HdlDataObject.validateAssignability(objectValue(), Array.class);
    arrayValue().assign(value);

    return this;
  }
  /**
    do the assignment by setting all elements to this char
  */
  public Array assign(char value) {
    Array resolvedArray;
    
    resolvedArray = Array.resolveTarget(this);
    if (this != resolvedArray) {
      resolvedArray.assign(value);
      return this;
    }
    // Wrapping the scalar in a one-element array lets the same element workers fill every element
    // from index 0 of the source.
    other = new char[] { value };
    assign(0, 0);
    other = null;
    return this;
  }
  /**
    do the assignment by setting all elements to this int
  */
  public Array assign(int value) {
    Array resolvedArray;
    
    resolvedArray = Array.resolveTarget(this);
    if (this != resolvedArray) {
      resolvedArray.assign(value);
      return this;
    }
    other = new int[] { value };
    assign(0, 0);
    other = null;
    return this;
  }
  /**
    do the assignment by setting all elements to this double
  */
  public Array assign(double value) {
    Array resolvedArray;
    
    resolvedArray = Array.resolveTarget(this);
    if (this != resolvedArray) {
      resolvedArray.assign(value);
      return this;
    }
    other = new double[] { value };
    assign(0, 0);
    other = null;
    return this;
  }
  /**
    set the array elements to this object. 
  */
  public Array assign(Object object) {
    Array resolvedArray;
    
    resolvedArray = Array.resolveTarget(this);
    if (this != resolvedArray) {
      resolvedArray.assign(object);
      return this;
    }
    /*
     * a single target or an aggregate takes the object as one element, 
     * otherwise the object is an array holding the elements
    */
    if (oneTarget() || aggregateAssignment()) {
      other = new Object[] { object };
      assign(0, 0);
    }
    else {
      other = object;
      // Otherwise the object must be an Object array whose elements line up with this array's
      // elements; any other type fails the cast.
      assign(0, ((Object[])object).length - 1);
    }
    other = null;
    return this;
  }
  /**
    do a generic operation between two elements. the destination is the 
    this array.
  */
  public Array operate(int opcode, Array operand) {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      resolvedArray.operate(opcode, operand);
      return this;
    }
    operand = Array.resolveTarget(operand);
    other = operand;
    super.operate(opcode, operand);
    other = null;
    return this;
  }
  /**
    do a generic operation between two elements. the destination is the 
    this array.
  */
  public Array operate(int opcode, String operand) {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      resolvedArray.operate(opcode, operand);
      return this;
    }
    /*
     * this case only works for Ignore
    */
    if ("Ignore".equals(operand)) {
      other = this;
      super.operate(opcode, this);
      other = null;
    }
    else {
      HdlDataObject.invalidOp(opcode, this, operand);
      // After invalidOp, null is returned so callers can tell the operation was not done.
      return null;
    }
    return this;
  }
  /*
  ----------------------------------------------------------------------
  Concatenation support.
  ----------------------------------------------------------------------
  */
  public Array concat(Array objectArray) {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      resolvedArray.concat(objectArray);
      return this;
    }
    objectArray = Array.resolveTarget(objectArray);
    HdlDataObject.validateAssignability(objectArray, ObjectArray.class);

    other = (ObjectArray)objectArray;
    super.concat(objectArray);

    other = null;
    return this;
  }
  public Array c_concat(Array objectArray) {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      resolvedArray.c_concat(objectArray);
      return this;
    }
    objectArray = Array.resolveTarget(objectArray);
    HdlDataObject.validateAssignability(objectArray, ObjectArray.class);

    other = (ObjectArray)objectArray;
    super.c_concat(objectArray);

    other = null;
    return this;
  }
  /*
  ----------------------------------------------------------------------
  cloning operations.
  ----------------------------------------------------------------------
  */
  /**
    make a clone of the target.
  */
  public Array sclone() {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      return resolvedArray.sclone();
    }
    return doclone();
  }
  /**
    make deep clones of array elements. elements must all be arrays, enums 
    or physical types.
  */
  public Array tclone() {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      return resolvedArray.tclone();
    }
    // Clones of arrays holding sub-array ranges are not supported, since those ranges would have
    // to be copied down into each element.
    if (null != subArrayRanges) {
      throw new UnimplementedSpec("Deep cloning of sub-array ranges");
    }
    /*
     * clone the array, then detach the clone from the container, ranges 
     * and data.
    */
    ObjectArray tclone = (ObjectArray)doclone();

    // The clone is made its own data container with no data, so that it does not share element
    // storage with this array before its elements are replaced.
    tclone.dataContainer(tclone);
    tclone.subArrayRanges = null;
    tclone.data = null;
    tclone.resetData(this);

    /*
     * copy the elements into the clone without resolution.
    */
    boolean l1 = tclone.allowResolution(false);
    boolean l2 = allowResolution(false);

    // Resolution is turned off on both sides so this assign copies the element references
    // themselves into the clone instead of following a target; the old flags are put back right
    // after.
    tclone.assign(this);

    tclone.allowResolution(l1);
    allowResolution(l2);

    /*
     * clone each element. this will recurse as far down as needed to get all 
     * arrays.
    */
    for (int i = tclone.lindx(); i <= tclone.rindx(); i++) {
      if (tclone.data[i] instanceof Array) {
        tclone.data[i] = ((Array)tclone.data[i]).tclone();
      }
      else if (tclone.data[i] instanceof Enum) {
        tclone.data[i] = ((Enum)tclone.data[i]).tclone();
      }
      else if (tclone.data[i] instanceof PhysicalType) {
        tclone.data[i] = ((PhysicalType)tclone.data[i]).tclone();
      }
      else {
        throw new SWinconsistency(
          "Cannot handle array element of class (" + tclone.getClass() + ")" 
        );
      }
    }
    /*
     * finally, deal with the wiring issue.
    */
    if (null != wiringObject) {
      throw new UnimplementedSpec(
        "Wiring functionality associated with target cloning not implemented yet"
      );
    }
    return tclone;
  }
  /**
    assigned when it holds elements and none of its enum or array elements is
    unassigned.
  */
  public boolean assigned() {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      return resolvedArray.assigned();
    }
    for (int i = lindx(); i <= rindx(); i++) {
      if (((data[i] instanceof Enum) || (data[i] instanceof Array)) && !((HdlDataObject)data[i]).assigned()) {
        return false;
      }
    }
    return super.assigned();
  }
  /*
  ----------------------------------------------------------------------
  Test/measurement operations
  ----------------------------------------------------------------------
  */
  /**
    get the number of dimensions of this array
  */
  public int dimensions() {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      return resolvedArray.dimensions();
    }
    if (null != data) {
      // Nesting depth is read from the first element only, so all elements are taken to have the
      // same shape.
      if (data[lindx()] instanceof ObjectArray) {
        return 1 + ((ObjectArray)data[lindx()]).dimensions();
      }
    }

    return super.dimensions();
  }
  /*
  ----------------------------------------------------------------------
  Array-specific test/measurement operations
  ----------------------------------------------------------------------
  */
  /**
    the concatenated string values of the elements in range
  */
  public String toString() {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      return resolvedArray.toString();
    }
    if (null == data) {
      return "";
    }
    StringBuffer retval = new StringBuffer();
    int l, r;

    /*
     * print all elements of an entire array, otherwise only the slice.
    */
    if (entireArray()) {
      l = lindx();
      r = rindx();
    }
    else {
      l = lsindx();
      r = rsindx();
    }
    for (int i = l; i <= r; i++) {
      // Each element's string is appended with no separator; a null element throws.
      retval.append(data[i].toString());
    }
    return retval.toString();
  }
  /**
    return true if the ascending shape of the array is as indicated
    @param ndx one-biased dimension count
  */
  public boolean ascending(int ndx) {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      return resolvedArray.ascending(ndx);
    }
    if (1 == ndx) {
      return super.ascending();
    }
    // Dimension ndx is looked up by stepping into the first element, so ascending(2) asks the
    // first element for its own first dimension.
    if (data[lindx()] instanceof Array) {
      return ((Array)data[lindx()]).ascending(ndx - 1);
    }
    throw new ArrayElementNotArrayException();
  }
  /*
  ----------------------------------------------------------------------
  HW graph relation
  ----------------------------------------------------------------------
  */
  /**
    create an indexed net name.
  */
  private static String makeIndexedNetName(String netName, int ndx) {
    return netName + "__"  + ndx + "__";
  }
  /**
    counter used to make ripped net names unique.
  */
  private static int rippedNetCounter = 0;

  /**
    create a new net name for wiring in the destination module.
  */
  private String newNetName() {
    // The static counter makes each ripped net name distinct across all arrays; it is shared and
    // not synchronized.
    return makeIndexedNetName(wiringObject.net().getName() + "/ripped", 
                              rippedNetCounter++);
  }
  /**
    throws for a target that cannot be wired
  */
  private static Object unwireableElement(Object unwireableObj) {
    throw new SWinconsistency("Un-wirable target of class (" + 
                              unwireableObj.getClass().getName() + 
                              ") encountered");
  }
  /**
    returns the target if it is fully wired, null if it is not. does not 
    check underlying data.
  */
  private Object getFullyWireableTarget() {
    if (this instanceof Wiring) {
      return this;
    }
    else if (entireArray()) {
      return this;
    }
    else if (!oneTarget()) {
      /*
       * we cannot assume that all elements are wired. return null.
      */
      return null;
    }
    Object target = objectValue();

    if (target instanceof Wiring) {
      return target;
    }
    else if (target instanceof ObjectArray) {
      return ((ObjectArray)target).getFullyWireableTarget();
    }
    else {
      return unwireableElement(target);
    }
  }
  /**
    collect the Wiring-like elements that are in sequence over the bounds of 
    this array.
  */
  private void collectWiringElements(Vector wiringV) {
    if (entireArray()) {
      // A whole array contributes its bundle as one piece, otherwise each selected element
      // contributes its own wiring in order.
      wiringV.addElement(wiringObject());
    }
    else {
      for (int i = lsindx(); i <= rsindx(); i++) {
        Object target = data[i];

        /*
         * if the data is an array/wiring object then just add it to the list 
         * of wiring elements. assume that it's wiring is correct.
        */
        if (target instanceof Wiring) {
          wiringV.addElement(target);
        }
        /*
         * if the target is an object array then gather its wiring elements.
        */
        else if (target instanceof ObjectArray) {
          ((ObjectArray)target).collectWiringElements(wiringV);
        }
        else {
          unwireableElement(target);
        }
      }
    }
    return;
  }
  /**
    rip out all wiring objects and make a new net to collect the bits in
    appropriate location.
  */
  private Wiring makeWiringForTarget() {
    Vector wiringV = new Vector(2); // seed it with a capacity for 2 items...

    collectWiringElements(wiringV);

    /*
     * we now have a list of the array elements that are wiring objects. 
     * compute the sum total of bits we'll need.
    */
    int width = 0;

    for (int i = 0; i < wiringV.size(); i++) {
      width += ((Wiring)wiringV.elementAt(i)).width();
    }

    /*
     * get the module of the first element and create a target wiring net.
    */
    Module module = ((Wiring)wiringV.elementAt(0)).module();
    Net newNet = module.addNet(newNetName(), width);
    int i = 0;

    for (int j = 0; j < wiringV.size(); j++) {
      Net net = ((Wiring)wiringV.elementAt(j)).net();

      for (int k = 0; k < net.getWidth(); k++) {
        // Bits are packed in element order, so the first collected element fills the lowest bits
        // of the new net.
        module.assign(newNet, i++, net, k);
      }
    }
    return new WiringObject(module, newNet);
  }  
  /**
    create the nets that bind this array and all its elements to 
    what they reference as well. 
    
    NOTE: each sub-element of a ObjectArray will contain a Net in the 
    environment graph. each of these will need its contents set at some later
    point (thus we use assign()).
  */
  Array addWiring(Module module, String netName) {
    /*
     * nothing to do if the array is empty.
    */
    if (length() <= 0) {
      return this;
    }
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      resolvedArray.addWiring(module, netName);
      return this;
    }
    /*
     * if we are a scalar array then just add a net for this in the desitnation
     * module.
    */
    if (this instanceof Wiring) {
      ((Wiring)this).createNet(module, netName);
      return this;
    }
    /*
     * we are not a scalar. we have to walk through each of our elements and 
     * call their addWiring. we then figure out how wide we will become and 
     * wire up our data to it.
    */
    int width = 0;

    for (int i = lindx(); i <= rindx(); i++) {
      // Each element net is named after its logical index, not its position in data; for net name
      // "bus" and index 3 the name is "bus__3__".
      String elementNetName = makeIndexedNetName(netName, ndx(i));

      if (data[i] instanceof Wiring) {
        ((Wiring)data[i]).createNet(module, elementNetName);
        width += ((Wiring)data[i]).width();
      }
      else if (data[i] instanceof ObjectArray) {
        ((ObjectArray)data[i]).addWiring(module, elementNetName);
        // The element's wiring object only exists after its own addWiring call on the line above,
        // so that call must come first.
        width += ((ObjectArray)data[i]).wiringObject().width();
      }
      else {
        throw new UnimplementedSpec(
          "Wiring functionality for net (" + netName + 
          ") of class (" + data[i].getClass().getName() + ")" +  
          " not implemented yet"
        );
      }
    }

    /*
     * we now know how wide we will be. create the wiring object we will use
     * to reference our wiring bundle.
    */
    if (null != wiringObject) {
      throw new SWinconsistency("Attempt to create wiring object multiple times");
    }
    // The bundle width is the sum of all element widths found above. Example: elements of width 8,
    // 8 and 4 give a bundle of width 20, with the third element at bits 16 to 19.
    wiringObject = new WiringObject(module, netName, width);
    // From here on width is the running bit offset in the new bundle, so each element's bits
    // follow those of the elements before it.
    width = 0; // now it becomes an offset into our contained elements.
    
    for (int i = lindx(); i <= rindx(); i++) {
      Wiring componentWiringObject = null;
      int componentWiringObjectWidth;

      if (data[i] instanceof Wiring) {
        componentWiringObject = (Wiring)data[i];
      }
      else if (data[i] instanceof ObjectArray) {
        componentWiringObject = ((ObjectArray)data[i]).wiringObject();
      }
      componentWiringObjectWidth = componentWiringObject.width();
      /*
       * wire up each individual bit
      */
      for (int j = 0; j < componentWiringObjectWidth; j++) {
        module.assign(wiringObject.net(), width + j,
                      componentWiringObject.net(), j);
      }
      width += componentWiringObjectWidth;
    }

    return this;
  }
  /**
    remove all wiring
  */
  public Array removeWiring() {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      resolvedArray.removeWiring();
      return this;
    }
    /*
     * scalar arrays remove their own net
    */
    if (this instanceof Wiring) {
      ((Wiring)this).removeNet();
      return this;
    }
    /*
     * otherwise remove the net of our wiring object, if there is one.
    */
    if (null != wiringObject) {
      wiringObject.removeNet();
    }
    return this;
  }
  /*
  ......................................................................
  access other objects. this set is used to form the full relations.
  ......................................................................
  */
  /**
    the wiring object of this array (direct)
  */
  WiringObject wiringObject() {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      return resolvedArray.wiringObject();
    }
    return wiringObject;
  }
  /**
    get the wiring that covers this array's target
  */
  Wiring getWiringTarget() {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      return resolvedArray.getWiringTarget();
    }
    Object target = getFullyWireableTarget();

    /*
     * if we didn't get completely wired then we have to make some collective 
     * of all our elements that are wiring. this way we form a new net and
     * do our ascending-ordered bitwise collect into. if we did get a target 
     * then return the least array component
    */
    if (null == target) {
      return makeWiringForTarget();
    }
    else if (target instanceof Wiring) {
      return (Wiring)target;
    }
    else if (target instanceof ObjectArray) {
      return ((ObjectArray)target).wiringObject();
    }
    else {
      return (Wiring)unwireableElement(target);
    }
  }
  /**
    get all the net indices that make up the bit in the bus provided.
  */
  private transient int[] tmpIndices;
  
  private static final int MaxBusDimension = 16;

  protected int[] busNdxs(int indx) {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      return resolvedArray.busNdxs(indx);
    }
    if (null == tmpIndices) {
      tmpIndices = new int[MaxBusDimension];
    }
    // The shared scratch buffer holds at most MaxBusDimension indices, so deeper nesting than that
    // cannot be recorded; the result is copied out so callers do not hold the reusable buffer.
    int count = getBusNdxs(tmpIndices, 0, indx);
    int[] indices = new int [count];

    System.arraycopy(tmpIndices, 0, indices, 0, count);
    return indices;
  }
  /**
    add all the net indices that make up the bit in the bus provided to the 
    indices provided.
  */
  protected int getBusNdxs(int[] indices, int at, int indx) {
    Array resolvedArray = Array.resolveTarget(this);

    if (this != resolvedArray) {
      return resolvedArray.getBusNdxs(indices, at, indx);
    }
    /*
     * if we are a wire-like entity then directly return the net postion for 
     * the given index.
    */
    if (this instanceof Wiring) {
      return super.getBusNdxs(indices, at, indx);
    }
    /*
     * Find the array element and the index within the array element 
     * containing the the bit in the bus.
    */
    int start = 0, i = lindx();

    while (i <= rindx()) {
      int end = start;
      
      if (data[i] instanceof Wiring) {
        end += ((Wiring)data[i]).width();
      }
      else if (data[i] instanceof ObjectArray) {
        end += ((ObjectArray)data[i]).wiringObject().width();
      }
      else {
        throw new SWinconsistency(
          "Attempt to interpret a non-array element as a bus");
      }
      // Elements are laid end to end from lindx upward, so element i covers bit positions start to
      // end-1. Example: element widths 4 and 3 give the second element bits 4 to 6, and indx 5
      // maps to bit 1 of it.
      if (indx < end) {
        break;
      }
      start = end;
      i++;
    }
    // Reached only when indx is at or beyond the total width of all elements, so the loop above
    // never broke; the bus index is out of range for this array.
    if (i > rindx()) {
      throw new SWinconsistency(
        "Invalid algorithm for determing bus indices");
    }
    /*
     * we found an array element that contains the bit we are looking for in
     * this bus. the element could be a scalar or an array...
     * add the indexing on to this index.
    */
    int next = super.getBusNdxs(indices, at, i);

    if (data[i] instanceof ObjectArray) {
      // The remaining bit offset is taken relative to the start of the chosen element, and its own
      // indices are appended after the one just written at next.
      return ((ObjectArray)data[i]).getBusNdxs(indices, next, indx - start);
    }
    else if ((data[i] instanceof Wiring) && (data[i] instanceof Array)) {
      return ((Array)data[i]).getBusNdxs(indices, next, indx - start);
    }
    else {
      throw new SWinconsistency(
        "Attempt to interpret a non-array element as a bus");
    }
  }
  /*
  ======================================================================
  Data Members
  ======================================================================
  */
  /**
    the values contained by the array
  */
  protected Object[] data;
  /**
    the ranges of the sub-array dimensions, not including this array's own 
    range.
    
    this will be null if no sub-array ranges are set.
  */
  protected Range[] subArrayRanges;
  /**
    the wiring bundle of this array's elements
  */
  private WiringObject wiringObject;
}
