/*
 * Builds the structural netlist of a clock-divider block. Its two output vectors carry a buffered
 * copy of atc_clk at index c_atc_m, and their low indices connect to a state-machine child that
 * exists only when c_atc_m is 1 or 2. The constructor declares parameters and ports, setPortWidths
 * then reads the parameter values and creates port objects sized from c_atc_m, and
 * architectureBody later resolves the architecture, binds the port nets and hands off to the
 * nested virtex implementation. That implementation reads this module's fields directly and adds
 * its nets and children to this module, so it depends on what setParameters and setPorts left in
 * those fields.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_freq_div
    extends Module
{
  //
  // Generics/parameters
    private int c_device_family = 0;
    /**
     * Has no initializer, so it is 0 until setParameters reads the configured value; it sets the
     * upper bound of both output vectors and of the internal vectors, and picks which state
     * machine, if any, is instantiated.
     */
    private int c_atc_m;
    private int c_div_0_fanout = 1;
  //
  // Ports

    private base_std_logic_1164.std_logic wr_clk;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_rst;
    /**
     * Both divider vectors have bounds 0 and c_atc_m; index c_atc_m is driven by a BUF from
     * atc_clk, while indices 0 and 1 go to the state machine.
     */
    private base_std_logic_1164.std_logic_vector atc_clk_div_0;
    private base_std_logic_1164.std_logic_vector atc_clk_div_1;
    private base_std_logic_1164.std_logic atc_sync;


//
// Constructor - Add parameters/ports
//
    public atc_freq_div()
    {
        // Parameters are registered before ports, with the field defaults as their initial values;
        // the two vector ports are added with 0 as the last argument, and their objects are only
        // sized later in setPorts.
        addParameters();
        addPort("wr_clk", 0, 1);
        addPort("atc_clk", 0, 1);
        addPort("atc_rst", 0, 1);
        addPort("atc_clk_div_0", 1, 0);
        addPort("atc_clk_div_1", 1, 0);
        addPort("atc_sync", 1, 1);
    }

    protected void addParameters()
    {
        // Any failure while registering is printed and rethrown as ElaborationException, so
        // construction stops instead of continuing with a partial parameter set.
        try
        {
        addParam("c_device_family", this.c_device_family);
        setParamDisplayable("c_device_family", false);
        addParam("c_atc_m", this.c_atc_m);
        setParamDisplayable("c_atc_m", false);
        addParam("c_div_0_fanout", this.c_div_0_fanout);
        setParamDisplayable("c_div_0_fanout", false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    //
    // Find architecture
    //
    private static String[] architectureMaps = { "virtex", "virtex" };
    /**
     * Depends on setPortWidths having run first: getPortNets uses the port objects that setPorts
     * creates, and the virtex constructor sizes its vectors from c_atc_m; before that the port
     * fields are still null.
     */
    public void architectureBody(String archString)
    {
        // findImplementation matches the requested name against architectureMaps; a null result
        // means no mapping exists, and elaboration stops with UnimplementedArchitectureException.
        String finalArch = findImplementation(archString, architectureMaps);

        if (null == finalArch)
        {
          throw new UnimplementedArchitectureException (this, archString);
        }

        getPortNets();

        // virtex is the only architecture built, and the originally requested archString, not
        // finalArch, is what gets passed on to the child instances.
        if (finalArch.equals("virtex"))
          new virtex (this).implementStructure(archString);

    }


    /**
     * Binds each port object to the net registered under the same port name; any failure becomes
     * an ElaborationException prefixed with the stage name.
     */
    private void getPortNets()
    {
        try
        {
            getPortNet("wr_clk", this.wr_clk);
            getPortNet("atc_clk", this.atc_clk);
            getPortNet("atc_rst", this.atc_rst);
            getPortNet("atc_clk_div_0", this.atc_clk_div_0);
            getPortNet("atc_clk_div_1", this.atc_clk_div_1);
            getPortNet("atc_sync", this.atc_sync);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Each read uses the current field value as the default, so an unset c_atc_m stays 0 and an
     * unset c_div_0_fanout stays 1.
     */
    private void setParameters()
    {
        try
        {
        this.c_device_family = getParameter("c_device_family", this.c_device_family);
        this.c_atc_m = getParameter("c_atc_m", this.c_atc_m);
        this.c_div_0_fanout = getParameter("c_div_0_fanout", this.c_div_0_fanout);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }


    public void setPortWidths()
    {
        // Parameters must be read before setPorts because the vector ports are sized from c_atc_m;
        // in the opposite order they would be built from the default 0.
        setParameters();
        setPorts();
        try
        {
            setPortWidth("wr_clk", this.wr_clk);
            setPortWidth("atc_clk", this.atc_clk);
            setPortWidth("atc_rst", this.atc_rst);
            setPortWidth("atc_clk_div_0", this.atc_clk_div_0);
            setPortWidth("atc_clk_div_1", this.atc_clk_div_1);
            setPortWidth("atc_sync", this.atc_sync);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }


    private void setPorts()
    {
        try
        {
            this.wr_clk = new base_std_logic_1164.std_logic();
            this.atc_clk = new base_std_logic_1164.std_logic();
            this.atc_rst = new base_std_logic_1164.std_logic();
            // Example: c_atc_m = 2 gives bounds 0 and 2, one index more than the internal vectors
            // (0 to 1), because the implementation also addresses index c_atc_m for the buffered
            // clock.
            this.atc_clk_div_0 = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.c_atc_m, true)).init().resetNdx();
            this.atc_clk_div_1 = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.c_atc_m, true)).init().resetNdx();
            this.atc_sync = new base_std_logic_1164.std_logic();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Holds the netlist for the virtex architecture; it keeps a reference to the owning module and
     * registers every net and child on that module rather than on itself.
     */
    static class virtex
        extends Implementation
    {
        private final atc_freq_div freqDiv;
        private String targetDeviceFamily;

        //
        // Implementation signals
        //
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic_vector cnt_filipped;
    base_std_logic_1164.std_logic_vector cnt;
    base_std_logic_1164.std_logic inv_sig_a;
    base_std_logic_1164.std_logic inv_sig_b;
    base_std_logic_1164.std_logic_vector inv_sig_vec_a;
    base_std_logic_1164.std_logic_vector inv_sig_vec_b;
    base_std_logic_1164.std_logic sync_0;
    base_std_logic_1164.std_logic sync_1;

        virtex(atc_freq_div freqDiv)
        {
            this.freqDiv = freqDiv;
             this.logic_1 = new base_std_logic_1164.std_logic();
             this.logic_0 = new base_std_logic_1164.std_logic();
             // The internal vectors stop one below the ports, with bounds 0 and c_atc_m-1; for
             // example, 0 and 1 when c_atc_m is 2.
             this.cnt_filipped = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.freqDiv.c_atc_m-1, true)).init().resetNdx();
             this.cnt = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.freqDiv.c_atc_m-1, true)).init().resetNdx();
             this.inv_sig_a = new base_std_logic_1164.std_logic();
             this.inv_sig_b = new base_std_logic_1164.std_logic();
             this.inv_sig_vec_a = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.freqDiv.c_atc_m-1, true)).init().resetNdx();
             this.inv_sig_vec_b = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.freqDiv.c_atc_m-1, true)).init().resetNdx();
             this.sync_0 = new base_std_logic_1164.std_logic();
             this.sync_1 = new base_std_logic_1164.std_logic();
        }

        // NETLIST_START
        private void addNets()
        {
             // Each internal signal is registered on the owning module here, so the getNet calls
             // in implementStructure can resolve it.
             freqDiv.addNet("logic_1", this.logic_1);
             freqDiv.addNet("logic_0", this.logic_0);
             freqDiv.addNet("cnt_filipped", this.cnt_filipped);
             freqDiv.addNet("cnt", this.cnt);
             freqDiv.addNet("inv_sig_a", this.inv_sig_a);
             freqDiv.addNet("inv_sig_b", this.inv_sig_b);
             freqDiv.addNet("inv_sig_vec_a", this.inv_sig_vec_a);
             freqDiv.addNet("inv_sig_vec_b", this.inv_sig_vec_b);
             freqDiv.addNet("sync_0", this.sync_0);
             freqDiv.addNet("sync_1", this.sync_1);
        }

        protected void implementStructure(String arch)
        {
            // addNets has to run before any getNet call on the internal signals below.
            targetDeviceFamily = arch;
            addNets();

        //
        // Module instances
        //


            BaseSim pldirv_1 = new BaseSim();
            // A BaseSim child named pldirv, carrying placement version 1 and a vector template, is
            // added before any logic instance.
            pldirv_1.setName("pldirv");
            pldirv_1.setPlacementVersion(1);
            pldirv_1.getPlaceInfo().applyVectorTemplate();
            freqDiv.addChildBaseSim(pldirv_1);

            // Ties logic_1 and logic_0 to the constant '1' and '0' nets.
            freqDiv.assign(freqDiv.getNet(this.logic_1), freqDiv.getNet('1'));
            freqDiv.assign(freqDiv.getNet(this.logic_0), freqDiv.getNet('0'));

          // Both BUFs are created whatever the value of c_atc_m; each takes atc_clk and drives
          // index c_atc_m of its own divider vector.
          BUF u_atc_clk_div_m_0 = new com.ellarel.ip.unisim.BUF(
                                freqDiv.getNet(freqDiv.atc_clk),
                                freqDiv.getNet(((ObjectArray) freqDiv.atc_clk_div_0).resetNdx().setNdx(freqDiv.c_atc_m)));
          u_atc_clk_div_m_0.setName("u_atc_clk_div_m_0");
          u_atc_clk_div_m_0.implement(arch);
          freqDiv.addChildSim(u_atc_clk_div_m_0);

          BUF u_atc_clk_div_m_1 = new com.ellarel.ip.unisim.BUF(
                                freqDiv.getNet(freqDiv.atc_clk),
                                freqDiv.getNet(((ObjectArray) freqDiv.atc_clk_div_1).resetNdx().setNdx(freqDiv.c_atc_m)));
          u_atc_clk_div_m_1.setName("u_atc_clk_div_m_1");
          u_atc_clk_div_m_1.implement(arch);
          freqDiv.addChildSim(u_atc_clk_div_m_1);

          // Divide-by-2 state machine
          if (
                (freqDiv.c_atc_m==1))
            {
          // Taken only when c_atc_m is 1; the child is wired to index 0 of each divider vector
          // (atc_clk_div_0 on the _a side, atc_clk_div_1 on the _b side), plus both clocks, the
          // reset and atc_sync.
          atc_2x_sm i_meq1 =
                new atc_2x_sm();
          i_meq1.setName("i_meq1/u_atc_2x_sm");
          try
          {
          // The parent's c_device_family is set on the instance before addChild adds it with the
          // architecture string.
          freqDiv.setParameter(i_meq1, "c_device_family", this.freqDiv.c_device_family);
          }
          catch(Exception e)
          {
               e.printStackTrace();
               throw new ElaborationException("Setting generic parameters: " + e.getMessage());
          }
          freqDiv.addChild(i_meq1, arch);
          i_meq1.connectNet("atc_sync", freqDiv.getNet(freqDiv.atc_sync));
          // resetNdx comes before every setNdx, so each element is picked from the whole vector
          // rather than from a selection left on the same shared vector object by an earlier
          // access.
          i_meq1.connectNet("atc_clk_div_0_b", freqDiv.getNet(((ObjectArray) freqDiv.atc_clk_div_1).resetNdx().setNdx(0)));
          i_meq1.connectNet("atc_clk_div_0_a", freqDiv.getNet(((ObjectArray) freqDiv.atc_clk_div_0).resetNdx().setNdx(0)));
          i_meq1.connectNet("atc_rst", freqDiv.getNet(freqDiv.atc_rst));
          i_meq1.connectNet("atc_clk", freqDiv.getNet(freqDiv.atc_clk));
          i_meq1.connectNet("wr_clk", freqDiv.getNet(freqDiv.wr_clk));
          // Called after all connectNet calls, so it acts only on the child ports that are still
          // unconnected.
          Module.defaultUnconnectedPorts(i_meq1);
            }

          // Divide-by-4 state machine
          if (
                (freqDiv.c_atc_m==2))
            {
          // Taken only when c_atc_m is 2; the wiring matches the c_atc_m == 1 case plus index 1 of
          // both vectors. For any other value of c_atc_m no state machine is added, and only the
          // two BUFs connect to the output vectors.
          atc_4x_sm i_meq2 =
                new atc_4x_sm();
          i_meq2.setName("i_meq2/u_atc_4x_sm");
          try
          {
          freqDiv.setParameter(i_meq2, "c_device_family", this.freqDiv.c_device_family);
          }
          catch(Exception e)
          {
               e.printStackTrace();
               throw new ElaborationException("Setting generic parameters: " + e.getMessage());
          }
          freqDiv.addChild(i_meq2, arch);
          i_meq2.connectNet("atc_sync", freqDiv.getNet(freqDiv.atc_sync));
          i_meq2.connectNet("atc_clk_div_0_b", freqDiv.getNet(((ObjectArray) freqDiv.atc_clk_div_1).resetNdx().setNdx(0)));
          i_meq2.connectNet("atc_clk_div_0_a", freqDiv.getNet(((ObjectArray) freqDiv.atc_clk_div_0).resetNdx().setNdx(0)));
          i_meq2.connectNet("atc_rst", freqDiv.getNet(freqDiv.atc_rst));
          i_meq2.connectNet("atc_clk", freqDiv.getNet(freqDiv.atc_clk));
          i_meq2.connectNet("wr_clk", freqDiv.getNet(freqDiv.wr_clk));
          i_meq2.connectNet("atc_clk_div_1_b", freqDiv.getNet(((ObjectArray) freqDiv.atc_clk_div_1).resetNdx().setNdx(1)));
          i_meq2.connectNet("atc_clk_div_1_a", freqDiv.getNet(((ObjectArray) freqDiv.atc_clk_div_0).resetNdx().setNdx(1)));
          Module.defaultUnconnectedPorts(i_meq2);
            }
          // NETLIST_END
        } //implementStructure
    } // End virtex implementation
}
