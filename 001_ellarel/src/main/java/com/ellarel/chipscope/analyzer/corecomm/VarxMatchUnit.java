/*
 * Works like VarMatchUnit but also accepts rise, fall and transition characters. It delegates code
 * generation to VarMatchUnit.getVarMatch and rebuilds the codes on a compare change in the same
 * way.
 */
package com.ellarel.chipscope.analyzer.corecomm;

public class VarxMatchUnit extends AbstractMatchUnit {

    public VarxMatchUnit() {
        super();
    }

    public VarxMatchUnit(int compare, int fieldOffset,
            boolean write, int dimension, TriggerCondition triggerCondition) {
        super(compare, fieldOffset, write, dimension, triggerCondition);
    }

    void setMatchUnit(String data) {
        this.value = new StringBuffer(data);

        // R, F and B have codes only under compare 0; in mode 1 they add nothing.
        checkChars("01XRFB", value);

        matchUnitInit  = VarMatchUnit.getVarMatch(value.reverse(),this);

        addModeLut();

        updateTriggerCondition();
    }

    public void setCompare(int newCompare) {
        boolean compareChanged = (compare != newCompare)
            ;
        super.setCompare(newCompare);
        if (compareChanged && value.length() != 0) {
            // value was already reversed by setMatchUnit, so it is passed as stored.
            matchUnitInit  = VarMatchUnit.getVarMatch(value,this);
            updateTriggerCondition();
        }
    }
}
