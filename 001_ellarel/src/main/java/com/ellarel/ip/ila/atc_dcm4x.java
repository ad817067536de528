/*
 * Builds a clock circuit at elaboration time. A falling-edge atc_edge clocked by wr_clk turns the
 * dcm_reset port into a one-cycle pulse that resets a DCM. The DCM's first clock output returns
 * through a BUFG as its feedback, and its synthesized output dcm_clkfx drives the atc_clk port
 * through a second BUFG, while dcm_lock comes straight from the DCM. setPortWidths is the only
 * place the four port fields are created, so it has to run before architectureBody, which binds
 * them to port nets and delegates to the nested virtex class. virtex reaches into the enclosing
 * module's port fields to wire its children.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.BUFG;
import com.ellarel.ip.unisim.DCM;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_dcm4x extends Module
{
    /**
     * Parameter default; setParameters reassigns it from getParameter.
     */
    private int c_device_family = 0;

    /**
     * All four port fields are null until setPorts runs; the nested virtex class dereferences them
     * through owner.
     */
    private base_std_logic_1164.std_logic wr_clk;
    private base_std_logic_1164.std_logic dcm_reset;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic dcm_lock;


    /**
     * Registers the parameter, then two one-bit inputs and two one-bit outputs; no signal objects
     * exist yet.
     */
    public atc_dcm4x()
    {
        // create placeholders for the parameters
        addParameters();

        // create placeholders for the ports (direction 0 = in, 1 = out; width 1)
        addPort("wr_clk",     0,  1);
        addPort("dcm_reset",  0,  1);

        addPort("atc_clk",    1,  1);
        addPort("dcm_lock",   1,  1);
    }


    protected void addParameters()
    {
        try 
        {
            addParam("c_device_family",   c_device_family);
            setParamDisplayable("c_device_family", false);

        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Wrapping in ElaborationException makes a registration failure abort module
            // construction.
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        } 
    }

    // plug architecture bodies into implementations

    private static String[] architectureMaps = {
      "virtex", "virtex"
    };

    public void architectureBody(String architectureName)
    {
        // findImplementation returning null ends elaboration here with
        // UnimplementedArchitectureException, before ports are bound.
        String impl = findImplementation(architectureName, architectureMaps);
        if (impl == null)
        {
            throw new UnimplementedArchitectureException(this, architectureName);
        }

        getPortNets();

        // Only the virtex branch builds anything; the architecture name itself, rather than
        // c_device_family, becomes the target family passed to every child.
        if (impl.equals("virtex")) 
        {
            (new virtex(this)).implementStructure(architectureName);
        } 
    }

    private void getPortNets()
    {
        try 
        {
           getPortNet("wr_clk",    wr_clk);
           getPortNet("dcm_reset", dcm_reset);
           getPortNet("atc_clk",   atc_clk);
           getPortNet("dcm_lock",  dcm_lock);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setParameters()
    {
        try 
        {
            c_device_family = getParameter("c_device_family", c_device_family);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Order matters: parameters are read, fresh std_logic objects replace the port fields, then
     * each width is reported from those new objects.
     */
    public void setPortWidths()
    {
        setParameters();
        setPorts();

        try 
        {
           setPortWidth("wr_clk",    wr_clk);
           setPortWidth("dcm_reset", dcm_reset);
           setPortWidth("atc_clk",   atc_clk);
           setPortWidth("dcm_lock",  dcm_lock);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts()
    {
        try 
        {
            wr_clk     = new base_std_logic_1164.std_logic();
            dcm_reset  = new base_std_logic_1164.std_logic();
            atc_clk    = new base_std_logic_1164.std_logic();
            dcm_lock   = new base_std_logic_1164.std_logic();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }


    // --------------------------------------------------------------------------------
    static class virtex extends Implementation
    {
      /**
       * Module that owns every net, assignment and child this implementation creates.
       */
      private final atc_dcm4x owner;
      private String targetDeviceFamily;

      // common nets

      base_std_logic_1164.std_logic logic_1;
      base_std_logic_1164.std_logic logic_0;
      /**
       * Loop net: dcm_clk1x passes through the u_dcm_fb BUFG onto this net, which the DCM takes
       * back as its thirteenth argument.
       */
      base_std_logic_1164.std_logic dcm_fb;

      // dcm-specific nets

      base_std_logic_1164.std_logic dcm_clk1x;        // dcm x1 clk out
      base_std_logic_1164.std_logic dcm_clkfx;        // the synthesized clock we want out
      base_std_logic_1164.std_logic dcm_reset_pulse;  // one wr_clk-wide pulse

      /**
       * Allocates the six internal signals; they are named and added to the owner only later, in
       * addNets.
       */
      virtex( atc_dcm4x owner)
      {
        this.owner = owner;

        logic_1     = new base_std_logic_1164.std_logic();
        logic_0     = new base_std_logic_1164.std_logic();
        dcm_fb      = new base_std_logic_1164.std_logic();
        dcm_clk1x   = new base_std_logic_1164.std_logic();
        dcm_clkfx   = new base_std_logic_1164.std_logic();

        dcm_reset_pulse = new base_std_logic_1164.std_logic();
      }


      // ------------------------------------------------------------------------------------------
      // add any internal nets that we haven't already cached off
      // ------------------------------------------------------------------------------------------

      private void addNets() 
      {
          // These registrations happen at the start of implementStructure, before getNet is called
          // on any of these signals.
          owner.addNet("logic_1",              logic_1);
          owner.addNet("logic_0",              logic_0);
          owner.addNet("dcm_fb",               dcm_fb);
          owner.addNet("dcm_clk1x",            dcm_clk1x);
          owner.addNet("dcm_clkfx",            dcm_clkfx);
          owner.addNet("dcm_reset_pulse",      dcm_reset_pulse);
      }


      // ------------------------------------------------------------------------------------------
      // add the dcm structure
      // ------------------------------------------------------------------------------------------

      protected void implementStructure(String targetDeviceFamily)
      {
          this.targetDeviceFamily = targetDeviceFamily;
          addNets();

          // hook in a behavioral device

          BaseSim pldirv = new BaseSim();
          // This behavioral device goes through addChildBaseSim, unlike the hardware instances,
          // which use addChild or addChildSim.
          pldirv.setName("pldirv");
          pldirv.setPlacementVersion(1);           // and tell it not to do anything silly
          pldirv.getPlaceInfo().applyVectorTemplate();
          owner.addChildBaseSim(pldirv);

          // define some constants

          owner.assign(owner.getNet(logic_1), owner.getNet('1'));
          owner.assign(owner.getNet(logic_0), owner.getNet('0'));

          // make a one-clock-wide pulse on the falling edge of the reset signal that will be used to reset the DCM

          atc_edge dcm_rst = new atc_edge();
          dcm_rst.setName("u_dcm_rst");
          try 
          {
            // c_rise is set to false before the instance is added and connected; any failure
            // becomes an ElaborationException.
            owner.setParameter(dcm_rst, "c_rise", false);
          }
          catch (Exception e)
          {
            e.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + e.getMessage());
          }
          owner.addChild(dcm_rst, targetDeviceFamily);
          // Output ep carries the pulse, input d takes the dcm_reset port, and clk is wr_clk, the
          // same clock the DCM receives.
          dcm_rst.connectNet("ep",    owner.getNet(dcm_reset_pulse));
          dcm_rst.connectNet("d",     owner.getNet(owner.dcm_reset));
          dcm_rst.connectNet("clk",   owner.getNet(owner.wr_clk));
          // Whatever atc_edge ports remain after these three connections get their defaults.
          Module.defaultUnconnectedPorts(dcm_rst);

          // instantiate the DCM

          DCM u_dcm = new DCM(
                    owner.getNet(dcm_clk1x), 
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    owner.getNet(dcm_clkfx),
                    null,
                    owner.getNet(owner.dcm_lock),
                    null,
                    owner.reverseSense(null),
                    owner.getNet(dcm_fb),
                    owner.getNet(owner.wr_clk), 
                    owner.getNet(logic_0),
                    owner.getNet(logic_0),
                    owner.getNet(logic_0),
                    owner.getNet(logic_0),
                    owner.getNet(dcm_reset_pulse)
                    );
          // Positional wiring: dcm_clk1x first, dcm_clkfx eighth, dcm_lock tenth, dcm_fb
          // thirteenth and wr_clk fourteenth. logic_0 goes in the fifteenth through eighteenth and
          // dcm_reset_pulse nineteenth; every other position, including the fourth, is null or
          // reverseSense(null).
          u_dcm.setName("u_dcm");
          // implement receives the architecture name before the instance joins the owner; both
          // BUFGs repeat this name, implement, add sequence.
          u_dcm.implement(targetDeviceFamily);
          owner.addChildSim(u_dcm);

          // create the feedback bufg

          BUFG u_dcm_fb = new BUFG(owner.getNet(dcm_clk1x),  owner.getNet(dcm_fb));
          u_dcm_fb.setName("u_dcm_fb");
          u_dcm_fb.implement(targetDeviceFamily);
          owner.addChildSim(u_dcm_fb);

          // create the output bufg

          BUFG u_atc_clk = new BUFG(owner.getNet(dcm_clkfx), owner.getNet(owner.atc_clk));  // this is the one we want to use
          // Only dcm_clkfx is buffered onto atc_clk; dcm_clk1x serves the feedback loop alone.
          u_atc_clk.setName("u_atc_clk");
          u_atc_clk.implement(targetDeviceFamily);
          owner.addChildSim(u_atc_clk);
      }
    }



}
