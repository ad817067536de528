package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.coreutil.misc.ClassUtils;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.InternalTileGridInterface;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

public class AllTests extends TestCase {
    static Object r64x1D  ;
    static Object r16x1D  ;
    static Object lut4    ;
    static Object reg     ;
    static Object muxf5   ;
    static Object muxf6   ;
    static Object muxf7   ;
    static Object muxf8   ;
    static Object srl16   ;


    public AllTests(String name) {
        super(name);
    }
    public static void main(String args[]) {
        TestRunner.run(AllTests.class);
    }
    /**
     * The suite runs the tilegrid tests, the GridManager and GridManagerFactory unit tests, and
     * then this class's own test methods.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.setName("com.ellarel.sim.cad.pldir_v2.gridmanager.*");
        suite.addTest(com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.AllTests.suite() );
        suite.addTest(GridManager.UnitTest.suite() );
        suite.addTest(GridManagerFactory.UnitTest.suite() );
        // This wraps the test methods of this class, each run with a fresh setUp.
        suite.addTest(new TestSuite ( AllTests.class ) );
        return suite;
    }

    /**
     * JUnit calls setUp before every test method, so each test gets new primitive instances in
     * these static fields. They are loaded by class name through reflection, so a missing class
     * fails here as a RuntimeException.
     */
    public void setUp() {
        r64x1D = create64x1D()  ;
        r16x1D = create16x1D()  ;
        lut4 = createlut4()     ;
        reg = createreg()       ;
        muxf5 = createmuxf5()   ;
        muxf6 = createmuxf6()   ;
        muxf7 = createmuxf7()   ;
        muxf8 = createmuxf8()   ;
        srl16 = createSRL16()   ;
    }

    public void tearDown() {}

    /**
     * Builds a one-cell assembly from the primitive; when turnOn exceeds 1 a second
     * copy of the primitive is added into it.
     */
    private GridManagerInterface block1x1(BaseSim bs, int turnOn, int pcfile) {
        try {
            // This is the only builder that passes bs to the factory, so the leaf cell holds the
            // primitive and every larger block gets its primitives from here.
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3, bs) ;
            // Fixed at 1 for the single cell; the two-dimensional blocks set 2 instead.
            toret.setGrowthFactor(1);
            // A turnOn of 1 or less leaves the cell with just its own primitive. A second manager
            // is built from the same bs, so both refer to the same BaseSim.
            if (turnOn > 1) {
                GridManagerInterface blk = GridManagerFactory.createGridManager(pcfile, (byte)3,bs) ;
                GridOperationsManager.add (toret, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk);
            }
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    private GridManagerInterface block2x1(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(1);
            GridManagerInterface blk1 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            // The first child goes in through GridOperationsManager.add at the origin; the later
            // children are placed by explicit coordinates with addRPM, one column to the right
            // each.
            GridOperationsManager.add(toret, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk1);
            // The offset (1,0) puts the second cell right next to the first in x.
            toret.addRPM (new Point(1,0), blk2);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    private GridManagerInterface block3x1(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(1);
            GridManagerInterface blk1 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk3 = block1x1(bs,turnOn,pcfile) ;
            // The three children sit at x = 0, 1 and 2 on row 0, so the block is three cells wide.
            GridOperationsManager.add(toret, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk1);
            toret.addRPM (new Point(1,0), blk2);
            toret.addRPM (new Point(2,0), blk3);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    private GridManagerInterface block1x2(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(1);
            GridManagerInterface blk1 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            // Unlike the horizontal builders, this uses vector type 10 with different direction
            // and alignment bytes, and the second cell is placed at (0,1), so the block grows in
            // y.
            GridOperationsManager.add(toret, (byte)10, (byte)7, (byte)0, false, 0,0,0, 0, (byte)7, 0, new Point(Point.ZEROZERO), blk1);
            toret.addRPM (new Point(0,1), blk2);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    private GridManagerInterface block1x3(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(1);
            GridManagerInterface blk1 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk3 = block1x1(bs,turnOn,pcfile) ;
            // The children sit at y = 0, 1 and 2 in column 0.
            GridOperationsManager.add(toret, (byte)10, (byte)7, (byte)0, false, 0,0,0, 0, (byte)7, 0, new Point(Point.ZEROZERO), blk1);
            toret.addRPM (new Point(0,1), blk2);
            toret.addRPM (new Point(0,2), blk3);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public GridManagerInterface block2x2(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            // The growth factor is 2 because each child is a 1x2 column; two of them side by side
            // give two columns of two cells.
            toret.setGrowthFactor(2);
            GridManagerInterface blk1 = block1x2(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x2(bs,turnOn,pcfile) ;
            GridOperationsManager.add(toret, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk1);
            // The second column goes one step right of the first, which fills the 2x2 square.
            toret.addRPM (new Point(1,0), blk2);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public GridManagerInterface blockL(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(2);
            GridManagerInterface blk1 = block1x2(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            // A two-cell column at the origin and a single cell at (1,0) form the L: three cells,
            // with the top right one left empty.
            GridOperationsManager.add(toret, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk1);
            toret.addRPM (new Point(1,0), blk2);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public GridManagerInterface blockL180(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(2);
            GridManagerInterface blk1 = block1x2(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            // Direction and alignment bytes differ from blockL, and the single cell is placed at
            // (-1,1), to the left of the column and one row up, which gives the L turned round.
            GridOperationsManager.add(toret, (byte)9, (byte)5, (byte)2, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk1);
            toret.addRPM (new Point(-1,1), blk2);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    private GridManagerInterface vectorOfThings(byte vectorType, byte direction, int pcfile,
                                                byte parentGranularity, Object[] thing, byte[] alignment,
                                                byte[] granularity) {
        boolean originStart = false;
        int offset/*(0)*/, stride/*(0)*/, foldlength/*(0)*/, foldsize/*(0)*/;
        offset=stride=foldlength=foldsize=0;
        byte foldDirection=0;
        int growthfactor = 0;

        // Every thing needs its own alignment and granularity entry, so both arrays must be at
        // least as long as thing; longer arrays are allowed and their extra entries are ignored.
        // An empty thing array passes this check and yields an empty parent with growth factor 0.
        if (thing.length <= alignment.length && thing.length <= granularity.length) {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, parentGranularity);

            GridManagerInterface[] ct = new GridManagerInterface [thing.length];

            try {
                for (int i = 0; i< thing.length; i++) {

                    // Each element of thing is cast to BaseSim here, so a non-BaseSim entry fails
                    // with ClassCastException rather than GridManagerException and is not caught
                    // below.
                    ct [i] = GridManagerFactory.createGridManager (pcfile, granularity[i], (BaseSim)thing[i]);
                }
                // growth factor is the largest component height for type 9 vectors, else the largest width
                for (int i = 0; i< thing.length; i++) {
                    if (vectorType == 9) {
                        growthfactor = Math.max (growthfactor, ct[i].getHeight());
                    }
                    else {
                        growthfactor = Math.max (growthfactor, ct[i].getWidth());
                    }
                }
                // The growth factor is set before any add, so every add already sees the final
                // value rather than one that grows as children arrive.
                toret.setGrowthFactor(growthfactor);

                for (int i = 0; i< thing.length; i++) {
                    // The loop index is passed as the position argument, so children go in at 0,
                    // 1, 2 in array order; reordering thing reorders the result. Offset, stride
                    // and the fold values are always 0 here.
                    GridOperationsManager.add (toret, vectorType, direction, alignment[i], originStart,
                                               offset,stride,foldlength,foldsize,foldDirection,i,
                                               new Point(Point.ZEROZERO), ct[i]);
                }
                return toret;
            } catch (GridManagerException e) {
                e.printStackTrace();
                throw new RuntimeException(e.getMessage());
            }
        }
        // Reached only when the length check fails; no parent is built in that case.
        throw new RuntimeException("vectorOfThings had too few alignments/granularities");
    }

    private GridManagerInterface vectorOfGMs(byte vectorType, byte direction, int pcfile,
                                             byte parentGranularity, GridManagerInterface[] gm,
                                             byte[] alignment) {
        boolean originStart = false;
        int offset/*(0)*/, stride/*(0)*/, foldlength/*(0)*/, foldsize/*(0)*/;
        offset=stride=foldlength=foldsize=0;
        byte foldDirection=0;
        int growthfactor = 0;

        // Only alignments are checked here, because the children are already built and carry their
        // own granularity. An empty gm array gives an empty parent with growth factor 0.
        if (gm.length <= alignment.length) {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, parentGranularity);


            try {
                // growth factor is the largest component height for type 9 vectors, else the largest width
                for (int i = 0; i< gm.length; i++) {
                    if (vectorType == 9) {
                        growthfactor = Math.max (growthfactor, gm[i].getHeight());
                    }
                    else {
                        growthfactor = Math.max (growthfactor, gm[i].getWidth());
                    }
                }
                toret.setGrowthFactor(growthfactor);

                // Children are added in array order with the index as position, and each child in
                // gm becomes part of the returned parent.
                for (int i = 0; i< gm.length; i++) {
                    GridOperationsManager.add (toret, vectorType, direction, alignment[i], originStart,
                                               offset,stride,foldlength,foldsize,foldDirection,i,
                                               new Point(Point.ZEROZERO), gm[i]);
                }
                return toret;
            } catch (GridManagerException e) {
                e.printStackTrace();
                throw new RuntimeException(e.getMessage());
            }
        }
        throw new RuntimeException("vectorOfGMs had too few alignments/granularities");
    }


    /**
     * Alignment is set after creation, so the factory always builds the manager with its default
     * alignment first.
     */
    private GridManagerInterface createAndParameterise(BaseSim bs, int pcfile, byte horizGranularityAlignment, byte vertGranularityAlignment, byte granularity) {
        try {
            GridManagerInterface gmi = GridManagerFactory.createGridManager(pcfile,granularity,bs) ;
            gmi.setGranHorizAlign(horizGranularityAlignment);
            gmi.setGranVertAlign(vertGranularityAlignment);
            return gmi;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    private Object create16x1D() {
        String arg = "0x0011" ;
        try {
            // The reflective constructor takes a String followed by thirteen Net arguments, all
            // passed as null; the type list and the value array must stay the same length.
            Object r16x1D = ClassUtils.construct("com.ellarel.ip.unisim.RAM16X1D",  new String[] { "java.lang.String", "com.ellarel.sim.base.Net", "com.ellarel.sim.base.Net",
                                                                                                  "com.ellarel.sim.base.Net",  "com.ellarel.sim.base.Net", "com.ellarel.sim.base.Net",
                                                                                                  "com.ellarel.sim.base.Net",  "com.ellarel.sim.base.Net", "com.ellarel.sim.base.Net",
                                                                                                  "com.ellarel.sim.base.Net",  "com.ellarel.sim.base.Net", "com.ellarel.sim.base.Net",
                                                                                                  "com.ellarel.sim.base.Net",  "com.ellarel.sim.base.Net",
                                                                                                  },
                                                 new Object[] { arg,null,null,null,null,null,null,null,null,null,null,null,null,null,
                                                 }
                                                 ,getClass().getClassLoader());
            return r16x1D;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    private Object create64x1D() {
        String arg = "0000000100000001000000010000000100000001000000010000000100000001" ;
        try {
            // The same pattern with seventeen Net arguments, again all null; the type names and
            // the values must match in number and order.
            Object r64x1D =  ClassUtils.construct("com.ellarel.ip.unisim.RAM64X1D",  new String[] { "java.lang.String", "com.ellarel.sim.base.Net", "com.ellarel.sim.base.Net",
                                                                                                    "com.ellarel.sim.base.Net",  "com.ellarel.sim.base.Net", "com.ellarel.sim.base.Net",
                                                                                                    "com.ellarel.sim.base.Net",  "com.ellarel.sim.base.Net", "com.ellarel.sim.base.Net",
                                                                                                    "com.ellarel.sim.base.Net",  "com.ellarel.sim.base.Net", "com.ellarel.sim.base.Net",
                                                                                                    "com.ellarel.sim.base.Net",  "com.ellarel.sim.base.Net",
                                                                                                    "com.ellarel.sim.base.Net",  "com.ellarel.sim.base.Net",
                                                                                                    "com.ellarel.sim.base.Net",  "com.ellarel.sim.base.Net",
                                                                                                  },
                                                  new Object[] { arg,null,null,null,null,null,null,null,null,null,null,null,
                                                                 null,null,null,null,null,null,
                                                  }
                                                  ,getClass().getClassLoader());
            return r64x1D;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    private Object createlut4() {
        try {
            // An empty type list selects the no-argument constructor. The same is done for every
            // primitive below.
            Object o = ClassUtils.construct("com.ellarel.ip.unisim.LUT4",new String[] {},new Object[] {},getClass().getClassLoader());
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    private Object createreg() {
        try {
            Object o = ClassUtils.construct("com.ellarel.ip.unisim.FDCE",new String[] {},new Object[] {},getClass().getClassLoader());
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    private Object createmuxf5() {
        try {
            Object o = ClassUtils.construct("com.ellarel.ip.unisim.MUXF5",new String[] {},new Object[] {},getClass().getClassLoader());
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    private Object createmuxf6() {
        try {
            Object o = ClassUtils.construct("com.ellarel.ip.unisim.MUXF6",new String[] {},new Object[] {},getClass().getClassLoader());
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    private Object createmuxf7() {
        try {
            Object o = ClassUtils.construct("com.ellarel.ip.unisim.MUXF7",new String[] {},new Object[] {},getClass().getClassLoader());
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    private Object createmuxf8() {
        try {
            Object o = ClassUtils.construct("com.ellarel.ip.unisim.MUXF8",new String[] {},new Object[] {},getClass().getClassLoader());
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    private Object createSRL16() {
        try {
            Object o = ClassUtils.construct("com.ellarel.ip.unisim.SRL16",new String[] {},new Object[] {},getClass().getClassLoader());
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * tells us whether both values are the same, never counting 8 as a match.
     */
    private boolean same(int i, int j) {
        // Equal values that are both 8 do not count as the same, so 8 never matches anything, not
        // even itself.
        return ((i == j) &&
                (i != 8)
                );
    }

    /**
     * does A oppose B,or B oppose A?
     */
    private boolean opps(int i, int j) {
        // Only the pairs 0/1 and 2/3 count, in either order; any other pair, including equal
        // values, gives false.
        return (((i == 0) && (j == 1))
             || ((i == 1) && (j == 0))
             || ((i == 2) && (j == 3))
             || ((i == 3) && (j == 2))
                );
    }

    public void testPrimitiveAddFromLeft() {
        try {
            System.out.println("Create a 64x1D, and add a 16x1D, growing from left");
            GridManagerInterface g = GridManagerFactory.createGridManager(15000,(byte)3,(BaseSim)r64x1D);
            GridManagerInterface g2 = GridManagerFactory.createGridManager(15000,(byte)3,(BaseSim)r16x1D);
            // The 16x1D is added with vector type 9, and afterwards the tile grid must still be
            // consistent. The width check shows that g has changed size and is no longer the width
            // of the child.
            GridOperationsManager.add (g, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)0, 0, new Point(Point.ZEROZERO), (GridManager)g2);
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertTrue(g.getWidth() != g2.getWidth());
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    public void testPrimitiveAddFromRight() {
        try {
            System.out.println("Create a 64x1D, and add a 16x1D, growing from right");
            GridManagerInterface g = GridManagerFactory.createGridManager(15000,(byte)3,(BaseSim)r64x1D);
            GridManagerInterface g2 = GridManagerFactory.createGridManager(15000,(byte)3,(BaseSim)r16x1D);
            // Same as the left case, but with direction byte 5 instead of 4.
            GridOperationsManager.add (g, (byte)9, (byte)5, (byte)3, false, 0,0,0, 0, (byte)0, 0, new Point(Point.ZEROZERO), g2);
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertTrue(g.getWidth() != g2.getWidth());
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    public void testPrimitiveAddFromBottom() {
        try {
            System.out.println("Create a 64x1D, and add a 16x1D, growing from bottom");
            GridManagerInterface g = GridManagerFactory.createGridManager(15000,(byte)3,(BaseSim)r64x1D);
            GridManagerInterface g2 = GridManagerFactory.createGridManager(15000,(byte)3,(BaseSim)r16x1D);
            // Vector type 10 grows in height, so the assertion compares heights rather than
            // widths.
            GridOperationsManager.add (g, (byte)10, (byte)7, (byte)0, false, 0,0,0, 0, (byte)0, 0, new Point(Point.ZEROZERO), g2);
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertTrue(g.getHeight() != g2.getHeight());
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public void testPrimitiveAddFromBottom2() {
        try {
            System.out.println("Create a 64x1D, and add 2 16x1Ds, growing from bottom");
            GridManagerInterface g = GridManagerFactory.createGridManager(15000,(byte)3,(BaseSim)r64x1D);
            GridManagerInterface g2 = GridManagerFactory.createGridManager(15000,(byte)3,(BaseSim)r16x1D);
            GridManagerInterface g3 = GridManagerFactory.createGridManager(15000,(byte)3,(BaseSim)r16x1D);
            GridOperationsManager.add (g, (byte)10, (byte)7, (byte)0, false, 0,0,0, 0, (byte)0, 0, new Point(Point.ZEROZERO), g2);
            // The second child uses position 1, so it goes after the first instead of taking its
            // place.
            GridOperationsManager.add (g, (byte)10, (byte)7, (byte)0, false, 0,0,0, 0, (byte)0, 1, new Point(Point.ZEROZERO), g3);
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertTrue(g.getHeight() != g2.getHeight());
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }



}
