/*
 * Creates the timing interface for a Sim lazily through reflection and hands it out. The class is
 * looked up by a fixed name and built through its constructor that takes a Sim. The result is kept
 * in a transient field, so it is not serialized and must be created again after deserialization.
 */
package com.ellarel.sim.info;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.Sim;

import java.io.Serializable;
import java.lang.reflect.Constructor;

public class TimingInfo implements Serializable
{
	private transient TimingInterface TI = null;
	
	/**
	 * Returns 0 when the interface already exists or was just built. Any failure, such as a
	 * missing class, no matching constructor or a wrong type, returns -1 and leaves the field
	 * null, so a later call tries again.
	 */
	public int createTimingInterface(Sim s)
	{
		if(TI == null) {
			String tc = "com.ellarel.sim.cad.timing.coretex.Coretex";
			MessageManager.debugMsg("Creating Class:"+tc);
			try {
				Class tempclass = Class.forName(tc);
				Class[] c = new Class[1];
				c[0] = Class.forName("com.ellarel.sim.base.Sim");
				Constructor ct = tempclass.getConstructor(c);
				Object[] ob = new Object[1];
				ob[0] = s;
				TI = (TimingInterface)ct.newInstance(ob);
			}
			catch(Exception e) { 
				System.err.println("TimingInterface Class was not created");
				return -1;
			}
		}
		return 0;
	}
	
	public TimingInterface getTimingInterface()
	{
		return TI;
	}
	
	public static  int main(String args[])
	{
		new TimingInfo();
		return 0;
	}
}
