/*
 * Plain value holder for a placement position, with public fields and a shared all-zero, all-null
 * constant.
 */
package com.ellarel.sim.info;

import com.ellarel.sim.base.BaseSim;

/**
 * Holds a single location: row, column, site and hset.
 */
public class Location {
	public static final Location zero = new Location(null,0,0,null,null);
	public BaseSim sim;
	public int row, col;
	public String site, hset;
	
	/**
	 * Creates a new instance of Location
	 */
	public Location(BaseSim sim, int row, int col, String site, String hset) {
		this.sim = sim;
		this.row = row;
		this.col = col;
		this.site = site;
		this.hset = hset;
	}	
	
	/**
	 * Null parts are left out, e.g. no sim, row 2, col 3, site "F", hset "h1" gives "r2c3.F
	 * hset=h1".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		if (sim != null) {
			sb.append(sim.getName());
			sb.append(" ");
		}
		sb.append("r");
		sb.append(row);
		sb.append("c");
		sb.append(col);
		if (site != null) {
			sb.append(".");
			sb.append(site);
		}
		if (hset != null) {
			sb.append(" hset=");
			sb.append(hset);
		}
		return sb.toString();	
	}
}
