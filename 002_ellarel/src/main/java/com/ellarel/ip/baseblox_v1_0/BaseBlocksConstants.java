/*
 * Integer constants: three codes numbered 0 to 2, and MAX_WIDTH of 63.
 */
package com.ellarel.ip.baseblox_v1_0;

public class BaseBlocksConstants {
    public static final int UNSET = 0;
    public static final int ON_VIRTEX = 1;
    public static final int ON_4K = 2;
    
    public static final int MAX_WIDTH = 63;
}
