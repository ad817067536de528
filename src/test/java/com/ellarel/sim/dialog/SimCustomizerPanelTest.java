package com.ellarel.sim.dialog;

import com.ellarel.sim.parameters.DoubleParam;
import com.ellarel.sim.parameters.FloatParam;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

/**
 * SimCustomizerPanel writes the text of a customizer field back into the sim parameter it shows;
 * the customizer's symbol names the pin under a click.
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

    /**
     * Pin A shows its name and pin B does not; both draw, and each pin's box covers only its line
     * and name (the symbol is drawn at half scale: A's line at y 37, B's at y 101).
     */
    public void testSymbolPinUnderClick() throws Exception
    {
        File asy = File.createTempFile("pins", ".asy");
        FileWriter w = new FileWriter(asy);
        w.write("VERSION 5\nBEGIN SYMBOL pins\nSYMBOLTYPE BLOCK\nRECTANGLE Normal 64 -64 320 192\n"
                + "LINE Normal 0 0 64 0\nLINE Normal 0 128 64 128\n"
                + "PIN 0 0 INPUT A\nPIN 0 128 INPUT B\nDISPLAY 72 0 PIN A ATTR PinName\nEND SYMBOL\n");
        w.close();
        CustomizerCanvas canvas = new CustomizerCanvas(asy.getPath(), "pins");
        canvas.buildSymbol();
        canvas.getCoreSymbol().Draw(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB).getGraphics());
        assertEquals("A", canvas.getPinName(20, 37));
        assertEquals("B", canvas.getPinName(20, 101));
        assertNull(canvas.getPinName(20, 69));
    }
}
