/*
 * Models one Virtex CLB footprint tile holding 24 sites in two blocks of twelve, and draws how its
 * two slices are used. The constructor allocates the sites and places each through createSite,
 * which chooses the site class from the site ID. reserve resolves a request, passes it to
 * AbstractTile.reserve and flags a slice by the reserved site's name. drawUsage paints only those
 * flags. The flags are only ever set to true, so a slice marked in conflict stays marked for the
 * tile's lifetime.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.TreeElement;
import com.ellarel.sim.info.VirtexTileSites;

import java.awt.Graphics;

public class
XvkClbTile extends AbstractTile {

  /**
   * Tile extent in layout units: sites span x 0-20 and y 0-14, and drawUsage multiplies these
   * sizes by scaleFactor.
   */
  public static final int	WIDTH  = 20;
  public static final int	HEIGHT = 14;

  /**
   * Per-slice state written by reserve and read by drawUsage; when painting, a conflict takes
   * priority over plain use.
   */
  private boolean					usedS0 = false;
  private boolean					usedS1 = false;
  private boolean					conflictS0 = false;
  private boolean					conflictS1 = false;


  /**
   * Reserves a site through AbstractTile.reserve and returns its result unchanged. For an
   * unconstrained ID, option one is taken while its site reports unused. Otherwise option two is
   * tried whatever its state, and a failure there marks that option's slice as in conflict.
   */
  public boolean
  reserve(int			siteID,
	  TreeElement	element) {

    // The name is taken from the requested ID, and replaced below by the resolved option's name.
    String	siteName = VirtexTileSites.toString(siteID);
    boolean	reserveSuccessful = true;

    if (VirtexTileSites.isSiteUnconstrained(siteID)) {
      int	optionOneSiteID = VirtexTileSites.optionOneForUnconstrainedSite(siteID);
      int	optionTwoSiteID = VirtexTileSites.optionTwoForUnconstrainedSite(siteID);

      Site	optionOneSite = sites[optionOneSiteID];

      // Take option one if it is still free, otherwise fall back to option two.
      if (!optionOneSite.used()) {
	reserveSuccessful = super.reserve(optionOneSiteID, element);
	siteName = VirtexTileSites.toString(optionOneSiteID);
      } else {
	reserveSuccessful = super.reserve(optionTwoSiteID, element);
	siteName = VirtexTileSites.toString(optionTwoSiteID);
      }
    } else {
      reserveSuccessful = super.reserve(siteID, element);
    }

    // Only names starting with "S0" count as slice 0. Every other name marks slice 1. The used
    // flag is set whether or not the reservation succeeded; the conflict flag only on failure.
    if (siteName.startsWith("S0")) {
      usedS0 = true;
      if (!reserveSuccessful) conflictS0 = true;
    } else {
      usedS1 = true;
      if (!reserveSuccessful) conflictS1 = true;
    }
    return(reserveSuccessful);
  }

  /**
   * Stores a new site at its ID in sites, so sites must be allocated first. The type repeats every
   * twelve IDs in pairs: ID mod 12 of 0-1 is a LutSite, 2-3 a DffSite, 4-5 a MuxCySite, 6-7 an
   * XorCySite, 8-9 a MultAndSite and 10-11 a MuxFSite. For example, ID 17 gives 17 mod 12 = 5, a
   * MuxCySite.
   */
  private void
  createSite(String sitename, int x, int y, int w, int h) {
    int	siteID = VirtexTileSites.fromString(sitename);

    Site	site = null;

    switch (siteID) {

    case 0:
    case 1:
    case 12:
    case 13:
      site = new LutSite(sitename, x, y, w, h);
      break;

    case 2:
    case 3:
    case 14:
    case 15:
      site = new DffSite(sitename, x, y, w, h);
      break;

    case 4:
    case 5:
    case 16:
    case 17:
      site = new MuxCySite(sitename, x, y, w, h);
      break;

    case 6:
    case 7:
    case 18:
    case 19:
      site = new XorCySite(sitename, x, y, w, h);
      break;

    case 8:
    case 9:
    case 20:
    case 21:
      site = new MultAndSite(sitename, x, y, w, h);
      break;

    case 10:
    case 11:
    case 22:
    case 23:
      site = new MuxFSite(sitename, x, y, w, h);
      break;

    // Other IDs only log the name, leaving site null for the store below.
    default:
      System.err.println("DEBUG: Internal error couldn't find " + sitename);
      break;
    }
    sites[siteID] = site;
  }

  /**
   * Places IDs 12-23 in the left block (x 0-9) and IDs 0-11 in the right block, which repeats that
   * layout shifted right by 11. For example, ID 12 is at (0, 8) and ID 0 at (11, 8). Within each
   * block, LUTs are 4x6, flip-flops 3x6 and the other sites 2x2.
   */
  public
  XvkClbTile(int gridx, int gridy, AbstractViewOptions theViewOptions) {
    super(gridx, gridy, theViewOptions);
    // num_sites and sites must be set before createSite runs, because createSite writes into
    // sites.
    num_sites = 24;
    sites = new AbstractSite[num_sites];

    width = WIDTH;
    height = HEIGHT;

    int x = 0;
    int y = 0;
    int w = 0;
    int h = 0;

    String siteName = null;

    siteName = VirtexTileSites.toString(12);
    x = 0;
    y = 8;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(13);
    x = 0;
    y = 0;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(21);
    x = 0;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(20);
    x = 2;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(17);
    x = 4;
    y = 0;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(16);
    x = 4;
    y = 8;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(14);
    x = 6;
    y = 8;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(15);
    x = 6;
    y = 0;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(19);
    x = 4;
    y = 2;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(18);
    x = 4;
    y = 10;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(22);
    x = 4;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(23);
    x = 6;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);


    siteName = VirtexTileSites.toString(0);
    x = 11;
    y = 8;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(1);
    x = 11;
    y = 0;
    w = 4;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(9);
    x = 11;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(8);
    x = 11 + 2;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(5);
    x = 15;
    y = 0;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(4);
    x = 15;
    y = 8;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(2);
    x = 17;
    y = 8;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(3);
    x = 17;
    y = 0;
    w = 3;
    h = 6;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(7);
    x = 15;
    y = 2;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(6);
    x = 15;
    y = 10;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(10);
    x = 15;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

    siteName = VirtexTileSites.toString(11);
    x = 17;
    y = 6;
    w = 2;
    h = 2;
    createSite(siteName, x, y, w, h);

  }

  protected void
  drawUsage ( Graphics		g,
	      double		scaleFactor ) {

    // Sizes are truncated to int. At scaleFactor 1.05, tw = 21, th = 14 and half = 10, so the
    // right fill covers columns 10-19 and the outline at tw - 1 = 20 closes the last column.
    int tw = (int) (((double) WIDTH) * scaleFactor);
    int th = (int) (((double) HEIGHT) * scaleFactor);

    int half = tw / 2;

    // Slice 1 fills the left half, slice 0 the right half.

    if (conflictS1) {
      g.setColor(CONFLICT_FILL_COLOR);
    } else if (usedS1) {
      g.setColor(USED_FILL_COLOR);
    } else {
      g.setColor(UNUSED_FILL_COLOR);
    }
    g.fillRect(0, 0, half, th);

    if (conflictS0) {
      g.setColor(CONFLICT_FILL_COLOR);
    } else if (usedS0) {
      g.setColor(USED_FILL_COLOR);
    } else {
      g.setColor(UNUSED_FILL_COLOR);
    }
    g.fillRect(half, 0, half, th);

    // The outline and the divider at half are drawn after the fills, so they stay visible.
    g.setColor(BORDER_LINE_COLOR);
    g.drawRect(0, 0, tw - 1, th -1);
    g.drawLine(half, 0, half, th -1);
  }
}
