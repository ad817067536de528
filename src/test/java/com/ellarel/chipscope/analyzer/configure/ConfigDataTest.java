/*
 * Writes small .rbt text bitstreams to temporary files and checks what ConfigData.convert makes of
 * them: the byte array, the readback and writeback flags it reports through two ReturnBool
 * objects, and a null result for a stream whose ID word doesn't match the device or whose text
 * isn't bits. A further test checks that insertAGHIGH splices two words in right after the sync
 * word. The helpers rbt and bits build every stream, so the tests expect to run from the project
 * root, where 001_ellarel lies.
 */
package com.ellarel.chipscope.analyzer.configure;

import com.ellarel.chipscope.analyzer.devcomm.DeviceID;
import com.ellarel.chipscope.common.util.ReturnBool;

import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

/** Reading a configuration bitstream: bit order, security setting and the device it is for */
public class ConfigDataTest extends TestCase {

    protected void setUp() {
        // Runs before every test, so each one sees DeviceID set up from the 001_ellarel directory
        // under the working directory.
        DeviceID.init(new File(System.getProperty("user.dir"), "001_ellarel").getPath());
    }

    private static String bits(int word) {
        // Integer.toBinaryString drops leading zeros, so the loop pads on the left to 32 digits;
        // for 0x20000000 it gives 30 digits, and two zeros are added.
        String s = Integer.toBinaryString(word);
        while (s.length() < 32)
            s = "0" + s;
        return s;
    }

    /** an .rbt file: 30 dummy words, the sync word, then the words given */
    private static File rbt(int[] words) throws Exception {
        // count follows the number of words written (30 dummies, the sync word, then the given
        // words), and the Bits header is count * 32; with two given words that is 33 words and
        // "Bits: 1056".
        StringBuffer body = new StringBuffer();
        int count = 0;
        for (int i = 0; i < 30; i++, count++)
            body.append(bits(0xFFFFFFFF)).append('\n');
        body.append(bits(0xAA995566)).append('\n');
        count++;
        for (int i = 0; i < words.length; i++, count++)
            body.append(bits(words[i])).append('\n');
        File f = File.createTempFile("config", ".rbt");
        f.deleteOnExit();
        FileWriter w = new FileWriter(f);
        // The three header lines come before the body, and the Bits value must agree with the
        // number of body lines.
        w.write("Design name: test\nPart: demo\nBits: " + (count * 32) + "\n" + body);
        w.close();
        return f;
    }

    public void testSecuritySettingOfTheStream() throws Exception {
        ReturnBool readback = new ReturnBool();
        ReturnBool writeback = new ReturnBool();
        DeviceID id = new DeviceID("01028093");
        // CTL write with security 1: no readback, reconfiguration still allowed
        byte[] b = ConfigData.convert(rbt(new int[] {0x3000A001, 0x00000010}).getPath(), id, readback, writeback);
        // Two words after the sync make 33 words of four bytes each, so convert keeps the dummy
        // words as well.
        assertEquals(33 * 4, b.length);
        // The word at byte offset 30 * 4 = 120, read back with swapByteBitOrderToInt, must be the
        // sync word, so the words stay in file order.
        assertEquals(0xAA995566, ConfigData.swapByteBitOrderToInt(b, 30 * 4));
        assertFalse(readback.b);
        assertTrue(writeback.b);
        // The same ReturnBool objects are reused, so each assertion relies on convert setting the
        // flags afresh on every call.
        ConfigData.convert(rbt(new int[] {0x3000A001, 0x00000020}).getPath(), id, readback, writeback);
        assertFalse(writeback.b);
        ConfigData.convert(rbt(new int[] {0x30008001, 0x00000007}).getPath(), id, readback, writeback);
        assertTrue(readback.b);
        assertTrue(writeback.b);
    }

    public void testStreamForAnotherDeviceIsRefused() throws Exception {
        ReturnBool readback = new ReturnBool();
        ReturnBool writeback = new ReturnBool();
        DeviceID id = new DeviceID("01028093");
        // An ID word equal to the device's gives a stream; a different ID word gives null rather
        // than an exception.
        assertNotNull(ConfigData.convert(rbt(new int[] {0x3001C001, 0x01028093}).getPath(), id, readback, writeback));
        assertNull(ConfigData.convert(rbt(new int[] {0x3001C001, 0x01030093}).getPath(), id, readback, writeback));
    }

    public void testGhighGoesRightAfterTheSync() throws Exception {
        // A null device means there is no ID to check the stream against.
        byte[] b = ConfigData.convert(rbt(new int[] {0x20000000}).getPath(), null, new ReturnBool(), new ReturnBool());
        byte[] g = ConfigData.insertAGHIGH(b);
        // Two words (8 bytes) are added: the sync word stays at offset 120, the new words sit at
        // 124 and 128, and the word that followed the sync moves to 132.
        assertEquals(b.length + 8, g.length);
        assertEquals(0xAA995566, ConfigData.swapByteBitOrderToInt(g, 30 * 4));
        assertEquals(0x30008001, ConfigData.swapByteBitOrderToInt(g, 31 * 4));
        assertEquals(0x00000008, ConfigData.swapByteBitOrderToInt(g, 32 * 4));
        assertEquals(0x20000000, ConfigData.swapByteBitOrderToInt(g, 33 * 4));
    }

    public void testBadTextIsReportedNotRead() throws Exception {
        File f = File.createTempFile("config", ".rbt");
        f.deleteOnExit();
        FileWriter w = new FileWriter(f);
        // The Bits line claims 64 bits, but the body line holds letters and too few digits;
        // convert must return null instead of throwing.
        w.write("Bits: 64\n0101abc\n");
        w.close();
        assertNull(ConfigData.convert(f.getPath(), null, new ReturnBool(), new ReturnBool()));
    }
}
