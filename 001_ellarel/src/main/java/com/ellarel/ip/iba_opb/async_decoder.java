package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

/**
 * This is the root class for the <code>async_decoder</code> IP INSTANCE module.
 */
public class async_decoder extends Module {
    
    // data declarations for all parameters
    
    private int s_width = 5 ;
    
    /* data declarations for all port base_std_logic_1164$std_logic_vector (s) [s_width] */
    private base_std_logic_1164.std_logic_vector s; // index = s_width
    /* data declarations for all port base_std_logic_1164$std_logic_vector (o) [o_width] */
    private base_std_logic_1164.std_logic_vector o; // index = o_width
    
    // constructor definition which must return nothing
    public async_decoder() {
        // Parameters are registered before ports because the port widths depend on s_width.
        addParameters();
/* port s [s_width] */
        addPort("s", 0, 0);
/* port o [o_width] */
        addPort("o", 1, 0);
    }
    
    /**
     * Add parameters for this structural model
     */
    protected void addParameters() {
        try {
            addParam("s_width", s_width);
            
            // make some parameters non-displayable
            setParamDisplayable("s_width", false);
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed before the exception is wrapped. This happens because
            // only the message text is carried into the ElaborationException.
            throw new com.ellarel.sim.exception.ElaborationException("Adding parameters: " + e.getMessage());
        }
    }
    
    /**
     * Call the appropriate architecture body for the requested architecture
     * @param architecture The architecture name
     */
    public void architectureBody(String architecture) {
        
        String implementation =
        findImplementation(architecture, architectureMaps);
        if (implementation == null)
        throw new UnimplementedArchitectureException(this, architecture);
        
        // get port node references for both structural and behavioural models
        getPortNets();
        
        // Only the "virtex" body exists, so every architecture name that the map resolves ends up
        // here. The port nets must already be fetched by getPortNets, because the instances below
        // look them up through getNet.
        if (implementation.equals("virtex")) {
            new virtex(this).implementStructure(architecture);
        }
    }
    
    /**
     * These are name pairs, each an architecture name followed by the implementation it maps to.
     * Any new entry needs a matching branch in architectureBody, or that architecture will
     * elaborate to nothing.
     */
    private static String[] architectureMaps = {
        "virtex", "virtex",
    };
    /**
     * At this point, the nets for all port bits have all been fully declared and
     * created.  Here the ports are mapped into port signals to use in the
     * implementation of a structural or behavioural model.
     */
    private void getPortNets() {
        try {
/* port s [s_width] */
            getPortNet("s", s);
/* port o [o_width] */
            getPortNet("o", o);
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    
    /**
     * Assign the parameter values to our parameters
     */
    private void setParameters() {
        try {
            // The value currently held in s_width is passed as the fallback. So when no value is
            // supplied, the default of 5 stays in effect.
            s_width = getParameter("s_width", s_width);
            
            
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    
    /**
     * Set the port widths
     */
    public void setPortWidths() {
        
        // Order matters here. The parameter value must be read before setPorts builds the vectors,
        // because both port ranges come from s_width. Built any earlier, the ports would take the
        // default of 5.
        setParameters();
        setPorts();
        try {
/* port s [s_width] */
            setPortWidth("s",s);
/* port o [o_width] */
            setPortWidth("o",o);
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    
    /**
     * Set the array port data types
     */
    private void setPorts() {
        try {
/* port s [s_width] */
            s = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(s_width-1, 0, false)).init().resetNdx();
/* port o [o_width] */
            o = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(com.ellarel.xcc.rt.std.Services.pow(2,s_width)-1, 0, false)).init().resetNdx();
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    
    /**
     * The virtex architecture implementation
     */
    static class virtex extends Implementation {
        /**
         * The async_decoder module we're implementing
         */
        final private async_decoder decoder;
        
        /**
         * The target device family as a String
         */
        private String targetDeviceFamily;
        
        /**
         * Constructor
         * @param decoder The async_decoder module to implement
         */
        virtex(async_decoder decoder) {
            this.decoder = decoder;
            
            // This repeats the width that setPorts gives o, so it must be computed from the same
            // s_width. A mismatch would make the loops below index past the end of o or leave bits
            // unconnected.
            o_width = com.ellarel.xcc.rt.std.Services.pow(2,this.decoder.s_width);
        }
        
        /**
         * Final local variables
         */
        final int o_width ;
        
        /**
         * Additional signal nets
         */
        private void addNets() {
        }
        /**
         * Add the component/module instances for the implementation here
         * @param targetDeviceFamily The target device family to which we are
         * implementing to allow for family dependent implementations
         */
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            
            // add internal nets that we need to use
            addNets() ;
            
            // This placement-information child is added before any LUT. It is attached to the
            // decoder whatever branch is taken, including a width that places no LUTs.
            com.ellarel.sim.base.BaseSim placementInfoSim = new com.ellarel.sim.base.BaseSim();
            
            placementInfoSim.setName("pldirv");
            
            placementInfoSim.setPlacementVersion(1);
            placementInfoSim.getPlaceInfo().applyVectorTemplate();
            decoder.addChildBaseSim(placementInfoSim);
            
/* i1: if (s_width = 1) generate*/
            if (decoder.s_width == 1){
                /* Declare loop variable */
                for(int fi = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
                    com.ellarel.xcc.rt.std.Services.RangeIterator.more(fi,0,o_width-1,true);
                    fi = com.ellarel.xcc.rt.std.Services.RangeIterator.next(fi,true)) {
                    
                    // Each LUT's INIT has exactly one bit set, at position fi. A LUT outputs
                    // INIT[address], so o(fi) goes high only when s equals fi. For example, fi = 1
                    // gives INIT "10", which makes o(1) equal to s(0).
                    final base_std_logic_1164.std_logic_vector u = (base_std_logic_1164.std_logic_vector)
                    (new base_std_logic_1164.std_logic_vector())
                    /* aggregate - position based */
                    .assign(cs_pro_package.conv_std_logic_vector(
                    (int)(com.ellarel.xcc.rt.std.Services.pow(2,fi)),o_width).resetNdx());
                    
                    final Standard.VhdlBitVector u_2 = (Standard.VhdlBitVector) 
                    ((new Standard.VhdlBitVector())
                    .setRange(new com.ellarel.xcc.rt.std.Range(o_width-1, 0, false)).init().resetNdx())
                    .assign(cs_pro_package.cs_to_bitvector(u).resetNdx());
                    
/* i1/fi/u_lut: LUT1 generic map (INIT => ( u_2 )) port map (I0 => s ( 0 ),O => o ( fi ))*/
                    com.ellarel.ip.unisim.LUT1 i1_fi_u_lut = new com.ellarel.ip.unisim.LUT1(
                    com.ellarel.xcc.rt.std.Services.to_String(u_2.resetNdx()),
                    decoder.getNet(decoder.s.resetNdx().setNdx(0)),
                    decoder.getNet(decoder.o.resetNdx().setNdx(fi)));
                    
                    // Each instance is implemented for the same target family that was passed to
                    // implementStructure, and it is only then attached as a child.
                    i1_fi_u_lut.setName("i1/fi/"+fi+"/"+"u_lut");
                    i1_fi_u_lut.implement(targetDeviceFamily);
                    decoder.addChildSim(i1_fi_u_lut);
                    
                }
            }
            
/* i2: if (s_width = 2) generate*/
            if (decoder.s_width == 2){
                /* Declare loop variable */
                for(int fi = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
                    com.ellarel.xcc.rt.std.Services.RangeIterator.more(fi,0,o_width-1,true);
                    fi = com.ellarel.xcc.rt.std.Services.RangeIterator.next(fi,true)) {
                    
                    final base_std_logic_1164.std_logic_vector u = (base_std_logic_1164.std_logic_vector)
                    (new base_std_logic_1164.std_logic_vector())
                    /* aggregate - position based */
                    .assign(cs_pro_package.conv_std_logic_vector(
                    (int)(com.ellarel.xcc.rt.std.Services.pow(2,fi)),o_width).resetNdx());
                    
                    final Standard.VhdlBitVector u_1 = (Standard.VhdlBitVector) 
                    ((new Standard.VhdlBitVector())
                    .setRange(new com.ellarel.xcc.rt.std.Range(o_width-1, 0, false)).init().resetNdx())
                    .assign(cs_pro_package.cs_to_bitvector(u).resetNdx());
                    
/* i2/fi/u_lut: LUT2 generic map (INIT => ( u_1 )) port map (I0 => s ( 0 ),I1 => s ( 1 ),O => o ( fi ))*/
                    com.ellarel.ip.unisim.LUT2 i2_fi_u_lut = new com.ellarel.ip.unisim.LUT2(
                    com.ellarel.xcc.rt.std.Services.to_String(u_1.resetNdx()),
                    decoder.getNet(decoder.s.resetNdx().setNdx(0)),
                    decoder.getNet(decoder.s.resetNdx().setNdx(1)),
                    decoder.getNet(decoder.o.resetNdx().setNdx(fi)));
                    
                    i2_fi_u_lut.setName("i2/fi/"+fi+"/"+"u_lut");
                    i2_fi_u_lut.implement(targetDeviceFamily);
                    decoder.addChildSim(i2_fi_u_lut);
                    
                }
            }
            
/* i3: if (s_width = 3) generate*/
            if (decoder.s_width == 3){
                /* Declare loop variable */
                for(int fi = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
                    com.ellarel.xcc.rt.std.Services.RangeIterator.more(fi,0,o_width-1,true);
                    fi = com.ellarel.xcc.rt.std.Services.RangeIterator.next(fi,true)) {
                    
                    final base_std_logic_1164.std_logic_vector u = (base_std_logic_1164.std_logic_vector)
                    (new base_std_logic_1164.std_logic_vector())
                    /* aggregate - position based */
                    .assign(cs_pro_package.conv_std_logic_vector(
                    (int)(com.ellarel.xcc.rt.std.Services.pow(2,fi)),o_width).resetNdx());
                    
                    final Standard.VhdlBitVector u_3 = (Standard.VhdlBitVector) 
                    ((new Standard.VhdlBitVector())
                    .setRange(new com.ellarel.xcc.rt.std.Range(o_width-1, 0, false)).init().resetNdx())
                    .assign(cs_pro_package.cs_to_bitvector(u).resetNdx());
                    
/* i3/fi/u_lut: LUT3 generic map (INIT => ( u_3 )) port map (I0 => s ( 0 ),I1 => s ( 1 ),I2 => s ( 2 ),O => o ( fi ))*/
                    com.ellarel.ip.unisim.LUT3 i3_fi_u_lut = new com.ellarel.ip.unisim.LUT3(
                    com.ellarel.xcc.rt.std.Services.to_String(u_3.resetNdx()),
                    decoder.getNet(decoder.s.resetNdx().setNdx(0)),
                    decoder.getNet(decoder.s.resetNdx().setNdx(1)),
                    decoder.getNet(decoder.s.resetNdx().setNdx(2)),
                    decoder.getNet(decoder.o.resetNdx().setNdx(fi)));
                    
                    i3_fi_u_lut.setName("i3/fi/"+fi+"/"+"u_lut");
                    i3_fi_u_lut.implement(targetDeviceFamily);
                    decoder.addChildSim(i3_fi_u_lut);
                    
                }
            }
            
/* i4: if (s_width = 4) generate*/
            if (decoder.s_width == 4){
                /* Declare loop variable */
                for(int fi = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
                    com.ellarel.xcc.rt.std.Services.RangeIterator.more(fi,0,o_width-1,true);
                    fi = com.ellarel.xcc.rt.std.Services.RangeIterator.next(fi,true)) {
                    
                    // This branch uses the literal 16 rather than o_width. The two agree only
                    // because s_width is 4 here, since 2^4 = 16.
                    final base_std_logic_1164.std_logic_vector u = (base_std_logic_1164.std_logic_vector)
                    (new base_std_logic_1164.std_logic_vector())
                    /* aggregate - position based */
                    .assign(cs_pro_package.conv_std_logic_vector(
                    (int)(com.ellarel.xcc.rt.std.Services.pow(2,fi)),16).resetNdx());
                    
                    final Standard.VhdlBitVector u_4 = (Standard.VhdlBitVector) 
                    ((new Standard.VhdlBitVector())
                    .setRange(new com.ellarel.xcc.rt.std.Range(15, 0, false)).init().resetNdx())
                    .assign(cs_pro_package.cs_to_bitvector(u).resetNdx());
                    
/* i4/fi/u_lut: LUT4 generic map (INIT => ( u_4 )) port map (I0 => s ( 0 ),I1 => s ( 1 ),I2 => s ( 2 ),I3 => s ( 3 ),O => o ( fi ))*/
                    com.ellarel.ip.unisim.LUT4 i4_fi_u_lut = new com.ellarel.ip.unisim.LUT4(
                    com.ellarel.xcc.rt.std.Services.to_String(u_4.resetNdx()),
                    decoder.getNet(decoder.s.resetNdx().setNdx(0)),
                    decoder.getNet(decoder.s.resetNdx().setNdx(1)),
                    decoder.getNet(decoder.s.resetNdx().setNdx(2)),
                    decoder.getNet(decoder.s.resetNdx().setNdx(3)),
                    decoder.getNet(decoder.o.resetNdx().setNdx(fi)));
                    
                    i4_fi_u_lut.setName("i4/fi/"+fi+"/"+"u_lut");
                    i4_fi_u_lut.implement(targetDeviceFamily);
                    decoder.addChildSim(i4_fi_u_lut);
                    
                }
            }
            
/* i5: if (s_width = 5) generate*/
            if (decoder.s_width == 5){
/* i5/t: signal*/
                final ObjectArray t = (ObjectArray) (new base_std_logic_1164.std_logic_vector())
                .setRange(new com.ellarel.xcc.rt.std.Range(3, 0, false)).init().resetNdx();
                // t has to be registered as a net of this module before any LUT calls getNet on
                // its bits.
                decoder.addNet("i5/t", t);
                
                /* Declare loop variable */
                for(int fk = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
                    com.ellarel.xcc.rt.std.Services.RangeIterator.more(fk,0,3,true);
                    fk = com.ellarel.xcc.rt.std.Services.RangeIterator.next(fk,true)) {
                    
                    // With a 4-bit INIT whose only set bit is at fk, t(fk) is high exactly when
                    // s(4:3) equals fk. For example, fk = 2 gives INIT "0100".
                    final base_std_logic_1164.std_logic_vector u = (base_std_logic_1164.std_logic_vector)
                    (new base_std_logic_1164.std_logic_vector())
                    /* aggregate - position based */
                    .assign(cs_pro_package.conv_std_logic_vector(
                    (int)(com.ellarel.xcc.rt.std.Services.pow(2,fk)),4).resetNdx());
                    
                    final Standard.VhdlBitVector u_5 = (Standard.VhdlBitVector) 
                    ((new Standard.VhdlBitVector())
                    .setRange(new com.ellarel.xcc.rt.std.Range(3, 0, false)).init().resetNdx())
                    .assign(cs_pro_package.cs_to_bitvector(u).resetNdx());
                    
/* i5/fk/u_lut: LUT2 generic map (INIT => ( u_5 )) port map (I0 => s ( 3 ),I1 => s ( 4 ),O => t ( fk ))*/
                    com.ellarel.ip.unisim.LUT2 i5_fk_u_lut = new com.ellarel.ip.unisim.LUT2(
                    com.ellarel.xcc.rt.std.Services.to_String(u_5.resetNdx()),
                    decoder.getNet(decoder.s.resetNdx().setNdx(3)),
                    decoder.getNet(decoder.s.resetNdx().setNdx(4)),
                    decoder.getNet(t.resetNdx().setNdx(fk)));
                    
                    i5_fk_u_lut.setName("i5/fk/"+fk+"/"+"u_lut");
                    i5_fk_u_lut.implement(targetDeviceFamily);
                    decoder.addChildSim(i5_fk_u_lut);
                    
                }
                
                /* Declare loop variable */
                for(int fk = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
                    com.ellarel.xcc.rt.std.Services.RangeIterator.more(fk,0,3,true);
                    fk = com.ellarel.xcc.rt.std.Services.RangeIterator.next(fk,true)) {
                    
                    /* Declare loop variable */
                    for(int fj = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
                        com.ellarel.xcc.rt.std.Services.RangeIterator.more(fj,0,7,true);
                        fj = com.ellarel.xcc.rt.std.Services.RangeIterator.next(fj,true)) {
                        
                        // Bit fj+8 of the 16-bit INIT addresses I3 = 1 with I2..I0 = fj. So the
                        // output is high only when t(fk) is high and s(2:0) equals fj. For
                        // example, fk = 1 and fj = 3 set INIT bit 11, which drives o(11), and 11 =
                        // 8*1 + 3.
                        final base_std_logic_1164.std_logic_vector u = (base_std_logic_1164.std_logic_vector)
                        (new base_std_logic_1164.std_logic_vector())
                        /* aggregate - position based */
                        .assign(cs_pro_package.conv_std_logic_vector(
                        (int)(com.ellarel.xcc.rt.std.Services.pow(2,fj+8)),16).resetNdx());
                        
                        final Standard.VhdlBitVector u_6 = (Standard.VhdlBitVector) 
                        ((new Standard.VhdlBitVector())
                        .setRange(new com.ellarel.xcc.rt.std.Range(15, 0, false)).init().resetNdx())
                        .assign(cs_pro_package.cs_to_bitvector(u).resetNdx());
                        
/* i5/fj/fi/u_lut: LUT4 generic map (INIT => ( u_6 )) port map (I0 => s ( 0 ),I1 => s ( 1 ),I2 => s ( 2 ),I3 => t ( fk ),O => o ( (8*fk)+fj ))*/
                        com.ellarel.ip.unisim.LUT4 i5_fj_fi_u_lut = new com.ellarel.ip.unisim.LUT4(
                        com.ellarel.xcc.rt.std.Services.to_String(u_6.resetNdx()),
                        decoder.getNet(decoder.s.resetNdx().setNdx(0)),
                        decoder.getNet(decoder.s.resetNdx().setNdx(1)),
                        decoder.getNet(decoder.s.resetNdx().setNdx(2)),
                        decoder.getNet(t.resetNdx().setNdx(fk)),
                        decoder.getNet(decoder.o.resetNdx().setNdx((8*fk)+fj)));
                        
                        // The name is built from the loop indices so that each of the 32 instances
                        // is distinct. For example, fk = 2 and fj = 5 give "i5/fj/2/fi/5/u_lut".
                        i5_fj_fi_u_lut.setName("i5/fj/"+fk+"/"+"fi"+"/"+fj+"/"+"u_lut");
                        i5_fj_fi_u_lut.implement(targetDeviceFamily);
                        decoder.addChildSim(i5_fj_fi_u_lut);
                        
                    }
                    
                }
                
            }
            
/* i6: if (s_width = 6) generate*/
            if (decoder.s_width == 6){
/* i6/t1: signal*/
                final ObjectArray t1 = (ObjectArray) (new base_std_logic_1164.std_logic_vector())
                .setRange(new com.ellarel.xcc.rt.std.Range(3, 0, false)).init().resetNdx();
                
/* i6/t2: signal*/
                final ObjectArray t2 = (ObjectArray) (new base_std_logic_1164.std_logic_vector())
                .setRange(new com.ellarel.xcc.rt.std.Range(3, 0, false)).init().resetNdx();
                // Both enable vectors must be registered before the LUTs that read or drive them
                // look up their nets.
                decoder.addNet("i6/t1", t1);
                decoder.addNet("i6/t2", t2);
                
                /* Declare loop variable */
                for(int fl = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
                    com.ellarel.xcc.rt.std.Services.RangeIterator.more(fl,0,3,true);
                    fl = com.ellarel.xcc.rt.std.Services.RangeIterator.next(fl,true)) {
                    
                    // The same 4-bit INIT, with only bit fl set, serves both stage-one LUTs. This
                    // works because both decode a 2-bit field to the value fl, just from different
                    // select bits.
                    final base_std_logic_1164.std_logic_vector u = (base_std_logic_1164.std_logic_vector)
                    (new base_std_logic_1164.std_logic_vector())
                    /* aggregate - position based */
                    .assign(cs_pro_package.conv_std_logic_vector(
                    (int)(com.ellarel.xcc.rt.std.Services.pow(2,fl)),4).resetNdx());
                    
                    final Standard.VhdlBitVector u_7 = (Standard.VhdlBitVector) 
                    ((new Standard.VhdlBitVector())
                    .setRange(new com.ellarel.xcc.rt.std.Range(3, 0, false)).init().resetNdx())
                    .assign(cs_pro_package.cs_to_bitvector(u).resetNdx());
                    
/* i6/fl/u_lut_t2: LUT2 generic map (INIT => ( u_7 )) port map (I0 => s ( 4 ),I1 => s ( 5 ),O => t2 ( fl ))*/
                    com.ellarel.ip.unisim.LUT2 i6_fl_u_lut_t2 = new com.ellarel.ip.unisim.LUT2(
                    com.ellarel.xcc.rt.std.Services.to_String(u_7.resetNdx()),
                    decoder.getNet(decoder.s.resetNdx().setNdx(4)),
                    decoder.getNet(decoder.s.resetNdx().setNdx(5)),
                    decoder.getNet(t2.resetNdx().setNdx(fl)));
                    
                    i6_fl_u_lut_t2.setName("i6/fl/"+fl+"/"+"u_lut_t2");
                    i6_fl_u_lut_t2.implement(targetDeviceFamily);
                    decoder.addChildSim(i6_fl_u_lut_t2);
                    
/* i6/fl/u_lut_t1: LUT2 generic map (INIT => ( u_7 )) port map (I0 => s ( 2 ),I1 => s ( 3 ),O => t1 ( fl ))*/
                    com.ellarel.ip.unisim.LUT2 i6_fl_u_lut_t1 = new com.ellarel.ip.unisim.LUT2(
                    com.ellarel.xcc.rt.std.Services.to_String(u_7.resetNdx()),
                    decoder.getNet(decoder.s.resetNdx().setNdx(2)),
                    decoder.getNet(decoder.s.resetNdx().setNdx(3)),
                    decoder.getNet(t1.resetNdx().setNdx(fl)));
                    
                    i6_fl_u_lut_t1.setName("i6/fl/"+fl+"/"+"u_lut_t1");
                    i6_fl_u_lut_t1.implement(targetDeviceFamily);
                    decoder.addChildSim(i6_fl_u_lut_t1);
                    
                }
                
                /* Declare loop variable */
                for(int fk = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
                    com.ellarel.xcc.rt.std.Services.RangeIterator.more(fk,0,3,true);
                    fk = com.ellarel.xcc.rt.std.Services.RangeIterator.next(fk,true)) {
                    
                    /* Declare loop variable */
                    for(int fj = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
                        com.ellarel.xcc.rt.std.Services.RangeIterator.more(fj,0,3,true);
                        fj = com.ellarel.xcc.rt.std.Services.RangeIterator.next(fj,true)) {
                        
                        /* Declare loop variable */
                        for(int fi = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
                            com.ellarel.xcc.rt.std.Services.RangeIterator.more(fi,0,3,true);
                            fi = com.ellarel.xcc.rt.std.Services.RangeIterator.next(fi,true)) {
                            
                            // Bit fi+12 of the INIT addresses I3 = 1, I2 = 1 and I1..I0 = fi. So
                            // o(16*fk + 4*fj + fi) is high only when t2(fk) and t1(fj) are both
                            // high and s(1:0) equals fi. For example, fk = 3, fj = 0 and fi = 2
                            // set INIT bit 14 and drive o(50).
                            final base_std_logic_1164.std_logic_vector u = (base_std_logic_1164.std_logic_vector)
                            (new base_std_logic_1164.std_logic_vector())
                            /* aggregate - position based */
                            .assign(cs_pro_package.conv_std_logic_vector(
                            (int)(com.ellarel.xcc.rt.std.Services.pow(2,fi+12)),16).resetNdx());
                            
                            final Standard.VhdlBitVector u_8 = (Standard.VhdlBitVector) 
                            ((new Standard.VhdlBitVector())
                            .setRange(new com.ellarel.xcc.rt.std.Range(15, 0, false)).init().resetNdx())
                            .assign(cs_pro_package.cs_to_bitvector(u).resetNdx());
                            
/* i6/fk/fj/fi/u_lut: LUT4 generic map (INIT => ( u_8 )) port map (I0 => s ( 0 ),I1 => s ( 1 ),I2 => t1 ( fj ),I3 => t2 ( fk ),O => o ( (16*fk)+(4*fj)+fi ))*/
                            com.ellarel.ip.unisim.LUT4 i6_fk_fj_fi_u_lut = new com.ellarel.ip.unisim.LUT4(
                            com.ellarel.xcc.rt.std.Services.to_String(u_8.resetNdx()),
                            decoder.getNet(decoder.s.resetNdx().setNdx(0)),
                            decoder.getNet(decoder.s.resetNdx().setNdx(1)),
                            decoder.getNet(t1.resetNdx().setNdx(fj)),
                            decoder.getNet(t2.resetNdx().setNdx(fk)),
                            decoder.getNet(decoder.o.resetNdx().setNdx((16*fk)+(4*fj)+fi)));
                            
                            // The name encodes all three indices so that the 64 instances are
                            // distinct.
                            i6_fk_fj_fi_u_lut.setName("i6/fk/"+fk+"/"+"fj"+"/"+fj+"/"+"fi"+"/"+fi+"/"+"u_lut");
                            i6_fk_fj_fi_u_lut.implement(targetDeviceFamily);
                            decoder.addChildSim(i6_fk_fj_fi_u_lut);
                            
                        }
                        
                    }
                    
                }
                
            }
        }
    }
    
}
