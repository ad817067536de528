/*
 * Exercises the analyzer end to end through its command interpreter `CS.cmd` and its unit objects,
 * against a cable that `AnalyzerFixture` opens from a chain file before every test. `capture` sets
 * up match units, trigger condition and window layout with typed commands, then runs and polls the
 * unit's data format until samples arrive; `valueAt` then packs the 8 data bits of one sample into
 * an int. Other tests build 512-bit core status words with `BigInteger` and drive `CoreCommand`,
 * `VarMatchUnit` and `ILADataParser` directly, without the cable. All tests share static state
 * (the CS units, the open cable, the fixture log), so each log check first records the log's
 * length and searches only the text written after it.
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.browser.gui.BrowserPanelHelper;
import com.ellarel.chipscope.analyzer.corecomm.BooleanFunctionTable;
import com.ellarel.chipscope.analyzer.corecomm.CaptureController;
import com.ellarel.chipscope.analyzer.corecomm.CoreCommand;
import com.ellarel.chipscope.analyzer.corecomm.GandMatchUnit;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.TriggerCondition;
import com.ellarel.chipscope.analyzer.corecomm.VarMatchUnit;
import com.ellarel.chipscope.analyzer.devcomm.CableCmd;
import com.ellarel.chipscope.analyzer.devcomm.OpenParallelPortAction;
import com.ellarel.chipscope.analyzer.devcomm.ShowCodeAction;
import com.ellarel.chipscope.analyzer.export.AsciiExporter;
import com.ellarel.chipscope.analyzer.export.FbdfExporter;
import com.ellarel.chipscope.analyzer.export.VcdExporter;
import com.ellarel.chipscope.analyzer.signal.datamanagement.CoreDataFrame;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormat;
import com.ellarel.chipscope.analyzer.signal.datamanagement.ILADataParser;
import com.ellarel.chipscope.analyzer.signal.datamanagement.SignalData;
import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.vio.VioDataManager;
import com.ellarel.chipscope.analyzer.vio.VioDataSignal;
import com.ellarel.chipscope.analyzer.vio.VioDataSignalGroup;
import com.ellarel.chipscope.analyzer.vio.VioUnit;
import com.ellarel.chipscope.analyzer.vio.gui.PulseTrainPanel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JTextField;

import analyzerstub.LaCable;
import junit.framework.TestCase;

/** The analyzer's jobs, driven through its typed commands against the cable stand-in */
public class AnalyzerJobsTest extends TestCase {

    protected void setUp() throws Exception {
        // Reopens the cable on `CHAIN` before each test, so each test starts from the same chain
        // even after a test that opened `CHAIN2` or closed the cable.
        AnalyzerFixture.openCable(AnalyzerFixture.CHAIN, 2);
    }

    /** Sets M0 == value (M1 don't care), trigger on M0, one window of 512 with the trigger at 16, and runs */
    private LaUnit capture(Unit unit, String value) throws Exception {
        // 100 polls of 100 ms each is a wait of about ten seconds for the capture.
        return capture(unit, value, 100);
    }

    /**
     * `polls` counts 100 ms waits for samples to arrive; with 0 the method returns straight after
     * `run`, which is how the never-met trigger test leaves its capture pending.
     */
    private LaUnit capture(Unit unit, String value, int polls) throws Exception {
        LaUnit la = (LaUnit) unit;
        String d = unit.getUnitArgs();
        // The sample count is cleared first so the poll below waits for this capture; otherwise
        // the 512 samples left by an earlier capture would end the wait at once.
        la.getDataManager().getDataFormat().setTotalSampleCount(0);
        CS.cmd.execute("reset_trigger_settings " + d);
        CS.cmd.execute("set_match_function " + d + " 0 0 1 1 " + value);
        CS.cmd.execute("set_match_function " + d + " 1 0 1 1 XXXXXXXX");
        CS.cmd.execute("set_trigger_condition " + d + " 0 1 5555");
        CS.cmd.execute("set_window_capture " + d + " 0 1 512 16");
        // `run` returns 0 once the command is accepted, but the samples arrive later on their own,
        // hence the poll that follows.
        assertEquals(0, CS.cmd.execute("run " + d));
        // The loop stops at the first nonzero sample count; on timeout the unit is returned with
        // the count still 0, and the caller's assertions fail.
        for (int i = 0; i < polls && la.getDataManager().getDataFormat().getTotalSampleCount() == 0; i++)
            Thread.sleep(100);
        return la;
    }

    /** the value of the 8 data bits of the unit at a sample of window 0 */
    private int valueAt(LaUnit la, int sample) {
        // The signal list for index -1 holds the data signals; the first 8 are taken as bits 0 to
        // 7.
        List signals = la.getSignalManager().getSignalList(-1);
        int v = 0;
        for (int i = 0; i < 8; i++) {
            SignalData data = ((DataSignal) signals.get(i)).getData();
            // Window 0 only. Bit i of the result comes from signal i, so signals 2 and 4 high give
            // 0x14, the value that "00010100" matches.
            if (data.getValueAt(0, sample))
                v |= 1 << i;
        }
        return v;
    }

    public void testCaptureRunsFromCableToExports() throws Exception {
        LaUnit la = capture(CS.getUnit(1, 0), "00010100");
        DataFormat format = la.getDataManager().getDataFormat();
        assertEquals(512, format.getTotalSampleCount());
        assertEquals(16, format.getTrigger(0).getPosition());
        // The sample at the trigger position holds the matched value; sample 0 of the same capture
        // reads 0x04.
        assertEquals(0x14, valueAt(la, 16));
        assertEquals(0x04, valueAt(la, 0));

        // One temporary file is reused for all three exports, each overwriting the previous one
        // before it is read back.
        File vcd = File.createTempFile("capture", ".vcd");
        vcd.deleteOnExit();
        assertTrue(new VcdExporter(la.getSignalManager(), VcdExporter.ALL_SIGNALS).doExport(vcd));
        String text = read(vcd);
        String name7 = ((DataSignal) la.getSignalManager().getSignalList(-1).get(7)).getName();
        // VCD declares each signal as a 1-bit wire whose identifier is `n` plus its index,
        // followed by the signal's name.
        assertTrue(text.indexOf("$var wire  1  n7 " + name7 + " $end") >= 0);
        // At time 16, bit 0 is 0, bit 1 is 0 and bit 2 is 1, the low bits of the 0x14 checked
        // above.
        assertTrue(text.indexOf("#16\n0n0\n0n1\n1n2\n") >= 0);
        // the same capture as ASCII (one line a sample) and FBDF (one block a signal)
        assertTrue(new AsciiExporter(la.getSignalManager(), AsciiExporter.ALL_SIGNALS).doExport(vcd));
        // The ASCII line for sample 16 starts with 16 twice, then bits 0 to 7 as 0 0 1 0 1 0 0 0,
        // which is 0x14 read low bit first.
        assertTrue(read(vcd).indexOf("\n16\t16\t0\t0\t1\t0\t1\t0\t0\t0\t") >= 0);
        assertTrue(new FbdfExporter(la.getSignalManager(), FbdfExporter.ALL_SIGNALS).doExport(vcd));
        text = read(vcd);
        assertTrue(text.startsWith("HPLogic_Fast_Binary_Format_Data_File\n"));
        // FBDF names each signal with a `File In<1>:CHIPSCOPE:` prefix; signal 7's name is
        // checked.
        assertTrue(text.indexOf("`File In<1>:CHIPSCOPE:" + name7 + "`") >= 0);

        // another chain file: another device, other values, another capture
        AnalyzerFixture.openCable(AnalyzerFixture.CHAIN2, 1);
        // `CHAIN2` was opened with 1 rather than 2, and its unit is then found at device 0.
        LaUnit walk = capture(CS.getUnit(0, 0), "11000011");
        assertEquals(0xC3, valueAt(walk, 16));
        assertEquals(0x80, valueAt(walk, 15));
        assertEquals(0x3C, valueAt(walk, 17));
    }

    /**
     * Four windows of 128 samples, each with its own trigger at sample 100, so the matched value
     * must show at sample 100 of every window.
     */
    public void testEachWindowHoldsItsTrigger() throws Exception {
        LaUnit la = (LaUnit) CS.getUnit(1, 0);
        String d = la.getUnitArgs();
        // Cleared so the poll below waits for this run's samples and not a count left by an
        // earlier test.
        la.getDataManager().getDataFormat().setTotalSampleCount(0);
        CS.cmd.execute("reset_trigger_settings " + d);
        CS.cmd.execute("set_match_function " + d + " 0 0 1 1 00010100");
        CS.cmd.execute("set_trigger_condition " + d + " 0 1 5555");
        CS.cmd.execute("set_window_capture " + d + " 0 4 128 100");
        CS.cmd.execute("run " + d);
        DataFormat format = la.getDataManager().getDataFormat();
        for (int i = 0; i < 100 && format.getTotalSampleCount() == 0; i++)
            Thread.sleep(100);
        assertEquals(4, format.getWindowCount());
        List signals = la.getSignalManager().getSignalList(-1);
        for (int w = 0; w < 4; w++) {
            assertEquals(128, format.getSampleCount(w));
            assertEquals(100, format.getTrigger(w).getPosition());
            int v = 0;
            for (int b = 0; b < 8; b++)
                if (((DataSignal) signals.get(b)).getData().getValueAt(w, 100))
                    v |= 1 << b;
            assertEquals(0x14, v);
        }
    }

    public void testTriggerNeverMetWaitsUntilTriggeredImmediately() throws Exception {
        int from = AnalyzerFixture.logText().length();
        // Passing 0 polls makes `capture` return right after `run`, while the unit is still
        // waiting.
        LaUnit la = capture(CS.getUnit(1, 0), "11111111", 0);
        // a trigger that is met shows "Triggered" by the third status poll after the run
        String waiting = "8 1 0:  Waiting for trigger,";
        // Four or more "Waiting for trigger" lines after `from` prove the match was not met, since
        // a met trigger would already show "Triggered" by the third poll.
        for (int i = 0; i < 100 && count(AnalyzerFixture.logText().substring(from), waiting) < 4; i++)
            Thread.sleep(100);
        assertTrue(count(AnalyzerFixture.logText().substring(from), waiting) >= 4);
        // No samples were taken while the trigger stayed unmet.
        assertEquals(0, la.getDataManager().getDataFormat().getTotalSampleCount());
        // Trigger Immediate (TriggerGui.sendTriggerRunNowCommands): a window from the trigger on
        la.getTrigger().sendTriggerRunNowCommands();
        // The trigger-now settings take effect only after a new run is sent; the capture then
        // places the trigger at sample 0.
        la.getTrigger().sendRunCommand();
        DataFormat format = la.getDataManager().getDataFormat();
        for (int i = 0; i < 100 && format.getTotalSampleCount() == 0; i++)
            Thread.sleep(100);
        assertEquals(512, format.getTotalSampleCount());
        assertEquals(0, format.getTrigger(0).getPosition());
    }

    public void testReverseBusOrderReversesEachBus() {
        // The expected lists are copied into new Vectors and reversed before the call, so the
        // in-place reversal cannot change the expectations.
        SignalManager manager = SignalManager.createSampleSignalManager(8, 2, 0);
        List buses = manager.getGroupList(-1);
        List[] reversed = new List[buses.size()];
        for (int b = 0; b < reversed.length; b++) {
            reversed[b] = new Vector(((SignalGroup) buses.get(b)).getSignalList());
            Collections.reverse(reversed[b]);
        }
        // A copy of the bus list is passed, while the check reads each bus's own signal list.
        BrowserPanelHelper.reverseBusOrder(new Vector(buses), manager);
        // The sample manager built from these arguments has exactly 2 buses.
        assertEquals(2, reversed.length);
        for (int b = 0; b < reversed.length; b++)
            assertEquals(reversed[b], ((SignalGroup) buses.get(b)).getSignalList());
    }

    public void testOlderCoreCaptureCommand() {
        // a core below version 33: 16-bit address select, the 8 in-window bits of 2 windows of 256;
        // a trigger at the last sample leaves the window bit of a1start don't care
        CaptureController capture = new CaptureController(512, 32, false, false);
        capture.setWindowCount(2);
        capture.setTriggerPosition(255);
        // The checks read fixed character ranges of `toString`: 10 to 14 and 14 to 30.
        String command = capture.toString();
        assertEquals("FF00", command.substring(10, 14));
        assertEquals(GandMatchUnit.getGandMatch(new StringBuffer("X11111110")).toString(), command.substring(14, 30));
    }

    public void testLessThanOnAnOddWidthValue() {
        // "<" and "<=" on a 3-bit value, padded to 4 bits
        VarMatchUnit unit = new VarMatchUnit(0, 2, false, 1, new TriggerCondition(1, 2, false, 1, 1, 16, false));
        unit.setCompare(4);
        // Only the compare code changes between the two checks, and the results differ only in
        // their last 8 hex digits.
        assertEquals("0044001100440011", VarMatchUnit.getVarMatch(new StringBuffer("101"), unit).toString());
        unit.setCompare(5);
        assertEquals("0044001100110044", VarMatchUnit.getVarMatch(new StringBuffer("101"), unit).toString());
    }

    public void testAlwaysTrueMatchUnitBesideAnInvertedOne() {
        // an ILA with two extended (compare) match units on an 8-bit port
        java.math.BigInteger w = java.math.BigInteger.ZERO;
        // Each pair is {value, bit offset}; every value is ORed into the 512-bit word at its
        // offset.
        long[][] fields = {{1, 0}, {1, 8}, {2, 16}, {0x62, 24}, {1, 32}, {8, 48}, {512, 64}, {2, 84}, {1, 105},
                           {8 | (2 << 13) | (1 << 22), 128}, {8 | (2 << 13) | (1 << 22), 152}};
        for (int i = 0; i < fields.length; i++)
            w = w.or(java.math.BigInteger.valueOf(fields[i][0]).shiftLeft((int) fields[i][1]));
        String word = w.toString(16);
        // Leading zeros pad the hex form to 128 digits, the full 512 bits, because `toString(16)`
        // drops them.
        while (word.length() < 128)
            word = "0" + word;
        CoreCommand command = new CoreCommand(1, 0, new LaCoreUnitStatusReg(word.toUpperCase()));
        // M0 != 05 and M1 >= 00 (always true): M0 && M1 triggers on M0 alone
        command.setMatchUnitValue(0, "00000101");
        command.setMatchUnitComparator(0, 1);
        command.setMatchUnitValue(1, "00000000");
        command.setMatchUnitComparator(1, 3);
        command.setMatchUnitValue(1, "00000000");
        // The condition is variable 0 AND variable 1 over a 4-variable table.
        command.setTriggerCondition(new BooleanFunctionTable(4).setVariableTrue(0).and(new BooleanFunctionTable(4).setVariableTrue(1)));
        String tc = command.getCommand(CoreCommand.CMD_WRITE_TC);
        // The last 4 hex digits of the write-trigger-condition command must equal the table of
        // variable 0 false alone. The always-true M1 term drops out of the table, and M0 appears
        // inverted.
        assertEquals(new BooleanFunctionTable(4).setVariableFalse(0).toHexString(), tc.substring(tc.length() - 4));
    }

    public void testTimestampFrameTakesTheTimestampWidth() {
        // an ILA of width 8, depth 512 (32-bit RAM words) with block RAM timestamps 40 bits wide,
        // two samples: a timestamp frame of 2 + 40 bits (two words), then the trigger sample A5
        java.math.BigInteger w = java.math.BigInteger.ZERO;
        long[][] fields = {{1, 0}, {1, 8}, {2, 16}, {0x62, 24}, {1, 32}, {8, 48}, {512, 64}, {3, 96}, {40, 99}, {1, 105}};
        for (int i = 0; i < fields.length; i++)
            w = w.or(java.math.BigInteger.valueOf(fields[i][0]).shiftLeft((int) fields[i][1]));
        String word = w.toString(16);
        while (word.length() < 128)
            word = "0" + word;
        LaCoreUnitStatusReg status = new LaCoreUnitStatusReg(word.toUpperCase());
        status.setDynamicInformation("0000000200000002");
        CoreCommand command = new CoreCommand(1, 0, status);
        // Two samples per trigger, and timestamps on, so the parser expects a timestamp frame
        // before the data frame.
        command.setSampleCountPerTrigger(2);
        command.setTimeStampsEnabled(true);
        byte[] buffer = {0x01, 0, 0, 0, 0, 0, 0, 0, (byte) 0x96, 0x02, 0, 0};
        // The parser reads frames out of the given byte buffer using the status register and the
        // command's settings.
        ILADataParser parser = new ILADataParser(buffer, null, status, command);
        // In window 0, frame 0 is the timestamp and frame 1 the data sample marked as the trigger.
        assertTrue(parser.getFrame(0, 0).isTimestamp());
        CoreDataFrame frame = parser.getFrame(0, 1);
        assertTrue(frame.isTriggerMark());
        int v = 0;
        // The 8 sample bits are packed low bit first, as in `valueAt`.
        for (int i = 0; i < 8; i++)
            if (frame.getSample(i))
                v |= 1 << i;
        assertEquals(0xA5, v);
    }

    public void testOpenCableCommandTakesItsArguments() throws Exception {
        final Properties[] opened = new Properties[1];
        // The anonymous subclass records the parameters and returns 1 instead of opening a cable.
        OpenParallelPortAction action = new OpenParallelPortAction() {
            public int openCable(Properties parameters, boolean popup) {
                opened[0] = parameters;
                return 1;
            }
        };
        // The `PORT=LPT2` argument must reach `openCable` as the property `PORT`.
        action.execute(new String[] {OpenParallelPortAction.CMD_NAME, "PORT=LPT2"});
        // `openCable` may be called on another thread, so the test polls up to five seconds for
        // it.
        for (int i = 0; i < 50 && opened[0] == null; i++)
            Thread.sleep(100);
        assertEquals("LPT2", opened[0].getProperty("PORT"));
    }

    public void testRenamedBusIsRemovedFromTheOrderList() throws Exception {
        SignalManager sm = CS.getUnit(1, 0).getSignalManager();
        DataSignalGroup a = new DataSignalGroup(-1, "busA", "busA");
        DataSignalGroup b = new DataSignalGroup(-1, "busB", "busB");
        sm.add(a);
        sm.add(b);
        // `rename` reports success with true for view index -1.
        assertTrue(sm.rename("busA", "busZ", -1));
        sm.remove(a);
        sm.remove(b);
        // The renamed bus must not stay behind in the order list for view -1 after removal.
        assertFalse(sm.getGroupsByOrderIndex(-1).contains(a));
    }

    public void testNewTriggerSetupEndsTheOldMonitor() throws Exception {
        LaUnit la = capture(CS.getUnit(1, 0), "00010100");
        // The capture leaves the trigger's monitor thread running.
        Thread monitor = la.getTrigger().getTriggerMonitor();
        assertTrue(monitor.isAlive());
        // what read_trigger does after loading the file: the old trigger is shut down
        la.readInNewTriggerSetup();
        // The join is bounded at five seconds so a monitor that never ends fails the test instead
        // of hanging it.
        monitor.join(5000);
        assertFalse(monitor.isAlive());
    }

    private static int count(String text, String part) {
        int n = 0;
        // The search resumes one character after each hit, so overlapping hits count: "aa" occurs
        // twice in "aaa".
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1))
            n++;
        return n;
    }

    public void testDeviceAndCoreInfoComeFromTheChain() throws Exception {
        // The action is fetched before it runs so `getID` afterwards returns the code it last
        // showed.
        ShowCodeAction usercode = (ShowCodeAction) CS.cmd.getAction("show_usercode");
        int from = AnalyzerFixture.logText().length();
        CS.cmd.execute("show_idcode 1");
        assertTrue(AnalyzerFixture.waitForLog("IDCODE for device 1 -  01028093", from));
        CS.cmd.execute("show_usercode 1");
        assertTrue(AnalyzerFixture.waitForLog("USERCODE for device 1 -  0000CAFE", from));
        assertEquals("0000CAFE", usercode.getID());
        // Without a device argument the command returns 1 rather than 0.
        assertEquals(1, CS.cmd.execute("show_idcode"));
        CS.cmd.execute("show_instruction_register 1");
        assertTrue(AnalyzerFixture.waitForLog("Bits [5..0]: 11  0101\n\nBit  5:\t1   DONE", from));
        CS.cmd.execute("show_instruction_register 0");     // the PROM before it, 8 bits, unconfigured
        assertTrue(AnalyzerFixture.waitForLog("Bits [7..0]:   0001  0001\n", from));
        CS.cmd.execute("show_core_info 1 0");
        // `waitForLog` waits for this text; the line checked next was logged by the same command,
        // so a direct search is enough.
        assertTrue(AnalyzerFixture.waitForLog("Sample buffer depth = 512\nData sample width = 8 bits", from));
        assertTrue(AnalyzerFixture.logText().indexOf("Trigger Port0:\tNumber of match units: 2 (M0-M1)", from) >= 0);
        CS.cmd.execute("show_core_info 1 1");
        assertTrue(AnalyzerFixture.waitForLog("Number of Asynchronous Inputs = 4\n", from));
    }

    public void testCableInformationAndClose() throws Exception {
        int from = AnalyzerFixture.logText().length();
        CS.cmd.execute("get_cable_information");
        // The cable information includes the path of the chain file it was opened from.
        assertTrue(AnalyzerFixture.waitForLog("Cable stand-in, chain file " + AnalyzerFixture.file(AnalyzerFixture.CHAIN), from));
        CS.cmd.execute("close_cable");
        // Closing takes effect on its own time, so the test polls the cable-enabled flag before
        // checking it and the cable name.
        for (int i = 0; i < 50 && EnableManager.isCableEnabled(); i++)
            Thread.sleep(100);
        assertFalse(EnableManager.isCableEnabled());
        assertNull(CableCmd.getCableName());
    }

    public void testCableWithoutAChainIsNotFound() throws Exception {
        // A properties file whose chain entry is empty.
        File empty = File.createTempFile("nochain", ".properties");
        empty.deleteOnExit();
        PrintWriter w = new PrintWriter(new FileOutputStream(empty));
        w.println("chain =");
        w.close();
        // The cable is closed first so `open_cable` reads the chain file named by `la.sim.file`
        // again.
        CS.cmd.execute("close_cable");
        int from = AnalyzerFixture.logText().length();
        try {
            System.setProperty("la.sim.file", empty.getPath());
            CS.cmd.execute("open_cable");
            assertTrue(AnalyzerFixture.waitForLog("Failed to detect cable.", from));
        } finally {
            // The `finally` block closes the cable and points `la.sim.file` back at the `CHAIN`
            // file, so later opens use the usual chain.
            CS.cmd.execute("close_cable");
            System.setProperty("la.sim.file", AnalyzerFixture.file(AnalyzerFixture.CHAIN).getPath());
        }
    }

    public void testConfigureLoadsTheBitstream() throws Exception {
        File empty = File.createTempFile("nosync", ".rbt");
        empty.deleteOnExit();
        PrintWriter w = new PrintWriter(new FileOutputStream(empty));
        // A file holding a header line and 64 ones.
        w.print("Bits: 64\n");
        for (int i = 0; i < 64; i++)
            w.print('1');
        w.print('\n');
        w.close();
        int from = AnalyzerFixture.logText().length();
        CS.cmd.execute("configure 1 \"" + empty.getPath() + "\" 0");
        CS.cmd.execute("show_config_status 1");
        // After this file the DONE bit reads 0, and the instruction register shows the state
        // checked next.
        assertTrue(AnalyzerFixture.waitForLog("Bit 12:\t0   DONE", from));
        CS.cmd.execute("show_instruction_register 1");
        assertTrue(AnalyzerFixture.waitForLog("Bits [5..0]: 01  0001\n", from));
        from = AnalyzerFixture.logText().length();
        // The demo bitstream sets DONE to 1; `from` was moved forward so the earlier DONE 0 line
        // cannot match.
        CS.cmd.execute("configure 1 \"" + AnalyzerFixture.file("stubs/samples/analyzer_demo.rbt") + "\" 0");
        CS.cmd.execute("show_config_status 1");
        assertTrue(AnalyzerFixture.waitForLog("Bit 12:\t1   DONE", from));
    }

    public void testImportNamesTheSignals() throws Exception {
        File cdc = File.createTempFile("names", ".cdc");
        cdc.deleteOnExit();
        PrintWriter w = new PrintWriter(new FileOutputStream(cdc));
        w.println("#ChipScope Core Generator Project File Version 3.0");
        // The core type is written as the first entry of `CORE_TYPE_STRINGS`, followed by one
        // 8-bit trigger port that also serves as data.
        w.println("SignalExport.type=" + com.ellarel.chipscope.common.util.SignalExportConstants.CORE_TYPE_STRINGS[0]);
        w.println("SignalExport.triggerPortCount=1");
        w.println("SignalExport.triggerPortWidth<0>=8");
        w.println("SignalExport.triggerPortIsData<0>=true");
        w.println("SignalExport.dataEqualsTrigger=true");
        for (int i = 0; i < 8; i++)
            w.println("SignalExport.triggerChannel<0><" + i + ">=count<" + i + ">");
        w.close();
        com.ellarel.chipscope.analyzer.signal.datamanagement.SignalPropertiesImporter importer =
            new com.ellarel.chipscope.analyzer.signal.datamanagement.SignalPropertiesImporter(cdc.getPath());
        // The importer takes the unit's position in `CS.getUnits()`, not its device and unit
        // numbers.
        int index = CS.getUnits().indexOf(CS.getUnit(1, 0));
        // `validateImport` must succeed before `doImport` applies the names.
        assertTrue(importer.validateImport(index));
        assertTrue(importer.doImport(index));
        List data = CS.getUnit(1, 0).getSignalManager().getSignalList(-1);
        assertEquals("count<0>", ((DataSignal) data.get(0)).getName());
        assertEquals("count<7>", ((DataSignal) data.get(7)).getName());
    }

    public void testVioConsoleReadsInputsAndWritesOutputs() throws Exception {
        VioUnit vio = (VioUnit) CS.getUnit(1, 1);
        // `readOnce` asks for a single read; its values arrive later, hence the poll.
        vio.getDataManager().readOnce();
        List inputs = vio.getSignalManager().getSignalList(-1);
        String values = "";
        for (int t = 0; t < 50 && !values.equals("1010"); t++) {
            Thread.sleep(100);
            values = "";
            for (int i = 0; i < inputs.size(); i++)
                values += ((VioDataSignal) inputs.get(i)).getData().getValueAt(VioDataManager.VALUE_INDEX) ? "1" : "0";
        }
        assertEquals("1010", values);

        // the console's value editor: output 2 set to 1 writes async outputs 0100 (and sync outputs
        // 16 zeros each) with only enable 2 of 6 set
        int from = AnalyzerFixture.logText().length();
        // `debug_on` makes the written core command appear in the log as a `writecmd` line;
        // `debug_off` runs in the `finally` block so a failure does not leave debug output on.
        CS.cmd.execute("debug_on");
        try {
            vio.getDataManager().setValue((SignalBase) vio.getSignalManager().getSignalList(1).get(2), "1");
            assertTrue(AnalyzerFixture.waitForLog("writecmd: 01 1 01 0000002B 000000000104\n", from));
        } finally {
            CS.cmd.execute("debug_off");
        }
    }

    public void testVioReadOnTimeIsQueuedWhileTheCableIsBusy() throws Exception {
        // the console's read period of 5000 ms: each tick on time asks the cable to queue its read
        final VioUnit vio = (VioUnit) CS.getUnit(1, 1);
        final Boolean[] mustRun = new Boolean[1];
        CableCmd cable = vio.cableCmd;
        // The replacement cable records the `must` flag of the read request and returns false
        // without running it.
        vio.cableCmd = new CableCmd(vio) {
            public boolean command(String cmd, String scanInfo, byte[] data, boolean silent, boolean must,
                                   com.ellarel.chipscope.analyzer.devcomm.ExitCommand exit) {
                mustRun[0] = Boolean.valueOf(must);
                return false;
            }
        };
        try {
            // A period of 5000 ms; the test waits up to five seconds for the first request.
            vio.getDataManager().setReadPeriod(5000);
            vio.getDataManager().startReading();
            for (int i = 0; i < 50 && mustRun[0] == null; i++)
                Thread.sleep(100);
            assertEquals(Boolean.TRUE, mustRun[0]);
        } finally {
            // The `finally` block stops reading, restores the 250 ms period and puts back the
            // original cable, so later tests read through it.
            vio.getDataManager().stopReading();
            vio.getDataManager().setReadPeriod(250);
            vio.cableCmd = cable;
        }
    }

    public void testVioBusTakesADecimalValueWiderThanTheBus() throws Exception {
        VioUnit vio = (VioUnit) CS.getUnit(1, 1);
        List outputs = vio.getSignalManager().getSignalList(1);
        VioDataSignalGroup bus = new VioDataSignalGroup(1, "bus4", "bus4");
        for (int i = 0; i < 4; i++)
            bus.setSignal((Signal) outputs.get(i), i);
        // References are set up here and removed in the `finally` block, so the outputs are not
        // left bound to this bus.
        bus.updateReferences();
        bus.setRadix(4);
        try {
            // unsigned decimal 99 is 1100011: the four bits of the bus take its low bits
            bus.setValue("99");
            assertEquals("0011", bus.getBinString());
            assertEquals("3", bus.getValue());
        } finally {
            // Resets the outputs to 0 so later tests do not see the 3.
            bus.setValue("0");
            bus.removeReferences();
        }
    }

    public void testVioPulseTrainReachesSyncOutput() throws Exception {
        VioUnit vio = (VioUnit) CS.getUnit(1, 1);
        // Signal list 2 holds the sync outputs; the pulse train goes to the first one.
        VioDataSignal out = (VioDataSignal) vio.getSignalManager().getSignalList(2).get(0);
        // the console's pulse train dialog, OK pressed on 16 values typed for sync output 0
        PulseTrainPanel panel = new PulseTrainPanel(out, vio.getDataManager());
        String train = "1100101000000001";
        // The panel's text fields all receive the 16-value train.
        for (int i = 0; i < panel.getComponentCount(); i++)
            if (panel.getComponent(i) instanceof JTextField)
                ((JTextField) panel.getComponent(i)).setText(train);
        // A null error message means the panel accepted the input; `update` then sends it.
        assertNull(panel.getErrorMessage());
        panel.update();
        // output 4 of the core (after the 4 async outputs) received the 16 values
        String got = null;
        for (int t = 0; t < 50 && !train.equals(got); t++) {
            Thread.sleep(100);
            // `vioOutput(1, 1, 4)` reads what the cable holds for output 4 of unit 1 on device 1;
            // the test polls until it matches.
            got = LaCable.vioOutput(1, 1, 4);
        }
        assertEquals(train, got);
        assertTrue(out.getPulseTrain());
    }

    public void testProjectSavesAndOpens() throws Exception {
        File cpj = File.createTempFile("proj", Project.FILE_EXTENSION);
        cpj.deleteOnExit();
        assertEquals(0, CS.cmd.execute("save_project \"" + cpj.getPath() + "\""));
        // The project file is written on its own time, so the test polls until it is non-empty.
        for (int i = 0; i < 50 && cpj.length() == 0; i++)
            Thread.sleep(100);
        Properties saved = new Properties();
        FileInputStream in = new FileInputStream(cpj);
        saved.load(in);
        in.close();
        // From character 8 on, the saved `deviceIds` holds the IDCODE that `show_idcode 1` reports
        // for device 1.
        assertEquals("01028093", saved.getProperty("deviceIds").substring(8));
        assertEquals(0, CS.openProject(cpj.getPath()));
        // The root name is the file name less its last four characters, the extension.
        assertEquals(cpj.getName().substring(0, cpj.getName().length() - 4), ProjectInit.getProjectRootName());

        // File > New Project: an unnamed project, and the chain scanned again for its units
        assertEquals(0, CS.cmd.execute("new_project"));
        assertEquals("new project", ProjectInit.getProjectRootName());
        // `new_project` rescans the chain, and the units reappear only after that, so the test
        // polls for unit (1,1).
        for (int i = 0; i < 50 && CS.getUnit(1, 1) == null; i++)
            Thread.sleep(100);
        assertEquals(2, CS.getUnits().size());
        // the new units' trigger has no core command yet: run asks for a reset, upload for a run
        int from = AnalyzerFixture.logText().length();
        CS.cmd.execute("run " + CS.getUnit(1, 0).getUnitArgs());
        assertTrue(AnalyzerFixture.waitForLog("Use command reset_trigger_settings before this command.", from));
        CS.cmd.execute("upload " + CS.getUnit(1, 0).getUnitArgs());
        assertTrue(AnalyzerFixture.waitForLog("Invoke Run command, before using Upload command.", from));
    }

    public void testBadTriggerConditionEndsInParserMessage() throws Exception {
        Unit unit = CS.getUnit(1, 0);
        File trig = File.createTempFile("trig", ".ctj");
        trig.deleteOnExit();
        // `save_trigger` writes the file on its own time; the loop below reloads the file until it
        // has properties.
        CS.cmd.execute("save_trigger " + unit.getUnitArgs() + " \"" + trig.getPath() + "\"");
        Properties p = new Properties();
        for (int i = 0; i < 50 && p.isEmpty(); i++) {
            Thread.sleep(100);
            FileInputStream in = new FileInputStream(trig);
            p.load(in);
            in.close();
        }
        String key = null;
        for (Enumeration e = p.keys(); e.hasMoreElements(); ) {
            String k = (String) e.nextElement();
            // The key ending in `TCCondition0_0` holds the trigger condition text; its prefix
            // depends on the unit.
            if (k.endsWith("TCCondition0_0"))
                key = k;
        }
        assertNotNull(key);
        // An expression with an unclosed parenthesis.
        p.setProperty(key, "M0 && (M1");
        FileOutputStream out = new FileOutputStream(trig);
        p.store(out, null);
        out.close();
        int from = AnalyzerFixture.logText().length();
        // `read_trigger` still returns 0; the parse error goes to the log, at column 10, one past
        // the 9 characters of the expression.
        assertEquals(0, CS.cmd.execute("read_trigger " + unit.getUnitArgs() + " \"" + trig.getPath() + "\""));
        assertTrue(AnalyzerFixture.waitForLog("column 10: ')' expected", from));
    }

    public void testCoreCommandFileReadsStatus() throws Exception {
        File cmds = File.createTempFile("cmds", ".txt");
        cmds.deleteOnExit();
        PrintWriter w = new PrintWriter(new FileOutputStream(cmds));
        // Two core command lines, with no newline after the last.
        w.print("01 F 00 00000043 0\n01 0 01 00000043 0");
        w.close();
        int from = AnalyzerFixture.logText().length();
        // The trailing 1 is the device the file's commands are sent to.
        CS.cmd.execute("run_core_command_file \"" + cmds.getPath() + "\" 1");
        assertTrue(AnalyzerFixture.waitForLog("0000020221010101\n", from));
    }

    public void testAboutSaysUnregistered() throws Exception {
        // A 12-digit code is written; the check that follows must find it invalid.
        new RegisterAction().write("123456789012");
        CS.getRegistration().check();
        assertFalse(CS.getRegistration().isValid());
        int from = AnalyzerFixture.logText().length();
        CS.cmd.execute("help_about_analyzer");
        assertTrue(AnalyzerFixture.waitForLog("This product is not registered.", from));
    }

    private static String read(File f) throws Exception {
        FileInputStream in = new FileInputStream(f);
        // The buffer is sized by the file length and filled by a single `read` call; the bytes are
        // decoded with the platform's default charset.
        byte[] b = new byte[(int) f.length()];
        in.read(b);
        in.close();
        return new String(b);
    }
}
