package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.common.util.ReturnString;
import com.ellarel.chipscope.common.util.Util;

import java.awt.event.ActionEvent;
import java.math.BigInteger;

/**
 * <p>
 * Action to get the instruction register status of the device
 * </p>
 * 
 */
public class ShowIRStatusAction extends CSAction implements
    CableRunnable {  
  /** Ordered instruction register bit names for Virtex */
  public static final String[] VIRTEX_BIT_NAMES = {"Always One", "Always Zero",
      "DONE", "INIT", "PROGRAM_B"};

  /** Ordered instruction register bit names for Virtex II */
  public static final String[] VIRTEX_II_BIT_NAMES = {"Always One",
      "Always Zero", "ISC_Done", "ISC_Enabled", "Init Complete", "DONE"};

  /**
   * Names for bits beyond the six Virtex II names; getStatusBitName cycles through them.
   */
  public static final String[] VIRTEX_II_PRO_CPU_BIT_NAMES = {"Cpu bit 0",
      "Cpu bit 1", "Cpu bit 2", "Cpu bit 3", "Cpu bit 4"};

  /** Device index for the device */
  private int deviceIndex;

  /** Device index for the device */
  private String deviceIndexString;

  /**
   * The configuration type (VIRTEX, etc..) orthogonal to cable type (ultra II,
   * etc...)
   */
  private int configurationType = -1;

  private ReturnString returnIRString = new ReturnString();

  private int targetDeviceIRLength;

  private BigInteger bits;

  private ActionEvent aE;

  private BoundaryChain chain;

  /** Constructor */
  public ShowIRStatusAction() {
    super("show_instruction_register", 1);
    setEnabler(0, true);
  }

  /**
   * Overrides action performed - runs preCommandGuiAction.
   * 
   * @param e
   */
  public void actionPerformed2(ActionEvent e) {
    aE = e;

    if (preCommandGuiAction != null) {
      preCommandGuiAction.actionPerformed(e);
    }
  }

  /**
   * This prints the bitname and value of the instruction register.
   * 
   * @param args
   *          cmd line args for this action
   */
  public void execute(String[] args) {
    chain = CS.getBoundaryChain();
    deviceIndexString = args[1];
    deviceIndex = Util.string2Int(args[1]);
    targetDeviceIRLength = chain.getIRLength(deviceIndex);
    configurationType = chain.getConfigType(deviceIndex);

    // The firmware is sent the total IR length of the whole chain, so every device's IR length
    // must be known before the read starts.
    if (!chain.isValid()) {
      Msg.report(1, "Command " + args[0] + " not possible, "
          + "when some instruction register lengths are unknown.");
      return;
    }

    CS.cableCmd.invoke(this);
  }

  public void runCableThread() {
    int errorCode = CS.cableCmd.runNow("Show Instruction Register",
        Integer.toString(chain.getTotalIRBitsLength()), null, returnIRString,
        true);

    // The chain IR read has no fixed width, so only an empty answer is rejected here.
    if (errorCode != 0 || returnIRString.s.length() <= 0) {
      Msg.report(1, "Communication failed with device: "
          + deviceIndexString);
      return;
    }
    try {
      Msg.report(7, returnIRString.s);
      // BigInteger holds the IR of the whole chain, which can be longer than 64 bits.
      bits = new BigInteger(returnIRString.s, 16);
    } catch (NumberFormatException nfe) {
      Msg.report(1, "Communication failed with device: "
          + deviceIndex);
      bits = null;
      return;
    }
    Msg.report(4, getStatusText());

    if (postCommandGuiAction != null)
      postCommandGuiAction.actionPerformed(aE);
  }

  /**
   * Returns the name of the given instruction register bit.
   * 
   * @return the name of the given instruction register bit.
   */
  public String getStatusBitName(int i) {
    // "Always One" and "Always Zero"
    if (0 == i || 1 == i) {
      // Bits 0 and 1 have the same names for every configuration type.
      return VIRTEX_BIT_NAMES[i];
    }
    switch (configurationType) {
      case 0:
        return VIRTEX_BIT_NAMES[i];
      case 1:
        if (i >= VIRTEX_II_BIT_NAMES.length) {
          // Bits past the Virtex II names wrap around the CPU names: bit 6 maps to "Cpu bit 0",
          // bit 10 to "Cpu bit 4", bit 11 to "Cpu bit 0" again.
          i = (i - VIRTEX_II_BIT_NAMES.length)
              % VIRTEX_II_PRO_CPU_BIT_NAMES.length;
          return VIRTEX_II_PRO_CPU_BIT_NAMES[i];
        }

        return VIRTEX_II_BIT_NAMES[i];
      default:
        return "";
    }
  }

  /**
   * Returns the target device's bits of the instruction register as read from
   * the whole chain.
   * 
   * @return the bit values of the target device's instruction register.
   */
  public String[] getBitValues(int length) {
    String[] irBits = new String[length];
    int devicePos = 0;
    // Devices with a higher index sit nearer bit 0 of the chain value, so their IR lengths are
    // summed to find the target's offset. With IR lengths 6, 8 and 10 for devices 0, 1 and 2,
    // device 0 starts at bit 18.
    for (int i = chain.getDeviceCount() - 1; i > deviceIndex; i--) {
      devicePos += chain.getIRLength(i);
    }
    for (int i = 0; i < length; i++) {
      // irBits[i] is bit i of the target device's own register, bit 0 least significant.
      irBits[i] = (bits.testBit(devicePos + i)) ? "1" : "0";
    }
    return irBits;
  }

  /**
   * Returns the status text. Note this is 'report based'. The gui calls the bit
   * values methods directly.
   * 
   * @return the status text.
   */
  public String getStatusText() {
    StringBuffer buf = new StringBuffer(2048);
    final String[] bitValues = getBitValues(targetDeviceIRLength);
    // The bit count comes from the target's IR length, so the header reads e.g. "Bits [5..0]" for
    // a six-bit register.
    buf.append("\nBits [" + (targetDeviceIRLength - 1) + "..0]: ");
    for (int i = targetDeviceIRLength - 1; i >= 0; i--) {
      if (i % 4 == 3) buf.append("  ");
      buf.append(bitValues[i]);
    }
    buf.append("\n");
    for (int i = targetDeviceIRLength - 1; i >= 0; i--) {
      buf.append("\n");
      if (i < 10)
        buf.append("Bit  " + i + ":\t");
      else
        // think of the reporting window as monospaced :((
        buf.append("Bit " + i + ":\t");
      buf.append(bitValues[i] + "   " + getStatusBitName(i));
    }
    return buf.toString();
  }
}
