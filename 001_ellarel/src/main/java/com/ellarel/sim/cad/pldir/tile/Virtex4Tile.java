package com.ellarel.sim.cad.pldir.tile;

/**
 * 'Virtex4' version of the tile contents; it uses the Virtex2
 * resource model unchanged.
 */
public class Virtex4Tile extends Virtex2Tile {

}
