package com.ellarel.sim.cad.pldir_v2;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface;
import com.ellarel.sim.cad.pldirInterfaces.FlexibleLayoutInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerFactory;
import com.ellarel.sim.info.SiteResourceInterface;

import java.util.Enumeration;

/**
 * Flexible container: it has no placement of its own and only passes up the relative placement of
 * at most one child, or of its single endpoint.
 */
public class FlexibleLayout_v2 extends Arrangement_v2 implements FlexibleLayoutInterface {

      public static final String mikp = "message.sim.cad.pldir_v2.FlexibleLayout_v2.";

      public FlexibleLayout_v2(BaseSim baseSim) {
            super(baseSim);
      }

      /**
       * Builds this container's grid manager and fills it from the children. The grid manager is
       * created once and reused on later calls. With no children it is left empty.
       */
      void assembleGridManagers(int intFamily)	{

            BaseSim child = null;
            Arrangement_v2 childArrangement = null;

            // Create GM?
            if (_gridManager==null)	{
                  _gridManager = GridManagerFactory.createGridManager(intFamily, (byte) 3);
                  _gridManager.setBaseSim(getBaseSim());

                  // Set granularity alignments as soon as a GM is created
                  try	{
                        // Alignments are set straight after creation so that every later addRPM
                        // sees them.
                        _gridManager.setGranHorizAlign(_horizontalGranularityAlignment);
                        _gridManager.setGranVertAlign(_verticalGranularityAlignment);
                        }
                  catch(GridManagerException pe)
                  {
                     pe.printStackTrace();
                     throw new RuntimeException(pe.getMessage());
                  }
            }

            BaseSim s = getBaseSim();
            int numChildren = s.getNumBaseSims();
            if (numChildren==0)
                  return;

            // If only one child then the whole of it can be added as an offspring
            // This is more efficient than adding individual sites
            if (numChildren==1)	{
                  // With a single child, its whole grid manager is added at the origin, whatever
                  // that child holds.
                  child=s.firstChild();
                  childArrangement = ((com.ellarel.sim.cad.pldir_v2.Arrangement_v2) child.getPlaceInfo().getArrangement());
                  // The child's grid manager has to be built before it is read or tested with
                  // isEmpty.
                  childArrangement.assembleGridManagersAndSetProtection(intFamily);
                  try	{
                        _gridManager.addRPM(Point.ZEROZERO, childArrangement.getGridManager());
                  }
                  catch(GridManagerException pe)	{
                     MessageManager.displayMessage(
                       mikp+"msgId1",
                        1,
                           "PlDirs: Error adding {0} to {1}.",
                       child.getHierName(),
                       getBaseSim().getHierName());
                     throw new RuntimeException(pe.getMessage());
                  }
                  return;
            }

            int numResources = 0;
            int numUseParentContainer = 0;	//# children which have useParentContainer as true
            int numRLOCdChildren = 0;
            BaseSim physicalChild = null;		//last resource/non-null endpoint
            BaseSim rlocdChild = null;	//last RLOC'd child - used only if there is exactly one in total
            for (int i=0; i<numChildren; i++)	{
                  child = s.childAt(i);
                  childArrangement = ((com.ellarel.sim.cad.pldir_v2.Arrangement_v2) child.getPlaceInfo().getArrangement());

                  // Ensure that the GM has been constructed - and add info to child GM
                  childArrangement.assembleGridManagersAndSetProtection(intFamily);

                  if(!childArrangement.getGridManager().isEmpty())	{
                        rlocdChild = child;
                        numRLOCdChildren=numRLOCdChildren+1;
                  }
                  // Get the number of endpoints.
                  if(child instanceof SiteResourceInterface) {
                        SiteResourceInterface childResources = ((SiteResourceInterface) child);
                        int count = childResources.getNumResources(intFamily);
                        if(count > 0) {
                              numResources += count;
                              physicalChild = child;
                        }
                  }
                  else	{
                        // A child that is not a site resource is counted as at least two
                        // endpoints, so the single-endpoint branch can't be taken. For example,
                        // one site child with one resource plus any other child gives 2, not 1.
                        numResources = 2;	// dummy a high number
                        if (child.getPlaceInfo().getArrangement().useParentContainer())	{
                              // A flexible child can't take this container's place; such a use
                              // fails here, before any counting is finished.
                              if(child.getPlaceInfo().getArrangement() instanceof FlexibleLayoutInterface) {
                                    MessageManager.displayMessage(
                                       mikp+"msgId2",
                                       1,
                                    "PlDirs: pldir_use_parent_container can only be applied to non-flexible layout");
                                    throw new RuntimeException("pldir_use_parent_container can only be applied to non-flexible layout");
                              }
                              numUseParentContainer += 1;	//count how many direct children will be 'nullified'
                        }
                  }
            }	// end of for (int i=0;..)


            // No endpoints at all means every child was a site resource with zero resources, so
            // there is nothing to add.
            if (numResources==0)
                  return;

            // If only one endpoint then the whole of its child can be added as an offspring
            if(numResources == 1)	{
                  // Get the arrangement and then the GM from the child sim, then append all that to the
                  // GM of this sim
                  childArrangement = ((com.ellarel.sim.cad.pldir_v2.Arrangement_v2) physicalChild.getPlaceInfo().getArrangement());
                  try	{
                        _gridManager.addRPM(Point.ZEROZERO, childArrangement.getGridManager());
                        }
                  catch(GridManagerException pe)	{
                     MessageManager.displayMessage(
                        mikp+"msgId3",
                        1,
                        "PlDirs: Error adding {0} to {1}",
                        childArrangement.getBaseSim().getHierName(),
                        getBaseSim().getHierName()
                     );
                     throw new RuntimeException(pe.getMessage());
                  }
            }
            // Have more than one endpoint.
            else if (numRLOCdChildren==1)	{	// If only one RLOC'd child then steal their RLOCs...
                  childArrangement = ((com.ellarel.sim.cad.pldir_v2.Arrangement_v2) rlocdChild.getPlaceInfo().getArrangement());
                  try	{
                        _gridManager.addRPM(Point.ZEROZERO, childArrangement.getGridManager());
                        }
                  catch(GridManagerException pe)	{
                     MessageManager.displayMessage(
                        mikp+"msgId4",
                        1,
                        "PlDirs: Error adding {0} to {1}",
                        childArrangement.getBaseSim().getHierName(),
                        getBaseSim().getHierName()
                     );
                     throw new RuntimeException(pe.getMessage());
                  }
            }
            else if (numRLOCdChildren>1)	{
               MessageManager.displayMessage(
                  mikp+"msgId5",
                  1,
               "PlDirs: Flexible containers may only have one RLOC'd child, the one belonging to {0} has {1}.",
               s.getHierName(),
               new Integer(numRLOCdChildren));
               throw new RuntimeException("Flexible containers may only have one RLOC'd child, the one belonging to "+s.getHierName()+" has "+numRLOCdChildren+".");
            }
            else if (numUseParentContainer<=1)	{	//may be a flex-flex situation
               return;
            }
            else	{
               MessageManager.displayMessage(
                  mikp+"msgId6",
                  1,
                  "PlDirs: Only ONE non-flexibleLayout container may have pldir_use_parent_container attribute as true.");
               throw new RuntimeException("Only ONE non-flexibleLayout container may have pldir_use_parent_container attribute as true.");
            }
      } // end ofAssemble

      /**
       * Returns 0, 1 or 2: 0 when no offspring is RLOC'd, otherwise the highest child value, or 2
       * whenever more than one offspring is RLOC'd. Values of 1 are held back until a second
       * RLOC'd offspring turns up; then each one, including the held first, is given its own HU
       * set.
       */
      public int setHUSet(boolean allAncestorsFlexible) {
         //Tell each offspring that they are a HUSet, excluding others unless
         //the conditions of this algorithm are satisfied.
         //Remember there may be bins in between too, not just siblings and children of
         //this PLDIR.
         BaseSim thisSim = getBaseSim();

            int numRLOCdOffspring  = 0; //total tally
            int childHUSets = 0;        //count what children return
              //Non-null only when there is no RLOC'd cousin too
            ArrangementInterface firstHUSetableChildArrangement = null;
            Enumeration childArrangements = getEffectiveOffspringArrangements(thisSim);
            while (childArrangements.hasMoreElements()) {
               com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface childArrangement = ((com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface) childArrangements.nextElement());
               if(allAncestorsFlexible){
                  BaseSim child = childArrangement.getBaseSim();
                  // Under an all-flexible ancestry the child's RLOC is marked invalid before it is
                  // asked for its own value.
                  child.getPlaceInfo().hasValidRloc(false);
               }
               //Children return values such as {0, 1, 0, 2}
               int thisChildRLOCd = ((Arrangement_v2) childArrangement).setHUSet(allAncestorsFlexible);

               if (thisChildRLOCd>0)	{
                     if (numRLOCdOffspring==0)	{	//ok, this is the first
                           if (thisChildRLOCd==1)
                              firstHUSetableChildArrangement = childArrangement;
                     }
                     else	{	//the first one so far is a cousin
                           if (thisChildRLOCd==1)
                              childArrangement.setOwnHUSet();
                           // The held first offspring is released only once, on the second RLOC'd
                           // offspring; later ones find numRLOCdOffspring above 1.
                           if (numRLOCdOffspring==1)
                              if (firstHUSetableChildArrangement!=null)
                                    firstHUSetableChildArrangement.setOwnHUSet();
                     }
                     if (thisChildRLOCd==2)
                     if (flexAncestors(thisSim))
                              childArrangement.setOwnHUSet();
                     numRLOCdOffspring++;
                     childHUSets = Math.max(childHUSets, thisChildRLOCd);
               }
            }	//end of while(childArrangements.hasMoreElements()) {

            if (numRLOCdOffspring>1)	{
               setHUSetCount(2);
               return 2;
            }
            else	{
               setHUSetCount(childHUSets);
               return childHUSets;
            }
      }

      /**
       * Marks this sim and, recursively, every effective offspring as having no valid RLOC.
       */
      public void rlocsFalseInFlexIndOnlySubHierarchy()	{
         BaseSim thisSim = getBaseSim();
         thisSim.getPlaceInfo().hasValidRloc(false);
         Enumeration childArrangements = getEffectiveOffspringArrangements(thisSim);
         while (childArrangements.hasMoreElements()) {
            com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface childArrangement = ((com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface) childArrangements.nextElement());
            childArrangement.rlocsFalseInFlexIndOnlySubHierarchy();
         }
      }

      public String dotShape()	{
            return "ellipse";
      }

      public String intTypeName()	{
            return "FLEXIBLE";
      }
}
