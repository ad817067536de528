/*
 * Models one Virtex-II CLB footprint tile holding 48 sites in four blocks of twelve, and draws how
 * its four slices are used. The constructor allocates the site array and places every site through
 * createSite, which picks the site class from the site ID. reserve resolves a request, hands it to
 * AbstractTile.reserve and records a used flag and a conflict flag per slice. drawUsage reads only
 * those flags to fill the tile's four quadrants. The flags are private and only ever set to true,
 * so a slice marked in conflict stays marked for the tile's lifetime.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.TreeElement;
import com.ellarel.sim.info.Virtex2TileSites;

import java.awt.Graphics;

public class
Xvk2ClbTile extends AbstractTile {
  /**
   * Tile extent in layout units: the constructor places sites within x 0-20 and y 0-30, and
   * drawUsage multiplies these sizes by scaleFactor.
   */
  public static final int WIDTH = 20;
  public static final int HEIGHT = 30;

  /**
   * Half sizes plus one, 20/2 + 1 = 11 and 30/2 + 1 = 16, which are the x and y offsets where the
   * constructor starts the right-hand and lower site blocks.
   */
  private static final int HALF_WIDTH = WIDTH / 2 + 1;
  private static final int HALF_HEIGHT = HEIGHT / 2 + 1;

  /**
   * Per-slice usage, indexed by the number Virtex2TileSites.siteInWhichSlice returns; reserve
   * writes these and drawUsage reads them.
   */
  private boolean					usedS0 = false;
  private boolean					usedS1 = false;
  private boolean					usedS2 = false;
  private boolean					usedS3 = false;
  /**
   * Set together with the matching used flag when a reservation into that slice fails; drawUsage
   * gives a conflict priority over plain use.
   */
  private boolean					conflictS0 = false;
  private boolean					conflictS1 = false;
  private boolean					conflictS2 = false;
  private boolean					conflictS3 = false;

  /**
   * Reserves a site through AbstractTile.reserve and returns its result unchanged, so the caller
   * sees the same success or failure. For an unconstrained ID, option one is taken while it
   * reports unused. Otherwise option two is tried whatever its state, and a failure there marks
   * the requested slice as in conflict.
   */
  public boolean
  reserve(int			siteID,
	  TreeElement	element) {

    boolean	reserveSuccessful = true;

    if (Virtex2TileSites.isSiteUnconstrained(siteID)) {
      int	optionOneSiteID = Virtex2TileSites.optionOneForUnconstrainedSite(siteID);
      int	optionTwoSiteID = Virtex2TileSites.optionTwoForUnconstrainedSite(siteID);

      // Only option one's state is checked here, so the site at that ID must already have been
      // created by the constructor.
      Site	optionOneSite = sites[optionOneSiteID];

      // Take option one if it is still free, otherwise fall back to option two.
      if (!optionOneSite.used()) {
	reserveSuccessful = super.reserve(optionOneSiteID, element);
      } else {
	reserveSuccessful = super.reserve(optionTwoSiteID, element);
      }
    } else {
      reserveSuccessful = super.reserve(siteID, element);
    }

    // The slice is taken from the requested siteID, not from the option actually reserved. The
    // used flag is set whether or not the reservation succeeded, the conflict flag only when it
    // failed. Any slice number outside 0-3 leaves every flag unchanged.
    switch (Virtex2TileSites.siteInWhichSlice(siteID)) {
    case 0:
      usedS0 = true;
      if (!reserveSuccessful) conflictS0 = true;
      break;
    case 1:
      usedS1 = true;
      if (!reserveSuccessful) conflictS1 = true;
      break;
    case 2:
      usedS2 = true;
      if (!reserveSuccessful) conflictS2 = true;
      break;
    case 3:
      usedS3 = true;
      if (!reserveSuccessful) conflictS3 = true;
      break;
    default:
      break;
    }

    return reserveSuccessful;
  }

  /**
   * Builds the site object for one named site and stores it at its ID in sites, so sites must be
   * allocated before any call. The class repeats every twelve IDs in pairs: ID mod 12 of 0-1 gives
   * a LutSite, 2-3 a DffSite, 4-5 a MuxCySite, 6-7 an XorCySite, 8-9 a MultAndSite and 10-11 a
   * MuxFSite. For example, ID 38 gives 38 mod 12 = 2, a DffSite.
   */
  private void
  createSite(String sitename, int x, int y, int w, int h) {
    // The name is mapped back to an ID, so it has to round-trip through Virtex2TileSites to the
    // number it came from.
    int	siteID = Virtex2TileSites.fromString(sitename);

    Site	site = null;

    switch (siteID) {

    case 0:
    case 1:
    case 12:
    case 13:
    case 24:
    case 25:
    case 36:
    case 37:
      site = new LutSite(sitename, x, y, w, h);
      break;

    case 2:
    case 3:
    case 14:
    case 15:
    case 26:
    case 27:
    case 38:
    case 39:
      site = new DffSite(sitename, x, y, w, h);
      break;

    case 4:
    case 5:
    case 16:
    case 17:
    case 28:
    case 29:
    case 40:
    case 41:
      site = new MuxCySite(sitename, x, y, w, h);
      break;

    case 6:
    case 7:
    case 18:
    case 19:
    case 30:
    case 31:
    case 42:
    case 43:
      site = new XorCySite(sitename, x, y, w, h);
      break;

    case 8:
    case 9:
    case 20:
    case 21:
    case 32:
    case 33:
    case 44:
    case 45:
      site = new MultAndSite(sitename, x, y, w, h);
      break;

    case 10:
    case 11:
    case 22:
    case 23:
    case 34:
    case 35:
    case 46:
    case 47:
      site = new MuxFSite(sitename, x, y, w, h);
      break;

    // Any other ID only logs the name, and site stays null for the store below.
    default:
      System.err.println("DEBUG: Internal error couldn't find " + sitename);
      break;
    }
    sites[siteID] = site;
  }

  /**
   * Allocates 48 site slots and places them in four blocks of identical geometry: LUTs 4x6 on the
   * left, 2x2 cells in the middle and 3x6 flip-flops on the right. IDs 24-35 sit top left, 36-47
   * top right (shifted right by 11), 0-11 bottom left (shifted down by 16) and 12-23 bottom right.
   * For example, ID 24 is at (0, 8) and ID 0 at (0, 24).
   */
  public
  Xvk2ClbTile(int					gridX,
		int					gridY,
		AbstractViewOptions	viewOptions) {
    super(gridX, gridY, viewOptions);
    // num_sites and sites must be set before the first createSite call, because createSite writes
    // into sites.
    num_sites = 48;
    sites = new AbstractSite[num_sites];

    width = WIDTH;
    height = HEIGHT;

    int x = 0;
    int y = 0;
    int w = 0;
    int h = 0;

    String siteName = null;

    // Top-left block. Placement order within the constructor is free, as each site is stored under
    // its own ID.
    siteName = Virtex2TileSites.toString(24);
    x = 0;
    y = 8;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(25);
    x = 0;
    y = 0;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(33);
    x = 0;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(32);
    x = 2;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(29);
    x = 4;
    y = 0;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(28);
    x = 4;
    y = 8;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(26);
    x = 6;
    y = 8;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(27);
    x = 6;
    y = 0;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(31);
    x = 4;
    y = 2;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(30);
    x = 4;
    y = 10;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(34);
    x = 4;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(35);
    x = 6;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    // Top-right block: the same geometry as IDs 24-35, shifted right by 11.
    siteName = Virtex2TileSites.toString(36);
    x = 11;
    y = 8;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(37);
    x = 11;
    y = 0;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(45);
    x = 11;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(44);
    x = 13;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(41);
    x = 15;
    y = 0;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(40);
    x = 15;
    y = 8;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(38);
    x = 17;
    y = 8;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(39);
    x = 17;
    y = 0;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(43);
    x = 15;
    y = 2;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(42);
    x = 15;
    y = 10;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(46);
    x = 15;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(47);
    x = 17;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    // Bottom-left block: the top-left geometry shifted down by 16.
    siteName = Virtex2TileSites.toString(0);
    x = 0;
    y = 24;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(1);
    x = 0;
    y = 16;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(9);
    x = 0;
    y = 22;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(8);
    x = 2;
    y = 22;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(5);
    x = 4;
    y = 16;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(4);
    x = 4;
    y = 24;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(2);
    x = 6;
    y = 24;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(3);
    x = 6;
    y = 16;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(7);
    x = 4;
    y = 18;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(6);
    x = 4;
    y = 26;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(10);
    x = 4;
    y = 22;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(11);
    x = 6;
    y = 22;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    // Bottom-right block: the top-left geometry shifted right by 11 and down by 16.
    siteName = Virtex2TileSites.toString(12);
    x = 11;
    y = 24;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(13);
    x = 11;
    y = 16;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(21);
    x = 11;
    y = 22;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(20);
    x = 13;
    y = 22;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(17);
    x = 15;
    y = 16;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(16);
    x = 15;
    y = 24;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(14);
    x = 17;
    y = 24;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(15);
    x = 17;
    y = 16;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(19);
    x = 15;
    y = 18;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(18);
    x = 15;
    y = 26;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(22);
    x = 15;
    y = 22;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = Virtex2TileSites.toString(23);
    x = 17;
    y = 22;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

  }

  /**
   * Paints a 2x2 grid of slice states: slice 0 bottom left, 1 bottom right, 2 top left and 3 top
   * right. Sizes are truncated to int, so at scaleFactor 1.5 tw = 30, th = 45, half_w = 15 and
   * half_h = 22. The quadrants then fill rows 0-43, and the outline at th - 1 = 44 covers the last
   * row.
   */
  protected void
  drawUsage ( Graphics		g,
	      double		scaleFactor ) {

    int tw = (int) (((double) WIDTH) * scaleFactor);
    int th = (int) (((double) HEIGHT) * scaleFactor);

    int half_w = tw / 2;
    int half_h = th / 2;

    // Fill each slice's quadrant by its state, then outline the tile.

    if (conflictS0) {
      g.setColor(CONFLICT_FILL_COLOR);
    } else if (usedS0) {
      g.setColor(USED_FILL_COLOR);
    } else {
      g.setColor(UNUSED_FILL_COLOR);
    }
    g.fillRect(0, half_h, half_w, half_h);

    if (conflictS1) {
      g.setColor(CONFLICT_FILL_COLOR);
    } else if (usedS1) {
      g.setColor(USED_FILL_COLOR);
    } else {
      g.setColor(UNUSED_FILL_COLOR);
    }
    g.fillRect(half_w, half_h, half_w, half_h);

    if (conflictS2) {
      g.setColor(CONFLICT_FILL_COLOR);
    } else if (usedS2) {
      g.setColor(USED_FILL_COLOR);
    } else {
      g.setColor(UNUSED_FILL_COLOR);
    }
    g.fillRect(0, 0, half_w, half_h);

    if (conflictS3) {
      g.setColor(CONFLICT_FILL_COLOR);
    } else if (usedS3) {
      g.setColor(USED_FILL_COLOR);
    } else {
      g.setColor(UNUSED_FILL_COLOR);
    }
    g.fillRect(half_w, 0, half_w, half_h);

    // The outline and dividers at half_w and half_h are drawn last, so they stay visible on top of
    // the fills.
    g.setColor(BORDER_LINE_COLOR);
    g.drawRect(0, 0, tw - 1, th -1);
    g.drawLine(half_w, 0, half_w, th - 1);
    g.drawLine(0, half_h, tw - 1, half_h);
  }
}
