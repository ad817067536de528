/*
 * Ties a module to one net and reports that net's width, so ports can be attached to it.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.sim.base.Net;

public interface Wiring
{
    public void createNet(Module module, String ioName);
    public void addNet(Module module, Net ltd_net);

    public int         width();
    public Net         net();
    public Module      module();
}
