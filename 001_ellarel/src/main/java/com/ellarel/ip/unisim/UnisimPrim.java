/*
 * Serves as the base for the primitives in this package. It fixes each instance to the generic
 * family, marks it primitive and applies an indivisible layout, and it answers site-resource
 * queries through two hooks that throw unless a subclass overrides them. Core properties are built
 * once and shared by every subclass.
 */
package com.ellarel.ip.unisim;

import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.ImplementedSim;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.info.SiteResourceInterface;

abstract class UnisimPrim extends ImplementedSim implements SiteResourceInterface
{
  public UnisimPrim()
  {
    super(Family.GENERIC,-1,-1);
    setPrimitive(true);
    getPlaceInfo().applyIndivisibleLayout();
  }
  
  /**
   * This throws at run time rather than being abstract. A subclass must override either this or
   * both of the family-taking resource methods.
   */
  public int getNumResources()
    {
      throw new RuntimeException
          ("default getNumResources() in UnisimPrim should never be called.");
    }
  public int getNumResources(int family)
    { return getNumResources(); }


  public int getResource(int index)
    {
      throw new RuntimeException
          ("default getResource(int i) in UnisimPrim should never be called.");
    }
  /**
   * A subclass that only overrides getResource gets Resource(site, 0, 0) here; for example, a
   * sites_ of {10} at index 0 gives new Resource(10,0,0).
   */
  public Resource getResourceInformation(int family, int index)
    { return new Resource(getResource(index),0,0); }

  /**
   * This is static, so one CoreProperties object is shared by all subclasses. It is copied from
   * whichever instance calls getCoreProperties first, with "ulprimitive" set to true.
   */
  private static CoreProperties staticCoreProperties=null;
  public CoreProperties getCoreProperties() {
    if (staticCoreProperties == null) {
      staticCoreProperties = new CoreProperties(super.getCoreProperties());
      staticCoreProperties.addProperty("ulprimitive",true);
    }
    return staticCoreProperties;
  }
}
