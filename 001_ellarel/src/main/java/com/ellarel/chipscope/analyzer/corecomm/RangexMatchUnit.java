/*
 * Range match unit variant whose pattern may also contain R, F and B besides 0, 1 and X. Its init
 * strings come from RangeMatchUnit.getRangeMatch, with the same in-place reversal and the same
 * rebuild when the compare mode changes.
 */
package com.ellarel.chipscope.analyzer.corecomm;

//***************************************************************************
public class RangexMatchUnit extends AbstractMatchUnit {

    //---------------------------------------------------------------------------
    /**
     * Default constuctor
     */
    public RangexMatchUnit() {
        
    }

    //---------------------------------------------------------------------------
    public RangexMatchUnit(int compare, int size, boolean allowedSize, int unitNum, TriggerCondition tc) {
        super(compare, size, allowedSize, unitNum, tc);
    }

    //---------------------------------------------------------------------------
    void setMatchUnit(String value) {
        this.value = new StringBuffer(value);
        checkChars("01XRFB", this.value);
        // The reversed buffer is kept, so setCompare below passes it to getRangeMatch without
        // reversing again.
        matchUnitInit = RangeMatchUnit.getRangeMatch(this.value.reverse(),  this);
        addModeLut();
    }

    //---------------------------------------------------------------------------
    public void setCompare(int compare) {
        // Compared before super.setCompare overwrites the mode; the init is rebuilt only on an
        // actual change with a pattern present.
        boolean changed = this.compare != compare;
        super.setCompare(compare);
        if (changed && value.length() != 0) {
            matchUnitInit = RangeMatchUnit.getRangeMatch(value, this);
            updateTriggerCondition();
        }
    }
}

//***************************************************************************
