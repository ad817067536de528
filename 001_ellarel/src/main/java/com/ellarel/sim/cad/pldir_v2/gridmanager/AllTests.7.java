package com.ellarel.sim.cad.pldir_v2.gridmanager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.InternalTileGridInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridException;

import junit.framework.TestCase;

/**
 * class to test GridManager
 */
public class AllTests extends TestCase
{

    // --------------------------------------------------------------------
    static Object lut4;
    static Object muxf6;
    static Object muxf7;
    static Object muxf8;
    static Object srl16;


    /**
     * Tests for CLBs with various combinations and combinations of each combination
     * this is for Virtex and Virtex II type families
     */
    public void testVirtexColumnUpCombinations()
    {
        System.out.println("testVirtexColumnUpCombinations");
        // Technology code passed to every brick and to the assembled vector; both column tests use
        // the same value so their results match in size.
        int tech = 13000; // Virtex

        // create bricks

        // lut4, lut4, muxcy
        GridManagerInterface block1x1a = block1x1((BaseSim) lut4, 1, tech);
        // Each brick is its own instance even when the shape is the same, because each is placed
        // once in the vector below and some are promoted differently.
        GridManagerInterface block1x1b = block1x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block1x1CLB = block1x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block1x1CLBT = block1x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block1x1CLBR = block1x1((BaseSim) lut4, 1, tech);
        // connected CLBs
        GridManagerInterface block1x1CLBTRa = block1x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block1x1CLBTRb = block1x1((BaseSim) lut4, 1, tech);
        // 3 connected CLBs
        GridManagerInterface block1x1CLBBL = block1x1((BaseSim) lut4, 1, tech);
        // up-side-down L shaped grids
        GridManagerInterface blockL180p = blockL180((BaseSim) lut4, 1, tech);
        // Three identical L shapes are kept apart so each can be promoted and placed at a
        // different position in the list.
        GridManagerInterface blockL180pCLBa = blockL180((BaseSim) lut4, 1, tech);
        GridManagerInterface blockL180pCLBb = blockL180((BaseSim) lut4, 1, tech);
        GridManagerInterface blockL180pCLBc = blockL180((BaseSim) lut4, 1, tech);
        // L shaped grids double-enlarged
        GridManagerInterface blockL180f = blockL180((BaseSim) lut4, 2, tech);
        // 2 by 2 grids
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, tech);
        GridManagerInterface block2x2CLB = block2x2((BaseSim) lut4, 1, tech);
        // 3 tall x 1 wide
        GridManagerInterface block1x3 = block1x3((BaseSim) lut4, 1, tech);
        // 3 wide x 1 tall
        GridManagerInterface block3x1a = block3x1((BaseSim) lut4, 1, tech);
        // Five separate 3-wide bricks are needed because the list below places a 3x1 brick five
        // times.
        GridManagerInterface block3x1b = block3x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block3x1c = block3x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block3x1d = block3x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block3x1e = block3x1((BaseSim) lut4, 1, tech);

        // make CLB a new type, pushing it closer to a complete CLB
        // with granularities, grid is promoted
        try {
            // The granularity alignments must be set before promote(), since promote() is the step
            // that takes them into account; changing the order would promote with the default
            // alignment.
            block1x1CLBTRa.setGranHorizAlign((byte) 1);
            block1x1CLBTRa.setGranVertAlign((byte) 2);
            block1x1CLBTRa.promote();
            block1x1CLBTRb.setGranHorizAlign((byte) 1);
            block1x1CLBTRb.setGranVertAlign((byte) 2);
            block1x1CLBTRb.promote();
            // Horizontal 0 with vertical 3 differs from the 1/2 pair above, so this brick is
            // promoted with a different corner alignment.
            block1x1CLBBL.setGranHorizAlign((byte) 0);
            block1x1CLBBL.setGranVertAlign((byte) 3);
            block1x1CLBBL.promote();

            // These bricks are promoted with no alignment set, so only promote() changes them.
            block1x1CLB.promote();
            block2x2CLB.promote();
            blockL180pCLBa.promote();
            blockL180pCLBb.promote();
            blockL180pCLBc.promote();
            // Only the vertical alignment is set here, and only the horizontal one on block1x1CLBR
            // below, to cover each axis alone.
            block1x1CLBT.setGranVertAlign((byte) 2);
            block1x1CLBT.promote();
            block1x1CLBR.setGranHorizAlign((byte) 1);
            block1x1CLBR.promote();
        } catch (GridManagerException e) {
            // A checked failure while promoting is rethrown unchecked so the test fails at once
            // rather than building a vector from half-promoted bricks.
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }

        // The order of this list is the placement order along the vector; the tile checks below
        // depend on it, so reordering entries changes which brick lands at each point.
        GridManagerInterface gmi[] = {
                block1x1a,
                blockL180p,
                blockL180f,
                block1x1b,
                block1x1CLBTRa,
                block2x2,
                block3x1a,
                block1x3,

                block3x1b,
                block1x1CLBBL,
                block1x1CLBTRb,
                block2x2CLB,
                block3x1c,
                blockL180pCLBa,
                block1x1CLB,
                block3x1d,
                blockL180pCLBb,
                block1x1CLBT,
                block3x1e,
                blockL180pCLBc,
                block1x1CLBR
        };
        // One alignment per entry of gmi, in the same order (21 values); only the 7th and 8th
        // entries, block3x1a and block1x3, are given alignment 1.
        byte[] alignments = {0, 0, 0, 0, 0, 0, 1, 1,
                             0, 0, 0, 0, 0, 0, 0, 0,
                             0, 0, 0, 0, 0};
        // find the top cell that would have the CLB, connected CLBs, 3 connected CLBs,
        // cell filled LA, LB, MuxCY, then L on top of L, then 2x2 same way
        GridManagerInterface g = vectorOfGMs(
                  (byte) 10, // vectorType
                  (byte) 7, // diagonal going up
                  tech,
                  (byte) 4, // parentGranularity
                  gmi, alignments);

        // The consistency check runs first so the size and tile checks below are only read from a
        // grid that passes isConsistent().
        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            // Both column tests expect the same 16 by 4 result; only the direction of the diagonal
            // differs between them.
            assertEquals(16, g.getHeight());
            assertEquals(4, g.getWidth());

            // X starts at -1, so the assembled grid extends one column left of the origin.
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(-1, 8)).isEmpty()); // block1x1a
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(0, 8)).isEmpty()); // blockL180p
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(1, 8)).isEmpty()); // block1x1CLB - L
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(2, 8)).isEmpty()); // block2x2CLB - TL
            // Row 12 of column -1 is expected empty while row 8 is filled, bounding how far the
            // stack reaches in that column.
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(-1, 12)).isEmpty()); // block1x1a
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(2, 7)).isEmpty()); // block3x1c
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(1, 7)).isEmpty()); // block3x1c
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(1, 4)).isEmpty()); // block1x3
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(0, 4)).isEmpty()); // block1x1b
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(0, 2)).isEmpty()); // block1x1b
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(1, 2)).isEmpty()); // block3x1a
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(2, 2)).isEmpty()); // block3x1a
            // Type 2 at (-1, 0) is the tile expected where the 2x2 brick ends up.
            assertEquals(
                    (byte) 2,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(-1, 0)).type()); // block2x2
        } catch (Exception e) {
            // Any failure reading tiles is rethrown unchecked so JUnit reports it as an error with
            // the original message.
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * Tests for CLBs with various combinations and combinations of each combination
     * this is for Virtex and Virtex II type families
     */
    public void testVirtexColumnDownCombinations()
    {
        System.out.println("testVirtexColumnDownCombinations");
        // Same technology code as the column-up test, so the two tests differ only in the
        // direction passed to vectorOfGMs.
        int tech = 13000; // Virtex

        // create bricks

        // lut4, lut4, muxcy
        GridManagerInterface block1x1a = block1x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block1x1b = block1x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block1x1CLB = block1x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block1x1CLBT = block1x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block1x1CLBR = block1x1((BaseSim) lut4, 1, tech);
        // connected CLBs
        GridManagerInterface block1x1CLBTRa = block1x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block1x1CLBTRb = block1x1((BaseSim) lut4, 1, tech);
        // 3 connected CLBs
        GridManagerInterface block1x1CLBBL = block1x1((BaseSim) lut4, 1, tech);
        // up-side-down L shaped grids
        GridManagerInterface blockL180p = blockL180((BaseSim) lut4, 1, tech);
        GridManagerInterface blockL180pCLBa = blockL180((BaseSim) lut4, 1, tech);
        GridManagerInterface blockL180pCLBb = blockL180((BaseSim) lut4, 1, tech);
        GridManagerInterface blockL180pCLBc = blockL180((BaseSim) lut4, 1, tech);
        // L shaped grids double-enlarged
        GridManagerInterface blockL180f = blockL180((BaseSim) lut4, 2, tech);
        // 2 by 2 grids
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, tech);
        GridManagerInterface block2x2CLB = block2x2((BaseSim) lut4, 1, tech);
        // 3 tall x 1 wide
        GridManagerInterface block1x3 = block1x3((BaseSim) lut4, 1, tech);
        // 3 wide x 1 tall
        GridManagerInterface block3x1a = block3x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block3x1b = block3x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block3x1c = block3x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block3x1d = block3x1((BaseSim) lut4, 1, tech);
        GridManagerInterface block3x1e = block3x1((BaseSim) lut4, 1, tech);

        // make CLB a new type, pushing it closer to a complete CLB

        try {
            // Same alignments and promotion order as the column-up test, so both tests build
            // identical bricks.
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

        // Same list and order as the column-up test; only the direction argument below changes.
        GridManagerInterface gmi[] = {
                block1x1a,
                blockL180p,
                blockL180f,
                block1x1b,
                block1x1CLBTRa,
                block2x2,
                block3x1a,
                block1x3,

                block3x1b,
                block1x1CLBBL,
                block1x1CLBTRb,
                block2x2CLB,
                block3x1c,
                blockL180pCLBa,
                block1x1CLB,
                block3x1d,
                blockL180pCLBb,
                block1x1CLBT,
                block3x1e,
                blockL180pCLBc,
                block1x1CLBR
        };
        // Identical to the column-up alignments: one per entry, with 1 only for block3x1a and
        // block1x3.
        byte[] alignments = {0, 0, 0, 0, 0, 0, 1, 1,
                             0, 0, 0, 0, 0, 0, 0, 0,
                             0, 0, 0, 0, 0};

        // find the top cell that would have the CLB, connected CLBs, 3 connected CLBs,
        // cell filled LA, LB, MuxCY, then L on top of L, then 2x2 same way
        GridManagerInterface g = vectorOfGMs(
                  (byte) 10, // vectorType
                  (byte) 6, // diagonal going down
                  tech,
                  (byte) 4,
                  gmi, alignments);

        try {
            // Checked first so the coordinates below are read from a grid that passes
            // isConsistent().
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            // Size matches the column-up case: going down must not change the height or width.
            assertEquals(16, g.getHeight());
            assertEquals(4, g.getWidth());

            // Going down places tiles at negative rows, so the checks mirror the column-up ones
            // with y below zero.
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(-1, -15)).isEmpty()); // block1x1a
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(0, -1)).isEmpty()); // block1x1a
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(-1, -7)).isEmpty()); // blockL180p
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(0, -7)).isEmpty()); // block1x1CLB - L
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(1, -7)).isEmpty()); // block2x2CLB - TL
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(2, -7)).isEmpty()); // block3x1c
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(1, -6)).isEmpty()); // block3x1c
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(1, -8)).isEmpty()); // block1x3
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(1, -9)).isEmpty()); // block1x1b
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(1, -10)).isEmpty()); // block1x1b
            // The tile at (-1, 0) is expected to have type 2 in both directions.
            assertEquals(
                    (byte) 2,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(-1, 0)).type()); // block2x2

        } catch (Exception e) {
            // Failures are rethrown unchecked so the test method needs no throws clause.
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * 1 by 1 SRL16 combinations
     */
    public void testSpartan3SRL16_1()
    {
        System.out.println("testSpartan3SRL16_1");
        // Three things in one horizontal vector; the arrays below must have the same length, one
        // entry per thing.
        Object thing1[] = {
                srl16,
                srl16,
                srl16
        };
        // Every thing uses alignment 3 and granularity 3, matching the parent granularity 3 passed
        // below.
        byte[] alignment1 = {3, 3, 3};
        byte[] granularity1 = {3, 3, 3};
        // Technology code used by all the SRL16 tests.
        int tech = 17000; // Spartan 3

        GridManagerInterface g = vectorOfThings(
                (byte) 9, // horiz
                (byte) 4, // 45 degree up
                tech,
                (byte) 3,
                thing1, alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            // Three single things give a 1-tall, 3-wide grid, so each srl16 takes its own column
            // here.
            assertEquals(1, g.getHeight());
            assertEquals(3, g.getWidth());

            assertEquals(
                    (byte) 8,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(0, 0)).type()); // srl16
            // The middle tile is expected to have type 7 while both ends have type 8, so position
            // in the row changes the tile type.
            assertEquals(
                    (byte) 7,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(1, 0)).type()); // srl16 - MUXF5
            assertEquals(
                    (byte) 8,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(2, 0)).type()); // srl16
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * 1 by 1 SRL16 with a lut4 combinations
     */
    public void testSpartan3SRL16_2()
    {
        System.out.println("testSpartan3SRL16_2");
        Object thing1[] = {
                lut4,
                lut4,
                srl16
        };
        // Same alignment and granularity as the first SRL16 test; only the things differ.
        byte[] alignment1 = {3, 3, 3};
        byte[] granularity1 = {3, 3, 3};
        int tech = 17000; // Spartan 3

        GridManagerInterface g = vectorOfThings(
                (byte) 9, // horiz
                (byte) 4, // 45 degree up
                tech,
                (byte) 3,
                thing1, alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            assertEquals(1, g.getHeight());
            // Three things but only width 2: the two lut4 entries are expected to share the first
            // column.
            assertEquals(2, g.getWidth());

            // The tile holding the two lut4 entries is expected as type 7, the srl16 column as
            // type 8.
            assertEquals(
                    (byte) 7,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(0, 0)).type()); // lut4 - MUXF5
            assertEquals(
                    (byte) 8,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(1, 0)).type()); // srl16
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * 1 by 1 SRL16 with lut4's and muxf7 combinations
     */
    public void testSpartan3SRL16_3()
    {
        System.out.println("testSpartan3SRL16_3");
        Object thing1[] = {
                lut4,
                lut4,
                srl16,
                muxf7
        };
        // Four things, so four alignment and four granularity entries.
        byte[] alignment1 = {3, 3, 3, 3};
        byte[] granularity1 = {3, 3, 3, 3};
        int tech = 17000; // Spartan 3

        // Same call as the other SRL16 tests, written without the per-argument notes: type 9,
        // direction 4, parent granularity 3.
        GridManagerInterface g = null;
        g = vectorOfThings((byte) 9, (byte) 4, tech, (byte) 3, thing1,
                alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            assertEquals(1, g.getHeight());
            // Adding muxf7 to the lut4/lut4/srl16 list keeps width 2 but changes both tile types
            // (10 and 9 instead of 7 and 8).
            assertEquals(2, g.getWidth());

            assertEquals(
                    (byte) 10,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(0, 0)).type()); // lut4 - MUXF6
            assertEquals(
                    (byte) 9,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(1, 0)).type()); // srl16 - MUXF7
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * 1 by 1 SRL16 with lut4's and muxf8 combinations
     */
    public void testSpartan3SRL16_4()
    {
        System.out.println("testSpartan3SRL16_4");
        Object thing1[] = {
                lut4,
                lut4,
                srl16,
                muxf8
        };
        // Same input as the muxf7 test with muxf8 in its place.
        byte[] alignment1 = {3, 3, 3, 3};
        byte[] granularity1 = {3, 3, 3, 3};
        int tech = 17000; // Spartan 3

        GridManagerInterface g = vectorOfThings(
                (byte) 9, // horiz
                (byte) 4, // 45 degree up
                tech,
                (byte) 3, // parentGranularity,
                thing1, alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            assertEquals(1, g.getHeight());
            // With muxf8 the width grows to 3, one more than with muxf7, and the type-10 tile
            // appears at both ends.
            assertEquals(3, g.getWidth());

            assertEquals(
                    (byte) 10,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(0, 0)).type()); // lut4 - MUXF6
            assertEquals(
                    (byte) 9,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(1, 0)).type()); // srl16
            assertEquals(
                    (byte) 10,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(2, 0)).type()); // lut4 - MUXF6
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * 1 by 1 SRL16 with lut4's and muxf6 combinations
     */
    public void testSpartan3SRL16_5()
    {
        System.out.println("testSpartan3SRL16_5");
        Object thing1[] = {
                lut4,
                lut4,
                srl16,
                muxf6,
                srl16,
                srl16
        };
        // Six things, so six alignment and six granularity entries.
        byte[] alignment1 = {3, 3, 3, 3, 3, 3};
        byte[] granularity1 = {3, 3, 3, 3, 3, 3};
        int tech = 17000; // Spartan 3

        GridManagerInterface g = this.vectorOfThings(
                (byte) 9, // horiz
                (byte) 4, // 45 degree up
                tech,
                (byte) 3, // parentGranularity,
                thing1, alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            assertEquals(1, g.getHeight());
            // Six things fit in width 4, with types 12 and 11 alternating across the row.
            assertEquals(4, g.getWidth());

            assertEquals(
                    (byte) 12,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(0, 0)).type()); // 2x2 srl16  MUXF6
            assertEquals(
                    (byte) 11,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(1, 0)).type()); // 1 x 2 srl16
            assertEquals(
                    (byte) 12,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(2, 0)).type()); // 2x2 srl16 MUXF6
            assertEquals(
                    (byte) 11,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(3, 0)).type()); // 1 x 2 srl16
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * 1 by 1 SRL16 with lut4's and muxf6 and muxf7, and muxf8 combinations
     */
    public void testSpartan3SRL16_6()
    {
        System.out.println("testSpartan3SRL16_6");
        // Seven things led by muxf8, so seven alignment and granularity entries follow.
        Object thing1[] = {
                muxf8,
                lut4,
                srl16,
                muxf7,
                srl16,
                lut4,
                srl16
        };
        // As in the other SRL16 tests, all alignments and granularities are 3.
        byte[] alignment1 = {3, 3, 3, 3, 3, 3, 3};
        byte[] granularity1 = {3, 3, 3, 3, 3, 3, 3};
        int tech = 17000; // Spartan 3

        GridManagerInterface g = this.vectorOfThings(
                (byte) 9, // horiz
                (byte) 4, // 45 degree up
                tech,
                (byte) 3, // parentGranularity
                thing1, alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            assertEquals(1, g.getHeight());
            // Seven things give width 4, with types 10 and 9 alternating; the expected types match
            // the lut4/srl16/muxf8 test.
            assertEquals(4, g.getWidth());

            assertEquals(
                    (byte) 10,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(0, 0)).type()); // lut4 - MUXF6
            assertEquals(
                    (byte) 9,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(1, 0)).type()); // srl16
            assertEquals(
                    (byte) 10,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(2, 0)).type()); // lut4 - MUXF6
            assertEquals(
                    (byte) 9,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(3, 0)).type()); // srl16
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
}
