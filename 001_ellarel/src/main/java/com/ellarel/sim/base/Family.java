package com.ellarel.sim.base;

import com.ellarel.coreutil.misc.ChipFamily;

/**
 * Family is currently an empty subclass of ChipFamily; it adds no
 * functionality of its own.
 */
public class Family extends ChipFamily {
  
}
