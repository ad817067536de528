/*
 * Builds a simulation model of a four-input lookup table whose contents are shifted in serially on
 * cfg_din under cfg_clk and cfg_en. The host must call setPortWidths first, which reads the
 * c_srl16_type parameter and creates the port signal objects. It then calls architectureBody,
 * which binds those objects to port nets and hands control to the nested virtex implementation.
 * That implementation adds an internal net and a placement BaseSim, then builds the shift-register
 * arrangement chosen by c_srl16_type, with the four bits of i as read address, o as the addressed
 * output and cfg_dout as a second output.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public
class cfglut4 extends Module
{
    /**
     * Chooses the structure implementStructure builds. It defaults to 2 and setParameters
     * overwrites it with the configured value; only 0, 1 and 2 build a primitive, any other value
     * leaves just the io net and the pldirv BaseSim.
     */
    private int                         c_srl16_type = 2;

    private base_std_logic_1164.std_logic   cfg_clk;
    private base_std_logic_1164.std_logic   cfg_en;
    private base_std_logic_1164.std_logic   cfg_din;
    private base_std_logic_1164.std_logic   cfg_dout;
    /**
     * Read address: setPorts creates it with four elements, and elements 0 to 3 feed the address
     * inputs of whichever primitive is built.
     */
    private base_std_logic_1164.std_logic_vector   i;
    private base_std_logic_1164.std_logic   o;

    /**
     * Name pairs given to findImplementation; the single entry maps family virtex to
     * implementation virtex, and a family with no mapping makes architectureBody throw
     * UnimplementedArchitectureException.
     */
    private static String[] architectureMaps = {
                                                   "virtex",     "virtex" ,
                                               };

    public cfglut4()
    {
        addParameters();

        // direction: 0 = in, 1 = out
        addPort("cfg_clk", 0, 1);
        addPort("cfg_en",  0, 1);
        addPort("cfg_din", 0, 1);
        addPort("cfg_dout", 1, 1);
        // The scalar ports pass 1 as the third argument, while the vector i passes 0.
        addPort("i", 0, 0);
        addPort("o", 1, 1);
    }

    protected void addParameters()
    {
        try
        {
            // Registers the default of 2 and hides it from display; any failure is printed and
            // rethrown as ElaborationException, which stops elaboration.
            addParam("c_srl16_type", this.c_srl16_type);
            setParamDisplayable("c_srl16_type", false);
        }
        catch (Exception e)
        {
                    e.printStackTrace();
                    throw new ElaborationException("Adding parameters: "+e.getMessage());        }
    }

    public void architectureBody(String deviceFamily)
    {
        String architecture = findImplementation(deviceFamily, architectureMaps);
        if (architecture == null)
            throw new UnimplementedArchitectureException(this, deviceFamily);
        // getPortNets passes the fields that setPorts creates, so setPortWidths must already have
        // run or null objects would be handed to getPortNet.
        getPortNets();
        if(architecture.equals("virtex")) {
            virtex virtex_impl = new virtex(this);
            virtex_impl.implementStructure(deviceFamily);
        }
    }

    private void getPortNets()
    {
        try
        {
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_en", cfg_en);
            getPortNet("cfg_din", cfg_din);
            getPortNet("cfg_dout", cfg_dout);
            getPortNet("i", i);
            getPortNet("o", o);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    private void setParameters()
    {
        try
        {
            // The current field value goes in as the second argument; this read must come before
            // implementStructure, whose branches test the field.
            this.c_srl16_type = getParameter("c_srl16_type", this.c_srl16_type);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }

    public void setPortWidths()
    {
        // Order matters: parameters first, then fresh signal objects, then widths taken from those
        // new objects.
        setParameters();

        setPorts();

        try
        {
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("cfg_en", cfg_en);
            setPortWidth("cfg_din", cfg_din);
            setPortWidth("cfg_dout", cfg_dout);
            setPortWidth("i", i);
            setPortWidth("o", o);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    private void setPorts()
    {
        try
        {
            this.cfg_clk = new base_std_logic_1164.std_logic();
            this.cfg_en = new base_std_logic_1164.std_logic();
            this.cfg_din = new base_std_logic_1164.std_logic();
            this.cfg_dout = new base_std_logic_1164.std_logic();
            // Range 3 down to 0 gives the four elements later picked with setNdx(0) to setNdx(3).
            this.i = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
            this.o = new base_std_logic_1164.std_logic();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }

    /**
     * Being static, it keeps an explicit owner reference, and every net, child and assignment it
     * makes is added to that owner.
     */
    static class virtex extends Implementation
    {
        private final cfglut4 owner;

        private String targetDeviceFamily;

        /**
         * Only the type 1 branch drives or reads io, though addNets registers it for every type.
         */
        base_std_logic_1164.std_logic  io;

        virtex(cfglut4 owner)
        {
            this.owner = owner;

            this.io = new base_std_logic_1164.std_logic();

        }

        private void addNets()
        {
            owner.addNet("io", io);

        }

        protected void implementStructure(String deviceFamily)
        {
            this.targetDeviceFamily = deviceFamily;
            addNets();

            // This BaseSim is created and added to the owner whatever c_srl16_type holds.
            BaseSim  pldirv = new BaseSim();
            pldirv.setName("pldirv");

            pldirv.setPlacementVersion(1);

            pldirv.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirv);

            // c_srl16_type selects the shift-register primitive: 2 = SRLC16E with gated input, 1 = SRL16E, 0 = xsrlc16e
            if(this.owner.c_srl16_type == 2) {
                // For type 2 the shift register does not take cfg_din directly: the LUT2 below
                // combines cfg_din and cfg_en and drives this internal net, which becomes the
                // SRLC16E data input.
                base_std_logic_1164.std_logic  icfg_din = new base_std_logic_1164.std_logic();
                owner.addNet("i_srl_t2/icfg_din",icfg_din);


                LUT2    i_srl_t2$u_lut = new LUT2(Services.to_String( "1000"), owner.getNet(this.owner.cfg_din), owner.getNet(this.owner.cfg_en), owner.getNet(icfg_din));
                i_srl_t2$u_lut.setName("i_srl_t2/u_lut");
                (i_srl_t2$u_lut).implement(targetDeviceFamily);
                owner.addChildSim(i_srl_t2$u_lut);


                // Starts with all-zero contents; takes icfg_din, cfg_en, cfg_clk and the four
                // address bits, and drives o and cfg_dout from separate outputs.
                SRLC16E    i_srl_t2$u_srlc16e = new SRLC16E(Services.to_String( "0000000000000000"), owner.getNet(icfg_din), owner.getNet(this.owner.cfg_en), owner.getNet(this.owner.cfg_clk), owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(3)), owner.getNet(this.owner.o), owner.getNet(this.owner.cfg_dout));
                i_srl_t2$u_srlc16e.setName("i_srl_t2/u_srlc16e");
                (i_srl_t2$u_srlc16e).implement(targetDeviceFamily);
                owner.addChildSim(i_srl_t2$u_srlc16e);

            }

            if(this.owner.c_srl16_type == 1) {
                // SRL16E has one output, so it drives the internal io net rather than a port.
                SRL16E    i_srl_t1$u_srl16e = new SRL16E(Services.to_String( "0000000000000000"), owner.getNet(this.owner.cfg_din), owner.getNet(this.owner.cfg_en), owner.getNet(this.owner.cfg_clk), owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(3)), owner.getNet(this.io));
                i_srl_t1$u_srl16e.setName("i_srl_t1/u_srl16e");
                (i_srl_t1$u_srl16e).implement(targetDeviceFamily);
                owner.addChildSim(i_srl_t1$u_srl16e);


                // Both ports are assigned from io, so with type 1 cfg_dout and o always carry the
                // same value, unlike types 2 and 0 where each has its own output.
                owner.assign(owner.getNet(this.owner.cfg_dout), owner.getNet(this.io));
                owner.assign(owner.getNet(this.owner.o), owner.getNet(this.io));



            }

            if(this.owner.c_srl16_type == 0) {

                // Type 0 uses a child module instead of a primitive: addChild elaborates it for
                // the family, then ports are joined by name, with q to o, q15 to cfg_dout and a0
                // to a3 to the bits of i.
                xsrlc16e i_srl_t0$u_srlc16e = new xsrlc16e();
                ( i_srl_t0$u_srlc16e ).setName("i_srl_t0/u_srlc16e");
                owner.addChild( i_srl_t0$u_srlc16e, targetDeviceFamily);
                ( i_srl_t0$u_srlc16e ).connectNet("a3",owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(3)));
                ( i_srl_t0$u_srlc16e ).connectNet("q",owner.getNet(this.owner.o));
                ( i_srl_t0$u_srlc16e ).connectNet("a2",owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(2)));
                ( i_srl_t0$u_srlc16e ).connectNet("a1",owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(1)));
                ( i_srl_t0$u_srlc16e ).connectNet("a0",owner.getNet(((ObjectArray)this.owner.i).resetNdx().setNdx(0)));
                ( i_srl_t0$u_srlc16e ).connectNet("ce",owner.getNet(this.owner.cfg_en));
                ( i_srl_t0$u_srlc16e ).connectNet("q15",owner.getNet(this.owner.cfg_dout));
                ( i_srl_t0$u_srlc16e ).connectNet("clk",owner.getNet(this.owner.cfg_clk));
                ( i_srl_t0$u_srlc16e ).connectNet("d",owner.getNet(this.owner.cfg_din));
                // Gives default connections to any xsrlc16e ports not joined by the connectNet
                // calls above.
                Module.defaultUnconnectedPorts(i_srl_t0$u_srlc16e);

            }

        }
    }
}
