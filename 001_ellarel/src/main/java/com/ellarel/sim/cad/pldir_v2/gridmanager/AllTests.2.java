package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.InternalTileGridInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface;

import junit.framework.Assert;
import junit.framework.TestCase;

/**
 * JUnit test suite
 */
public class AllTests extends TestCase {
	
	/**
	 * These fixtures are never assigned in this class, so each (BaseSim) cast receives null unless
	 * other code sets them before a test runs.
	 */
	static Object r64x1D;
	static Object r16x1D;
	static Object lut4;
	static Object reg;
	static Object muxf5;
	static Object muxf6;
	static Object muxf7;
	static Object muxf8;

	public void testPrimitiveAddFromTop2(){
	    try {
	      System.out.println("Create a 64x1D, and add 2 16x1Ds, growing from top");
	      GridManagerInterface g = GridManagerFactory.createGridManager(15000, (byte)3, (BaseSim)r64x1D);
	      GridManagerInterface g2 = GridManagerFactory.createGridManager(15000, (byte)3, (BaseSim)r16x1D);
	      GridManagerInterface g3 = GridManagerFactory.createGridManager(15000, (byte)3, (BaseSim)r16x1D);
	      // The two adds differ only in the twelfth argument (0, then 1), so g2 and g3 are placed
	      // into g in order, with g3 placed after g2.
	      GridOperationsManager.add(g, (byte)10, (byte)6, (byte)0, false, 0, 0, 0, 
	    		  0, (byte)0, 0, new Point(Point.ZEROZERO), g2);
	      GridOperationsManager.add(g, (byte)10, (byte)6, (byte)0, false, 0, 0, 0, 
	    		  0, (byte)0, 1, new Point(Point.ZEROZERO), g3);
	      // Consistency is checked before any size assertion, so a corrupted grid fails here
	      // rather than showing up as a misleading width or height mismatch.
	      Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
	      // Two 16x1D grids placed inside a 64x1D grid must change its height relative to a single
	      // 16x1D grid; equal heights would mean the second add did not grow the grid.
	      Assert.assertTrue(g.getHeight() != g2.getHeight());
	    }catch(GridManagerException e){
	      e.printStackTrace();
	      // The checked GridManagerException is rethrown unchecked so JUnit reports the test as an
	      // error rather than requiring a throws clause.
	      throw new RuntimeException(e.getMessage());
	    }
	  }  

	/*
	 * Row tests
	 */
	public void testVector4ofr64x1D(){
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
		
		// vectorOfThings and vectorOfGMs are called throughout this class but have no body here,
		// so the meaning of their first two byte arguments is left to their definitions.
		GridManagerInterface g = vectorOfThings((byte)9, (byte)4,
			15000, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		// Four 64x1D elements packed into one row yield a width of 8, twice the element count.
		Assert.assertEquals(8, g.getWidth());
	}

	public void testRowLeftBottom1ofEverythingNotSparseAndf6(){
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
			15000, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(5, g.getWidth());
	}
	
	public void testRowRightBottom1ofEverythingNotSparseAndf6(){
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
		
		// This differs from the left-bottom row test only in the second byte (5 instead of 4), and
		// both expect width 5, so that value must not change the packed width.
		GridManagerInterface g = vectorOfThings((byte)9, (byte)5,
			15000, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(5, g.getWidth());
	}	

	public void testRowLeftTop1ofEverythingNotSparseAndf6(){
		System.out.println("testRowLeftTop1ofEverythingNotSparseAndf6");
		Object[] things = {
				lut4,
				r64x1D,
				reg,
				r16x1D,
				muxf5,
				muxf6};
		// Alignment 2 paired with the same granularity 3 as the bottom tests still gives width 5;
		// only the alignment differs between these row variants.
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
			15000, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(5, g.getWidth());
	}

	public void testRowRightTop1ofEverythingNotSparseAndf6(){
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
			15000, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(5, g.getWidth());
	}
	
	/*
	 * Column tests
	 */
	
	public void testColumnBottomLeft1ofEverythingNotSparseAndf6(){
		System.out.println("testColumnBottomLeft1ofEverythingNotSparseAndf6");
		Object[] things = {
				lut4,
				r64x1D,
				reg,
				r16x1D,
				muxf5,
				muxf6};
		// Every element shares the same alignment because the helper places all of them with one
		// setting; mixing values would test a different layout.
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
		
		// The column tests use first byte 10 where the row tests use 9; in these tests, 10 yields
		// an asserted height and 9 an asserted width.
		GridManagerInterface g = vectorOfThings((byte)10, (byte)7,
			15000, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(4, g.getHeight());
	}	

	public void testColumnBottomRight1ofEverythingNotSparseAndf6(){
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
			15000, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(4, g.getHeight());	}	

	public void testColumnTopLeft1ofEverythingNotSparseAndf6(){
		System.out.println("testColumnTopLeft1ofEverythingNotSparseAndf6");
		// muxf6 appears twice here, and the expected height becomes 6 instead of the 4 of the
		// single-muxf6 column tests.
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
			15000, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(6, g.getHeight());	}	

	public void testColumnTopRight1ofEverythingNotSparseAndf6(){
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
			15000, (byte)3, things, alignments, granularities);
		
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(4, g.getHeight());	
		
		// With this alignment the origin tile stays empty and the content sits at y=-3, so the
		// column grows downward into negative coordinates.
		Assert.assertTrue(((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).isEmpty());
		Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,-3)).type());
		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}	
	
	/* Sparse tests */
	
	public void testColumnBottomLeft1ofEverythingSparseTest1(){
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
		// Starting with an extra muxf6 and ending with muxf7 makes the column sparse; height 6 is
		// expected rather than the 4 of the non-sparse variant.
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
			15000, (byte)3, things, alignments, granularities);
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(6, g.getHeight());
		
		Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,2)).type());
		
		// A reference tile of type 4 with resources 1, 2 and 4 allocated must equal the placed
		// tile; Tile.equals therefore has to compare both type and the allocated set.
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
			15000, (byte)3, things, alignments, granularities);
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(2, g.getHeight());
		Assert.assertEquals(5, g.getWidth());
		
		// The tile at (0,0) is type 5, and the grid extends to x=-1, so growth to the right in
		// this layout uses negative x.
		Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());
		
		TileInterface tile = TileFactory.createTile((byte)6);
		
		// Only resource 29 should be allocated in the type 6 tile at (-1,0); any extra allocation
		// breaks the equality check.
		tile.allocateResource(29);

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
			15000, (byte)3, things, alignments, granularities);
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(2, g.getHeight());
		// Replacing the second muxf8 with muxf6 shrinks the width from 5 to 3, so the element mix
		// decides how far the sparse row grows.
		Assert.assertEquals(3, g.getWidth());
		
		Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());

		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}	
	
	public void testVirtex2RowRightTopSparseGrowing786RAM(){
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
			15000, (byte)3, things, alignments, granularities);
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(2, g.getHeight());
		Assert.assertEquals(3, g.getWidth());
		
		// Top alignment (2) moves the type 5 tile to y=1, while the bottom-aligned run of the same
		// elements has it at y=0.
		Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());

		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}	
	
	public void testVirtex2RowRightBottomSparseGrowing678RAM(){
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
			15000, (byte)3, things, alignments, granularities);
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(2, g.getHeight());
		Assert.assertEquals(3, g.getWidth());
		
		// With muxf6 first the type 5 tile ends up at y=1 under bottom alignment, the reverse of
		// the 786 ordering, so element order changes placement.
		Assert.assertEquals((byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());

		}catch(TileGridException e){
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}	
	
	public void testVirtex2RowRightTopSparseGrowing678RAM(){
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
			15000, (byte)3, things, alignments, granularities);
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
		Object[] things1 = {
				r16x1D,
				r16x1D,
				muxf6};
		byte[] alignments1 = {
				3,
				3,
				3};
		// granularities1 has four entries for three things; the helper is expected to read only as
		// many as there are things.
		byte[] granularities1 = {
				3,
				3,
				3,
				3};
		
		GridManagerInterface g1 = vectorOfThings((byte)9, (byte)4, 
			15000, (byte)3, things1, alignments1, granularities1);
		
		Object[] things2 = {
				muxf6};
		byte[] alignments2 = {
				0};
		byte[] granularities2 = {
				3};
		
		GridManagerInterface g2 = vectorOfThings((byte)10, (byte)7, 
			15000, (byte)3, things2, alignments2, granularities2);
		
		GridManagerInterface[] things = {
				g1,
				g2
		};
		
		byte[] alignments = {
				0,
				0};
		
		// Two grids built from elements are combined again here, and the result is only one row
		// high and three wide.
		GridManagerInterface g = vectorOfGMs((byte)10, (byte)7, 
			15000, (byte)3, things, alignments);
		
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
		
		// This test uses 13000 in place of 15000, and its tiles are type 2 rather than the type 4
		// seen with 15000.
		GridManagerInterface g = vectorOfThings((byte)10, (byte)7, 
			13000, (byte)3, things, alignments, granularities);
		
		try{
		Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
		Assert.assertEquals(2, g.getHeight());
		
		Assert.assertEquals((byte)2, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());
		
		TileInterface tile0_2 = TileFactory.createTile((byte)2);
		
		tile0_2.allocateResource(1);
		tile0_2.allocateResource(2);
		// Resources 16 and 17 are expected next to 1 and 2, so a type 2 tile lays out its resource
		// indices differently from type 4.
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
		System.out.println("testVirtex2CLBadd1");
		
		Object[] things1 = {
				lut4,
				r64x1D,
				muxf7};
		byte[] alignments1 = {
				3,
				3,
				3};
		// Granularity 4 goes together with the 4 passed to vectorOfThings, unlike the 3 used in
		// the other tests; a 2x3 result is expected.
		byte[] granularities1 = {
				4,
				4,
				4};
		
		GridManagerInterface g = vectorOfThings((byte)9, (byte)4, 
			15000, (byte)4, things1, alignments1, granularities1);
		
		try {
			Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
			Assert.assertEquals(3, g.getHeight());
			Assert.assertEquals(2, g.getWidth());
			
			// muxf7 must land in a type 5 tile at (0,1) next to a type 6 tile at (1,1), above two
			// type 4 tiles in row 0.
			Assert.assertEquals("Incorrect placement of muxf7 for clb add", (byte)5, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,1)).type());
			Assert.assertEquals((byte)6, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,1)).type());
			Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(0,0)).type());
			Assert.assertEquals((byte)4, ((InternalGridManagerInterface)g).getTileGrid().getTile(new Point(1,0)).type());
		} catch (TileGridException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	
}
