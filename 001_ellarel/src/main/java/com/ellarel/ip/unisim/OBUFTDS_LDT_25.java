package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * library UNISIM;
 * use UNISIM.vcomponents.all;
 *
 * -- $header$

 * -- This design element is a differential signal output buffer 
 * -- (OBUFTDS) with low-voltage LDT 3-state. LDT (Lightning Data
 * -- Transport) is an alternate I/O standard for low-voltage,
 * -- point-to-point differential signaling with either 2.5V/
 * -- 3.3V compatible inputs. The OBUFTDS_LDT_25 is explicitly
 * -- instantiated in the design unless the OBUFTDS primitive
 * -- is inferred and assigned the desired I/O standard.
 * -- 
 * -- End of OBUFTDS_LDT_25_docs

 * entity OBUFTDS_LDT_25 is
 *    port (
 *       O : out std_ulogic;
 *       OB : out std_ulogic;
 *       I : in std_ulogic;
 *       T : in std_ulogic
 *    );
 * end OBUFTDS_LDT_25;
 *
 * -- End of OBUFTDS_LDT_25_entity_declarations

 *    -- pragma translate_off
 * begin

 *    prcs_p: process( I, T )
 *    begin
 *      if (T = '0') then
 *        O <= I;
 *        OB <= not I;
 *      else
 *        O <= 'Z';
 *        OB <= 'Z';
 *      end if;
 *    end process;
 *
 *    -- pragma translate_on
 * end OBUFTDS_LDT_25_V;
 *
 */

/**
 *
 * @sim.eqn 
 *   O = 'Z', OB = 'Z', T = '1';
 *   O = I, OB = not I, T = '0';
 * @sim.attribute TOPOFSTACK=FALSE
 * @sim.attribute TOPOFNETPATH=FALSE
 * @sim.attribute INITTIME=0
 * @edif.cell SIMEQNGEN:TYPE=HDLPRIMITIVE
 
 */
public final class OBUFTDS_LDT_25
   extends UnisimPrim
{
   /**
    * Port name constants match the strings given to addPort, so callers can look up ports without
    * repeating literals.
    */
   public static final String P_O = "O";
   public static final String P_OB = "OB";
   public static final String P_I = "I";  
   public static final String P_T = "T";
   
   public OBUFTDS_LDT_25(
      Net O,
      Net OB,
      Net I,
      Net T)
   {
      // public ports
      addPort("O", 1, 1, O, true);
      // OB is a second output, direction 1 like O.
      addPort("OB", 1, 1, OB, true);
      addPort("I", 0, 1, I, true);
      addPort("T", 0, 1, T, true);
   }

   public OBUFTDS_LDT_25()
   {
      // All four nets are null, so every port starts unconnected; the test entry point relies on
      // this.
      this(null, null, null, null);
   }

   ///////////////////////////////////////////////////////////
   // Required for simulatable prims
   ///////////////////////////////////////////////////////////  
   public final int getNumResources(
      int family)
   {
      // No placement resources are reported for any family, so the family argument is ignored.
      return 0;
   }

   public final Resource getResourceInformation(
      int family,
      int i)
   {
      // Returns null for every family and index, consistent with reporting zero resources; callers
      // must not dereference the result.
      return null;
   }

   ///////////////////////////////////////////////////////////
   // Testing
   ///////////////////////////////////////////////////////////  
   public static void main(String[] args)
   {
      // Debug output is enabled before the test so placement and EDIF messages are shown.
      MessageManager.enableDebug();
      OBUFTDS_LDT_25 sim = new OBUFTDS_LDT_25();
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "OBUFTDS_LDT_25.edn");
   }
}
