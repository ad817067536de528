/*
 * Builds a clock circuit at elaboration time around a CLKDLL. The atc_clkin port is the DLL's
 * input clock, dcm_reset drives its reset with no pulse shaping, and dcm_lock comes straight from
 * the DLL. The DLL's dll_clk2x output passes through one BUFG onto dll_fb, and that single
 * buffered net serves both as the DLL's second argument and, by assignment, as the atc_clk output.
 * setPortWidths creates the port fields and has to run before architectureBody, which binds them
 * and delegates to the nested virtex class that wires children through its owner.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.BUFG;
import com.ellarel.ip.unisim.CLKDLL;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_dll2x extends Module
{
    /**
     * Read back in setParameters through getParameter, with this value passed as the default
     * argument.
     */
    private int c_device_family = 0;

    /**
     * Port signals, null until setPorts assigns them; virtex reads them through owner.
     */
    private base_std_logic_1164.std_logic atc_clkin;
    private base_std_logic_1164.std_logic dcm_reset;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic dcm_lock;


    /**
     * Declares names, directions and one-bit widths only; signal objects are created later by
     * setPortWidths.
     */
    public atc_dll2x()
    {
        // create placeholders for the parameters
        addParameters();

        // create placeholders for the ports (direction 0 = in, 1 = out; width 1)
        addPort("atc_clkin",  0,  1);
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
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        } 
    }

    // plug architecture bodies into implementations

    private static String[] architectureMaps = {
      "virtex", "virtex"
    };

    public void architectureBody(String architectureName)
    {
        // A null result ends elaboration with UnimplementedArchitectureException before any port
        // is bound.
        String impl = findImplementation(architectureName, architectureMaps);
        if (impl == null)
        {
            throw new UnimplementedArchitectureException(this, architectureName);
        }

        getPortNets();

        // Ports are bound first because implementStructure calls getNet on them; the architecture
        // name is also what implement receives as the target family for each child.
        if (impl.equals("virtex")) 
        {
            (new virtex(this)).implementStructure(architectureName);
        } 
    }

    private void getPortNets()
    {
        try 
        {
           getPortNet("atc_clkin",    atc_clkin);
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
     * Reads parameters, replaces the four port fields with new std_logic objects, then reports
     * each width; architectureBody relies on these objects existing.
     */
    public void setPortWidths()
    {
        setParameters();
        setPorts();

        try 
        {
           setPortWidth("atc_clkin",    atc_clkin);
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
            atc_clkin     = new base_std_logic_1164.std_logic();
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
       * Enclosing module receiving every net, assignment and child created below.
       */
      private final atc_dll2x owner;
      private String targetDeviceFamily;

      // common nets

      base_std_logic_1164.std_logic logic_1;
      base_std_logic_1164.std_logic logic_0;
      /**
       * Output of the u_dll_fb BUFG; it returns into the DLL as its second argument and is also
       * assigned to atc_clk.
       */
      base_std_logic_1164.std_logic dll_fb;

      // dll-specific nets

      base_std_logic_1164.std_logic dll_clk2x;        // dll clk out
      base_std_logic_1164.std_logic dll_reset_pulse;

      /**
       * Allocates the five internal signals; addNets later names them and adds them to the owner.
       */
      virtex( atc_dll2x owner)
      {
        this.owner = owner;

        logic_1     = new base_std_logic_1164.std_logic();
        logic_0     = new base_std_logic_1164.std_logic();
        dll_fb      = new base_std_logic_1164.std_logic();
        dll_clk2x   = new base_std_logic_1164.std_logic();

        dll_reset_pulse = new base_std_logic_1164.std_logic();
      }


      // ------------------------------------------------------------------------------------------
      // add any internal nets that we haven't already cached off
      // ------------------------------------------------------------------------------------------

      private void addNets() 
      {
          // Runs at the start of implementStructure, before any getNet call on these signals.
          owner.addNet("logic_1",              logic_1);
          owner.addNet("logic_0",              logic_0);
          owner.addNet("dll_fb",               dll_fb);
          owner.addNet("dll_clk2x",            dll_clk2x);
          owner.addNet("dll_reset_pulse",      dll_reset_pulse);
      }


      // ------------------------------------------------------------------------------------------
      // add the dll structure
      // ------------------------------------------------------------------------------------------

      protected void implementStructure(String targetDeviceFamily)
      {
          this.targetDeviceFamily = targetDeviceFamily;

          addNets();

          // hook in a behavioral device

          BaseSim pldirv = new BaseSim();
          // Added through addChildBaseSim, separately from the hardware instances, which use
          // addChildSim.
          pldirv.setName("pldirv");
          pldirv.setPlacementVersion(1);           // and tell it not to do anything silly
          pldirv.getPlaceInfo().applyVectorTemplate();
          owner.addChildBaseSim(pldirv);

          // define some constants

          owner.assign(owner.getNet(logic_1), owner.getNet('1'));
          owner.assign(owner.getNet(logic_0), owner.getNet('0'));

          // instantiate the dll; its reset is driven directly by the dcm_reset port

          CLKDLL u_dll = new CLKDLL(
                    owner.getNet(owner.atc_clkin), 
                    owner.getNet(dll_fb),
                    owner.getNet(owner.dcm_reset),     // rst
                    null,
                    null,
                    null,
                    null,
                    owner.getNet(dll_clk2x),
                    null,
                    owner.getNet(owner.dcm_lock)
                    );
          // Positional arguments: atc_clkin first, dll_fb second, dcm_reset third, dll_clk2x
          // eighth and dcm_lock tenth; the other five positions get null.
          u_dll.setName("u_dll2x");
          // implement takes the architecture name before the instance is added with addChildSim;
          // the BUFG below follows the same order.
          u_dll.implement(targetDeviceFamily);
          owner.addChildSim(u_dll);

          // create the feedback bufg

          BUFG u_dll_fb = new BUFG(owner.getNet(dll_clk2x),  owner.getNet(dll_fb));
          // Buffers dll_clk2x onto dll_fb, so the DLL's second input sees its own eighth output
          // after the buffer.
          u_dll_fb.setName("u_dll_fb");
          u_dll_fb.implement(targetDeviceFamily);
          owner.addChildSim(u_dll_fb);

          // connect up the output clock

          owner.assign(owner.getNet(owner.atc_clk), owner.getNet(dll_fb)); 
      }
    }


}
