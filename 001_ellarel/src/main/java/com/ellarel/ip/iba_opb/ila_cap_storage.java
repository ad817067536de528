/*
 * Builds a capture-storage module during elaboration. The constructor registers eight parameters
 * and fifteen ports. setPortWidths then reads the parameters and creates the port signals, and
 * architectureBody binds those signals to nets and hands control to the nested implementation
 * class. That class packs wr_data with the wr_trigger, wr_gap and wr_tstamp bits into one RAM
 * word, using one of four layouts chosen by c_use_gap and c_timestamp_type. It pairs a
 * read-address generator with a flat RAM sized by c_ram_type, and for timestamp type 2 adds a
 * separate counter-fed timestamp RAM. The port fields are shared state: setPorts fills them and
 * every later step reads them.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDRS;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ModuleNet;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Module whose configuration lives in the c_* int fields and whose ports live in the std_logic
 * fields. The initial field values are the ones addParameters registers, and setParameters
 * replaces them before any port is sized. The nested implementation reads both kinds of field
 * directly through its mdl reference, so renaming or retyping a field affects the structure build
 * as well.
 */
public class ila_cap_storage extends Module {
  /**
   * Passed unchanged as c_device_family to every ila_bram_flat instance, including the timestamp
   * RAM; no other code here reads it.
   */
  private int c_device_family = 0;
  /**
   * Selects the RAM branch in each layout case. With 0 the children get c_num_bits_per_ram 4096
   * and address-width bounds 8 to 12; with 1 they get 16384 and 9 to 14. Any other value
   * instantiates no data RAM and no read-address generator. It is also handed to roundwidth and to
   * each RAM as its own c_ram_type.
   */
  private int c_ram_type = 0;
  /**
   * Combined with c_timestamp_type to pick the word layout. A value of 1 adds a wr_gap bit and 0
   * leaves it out. A value other than 0 or 1 matches none of the four layout blocks, so no data
   * RAM is built.
   */
  private int c_use_gap = 1;
  /**
   * A value of 0 stores no timestamp bit, and any non-zero value adds the wr_tstamp bit to the RAM
   * word. Only 2 builds the timestamp counter and timestamp RAM. Values 0, 1 and 3 drive rd_dout
   * straight from the data RAM and tie wr_tstamp_overflow to '0'.
   */
  private int c_timestamp_type = 0;
  /**
   * Bits stored per timestamp entry when c_timestamp_type is 2. The counter is one bit wider, and
   * its extra top bit becomes wr_tstamp_overflow. The default of 32 gives a 33-bit count, 32
   * downto 0.
   */
  private int c_timestamp_width = 32;
  /**
   * Entries in the type-2 timestamp RAM. depth2width of this value sizes the timestamp
   * write-address counter and forms one term of the ts_rd_addr width.
   */
  private int c_timestamp_depth = 512;
  /**
   * Entries in the data RAM. depth2width of this value sets the wr_addr port width and is one of
   * the two terms in every rd_addr width.
   */
  private int c_data_depth = 256;
  /**
   * Width of wr_data. The RAM word adds one to three bits on top of it, giving 17, 18 or 19 bits
   * at the default 16, before roundwidth may widen it further.
   */
  private int c_data_width = 16;
  /**
   * Port signals stay null until setPorts creates them. getPortNets, setPortWidth and every getNet
   * call in the implementation therefore depend on setPortWidths having run first.
   */
  private base_std_logic_1164.std_logic wr_clk;
  private base_std_logic_1164.std_logic wr_reset;
  private base_std_logic_1164.std_logic_vector wr_data;
  private base_std_logic_1164.std_logic_vector wr_addr;
  private base_std_logic_1164.std_logic wr_en;
  private base_std_logic_1164.std_logic wr_trigger;
  private base_std_logic_1164.std_logic wr_tstamp;
  private base_std_logic_1164.std_logic wr_gap;
  private base_std_logic_1164.std_logic wr_rewind;
  private base_std_logic_1164.std_logic wr_tstamp_overflow;
  private base_std_logic_1164.std_logic rd_clk;
  private base_std_logic_1164.std_logic rd_data_en;
  private base_std_logic_1164.std_logic rd_tstamp_en;
  private base_std_logic_1164.std_logic rd_reset;
  private base_std_logic_1164.std_logic rd_dout;
  /**
   * Passed to findImplementation together with the requested architecture name. Both entries are
   * the string virtex, which is the only implementation name architectureBody acts on.
   */
  private static String[] architectureMaps = {
    "virtex",  "virtex" };
  
  /**
   * Registers the parameters before any port is declared. The third addPort argument is 1 for each
   * single-bit port and 0 for wr_data and wr_addr, the two ports whose widths depend on
   * parameters. No signal objects exist yet; setPorts makes them later.
   */
  public ila_cap_storage() {
    /* Add parameters */
    addParameters();
    
    /* Declare the ports: direction 0 is in, 1 is out */
    
    addPort("wr_clk",
            0,1);
    addPort("wr_reset",
            0,1);
    addPort("wr_data",
            0,0);
    addPort("wr_addr",
            0,0);
    addPort("wr_en",
            0,1);
    addPort("wr_trigger",
            0,1);
    addPort("wr_tstamp",
            0,1);
    addPort("wr_gap",
            0,1);
    addPort("wr_rewind",
            0,1);
    // One of the two outputs. implementStructure drives it from the counter's top bit in timestamp
    // type 2 and ties it to '0' in types 0, 1 and 3.
    addPort("wr_tstamp_overflow",
            1,1);
    addPort("rd_clk",
            0,1);
    addPort("rd_data_en",
            0,1);
    addPort("rd_tstamp_en",
            0,1);
    addPort("rd_reset",
            0,1);
    // The other output. It is driven directly from rd_data_dout in timestamp types 0, 1 and 3, and
    // through a LUT3 in type 2.
    addPort("rd_dout",
            1,1);
    
  }
  
  /**
   * Registers every parameter under its field name with the field's current value and marks it not
   * displayable. Any exception is printed and rethrown as an ElaborationException prefixed "Adding
   * parameters: ", so the constructor fails rather than returning a partly configured module.
   */
  protected void addParameters() {
    try {
      addParam("c_device_family",
               c_device_family);
      setParamDisplayable("c_device_family",
                          false);
      addParam("c_ram_type",
               c_ram_type);
      setParamDisplayable("c_ram_type",
                          false);
      addParam("c_use_gap",
               c_use_gap);
      setParamDisplayable("c_use_gap",
                          false);
      addParam("c_timestamp_type",
               c_timestamp_type);
      setParamDisplayable("c_timestamp_type",
                          false);
      addParam("c_timestamp_width",
               c_timestamp_width);
      setParamDisplayable("c_timestamp_width",
                          false);
      addParam("c_timestamp_depth",
               c_timestamp_depth);
      setParamDisplayable("c_timestamp_depth",
                          false);
      addParam("c_data_depth",
               c_data_depth);
      setParamDisplayable("c_data_depth",
                          false);
      addParam("c_data_width",
               c_data_width);
      setParamDisplayable("c_data_width",
                          false);
      
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " +
                                     e.getMessage());
    }
  }
  
  /**
   * Resolves arch through architectureMaps. A name that resolves to nothing throws
   * UnimplementedArchitectureException before any port field is touched. Otherwise the port fields
   * are bound to nets first, and only then is the structure built; the structure step wires
   * children through getNet on those same fields.
   */
  public void architectureBody(String arch) {
    final String impl =
      findImplementation(arch,
                         architectureMaps);
    
    if (impl == null)  {
      throw new UnimplementedArchitectureException(this,
                                                   arch);
    }
    
    /* Look up the net associated with each port. */
    getPortNets();
    // impl is non-null at this point. When it equals virtex, a new implementation object wraps
    // this module and receives arch, which it keeps as the target family for every child it adds.
    if (impl.equals("virtex"))
      new virtex(this).implementStructure(arch);
    
  }
  
  /**
   * Associates each port name with the signal object held in its field. Because those objects come
   * from setPorts, calling this before setPortWidths would hand nulls to getPortNet. Failures are
   * rethrown as an ElaborationException prefixed "Processing ports: ".
   */
  private void getPortNets() {
    try {
      getPortNet("wr_clk",
                 wr_clk);
      getPortNet("wr_reset",
                 wr_reset);
      getPortNet("wr_data",
                 wr_data);
      getPortNet("wr_addr",
                 wr_addr);
      getPortNet("wr_en",
                 wr_en);
      getPortNet("wr_trigger",
                 wr_trigger);
      getPortNet("wr_tstamp",
                 wr_tstamp);
      getPortNet("wr_gap",
                 wr_gap);
      getPortNet("wr_rewind",
                 wr_rewind);
      getPortNet("wr_tstamp_overflow",
                 wr_tstamp_overflow);
      getPortNet("rd_clk",
                 rd_clk);
      getPortNet("rd_data_en",
                 rd_data_en);
      getPortNet("rd_tstamp_en",
                 rd_tstamp_en);
      getPortNet("rd_reset",
                 rd_reset);
      getPortNet("rd_dout",
                 rd_dout);
      
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " +
                                     e.getMessage());
    }
  }
  
  /**
   * Reloads every c_* field by name, passing the field's current value with each request and
   * storing what comes back. It must run before setPorts, because the wr_data and wr_addr ranges
   * are computed from c_data_width and c_data_depth.
   */
  private void setParameters() {
    try {
      c_device_family = getParameter("c_device_family",
                                     c_device_family);
      c_ram_type = getParameter("c_ram_type",
                                c_ram_type);
      c_use_gap = getParameter("c_use_gap",
                               c_use_gap);
      c_timestamp_type = getParameter("c_timestamp_type",
                                      c_timestamp_type);
      c_timestamp_width = getParameter("c_timestamp_width",
                                       c_timestamp_width);
      c_timestamp_depth = getParameter("c_timestamp_depth",
                                       c_timestamp_depth);
      c_data_depth = getParameter("c_data_depth",
                                  c_data_depth);
      c_data_width = getParameter("c_data_width",
                                  c_data_width);
      
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " +
                                     e.getMessage());
    }
  }
  
  /**
   * Sets up the ports in a fixed order: parameters first, then the port signal objects, then one
   * setPortWidth call per port. If setPorts ran before setParameters, wr_data would be sized from
   * the field initializer, for example 15 downto 0 for a default width of 16, whatever width was
   * configured.
   */
  public void setPortWidths() {
    setParameters();
    setPorts();
    try {
      setPortWidth("wr_clk",
                   wr_clk);
      setPortWidth("wr_reset",
                   wr_reset);
      setPortWidth("wr_data",
                   wr_data);
      setPortWidth("wr_addr",
                   wr_addr);
      setPortWidth("wr_en",
                   wr_en);
      setPortWidth("wr_trigger",
                   wr_trigger);
      setPortWidth("wr_tstamp",
                   wr_tstamp);
      setPortWidth("wr_gap",
                   wr_gap);
      setPortWidth("wr_rewind",
                   wr_rewind);
      setPortWidth("wr_tstamp_overflow",
                   wr_tstamp_overflow);
      setPortWidth("rd_clk",
                   rd_clk);
      setPortWidth("rd_data_en",
                   rd_data_en);
      setPortWidth("rd_tstamp_en",
                   rd_tstamp_en);
      setPortWidth("rd_reset",
                   rd_reset);
      setPortWidth("rd_dout",
                   rd_dout);
      
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " +
                                     e.getMessage());
    }
  }
  
  /**
   * Creates a fresh signal object for every port field. Single-bit ports are plain std_logic. The
   * two vectors get a descending range ending at 0 and are passed through init() and resetNdx()
   * before being stored. Calling this again replaces every field with a new, unbound object.
   */
  private void setPorts() {
    try {
      wr_clk =
        new base_std_logic_1164.std_logic
        ();
      wr_reset =
        new base_std_logic_1164.std_logic
        ();
      // Range is c_data_width-1 downto 0, for example 15 downto 0 at the default 16. The whole
      // vector is copied into the RAM word above the flag bits.
      wr_data =
        (base_std_logic_1164.std_logic_vector)
           new base_std_logic_1164.std_logic_vector
             ().
           setRange(new Range((c_data_width -
                                                       1),
                              0,
                              false)).
           init().
          resetNdx();
      // Sized by depth2width(c_data_depth), the same term that appears in every rd_addr width.
      // This bus goes unchanged to each data RAM's wr_addr port.
      wr_addr =
        (base_std_logic_1164.std_logic_vector)
           new base_std_logic_1164.std_logic_vector
             ().
           setRange(new Range((cs_pro_package.depth2width(c_data_depth) -
                                                       1),
                              0,
                              false)).
           init().
          resetNdx();
      wr_en =
        new base_std_logic_1164.std_logic
        ();
      wr_trigger =
        new base_std_logic_1164.std_logic
        ();
      wr_tstamp =
        new base_std_logic_1164.std_logic
        ();
      wr_gap =
        new base_std_logic_1164.std_logic
        ();
      wr_rewind =
        new base_std_logic_1164.std_logic
        ();
      wr_tstamp_overflow =
        new base_std_logic_1164.std_logic
        ();
      rd_clk =
        new base_std_logic_1164.std_logic
        ();
      rd_data_en =
        new base_std_logic_1164.std_logic
        ();
      rd_tstamp_en =
        new base_std_logic_1164.std_logic
        ();
      rd_reset =
        new base_std_logic_1164.std_logic
        ();
      rd_dout =
        new base_std_logic_1164.std_logic
        ();
      
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " +
                                     e.getMessage());
    }
  }
  
  /**
   * Performs the structural build for the virtex architecture. It keeps the owning module in mdl
   * and reads that module's parameters and port fields directly. It also owns three internal
   * signals: logic_1 and logic_0, which are tied to constants, and rd_data_dout, which every
   * data-RAM variant drives and which feeds rd_dout.
   */
  static class virtex extends Implementation {
    private final ila_cap_storage mdl;
    /**
     * Null until implementStructure copies the arch string into it. From then on it is passed to
     * every addChild and every primitive implement call.
     */
    private String targetDeviceFamily;
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    /**
     * Shared across the layout branches. Whichever RAM instance is built connects its rd_data
     * here, and the timestamp-type blocks at the end of implementStructure route this net to
     * rd_dout.
     */
    base_std_logic_1164.std_logic rd_data_dout;
    /**
     * Only creates the three internal signals. They become named nets of the module later, when
     * addNets runs inside implementStructure.
     */
    virtex(ila_cap_storage mdl)  {
      this.mdl =
        mdl;
      logic_1 =
        new base_std_logic_1164.std_logic
        ();
      logic_0 =
        new base_std_logic_1164.std_logic
        ();
      rd_data_dout =
        new base_std_logic_1164.std_logic
        ();
    }
    
    /**
     * Registers the three internal signals as nets on the owning module. implementStructure calls
     * it before any assign or connectNet call that looks these signals up through getNet.
     */
    private void addNets() {
      mdl.addNet("logic_1",
                 logic_1);
      mdl.addNet("logic_0",
                 logic_0);
      mdl.addNet("rd_data_dout",
                 rd_data_dout);
      
    }
    
    /** Adds the nets, instantiates the child modules and wires them up. */
    protected void implementStructure(String arch) {
      // The architecture name also serves as the device family for children. It is stored before
      // any child is created, so every addChild below receives the same value.
      targetDeviceFamily =
        arch;
      /* add nets */
      addNets();
      
      /* instantiate modules */
      final BaseSim pldirvinst =
        new BaseSim
        ();
      // A BaseSim instance named pldirv, with placement version 1 and the vector placement
      // template applied, is added as a child of the module. No nets are connected to it here.
      pldirvinst.setName("pldirv");
      pldirvinst.setPlacementVersion(1);
      pldirvinst.getPlaceInfo().
        applyVectorTemplate();
      mdl.addChildBaseSim(pldirvinst);
      
      // logic_1 and logic_0 are assigned the constant '1' and '0' nets.
      mdl.assign(mdl.getNet(logic_1),
                 mdl.getNet('1'));
      mdl.assign(mdl.getNet(logic_0),
                 mdl.getNet('0'));
      // Case 1, no gap bit and no timestamp bit. The payload is c_data_width+1 bits: wr_data above
      // wr_trigger. When c_use_gap is 0 or 1, exactly one of the four case blocks runs, because
      // they cover both gap values crossed with a timestamp type that is zero or non-zero.
      if (
        Services.to_boolean(mdl.c_use_gap == 0) && 
        Services.to_boolean(mdl.c_timestamp_type == 0)) {
        {
          // roundwidth receives the depth, the payload width (17 at the default 16) and
          // c_ram_type, and returns the word width used for the RAM and its read-address
          // generator. Any excess over the payload is handled below as high bits filled with '0'.
          final int rt_width =
            cs_pro_package.roundwidth(mdl.c_data_depth,
                                      (mdl.c_data_width +
                                         1),
                                      mdl.c_ram_type);
          // Full RAM write word, rt_width-1 downto 0. It is registered under the i_case1 prefix,
          // as rd_addr is, so the four cases produce distinct net names.
          final ObjectArray ram_wr_data =
            (base_std_logic_1164.std_logic_vector)
               new base_std_logic_1164.std_logic_vector
                 ().
               setRange(new Range((rt_width -
                                                           1),
                                  0,
                                  false)).
               init().
              resetNdx();
          // Width is depth2width(c_data_depth) plus depth2width(rt_width). This one net joins the
          // generator's rd_addr port to the RAM's rd_addr port.
          final ObjectArray rd_addr =
            (base_std_logic_1164.std_logic_vector)
               new base_std_logic_1164.std_logic_vector
                 ().
               setRange(new Range((cs_pro_package.depth2width(mdl.c_data_depth) +
                                                           cs_pro_package.depth2width(rt_width) -
                                                           1),
                                  0,
                                  false)).
               init().
              resetNdx();
          mdl.addNet("i_case1/ram_wr_data",
                     ram_wr_data);
          mdl.addNet("i_case1/rd_addr",
                     rd_addr);
          // When roundwidth widened the word, bits rt_width-1 down to c_data_width+1 receive a
          // newly named net built as an Others aggregate of '0'. For example, c_data_width 16 with
          // rt_width 18 fills only bit 17, and rt_width 17 skips this block.
          if (
            (rt_width >
               (mdl.c_data_width +
                  1))) {
            mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(new Range((rt_width -
                                                                                              1),
                                                                          (mdl.c_data_width +
                                                                             1),
                                                                          false))),
                       mdl.getNet((Object) mdl.addNet(ModuleNet.newNetName(),
                                             ram_wr_data.resetNdx().setNdx(new Range((rt_width -
                                                                                                        1),
                                                                                     (mdl.c_data_width +
                                                                                        1),
                                                                                     false)).tclone().
                                               removeWiring().
                                               setAsAggregate().
                                               setNdx("Others").
                                               assign('0').
                                               resetNdx().
                                               resetNdx())));
          }
          // wr_data fills bits c_data_width downto 1, which is 16 downto 1 at the default, leaving
          // bit 0 for wr_trigger. Each slice begins with resetNdx on the shared array so the index
          // chosen for the previous assignment does not carry over into setNdx.
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(new Range(mdl.c_data_width,
                                                                        1,
                                                                        false))),
                     mdl.getNet(mdl.wr_data.resetNdx()));
          // Bit 0 of the word is wr_trigger, so the trigger is stored in the same RAM entry as the
          // data written with it.
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(0)),
                     mdl.getNet(mdl.wr_trigger));
          // RAM type 0 builds a read-address generator and a flat RAM, both with
          // c_num_bits_per_ram 4096. The RAM additionally gets address-width bounds 12 and 8. Both
          // children receive rt_width as c_data_width and c_data_depth unchanged.
          if (
            (mdl.c_ram_type == 0)) {
            {
              // Read-address generator for case 1. It is given rt_width, the same width used in
              // the rd_addr range, rather than the raw c_data_width.
              final ila_ram_readaddr ictr_rdaddr =
                new ila_ram_readaddr
                ();
              ictr_rdaddr.setName("i_case1/i_rt0/u_rdaddr");
              // Any failure while setting generics is printed and rethrown as an
              // ElaborationException prefixed "Setting generic parameters: ", which aborts the
              // rest of the build.
              try {
                mdl.setParameter(ictr_rdaddr,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(ictr_rdaddr,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(ictr_rdaddr,
                                 "c_num_bits_per_ram",
                                 4096);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              // The instance is added under targetDeviceFamily only after its generics are set.
              // connectNet calls follow, and defaultUnconnectedPorts comes last so that it sees
              // which ports were left unwired.
              mdl.addChild(ictr_rdaddr,
                           targetDeviceFamily);
              
              ictr_rdaddr.connectNet("rd_addr",
                                     mdl.getNet(rd_addr.resetNdx()));
              
              ictr_rdaddr.connectNet("rd_clk",
                                     mdl.getNet(mdl.rd_clk));
              
              // rd_data_en feeds this generator's rd_en and, below, the RAM's rd_en, so both
              // children are enabled by the same input.
              ictr_rdaddr.connectNet("rd_en",
                                     mdl.getNet(mdl.rd_data_en));
              
              ictr_rdaddr.connectNet("rd_reset",
                                     mdl.getNet(mdl.rd_reset));
              
              Module.
                defaultUnconnectedPorts(ictr_rdaddr);
              
            }
            {
              // Data RAM for case 1. Its write side connects to wr_clk, wr_en, the caller's
              // wr_addr and the packed word. Its read side connects to rd_clk, rd_data_en, the
              // shared rd_addr net and rd_data_dout.
              final ila_bram_flat ictr_ram =
                new ila_bram_flat
                ();
              ictr_ram.setName("i_case1/i_rt0/u_ram");
              try {
                mdl.setParameter(ictr_ram,
                                 "c_ram_type",
                                 mdl.c_ram_type);
                mdl.setParameter(ictr_ram,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(ictr_ram,
                                 "c_device_family",
                                 mdl.c_device_family);
                mdl.setParameter(ictr_ram,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                // Bounds 12 and 8 go with 4096 for RAM type 0; the type-1 branch uses 14 and 9
                // with 16384.
                mdl.setParameter(ictr_ram,
                                 "c_max_addr_width",
                                 12);
                mdl.setParameter(ictr_ram,
                                 "c_min_addr_width",
                                 8);
                mdl.setParameter(ictr_ram,
                                 "c_num_bits_per_ram",
                                 4096);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(ictr_ram,
                           targetDeviceFamily);
              
              ictr_ram.connectNet("rd_addr",
                                  mdl.getNet(rd_addr.resetNdx()));
              
              ictr_ram.connectNet("wr_addr",
                                  mdl.getNet(mdl.wr_addr.resetNdx()));
              
              ictr_ram.connectNet("rd_clk",
                                  mdl.getNet(mdl.rd_clk));
              
              ictr_ram.connectNet("wr_clk",
                                  mdl.getNet(mdl.wr_clk));
              
              ictr_ram.connectNet("wr_en",
                                  mdl.getNet(mdl.wr_en));
              
              ictr_ram.connectNet("rd_en",
                                  mdl.getNet(mdl.rd_data_en));
              
              // rd_data lands on the single-bit rd_data_dout net, which the timestamp-type blocks
              // at the end pass on to rd_dout.
              ictr_ram.connectNet("rd_data",
                                  mdl.getNet(rd_data_dout));
              
              ictr_ram.connectNet("wr_data",
                                  mdl.getNet(ram_wr_data.resetNdx()));
              
              Module.
                defaultUnconnectedPorts(ictr_ram);
              
            }
          }
          // RAM type 1 builds the same two children with c_num_bits_per_ram 16384, and the RAM
          // gets bounds 14 and 9. Instance names use i_rt1, and the generator is called i_rdaddr
          // rather than u_rdaddr.
          if (
            (mdl.c_ram_type == 1)) {
            {
              final ila_ram_readaddr idbram_rdaddr =
                new ila_ram_readaddr
                ();
              idbram_rdaddr.setName("i_case1/i_rt1/i_rdaddr");
              try {
                mdl.setParameter(idbram_rdaddr,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(idbram_rdaddr,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(idbram_rdaddr,
                                 "c_num_bits_per_ram",
                                 16384);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(idbram_rdaddr,
                           targetDeviceFamily);
              
              idbram_rdaddr.connectNet("rd_addr",
                                       mdl.getNet(rd_addr.resetNdx()));
              
              idbram_rdaddr.connectNet("rd_clk",
                                       mdl.getNet(mdl.rd_clk));
              
              idbram_rdaddr.connectNet("rd_en",
                                       mdl.getNet(mdl.rd_data_en));
              
              idbram_rdaddr.connectNet("rd_reset",
                                       mdl.getNet(mdl.rd_reset));
              
              Module.
                defaultUnconnectedPorts(idbram_rdaddr);
              
            }
            {
              // Type-1 data RAM, wired exactly like the type-0 RAM, so rd_data_dout has a single
              // driver whichever branch runs.
              final ila_bram_flat idbram_ram =
                new ila_bram_flat
                ();
              idbram_ram.setName("i_case1/i_rt1/u_ram");
              try {
                mdl.setParameter(idbram_ram,
                                 "c_ram_type",
                                 mdl.c_ram_type);
                mdl.setParameter(idbram_ram,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(idbram_ram,
                                 "c_device_family",
                                 mdl.c_device_family);
                mdl.setParameter(idbram_ram,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(idbram_ram,
                                 "c_max_addr_width",
                                 14);
                mdl.setParameter(idbram_ram,
                                 "c_min_addr_width",
                                 9);
                mdl.setParameter(idbram_ram,
                                 "c_num_bits_per_ram",
                                 16384);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(idbram_ram,
                           targetDeviceFamily);
              
              idbram_ram.connectNet("rd_addr",
                                    mdl.getNet(rd_addr.resetNdx()));
              
              idbram_ram.connectNet("wr_addr",
                                    mdl.getNet(mdl.wr_addr.resetNdx()));
              
              idbram_ram.connectNet("rd_clk",
                                    mdl.getNet(mdl.rd_clk));
              
              idbram_ram.connectNet("wr_clk",
                                    mdl.getNet(mdl.wr_clk));
              
              idbram_ram.connectNet("wr_en",
                                    mdl.getNet(mdl.wr_en));
              
              idbram_ram.connectNet("rd_en",
                                    mdl.getNet(mdl.rd_data_en));
              
              idbram_ram.connectNet("rd_data",
                                    mdl.getNet(rd_data_dout));
              
              idbram_ram.connectNet("wr_data",
                                    mdl.getNet(ram_wr_data.resetNdx()));
              
              Module.
                defaultUnconnectedPorts(idbram_ram);
              
            }
          }
        }
      }
      // Case 2, gap bit without timestamp bit. The payload is c_data_width+2 bits. Child creation
      // and wiring match case 1; only the word layout, the padding start and the i_case2 names
      // differ.
      if (
        Services.to_boolean(mdl.c_use_gap == 1) && 
        Services.to_boolean(mdl.c_timestamp_type == 0)) {
        {
          // The payload passed to roundwidth is 18 at the default data width of 16.
          final int rt_width =
            cs_pro_package.roundwidth(mdl.c_data_depth,
                                      (mdl.c_data_width +
                                         2),
                                      mdl.c_ram_type);
          final ObjectArray ram_wr_data =
            (base_std_logic_1164.std_logic_vector)
               new base_std_logic_1164.std_logic_vector
                 ().
               setRange(new Range((rt_width -
                                                           1),
                                  0,
                                  false)).
               init().
              resetNdx();
          final ObjectArray rd_addr =
            (base_std_logic_1164.std_logic_vector)
               new base_std_logic_1164.std_logic_vector
                 ().
               setRange(new Range((cs_pro_package.depth2width(mdl.c_data_depth) +
                                                           cs_pro_package.depth2width(rt_width) -
                                                           1),
                                  0,
                                  false)).
               init().
              resetNdx();
          mdl.addNet("i_case2/ram_wr_data",
                     ram_wr_data);
          mdl.addNet("i_case2/rd_addr",
                     rd_addr);
          // Padding starts at c_data_width+2 here. At width 16, an rt_width of 20 fills bits 19
          // and 18 with '0'.
          if (
            (rt_width >
               (mdl.c_data_width +
                  2))) {
            mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(new Range((rt_width -
                                                                                              1),
                                                                          (mdl.c_data_width +
                                                                             2),
                                                                          false))),
                       mdl.getNet((Object) mdl.addNet(ModuleNet.newNetName(),
                                             ram_wr_data.resetNdx().setNdx(new Range((rt_width -
                                                                                                        1),
                                                                                     (mdl.c_data_width +
                                                                                        2),
                                                                                     false)).tclone().
                                               removeWiring().
                                               setAsAggregate().
                                               setNdx("Others").
                                               assign('0').
                                               resetNdx().
                                               resetNdx())));
          }
          // wr_data sits one bit higher than in case 1, in c_data_width+1 downto 2 (17 downto 2 at
          // the default), leaving bits 1 and 0 for wr_trigger and wr_gap.
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(new Range((mdl.c_data_width +
                                                                                               1),
                                                                        2,
                                                                        false))),
                     mdl.getNet(mdl.wr_data.resetNdx()));
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(1)),
                     mdl.getNet(mdl.wr_trigger));
          // wr_gap takes bit 0. Only the c_use_gap 1 cases store it.
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(0)),
                     mdl.getNet(mdl.wr_gap));
          // Type-0 generator and RAM pair for case 2, named under i_case2/i_rt0.
          if (
            (mdl.c_ram_type == 0)) {
            {
              final ila_ram_readaddr tbremcntrt_rdaddr =
                new ila_ram_readaddr
                ();
              tbremcntrt_rdaddr.setName("i_case2/i_rt0/u_rdaddr");
              try {
                mdl.setParameter(tbremcntrt_rdaddr,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(tbremcntrt_rdaddr,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(tbremcntrt_rdaddr,
                                 "c_num_bits_per_ram",
                                 4096);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(tbremcntrt_rdaddr,
                           targetDeviceFamily);
              
              tbremcntrt_rdaddr.connectNet("rd_addr",
                                           mdl.getNet(rd_addr.resetNdx()));
              
              tbremcntrt_rdaddr.connectNet("rd_clk",
                                           mdl.getNet(mdl.rd_clk));
              
              tbremcntrt_rdaddr.connectNet("rd_en",
                                           mdl.getNet(mdl.rd_data_en));
              
              tbremcntrt_rdaddr.connectNet("rd_reset",
                                           mdl.getNet(mdl.rd_reset));
              
              Module.
                defaultUnconnectedPorts(tbremcntrt_rdaddr);
              
            }
            {
              final ila_bram_flat tbremcntrt_ram =
                new ila_bram_flat
                ();
              tbremcntrt_ram.setName("i_case2/i_rt0/u_ram");
              try {
                mdl.setParameter(tbremcntrt_ram,
                                 "c_ram_type",
                                 mdl.c_ram_type);
                mdl.setParameter(tbremcntrt_ram,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(tbremcntrt_ram,
                                 "c_device_family",
                                 mdl.c_device_family);
                mdl.setParameter(tbremcntrt_ram,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(tbremcntrt_ram,
                                 "c_max_addr_width",
                                 12);
                mdl.setParameter(tbremcntrt_ram,
                                 "c_min_addr_width",
                                 8);
                mdl.setParameter(tbremcntrt_ram,
                                 "c_num_bits_per_ram",
                                 4096);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(tbremcntrt_ram,
                           targetDeviceFamily);
              
              tbremcntrt_ram.connectNet("rd_addr",
                                        mdl.getNet(rd_addr.resetNdx()));
              
              tbremcntrt_ram.connectNet("wr_addr",
                                        mdl.getNet(mdl.wr_addr.resetNdx()));
              
              tbremcntrt_ram.connectNet("rd_clk",
                                        mdl.getNet(mdl.rd_clk));
              
              tbremcntrt_ram.connectNet("wr_clk",
                                        mdl.getNet(mdl.wr_clk));
              
              tbremcntrt_ram.connectNet("wr_en",
                                        mdl.getNet(mdl.wr_en));
              
              tbremcntrt_ram.connectNet("rd_en",
                                        mdl.getNet(mdl.rd_data_en));
              
              tbremcntrt_ram.connectNet("rd_data",
                                        mdl.getNet(rd_data_dout));
              
              tbremcntrt_ram.connectNet("wr_data",
                                        mdl.getNet(ram_wr_data.resetNdx()));
              
              Module.
                defaultUnconnectedPorts(tbremcntrt_ram);
              
            }
          }
          // Type-1 generator and RAM pair for case 2, named under i_case2/i_rt1 with the 16384 and
          // 14/9 settings.
          if (
            (mdl.c_ram_type == 1)) {
            {
              final ila_ram_readaddr ibrgapcntrt_rdaddr =
                new ila_ram_readaddr
                ();
              ibrgapcntrt_rdaddr.setName("i_case2/i_rt1/i_rdaddr");
              try {
                mdl.setParameter(ibrgapcntrt_rdaddr,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(ibrgapcntrt_rdaddr,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(ibrgapcntrt_rdaddr,
                                 "c_num_bits_per_ram",
                                 16384);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(ibrgapcntrt_rdaddr,
                           targetDeviceFamily);
              
              ibrgapcntrt_rdaddr.connectNet("rd_addr",
                                            mdl.getNet(rd_addr.resetNdx()));
              
              ibrgapcntrt_rdaddr.connectNet("rd_clk",
                                            mdl.getNet(mdl.rd_clk));
              
              ibrgapcntrt_rdaddr.connectNet("rd_en",
                                            mdl.getNet(mdl.rd_data_en));
              
              ibrgapcntrt_rdaddr.connectNet("rd_reset",
                                            mdl.getNet(mdl.rd_reset));
              
              Module.
                defaultUnconnectedPorts(ibrgapcntrt_rdaddr);
              
            }
            {
              final ila_bram_flat ibrgapcntrt_ram =
                new ila_bram_flat
                ();
              ibrgapcntrt_ram.setName("i_case2/i_rt1/u_ram");
              try {
                mdl.setParameter(ibrgapcntrt_ram,
                                 "c_ram_type",
                                 mdl.c_ram_type);
                mdl.setParameter(ibrgapcntrt_ram,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(ibrgapcntrt_ram,
                                 "c_device_family",
                                 mdl.c_device_family);
                mdl.setParameter(ibrgapcntrt_ram,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(ibrgapcntrt_ram,
                                 "c_max_addr_width",
                                 14);
                mdl.setParameter(ibrgapcntrt_ram,
                                 "c_min_addr_width",
                                 9);
                mdl.setParameter(ibrgapcntrt_ram,
                                 "c_num_bits_per_ram",
                                 16384);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(ibrgapcntrt_ram,
                           targetDeviceFamily);
              
              ibrgapcntrt_ram.connectNet("rd_addr",
                                         mdl.getNet(rd_addr.resetNdx()));
              
              ibrgapcntrt_ram.connectNet("wr_addr",
                                         mdl.getNet(mdl.wr_addr.resetNdx()));
              
              ibrgapcntrt_ram.connectNet("rd_clk",
                                         mdl.getNet(mdl.rd_clk));
              
              ibrgapcntrt_ram.connectNet("wr_clk",
                                         mdl.getNet(mdl.wr_clk));
              
              ibrgapcntrt_ram.connectNet("wr_en",
                                         mdl.getNet(mdl.wr_en));
              
              ibrgapcntrt_ram.connectNet("rd_en",
                                         mdl.getNet(mdl.rd_data_en));
              
              ibrgapcntrt_ram.connectNet("rd_data",
                                         mdl.getNet(rd_data_dout));
              
              ibrgapcntrt_ram.connectNet("wr_data",
                                         mdl.getNet(ram_wr_data.resetNdx()));
              
              Module.
                defaultUnconnectedPorts(ibrgapcntrt_ram);
              
            }
          }
        }
      }
      // Case 3, timestamp bit without gap bit. Any non-zero c_timestamp_type lands here, including
      // 1 and 3, which build no timestamp RAM. The layout is the case 2 one with wr_tstamp in
      // place of wr_gap.
      if (
        Services.to_boolean(mdl.c_use_gap == 0) && 
        Services.to_boolean(!
                              Services.to_boolean(mdl.c_timestamp_type == 0))) {
        {
          // The payload width equals case 2's, so for the same configuration both cases get
          // identical rt_width, rd_addr width and RAM sizes.
          final int rt_width =
            cs_pro_package.roundwidth(mdl.c_data_depth,
                                      (mdl.c_data_width +
                                         2),
                                      mdl.c_ram_type);
          final ObjectArray ram_wr_data =
            (base_std_logic_1164.std_logic_vector)
               new base_std_logic_1164.std_logic_vector
                 ().
               setRange(new Range((rt_width -
                                                           1),
                                  0,
                                  false)).
               init().
              resetNdx();
          final ObjectArray rd_addr =
            (base_std_logic_1164.std_logic_vector)
               new base_std_logic_1164.std_logic_vector
                 ().
               setRange(new Range((cs_pro_package.depth2width(mdl.c_data_depth) +
                                                           cs_pro_package.depth2width(rt_width) -
                                                           1),
                                  0,
                                  false)).
               init().
              resetNdx();
          mdl.addNet("i_case3/ram_wr_data",
                     ram_wr_data);
          mdl.addNet("i_case3/rd_addr",
                     rd_addr);
          if (
            (rt_width >
               (mdl.c_data_width +
                  2))) {
            mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(new Range((rt_width -
                                                                                              1),
                                                                          (mdl.c_data_width +
                                                                             2),
                                                                          false))),
                       mdl.getNet((Object) mdl.addNet(ModuleNet.newNetName(),
                                             ram_wr_data.resetNdx().setNdx(new Range((rt_width -
                                                                                                        1),
                                                                                     (mdl.c_data_width +
                                                                                        2),
                                                                                     false)).tclone().
                                               removeWiring().
                                               setAsAggregate().
                                               setNdx("Others").
                                               assign('0').
                                               resetNdx().
                                               resetNdx())));
          }
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(new Range((mdl.c_data_width +
                                                                                               1),
                                                                        2,
                                                                        false))),
                     mdl.getNet(mdl.wr_data.resetNdx()));
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(1)),
                     mdl.getNet(mdl.wr_trigger));
          // wr_tstamp occupies bit 0, the slot wr_gap holds in case 2.
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(0)),
                     mdl.getNet(mdl.wr_tstamp));
          // Type-0 pair for case 3, named under i_case3/i_rt0.
          if (
            (mdl.c_ram_type == 0)) {
            {
              final ila_ram_readaddr tsqtstcntrt_rdaddr =
                new ila_ram_readaddr
                ();
              tsqtstcntrt_rdaddr.setName("i_case3/i_rt0/u_rdaddr");
              try {
                mdl.setParameter(tsqtstcntrt_rdaddr,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(tsqtstcntrt_rdaddr,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(tsqtstcntrt_rdaddr,
                                 "c_num_bits_per_ram",
                                 4096);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(tsqtstcntrt_rdaddr,
                           targetDeviceFamily);
              
              tsqtstcntrt_rdaddr.connectNet("rd_addr",
                                            mdl.getNet(rd_addr.resetNdx()));
              
              tsqtstcntrt_rdaddr.connectNet("rd_clk",
                                            mdl.getNet(mdl.rd_clk));
              
              tsqtstcntrt_rdaddr.connectNet("rd_en",
                                            mdl.getNet(mdl.rd_data_en));
              
              tsqtstcntrt_rdaddr.connectNet("rd_reset",
                                            mdl.getNet(mdl.rd_reset));
              
              Module.
                defaultUnconnectedPorts(tsqtstcntrt_rdaddr);
              
            }
            {
              final ila_bram_flat tsqtstcntrt_ram =
                new ila_bram_flat
                ();
              tsqtstcntrt_ram.setName("i_case3/i_rt0/u_ram");
              try {
                mdl.setParameter(tsqtstcntrt_ram,
                                 "c_ram_type",
                                 mdl.c_ram_type);
                mdl.setParameter(tsqtstcntrt_ram,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(tsqtstcntrt_ram,
                                 "c_device_family",
                                 mdl.c_device_family);
                mdl.setParameter(tsqtstcntrt_ram,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(tsqtstcntrt_ram,
                                 "c_max_addr_width",
                                 12);
                mdl.setParameter(tsqtstcntrt_ram,
                                 "c_min_addr_width",
                                 8);
                mdl.setParameter(tsqtstcntrt_ram,
                                 "c_num_bits_per_ram",
                                 4096);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(tsqtstcntrt_ram,
                           targetDeviceFamily);
              
              tsqtstcntrt_ram.connectNet("rd_addr",
                                         mdl.getNet(rd_addr.resetNdx()));
              
              tsqtstcntrt_ram.connectNet("wr_addr",
                                         mdl.getNet(mdl.wr_addr.resetNdx()));
              
              tsqtstcntrt_ram.connectNet("rd_clk",
                                         mdl.getNet(mdl.rd_clk));
              
              tsqtstcntrt_ram.connectNet("wr_clk",
                                         mdl.getNet(mdl.wr_clk));
              
              tsqtstcntrt_ram.connectNet("wr_en",
                                         mdl.getNet(mdl.wr_en));
              
              tsqtstcntrt_ram.connectNet("rd_en",
                                         mdl.getNet(mdl.rd_data_en));
              
              tsqtstcntrt_ram.connectNet("rd_data",
                                         mdl.getNet(rd_data_dout));
              
              tsqtstcntrt_ram.connectNet("wr_data",
                                         mdl.getNet(ram_wr_data.resetNdx()));
              
              Module.
                defaultUnconnectedPorts(tsqtstcntrt_ram);
              
            }
          }
          // Type-1 pair for case 3, named under i_case3/i_rt1.
          if (
            (mdl.c_ram_type == 1)) {
            {
              final ila_ram_readaddr ibrtstcntrt_rdaddr =
                new ila_ram_readaddr
                ();
              ibrtstcntrt_rdaddr.setName("i_case3/i_rt1/i_rdaddr");
              try {
                mdl.setParameter(ibrtstcntrt_rdaddr,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(ibrtstcntrt_rdaddr,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(ibrtstcntrt_rdaddr,
                                 "c_num_bits_per_ram",
                                 16384);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(ibrtstcntrt_rdaddr,
                           targetDeviceFamily);
              
              ibrtstcntrt_rdaddr.connectNet("rd_addr",
                                            mdl.getNet(rd_addr.resetNdx()));
              
              ibrtstcntrt_rdaddr.connectNet("rd_clk",
                                            mdl.getNet(mdl.rd_clk));
              
              ibrtstcntrt_rdaddr.connectNet("rd_en",
                                            mdl.getNet(mdl.rd_data_en));
              
              ibrtstcntrt_rdaddr.connectNet("rd_reset",
                                            mdl.getNet(mdl.rd_reset));
              
              Module.
                defaultUnconnectedPorts(ibrtstcntrt_rdaddr);
              
            }
            {
              final ila_bram_flat ibrtstcntrt_ram =
                new ila_bram_flat
                ();
              ibrtstcntrt_ram.setName("i_case3/i_rt1/u_ram");
              try {
                mdl.setParameter(ibrtstcntrt_ram,
                                 "c_ram_type",
                                 mdl.c_ram_type);
                mdl.setParameter(ibrtstcntrt_ram,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(ibrtstcntrt_ram,
                                 "c_device_family",
                                 mdl.c_device_family);
                mdl.setParameter(ibrtstcntrt_ram,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(ibrtstcntrt_ram,
                                 "c_max_addr_width",
                                 14);
                mdl.setParameter(ibrtstcntrt_ram,
                                 "c_min_addr_width",
                                 9);
                mdl.setParameter(ibrtstcntrt_ram,
                                 "c_num_bits_per_ram",
                                 16384);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(ibrtstcntrt_ram,
                           targetDeviceFamily);
              
              ibrtstcntrt_ram.connectNet("rd_addr",
                                         mdl.getNet(rd_addr.resetNdx()));
              
              ibrtstcntrt_ram.connectNet("wr_addr",
                                         mdl.getNet(mdl.wr_addr.resetNdx()));
              
              ibrtstcntrt_ram.connectNet("rd_clk",
                                         mdl.getNet(mdl.rd_clk));
              
              ibrtstcntrt_ram.connectNet("wr_clk",
                                         mdl.getNet(mdl.wr_clk));
              
              ibrtstcntrt_ram.connectNet("wr_en",
                                         mdl.getNet(mdl.wr_en));
              
              ibrtstcntrt_ram.connectNet("rd_en",
                                         mdl.getNet(mdl.rd_data_en));
              
              ibrtstcntrt_ram.connectNet("rd_data",
                                         mdl.getNet(rd_data_dout));
              
              ibrtstcntrt_ram.connectNet("wr_data",
                                         mdl.getNet(ram_wr_data.resetNdx()));
              
              Module.
                defaultUnconnectedPorts(ibrtstcntrt_ram);
              
            }
          }
        }
      }
      // Case 4, both gap and timestamp bits. The payload is c_data_width+3 bits, 19 at the
      // default.
      if (
        Services.to_boolean(mdl.c_use_gap == 1) && 
        Services.to_boolean(!
                              Services.to_boolean(mdl.c_timestamp_type == 0))) {
        {
          final int rt_width =
            cs_pro_package.roundwidth(mdl.c_data_depth,
                                      (mdl.c_data_width +
                                         3),
                                      mdl.c_ram_type);
          final ObjectArray ram_wr_data =
            (base_std_logic_1164.std_logic_vector)
               new base_std_logic_1164.std_logic_vector
                 ().
               setRange(new Range((rt_width -
                                                           1),
                                  0,
                                  false)).
               init().
              resetNdx();
          final ObjectArray rd_addr =
            (base_std_logic_1164.std_logic_vector)
               new base_std_logic_1164.std_logic_vector
                 ().
               setRange(new Range((cs_pro_package.depth2width(mdl.c_data_depth) +
                                                           cs_pro_package.depth2width(rt_width) -
                                                           1),
                                  0,
                                  false)).
               init().
              resetNdx();
          mdl.addNet("i_case4/ram_wr_data",
                     ram_wr_data);
          mdl.addNet("i_case4/rd_addr",
                     rd_addr);
          // Padding starts at c_data_width+3. For example, rt_width 20 with data width 16 fills
          // only bit 19.
          if (
            (rt_width >
               (mdl.c_data_width +
                  3))) {
            mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(new Range((rt_width -
                                                                                              1),
                                                                          (mdl.c_data_width +
                                                                             3),
                                                                          false))),
                       mdl.getNet((Object) mdl.addNet(ModuleNet.newNetName(),
                                             ram_wr_data.resetNdx().setNdx(new Range((rt_width -
                                                                                                        1),
                                                                                     (mdl.c_data_width +
                                                                                        3),
                                                                                     false)).tclone().
                                               removeWiring().
                                               setAsAggregate().
                                               setNdx("Others").
                                               assign('0').
                                               resetNdx().
                                               resetNdx())));
          }
          // wr_data sits in c_data_width+2 downto 3 (18 downto 3 at the default), with wr_trigger
          // at bit 2, wr_gap at 1 and wr_tstamp at 0. The flag bits keep the same relative order
          // as in the narrower layouts.
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(new Range((mdl.c_data_width +
                                                                                               2),
                                                                        3,
                                                                        false))),
                     mdl.getNet(mdl.wr_data.resetNdx()));
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(2)),
                     mdl.getNet(mdl.wr_trigger));
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(1)),
                     mdl.getNet(mdl.wr_gap));
          mdl.assign(mdl.getNet(ram_wr_data.resetNdx().setNdx(0)),
                     mdl.getNet(mdl.wr_tstamp));
          // Type-0 pair for case 4, named under i_case4/i_rt0.
          if (
            (mdl.c_ram_type == 0)) {
            {
              final ila_ram_readaddr ctcntrt_rdaddr =
                new ila_ram_readaddr
                ();
              ctcntrt_rdaddr.setName("i_case4/i_rt0/u_rdaddr");
              try {
                mdl.setParameter(ctcntrt_rdaddr,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(ctcntrt_rdaddr,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(ctcntrt_rdaddr,
                                 "c_num_bits_per_ram",
                                 4096);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(ctcntrt_rdaddr,
                           targetDeviceFamily);
              
              ctcntrt_rdaddr.connectNet("rd_addr",
                                        mdl.getNet(rd_addr.resetNdx()));
              
              ctcntrt_rdaddr.connectNet("rd_clk",
                                        mdl.getNet(mdl.rd_clk));
              
              ctcntrt_rdaddr.connectNet("rd_en",
                                        mdl.getNet(mdl.rd_data_en));
              
              ctcntrt_rdaddr.connectNet("rd_reset",
                                        mdl.getNet(mdl.rd_reset));
              
              Module.
                defaultUnconnectedPorts(ctcntrt_rdaddr);
              
            }
            {
              final ila_bram_flat ctcntrt_ram =
                new ila_bram_flat
                ();
              ctcntrt_ram.setName("i_case4/i_rt0/u_ram");
              try {
                mdl.setParameter(ctcntrt_ram,
                                 "c_ram_type",
                                 mdl.c_ram_type);
                mdl.setParameter(ctcntrt_ram,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(ctcntrt_ram,
                                 "c_device_family",
                                 mdl.c_device_family);
                mdl.setParameter(ctcntrt_ram,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(ctcntrt_ram,
                                 "c_max_addr_width",
                                 12);
                mdl.setParameter(ctcntrt_ram,
                                 "c_min_addr_width",
                                 8);
                mdl.setParameter(ctcntrt_ram,
                                 "c_num_bits_per_ram",
                                 4096);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(ctcntrt_ram,
                           targetDeviceFamily);
              
              ctcntrt_ram.connectNet("rd_addr",
                                     mdl.getNet(rd_addr.resetNdx()));
              
              ctcntrt_ram.connectNet("wr_addr",
                                     mdl.getNet(mdl.wr_addr.resetNdx()));
              
              ctcntrt_ram.connectNet("rd_clk",
                                     mdl.getNet(mdl.rd_clk));
              
              ctcntrt_ram.connectNet("wr_clk",
                                     mdl.getNet(mdl.wr_clk));
              
              ctcntrt_ram.connectNet("wr_en",
                                     mdl.getNet(mdl.wr_en));
              
              ctcntrt_ram.connectNet("rd_en",
                                     mdl.getNet(mdl.rd_data_en));
              
              ctcntrt_ram.connectNet("rd_data",
                                     mdl.getNet(rd_data_dout));
              
              ctcntrt_ram.connectNet("wr_data",
                                     mdl.getNet(ram_wr_data.resetNdx()));
              
              Module.
                defaultUnconnectedPorts(ctcntrt_ram);
              
            }
          }
          // Type-1 pair for case 4, named under i_case4/i_rt1.
          if (
            (mdl.c_ram_type == 1)) {
            {
              final ila_ram_readaddr icapgaptscntrt_rdaddr =
                new ila_ram_readaddr
                ();
              icapgaptscntrt_rdaddr.setName("i_case4/i_rt1/i_rdaddr");
              try {
                mdl.setParameter(icapgaptscntrt_rdaddr,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(icapgaptscntrt_rdaddr,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(icapgaptscntrt_rdaddr,
                                 "c_num_bits_per_ram",
                                 16384);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(icapgaptscntrt_rdaddr,
                           targetDeviceFamily);
              
              icapgaptscntrt_rdaddr.connectNet("rd_addr",
                                               mdl.getNet(rd_addr.resetNdx()));
              
              icapgaptscntrt_rdaddr.connectNet("rd_clk",
                                               mdl.getNet(mdl.rd_clk));
              
              icapgaptscntrt_rdaddr.connectNet("rd_en",
                                               mdl.getNet(mdl.rd_data_en));
              
              icapgaptscntrt_rdaddr.connectNet("rd_reset",
                                               mdl.getNet(mdl.rd_reset));
              
              Module.
                defaultUnconnectedPorts(icapgaptscntrt_rdaddr);
              
            }
            {
              final ila_bram_flat icapgaptscntrt_ram =
                new ila_bram_flat
                ();
              icapgaptscntrt_ram.setName("i_case4/i_rt1/u_ram");
              try {
                mdl.setParameter(icapgaptscntrt_ram,
                                 "c_ram_type",
                                 mdl.c_ram_type);
                mdl.setParameter(icapgaptscntrt_ram,
                                 "c_data_width",
                                 rt_width);
                mdl.setParameter(icapgaptscntrt_ram,
                                 "c_device_family",
                                 mdl.c_device_family);
                mdl.setParameter(icapgaptscntrt_ram,
                                 "c_data_depth",
                                 mdl.c_data_depth);
                mdl.setParameter(icapgaptscntrt_ram,
                                 "c_max_addr_width",
                                 14);
                mdl.setParameter(icapgaptscntrt_ram,
                                 "c_min_addr_width",
                                 9);
                mdl.setParameter(icapgaptscntrt_ram,
                                 "c_num_bits_per_ram",
                                 16384);
                
              } catch (Exception e1) {
                e1.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               e1.getMessage());
              }
              mdl.addChild(icapgaptscntrt_ram,
                           targetDeviceFamily);
              
              icapgaptscntrt_ram.connectNet("rd_addr",
                                            mdl.getNet(rd_addr.resetNdx()));
              
              icapgaptscntrt_ram.connectNet("wr_addr",
                                            mdl.getNet(mdl.wr_addr.resetNdx()));
              
              icapgaptscntrt_ram.connectNet("rd_clk",
                                            mdl.getNet(mdl.rd_clk));
              
              icapgaptscntrt_ram.connectNet("wr_clk",
                                            mdl.getNet(mdl.wr_clk));
              
              icapgaptscntrt_ram.connectNet("wr_en",
                                            mdl.getNet(mdl.wr_en));
              
              icapgaptscntrt_ram.connectNet("rd_en",
                                            mdl.getNet(mdl.rd_data_en));
              
              icapgaptscntrt_ram.connectNet("rd_data",
                                            mdl.getNet(rd_data_dout));
              
              icapgaptscntrt_ram.connectNet("wr_data",
                                            mdl.getNet(ram_wr_data.resetNdx()));
              
              Module.
                defaultUnconnectedPorts(icapgaptscntrt_ram);
              
            }
          }
        }
      }
      // Timestamp type 0 builds no timestamp logic. wr_tstamp_overflow is tied to '0', and rd_dout
      // simply follows the data RAM output. Types 1 and 3 below do the same. A value outside 0 to
      // 3 assigns neither output in this method.
      if (
        (mdl.c_timestamp_type == 0)) {{
          mdl.assign(mdl.getNet(mdl.wr_tstamp_overflow),
                     mdl.getNet('0'));
          
        }
          mdl.assign(mdl.getNet(mdl.rd_dout),
                     mdl.getNet(rd_data_dout));
        
      }
      // Same outputs as type 0, even though cases 3 and 4 above still reserve a wr_tstamp bit in
      // the RAM word for this type.
      if (
        (mdl.c_timestamp_type == 1)) {{
          mdl.assign(mdl.getNet(mdl.wr_tstamp_overflow),
                     mdl.getNet('0'));
          
        }
          mdl.assign(mdl.getNet(mdl.rd_dout),
                     mdl.getNet(rd_data_dout));
        
      }
      // Type 2 adds a separate timestamp store. A counter runs when ts_cnt_ce allows, and its low
      // c_timestamp_width bits are written into their own RAM at an address that steps with
      // wr_tstamp. The read side combines both RAM outputs into rd_dout through a LUT3.
      if (
        (mdl.c_timestamp_type == 2)) {
        {
          // Rounded from the timestamp depth and width. It is used only for the ts_rd_addr width;
          // the timestamp RAM and its generator both receive c_timestamp_width itself as
          // c_data_width.
          final int rt_width =
            cs_pro_package.roundwidth(mdl.c_timestamp_depth,
                                      mdl.c_timestamp_width,
                                      mdl.c_ram_type);
          final base_std_logic_1164.std_logic ts_wr_tstampq =
            new base_std_logic_1164.std_logic
            ();
          final base_std_logic_1164.std_logic ts_cnt_ce =
            new base_std_logic_1164.std_logic
            ();
          // Range is c_timestamp_width downto 0, one bit more than is stored. At the default that
          // is 32 downto 0: bit 32 drives wr_tstamp_overflow and bits 31 downto 0 go to the RAM.
          final ObjectArray ts_cnt =
            (base_std_logic_1164.std_logic_vector)
               new base_std_logic_1164.std_logic_vector
                 ().
               setRange(new Range(mdl.c_timestamp_width,
                                  0,
                                  false)).
               init().
              resetNdx();
          // Width is depth2width(c_timestamp_depth) plus depth2width(rt_width). This net joins the
          // timestamp generator to the timestamp RAM's rd_addr.
          final ObjectArray ts_rd_addr =
            (base_std_logic_1164.std_logic_vector)
               new base_std_logic_1164.std_logic_vector
                 ().
               setRange(new Range((cs_pro_package.depth2width(mdl.c_timestamp_depth) +
                                                           cs_pro_package.depth2width(rt_width) -
                                                           1),
                                  0,
                                  false)).
               init().
              resetNdx();
          // depth2width(c_timestamp_depth) bits, driven by the u_tswa counter of the same width
          // rather than by any port.
          final ObjectArray ts_wr_addr =
            (base_std_logic_1164.std_logic_vector)
               new base_std_logic_1164.std_logic_vector
                 ().
               setRange(new Range((cs_pro_package.depth2width(mdl.c_timestamp_depth) -
                                                           1),
                                  0,
                                  false)).
               init().
              resetNdx();
          // Single-bit timestamp RAM output, one of the LUT3's three inputs.
          final base_std_logic_1164.std_logic rd_tstamp_dout =
            new base_std_logic_1164.std_logic
            ();
          mdl.addNet("i_tstype2/wr_tstampq",
                     ts_wr_tstampq);
          mdl.addNet("i_tstype2/ts_cnt_ce",
                     ts_cnt_ce);
          mdl.addNet("i_tstype2/ts_cnt",
                     ts_cnt);
          mdl.addNet("i_tstype2/ts_rd_addr",
                     ts_rd_addr);
          mdl.addNet("i_tstype2/ts_wr_addr",
                     ts_wr_addr);
          mdl.addNet("i_tstype2/rd_tstamp_dout",
                     rd_tstamp_dout);
          {
            // FDRS flip-flop on wr_clk, built from wr_reset, wr_tstamp and ts_wr_tstampq. Like the
            // two LUTs, it is a primitive implemented for targetDeviceFamily and added with
            // addChildSim rather than addChild.
            final FDRS ictstypeq =
              new FDRS(mdl.getNet(ts_wr_tstampq),
                       mdl.getNet(mdl.wr_clk),
                       mdl.getNet(mdl.wr_reset),
                       mdl.getNet(mdl.wr_tstamp),
                       mdl.getNet(ts_wr_tstampq));
            ictstypeq.setName("i_tstype2/u_tsq");
            ictstypeq.implement(targetDeviceFamily);
            mdl.addChildSim(ictstypeq);
          }
          {
            // Produces ts_cnt_ce from wr_tstamp and ts_wr_tstampq according to its init string.
            // Editing that string changes when the timestamp counter counts.
            final LUT2 ictstypece =
              new LUT2(((String)
                          Services.to_String("1110")),
                       mdl.getNet(mdl.wr_tstamp),
                       mdl.getNet(ts_wr_tstampq),
                       mdl.getNet(ts_cnt_ce));
            ictstypece.setName("i_tstype2/u_tsce");
            ictstypece.implement(targetDeviceFamily);
            mdl.addChildSim(ictstypece);
          }
          {
            // Timestamp counter of width c_timestamp_width+1, matching ts_cnt. It is reset by
            // wr_reset, clocked by wr_clk and enabled by ts_cnt_ce.
            final counter ictstypecntr =
              new counter
              ();
            ictstypecntr.setName("i_tstype2/u_tscnt");
            try {
              mdl.setParameter(ictstypecntr,
                               "width",
                               (mdl.c_timestamp_width +
                                  1));
              
            } catch (Exception e1) {
              e1.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " +
                                             e1.getMessage());
            }
            mdl.addChild(ictstypecntr,
                         targetDeviceFamily);
            
            ictstypecntr.connectNet("r",
                                    mdl.getNet(mdl.wr_reset));
            
            ictstypecntr.connectNet("q",
                                    mdl.getNet(ts_cnt.resetNdx()));
            
            ictstypecntr.connectNet("ce",
                                    mdl.getNet(ts_cnt_ce));
            
            ictstypecntr.connectNet("c",
                                    mdl.getNet(mdl.wr_clk));
            
            Module.
              defaultUnconnectedPorts(ictstypecntr);
            
          }
          {
            // The counter's extra top bit, index c_timestamp_width, is exported as
            // wr_tstamp_overflow and is not written to the timestamp RAM.
            mdl.assign(mdl.getNet(mdl.wr_tstamp_overflow),
                       mdl.getNet(ts_cnt.resetNdx().setNdx(mdl.c_timestamp_width)));
            
          }
          {
            // Write-address counter for the timestamp RAM. It is enabled by wr_tstamp, which is
            // also that RAM's wr_en, so every timestamp write enable also steps this address.
            final counter ictstypeadw =
              new counter
              ();
            ictstypeadw.setName("i_tstype2/u_tswa");
            try {
              mdl.setParameter(ictstypeadw,
                               "width",
                               cs_pro_package.depth2width(mdl.c_timestamp_depth));
              
            } catch (Exception e1) {
              e1.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " +
                                             e1.getMessage());
            }
            mdl.addChild(ictstypeadw,
                         targetDeviceFamily);
            
            ictstypeadw.connectNet("r",
                                   mdl.getNet(mdl.wr_reset));
            
            ictstypeadw.connectNet("q",
                                   mdl.getNet(ts_wr_addr.resetNdx()));
            
            ictstypeadw.connectNet("ce",
                                   mdl.getNet(mdl.wr_tstamp));
            
            ictstypeadw.connectNet("c",
                                   mdl.getNet(mdl.wr_clk));
            
            Module.
              defaultUnconnectedPorts(ictstypeadw);
            
          }
          {
            // Read-address generator for timestamps. It is enabled by rd_tstamp_en instead of
            // rd_data_en, so timestamp reads and data reads have separate address sequences. It
            // always uses 16384 for c_num_bits_per_ram, whatever c_ram_type is.
            final ila_ram_readaddr ictstyperda_rdaddr =
              new ila_ram_readaddr
              ();
            ictstyperda_rdaddr.setName("i_tstype2/u_tsra");
            try {
              mdl.setParameter(ictstyperda_rdaddr,
                               "c_data_width",
                               mdl.c_timestamp_width);
              mdl.setParameter(ictstyperda_rdaddr,
                               "c_data_depth",
                               mdl.c_timestamp_depth);
              mdl.setParameter(ictstyperda_rdaddr,
                               "c_num_bits_per_ram",
                               16384);
              
            } catch (Exception e1) {
              e1.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " +
                                             e1.getMessage());
            }
            mdl.addChild(ictstyperda_rdaddr,
                         targetDeviceFamily);
            
            ictstyperda_rdaddr.connectNet("rd_addr",
                                          mdl.getNet(ts_rd_addr.resetNdx()));
            
            ictstyperda_rdaddr.connectNet("rd_clk",
                                          mdl.getNet(mdl.rd_clk));
            
            ictstyperda_rdaddr.connectNet("rd_en",
                                          mdl.getNet(mdl.rd_tstamp_en));
            
            ictstyperda_rdaddr.connectNet("rd_reset",
                                          mdl.getNet(mdl.rd_reset));
            
            Module.
              defaultUnconnectedPorts(ictstyperda_rdaddr);
            
          }
          {
            // Timestamp RAM with fixed settings of 16384 and bounds 14 and 9, although c_ram_type
            // is still passed through. Writes go to ts_wr_addr while wr_tstamp is the enable, and
            // reads come out on rd_tstamp_dout under rd_tstamp_en.
            final ila_bram_flat ictstypetsram_ram =
              new ila_bram_flat
              ();
            ictstypetsram_ram.setName("i_tstype2/u_tsram");
            try {
              mdl.setParameter(ictstypetsram_ram,
                               "c_ram_type",
                               mdl.c_ram_type);
              mdl.setParameter(ictstypetsram_ram,
                               "c_data_width",
                               mdl.c_timestamp_width);
              mdl.setParameter(ictstypetsram_ram,
                               "c_device_family",
                               mdl.c_device_family);
              mdl.setParameter(ictstypetsram_ram,
                               "c_data_depth",
                               mdl.c_timestamp_depth);
              mdl.setParameter(ictstypetsram_ram,
                               "c_max_addr_width",
                               14);
              mdl.setParameter(ictstypetsram_ram,
                               "c_min_addr_width",
                               9);
              mdl.setParameter(ictstypetsram_ram,
                               "c_num_bits_per_ram",
                               16384);
              
            } catch (Exception e1) {
              e1.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " +
                                             e1.getMessage());
            }
            mdl.addChild(ictstypetsram_ram,
                         targetDeviceFamily);
            
            ictstypetsram_ram.connectNet("rd_addr",
                                         mdl.getNet(ts_rd_addr.resetNdx()));
            
            ictstypetsram_ram.connectNet("wr_addr",
                                         mdl.getNet(ts_wr_addr.resetNdx()));
            
            ictstypetsram_ram.connectNet("rd_clk",
                                         mdl.getNet(mdl.rd_clk));
            
            ictstypetsram_ram.connectNet("wr_clk",
                                         mdl.getNet(mdl.wr_clk));
            
            ictstypetsram_ram.connectNet("wr_en",
                                         mdl.getNet(mdl.wr_tstamp));
            
            ictstypetsram_ram.connectNet("rd_en",
                                         mdl.getNet(mdl.rd_tstamp_en));
            
            ictstypetsram_ram.connectNet("rd_data",
                                         mdl.getNet(rd_tstamp_dout));
            
            // Only bits c_timestamp_width-1 downto 0 of the count are stored, for example 31
            // downto 0 at the default.
            ictstypetsram_ram.connectNet("wr_data",
                                         mdl.getNet(ts_cnt.resetNdx().setNdx(new Range((mdl.c_timestamp_width -
                                                                                                               1),
                                                                                       0,
                                                                                       false))));
            
            Module.
              defaultUnconnectedPorts(ictstypetsram_ram);
            
          }
          {
            // Produces rd_dout from rd_data_dout, rd_tstamp_dout and rd_tstamp_en according to its
            // init string. In type 2 this is the only driver of rd_dout, taking the place of the
            // direct assignment the other types use.
            final LUT3 ictstypedout =
              new LUT3(((String)
                          Services.to_String("11001010")),
                       mdl.getNet(rd_data_dout),
                       mdl.getNet(rd_tstamp_dout),
                       mdl.getNet(mdl.rd_tstamp_en),
                       mdl.getNet(mdl.rd_dout));
            ictstypedout.setName("i_tstype2/u_dout");
            ictstypedout.implement(targetDeviceFamily);
            mdl.addChildSim(ictstypedout);
          }
        }
      }
      // Type 3 drives the outputs exactly as types 0 and 1 do.
      if (
        (mdl.c_timestamp_type == 3)) {{
          mdl.assign(mdl.getNet(mdl.wr_tstamp_overflow),
                     mdl.getNet('0'));
          
        }
          mdl.assign(mdl.getNet(mdl.rd_dout),
                     mdl.getNet(rd_data_dout));
        
      }
    }
  }
  
}
