package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.common.util.ReturnString;
import com.ellarel.chipscope.common.util.Util;

import java.awt.event.ActionEvent;

/**
 * <p>
 * Action to get the configuration status of the device
 * </p>
 * 
 */
public class ShowConfigStatusAction extends CSAction implements
    CableRunnable {
  /** Ordered configuration status bit names for Virtex */
  public static final String[] VIRTEX_BIT_NAMES = {"CRC_ERROR", "LOCK", "LOCK",
      "LOCK", "LOCK", "IN_ERROR", "GTS_CFG", "GWE_B", "GSR_B", "GHIGH_B",
      "MODE M0", "MODE M1", "MODE M2", "INIT", "DONE", "RESERVED"};

  /** Ordered configuration status bit names for Virtex II */
  public static final String[] VIRTEX_II_BIT_NAMES = {"CRC_ERROR", "RESERVED",
      "DCM_LOCK", "DCI_MATCH", "IN_ERROR", "GTS_CFG", "GWE", "GHIGH_B",
      "MODE M0", "MODE M1", "MODE M2", "INIT_B", "DONE", "ID_ERROR",
      "RESERVED", "RESERVED"};

  /** Number of configuration status bits that we will show. */
  private static final int SHOW_BIT_COUNT = 16;

  /** Strlen of a hex number we can expect from the firmware */
  private static final int HEX_CHAR_LENGTH = 8;

  /** Device index for the device */
  private String deviceIndex;

  /**
   * The configuration type (VIRTEX, etc..) orthogonal to cable type (ultra II,
   * etc...)
   */
  private int configurationType = -1;

  private ReturnString configurationStatus = new ReturnString();

  /**
   * Bits read from the config status register, parsed from an 8-digit hex
   * string.
   */
  private long bits;

  private ActionEvent aE;

  /** Constructor */
  public ShowConfigStatusAction() {
    super("show_config_status", 1);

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
   * This prints the bitname and value of the configuration status register.
   * 
   * @param args
   *          cmd line args for this action
   */
  public void execute(String[] args) {
    deviceIndex = args[1];

    // Only configurable devices are supported for this command.
    int dev = Util.string2Int(deviceIndex);
    DeviceID id = new DeviceID(CS.getBoundaryChain().getDeviceID(dev));
    // Unsupported devices return before the cable is invoked, so bits and configurationStatus from
    // an earlier run are not touched.
    if (!id.isConfigurable()) {
      Msg.report(1, "Command " + args[0]
          + " is not supported for device " + deviceIndex);
      return;
    }
    configurationType = CS.getBoundaryChain().getConfigType(dev);
    // Reset before each read so a failed or rejected answer leaves no bits from a previous device.
    bits = 0;
    configurationStatus.s = "";

    CS.cableCmd.invoke(this);
  }

  public void runCableThread() {
    int errorCode = CS.cableCmd.runNow("Show Config Status", deviceIndex + "\t"
        + configurationType, null, configurationStatus, true);

    // The firmware must answer with exactly HEX_CHAR_LENGTH hex digits, that is 32 bits; any other
    // length counts as a failed read.
    if (errorCode != 0 || configurationStatus.s.length() != HEX_CHAR_LENGTH) {
      Msg.report(1, "Communication failed with device: " + deviceIndex);
      return;
    }
    try {
      Msg.report(7, configurationStatus.s);
      // Parsed as long because an eight-digit value with the top bit set, e.g. "80000000", would
      // overflow Integer.parseInt.
      bits = Long.parseLong(configurationStatus.s, 16);
    } catch (NumberFormatException nfe) {
      Msg.report(1, "Communication failed with device: " + deviceIndex);
      bits = 0;
      return;
    }

    // With configuration type -1 the bits are still parsed but no per-bit report is printed; the
    // post-command action runs either way.
    if (configurationType != -1) Msg.report(4, getStatusText());

    if (postCommandGuiAction != null)
      postCommandGuiAction.actionPerformed(aE);
  }

  /**
   * Returns the status bit names for the configuration type.
   * 
   * @return the status bit names for the configuration type.
   */
  public String[] getStatusBitNames() {
    // Array index equals bit number, bit 0 being least significant; types other than 0 and 1 get
    // an empty array.
    switch (configurationType) {
      case 0:
        return VIRTEX_BIT_NAMES;
      case 1:
        return VIRTEX_II_BIT_NAMES;
      default:
        return new String[0];
    }
  }

  /**
   * Returns the bit values for the status register as returned by the firmware.
   * Only the lowest sixteen status bits are looked at.
   * 
   * @return the bit values for the status register as returned by the firmware.
   */
  public String[] getBitValues() {
    String[] statusBits = new String[SHOW_BIT_COUNT];
    long value = 1;
    // Bit i is tested with mask 1 << i, so bits 0x4001 give "1" at indexes 0 and 14 and "0"
    // elsewhere.
    for (int i = 0; i < SHOW_BIT_COUNT; value <<= 1, i++) {
      statusBits[i] = ((bits & value) == 0) ? "0" : "1";
    }

    return statusBits;
  }

  /**
   * Returns the status text. Note this is 'report based'. The gui calls the bit
   * values methods directly.
   * 
   * @return the status text.
   */
  public String getStatusText() {
    StringBuffer buf = new StringBuffer(2048);
    final String[] names = getStatusBitNames();
    final String[] bitValues = getBitValues();
    if (configurationType == -1) return "";
    buf.append("\nBits [15..0]: ");
    for (int i = SHOW_BIT_COUNT - 1; i >= 0; i--) {
      // Prints bit 15 first with two spaces before each group of four, so 0x4001 shows as "  0100
      // 0000  0000  0001".
      if (i % 4 == 3) buf.append("  ");
      buf.append(bitValues[i]);
    }
    buf.append("\n");
    for (int i = SHOW_BIT_COUNT - 1; i >= 0; i--) {
      buf.append("\n");
      // Single-digit bit numbers get an extra space so their rows line up with the two-digit ones.
      if (i < 10)
        buf.append("Bit  " + i + ":\t");
      else
        // think of the reporting window as monospaced :((
        buf.append("Bit " + i + ":\t");
      buf.append(bitValues[i] + "   " + (i < names.length ? names[i] : ""));
    }
    return buf.toString();
  }
}
