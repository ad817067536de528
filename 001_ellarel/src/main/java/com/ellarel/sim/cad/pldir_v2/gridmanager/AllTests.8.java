package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.InternalTileGridInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridException;

import junit.framework.Assert;
import junit.framework.TestCase;

/**
 * The tests share the static srl16, lut4, muxf6, muxf7 and muxf8 objects, so every test reads the
 * same instances and expects the same results from them.
 */
public class AllTests extends TestCase
{

  static Object srl16;
  static Object lut4;
  static Object muxf6;
  static Object muxf7;
  static Object muxf8;

  /**
   * Three srl16 things give a row of width 3 whose tile types alternate 14, 13, 14. Compare this
   * with testVirtex4SRL16_2, where two lut4 things in front of one srl16 give width 2.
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
        (byte) 9, (byte) 4, 18000,
        (byte) 3, things1, alignments1, granularities1);
    try
    {
      // Consistency is asserted before height, width or tile types. A structurally broken grid
      // then fails here instead of at a misleading dimension check.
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
        (byte) 9, (byte) 4, 18000,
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
   * This case and testVirtex4SRL16_4 share the first three things. A trailing muxf7 keeps the
   * width at 2, while a trailing muxf8 in the next case makes it 3. Both change the tile types to
   * 16 and 15.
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
        (byte) 9, (byte) 4, 18000,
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
        (byte) 9, (byte) 4, 18000,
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
   * Six things, with muxf6 in the middle, fold into width 4 with types alternating 18 and 17.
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
        (byte) 9, (byte) 4, 18000,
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
   * Seven mixed things, starting with muxf8, still give height 1 and width 4. This shows that
   * placement depends on the mix of things, not only on their count.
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
        (byte) 9, (byte) 4, 18000,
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
   * Adding an empty component leaves the assembly at 0 by 0. getTile at the origin must still
   * return a tile with a type, so the origin lookup has to work on an empty grid.
   */
  public void testEmptyAddRowFromRight()
  {
    System.out.println("testEmptyAddRowFromRight");
    GridManagerInterface assembly = GridManagerFactory.createGridManager(18000,
        (byte) 3);
    GridManagerInterface component = GridManagerFactory.createGridManager(18000,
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
   * This is the same empty-add check as testEmptyAddRowFromRight but with different arguments, and
   * the origin tile type differs (7 here, 13 there).
   */
  public void testEmptyAddColFromTop()
  {
    System.out.println("testEmptyAddColFromTop");
    GridManagerInterface assembly = GridManagerFactory.createGridManager(17000,
        (byte) 3);
    GridManagerInterface component = GridManagerFactory.createGridManager(17000,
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

  public void testFoldColFromBotRight1()
  {
    System.out.println("testFoldColFromBotRight1");
    GridManagerInterface assembly = GridManagerFactory.createGridManager(17000,
        (byte) 3);
    // The first add is anchored at Point.ZEROZERO. Each later add is anchored at the location the
    // previous component got inside the assembly.
    Point previousAdd = Point.ZEROZERO;
    try
    {
      // The adds must run in loop order. Each one depends on previousAdd from the one before, and
      // the index i is passed to every add.
      for (int i = 0; i < 16; i++)
      {
        GridManagerInterface component = GridManagerFactory.createGridManager(
            17000, (byte) 3, (BaseSim) createlut4());
        GridOperationsManager.add(assembly, (byte) 10,
            (byte) 7, (byte) 0, false, 0, 0, 3, -1,
            (byte) 1, i, previousAdd, component);
        // This must be read after add returns, because the location relative to the parent is only
        // known once the component has been placed.
        previousAdd = component.getLocationRelativeToOriginOfParent();
      }
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) assembly)
          .getTileGrid()).isConsistent());
      // Sixteen lut4 components added with the value 3 in that argument position fold into a 3 by
      // 3 assembly.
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

  public void testFoldColFromBotRight2()
  {
    System.out.println("testFoldColFromBotRight2");
    GridManagerInterface assembly = GridManagerFactory.createGridManager(18000,
        (byte) 3);
    Point previousAdd = Point.ZEROZERO;
    try
    {
      for (int i = 0; i < 16; i++)
      {
        GridManagerInterface component = null;
        // Even i gets a 1x2 block and odd i gets a 1x1 block, so the sequence starts with the
        // larger block.
        if (i % 2 == 0)
        {
          component = block1x2((BaseSim) lut4, 2, 18000);

        }
        else
        {
          component = block1x1((BaseSim) lut4, 2, 18000);
        }
        // Unlike testFoldColFromBotRight1, this add passes 4 in that argument position and uses
        // the 18000 grid.
        GridOperationsManager.add(assembly, (byte) 10,
            (byte) 7, (byte) 0, false, 0, 0, 4, -1,
            (byte) 1, i, previousAdd, component);
        previousAdd = component.getLocationRelativeToOriginOfParent();
      }
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) assembly)
          .getTileGrid()).isConsistent());
      // Sixteen alternating 1x2 and 1x1 blocks end up as a 5 high by 6 wide assembly.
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

  public void testFoldColFromBotRight3()
  {
    System.out.println("testFoldColFromBotRight3");
    GridManagerInterface assembly = GridManagerFactory.createGridManager(17000,
        (byte) 3);
    Point previousAdd = Point.ZEROZERO;
    try
    {
      for (int i = 0; i < 16; i++)
      {
        GridManagerInterface component = null;
        // Even i gets a 2x1 block here instead of the 1x2 block used in testFoldColFromBotRight2,
        // which changes the folded shape.
        if (i % 2 == 0)
        {
          component = block2x1((BaseSim) lut4, 2, 17000);

        }
        else
        {
          component = block1x1((BaseSim) lut4, 2, 17000);
        }
        GridOperationsManager.add(assembly, (byte) 10,
            (byte) 7, (byte) 0, false, 0, 0, 4, -1,
            (byte) 1, i, previousAdd, component);
        previousAdd = component.getLocationRelativeToOriginOfParent();
      }
      Assert.assertTrue(((InternalTileGridInterface) ((InternalGridManagerInterface) assembly)
          .getTileGrid()).isConsistent());
      // The same sixteen-add sequence with 2x1 blocks on the 17000 grid gives 4 high by 8 wide.
      Assert.assertEquals(4, assembly.getHeight());
      Assert.assertEquals(8, assembly.getWidth());
      // The folding leaves holes. The tiles at (1, 1) and (7, 3) stay empty while (4, 3) is
      // filled, so the assembly's bounding box is not fully packed.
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
