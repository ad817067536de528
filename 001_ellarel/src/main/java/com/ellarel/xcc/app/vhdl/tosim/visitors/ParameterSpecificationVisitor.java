/*
 * Turns a for-loop parameter specification of the form "identifier IN discrete_range" into three
 * generated lines: a declaration that initialises the loop variable, a continuation test and a
 * step. All three are Standard.RangeIterator calls. The identifier text comes from the shared
 * string generator. The range is analysed by a DiscreteRangeVisitor, whose rangeArray field
 * chooses between an array-based form and an explicit-bounds form. loopIdentifier stays readable
 * through getLoopIdentifier until the next reset.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.xcc.parser.vhdl.syntaxtree.parameter_specification;

class ParameterSpecificationVisitor extends OutputtingVisitor
{
    ParameterSpecificationVisitor(OutputtingVisitor parent) {
        super(parent);
    }
    /**
     * Returns null before any visit and after resetState.
     */
    public String getLoopIdentifier() {
        return loopIdentifier;
    }

    protected void resetState() { 
        super.resetState();
        loopIdentifier = null;
    }

    public void terminate() {
        loopIdentifier = null;

        if( null != discreteRangeVisitor ) {
            discreteRangeVisitor.terminate();
            discreteRangeVisitor = null;
        }
        super.terminate();
    }

    // ----------------- Visitor implementation

    public void visit(parameter_specification n) {
        // IDENTIFIER "IN"! discrete_range

        sg.stringGenerator().resetState();
        n.f0.accept(sg.stringGenerator());
        // The string generator is reset just before, so this holds only the rendered identifier
        // n.f0.
        this.loopIdentifier = sg.stringGenerator().toString();

        if( null == discreteRangeVisitor )
            discreteRangeVisitor = new DiscreteRangeVisitor(this);
        discreteRangeVisitor.resetState();
        //                   ^^^^^^^^^^
        // single place of call to discreteRangeVisitor.resetState()
        n.f2.accept(discreteRangeVisitor);

        // A null rangeArray means the range analysis produced explicit bounds and a direction.
        // Otherwise the loop iterates over the array's range.
        if( null == discreteRangeVisitor.rangeArray ) {
            outputExplicitRange();
        } else {
            outputArrayRange();
        }
    }

    private void outputExplicitRange() {
        // With identifier i, begin B, end E and ascending flag A, the output is "int i =
        // Standard.RangeIterator.init(B);", "Standard.RangeIterator.more(i, B, E, A);" and "i =
        // Standard.RangeIterator.next(i, A)". The last line has no semicolon because it is
        // followed by the ")" the loop visitor writes.
        sg.writer().println("int "+
                            loopIdentifier+
                            " = Standard.RangeIterator.init("+
                            discreteRangeVisitor.rangeBgn+
                            ");");

        sg.writer().println("Standard.RangeIterator.more("+
                            loopIdentifier+
                            ", "+
                            discreteRangeVisitor.rangeBgn+
                            ", "+
                            discreteRangeVisitor.rangeEnd+
                            ", "+
                            discreteRangeVisitor.ascending+
                            ");");

        sg.writer().println(loopIdentifier+
                            " = Standard.RangeIterator.next("+
                            loopIdentifier+
                            ", "+
                            discreteRangeVisitor.ascending+
                            ")");
    }

    private void outputArrayRange() {
        // Same three-line shape as the explicit form, but each call takes the array expression in
        // place of the bounds and direction.
        sg.writer().println("int "+
                            loopIdentifier+
                            " = Standard.RangeIterator.init("+
                            discreteRangeVisitor.rangeArray+
                            ");");

        sg.writer().println("Standard.RangeIterator.more("+
                            loopIdentifier+
                            ", "+
                            discreteRangeVisitor.rangeArray+
                            ");");

        sg.writer().println(loopIdentifier+
                            " = Standard.RangeIterator.next("+
                            loopIdentifier+
                            ", "+
                            discreteRangeVisitor.rangeArray+
                            ")");
    }


    // ----------------- member fields and methods

    private DiscreteRangeVisitor discreteRangeVisitor; // traversal-long
    // set during each traversal
    private String loopIdentifier;
}
