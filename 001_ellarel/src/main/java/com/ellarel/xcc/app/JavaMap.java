package com.ellarel.xcc.app;

/**
 * The translator's base of the identifier and type map: the runtime map, under the name the
 * translator's own map extends.
 */
public class JavaMap extends com.ellarel.xcc.rt.misc.JavaMap {
}
