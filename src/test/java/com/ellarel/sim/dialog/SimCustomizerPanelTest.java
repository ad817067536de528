package com.ellarel.sim.dialog;

import com.ellarel.sim.parameters.DoubleParam;
import com.ellarel.sim.parameters.FloatParam;

import junit.framework.TestCase;

/**
 * SimCustomizerPanel writes the text of a customizer field back into the sim parameter it shows.
 */
public class SimCustomizerPanelTest extends TestCase
{
    public void testTextSetsDoubleAndFloatParams()
    {
        SimCustomizerPanel panel = new SimCustomizerPanel();
        DoubleParam d = new DoubleParam("Clock_Period", 10.0);
        FloatParam f = new FloatParam("Duty_Cycle", 0.5f);
        assertNull(panel.setSimParamWithString(d, "12.5"));
        assertNull(panel.setSimParamWithString(f, "0.25"));
        assertEquals(12.5, d.getValue(), 0.0);
        assertEquals(0.25f, f.getValue(), 0.0f);
    }
}
