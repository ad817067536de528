/*
 * Mutable holder for a placement position: the sim, row, column, site and hu_set name, all kept in
 * public fields.
 */
package com.ellarel.sim.info;

import com.ellarel.sim.base.BaseSim;

/*
 * A placement position: the sim, its row and column, the site and
 * the hu_set name.
 */
public class Location {
    /**
     * Origin at r0c0 with no sim, site or hset; AbstractPlaceInfo returns it when a node has no
     * parent.
     */
    public static final Location zero = new Location(null, 0, 0, null, null);

    public BaseSim sim;
    public int row;
    public int col;
    public String site;
    public String hset;
    
    public Location(BaseSim sim, int row, int col, String site, String hsetName) {
        this.sim = sim;
        this.row = row;
        this.col = col;
        this.site = site;
        this.hset = hsetName;
    }
    /**
     * Renders a form such as "adder r2c3.X hset=h1", leaving out the sim, site and hset parts when
     * they are null.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        
        if (sim != null) {
            buf.append(sim.getName());
            buf.append(" ");
        }
        buf.append("r");
        buf.append(row);
        buf.append("c");
        buf.append(col);
        if (site != null) {
            buf.append(".");
            buf.append(site);
        }
        if (hset != null) {
            buf.append(" hset=");
            buf.append(hset);
        }
        return buf.toString();
    }
}
