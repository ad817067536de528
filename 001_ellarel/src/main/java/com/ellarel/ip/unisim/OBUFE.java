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

 * -- The OBUFE is a three-state output buffer with active-high 
 * -- enable (E). When the Enable input is Low, output data is not.
 * -- driven on the output pin. However, when Enable is High, data.
 * -- passes from inside the device, through the IOPAD pad, and
 * -- to the device output pin. The I and O pins and the E pin
 * -- correspond directly to pads (IOPADs), therefore, no.
 * -- location constraints are necessary. The OBUFE is typically
 * -- used when creating 3-state buses.

 * -- End of OBUFE_docs

 * entity OBUFE is
 *    port (
 *       O : out std_ulogic;
 *       I : in std_ulogic;
 *       E : in std_ulogic
 *    );
 * end OBUFE;
 *
 * -- End of OBUFE_entity_declarations

 *   -- pragma translate_off
 * begin

 *   prcs_p: process( E, I )
 *   begin
 *     if (E = '1') then
 *       O <= I;
 *     end if;
 *   end process;
 *
 *   -- pragma translate_on
 * end OBUFE_V;
 *
 */

/**
 *
 * @sim.eqn
 *   O = 'Z', E = '0';
 *   O = I, E = '1';
 *
 * @sim.attribute TOPOFSTACK=FALSE
 * @sim.attribute TOPOFNETPATH=FALSE
 * @sim.attribute INITTIME=0
 * @edif.cell SIMEQNGEN:TYPE=HDLPRIMITIVE
 
 */
public final class OBUFE
   extends UnisimPrim
{
   /**
    * Port name constants match the strings given to addPort, so callers can look up ports without
    * repeating literals.
    */
   public static final String P_O = "O";
   public static final String P_I = "I";  
   /**
    * E is active high: with E at '1' O follows I, with E at '0' the equation sets O to 'Z'.
    */
   public static final String P_E = "E";
   
   public OBUFE(
      Net O,
      Net I,
      Net E)
   {
      // public ports
      addPort("O", 1, 1, O, true);
      addPort("I", 0, 1, I, true);
      addPort("E", 0, 1, E, true);
   }

   public OBUFE()
   {
      // All nets are null, so every port starts unconnected; the test entry point relies on this.
      this(null, null, null);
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
      OBUFE sim = new OBUFE();
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "OBUFE.edn");
   }
}
