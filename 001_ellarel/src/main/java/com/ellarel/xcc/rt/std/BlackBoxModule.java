/*
 * Black-box simulation module. It adds ports by name and binds external nets to them, and can take
 * its port width from the net.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.sim.base.BlackBoxSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;

public class BlackBoxModule extends BlackBoxSim {
    public void addObjectParam(String name, Object data) {
        super.addParam(name, data);
    }

    /**
     * A name that is already used throws InvalidUsage. Width 1 goes to the superclass port; any
     * other width creates a ModulePort, which can later receive a range object.
     */
    public Port addPort(String name, int portType, int width) {
        if (null != getPortByName(name))
            throw new InvalidUsage("Attempt to define port ("+name+
                                   ") multiple times");
                                        
        if (1 == width) 
            return(super.addPort(name, portType, width));
        else {
            ModulePort port = new ModulePort(name, portType, width);
            addPort(port);
            
            return(port);
        }
    }
    
    public boolean setWidthAndConnectNet(String portName, Object rangeObject, 
            Net extNet) 
    {
        Port port = getPortByName(portName);
        if (port == null)
            throw new SWinconsistency("Cannot find port ("+portName+")");
        
        // Width is adopted only when the port has none (0) and the net has a nonzero width. A
        // ModulePort also receives the range object.
        if (0 == port.getWidth() && 0 != extNet.getWidth()) {
            if (port instanceof ModulePort)
                ((ModulePort)port).setWidth(extNet.getWidth(), rangeObject);
            else
                setPortWidth(portName, extNet.getWidth());
        }

        // The result comes straight from connectNet.
        return(connectNet(portName, extNet));
    }
    
    public boolean setWidthAndConnectNet(String portName, char rangeObject, 
            Net extNet) 
    {
        Port port = getPortByName(portName);
        if (port == null)
            throw new SWinconsistency("Cannot find port ("+portName+")");
        
        // These overloads set the port width from the net without checking the port's current
        // width.
        setPortWidth(portName, extNet.getWidth());

        return(connectNet(portName, extNet));
    }
    
    public boolean setWidthAndConnectNet(String portName, String rangeObject, 
            Net extNet) 
    {
        Port port = getPortByName(portName);
        if (port == null)
            throw new SWinconsistency("Cannot find port ("+portName+")");
        
        setPortWidth(portName, extNet.getWidth());

        return(connectNet(portName, extNet));
    }
}
