/*
 * An arrangement whose grid manager assembly never reads its children. The grid manager is created
 * once, on the first call to assembleGridManagers, with this sim's granularity alignments.
 * setHUSet reports 1 only when this sim holds a valid RLOC and not all ancestors are flexible, and
 * it records the same count. With all-flexible ancestors it clears the RLOC flag instead.
 * reInitialise drops the relative position, the HU-set count and calculated grid data before a
 * fresh pass.
 */
package com.ellarel.sim.cad.pldir_v2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldirInterfaces.IndivisibleLayoutInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerInterface;

public class IndivisibleLayout_v2 extends Arrangement_v2 implements IndivisibleLayoutInterface {

	public IndivisibleLayout_v2(BaseSim myBaseSim) { super(myBaseSim); }

      void reInitialise(int family)	{
         _positionRelativeToWhole = null;
         setHUSetCount(0);
         // The grid manager is null until assembleGridManagers has run, so the clear is skipped in
         // that case.
         GridManagerInterface gmi = getGridManager();
         if (gmi!=null) gmi.clearDownCalculated(family, false);
      }

      void assembleGridManagers(int intFamily)	{

            // Later calls keep the existing grid manager. The outer catch turns factory or
            // setBaseSim failures into RuntimeException, and the inner catch does the same for
            // alignment failures.
            if (_gridManager==null)
            try	{
                  _gridManager = GridManagerFactory.createGridManager(intFamily, (byte) 3, getBaseSim());
				  _gridManager.setBaseSim(getBaseSim());

                  // Set granularity alignments as soon as a GM is created
                  try	{
                     _gridManager.setGranHorizAlign(_horizontalGranularityAlignment);
                     _gridManager.setGranVertAlign(_verticalGranularityAlignment);
                  }
                  catch(GridManagerException pe)
                  {
                     pe.printStackTrace();
                     throw new RuntimeException(pe.getMessage());
                  }
            }
            catch (GridManagerException pe)	{
               pe.printStackTrace();
               throw new RuntimeException(pe.getMessage());
            }
      } // end ofAssemble

      public int setHUSet(boolean allAncestorsFlexible) {

         BaseSim thisSim = getBaseSim();
         // Under all-flexible ancestors the RLOC is discarded and 0 is returned, so a flexible
         // parent counts this child as not RLOC'd.
         if (allAncestorsFlexible){
            thisSim.getPlaceInfo().hasValidRloc(false);
            setHUSetCount(0);
            return 0;
         }
         if (thisSim.getPlaceInfo().hasValidRloc()) {
               // A flexible parent treats a first child returning 1 as a candidate to mark as its
               // own HU set.
               setHUSetCount(1);
               return 1;
         }
         else {
               setHUSetCount(0);
               return 0;
         }
      }

      /**
       * An indivisible layout only clears its own RLOC flag and visits no children.
       */
      public void rlocsFalseInFlexIndOnlySubHierarchy()	{
         BaseSim thisSim = getBaseSim();
         thisSim.getPlaceInfo().hasValidRloc(false);
      }

      public String intTypeName()	{
            return "INDIVISIBLE";
      }
}
