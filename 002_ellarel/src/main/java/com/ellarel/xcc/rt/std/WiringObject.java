/*
 * Holds a module and one net for the Wiring interface. The first constructor asks the module to
 * create the net, and the second adopts an existing net. createNet always throws, so a net can
 * only come from a constructor.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.sim.base.Net;

class WiringObject implements Wiring // package private
{
    private Module module;
    private Net    net;

    WiringObject(Module module, String ioName, int bitWidth)
    {
    this.module = module;
    this.net = this.module.addNet(ioName, bitWidth);
    }

    WiringObject(Module module, Net net)
    {
    this.module = module;
    this.net = net;
    }

    public void createNet(Module module, String ioName) {throw new InvalidUsage("Use constructor to create net");}

    public void addNet(Module module, Net port)
    {
        // Compares references, so a port is only connected through the same module object that
        // owns this net.
        if (this.module != module) throw new SWinconsistency("Container entity mismatch for given nets");

        module.assign(net, port);
    }

    public int    width() {return net.getWidth();}
    public Net    net() {return net;}
    public Module module() {return module;}
}
