/*
 * Extends a four-variable BooleanFunctionTable with three tags: whether it is the top table, the
 * first input index that variable indexes are offset by, and its output index. The factories turn
 * a global constant index into a section, a local variable and an output. isSameKindOkToMerge
 * accepts only tables with the same tags, and main builds one combined table and prints it.
 */
package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.corecomm.BooleanFunctionTable;

public class TriggerConditionTable extends BooleanFunctionTable {
	public static final int VARIABLE_COUNT = 4;
	
	private boolean topTable;
	/**
	 * Subtracted from a global variable index to get its position in this table.
	 */
	private int firstInputIndex = -1;
	private int outputIndex = -1;
	
    private TriggerConditionTable(boolean topTable, int variableCount, int firstInputIndex, int outputIndex) {
        super( variableCount );
        this.topTable = topTable;
        this.firstInputIndex = firstInputIndex;
        this.outputIndex = outputIndex;
    }
	
    private TriggerConditionTable(boolean topTable, int variableCount, int variableIndex, boolean isSet, int firstInputIndex, int outputIndex) {
        this( topTable, variableCount, firstInputIndex, outputIndex);

        if ( isSet ) {
            setVariableTrue(variableIndex - firstInputIndex );
        } else {
            setVariableFalse(variableIndex - firstInputIndex);
        }
    }
    
	public boolean isTopTable() {
		return topTable;
	}
	
	/**
	 * Both top-ness and output index must match; firstInputIndex is not compared.
	 */
	public boolean isSameKindOkToMerge( TriggerConditionTable otherTable ) {
		return (topTable == otherTable.topTable) && (outputIndex == otherTable.outputIndex);
	}

	public int getOutputIndex() {
		return outputIndex;
	}
	
	/**
	 * A top table uses offset 0 and output 1. Any other table uses section constantIndex / 4,
	 * offset section * 4 and output section: index 6 gives section 1, offset 4, local variable 2
	 * and output 1.
	 */
	public static TriggerConditionTable create(boolean topTable, int constantIndex, boolean isVariableSet) {
        TriggerConditionTable theTable = null;

		if (topTable)
		{
            theTable = new TriggerConditionTable(topTable, VARIABLE_COUNT, constantIndex, isVariableSet, 0, 1);
        }
        else
		{
            int whichSection = (constantIndex / VARIABLE_COUNT);
            theTable = new TriggerConditionTable(topTable, VARIABLE_COUNT, constantIndex, isVariableSet, (whichSection * VARIABLE_COUNT), whichSection);
        }

        return theTable;
	}

	/**
	 * A top table gets offset 1 and output 1. Any other table keeps constantIndex itself as the
	 * offset with output constantIndex / 4, so 6 gives offset 6 and output 1.
	 */
	public static TriggerConditionTable createEmpty(boolean topTable, int constantIndex) {
        TriggerConditionTable theTable = null;

		if (topTable)
		{
            theTable = new TriggerConditionTable(topTable, VARIABLE_COUNT, 1, 1);
        }
        else
		{
            int sectionIndex = (constantIndex / VARIABLE_COUNT);
            theTable = new TriggerConditionTable(topTable, VARIABLE_COUNT, constantIndex, sectionIndex);
        }

        return theTable;
	}

	/**
	 * Shallow copy via super.clone; any failure there becomes an InternalError.
	 */
	public Object clone() {
        try
		{
            TriggerConditionTable theClone = (TriggerConditionTable)super.clone();

            return theClone;
        }
		catch(Exception e)
		{
            throw new InternalError();
        }
	}

	public String toString() {
		return "\ntopTable:" + topTable + "\nfirstInputIndex:" + firstInputIndex + "\noutputIndex:" + outputIndex + "\n" + super.toString();
	}

    public static void main(String[] args)
	{
        // Combines top-table variables 0 and 1 through and and not, casting each result back to
        // TriggerConditionTable.
        TriggerConditionTable q =
			(TriggerConditionTable)TriggerConditionTable.create(true, 0, true).and(
			(TriggerConditionTable)TriggerConditionTable.create(true, 1, true).not());
        System.out.println("a && ! b:" + q.toString());
    }
}
