package com.ellarel.sim.info;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.Sim;

import java.io.Serializable;
import java.lang.reflect.Constructor;

/**
 * Holds the timing interface implementation of a sim.
 */
public class TimingInfo implements Serializable
{
    /**
     * Transient, so after deserialization the interface is null until createTimingInterface is
     * called again.
     */
    private transient TimingInterface TI = null;

    /**
     * This method creates the timingInterface implementation for
     * a given primitive, loading the implementation class by reflection.
     *
     * @param sim the Sim for which the timing interface will be created
     * @return 0 if successful, -1 otherwise
     */
    public int createTimingInterface(Sim sim)
    {
        // Creates the interface at most once; later calls return 0 without building it again, even
        // for a different sim.
        if (TI == null)
        {
            String className = "com.ellarel.sim.cad.timing.coretex.Coretex";
            MessageManager.debugMsg("Creating Class:"+className);

            try
            {
                // Loaded by name at run time so this class has no compile-time dependency on the
                // implementation; it must exist with a public constructor taking a Sim.
                Class ticlass = Class.forName(className);
                Class[] params = new Class[1];
                params[0] = Class.forName("com.ellarel.sim.base.Sim");
                Constructor cons = ticlass.getConstructor(params);
                Object[] param = new Object[1];
                param[0]=sim;
                TI = (TimingInterface)cons.newInstance(param);
            }
            catch (Exception e)
            {
                // Any load, lookup, construction or cast failure ends here, and the interface
                // stays null so a later call can try again.
                System.err.println("TimingInterface Class was not created");
                return -1;
            }
        }
        return 0;
    }

    /**
     * This method returns the timing interface implementation of a given primitive.
     *
     * @return TimingInterface
     */
    public TimingInterface getTimingInterface()
    {
        return TI;
    }

    /**
     * Declared to return int, so the JVM does not accept it as a program entry point.
     */
    public static int main(String args[])
    {
        new TimingInfo();

        return 0;
    }
}
