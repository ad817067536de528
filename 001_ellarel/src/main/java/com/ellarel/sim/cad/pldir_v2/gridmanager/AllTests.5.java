package com.ellarel.sim.cad.pldir_v2.gridmanager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.InternalTileGridInterface;

/**
 * JUnit 3 test case: every public void method whose name starts with "test" is run. The block
 * builders and vectorOfGMs are called unqualified, so they must be inherited or reachable from
 * this class.
 */
public class AllTests extends junit.framework.TestCase {

    /**
     * Never assigned here, so it stays null unless something sets it before the tests run. Every
     * builder call casts it to BaseSim; a null cast succeeds, so each builder must accept a null
     * BaseSim or the tests fail.
     */
    static Object lut4;

    /**
     * Builds a row from one of each block shape, all with alignment 3, and checks only that the
     * combined grid is consistent and has the expected size.
     */
    public void testSkippy() {
        System.out.println("testSkippy");
        // The second argument differs per shape (2 for 1x1, 1x3 and 1x2; 1 for the others) and
        // feeds the expected 3 by 12 result, so changing it changes the asserted size.
        GridManagerInterface block1x1 = block1x1((BaseSim) lut4, 2, 15000);
        GridManagerInterface block2x1 = block2x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3 = block1x3((BaseSim) lut4, 2, 15000);
        GridManagerInterface block3x1 = block3x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x2 = block1x2((BaseSim) lut4, 2, 15000);
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL = blockL((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180 = blockL180((BaseSim) lut4, 1, 15000);

        // The order of this array is the placement order; alignments must have the same length,
        // one entry per block.
        GridManagerInterface[] gmi = { block1x1, block2x1, block1x3, block3x1, block1x2, block2x2, blockL, blockL180 };
        byte[] alignments = { 3, 3, 3, 3, 3, 3, 3, 3 };

        // Same arguments as testVirtex2RowRightCombinations, so the second byte (4) is the one
        // this set of tests pairs with a row running right.
        GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 4, 15000, (byte) 4, gmi, alignments);
        try {
            // getTileGrid is reached through the internal interfaces, so this cast fails with
            // ClassCastException if vectorOfGMs returns another implementation. The catch below
            // rethrows it as a RuntimeException.
            assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g).getTileGrid()).isConsistent());
            assertEquals(3, g.getHeight());
            assertEquals(12, g.getWidth());
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Repeats testSkippy step for step with the same inputs and expected sizes; a change to one
     * should be made to both.
     */
    public void testRoo() {
        System.out.println("testRoo");
        GridManagerInterface block1x1 = block1x1((BaseSim) lut4, 2, 15000);
        GridManagerInterface block2x1 = block2x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3 = block1x3((BaseSim) lut4, 2, 15000);
        GridManagerInterface block3x1 = block3x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x2 = block1x2((BaseSim) lut4, 2, 15000);
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL = blockL((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180 = blockL180((BaseSim) lut4, 1, 15000);

        GridManagerInterface[] gmi = { block1x1, block2x1, block1x3, block3x1, block1x2, block2x2, blockL, blockL180 };
        byte[] alignments = { 3, 3, 3, 3, 3, 3, 3, 3 };

        GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 4, 15000, (byte) 4, gmi, alignments);
        try {
            assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g).getTileGrid()).isConsistent());
            assertEquals(3, g.getHeight());
            assertEquals(12, g.getWidth());
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /*
     * Combines a mix of plain and promoted blocks in a row running right and
     * checks the size and tile contents of the result.
     */
    public void testVirtex2RowRightCombinations() {

        System.out.println("testVirtex2RowRightCombinations");
        GridManagerInterface block1x1a = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1b = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLB = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBT = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBR = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBTRa = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBTRb = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBBL = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180p = blockL180((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180pCLBa = blockL180((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180pCLBb = blockL180((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180pCLBc = blockL180((BaseSim) lut4, 1, 15000);
        // blockL180f is the only L180 block built with 2 instead of 1 as its second argument.
        GridManagerInterface blockL180f = blockL180((BaseSim) lut4, 2, 15000);
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, 15000);
        GridManagerInterface block2x2CLB = block2x2((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3a = block1x3((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3b = block1x3((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3c = block1x3((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3d = block1x3((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3e = block1x3((BaseSim) lut4, 1, 15000);
        GridManagerInterface block3x1 = block3x1((BaseSim) lut4, 1, 15000);
        // Alignments are set before promote() on each block, so promote() sees the alignment the
        // block ends up with. Any GridManagerException is turned into a RuntimeException so the
        // test fails with its message.
        try {
            // Set the granularity alignment of the marked blocks and promote them.
            block1x1CLBTRa.setGranHorizAlign((byte) 1);
            block1x1CLBTRa.setGranVertAlign((byte) 2);
            block1x1CLBTRa.promote();

            block1x1CLBTRb.setGranHorizAlign((byte) 1);
            block1x1CLBTRb.setGranVertAlign((byte) 2);
            block1x1CLBTRb.promote();

            // Horizontal alignment 0 with vertical 3 gives the BL pairing; the TR blocks use 1 and
            // 2, CLBT sets only vertical 2, CLBR only horizontal 1.
            block1x1CLBBL.setGranHorizAlign((byte) 0);
            block1x1CLBBL.setGranVertAlign((byte) 3);
            block1x1CLBBL.promote();

            // These blocks are promoted with whatever alignment they were built with.
            block1x1CLB.promote();
            block2x2CLB.promote();
            blockL180pCLBa.promote();
            blockL180pCLBb.promote();
            blockL180pCLBc.promote();
            block1x1CLBT.setGranVertAlign((byte) 2);
            block1x1CLBT.promote();
            block1x1CLBR.setGranHorizAlign((byte) 1);
            block1x1CLBR.promote();

        } catch (com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }

        // Twenty-one blocks; promoted and plain blocks are interleaved so that neighbours of
        // different kinds meet in the row.
        GridManagerInterface[] gmi = { block1x1a, blockL180p, blockL180f, block1x1b, block1x1CLBTRa, block2x2,
                block1x3a, block3x1, block1x3b, block1x1CLBBL, block1x1CLBTRb, block2x2CLB, block1x3c, blockL180pCLBa,
                block1x1CLB, block1x3d, blockL180pCLBb, block1x1CLBT, block1x3e, blockL180pCLBc, block1x1CLBR };
        // Only entries 6 and 7 (block1x3a and block3x1) use 2; every other block uses 3. Keep this
        // in step with the order of gmi above.
        byte[] alignments = { 3, 3, 3, 3, 3, 3, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 };

        GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 4, 15000, (byte) 4, gmi, alignments);
        try {
            assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g).getTileGrid()).isConsistent());
            assertEquals(4, g.getHeight());
            assertEquals(15, g.getWidth());
            // Tile contents around column 12: the tile at y 0 is filled while those at y -1 and y
            // 1 are empty, so coordinates can be negative relative to the origin.
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(12, -1)).isEmpty());
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(12, 0)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(12, 1)).isEmpty());
            // The tile at (11, 0) must have type 5, which only holds if the promoted blocks land
            // where expected.
            assertEquals((byte) 5, ((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(11, 0)).type());
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }

    }

    /*
     * Combines the same mix of blocks in a row running left and checks the
     * size and tile contents of the result.
     */
    public void testVirtex2RowLeftCombinations() {

        System.out.println("testVirtex2RowLeftCombinations");
        GridManagerInterface block1x1a = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1b = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLB = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBT = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBR = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBTRa = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBTRb = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBBL = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180p = blockL180((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180pCLBa = blockL180((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180pCLBb = blockL180((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180pCLBc = blockL180((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180f = blockL180((BaseSim) lut4, 2, 15000);
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, 15000);
        GridManagerInterface block2x2CLB = block2x2((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3a = block1x3((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3b = block1x3((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3c = block1x3((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3d = block1x3((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3e = block1x3((BaseSim) lut4, 1, 15000);
        GridManagerInterface block3x1 = block3x1((BaseSim) lut4, 1, 15000);
        try {
            // Set the granularity alignment of the marked blocks and promote them.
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

        } catch (com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }

        GridManagerInterface[] gmi = { block1x1a, blockL180p, blockL180f, block1x1b, block1x1CLBTRa, block2x2,
                block1x3a, block3x1, block1x3b, block1x1CLBBL, block1x1CLBTRb, block2x2CLB, block1x3c, blockL180pCLBa,
                block1x1CLB, block1x3d, blockL180pCLBb, block1x1CLBT, block1x3e, blockL180pCLBc, block1x1CLBR };
        byte[] alignments = { 3, 3, 3, 3, 3, 3, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 };

        // Same blocks and alignments as the right-running row; only the second byte changes, from
        // 4 to 5, and the expected width grows from 15 to 18.
        GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 5, 15000, (byte) 4, gmi, alignments);
        try {
            assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g).getTileGrid()).isConsistent());
            assertEquals(4, g.getHeight());
            assertEquals(18, g.getWidth());
            // The row grows toward negative x, so every tile checked lies at x 0 or below. Each of
            // these points must be left empty by the packing.
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-6, 1)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-7, -1)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-8, 0)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-8, 1)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-8, 2)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-14, -1)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-16, -1)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-17, 0)).isEmpty());
            // The tile at the origin must have type 5.
            assertEquals((byte) 5, ((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(0, 0)).type());

        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }

    }

    /*
     * Combines a mix of plain and promoted blocks in a column running up and
     * checks the size and tile contents of the result.
     */
    public void testVirtex2ColumnUpCombinations() {

        // The same mix of blocks, now stacked in a column; block1x3 and block3x1 trade roles, so
        // three-tall pieces become the common filler.
        System.out.println("testVirtex2ColumnUpCombinations");
        GridManagerInterface block1x1a = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1b = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLB = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBT = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBR = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBTRa = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBTRb = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x1CLBBL = block1x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180p = blockL180((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180pCLBa = blockL180((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180pCLBb = blockL180((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180pCLBc = blockL180((BaseSim) lut4, 1, 15000);
        GridManagerInterface blockL180f = blockL180((BaseSim) lut4, 2, 15000);
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, 15000);
        GridManagerInterface block2x2CLB = block2x2((BaseSim) lut4, 1, 15000);
        GridManagerInterface block1x3 = block1x3((BaseSim) lut4, 1, 15000);
        GridManagerInterface block3x1a = block3x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block3x1b = block3x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block3x1c = block3x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block3x1d = block3x1((BaseSim) lut4, 1, 15000);
        GridManagerInterface block3x1e = block3x1((BaseSim) lut4, 1, 15000);

        try {
            // Set the granularity alignment of the marked blocks and promote them.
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

        } catch (com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }

        // Entries 6 and 7 (block3x1a and block1x3) are the ones given alignment 1 below.
        GridManagerInterface[] gmi = { block1x1a, blockL180p, blockL180f, block1x1b, block1x1CLBTRa, block2x2,
                block3x1a, block1x3, block3x1b, block1x1CLBBL, block1x1CLBTRb, block2x2CLB, block3x1c, blockL180pCLBa,
                block1x1CLB, block3x1d, blockL180pCLBb, block1x1CLBT, block3x1e, blockL180pCLBc, block1x1CLBR };
        // Column alignments use 0 and 1 where the rows used 3 and 2; the array must stay the same
        // length as gmi.
        byte[] alignments = { 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

        // First byte 10 instead of 9 and second byte 7; together they give a column 16 high and 4
        // wide.
        GridManagerInterface g = vectorOfGMs((byte) 10, (byte) 7, 15000, (byte) 4, gmi, alignments);
        try {
            assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g).getTileGrid()).isConsistent());
            assertEquals(16, g.getHeight());
            assertEquals(4, g.getWidth());
            // The column grows toward positive y. Tiles from x -1 to 1 are checked, so the column
            // spans both sides of x 0.
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-1, 12)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(1, 12)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(1, 9)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-1, 8)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(0, 7)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(1, 7)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-1, 5)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-1, 4)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(1, 4)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(0, 2)).isEmpty());
            // The tile at (-1, 0) must have type 5.
            assertEquals((byte) 5,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-1, 0)).type());

        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }

    }

}
