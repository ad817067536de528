package com.ellarel.sim.cad.pldir_v2.gridmanager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.InternalTileGridInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridException;

import junit.framework.Assert;
import junit.framework.TestCase;

public class AllTests extends TestCase {
    
    
    static Object r64x1D;
    static Object r16x1D;
    static Object  lut4;
    static Object muxf6;
    static Object muxf7;
    static Object muxf8;
    
    /**
     * Places muxf7, a 64x1 RAM and muxf8 in a Virtex-II row of CLBs to the right.
     */
    public void testVirtex2CLBRowToRightGrowingBackF8(){
        // Prints the test name so the printed stack trace in the catch block can be matched to its
        // test in the console output.
        System.out.println("testVirtex2CLBRowToRightGrowingBackF8");
        // Each item goes with the alignment and granularity at the same index, so the three arrays
        // must stay the same length.
        Object[] things1 = {muxf7, r64x1D, muxf8};
        byte[] alignments1 = {3, 3, 3};
        byte[] granularities1 = {4,4,4};
        GridManagerInterface g = vectorOfThings((byte)9, 
        		(byte)4, 15000, (byte)4, things1, alignments1, granularities1);
        try {
            // Checked before any size or tile assertion, so a broken internal state fails here
            // first and not with a misleading size mismatch.
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(2, g.getHeight());
            Assert.assertEquals(2, g.getWidth());
            // The type bytes expected on the Virtex-II grid (5, 6 and 4) differ from the 2
            // expected on the Virtex grid at 13000. Compare them as plain values; each test pins
            // them only for the position it checks.
            Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());   
            Assert.assertEquals((byte)6, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,0)).type());   
            // A height of 2 is made up of rows y = 0 and y = -1, so the grid grows in the negative
            // y direction from the origin. Coordinates below zero are valid here.
            Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,-1)).type());   
            Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,-1)).type());   
            
        } catch (TileGridException e) {
            e.printStackTrace();
            // TileGridException is checked and the test methods declare no throws clause. Wrapping
            // it in a RuntimeException makes JUnit report an error. Only the message is carried
            // over, so the full trace exists only in the printed output above.
            throw new RuntimeException(e.getMessage());
        }
    }
    /**
     * As above, but with the alignment of the 64x1 RAM given explicitly.
     */
    public void testVirtex2CLBRowToRightGrowingBackF8with64x1BotLeftAlign(){
        System.out.println("testVirtex2CLBRowToRightGrowingBackF8with64x1BotLeftAlign");
        byte[] alignments1 = {3, 3, 3};
        GridManagerInterface muxf7GMI = createAndParameterise((BaseSim)muxf7, 15000, (byte)8, (byte)8, (byte)4);
        // The RAM's manager gets 0 and 3 where the muxes get 8 and 8. This is the only way its
        // setup differs from the others, and it is what this test varies against the one above.
        GridManagerInterface r64x1DGMI = createAndParameterise((BaseSim)r64x1D, 15000, (byte)0, (byte)3, (byte)4);
        GridManagerInterface muxf8GMI = createAndParameterise((BaseSim)muxf8, 15000, (byte)8, (byte)8, (byte)4);

        GridManagerInterface[] gmi = {muxf7GMI, r64x1DGMI, muxf8GMI};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)4, 15000, (byte)4, gmi, alignments1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(2, g.getHeight());
            Assert.assertEquals(2, g.getWidth());
            Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());   
            Assert.assertEquals((byte)6, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,0)).type());   
            Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,-1)).type());   
            Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,-1)).type());   
            
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    /**
     * Builds each item's manager separately, like the test above, but adds a LUT in front; the
     * only expected change from the three-item row is a width of 4 instead of 2.
     */
    public void testVirtex2CLBRowToRight(){
        System.out.println("testVirtex2CLBRowToRight");
        byte[] alignments1 = {3, 3, 3, 3};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, 15000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf7GMI = createAndParameterise((BaseSim)muxf7, 15000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r64x1DGMI = createAndParameterise((BaseSim)r64x1D, 15000, (byte)0, (byte)3, (byte)4);
        GridManagerInterface muxf8GMI = createAndParameterise((BaseSim)muxf8, 15000, (byte)8, (byte)8, (byte)4);

        GridManagerInterface[] gmi = {lut4GMI, muxf7GMI, r64x1DGMI, muxf8GMI};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)4, 15000, (byte)4, gmi, alignments1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(2, g.getHeight());
            Assert.assertEquals(4, g.getWidth());
            Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());   
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    /**
     * Same four items and arguments as testVirtex2CLBRowToRight except the second argument to
     * vectorOfGMs is 5 instead of 4. The expected width drops from 4 to 3 with the height
     * unchanged, so that one argument alone changes the packing.
     */
    public void testVirtex2CLBRowToLeft(){
        System.out.println("testVirtex2CLBRowToLeft");
        byte[] alignments1 = {3, 3, 3, 3};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, 15000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf7GMI = createAndParameterise((BaseSim)muxf7, 15000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r64x1DGMI = createAndParameterise((BaseSim)r64x1D, 15000, (byte)0, (byte)3, (byte)4);
        GridManagerInterface muxf8GMI = createAndParameterise((BaseSim)muxf8, 15000, (byte)8, (byte)8, (byte)4);

        GridManagerInterface[] gmi = {lut4GMI, muxf7GMI, r64x1DGMI, muxf8GMI};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)5, 15000, (byte)4, gmi, alignments1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(2, g.getHeight());
            Assert.assertEquals(3, g.getWidth());
            Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());   
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    
    //--------------vertical clb 

    public void testVirtex2CLBColUp(){
        System.out.println("testVirtex2CLBColUp");
        byte[] alignments1 = {0, 0, 0, 0};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, 15000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf7GMI = createAndParameterise((BaseSim)muxf7, 15000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r64x1DGMI = createAndParameterise((BaseSim)r64x1D, 15000, (byte)0, (byte)3, (byte)4);
        GridManagerInterface muxf8GMI = createAndParameterise((BaseSim)muxf8, 15000, (byte)8, (byte)8, (byte)4);

        GridManagerInterface[] gmi = {lut4GMI, muxf7GMI, r64x1DGMI, muxf8GMI};
        GridManagerInterface g = vectorOfGMs((byte)10, 
                (byte)7, 15000, (byte)4, gmi, alignments1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(4, g.getHeight());
            Assert.assertEquals(2, g.getWidth());
            Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());   
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    /**
     * Differs from testVirtex2CLBColUp only in passing 6 instead of 7 as the second argument. The
     * expected shape and the tile at (0,1) stay the same, so both values must give the same
     * footprint here.
     */
    public void testVirtex2CLBColDown(){
        System.out.println("testVirtex2CLBColDown");
        byte[] alignments1 = {0, 0, 0, 0};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, 15000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf7GMI = createAndParameterise((BaseSim)muxf7, 15000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r64x1DGMI = createAndParameterise((BaseSim)r64x1D, 15000, (byte)0, (byte)3, (byte)4);
        GridManagerInterface muxf8GMI = createAndParameterise((BaseSim)muxf8, 15000, (byte)8, (byte)8, (byte)4);

        GridManagerInterface[] gmi = {lut4GMI, muxf7GMI, r64x1DGMI, muxf8GMI};
        GridManagerInterface g = vectorOfGMs((byte)10, 
                (byte)6, 15000, (byte)4, gmi, alignments1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(4, g.getHeight());
            Assert.assertEquals(2, g.getWidth());
            Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());   
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    
    
    /**
     * Places a LUT, a 16x1 RAM and a muxf6
     * Tests correct placement of muxf6
     */
    public void testVirtexCLBadd1(){
        System.out.println("testVirtexCLBadd1");

        Object[] things1 = {lut4, r16x1D, muxf6};
        byte[] alignments1 = {3, 3, 3};
        byte[] granularities1 = {4,4,4};
        // Virtex tests pass 13000 where the Virtex-II ones pass 15000. Items must be built with
        // the same value as the vectorOfThings or vectorOfGMs call they go into.
        GridManagerInterface g = vectorOfThings((byte)9, 
        		(byte)4, 13000, (byte)4, things1, alignments1, granularities1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            // One row of height 1 and width 2 for three items. The mux is expected at the origin
            // tile with type 2, and the message on the next assertion names the mux as the cause
            // of a failure.
            Assert.assertEquals(1, g.getHeight());
            Assert.assertEquals(2, g.getWidth());
            Assert.assertEquals("Incorrect placement of muxf6 for clb add", (byte)2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());   
            
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    
    /**
     * Places two 16x1 RAMs between two muxf6s in a Virtex row of CLBs to the right.
     */
    public void testVirtexCLBRowToRightGrowingBackF6(){
        System.out.println("testVirtexCLBRowToRightGrowingBackF6");
        // The same muxf6 and r16x1D objects appear twice in the list. Repeating one object is
        // allowed here, and each occurrence is counted as a separate item: four items give a width
        // of 3.
        Object[] things1 = {muxf6, r16x1D, r16x1D, muxf6};
        byte[] alignments1 = {3, 3, 3, 3};
        byte[] granularities1 = {4,4,4,4};
        GridManagerInterface g = vectorOfThings((byte)9, 
        		(byte)4, 13000, (byte)4, things1, alignments1, granularities1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(1, g.getHeight());
            Assert.assertEquals(3, g.getWidth());
            // The tile at (1,0) must hold something, so the middle column of the three-wide row is
            // in use.
            Assert.assertTrue("CLB add of second 16x1 has skipped on to next CLB", !((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,0)).isEmpty());   
            Assert.assertEquals((byte)2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());   
            
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    /**
     * As above, but with the alignment of the 16x1 RAMs given explicitly.
     */
    public void testVirtexCLBRowToRightGrowingBackF6with16x1BotLeftAlign(){
        System.out.println("testVirtexCLBRowToRightGrowingBackF6with16x1BotLeftAlign");
        byte[] alignments1 = {3, 3, 3, 3};
        // Each occurrence gets its own manager, even for the same object, so the array holds four
        // distinct managers where the object list above reused two.
        GridManagerInterface muxf6GMIa = createAndParameterise((BaseSim)muxf6, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIb = createAndParameterise((BaseSim)muxf6, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r16x1DGMIa = createAndParameterise((BaseSim)r16x1D, 13000, (byte)0, (byte)3, (byte)4);
        GridManagerInterface r16x1DGMIb = createAndParameterise((BaseSim)r16x1D, 13000, (byte)0, (byte)3, (byte)4);

        GridManagerInterface[] gmi = {muxf6GMIa, r16x1DGMIa, r16x1DGMIb, muxf6GMIb};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)4, 13000, (byte)4, gmi, alignments1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(1, g.getHeight());
            Assert.assertEquals(3, g.getWidth());
            // Here the tile at (1,0) is expected to be empty, the opposite of the assertion in
            // testVirtexCLBRowToRightGrowingBackF6. Only how the managers are built differs, so
            // the explicit 0 and 3 given to the RAMs decide whether that tile is used.
            Assert.assertTrue("CLB add of second 16x1 has skipped on to next CLB", ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,0)).isEmpty());   
            Assert.assertEquals((byte)2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());   
            
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * A LUT followed by two muxes around one RAM is expected to fit in a single row three tiles
     * wide, with type 2 at the origin.
     */
    public void testVirtexCLBRowToRight(){
        System.out.println("testVirtexCLBRowToRight");
        byte[] alignments1 = {3, 3, 3, 3};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIa = createAndParameterise((BaseSim)muxf6, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIb = createAndParameterise((BaseSim)muxf6, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r16x1DGMI = createAndParameterise((BaseSim)r16x1D, 13000, (byte)0, (byte)3, (byte)4);
        GridManagerInterface[] gmi = {lut4GMI, muxf6GMIa, r16x1DGMI, muxf6GMIb};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)4, 13000, (byte)4, gmi, alignments1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(1, g.getHeight());
            Assert.assertEquals(3, g.getWidth());
            Assert.assertEquals((byte)2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());   
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    /**
     * Unlike the Virtex-II pair, switching the second argument from 4 to 5 leaves the expected 1
     * by 3 shape unchanged for this Virtex set.
     */
    public void testVirtexCLBRowToLeft(){
        System.out.println("testVirtexCLBRowToLeft");
        byte[] alignments1 = {3, 3, 3, 3};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIa = createAndParameterise((BaseSim)muxf6, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIb = createAndParameterise((BaseSim)muxf6, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r16x1DGMI = createAndParameterise((BaseSim)r16x1D, 13000, (byte)0, (byte)3, (byte)4);
        GridManagerInterface[] gmi = {lut4GMI, muxf6GMIa, r16x1DGMI, muxf6GMIb};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)5, 13000, (byte)4, gmi, alignments1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(1, g.getHeight());
            Assert.assertEquals(3, g.getWidth());
            Assert.assertEquals((byte)2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());   
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    //--------------vertical clb 

    public void testVirtexCLBColUp(){
        System.out.println("testVirtexCLBColUp");
        byte[] alignments1 = {0, 0, 0, 0};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIa = createAndParameterise((BaseSim)muxf6, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIb = createAndParameterise((BaseSim)muxf6, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r16x1DGMI = createAndParameterise((BaseSim)r16x1D, 13000, (byte)0, (byte)3, (byte)4);
        GridManagerInterface[] gmi = {lut4GMI, muxf6GMIa, r16x1DGMI, muxf6GMIb};
        GridManagerInterface g = vectorOfGMs((byte)10, 
                (byte)7, 13000, (byte)4, gmi, alignments1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(2, g.getHeight());
            Assert.assertEquals(1, g.getWidth());
            Assert.assertEquals((byte)2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());   
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    /**
     * Same shape as testVirtexCLBColUp, but type 2 is expected at (0,0) rather than (0,1). The 6
     * passed instead of 7 is what moves it.
     */
    public void testVirtexCLBColDown(){
        System.out.println("testVirtexCLBColDown");
        byte[] alignments1 = {0, 0, 0, 0};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIa = createAndParameterise((BaseSim)muxf6, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIb = createAndParameterise((BaseSim)muxf6, 13000, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r16x1DGMI = createAndParameterise((BaseSim)r16x1D, 13000, (byte)0, (byte)3, (byte)4);
        GridManagerInterface[] gmi = {lut4GMI, muxf6GMIa, r16x1DGMI, muxf6GMIb};
        GridManagerInterface g = vectorOfGMs((byte)10, 
                (byte)6, 13000, (byte)4, gmi, alignments1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(2, g.getHeight());
            Assert.assertEquals(1, g.getWidth());
            Assert.assertEquals((byte)2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());   
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
}
