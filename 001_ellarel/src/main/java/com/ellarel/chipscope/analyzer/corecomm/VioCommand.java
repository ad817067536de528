/*
 * Declares command identifiers and two prebuilt command strings for a VIO core. It also declares
 * the operations implementations provide: rendering a command by index to a string or a
 * PrintStream, and setting asynchronous and synchronous outputs and enables.
 */
package com.ellarel.chipscope.analyzer.corecomm;

import java.io.PrintStream;

public interface VioCommand {

    public static final int CMD_WRITE_OUTPUTS = 1;
    public static final int CMD_ARM_OUTPUTS = 2;
    public static final int CMD_READ_INPUTS = 3;
    public static final int CMD_DUMMY = 4;

    public static final String OUT_CMD_READ_VIO_STATIC_STATUS = "00 00000083 0";
    public static final String OUT_CMD_ARM_VIO_OUTPUTS = "02 00000004 0";

    public String getCommand(int index);

    public void getCommand(int index, PrintStream pos);

    public void setAsyncOutput(int index,int value);

    public void setSyncOutput(int index,String value);

    public void setAsyncOutputs(String table);

    public void setEnable(int index, boolean flag);

    public void setAllEnables(boolean flag);

    public String toString();
}
