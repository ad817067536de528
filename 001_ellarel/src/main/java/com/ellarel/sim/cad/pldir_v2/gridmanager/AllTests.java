/*
 * Builds simulation primitives by calling their constructors through reflection, wraps them in
 * grid managers, and combines those managers into rows, columns, fixed-shape blocks and folded
 * columns through GridOperationsManager.add and addRPM. It then checks the resulting tile grids.
 * Before every test, setUp fills nine static fields with newly constructed primitives, and the
 * block and vector helpers wrap those shared objects in new grid managers on each call. Each test
 * first asserts that the tile grid reports itself consistent, then compares height, width, tile
 * emptiness or tile type at chosen points. Checked exceptions from the grid, tile-grid, tile and
 * reflection layers are printed and rethrown unchecked, so any of them ends the test as an error.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.coreutil.misc.ClassUtils;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.InternalTileGridInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

/**
 * JUnit 3 style: TestSuite(Class) collects every public void method whose name starts with test,
 * makes a new instance for each one, and runs setUp before it.
 */
public class AllTests extends TestCase {
    /**
     * Each field holds one primitive built by setUp. The fields are static, so every instance of
     * this class sees the same objects, and setUp overwrites all nine before each test. They are
     * typed Object because construction goes through reflection by class name, and the helpers
     * cast them to BaseSim when wrapping. One primitive object can therefore sit inside several
     * grid managers in a single test, since the helpers wrap the same field again and again.
     */
    static Object r64x1D  ;
    static Object r16x1D  ;
    static Object lut4    ;
    static Object reg     ;
    static Object muxf5   ;
    static Object muxf6   ;
    static Object muxf7   ;
    static Object muxf8   ;
    /**
     * Only the Spartan3 and Virtex4 shift-register tests near the end of the class use this field.
     */
    static Object srl16   ;


    /**
     * JUnit 3 uses the name to choose which test method this instance runs; TestSuite(Class) calls
     * this constructor once per test method it finds.
     */
    public AllTests(String name) {
        super(name);
    }
    /**
     * Opens the Swing runner on this class. The runner looks for the static suite() method, so the
     * nested tilegrid tests run as well as the ones here.
     */
    public static void main(String args[]) {
        TestRunner.run(AllTests.class);
    }
    /**
     * The suite runs the tilegrid tests and then this class's own test methods.
     */
    public static Test suite() {
        // The suite is named after the package pattern, so a runner lists the nested results under
        // that name.
        TestSuite suite = new TestSuite();
        suite.setName("com.ellarel.sim.cad.pldir_v2.gridmanager.*");
        // The tilegrid package suite is added first, so its tests run before these. A failure in
        // it is recorded and does not stop the later tests.
        suite.addTest(com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.AllTests.suite() );
        // Wrapping the class in a TestSuite finds the test methods by reflection, so a new test
        // method here needs no registration.
        suite.addTest(new TestSuite ( AllTests.class ) );
        return suite;
    }

    /**
     * All nine primitives are rebuilt before every test, so no test receives objects that an
     * earlier test wrapped in its grid managers. If any reflected construction fails, its helper
     * throws RuntimeException out of setUp, and every test in the class errors before its body
     * runs.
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

    /**
     * Nothing is released here. The static fields keep the last test's primitives until the next
     * setUp replaces them.
     */
    public void tearDown() {}

    /**
     * Builds a one-cell assembly from the primitive; when turnOn exceeds 1 a second
     * copy of the primitive is added into it.
     */
    private GridManagerInterface block1x1(BaseSim bs, int turnOn, int pcfile) {
        try {
            // Every block built by these helpers starts from a manager that wraps bs at
            // granularity 3. pcfile picks the family, and the same value goes to every nested
            // helper call.
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3, bs) ;
            // Set before the optional add below, so the second copy is added under growth factor
            // 1. The multi-cell helpers also set the factor before their first add, using 2 in
            // block2x2 and in both L shapes.
            toret.setGrowthFactor(1);
            // turnOn of 1 or less returns the manager holding bs alone. Any value of 2 or more
            // adds exactly one more copy, not turnOn minus one copies. Example: block1x1(lut4, 2,
            // ...) ends with two managers that wrap the same lut4 object, the second added at
            // vector index 0.
            if (turnOn > 1) {
                GridManagerInterface blk = GridManagerFactory.createGridManager(pcfile, (byte)3,bs) ;
                // Arguments by position, using the names vectorOfThings gives them: vector type 9,
                // direction 4, alignment 3, originStart false, offset 0, stride 0, fold length 0,
                // fold size 0, fold direction 4, index 0, then the anchor point and the child. The
                // vector helpers use the same call shape but pass fold direction 0.
                GridOperationsManager.add (toret, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk);
            }
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            // Only the message survives in the rethrown exception; the original stack trace
            // appears only in the printed output above. The helpers and tests below repeat this
            // pattern, which lets them be called from methods that declare no checked exceptions.
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * Builds a row of two single-cell blocks. The first child enters through the vector add at
     * index 0; the second is passed to addRPM with the point (1,0). The outer manager is created
     * without a BaseSim, so all of its content comes from the two children.
     */
    private GridManagerInterface block2x1(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(1);
            // Each child comes from its own block1x1 call, so turnOn applies to both. With turnOn
            // 2 the row holds four wrappers of bs, two inside each child.
            GridManagerInterface blk1 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            GridOperationsManager.add(toret, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk1);
            // Unlike blk1, blk2 does not go through the vector add. It is handed to addRPM with
            // the fixed point (1,0), one step along x from the anchor used for blk1.
            toret.addRPM (new Point(1,0), blk2);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Same as block2x1, plus a third child handed to addRPM at (2,0). The three points used are
     * the origin anchor, (1,0) and (2,0).
     */
    private GridManagerInterface block3x1(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(1);
            GridManagerInterface blk1 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk3 = block1x1(bs,turnOn,pcfile) ;
            // Only the first child goes through the vector add. The other two get explicit points,
            // so alignment and direction affect only blk1.
            GridOperationsManager.add(toret, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk1);
            toret.addRPM (new Point(1,0), blk2);
            toret.addRPM (new Point(2,0), blk3);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Builds a column of two single-cell blocks. The first child enters through a type 10 add with
     * direction 7 and alignment 0; the second goes to addRPM at (0,1), one step along y.
     */
    private GridManagerInterface block1x2(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(1);
            GridManagerInterface blk1 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            // Type 10, direction 7 and alignment 0 are the values testPrimitiveAddFromBottom and
            // the upward column tests use. As in block1x1, the direction is repeated as the fold
            // direction.
            GridOperationsManager.add(toret, (byte)10, (byte)7, (byte)0, false, 0,0,0, 0, (byte)7, 0, new Point(Point.ZEROZERO), blk1);
            toret.addRPM (new Point(0,1), blk2);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * A column of three: the first child goes through the type 10 add, and the other two get
     * points (0,1) and (0,2).
     */
    private GridManagerInterface block1x3(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(1);
            GridManagerInterface blk1 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            GridManagerInterface blk3 = block1x1(bs,turnOn,pcfile) ;
            GridOperationsManager.add(toret, (byte)10, (byte)7, (byte)0, false, 0,0,0, 0, (byte)7, 0, new Point(Point.ZEROZERO), blk1);
            toret.addRPM (new Point(0,1), blk2);
            toret.addRPM (new Point(0,2), blk3);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Places two block1x2 columns side by side, the second given point (1,0), so four block1x1
     * children sit in a two-by-two arrangement, all built with the same turnOn.
     */
    public GridManagerInterface block2x2(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            // Growth factor 2 here, against 1 in the single-row and single-column helpers, because
            // each child here is itself a two-block column.
            toret.setGrowthFactor(2);
            GridManagerInterface blk1 = block1x2(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x2(bs,turnOn,pcfile) ;
            GridOperationsManager.add(toret, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk1);
            toret.addRPM (new Point(1,0), blk2);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * L shape: a block1x2 column goes through the vector add at the origin, and a single block1x1
     * is given point (1,0).
     */
    public GridManagerInterface blockL(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(2);
            GridManagerInterface blk1 = block1x2(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            GridOperationsManager.add(toret, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk1);
            toret.addRPM (new Point(1,0), blk2);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Variant of blockL. Its column goes in with direction 5 and alignment 2, and its single block
     * is given point (-1,1): one step negative in x and one step positive in y.
     */
    public GridManagerInterface blockL180(BaseSim bs, int turnOn, int pcfile) {
        try {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, (byte)3) ;
            toret.setGrowthFactor(2);
            GridManagerInterface blk1 = block1x2(bs,turnOn,pcfile) ;
            GridManagerInterface blk2 = block1x1(bs,turnOn,pcfile) ;
            // Only direction and alignment differ from blockL's add (5 and 2 instead of 4 and 3);
            // the fold direction stays 4.
            GridOperationsManager.add(toret, (byte)9, (byte)5, (byte)2, false, 0,0,0, 0, (byte)4, 0, new Point(Point.ZEROZERO), blk1);
            toret.addRPM (new Point(-1,1), blk2);
            return toret;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * Builds a one-dimensional vector from raw primitives. Entry i is wrapped in its own manager
     * at granularity[i] and added to a new parent at index i with alignment[i]. Offset, stride and
     * fold settings are all zero, so folding is not exercised here. Entries in alignment or
     * granularity beyond thing.length are ignored; testVirtexColLeftTopSparseGrowing6RAM passes
     * four granularities for three things.
     */
    private GridManagerInterface vectorOfThings(byte vectorType, byte direction, int pcfile,
                                                byte parentGranularity, Object[] thing, byte[] alignment,
                                                byte[] granularity) {
        boolean originStart = false;
        // These four stay zero for every add below. The fold tests call GridOperationsManager.add
        // directly when they need a fold length or fold size.
        int offset/*(0)*/, stride/*(0)*/, foldlength/*(0)*/, foldsize/*(0)*/;
        offset=stride=foldlength=foldsize=0;
        // Fold direction 0 is passed on every add here, unlike the block helpers, which pass their
        // own direction as the fold direction.
        byte foldDirection=0;
        int growthfactor = 0;

        // This guard stops indexing past the end of alignment or granularity. An empty thing array
        // passes it and yields a parent with growth factor 0 and no children.
        if (thing.length <= alignment.length && thing.length <= granularity.length) {
            // The factory is called outside the try, and the code compiles, so this call declares
            // no checked GridManagerException. That exception can only come from the calls inside
            // the try.
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, parentGranularity);

            // ct[i] is the wrapper for thing[i]; both loops below index the two arrays the same
            // way.
            GridManagerInterface[] ct = new GridManagerInterface [thing.length];

            try {
                for (int i = 0; i< thing.length; i++) {

                    // The cast makes an entry that is not a BaseSim fail with ClassCastException,
                    // which the catch below does not handle, so it reaches JUnit as it is.
                    ct [i] = GridManagerFactory.createGridManager (pcfile, granularity[i], (BaseSim)thing[i]);
                }
                // growth factor is the largest component height for type 9 vectors, else the largest width
                for (int i = 0; i< thing.length; i++) {
                    if (vectorType == 9) {
                        // Example: children of heights 1, 2 and 1 give max(0,1)=1, then
                        // max(1,2)=2, then max(2,1)=2, so the growth factor is 2. Math.max never
                        // lowers the running value.
                        growthfactor = Math.max (growthfactor, ct[i].getHeight());
                    }
                    else {
                        // Any vector type other than 9 lands here, so type 10 columns take the
                        // width of their widest child.
                        growthfactor = Math.max (growthfactor, ct[i].getWidth());
                    }
                }
                // Set once, before the first add, so every child is added under the same growth
                // factor. Computing that value needs every wrapper to exist first, which is why
                // creating and adding are separate loops.
                toret.setGrowthFactor(growthfactor);

                for (int i = 0; i< thing.length; i++) {
                    // Children go in array order, each with its own index i and a new anchor
                    // point, so reordering an array changes the placement. The 786 and 678 RAM
                    // tests differ only in that order and expect the type 5 tile at different
                    // points.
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
        // Reached only when alignment or granularity is shorter than thing; the message does not
        // say which of the two it was.
        throw new RuntimeException("vectorOfThings had too few alignments/granularities");
    }

    /**
     * Same as vectorOfThings, but takes managers the caller has already built, so their
     * granularity, granularity alignment or promotion can be set first. No granularity is applied
     * here, so each child keeps whatever it was given.
     */
    private GridManagerInterface vectorOfGMs(byte vectorType, byte direction, int pcfile,
                                             byte parentGranularity, GridManagerInterface[] gm,
                                             byte[] alignment) {
        boolean originStart = false;
        int offset/*(0)*/, stride/*(0)*/, foldlength/*(0)*/, foldsize/*(0)*/;
        offset=stride=foldlength=foldsize=0;
        byte foldDirection=0;
        int growthfactor = 0;

        // Only the alignment length is checked. An empty gm array gives a parent with growth
        // factor 0 and no children.
        if (gm.length <= alignment.length) {
            GridManagerInterface toret = GridManagerFactory.createGridManager(pcfile, parentGranularity);


            try {
                // growth factor is the largest component height for type 9 vectors, else the largest width
                for (int i = 0; i< gm.length; i++) {
                    if (vectorType == 9) {
                        // Example: children of heights 2, 1 and 2 give 2. A shorter child added
                        // later never lowers the value.
                        growthfactor = Math.max (growthfactor, gm[i].getHeight());
                    }
                    else {
                        growthfactor = Math.max (growthfactor, gm[i].getWidth());
                    }
                }
                // As in vectorOfThings, the value is fixed before the first add, so all children
                // go in under one growth factor.
                toret.setGrowthFactor(growthfactor);

                for (int i = 0; i< gm.length; i++) {
                    // The caller's own managers are passed to add. The tests build a separate
                    // manager for every slot, for example block1x3a to block1x3e, rather than
                    // repeating one object in the array.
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
     * Wraps one primitive at the given granularity and sets its horizontal and vertical
     * granularity alignment before it is added anywhere. The sweep test passes horizontal values
     * 0, 1 and 8 and vertical values 3, 2 and 8. The CLB tests use 8 and 8 for most primitives and
     * 0 and 3 for the RAMs.
     */
    private GridManagerInterface createAndParameterise(BaseSim bs, int pcfile, byte horizGranularityAlignment, byte vertGranularityAlignment, byte granularity) {
        try {
            GridManagerInterface gmi = GridManagerFactory.createGridManager(pcfile,granularity,bs) ;
            // Horizontal and vertical alignment are separate settings. same() treats 8 on either
            // axis as matching nothing, which the sweep's expected sizes rely on.
            gmi.setGranHorizAlign(horizGranularityAlignment);
            gmi.setGranVertAlign(vertGranularityAlignment);
            return gmi;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * Constructs the RAM16X1D class by name through ClassUtils.construct, given a list of
     * parameter type names, a matching argument array and this class's loader. The type list has
     * one String followed by thirteen Net entries, and the argument array supplies the string
     * followed by thirteen nulls, so every Net argument is null.
     */
    private Object create16x1D() {
        // Passed unchanged as the first, String-typed constructor argument; it is the only
        // non-null argument.
        String arg = "0x0011" ;
        try {
            // Type names and argument values line up by position, so adding a Net parameter means
            // adding both a type name and a null value at the same place.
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
            // Any reflection failure becomes a RuntimeException in setUp, which makes every test
            // in the class error.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Same construction for RAM64X1D, with one String and seventeen Net parameters, each Net given
     * null.
     */
    private Object create64x1D() {
        // Passed unchanged as the String argument, first in both arrays.
        String arg = "0000000100000001000000010000000100000001000000010000000100000001" ;
        try {
            // The seventeen Net type names are matched by seventeen nulls, split across two lines
            // of the argument array.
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

    /**
     * Constructs LUT4 through its no-argument constructor, expressed as empty type and argument
     * arrays. Besides setUp, testFoldColFromBotRight1 calls this directly so that each of its
     * sixteen components gets its own LUT4 object.
     */
    private Object createlut4() {
        try {
            Object o = ClassUtils.construct("com.ellarel.ip.unisim.LUT4",new String[] {},new Object[] {},getClass().getClassLoader());
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    private Object createreg() {
        try {
            // FDCE through its no-argument constructor; the result becomes the reg field used in
            // the six-primitive row and column tests.
            Object o = ClassUtils.construct("com.ellarel.ip.unisim.FDCE",new String[] {},new Object[] {},getClass().getClassLoader());
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * This helper and the three after it differ only in the class name they construct, MUXF5 to
     * MUXF8.
     */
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
    /**
     * SRL16 through its no-argument constructor; only the shift-register tests near the end use
     * the result.
     */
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
        // Example: same(3,3) is true, same(8,8) is false and same(0,1) is false. Since 8 is in
        // both alignment arrays of the sweep, a pair of 8s is handled there by explicit == 8 tests
        // rather than by this method.
        return ((i == j) &&
                (i != 8)
                );
    }

    /**
     * does A oppose B,or B oppose A?
     */
    private boolean opps(int i, int j) {
        // Only the pairs 0 with 1 and 2 with 3 count, in either order. Example: opps(1,0) is true,
        // while opps(0,0) and opps(0,3) are false, and 8 opposes nothing. The sweep calls this
        // only with horizontal alignments, whose values are 0, 1 and 8.
        return (((i == 0) && (j == 1))
             || ((i == 1) && (j == 0))
             || ((i == 2) && (j == 3))
             || ((i == 3) && (j == 2))
                );
    }

    /**
     * Adds one primitive's manager to another's through a type 9 add with direction 4 and
     * alignment 3, then checks only that the tile grid is consistent and that the assembly's width
     * now differs from the component's.
     */
    public void testPrimitiveAddFromLeft() {
        try {
            System.out.println("Create a 64x1D, and add a 16x1D, growing from left");
            GridManagerInterface g = GridManagerFactory.createGridManager(Family.intVIRTEX2,(byte)3,(BaseSim)r64x1D);
            GridManagerInterface g2 = GridManagerFactory.createGridManager(Family.intVIRTEX2,(byte)3,(BaseSim)r16x1D);
            // The component is cast to the concrete GridManager class here, while the sibling
            // tests pass the interface type.
            GridOperationsManager.add (g, (byte)9, (byte)4, (byte)3, false, 0,0,0, 0, (byte)0, 0, new Point(Point.ZEROZERO), (GridManager)g2);
            // isConsistent is reached through two casts: from the public manager interface to its
            // internal one, and from the returned tile grid to its internal interface. Every test
            // below repeats this pair of casts.
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            // No exact width is fixed; any width other than the component's passes.
            Assert.assertTrue(g.getWidth() != g2.getWidth());
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * Same as the previous test with direction 5 in place of 4.
     */
    public void testPrimitiveAddFromRight() {
        try {
            System.out.println("Create a 64x1D, and add a 16x1D, growing from right");
            GridManagerInterface g = GridManagerFactory.createGridManager(Family.intVIRTEX2,(byte)3,(BaseSim)r64x1D);
            GridManagerInterface g2 = GridManagerFactory.createGridManager(Family.intVIRTEX2,(byte)3,(BaseSim)r16x1D);
            GridOperationsManager.add (g, (byte)9, (byte)5, (byte)3, false, 0,0,0, 0, (byte)0, 0, new Point(Point.ZEROZERO), g2);
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertTrue(g.getWidth() != g2.getWidth());
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * Column form: type 10, direction 7, alignment 0, and the check moves from width to height.
     */
    public void testPrimitiveAddFromBottom() {
        try {
            System.out.println("Create a 64x1D, and add a 16x1D, growing from bottom");
            GridManagerInterface g = GridManagerFactory.createGridManager(Family.intVIRTEX2,(byte)3,(BaseSim)r64x1D);
            GridManagerInterface g2 = GridManagerFactory.createGridManager(Family.intVIRTEX2,(byte)3,(BaseSim)r16x1D);
            GridOperationsManager.add (g, (byte)10, (byte)7, (byte)0, false, 0,0,0, 0, (byte)0, 0, new Point(Point.ZEROZERO), g2);
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertTrue(g.getHeight() != g2.getHeight());
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Two 16x1 RAM components go in through successive add calls on the same assembly, with
     * indices 0 and 1 as their positions in the vector.
     */
    public void testPrimitiveAddFromBottom2() {
        try {
            System.out.println("Create a 64x1D, and add 2 16x1Ds, growing from bottom");
            GridManagerInterface g = GridManagerFactory.createGridManager(Family.intVIRTEX2,(byte)3,(BaseSim)r64x1D);
            GridManagerInterface g2 = GridManagerFactory.createGridManager(Family.intVIRTEX2,(byte)3,(BaseSim)r16x1D);
            GridManagerInterface g3 = GridManagerFactory.createGridManager(Family.intVIRTEX2,(byte)3,(BaseSim)r16x1D);
            GridOperationsManager.add (g, (byte)10, (byte)7, (byte)0, false, 0,0,0, 0, (byte)0, 0, new Point(Point.ZEROZERO), g2);
            // Index 1 marks the second entry. vectorOfThings numbers its entries the same way,
            // counting from 0.
            GridOperationsManager.add (g, (byte)10, (byte)7, (byte)0, false, 0,0,0, 0, (byte)0, 1, new Point(Point.ZEROZERO), g3);
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertTrue(g.getHeight() != g2.getHeight());
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

	/**
	 * Mirror of the previous test with direction 6 instead of 7; only consistency and the height
	 * inequality are checked.
	 */
	public void testPrimitiveAddFromTop2(){
	    try {
	      System.out.println("Create a 64x1D, and add 2 16x1Ds, growing from top");
	      GridManagerInterface g = GridManagerFactory.createGridManager(Family.intVIRTEX2, (byte)3, (BaseSim)r64x1D);
	      GridManagerInterface g2 = GridManagerFactory.createGridManager(Family.intVIRTEX2, (byte)3, (BaseSim)r16x1D);
	      GridManagerInterface g3 = GridManagerFactory.createGridManager(Family.intVIRTEX2, (byte)3, (BaseSim)r16x1D);
	      GridOperationsManager.add(g, (byte)10, (byte)6, (byte)0, false, 0, 0, 0, 
	    		  0, (byte)0, 0, new Point(Point.ZEROZERO), g2);
	      GridOperationsManager.add(g, (byte)10, (byte)6, (byte)0, false, 0, 0, 0, 
	    		  0, (byte)0, 1, new Point(Point.ZEROZERO), g3);
	      Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
	      Assert.assertTrue(g.getHeight() != g2.getHeight());
	    }catch(GridManagerException e){
	      e.printStackTrace();
	      throw new RuntimeException(e.getMessage());
	    }
	  }  

	/*
	 * Row tests
	 */
	public void testVector4ofr64x1D(){
		// Four identical 64x1 RAMs in a type 9 row at granularity 3. An expected width of 8 for
		// four entries averages two columns per RAM.
		System.out.println("testVector4ofr64x1D");
		Object[] things = {
				r64x1D,
				r64x1D,
				r64x1D,
				r64x1D};
		byte[] alignments = {
				3,
				3,
				3,
				3};
		byte[] granularities = {
				3,
				3,
				3,
				3};
		
		// Vector type 9, direction 4, family Virtex2, parent granularity 3; the row tests below
		// reuse this argument pattern with only direction and alignment changed.
		GridManagerInterface g = vectorOfThings((byte)9, (byte)4,
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		// An exact width is asserted here, unlike the primitive tests above, which only checked
		// inequality.
		Assert.assertEquals(8, g.getWidth());
	}

	public void testRowLeftBottom1ofEverythingNotSparseAndf6(){
		// Six different primitives in one row. The expected width of 5 is less than the number of
		// entries, so some entries share a column.
		System.out.println("testRowLeftBottom1ofEverythingNotSparseAndf6");
		Object[] things = {
				lut4,
				r64x1D,
				reg,
				r16x1D,
				muxf5,
				muxf6};
		byte[] alignments = {
				3,
				3,
				3,
				3,
				3,
				3};
		byte[] granularities = {
				3,
				3,
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)9, (byte)4,
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(5, g.getWidth());
	}
	
	public void testRowRightBottom1ofEverythingNotSparseAndf6(){
		// Same six primitives and alignment 3 as the previous test, growing with direction 5; the
		// expected width stays 5.
		System.out.println("testRowRightBottom1ofEverythingNotSparseAndf6");
		Object[] things = {
				lut4,
				r64x1D,
				reg,
				r16x1D,
				muxf5,
				muxf6};
		byte[] alignments = {
				3,
				3,
				3,
				3,
				3,
				3};
		byte[] granularities = {
				3,
				3,
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)9, (byte)5,
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(5, g.getWidth());
	}	

	public void testRowLeftTop1ofEverythingNotSparseAndf6(){
		// Alignment 2 instead of 3, with direction 4; the expected width is still 5.
		System.out.println("testRowLeftTop1ofEverythingNotSparseAndf6");
		Object[] things = {
				lut4,
				r64x1D,
				reg,
				r16x1D,
				muxf5,
				muxf6};
		byte[] alignments = {
				2,
				2,
				2,
				2,
				2,
				2};
		byte[] granularities = {
				3,
				3,
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)9, (byte)4,
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(5, g.getWidth());
	}

	public void testRowRightTop1ofEverythingNotSparseAndf6(){
		// Direction 5 with alignment 2. All four row variants expect the same width of 5.
		System.out.println("testRowRightTop1ofEverythingNotSparseAndf6");
		Object[] things = {
				lut4,
				r64x1D,
				reg,
				r16x1D,
				muxf5,
				muxf6};
		byte[] alignments = {
				2,
				2,
				2,
				2,
				2,
				2};
		byte[] granularities = {
				3,
				3,
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)9, (byte)5,
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(5, g.getWidth());
	}
	
	/*
	 * Column tests
	 */
	
	public void testColumnBottomLeft1ofEverythingNotSparseAndf6(){
		// Column form of the six-primitive tests: type 10, direction 7, alignment 0, with an
		// expected height of 4.
		System.out.println("testColumnBottomLeft1ofEverythingNotSparseAndf6");
		Object[] things = {
				lut4,
				r64x1D,
				reg,
				r16x1D,
				muxf5,
				muxf6};
		byte[] alignments = {
				0,
				0,
				0,
				0,
				0,
				0,};
		byte[] granularities = {
				3,
				3,
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)10, (byte)7,
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(4, g.getHeight());
	}	

	public void testColumnBottomRight1ofEverythingNotSparseAndf6(){
		// Alignment 1 instead of 0; the expected height stays 4.
		System.out.println("testColumnBottomRight1ofEverythingNotSparseAndf6");
		Object[] things = {
				lut4,
				r64x1D,
				reg,
				r16x1D,
				muxf5,
				muxf6};
		byte[] alignments = {
				1,
				1,
				1,
				1,
				1,
				1};
		byte[] granularities = {
				3,
				3,
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)10, (byte)7,
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(4, g.getHeight());	}	

	public void testColumnTopLeft1ofEverythingNotSparseAndf6(){
		// Seven entries, with muxf6 repeated at the end, direction 6 and alignment 0. The extra
		// entry raises the expected height from 4 to 6.
		System.out.println("testColumnTopLeft1ofEverythingNotSparseAndf6");
		Object[] things = {
				lut4,
				r64x1D,
				reg,
				r16x1D,
				muxf5,
				muxf6,
				muxf6};
		byte[] alignments = {
				0,
				0,
				0,
				0,
				0,
				0,
				0};
		byte[] granularities = {
				3,
				3,
				3,
				3,
				3,
				3,
				3};

		GridManagerInterface g = vectorOfThings((byte)10, (byte)6,
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(6, g.getHeight());	}	

	public void testColumnTopRight1ofEverythingNotSparseAndf6(){
		// The try covers the whole body because getTile declares TileGridException, while the
		// vector helper wraps its own exceptions.
		try{
		System.out.println("testColumnTopRight1ofEverythingNotSparseAndf6");
		Object[] things = {
				lut4,
				r64x1D,
				reg,
				r16x1D,
				muxf5,
				muxf6};
		byte[] alignments = {
				1,
				1,
				1,
				1,
				1,
				1};
		byte[] granularities = {
				3,
				3,
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)10, (byte)6, 
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(4, g.getHeight());	
		
		// The expected content lies at negative y: with direction 6 the origin tile must be empty
		// while the tile at y = -3 holds type 4.
		Assert.assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).isEmpty());
		Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,-3)).type());
		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}	
	
	/* Sparse tests */
	
	public void testColumnBottomLeft1ofEverythingSparseTest1(){
		// Eight entries beginning with a muxf6 placed before any LUT, aligned 0 in a direction 7
		// column. Height 6 and a type 4 tile at (0,2) are expected.
		System.out.println("testColumnBottomLeft1ofEverythingSparseTest1");
		Object[] things = {
				muxf6,
				lut4,
				r64x1D,
				reg,
				r16x1D,
				muxf5,
				muxf6,
				muxf7};
		byte[] alignments = {
				0,
				0,
				0,
				0,
				0,
				0,
				0,
				0};
		byte[] granularities = {
				3,
				3,
				3,
				3,
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)10, (byte)7, 
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(6, g.getHeight());
		
		Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,2)).type());
		
		// A reference tile of type 4 is built by hand, and resources 1, 2 and 4 are allocated on
		// it below. The placed tile at (0,2) must equal it.
		TileInterface tile0_2 = TileFactory.createTile((byte)4);
		
		tile0_2.allocateResource(1);
		tile0_2.allocateResource(2);
		tile0_2.allocateResource(4);

		Assert.assertTrue(tile0_2.equals(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,2))));
		}catch(TileException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	
	public void testVirtex2RowRightBottomSparseGrowing(){
		// Virtex2 row with direction 5 holding muxf7, two muxf8 and a 64x1 RAM. It expects a grid
		// 2 high and 5 wide, type 5 at the origin, and at x = -1 a tile equal to a type 6 tile
		// with resource 29 allocated.
		System.out.println("testVirtex2RowRightBottomSparseGrowing");
		Object[] things = {
				muxf7,
				muxf8,
				muxf8,
				r64x1D};
		byte[] alignments = {
				3,
				3,
				3,
				3};
		byte[] granularities = {
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)9, (byte)5, 
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(2, g.getHeight());
		Assert.assertEquals(5, g.getWidth());
		
		Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());
		
		TileInterface tile = TileFactory.createTile((byte)6);
		
		tile.allocateResource(29);

		// The probe at x = -1 sits on the negative side of the origin, the side on which this
		// direction 5 row extends in this test.
		Assert.assertTrue(tile.equals(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-1,0))));

		}catch(TileException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	
	public void testVirtex2RowRightBottomSparseGrowing786RAM(){
		// The second muxf8 is replaced by a muxf6. The expected width drops from 5 to 3, the
		// height stays 2, and type 5 remains at the origin.
		System.out.println("testVirtex2RowRightBottomSparseGrowing786RAM");
		Object[] things = {
				muxf7,
				muxf8,
				muxf6,
				r64x1D};
		byte[] alignments = {
				3,
				3,
				3,
				3};
		byte[] granularities = {
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)9, (byte)5, 
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(2, g.getHeight());
		Assert.assertEquals(3, g.getWidth());
		
		Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());

		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}	
	
	public void testVirtex2RowRightTopSparseGrowing786RAM(){
		// Same list as the previous test with alignment 2; the expected type 5 tile moves from
		// (0,0) to (0,1).
		System.out.println("testVirtex2RowRightTopSparseGrowing786RAM");
		Object[] things = {
				muxf7,
				muxf8,
				muxf6,
				r64x1D};
		byte[] alignments = {
				2,
				2,
				2,
				2};
		byte[] granularities = {
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)9, (byte)5, 
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(2, g.getHeight());
		Assert.assertEquals(3, g.getWidth());
		
		Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());

		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}	
	
	public void testVirtex2RowRightBottomSparseGrowing678RAM(){
		// Order muxf6, muxf7, muxf8 before the RAM, with alignment 3. The size is 2 by 3 as in the
		// 786 order, but type 5 is expected at (0,1) rather than (0,0).
		System.out.println("testVirtex2RowRightBottomSparseGrowing678RAM");
		Object[] things = {
				muxf6,
				muxf7,
				muxf8,
				r64x1D};
		byte[] alignments = {
				3,
				3,
				3,
				3};
		byte[] granularities = {
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)9, (byte)5, 
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(2, g.getHeight());
		Assert.assertEquals(3, g.getWidth());
		
		Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());

		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}	
	
	public void testVirtex2RowRightTopSparseGrowing678RAM(){
		// 678 order with alignment 2: type 5 is expected back at (0,0), the opposite of the 786
		// pair, so the expected spot depends on both order and alignment.
		System.out.println("testVirtex2RowRightTopSparseGrowing678RAM");
		Object[] things = {
				muxf6,
				muxf7,
				muxf8,
				r64x1D};
		byte[] alignments = {
				2,
				2,
				2,
				2};
		byte[] granularities = {
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)9, (byte)5, 
			Family.intVIRTEX2, (byte)3, things, alignments, granularities);
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(2, g.getHeight());
		Assert.assertEquals(3, g.getWidth());
		
		Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());

		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}	
	
	public void testVirtexColLeftTopSparseGrowing6RAM(){
		System.out.println("testVirtexColLeftTopSparseGrowing6RAM");
		// Nested vectors. g1 is a direction 4 row of two 16x1 RAMs and a muxf6, and g2 is a column
		// holding one muxf6. The two are then combined as a type 10 column with vectorOfGMs, and
		// the result is expected to be 1 high and 3 wide with type 4 at (1,0).
		Object[] things1 = {
				r16x1D,
				r16x1D,
				muxf6};
		byte[] alignments1 = {
				3,
				3,
				3};
		// Four granularities for three things is accepted: the guard only needs at least as many,
		// and the fourth is never read.
		byte[] granularities1 = {
				3,
				3,
				3,
				3};
		
		GridManagerInterface g1 = vectorOfThings((byte)9, (byte)4, 
			Family.intVIRTEX2, (byte)3, things1, alignments1, granularities1);
		
		Object[] things2 = {
				muxf6};
		byte[] alignments2 = {
				0};
		byte[] granularities2 = {
				3};
		
		GridManagerInterface g2 = vectorOfThings((byte)10, (byte)7, 
			Family.intVIRTEX2, (byte)3, things2, alignments2, granularities2);
		
		GridManagerInterface[] things = {
				g1,
				g2
		};
		
		byte[] alignments = {
				0,
				0};
		
		// Because the type is 10, vectorOfGMs sets this column's growth factor to the larger of
		// g1's and g2's widths.
		GridManagerInterface g = vectorOfGMs((byte)10, (byte)7, 
			Family.intVIRTEX2, (byte)3, things, alignments);
		
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(1, g.getHeight());
		Assert.assertEquals(3, g.getWidth());
		
		Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,0)).type());

		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}	

	
	
	/****
	 * Some Virtex Tests
	 ****/
	
	public void testVirtexColumnBottomLeft1ofEverythingSparseTest1(){
		// Virtex family, five primitives in a column. The expected height is 2, and the tile at
		// (0,1) must be type 2 and equal a type 2 tile with resources 1, 2, 16 and 17 allocated.
		System.out.println("testVirtexColumnBottomLeft1ofEverythingSparseTest1");
		Object[] things = {
				lut4,
				reg,
				r16x1D,
				muxf5,
				muxf6};
		byte[] alignments = {
				0,
				0,
				0,
				0,
				0};
		byte[] granularities = {
				3,
				3,
				3,
				3,
				3};
		
		GridManagerInterface g = vectorOfThings((byte)10, (byte)7, 
			Family.intVIRTEX, (byte)3, things, alignments, granularities);
		
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(2, g.getHeight());
		
		Assert.assertEquals((byte)2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());
		
		TileInterface tile0_2 = TileFactory.createTile((byte)2);
		
		tile0_2.allocateResource(1);
		tile0_2.allocateResource(2);
		tile0_2.allocateResource(16);
		tile0_2.allocateResource(17);

		Assert.assertTrue(tile0_2.equals(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1))));
		}catch(TileException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	
	
	/****
	 * Some Virtex2 Tests
	 ****/
	
	public void testVirtex2CLBadd1(){
		// All children and the parent use granularity 4 here, against 3 in the earlier tests. A
		// LUT, a 64x1 RAM and a muxf7 in a direction 4 row are expected to give a grid 3 high and
		// 2 wide.
		System.out.println("testVirtex2CLBadd1");
		
		Object[] things1 = {
				lut4,
				r64x1D,
				muxf7};
		byte[] alignments1 = {
				3,
				3,
				3};
		byte[] granularities1 = {
				4,
				4,
				4};
		
		GridManagerInterface g = vectorOfThings((byte)9, (byte)4, 
			Family.intVIRTEX2, (byte)4, things1, alignments1, granularities1);
		
		try {
			Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
			Assert.assertEquals(3, g.getHeight());
			Assert.assertEquals(2, g.getWidth());
			
			// Row y = 1 must hold types 5 and 6, and row y = 0 type 4 in both columns.
			Assert.assertEquals("Incorrect placement of muxf7 for clb add", (byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());
			Assert.assertEquals((byte)6, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,1)).type());
			Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());
			Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,0)).type());
		} catch (TileGridException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	

    
    /**
     * Places muxf7, a 64x1 RAM and muxf8 in a Virtex-II row of CLBs to the right.
     */
    public void testVirtex2CLBRowToRightGrowingBackF8(){
        System.out.println("testVirtex2CLBRowToRightGrowingBackF8");
        Object[] things1 = {muxf7, r64x1D, muxf8};
        byte[] alignments1 = {3, 3, 3};
        byte[] granularities1 = {4,4,4};
        GridManagerInterface g = vectorOfThings((byte)9, 
        		(byte)4, Family.intVIRTEX2, (byte)4, things1, alignments1, granularities1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(2, g.getHeight());
            Assert.assertEquals(2, g.getWidth());
            // Same pattern of types as testVirtex2CLBadd1, one row lower: 5 and 6 at y = 0 and
            // type 4 at y = -1, in a grid only 2 high.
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
     * As above, but with the alignment of the 64x1 RAM given explicitly.
     */
    public void testVirtex2CLBRowToRightGrowingBackF8with64x1BotLeftAlign(){
        System.out.println("testVirtex2CLBRowToRightGrowingBackF8with64x1BotLeftAlign");
        byte[] alignments1 = {3, 3, 3};
        // The muxes get alignment 8 on both axes, and the RAM gets 0 horizontally and 3
        // vertically. The assertions below match the previous test's, so the test expects these
        // settings to give the same layout.
        GridManagerInterface muxf7GMI = createAndParameterise((BaseSim)muxf7, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r64x1DGMI = createAndParameterise((BaseSim)r64x1D, Family.intVIRTEX2, (byte)0, (byte)3, (byte)4);
        GridManagerInterface muxf8GMI = createAndParameterise((BaseSim)muxf8, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);

        GridManagerInterface[] gmi = {muxf7GMI, r64x1DGMI, muxf8GMI};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)4, Family.intVIRTEX2, (byte)4, gmi, alignments1);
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
     * Four primitives in a direction 4 row at granularity 4, with the RAM aligned 0 and 3 and the
     * others 8 and 8. The test expects 2 high, 4 wide, and type 5 at (0,1).
     */
    public void testVirtex2CLBRowToRight(){
        System.out.println("testVirtex2CLBRowToRight");
        byte[] alignments1 = {3, 3, 3, 3};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf7GMI = createAndParameterise((BaseSim)muxf7, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r64x1DGMI = createAndParameterise((BaseSim)r64x1D, Family.intVIRTEX2, (byte)0, (byte)3, (byte)4);
        GridManagerInterface muxf8GMI = createAndParameterise((BaseSim)muxf8, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);

        GridManagerInterface[] gmi = {lut4GMI, muxf7GMI, r64x1DGMI, muxf8GMI};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)4, Family.intVIRTEX2, (byte)4, gmi, alignments1);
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
     * Same components as testVirtex2CLBRowToRight but with direction 5: the expected width is 3
     * instead of 4, while the height and the type 5 tile are unchanged.
     */
    public void testVirtex2CLBRowToLeft(){
        System.out.println("testVirtex2CLBRowToLeft");
        byte[] alignments1 = {3, 3, 3, 3};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf7GMI = createAndParameterise((BaseSim)muxf7, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r64x1DGMI = createAndParameterise((BaseSim)r64x1D, Family.intVIRTEX2, (byte)0, (byte)3, (byte)4);
        GridManagerInterface muxf8GMI = createAndParameterise((BaseSim)muxf8, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);

        GridManagerInterface[] gmi = {lut4GMI, muxf7GMI, r64x1DGMI, muxf8GMI};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)5, Family.intVIRTEX2, (byte)4, gmi, alignments1);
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
        // Column forms of the same four components: direction 7 here and 6 in the next test. Both
        // expect 4 high, 2 wide, and type 5 at (0,1).
        System.out.println("testVirtex2CLBColUp");
        byte[] alignments1 = {0, 0, 0, 0};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf7GMI = createAndParameterise((BaseSim)muxf7, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r64x1DGMI = createAndParameterise((BaseSim)r64x1D, Family.intVIRTEX2, (byte)0, (byte)3, (byte)4);
        GridManagerInterface muxf8GMI = createAndParameterise((BaseSim)muxf8, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);

        GridManagerInterface[] gmi = {lut4GMI, muxf7GMI, r64x1DGMI, muxf8GMI};
        GridManagerInterface g = vectorOfGMs((byte)10, 
                (byte)7, Family.intVIRTEX2, (byte)4, gmi, alignments1);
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
    public void testVirtex2CLBColDown(){
        // Only the direction differs from the previous test; none of the expected values change.
        System.out.println("testVirtex2CLBColDown");
        byte[] alignments1 = {0, 0, 0, 0};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf7GMI = createAndParameterise((BaseSim)muxf7, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r64x1DGMI = createAndParameterise((BaseSim)r64x1D, Family.intVIRTEX2, (byte)0, (byte)3, (byte)4);
        GridManagerInterface muxf8GMI = createAndParameterise((BaseSim)muxf8, Family.intVIRTEX2, (byte)8, (byte)8, (byte)4);

        GridManagerInterface[] gmi = {lut4GMI, muxf7GMI, r64x1DGMI, muxf8GMI};
        GridManagerInterface g = vectorOfGMs((byte)10, 
                (byte)6, Family.intVIRTEX2, (byte)4, gmi, alignments1);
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
        // Virtex family at granularity 4. The LUT, the 16x1 RAM and the muxf6 are expected to fit
        // a row 1 high and 2 wide, with type 2 at the origin.
        GridManagerInterface g = vectorOfThings((byte)9, 
        		(byte)4, Family.intVIRTEX, (byte)4, things1, alignments1, granularities1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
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
        Object[] things1 = {muxf6, r16x1D, r16x1D, muxf6};
        byte[] alignments1 = {3, 3, 3, 3};
        byte[] granularities1 = {4,4,4,4};
        GridManagerInterface g = vectorOfThings((byte)9, 
        		(byte)4, Family.intVIRTEX, (byte)4, things1, alignments1, granularities1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(1, g.getHeight());
            Assert.assertEquals(3, g.getWidth());
            // The tile at (1,0) must be non-empty here. The explicit-alignment test that follows
            // expects the same tile to be empty, using the same assertion message.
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
        GridManagerInterface muxf6GMIa = createAndParameterise((BaseSim)muxf6, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIb = createAndParameterise((BaseSim)muxf6, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r16x1DGMIa = createAndParameterise((BaseSim)r16x1D, Family.intVIRTEX, (byte)0, (byte)3, (byte)4);
        GridManagerInterface r16x1DGMIb = createAndParameterise((BaseSim)r16x1D, Family.intVIRTEX, (byte)0, (byte)3, (byte)4);

        GridManagerInterface[] gmi = {muxf6GMIa, r16x1DGMIa, r16x1DGMIb, muxf6GMIb};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)4, Family.intVIRTEX, (byte)4, gmi, alignments1);
        try {
            Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            Assert.assertEquals(1, g.getHeight());
            Assert.assertEquals(3, g.getWidth());
            // The opposite of the previous test's check on (1,0). Height 1, width 3 and type 2 at
            // the origin are expected in both.
            Assert.assertTrue("CLB add of second 16x1 has skipped on to next CLB", ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,0)).isEmpty());   
            Assert.assertEquals((byte)2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());   
            
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public void testVirtexCLBRowToRight(){
        // Virtex row with direction 4 at granularity 4 holding a LUT, two muxf6 and one 16x1 RAM.
        // Unlike the Virtex2 pair, both this test and its leftward variant expect width 3.
        System.out.println("testVirtexCLBRowToRight");
        byte[] alignments1 = {3, 3, 3, 3};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIa = createAndParameterise((BaseSim)muxf6, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIb = createAndParameterise((BaseSim)muxf6, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r16x1DGMI = createAndParameterise((BaseSim)r16x1D, Family.intVIRTEX, (byte)0, (byte)3, (byte)4);
        GridManagerInterface[] gmi = {lut4GMI, muxf6GMIa, r16x1DGMI, muxf6GMIb};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)4, Family.intVIRTEX, (byte)4, gmi, alignments1);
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
    public void testVirtexCLBRowToLeft(){
        // Direction 5, with the same expectations as the previous test.
        System.out.println("testVirtexCLBRowToLeft");
        byte[] alignments1 = {3, 3, 3, 3};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIa = createAndParameterise((BaseSim)muxf6, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIb = createAndParameterise((BaseSim)muxf6, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r16x1DGMI = createAndParameterise((BaseSim)r16x1D, Family.intVIRTEX, (byte)0, (byte)3, (byte)4);
        GridManagerInterface[] gmi = {lut4GMI, muxf6GMIa, r16x1DGMI, muxf6GMIb};
        GridManagerInterface g = vectorOfGMs((byte)9, 
                (byte)5, Family.intVIRTEX, (byte)4, gmi, alignments1);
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
        // Column forms: direction 7 here expects type 2 at (0,1), and direction 6 in the next test
        // expects it at (0,0). Both expect 2 high and 1 wide.
        System.out.println("testVirtexCLBColUp");
        byte[] alignments1 = {0, 0, 0, 0};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIa = createAndParameterise((BaseSim)muxf6, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIb = createAndParameterise((BaseSim)muxf6, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r16x1DGMI = createAndParameterise((BaseSim)r16x1D, Family.intVIRTEX, (byte)0, (byte)3, (byte)4);
        GridManagerInterface[] gmi = {lut4GMI, muxf6GMIa, r16x1DGMI, muxf6GMIb};
        GridManagerInterface g = vectorOfGMs((byte)10, 
                (byte)7, Family.intVIRTEX, (byte)4, gmi, alignments1);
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
    public void testVirtexCLBColDown(){
        System.out.println("testVirtexCLBColDown");
        byte[] alignments1 = {0, 0, 0, 0};
        GridManagerInterface lut4GMI = createAndParameterise((BaseSim)lut4, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIa = createAndParameterise((BaseSim)muxf6, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface muxf6GMIb = createAndParameterise((BaseSim)muxf6, Family.intVIRTEX, (byte)8, (byte)8, (byte)4);
        GridManagerInterface r16x1DGMI = createAndParameterise((BaseSim)r16x1D, Family.intVIRTEX, (byte)0, (byte)3, (byte)4);
        GridManagerInterface[] gmi = {lut4GMI, muxf6GMIa, r16x1DGMI, muxf6GMIb};
        GridManagerInterface g = vectorOfGMs((byte)10, 
                (byte)6, Family.intVIRTEX, (byte)4, gmi, alignments1);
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

	/**
	 * Exhaustive sweep. For each combination, a LUT with swept granularity and alignment, plus a
	 * two-LUT row given swept alignment and granularity after assembly, are combined into a vector
	 * of the swept orientation, direction and family. The result is compared with sizes chosen by
	 * the branches below. The eight outer loops cover 4 × 2 × 3 × 3 × 2 × 3 × 3 × 2 = 2592
	 * settings. These are multiplied by 2 orientations, 2 directions and 2 × 2 alignment pairs,
	 * giving 41472 combinations, each building five new managers.
	 */
	public void testSliceAndCLBAdditions() {

		// Test various slice and CLB additions across architectures,
		// granularities, granularity alignments and orientations.

		int[] architectures = {Family.intVIRTEX, Family.intVIRTEX2, Family.intSPARTAN3, Family.intVIRTEX4};
		// directions and alignments are split in halves by index. Entries 0 and 1 (directions 4
		// and 5, alignments 3 and 2) go with orientation 9; entries 2 and 3 (directions 7 and 6,
		// alignments 0 and 1) go with orientation 10.
		byte[] directions = {4, 5, 7, 6};
		byte[] alignments = {3, 2, 0, 1};
		byte[] orientations = {9, 10};
		byte[] granularities = {3, 4};
		// 8 appears in both alignment lists. same() never counts two 8s as equal, so the
		// conditions below test for 8 explicitly.
		byte[] granHorizAligns = {0, 1, 8};
		byte[] granVertAligns = {3, 2, 8};
		// One array is refilled on every pass. vectorOfGMs passes alignment[i] into each add call
		// by value, so refilling it later does not alter grids built earlier.
		byte[] alignmentSet = new byte[2];
		// Once set, this would stay true, but Assert.fail below ends the method at the first
		// failing combination, so it never carries over into the next one.
		boolean testFailed = false;
		String failMessage = null;
		// Counts the combinations that passed. When one fails, its value is the zero-based number
		// of the failing combination.
		int testTally = 0;
		System.out.println("testSliceAndCLBAdditions");
		try {
			for(int archIndex = 0; archIndex 
					< architectures.length; archIndex++) {
				for(int granularityFirstIndex = 0; granularityFirstIndex 
						< granularities.length; granularityFirstIndex++) {
					for(int granHorizAlignFirstIndex = 0; granHorizAlignFirstIndex 
							< granHorizAligns.length; granHorizAlignFirstIndex++) {
						for(int granVertAlignFirstIndex = 0; granVertAlignFirstIndex 
								< granVertAligns.length; granVertAlignFirstIndex++) {
							for(int granularitySecondIndex = 0; granularitySecondIndex 
									< granularities.length; granularitySecondIndex++) {
								for(int granHorizAlignSecondIndex = 0; granHorizAlignSecondIndex 
										< granHorizAligns.length; granHorizAlignSecondIndex++) {
									for(int granVertAlignSecondIndex = 0; granVertAlignSecondIndex 
											< granVertAligns.length; granVertAlignSecondIndex++) {
										for(int parentGranularityIndex = 0; parentGranularityIndex 
												< granularities.length; parentGranularityIndex++) {
											for(int orientationIndex = 0; orientationIndex 
													< orientations.length; orientationIndex++) {
												int directionIndexStart;
												int directionIndexEnd;
												int alignmentIndexStart;
												int alignmentIndexEnd;
												// Orientation 9 selects index range 0 to 1 and
												// orientation 10 selects range 2 to 3, for the
												// direction loop and both alignment loops; the end
												// bounds are inclusive.
												if(orientations[orientationIndex] == 9) {
													directionIndexStart = 0;
													directionIndexEnd = 1;
													alignmentIndexStart = 0;
													alignmentIndexEnd = 1;
												} else {
													directionIndexStart = 2;
													directionIndexEnd = 3;
													alignmentIndexStart = 2;
													alignmentIndexEnd = 3;
												}
												for(int directionIndex = directionIndexStart; directionIndex 
														<= directionIndexEnd; directionIndex++) {
													for(int alignmentFirstIndex = alignmentIndexStart; alignmentFirstIndex 
															<= alignmentIndexEnd; alignmentFirstIndex++) {
														for(int alignmentSecondIndex = alignmentIndexStart; alignmentSecondIndex 
																<= alignmentIndexEnd; alignmentSecondIndex++) {
															// First component: a LUT with the swept first
															// granularity and first pair of granularity
															// alignments.
															GridManagerInterface lut4GMI = createAndParameterise(
																	(BaseSim)lut4, 
																	architectures[archIndex], 
																	granHorizAligns[granHorizAlignFirstIndex],
																	granVertAligns[granVertAlignFirstIndex],
																	granularities[granularityFirstIndex]);
															// The two LUTs for the second component are fixed at
															// granularity 3 with alignment 8 on both axes; only
															// the row they form is varied.
															GridManagerInterface lut4GMIb1 = createAndParameterise(
																	(BaseSim)lut4, 
																	architectures[archIndex],
																	(byte)8,
																	(byte)8,
																	(byte)3);
															GridManagerInterface lut4GMIb2 = createAndParameterise(
																	(BaseSim)lut4, 
																	architectures[archIndex],
																	(byte)8,
																	(byte)8,
																	(byte)3);
															GridManagerInterface gmi2[] = 
																new GridManagerInterface[2];
															gmi2[0] = lut4GMIb1;
															gmi2[1] = lut4GMIb2;
															// The two LUTs become a direction 4 type 9 row at
															// granularity 3, with alignment 3 for both, the same
															// way on every pass.
															GridManagerInterface twolut4GMI = 
																	vectorOfGMs(
																			(byte)9, 
																			(byte)4,
																			architectures[archIndex], 
																			(byte)3,
																			gmi2, 
																			new byte[]{3, 3}
																	);
															// The pair's alignments and granularity are set
															// after it has been assembled; setGranularity is
															// reached through the internal interface, because
															// the public interface in use here does not offer
															// it.
															twolut4GMI.setGranHorizAlign(granHorizAligns[granHorizAlignSecondIndex]);
															twolut4GMI.setGranVertAlign(granVertAligns[granVertAlignSecondIndex]);
															((InternalGridManagerInterface)twolut4GMI).setGranularity(granularities[granularitySecondIndex]);
															// alignmentSet gives each component's alignment
															// within the outer vector; both indices range over
															// the same half of the alignments array.
															alignmentSet[0] = alignments[alignmentFirstIndex];
															alignmentSet[1] = alignments[alignmentSecondIndex];
															GridManagerInterface gmi[] =
																new GridManagerInterface[2];
															gmi[0] = lut4GMI;
															gmi[1] = twolut4GMI;
															// The outer growth factor comes from the two
															// components' heights for orientation 9 and their
															// widths for orientation 10, as vectorOfGMs computes
															// it.
															GridManagerInterface g = vectorOfGMs(
																	orientations[orientationIndex],
																	directions[directionIndex],
																	architectures[archIndex],
																	granularities[parentGranularityIndex],
																	gmi, 
																	alignmentSet
															);
															// Consistency is asserted straight away with Assert,
															// so an inconsistent grid stops the sweep without
															// printing the parameters, unlike a size mismatch.
															Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
															// The expected size depends on orientation, family,
															// whether both component granularities are 4, and
															// the alignment pairs. The tree sets failMessage
															// rather than failing at once, so the parameters can
															// be printed first, and the numbered messages point
															// a failure to one branch.
															if(orientations[orientationIndex] == 10) {
																if(architectures[archIndex] == Family.intVIRTEX) {
																	if(granularities[granularityFirstIndex] == 4 &&
																			granularities[granularitySecondIndex] == 4) {
																		// Orientation 10, Virtex, both granularities 4. A
																		// first horizontal alignment other than 1 with a
																		// second of 0, or both 1, expects 2 high and 1 wide;
																		// any other pair expects 1 high and 2 wide. && binds
																		// before ||. Example: horizontal (0,0) and (1,1)
																		// give 2 by 1, while (0,1) gives 1 by 2.
																		if(granHorizAligns[granHorizAlignFirstIndex] != 1 &&
																				granHorizAligns[granHorizAlignSecondIndex] == 0 ||
																				granHorizAligns[granHorizAlignFirstIndex] == 1 &&
																				granHorizAligns[granHorizAlignSecondIndex] == 1) {
																			if(g.getHeight() != 2) {
																				failMessage = "(1) Expected height of 2 was " + g.getHeight();
																				testFailed = true;
																			} else if(g.getWidth() != 1) {
																				failMessage = "(2) Expected width of 1 was " + g.getWidth();
																				testFailed = true;
																			}
																		} else if(g.getHeight() != 1) {
																			failMessage = "(3) Expected height of 1 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 2) {
																			failMessage = "(4) Expected width of 2 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if(g.getHeight() != 2) {
																		failMessage = "(5) Expected height of 2 was " + g.getHeight();
																		testFailed = true;
																	} else if(g.getWidth() != 1) {
																		failMessage = "(6) Expected width of 1 was " + g.getWidth();
																		testFailed = true;
																	}
																} else if(architectures[archIndex] != Family.intVIRTEX2 &&
																		architectures[archIndex] != Family.intSPARTAN3 &&
																		architectures[archIndex] != Family.intVIRTEX4) {
																	Assert.fail("(x1) Unknown Architecture " + architectures[archIndex]);
																} else if(granularities[granularityFirstIndex] == 4 &&
																		granularities[granularitySecondIndex] == 4) {
																	// Virtex2, Spartan3 or Virtex4, orientation 10, both
																	// granularities 4. The result is 3 high and 1 wide
																	// when both alignment pairs are equal under same(),
																	// or when each axis is equal or has 8 first and the
																	// second value at 0 horizontally or 3 vertically.
																	// Example: horizontal (8,0) with vertical (8,3)
																	// qualifies; (8,8) on both axes does not.
																	if(same(granHorizAligns[granHorizAlignFirstIndex],
																			granHorizAligns[granHorizAlignSecondIndex]) && 
																			same(granVertAligns[granVertAlignFirstIndex],
																					granVertAligns[granVertAlignSecondIndex]) ||
																			(same(granHorizAligns[granHorizAlignFirstIndex],
																					granHorizAligns[granHorizAlignSecondIndex]) || 
																					granHorizAligns[granHorizAlignFirstIndex] == 8 &&
																					granHorizAligns[granHorizAlignSecondIndex] == 0) &&
																			(same(granVertAligns[granVertAlignFirstIndex], 
																					granVertAligns[granVertAlignSecondIndex]) || 
																					granVertAligns[granVertAlignFirstIndex] == 8 &&
																					granVertAligns[granVertAlignSecondIndex] == 3)) {
																		if(g.getHeight() != 3) {
																			failMessage = "(7) Expected height of 3 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 1) {
																			failMessage = "(8) Expected width of 1 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if((granHorizAligns[granHorizAlignFirstIndex] != 0 &&
																				granHorizAligns[granHorizAlignFirstIndex] != 8 ||
																				granHorizAligns[granHorizAlignSecondIndex] != 1)
																			&&
																			(granHorizAligns[granHorizAlignFirstIndex] != 1 ||
																				granHorizAligns[granHorizAlignSecondIndex] != 0 &&
																				granHorizAligns[granHorizAlignSecondIndex] != 8)
																			||
																			(granVertAligns[granVertAlignFirstIndex] != 2 ||
																				granVertAligns[granVertAlignSecondIndex] != 3 &&
																				granVertAligns[granVertAlignSecondIndex] != 8)
																			&&
																			(granVertAligns[granVertAlignFirstIndex] != 3 &&
																				granVertAligns[granVertAlignFirstIndex] != 8 ||
																				granVertAligns[granVertAlignSecondIndex] != 2)) {
																		// Inside, 2 high and 1 wide is expected when this
																		// holds, else 1 high and 2 wide. Example: horizontal
																		// (0,1) with vertical (3,3) fails the first
																		// conjunct, because the vertical pair is equal and 0
																		// opposes 1, which gives 1 by 2. Horizontal (0,0)
																		// with vertical (3,2) satisfies all three conjuncts,
																		// which gives 2 by 1.
																		if((!same(granVertAligns[granVertAlignFirstIndex],
																					granVertAligns[granVertAlignSecondIndex]) &&
																					(granVertAligns[granVertAlignFirstIndex] != 8 ||
																							granVertAligns[granVertAlignSecondIndex] != 3) ||
																				!opps(granHorizAligns[granHorizAlignFirstIndex],
																					granHorizAligns[granHorizAlignSecondIndex]) &&
																					(granHorizAligns[granHorizAlignFirstIndex] != 8 ||
																							granHorizAligns[granHorizAlignSecondIndex] != 1))
																				&&
																				(granVertAligns[granVertAlignSecondIndex] != 8 ||
																					granVertAligns[granVertAlignFirstIndex] != 3 &&
																					granVertAligns[granVertAlignFirstIndex] != 8 ||
																					!opps(granHorizAligns[granHorizAlignFirstIndex],
																						granHorizAligns[granHorizAlignSecondIndex]) &&
																						(granHorizAligns[granHorizAlignFirstIndex] != 8 ||
																								granHorizAligns[granHorizAlignSecondIndex] != 1) &&
																						(granHorizAligns[granHorizAlignSecondIndex] != 8 ||
																								granHorizAligns[granHorizAlignFirstIndex] != 1))
																				&&
																				(!same(granVertAligns[granVertAlignFirstIndex],
																					granVertAligns[granVertAlignSecondIndex]) &&
																					(granVertAligns[granVertAlignFirstIndex] != 8 ||
																							granVertAligns[granVertAlignSecondIndex] != 3) ||
																					granHorizAligns[granHorizAlignSecondIndex] != 8)) {
																			if(g.getHeight() != 2) {
																				failMessage = "(13) Expected height of 2 was " + g.getHeight();
																				testFailed = true;
																			} else if(g.getWidth() != 1) {
																				failMessage = "(14) Expected width of 1 was " + g.getWidth();
																				testFailed = true;
																			}
																		} else if(g.getHeight() != 1) {
																			failMessage = "(11) Expected height of 1 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 2) {
																			failMessage = "(12) Expected width of 2 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if(g.getHeight() != 2) {
																		failMessage = "(9) Expected height of 2 was " + g.getHeight();
																		testFailed = true;
																	} else if(g.getWidth() != 2) {
																		failMessage = "(10) Expected width of 2 was " + g.getWidth();
																		testFailed = true;
																	}
																} else if(g.getHeight() != 2) {
																	failMessage = "(15) Expected height of 2 was " + g.getHeight();
																	testFailed = true;
																} else if(g.getWidth() != 1) {
																	failMessage = "(16) Expected width of 1 was " + g.getWidth();
																	testFailed = true;
																}
															} else if(orientations[orientationIndex] == 9) {
																// Orientation 9 uses a tree of the same shape with
																// different expected sizes.
																if(architectures[archIndex] == Family.intVIRTEX) {
																	if(granularities[granularityFirstIndex] == 4 &&
																			granularities[granularitySecondIndex] == 4) {
																		// Virtex, both granularities 4: differing horizontal
																		// alignments, except first 8 with second 0, expect 1
																		// by 2, and the rest expect 1 by 3. Example: (0,1)
																		// gives 1 by 2, (0,0) and (8,0) give 1 by 3, and
																		// (8,8) gives 1 by 2 because same(8,8) is false and
																		// the second value is not 0.
																		if(!same(granHorizAligns[granHorizAlignFirstIndex],
																				granHorizAligns[granHorizAlignSecondIndex]) &&
																				(granHorizAligns[granHorizAlignFirstIndex] != 8 ||
																						granHorizAligns[granHorizAlignSecondIndex] != 0)) {
																			if(g.getHeight() != 1) {
																				failMessage = "(20) Expected height of 1 was " + g.getHeight();
																				testFailed = true;
																			} else if(g.getWidth() != 2) {
																				failMessage = "(21) Expected width of 2 was " + g.getWidth();
																				testFailed = true;
																			}
																		} else if(g.getHeight() != 1) {
																			failMessage = "(18) Expected height of 1 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 3) {
																			failMessage = "(19) Expected width of 3 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if(g.getHeight() != 1) {
																		failMessage = "(22) Expected height of 1 was " + g.getHeight();
																		testFailed = true;
																	} else if(g.getWidth() != 2) {
																		failMessage = "(23) Expected width of 2 was " + g.getWidth();
																		testFailed = true;
																	}
																} else if(architectures[archIndex] != Family.intVIRTEX2 &&
																		architectures[archIndex] != Family.intSPARTAN3 &&
																		architectures[archIndex] != Family.intVIRTEX4) {
																	Assert.fail("(x2) Unknown architecture");
																} else if(granularities[granularityFirstIndex] == 4 &&
																		granularities[granularitySecondIndex] == 4) {
																	// The same first condition as in the orientation 10
																	// branch, here expecting 1 high and 3 wide.
																	if(same(granHorizAligns[granHorizAlignFirstIndex],
																			granHorizAligns[granHorizAlignSecondIndex]) && 
																			same(granVertAligns[granVertAlignFirstIndex],
																					granVertAligns[granVertAlignSecondIndex]) ||
																			(same(granHorizAligns[granHorizAlignFirstIndex],
																					granHorizAligns[granHorizAlignSecondIndex]) || 
																					granHorizAligns[granHorizAlignFirstIndex] == 8 &&
																					granHorizAligns[granHorizAlignSecondIndex] == 0) &&
																			(same(granVertAligns[granVertAlignFirstIndex], 
																					granVertAligns[granVertAlignSecondIndex]) || 
																					granVertAligns[granVertAlignFirstIndex] == 8 &&
																					granVertAligns[granVertAlignSecondIndex] == 3)) {
																		if(g.getHeight() != 1) {
																			failMessage = "(24) Expected height of 1 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 3) {
																			failMessage = "(25) Expected width of 3 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if(
																		!same(granHorizAligns[granHorizAlignFirstIndex], granHorizAligns[granHorizAlignSecondIndex]) &&
																			(granHorizAligns[granHorizAlignFirstIndex] != 8 || granHorizAligns[granHorizAlignSecondIndex] != 0 && granHorizAligns[granHorizAlignSecondIndex] != 8) &&
																			(granHorizAligns[granHorizAlignFirstIndex] != 0 || granHorizAligns[granHorizAlignSecondIndex] != 8)
																			||
																			same(granVertAligns[granVertAlignFirstIndex],
																					granVertAligns[granVertAlignSecondIndex]) ||
																			granVertAligns[granVertAlignFirstIndex] == 8 &&
																					granVertAligns[granVertAlignSecondIndex] == 3
																			){
																		// The same condition as the middle test of the
																		// orientation 10 branch: true gives 1 by 2 and false
																		// gives 2 by 2. Example: horizontal (0,1) with
																		// vertical (3,3) gives 1 by 2, while horizontal
																		// (0,1) with vertical (3,2) gives 2 by 2.
																		if((granHorizAligns[granHorizAlignFirstIndex] != 0 &&
																					granHorizAligns[granHorizAlignFirstIndex] != 8 ||
																					granHorizAligns[granHorizAlignSecondIndex] != 1)
																				&&
																				(granHorizAligns[granHorizAlignFirstIndex] != 1 ||
																					granHorizAligns[granHorizAlignSecondIndex] != 0 &&
																					granHorizAligns[granHorizAlignSecondIndex] != 8)
																				||
																				(granVertAligns[granVertAlignFirstIndex] != 2 ||
																					granVertAligns[granVertAlignSecondIndex] != 3 &&
																					granVertAligns[granVertAlignSecondIndex] != 8)
																				&&
																				(granVertAligns[granVertAlignFirstIndex] != 3 &&
																					granVertAligns[granVertAlignFirstIndex] != 8 ||
																					granVertAligns[granVertAlignSecondIndex] != 2)) {
																			if(g.getHeight() != 1) {
																				failMessage = "(30) Expected height of 1 was " + g.getHeight();
																				testFailed = true;
																			} else if(g.getWidth() != 2) {
																				failMessage = "(31) Expected width of 2 was " + g.getWidth();
																				testFailed = true;
																			}
																		} else if(g.getHeight() != 2) {
																			failMessage = "(28) Expected height of 2 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 2) {
																			failMessage = "(29) Expected width of 2 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if(g.getHeight() != 2) {
																		failMessage = "(26) Expected height of 2 was " + g.getHeight();
																		testFailed = true;
																	} else if(g.getWidth() != 1) {
																		failMessage = "(27) Expected width of 1 was " + g.getWidth();
																		testFailed = true;
																	}
																} else if(g.getHeight() != 1) {
																	failMessage = "(32) Expected height of 1 was " + g.getHeight();
																	testFailed = true;
																} else if(g.getWidth() != 2) {
																	failMessage = "(33) Expected width of 2 was " + g.getWidth();
																	testFailed = true;
																}
															} else {
																// The orientation array holds only 9 and 10, both
																// handled above, so this fails only if another value
																// is added without expected sizes.
																Assert.fail("(x3) Unknown orientation");
															}
															// On a mismatch, every swept value and the grid's
															// string form are printed before failing, because
															// the assertion message alone names only the branch
															// and the measured size.
															if(testFailed) {
																System.out.println("Test " + testTally + " failed:");
																System.out.println(failMessage);
																System.out.println("architectures[archIndex] " + Family.fromIntToString(architectures[archIndex]));
																System.out.println("orientations[orientationIndex] " + Constants.orientation(orientations[orientationIndex]));
																System.out.println("directions[directionIndex] " + Constants.fromDirection(directions[directionIndex]));
																System.out.println("granularities[parentGranularityIndex] " + granularities[parentGranularityIndex]);
																System.out.println("granularities[granularityFirstIndex] " + granularities[granularityFirstIndex]);
																System.out.println("alignments[alignmentFirstIndex] " + Constants.side(alignments[alignmentFirstIndex]));
																System.out.println("alignmentSet[0] " + Constants.side(alignmentSet[0]));
																System.out.println("granHorizAligns[granHorizAlignFirstIndex] " + Constants.side(granHorizAligns[granHorizAlignFirstIndex]));
																System.out.println("granVertAligns[granVertAlignFirstIndex] " + Constants.side(granVertAligns[granVertAlignFirstIndex]));
																System.out.println("granularities[granularitySecondIndex] " + granularities[granularitySecondIndex]);
																System.out.println("alignments[alignmentSecondIndex] " + Constants.side(alignments[alignmentSecondIndex]));
																System.out.println("alignmentSet[1] " + Constants.side(alignmentSet[1]));
																System.out.println("granHorizAligns[granHorizAlignSecondIndex] " + Constants.side(granHorizAligns[granHorizAlignSecondIndex]));
																System.out.println("granVertAligns[granVertAlignSecondIndex] " + Constants.side(granVertAligns[granVertAlignSecondIndex]));
																System.out.println(g);
																Assert.fail(failMessage);
															}
															// Only combinations that passed reach this line,
															// since Assert.fail throws.
															testTally++;
														}
													}
												}
											}
										}
									}
								}
							}
						}	
					}
				}
			}
			// Prints 41472 when every combination passes.
			System.out.println("Finished " + testTally + " tests");
		} catch (GridManagerException e) {
			// Assertion failures are not GridManagerException, so they pass straight through to
			// JUnit.
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

    public void testSkippy() {
        // Eight block shapes, all built over the one shared lut4 object, in a direction 4 row at
        // granularity 4 with alignment 3. The test expects 3 high and 12 wide.
        System.out.println("testSkippy");
        // turnOn is 2 for block1x1, block1x3 and block1x2, so each of those holds an extra copy
        // per single-cell child; the other shapes use 1.
        GridManagerInterface block1x1 = block1x1((BaseSim) lut4, 2, Family.intVIRTEX2);
        GridManagerInterface block2x1 = block2x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3 = block1x3((BaseSim) lut4, 2, Family.intVIRTEX2);
        GridManagerInterface block3x1 = block3x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x2 = block1x2((BaseSim) lut4, 2, Family.intVIRTEX2);
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL = blockL((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180 = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);

        GridManagerInterface[] gmi = { block1x1, block2x1, block1x3, block3x1, block1x2, block2x2, blockL, blockL180 };
        byte[] alignments = { 3, 3, 3, 3, 3, 3, 3, 3 };

        // The growth factor of this row is the tallest block's height, computed inside
        // vectorOfGMs.
        GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 4, Family.intVIRTEX2, (byte) 4, gmi, alignments);
        try {
            assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g).getTileGrid()).isConsistent());
            assertEquals(3, g.getHeight());
            assertEquals(12, g.getWidth());
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public void testRoo() {
        // Builds the same eight blocks with the same arguments and expects the same 3 by 12 result
        // as testSkippy.
        System.out.println("testRoo");
        GridManagerInterface block1x1 = block1x1((BaseSim) lut4, 2, Family.intVIRTEX2);
        GridManagerInterface block2x1 = block2x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3 = block1x3((BaseSim) lut4, 2, Family.intVIRTEX2);
        GridManagerInterface block3x1 = block3x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x2 = block1x2((BaseSim) lut4, 2, Family.intVIRTEX2);
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL = blockL((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180 = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);

        GridManagerInterface[] gmi = { block1x1, block2x1, block1x3, block3x1, block1x2, block2x2, blockL, blockL180 };
        byte[] alignments = { 3, 3, 3, 3, 3, 3, 3, 3 };

        GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 4, Family.intVIRTEX2, (byte) 4, gmi, alignments);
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
        // Twenty-one blocks over the shared lut4. The plain ones keep what their helpers set,
        // while those whose names contain CLB are promoted below, some after granularity alignment
        // is set.
        GridManagerInterface block1x1a = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1b = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLB = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBT = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBR = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBTRa = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBTRb = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBBL = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180p = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180pCLBa = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180pCLBb = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180pCLBc = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180f = blockL180((BaseSim) lut4, 2, Family.intVIRTEX2);
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block2x2CLB = block2x2((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3a = block1x3((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3b = block1x3((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3c = block1x3((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3d = block1x3((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3e = block1x3((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block3x1 = block3x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        try {
            // Set the granularity alignment of the marked blocks and promote them.
            block1x1CLBTRa.setGranHorizAlign((byte) 1);
            block1x1CLBTRa.setGranVertAlign((byte) 2);
            // promote comes after both alignment setters; every combination test keeps that order.
            block1x1CLBTRa.promote();

            block1x1CLBTRb.setGranHorizAlign((byte) 1);
            block1x1CLBTRb.setGranVertAlign((byte) 2);
            block1x1CLBTRb.promote();

            block1x1CLBBL.setGranHorizAlign((byte) 0);
            block1x1CLBBL.setGranVertAlign((byte) 3);
            block1x1CLBBL.promote();

            // These five are promoted with whatever alignment the helpers left. block1x1CLBT and
            // block1x1CLBR below first set one axis each, vertical 2 and horizontal 1
            // respectively.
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

        // Array order is placement order. Slots 6 and 7, block1x3a and block3x1, get alignment 2,
        // and the other nineteen get 3.
        GridManagerInterface[] gmi = { block1x1a, blockL180p, blockL180f, block1x1b, block1x1CLBTRa, block2x2,
                block1x3a, block3x1, block1x3b, block1x1CLBBL, block1x1CLBTRb, block2x2CLB, block1x3c, blockL180pCLBa,
                block1x1CLB, block1x3d, blockL180pCLBb, block1x1CLBT, block1x3e, blockL180pCLBc, block1x1CLBR };
        byte[] alignments = { 3, 3, 3, 3, 3, 3, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 };

        // A direction 4 row at parent granularity 4; the tallest block sets the growth factor.
        GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 4, Family.intVIRTEX2, (byte) 4, gmi, alignments);
        try {
            assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g).getTileGrid()).isConsistent());
            // 4 high and 15 wide are expected; the leftward variant below, with identical blocks,
            // expects 18 wide.
            assertEquals(4, g.getHeight());
            assertEquals(15, g.getWidth());
            // In column 12 only row 0 must be occupied among rows -1 to 1, and (11,0) must hold
            // type 5.
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(12, -1)).isEmpty());
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(12, 0)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(12, 1)).isEmpty());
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
        // The same twenty-one blocks, promotions and alignments as the rightward test; only the
        // direction changes, to 5.
        GridManagerInterface block1x1a = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1b = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLB = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBT = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBR = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBTRa = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBTRb = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBBL = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180p = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180pCLBa = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180pCLBb = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180pCLBc = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180f = blockL180((BaseSim) lut4, 2, Family.intVIRTEX2);
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block2x2CLB = block2x2((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3a = block1x3((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3b = block1x3((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3c = block1x3((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3d = block1x3((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3e = block1x3((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block3x1 = block3x1((BaseSim) lut4, 1, Family.intVIRTEX2);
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

        // Direction 5 lays the row out toward negative x, which is why every probed point below
        // has x at or below 0.
        GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 5, Family.intVIRTEX2, (byte) 4, gmi, alignments);
        try {
            assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g).getTileGrid()).isConsistent());
            assertEquals(4, g.getHeight());
            // 18 wide, against 15 for direction 4 with the same blocks.
            assertEquals(18, g.getWidth());
            // Eight probed cells must be empty, and the origin must hold type 5.
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-6, 1)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-7, -1)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-8, 0)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-8, 1)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-8, 2)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-14, -1)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-16, -1)).isEmpty());
            assertTrue(((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-17, 0)).isEmpty());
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

        System.out.println("testVirtex2ColumnUpCombinations");
        // Column counterpart of the row tests: block3x1a to block3x1e take the place of the five
        // block1x3 copies, and a single block1x3 takes the place of the single block3x1.
        GridManagerInterface block1x1a = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1b = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLB = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBT = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBR = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBTRa = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBTRb = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x1CLBBL = block1x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180p = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180pCLBa = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180pCLBb = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180pCLBc = blockL180((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface blockL180f = blockL180((BaseSim) lut4, 2, Family.intVIRTEX2);
        GridManagerInterface block2x2 = block2x2((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block2x2CLB = block2x2((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block1x3 = block1x3((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block3x1a = block3x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block3x1b = block3x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block3x1c = block3x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block3x1d = block3x1((BaseSim) lut4, 1, Family.intVIRTEX2);
        GridManagerInterface block3x1e = block3x1((BaseSim) lut4, 1, Family.intVIRTEX2);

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
                block3x1a, block1x3, block3x1b, block1x1CLBBL, block1x1CLBTRb, block2x2CLB, block3x1c, blockL180pCLBa,
                block1x1CLB, block3x1d, blockL180pCLBb, block1x1CLBT, block3x1e, blockL180pCLBc, block1x1CLBR };
        // Slots 6 and 7, block3x1a and block1x3, get alignment 1; the rest get 0.
        byte[] alignments = { 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

        // Type 10 column with direction 7 at granularity 4; the widest block sets the growth
        // factor.
        GridManagerInterface g = vectorOfGMs((byte) 10, (byte) 7, Family.intVIRTEX2, (byte) 4, gmi, alignments);
        try {
            assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g).getTileGrid()).isConsistent());
            // 16 high and 4 wide are expected. The ten probes below must be empty, and (-1,0) must
            // hold type 5.
            assertEquals(16, g.getHeight());
            assertEquals(4, g.getWidth());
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
            assertEquals((byte) 5,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(new Point(-1, 0)).type());

        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }

    }

	/**
		Test if the correct results are returned for a set of column down combinations.
	 */
	public void testVirtex2ColumnDownCombinations() {
		System.out.println("testVirtex2ColumnDownCombinations");

		// Same blocks as testVirtex2ColumnUpCombinations; only the direction of the final vector
		// changes.
		GridManagerInterface block1x1a = block1x1((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface block1x1b = block1x1((BaseSim)lut4, 1, Family.intVIRTEX2);

		GridManagerInterface block1x1CLB = block1x1((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface block1x1CLBT = block1x1((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface block1x1CLBR = block1x1((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface block1x1CLBTRa = block1x1((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface block1x1CLBTRb = block1x1((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface block1x1CLBBL = block1x1((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface blockL180p = blockL180((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface blockL180pCLBa = blockL180((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface blockL180pCLBb = blockL180((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface blockL180pCLBc = blockL180((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface blockL180f = blockL180((BaseSim)lut4, 2, Family.intVIRTEX2);

		GridManagerInterface block2x2 = block2x2((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface block2x2CLB = block2x2((BaseSim)lut4, 1, Family.intVIRTEX2);

		GridManagerInterface block1x3 = block1x3((BaseSim)lut4, 1, Family.intVIRTEX2);

		GridManagerInterface block3x1a = block3x1((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface block3x1b = block3x1((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface block3x1c = block3x1((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface block3x1d = block3x1((BaseSim)lut4, 1, Family.intVIRTEX2);
		GridManagerInterface block3x1e = block3x1((BaseSim)lut4, 1, Family.intVIRTEX2);

		try {
			// The same setter-then-promote sequence as in the other combination tests.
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
									  block3x1a, 
									  block1x3, block3x1b,
									  block1x1CLBBL, block1x1CLBTRb, block2x2CLB,
									  block3x1c,
									  blockL180pCLBa, block1x1CLB, block3x1d,
									  blockL180pCLBb, block1x1CLBT,
									  block3x1e,
									  blockL180pCLBc, block1x1CLBR
		};

		// Laid out to follow the rows of gmi above, so the two 1 values fall on block3x1a and
		// block1x3.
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

		// With direction 6 the probes below all sit at y at or below 0. The expected height is 17,
		// one more than for the upward column with the same blocks.
		GridManagerInterface g = vectorOfGMs((byte) 10, (byte) 6, Family.intVIRTEX2, (byte) 4, gmi, alignments);

		try {
			assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
			assertEquals(17, g.getHeight());
			assertEquals(4, g.getWidth());

			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0, -1)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(-1, -2)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0, -6)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1, -6)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0, -8)).isEmpty());			
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1, -8)).isEmpty());			
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1, -9)).isEmpty());			
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1, -11)).isEmpty());			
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

		// Virtex version of the row combinations, with the same blocks, promotions and alignments
		// as the Virtex2 tests.
		GridManagerInterface block1x1a = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1b = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);

		GridManagerInterface block1x1CLB = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1CLBT = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1CLBR = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1CLBTRa = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1CLBTRb = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1CLBBL = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface blockL180p = blockL180((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface blockL180pCLBa = blockL180((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface blockL180pCLBb = blockL180((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface blockL180pCLBc = blockL180((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface blockL180f = blockL180((BaseSim)lut4, 2, Family.intVIRTEX);

		GridManagerInterface block2x2 = block2x2((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block2x2CLB = block2x2((BaseSim)lut4, 1, Family.intVIRTEX);

		GridManagerInterface block1x3a = block1x3((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x3b = block1x3((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x3c = block1x3((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x3d = block1x3((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x3e = block1x3((BaseSim)lut4, 1, Family.intVIRTEX);

		GridManagerInterface block3x1 = block3x1((BaseSim)lut4, 1, Family.intVIRTEX);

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

		byte[] alignments = {3			 ,3				  ,3				, 3						, 3				, 3						,
							 2			 ,2			 , // block1x3a, block3x1
							 3			 ,3				  ,3				,3						,3				,
							 3			 ,3				  ,3				,3						, 3				,
							 3			 ,  // block1x3e
							 3			 ,3
		};

		// Direction 4 at granularity 4 on the Virtex family. 3 high and 17 wide are expected,
		// against 4 by 15 for Virtex2.
		GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 4, Family.intVIRTEX, (byte) 4, gmi, alignments);

		try {
			assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
			assertEquals(3, g.getHeight());
			assertEquals(17, g.getWidth());
			// Column 4 must have content in row 0 and none in row 1. Column 15 row 0 must be empty
			// while column 16 row 0 is filled, and (11,0) must hold type 2.
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(7, 1)).isEmpty());
			assertTrue(!((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(4, 0)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(4, 1)).isEmpty());
			assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(15, 0)).isEmpty());
			assertTrue(!((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(16, 0)).isEmpty());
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

		// Same inputs as testVirtexRowRightCombinations; only the direction changes, to 5.
		GridManagerInterface block1x1a = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1b = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);

		GridManagerInterface block1x1CLB = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1CLBT = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1CLBR = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1CLBTRa = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1CLBTRb = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x1CLBBL = block1x1((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface blockL180p = blockL180((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface blockL180pCLBa = blockL180((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface blockL180pCLBb = blockL180((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface blockL180pCLBc = blockL180((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface blockL180f = blockL180((BaseSim)lut4, 2, Family.intVIRTEX);

		GridManagerInterface block2x2 = block2x2((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block2x2CLB = block2x2((BaseSim)lut4, 1, Family.intVIRTEX);

		GridManagerInterface block1x3a = block1x3((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x3b = block1x3((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x3c = block1x3((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x3d = block1x3((BaseSim)lut4, 1, Family.intVIRTEX);
		GridManagerInterface block1x3e = block1x3((BaseSim)lut4, 1, Family.intVIRTEX);

		GridManagerInterface block3x1 = block3x1((BaseSim)lut4, 1, Family.intVIRTEX);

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
		byte[] alignments = {3			 ,3				  ,3				, 3						, 3				, 3						,
							 2			 ,2			 , // block1x3a, block3x1
							 3			 ,3				  ,3				,3						,3				,
							 3			 ,3				  ,3				,3						, 3				,
							 3			 ,  // block1x3e
							 3			 ,3
		};

		// Direction 5 also expects 3 by 17, unlike Virtex2, where the leftward row is wider than
		// the rightward one.
		GridManagerInterface g = vectorOfGMs((byte) 9, (byte) 5, Family.intVIRTEX, (byte) 4, gmi, alignments);

		try {
			assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
			assertEquals(3, g.getHeight());
			assertEquals(17, g.getWidth());
			// Four probes must be filled and six must be empty, all at x at or below 0, and the
			// origin must hold type 2.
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
			assertEquals((byte) 2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0, 0)).type());
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

    /**
     * Tests for CLBs with various combinations and combinations of each combination
     * this is for Virtex and Virtex II type families
     */
    public void testVirtexColumnUpCombinations()
    {
        System.out.println("testVirtexColumnUpCombinations");
        // tech is the only family setting; changing it changes every block and the vector below.
        int tech = Family.intVIRTEX; // Virtex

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
        // with granularities, grid is promoted
        try {
            // The same promotions as in the Virtex2 combination tests, with the same
            // setter-then-promote order.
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
        // 21 alignments for 21 blocks; slots 6 and 7 get 1.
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

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            // The Virtex upward column also expects 16 high and 4 wide, the same as the Virtex2
            // upward column.
            assertEquals(16, g.getHeight());
            assertEquals(4, g.getWidth());

            // Row 8 is expected to be filled in all four columns, -1 to 2.
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(-1, 8)).isEmpty()); // block1x1a
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(0, 8)).isEmpty()); // blockL180p
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(1, 8)).isEmpty()); // block1x1CLB - L
            assertTrue(!((InternalGridManagerInterface) g).getTileGrid().getTile(
                    new Point(2, 8)).isEmpty()); // block2x2CLB - TL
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
            assertEquals(
                    (byte) 2,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(-1, 0)).type()); // block2x2
        } catch (Exception e) {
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
        // Same setup as testVirtexColumnUpCombinations; only the final vector's direction changes,
        // to 6.
        int tech = Family.intVIRTEX; // Virtex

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
            // Identical promotion sequence to the upward Virtex test.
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
        // The same alignment layout as the upward test, with 1 in slots 6 and 7.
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
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            // 16 high here, whereas the Virtex2 downward column expects 17.
            assertEquals(16, g.getHeight());
            assertEquals(4, g.getWidth());

            // The probes use negative y. Row -7 is expected to be filled across columns -1 to 2,
            // with the cells just above and below it in column 1 empty.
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
            assertEquals(
                    (byte) 2,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(-1, 0)).type()); // block2x2

        } catch (Exception e) {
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
        // Three shift registers in a Spartan3 row at granularity 3. The test expects 1 high and 3
        // wide, with tile types 8, 7, 8 from x = 0 to 2.
        Object thing1[] = {
                srl16,
                srl16,
                srl16
        };
        byte[] alignment1 = {3, 3, 3};
        byte[] granularity1 = {3, 3, 3};
        int tech = Family.intSPARTAN3; // Spartan 3

        GridManagerInterface g = vectorOfThings(
                (byte) 9, // horiz
                (byte) 4, // 45 degree up
                tech,
                (byte) 3,
                thing1, alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            assertEquals(1, g.getHeight());
            assertEquals(3, g.getWidth());

            assertEquals(
                    (byte) 8,
                    ((InternalGridManagerInterface) g).getTileGrid().getTile(
                            new Point(0, 0)).type()); // srl16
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
        // Two LUTs and one shift register are expected to fill two columns, typed 7 then 8.
        Object thing1[] = {
                lut4,
                lut4,
                srl16
        };
        byte[] alignment1 = {3, 3, 3};
        byte[] granularity1 = {3, 3, 3};
        int tech = Family.intSPARTAN3; // Spartan 3

        GridManagerInterface g = vectorOfThings(
                (byte) 9, // horiz
                (byte) 4, // 45 degree up
                tech,
                (byte) 3,
                thing1, alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            assertEquals(1, g.getHeight());
            assertEquals(2, g.getWidth());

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
        // Appending a muxf7 keeps the width at 2 but changes the expected types from 7 and 8 to 10
        // and 9.
        Object thing1[] = {
                lut4,
                lut4,
                srl16,
                muxf7
        };
        byte[] alignment1 = {3, 3, 3, 3};
        byte[] granularity1 = {3, 3, 3, 3};
        int tech = Family.intSPARTAN3; // Spartan 3

        // g is set to null first and then replaced; the helper returns a manager or throws, never
        // null.
        GridManagerInterface g = null;
        g = vectorOfThings((byte) 9, (byte) 4, tech, (byte) 3, thing1,
                alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            assertEquals(1, g.getHeight());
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
        // muxf8 in place of muxf7 widens the row to 3, with types 10, 9, 10.
        Object thing1[] = {
                lut4,
                lut4,
                srl16,
                muxf8
        };
        byte[] alignment1 = {3, 3, 3, 3};
        byte[] granularity1 = {3, 3, 3, 3};
        int tech = Family.intSPARTAN3; // Spartan 3

        GridManagerInterface g = vectorOfThings(
                (byte) 9, // horiz
                (byte) 4, // 45 degree up
                tech,
                (byte) 3, // parentGranularity,
                thing1, alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            assertEquals(1, g.getHeight());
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
        // Six entries are expected to give width 4, with types 12, 11, 12, 11.
        Object thing1[] = {
                lut4,
                lut4,
                srl16,
                muxf6,
                srl16,
                srl16
        };
        byte[] alignment1 = {3, 3, 3, 3, 3, 3};
        byte[] granularity1 = {3, 3, 3, 3, 3, 3};
        int tech = Family.intSPARTAN3; // Spartan 3

        GridManagerInterface g = this.vectorOfThings(
                (byte) 9, // horiz
                (byte) 4, // 45 degree up
                tech,
                (byte) 3, // parentGranularity,
                thing1, alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            assertEquals(1, g.getHeight());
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
        // Here the muxf8 comes first, before any LUT or shift register. The seven entries are
        // expected to give width 4, with types 10, 9, 10, 9.
        Object thing1[] = {
                muxf8,
                lut4,
                srl16,
                muxf7,
                srl16,
                lut4,
                srl16
        };
        byte[] alignment1 = {3, 3, 3, 3, 3, 3, 3};
        byte[] granularity1 = {3, 3, 3, 3, 3, 3, 3};
        int tech = Family.intSPARTAN3; // Spartan 3

        GridManagerInterface g = this.vectorOfThings(
                (byte) 9, // horiz
                (byte) 4, // 45 degree up
                tech,
                (byte) 3, // parentGranularity
                thing1, alignment1, granularity1);

        try {
            assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
            assertEquals(1, g.getHeight());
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

  /**
   * Same inputs as testSpartan3SRL16_1 on Virtex4: width 3 as there, with types 14, 13, 14 in
   * place of 8, 7, 8.
   */
  public void testVirtex4SRL16_1()
  {
    System.out.println("testVirtex4SRL16_1");
    Object[] things1 =
    { srl16, srl16, srl16 };
    byte[] alignments1 =
    { 3, 3, 3 };
    byte[] granularities1 =
    { 3, 3, 3 };
    GridManagerInterface g = vectorOfThings(
        (byte) 9, (byte) 4, Family.intVIRTEX4,
        (byte) 3, things1, alignments1, granularities1);
    try
    {
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g)
          .getTileGrid()).isConsistent());
      Assert.assertEquals(1, g.getHeight());
      Assert.assertEquals(3, g.getWidth());
      Assert.assertEquals(
          (byte) 14,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(0, 0)).type());
      Assert.assertEquals(
          (byte) 13,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(1, 0)).type());
      Assert.assertEquals(
          (byte) 14,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(2, 0)).type());
    }
    catch (TileGridException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Virtex4 counterpart of testSpartan3SRL16_2: width 2, typed 13 then 14.
   */
  public void testVirtex4SRL16_2()
  {
    System.out.println("testVirtex4SRL16_2");
    Object[] things1 =
    { lut4, lut4, srl16 };
    byte[] alignments1 =
    { 3, 3, 3 };
    byte[] granularities1 =
    { 3, 3, 3 };
    GridManagerInterface g = vectorOfThings(
        (byte) 9, (byte) 4, Family.intVIRTEX4,
        (byte) 3, things1, alignments1, granularities1);
    try
    {
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g)
          .getTileGrid()).isConsistent());
      Assert.assertEquals(1, g.getHeight());
      Assert.assertEquals(2, g.getWidth());
      Assert.assertEquals(
          (byte) 13,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(0, 0)).type());
      Assert.assertEquals(
          (byte) 14,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(1, 0)).type());
    }
    catch (TileGridException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Counterpart of testSpartan3SRL16_3: width 2, typed 16 then 15.
   */
  public void testVirtex4SRL16_3()
  {
    System.out.println("testVirtex4SRL16_3");
    Object[] things1 =
    { lut4, lut4, srl16, muxf7 };
    byte[] alignments1 =
    { 3, 3, 3, 3 };
    byte[] granularities1 =
    { 3, 3, 3, 3 };
    GridManagerInterface g = vectorOfThings(
        (byte) 9, (byte) 4, Family.intVIRTEX4,
        (byte) 3, things1, alignments1, granularities1);
    try
    {
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g)
          .getTileGrid()).isConsistent());
      Assert.assertEquals(1, g.getHeight());
      Assert.assertEquals(2, g.getWidth());
      Assert.assertEquals(
          (byte) 16,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(0, 0)).type());
      Assert.assertEquals(
          (byte) 15,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(1, 0)).type());
    }
    catch (TileGridException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }

  }

  /**
   * Counterpart of testSpartan3SRL16_4: width 3, with types 16, 15, 16.
   */
  public void testVirtex4SRL16_4()
  {
    System.out.println("testVirtex4SRL16_4");
    Object[] things1 =
    { lut4, lut4, srl16, muxf8 };
    byte[] alignments1 =
    { 3, 3, 3, 3 };
    byte[] granularities1 =
    { 3, 3, 3, 3 };
    GridManagerInterface g = vectorOfThings(
        (byte) 9, (byte) 4, Family.intVIRTEX4,
        (byte) 3, things1, alignments1, granularities1);
    try
    {
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g)
          .getTileGrid()).isConsistent());
      Assert.assertEquals(1, g.getHeight());
      Assert.assertEquals(3, g.getWidth());
      Assert.assertEquals(
          (byte) 16,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(0, 0)).type());
      Assert.assertEquals(
          (byte) 15,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(1, 0)).type());
      Assert.assertEquals(
          (byte) 16,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(2, 0)).type());
    }
    catch (TileGridException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Counterpart of testSpartan3SRL16_5: width 4, with types 18, 17, 18, 17.
   */
  public void testVirtex4SRL16_5()
  {
    System.out.println("testVirtex4SRL16_5");
    Object[] things1 =
    { lut4, lut4, srl16, muxf6, srl16, srl16 };
    byte[] alignments1 =
    { 3, 3, 3, 3, 3, 3 };
    byte[] granularities1 =
    { 3, 3, 3, 3, 3, 3 };
    GridManagerInterface g = vectorOfThings(
        (byte) 9, (byte) 4, Family.intVIRTEX4,
        (byte) 3, things1, alignments1, granularities1);
    try
    {
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g)
          .getTileGrid()).isConsistent());
      Assert.assertEquals(1, g.getHeight());
      Assert.assertEquals(4, g.getWidth());
      Assert.assertEquals(
          (byte) 18,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(0, 0)).type());
      Assert.assertEquals(
          (byte) 17,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(1, 0)).type());
      Assert.assertEquals(
          (byte) 18,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(2, 0)).type());
      Assert.assertEquals(
          (byte) 17,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(3, 0)).type());
    }
    catch (TileGridException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }

  }

  /**
   * Counterpart of testSpartan3SRL16_6: width 4, with types 16, 15, 16, 15, continuing the
   * alternation testVirtex4SRL16_4 shows over three columns.
   */
  public void testVirtex4SRL16_6()
  {
    System.out.println("testVirtex4SRL16_6");
    Object[] things1 =
    { muxf8, lut4, srl16, muxf7, srl16, lut4, srl16 };
    byte[] alignments1 =
    { 3, 3, 3, 3, 3, 3, 3 };
    byte[] granularities1 =
    { 3, 3, 3, 3, 3, 3, 3 };
    GridManagerInterface g = vectorOfThings(
        (byte) 9, (byte) 4, Family.intVIRTEX4,
        (byte) 3, things1, alignments1, granularities1);
    try
    {
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) g)
          .getTileGrid()).isConsistent());
      Assert.assertEquals(1, g.getHeight());
      Assert.assertEquals(4, g.getWidth());
      Assert.assertEquals(
          (byte) 16,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(0, 0)).type());
      Assert.assertEquals(
          (byte) 15,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(1, 0)).type());
      Assert.assertEquals(
          (byte) 16,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(2, 0)).type());
      Assert.assertEquals(
          (byte) 15,
          ((InternalGridManagerInterface) g).getTileGrid().getTile(
              new Point(3, 0)).type());
    }
    catch (TileGridException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Adds a manager with no primitive to another with none, as a direction 5 row on Virtex4. The
   * assembly stays 0 by 0, yet the test expects getTile at the origin to return a tile of type 13.
   */
  public void testEmptyAddRowFromRight()
  {
    System.out.println("testEmptyAddRowFromRight");
    // Created outside the try, which compiles because the factory declares no checked
    // GridManagerException.
    GridManagerInterface assembly = GridManagerFactory.createGridManager(Family.intVIRTEX4,
        (byte) 3);
    GridManagerInterface component = GridManagerFactory.createGridManager(Family.intVIRTEX4,
        (byte) 3);
    try
    {

      GridOperationsManager.add(assembly, (byte) 9,
          (byte) 5, (byte) 3, false, 0, 0, 0, 0,
          (byte) 0, 0, new Point(0, 0), component);
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) assembly)
          .getTileGrid()).isConsistent());
      Assert.assertEquals(0, assembly.getHeight());
      Assert.assertEquals(0, assembly.getWidth());
      Assert.assertEquals(
          (byte) 13,
          ((InternalGridManagerInterface) assembly).getTileGrid().getTile(
              new Point(0, 0)).type());
    }
    catch (GridManagerException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
    catch (TileGridException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Column version on Spartan3 with direction 6: also 0 by 0, with a type 7 tile expected at the
   * origin.
   */
  public void testEmptyAddColFromTop()
  {
    System.out.println("testEmptyAddColFromTop");
    GridManagerInterface assembly = GridManagerFactory.createGridManager(Family.intSPARTAN3,
        (byte) 3);
    GridManagerInterface component = GridManagerFactory.createGridManager(Family.intSPARTAN3,
        (byte) 3);
    try
    {

      GridOperationsManager.add(assembly, (byte) 10,
          (byte) 6, (byte) 0, false, 0, 0, 0, 0,
          (byte) 0, 0, new Point(0, 0), component);
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) assembly)
          .getTileGrid()).isConsistent());
      Assert.assertEquals(0, assembly.getHeight());
      Assert.assertEquals(0, assembly.getWidth());
      Assert.assertEquals(
          (byte) 7,
          ((InternalGridManagerInterface) assembly).getTileGrid().getTile(
              new Point(0, 0)).type());
    }
    catch (GridManagerException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
    catch (TileGridException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Folded column. Sixteen single-LUT components, each wrapping a newly constructed LUT4, are
   * added one by one with fold length 3, fold size -1 and fold direction 1. Each add is anchored
   * at the location of the component added just before it, so the calls must run in index order.
   * The sixteen components are expected to fit a 3 by 3 grid, so some cells must take more than
   * one.
   */
  public void testFoldColFromBotRight1()
  {
    System.out.println("testFoldColFromBotRight1");
    GridManagerInterface assembly = GridManagerFactory.createGridManager(Family.intSPARTAN3,
        (byte) 3);
    // The first add is anchored at the origin; each later add uses the previous component's
    // location.
    Point previousAdd = Point.ZEROZERO;
    try
    {
      for (int i = 0; i < 16; i++)
      {
        GridManagerInterface component = GridManagerFactory.createGridManager(
            Family.intSPARTAN3, (byte) 3, (BaseSim) createlut4());
        // By position: type 10, direction 7, alignment 0, originStart false, offset 0, stride 0,
        // fold length 3, fold size -1, fold direction 1, index i, and previousAdd as the anchor.
        GridOperationsManager.add(assembly, (byte) 10,
            (byte) 7, (byte) 0, false, 0, 0, 3, -1,
            (byte) 1, i, previousAdd, component);
        // Read after the add, so it reports where this component was placed. Passing it into the
        // next add chains the placements.
        previousAdd = component.getLocationRelativeToOriginOfParent();
      }
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) assembly)
          .getTileGrid()).isConsistent());
      // 3 high and 3 wide for sixteen components, with type 7 expected at the origin.
      Assert.assertEquals(3, assembly.getHeight());
      Assert.assertEquals(3, assembly.getWidth());
      Assert.assertEquals(
          (byte) 7,
          ((InternalGridManagerInterface) assembly).getTileGrid().getTile(
              new Point(0, 0)).type());
    }
    catch (GridManagerException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
    catch (TileGridException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Alternates block1x2 for even i and block1x1 for odd i, each with turnOn 2, on Virtex4 with
   * fold length 4. The test expects 5 high, 6 wide and type 13 at the origin.
   */
  public void testFoldColFromBotRight2()
  {
    System.out.println("testFoldColFromBotRight2");
    GridManagerInterface assembly = GridManagerFactory.createGridManager(Family.intVIRTEX4,
        (byte) 3);
    Point previousAdd = Point.ZEROZERO;
    try
    {
      for (int i = 0; i < 16; i++)
      {
        GridManagerInterface component = null;
        // True for i = 0, 2, ..., 14, giving eight block1x2 and eight block1x1 components.
        if (i % 2 == 0)
        {
          component = block1x2((BaseSim) lut4, 2, Family.intVIRTEX4);

        }
        else
        {
          component = block1x1((BaseSim) lut4, 2, Family.intVIRTEX4);
        }
        // Fold length 4 here against 3 in the first fold test; the other fold settings are the
        // same.
        GridOperationsManager.add(assembly, (byte) 10,
            (byte) 7, (byte) 0, false, 0, 0, 4, -1,
            (byte) 1, i, previousAdd, component);
        previousAdd = component.getLocationRelativeToOriginOfParent();
      }
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) assembly)
          .getTileGrid()).isConsistent());
      Assert.assertEquals(5, assembly.getHeight());
      Assert.assertEquals(6, assembly.getWidth());
      Assert.assertEquals(
          (byte) 13,
          ((InternalGridManagerInterface) assembly).getTileGrid().getTile(
              new Point(0, 0)).type());
    }
    catch (GridManagerException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
    catch (TileGridException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Same alternating pattern on Spartan3 with block2x1 for even i. The test expects 4 high and 8
   * wide, empty cells at (1,1) and (7,3), content at (4,3), and type 7 at the origin.
   */
  public void testFoldColFromBotRight3()
  {
    System.out.println("testFoldColFromBotRight3");
    GridManagerInterface assembly = GridManagerFactory.createGridManager(Family.intSPARTAN3,
        (byte) 3);
    Point previousAdd = Point.ZEROZERO;
    try
    {
      for (int i = 0; i < 16; i++)
      {
        GridManagerInterface component = null;
        if (i % 2 == 0)
        {
          component = block2x1((BaseSim) lut4, 2, Family.intSPARTAN3);

        }
        else
        {
          component = block1x1((BaseSim) lut4, 2, Family.intSPARTAN3);
        }
        GridOperationsManager.add(assembly, (byte) 10,
            (byte) 7, (byte) 0, false, 0, 0, 4, -1,
            (byte) 1, i, previousAdd, component);
        // As in the other fold tests, previousAdd chains each add to the component placed just
        // before it.
        previousAdd = component.getLocationRelativeToOriginOfParent();
      }
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) assembly)
          .getTileGrid()).isConsistent());
      Assert.assertEquals(4, assembly.getHeight());
      Assert.assertEquals(8, assembly.getWidth());
      Assert.assertTrue(((InternalGridManagerInterface) assembly).getTileGrid()
          .getTile(new Point(1, 1)).isEmpty());
      Assert.assertTrue(!((InternalGridManagerInterface) assembly).getTileGrid()
          .getTile(new Point(4, 3)).isEmpty());
      Assert.assertTrue(((InternalGridManagerInterface) assembly).getTileGrid()
          .getTile(new Point(7, 3)).isEmpty());
      Assert.assertEquals(
          (byte) 7,
          ((InternalGridManagerInterface) assembly).getTileGrid().getTile(
              new Point(0, 0)).type());
    }
    catch (GridManagerException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
    catch (TileGridException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
  }
}
