/*
 * A port that can be bound to a runtime data object. When that object is an Array, the port's bus
 * indices, ranges and directions come from the array instead of from Port. setWidth(width,
 * portObj) needs the port to have a parent simulator already. It builds a new ModuleNet of that
 * width and hands the same object to both the port and the net. When no object is bound, each bus
 * query falls back to Port.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.sim.base.Port;

/** Common characteristics of instance and closure ports */
public class ModulePort extends Port {
	private Object portObj;
/**
* Constructor is used from derived classes.
*/	
	protected ModulePort(String name, int portType, int width){
		super(name, portType, width, true);
	}
/**
* Called for port of arrays, this method creates corresponding ModuleNet object with corrected indexing
*/
	public void setWidth(int width, Object portObj){
		// The parent simulator is checked first because the new ModuleNet is created inside it.
		if (null == getParentSim())
			throw new InvalidUsage("Parent SIM of port (" + getName() + ") not expected to be null");
		setWidth(width);
		setInternNet(new ModuleNet(getName(), width, getParentSim()));
		this.portObj = portObj;
		((ModuleNet)getInternNet()).netObj(portObj);
	}
	
	public int[] getBusIndices(int indx){
		if (portObj == null)
			return super.getBusIndices(indx);
		if (portObj instanceof Array)
			return ((Array)portObj).resetNdx().busNdxs(indx);
		// Any bound object that is not an Array is treated as an inconsistency; getBusRanges and
		// getBusRangeDirection end with the same check.
		throw new SWinconsistency("Port (" + getName() + ") of class (" + portObj.getClass().getName() + ") cannot be indexed as a bus");	
	}
	
	public int[][] getBusRanges(){
		if (portObj == null){
			int[][] ranges = super.getBusRanges();
			// Only the two bounds of the first range are swapped. If Port returns {0, 7} as the
			// first range, this returns {7, 0}.
			int t = ranges[0][0]; ranges[0][0] = ranges[0][1]; ranges[0][1] = t;
			return ranges;
		}
		if (portObj instanceof Array)
			return Array.makeRangeArray(((Array)portObj).resetNdx());
		throw new SWinconsistency("Port (" + getName() + ") of class (" + portObj.getClass().getName() + ") cannot be indexed as a bus");	
	}
	public boolean[] getBusRangeDirection(){
		if (portObj == null){
			return super.getBusRangeDirection();
		}
		if (portObj instanceof Array)
			return Array.makeRangeDirectionArray(((Array)portObj).resetNdx());
		throw new SWinconsistency("Port (" + getName() + ") of class (" + portObj.getClass().getName() + ") cannot be indexed as a bus");	
	}
	
	public boolean isBus(){
		// A port bound to an Array counts as a bus even when its width is 1.
		if (null != portObj && portObj instanceof Array) return true;
		return getWidth() != 1;
	}
	
	Object portObj(){return portObj;}
}
