/*
 * Gives an arrangement vector-like access to its members by handing most calls to the children of
 * the wrapped BaseSim, so adding, inserting, removing and swapping edit that sim's child list
 * directly. Subclasses may instead register arrangements through addArrangement. Once any is
 * registered, arrangementAt, size and isEmpty read that private list rather than the children,
 * while the element methods still use the children. The text description adds the member count
 * taken from size.
 */
package com.ellarel.sim.cad.pldir;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldirInterfaces.TemplateInterface;

import java.util.Enumeration;
import java.util.Vector;

public abstract class Template extends Arrangement implements TemplateInterface {

/*
 *  Construction:
 */

    public Template(BaseSim sim) {
	super(sim);
    }

/*
 *  Access/Manipulation:
 */

    public final BaseSim addElement(BaseSim obj) {
	BaseSim parent = getBaseSim();
	return parent.addChildBaseSim(obj);
    }

	// Returns the 'i'th arrangement
	public final Arrangement arrangementAt(int i) {
		// Without registered arrangements, the i'th child sim is mapped to its arrangement through
		// Arrangement.getArrangement. With registered ones, an out-of-range i makes
		// Vector.elementAt throw ArrayIndexOutOfBoundsException.
		if (arrangementVector_ != null)
		return (Arrangement)arrangementVector_.elementAt(i);
	else {
		BaseSim baseSim = getBaseSim().childAt(i);
		return Arrangement.getArrangement(baseSim); }
	}

    public final boolean contains(BaseSim obj) {
	BaseSim parent = getBaseSim();
	return parent.contains(obj);
    }

    public final BaseSim elementAt(int i) {
	BaseSim parent = getBaseSim();
	return parent.childAt(i);
    }

    public final Enumeration elements() {
	BaseSim parent = getBaseSim();
	return parent.baseSimElements();
    }

    public final BaseSim firstElement() {
	BaseSim parent = getBaseSim();
	return parent.firstChild();
    }

    public final int indexOf(BaseSim obj) {
	BaseSim parent = getBaseSim();
	return parent.indexOf(obj);
    }

    public final boolean insertElementAt(BaseSim obj, int pos) {
	BaseSim parent = getBaseSim();
	return parent.insert(obj, pos);
    }

    public final boolean isEmpty() {
	if (arrangementVector_ != null)
		return arrangementVector_.isEmpty();
	else {
		BaseSim parent = getBaseSim();
		return ! parent.hasBaseSimChildren(); }
    }

    public final BaseSim lastElement() {
	BaseSim parent = getBaseSim();
	return parent.lastChild();
    }

    public final boolean removeElement(BaseSim obj) {
	BaseSim parent = getBaseSim();
	return parent.deleteChild(obj);
    }

    public final boolean removeElementAt(int pos) {
	BaseSim parent = getBaseSim();
	return parent.deleteChildAt(pos);
    }

    public final void removeAllElements() {
	BaseSim parent = getBaseSim();
	parent.deleteAllChildren();
    }

    public final int size() {
	// VectorTemplate's placement loops use size and arrangementAt, so once a list exists they see
	// only the registered arrangements.
	if (arrangementVector_ != null)
		return arrangementVector_.size();
	else {
		BaseSim parent = getBaseSim();
		return parent.getNumBaseSims(); }

    }

    public final void swapElements(int i, int j) {
	BaseSim parent = getBaseSim();
	parent.swapChildren(i, j);
    }

/*
 *  'Arrangement' overrides:
 */

    public String extTypeName() {
	return "template";
    }

    public String intDescription(int indent) {
	StringBuffer buffer = new StringBuffer();
	buffer.append(super.intDescription(indent));
	buffer.append(", size=");
	buffer.append(size());
	return buffer.toString();
    }

/*
 *	--------------------------------------------------------------------
 *
 *	Virtual methods, protected methods and private fields/methods
 */

	// Add an Arrangement to the virtual vector...
	protected final void addArrangement(Arrangement arrangement) {
		// The list is created on the first registration. Until then, the null field is what sends
		// arrangementAt, size and isEmpty to the child sims.
		if (arrangementVector_ == null)
		arrangementVector_ = new Vector();

		arrangementVector_.addElement(arrangement);
	}

	private Vector arrangementVector_ = null;

}
