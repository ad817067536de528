/*
 * Combines several VioDataSignal bits into one bus value, kept both as a BigInteger and as a
 * binary string, and formats it in the radix chosen by getRadix. Writing a bus value splits it
 * into single bits or, in pulse-train mode, into 16-sample strings, and pushes them into the
 * member signals. Each signal then calls recalculate back, which reads every signal from the
 * highest index down to rebuild the value and merge the activity codes. Display code 4 turns
 * pulse-train mode on for the group and its signals, and any other code turns it off.
 */
package com.ellarel.chipscope.analyzer.vio;

import com.ellarel.chipscope.analyzer.corecomm.CoreCommand;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;

import java.math.BigInteger;

public class VioDataSignalGroup extends DataSignalGroup {
    private boolean pulseTrain = false;
    private StringBuffer renderedValue;
    private BigInteger value = new BigInteger("0");
    private int activity = 7;

   
    // get proper default text representation for signal.
    private int display;

    public VioDataSignalGroup (int trigPortIdx,
                          String name,
                          String stateName) {
        super(trigPortIdx, name, stateName);
        if (trigPortIdx == -1 || trigPortIdx == 0) {
            display = 16;
        } else {
            display = 0;
        }
        renderedValue = new StringBuffer();
    }

    public VioDataSignalGroup(int trigPortIdx, String  name, String stateName,int display) {
        super(trigPortIdx, name, stateName);
        this.display = display;
    }


    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
        if (this.display == 4) {
            setPulseTrain(true);
        } else {
            setPulseTrain(false);
        }
    }

    public void setPulseTrain(boolean pulseTrain) {
        for (int i = 0; i < getBitCount(); i++)
            ((VioDataSignal)getSignal(i)).setPulseTrain(pulseTrain);

        // Leaving pulse-train mode rebuilds the bus from the signals, which the loop above has
        // just collapsed to single bits.
        if (this.pulseTrain && !pulseTrain)
            recalculate();

        this.pulseTrain = pulseTrain;
    }

    public void setActivity( int activity) {
        this.activity = activity;
    }
    public int getActivity() {
        return activity;
    }

    public boolean getPulseTrain() {
        return pulseTrain;
    }

    public void computeBusValues() {
        // Only ports -1 and 0 run the inherited bus computation, but every port refreshes the
        // rendered value.
        if (getTriggerPortIndex() == -1 || getTriggerPortIndex() == 0) {
            super.computeBusValues();
        }   
        recalculate();
    }
    
    public void recalculate() {
        StringBuffer newRendered = new StringBuffer();
        // Activity restarts at 7 so that updateActivity can only lower it while walking the
        // signals.
        setActivity(7);

        int nSize = getBitCount();
        for (int j = 0; j < nSize; j++) {
            // The highest-index signal is read first, so signal 0 becomes the last and least
            // significant character; in pulse-train mode each signal adds 16 characters.
            VioDataSignal sig = (VioDataSignal)getSignal(nSize - j - 1);
            String strRendered = sig.getValue();
            newRendered.append(strRendered);

            updateActivity(sig);
        }
        // With no signals the string stays empty and value keeps its previous number.
        if (newRendered.length() > 0) {
            value = new BigInteger(newRendered.toString(), 2);
        }
        renderedValue = newRendered;
    }
    
    private void updateActivity(VioDataSignal sig) {
        int nSigActivity = sig.getActivity();
        
        // Codes 5 and 6 seen together merge into 4, and 2 with 3 merge into 1; otherwise the
        // lowest code wins. Example: signals reporting 6 then 5 move activity from 7 to 6, then to
        // 4.
        if ((activity == 5 && nSigActivity == 6) ||
                (activity == 6 && nSigActivity == 5)) {
            activity = 4;
        } else if ((activity == 2 && nSigActivity == 3) ||
                   (activity == 3 && nSigActivity == 2)) {
            activity = 1;
        } else if (nSigActivity < activity) {
            activity = nSigActivity;
        }
    }

	private static String padChars(int nLength, char ch) {
		String strPad = "";
		for (int i = 0; i < nLength; i++) {
			strPad = strPad + ch;
		}
		return strPad;
	}

    /**
     * Maps the radix setting to a numeric base: 0 is binary, 1 hex, 2 octal, and anything else
     * decimal.
     */
    private static int signalManagerRadix2Base(int radix) {
        switch(radix) {
            case 0:
                return 2;
            case 1:
                return 16;
            case 2:
                return 8;
            case 3:
            //FALL-through
            case 4:
            //FALL-through
            default:
                return 10;
        }
    }

	public String getValue() {
		int radix = signalManagerRadix2Base(getRadix());
		String strRenderedValue = value.toString(radix).toUpperCase();

		// Pulse-train mode returns the raw binary text from recalculate or setValue instead of a
		// formatted number.
		if ( getPulseTrain() ) {
            return getBinString();
		}
		
		switch (getRadix()) {
			case 0:
				int nLength = getBitCount();
				// Binary output is left-padded with zeros to the bit count.
				if (nLength > strRenderedValue.length()) {
					int nLengthPad = nLength - strRenderedValue.length();
					strRenderedValue = padChars(nLengthPad, '0') + strRenderedValue;
				}
				StringBuffer buf = new StringBuffer(strRenderedValue);
				return strRenderedValue;
			case 1:
				// Hex width is the bit count divided by 4, rounded up; for 10 bits, value 5
				// renders as 005.
				int nHexLength = getBitCount() % 4 == 0 ? getBitCount() / 4 : getBitCount() / 4 + 1;
				if (nHexLength > strRenderedValue.length()) {
					int nLengthPad = nHexLength - strRenderedValue.length();
					return padChars(nLengthPad, '0') + strRenderedValue;
				} else {
					return strRenderedValue;
				}
			case 2:
				// Octal width is the bit count over 3, rounded up, so 7 bits give 3 digits.
				int lengthOctal = getBitCount() % 3 == 0 ? getBitCount() / 3 : getBitCount() / 3 + 1;
				if (lengthOctal > strRenderedValue.length()) {
					int lengthPad = lengthOctal - strRenderedValue.length();
					return padChars(lengthPad, '0') + strRenderedValue;
				} else {
					return strRenderedValue;
				}

            case 3:
            //Fall-through
            case 4:
            //Fall-through
            case 5:
            //Fall-through
			default:
				return strRenderedValue;
		}
	}

    public void setValue(String value) {
        StringBuffer buf = new StringBuffer(value);

        // Whitespace and underscores are dropped before parsing, so grouped input such as
        // 1010_0101 is accepted.
        for( int i = buf.length()-1; i >= 0; i-- ) {
            if(Character.isWhitespace(buf.charAt(i)) || buf.charAt(i) == '_') {
                buf.deleteCharAt(i);
            }
        }

        int bitCount = getBitCount();
        // Input with more characters than bits, or any input while in pulse-train mode, is taken
        // as interleaved binary samples.
        if ( buf.length() > bitCount || getPulseTrain() == true ) {
            String strBuf = new String();
            // Shorter input gets the missing count of leading fill characters, so the string holds
            // 16 groups of bitCount characters.
            if (buf.length() < ( bitCount * 16) ) {
                strBuf = CoreCommand.getXChars( bitCount * 16 - buf.length(), '0') + buf.toString();
            } else {
                strBuf = buf.toString();
            }

            String pulses[] = new String[bitCount];
            for (int i = 0; i < bitCount; i++) {
                pulses[i] = new String();
                for( int j = 0; j < 16; j++) {
                    // Sample j occupies characters bitCount*j to bitCount*j+bitCount-1, and
                    // character i of each group goes to signal bitCount-1-i. Example: with 2 bits,
                    // pulses[0] takes characters 0, 2, ..., 30 and feeds signal 1.
                    pulses[i] = pulses[i] + strBuf.substring( bitCount*j+i, bitCount*j+i+1);
                }
                ((VioDataSignal)getSignal(bitCount-1-i)).setValue(pulses[i]);
            }
            this.value = new BigInteger(buf.toString(), 2);
            renderedValue = new StringBuffer(this.value.toString(2));
        } else {
		int radix = signalManagerRadix2Base(getRadix());
        // Outside pulse-train mode the text is parsed in the chosen base. Example: 4 bits, radix
        // 1, input 1F gives 31, binary 11111, trimmed below to 1111.
        this.value = new BigInteger(buf.toString(), radix);

        String newValue = this.value.toString(2);
        // Left-padded to the bit count so every signal gets a char; a longer value keeps only its
        // low bits.
        for(int i = newValue.length(); i < getBitCount(); i++) {
            newValue = "0" + newValue;
        }
        if (newValue.length() > getBitCount()) {
            newValue = newValue.substring(newValue.length() - getBitCount());
        }

        int length = newValue.length();
        for (int i = 0; i < length; i++) {
            VioDataSignal sig = (VioDataSignal)getSignal(i);
            // Signal i takes character length-i-1, so the last character, the least significant
            // bit, lands in signal 0.
            sig.setValue(String.valueOf(newValue.charAt(length - i - 1)));
		}
        renderedValue = new StringBuffer(newValue);
    }
	}

    public String getBinString() {
        return renderedValue.toString();
    }

}
