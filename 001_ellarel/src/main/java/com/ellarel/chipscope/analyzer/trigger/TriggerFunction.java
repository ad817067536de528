package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.Project;

import java.math.BigInteger;
import java.util.Vector;

/**
 * A match function: the compare a match unit makes on its trigger port. It holds
 * one value (two for a range) as bit text with bit 0 first; each bit is 0, 1 or X,
 * and R, F or B (rising, falling, either edge) where the unit sees edges.
 */
public class TriggerFunction implements Counter {
    /** compare texts indexed by compare type (LaCommand.COMPARE_*) */
    public static final String[] SIMPLE_COMPARE_TYPES = {"==", "<>", ">", ">=", "<", "<="};
    /** second compare type of a function with one value */
    public static final int NO_SECOND_COMPARE = 999;

    private static final String IN_RANGE = "In Range";
    private static final String OUT_OF_RANGE = "Out of Range";

    private String name;
    private Trigger trigger;
    private int matchUnitIndex;
    private int width;
    /**
     * Index 0 is the single compare, or the first one of a range; index 1 stays NO_SECOND_COMPARE
     * unless the function is a range. The default is "==" with one value.
     */
    private int[] compareType = {0, NO_SECOND_COMPARE};
    /**
     * bits[0] holds the value, or the first bound of a range, and bits[1] holds the second bound.
     * Both are bit 0 first.
     */
    private StringBuffer[] bits = new StringBuffer[2];
    private int bitsDisplayMode = 1;
    private int eventType = 1;
    private long eventCount = 1;

    /** A function that stands alone, with no match unit behind it */
    public TriggerFunction(String name) {
        this.name = name;
        bits[0] = new StringBuffer();
        bits[1] = new StringBuffer();
    }

    /** The function of one match unit, read from the project unit when it holds one */
    public TriggerFunction(String name, Trigger trigger, int matchUnitIndex, String projectUnit) {
        this(name);
        this.trigger = trigger;
        this.matchUnitIndex = matchUnitIndex;
        // The width must be set before the fit calls below. With a width of 0, as in a standalone
        // function, fit keeps the text at its given length.
        this.width = trigger.getMatchUnitWordLength(matchUnitIndex);
        String i = Integer.toString(matchUnitIndex);
        compareType[0] = Project.getProperty(projectUnit, Trigger.TF_COMPARE_TYPE0_PROP_NAME + i, 0);
        compareType[1] = Project.getProperty(projectUnit, Trigger.TF_COMPARE_TYPE1_PROP_NAME + i, NO_SECOND_COMPARE);
        bitsDisplayMode = Project.getProperty(projectUnit, Trigger.DISPLAY_MODE_PROP_NAME + i, 1);
        eventType = Project.getProperty(projectUnit, Trigger.TF_EVENT_TYPE_PROP_NAME + i, 1);
        eventCount = Project.getProperty(projectUnit, Trigger.EVENT_COUNT_PROP_NAME + i, 1L);
        // Stored values of another width are cut or X-filled to this unit. A missing property
        // gives all X.
        bits[0] = fit(Project.getProperty(projectUnit, Trigger.BITS0_PROP_NAME + i, ""));
        bits[1] = fit(Project.getProperty(projectUnit, Trigger.BITS1_PROP_NAME + i, ""));
        // A stored compare this unit cannot make falls back to a single "==". setCompareType does
        // not apply this check.
        if (!isCompareTypeSupported(compareType[0], compareType[1])) {
            compareType[0] = 0;
            compareType[1] = NO_SECOND_COMPARE;
        }
        // The maximum comes from the trigger, so a stored count above this unit's maximum is reset
        // to 1.
        if (!isEventCountInValidRange(eventCount))
            eventCount = 1;
    }

    public void updateProject(String projectUnit) {
        String i = Integer.toString(matchUnitIndex);
        Project.setProperty(projectUnit, Trigger.TF_COMPARE_TYPE0_PROP_NAME + i, compareType[0], true);
        Project.setProperty(projectUnit, Trigger.TF_COMPARE_TYPE1_PROP_NAME + i, compareType[1], true);
        Project.setProperty(projectUnit, Trigger.DISPLAY_MODE_PROP_NAME + i, bitsDisplayMode, true);
        Project.setProperty(projectUnit, Trigger.TF_EVENT_TYPE_PROP_NAME + i, eventType, true);
        Project.setProperty(projectUnit, Trigger.EVENT_COUNT_PROP_NAME + i, eventCount, true);
        Project.setProperty(projectUnit, Trigger.BITS0_PROP_NAME + i, bits[0].toString(), true);
        Project.setProperty(projectUnit, Trigger.BITS1_PROP_NAME + i, bits[1].toString(), true);
    }

    /**
     * A standalone function has no trigger, so its changes notify no one.
     */
    private void changed() {
        if (trigger != null)
            trigger.triggerFunctionChanged(this);
    }

    public String getName() {
        return name;
    }

    /** the match unit number, as set_trigger_sequence takes it */
    public String getNameForSimpleSequenceCommand() {
        return Integer.toString(matchUnitIndex);
    }

    public int getMatchUnitIndex() {
        return matchUnitIndex;
    }

    /** whether the match unit has the feature bits (1 edges, 2 magnitude compare, 4 range) */
    public boolean isMatchUnitType(int features) {
        return trigger != null && trigger.hasMatchUnitCapabilities(matchUnitIndex, features);
    }

    private boolean isCompareTypeSupported(int type0, int type1) {
        // Any range needs feature 4. "==" and "<>" (types 0 and 1) work on every unit, and the
        // others need feature 2.
        if (type1 != NO_SECOND_COMPARE)
            return isMatchUnitType(4);
        return type0 <= 1 || isMatchUnitType(2);
    }

    public int getCompareType(int which) {
        return compareType[which];
    }

    public void setCompareType(int which, int type) {
        compareType[which] = type;
        changed();
    }

    public boolean isRange() {
        return compareType[1] != NO_SECOND_COMPARE;
    }

    /**
     * A range is named by its second type: 5 is in range and 2 is out of range. Any other second
     * type falls through to the text of the first type.
     */
    public String getCompareFunctionText() {
        if (compareType[1] == 5)
            return IN_RANGE;
        if (compareType[1] == 2)
            return OUT_OF_RANGE;
        return SIMPLE_COMPARE_TYPES[compareType[0]];
    }

    /** Signed values take only the equality compares */
    public static boolean isValidCompareTypeForRadix(int compareType, int radix) {
        return radix != 3 || compareType <= 1;
    }

    public int getBitsDisplayMode() {
        return bitsDisplayMode;
    }

    public void setBitsDisplayMode(int mode) {
        bitsDisplayMode = mode;
        changed();
    }

    /** the value, bit 0 first, as wide as the match unit (X where not set) */
    public String getBits(int which) {
        return bits[which].toString();
    }

    public void setBits(int which, String value) {
        bits[which] = fit(value);
        changed();
    }

    /** the value cut or filled with X to the width of the match unit */
    private StringBuffer fit(String value) {
        // A null value is taken as empty. Upper-casing lets x, r, f and b pass the checks in
        // isValid.
        StringBuffer sb = new StringBuffer(value == null ? "" : value.toUpperCase());
        if (width > 0) {
            if (sb.length() > width)
                sb.setLength(width);
            while (sb.length() < width)
                sb.append('X');
        }
        return sb;
    }

    public void setBit(int which, int bitIndex, char c) {
        // An index outside the value is ignored and sends no change event.
        if (bitIndex >= 0 && bitIndex < bits[which].length()) {
            bits[which].setCharAt(bitIndex, Character.toUpperCase(c));
            changed();
        }
    }

    /** X is allowed in a value unless it is a magnitude compare or a range */
    public boolean isBitXAllowed(int which) {
        return compareType[0] <= 1 && !isRange();
    }

    /** edges (R, F, B) are allowed where the unit sees them, in an equality compare */
    public boolean isBitFrtAllowed(int which) {
        return isMatchUnitType(1) && compareType[0] <= 1 && !isRange();
    }

    public String getBitsText() {
        String text = bitsToText(getBits(0), 0, bitsDisplayMode);
        if (isRange())
            text = text + " : " + bitsToText(getBits(1), 0, bitsDisplayMode);
        return text;
    }

    public String getOneBitText(int bitIndex) {
        // A bit past a value's length shows as empty text on that side.
        String text = bitIndex < bits[0].length() ? String.valueOf(bits[0].charAt(bitIndex)) : "";
        if (isRange())
            text = text + " : " + (bitIndex < bits[1].length() ? String.valueOf(bits[1].charAt(bitIndex)) : "");
        return text;
    }

    /**
     * The text of bits (bit 0 first) from bit offset on, in a radix: 0 binary, 1 hex,
     * 2 octal, 3 signed and 4 unsigned decimal. A digit whose bits are all X is X; one
     * with some X or an edge is ?; a decimal value with any of them is X.
     */
    public String bitsToText(String bits, int offset, int displayMode) {
        // An offset past the end leaves nothing, and the empty text is returned as is.
        String b = bits.substring(Math.min(offset, bits.length()));
        StringBuffer msbFirst = new StringBuffer(b).reverse();
        // Binary is just the reversed text, so X, R, F and B show unchanged.
        if (displayMode == 0 || b.length() == 0)
            return msbFirst.toString();
        boolean plain = true;
        for (int i = 0; i < b.length(); i++)
            if (b.charAt(i) != '0' && b.charAt(i) != '1')
                plain = false;
        if (displayMode == 3 || displayMode == 4) {
            if (!plain)
                return "X";
            // With b = "0011" (bit 0 first), msbFirst is "1100", which is 12. Signed, the top bit
            // is 1, so 12 - 16 = -4.
            BigInteger v = new BigInteger(msbFirst.toString(), 2);
            if (displayMode == 3 && b.charAt(b.length() - 1) == '1')
                v = v.subtract(BigInteger.ONE.shiftLeft(b.length()));
            return v.toString();
        }
        // Groups start at bit 0, so the top digit may be short. For example, 6 bits "101101" give
        // D (bits 0, 2, 3 make 13) and then 2, which is "2D".
        int group = displayMode == 2 ? 3 : 4;
        StringBuffer text = new StringBuffer();
        for (int low = 0; low < b.length(); low += group) {
            String digit = b.substring(low, Math.min(b.length(), low + group));
            int xs = 0, value = 0;
            boolean other = false;
            for (int i = 0; i < digit.length(); i++) {
                char c = digit.charAt(i);
                if (c == 'X')
                    xs++;
                else if (c == '1')
                    value |= 1 << i;
                else if (c != '0')
                    other = true;
            }
            char c;
            if (xs == digit.length())
                c = 'X';
            else if (xs > 0 || other)
                c = '?';
            else
                c = Character.toUpperCase(Character.forDigit(value, 16));
            // Each digit is inserted in front so the most significant one ends up on the left.
            text.insert(0, c);
        }
        return text.toString();
    }

    /**
     * The number a text gives in a radix (0 binary, 1 hex, 2 octal, 3 signed, 4 unsigned
     * decimal). With msbFirst the text is read as written, else reversed first.
     */
    public static BigInteger stringBuffer2BigInteger(StringBuffer text, boolean msbFirst, int displayMode, int offset) {
        // The offset counts characters after the text is in msb-first order. Modes 3 and 4 both
        // read base 10, with the sign taken from a leading "-".
        String s = msbFirst ? text.toString() : new StringBuffer(text.toString()).reverse().toString();
        s = s.substring(Math.min(offset, s.length()));
        switch (displayMode) {
        // BigInteger throws NumberFormatException on empty text or on a character outside the
        // radix, such as X.
        case 0: return new BigInteger(s, 2);
        case 1: return new BigInteger(s, 16);
        case 2: return new BigInteger(s, 8);
        default: return new BigInteger(s, 10);
        }
    }

    /** The low bitCount bits of value (two's complement) as bit text, bit 0 first */
    public static StringBuffer bigInteger2BinaryBuffer(BigInteger value, int bitCount) {
        // testBit works on two's complement, so negative values are encoded too: -4 in 4 bits
        // gives "0011".
        StringBuffer sb = new StringBuffer(bitCount);
        for (int i = 0; i < bitCount; i++)
            sb.append(value.testBit(i) ? '1' : '0');
        return sb;
    }

    // ------------------------------------------------------------------ Counter

    public long getMaxEventCount() {
        return trigger == null ? 1 : trigger.getMatchUnitMaxEventCount(matchUnitIndex);
    }

    public int getEventType() {
        // A unit that counts at most one event always reports type 1, whatever type is stored.
        return getMaxEventCount() <= 1 ? 1 : eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
        changed();
    }

    public String getEventCounterValueText() {
        long count = getEventCount();
        switch (getEventType()) {
        case 0: return count == 1 ? "exactly once" : "exactly " + count + " times";
        case 1: return count == 1 ? "at least once" : "at least " + count + " times";
        case 2: return count == 1 ? "for at least one clock cycle" : "for " + count + " consecutive clock cycles";
        default: return "";
        }
    }

    public boolean isEventCountInValidRange(long count) {
        return count >= 1 && count <= getMaxEventCount();
    }

    public void setEventCount(long count) {
        eventCount = count;
        changed();
    }

    public long getEventCount() {
        // The stored count is kept as set and only clamped on read.
        return Math.min(eventCount, getMaxEventCount());
    }

    // ------------------------------------------------------------------ commands

    private String valueText(int which) {
        String b = bits[which].toString();
        // An empty value is sent as a single X.
        if (b.length() == 0)
            b = "X";
        // The command takes the value msb first.
        return new StringBuffer(b).reverse().toString();
    }

    /** Sends the set_(range_)match_function command that programs this function's match unit */
    public void sendTriggerSetupCommands() {
        // The arguments are the event type, then the count, then the first value, in that order.
        String common = " " + getEventType() + " " + getEventCount() + " " + valueText(0);
        if (isRange()) {
            // A second type of 5 is sent as 6, and any other second type as 7.
            int compare = compareType[1] == 5 ? 6 : 7;
            trigger.sendCommand("set_range_match_function",
                matchUnitIndex + " " + compare + common + " " + valueText(1));
        } else {
            trigger.sendCommand("set_match_function", matchUnitIndex + " " + compareType[0] + common);
        }
    }

    /** Checks the functions a trigger uses; with report, each fault is reported */
    public static boolean isValid(Vector functions, int samplesPerTrigger, boolean report) {
        boolean valid = true;
        for (int i = 0; i < functions.size(); i++) {
            TriggerFunction tf = (TriggerFunction) functions.get(i);
            // This checks the raw stored count, not the clamped getter, so a count above the
            // maximum is reported.
            if (!tf.isEventCountInValidRange(tf.eventCount)) {
                valid = false;
                if (report && tf.trigger != null)
                    tf.trigger.reportMsg(1, "Match function " + tf.getName() + ": event count "
                        + tf.eventCount + " is out of range 1.." + tf.getMaxEventCount());
            }
            for (int w = 0; w < (tf.isRange() ? 2 : 1); w++) {
                String b = tf.getBits(w);
                for (int k = 0; k < b.length(); k++) {
                    char c = b.charAt(k);
                    boolean ok = c == '0' || c == '1'
                        || (c == 'X' && tf.isBitXAllowed(w))
                        || ((c == 'R' || c == 'F' || c == 'B') && tf.isBitFrtAllowed(w));
                    if (!ok) {
                        valid = false;
                        if (report && tf.trigger != null)
                            tf.trigger.reportMsg(1, "Match function " + tf.getName() + ": bit " + k
                                + " '" + c + "' is not allowed for " + tf.getCompareFunctionText());
                        // Only the first bad bit of each value is reported. Checking goes on with
                        // the next value and the next function, so valid covers all of them.
                        break;
                    }
                }
            }
        }
        return valid;
    }

    public String toString() {
        return name;
    }
}
