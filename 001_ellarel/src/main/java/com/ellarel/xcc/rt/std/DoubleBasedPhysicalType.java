/*
 * Keeps a physical quantity as a single double and updates it in place through the assign and
 * operate calls, which return this. int inputs become doubles. Object inputs are accepted only
 * when they are another DoubleBasedPhysicalType, and anything else goes to invalidOp.
 */
package com.ellarel.xcc.rt.std;

public abstract class DoubleBasedPhysicalType extends PhysicalType {

    protected double data;

    public PhysicalType assign(double data){
	this.data = data;
	return this;
    }
    
    public PhysicalType assign(int data){
	this.data = data;
	return this;
    } 
    
    public PhysicalType assign(Object data){
	if (data instanceof DoubleBasedPhysicalType){
	    this.data = ((DoubleBasedPhysicalType) data).data; 
	    return this;
	}
	// A null argument is reported as Object.class, so invalidOp never calls getClass on null.
	invalidOp(Assign, this, null == data ? Object.class : data);
	return null;
    }
    public PhysicalType operate(int opcode, double operand) {
        // The result replaces data. For example, an Add of 2 gives Services.operate(Add, data,
        // 2.0) through the int overload.
        data = Services.operate(opcode, data, operand);
        return this;
    }

    public PhysicalType operate(int opcode, int operand) {
        return operate(opcode, (double) operand);
    }

    public PhysicalType operate(int opcode, Object operand) {
        if (operand instanceof DoubleBasedPhysicalType)
            return operate(opcode, ((DoubleBasedPhysicalType) operand).data);
        invalidOp(opcode, this, null == operand ? Object.class : operand);
        return null;
    }

    public boolean compare(int opcode, DoubleBasedPhysicalType other) {
	return Services.compare(opcode, data, other.data);
    }

    public boolean compare(int opcode, double other) {
	return Services.compare(opcode, data, other);
    }
}
