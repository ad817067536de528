/*
 * Maps a primitive's simple class name to its SimDelay. Nothing here fills primDelays; subclasses,
 * which SimDelay.loadSpeedLib loads by name, must fill it.
 */
package com.ellarel.sim.cad.timing.model;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.Sim;

import java.util.Hashtable;

public class SpeedLib
{
    public final static String mikp = "message.sim.cad.timing.model.SpeedLib.";
    protected Hashtable primDelays;
    //constructor
    public SpeedLib()
    {
        primDelays = new Hashtable(1000);
    }


    //get the primitive timing parameters
    public SimDelay getPrimDelay( Sim prim ) throws Exception
    {
        String classname = prim.getClass().getName();
        // For "a.b.And2" this yields "And2". A name with no dot is used whole.
        int index = classname.lastIndexOf( '.' );
        String basename = null;
        if (index > 0 ) basename = classname.substring( index + 1 );
        else basename = classname;
	SimDelay sd =  (SimDelay) primDelays.get( basename );
	// A missing entry is reported through MessageManager and then raised as an exception, never
	// returned as null.
	if ( sd==null ) {
	    MessageManager.displayMessage( mikp + "msgId0",
				    1,
				    "Missing speed records for {0}.",
				    basename  );
	    throw new Exception ( "Missing speed record" );
	}
        return sd;
    }



}
