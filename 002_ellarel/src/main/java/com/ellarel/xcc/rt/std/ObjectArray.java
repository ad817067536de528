/*
 * Implements an HDL runtime array whose elements are objects, such as enums or nested arrays, held
 * in data and addressed through the inherited index and range machinery. Most public operations
 * first resolve this array to its target and forward the call when the target is another object.
 * Otherwise they put the source operand in the inherited other field, run the inherited Array
 * routine, and then clear other; the per-element hooks othercopy, do_operate and elementalCompare
 * read their source from other. Wiring support creates a net for each element and joins them bit
 * by bit into one net per array. Bus index lookup maps a flat bit position back through the nested
 * elements.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.sim.base.Net;

import java.util.Vector;

/*
 *	This class is the base class for implementing an array of objects
 * e.g. Integers, other arrays, record types, cells, etc.
 *
 */
public class ObjectArray extends Array {
  //
  // Data Container for the content of the array.
  protected Object[] data;

  //
  // Set of ranges for sub-array accesses.
  // This array is organized such that the last index of it corresponds
  // to the index of data[] that did the slicing.  E.g. if we have
  // X => A(9 to 7)(4 to 6)(2 to 1)(5 to 6)
  // X.subArrayRanges = {{4,6},{2,1},{5,6}}
  // while X.ranges == {9,7}
  //
  protected int[][] subArrayRanges;

  //
	// Element-wise copy of length objects from src to dest.
	//
	public static void arraycopy(Object[] dest, int destPos,
								 int length,
								 Object[] src, int srcPos) {
	  // Element references are copied, not the objects, so dest and src share the elements
	  // afterwards; note the argument order differs from System.arraycopy: destination first, then
	  // length, then source.
	  for (int i=0; i<length; i++) {
		dest[destPos+i] = src[srcPos+i];
	  }
	}

  //
  // setNdx methods set the index of one of the target's
  // slices, and then cause a forwarding call to target.setNdx()
  //
  public final Array setNdx(int len, int[] index) {
	// This level's index is set first so that objectValue and arrayValue select the single element
	// the remaining indices apply to; that element must be an Array, otherwise invalidCall is
	// reported.
	setNdx(len);
	if (!(objectValue() instanceof Array)) {
	  HdlDataObject.invalidCall();
	}
	arrayValue().setNdx(index);
	return this;
  }
  public Array setNdx(int len, int index, int[] subIndex) {
	// Same pattern without the Array check, so a non-Array element fails at the cast inside
	// arrayValue.
	setNdx(len);
	arrayValue().setNdx(index,subIndex);
	return this;
  }
  public Array setNdx(int len, int index) {
	setNdx(len);
	arrayValue().setNdx(index);
	return this;
  }
  public Array setNdx(int len, int index, int subIndex) {
	setNdx(len);
	arrayValue().setNdx(index,subIndex);
	return this;
  }

  public final Array resetNdx() {
	super.resetNdx();
	// Only the element at lindx is tested; when it is an Array, each element in lindx..rindx is
	// cast to Array and reset, so nested arrays drop their selections along with this one.
	int i = lindx(); // Start point for data index
	if (data == null) return this;
	if (!(data[i] instanceof Array)) {
	  return this;
	}
	for (; i<=rindx(); i++) {
	  ((Array) data[i]).resetNdx();
	}
	return this;
  }

  /**
   * Data manipulation methods
   */
  protected void resize() {
	// The new buffer has arraySize() slots and takes the first data.length old elements at the
	// same positions; any further slots start as null.
	Object[] buff = new Object[arraySize()];
	if (data != null) {
	  arraycopy(buff,0,data.length,data,0);
	}
	data = buff;
  }

  protected void selfcopy(int to, int from) {
	// Copies the reference, so both slots then hold the same element object.
	data[to] = data[from];
  }

  protected void othercopy(int to, int from) {
	// other holds the source operand set by the assign methods; from indexes into it and to
	// indexes into data.
	if (other == null) {
	  throw new SWinconsistency("Copy from null source");
	}
	if (other instanceof char[]) {
	  // A char source is not stored: it is assigned into the existing element, so data[to] must
	  // already hold an Enum or Array.
	  Object  tmp = data[to];
	  char    seg = ((char[]) other)[from];
	  if (tmp instanceof Enum) {
		((Enum) tmp).assign(seg);
		return;
	  } else if (tmp instanceof Array) {
		((Array) tmp).assign(seg);
		return;
	  } else {
		throw new UnimplementedSpec(
		  "Cannot assign (char) to object of type ("+
		  tmp.getClass().getName() + ")");
	  }
	}
	 // Object sources replace the element reference, read either from the other array's data or
	 // from a plain Object[].
	 if (other instanceof ObjectArray) {
	  data[to] = ((ObjectArray) other).data[from];
	 } else {
	  data[to] = ((Object[]) other)[from];
	 }
  }

  protected void do_operate(int op, int to, int from) {
	if (other == null) {
	  throw new SWinconsistency("Operation from null source");
	}
	// Unlike othercopy, the element is replaced by the result of operate, and both operands must
	// be of the same kind, Array with Array or Enum with Enum; any other pairing or source type
	// goes to invalidOp.
	Object tmp = data[to];
	if (other instanceof char[]) {
	  char  tmp2 = ((char[]) other)[from];
	  if (tmp instanceof Enum) {
		data[to] = ((Enum) tmp).operate(op,tmp2);
	  } else if (tmp instanceof Array) {
		data[to] = ((Array) tmp).operate(op,tmp2);
	  } else {
		HdlDataObject.invalidOp(op,tmp,char.class);
	  }
	} else if (other instanceof Object[]) {
	  Object tmp2 = ((Object[]) other)[from];
	  if ((tmp instanceof Array) && (tmp2 instanceof Array)) {
		data[to] = ((Array) tmp).operate(op,(Array) tmp2);
	  } else if ((tmp instanceof Enum) && (tmp2 instanceof Enum)) {
		data[to] = ((Enum) tmp).operate(op,(Enum) tmp2);
	  } else {
		HdlDataObject.invalidOp(op,tmp,tmp2);
	  }
	} else if (other instanceof ObjectArray) {
	  Object tmp2 = ((ObjectArray) other).data[from];
	  if ((tmp instanceof Array) && (tmp2 instanceof Array)) {
		data[to] = ((Array) tmp).operate(op,(Array) tmp2);
	  } else if ((tmp instanceof Enum) && (tmp2 instanceof Enum)) {
		data[to] = ((Enum) tmp).operate(op,(Enum) tmp2);
	  } else {
		HdlDataObject.invalidOp(op,tmp,tmp2);
	  }
	} else {
	  HdlDataObject.invalidOp(op,tmp,other);
	}
  }

  protected boolean elementalCompare(int length, int to, int from) {
	if ((other == null) || (data == null)) {
	  throw new SWinconsistency("Comparison against null operand");
	}
	// The element must be an HdlDataObject; the source may be a primitive array, a String compared
	// one char at position from, or otherwise an Object[] whose entry must also be an
	// HdlDataObject, and any case that does not return falls through to the UnimplementedSpec
	// below.
	Object tmp = data[to];
	if (tmp instanceof HdlDataObject) {
	  if (other instanceof int[]) {
		return ((HdlDataObject) tmp).compare(length,((int[]) other)[from]);
	  } else if (other instanceof char[]) {
		return ((HdlDataObject) tmp).compare(length,((char[]) other)[from]);
	  } else if (other instanceof boolean[]) {
		return ((HdlDataObject) tmp).compare(length,((boolean[]) other)[from]);
	  } else if (other instanceof String) {
		return ((HdlDataObject) tmp).compare(length,((String) other).charAt(from));
	  } else {
		Object tmp2 = ((Object[]) other)[from];
		if (tmp2 instanceof HdlDataObject) {
		  return ((HdlDataObject) tmp).compare(length,(HdlDataObject) tmp2);
		}
	  }
	}
	throw new UnimplementedSpec("Cannot COMPARE elements in array of type (" +
		other.getClass().getName()+
		") to array elements of type ("+
		tmp.getClass().getName()+")");
  }

  public Array setRange(int[] r1, int[] r2) {
	// The first range is this level's own; the others become sub-array ranges, which may be set
	// only once per object.
	setRange(r1);
	if (subArrayRanges != null) {
	  throw new InvalidUsage("Attempt to set sub-array ranges multiple times");
	}
	subArrayRanges = new int[1][];
	subArrayRanges[0] = r2;
	return this;
  }

  public Array setRange(int[] r1, int[] r2, int[] r3) {
	setRange(r1);
	if (subArrayRanges != null) {
	  throw new InvalidUsage("Attempt to set sub-array ranges multiple times");
	}
	subArrayRanges = new int[2][];
	subArrayRanges[0] = r2;
	subArrayRanges[1] = r3;
	return this;
  }

  public Array setRange(int[][] rangeList) {
	// E.g. {{9,7},{4,6},{2,1}} sets range {9,7} and subArrayRanges {{4,6},{2,1}}; a one-entry list
	// sets only the range and skips the repeat check.
	setRange(rangeList[0]);
	if (rangeList.length == 1) return this;
	if (subArrayRanges != null) {
	  throw new InvalidUsage("Attempt to set sub-array ranges multiple times");
	}
	subArrayRanges = new int[rangeList.length-1][];
	for (int i=0; i<subArrayRanges.length; i++) {
	  subArrayRanges[i] = rangeList[i+1];
	}
	return this;
  }

  /**
   *	Attribute methods
   */

  public Object unresolvedObjectValue() {
	// No target resolution here: answers this object's own single selected element, or this.
	if (oneTarget()) return data[elementIndx()];
	return this;
  }

  public Object objectValue() {
	// When this resolves to another array the answer comes from that target, recursing only if it
	// is an ObjectArray; otherwise a single selected element is returned and a multi-element
	// selection returns the array itself.
	Array target = resolveTarget(this);
	if (this != target) {
	  return (target instanceof ObjectArray ) ?
		 target.objectValue() :
		 target;
	} else if (oneTarget()) {
	  return data[elementIndx()];
	}
	return this;
  }

  public Array arrayValue() {
	Array target = resolveTarget(this);
	if (this != target) {
	  return target.arrayValue();
	 } else if (oneTarget()) {
	  // The selected element is cast to Array, so a non-Array element throws ClassCastException.
	  return (Array) data[elementIndx()];
	 }
	 return this;
  }

  /**
   * Entire-array operation methods
   */

  static Class objectArrayClass;
  /**
   * Both class handles are loaded on first use by loadClass and kept for the validateAssignability
   * checks below.
   */
  static Class arrayClass;

  public Array assign(Array who) {
   Array target = resolveTarget(this);
   if (this != target) {
	 target.assign(who);
	 return this;
	}
   Array imp = resolveTarget(who);
   validateAssignability(this, imp);

   // When the source covers a whole array and this selects one element, the source array object
   // itself is stored as that element instead of being copied element by element.
   if (imp.entireArray() && oneTarget()) {
	 assign((Object) imp);
	 return this;
	}

   if (objectArrayClass == null) {
   	objectArrayClass = loadClass("com.ellarel.xcc.rt.std.ObjectArray");
   }

   // Otherwise the source must be an ObjectArray, and it is held in other only while the inherited
   // assign runs.
   HdlDataObject.validateAssignability(imp,objectArrayClass);
   other = (ObjectArray) imp;
	super.assign(imp);
   other = null;
   return this;
  }

  public Array assign(String opr) {
	Array target = resolveTarget(this);
	if (this != target) {
	  target.assign(opr);
	  return this;
	} else if (!oneTarget()) {
	  throw new InvalidUsage("Cannot assign string to entire array of "+
							 "type (" + getClass().getName()+")");
	}

	if (arrayClass == null) {
	  arrayClass = loadClass("com.ellarel.xcc.rt.std.Array");
	}
	HdlDataObject.validateAssignability(objectValue(),arrayClass);
	arrayValue().assign(opr);
	return this;
  }

  public Array assign(char opr) {
	Array target = resolveTarget(this);
	if (this != target) {
	  target.assign(opr);
	  return this;
	}
	// The char travels as a one-entry char[] in other and is assigned from position 0 to position
	// 0.
	other = new char[]{opr};
	assign(0,0);
	other = null;
	return this;
  }

  public Array assign(Object opr) {
	Array target = resolveTarget(this);
	if (this != target) {
	  target.assign(opr);
	  return this;
	}
	// With one element selected, opr is wrapped as a one-entry source; otherwise opr must be an
	// Object[] and assign(0, length-1) is called, e.g. assign(0,3) for four entries.
	if (oneTarget()) {
	  other = new Object[]{opr};
	  assign(0,0);
	} else {
	  other = opr;
	  assign(0,((Object[]) other).length -1);
	}
	other = null;
	return this;
  }

  public Array operate(int op, Array opr) {
	Array target = resolveTarget(this);
	if (this != target) {
	  target.operate(op,opr);
	return this;
	}
	Array imp = resolveTarget(opr);
	other = imp;
	super.operate(op,imp);
	other = null;
	return this;
  }

  public Array operate(int op, String opr) {
	Array target = resolveTarget(this);
	if (this != target) {
	  target.operate(op,opr);
	  return this;
	} else if ("Ignore".equals(opr)) {
	  other = this;
	  super.operate(op,this);
	  other = null;
	  return this;
	}
	HdlDataObject.invalidOp(op,this,opr);
	return null;
  }

  //
  // Concatenation operation.
  //
  public Array concat(Array opr) {
	Array target = resolveTarget(this);
	if (this != target) {
	  target.concat(opr);
	  return this;
	}

	Array imp = resolveTarget(opr);
	if (objectArrayClass == null) {
	  objectArrayClass = loadClass("com.ellarel.xcc.rt.std.ObjectArray");
	}
	// Concatenation requires an ObjectArray operand, checked against the cached class handle
	// before the cast; c_concat below applies the same check.
	HdlDataObject.validateAssignability(imp,objectArrayClass);
	other = (ObjectArray) imp;
	super.concat(imp);
	other = null;
	return this;
  }

  public Array c_concat(Array opr) {
	Array target = resolveTarget(this);
	if (this != target) {
	  target.c_concat(opr);
	  return this;
	}

	Array imp = resolveTarget(opr);
	if (objectArrayClass == null) {
	  objectArrayClass = loadClass("com.ellarel.xcc.rt.std.ObjectArray");
	}
	HdlDataObject.validateAssignability(imp,objectArrayClass);
	other = (ObjectArray) imp;
	super.c_concat(imp);
	other = null;
	return this;
  }

  public Array sclone() {
	Array target = resolveTarget(this);
	// Clones through doclone on the resolved target, without the element-by-element deep copy that
	// tclone adds.
	return (this != target) ? target.sclone() : doclone();
  }

  public Array tclone() {
	Array target = resolveTarget(this);
	if (this != target) return target.tclone();
	//
	// Perform tclone by performing clone operation on elements of
	// my data array.
	//
	ObjectArray retObj = (ObjectArray) doclone();
	// The clone becomes its own data container, and its data and sub-array ranges are cleared so
	// it no longer refers to this array's before resetData runs.
	retObj.dataContainer(retObj);
	retObj.subArrayRanges = null;
	retObj.data = null;
	retObj.resetData();
	//
	// Deep cloning of sub-array ranges is not supported.
	//
	if (subArrayRanges != null) {
	  throw new UnimplementedSpec("Deep cloning of sub-array ranges");
	}
	// Resolution is switched off on both objects around the assign, which copies only element
	// references; the loop below then replaces each copied element with its own tclone, so the
	// result shares no element with this array.
	retObj.allowResolution(false);
	allowResolution(false);
	retObj.assign(this);
	retObj.allowResolution(true);
	allowResolution(true);
	//
	// Finally deep-copy all object elements.
	//
	for (int i=retObj.lindx(); i<= retObj.rindx(); i++) {
	  if (retObj.data[i] instanceof Array) {
		retObj.data[i] = ((Array) retObj.data[i]).tclone();
	  } else if (retObj.data[i] instanceof Enum) {
		retObj.data[i] = ((Enum) retObj.data[i]).tclone();
	  } else {
		// Elements other than Array or Enum cannot be deep-copied and abort the clone.
		throw new SWinconsistency("Cannot handle array element of class ("+retObj.getClass()+")");
	  }
	}
	if (wiringObject != null) {
	  throw new UnimplementedSpec(
		"Wiring functionality associated with target cloning not implemented yet");
	}
	return retObj;
  }

  // Assigned when it holds elements and none of its enum or array elements is unassigned.
  public boolean assigned() {
	Array target = resolveTarget(this);
	if (this != target) return target.assigned();

	// Returns false at the first unassigned Enum or Array element; elements of other types are not
	// checked here.
	for (int i=lindx(); i<= rindx(); i++) {
	  if (((data[i] instanceof Enum) || (data[i] instanceof Array)) && !((HdlDataObject) data[i]).assigned())
		return false;
	}
	return super.assigned();
  }

  public String toString() {
	Array target = resolveTarget(this);
	if (this != target) return target.toString();

	if (data == null) return "";
	StringBuffer retStr = new StringBuffer();
	int i,min,max;
	// An entire array prints lindx..rindx and a slice prints lsindx..rsindx; element strings are
	// joined with no separator.
	if (entireArray()) {
	  min = lindx();
	  max = rindx();
	} else {
	  min = lsindx();
	  max = rsindx();
	}
	for (i=min; i<=max; i++) {
	  retStr.append(data[i].toString());
	}
	return retStr.toString();
  }

  /*
   * Wiring object access
   */

  private WiringObject wiringObject;
  /**
   * Shared by all instances: each ripped net takes the next value, which keeps the generated names
   * distinct.
   */
  private static int rippedNetCounter;

  private static String makeIndexedNetName(String netName, int id) {
	// E.g. ("bus", 3) gives bus__3__.
	return new StringBuffer()
	  .append(netName).append("__").append(id).append("__").toString();
  }

  private String newNetName() {
	// Named after this array's wiring net plus /ripped, e.g. d/ripped__0__, so wiringObject must
	// already be set.
	return makeIndexedNetName(
	  new StringBuffer()
		.append(wiringObject.net().getName())
		.append("/ripped").toString(),
	  rippedNetCounter++);
  }

  private static Object unwireableElement(Object obj) {
	// Always throws; the Object return type lets callers write return unwireableElement(obj).
	throw new SWinconsistency(
	  "Un-wirable target of class ("+obj.getClass().getName() +") encountered");
  }

  //
  // Find the object that carries the wiring for this target;
  // null if the target spans several elements.
  //
  private Object getFullyWireableTarget() {
	// A single selected element is used directly if it is a Wiring, is searched recursively if it
	// is a nested ObjectArray, and throws otherwise.
	if (this instanceof Wiring) return this;
	if (entireArray()) return this;
	if (!oneTarget()) return null;
	Object obj = objectValue();
	if (obj instanceof Wiring) return obj;
	if (obj instanceof ObjectArray) {
	  return ((ObjectArray) obj).getFullyWireableTarget();
	}
	return unwireableElement(obj);
  }

  private void collectWiringElements(java.util.Vector  elems) {
	// An entire array contributes its own wiring object; a slice contributes each element in
	// lsindx..rsindx in index order, descending into nested arrays.
	if (entireArray()) {
	  elems.addElement(wiringObject());
	  return;
	}
	int   i;
	for (i=lsindx(); i<=rsindx(); i++) {
	  Object obj = data[i];
	  if (obj instanceof Wiring) {
		elems.addElement(obj);
	  } else if (obj instanceof ObjectArray) {
		((ObjectArray) obj).collectWiringElements(elems);
	  } else {
		unwireableElement(obj);
	  }
	}
  }

  private Wiring makeWiringForTarget() {
	java.util.Vector  elems = new java.util.Vector(2);
	collectWiringElements(elems);
	int   i,cnt;
	// The new net's width is the sum of the collected widths, and its bits are filled in
	// collection order; e.g. widths 2 and 3 give a 5-bit net with bits 0-1 from the first element
	// and bits 2-4 from the second.
	for (i=cnt=0; i<elems.size(); i++) {
	  cnt += ((Wiring) elems.elementAt(i)).width();
	}
	// The module comes from the first collected element, so the selection must yield at least one.
	Module  mod = ((Wiring) elems.elementAt(0)).module();

	Net   newNet = mod.addNet(newNetName(),cnt);
	int   j=0;
	int   k;
	for (i=0; i<elems.size(); i++) {
	  Net   oldNet = ((Wiring) elems.elementAt(i)).net();
	  for (k=0; k<oldNet.getWidth(); k++) {
		mod.assign(newNet,j++,oldNet,k);
	  }
	}
	return new WiringObject(mod,newNet);
  }

  //
  // Locate each possible element of array and see if it
  // implements Wiring
  //
  Array addWiring(Module mod, String netName) {
	// Empty arrays get no wiring.
	if (length() <= 0) return this;

	Array target = resolveTarget(this);
	if (this != target) {
	  target.addWiring(mod,netName);
	  return this;
	}

	if (this instanceof Wiring) {
	  Wiring wo = (Wiring) this;
	  wo.createNet(mod,netName);
	  return this;
	}
	int   cnt,i;
	// In the first pass each element gets a net named netName__ndx(i)__, e.g. d__0__, with nested
	// arrays building their own combined net recursively; the widths are summed for this array's
	// net.
	for (i=lindx(),cnt=0; i<=rindx(); i++) {
	  String  newName = makeIndexedNetName(netName,ndx(i));
	  if (data[i] instanceof Wiring) {
		((Wiring) data[i]).createNet(mod,newName);
		cnt += ((Wiring) data[i]).width();
	  } else if (data[i] instanceof ObjectArray) {
		((ObjectArray) data[i]).addWiring(mod,newName);
		cnt += ((ObjectArray) data[i]).wiringObject().width();
	  } else {
		throw new UnimplementedSpec(
		  "Wiring functionality for net ("+ netName + ") of class (" +
		  data[i].getClass().getName() + ") not implemented yet");
	  }
	}

	if (wiringObject != null) {
	  throw new SWinconsistency(
		"Attempt to create wiring object multiple times");
	}
	wiringObject = new WiringObject(mod,netName, cnt);
	int   k;
	// The second pass connects each element's net bits in index order into this array's net at the
	// running offset cnt; the first pass has already rejected elements that are neither Wiring nor
	// ObjectArray, so w is set.
	for (i=lindx(), cnt=0; i<=rindx(); i++) {
	  Wiring  w = null;
	  if (data[i] instanceof Wiring) {
		w = (Wiring) data[i];
	  } else if (data[i] instanceof ObjectArray) {
		w = ((ObjectArray) data[i]).wiringObject();
	  }
	  int j = w.width();
	  for (k=0; k<j; k++) {
		mod.assign(wiringObject.net(),cnt+k,w.net(),k);
	  }
	  cnt += j;
	}
	return this;
  }

  WiringObject wiringObject() {
	Array target = resolveTarget(this);
	return (this != target) ? target.wiringObject() : wiringObject;
  }

  Wiring getWiringTarget() {
	Array target = resolveTarget(this);
	if (this != target) return target.getWiringTarget();

	Object  obj = getFullyWireableTarget();
	// A selection spanning several elements gets a newly built ripped net on each call.
	if (obj == null) return makeWiringForTarget();
	if (obj instanceof Wiring) return (Wiring) obj;
	if (obj instanceof ObjectArray) {
	  return ((ObjectArray) obj).wiringObject();
	}
	return (Wiring) unwireableElement(obj);
  }

  /**
   * Bus access methods
   */
  private transient int[] tmpIndices;
  /**
   * Upper bound on the nesting depth busNdxs can record; tmpIndices is kept per object as scratch
   * space.
   */
  private static final int MaxBusDimension = 16;

  protected int[] busNdxs(int index) {
	Array tgt = resolveTarget(this);
	if (this != tgt) return tgt.busNdxs(index);

	//
	// Use a temporary array to find the index;
	//
	if (tmpIndices == null) {
	  tmpIndices = new int[MaxBusDimension];
	}
	// getBusNdxs returns how many entries it filled, and only those are copied out.
	int cnt = getBusNdxs(tmpIndices,0,index);
	int[] retIndx = new int[cnt];
	System.arraycopy(tmpIndices,0,retIndx,0,cnt);
	return retIndx;
  }

  protected int getBusNdxs(int[] dbIndices, int cnt, int index) {
	Array tgt = resolveTarget(this);
	if (this != tgt) return tgt.getBusNdxs(dbIndices,cnt,index);

	if (this instanceof Wiring) {
	  return super.getBusNdxs(dbIndices,cnt,index);
	}
	//
	// Step through the elements, keeping track of the starting
	// index.  Stop at the element whose bit range contains the
	// given index.  Index then becomes an index directly into
	// this element, including any index into its Wiring
	// target if it is either itself a Wiring (e.g. a CHAR) or
	// a nested ObjectArray.
	//
	int k,j,i;
	// i is the first bit of element k and j is one past its last bit; e.g. with three 4-bit
	// elements and index 9, the loop stops at the third element with i=8 and j=12, and the search
	// continues inside it with index 1.
	i = j = 0;
	for (k=lindx(); k<=rindx(); k++) {
	  i = j;
	  if (data[k] instanceof Wiring) {
		j += ((Wiring) data[k]).width();
	  } else if (data[k] instanceof ObjectArray) {
		j += ((ObjectArray) data[k]).wiringObject().width();
	  } else {
		throw new SWinconsistency(
	  	  "Attempt to interpret a non-array element as a bus");
	  }
	  if (index < j) {
		break;
	  }
	}
	// The loop runs past rindx only when index is at or beyond the total width.
	if (k > rindx()) {
	  throw new SWinconsistency(
	    "Invalid algorithm for determing bus indices");
	}
	// Element k is recorded at this level first; the search then descends into that element for
	// the remaining indices.
	cnt = super.getBusNdxs(dbIndices,cnt,k);
	if (data[k] instanceof ObjectArray) {
	  return ((ObjectArray) data[k]).getBusNdxs(dbIndices,cnt,index-i);
	}
	if ((data[k] instanceof Wiring) && (data[k] instanceof Array)) {
	  return ((Array) data[k]).getBusNdxs(dbIndices,cnt,index-i);
	}
	throw new SWinconsistency(
	  "Attempt to interpret a non-array element as a bus");
  }

  /**
   * A missing class becomes NoClassDefFoundError, an unchecked Error, so callers need not declare
   * ClassNotFoundException.
   */
  static Class loadClass(String className) {
	Class	retClass;
	try {
	  retClass = Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
	  throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
	return retClass;
  }

}
