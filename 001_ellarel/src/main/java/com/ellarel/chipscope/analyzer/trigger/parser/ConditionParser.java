/*
 * Turns trigger condition text into an equation tree by recursive descent, one method per grammar
 * level, all sharing a read position that each parse resets to zero. Operators at one level fold
 * to the left, so M0 || M1 || M2 becomes (M0 || M1) || M2. Each name becomes a leaf tied to the
 * match function of that name in the list, and leftover text or a name not in the list throws
 * ParseException.
 */
package com.ellarel.chipscope.analyzer.trigger.parser;

import com.ellarel.chipscope.analyzer.trigger.EquationTree;
import com.ellarel.chipscope.analyzer.trigger.EquationTreeLeaf;
import com.ellarel.chipscope.analyzer.trigger.EquationTreeOp;
import com.ellarel.chipscope.analyzer.trigger.TriggerConditionTable;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunctionList;

/**
 * Parses a trigger condition text into an equation tree. Grammar (&& binds tighter
 * than ||, and --> joins the states of a simple sequence):
 * <pre>
 *   sequence := or ( "-->" or )*
 *   or       := and ( "||" and )*
 *   and      := unary ( "&&" unary )*
 *   unary    := "!" unary | "(" or ")" | name-of-a-match-function
 * </pre>
 */
public class ConditionParser {
    private String text;
    private TriggerFunctionList functions;
    /**
     * Index of the next unread character; error messages report it as a column.
     */
    private int pos;

    private ConditionParser(String text, TriggerFunctionList functions) {
        this.text = text == null ? "" : text;
        this.functions = functions;
    }

    public static ConditionParser init(String text, TriggerFunctionList functions) {
        return new ConditionParser(text, functions);
    }

    /**
     * @param oneLine true for a boolean condition; false also takes a sequence of states
     * @return the tree, or null for an empty text
     */
    public EquationTree parseOneLine(boolean oneLine) throws ParseException {
        pos = 0;
        skipBlanks();
        // Empty or all-blank text is no condition, not an error.
        if (pos == text.length())
            return null;
        EquationTree tree = oneLine ? parseOr() : parseSequence();
        skipBlanks();
        // Everything must be consumed: "M0 M1" parses M0 and then fails here on M1.
        if (pos < text.length())
            throw error("unexpected '" + text.substring(pos) + "'");
        return tree;
    }

    private ParseException error(String what) {
        // Columns count from 1, so pos 0 is column 1.
        return new ParseException("Trigger condition \"" + text + "\", column " + (pos + 1) + ": " + what);
    }

    private void skipBlanks() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
            pos++;
    }

    private boolean take(String token) {
        skipBlanks();
        // A token is consumed only on an exact match at pos; otherwise pos stays after the blanks
        // and the caller tries another choice.
        if (text.startsWith(token, pos)) {
            pos += token.length();
            return true;
        }
        return false;
    }

    private EquationTree parseSequence() throws ParseException {
        // Sequence sits above or, so M0 || M1 --> M2 joins (M0 || M1) to M2.
        EquationTree tree = parseOr();
        while (take(EquationTreeOp.OP_NAMES[EquationTreeOp.SEQUENCE]))
            tree = new EquationTreeOp(EquationTreeOp.SEQUENCE, tree, parseOr());
        return tree;
    }

    private EquationTree parseOr() throws ParseException {
        EquationTree tree = parseAnd();
        while (take(EquationTreeOp.OP_NAMES[EquationTreeOp.OR]))
            tree = new EquationTreeOp(EquationTreeOp.OR, tree, parseAnd());
        return tree;
    }

    private EquationTree parseAnd() throws ParseException {
        EquationTree tree = parseUnary();
        while (take(EquationTreeOp.OP_NAMES[EquationTreeOp.AND]))
            tree = new EquationTreeOp(EquationTreeOp.AND, tree, parseUnary());
        return tree;
    }

    private EquationTree parseUnary() throws ParseException {
        if (take("!"))
            return new EquationTreeOp(EquationTreeOp.NOT, parseUnary(), null);
        if (take("(")) {
            // Only or is parsed inside parentheses, so a sequence arrow cannot be nested there.
            EquationTree inner = parseOr();
            if (!take(")"))
                throw error("')' expected");
            // The parentheses stay as a node so the tree keeps the grouping as written.
            return new EquationTreeOp(EquationTreeOp.PARENTHESIS, inner, null);
        }
        skipBlanks();
        int start = pos;
        // A name is letters, digits and underscores; any other character ends it.
        while (pos < text.length()
               && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_'))
            pos++;
        if (start == pos)
            throw error(pos < text.length() ? "unexpected '" + text.charAt(pos) + "'" : "match function name expected");
        String name = text.substring(start, pos);
        TriggerFunction tf = functions == null ? null : functions.getTriggerFunction(name);
        if (tf == null) {
            // Moved back so the column points at the start of the unknown name, not its end.
            pos = start;
            throw error("unknown match function '" + name + "'");
        }
        return new EquationTreeLeaf(tf, TriggerConditionTable.create(false, tf.getMatchUnitIndex(), true));
    }
}
