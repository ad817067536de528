// Stand-in for the JTAG cable library libLa and the cable, chain and cores behind it: see the class comment below.
package analyzerstub;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Stand-in for the JTAG cable library (libLa) and for what sits behind it: the cable,
 * the device chain and the debug cores (ILA logic analyzers and VIO cores) in the FPGA.
 * stubs/native/libLa.c hands every native call of CableDispatch to command() here.
 * <p>
 * The chain and the signal values the cores see come from the file named by the system
 * property <code>la.sim.file</code> (see stubs/samples/analyzer_chain.properties). Without
 * it no cable is found. An ILA applies the match units and the trigger condition it was
 * sent (basic match units, up to four of them) to those values to find its trigger sample.
 * Registration is never granted.
 */
public class LaCable {
    private static Properties chain;
    private static String[] ids = new String[0];
    private static volatile boolean aborted;
    private static Core[] cores = new Core[16 * 16];
    private static boolean[] configured = new boolean[0];
    private static int[] irLengths = new int[0];
    private static byte[] lastData = new byte[0];

    /** Entry point from libLa.c for nativeCommand and nativeSilentCommand */
    public static int command(Object dispatch, String cmd, int dev, int unit, String scanInfo,
                              byte[] data, boolean silent) {
        aborted = false;
        lastData = data == null ? new byte[0] : data;
        try {
            return run(dispatch, cmd, scanInfo == null ? "" : scanInfo, data == null ? "" : text(data));
        } catch (RuntimeException e) {
            message(dispatch, 1, "cable stand-in: " + cmd + ": " + e);
            return 1;
        }
    }

    public static void abort() {
        aborted = true;
    }

    private static String text(byte[] data) {
        int n = 0;
        while (n < data.length && data[n] != 0)
            n++;
        return new String(data, 0, n);
    }

    private static int run(Object d, String cmd, String scanInfo, String data) {
        if (cmd.equals("Open Cable"))
            return open(d, scanInfo);
        if (cmd.equals("Check Registration"))
            return reply(d, "");
        if (cmd.equals("Write Registration")) {
            message(d, 1, "Registration is not available");
            return 1;
        }
        if (cmd.equals("Close Port")) {
            chain = null;
            return 0;
        }
        if (chain == null) {
            message(d, 1, "No cable is open");
            return 1;
        }
        if (cmd.equals("Get Cable Information")) {
            message(d, 4, "Cable stand-in, chain file " + System.getProperty("la.sim.file"));
            return 0;
        }
        if (cmd.equals("Has External Trace Memory") || cmd.equals("Is System ACE"))
            return reply(d, "0");
        if (cmd.equals("Get All Device IDCODEs")) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < ids.length; i++)
                sb.append(ids[i]);
            return reply(d, sb.toString());
        }
        if (cmd.equals("JTAG Configuration")) {
            // scanInfo: device, configuration method, reconfigure, readback;
            // the device is configured by a stream that holds the sync word
            configured[device(scanInfo)] = hasSyncWord(lastData);
            return 0;
        }
        if (cmd.equals("JTAG Chain Info") || cmd.equals("start_in_tlr"))
            return 0;
        if (cmd.equals("Show IDCODE"))
            return reply(d, ids[device(scanInfo)]);
        if (cmd.startsWith("Show USERCODE"))
            return reply(d, chain.getProperty("device." + device(scanInfo) + ".usercode", "FFFFFFFF"));
        if (cmd.equals("Show Config Status"))      // DONE, INIT_B, GHIGH_B, GWE, GTS once configured
            return reply(d, configured[device(scanInfo)] ? "00001DEC" : "00000D00");
        if (cmd.equals("Show Instruction Register")) {
            // each device's IR, the first in the high bits: DONE, INIT, ISC_Done and the fixed 01
            // once configured, else INIT and 01 (as the status answer)
            java.math.BigInteger ir = java.math.BigInteger.ZERO;
            int bits = 0;
            for (int i = 0; i < ids.length; i++) {
                long value = (configured[i] ? 0x35 : 0x11) & ((1L << irLengths[i]) - 1);
                ir = ir.shiftLeft(irLengths[i]).or(java.math.BigInteger.valueOf(value));
                bits += irLengths[i];
            }
            String s = ir.toString(16).toUpperCase();
            return reply(d, zeros((bits + 3) / 4 - s.length()) + s);
        }
        if (cmd.equals("Core Command") || cmd.equals("Upload"))
            return coreCommand(d, first(scanInfo), data);
        if (cmd.equals("VIO Core Command"))
            return vioCommand(d, first(scanInfo), data);
        message(d, 1, "cable stand-in: command not available: " + cmd);
        return 1;
    }

    /** whether the bitstream (each byte's bits reversed, as sent) holds AA995566 */
    private static boolean hasSyncWord(byte[] b) {
        for (int i = 0; i + 3 < b.length; i++)
            if ((b[i] & 0xFF) == 0x55 && (b[i + 1] & 0xFF) == 0x99 && (b[i + 2] & 0xFF) == 0xAA && (b[i + 3] & 0xFF) == 0x66)
                return true;
        return false;
    }

    private static String first(String scanInfo) {
        int tab = scanInfo.indexOf('\t');
        return tab < 0 ? scanInfo : scanInfo.substring(0, tab);
    }

    private static int device(String scanInfo) {
        int i = Integer.parseInt(first(scanInfo).trim());
        if (i < 0 || i >= ids.length)
            throw new IllegalArgumentException("no device " + i);
        return i;
    }

    private static int open(Object d, String scanInfo) {
        String file = System.getProperty("la.sim.file");
        if (file == null) {
            message(d, 3, "cable stand-in: set la.sim.file to a chain file");
            return 1;
        }
        Properties p = new Properties();
        try {
            FileInputStream in = new FileInputStream(file);
            p.load(in);
            in.close();
        } catch (IOException e) {
            message(d, 1, "cable stand-in: cannot read " + file);
            return 1;
        }
        StringTokenizer st = new StringTokenizer(p.getProperty("chain", ""));
        ids = new String[st.countTokens()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = st.nextToken().toUpperCase();
        cores = new Core[16 * 16];
        configured = new boolean[ids.length];
        irLengths = new int[ids.length];            // each device's IR length, as the device list gives it
        for (int i = 0; i < ids.length; i++) {
            configured[i] = p.getProperty("device." + i + ".cores") != null;
            irLengths[i] = new com.ellarel.chipscope.analyzer.devcomm.DeviceID(ids[i]).getIRLength();
        }
        chain = p;
        return 0;
    }

    // ------------------------------------------------------------------ cores

    /** the core behind unit u of the ICON on device dev, null if none */
    private static Core core(int dev, int u) {
        if (u < 0 || u > 15 || dev < 0 || dev >= ids.length)
            return null;
        if (cores[dev * 16 + u] == null) {
            StringTokenizer st = new StringTokenizer(chain.getProperty("device." + dev + ".cores", ""));
            for (int i = 0; st.hasMoreTokens(); i++) {
                String name = st.nextToken();
                if (i == u)
                    cores[dev * 16 + u] = new Core(chain, "core." + name + ".");
            }
        }
        return cores[dev * 16 + u];
    }

    private static int coreCount(int dev) {
        return new StringTokenizer(chain.getProperty("device." + dev + ".cores", "")).countTokens();
    }

    private static int coreCommand(Object d, String what, String data) {
        Vector lines = lines(data);
        if (lines.isEmpty())
            return 1;
        String[] head = (String[]) lines.get(0);
        int dev = Integer.parseInt(head[0], 16);
        if (what.equals("Icon Status"))
            return reply(d, iconWord(dev));
        if (!what.equals("Unit Status") && !what.equals("Run") && !what.startsWith("Upload")
            && !what.equals("Halt Capture") && !what.equals("Read Dynamic Core Status")) {
            if (what.startsWith("Reset") || what.endsWith("External Capture"))
                return 0;
            return reply(d, execute(lines));
        }
        Core core = core(dev, Integer.parseInt(head[1], 16));
        if (core == null)
            return reply(d, what.equals("Unit Status") ? zeros(128) : zeros(16));
        if (what.equals("Unit Status"))
            return reply(d, core.staticWord());
        if (what.equals("Run")) {
            core.setup(lines);
            return 0;
        }
        if (what.equals("Halt Capture") || what.equals("Read Dynamic Core Status")) {
            if (what.startsWith("Read"))
                core.polls++;
            return reply(d, core.dynamicWord());
        }
        if (what.equals("Upload waveform")) {
            deliver(d, core.upload());
            return 0;
        }
        if (what.equals("Upload timestamps")) {
            deliver(d, new byte[0]);
            return 0;
        }
        return 0;
    }

    /** the ICON status word: one control port per core of the device */
    private static String iconWord(int dev) {
        int n = dev < ids.length ? coreCount(dev) : 0;
        long word = n == 0 ? 0 : ((long) n << 40) | (0x02L << 32) | (0x21L << 24) | (1 << 16) | (1 << 8) | 1;
        return hex(word, 16);
    }

    /**
     * Runs command lines as the cores would (a command file): 00 reads the static
     * status (of the ICON for unit F), 01 the dynamic status, 08 arms the unit with
     * the setup lines sent before it. The words read are returned one a line.
     */
    private static String execute(Vector lines) {
        StringBuffer out = new StringBuffer();
        Vector setup = new Vector();
        for (int i = 0; i < lines.size(); i++) {
            String[] f = (String[]) lines.get(i);
            if (f.length < 3)
                continue;
            int dev = Integer.parseInt(f[0], 16);
            boolean icon = f[1].equalsIgnoreCase("F");
            Core core = icon ? null : core(dev, Integer.parseInt(f[1], 16));
            int op = Integer.parseInt(f[2], 16);
            String word = null;
            if (op == 0)
                word = icon ? iconWord(dev) : core == null ? zeros(128) : core.staticWord();
            else if (op == 1)
                word = core == null ? zeros(16) : core.dynamicWord();
            else if (op == 8 && core != null)
                core.setup(setup);
            else
                setup.add(f);
            if (word != null)
                out.append(out.length() > 0 ? "\n" : "").append(word);
        }
        return out.toString();
    }

    private static int vioCommand(Object d, String what, String data) {
        Vector lines = lines(data);
        String[] head = (String[]) lines.get(0);
        Core core = core(Integer.parseInt(head[0], 16), Integer.parseInt(head[1], 16));
        if (core == null)
            return 1;
        if (what.endsWith("READ")) {
            // from the high end: 4 bits per async input, then 6 per sync input, the value in the top bit of each
            java.math.BigInteger word = java.math.BigInteger.ZERO;
            String in = chain.getProperty(core.key + "inputvalues", "");
            for (int i = 0; i < core.inputs + core.syncInputs; i++) {
                int bits = i < core.inputs ? 4 : 6;
                word = word.shiftLeft(bits);
                if (i < in.length() && in.charAt(i) == '1')
                    word = word.setBit(bits - 1);
            }
            String s = word.toString(16).toUpperCase();
            return reply(d, zeros((4 * core.inputs + 6 * core.syncInputs + 3) / 4 - s.length()) + s + "\n");
        }
        // an output write, from the low bit: one enable per output (async first), the async
        // outputs, 16 bits per sync output; each enabled output keeps what it was sent
        int n = core.outputs + core.syncOutputs;
        for (int l = 0; l < lines.size(); l++) {
            String[] f = (String[]) lines.get(l);
            if (f.length < 5 || !f[2].equals("01"))
                continue;
            java.math.BigInteger w = new java.math.BigInteger(f[4], 16);
            for (int i = 0; i < n; i++) {
                if (!w.testBit(i))
                    continue;
                int at = i < core.outputs ? n + i : n + core.outputs + 16 * (i - core.outputs);
                StringBuffer sb = new StringBuffer();
                for (int k = (i < core.outputs ? 0 : 15); k >= 0; k--)
                    sb.append(w.testBit(at + k) ? '1' : '0');
                core.written[i] = sb.toString();
            }
        }
        return 0;
    }

    /** what VIO output i (async outputs first, then sync) of unit u on device dev was last sent, null if nothing */
    public static String vioOutput(int dev, int u, int i) {
        Core core = core(dev, u);
        return core == null ? null : core.written[i];
    }

    /** splits "DD U OO LLLLLLLL DATA" lines into their fields */
    private static Vector lines(String data) {
        Vector v = new Vector();
        StringTokenizer st = new StringTokenizer(data, "\n");
        while (st.hasMoreTokens()) {
            StringTokenizer f = new StringTokenizer(st.nextToken());
            String[] fields = new String[f.countTokens()];
            for (int i = 0; i < fields.length; i++)
                fields[i] = f.nextToken();
            if (fields.length >= 2)
                v.add(fields);
        }
        return v;
    }

    static String hex(long value, int digits) {
        String s = Long.toHexString(value).toUpperCase();
        return zeros(digits - s.length()) + s;
    }

    static String zeros(int n) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < n; i++)
            sb.append('0');
        return sb.toString();
    }

    /** A core behind the ICON, as described by the chain file */
    static class Core {
        String key;
        boolean vio;
        int width, depth, matchUnits, inputs, outputs, syncInputs, syncOutputs;
        String[] written;           // a VIO's output values as last sent
        long[] samples;
        // the setup last sent by "Run"
        String[] muInit = new String[0];
        String tcLut = "";
        int triggerPosition;
        int sampleCount;            // samples per window
        int windowCount = 1;
        int[] triggers = new int[0]; // the trigger sample of each window, -1 once one is not met
        boolean armed;
        int polls;

        Core(Properties p, String key) {
            this.key = key;
            vio = p.getProperty(key + "type", "ila").equalsIgnoreCase("vio");
            width = Integer.parseInt(p.getProperty(key + "width", "8").trim());
            depth = Integer.parseInt(p.getProperty(key + "depth", "512").trim());
            matchUnits = Integer.parseInt(p.getProperty(key + "matchunits", "1").trim());
            inputs = Integer.parseInt(p.getProperty(key + "inputs", "0").trim());
            outputs = Integer.parseInt(p.getProperty(key + "outputs", "0").trim());
            syncInputs = Integer.parseInt(p.getProperty(key + "syncinputs", "0").trim());
            syncOutputs = Integer.parseInt(p.getProperty(key + "syncoutputs", "0").trim());
            written = new String[outputs + syncOutputs];
            StringTokenizer st = new StringTokenizer(p.getProperty(key + "samples", "0"));
            samples = new long[st.countTokens()];
            for (int i = 0; i < samples.length; i++)
                samples[i] = Long.parseLong(st.nextToken(), 16);
        }

        /** the 128-digit status word LaCoreUnitStatusReg and VioCoreUnitStatusReg decode */
        String staticWord() {
            java.math.BigInteger w = java.math.BigInteger.ZERO;
            if (vio) {
                w = field(w, 1, 0).or(field(0x01, 8)).or(field(0x09, 16)).or(field(0x61, 24))
                    .or(field(1, 32)).or(field(inputs, 40)).or(field(syncInputs, 48))
                    .or(field(outputs, 56)).or(field(syncOutputs, 64));
            } else {
                // ILA 6.2: no timestamps, trigger output or gap bit; 16K block RAM;
                // basic match units without counters, each watching the data port
                w = field(w, 1, 0).or(field(0x01, 8)).or(field(0x02, 16)).or(field(0x62, 24))
                    .or(field(1, 32)).or(field(width, 48)).or(field(depth, 64))
                    .or(field(matchUnits, 84)).or(field(1, 105));
                for (int i = 0; i < matchUnits; i++)
                    w = w.or(field(width | (1 << 22), 128 + 24 * i));
            }
            String s = w.toString(16).toUpperCase();
            return zeros(128 - s.length()) + s;
        }

        private static java.math.BigInteger field(java.math.BigInteger w, int value, int shift) {
            return w.or(field(value, shift));
        }

        private static java.math.BigInteger field(long value, int shift) {
            return java.math.BigInteger.valueOf(value).shiftLeft(shift);
        }

        /** Takes the setup lines of a run: match units, trigger condition, capture control */
        void setup(Vector lines) {
            muInit = new String[matchUnits];
            tcLut = "";
            triggerPosition = 0;
            sampleCount = depth;
            windowCount = 1;
            for (int i = 0; i < lines.size(); i++) {
                String[] f = (String[]) lines.get(i);
                if (f.length < 5)
                    continue;
                int op = Integer.parseInt(f[2], 16);
                String bits = f[4].substring(1);
                if (op >= 16 && op < 16 + matchUnits)
                    muInit[op - 16] = bits;
                else if (op == 4)
                    tcLut = bits.substring(0, Math.min(4, bits.length()));
                else if (op == 5)
                    decodeCapture(bits);
            }
            armed = true;
            polls = 0;
            triggers = new int[windowCount];
            int from = 0;
            for (int w = 0; w < windowCount; w++) {
                triggers[w] = from < 0 ? -1 : findTrigger(from + triggerPosition);
                from = triggers[w] < 0 ? -1 : triggers[w] - triggerPosition + sampleCount;
            }
        }

        /**
         * The capture control: after the 8-digit address select come the address
         * comparator fields a1start, a1stop, a2start/a2stop (match words of the address
         * width, highest bit first). With the trigger first in the window a1start is
         * the last sample of a window and a1stop the last sample of the capture; else
         * a1start is the sample before the trigger, a1stop holds the last window in its
         * high bits and a2stop the last sample of a window in its low bits.
         */
        private void decodeCapture(String bits) {
            int addrWidth = (int) Math.ceil(Math.log(depth) / Math.log(2.0));
            int digits = ((addrWidth + 7) / 8) * 8;
            long a1start = gandValue(bits.substring(8, 8 + digits), addrWidth, true);
            long a1stop = gandValue(bits.substring(8 + digits, 8 + 2 * digits), addrWidth, true);
            long a2 = gandValue(bits.substring(8 + 2 * digits, 8 + 3 * digits), addrWidth, true);
            if (bits.indexOf("FFFF0000FFFFFCFC") >= 0 || bits.indexOf("FFFF0000FFCC0000") >= 0) {
                triggerPosition = 0;
                sampleCount = (int) a1start + 1;
                if (bits.indexOf("FFFF0000FFCC0000") >= 0)
                    sampleCount = 1;
                windowCount = (int) ((a1stop + 1) / sampleCount);
            } else {
                triggerPosition = (int) a1start + 1;
                sampleCount = (int) a2 + 1;
                int windowBits = (int) Math.ceil(Math.log(sampleCount) / Math.log(2.0));
                windowCount = (int) (a1stop >> windowBits) + 1;
            }
            windowCount = Math.max(1, windowCount);
        }

        /**
         * the value a run of 16-bit match words stands for, X read as 0; msbFirst for
         * words built from text whose first character is the highest bit (the capture
         * control's), else the first character is bit 0 (a match unit's, built reversed)
         */
        static long gandValue(String init, int width, boolean msbFirst) {
            int pad = (8 - width % 8) % 8;
            long value = 0;
            for (int k = 0; k < init.length() / 4; k++) {
                int word = Integer.parseInt(init.substring(4 * k, 4 * k + 4), 16);
                for (int t = 0; t < 4; t++) {
                    boolean zero = false, one = false;
                    for (int n = 0; n < 16; n++) {
                        if ((word & (1 << (15 - n))) != 0) {
                            if (((n >> (3 - t)) & 1) != 0) one = true; else zero = true;
                        }
                    }
                    int j = 4 * k + t - pad;
                    if (msbFirst)
                        j = width - 1 - j;
                    if (one && !zero && j >= 0 && j < width)
                        value |= 1L << j;
                }
            }
            return value;
        }

        /** whether the sample value matches the 16-bit match words */
        static boolean gandMatch(String init, int width, long sample) {
            int pad = (8 - width % 8) % 8;
            for (int k = 0; k < init.length() / 4; k++) {
                int word = Integer.parseInt(init.substring(4 * k, 4 * k + 4), 16);
                int n = 0;
                for (int t = 0; t < 4; t++) {
                    int j = 4 * k + t - pad;
                    n = (n << 1) | (j >= 0 && ((sample >> j) & 1) != 0 ? 1 : 0);
                }
                if ((word & (1 << (15 - n))) == 0)
                    return false;
            }
            return true;
        }

        boolean conditionMet(long sample) {
            int v = 0;
            for (int i = 0; i < matchUnits && i < 4; i++) {
                String init = muInit[i];
                int words = ((width + 7) / 8) * 2;
                if (init != null && init.length() >= 4 * words && gandMatch(init.substring(0, 4 * words), width, sample))
                    v |= 1 << i;
            }
            if (tcLut.length() == 0)
                return false;
            int digit = Character.digit(tcLut.charAt((v / 4) % tcLut.length()), 16);
            return ((digit >> (3 - v % 4)) & 1) != 0;
        }

        long sample(int t) {
            int n = samples.length;
            return samples[((t % n) + n) % n];
        }

        /** the first sample from start on that meets the condition, or -1 */
        int findTrigger(int start) {
            for (int t = start; t < start + 2 * samples.length + depth; t++)
                if (conditionMet(sample(t)))
                    return t;
            return -1;
        }

        /** windows filled so far (all of them, two polls after the run) */
        int windowsFilled() {
            int n = 0;
            while (n < triggers.length && triggers[n] >= 0)
                n++;
            return polls >= 2 ? n : 0;
        }

        String dynamicWord() {
            long flags = 0x10;
            int filled = armed ? windowsFilled() : 0;
            if (armed)
                flags |= 0x01;
            if (filled > 0)
                flags |= 0x02;
            if (armed && filled == windowCount)
                flags |= 0x04;
            return hex(((long) filled * sampleCount << 32) | flags, 16);
        }

        /**
         * The filled windows' frames, one per sample: trigger mark, channel bits,
         * padding to the width of the 16K block RAM at this depth (depth 512 and up)
         */
        byte[] upload() {
            polls = Math.max(polls, 2);
            int ramWidth = 16384 / depth;
            int frame = 1 + width;
            frame += (ramWidth - frame % ramWidth) % ramWidth;
            int filled = windowsFilled();
            byte[] out = new byte[(frame * filled * sampleCount + 7) / 8];
            for (int k = 0; k < filled * sampleCount; k++) {
                int base = k * frame;
                int w = k / sampleCount, i = k % sampleCount;
                if (i == triggerPosition)
                    out[base / 8] |= 1 << (base % 8);
                long s = sample(triggers[w] - triggerPosition + i);
                for (int c = 0; c < width; c++) {
                    int bit = base + 1 + c;
                    if (((s >> c) & 1) != 0)
                        out[bit / 8] |= 1 << (bit % 8);
                }
            }
            armed = false;
            return out;
        }
    }

    // ------------------------------------------------------------------ callbacks

    private static int reply(Object d, String s) {
        deliver(d, s.getBytes());
        return 0;
    }

    private static void deliver(Object d, byte[] bytes) {
        set(d, "returnDataBuf", bytes);
        invoke(d, "appendReturnData", null, null);
    }

    private static void message(Object d, int severity, String text) {
        set(d, "messageString", text);
        invoke(d, "showMessage", new Class[] {int.class}, new Object[] {Integer.valueOf(severity)});
    }

    private static void set(Object d, String name, Object value) {
        try {
            Field f = d.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(d, value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void invoke(Object d, String name, Class[] types, Object[] args) {
        try {
            Method m = d.getClass().getMethod(name, types == null ? new Class[0] : types);
            m.invoke(d, args == null ? new Object[0] : args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
