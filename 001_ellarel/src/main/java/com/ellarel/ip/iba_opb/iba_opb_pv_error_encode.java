/*
 * Builds a simulation netlist that reduces the 32-bit errors_in port to the 6-bit error_bus port,
 * with both sides sampled on opb_clk. The outer Module declares the three ports, creates their
 * signal objects in setPortWidths, binds them in getPortNets and, in architectureBody, hands off
 * to the nested virtex implementation when the requested architecture resolves to "virtex". virtex
 * owns every internal net and registers each one with the owner by name. Its implementStructure
 * method then builds FDE flops that load each errors_in bit into error_reg, a network of LUT2,
 * LUT3 and LUT4 cells that combines error_reg bits, and six more FDE flops that drive error_bus.
 * setPortWidths has to run before architectureBody, because only setPorts assigns the port fields
 * that getPortNets and virtex read through owner.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
Main module class for iba_opb_pv_error_encode
*/
public class iba_opb_pv_error_encode extends Module
{

    /**
     * Clock signal shared by all 38 FDE cells in virtex, in both the input and the output stage.
     * It stays null until setPorts runs.
     */
    private base_std_logic_1164.std_logic opb_clk;

    /**
     * 32-element input vector, indices 0 to 31 once setPorts has run. Each index feeds exactly one
     * input-stage FDE in virtex, and no LUT reads this vector directly.
     */
    private base_std_logic_1164.std_logic_vector errors_in;

    /**
     * 6-element output vector, indices 0 to 5. Bits 5 down to 0 are loaded by output FDE cells
     * from errors[5], n_13_i, errors[3], errors[2], errors_i_i_0[1] and n_159_i.
     */
    private base_std_logic_1164.std_logic_vector error_bus;

    /**
     * Lookup table handed to findImplementation together with the requested architecture. "virtex"
     * is the only resolved name that architectureBody turns into structure.
     */
    private static String[] architectureMaps =
                                    {"virtex",
                                     "virtex"};

/**
 * Declares the ports by name only. The signal objects behind them are created later in setPorts,
 * so a freshly constructed instance still has null port fields.
 */
public iba_opb_pv_error_encode()
{
     //Parameterized Attributes
     addParameters();

     // Construct the ports
        addPort("opb_clk", 0, 1);
        // These port names must match the strings used in getPortNets and setPortWidths, which
        // refer to the ports by the same text. The integer pairs differ per port and are
        // interpreted by Module.
        addPort("errors_in", 0, 0);
        addPort("error_bus", 1, 0);
}

/**
 * Declares no parameters, so the constructor's call adds nothing, and port widths come only from
 * the fixed ranges in setPorts.
 */
protected void addParameters() {
}

/**
 * Resolves arch against architectureMaps, binds the port objects and, for "virtex", builds the
 * full cell network under this module.
 */
public void architectureBody( String arch) {
        String result =  findImplementation(arch, architectureMaps);
        // A null lookup result stops elaboration here, before any port is bound or any child is
        // added.
        if (result == null) throw new UnimplementedArchitectureException(this, arch);

         // Ports are bound before structure is built. The fields are passed as they currently
         // stand, so if setPortWidths has not yet run, getPortNet receives null objects.
         getPortNets();


         // Only the "virtex" result builds cells; any other non-null result leaves the module with
         // bound ports and no children. The raw arch string, not the resolved name, becomes the
         // target family that every child cell is implemented for.
         if (result.equals("virtex")){
             (new virtex(this)).implementStructure(arch);
         }
}
    /**
     * Passes the module's own port objects to getPortNet under their declared names. The three
     * calls share one try block, so a failure on one port skips the calls after it.
     */
    private void getPortNets() {
         try {
            // opb_clk goes first, then errors_in and error_bus, the same order as the addPort
            // calls in the constructor.
            getPortNet("opb_clk", opb_clk);
            getPortNet("errors_in", errors_in);
            getPortNet("error_bus", error_bus);
        }
         catch (Exception e) {
             // The trace is printed before rethrowing because ElaborationException receives only
             // the message text, not the original exception.
             e.printStackTrace();
             // Turns any failure into an ElaborationException prefixed "Processing ports: ", which
             // stops elaboration rather than continuing with unbound ports.
             throw new ElaborationException("Processing ports: " + e.getMessage());
          }
    }

    /**
     * Runs first in setPortWidths. With no parameters it does nothing, so port widths never vary
     * between instances.
     */
    private void setParameters() {
}

    /**
     * The only path that assigns opb_clk, errors_in and error_bus. It creates the signal objects
     * and then reports each one to setPortWidth by name.
     */
    public void setPortWidths() {
        setParameters();

        // Must come before the setPortWidth calls, since those read the fields that this call
        // fills in.
        setPorts();
        // Each port is sized from the range stored in its object: 32 elements for errors_in and 6
        // for error_bus, while opb_clk is a scalar.
        try {
            setPortWidth("opb_clk", opb_clk);
            setPortWidth("errors_in", errors_in);
            setPortWidth("error_bus", error_bus);
        }
        catch (Exception e) {
          // The trace is printed because the rethrown exception keeps only the message of the
          // original.
          e.printStackTrace();
          // Uses the same "Processing ports: " prefix as getPortNets, so the message alone does
          // not show which of the two methods failed.
          throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Builds new signal objects on each call, replacing whatever the fields held, so objects bound
     * by an earlier getPortNets are no longer the ones in the fields.
     */
    private void setPorts()
    {
        // One try block covers all three ports, so an exception while building errors_in leaves
        // error_bus as it was before the call.
        try {
            // The clock is a scalar std_logic, so it needs no range.
            opb_clk = new base_std_logic_1164.std_logic();
            // Range(31, 0, false) gives 32 elements; virtex later selects indices 0 to 31 with
            // setNdx. The cast restores the vector type after the chained builder calls.
            errors_in = (base_std_logic_1164.std_logic_vector)
              new base_std_logic_1164.std_logic_vector()
              .setRange(new Range(31, 0, false))
              .init()
              .resetNdx();
            // Range(5, 0, false) gives six elements, one for each output FDE in virtex: indices 5,
            // 4, 3, 2, 1 and 0.
            error_bus = (base_std_logic_1164.std_logic_vector)
              new base_std_logic_1164.std_logic_vector()
              .setRange(new Range(5, 0, false))
              .init()
              .resetNdx();
        }
       catch (Exception e) {
                // The trace is printed because only the message reaches the ElaborationException
                // that follows.
                e.printStackTrace();
                // Uses the prefix "Setting ports/parameters: ", which separates failures here from
                // failures in the setPortWidth calls.
                throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }



  /**
   * Implementation selected for the "virtex" architecture. Its constructor allocates every
   * internal net object. implementStructure registers those nets with owner, wires error_reg from
   * errors_in, computes the six output values through LUT cells, and registers them into
   * error_bus.
   */
  static class virtex extends com.ellarel.xcc.rt.std.Implementation
  {
      /**
       * Module that receives the nets, child cells and constant assignments. Its private fields
       * opb_clk, errors_in and error_bus are read directly, which the nesting permits.
       */
      private final iba_opb_pv_error_encode owner;
      /**
       * Set on each implementStructure call and passed to implement on every child cell, including
       * all 38 FDE flops.
       */
      private String targetDeviceFamily;
      /**
       * Single-element vectors (range 1 to 1, 3 to 3 or 5 to 5) each carry one intermediate LUT
       * result. The code only ever selects that one index, for example setNdx(1) on
       * errors_i_i_0_1_0.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector errors_i_i_0_1_0;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector errors_i_i_0_1;
      /**
       * Registered copy of errors_in: the input FDE for errors_in[k] loads error_reg[k]. All LUT
       * inputs that come from outside the LUT network are taken from here.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector error_reg;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector errors_i_i_0;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector errors_and2_0_and2_0_and2_1;
      /**
       * Range 5 to 2 gives four elements. Indices 2, 3 and 5 are each the result of one LUT and
       * feed the output FDE with the same index into error_bus.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector errors;
      /**
       * Result of an LUT2 over error_reg[12] and [13], stored at index 3. It feeds three cells:
       * ii_errors_0_0_3, ii_errors_0_0_2_380 and ii_n_13_i.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector errors_0_0_or2_0;
      /**
       * Result of an LUT2 over error_reg[26] and [25], stored at index 3. It is read by five
       * cells, more than any other vector element here.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector errors_0_0_or2;
      /**
       * Assigned '1' at the start of implementStructure and wired as the third connection of every
       * FDE, so all 38 flops see the same constant there.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic nn_1;
      /**
       * Result of ii_g_275 over error_reg[12], [13], [21] and [25]. It is read by
       * ii_errors_i_i_0_1 and ii_errors_and2_0_and2_0_and2_5, so it reaches error_bus bits 1 and
       * 5.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_330;
      /**
       * Result of ii_g_301 over error_reg[22] and [23]. It is read by three LUTs on separate
       * paths, toward error_bus bits 1, 5 and 4.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_264;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_i_i_0_and2_0_1_356;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_313;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_302;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_329;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_294;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_and2_0_and2_0_and2_5_361;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_281;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_287;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_277;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_304;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_280;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_303;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_285_346;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_289;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_310;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_308;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_283;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_297;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_344;
      /**
       * Result of ii_g_276 over error_reg[23], [13], [21] and [25]. It is read by four LUTs on the
       * path to n_159_i.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_331;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_316_2;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_319;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_288;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_303;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_296;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_279_347;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_323;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_277;
      /**
       * Result of ii_g_306 over error_reg[7], [3] and [1]. It is read by five LUTs, the most of
       * any scalar net, and so reaches error_bus bits 0, 3 and 5.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_269;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_333;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_337;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_0_0_2_381;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_0_0_and2_2_373;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_291;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_336;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_0_0_and2_3_369;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic g_338;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_i_0_and2_5_0_350;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_i_0_and2_0_358;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_i_0_0_and2_4_367;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_0_0_and2_3_368;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_0_0_and2_2_371;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_i_0_and2_0_0_377;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_0_0_2_380;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_i_0_0_386;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_i_0_0_387;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_i_0_0_388;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_i_0_0_389;
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic errors_i_0_0_391;
      /**
       * Final value for error_bus[0], produced by ii_n_159_i from the end of the errors_i_0_0
       * chain.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_159_i;
      /**
       * Final value for error_bus[4], produced by ii_n_13_i.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic n_13_i;
      /**
       * Receives the constant '0' as the last step of implementStructure.
       */
      com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic gnd;

     /**
      * Allocates every net object but registers none of them. addNets, called from
      * implementStructure, makes them known to owner, so a virtex that is constructed but never
      * implemented adds nothing to the module.
      */
     virtex(iba_opb_pv_error_encode owner) {
        this.owner = owner;
         // Vector nets are built with the same setRange, init and resetNdx chain that setPorts
         // uses, so their index state starts cleared.
         errors_i_i_0_1_0 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
         .setRange(new Range(1, 1, true))
         .init()
         .resetNdx();

         errors_i_i_0_1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
         .setRange(new Range(1, 1, true))
         .init()
         .resetNdx();

         // Same 32-element shape as errors_in, so index k of one lines up with index k of the
         // other in the input FDE cells.
         error_reg = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
         .setRange(new Range(31, 0, false))
         .init()
         .resetNdx();

         errors_i_i_0 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
         .setRange(new Range(1, 1, true))
         .init()
         .resetNdx();

         errors_and2_0_and2_0_and2_1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
         .setRange(new Range(5, 5, true))
         .init()
         .resetNdx();

         // Four elements with bounds 5 and 2, so setNdx(2), setNdx(3) and setNdx(5) select real
         // elements.
         errors = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
         .setRange(new Range(5, 2, false))
         .init()
         .resetNdx();

         errors_0_0_or2_0 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
         .setRange(new Range(3, 3, true))
         .init()
         .resetNdx();

         errors_0_0_or2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
         .setRange(new Range(3, 3, true))
         .init()
         .resetNdx();

         // Scalar nets. Each is later the last connection of exactly one cell, or receives a
         // constant through owner.assign.
         nn_1 = new base_std_logic_1164.std_logic();
         n_330 = new base_std_logic_1164.std_logic();
         n_264 = new base_std_logic_1164.std_logic();
         errors_i_i_0_and2_0_1_356 = new base_std_logic_1164.std_logic();
         g_313 = new base_std_logic_1164.std_logic();
         n_302 = new base_std_logic_1164.std_logic();
         g_329 = new base_std_logic_1164.std_logic();
         g_294 = new base_std_logic_1164.std_logic();
         errors_and2_0_and2_0_and2_5_361 = new base_std_logic_1164.std_logic();
         n_281 = new base_std_logic_1164.std_logic();
         g_287 = new base_std_logic_1164.std_logic();
         g_277 = new base_std_logic_1164.std_logic();
         g_304 = new base_std_logic_1164.std_logic();
         g_280 = new base_std_logic_1164.std_logic();
         g_303 = new base_std_logic_1164.std_logic();
         g_285_346 = new base_std_logic_1164.std_logic();
         g_289 = new base_std_logic_1164.std_logic();
         g_310 = new base_std_logic_1164.std_logic();
         g_308 = new base_std_logic_1164.std_logic();
         g_283 = new base_std_logic_1164.std_logic();
         g_297 = new base_std_logic_1164.std_logic();
         n_344 = new base_std_logic_1164.std_logic();
         n_331 = new base_std_logic_1164.std_logic();
         n_316_2 = new base_std_logic_1164.std_logic();
         n_319 = new base_std_logic_1164.std_logic();
         n_288 = new base_std_logic_1164.std_logic();
         n_303 = new base_std_logic_1164.std_logic();
         n_296 = new base_std_logic_1164.std_logic();
         g_279_347 = new base_std_logic_1164.std_logic();
         g_323 = new base_std_logic_1164.std_logic();
         n_277 = new base_std_logic_1164.std_logic();
         n_269 = new base_std_logic_1164.std_logic();
         n_333 = new base_std_logic_1164.std_logic();
         n_337 = new base_std_logic_1164.std_logic();
         errors_0_0_2_381 = new base_std_logic_1164.std_logic();
         errors_0_0_and2_2_373 = new base_std_logic_1164.std_logic();
         n_291 = new base_std_logic_1164.std_logic();
         n_336 = new base_std_logic_1164.std_logic();
         errors_0_0_and2_3_369 = new base_std_logic_1164.std_logic();
         g_338 = new base_std_logic_1164.std_logic();
         errors_i_0_and2_5_0_350 = new base_std_logic_1164.std_logic();
         errors_i_0_and2_0_358 = new base_std_logic_1164.std_logic();
         errors_i_0_0_and2_4_367 = new base_std_logic_1164.std_logic();
         errors_0_0_and2_3_368 = new base_std_logic_1164.std_logic();
         errors_0_0_and2_2_371 = new base_std_logic_1164.std_logic();
         errors_i_0_and2_0_0_377 = new base_std_logic_1164.std_logic();
         errors_0_0_2_380 = new base_std_logic_1164.std_logic();
         errors_i_0_0_386 = new base_std_logic_1164.std_logic();
         errors_i_0_0_387 = new base_std_logic_1164.std_logic();
         errors_i_0_0_388 = new base_std_logic_1164.std_logic();
         errors_i_0_0_389 = new base_std_logic_1164.std_logic();
         errors_i_0_0_391 = new base_std_logic_1164.std_logic();
         n_159_i = new base_std_logic_1164.std_logic();
         n_13_i = new base_std_logic_1164.std_logic();
         gnd = new base_std_logic_1164.std_logic();
  }
/**
 * Registers each net under the same text as its field name. Cells are connected through
 * owner.getNet on these objects, so this registration must happen before any cell is built;
 * implementStructure calls it first for that reason.
 */
private void addNets() {
     owner.addNet("errors_i_i_0_1_0", errors_i_i_0_1_0);
     owner.addNet("errors_i_i_0_1", errors_i_i_0_1);
     // error_reg is registered as one 32-element vector; single bits are selected later with
     // setNdx rather than being registered separately.
     owner.addNet("error_reg", error_reg);
     owner.addNet("errors_i_i_0", errors_i_i_0);
     owner.addNet("errors_and2_0_and2_0_and2_1", errors_and2_0_and2_0_and2_1);
     owner.addNet("errors", errors);
     owner.addNet("errors_0_0_or2_0", errors_0_0_or2_0);
     owner.addNet("errors_0_0_or2", errors_0_0_or2);
     // nn_1 is registered before it is assigned '1', because the assignment looks it up through
     // owner.getNet.
     owner.addNet("nn_1", nn_1);
     owner.addNet("n_330", n_330);
     owner.addNet("n_264", n_264);
     owner.addNet("errors_i_i_0_and2_0_1_356", errors_i_i_0_and2_0_1_356);
     owner.addNet("g_313", g_313);
     owner.addNet("n_302", n_302);
     owner.addNet("g_329", g_329);
     owner.addNet("g_294", g_294);
     owner.addNet("errors_and2_0_and2_0_and2_5_361", errors_and2_0_and2_0_and2_5_361);
     owner.addNet("n_281", n_281);
     owner.addNet("g_287", g_287);
     owner.addNet("g_277", g_277);
     owner.addNet("g_304", g_304);
     owner.addNet("g_280", g_280);
     owner.addNet("g_303", g_303);
     owner.addNet("g_285_346", g_285_346);
     owner.addNet("g_289", g_289);
     owner.addNet("g_310", g_310);
     owner.addNet("g_308", g_308);
     owner.addNet("g_283", g_283);
     owner.addNet("g_297", g_297);
     owner.addNet("n_344", n_344);
     owner.addNet("n_331", n_331);
     owner.addNet("n_316_2", n_316_2);
     owner.addNet("n_319", n_319);
     owner.addNet("n_288", n_288);
     owner.addNet("n_303", n_303);
     owner.addNet("n_296", n_296);
     owner.addNet("g_279_347", g_279_347);
     owner.addNet("g_323", g_323);
     owner.addNet("n_277", n_277);
     owner.addNet("n_269", n_269);
     owner.addNet("n_333", n_333);
     owner.addNet("n_337", n_337);
     owner.addNet("errors_0_0_2_381", errors_0_0_2_381);
     owner.addNet("errors_0_0_and2_2_373", errors_0_0_and2_2_373);
     owner.addNet("n_291", n_291);
     owner.addNet("n_336", n_336);
     owner.addNet("errors_0_0_and2_3_369", errors_0_0_and2_3_369);
     owner.addNet("g_338", g_338);
     owner.addNet("errors_i_0_and2_5_0_350", errors_i_0_and2_5_0_350);
     owner.addNet("errors_i_0_and2_0_358", errors_i_0_and2_0_358);
     owner.addNet("errors_i_0_0_and2_4_367", errors_i_0_0_and2_4_367);
     owner.addNet("errors_0_0_and2_3_368", errors_0_0_and2_3_368);
     owner.addNet("errors_0_0_and2_2_371", errors_0_0_and2_2_371);
     owner.addNet("errors_i_0_and2_0_0_377", errors_i_0_and2_0_0_377);
     owner.addNet("errors_0_0_2_380", errors_0_0_2_380);
     owner.addNet("errors_i_0_0_386", errors_i_0_0_386);
     owner.addNet("errors_i_0_0_387", errors_i_0_0_387);
     owner.addNet("errors_i_0_0_388", errors_i_0_0_388);
     owner.addNet("errors_i_0_0_389", errors_i_0_0_389);
     owner.addNet("errors_i_0_0_391", errors_i_0_0_391);
     owner.addNet("n_159_i", n_159_i);
     owner.addNet("n_13_i", n_13_i);
     // gnd is registered even though its only use is the final constant assignment.
     owner.addNet("gnd", gnd);
}

    /**
     * Builds the whole netlist under owner in a fixed order: register nets, add the pldirv child,
     * tie nn_1 to '1', add the LUT cells, add the FDE cells, tie gnd to '0'. The last connection
     * of each cell is its result net; that is how errors_in reaches error_reg and how the LUT
     * results reach error_bus. Cells link only through shared nets, so a cell may name a net whose
     * producing cell is created further down.
     */
    protected void implementStructure(String targetDeviceFamily) {
       // Stored before any cell is built, because every implement call below reads this field.
       this.targetDeviceFamily = targetDeviceFamily;
            // Must precede every getNet call below, since getNet returns the registered form of
            // each net object.
            addNets();
            com.ellarel.sim.base.BaseSim pldirv;
            // A BaseSim named pldirv with placement version 1 and a vector place template. It is
            // attached as a child with no net connections.
            pldirv = new com.ellarel.sim.base.BaseSim();
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirv);
            // Ties nn_1 to constant '1' before the FDE cells that use it are built.
            owner.assign(owner.getNet(nn_1), owner.getNet('1'));

 //The instance bit Init is %b1111111111001000
            com.ellarel.ip.unisim.LUT4 ii_errors_i_i_0_1;
            // Produces errors_i_i_0[1], which goes straight to the output FDE for error_bus[1].
            // Its inputs are two earlier intermediates (errors_i_i_0_1_0[1] and
            // errors_i_i_0_1[1]), n_330 and error_reg[26]. Each Init string has one character per
            // input combination: 16 for LUT4, 8 for LUT3, 4 for LUT2.
            ii_errors_i_i_0_1 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1111111111001000"), 
           owner.getNet(errors_i_i_0_1_0.resetNdx().setNdx(1)), 
           owner.getNet(n_330), 
           owner.getNet(errors_i_i_0_1.resetNdx().setNdx(1)), 
           owner.getNet(error_reg.resetNdx().setNdx(26)), 
           owner.getNet(errors_i_i_0.resetNdx().setNdx(1)));
            // Every cell goes through the same three steps: give it a name, call implement with
            // the target family, then attach it with addChildSim. The name does not always match
            // the result net; ii_g_339, for example, drives n_302.
            ii_errors_i_i_0_1.setName("ii_errors_i_i_0_1");
            ((Sim)ii_errors_i_i_0_1).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_i_0_1);

 //The instance bit Init is %b10101110
            com.ellarel.ip.unisim.LUT3 ii_errors_i_i_0_1_0_1;
            // Combines n_264 with error_reg[7] and [4] into errors_i_i_0_1_0[1], one of the four
            // inputs of ii_errors_i_i_0_1 above. That cell uses this result before this cell is
            // created, which works because both only refer to the shared net.
            ii_errors_i_i_0_1_0_1 = new com.ellarel.ip.unisim.LUT3(Services.to_String("10101110"), 
           owner.getNet(n_264), 
           owner.getNet(error_reg.resetNdx().setNdx(7)), 
           owner.getNet(error_reg.resetNdx().setNdx(4)), 
           owner.getNet(errors_i_i_0_1_0.resetNdx().setNdx(1)));
            ii_errors_i_i_0_1_0_1.setName("ii_errors_i_i_0_1_0_1");
            ((Sim)ii_errors_i_i_0_1_0_1).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_i_0_1_0_1);

 //The instance bit Init is %b0100010101000100
            com.ellarel.ip.unisim.LUT4 ii_errors_i_i_0_1_1;
            // Produces errors_i_i_0_1[1] from error_reg[1], the LUT over error_reg[3], [2], [0]
            // and [4], g_313 and n_302. n_302 carries the merged g_310 and n_344 result into the
            // error_bus[1] path.
            ii_errors_i_i_0_1_1 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0100010101000100"), 
           owner.getNet(error_reg.resetNdx().setNdx(1)), 
           owner.getNet(errors_i_i_0_and2_0_1_356), 
           owner.getNet(g_313), 
           owner.getNet(n_302), 
           owner.getNet(errors_i_i_0_1.resetNdx().setNdx(1)));
            ii_errors_i_i_0_1_1.setName("ii_errors_i_i_0_1_1");
            ((Sim)ii_errors_i_i_0_1_1).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_i_0_1_1);

 //The instance bit Init is %b0000100000000000
            com.ellarel.ip.unisim.LUT4 ii_errors_and2_0_and2_0_and2_5;
            // Produces errors[5], the direct source of error_bus[5]. It combines
            // errors_and2_0_and2_0_and2_1[5] with n_330, g_329 and g_294, so four separate groups
            // of error_reg bits meet here.
            ii_errors_and2_0_and2_0_and2_5 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000100000000000"), 
           owner.getNet(errors_and2_0_and2_0_and2_1.resetNdx().setNdx(5)), 
           owner.getNet(n_330), 
           owner.getNet(g_329), 
           owner.getNet(g_294), 
           owner.getNet(errors.resetNdx().setNdx(5)));
            ii_errors_and2_0_and2_0_and2_5.setName("ii_errors_and2_0_and2_0_and2_5");
            ((Sim)ii_errors_and2_0_and2_0_and2_5).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_and2_0_and2_0_and2_5);

 //The instance bit Init is %b0000010000000000
            com.ellarel.ip.unisim.LUT4 ii_errors_and2_0_and2_0_and2_1_5;
            // Produces errors_and2_0_and2_0_and2_1[5], the first input of
            // ii_errors_and2_0_and2_0_and2_5. Its inputs are n_264, the LUT over g_308,
            // error_reg[26], [11] and [10], n_281 and g_287.
            ii_errors_and2_0_and2_0_and2_1_5 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000010000000000"), 
           owner.getNet(n_264), 
           owner.getNet(errors_and2_0_and2_0_and2_5_361), 
           owner.getNet(n_281), 
           owner.getNet(g_287), 
           owner.getNet(errors_and2_0_and2_0_and2_1.resetNdx().setNdx(5)));
            ii_errors_and2_0_and2_0_and2_1_5.setName("ii_errors_and2_0_and2_0_and2_1_5");
            ((Sim)ii_errors_and2_0_and2_0_and2_1_5).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_and2_0_and2_0_and2_1_5);

 //The instance bit Init is %b01010100
            com.ellarel.ip.unisim.LUT3 ii_g_280;
            // Produces g_280 from error_reg[31], g_277 and g_304. g_280 is read only by ii_g_333,
            // on the way to n_296 and then n_159_i.
            ii_g_280 = new com.ellarel.ip.unisim.LUT3(Services.to_String("01010100"), 
           owner.getNet(error_reg.resetNdx().setNdx(31)), 
           owner.getNet(g_277), 
           owner.getNet(g_304), 
           owner.getNet(g_280));
            ii_g_280.setName("ii_g_280");
            ((Sim)ii_g_280).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_280);

 //The instance bit Init is %b0101010001000100
            com.ellarel.ip.unisim.LUT4 ii_g_289;
            // Produces g_289 from error_reg[16], g_303 (over bits 28 to 31), g_285_346 and g_287.
            // g_289 is read only by ii_g_338, which feeds errors[3].
            ii_g_289 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0101010001000100"), 
           owner.getNet(error_reg.resetNdx().setNdx(16)), 
           owner.getNet(g_303), 
           owner.getNet(g_285_346), 
           owner.getNet(g_287), 
           owner.getNet(g_289));
            ii_g_289.setName("ii_g_289");
            ((Sim)ii_g_289).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_289);

 //The instance bit Init is %b1110111011111110
            com.ellarel.ip.unisim.LUT4 ii_g_310;
            // Produces g_310 from error_reg[14], [15], [27] and [16]. It is read by ii_g_339 and
            // ii_g_338, so these four bits reach both error_bus[1] and error_bus[3].
            ii_g_310 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1110111011111110"), 
           owner.getNet(error_reg.resetNdx().setNdx(14)), 
           owner.getNet(error_reg.resetNdx().setNdx(15)), 
           owner.getNet(error_reg.resetNdx().setNdx(27)), 
           owner.getNet(error_reg.resetNdx().setNdx(16)), 
           owner.getNet(g_310));
            ii_g_310.setName("ii_g_310");
            ((Sim)ii_g_310).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_310);

 //The instance bit Init is %b1110
            com.ellarel.ip.unisim.LUT2 ii_g_308;
            // Produces g_308 from error_reg[24] and [20]. It is read by three cells: ii_g_281,
            // ii_g_277 and ii_errors_and2_0_and2_0_and2_5_361.
            ii_g_308 = new com.ellarel.ip.unisim.LUT2(Services.to_String("1110"), 
           owner.getNet(error_reg.resetNdx().setNdx(24)), 
           owner.getNet(error_reg.resetNdx().setNdx(20)), 
           owner.getNet(g_308));
            ii_g_308.setName("ii_g_308");
            ((Sim)ii_g_308).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_308);

 //The instance bit Init is %b1010101110101010
            com.ellarel.ip.unisim.LUT4 ii_g_304;
            // Produces g_304 from error_reg[6], [17], [5] and [18]. It is read by ii_g_280 and
            // ii_g_328, which lead to n_159_i and to error_bus[1] respectively.
            ii_g_304 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1010101110101010"), 
           owner.getNet(error_reg.resetNdx().setNdx(6)), 
           owner.getNet(error_reg.resetNdx().setNdx(17)), 
           owner.getNet(error_reg.resetNdx().setNdx(5)), 
           owner.getNet(error_reg.resetNdx().setNdx(18)), 
           owner.getNet(g_304));
            ii_g_304.setName("ii_g_304");
            ((Sim)ii_g_304).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_304);

 //The instance bit Init is %b1111111111111110
            com.ellarel.ip.unisim.LUT4 ii_g_303;
            // Produces g_303 from error_reg[29], [28], [31] and [30]. Three cells read it:
            // ii_g_289, ii_g_340 and ii_g_318.
            ii_g_303 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1111111111111110"), 
           owner.getNet(error_reg.resetNdx().setNdx(29)), 
           owner.getNet(error_reg.resetNdx().setNdx(28)), 
           owner.getNet(error_reg.resetNdx().setNdx(31)), 
           owner.getNet(error_reg.resetNdx().setNdx(30)), 
           owner.getNet(g_303));
            ii_g_303.setName("ii_g_303");
            ((Sim)ii_g_303).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_303);

 //The instance bit Init is %b0001
            com.ellarel.ip.unisim.LUT2 ii_g_294;
            // Produces g_294 from error_reg[16] and [27]. It is read by
            // ii_errors_and2_0_and2_0_and2_5, ii_g_340 and ii_g_282, which lead to error_bus bits
            // 5, 4 and 2.
            ii_g_294 = new com.ellarel.ip.unisim.LUT2(Services.to_String("0001"), 
           owner.getNet(error_reg.resetNdx().setNdx(16)), 
           owner.getNet(error_reg.resetNdx().setNdx(27)), 
           owner.getNet(g_294));
            ii_g_294.setName("ii_g_294");
            ((Sim)ii_g_294).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_294);

 //The instance bit Init is %b00000001
            com.ellarel.ip.unisim.LUT3 ii_g_287;
            // Produces g_287 from error_reg[18], [19] and [17]. It is read by four cells
            // (ii_errors_and2_0_and2_0_and2_1_5, ii_g_289, ii_g_325, ii_g_278), the widest fan-out
            // among the g_ nets.
            ii_g_287 = new com.ellarel.ip.unisim.LUT3(Services.to_String("00000001"), 
           owner.getNet(error_reg.resetNdx().setNdx(18)), 
           owner.getNet(error_reg.resetNdx().setNdx(19)), 
           owner.getNet(error_reg.resetNdx().setNdx(17)), 
           owner.getNet(g_287));
            ii_g_287.setName("ii_g_287");
            ((Sim)ii_g_287).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_287);

 //The instance bit Init is %b0001
            com.ellarel.ip.unisim.LUT2 ii_g_283;
            // Produces g_283 from error_reg[17] and [19], which are two of the three bits g_287
            // also reads. It is read only by ii_g_277.
            ii_g_283 = new com.ellarel.ip.unisim.LUT2(Services.to_String("0001"), 
           owner.getNet(error_reg.resetNdx().setNdx(17)), 
           owner.getNet(error_reg.resetNdx().setNdx(19)), 
           owner.getNet(g_283));
            ii_g_283.setName("ii_g_283");
            ((Sim)ii_g_283).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_283);

 //The instance bit Init is %b1110
            com.ellarel.ip.unisim.LUT2 ii_g_297;
            // Produces g_297 from error_reg[15] and [14]. It is read by ii_errors_0_0_2 for
            // errors[2] and by ii_g_329.
            ii_g_297 = new com.ellarel.ip.unisim.LUT2(Services.to_String("1110"), 
           owner.getNet(error_reg.resetNdx().setNdx(15)), 
           owner.getNet(error_reg.resetNdx().setNdx(14)), 
           owner.getNet(g_297));
            ii_g_297.setName("ii_g_297");
            ((Sim)ii_g_297).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_297);

 //The instance bit Init is %b1110
            com.ellarel.ip.unisim.LUT2 ii_g_339;
            // Merges n_344 and g_310 into n_302, which ii_errors_i_i_0_1_1 reads. n_344 comes from
            // ii_g_290, which is created further down.
            ii_g_339 = new com.ellarel.ip.unisim.LUT2(Services.to_String("1110"), 
           owner.getNet(n_344), 
           owner.getNet(g_310), 
           owner.getNet(n_302));
            ii_g_339.setName("ii_g_339");
            ((Sim)ii_g_339).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_339);

 //The instance bit Init is %b0010
            com.ellarel.ip.unisim.LUT2 ii_errors_i_0_and2_2_0_0;
            // Produces n_316_2 from n_331 and error_reg[9]. It is read by ii_errors_i_0_0_391 and
            // ii_n_159_i, so it enters the n_159_i cell twice: directly and through that chain.
            ii_errors_i_0_and2_2_0_0 = new com.ellarel.ip.unisim.LUT2(Services.to_String("0010"), 
           owner.getNet(n_331), 
           owner.getNet(error_reg.resetNdx().setNdx(9)), 
           owner.getNet(n_316_2));
            ii_errors_i_0_and2_2_0_0.setName("ii_errors_i_0_and2_2_0_0");
            ((Sim)ii_errors_i_0_and2_2_0_0).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_0_and2_2_0_0);

 //The instance bit Init is %b1110
            com.ellarel.ip.unisim.LUT2 ii_errors_0_0_or2_0_3;
            // Writes index 3 of errors_0_0_or2_0 from error_reg[12] and [13]. The vector has only
            // that element, which is why setNdx(3) is used.
            ii_errors_0_0_or2_0_3 = new com.ellarel.ip.unisim.LUT2(Services.to_String("1110"), 
           owner.getNet(error_reg.resetNdx().setNdx(12)), 
           owner.getNet(error_reg.resetNdx().setNdx(13)), 
           owner.getNet(errors_0_0_or2_0.resetNdx().setNdx(3)));
            ii_errors_0_0_or2_0_3.setName("ii_errors_0_0_or2_0_3");
            ((Sim)ii_errors_0_0_or2_0_3).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_0_0_or2_0_3);

 //The instance bit Init is %b1110
            com.ellarel.ip.unisim.LUT2 ii_errors_0_0_or2_3;
            // Writes errors_0_0_or2[3] from error_reg[26] and [25]. Five cells read it, feeding
            // errors[3], errors[2] and n_13_i.
            ii_errors_0_0_or2_3 = new com.ellarel.ip.unisim.LUT2(Services.to_String("1110"), 
           owner.getNet(error_reg.resetNdx().setNdx(26)), 
           owner.getNet(error_reg.resetNdx().setNdx(25)), 
           owner.getNet(errors_0_0_or2.resetNdx().setNdx(3)));
            ii_errors_0_0_or2_3.setName("ii_errors_0_0_or2_3");
            ((Sim)ii_errors_0_0_or2_3).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_0_0_or2_3);

 //The instance bit Init is %b0000000000000010
            com.ellarel.ip.unisim.LUT4 ii_errors_i_0_and2_2_0;
            // Produces n_319 from error_reg[22], [13], [21] and [25]. It is read only by
            // ii_errors_i_0_0_386, the first link of the chain that ends in n_159_i.
            ii_errors_i_0_and2_2_0 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000000000010"), 
           owner.getNet(error_reg.resetNdx().setNdx(22)), 
           owner.getNet(error_reg.resetNdx().setNdx(13)), 
           owner.getNet(error_reg.resetNdx().setNdx(21)), 
           owner.getNet(error_reg.resetNdx().setNdx(25)), 
           owner.getNet(n_319));
            ii_errors_i_0_and2_2_0.setName("ii_errors_i_0_and2_2_0");
            ((Sim)ii_errors_i_0_and2_2_0).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_0_and2_2_0);

 //The instance bit Init is %b1010111010101010
            com.ellarel.ip.unisim.LUT4 ii_g_340;
            // Produces n_303 from g_329, n_288, g_303 and g_294. It is read only by ii_n_13_i, so
            // these four nets reach error_bus[4] through it.
            ii_g_340 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1010111010101010"), 
           owner.getNet(g_329), 
           owner.getNet(n_288), 
           owner.getNet(g_303), 
           owner.getNet(g_294), 
           owner.getNet(n_303));
            ii_g_340.setName("ii_g_340");
            ((Sim)ii_g_340).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_340);

 //The instance bit Init is %b1011101110111010
            com.ellarel.ip.unisim.LUT4 ii_g_333;
            // Produces n_296 from error_reg[28], [29], [30] and g_280. Since g_280 already reads
            // error_reg[31], this cell sees all of bits 28 to 31, and its result goes only to
            // ii_n_159_i.
            ii_g_333 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1011101110111010"), 
           owner.getNet(error_reg.resetNdx().setNdx(28)), 
           owner.getNet(error_reg.resetNdx().setNdx(29)), 
           owner.getNet(error_reg.resetNdx().setNdx(30)), 
           owner.getNet(g_280), 
           owner.getNet(n_296));
            ii_g_333.setName("ii_g_333");
            ((Sim)ii_g_333).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_333);

 //The instance bit Init is %b1111111011101110
            com.ellarel.ip.unisim.LUT4 ii_g_325;
            // Produces n_288 from error_reg[6], [5], g_279_347 and g_287. Its only reader is
            // ii_g_340.
            ii_g_325 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1111111011101110"), 
           owner.getNet(error_reg.resetNdx().setNdx(6)), 
           owner.getNet(error_reg.resetNdx().setNdx(5)), 
           owner.getNet(g_279_347), 
           owner.getNet(g_287), 
           owner.getNet(n_288));
            ii_g_325.setName("ii_g_325");
            ((Sim)ii_g_325).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_325);

 //The instance bit Init is %b11111110
            com.ellarel.ip.unisim.LUT3 ii_g_323;
            // Produces g_323 from error_reg[21], [23] and [22]. It is read by
            // ii_errors_0_0_and2_3_368 and ii_errors_0_0_2_380, which lead to errors[3] and
            // errors[2].
            ii_g_323 = new com.ellarel.ip.unisim.LUT3(Services.to_String("11111110"), 
           owner.getNet(error_reg.resetNdx().setNdx(21)), 
           owner.getNet(error_reg.resetNdx().setNdx(23)), 
           owner.getNet(error_reg.resetNdx().setNdx(22)), 
           owner.getNet(g_323));
            ii_g_323.setName("ii_g_323");
            ((Sim)ii_g_323).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_323);

 //The instance bit Init is %b11111110
            com.ellarel.ip.unisim.LUT3 ii_g_318;
            // Produces n_281 from g_303, error_reg[6] and [5]. It is read by
            // ii_errors_and2_0_and2_0_and2_1_5 and ii_g_282.
            ii_g_318 = new com.ellarel.ip.unisim.LUT3(Services.to_String("11111110"), 
           owner.getNet(g_303), 
           owner.getNet(error_reg.resetNdx().setNdx(6)), 
           owner.getNet(error_reg.resetNdx().setNdx(5)), 
           owner.getNet(n_281));
            ii_g_318.setName("ii_g_318");
            ((Sim)ii_g_318).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_318);

 //The instance bit Init is %b1010101010101011
            com.ellarel.ip.unisim.LUT4 ii_g_314;
            // Produces n_277 from error_reg[20], [24], [11] and [10], the same four bits
            // ii_g_279_347 reads in a different order. It is read only by ii_g_278.
            ii_g_314 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1010101010101011"), 
           owner.getNet(error_reg.resetNdx().setNdx(20)), 
           owner.getNet(error_reg.resetNdx().setNdx(24)), 
           owner.getNet(error_reg.resetNdx().setNdx(11)), 
           owner.getNet(error_reg.resetNdx().setNdx(10)), 
           owner.getNet(n_277));
            ii_g_314.setName("ii_g_314");
            ((Sim)ii_g_314).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_314);

 //The instance bit Init is %b1111111111111110
            com.ellarel.ip.unisim.LUT4 ii_g_313;
            // Produces g_313 from error_reg[8], [9], [0] and [4]. It is read by
            // ii_errors_i_i_0_1_1 and ii_g_329.
            ii_g_313 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1111111111111110"), 
           owner.getNet(error_reg.resetNdx().setNdx(8)), 
           owner.getNet(error_reg.resetNdx().setNdx(9)), 
           owner.getNet(error_reg.resetNdx().setNdx(0)), 
           owner.getNet(error_reg.resetNdx().setNdx(4)), 
           owner.getNet(g_313));
            ii_g_313.setName("ii_g_313");
            ((Sim)ii_g_313).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_313);

 //The instance bit Init is %b11111110
            com.ellarel.ip.unisim.LUT3 ii_g_306;
            // Produces n_269 from error_reg[7], [3] and [1]. With five readers it is the most
            // shared scalar intermediate in this netlist, so changing this cell affects error_bus
            // bits 0, 3 and 5.
            ii_g_306 = new com.ellarel.ip.unisim.LUT3(Services.to_String("11111110"), 
           owner.getNet(error_reg.resetNdx().setNdx(7)), 
           owner.getNet(error_reg.resetNdx().setNdx(3)), 
           owner.getNet(error_reg.resetNdx().setNdx(1)), 
           owner.getNet(n_269));
            ii_g_306.setName("ii_g_306");
            ((Sim)ii_g_306).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_306);

 //The instance bit Init is %b1110
            com.ellarel.ip.unisim.LUT2 ii_g_301;
            // Produces n_264 from error_reg[22] and [23]. It is read by three cells on separate
            // paths toward error_bus bits 1, 5 and 4.
            ii_g_301 = new com.ellarel.ip.unisim.LUT2(Services.to_String("1110"), 
           owner.getNet(error_reg.resetNdx().setNdx(22)), 
           owner.getNet(error_reg.resetNdx().setNdx(23)), 
           owner.getNet(n_264));
            ii_g_301.setName("ii_g_301");
            ((Sim)ii_g_301).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_301);

 //The instance bit Init is %b10101000
            com.ellarel.ip.unisim.LUT3 ii_g_282;
            // Produces n_337 from g_294, n_333 and n_281. It is read only by ii_errors_0_0_2 for
            // errors[2].
            ii_g_282 = new com.ellarel.ip.unisim.LUT3(Services.to_String("10101000"), 
           owner.getNet(g_294), 
           owner.getNet(n_333), 
           owner.getNet(n_281), 
           owner.getNet(n_337));
            ii_g_282.setName("ii_g_282");
            ((Sim)ii_g_282).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_282);

 //The instance bit Init is %b1000
            com.ellarel.ip.unisim.LUT2 ii_g_278;
            // Produces n_333 from g_287 and n_277. The two-cell step through ii_g_282 brings
            // error_reg bits 10, 11, 17 to 20 and 24 into errors[2].
            ii_g_278 = new com.ellarel.ip.unisim.LUT2(Services.to_String("1000"), 
           owner.getNet(g_287), 
           owner.getNet(n_277), 
           owner.getNet(n_333));
            ii_g_278.setName("ii_g_278");
            ((Sim)ii_g_278).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_278);

 //The instance bit Init is %b0000000000000001
            com.ellarel.ip.unisim.LUT4 ii_g_276;
            // Produces n_331 from error_reg[23], [13], [21] and [25]. ii_g_275 below reads [12] in
            // place of [23] with the same other three bits.
            ii_g_276 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000000000001"), 
           owner.getNet(error_reg.resetNdx().setNdx(23)), 
           owner.getNet(error_reg.resetNdx().setNdx(13)), 
           owner.getNet(error_reg.resetNdx().setNdx(21)), 
           owner.getNet(error_reg.resetNdx().setNdx(25)), 
           owner.getNet(n_331));
            ii_g_276.setName("ii_g_276");
            ((Sim)ii_g_276).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_276);

 //The instance bit Init is %b0000000000000001
            com.ellarel.ip.unisim.LUT4 ii_g_275;
            // Produces n_330 from error_reg[12], [13], [21] and [25]. It is read by
            // ii_errors_i_i_0_1 and ii_errors_and2_0_and2_0_and2_5.
            ii_g_275 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000000000001"), 
           owner.getNet(error_reg.resetNdx().setNdx(12)), 
           owner.getNet(error_reg.resetNdx().setNdx(13)), 
           owner.getNet(error_reg.resetNdx().setNdx(21)), 
           owner.getNet(error_reg.resetNdx().setNdx(25)), 
           owner.getNet(n_330));
            ii_g_275.setName("ii_g_275");
            ((Sim)ii_g_275).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_275);

 //The instance bit Init is %b1110111011101010
            com.ellarel.ip.unisim.LUT4 ii_errors_0_0_2;
            // Produces errors[2], the direct source of error_bus[2]. It combines
            // ii_errors_0_0_2_381 and ii_errors_0_0_and2_2_373, which are both created further
            // down, with n_337 and g_297.
            ii_errors_0_0_2 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1110111011101010"), 
           owner.getNet(errors_0_0_2_381), 
           owner.getNet(errors_0_0_and2_2_373), 
           owner.getNet(n_337), 
           owner.getNet(g_297), 
           owner.getNet(errors.resetNdx().setNdx(2)));
            ii_errors_0_0_2.setName("ii_errors_0_0_2");
            ((Sim)ii_errors_0_0_2).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_0_0_2);

 //The instance bit Init is %b0000000000000010
            com.ellarel.ip.unisim.LUT4 ii_g_290;
            // Produces n_344 from n_291, error_reg[16], [29] and [28]. Its only reader is
            // ii_g_339, which was created earlier and so already refers to this net.
            ii_g_290 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000000000010"), 
           owner.getNet(n_291), 
           owner.getNet(error_reg.resetNdx().setNdx(16)), 
           owner.getNet(error_reg.resetNdx().setNdx(29)), 
           owner.getNet(error_reg.resetNdx().setNdx(28)), 
           owner.getNet(n_344));
            ii_g_290.setName("ii_g_290");
            ((Sim)ii_g_290).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_290);

 //The instance bit Init is %b1111111111111110
            com.ellarel.ip.unisim.LUT4 ii_g_328;
            // Produces n_291 from g_304, n_336, error_reg[31] and [30]. It feeds ii_g_290, adding
            // one more step before the path reaches n_302.
            ii_g_328 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1111111111111110"), 
           owner.getNet(g_304), 
           owner.getNet(n_336), 
           owner.getNet(error_reg.resetNdx().setNdx(31)), 
           owner.getNet(error_reg.resetNdx().setNdx(30)), 
           owner.getNet(n_291));
            ii_g_328.setName("ii_g_328");
            ((Sim)ii_g_328).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_328);

 //The instance bit Init is %b0000000000001011
            com.ellarel.ip.unisim.LUT4 ii_g_281;
            // Produces n_336 from error_reg[19], g_308, error_reg[17] and [5]. It is read only by
            // ii_g_328.
            ii_g_281 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000000001011"), 
           owner.getNet(error_reg.resetNdx().setNdx(19)), 
           owner.getNet(g_308), 
           owner.getNet(error_reg.resetNdx().setNdx(17)), 
           owner.getNet(error_reg.resetNdx().setNdx(5)), 
           owner.getNet(n_336));
            ii_g_281.setName("ii_g_281");
            ((Sim)ii_g_281).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_281);

 //The instance bit Init is %b0000000011100000
            com.ellarel.ip.unisim.LUT4 ii_g_277;
            // Produces g_277 from error_reg[10], g_308, g_283 and error_reg[5]. It is read only by
            // ii_g_280.
            ii_g_277 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000011100000"), 
           owner.getNet(error_reg.resetNdx().setNdx(10)), 
           owner.getNet(g_308), 
           owner.getNet(g_283), 
           owner.getNet(error_reg.resetNdx().setNdx(5)), 
           owner.getNet(g_277));
            ii_g_277.setName("ii_g_277");
            ((Sim)ii_g_277).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_277);

 //The instance bit Init is %b1111111111111000
            com.ellarel.ip.unisim.LUT4 ii_errors_0_0_3;
            // Produces errors[3], the direct source of error_bus[3]. It combines
            // ii_errors_0_0_and2_3_369, g_338 and the two single-element or2 vectors at index 3.
            ii_errors_0_0_3 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1111111111111000"), 
           owner.getNet(errors_0_0_and2_3_369), 
           owner.getNet(g_338), 
           owner.getNet(errors_0_0_or2.resetNdx().setNdx(3)), 
           owner.getNet(errors_0_0_or2_0.resetNdx().setNdx(3)), 
           owner.getNet(errors.resetNdx().setNdx(3)));
            ii_errors_0_0_3.setName("ii_errors_0_0_3");
            ((Sim)ii_errors_0_0_3).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_0_0_3);

 //The instance bit Init is %b1111111111111110
            com.ellarel.ip.unisim.LUT4 ii_g_338;
            // Produces g_338 from g_289, g_310, error_reg[8] and [9]. It feeds only
            // ii_errors_0_0_3, so bits 8 and 9 reach errors[3] both here and through
            // ii_errors_0_0_and2_2_373.
            ii_g_338 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1111111111111110"), 
           owner.getNet(g_289), 
           owner.getNet(g_310), 
           owner.getNet(error_reg.resetNdx().setNdx(8)), 
           owner.getNet(error_reg.resetNdx().setNdx(9)), 
           owner.getNet(g_338));
            ii_g_338.setName("ii_g_338");
            ((Sim)ii_g_338).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_338);

 //The instance bit Init is %b1111111111111110
            com.ellarel.ip.unisim.LUT4 ii_g_329;
            // Produces g_329 from error_reg[2], n_269, g_313 and g_297. It is read by
            // ii_errors_and2_0_and2_0_and2_5 and ii_g_340.
            ii_g_329 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1111111111111110"), 
           owner.getNet(error_reg.resetNdx().setNdx(2)), 
           owner.getNet(n_269), 
           owner.getNet(g_313), 
           owner.getNet(g_297), 
           owner.getNet(g_329));
            ii_g_329.setName("ii_g_329");
            ((Sim)ii_g_329).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_329);

 //The instance bit Init is %b00000001
            com.ellarel.ip.unisim.LUT3 ii_g_285_346;
            // Produces g_285_346 from error_reg[20], [6] and [5]. It is read only by ii_g_289.
            ii_g_285_346 = new com.ellarel.ip.unisim.LUT3(Services.to_String("00000001"), 
           owner.getNet(error_reg.resetNdx().setNdx(20)), 
           owner.getNet(error_reg.resetNdx().setNdx(6)), 
           owner.getNet(error_reg.resetNdx().setNdx(5)), 
           owner.getNet(g_285_346));
            ii_g_285_346.setName("ii_g_285_346");
            ((Sim)ii_g_285_346).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_285_346);

 //The instance bit Init is %b0000000000001110
            com.ellarel.ip.unisim.LUT4 ii_g_279_347;
            // Produces g_279_347 from error_reg[11], [10], [20] and [24]. It is read only by
            // ii_g_325.
            ii_g_279_347 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000000001110"), 
           owner.getNet(error_reg.resetNdx().setNdx(11)), 
           owner.getNet(error_reg.resetNdx().setNdx(10)), 
           owner.getNet(error_reg.resetNdx().setNdx(20)), 
           owner.getNet(error_reg.resetNdx().setNdx(24)), 
           owner.getNet(g_279_347));
            ii_g_279_347.setName("ii_g_279_347");
            ((Sim)ii_g_279_347).implement(targetDeviceFamily);
            owner.addChildSim(ii_g_279_347);

 //The instance bit Init is %b0001
            com.ellarel.ip.unisim.LUT2 ii_errors_i_0_and2_5_0_350;
            // Produces errors_i_0_and2_5_0_350 from error_reg[1] and [7]. It is the third input of
            // ii_errors_i_0_0_388.
            ii_errors_i_0_and2_5_0_350 = new com.ellarel.ip.unisim.LUT2(Services.to_String("0001"), 
           owner.getNet(error_reg.resetNdx().setNdx(1)), 
           owner.getNet(error_reg.resetNdx().setNdx(7)), 
           owner.getNet(errors_i_0_and2_5_0_350));
            ii_errors_i_0_and2_5_0_350.setName("ii_errors_i_0_and2_5_0_350");
            ((Sim)ii_errors_i_0_and2_5_0_350).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_0_and2_5_0_350);

 //The instance bit Init is %b0000000000001110
            com.ellarel.ip.unisim.LUT4 ii_errors_i_i_0_and2_0_1_356;
            // Produces errors_i_i_0_and2_0_1_356 from error_reg[3], [2], [0] and [4]. It is read
            // only by ii_errors_i_i_0_1_1, on the path to error_bus[1].
            ii_errors_i_i_0_and2_0_1_356 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000000001110"), 
           owner.getNet(error_reg.resetNdx().setNdx(3)), 
           owner.getNet(error_reg.resetNdx().setNdx(2)), 
           owner.getNet(error_reg.resetNdx().setNdx(0)), 
           owner.getNet(error_reg.resetNdx().setNdx(4)), 
           owner.getNet(errors_i_i_0_and2_0_1_356));
            ii_errors_i_i_0_and2_0_1_356.setName("ii_errors_i_i_0_and2_0_1_356");
            ((Sim)ii_errors_i_i_0_and2_0_1_356).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_i_0_and2_0_1_356);

 //The instance bit Init is %b0100010001010100
            com.ellarel.ip.unisim.LUT4 ii_errors_i_0_and2_0_358;
            // Produces errors_i_0_and2_0_358 from n_269, error_reg[14], [16] and [15]. It is the
            // third input of ii_errors_i_0_0_391.
            ii_errors_i_0_and2_0_358 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0100010001010100"), 
           owner.getNet(n_269), 
           owner.getNet(error_reg.resetNdx().setNdx(14)), 
           owner.getNet(error_reg.resetNdx().setNdx(16)), 
           owner.getNet(error_reg.resetNdx().setNdx(15)), 
           owner.getNet(errors_i_0_and2_0_358));
            ii_errors_i_0_and2_0_358.setName("ii_errors_i_0_and2_0_358");
            ((Sim)ii_errors_i_0_and2_0_358).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_0_and2_0_358);

 //The instance bit Init is %b0000000000000001
            com.ellarel.ip.unisim.LUT4 ii_errors_and2_0_and2_0_and2_5_361;
            // Produces errors_and2_0_and2_0_and2_5_361 from g_308, error_reg[26], [11] and [10].
            // It is read only by ii_errors_and2_0_and2_0_and2_1_5, on the path to errors[5].
            ii_errors_and2_0_and2_0_and2_5_361 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000000000001"), 
           owner.getNet(g_308), 
           owner.getNet(error_reg.resetNdx().setNdx(26)), 
           owner.getNet(error_reg.resetNdx().setNdx(11)), 
           owner.getNet(error_reg.resetNdx().setNdx(10)), 
           owner.getNet(errors_and2_0_and2_0_and2_5_361));
            ii_errors_and2_0_and2_0_and2_5_361.setName("ii_errors_and2_0_and2_0_and2_5_361");
            ((Sim)ii_errors_and2_0_and2_0_and2_5_361).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_and2_0_and2_0_and2_5_361);

 //The instance bit Init is %b0000000000000001
            com.ellarel.ip.unisim.LUT4 ii_errors_i_0_0_and2_4_367;
            // Produces errors_i_0_0_and2_4_367 from n_264, error_reg[26], [21] and [25]. It is the
            // first input of ii_n_13_i.
            ii_errors_i_0_0_and2_4_367 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000000000001"), 
           owner.getNet(n_264), 
           owner.getNet(error_reg.resetNdx().setNdx(26)), 
           owner.getNet(error_reg.resetNdx().setNdx(21)), 
           owner.getNet(error_reg.resetNdx().setNdx(25)), 
           owner.getNet(errors_i_0_0_and2_4_367));
            ii_errors_i_0_0_and2_4_367.setName("ii_errors_i_0_0_and2_4_367");
            ((Sim)ii_errors_i_0_0_and2_4_367).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_0_0_and2_4_367);

 //The instance bit Init is %b00000001
            com.ellarel.ip.unisim.LUT3 ii_errors_0_0_and2_3_368;
            // First of two chained cells: combines g_323 with error_reg[0] and [4] into _368.
            // ii_errors_0_0_and2_3_369 then adds error_reg[2] and n_269.
            ii_errors_0_0_and2_3_368 = new com.ellarel.ip.unisim.LUT3(Services.to_String("00000001"), 
           owner.getNet(g_323), 
           owner.getNet(error_reg.resetNdx().setNdx(0)), 
           owner.getNet(error_reg.resetNdx().setNdx(4)), 
           owner.getNet(errors_0_0_and2_3_368));
            ii_errors_0_0_and2_3_368.setName("ii_errors_0_0_and2_3_368");
            ((Sim)ii_errors_0_0_and2_3_368).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_0_0_and2_3_368);

 //The instance bit Init is %b00000010
            com.ellarel.ip.unisim.LUT3 ii_errors_0_0_and2_3_369;
            // Second stage of the chain started by ii_errors_0_0_and2_3_368. It reads that result
            // plus error_reg[2] and n_269, and its output feeds only ii_errors_0_0_3.
            ii_errors_0_0_and2_3_369 = new com.ellarel.ip.unisim.LUT3(Services.to_String("00000010"), 
           owner.getNet(errors_0_0_and2_3_368), 
           owner.getNet(error_reg.resetNdx().setNdx(2)), 
           owner.getNet(n_269), 
           owner.getNet(errors_0_0_and2_3_369));
            ii_errors_0_0_and2_3_369.setName("ii_errors_0_0_and2_3_369");
            ((Sim)ii_errors_0_0_and2_3_369).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_0_0_and2_3_369);

 //The instance bit Init is %b0000000000000001
            com.ellarel.ip.unisim.LUT4 ii_errors_0_0_and2_2_371;
            // Produces errors_0_0_and2_2_371 from error_reg[2], [0], [3] and [1], the lowest four
            // bits. It is read only by ii_errors_0_0_and2_2_373.
            ii_errors_0_0_and2_2_371 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000000000001"), 
           owner.getNet(error_reg.resetNdx().setNdx(2)), 
           owner.getNet(error_reg.resetNdx().setNdx(0)), 
           owner.getNet(error_reg.resetNdx().setNdx(3)), 
           owner.getNet(error_reg.resetNdx().setNdx(1)), 
           owner.getNet(errors_0_0_and2_2_371));
            ii_errors_0_0_and2_2_371.setName("ii_errors_0_0_and2_2_371");
            ((Sim)ii_errors_0_0_and2_2_371).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_0_0_and2_2_371);

 //The instance bit Init is %b0000000000000010
            com.ellarel.ip.unisim.LUT4 ii_errors_0_0_and2_2_373;
            // Combines _371 with errors_0_0_or2[3] and error_reg[8] and [9]. Because that _371
            // result already covers bits 0 to 3, the output reflects eight error_reg bits (0 to 3,
            // 8, 9, 25, 26) on the way to errors[2].
            ii_errors_0_0_and2_2_373 = new com.ellarel.ip.unisim.LUT4(Services.to_String("0000000000000010"), 
           owner.getNet(errors_0_0_and2_2_371), 
           owner.getNet(errors_0_0_or2.resetNdx().setNdx(3)), 
           owner.getNet(error_reg.resetNdx().setNdx(8)), 
           owner.getNet(error_reg.resetNdx().setNdx(9)), 
           owner.getNet(errors_0_0_and2_2_373));
            ii_errors_0_0_and2_2_373.setName("ii_errors_0_0_and2_2_373");
            ((Sim)ii_errors_0_0_and2_2_373).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_0_0_and2_2_373);

 //The instance bit Init is %b00000001
            com.ellarel.ip.unisim.LUT3 ii_errors_i_0_and2_0_0_377;
            // Produces errors_i_0_and2_0_0_377 from n_269, error_reg[15] and [27]. It is the
            // fourth input of ii_n_159_i.
            ii_errors_i_0_and2_0_0_377 = new com.ellarel.ip.unisim.LUT3(Services.to_String("00000001"), 
           owner.getNet(n_269), 
           owner.getNet(error_reg.resetNdx().setNdx(15)), 
           owner.getNet(error_reg.resetNdx().setNdx(27)), 
           owner.getNet(errors_i_0_and2_0_0_377));
            ii_errors_i_0_and2_0_0_377.setName("ii_errors_i_0_and2_0_0_377");
            ((Sim)ii_errors_i_0_and2_0_0_377).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_0_and2_0_0_377);

 //The instance bit Init is %b00110010
            com.ellarel.ip.unisim.LUT3 ii_errors_0_0_2_380;
            // Produces errors_0_0_2_380 from both or2 vectors at index 3 and g_323. It is the
            // first input of ii_errors_0_0_2_381.
            ii_errors_0_0_2_380 = new com.ellarel.ip.unisim.LUT3(Services.to_String("00110010"), 
           owner.getNet(errors_0_0_or2_0.resetNdx().setNdx(3)), 
           owner.getNet(errors_0_0_or2.resetNdx().setNdx(3)), 
           owner.getNet(g_323), 
           owner.getNet(errors_0_0_2_380));
            ii_errors_0_0_2_380.setName("ii_errors_0_0_2_380");
            ((Sim)ii_errors_0_0_2_380).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_0_0_2_380);

 //The instance bit Init is %b1010111110101110
            com.ellarel.ip.unisim.LUT4 ii_errors_0_0_2_381;
            // Second stage after ii_errors_0_0_2_380: adds error_reg[4], errors_0_0_or2[3] (again)
            // and error_reg[7]. The result goes to ii_errors_0_0_2 for errors[2].
            ii_errors_0_0_2_381 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1010111110101110"), 
           owner.getNet(errors_0_0_2_380), 
           owner.getNet(error_reg.resetNdx().setNdx(4)), 
           owner.getNet(errors_0_0_or2.resetNdx().setNdx(3)), 
           owner.getNet(error_reg.resetNdx().setNdx(7)), 
           owner.getNet(errors_0_0_2_381));
            ii_errors_0_0_2_381.setName("ii_errors_0_0_2_381");
            ((Sim)ii_errors_0_0_2_381).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_0_0_2_381);

 //The instance bit Init is %b1110111111101110
            com.ellarel.ip.unisim.LUT4 ii_errors_i_0_0_386;
            // Starts the errors_i_0_0 chain (386, 387, 391) that ends in n_159_i. It reads n_319,
            // error_reg[26], [25] and [12].
            ii_errors_i_0_0_386 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1110111111101110"), 
           owner.getNet(n_319), 
           owner.getNet(error_reg.resetNdx().setNdx(26)), 
           owner.getNet(error_reg.resetNdx().setNdx(25)), 
           owner.getNet(error_reg.resetNdx().setNdx(12)), 
           owner.getNet(errors_i_0_0_386));
            ii_errors_i_0_0_386.setName("ii_errors_i_0_0_386");
            ((Sim)ii_errors_i_0_0_386).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_0_0_386);

 //The instance bit Init is %b1010111010101010
            com.ellarel.ip.unisim.LUT4 ii_errors_i_0_0_387;
            // Extends the chain: reads _386 plus n_331, n_269 and error_reg[8], and passes its
            // result to ii_errors_i_0_0_391.
            ii_errors_i_0_0_387 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1010111010101010"), 
           owner.getNet(errors_i_0_0_386), 
           owner.getNet(n_331), 
           owner.getNet(n_269), 
           owner.getNet(error_reg.resetNdx().setNdx(8)), 
           owner.getNet(errors_i_0_0_387));
            ii_errors_i_0_0_387.setName("ii_errors_i_0_0_387");
            ((Sim)ii_errors_i_0_0_387).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_0_0_387);

 //The instance bit Init is %b1010100010001000
            com.ellarel.ip.unisim.LUT4 ii_errors_i_0_0_388;
            // Starts a parallel branch (388, then 389) from n_331, error_reg[4],
            // errors_i_0_and2_5_0_350 and error_reg[2]. Both branches meet in ii_errors_i_0_0_391.
            ii_errors_i_0_0_388 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1010100010001000"), 
           owner.getNet(n_331), 
           owner.getNet(error_reg.resetNdx().setNdx(4)), 
           owner.getNet(errors_i_0_and2_5_0_350), 
           owner.getNet(error_reg.resetNdx().setNdx(2)), 
           owner.getNet(errors_i_0_0_388));
            ii_errors_i_0_0_388.setName("ii_errors_i_0_0_388");
            ((Sim)ii_errors_i_0_0_388).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_0_0_388);

 //The instance bit Init is %b1010111010101010
            com.ellarel.ip.unisim.LUT4 ii_errors_i_0_0_389;
            // Extends the 388 branch with n_331, error_reg[7] and [0]. This is the third cell to
            // read n_331, after ii_errors_i_0_0_387 and ii_errors_i_0_0_388.
            ii_errors_i_0_0_389 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1010111010101010"), 
           owner.getNet(errors_i_0_0_388), 
           owner.getNet(n_331), 
           owner.getNet(error_reg.resetNdx().setNdx(7)), 
           owner.getNet(error_reg.resetNdx().setNdx(0)), 
           owner.getNet(errors_i_0_0_389));
            ii_errors_i_0_0_389.setName("ii_errors_i_0_0_389");
            ((Sim)ii_errors_i_0_0_389).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_0_0_389);

 //The instance bit Init is %b1111111011101110
            com.ellarel.ip.unisim.LUT4 ii_errors_i_0_0_391;
            // Joins the 389 and 387 branches with errors_i_0_and2_0_358 and n_316_2. Its result is
            // the first input of ii_n_159_i.
            ii_errors_i_0_0_391 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1111111011101110"), 
           owner.getNet(errors_i_0_0_389), 
           owner.getNet(errors_i_0_0_387), 
           owner.getNet(errors_i_0_and2_0_358), 
           owner.getNet(n_316_2), 
           owner.getNet(errors_i_0_0_391));
            ii_errors_i_0_0_391.setName("ii_errors_i_0_0_391");
            ((Sim)ii_errors_i_0_0_391).implement(targetDeviceFamily);
            owner.addChildSim(ii_errors_i_0_0_391);

 //The instance bit Init is %b0001010101010101
            com.ellarel.ip.unisim.LUT4 ii_n_159_i;
            // Produces n_159_i, the source of error_bus[0], from errors_i_0_0_391, n_296, n_316_2
            // and errors_i_0_and2_0_0_377. n_316_2 enters both directly and through _391.
            ii_n_159_i = new com.ellarel.ip.unisim.LUT4(Services.to_String("0001010101010101"), 
           owner.getNet(errors_i_0_0_391), 
           owner.getNet(n_296), 
           owner.getNet(n_316_2), 
           owner.getNet(errors_i_0_and2_0_0_377), 
           owner.getNet(n_159_i));
            ii_n_159_i.setName("ii_n_159_i");
            ((Sim)ii_n_159_i).implement(targetDeviceFamily);
            owner.addChildSim(ii_n_159_i);

 //The instance bit Init is %b0111011100000111
            com.ellarel.ip.unisim.LUT4 ii_n_13_i;
            // Produces n_13_i, the source of error_bus[4], from errors_i_0_0_and2_4_367, n_303 and
            // both or2 vectors at index 3.
            ii_n_13_i = new com.ellarel.ip.unisim.LUT4(Services.to_String("0111011100000111"), 
           owner.getNet(errors_i_0_0_and2_4_367), 
           owner.getNet(n_303), 
           owner.getNet(errors_0_0_or2_0.resetNdx().setNdx(3)), 
           owner.getNet(errors_0_0_or2.resetNdx().setNdx(3)), 
           owner.getNet(n_13_i));
            ii_n_13_i.setName("ii_n_13_i");
            ((Sim)ii_n_13_i).implement(targetDeviceFamily);
            owner.addChildSim(ii_n_13_i);

         // Output stage: six FDE cells load error_bus from the LUT results on opb_clk. A value
         // therefore passes the input FDE, the LUT network and this FDE, so a change on errors_in
         // can reach error_bus no earlier than the second clock edge.
         com.ellarel.ip.unisim.FDE ii_o_reg_o_reg_3_output_reg;
           // Loads error_bus[3] from errors[3]. As in every FDE here, the connections are data,
           // opb_clk, nn_1, then the result bit.
           ii_o_reg_o_reg_3_output_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(errors.resetNdx().setNdx(3)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(owner.error_bus.resetNdx().setNdx(3)));
           // Names follow "ii_o_reg_o_reg_<bit>_output_reg" for the output stage and
           // "ii_i_reg_i_reg_<bit>_input_reg" for the input stage, with the bit matching the
           // error_bus or error_reg index the cell drives.
           ii_o_reg_o_reg_3_output_reg.setName("ii_o_reg_o_reg_3_output_reg");
           ((Sim)ii_o_reg_o_reg_3_output_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_o_reg_o_reg_3_output_reg);

         com.ellarel.ip.unisim.FDE ii_o_reg_o_reg_2_output_reg;
           // Loads error_bus[2] from errors[2], the result of ii_errors_0_0_2.
           ii_o_reg_o_reg_2_output_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(errors.resetNdx().setNdx(2)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(owner.error_bus.resetNdx().setNdx(2)));
           ii_o_reg_o_reg_2_output_reg.setName("ii_o_reg_o_reg_2_output_reg");
           ((Sim)ii_o_reg_o_reg_2_output_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_o_reg_o_reg_2_output_reg);

         com.ellarel.ip.unisim.FDE ii_o_reg_o_reg_0_output_reg;
           // Loads error_bus[0] from n_159_i, the last cell of the errors_i_0_0 chain.
           ii_o_reg_o_reg_0_output_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(n_159_i), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(owner.error_bus.resetNdx().setNdx(0)));
           ii_o_reg_o_reg_0_output_reg.setName("ii_o_reg_o_reg_0_output_reg");
           ((Sim)ii_o_reg_o_reg_0_output_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_o_reg_o_reg_0_output_reg);

         com.ellarel.ip.unisim.FDE ii_o_reg_o_reg_1_output_reg;
           // Loads error_bus[1] from errors_i_i_0[1], the result of ii_errors_i_i_0_1.
           ii_o_reg_o_reg_1_output_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(errors_i_i_0.resetNdx().setNdx(1)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(owner.error_bus.resetNdx().setNdx(1)));
           ii_o_reg_o_reg_1_output_reg.setName("ii_o_reg_o_reg_1_output_reg");
           ((Sim)ii_o_reg_o_reg_1_output_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_o_reg_o_reg_1_output_reg);

         com.ellarel.ip.unisim.FDE ii_o_reg_o_reg_5_output_reg;
           // Loads error_bus[5] from errors[5], the result of ii_errors_and2_0_and2_0_and2_5.
           ii_o_reg_o_reg_5_output_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(errors.resetNdx().setNdx(5)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(owner.error_bus.resetNdx().setNdx(5)));
           ii_o_reg_o_reg_5_output_reg.setName("ii_o_reg_o_reg_5_output_reg");
           ((Sim)ii_o_reg_o_reg_5_output_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_o_reg_o_reg_5_output_reg);

         com.ellarel.ip.unisim.FDE ii_o_reg_o_reg_4_output_reg;
           // Loads error_bus[4] from n_13_i, the last of the six output cells.
           ii_o_reg_o_reg_4_output_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(n_13_i), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(owner.error_bus.resetNdx().setNdx(4)));
           ii_o_reg_o_reg_4_output_reg.setName("ii_o_reg_o_reg_4_output_reg");
           ((Sim)ii_o_reg_o_reg_4_output_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_o_reg_o_reg_4_output_reg);

         // Input stage: 32 FDE cells, one for each index, each loading errors_in[k] into
         // error_reg[k] on opb_clk with nn_1 as the third connection. They are added in mixed
         // index order, which does not change the wiring because each cell names its own bit.
         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_31_input_reg;
           // Bit 31 reaches ii_g_280, ii_g_303 and ii_g_328 through error_reg[31].
           ii_i_reg_i_reg_31_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(31)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(31)));
           ii_i_reg_i_reg_31_input_reg.setName("ii_i_reg_i_reg_31_input_reg");
           ((Sim)ii_i_reg_i_reg_31_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_31_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_15_input_reg;
           // Bit 15 feeds four LUTs through error_reg[15], among them ii_g_310 and ii_g_297.
           ii_i_reg_i_reg_15_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(15)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(15)));
           ii_i_reg_i_reg_15_input_reg.setName("ii_i_reg_i_reg_15_input_reg");
           ((Sim)ii_i_reg_i_reg_15_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_15_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_30_input_reg;
           ii_i_reg_i_reg_30_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(30)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(30)));
           ii_i_reg_i_reg_30_input_reg.setName("ii_i_reg_i_reg_30_input_reg");
           ((Sim)ii_i_reg_i_reg_30_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_30_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_14_input_reg;
           ii_i_reg_i_reg_14_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(14)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(14)));
           ii_i_reg_i_reg_14_input_reg.setName("ii_i_reg_i_reg_14_input_reg");
           ((Sim)ii_i_reg_i_reg_14_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_14_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_29_input_reg;
           // Bit 29 feeds ii_g_303, ii_g_333 and ii_g_290.
           ii_i_reg_i_reg_29_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(29)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(29)));
           ii_i_reg_i_reg_29_input_reg.setName("ii_i_reg_i_reg_29_input_reg");
           ((Sim)ii_i_reg_i_reg_29_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_29_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_13_input_reg;
           // Bit 13 is read by four LUTs, including ii_g_275 and ii_g_276, which share three of
           // their four inputs.
           ii_i_reg_i_reg_13_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(13)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(13)));
           ii_i_reg_i_reg_13_input_reg.setName("ii_i_reg_i_reg_13_input_reg");
           ((Sim)ii_i_reg_i_reg_13_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_13_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_28_input_reg;
           ii_i_reg_i_reg_28_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(28)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(28)));
           ii_i_reg_i_reg_28_input_reg.setName("ii_i_reg_i_reg_28_input_reg");
           ((Sim)ii_i_reg_i_reg_28_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_28_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_12_input_reg;
           ii_i_reg_i_reg_12_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(12)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(12)));
           ii_i_reg_i_reg_12_input_reg.setName("ii_i_reg_i_reg_12_input_reg");
           ((Sim)ii_i_reg_i_reg_12_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_12_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_27_input_reg;
           ii_i_reg_i_reg_27_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(27)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(27)));
           ii_i_reg_i_reg_27_input_reg.setName("ii_i_reg_i_reg_27_input_reg");
           ((Sim)ii_i_reg_i_reg_27_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_27_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_11_input_reg;
           ii_i_reg_i_reg_11_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(11)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(11)));
           ii_i_reg_i_reg_11_input_reg.setName("ii_i_reg_i_reg_11_input_reg");
           ((Sim)ii_i_reg_i_reg_11_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_11_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_26_input_reg;
           // Bit 26 is one of the most widely read inputs: six LUTs use error_reg[26], among them
           // ii_errors_0_0_or2_3.
           ii_i_reg_i_reg_26_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(26)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(26)));
           ii_i_reg_i_reg_26_input_reg.setName("ii_i_reg_i_reg_26_input_reg");
           ((Sim)ii_i_reg_i_reg_26_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_26_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_10_input_reg;
           ii_i_reg_i_reg_10_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(10)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(10)));
           ii_i_reg_i_reg_10_input_reg.setName("ii_i_reg_i_reg_10_input_reg");
           ((Sim)ii_i_reg_i_reg_10_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_10_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_25_input_reg;
           // Bit 25 is read by six LUTs, the same count as bit 26.
           ii_i_reg_i_reg_25_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(25)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(25)));
           ii_i_reg_i_reg_25_input_reg.setName("ii_i_reg_i_reg_25_input_reg");
           ((Sim)ii_i_reg_i_reg_25_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_25_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_9_input_reg;
           ii_i_reg_i_reg_9_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(9)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(9)));
           ii_i_reg_i_reg_9_input_reg.setName("ii_i_reg_i_reg_9_input_reg");
           ((Sim)ii_i_reg_i_reg_9_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_9_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_24_input_reg;
           ii_i_reg_i_reg_24_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(24)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(24)));
           ii_i_reg_i_reg_24_input_reg.setName("ii_i_reg_i_reg_24_input_reg");
           ((Sim)ii_i_reg_i_reg_24_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_24_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_8_input_reg;
           // Bit 8 feeds ii_g_313, ii_g_338, ii_errors_0_0_and2_2_373 and ii_errors_i_0_0_387.
           ii_i_reg_i_reg_8_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(8)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(8)));
           ii_i_reg_i_reg_8_input_reg.setName("ii_i_reg_i_reg_8_input_reg");
           ((Sim)ii_i_reg_i_reg_8_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_8_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_23_input_reg;
           ii_i_reg_i_reg_23_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(23)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(23)));
           ii_i_reg_i_reg_23_input_reg.setName("ii_i_reg_i_reg_23_input_reg");
           ((Sim)ii_i_reg_i_reg_23_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_23_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_7_input_reg;
           ii_i_reg_i_reg_7_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(7)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(7)));
           ii_i_reg_i_reg_7_input_reg.setName("ii_i_reg_i_reg_7_input_reg");
           ((Sim)ii_i_reg_i_reg_7_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_7_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_22_input_reg;
           ii_i_reg_i_reg_22_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(22)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(22)));
           ii_i_reg_i_reg_22_input_reg.setName("ii_i_reg_i_reg_22_input_reg");
           ((Sim)ii_i_reg_i_reg_22_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_22_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_6_input_reg;
           ii_i_reg_i_reg_6_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(6)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(6)));
           ii_i_reg_i_reg_6_input_reg.setName("ii_i_reg_i_reg_6_input_reg");
           ((Sim)ii_i_reg_i_reg_6_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_6_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_16_input_reg;
           ii_i_reg_i_reg_16_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(16)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(16)));
           ii_i_reg_i_reg_16_input_reg.setName("ii_i_reg_i_reg_16_input_reg");
           ((Sim)ii_i_reg_i_reg_16_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_16_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_2_input_reg;
           // Bit 2 is read by six LUTs, including ii_errors_0_0_and2_2_371, which covers bits 0 to
           // 3.
           ii_i_reg_i_reg_2_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(2)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(2)));
           ii_i_reg_i_reg_2_input_reg.setName("ii_i_reg_i_reg_2_input_reg");
           ((Sim)ii_i_reg_i_reg_2_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_2_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_21_input_reg;
           ii_i_reg_i_reg_21_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(21)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(21)));
           ii_i_reg_i_reg_21_input_reg.setName("ii_i_reg_i_reg_21_input_reg");
           ((Sim)ii_i_reg_i_reg_21_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_21_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_4_input_reg;
           // Bit 4 feeds six LUTs spread over the paths to error_bus bits 0, 1, 2 and 3.
           ii_i_reg_i_reg_4_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(4)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(4)));
           ii_i_reg_i_reg_4_input_reg.setName("ii_i_reg_i_reg_4_input_reg");
           ((Sim)ii_i_reg_i_reg_4_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_4_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_19_input_reg;
           ii_i_reg_i_reg_19_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(19)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(19)));
           ii_i_reg_i_reg_19_input_reg.setName("ii_i_reg_i_reg_19_input_reg");
           ((Sim)ii_i_reg_i_reg_19_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_19_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_5_input_reg;
           ii_i_reg_i_reg_5_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(5)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(5)));
           ii_i_reg_i_reg_5_input_reg.setName("ii_i_reg_i_reg_5_input_reg");
           ((Sim)ii_i_reg_i_reg_5_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_5_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_18_input_reg;
           ii_i_reg_i_reg_18_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(18)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(18)));
           ii_i_reg_i_reg_18_input_reg.setName("ii_i_reg_i_reg_18_input_reg");
           ((Sim)ii_i_reg_i_reg_18_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_18_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_0_input_reg;
           // Bit 0 feeds ii_g_313, ii_errors_i_i_0_and2_0_1_356, ii_errors_0_0_and2_3_368,
           // ii_errors_0_0_and2_2_371 and ii_errors_i_0_0_389.
           ii_i_reg_i_reg_0_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(0)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(0)));
           ii_i_reg_i_reg_0_input_reg.setName("ii_i_reg_i_reg_0_input_reg");
           ((Sim)ii_i_reg_i_reg_0_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_0_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_17_input_reg;
           ii_i_reg_i_reg_17_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(17)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(17)));
           ii_i_reg_i_reg_17_input_reg.setName("ii_i_reg_i_reg_17_input_reg");
           ((Sim)ii_i_reg_i_reg_17_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_17_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_1_input_reg;
           ii_i_reg_i_reg_1_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(1)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(1)));
           ii_i_reg_i_reg_1_input_reg.setName("ii_i_reg_i_reg_1_input_reg");
           ((Sim)ii_i_reg_i_reg_1_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_1_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_3_input_reg;
           ii_i_reg_i_reg_3_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(3)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(3)));
           ii_i_reg_i_reg_3_input_reg.setName("ii_i_reg_i_reg_3_input_reg");
           ((Sim)ii_i_reg_i_reg_3_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_3_input_reg);

         com.ellarel.ip.unisim.FDE ii_i_reg_i_reg_20_input_reg;
           // Bit 20 is the last input cell added. It completes all 32 error_reg bits before the
           // final constant assignment.
           ii_i_reg_i_reg_20_input_reg = new com.ellarel.ip.unisim.FDE(owner.getNet(owner.errors_in.resetNdx().setNdx(20)), 
           owner.getNet(owner.opb_clk), 
           owner.getNet(nn_1), 
           owner.getNet(error_reg.resetNdx().setNdx(20)));
           ii_i_reg_i_reg_20_input_reg.setName("ii_i_reg_i_reg_20_input_reg");
           ((Sim)ii_i_reg_i_reg_20_input_reg).implement(targetDeviceFamily);
            owner.addChildSim(ii_i_reg_i_reg_20_input_reg);

            // Ties gnd to constant '0' as the last step, after every child cell has been added.
            owner.assign(owner.getNet(gnd), owner.getNet('0'));

         }
   }
}
