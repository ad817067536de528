/*
 * Builds the netlist for one tristate output pad. atc_out reaches the internal net tmp_out either
 * through a plain buffer or through a flip-flop clocked by atc_clk, depending on c_atc_flop, and
 * an OBUFT connects tmp_out, atc_en_l and atc_pad. The constructor declares parameters and ports,
 * setPortWidths reads the parameter values and creates the single-bit port objects, and
 * architectureBody then binds the port nets and runs the nested virtex implementation, which adds
 * its nets and instances to this module.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.OBUFT;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_obuf
    extends Module
{
  //
  // Generics/parameters
    private int c_device_family = 0;
    /**
     * Selects the path from atc_out to tmp_out: 0 builds a BUF and 1 builds a flip-flop; only
     * these two values create a driver for tmp_out.
     */
    private int c_atc_flop = 0;
  //
  // Ports

    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_en_l;
    private base_std_logic_1164.std_logic atc_out;
    private base_std_logic_1164.std_logic atc_pad;

    //
    // Constructor - Add parameters/ports
    //
    public atc_obuf()
    {
        addParameters();
        addPort("atc_clk", 0, 1);
        addPort("atc_en_l", 0, 1);
        addPort("atc_out", 0, 1);
        addPort("atc_pad", 1, 1);
    }

    protected void addParameters()
    {
        try
        {
        addParam("c_device_family", this.c_device_family);
        setParamDisplayable("c_device_family", false);
        addParam("c_atc_flop", this.c_atc_flop);
        setParamDisplayable("c_atc_flop", false);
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
     * Depends on setPortWidths having run first, because getPortNets uses the port objects created
     * in setPorts and the implementation reads c_atc_flop.
     */
    public void architectureBody(String archString)
    {
        // A null result means the requested architecture has no mapping, and elaboration stops
        // with UnimplementedArchitectureException.
        String finalArch = findImplementation(archString, architectureMaps);

        if (null == finalArch)
        {
          throw new UnimplementedArchitectureException (this, archString);
        }

        getPortNets();

        if (finalArch.equals("virtex"))
          new virtex (this).implementStructure(archString);

    }


    private void getPortNets()
    {
        try
        {
            getPortNet("atc_clk", this.atc_clk);
            getPortNet("atc_en_l", this.atc_en_l);
            getPortNet("atc_out", this.atc_out);
            getPortNet("atc_pad", this.atc_pad);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setParameters()
    {
        try
        {
        // The field values act as defaults, so an unset c_atc_flop stays 0 and selects the buffer
        // path.
        this.c_device_family = getParameter("c_device_family", this.c_device_family);
        this.c_atc_flop = getParameter("c_atc_flop", this.c_atc_flop);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }


    public void setPortWidths()
    {
        // setParameters runs before setPorts and the width calls; all four ports are single-bit,
        // so the parameter values matter only for the netlist choice made later.
        setParameters();
        setPorts();
        try
        {
            setPortWidth("atc_clk", this.atc_clk);
            setPortWidth("atc_en_l", this.atc_en_l);
            setPortWidth("atc_out", this.atc_out);
            setPortWidth("atc_pad", this.atc_pad);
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
            this.atc_clk = new base_std_logic_1164.std_logic();
            this.atc_en_l = new base_std_logic_1164.std_logic();
            this.atc_out = new base_std_logic_1164.std_logic();
            this.atc_pad = new base_std_logic_1164.std_logic();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Adds its nets and instances to the owning atc_obuf rather than to itself; tmp_out is the
     * internal net that joins the selected driver to the pad buffer.
     */
    static class virtex
        extends Implementation
    {
        private final atc_obuf obuf;
        private String targetDeviceFamily;

        //
        // Implementation signals
        //
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic tmp_out;

        virtex(atc_obuf obuf)
        {
            this.obuf = obuf;
             this.logic_1 = new base_std_logic_1164.std_logic();
             this.logic_0 = new base_std_logic_1164.std_logic();
             this.tmp_out = new base_std_logic_1164.std_logic();
        }

        // NETLIST_START
        private void addNets()
        {
             obuf.addNet("logic_1", this.logic_1);
             obuf.addNet("logic_0", this.logic_0);
             obuf.addNet("tmp_out", this.tmp_out);
        }

        protected void implementStructure(String arch)
        {
            targetDeviceFamily = arch;
            // The nets are registered before any getNet call on them below.
            addNets();

        //
        // Module instances
        //


            BaseSim pldirv_1 = new BaseSim();
            pldirv_1.setName("pldirv");
            pldirv_1.setPlacementVersion(1);
            pldirv_1.getPlaceInfo().applyVectorTemplate();
            obuf.addChildBaseSim(pldirv_1);

            // logic_1 serves below as the flip-flop's constant clock enable, while logic_0 is only
            // tied to '0'.
            obuf.assign(obuf.getNet(this.logic_1), obuf.getNet('1'));
            obuf.assign(obuf.getNet(this.logic_0), obuf.getNet('0'));

          if (
                (obuf.c_atc_flop==0))
            {
          // c_atc_flop 0: the BUF copies atc_out to tmp_out with no clock involved, so the pad
          // path follows atc_out directly.
          BUF i_no_flop_u_tmp_out = new com.ellarel.ip.unisim.BUF(
                                obuf.getNet(obuf.atc_out),
                                obuf.getNet(this.tmp_out));
          i_no_flop_u_tmp_out.setName("i_no_flop/u_tmp_out");
          i_no_flop_u_tmp_out.implement(arch);
          obuf.addChildSim(i_no_flop_u_tmp_out);
            }

          if (
                (obuf.c_atc_flop==1))
            {
          // c_atc_flop 1: the FDE samples atc_out on atc_clk with its clock enable held at
          // logic_1, so tmp_out updates on every clock edge instead of following atc_out directly.
          FDE i_yes_flop_u_tmp_out = new com.ellarel.ip.unisim.FDE(
                                obuf.getNet(obuf.atc_out),
                                obuf.getNet(obuf.atc_clk),
                                obuf.getNet(this.logic_1),
                                obuf.getNet(this.tmp_out));
          i_yes_flop_u_tmp_out.setName("i_yes_flop/u_tmp_out");
          i_yes_flop_u_tmp_out.implement(arch);
          obuf.addChildSim(i_yes_flop_u_tmp_out);
            }

          // The OBUFT is built regardless of c_atc_flop and connects atc_pad, tmp_out and
          // atc_en_l; it is the only instance that touches atc_pad or atc_en_l.
          OBUFT u_atc_pad = new com.ellarel.ip.unisim.OBUFT(
                                obuf.getNet(obuf.atc_pad),
                                obuf.getNet(this.tmp_out),
                                obuf.getNet(obuf.atc_en_l));
          u_atc_pad.setName("u_atc_pad");
          u_atc_pad.implement(arch);
          obuf.addChildSim(u_atc_pad);
          // NETLIST_END
        } //implementStructure
    } // End virtex implementation
}
