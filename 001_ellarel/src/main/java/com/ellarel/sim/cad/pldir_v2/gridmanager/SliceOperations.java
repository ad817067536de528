/*
 * Places one component grid on an assembly's tile grid. It computes a start point and tries the
 * tile-grid add there. On each failure it steps one cell along the growth axis, folding or nudging
 * sideways as needed, until an add returns zero. The accepted point is stored as the component's
 * location relative to its parent. The assembly's folded flag is shared state: after a fold, every
 * later add on that assembly begins at lastChildAddedAt.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridException;

class SliceOperations extends AbstractGridOperations {
	public static final String mikp = "message.sim.cad.pldir_v2.gridmanager.SliceOperations.";
	private static SliceOperations _instance;

	public void add(
		InternalGridManagerInterface assembly,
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
		InternalGridManagerInterface component) throws GridManagerException {

		int xIncrement;
		int yIncrement;
		int attemptedAdds = 0;

		//non-zero while the add has failed
		int addSucceeded;
		Point start;
		if (originBased == true) {
			// With originBased set, the assembly's extent is ignored and the start is (0,0); a new
			// Point is built because start is modified below.
			start = new Point(Point.ZEROZERO);
		}

		else {
			start = getStartingPoint(
							assembly.getGrowthFactor(),
							assembly.getTileGrid().bottomLeft(),
							assembly.getTileGrid().topRight(),
							orientation,
							direction,
							alignment,
							component.getHeight(),
							component.getWidth());
		}

		// Orientation 10 grows along y and orientation 9 along x. The first child is shifted by
		// offset from the computed start. Later children with a positive stride start stride cells
		// past lastChildAddedAt; with stride 0 they keep the computed start. Example: direction 7,
		// last child at y=6 and stride 2 give start.y 8.
		if (orientation == 10) {
			xIncrement = 0;
			if (direction == 7) {
				yIncrement = 1;
				if (childCount == 0) {
					start.y = start.y + offset;
				}
				else if (stride > 0) {
					start.y = lastChildAddedAt.y + stride;
				}
			}
			else{
				yIncrement = -1;
				if (childCount == 0) {
					start.y = start.y - offset;
				}
				else if (stride > 0) {
					start.y = lastChildAddedAt.y - stride;
				}
			}
		}
		else if (orientation == 9) {
			yIncrement = 0;
			if (direction == 4) {
				xIncrement = 1;
				if (childCount == 0) {
					start.x = start.x + offset;
				}
				else if (stride > 0) {
					start.x = lastChildAddedAt.x + stride;
				}
			}
			else{
				xIncrement = -1;
				if (childCount == 0) {
					start.x = start.x - offset;
				}
				else if (stride > 0) {
					start.x = lastChildAddedAt.x - stride;
				}
		 	}
		}
		else{
			throw new GridManagerException("add: invalid orientation "+orientation);
		}

		// After a fold, both offset and stride are overridden and the search resumes at the last
		// child's position.
		if (assembly.hasFolded()) {
			start.x = lastChildAddedAt.x;
			start.y = lastChildAddedAt.y;
		}

		addSucceeded = assembly.getTileGrid().add(
			new Point(start.x, start.y),
			component.getTileGrid());
		attemptedAdds = 1;

		Point originalStart = new Point(start);
		// When foldLength is non-zero and y reaches it, the assembly is marked folded and the
		// search jumps to the assembly's bottom row, one column past its right edge: with
		// foldLength 10 and topRight.x 3, y=10 moves start to x=4.
		while (addSucceeded != 0) {
			//move in the desired direction
			start.x = start.x + xIncrement;
			start.y = start.y + yIncrement;

			//check for fold-over
			if (foldLength != 0 && start.y >= foldLength) {
				//fold over the drawing
				assembly.setFolded(true);
				start.y = assembly.getTileGrid().bottomLeft().y;
				start.x = assembly.getTileGrid().topRight().x+1;
			}

			addSucceeded = assembly.getTileGrid().add(
				new Point(start.x, start.y),
				component.getTileGrid());

			attemptedAdds += 1;

			// The first add and three failed retries make four calls, so the fourth failure
			// triggers a nudge. Start returns to the first tried point, steps back one increment
			// and shifts one cell across the growth axis, and the count restarts. The shift
			// decreases y for alignment 2 and x for alignment 1; otherwise it increases that
			// coordinate.
			if (attemptedAdds > 3) {
				//attempt to nudge it one over
				if (yIncrement == 0) {
					MessageManager.displayMessage(
						mikp+"msgId1",
						0,
						"PlDirs: Unable to add components, trying to nudge vertically");
					//trying to nudge vertically
					attemptedAdds = 0;
					start=originalStart;
					start.x = start.x - xIncrement;
					if (alignment == 2) {
						start.y = start.y - 1;
					}
					else {
						start.y = start.y + 1;
					}
				}
				else if (xIncrement == 0) {
					MessageManager.displayMessage(
						mikp+"msgId2",
						0,
						"PlDirs: Unable to add components, trying to nudge horizontally");
					//trying to nudge horizontally
					attemptedAdds = 0;
					start=originalStart;
					start.y = start.y - yIncrement;
					if (alignment == 1) {
						start.x = start.x - 1;
					}
					else {
						start.x = start.x + 1;
					}

				}
				else {
					throw new GridManagerException("add: unable to align the assembly and component, stopping after 3 attempts");
				}
			}
		}

		try {
			// A tile-grid failure while recording the placement is printed and rethrown unchecked.
			component.getTileGrid().setLocationRelativeToOriginOfParent(start);
		}
		catch(TileGridException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}

	};

	/**
	 * Chooses the start from the assembly's corners by orientation, direction and alignment,
	 * counting a zero height or width as 1. Example: orientation 10, direction 7, alignment 1,
	 * bottomLeft (0,0), topRight (3,5), growthFactor 4 and width 2 give (0+4-2, 5) = (2,5).
	 * Direction 6 with alignment 0 and height 3 gives (0, 0-3+1) = (0,-2).
	 */
	private Point getStartingPoint(int growthFactor,
									Point bottomLeft,
									Point topRight,
									byte orientation,
									byte direction,
									byte alignment,
									int componentHeight,
									int componentWidth) throws GridManagerException {

		Point startingPoint;

		if (componentHeight == 0) {
			componentHeight = 1;
		}
		if (componentWidth == 0) {
			componentWidth = 1;
		}

		if (orientation == 10) {
			if ((direction == 7) && (alignment == 0)) {
				startingPoint = new Point(bottomLeft.x, topRight.y);
			}
			else if ((direction == 7) && (alignment == 1)) {
				startingPoint = new Point(bottomLeft.x+ growthFactor -componentWidth, topRight.y);
			}
			else if ((direction == 6) && (alignment == 0)) {
				startingPoint = new Point(bottomLeft.x, bottomLeft.y - componentHeight + 1);
			}
			else if ((direction == 6) && (alignment == 1)) {
				startingPoint = new Point(bottomLeft.x + growthFactor-componentWidth, bottomLeft.y-componentHeight + 1);
			}
			else {
				throw new GridManagerException("getStartingPoint - Column has invalid parent-direction/child-alignment combination "+Constants.fromDirection(direction) + "/" + Constants.side(alignment));
			}

		}
		else if (orientation == 9) {
			if ((direction == 4) && (alignment == 3)) {
				startingPoint = new Point(topRight.x, bottomLeft.y);
			}
			else if ((direction == 4) && (alignment == 2)) {
				startingPoint = new Point(topRight.x, bottomLeft.y + growthFactor -componentHeight);
			}
			else if ((direction == 5) && (alignment == 3)) {
				startingPoint = new Point(bottomLeft.x - componentWidth + 1, bottomLeft.y);
			}
			else if ((direction == 5) && (alignment == 2)) {
				startingPoint = new Point(bottomLeft.x - componentWidth + 1, bottomLeft.y + growthFactor-componentHeight);
			}
			else {
				throw new GridManagerException("getStartingPoint - Row has invalid parent-direction/child-alignment combination "+Constants.fromDirection(direction) + "/" + Constants.side(alignment));
			}
		}
		else {
			throw new GridManagerException("getStartingPoint - unknown orientation "+orientation);
		}

		return startingPoint;

	}


	public static SliceOperations instance() {
		if (_instance == null) {
			_instance = new SliceOperations();
		}
		return _instance;
	}

}
