package com.ellarel.sim.swdelivery;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 *
 * <p>Title: CfgGenFactory</p>
 * <p>Description:
 * CfgGen Factory class, it is used to find the appropriate driver cfgGen
 * based on the driver name and version.
 * </p>
 */


final class CfgGenFactory {

    /** the cfggen vector*/
    private static Vector cfgGens;

    // methods

    /**
     * 构造
     */
    public CfgGenFactory() {
        // cfgGens is static, so every construction replaces the shared registry and drops all
        // CfgGens registered before it.
        cfgGens = new Vector();
    }

    /**
     * Loads a CfgGen class with the given loader, instantiates it
     * and registers the instance.
     *
     * @param cfgGenClassName CfgGen name
     * @param loader
     * @throws Exception
     * @return new CfgGen
     */
    public static CfgGen addCfgGen(String cfgGenClassName, ClassLoader loader) throws Exception {
        // This throws a NullPointerException at the add below if no CfgGenFactory was constructed
        // first to create the vector.
        Class c = loader.loadClass(cfgGenClassName);
        CfgGen obj = (CfgGen)c.newInstance();
        cfgGens.add(obj);
        return obj;
    }

    /**
     * Get a CfgGen instance based on driver version.
     *
     * @param drvName Driver name
     * @param drvVer Driver version
     * @return CfgGen instance or null if none match can be found
     */
    public static CfgGen getInstance(String drvName, String drvVer) {
        CfgGen cfgGen = null;
        // The lookup is a linear scan that returns the first registered match, so a later
        // duplicate name and version pair is never returned.
        Enumeration e = cfgGens.elements();
        while (e.hasMoreElements()) {
            try{
                    cfgGen = (CfgGen)e.nextElement();
            }catch(NoSuchElementException ex){
                return null;
            }
            //if this cfgGen is associated with this driver, then return it
            drvName=drvName.toUpperCase().trim();
            String cfgDrvName=cfgGen.getName().toUpperCase().trim();
            drvVer=drvVer.toUpperCase().trim();
            String cfgDrvVer=cfgGen.getVer().toUpperCase().trim();
            SWDebug.log("drvName="+drvName+"cfgDrvName="+cfgDrvName+"drvVer="+drvVer+"cfgDrvVer="+cfgDrvVer);
            if(drvName.equals(cfgDrvName)&&drvVer.equals(cfgDrvVer)){
              return cfgGen;
            }
        }
        return null;
    }

}
