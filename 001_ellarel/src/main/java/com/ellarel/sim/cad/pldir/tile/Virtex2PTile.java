package com.ellarel.sim.cad.pldir.tile;

/**
 * Information for one virtual site for Virtex-II Pro architecture.
 */
public class Virtex2PTile extends Virtex2Tile {


}   // class Virtex2PTile
