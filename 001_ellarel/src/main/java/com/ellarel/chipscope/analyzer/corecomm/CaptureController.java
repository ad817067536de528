/*
 * Builds the hex command string that configures a capture: how many windows the sample memory is
 * split into, how many samples each window holds, and where the trigger falls within a window.
 * Each setter stores its value and calls update, which rebuilds command from scratch. update
 * assembles it from address match patterns produced through GandMatchUnit and CoreCommand plus
 * fixed mask strings, choosing one of four layouts by sample count and trigger position. reset
 * clears the three counts without rebuilding, so the next count setter can derive the other count
 * from sampleDepth. toString puts a length field in front of the command.
 */
package com.ellarel.chipscope.analyzer.corecomm;

import com.ellarel.chipscope.analyzer.Msg;

public class CaptureController
{
    /**
     * Rebuilt by every update; toString reads whatever the last update produced, and reset leaves
     * it untouched.
     */
    StringBuffer command = new StringBuffer();
    int sampleDepth = 0;
    int coreVersion = 0;
    boolean hasGaps = false;
    boolean hasTimestamps = false;

    /**
     * Starts at 1 while sampleCount starts at 0. A first setWindowCount therefore derives
     * sampleCount, but setSampleCountPerTrigger derives windowCount only after reset has set it to
     * 0.
     */
    int windowCount = 1;
    int sampleCount = 0;
    int triggerPosition = 0;

    public CaptureController(int sampleDepth, int coreVersion, boolean hasGaps, boolean hasTimestamps)
    {
        this.sampleDepth = sampleDepth;
        this.coreVersion = coreVersion;
        this.hasGaps = hasGaps;
        this.hasTimestamps = hasTimestamps;
    }

    /**
     * Set the position within the window of the trigger sample
     */
    public void setTriggerPosition(int pos)
    {
        triggerPosition = pos;
        update();
    }

    public int getTriggerPosition()
    {
        return triggerPosition;
    }
    /**
     * Set the number of windows captured during one capture
     */
    public void setWindowCount(int count)
    {
        windowCount = count;
        if(sampleCount == 0)
        {
            // Derived only when no sample count is set: a depth of 1024 with 4 windows gives 256
            // samples. A window count of 0 here throws ArithmeticException.
            sampleCount = sampleDepth / windowCount;
        }
        update();
    }

    public int getWindowCount()
    {
        return windowCount;
    }
    /**
     * Set the number of samples captured within a window (per trigger)
     */
    public void setSampleCountPerTrigger(int count)
    {
        sampleCount = count;
        if(windowCount == 0)
        {
            // Derived from the depth, for example 1024 / 256 = 4 windows. A count of 0 here throws
            // ArithmeticException.
            windowCount = sampleDepth/sampleCount;
        }
        update();
    }

    public int getSampleCountPerTrigger()
    {
        return sampleCount;
    }

    /**
     * Clear the window count, sample count and trigger position
     */
    public void reset()
    {
        // Zero marks each count as unset for the derivation rules in the two count setters. update
        // is not called, so command keeps its previous text.
        windowCount = 0;
        sampleCount = 0;
        triggerPosition = 0;
    }

    private int getCapAddrSelectWidth()
    {
        // Must agree with getCapAddrSelectValue, which keeps 8 or 4 hex characters for the 32-bit
        // and 16-bit widths.
        if(coreVersion >= 33)
        {
            return 32;
        }
        else
        {
            return 16;
        }
    }

    private StringBuffer getCapAddrSelectValue(StringBuffer s)
    {
        // sizeof(CapAddrSelect) = 16 if core is version < 33
        // sizeof(CapAddrSelect) = 32 if core is version >= 33
        // getCapAddrSelectValue returns a string which contains
        // the value of capaddrselect. Length = 8 if version>= 33
        // Length = 4 if version < 33
        if(coreVersion >= 33)
        {
            return new StringBuffer(s.substring(0,8));
        }
        else
        {
            // The last four of eight characters are the low 16 bits of the value.
            return new StringBuffer(s.substring(4,8));
        }
    }

    private void update()
    {
        command = new StringBuffer(); // reset the command string

        // ceil(log2(sampleDepth)): a depth of 1024 gives 10, and a depth of 1000 also gives 10.
        int addrWidth = (int) Math.ceil(Math.log(sampleDepth)/Math.log(2.0));

        // The number of bits needed to address a sample within one window: 256 samples give 8, and
        // a single sample gives 0.
        int valueDepthOfMaxSamplePerWindow = (int) Math.ceil(Math.log(sampleCount)/Math.log(2.0));

        int samplePosInWindow = 0;

        Msg.report(7, "windowcount = " + windowCount + "\ntriggerpos = " + triggerPosition +"\nsamplecount = "+sampleCount);
        int variablebits = 0;

        // CapAddrSelect is 16 bits if core version is < 33
        int capAddrSelBits = getCapAddrSelectWidth();

        // Sets the top valueDepthOfMaxSamplePerWindow bits of a capAddrSelBits-wide word. With 10
        // address bits, 256 samples per window and a 16-bit field, i runs from 7 down to 0 and
        // sets bits 15..8, giving 0xFF00. A 32-bit field gives 0xFF000000.
        for (int i = addrWidth-1; i >= 0; i-- )
        {
            if(i <= valueDepthOfMaxSamplePerWindow - 1)
            {
                variablebits |= (1 << (capAddrSelBits-1-i));
            }
        }

        String gdm = ""; // init to nothing

        // Each enabled option adds one four-digit field: both give "00C00030", and neither leaves
        // gdm empty.
        if(hasGaps)
        {
            gdm = gdm + "00C0";
        }
        if(hasTimestamps)
        {
            gdm = gdm + "0030";
        }

        //////////////////////////////////////////////////////////////////////////////////////////////////
        // cases where sampleCount == 1
        //////////////////////////////////////////////////////////////////////////////////////////////////
        if(sampleCount==1)
        {
            // This test runs first, so a single sample per window always uses this layout,
            // whatever triggerPosition is. a1 spans addresses 0 to windowCount - 1, for example
            // 0..1023 for 1024 windows.
            command.append( getCapAddrSelectValue( new StringBuffer("00000000")));
            // a1x
            command.append(GandMatchUnit.getGandMatch(CoreCommand.convBin(0,addrWidth))); // a1start
            command.append(GandMatchUnit.getGandMatch(CoreCommand.convBin((windowCount*sampleCount)-1,addrWidth))); // a1stop
            command.append(GandMatchUnit.getGandMatch(CoreCommand.convBin(0,addrWidth))); // a2start
            // a1x_match
            command.append("FFFF0000FFCC0000"); // a1 mask, a1value
            // a2x_match
            command.append("0000000000000000"); // a2 mask,a2value
            // datax_match
            // always match any data
            command.append("FFFFFFFF"); // mask, value
            command.append("0030"); // cmp1
            command.append("0030"); // cmp2
            command.append("0000000000330000"); // always false and true condition match parms
            command.append(gdm); // g,d,m matching
            return;
        }

        //////////////////////////////////////////////////////////////////////////////////////////////////
        // cases where trigger pos is 0
        //////////////////////////////////////////////////////////////////////////////////////////////////
        if(triggerPosition == 0)
        {
            int windowNumber; // unused
            if(samplePosInWindow%sampleCount > 0)
            {
                windowNumber = samplePosInWindow/sampleCount * windowCount;
            }
            else
            {
                windowNumber = samplePosInWindow;
            }
            // Trigger-at-start layout: a1start is the last sample of the first window and a1stop
            // the last address of all windows, for example 255 and 1023 for 4 windows of 256
            // samples.
            command.append( getCapAddrSelectValue( new StringBuffer("00000000")) ); //capasel
            command.append(GandMatchUnit.getGandMatch(
                    CoreCommand.convBin(sampleCount-1,addrWidth))); // a1start
            command.append(GandMatchUnit.getGandMatch(
                    CoreCommand.convBin((windowCount*sampleCount)-1,addrWidth))); // a1stop
            command.append(GandMatchUnit.getGandMatch(
                    CoreCommand.convBin(0,addrWidth))); // a2start
            command.append("FFFF0000FFFFFCFC");// a1value//a1mask
            command.append("0000000000FFF0F0");// a2value//a2mask
            command.append("FF00000F");// datavalue//datamask
            command.append("003F");// cmp1
            command.append("003F");// cmp2
            command.append("00000000000000FF");// wxyz
            command.append(gdm); // g,d,m matching

        }
        //////////////////////////////////////////////////////////////////////////////////////////////////
        // cases where trigger pos is last sample
        //////////////////////////////////////////////////////////////////////////////////////////////////
        else if(triggerPosition == sampleCount -1)
        {
            // Here capasel comes from variablebits, which marks the in-window address bits, rather
            // than from zeros.
            command.append( getCapAddrSelectValue( CoreCommand.convHex(variablebits,8))); // capasel
            // Matches triggerPosition - 1 in the low in-window bits and any value (X) in the
            // window bits. With 10 address bits, 8 in-window bits and a trigger at 255, the
            // pattern is "XX11111110".
            StringBuffer a1start = CoreCommand.getXChars(addrWidth-valueDepthOfMaxSamplePerWindow,'X').append(CoreCommand.convBin(triggerPosition-1,valueDepthOfMaxSamplePerWindow));
            command.append(GandMatchUnit.getGandMatch(a1start)); // a1start
            // When one window covers the whole address space there are no window bits, so a1stop
            // is all X and a2stop is just the last in-window sample.
            if ( (addrWidth - valueDepthOfMaxSamplePerWindow) == 0)
            {
                command.append(GandMatchUnit.getGandMatch(CoreCommand.getXChars(valueDepthOfMaxSamplePerWindow,'X'))); // a1stop
                command.append(GandMatchUnit.getGandMatch(CoreCommand.convBin(sampleCount -1,valueDepthOfMaxSamplePerWindow))); // a2stop
            }
            else
            {
                // Otherwise a1stop fixes the window bits to the last window with X below them, and
                // a2stop fixes the in-window bits to the last sample with X above them. For 4
                // windows of 256 samples these are "11XXXXXXXX" and "XX11111111".
                StringBuffer a1stop = CoreCommand.convBin(windowCount-1,addrWidth-valueDepthOfMaxSamplePerWindow).append(
                        CoreCommand.getXChars(valueDepthOfMaxSamplePerWindow,'X'));

                command.append(GandMatchUnit.getGandMatch(a1stop)); // a1stop

                StringBuffer a2stop = CoreCommand.getXChars(addrWidth-valueDepthOfMaxSamplePerWindow,'X').append(
                        CoreCommand.convBin(sampleCount -1,valueDepthOfMaxSamplePerWindow));

                command.append(GandMatchUnit.getGandMatch(a2stop)); // a2stop
            }
            // From here on, only the constant match strings differ from the final layout; the
            // address patterns are built the same way in both.
            command.append("00000F0FFF000000");// a1value//a1mask
            command.append("FFFFF0F000CC0000");// a2value//a2mask
            command.append("FF005500");// datavalue//datamask
            command.append("0F30");// cmp1
            command.append("0FF0");// cmp2
            command.append("0000000000030000");// wxyz
            command.append(gdm); // g,d,m matching
        }
        else
        {
            //////////////////////////////////////////////////////////////////////////////////////////////////
            // all remaining cases
            //////////////////////////////////////////////////////////////////////////////////////////////////
            command.append(getCapAddrSelectValue(CoreCommand.convHex(variablebits,8))); // capasel
            // a1x
            StringBuffer a1start = CoreCommand.getXChars(addrWidth-valueDepthOfMaxSamplePerWindow,'X').append(CoreCommand.convBin(triggerPosition-1,valueDepthOfMaxSamplePerWindow));
            // Every other trigger position lands in this layout, with the same address patterns as
            // the last-sample case.
            command.append(GandMatchUnit.getGandMatch(a1start)); // a1start
            if ( (addrWidth - valueDepthOfMaxSamplePerWindow) == 0)
            {
                command.append(GandMatchUnit.getGandMatch(CoreCommand.getXChars(valueDepthOfMaxSamplePerWindow,'X'))); // a1stop
                command.append(GandMatchUnit.getGandMatch(CoreCommand.convBin(sampleCount -1,valueDepthOfMaxSamplePerWindow))); // a2stop
            }
            else
            {
                StringBuffer a1stop = CoreCommand.convBin(windowCount-1,addrWidth-valueDepthOfMaxSamplePerWindow).append(
                        CoreCommand.getXChars(valueDepthOfMaxSamplePerWindow,'X'));

                command.append(GandMatchUnit.getGandMatch(a1stop)); // a1stop

                StringBuffer a2stop = CoreCommand.getXChars(addrWidth-valueDepthOfMaxSamplePerWindow,'X').append(
                        CoreCommand.convBin(sampleCount -1,valueDepthOfMaxSamplePerWindow));

                command.append(GandMatchUnit.getGandMatch(a2stop)); // a2stop
            }
            command.append("00000F0FFFFFAAAA");// a1value//a1mask
            command.append("FFFFF0F000FFEEEE");// a2value//a2mask
            command.append("FF000033");// datavalue//datamask

            command.append("0F3F");// cmp1
            command.append("0FFF");// cmp2
            command.append("000000000000000F");// wxyz
            command.append(gdm); // g,d,m matching

        }

    }


    public String toString()
    {
        // The length field counts four per command character plus one, so 100 characters give 401.
        // It is followed by a space, a 0 and the command.
        return CoreCommand.convHex(command.length()*4+1,8).append(" ").append("0").append(command).toString();
    }

}
