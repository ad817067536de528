/*
 * Elaborates a trigger-matching block for a simulation framework. It declares nine generics (four
 * integers, five bit vectors) and eleven ports, and for the "virtex" architecture it builds one
 * ila_match_combo child per match unit. setPortWidths has to run before architectureBody:
 * setParameters reads the supplied generic values, setPorts sizes trig_in, match and cfg_en from
 * them, and getPortNets in architectureBody passes those same port objects to the framework. The
 * nested virtex class decodes packed per-port and per-unit fields from the generic vectors, cuts
 * each unit's input slice out of trig_in, and wires each unit's output to its own bit of match.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * The fields mirror the generics and ports. Generic fields keep the defaults below until
 * setParameters overwrites them, and port fields stay null until setPorts assigns them.
 */
public class ila_trig_match extends Module
{
   //  Generics.
   private int c_srl16_type = 2;
   /**
    * Passed unchanged to every match unit as that unit's own c_use_rpm generic.
    */
   private int c_use_rpm = 1;
   /**
    * Number of match units built, and the width of both match and cfg_en. The per-unit vectors
    * hold at most 16 units: 64 bits at 4 per unit, 16 bits at 1 per unit, 80 bits at 5 per unit.
    */
   private int c_num_match_units = 16;
   /**
    * Width of trig_in. Every trigger-port slice taken from it in the virtex structure must fit
    * inside this width.
    */
   private int c_trig_width = 8;
   /**
    * Sixteen 8-bit fields. Field k sits in bits 8k+7 downto 8k and holds a trigger port's width
    * minus one, so a field of 7 means an 8-bit port. Ports lie in trig_in in field order, port 0
    * lowest.
    */
   private base_std_logic_1164.std_logic_vector c_trig_width_vec = (base_std_logic_1164.std_logic_vector)( ((Array) new base_std_logic_1164.std_logic_vector())  .setRange(new Range(127,0,false))  .init()  .resetNdx() );
   /**
    * Four bits per unit. For unit j, bits 4j+3 downto 4j select which trigger port that unit
    * compares.
    */
   private base_std_logic_1164.std_logic_vector c_match_tpid_vec = (base_std_logic_1164.std_logic_vector)( ((Array) new base_std_logic_1164.std_logic_vector())  .setRange(new Range(63,0,false))  .init()  .resetNdx() );
   /**
    * Same 4-bit-per-unit layout as c_match_tpid_vec. Field j becomes unit j's c_match_unit_type
    * generic.
    */
   private base_std_logic_1164.std_logic_vector c_match_type_vec = (base_std_logic_1164.std_logic_vector)( ((Array) new base_std_logic_1164.std_logic_vector())  .setRange(new Range(63,0,false))  .init()  .resetNdx() );
   /**
    * One bit per unit. Bit j becomes unit j's c_use_mcnt generic.
    */
   private base_std_logic_1164.std_logic_vector c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector)( ((Array) new base_std_logic_1164.std_logic_vector())  .setRange(new Range(15,0,false))  .init()  .resetNdx() );
   /**
    * Five bits per unit, in bits 5j+4 downto 5j, each holding a counter width minus one. For
    * example, a field of 3 gives unit j a c_mcnt_width of 4.
    */
   private base_std_logic_1164.std_logic_vector c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector)( ((Array) new base_std_logic_1164.std_logic_vector())  .setRange(new Range(79,0,false))  .init()  .resetNdx() );

   //  Ports as signal decls.
   private base_std_logic_1164.std_logic clk;  //  port
   /**
    * Becomes 2 downto 0 in setPorts, and the whole vector goes to every unit's reset port.
    */
   private base_std_logic_1164.std_logic_vector reset;  //  port
   private base_std_logic_1164.std_logic trig_reset;  //  port
   /**
    * All trigger ports placed end to end, c_trig_width bits wide, with the lowest-numbered port in
    * the lowest bits.
    */
   private base_std_logic_1164.std_logic_vector trig_in;  //  port
   /**
    * One bit per unit; bit j is driven by unit j's dout.
    */
   private base_std_logic_1164.std_logic_vector match;  //  port
   private base_std_logic_1164.std_logic cfg_clk;  //  port
   /**
    * One enable bit per unit; bit j goes only to unit j's cfg_en.
    */
   private base_std_logic_1164.std_logic_vector cfg_en;  //  port
   /**
    * Fixed at 16 bits, and the whole vector is shared by every unit.
    */
   private base_std_logic_1164.std_logic_vector cfg_en_vec;  //  port
   /**
    * This port, cfg_en_16_1, cfg_din, clk, cfg_clk and trig_reset are each wired unchanged to
    * every unit.
    */
   private base_std_logic_1164.std_logic cfg_en_16_0;  //  port
   private base_std_logic_1164.std_logic cfg_en_16_1;  //  port
   private base_std_logic_1164.std_logic cfg_din;  //  port

   /**
    * Device-family to architecture-name pairs searched by findImplementation. The only
    * architecture name listed is virtex.
    */
   private static String[] architectureMaps =
   {
      "virtex", "virtex"
   };

   /**
    * Registers the generics first, then every port by name. Scalar ports pass 1 as the third
    * argument and vector ports pass 0. match is the only port passed 1 as the second argument, and
    * it is the port the children drive.
    */
   public ila_trig_match()
   {
      addParameters();
      addPort("clk",0,1);
      addPort("reset",0,0);
      addPort("trig_reset",0,1);
      addPort("trig_in",0,0);
      addPort("match",1,0);
      addPort("cfg_clk",0,1);
      addPort("cfg_en",0,0);
      addPort("cfg_en_vec",0,0);
      addPort("cfg_en_16_0",0,1);
      addPort("cfg_en_16_1",0,1);
      addPort("cfg_din",0,1);

   }

   /**
    * Registers each generic under its own name with the current field value as default, marking it
    * not displayable. Any failure is printed and rethrown as an ElaborationException.
    */
   protected void addParameters()
   {
      try
      {
         addParam("c_srl16_type",c_srl16_type); setParamDisplayable("c_srl16_type", false);
         addParam("c_use_rpm",c_use_rpm); setParamDisplayable("c_use_rpm", false);
         addParam("c_num_match_units",c_num_match_units); setParamDisplayable("c_num_match_units", false);
         addParam("c_trig_width",c_trig_width); setParamDisplayable("c_trig_width", false);
         addParam("c_trig_width_vec",c_trig_width_vec); setParamDisplayable("c_trig_width_vec", false);
         addParam("c_match_tpid_vec",c_match_tpid_vec); setParamDisplayable("c_match_tpid_vec", false);
         addParam("c_match_type_vec",c_match_type_vec); setParamDisplayable("c_match_type_vec", false);
         addParam("c_use_mcnt_vec",c_use_mcnt_vec); setParamDisplayable("c_use_mcnt_vec", false);
         addParam("c_mcnt_width_vec",c_mcnt_width_vec); setParamDisplayable("c_mcnt_width_vec", false);
      }
      catch (Exception _pe)
      {
         _pe.printStackTrace();
         throw new ElaborationException("Adding parameters: " + _pe.getMessage());

      }

   }

   /**
    * Resolves the device family to an architecture name, reconnects the port nets, then builds the
    * virtex structure into this module.
    */
   public void architectureBody(String targetDeviceFamily) throws UnimplementedArchitectureException
   {
      String impl = findImplementation(targetDeviceFamily,architectureMaps);
      // When no architecture is found, elaboration stops here, before any net or child has been
      // created.
      if (impl == null)
      {
         throw new UnimplementedArchitectureException(this,targetDeviceFamily);
      }

      //  Reintegrate ports and signals.
      getPortNets();

      // The structure reads the owner's port fields, so it runs only after getPortNets has handled
      // them.
      if (impl.equals("virtex"))
      {
         (new ila_trig_match.virtex(this)).implementStructure(targetDeviceFamily);

      }

   }

   /**
    * Passes each port object to getPortNet under its name. These objects exist only after
    * setPorts, the only method that assigns the port fields.
    */
   private void getPortNets()
   {
      try
      {
         // Port names must match those given to addPort in the constructor.
         getPortNet("clk",clk);
         getPortNet("reset",reset);
         getPortNet("trig_reset",trig_reset);
         getPortNet("trig_in",trig_in);
         getPortNet("match",match);
         getPortNet("cfg_clk",cfg_clk);
         getPortNet("cfg_en",cfg_en);
         getPortNet("cfg_en_vec",cfg_en_vec);
         getPortNet("cfg_en_16_0",cfg_en_16_0);
         getPortNet("cfg_en_16_1",cfg_en_16_1);
         getPortNet("cfg_din",cfg_din);
      }
      catch (Exception _pe)
      {
         _pe.printStackTrace();
         throw new ElaborationException("Processing ports: " + _pe.getMessage());

      }

   }

   /**
    * Replaces each default with the value supplied for that name; vector results are cast back to
    * std_logic_vector. This must come before setPorts, because the port ranges depend on
    * c_trig_width and c_num_match_units.
    */
   private void setParameters()
   {
      try
      {
         c_srl16_type = getParameter("c_srl16_type",c_srl16_type);
         c_use_rpm = getParameter("c_use_rpm",c_use_rpm);
         c_num_match_units = getParameter("c_num_match_units",c_num_match_units);
         c_trig_width = getParameter("c_trig_width",c_trig_width);
         c_trig_width_vec = (base_std_logic_1164.std_logic_vector)(getParameter("c_trig_width_vec",c_trig_width_vec));
         c_match_tpid_vec = (base_std_logic_1164.std_logic_vector)(getParameter("c_match_tpid_vec",c_match_tpid_vec));
         c_match_type_vec = (base_std_logic_1164.std_logic_vector)(getParameter("c_match_type_vec",c_match_type_vec));
         c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector)(getParameter("c_use_mcnt_vec",c_use_mcnt_vec));
         c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector)(getParameter("c_mcnt_width_vec",c_mcnt_width_vec));
      }
      catch (Exception _pe)
      {
         _pe.printStackTrace();
         throw new ElaborationException("Setting ports/parameters: " + _pe.getMessage());

      }

   }

   /**
    * The order matters: read the generics, build the port objects sized from them, then report
    * each port's width.
    */
   public void setPortWidths()
   {
      // For example, with c_trig_width 24 and 4 units, trig_in becomes 23 downto 0, and match and
      // cfg_en become 3 downto 0.
      setParameters();
      setPorts();
      try
      {
         // Uses the objects just created by setPorts, so the widths reported reflect the current
         // generics.
         setPortWidth("clk",clk);
         setPortWidth("reset",reset);
         setPortWidth("trig_reset",trig_reset);
         setPortWidth("trig_in",trig_in);
         setPortWidth("match",match);
         setPortWidth("cfg_clk",cfg_clk);
         setPortWidth("cfg_en",cfg_en);
         setPortWidth("cfg_en_vec",cfg_en_vec);
         setPortWidth("cfg_en_16_0",cfg_en_16_0);
         setPortWidth("cfg_en_16_1",cfg_en_16_1);
         setPortWidth("cfg_din",cfg_din);
      }
      catch (Exception _pe)
      {
         _pe.printStackTrace();
         throw new ElaborationException("Processing ports: " + _pe.getMessage());

      }

   }

   /**
    * Creates fresh port objects. Scalars need no range; each vector is built, ranged, initialised
    * and index-reset in one chain.
    */
   private void setPorts()
   {
      try
      {
         clk = new base_std_logic_1164.std_logic();
         // reset and cfg_en_vec have fixed ranges, independent of any generic.
         reset = (base_std_logic_1164.std_logic_vector)( ((Array) new base_std_logic_1164.std_logic_vector())  .setRange(new Range(2,0,false))  .init()  .resetNdx() );
         trig_reset = new base_std_logic_1164.std_logic();
         trig_in = (base_std_logic_1164.std_logic_vector)( ((Array) new base_std_logic_1164.std_logic_vector())  .setRange(new Range(c_trig_width-1,0,false))  .init()  .resetNdx() );
         // match and cfg_en share the width c_num_match_units, so bit j of each belongs to unit j.
         match = (base_std_logic_1164.std_logic_vector)( ((Array) new base_std_logic_1164.std_logic_vector())  .setRange(new Range(c_num_match_units-1,0,false))  .init()  .resetNdx() );
         cfg_clk = new base_std_logic_1164.std_logic();
         cfg_en = (base_std_logic_1164.std_logic_vector)( ((Array) new base_std_logic_1164.std_logic_vector())  .setRange(new Range(c_num_match_units-1,0,false))  .init()  .resetNdx() );
         cfg_en_vec = (base_std_logic_1164.std_logic_vector)( ((Array) new base_std_logic_1164.std_logic_vector())  .setRange(new Range(15,0,false))  .init()  .resetNdx() );
         cfg_en_16_0 = new base_std_logic_1164.std_logic();
         cfg_en_16_1 = new base_std_logic_1164.std_logic();
         cfg_din = new base_std_logic_1164.std_logic();
      }
      catch (Exception _pe)
      {
         _pe.printStackTrace();
         throw new ElaborationException("Setting ports/parameters: " + _pe.getMessage());

      }

   }

   /**
    * Structure for the virtex architecture. It keeps its owner so it can read the owner's generics
    * and ports and add nets and children to it.
    */
   static class virtex extends Implementation
   {
      private final ila_trig_match owner;
      private String targetDeviceFamily;

      //  Constants.
      final int trig0_width;
      /**
       * Each trigK_width is trigger port K's width, taken from field K of c_trig_width_vec plus
       * one. Only ports 0 to 14 are kept, since they serve as offsets: port 15 starts at the sum
       * of all fifteen, and its own width is read per unit as trig_slice.
       */
      final int trig1_width;
      final int trig2_width;
      final int trig3_width;
      final int trig4_width;
      final int trig5_width;
      final int trig6_width;
      final int trig7_width;
      final int trig8_width;
      final int trig9_width;
      final int trig10_width;
      final int trig11_width;
      final int trig12_width;
      final int trig13_width;
      final int trig14_width;

      /**
       * Decodes the first fifteen 8-bit fields of owner.c_trig_width_vec once, so the owner's
       * generics must already hold their final values when this is constructed.
       */
      virtex(ila_trig_match _owner)
      {
         super();
         owner = _owner;
         // For example, bits 7 downto 0 holding 7 give trig0_width 8.
         trig0_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(7,0,false)))))+1;
         trig1_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(15,8,false)))))+1;
         trig2_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(23,16,false)))))+1;
         trig3_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(31,24,false)))))+1;
         trig4_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(39,32,false)))))+1;
         trig5_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(47,40,false)))))+1;
         trig6_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(55,48,false)))))+1;
         trig7_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(63,56,false)))))+1;
         trig8_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(71,64,false)))))+1;
         trig9_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(79,72,false)))))+1;
         trig10_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(87,80,false)))))+1;
         trig11_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(95,88,false)))))+1;
         trig12_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(103,96,false)))))+1;
         trig13_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(111,104,false)))))+1;
         // Field 14 is bits 119 downto 112; bits 127 downto 120 are not decoded here.
         trig14_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(119,112,false)))))+1;

      }

      private void addNets()
      {
      }

      /**
       * Adds a placeholder child. Then, for each unit, it decodes that unit's fields, builds its
       * input net from trig_in, creates and configures an ila_match_combo child, and wires the
       * child's ports.
       */
      protected void implementStructure(String targetDeviceFamily)
      {
         this.targetDeviceFamily = targetDeviceFamily;
         //  Net decls.
         addNets();

         //  Mark container as pldirv.
         BaseSim placeHolder = new BaseSim();
         // The placeholder is a plain BaseSim named pldirv with placement version 1 and a vector
         // template applied to its placement info. It is added before any unit child.
         placeHolder.setName("pldirv");
         placeHolder.setPlacementVersion(1);
         placeHolder.getPlaceInfo().applyVectorTemplate();
         owner.addChildBaseSim(placeHolder);

         //  Component instantiations/generic statements.
         for ( int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, owner.c_num_match_units-1, true); j = Services.RangeIterator.next(j, true) )
         {
            // For unit j, trig_tpid is field j of c_match_tpid_vec; for example, j = 2 reads bits
            // 11 downto 8.
            int trig_tpid = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range((j*4)+3,(j*4),false)))));
            int trig_type = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range((j*4)+3,(j*4),false)))));
            // A single bit, so the range is j downto j.
            int use_mcnt = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range((j),(j),false)))));
            // For example, j = 1 reads bits 9 downto 5, and a value of 4 gives mcnt_width 5.
            int mcnt_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range((j*5)+4,(j*5),false)))))+1;
            // Width of the port this unit watches, taken from field trig_tpid of c_trig_width_vec
            // plus one. Unlike trig0_width to trig14_width, this can read field 15 in bits 127
            // downto 120.
            int trig_slice = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector)( (new base_std_logic_1164.std_logic_vector())  .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range((trig_tpid*8)+7,(trig_tpid*8),false)))))+1;
            ObjectArray trig;
            // Per-unit net exactly trig_slice bits wide. Registering it under a name containing j
            // gives each unit its own net.
            trig = (base_std_logic_1164.std_logic_vector)( ((Array) new base_std_logic_1164.std_logic_vector())  .setRange(new Range(trig_slice-1,0,false))  .init()  .resetNdx() );
            owner.addNet("g_nmu/" + j + "/" + "trig",trig);
            // Each branch sets trig_low to the summed widths of ports 0 to trig_tpid-1, the bit
            // where port trig_tpid begins in trig_in. It then drives trig from
            // trig_in(trig_low+trig_slice-1 downto trig_low). Values 0 to 15 each have one branch,
            // so a unit takes at most one slice.
            if (trig_tpid == 0)
            {
               int trig_low = 0;
               // Port 0 starts at bit 0, so trig gets trig_in(trig_slice-1 downto 0).
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 1)
            {
               int trig_low = trig0_width;
               // For example, if ports 0 and 1 are 8 and 16 bits wide, trig_low is 8 and trig gets
               // trig_in(23 downto 8).
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 2)
            {
               int trig_low = trig1_width+trig0_width;
               // Continuing the example, if port 2 is 4 bits wide, trig_low is 24 and trig gets
               // trig_in(27 downto 24).
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 3)
            {
               int trig_low = trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 4)
            {
               int trig_low = trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 5)
            {
               int trig_low = trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 6)
            {
               int trig_low = trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 7)
            {
               int trig_low = trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 8)
            {
               int trig_low = trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 9)
            {
               int trig_low = trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 10)
            {
               int trig_low = trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 11)
            {
               int trig_low = trig10_width+trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 12)
            {
               int trig_low = trig11_width+trig10_width+trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 13)
            {
               int trig_low = trig12_width+trig11_width+trig10_width+trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 14)
            {
               int trig_low = trig13_width+trig12_width+trig11_width+trig10_width+trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            if (trig_tpid == 15)
            {
               // The highest offset adds all fifteen stored widths. The top of the slice must
               // still lie within c_trig_width.
               int trig_low = trig14_width+trig13_width+trig12_width+trig11_width+trig10_width+trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
               owner.assign(owner.getNet(trig.resetNdx()),owner.getNet(owner.trig_in.resetNdx().setNdx(new Range(trig_slice-1+trig_low,trig_low,false))));

            }
            // One child per unit, named with j. Its generics are set before addChild. Afterwards
            // dout goes to match(j), cfg_en to cfg_en(j), din to trig, and the other inputs to
            // shared owner ports. defaultUnconnectedPorts then handles any child port left
            // unwired.
            ila_match_combo u_m = new ila_match_combo();
            ((ParametricSim)(u_m)).setName("g_nmu/" + j + "/" + "u_m");
            try
            {
               // trig_type sets the match type, while trig_tpid only chose which slice feeds din.
               owner.setParameter(u_m,"c_match_unit_type",trig_type);
               owner.setParameter(u_m,"c_use_mcnt",use_mcnt);
               // The din width equals the width of the trig net, so the din connection lines up
               // bit for bit.
               owner.setParameter(u_m,"c_din_width",trig_slice);
               owner.setParameter(u_m,"c_use_rpm",owner.c_use_rpm);
               owner.setParameter(u_m,"c_srl16_type",owner.c_srl16_type);
               // mcnt_width is already the decoded field plus one.
               owner.setParameter(u_m,"c_mcnt_width",mcnt_width);
            }
            catch (Exception _pe)
            {
               _pe.printStackTrace();
               // Elaboration stops before addChild, so no child for this unit has been added yet.
               throw new ElaborationException("Setting generic parameters: " + _pe.getMessage());

            }

            //  Port association.
            owner.addChild(u_m,targetDeviceFamily);
            ((Sim)(u_m)).connectNet("clk",owner.getNet(owner.clk));
            ((Sim)(u_m)).connectNet("dout",owner.getNet(owner.match.resetNdx().setNdx(j)));
            ((Sim)(u_m)).connectNet("cfg_en",owner.getNet(owner.cfg_en.resetNdx().setNdx(j)));
            ((Sim)(u_m)).connectNet("din",owner.getNet(trig.resetNdx()));
            ((Sim)(u_m)).connectNet("cfg_en_16_1",owner.getNet(owner.cfg_en_16_1));
            ((Sim)(u_m)).connectNet("reset",owner.getNet(owner.reset.resetNdx()));
            ((Sim)(u_m)).connectNet("cfg_en_16_0",owner.getNet(owner.cfg_en_16_0));
            ((Sim)(u_m)).connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
            ((Sim)(u_m)).connectNet("trig_reset",owner.getNet(owner.trig_reset));
            ((Sim)(u_m)).connectNet("cfg_din",owner.getNet(owner.cfg_din));
            ((Sim)(u_m)).connectNet("cfg_en_vec",owner.getNet(owner.cfg_en_vec.resetNdx()));
            //  Port default assignments.
            Module.defaultUnconnectedPorts(u_m);
         }
      }
   }
}
