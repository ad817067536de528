package com.ellarel.ip.iba_plb;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

/**
 * Port and parameter holder for iba_plb: the port vectors are sized from the generic fields below,
 * so the widths depend on the parameter values at the time setPorts runs.
 */
public class iba_plb extends Module {
     
    // Generic Parameters with defaults.

    private int     c_use_trig_out      = 1;
    /**
     * The c_use_* fields act as flags: any nonzero value marks the matching optional port as
     * required in setPortWidths, and zero leaves it optional.
     */
    private int     c_use_atc_clkin     = 0;
    private int     c_use_data          = 1;
    /**
     * Sets the width of data; the default of 16 gives data(15 downto 0).
     */
    private int     c_data_width        = 16;
    private int     c_use_trig_in       = 1;
    private int     c_trig_in_width     = 1;
    /**
     * Each per-master vector is a multiple of this count, and each per-slave vector a multiple of
     * c_num_slaves. Nothing checks that either count is at least 1.
     */
    private int     c_num_masters       = 1;
    private int     c_num_slaves        = 1;
  

 // Port Declarations

    private base_std_logic_1164$std_logic_vector     control;
    /**
     * All port fields stay null until setPorts assigns them, so setPortWidth must not run before
     * setPorts.
     */
    private base_std_logic_1164$std_logic            plb_clk;
    private base_std_logic_1164$std_logic            plb_rst;
    private base_std_logic_1164$std_logic            plb_abort;
    private base_std_logic_1164$std_logic_vector     plb_be;
    private base_std_logic_1164$std_logic            plb_buslock;
    private base_std_logic_1164$std_logic_vector     plb_masterid;
    private base_std_logic_1164$std_logic_vector     plb_msize;
    private base_std_logic_1164$std_logic            plb_pavalid;
    private base_std_logic_1164$std_logic            plb_savalid;
    private base_std_logic_1164$std_logic            plb_rdprim;
    private base_std_logic_1164$std_logic            plb_rnw;
    private base_std_logic_1164$std_logic_vector     plb_size;
    private base_std_logic_1164$std_logic            plb_wrprim;
    private base_std_logic_1164$std_logic_vector     plb_abus;
    private base_std_logic_1164$std_logic_vector     plb_wrdbus;
    private base_std_logic_1164$std_logic_vector     sl_rddbus;
    private base_std_logic_1164$std_logic_vector     plb_maddrack;
    private base_std_logic_1164$std_logic_vector     plb_mbusy;
    private base_std_logic_1164$std_logic_vector     plb_merr;
    private base_std_logic_1164$std_logic_vector     plb_mrddack;
    private base_std_logic_1164$std_logic_vector     plb_mrdwdaddr;
    private base_std_logic_1164$std_logic_vector     plb_mrearbitrate;
    private base_std_logic_1164$std_logic_vector     plb_mssize;
    private base_std_logic_1164$std_logic_vector     plb_mwrdack;
    
    private base_std_logic_1164$std_logic_vector     m_abort;
    private base_std_logic_1164$std_logic_vector     m_be;
    private base_std_logic_1164$std_logic_vector     m_buslock;
    private base_std_logic_1164$std_logic_vector     m_msize;
    private base_std_logic_1164$std_logic_vector     m_priority;
    private base_std_logic_1164$std_logic_vector     m_request;
    private base_std_logic_1164$std_logic_vector     m_rnw;
    private base_std_logic_1164$std_logic_vector     m_size;
    private base_std_logic_1164$std_logic_vector     sl_addrack;
    private base_std_logic_1164$std_logic_vector     sl_rddack;
    private base_std_logic_1164$std_logic_vector     sl_rdwdaddr;
    private base_std_logic_1164$std_logic_vector     sl_rearbitrate;
    private base_std_logic_1164$std_logic_vector     sl_ssize;
    private base_std_logic_1164$std_logic_vector     sl_wait;
    private base_std_logic_1164$std_logic_vector     sl_wrcomp;
    private base_std_logic_1164$std_logic_vector     sl_wrdack;
    
    private base_std_logic_1164$std_logic_vector     data;
    
    private base_std_logic_1164$std_logic            atc_clkin;
    private base_std_logic_1164$std_logic_vector     trig_in;
    private base_std_logic_1164$std_logic            trig_out;
    
    

    /**
     * Builds the port objects from the current parameters, then registers each one by name and
     * marks the optional ports.
     */
    public void setPortWidths() {
                
        // setPorts reads c_num_masters, c_num_slaves, c_data_width and c_trig_in_width to size the
        // vectors, so this call has to come first. Otherwise the vectors are sized from the
        // defaults declared above.
        setParameters();
        // These two calls sit outside the try, so their exceptions reach the caller without the
        // "Processing ports" prefix.
        setPorts();

        // Each name passed here has to match a declared port name, because getPortByName looks the
        // port up by that same string to set its required flag.
        try {
            setPortWidth("control",         control);
            setPortWidth("plb_clk",         plb_clk);
            setPortWidth("plb_rst",         plb_rst);
            setPortWidth("plb_abort",       plb_abort);
            setPortWidth("plb_be",          plb_be);
            setPortWidth("plb_buslock",     plb_buslock);
            setPortWidth("plb_masterid",    plb_masterid);
            setPortWidth("plb_msize",       plb_msize);
            setPortWidth("plb_pavalid",     plb_pavalid);
            setPortWidth("plb_savalid",     plb_savalid);
            setPortWidth("plb_rdprim",      plb_rdprim);
            setPortWidth("plb_rnw",         plb_rnw);
            setPortWidth("plb_size",        plb_size);
            setPortWidth("plb_wrprim",      plb_wrprim);
            setPortWidth("plb_abus",        plb_abus);
            setPortWidth("plb_wrdbus",      plb_wrdbus);
            setPortWidth("sl_rddbus",       sl_rddbus);
            setPortWidth("plb_maddrack",    plb_maddrack);
            setPortWidth("plb_mbusy",       plb_mbusy);
            setPortWidth("plb_merr",        plb_merr);
            setPortWidth("plb_mrddack",     plb_mrddack);
            setPortWidth("plb_mrdwdaddr",   plb_mrdwdaddr);
            setPortWidth("plb_mrearbitrate", plb_mrearbitrate);
            setPortWidth("plb_mssize",      plb_mssize);
            setPortWidth("plb_mwrdack",     plb_mwrdack);
            
            setPortWidth("m_abort",         m_abort);
            setPortWidth("m_be",            m_be);
            setPortWidth("m_buslock",       m_buslock);
            setPortWidth("m_msize",         m_msize);
            setPortWidth("m_priority",      m_priority);
            setPortWidth("m_request",       m_request);
            setPortWidth("m_rnw",           m_rnw);
            setPortWidth("m_size",          m_size);
            setPortWidth("sl_addrack",      sl_addrack);
            setPortWidth("sl_rddack",       sl_rddack);
            setPortWidth("sl_rdwdaddr",     sl_rdwdaddr);
            setPortWidth("sl_rearbitrate",  sl_rearbitrate);
            setPortWidth("sl_ssize",        sl_ssize);
            setPortWidth("sl_wait",         sl_wait);
            setPortWidth("sl_wrcomp",       sl_wrcomp);
            setPortWidth("sl_wrdack",       sl_wrdack);
            setPortWidth("data",            data);
            // Only data, atc_clkin, trig_in and trig_out have their required flag set from a
            // parameter. The flag is set after the width, on the port just registered.
            getPortByName("data").setRequired(c_use_data != 0);
            setPortWidth("atc_clkin",       atc_clkin);
            getPortByName("atc_clkin").setRequired(c_use_atc_clkin != 0);
            setPortWidth("trig_in",         trig_in);
            getPortByName("trig_in").setRequired(c_use_trig_in != 0);
            setPortWidth("trig_out",        trig_out);
            getPortByName("trig_out").setRequired(c_use_trig_out != 0);

        } 
        catch (Exception e) {
            // Only the message is carried into the ElaborationException, so this printed trace is
            // the only record of where the failure came from.
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
            
        } 
    }


    /**
     * Creates a fresh object for every port on each call, so the ports always match the parameters
     * as they stand at the time of the call.
     */
    private void setPorts() {
        try {

            // control has a fixed width of 36 bits, 35 downto 0, whatever the parameters are.
            control                 = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(35,0,false)).init().resetNdx();
           
            plb_clk                 = new base_std_logic_1164$std_logic();
            plb_rst                 = new base_std_logic_1164$std_logic();
            plb_abort               = new base_std_logic_1164$std_logic();
            // The ascending ranges such as 0 to 7 are passed true, and the descending ranges such
            // as 35 downto 0 are passed false. The flag has to agree with the order of the two
            // bounds.
            plb_be                  = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,7,true)).init().resetNdx();
            plb_buslock             = new base_std_logic_1164$std_logic();
            plb_masterid            = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,3,true)).init().resetNdx();
            plb_msize               = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange( 
                                            new Range(0,1,true)).init().resetNdx();
            plb_pavalid             = new base_std_logic_1164$std_logic();
            plb_savalid             = new base_std_logic_1164$std_logic();
            plb_rdprim              = new base_std_logic_1164$std_logic();
            plb_rnw                 = new base_std_logic_1164$std_logic();
            plb_size                = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,3,true)).init().resetNdx();
            plb_wrprim              = new base_std_logic_1164$std_logic();
            // Fixed bus widths: 32 address bits, and 64 bits each for the write and read data
            // buses.
            plb_abus                = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,31,true)).init().resetNdx();
            plb_wrdbus              = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,63,true)).init().resetNdx();
            sl_rddbus               = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,63,true)).init().resetNdx();
            // One bit per master, for example 0 to 1 with c_num_masters = 2. A count of zero would
            // give Range(0,-1,true).
            plb_maddrack            = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0, c_num_masters - 1, true)).init().resetNdx();
            plb_mbusy               = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            plb_merr                = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            plb_mrddack             = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            // Four bits per master: with c_num_masters = 2 this is 0 to 7, and bits 4 to 7 belong
            // to the second master.
            plb_mrdwdaddr           = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,4*c_num_masters-1,true)).init().resetNdx();
            plb_mrearbitrate        = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            // Two bits per master, as with m_msize and m_priority below; three masters give 0 to
            // 5.
            plb_mssize              = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,2*c_num_masters-1,true)).init().resetNdx();
            plb_mwrdack             = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            m_abort                 = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            // Eight bits per master, matching the eight-bit plb_be. With c_num_masters = 2 this is
            // 0 to 15.
            m_be                    = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,8*c_num_masters-1,true)).init().resetNdx();
            m_buslock               = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            m_msize                 = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange( 
                                            new Range(0,2*c_num_masters-1,true)).init().resetNdx();
            m_priority              = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange( 
                                            new Range(0,2*c_num_masters-1,true)).init().resetNdx();
            m_request               = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange( 
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            m_rnw                   = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange( 
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            // Four bits per master, the same as the fixed four-bit plb_size.
            m_size                  = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,4*c_num_masters-1,true)).init().resetNdx();
            // The sl_* vectors scale with c_num_slaves in the same way: one bit per slave, or 4
            // bits per slave for sl_rdwdaddr and 2 bits per slave for sl_ssize.
            sl_addrack              = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
            sl_rddack               = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
            sl_rdwdaddr             = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,4*c_num_slaves-1,true)).init().resetNdx();
            sl_rearbitrate          = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
            sl_ssize                = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange( 
                                            new Range(0,2*c_num_slaves-1,true)).init().resetNdx();
            sl_wait                 = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
            sl_wrcomp               = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
            sl_wrdack               = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
                                            
            // Descending range of c_data_width bits. A width of 0 would give Range(-1,0,false).
            data                    = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(c_data_width-1,0,false)).init().resetNdx();
            atc_clkin               = new base_std_logic_1164$std_logic();
            // The default c_trig_in_width of 1 gives a single bit, 0 downto 0, and the port is
            // still a vector.
            trig_in                 = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                                            new Range(c_trig_in_width-1,0,false)).init().resetNdx();
            trig_out                = new base_std_logic_1164$std_logic();
            
   
        } catch (Exception e) {
            // This ElaborationException propagates straight out of setPortWidths, because the call
            // to setPorts is outside that method's try.
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }


    /**
     * Holds the signals for one implementation of this module: the clock, sixteen trigger vectors
     * and the internal signals named with a leading i.
     */
    static class virtex extends Implementation {

        private String                          targetDeviceFamily;

        base_std_logic_1164$std_logic           clk;
        base_std_logic_1164$std_logic_vector    trig0;
        base_std_logic_1164$std_logic_vector    trig1;
        base_std_logic_1164$std_logic_vector    trig2;
        base_std_logic_1164$std_logic_vector    trig3;
        base_std_logic_1164$std_logic_vector    trig4;
        base_std_logic_1164$std_logic_vector    trig5;
        base_std_logic_1164$std_logic_vector    trig6;
        base_std_logic_1164$std_logic_vector    trig7;
        base_std_logic_1164$std_logic_vector    trig8;
        base_std_logic_1164$std_logic_vector    trig9;
        base_std_logic_1164$std_logic_vector    trig10;
        base_std_logic_1164$std_logic_vector    trig11;
        base_std_logic_1164$std_logic_vector    trig12;
        base_std_logic_1164$std_logic_vector    trig13;
        base_std_logic_1164$std_logic_vector    trig14;
        base_std_logic_1164$std_logic_vector    trig15;

        /**
         * These blank finals have to be assigned exactly once in every constructor of this class,
         * and they are fixed from then on.
         */
        final int trig_width;
         
        final int trigdata_width;
        final base_std_logic_1164$std_logic_vector trigdata_status;
        final base_std_logic_1164$std_logic_vector num_masters_stat;
        final base_std_logic_1164$std_logic_vector num_slaves_stat;
        final base_std_logic_1164$std_logic_vector use_pv_module_stat;
        final base_std_logic_1164$std_logic_vector unused_stat;
        final base_std_logic_1164$std_logic_vector c_extra_status;

        final int c_data_delay;


        base_std_logic_1164$std_logic           logic_0;
        base_std_logic_1164$std_logic           logic_1;
        
        base_std_logic_1164$std_logic           iclk;
        base_std_logic_1164$std_logic_vector    icontrol_in;
        base_std_logic_1164$std_logic_vector    icontrol_out;
        base_std_logic_1164$std_logic           iatc_clkin;
        base_std_logic_1164$std_logic_vector    idata;
        base_std_logic_1164$std_logic_vector    pretrig_in;
        base_std_logic_1164$std_logic_vector    itrig_in;
        base_std_logic_1164$std_logic_vector    itrigdata;
        base_std_logic_1164$std_logic           itrig_out;
        base_std_logic_1164$std_logic_vector    plb_trig;
    }

}
