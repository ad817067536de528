/*
 * Grid-manager view used by the grid operations: size and growth factor, granularity with its
 * horizontal and vertical alignment codes, the backing tile grid, protection, and a folded flag
 * that placement both sets and reads.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridInterface;

import java.util.ArrayList;

public interface InternalGridManagerInterface {

		int getGrowthFactor();
		int getHeight();
		int getWidth();

		byte getGranularity();
		void setGranularity(byte granularity) throws GridManagerException;

		byte getGranHorizAlign();
		void setGranHorizAlign(byte horizAlign) throws GridManagerException;

		byte getGranVertAlign();
	 	void setGranVertAlign(byte vertAlign) throws GridManagerException;

		TileGridInterface getTileGrid();

		ArrayList generatePossiblePoints();

		public void setProtection(byte prot) throws GridManagerException;

		public boolean hasFolded();

		public void setFolded(boolean folded);

}
