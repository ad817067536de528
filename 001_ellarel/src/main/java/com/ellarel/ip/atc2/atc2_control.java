/*
 * Builds a simulation model of a control block whose outputs are flip-flops loaded serially from
 * cfg_din on cfg_clk. The constructor registers one parameter and sixteen ports. setPortWidths
 * reads c_atc_ts_mode, creates the port objects and sets their widths. architectureBody then
 * resolves the implementation, binds the port nets and hands the module to the nested virtex
 * class. virtex declares internal nets and instantiates FDE and INV primitives on nets fetched
 * through the owning module, so it works on the port objects that setPorts assigned. c_atc_ts_mode
 * decides whether two outputs are registered or tied to zero.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Six single-bit outputs and the five-bit data_in_sel are driven from registers, and every
 * register shares the cfg_clk clock and the cfg_din data input.
 */
public class atc2_control extends Module
{
    // Parameters
    private int c_atc_ts_mode = 1;
    
    // Ports
    private base_std_logic_1164.std_logic atc_en_l;
    private base_std_logic_1164.std_logic atc_ut_sel;
    private base_std_logic_1164.std_logic atc_t_en;
    private base_std_logic_1164.std_logic atc_rstdcm;
    private base_std_logic_1164.std_logic core_reset;
    private base_std_logic_1164.std_logic core_cal;
    /**
     * Five-bit vector with indices 0 to 4, created in setPorts; every other port is a single
     * std_logic.
     */
    private base_std_logic_1164.std_logic_vector data_in_sel;
    /**
     * cfg_clk clocks every flip-flop and cfg_din feeds all of them, while each remaining cfg_*
     * input is the clock enable of one register or of the whole data_in_sel shift chain.
     */
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_din;
    private base_std_logic_1164.std_logic cfg_atc_en;
    private base_std_logic_1164.std_logic cfg_atc_ut_sel;
    private base_std_logic_1164.std_logic cfg_atc_t_en;
    private base_std_logic_1164.std_logic cfg_atc_rstdcm;
    private base_std_logic_1164.std_logic cfg_core_reset;
    private base_std_logic_1164.std_logic cfg_core_cal;
    private base_std_logic_1164.std_logic cfg_data_in_sel;
    
    /**
     * Table handed to findImplementation in architectureBody; "virtex" is the only implementation
     * name that architectureBody dispatches on.
     */
    private static String[] architectureMaps = {
        "virtex", "virtex"
    };

    // Constructor
    public atc2_control()
    {
        // Add parameters before the ports
        addParameters();
        
        // Add ports
        addPort("atc_en_l",      1, 1);
        addPort("atc_ut_sel",    1, 1);
        addPort("atc_t_en",      1, 1);
        addPort("atc_rstdcm",    1, 1);
        addPort("core_reset",    1, 1);
        addPort("core_cal",      1, 1);
        // data_in_sel is the only port registered with 1, 0; the single-bit outputs use 1, 1 and
        // every cfg_* input uses 0, 1.
        addPort("data_in_sel",   1, 0);
        addPort("cfg_clk",       0, 1);
        addPort("cfg_din",       0, 1);
        addPort("cfg_atc_en",    0, 1);
        addPort("cfg_atc_ut_sel",0, 1);
        addPort("cfg_atc_t_en",  0, 1);
        addPort("cfg_atc_rstdcm",0, 1);
        addPort("cfg_core_reset",0, 1);
        addPort("cfg_core_cal",  0, 1);
        addPort("cfg_data_in_sel",0,1);
    }

    //*************************************************************************
    //**     PARAMETERS
    //*************************************************************************
    
    protected void addParameters()
    {
        // Registers c_atc_ts_mode with its field default of 1 and hides it from display. Any
        // failure is printed and rethrown as ElaborationException, so it propagates out of the
        // constructor.
        try
        {
            // Parameters
            addParam("c_atc_ts_mode", c_atc_ts_mode);
            setParamDisplayable("c_atc_ts_mode", false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " +
                e.getMessage());
        }
    }

    //*************************************************************************
    //**     ARCHITECTURES
    //*************************************************************************
    
    /**
     * This method invokes the architecture with the correct name.
     */
    public void architectureBody(String architecture)
    {
        // Get implementation to invoke
        String impl = findImplementation(architecture, architectureMaps);
        // A null result means the requested architecture is not in architectureMaps; the exception
        // is raised before any port net is bound or any structure is built.
        if (impl == null)
            throw new UnimplementedArchitectureException(this, architecture);

        // Access the input/output ports/parameters for this module
        getPortNets();
        
        // invoke the architecture internals
        if (impl.equals("virtex"))
            new virtex(this).implementStructure(architecture);
    }

    //*************************************************************************
    //**  ELABORATION
    //*************************************************************************
    
    /**
     * This method obtains access to the ports for this XCC object.
     */
    private void getPortNets()
    {
        // Binds each port name to the object that setPorts created; every name here has to match a
        // name passed to addPort in the constructor.
        try
        {
            // From the ports
            getPortNet("atc_en_l", atc_en_l);
            getPortNet("atc_ut_sel", atc_ut_sel);
            getPortNet("atc_t_en", atc_t_en);
            getPortNet("atc_rstdcm", atc_rstdcm);
            getPortNet("core_reset", core_reset);
            getPortNet("core_cal", core_cal);
            getPortNet("data_in_sel", data_in_sel);
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_din", cfg_din);
            getPortNet("cfg_atc_en", cfg_atc_en);
            getPortNet("cfg_atc_ut_sel", cfg_atc_ut_sel);
            getPortNet("cfg_atc_t_en", cfg_atc_t_en);
            getPortNet("cfg_atc_rstdcm", cfg_atc_rstdcm);
            getPortNet("cfg_core_reset", cfg_core_reset);
            getPortNet("cfg_core_cal", cfg_core_cal);
            getPortNet("cfg_data_in_sel", cfg_data_in_sel);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                e.getMessage());
        }
    }

    /**
     * This method obtains access to the parameters for this XCC object.
     */
    private void setParameters()
    {
        // Reads c_atc_ts_mode back, passing the current field value (1 at construction) as the
        // second argument; the result selects the branch taken in virtex.implementStructure.
        try
        {
            // Parameters
            c_atc_ts_mode  = getParameter("c_atc_ts_mode", c_atc_ts_mode);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                e.getMessage());
        }
    }

    /**
     * Order matters: the parameter is read first, then the port objects are created, and only then
     * are widths set, because setPortWidth is handed the objects that setPorts has just assigned.
     */
    public void setPortWidths()
    {
        // Retrieve parameters
        setParameters();
        
        // Set concrete instances of the port objects
        setPorts();

        try
        {
            // Ports
            setPortWidth("atc_en_l", atc_en_l);
            setPortWidth("atc_ut_sel", atc_ut_sel);
            setPortWidth("atc_t_en", atc_t_en);
            setPortWidth("atc_rstdcm", atc_rstdcm);
            setPortWidth("core_reset", core_reset);
            setPortWidth("core_cal", core_cal);
            setPortWidth("data_in_sel", data_in_sel);
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("cfg_din", cfg_din);
            setPortWidth("cfg_atc_en", cfg_atc_en);
            setPortWidth("cfg_atc_ut_sel", cfg_atc_ut_sel);
            setPortWidth("cfg_atc_t_en", cfg_atc_t_en);
            setPortWidth("cfg_atc_rstdcm", cfg_atc_rstdcm);
            setPortWidth("cfg_core_reset", cfg_core_reset);
            setPortWidth("cfg_core_cal", cfg_core_cal);
            setPortWidth("cfg_data_in_sel", cfg_data_in_sel);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                e.getMessage());
        }
    }

    /**
     * Creates a fresh object for every port field; these are the objects later bound by
     * getPortNets and wired by the virtex implementation.
     */
    private void setPorts()
    {
        try
        {
            // Ports
            atc_en_l = new base_std_logic_1164.std_logic();
            atc_ut_sel= new base_std_logic_1164.std_logic();
            atc_t_en = new base_std_logic_1164.std_logic();
            atc_rstdcm= new base_std_logic_1164.std_logic();
            core_reset= new base_std_logic_1164.std_logic();
            core_cal = new base_std_logic_1164.std_logic();
            // Range(0,4,true) gives indices 0 to 4, five bits, matching the five shift stages
            // built in the virtex loop; the cast is needed because the chained init and resetNdx
            // calls are not typed as std_logic_vector.
            data_in_sel = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector()
                .setRange(new Range(0,4,true)).init().resetNdx();
            cfg_clk  = new base_std_logic_1164.std_logic();
            cfg_din  = new base_std_logic_1164.std_logic();
            cfg_atc_en= new base_std_logic_1164.std_logic();
            cfg_atc_ut_sel = new base_std_logic_1164.std_logic();
            cfg_atc_t_en= new base_std_logic_1164.std_logic();
            cfg_atc_rstdcm = new base_std_logic_1164.std_logic();
            cfg_core_reset = new base_std_logic_1164.std_logic();
            cfg_core_cal   = new base_std_logic_1164.std_logic();
            cfg_data_in_sel = new base_std_logic_1164.std_logic();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                e.getMessage());
        }
    }

    //*************************************************************************
    //**  ARCHITECTURE / IMPLEMENTATION
    //*************************************************************************
    
    static class virtex extends Implementation
    {
        /**
         * Owning module, used to fetch every port net and to register the internal nets and all
         * child instances.
         */
        private final atc2_control control;
        /**
         * Set by implementStructure to the architecture name that architectureBody received, then
         * passed to implement on each primitive.
         */
        private String targetDeviceFamily;
        
        // Nets
        base_std_logic_1164.std_logic por;
        /**
         * Driven by the INV on cfg_data_in_sel, holding that enable inverted.
         */
        base_std_logic_1164.std_logic icfg_data_in_sel_n;
        base_std_logic_1164.std_logic iatc_rstdcm;
        base_std_logic_1164.std_logic icore_reset;
        /**
         * Output of the enable register; atc_en_l is its inverse rather than the register output
         * itself.
         */
        base_std_logic_1164.std_logic iatc_en;
        /**
         * One bit wider than data_in_sel, range 0 to 5: index 5 is a plain wire carrying cfg_din
         * into the chain, and indices 0 to 4 are the flip-flop outputs.
         */
        base_std_logic_1164.std_logic_vector idata_in_sel;
        /**
         * Constant zero net, used to tie off atc_t_en and atc_ut_sel when c_atc_ts_mode is 0.
         */
        base_std_logic_1164.std_logic logic_0;
        
        // Constructor
        virtex(atc2_control control)
        {
            this.control = control;
            
            // Nets
            por = new base_std_logic_1164.std_logic();
            icfg_data_in_sel_n = new base_std_logic_1164.std_logic();
            iatc_rstdcm = new base_std_logic_1164.std_logic();
            icore_reset = new base_std_logic_1164.std_logic();
            iatc_en = new base_std_logic_1164.std_logic();
            idata_in_sel = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector()
                .setRange(new Range(0,5,true)).init().resetNdx();
            logic_0 = new base_std_logic_1164.std_logic();
        }

        //*********************************************************************
        //**  IMPLEMENTATION
        //*********************************************************************

        private void addNets()
        {
            // Registers each internal net by name with the owning module; implementStructure calls
            // this before any instance refers to these nets.
            control.addNet("por", por);
            control.addNet("icfg_data_in_sel_n", icfg_data_in_sel_n);
            control.addNet("iatc_rstdcm", iatc_rstdcm);
            control.addNet("icore_reset", icore_reset);
            control.addNet("iatc_en", iatc_en);
            control.addNet("idata_in_sel", idata_in_sel);
            control.addNet("logic_0", logic_0);
        }
        
        /**
         * This method declares and instantiates all of the module instances
         * and implicit nets of the Sim associated with this implementation.
         */
        protected void implementStructure(String targetDeviceFamily)
        {
            // Stored so that every primitive below is implemented for the same target passed in
            // from architectureBody.
            this.targetDeviceFamily = targetDeviceFamily;
            
            // PORTS/SIGNALS
            addNets();
            
            // INSTANTIATIONS
            // Placement root for the virtex implementation
            BaseSim pldirv = new BaseSim();
            // Placement root named pldirv with placement version 1 and a vector template; it is
            // attached to the module before any primitive is added.
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            control.addChildBaseSim(pldirv);
            
            // Each control output is a flip-flop loaded from cfg_din
            // while its cfg_* enable is set.
            control.assign(control.getNet(logic_0),
                control.getNet('0'));
            // FDE arguments follow the order data, clock, clock enable, output, and every FDE in
            // this method uses that order: here cfg_din, cfg_clk, cfg_atc_en and iatc_en.
            FDE u_atc_en_l_ff = 
                new FDE(control.getNet(control.cfg_din),
                            control.getNet(control.cfg_clk),
                            control.getNet(control.cfg_atc_en),
                            control.getNet(iatc_en));
            u_atc_en_l_ff.setName("u_atc_en_l_ff");
            u_atc_en_l_ff.implement(targetDeviceFamily);
            control.addChildSim(u_atc_en_l_ff);
            
            // atc_en_l is the inverse of the stored bit, so loading 1 through cfg_atc_en drives
            // atc_en_l to 0, and loading 0 drives it to 1.
            INV u_atc_en_l =
                new INV(control.getNet(iatc_en),
                            control.getNet(control.atc_en_l));
            u_atc_en_l.setName("u_atc_en_l");
            u_atc_en_l.implement(targetDeviceFamily);
            control.addChildSim(u_atc_en_l);
            
            // With c_atc_ts_mode at 1 (the default), atc_ut_sel and atc_t_en get their own
            // registers, loaded under cfg_atc_ut_sel and cfg_atc_t_en respectively.
            if (control.c_atc_ts_mode==1)
            {
                FDE i_smode_3$u_atc_ut_sel_ff =
                    new FDE(control.getNet(control.cfg_din),
                                control.getNet(control.cfg_clk),
                                control.getNet(control.cfg_atc_ut_sel),
                                control.getNet(control.atc_ut_sel));
                // Instance names place these two registers under "i_smode/", while the other
                // registers are named at the top level.
                i_smode_3$u_atc_ut_sel_ff.setName("i_smode/u_atc_ut_sel_ff");
                i_smode_3$u_atc_ut_sel_ff.implement(targetDeviceFamily);
                control.addChildSim(i_smode_3$u_atc_ut_sel_ff);
                 
                FDE i_smode_3$u_atc_t_en_ff =
                    new FDE(control.getNet(control.cfg_din),
                                control.getNet(control.cfg_clk),
                                control.getNet(control.cfg_atc_t_en),
                                control.getNet(control.atc_t_en));
                i_smode_3$u_atc_t_en_ff.setName("i_smode/u_atc_t_en_ff");
                i_smode_3$u_atc_t_en_ff.implement(targetDeviceFamily);
                control.addChildSim(i_smode_3$u_atc_t_en_ff);
            }
            
            // With c_atc_ts_mode at 0, both outputs are tied to logic_0 instead. A value other
            // than 0 or 1 matches neither branch, and then nothing in this method drives atc_t_en
            // or atc_ut_sel.
            if (control.c_atc_ts_mode==0)
            {
                control.assign(
                    control.getNet(control.atc_t_en),
                    control.getNet(logic_0));
                    
                control.assign(
                    control.getNet(control.atc_ut_sel),
                    control.getNet(logic_0));
            }
            
            // Registered output atc_rstdcm, loaded from cfg_din while cfg_atc_rstdcm is set.
            FDE u_atc_rstdcm_ff =
                new FDE(control.getNet(control.cfg_din),
                            control.getNet(control.cfg_clk),
                            control.getNet(control.cfg_atc_rstdcm),
                            control.getNet(control.atc_rstdcm));
            u_atc_rstdcm_ff.setName("u_atc_rstdcm_ff");
            u_atc_rstdcm_ff.implement(targetDeviceFamily);
            control.addChildSim(u_atc_rstdcm_ff);
            
            // Registered output core_reset, loaded from cfg_din while cfg_core_reset is set.
            FDE u_core_reset_ff =
                new FDE(control.getNet(control.cfg_din),
                            control.getNet(control.cfg_clk),
                            control.getNet(control.cfg_core_reset),
                            control.getNet(control.core_reset));
            u_core_reset_ff.setName("u_core_reset_ff");
            u_core_reset_ff.implement(targetDeviceFamily);
            control.addChildSim(u_core_reset_ff);
            
            // Registered output core_cal, loaded from cfg_din while cfg_core_cal is set.
            FDE u_core_cal_ff =
                new FDE(control.getNet(control.cfg_din),
                            control.getNet(control.cfg_clk),
                            control.getNet(control.cfg_core_cal),
                            control.getNet(control.core_cal));
            u_core_cal_ff.setName("u_core_cal_ff");
            u_core_cal_ff.implement(targetDeviceFamily);
            control.addChildSim(u_core_cal_ff);
            
            // Puts the inverse of cfg_data_in_sel on icfg_data_in_sel_n; the shift flip-flops
            // below take cfg_data_in_sel directly as their enable.
            INV u_cfg_data_in_sel_l = 
                new INV(control.getNet(control.cfg_data_in_sel),
                            control.getNet(icfg_data_in_sel_n));
            u_cfg_data_in_sel_l.setName("u_cfg_data_in_sel_l");
            u_cfg_data_in_sel_l.implement(targetDeviceFamily);
            control.addChildSim(u_cfg_data_in_sel_l);
            
            // data_in_sel is a shift register fed from cfg_din at the top
            // bit, shifting down from index 4 to 0.
            control.assign(control.getNet(
                idata_in_sel.resetNdx().setNdx(5)),
                control.getNet(control.cfg_din));
            // Runs i from 4 down to 0, five stages. Each access to the shared idata_in_sel object
            // calls resetNdx before setNdx picks a bit. Trace with cfg_data_in_sel held high and
            // bits b0 to b4 on cfg_din: after clock 1 bit 4 holds b0, and after clock 2 bit 4
            // holds b1 and bit 3 holds b0. After clock 5, bit 0 holds b0 and bit 4 holds b4, so
            // the first bit shifted in ends at index 0.
            for (int i=Services.RangeIterator.init(4);Services.RangeIterator.more(i,4,0,false);
                i = Services.RangeIterator.next(i,false))
            {
                // Stage i copies bit i+1 into bit i on cfg_clk. All five stages share
                // cfg_data_in_sel as their enable, so the chain shifts only on enabled clocks and
                // holds its contents otherwise.
                FDE g_data_in_sel_ix_u_data_in_sel_shift_ff =
                    new FDE(control.getNet(
                                idata_in_sel.resetNdx().setNdx(i+1)),
                                control.getNet(control.cfg_clk),
                                control.getNet(control.cfg_data_in_sel),
                                control.getNet(idata_in_sel.resetNdx().setNdx(i)));
                // Produces names such as "g_data_in_sel/3/u_data_in_sel_shift_ff" for i = 3, one
                // name per stage.
                g_data_in_sel_ix_u_data_in_sel_shift_ff.setName(
                    "g_data_in_sel/"+i+"/"+
                    "u_data_in_sel_shift_ff");
                g_data_in_sel_ix_u_data_in_sel_shift_ff.implement(targetDeviceFamily);
                control.addChildSim(g_data_in_sel_ix_u_data_in_sel_shift_ff);
                
                // Drives port bit i from internal bit i for indices 0 to 4; internal index 5 is
                // only the cfg_din entry point and has no port bit.
                control.assign(control.getNet(
                    control.data_in_sel.resetNdx().setNdx(i)),
                    control.getNet(idata_in_sel.resetNdx().setNdx(i)));
            }
        }
    }
}
