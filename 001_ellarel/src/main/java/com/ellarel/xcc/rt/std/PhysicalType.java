/*
 * An abstract base for HDL physical-type values, such as time. By default its assignment,
 * arithmetic, scaling and cloning overloads all fail, so subclasses override the ones they support
 * and must also supply init. The assign, scale and clone defaults call invalidCall. The operate
 * defaults report the opcode and operand type through HdlDataObject.invalidOp. The null returns
 * after those calls are reached only if the reporting call returns normally.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;

/**
 * Represents HDL physical type objects, e.g.Time object
 */
public abstract class PhysicalType extends HdlDataObject {
	protected static void invalidScaling(Object op1, String scale)
			throws InvalidUsage {
		// op1 may be either a Class or an instance; an instance is reduced to its class, so the
		// message always names a class.
		if (!(op1 instanceof Class))
			op1 = op1.getClass();
		throw new InvalidUsage("Invalid scaling operation (" + scale
				+ ") on object of class (" + ((Class) op1).getName() + ")");
	}

	/**
	 * "Zero" initializes given object and can be used as assignment right
	 * operator.
	 */
	public abstract PhysicalType init();

	public PhysicalType assign(int value) {
		invalidCall();
		return null;
	}

	public PhysicalType assign(char value) {
		invalidCall();
		return null;
	}

	public PhysicalType assign(double value) {
		invalidCall();
		return null;
	}

	public PhysicalType assign(boolean value) {
		invalidCall();
		return null;
	}

	public PhysicalType assign(Object value) {
		invalidCall();
		return null;
	}

	public PhysicalType operate(int opcode, int operand) {
		// The primitive overloads pass the primitive Class, for example int.class, as the operand
		// type in the report.
		HdlDataObject.invalidOp(opcode, this, int.class);
		return null;
	}

	public PhysicalType operate(int opcode, boolean operand) {
		HdlDataObject.invalidOp(opcode, this, boolean.class);
		return null;
	}

	public PhysicalType operate(int opcode, char operand) {
		HdlDataObject.invalidOp(opcode, this, char.class);
		return null;
	}

	public PhysicalType operate(int opcode, double operand) {
		HdlDataObject.invalidOp(opcode, this, double.class);
		return null;
	}

	public PhysicalType operate(int opcode, Object operand) {
		Object o;
		// A null operand is reported as java.lang.Object, so the error message still names an
		// operand class.
		if (null == operand) {
			o = Object.class;
		} else
			o = operand;
		HdlDataObject.invalidOp(opcode, this, o);
		return null;
	}

	public PhysicalType scale(String scale) {
		invalidCall();
		return null;
	}

	public PhysicalType tclone() {
		invalidCall();
		return null;
	}

	public PhysicalType sclone() {
		invalidCall();
		return null;
	}
}
