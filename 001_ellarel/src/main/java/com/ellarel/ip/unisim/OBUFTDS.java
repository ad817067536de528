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
 * -- (OBUFTDS). The OBUFTDS primitive is different than the other.
 * -- unisim primitives because the implementation on the board 
 * -- is dependent on the IOSTANDARD attribute specification of
 * -- the assigned pins. If the specified IOSTANDARD is in the
 * -- single-ended roup: LVTTL, LVCMOS, Netl, or PCI, this
 * -- icon does not displayproperly. Implementation of the icon
 * -- on the board will not be correct.
 * -- 
 * -- End of OBUFTDS_docs

 * entity OBUFTDS is
 *    port (
 *       O : out std_ulogic;
 *       OB : out std_ulogic;
 *       I : in std_ulogic;
 *       T : in std_ulogic
 *    );
 * end OBUFTDS;
 *
 * -- End of OBUFTDS_entity_declarations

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
 * end OBUFTDS_V;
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
public final class OBUFTDS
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
   
   public OBUFTDS(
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

   public OBUFTDS()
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
      OBUFTDS sim = new OBUFTDS();
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "OBUFTDS.edn");
   }
}
