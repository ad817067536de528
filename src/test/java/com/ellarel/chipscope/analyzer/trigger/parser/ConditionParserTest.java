/*
 * Parses trigger condition text with ConditionParser against a function list that accepts only M0
 * to M3, and checks the tree it builds, the text toEquationString gives back, and the column and
 * reason that ParseException messages carry. The oneLine flag decides whether the sequence arrow
 * is allowed.
 */
package com.ellarel.chipscope.analyzer.trigger.parser;

import com.ellarel.chipscope.analyzer.trigger.EquationTree;
import com.ellarel.chipscope.analyzer.trigger.EquationTreeOp;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunctionList;

import junit.framework.TestCase;

/** The trigger condition text: precedence, negation, grouping, sequences and errors */
public class ConditionParserTest extends TestCase {

    /** M0..M3, as a unit with four match units names them */
    private static TriggerFunctionList functions() {
        // The anonymous subclass overrides getTriggerFunction, so the names accepted come from the
        // regex and not from the status word; any other name gives null, which the parser reports
        // as unknown.
        return new TriggerFunctionList(
            new com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg(word()), null, "") {
            public TriggerFunction getTriggerFunction(String name) {
                return name.matches("M[0-3]") ? new TriggerFunction(name) : null;
            }
        };
    }

    private static String word() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 128; i++)
            sb.append('0');
        return sb.toString();
    }

    private static EquationTree parse(String text, boolean oneLine) throws ParseException {
        return ConditionParser.init(text, functions()).parseOneLine(oneLine);
    }

    public void testAndBindsTighterThanOr() throws ParseException {
        EquationTree t = parse("M0 || M1 && !M2", true);
        assertTrue(t.isOp(EquationTreeOp.OR));
        assertEquals("M0", t.getLeft().toEquationString());
        assertTrue(t.getRight().isOp(EquationTreeOp.AND));
        assertTrue(t.getRight().getRight().isOp(EquationTreeOp.NOT));
        // The printed form puts spaces on both sides of a unary !, hence the double space after
        // &&.
        assertEquals("M0 || M1 &&  ! M2", t.toEquationString());
    }

    public void testParenthesesGroup() throws ParseException {
        EquationTree t = parse("!(M0||M1)&&M3", true);
        assertTrue(t.isOp(EquationTreeOp.AND));
        assertTrue(t.getLeft().isOp(EquationTreeOp.NOT));
        // The parentheses stay in the tree as their own node under NOT, so they print back.
        assertTrue(t.getLeft().getLeft().isOp(EquationTreeOp.PARENTHESIS));
        assertEquals(" ! (M0 || M1) && M3", t.toEquationString());
    }

    public void testSequenceOnlyOutsideOneLine() throws ParseException {
        EquationTree t = parse("M0 --> M1 --> M2", false);
        assertTrue(t.isOp(EquationTreeOp.SEQUENCE));
        assertEquals("M0 --> M1 --> M2", t.toEquationString());
        try {
            parse("M0 --> M1", true);
            fail();
        } catch (ParseException e) {
            // With oneLine true the arrow itself, at column 4, is the error.
            assertTrue(e.getMessage().indexOf("column 4") > 0);
        }
    }

    public void testErrorsSayWhereAndWhy() {
        // Columns count from 1: M7 starts at column 7, and the end of the nine-character "(M0 ||
        // M1" is column 10.
        String[][] bad = {
            {"M0 && M7", "column 7: unknown match function 'M7'"},
            {"(M0 || M1", "column 10: ')' expected"},
            {"M0 &&", "column 6: match function name expected"},
            {"M0 # M1", "column 4: unexpected '# M1'"},
        };
        for (int i = 0; i < bad.length; i++) {
            try {
                parse(bad[i][0], true);
                fail(bad[i][0]);
            } catch (ParseException e) {
                // Only the end of the message is compared, so any prefix before the column is
                // allowed.
                assertTrue(e.getMessage(), e.getMessage().endsWith(bad[i][1]));
            }
        }
    }

    public void testEmptyTextIsNoCondition() throws ParseException {
        // Blank text gives a null tree, not an exception.
        assertNull(parse("   ", true));
    }
}
