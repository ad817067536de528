/*
 * Adds a component grid manager to an assembly by choosing one grid-operations implementation from
 * GridOperationsFactory and passing every placement argument through unchanged. A component of
 * granularity 3 always goes to factory instance 3. Otherwise the choice depends on whether the
 * tile grids of the assembly and the component already have a CLB origin, and some branches also
 * set the component's alignment codes or the assembly's granularity and CLB origin around the
 * call.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridException;

/**
 * Has no instance state; add is static, so callers need no object of this class.
 */
public class GridOperationsManager {
	/**
	 * Prefix for this class's message ids; a suffix such as msgId1 is appended to form the full
	 * key.
	 */
	public static final String mikp = "message.sim.cad.pldir_v2.gridmanager.GridOperationsManager.";

	/**
	 * Adds the component to the assembly. The grid operations used are chosen by the
	 * granularity of the component and by whether the assembly and the component
	 * already have a CLB origin assigned.
	 */
	public static void add(
			GridManagerInterface assembly,
			byte orientation,
			byte direction,
			byte alignment,
			boolean originBased,
			int offset,
			int stride,
			int foldLength,
			int foldSize,
			byte foldDirection,
			int childCount,
			Point lastChildAddedAt,
			GridManagerInterface component) throws GridManagerException {

		// Every GridManagerException and TileGridException raised in this block, including those
		// from the alignment setters, reaches the caller as a RuntimeException.
		try {
			if (component.getGranularity() == 3) {
				GridOperationsFactory.instance((byte) 3).add(
					(InternalGridManagerInterface)assembly,
					orientation,
					direction,
					alignment,
					originBased,
					offset,
					stride,
					foldLength,
					foldSize,
					foldDirection,
					childCount,
					lastChildAddedAt,
					(InternalGridManagerInterface)component);

			} else {
				// The cases are tried in order. When both origins are set, the component's
				// alignment codes are fixed and it goes to instance 4. When only the assembly has
				// an origin and the component has granularity 4, it also goes to instance 4.
				// Otherwise a granularity-4 component goes to instance 3 and the assembly is
				// raised to granularity 4. When neither has an origin, the assembly then assigns
				// its CLB origin from the component's alignment codes and its parent-relative
				// location, which is read only after the add. A granularity other than 3 or 4 is
				// placed only when both origins exist.
				if (((InternalGridManagerInterface)assembly).getTileGrid().getCLBOrigin() != null &&
 					((InternalGridManagerInterface)component).getTileGrid().getCLBOrigin() != null) {
					 //LE operations
					Point componentBottomLeft = ((InternalGridManagerInterface)component).getTileGrid().bottomLeft();
					// The alignment codes come from comparing the component's bottom-left with the
					// CLB origin found for that point: bottom-left (5,8) with origin (5,7) gives
					// horizontal 0 and vertical 2.
					Point componentBottomLeftCLBorigin = ((InternalGridManagerInterface)component).getTileGrid().getCLBOrigin(componentBottomLeft);
					if (componentBottomLeft.x == componentBottomLeftCLBorigin.x) {
						component.setGranHorizAlign((byte) 0);
					}
					else {
						component.setGranHorizAlign((byte) 1);
					}
					if (componentBottomLeft.y == componentBottomLeftCLBorigin.y) {
						component.setGranVertAlign((byte) 3);
					}
					else {
						component.setGranVertAlign((byte) 2);
					}

					GridOperationsFactory.instance((byte) 4).add(
  						(InternalGridManagerInterface)assembly,
						orientation,
						direction,
						alignment,
						originBased,
						offset,
						stride,
						foldLength,
						foldSize,
						foldDirection,
						childCount,
						lastChildAddedAt,
						(InternalGridManagerInterface)component);

					}
				else if (((InternalGridManagerInterface)assembly).getTileGrid().getCLBOrigin() != null &&
						 ((InternalGridManagerInterface)component).getGranularity() == 4 &&
						 ((InternalGridManagerInterface)component).getTileGrid().getCLBOrigin() == null) {
					 //LE operations; clb origin already assigned to the assembly
					GridOperationsFactory.instance((byte) 4).add(
  						(InternalGridManagerInterface)assembly,
						orientation,
						direction,
						alignment,
						originBased,
						offset,
						stride,
						foldLength,
						foldSize,
						foldDirection,
						childCount,
						lastChildAddedAt,
						(InternalGridManagerInterface)component);

				}
				else if (((InternalGridManagerInterface)assembly).getTileGrid().getCLBOrigin() == null &&
						 ((InternalGridManagerInterface)component).getGranularity() == 4 &&
						 ((InternalGridManagerInterface)component).getTileGrid().getCLBOrigin() != null) {
					 //slice operations
					GridOperationsFactory.instance((byte) 3).add(
  						(InternalGridManagerInterface)assembly,
						orientation,
						direction,
						alignment,
						originBased,
						offset,
						stride,
						foldLength,
						foldSize,
						foldDirection,
						childCount,
						lastChildAddedAt,
						(InternalGridManagerInterface)component);
					((InternalGridManagerInterface)assembly).setGranularity((byte) 4);
				}
				else if (((InternalGridManagerInterface)assembly).getTileGrid().getCLBOrigin() == null &&
						 ((InternalGridManagerInterface)component).getGranularity() == 4 &&
						 ((InternalGridManagerInterface)component).getTileGrid().getCLBOrigin() == null) {
					 //slice operations; the assembly takes its clb origin from the component
					GridOperationsFactory.instance((byte) 3).add(
  						(InternalGridManagerInterface)assembly,
						orientation,
						direction,
						alignment,
						originBased,
						offset,
						stride,
						foldLength,
						foldSize,
						foldDirection,
						childCount,
						lastChildAddedAt,
						(InternalGridManagerInterface)component);
					((InternalGridManagerInterface)assembly).setGranularity((byte) 4);
					((InternalGridManagerInterface)assembly).getTileGrid().assignCLBOrigin(((InternalGridManagerInterface)component).getGranHorizAlign(),
																		  ((InternalGridManagerInterface)component).getGranVertAlign(),
																		  ((InternalGridManagerInterface)component).getTileGrid().getLocationRelativeToOriginOfParent());

		}

			}
		}
		catch(GridManagerException e) {
 			// Names the failing component and assembly by their hierarchical names before
 			// rethrowing.
 			MessageManager.displayMessage(
				mikp+"msgId1",
				1,
				"PlDirs: Error adding {0} to {1}",
 				component.getBaseSim().getHierName(),
				assembly.getBaseSim().getHierName());
				// Only the message is kept; the original exception is not attached as the cause.
				throw new RuntimeException(e.getMessage());
		}
		catch(TileGridException e) {
			throw new RuntimeException(e.getMessage());
		}

	}
}
