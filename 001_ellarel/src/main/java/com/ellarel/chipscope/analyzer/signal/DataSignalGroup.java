/*
 * Turns the samples of a bus into display strings and scaled numbers. setData attaches the BusData
 * and hands it both the group's signal list and the group itself; until a data set with a data
 * format is attached, both string methods return an empty string. Each sample is read as a bit
 * set, optionally mirrored within the bus width, then formatted by radix. Scaled radices go
 * through processScale, and token names come from the token list. The lazily built DecimalFormat
 * and the token default are shared across calls.
 */
package com.ellarel.chipscope.analyzer.signal;

import com.ellarel.chipscope.analyzer.signal.datamanagement.ArbitraryBitSetPrecision;
import com.ellarel.chipscope.analyzer.signal.datamanagement.BusData;
import com.ellarel.chipscope.analyzer.signal.datamanagement.TokenList;
import com.ellarel.chipscope.common.util.XBitSet;

import java.text.DecimalFormat;
import java.util.BitSet;

/**
 * The DataSignalGroup class ties signal properties to samples
 *
 */
public class DataSignalGroup extends SignalGroup {

    BusData data = null;

    // Bus options
    protected boolean reverseBits = true;
    /**
     * Starts empty; setTokenList swaps it and re-reads defaultToken from the new list at the same
     * time.
     */
    protected TokenList tokenList = new TokenList();

    public DataSignalGroup(int triggerPortIndex, String userName, String netListName){
        super(triggerPortIndex, userName, netListName);
    }

    public void setData(BusData data){
        // data must be non-null here, since its setters are called on it directly.
        this.data = data;
        //give the data manager access to the complete random access list of signals
        data.setSignalList(signals);
        data.setDataSignalGroup(this);
    }

    public BusData getData(){
        return data;
    }

    public void computeBusValues() {
        if(data!=null){
            this.data.computeBusValues();
        }
    }

    /* Bus options */
    public void setTokenList(TokenList tokenList) {
        this.tokenList = tokenList;
        // The list's @DEFAULT_TOKEN entry becomes the text for values that have no token of their
        // own; a null result makes such values fall back to hex.
        this.defaultToken = this.tokenList.getSystemVar("@DEFAULT_TOKEN");
    }

    public TokenList getTokenList() {
        return tokenList;
    }

    public void setBitDisplayOrder(boolean reverseBits) {
        this.reverseBits = reverseBits;
    }

    public boolean getBitDisplayOrder() {
        return reverseBits;
    }

    private String defaultToken = null;

    public String getValueAtString(int index, int radix) {
        long returnLong = 0;
        int busCount = getBitCount();
        BusData data = getData();
        // An absent data set, an empty bus or a missing data format each yield an empty string
        // rather than an error.
        if(data==null||busCount==0) {
            return "";
        }

        if(data.getDataFormat()==null) {
            return "";
        }

        XBitSet value = data.getValueAt(index);

        //Bitset is stored LSB:0, MSB:size of set
        if (reverseBits == false) {
            XBitSet tmp = new XBitSet();
            for(int i=0; i<busCount; i++){
                if(value.get(i)==true){
                    tmp.set(busCount-i-1);
                }
                else{
                    tmp.clear(busCount-i-1);
                }
            }
            value = tmp;
        }

        // radix: 0 binary, 1 hex, 2 octal, 3 scaled signed, 4 scaled unsigned, 5 ascii, 6 token
        switch(radix) {
            case 5: {
                return ArbitraryBitSetPrecision.toAsciiString(value,busCount);
            }
            case 0: {
                return ArbitraryBitSetPrecision.toBinaryString(value,busCount);
            }
            case 1: {
                return ArbitraryBitSetPrecision.toHexString(value,busCount);
            }
            case 2: {
                return ArbitraryBitSetPrecision.toOctalString(value,busCount);
            }
            case 3: {
                return processScale(value,busCount,true);
            }
            case 4: {
                return processScale(value,busCount,false);
            }
            case 6: {
                String tmp = tokenList.getToken(value);
                if (tmp == null) {
                    if(defaultToken == null) {
                        tmp = ArbitraryBitSetPrecision.toHexString(value, busCount);
                    } else {
                        tmp = defaultToken;
                    }
                }
                return tmp;
            }
        }
        return "Unsupported Radix!";
    }

    /**
     * Reads the bus as a signed or unsigned decimal string, parses it to a double and applies
     * value*scale+offset using the inherited signed or unsigned settings. It then formats the
     * result with at most the matching precision in fraction digits. Example: unsigned 10 with
     * scale 0.5 and offset 1 gives 6.0. A precision of 0 also lowers the pattern's single minimum
     * fraction digit, so that value prints as 6.
     */
    private String processScale(BitSet value, int busCount, boolean signed) {
        double returnDouble = 0.0;
        String returnString = null;
        if(signed){
            returnString = ArbitraryBitSetPrecision.toSignedString(value,busCount);
        }
        else{
            returnString = ArbitraryBitSetPrecision.toUnsignedString(value,busCount);
        }
        returnDouble = Double.parseDouble(returnString);

        if(decimalFormat==null) {
            // Built once and reused. The fraction-digit limit is reset on every call, so signed
            // and unsigned settings do not leak into each other.
            decimalFormat = new DecimalFormat("#.0");
            decimalFormat.setDecimalSeparatorAlwaysShown(false);
        }

        if(signed) {
            returnDouble = returnDouble*signedScaleFactor+signedOffset;
            decimalFormat.setMaximumFractionDigits(signedPrecision);
        } else {
            returnDouble = returnDouble*unsignedScaleFactor+unsignedOffset;
            decimalFormat.setMaximumFractionDigits(unsignedPrecision);
        }
        return decimalFormat.format(returnDouble);
    }

    /**
     * Works like the two-argument form but fetches element elementIndex within sample sampleIndex;
     * the radix codes mean the same.
     */
    public String getValueAtString(int sampleIndex, int elementIndex, int radix) {
        long returnLong = 0;
        int busCount = getBitCount();
        BusData data = getData();
        if(data==null||busCount==0) {
            return "";
        }

        if(data.getDataFormat()==null) {
            return "";
        }
        BitSet value = data.getValueAt(sampleIndex, elementIndex);
        if (reverseBits == false) {
            BitSet tmp = new BitSet();

            for(int i=0; i<busCount; i++){
                if(value.get(i)==true){
                    tmp.set(busCount-i-1);
                }
                else{
                    tmp.clear(busCount-i-1);
                }
            }
            value = tmp;
        }


        switch(radix) {
            case 0: {
                return ArbitraryBitSetPrecision.toBinaryString(value,busCount);
            }
            case 1: {
                return ArbitraryBitSetPrecision.toHexString(value,busCount);
            }
            case 2: {
                return ArbitraryBitSetPrecision.toOctalString(value,busCount);
            }
            case 3: {
                return processScale(value,busCount,true);
            }
            case 4: {
                return processScale(value,busCount,false);
            }
            case 5: {
                return ArbitraryBitSetPrecision.toAsciiString(value,busCount);
            }
            case 6: {
                String tmp = tokenList.getToken(value);
                if (tmp == null) {
                    if(defaultToken == null) {
                        tmp = ArbitraryBitSetPrecision.toHexString(value, busCount);
                    } else {
                        tmp = defaultToken;
                    }
                }
                return tmp;
            }
        }
        return "Unsupported Radix!";
    }


    /**
     * Fills dst with the raw numeric values BusData produces for the sample, then applies
     * value*scale+offset in place. Radix 3 uses the signed settings and any other radix the
     * unsigned ones. Example: raw 4 with scale 2 and offset -1 becomes 7. data must be set before
     * calling.
     */
    public double[] getDoubleValuesScaled(int sampleIndex, int radix, double[] dst) {
        BusData data = getData();
        double tmpScaleFactor;
        double tmpOffset;
        if(radix==3) {
            tmpScaleFactor = signedScaleFactor;
            tmpOffset = signedOffset;
        } else {
            tmpScaleFactor = unsignedScaleFactor;
            tmpOffset = unsignedOffset;
        }
        // A null dst is allocated with one slot per value the data format reports for this sample;
        // an array passed in is filled and returned.
        if(dst==null) {
            int len = data.getDataFormat().getSampleCount(sampleIndex);
            dst = new double[len];
        }
        data.getDoubleValues(sampleIndex, radix, dst);
        for(int i=dst.length-1; i>=0; i--) {
            dst[i] = dst[i]*tmpScaleFactor + tmpOffset;
        }
        return dst;

    }

    private DecimalFormat decimalFormat = null;
}
