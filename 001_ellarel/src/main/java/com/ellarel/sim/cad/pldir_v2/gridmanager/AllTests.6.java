package com.ellarel.sim.cad.pldir_v2.gridmanager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.InternalTileGridInterface;

import junit.framework.TestCase;

public class AllTests extends TestCase {
	/**
	 * Cast to BaseSim for every block factory call; none of these calls can succeed unless it
	 * holds a BaseSim.
	 */
	static Object lut4;

	/**
		Test if the correct results are returned for a set of column down combinations.
	 */
	public void testVirtex2ColumnDownCombinations() {
		System.out.println("testVirtex2ColumnDownCombinations");

		// Every block in this test is built with the same two trailing arguments, 1 and 15000;
		// only blockL180f uses 2 instead of 1. The same 15000 is passed to vectorOfGMs below.
		GridManagerInterface block1x1a = block1x1((BaseSim)lut4, 1, 15000);
		GridManagerInterface block1x1b = block1x1((BaseSim)lut4, 1, 15000);

		GridManagerInterface block1x1CLB = block1x1((BaseSim)lut4, 1, 15000);
		GridManagerInterface block1x1CLBT = block1x1((BaseSim)lut4, 1, 15000);
		GridManagerInterface block1x1CLBR = block1x1((BaseSim)lut4, 1, 15000);
		GridManagerInterface block1x1CLBTRa = block1x1((BaseSim)lut4, 1, 15000);
		GridManagerInterface block1x1CLBTRb = block1x1((BaseSim)lut4, 1, 15000);
		GridManagerInterface block1x1CLBBL = block1x1((BaseSim)lut4, 1, 15000);
		GridManagerInterface blockL180p = blockL180((BaseSim)lut4, 1, 15000);
		GridManagerInterface blockL180pCLBa = blockL180((BaseSim)lut4, 1, 15000);
		GridManagerInterface blockL180pCLBb = blockL180((BaseSim)lut4, 1, 15000);
		GridManagerInterface blockL180pCLBc = blockL180((BaseSim)lut4, 1, 15000);
		GridManagerInterface blockL180f = blockL180((BaseSim)lut4, 2, 15000);

		GridManagerInterface block2x2 = block2x2((BaseSim)lut4, 1, 15000);
		GridManagerInterface block2x2CLB = block2x2((BaseSim)lut4, 1, 15000);

		GridManagerInterface block1x3 = block1x3((BaseSim)lut4, 1, 15000);

		GridManagerInterface block3x1a = block3x1((BaseSim)lut4, 1, 15000);
		GridManagerInterface block3x1b = block3x1((BaseSim)lut4, 1, 15000);
		GridManagerInterface block3x1c = block3x1((BaseSim)lut4, 1, 15000);
		GridManagerInterface block3x1d = block3x1((BaseSim)lut4, 1, 15000);
		GridManagerInterface block3x1e = block3x1((BaseSim)lut4, 1, 15000);

		try {
			// Block1x1CLBTRa and block1x1CLBTRb get the same granularity alignment (horizontal 1,
			// vertical 2) before promotion; block1x1CLBBL uses 0 and 3 instead.
			block1x1CLBTRa.setGranHorizAlign((byte) 1);
			block1x1CLBTRa.setGranVertAlign((byte) 2);
			// Each promote call follows its setGran calls, so the alignment is already set when
			// the block is promoted.
			block1x1CLBTRa.promote();
			block1x1CLBTRb.setGranHorizAlign((byte) 1);
			block1x1CLBTRb.setGranVertAlign((byte) 2);
			block1x1CLBTRb.promote();
			block1x1CLBBL.setGranHorizAlign((byte) 0);
			block1x1CLBBL.setGranVertAlign((byte) 3);
			block1x1CLBBL.promote();

			// These blocks are promoted with no alignment set, so they keep whatever defaults
			// their factory gave them.
			block1x1CLB.promote();
			block2x2CLB.promote();
			blockL180pCLBa.promote();
			blockL180pCLBb.promote();
			blockL180pCLBc.promote();

			// Block1x1CLBT sets only the vertical alignment and block1x1CLBR only the horizontal
			// one before promoting.
			block1x1CLBT.setGranVertAlign((byte) 2);
			block1x1CLBT.promote();
			block1x1CLBR.setGranHorizAlign((byte) 1);
			block1x1CLBR.promote();
		} catch (GridManagerException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}

		GridManagerInterface[] gmi = {block1x1a, blockL180p, blockL180f,
									  block1x1b, block1x1CLBTRa, block2x2,
									  block3x1a, 
									  block1x3, block3x1b,
									  block1x1CLBBL, block1x1CLBTRb, block2x2CLB,
									  block3x1c,
									  blockL180pCLBa, block1x1CLB, block3x1d,
									  blockL180pCLBb, block1x1CLBT,
									  block3x1e,
									  blockL180pCLBc, block1x1CLBR
		};

		// Each entry lines up with the gmi element at the same index, so both arrays must have the
		// same length and order; here every block is placed with alignment 0 except block3x1a and
		// block1x3, which use 1.
		byte[] alignments = {0			 ,0				  ,0				, 0						, 0				   , 0						,
							 1			 ,
							 1			 ,0				  ,
							 0			 ,0				  ,0						,
							 0			 ,
							 0			 ,0				  ,0						,
							 0			 ,0				  ,
							 0			 ,
							 0			 ,0
		};

		// The 21 blocks in gmi are combined into one grid manager with the given alignments; the
		// height and width asserted below depend on both the order of gmi and the promotions done
		// above.
		GridManagerInterface g = vectorOfGMs((byte) 10, (byte) 6, 15000, (byte) 4, gmi, alignments);

		try {
			// Consistency of the combined tile grid is checked before any dimension or tile
			// assertion, so later failures are not masked by a corrupted grid.
			assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
			assertEquals(17, g.getHeight());
			assertEquals(4, g.getWidth());

			// Column down result: the grid grows toward negative y, so every probed tile has y at
			// or below -1 and x within the 4 columns of width.
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0, -1)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-1, -2)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0, -6)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1, -6)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0, -8)).isEmpty());			
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1, -8)).isEmpty());			
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1, -9)).isEmpty());			
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1, -11)).isEmpty());			
			// The tile at (1, -1) must be occupied and report type 5, unlike the empty tiles
			// probed around it.
			assertEquals((byte) 5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1, -1)).type());	
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
		Test if the correct results are returned for a set of row right combinations.
	 */
	public void testVirtexRowRightCombinations() {
		System.out.println("testVirtexRowRightCombinations");

		// The row tests pass 13000 where the column test passes 15000, both to every block factory
		// and to vectorOfGMs.
		GridManagerInterface block1x1a = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1b = block1x1((BaseSim)lut4, 1, 13000);

		GridManagerInterface block1x1CLB = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1CLBT = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1CLBR = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1CLBTRa = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1CLBTRb = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1CLBBL = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface blockL180p = blockL180((BaseSim)lut4, 1, 13000);
		GridManagerInterface blockL180pCLBa = blockL180((BaseSim)lut4, 1, 13000);
		GridManagerInterface blockL180pCLBb = blockL180((BaseSim)lut4, 1, 13000);
		GridManagerInterface blockL180pCLBc = blockL180((BaseSim)lut4, 1, 13000);
		GridManagerInterface blockL180f = blockL180((BaseSim)lut4, 2, 13000);

		GridManagerInterface block2x2 = block2x2((BaseSim)lut4, 1, 13000);
		GridManagerInterface block2x2CLB = block2x2((BaseSim)lut4, 1, 13000);

		// Five separate block1x3 instances are built because each sits at its own position in gmi;
		// one instance cannot be listed twice.
		GridManagerInterface block1x3a = block1x3((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x3b = block1x3((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x3c = block1x3((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x3d = block1x3((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x3e = block1x3((BaseSim)lut4, 1, 13000);

		GridManagerInterface block3x1 = block3x1((BaseSim)lut4, 1, 13000);

		try {
			block1x1CLBTRa.setGranHorizAlign((byte) 1);
			block1x1CLBTRa.setGranVertAlign((byte) 2);
			block1x1CLBTRa.promote();
			block1x1CLBTRb.setGranHorizAlign((byte) 1);
			block1x1CLBTRb.setGranVertAlign((byte) 2);
			block1x1CLBTRb.promote();
			block1x1CLBBL.setGranHorizAlign((byte) 0);
			block1x1CLBBL.setGranVertAlign((byte) 3);
			block1x1CLBBL.promote();

			block1x1CLB.promote();
			block2x2CLB.promote();
			blockL180pCLBa.promote();
			blockL180pCLBb.promote();
			blockL180pCLBc.promote();

			block1x1CLBT.setGranVertAlign((byte) 2);
			block1x1CLBT.promote();
			block1x1CLBR.setGranHorizAlign((byte) 1);
			block1x1CLBR.promote();
		} catch (GridManagerException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}

		GridManagerInterface[] gmi = {block1x1a, blockL180p, blockL180f,
									  block1x1b, block1x1CLBTRa, block2x2,
									  block1x3a, block3x1,
									  block1x3b, block1x1CLBBL, block1x1CLBTRb,block2x2CLB,
									  block1x3c,
									  blockL180pCLBa, block1x1CLB, block1x3d,
									  blockL180pCLBb, block1x1CLBT,
									  block1x3e,
									  blockL180pCLBc, block1x1CLBR
		};

		// One alignment per gmi element, in the same order: 3 for every block except block1x3a and
		// block3x1, which use 2. Inserting or removing a block means updating both arrays
		// together.
		byte[] alignments = {3			 ,3				  ,3				, 3						, 3				, 3						,
							 2			 ,2			 , // block1x3a, block3x1
							 3			 ,3				  ,3				,3						,3				,
							 3			 ,3				  ,3				,3						, 3				,
							 3			 ,  // block1x3e
							 3			 ,3
		};

		// Same block set and alignments as the row left test, differing only in the second byte
		// argument (4 here, 5 there); the expected tiles lie at non-negative x, while the row left
		// test expects them at negative x.
		GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 4, 13000, (byte) 4, gmi, alignments);

		try {
			assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
			assertEquals(3, g.getHeight());
			assertEquals(17, g.getWidth());
			// Row right result: 17 columns running from x = 0 to 16 and 3 rows; (15, 0) must be a
			// gap while (16, 0), the last column, is filled.
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(7, 1)).isEmpty());
			assertTrue(!((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(4, 0)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(4, 1)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(15, 0)).isEmpty());
			assertTrue(!((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(16, 0)).isEmpty());
			// The tile at (11, 0) must report type 2.
			assertEquals((byte) 2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(11, 0)).type());
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
		Test if the correct results are returned for a set of row left combinations.
	 */
	public void testVirtexRowLeftCombinations() {
		System.out.println("testVirtexRowLeftCombinations");

		GridManagerInterface block1x1a = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1b = block1x1((BaseSim)lut4, 1, 13000);

		GridManagerInterface block1x1CLB = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1CLBT = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1CLBR = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1CLBTRa = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1CLBTRb = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x1CLBBL = block1x1((BaseSim)lut4, 1, 13000);
		GridManagerInterface blockL180p = blockL180((BaseSim)lut4, 1, 13000);
		GridManagerInterface blockL180pCLBa = blockL180((BaseSim)lut4, 1, 13000);
		GridManagerInterface blockL180pCLBb = blockL180((BaseSim)lut4, 1, 13000);
		GridManagerInterface blockL180pCLBc = blockL180((BaseSim)lut4, 1, 13000);
		GridManagerInterface blockL180f = blockL180((BaseSim)lut4, 2, 13000);

		GridManagerInterface block2x2 = block2x2((BaseSim)lut4, 1, 13000);
		GridManagerInterface block2x2CLB = block2x2((BaseSim)lut4, 1, 13000);

		GridManagerInterface block1x3a = block1x3((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x3b = block1x3((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x3c = block1x3((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x3d = block1x3((BaseSim)lut4, 1, 13000);
		GridManagerInterface block1x3e = block1x3((BaseSim)lut4, 1, 13000);

		GridManagerInterface block3x1 = block3x1((BaseSim)lut4, 1, 13000);

		try {
			block1x1CLBTRa.setGranHorizAlign((byte) 1);
			block1x1CLBTRa.setGranVertAlign((byte) 2);
			block1x1CLBTRa.promote();
			block1x1CLBTRb.setGranHorizAlign((byte) 1);
			block1x1CLBTRb.setGranVertAlign((byte) 2);
			block1x1CLBTRb.promote();
			block1x1CLBBL.setGranHorizAlign((byte) 0);
			block1x1CLBBL.setGranVertAlign((byte) 3);
			block1x1CLBBL.promote();

			block1x1CLB.promote();
			block2x2CLB.promote();
			blockL180pCLBa.promote();
			blockL180pCLBb.promote();
			blockL180pCLBc.promote();

			block1x1CLBT.setGranVertAlign((byte) 2);
			block1x1CLBT.promote();
			block1x1CLBR.setGranHorizAlign((byte) 1);
			block1x1CLBR.promote();
		} catch (GridManagerException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}

		GridManagerInterface[] gmi = {block1x1a, blockL180p, blockL180f,
									  block1x1b, block1x1CLBTRa, block2x2,
									  block1x3a, block3x1,
									  block1x3b, block1x1CLBBL, block1x1CLBTRb,block2x2CLB,
									  block1x3c,
									  blockL180pCLBa, block1x1CLB, block1x3d,
									  blockL180pCLBb, block1x1CLBT,
									  block1x3e,
									  blockL180pCLBc, block1x1CLBR
		};
		// Same alignment list as the row right case, so the only difference between the two tests
		// is the first two arguments passed to vectorOfGMs.
		byte[] alignments = {3			 ,3				  ,3				, 3						, 3				, 3						,
							 2			 ,2			 , // block1x3a, block3x1
							 3			 ,3				  ,3				,3						,3				,
							 3			 ,3				  ,3				,3						, 3				,
							 3			 ,  // block1x3e
							 3			 ,3
		};

		// The second byte argument is 5 rather than 4; the expected tiles then lie at negative x,
		// from 0 down to -16.
		GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 5, 13000, (byte) 4, gmi, alignments);

		try {
			assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
			assertEquals(3, g.getHeight());
			assertEquals(17, g.getWidth());
			// Row left result: 17 columns spanning x = 0 down to -16; (-16, 0) must be empty while
			// (-14, 1) is occupied.
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-6, 0)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-6, 1)).isEmpty());
			assertTrue(!((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-6, 2)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-1, 0)).isEmpty());
			assertTrue(!((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-2, 0)).isEmpty());
			assertTrue(!((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-12, 2)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-16, 0)).isEmpty());
			assertTrue(!((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-14, 1)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-4, 2)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-8, 2)).isEmpty());
			// The tile at the origin must report type 2.
			assertEquals((byte) 2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0, 0)).type());
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

}
