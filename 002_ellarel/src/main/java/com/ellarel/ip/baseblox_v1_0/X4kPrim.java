package com.ellarel.ip.baseblox_v1_0;

/**
 * The abstract base class for primitives of the X4KE family which are fully
 * implemented by the simulator.  Derived classes supply the site resources
 * they occupy through getNumResources() and getResource().
 */
public abstract class X4kPrim extends com.ellarel.sim.base.ImplementedSim implements com.ellarel.sim.info.SiteResourceInterface {
	
	/**
	 * Every X4KE primitive is marked as a primitive with an indivisible layout, so placement
	 * treats it as one unit.
	 */
	public X4kPrim() {
		super(com.ellarel.sim.base.Family.X4KE, 0, 0);
		this.setPrimitive(true);
		
		this.getPlaceInfo().applyIndivisibleLayout();
	}
	
	/**
	 * Reports each port that has no external net, one message per port; it stops at none of them.
	 */
	public void connectionCheck() {
		java.util.Enumeration _portList = this.portElements();
		
		while (_portList.hasMoreElements()) {
			com.ellarel.sim.base.Port _aPort = (com.ellarel.sim.base.Port) _portList.nextElement();
			
			if (!_aPort.hasExternNet()) {
				unconnectMessage(_aPort);
			}
		}
	}
	
	/**
	 * @param port A port of the primitive
	 * @see connectionCheck
	 */
	protected void unconnectMessage(com.ellarel.sim.base.Port port) {
		// port type 0 is an input port
		if (port.getPortType() == 0) {
			com.ellarel.coreutil.message.MessageManager.displayMessage(
					1,
					"Primitive {0} (an instance of {1}) has an unconnected {2} input port",
					this.getHierName(),
					this.getClass().getName(),
					port.getName()
					);      
		} else {
			com.ellarel.coreutil.message.MessageManager.displayMessage(
					1,
					"Primitive {0} (an instance of {1}) has an unconnected {2} output port",
					this.getHierName(),
					this.getClass().getName(),
					port.getName()
					);    
		}
	}
	
	public abstract int getNumResources();
	
	public abstract int getResource(int index);
	
	/**
	 * One shared instance for all subclasses, built on first call from the properties of whichever
	 * subclass asks first.
	 */
	private static com.ellarel.sim.base.CoreProperties staticCoreProperties = null;
 	public com.ellarel.sim.base.CoreProperties getCoreProperties() {
 		// The null check is not synchronized, so two threads on first use may each build an
 		// instance; the last one stored wins.
 		if (staticCoreProperties == null) {
 			staticCoreProperties = new com.ellarel.sim.base.CoreProperties(super.getCoreProperties());
 			staticCoreProperties.addProperty("ulprimitive", true);
 		}
 		return staticCoreProperties;
 	}
 	
}
