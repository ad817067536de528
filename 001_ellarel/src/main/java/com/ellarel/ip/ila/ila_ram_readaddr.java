/*
 * Builds, at elaboration time, the structural netlist of a read address generator, sized by three
 * integer parameters, out of LUT, inverter and flip-flop primitives and counter instances. The
 * constructor registers the parameters and ports. setPortWidths then reads the parameter values
 * and creates the port signals, with rd_addr sized from c_data_depth * c_data_width.
 * architectureBody binds those signals to nets and hands construction to the nested virtex class.
 * virtex splits rd_addr into a high part taken from a counter and, when more than one RAM is
 * needed, a low part whose reset is decoded from the value num_rams - 1. The port fields are
 * created only in setPorts, so setPortWidths has to run before architectureBody.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds the parameter values and port signal objects that the nested virtex builder reads through
 * its owner reference.
 */
public
class ila_ram_readaddr extends Module {

    /**
     * Default bits held by one RAM. addParameters registers this default and setParameters
     * replaces it with the instance value. virtex uses it as the divisor when it computes
     * num_rams.
     */
    private int c_num_bits_per_ram = 4096;

    /**
     * Default depth. Its product with c_data_width is the total bit count that sizes both rd_addr
     * and highaddr.
     */
    private int c_data_depth = 256;

    /**
     * Default width, multiplied by c_data_depth wherever a total size is needed.
     */
    private int c_data_width = 80;

    /**
     * Read clock, fed to the low flip-flop or low counter and to the high counter.
     */
    private base_std_logic_1164.std_logic      rd_clk;

    /**
     * Read enable. It is the clock enable of the low part and one input of highaddr_ce, and when
     * num_rams is 1 it drives highaddr_ce directly.
     */
    private base_std_logic_1164.std_logic      rd_en;

    /**
     * Read reset. It resets the high counter directly and is an input of the last decoder LUT that
     * drives lowaddr_rst.
     */
    private base_std_logic_1164.std_logic      rd_reset;

    /**
     * Address output. Its range is set in setPorts from the total bit count, and virtex splits it
     * between highaddr and lowaddr.
     */
    private base_std_logic_1164.std_logic_vector rd_addr;

    /**
     * Passed with the requested architecture name to findImplementation. architectureBody builds
     * structure only when the result is "virtex".
     */
    private static String[] architectureMaps = {
        "virtex", "virtex"
    };

    public ila_ram_readaddr() {
        super();
        
        // Parameters are registered before the ports, each using its field initializer as the
        // value.
        addParameters();
        
        // ---------- Ports ----------//
        addPort("rd_clk", 0, 1);
        addPort("rd_en", 0, 1);
        addPort("rd_reset", 0, 1);
        // The width of rd_addr depends on parameter values, so its signal object is built later in
        // setPorts, not here.
        addPort("rd_addr", 1, 0);
        
    }
    
    /**
     * Registers each of the three parameters under its field name with the field's current value
     * and marks it as not displayable. Any failure is printed and rethrown as an
     * ElaborationException prefixed with the step name, the same wrapping the other setup steps in
     * this class use.
     */
    protected void addParameters() {
        try {
            
            // ------------------------------------------------------------------------
            //    c_num_bits_per_ram : INTEGER := 4096 
            // ------------------------------------------------------------------------
            addParam("c_num_bits_per_ram", c_num_bits_per_ram);
            setParamDisplayable("c_num_bits_per_ram", false);
            
            // ------------------------------------------------------------------------
            //    c_data_depth : INTEGER := 256
            // ------------------------------------------------------------------------
            addParam("c_data_depth", c_data_depth);
            setParamDisplayable("c_data_depth", false);
            
            // ------------------------------------------------------------------------
            //    c_data_width : INTEGER := 80
            // ------------------------------------------------------------------------
            addParam("c_data_width", c_data_width);
            setParamDisplayable("c_data_width", false);
            
            
        } 
        catch (Exception e) { 
            e.printStackTrace(); 
            throw new ElaborationException("Adding parameters: " 
                                           + e.getMessage());
        }
    }
    
    /**
     * architectureBody: 
     * Determines which architecture to generate
     */    
    public void architectureBody(String architecture) {
        // findImplementation resolves the requested name through architectureMaps. A null result
        // stops elaboration with UnimplementedArchitectureException before any net is touched.
        String implementation = findImplementation(architecture, 
                                                   architectureMaps);
        if (implementation == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }
        
        // Binds the port signal objects to this instance's nets before virtex looks them up with
        // owner.getNet.
        getPortNets();
        
        // A non-null implementation name other than "virtex" builds no structure here.
        if (implementation.equals("virtex")) {
            // virtex reads the parameters and port signals through this owner reference, so they
            // must already hold the values set by setPortWidths.
            virtex arch = new virtex(this);
            arch.implementStructure(architecture);
        }
    }
    
    /**
     * getPortNets
     * Get the ports attached to this instance. 
     */
    private
    void getPortNets(){
        // Each call passes a port field that is assigned only in setPorts.
        try {
            // ---------- Ports ----------//
            this.getPortNet("rd_clk",    this.rd_clk);
            this.getPortNet("rd_en",     this.rd_en);
            this.getPortNet("rd_reset",  this.rd_reset);
            this.getPortNet("rd_addr",   this.rd_addr);
            
        } catch (Exception e) { 
            e.printStackTrace(); 
            throw new ElaborationException("Processing ports: " 
                                           + e.getMessage());
        }
    }

    //--------------------------------------------------------------------------------//
    private void setParameters() {
        // Replaces each field with what getParameter returns for its name, passing the field's
        // current value as the second argument. These values must be in place before setPorts
        // sizes rd_addr.
        try {
            
            // ------------------------------------------------------------------------
            //    c_num_bits_per_ram : INTEGER := 4096 
            // ------------------------------------------------------------------------
            this.c_num_bits_per_ram = this.getParameter("c_num_bits_per_ram", 
                                                        this.c_num_bits_per_ram);
            
            // ------------------------------------------------------------------------
            //    c_data_depth : INTEGER := 256
            // ------------------------------------------------------------------------
            this.c_data_depth = this.getParameter("c_data_depth", 
                                                  this.c_data_depth);
            
            // ------------------------------------------------------------------------
            //    c_data_width : INTEGER := 80
            // ------------------------------------------------------------------------
            this.c_data_width = this.getParameter("c_data_width", 
                                                  this.c_data_width);
            
        } catch (Exception e) { 
            e.printStackTrace(); 
            throw new ElaborationException(
                                           "Setting ports/parameters: "  
                                           + e.getMessage());
        }
    }
    
    /**
     * Sizes the ports in a fixed order. setParameters loads the parameter values. setPorts builds
     * the signal objects, whose rd_addr width depends on those values. Each signal is then
     * registered with setPortWidth. Running setPorts without setParameters first would size
     * rd_addr from the field defaults.
     */
    public void setPortWidths() {
        // ---------- Set the generic parameter field for this module
        setParameters(); 
        
        // ---------- Set the computed fields for this module
        setPorts();       
        
        try {
            // ---------- Ports ----------//
            this.setPortWidth("rd_clk",   this.rd_clk);
            this.setPortWidth("rd_en",    this.rd_en);
            this.setPortWidth("rd_reset", this.rd_reset);
            this.setPortWidth("rd_addr",  this.rd_addr);
            
        } catch (Exception e) { 
            e.printStackTrace(); 
            throw new ElaborationException("Processing ports: " 
                                           + e.getMessage());
        }
    }
    
    /**
     * Creates a fresh signal object for each port and stores it in the fields later read by
     * getPortNets and virtex. Calling it again replaces them.
     */
    private void setPorts(){
        try {
            // ---------- Ports ----------//
            this.rd_clk          = new base_std_logic_1164.std_logic();
            this.rd_en           = new base_std_logic_1164.std_logic();
            this.rd_reset        = new base_std_logic_1164.std_logic();
            // The upper bound comes from depth2width of the total bit count, 256 * 80 = 20480 with
            // the defaults, not from c_data_depth alone. The range runs down to 0.
            this.rd_addr         = (base_std_logic_1164.std_logic_vector) 
                (new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.depth2width((c_data_depth*c_data_width))-1, 0, false)).init()).resetNdx();
        }
        catch (Exception e) { 
            e.printStackTrace(); 
            throw new ElaborationException(
                                           "Setting ports/parameters: "  
                                           + e.getMessage());
        }
    }
    
    
    // ------- virtex architecture that implements the ila_ram_readaddr component
    static
    class virtex extends Implementation{
        
        //--------------------------------------------------------------------------------//
        private
        final ila_ram_readaddr owner;

        /**
         * Set at the start of implementStructure. The calls made there use the parameter of the
         * same name instead of this field.
         */
        private
        String targetDeviceFamily;
        
        /**
         * Number of RAMs the total bit count spans, fixed in the constructor. implementStructure
         * uses it to choose which structure to build.
         */
        final int num_rams;
        
        // Local NETS/SIGNALS
        base_std_logic_1164.std_logic_vector lowaddr;
        /**
         * Inverted low bit fed back into the single flip-flop when the low part is one bit wide.
         */
        base_std_logic_1164.std_logic        lowaddr_inv;
        /**
         * Match output of the first LUT when the low part is 4, 5 or 6 bits wide. In those cases a
         * second LUT combines it into lowaddr_rst.
         */
        base_std_logic_1164.std_logic        lowaddr_tc;
        /**
         * Match of the lower low bits against (num_rams - 1) modulo 8 or 16. It is used only when
         * the low part is 7 or 8 bits wide.
         */
        base_std_logic_1164.std_logic        lowaddr_tc_0;
        /**
         * Match of the upper four low bits against the matching quotient of num_rams - 1. It is
         * used together with lowaddr_tc_0 for widths 7 and 8.
         */
        base_std_logic_1164.std_logic        lowaddr_tc_1;
        /**
         * Reset of the low part and one input of highaddr_ce. Each decoder branch drives it from
         * its last LUT.
         */
        base_std_logic_1164.std_logic        lowaddr_rst;
        /**
         * Clock enable of the high counter: rd_en AND lowaddr_rst when num_rams > 1, and rd_en
         * alone when num_rams is 1.
         */
        base_std_logic_1164.std_logic        highaddr_ce;
        /**
         * Same range as highaddr. It is registered as a net in addNets.
         */
        base_std_logic_1164.std_logic_vector highaddr_d;
        /**
         * Output of the high counter u_hc, which forms the upper bits of rd_addr. Its width also
         * sets u_hc's width parameter.
         */
        base_std_logic_1164.std_logic_vector highaddr;
        
        //--------------------------------------------------------------------------------//
        virtex(ila_ram_readaddr owner) {
            // Kept so that every net and child created here is added to the enclosing module
            // instance rather than to this builder.
            this.owner = owner;
            // Rounded up, so a partly used last RAM is counted; with the default parameters this is
            // 256 * 80 / 4096 = 20480 / 4096 = 5, and a product smaller than c_num_bits_per_ram
            // gives 1. A zero c_num_bits_per_ram throws ArithmeticException here.
            this.num_rams = (owner.c_data_depth * owner.c_data_width + owner.c_num_bits_per_ram - 1) / owner.c_num_bits_per_ram;
            // maximum keeps the upper bound at 0 or above, so lowaddr has at least one bit even
            // when depth2width(num_rams) is 0.
            this.lowaddr      = (base_std_logic_1164.std_logic_vector) 
                (new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.maximum(cs_pro_package.depth2width(num_rams) - 1, 0), 0, false)).init()).resetNdx();
            this.lowaddr_inv  = new base_std_logic_1164.std_logic();
            this.lowaddr_tc   = new base_std_logic_1164.std_logic();
            this.lowaddr_tc_0 = new base_std_logic_1164.std_logic();
            this.lowaddr_tc_1 = new base_std_logic_1164.std_logic();
            this.lowaddr_rst  = new base_std_logic_1164.std_logic();
            this.highaddr_ce  = new base_std_logic_1164.std_logic();
            // Width is the total address width minus depth2width(num_rams), which is the number of
            // bits left above the low part.
            this.highaddr_d   = (base_std_logic_1164.std_logic_vector) 
                (new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.depth2width(owner.c_data_depth * owner.c_data_width) 
                                                                              - cs_pro_package.depth2width(num_rams) - 1, 0, false)).init()).resetNdx();
            this.highaddr     = (base_std_logic_1164.std_logic_vector) 
                (new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.depth2width(owner.c_data_depth * owner.c_data_width) 
                                                                              - cs_pro_package.depth2width(num_rams) - 1, 0, false)).init()).resetNdx();
        }
        
        //--------------------------------------------------------------------------------//
        private
        void addNets() {
            // Registers each local signal as a named net on the owner. implementStructure calls
            // this before it looks up any of these signals with owner.getNet.
            owner.addNet("lowaddr",        this.lowaddr);
            owner.addNet("lowaddr_inv",    this.lowaddr_inv);
            owner.addNet("lowaddr_tc",     this.lowaddr_tc);
            owner.addNet("lowaddr_tc_0",   this.lowaddr_tc_0);
            owner.addNet("lowaddr_tc_1",   this.lowaddr_tc_1);
            owner.addNet("lowaddr_rst",    this.lowaddr_rst);
            owner.addNet("highaddr_ce",    this.highaddr_ce);
            owner.addNet("highaddr_d",     this.highaddr_d);
            owner.addNet("highaddr",       this.highaddr);
        }
        //--------------------------------------------------------------------------------//

        
        //--------------------------------------------------------------------------------//
        protected
        void implementStructure(String targetDeviceFamily){

            this.targetDeviceFamily = targetDeviceFamily;

            // From here on the local nets exist on the owner, ahead of the primitives that connect
            // to them.
            addNets();
            
	    // A placement helper named pldirv is added to the owner as a child before any primitive or
	    // counter.
	    BaseSim pldir = new BaseSim();
	    pldir.setName("pldirv");
            pldir.setPlacementVersion(1);
            pldir.getPlaceInfo().applyVectorTemplate();
	    owner.addChildBaseSim(pldir);      
            

            // ----------  * Only instantiate a counter if there is more than 1 ram    
            if (num_rams > 1) {
                // ---------- * Use inequality to latch when the low address count has reached the number of rams
                if ((cs_pro_package.depth2width(num_rams) == 1)) {
                    // Decoder for a one-bit low part. The table is the 2-bit form of 2^(num_rams -
                    // 1), whose only set bit is at index num_rams - 1, joined with "11" to fill
                    // the 4 entries of a LUT2 whose inputs are lowaddr(0) and rd_reset. For
                    // num_rams = 2 the value is 2, giving "10".
                    LUT2 u_lut = 
                        new LUT2(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  num_rams - 1), 2).resetNdx()))).resetNdx().tclone().c_concat("11")),  
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(0)), 
                                 owner.getNet(owner.rd_reset),        
                                 owner.getNet(this.lowaddr_rst));
                    u_lut.setName("i_ni_gt_1/i1/u_lut"); 
                    u_lut.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut);
                }
                // ----------  * Use inequality to latch when the low address count has reached the number of rams
                if ((cs_pro_package.depth2width(num_rams) == 2)) {
                    // Same scheme for a two-bit low part. 2^(num_rams - 1) is written as 4 bits,
                    // one for each lowaddr(1:0) value, and "1111" fills the other half of the LUT3
                    // table, with rd_reset as the third input. For num_rams = 3 the value is 4, so
                    // entry 2 is the only set entry in the low half.
                    LUT3 u_lut = 
                        new LUT3(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  num_rams - 1), 4).resetNdx()))).resetNdx().tclone().c_concat("1111")),  
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(0)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(1)), 
                                 owner.getNet(owner.rd_reset),        
                                 owner.getNet(this.lowaddr_rst));
                    u_lut.setName("i_ni_gt_1/i2/u_lut"); 
                    u_lut.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut);
                }
                // ----------  * Use inequality to latch when the low address count has reached the number of rams
                if ((cs_pro_package.depth2width(num_rams) == 3)) {
                    // For a three-bit low part, 2^(num_rams - 1) is written in 8 bits, one for
                    // each lowaddr(2:0) value, and joined with eight ones for the rd_reset half of
                    // the LUT4. For example, num_rams = 5 gives 16, setting only entry 4.
                    LUT4 u_lut = 
                        new LUT4(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  num_rams - 1), 8).resetNdx()))).resetNdx().tclone().c_concat("11111111")),  
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(0)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(1)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(2)), 
                                 owner.getNet(owner.rd_reset),        
                                 owner.getNet(this.lowaddr_rst));
                    u_lut.setName("i_ni_gt_1/i3/u_lut"); 
                    u_lut.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut);
                }
                // ----------  * Use inequality to latch when the low address count has reached the number of rams
                if ((cs_pro_package.depth2width(num_rams) == 4)) {
                    // With four low bits there is no LUT4 input left for rd_reset. The 16-entry
                    // table 2^(num_rams - 1) therefore drives lowaddr_tc alone, and u_lut_2
                    // combines it with rd_reset. For example, num_rams = 9 gives 256, setting only
                    // entry 8.
                    LUT4 u_lut_1 = 
                        new LUT4(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  num_rams - 1), 16).resetNdx()))).resetNdx()),  
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(0)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(1)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(2)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(3)), 
                                 owner.getNet(this.lowaddr_tc));        
                    u_lut_1.setName("i_ni_gt_1/i4/u_lut_1"); 
                    u_lut_1.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_1);
                    // Table "1110" is 0 only when both lowaddr_tc and rd_reset are 0, so
                    // lowaddr_rst = lowaddr_tc OR rd_reset.
                    LUT2 u_lut_2 = 
                        new LUT2(Services.to_String("1110"), 
                                 owner.getNet(this.lowaddr_tc), 
                                 owner.getNet(owner.rd_reset),
                                 owner.getNet(this.lowaddr_rst));
                    u_lut_2.setName("i_ni_gt_1/i4/u_lut_2"); 
                    u_lut_2.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_2);
                }
                // ----------  * Use inequality to latch when the low address count has reached the number of rams
                if ((cs_pro_package.depth2width(num_rams) == 5)) {
                    // Five low bits exceed one LUT4, so the match on num_rams - 1 is split.
                    // u_lut_1 compares lowaddr(4:1) with (num_rams - 1) / 2 and drives lowaddr_tc.
                    // For num_rams = 20, 19 / 2 = 9, so entry 9 of its 16 is set.
                    LUT4 u_lut_1 = 
                        new LUT4(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  (num_rams - 1)/2), 16).resetNdx()))).resetNdx()),  
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(1)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(2)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(3)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(4)), 
                                 owner.getNet(this.lowaddr_tc));        
                    u_lut_1.setName("i_ni_gt_1/i5/u_lut_1"); 
                    u_lut_1.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_1);
                    // u_lut_2 completes the match by checking lowaddr(0) against (num_rams - 1) %
                    // 2, with lowaddr_tc and rd_reset as its other inputs. For num_rams = 20, 19 %
                    // 2 = 1, and 9 * 2 + 1 = 19 gives back the full value. "1111" and "00" extend
                    // the 2-bit pattern to the 8 table entries.
                    LUT3 u_lut_2 = 
                        new LUT3(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  (num_rams - 1)%2), 2).resetNdx()))).resetNdx().tclone().c_concat("1111").tclone().concat("00")), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(0)), 
                                 owner.getNet(this.lowaddr_tc), 
                                 owner.getNet(owner.rd_reset),
                                 owner.getNet(this.lowaddr_rst));
                    u_lut_2.setName("i_ni_gt_1/i5/u_lut_2"); 
                    u_lut_2.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_2);
                }
                // ----------  * Use inequality to latch when the low address count has reached the number of rams
                if ((cs_pro_package.depth2width(num_rams) == 6)) {
                    // For six bits, u_lut_1 matches lowaddr(5:2) against (num_rams - 1) / 4 into
                    // lowaddr_tc. For example, num_rams = 40 gives 39 / 4 = 9.
                    LUT4 u_lut_1 = 
                        new LUT4(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  (num_rams - 1)/4), 16).resetNdx()))).resetNdx()),  
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(2)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(3)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(4)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(5)), 
                                 owner.getNet(this.lowaddr_tc));        
                    u_lut_1.setName("i_ni_gt_1/i6/u_lut_1"); 
                    u_lut_1.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_1);
                    // u_lut_2 checks lowaddr(1:0) against (num_rams - 1) % 4, here 39 % 4 = 3, and
                    // 9 * 4 + 3 = 39. Its 4-bit pattern is extended by eight ones and four zeros
                    // to the 16 entries of a LUT4 that also takes lowaddr_tc and rd_reset.
                    LUT4 u_lut_2 = 
                        new LUT4(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  (num_rams - 1)%4), 4).resetNdx()))).resetNdx().tclone().c_concat("11111111").tclone().concat("0000")), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(0)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(1)), 
                                 owner.getNet(this.lowaddr_tc), 
                                 owner.getNet(owner.rd_reset),
                                 owner.getNet(this.lowaddr_rst));
                    u_lut_2.setName("i_ni_gt_1/i6/u_lut_2"); 
                    u_lut_2.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_2);
                }
                // ----------  * Use inequality to latch when the low address count has reached the number of rams
                if ((cs_pro_package.depth2width(num_rams) == 7)) {
                    // Seven bits need three LUTs. u_lut_1 matches lowaddr(6:3) against (num_rams -
                    // 1) / 8 into lowaddr_tc_1. For num_rams = 100, 99 / 8 = 12.
                    LUT4 u_lut_1 = 
                        new LUT4(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  (num_rams - 1)/8), 16).resetNdx()))).resetNdx()),  
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(3)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(4)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(5)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(6)), 
                                 owner.getNet(this.lowaddr_tc_1));        
                    u_lut_1.setName("i_ni_gt_1/i7/u_lut_1"); 
                    u_lut_1.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_1);
                    // u_lut_2 matches lowaddr(2:0) against (num_rams - 1) % 8 into lowaddr_tc_0.
                    // Here 99 % 8 = 3, and 12 * 8 + 3 = 99. Its 8-entry table has no rd_reset
                    // half.
                    LUT3 u_lut_2 = 
                        new LUT3(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  (num_rams - 1)%8), 8).resetNdx()))).resetNdx()), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(0)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(1)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(2)), 
                                 owner.getNet(this.lowaddr_tc_0));
                    u_lut_2.setName("i_ni_gt_1/i7/u_lut_2"); 
                    u_lut_2.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_2);
                    // Table "11111000" sets entry 3 and entries 4 to 7, so lowaddr_rst =
                    // (lowaddr_tc_0 AND lowaddr_tc_1) OR rd_reset.
                    LUT3 u_lut_3 = 
                        new LUT3(Services.to_String("11111000"), 
                                 owner.getNet(this.lowaddr_tc_0), 
                                 owner.getNet(this.lowaddr_tc_1),
                                 owner.getNet(owner.rd_reset),
                                 owner.getNet(this.lowaddr_rst));
                    u_lut_3.setName("i_ni_gt_1/i7/u_lut_3"); 
                    u_lut_3.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_3);
                }
                // ----------  * Use inequality to latch when the low address count has reached the number of rams
                if ((cs_pro_package.depth2width(num_rams) == 8)) {
                    // Eight bits split evenly. lowaddr(7:4) is matched against (num_rams - 1) / 16
                    // into lowaddr_tc_1. For num_rams = 200, 199 / 16 = 12.
                    LUT4 u_lut_1 = 
                        new LUT4(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  (num_rams - 1)/16), 16).resetNdx()))).resetNdx()),  
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(4)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(5)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(6)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(7)), 
                                 owner.getNet(this.lowaddr_tc_1));        
                    u_lut_1.setName("i_ni_gt_1/i8/u_lut_1"); 
                    u_lut_1.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_1);
                    // lowaddr(3:0) is matched against (num_rams - 1) % 16 into lowaddr_tc_0. Here
                    // 199 % 16 = 7, and 12 * 16 + 7 = 199.
                    LUT4 u_lut_2 = 
                        new LUT4(Services.to_String(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                                     .assign(cs_pro_package.conv_std_logic_vector(Services.pow(2,  (num_rams - 1)%16), 16).resetNdx()))).resetNdx()), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(0)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(1)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(2)), 
                                 owner.getNet(this.lowaddr.resetNdx().setNdx(3)), 
                                 owner.getNet(this.lowaddr_tc_0));
                    u_lut_2.setName("i_ni_gt_1/i8/u_lut_2"); 
                    u_lut_2.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_2);
                    // Same table as the seven-bit case, combining both matches with rd_reset into
                    // lowaddr_rst.
                    LUT3 u_lut_3 = 
                        new LUT3(Services.to_String("11111000"), 
                                 owner.getNet(this.lowaddr_tc_0), 
                                 owner.getNet(this.lowaddr_tc_1),
                                 owner.getNet(owner.rd_reset),
                                 owner.getNet(this.lowaddr_rst));
                    u_lut_3.setName("i_ni_gt_1/i8/u_lut_3"); 
                    u_lut_3.implement(targetDeviceFamily);
                    owner.addChildSim(u_lut_3);
                }
                
                
                
                // A one-bit low part needs no counter. The flip-flop below loads the inverse of
                // its own output, so lowaddr(0) toggles on each rd_clk edge where rd_en is high,
                // and lowaddr_rst resets it.
                if ((cs_pro_package.depth2width(num_rams) == 1)) {
                    INV u_lowaddr_inv = new INV(owner.getNet(this.lowaddr.resetNdx().setNdx(0)),
                                                owner.getNet(this.lowaddr_inv));
                    u_lowaddr_inv.setName("i_ni_gt_1/ieq1/u_lowaddr_inv");
                    u_lowaddr_inv.implement(targetDeviceFamily);
                    this.owner.addChildSim(u_lowaddr_inv);
                    
                    FDRE lowaddr_0 = new FDRE(owner.getNet(this.lowaddr_inv),
                                                    owner.getNet(this.owner.rd_clk),
                                                    owner.getNet(this.owner.rd_en),
                                                    owner.getNet(this.lowaddr_rst),
                                                    owner.getNet(this.lowaddr.resetNdx().setNdx(0)));
                    lowaddr_0.setName("i_ni_gt_1/ieq1/u_lowaddr_0");
                    lowaddr_0.implement(targetDeviceFamily);
                    this.owner.addChildSim(lowaddr_0);
                }
                
                // Wider low parts use a counter instance whose width parameter equals
                // depth2width(num_rams), matching the range that lowaddr was given in the
                // constructor.
                if ((cs_pro_package.depth2width(num_rams) != 1)) {
                    
                    // ---------- * Instantiate the u_low_count
                    counter u_low_count = new counter();
                    u_low_count.setName("i_ni_gt_1/ine1/u_low_count");
                    try {
                        this.owner.setParameter(u_low_count, "width", cs_pro_package.depth2width(num_rams)); 
                    } catch (Exception e) { 
                        e.printStackTrace(); 
                        throw new ElaborationException(
                                                       "Setting generic parameters: "  
                                                       + e.getMessage());
                    }
                    this.owner.addChild(u_low_count, targetDeviceFamily);
                    
                    // --------- * Process the input connections
                    u_low_count.connectNet("r",                 owner.getNet(this.lowaddr_rst));
                    // The whole lowaddr vector connects to the counter output, so the counter
                    // drives every low bit that rd_addr reads.
                    u_low_count.connectNet("q",                 owner.getNet(this.lowaddr.resetNdx()));
                    // The counter shares rd_en and rd_clk with the high counter but is reset by
                    // lowaddr_rst instead of rd_reset.
                    u_low_count.connectNet("ce",                owner.getNet(owner.rd_en));
                    u_low_count.connectNet("c",                 owner.getNet(owner.rd_clk));
                    
                    // --------- * Set any remaining unconnected ports
                    Module.defaultUnconnectedPorts(u_low_count);
                }
                
                
                // ---------- * The high address advances when the low count resets during a read
                LUT2 u_highaddr_ce = 
                    new LUT2(Services.to_String("1000"), 
                             owner.getNet(this.lowaddr_rst), 
                             owner.getNet(owner.rd_en), 
                             owner.getNet(this.highaddr_ce));
                // Table "1000" sets only entry 3, so highaddr_ce = lowaddr_rst AND rd_en.
                u_highaddr_ce.setName("i_ni_gt_1/u_highaddr_ce"); 
                u_highaddr_ce.implement(targetDeviceFamily);
                owner.addChildSim(u_highaddr_ce);

                // ---------- * Upper bits of rd_addr come from the high counter, lower bits from the low counter
                owner.assign(owner.getNet(owner.rd_addr.resetNdx()
                                           .setNdx(new Range(owner.rd_addr.length()-1, owner.rd_addr.length()-highaddr.length(), false))), 
                             owner.getNet(highaddr.resetNdx()));
                
                
                
                // The remaining low rd_addr bits take the same-numbered bits of lowaddr, from
                // rd_addr.length() - highaddr.length() - 1 down to 0. For example, a 15-bit
                // rd_addr with a 12-bit highaddr takes bits 14..3 from highaddr and bits 2..0 from
                // lowaddr, so each rd_addr bit gets exactly one driver.
                owner.assign(owner.getNet(owner.rd_addr.resetNdx()
                                           .setNdx(new Range(owner.rd_addr.length()-(highaddr.length())-1, 0, false))), 
                             owner.getNet(lowaddr.resetNdx()
                                           .setNdx(new Range(owner.rd_addr.length()-highaddr.length()-1, 0, false))));
                
            }
            
            // One RAM needs no low part, so the high counter advances on every enabled read and
            // drives all of rd_addr. A num_rams of 0 matches neither this block nor the num_rams >
            // 1 block, so only u_hc below is built.
            if ((num_rams == 1)) {
                owner.assign(owner.getNet(this.highaddr_ce), 
                             owner.getNet(owner.rd_en));
                
                owner.assign(owner.getNet(owner.rd_addr.resetNdx()), 
                             owner.getNet(highaddr.resetNdx()));
            }
            
            // ---------- Instantiate the high address counter
            counter u_hc = new counter();
            // Built for every value of num_rams. Its width parameter is taken from highaddr so
            // that its output matches the highaddr connection below.
            u_hc.setName("u_hc");
            try {
                owner.setParameter(u_hc, "width", highaddr.length()); 
            } catch (Exception e) { 
                e.printStackTrace(); 
                throw new ElaborationException(
                                               "Setting generic parameters: "  
                                               + e.getMessage());
            }
            owner.addChild(u_hc, targetDeviceFamily);
            
            // ---------- Process the input connections
            u_hc.connectNet("r",                 owner.getNet(owner.rd_reset));
            // rd_reset resets this counter directly, while it is enabled only where highaddr_ce,
            // built above for each num_rams case, is high.
            u_hc.connectNet("q",                 owner.getNet(highaddr.resetNdx()));
            u_hc.connectNet("ce",                owner.getNet(this.highaddr_ce));
            u_hc.connectNet("c",                 owner.getNet(owner.rd_clk));

            // Ports not connected above are left to defaultUnconnectedPorts, as with u_low_count.
            Module.defaultUnconnectedPorts(u_hc);

            
        } // End of implementStructure


    }   // End of class virtex

}   // End of class ila_ram_readaddr
