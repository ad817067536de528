package com.ellarel.sim.base;

/**
 * PowerStrand represents a single-bit signal value,
 * VCC or GND.
 * <BR>
 * This class is useable only internally
 * to the Sim class implementation.
 * <BR>
 * External Sims connect to PowerNet.VCC and PowerNet.GND.
 */
public class PowerStrand extends NetStrand
{

    public PowerStrand(int signalVal)
    {
        // The strand belongs to no net; its name comes from the power nets.
        super((Net)null);
        setSignalBitVal(signalVal);
    }

        /**
         * Returns the name of this wire
         * returns either "Vcc" or "Gnd" depending on the power level.
         */
        public String getName()
        {
                int signalBitVal = getSignalBitVal();

                // Any value except SIG_LO is named after VCC.
                if(signalBitVal == PowerNet.SIG_LO)
                    {
                        return PowerNet.GND.getName();
                    }
                else
                    {
                        return PowerNet.VCC.getName();
                    }
        }


        private void setSignalBitVal(int signalBitVal)
        {
                sigval_ = signalBitVal;
        }
        private int getSignalBitVal()
        {
                return sigval_;
        }

        private int sigval_;
}
