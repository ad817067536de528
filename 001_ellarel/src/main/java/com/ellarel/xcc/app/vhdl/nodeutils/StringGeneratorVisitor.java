package com.ellarel.xcc.app.vhdl.nodeutils;

import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.coreutil.util.strings.StringUtil;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.app.vhdl.tosim.JavaMap;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeToken;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.operator_symbol;
import com.ellarel.xcc.parser.vhdl.visitor.DepthFirstVisitor;

/**
 * StringGeneratorVisitor class is used to build a space-separated
 * string from the tokens of the visited nodes
 */
public class StringGeneratorVisitor extends DepthFirstVisitor	
	implements Terminable {

	/** use unclashed identifiers (resetState() default = true) */
	private boolean useUnclashedIdentifiers;
	
	/**
	 * Tokens are joined with single spaces; there is no leading or trailing space.
	 */
	private StringBuffer string = new StringBuffer();

	public String toString() {
		if (0 == string.length()) {
			// An empty buffer gives null instead of "", so callers can tell that nothing was
			// generated.
			return null;
		}

		return string.toString();
	}

	/** terminate and release op-info memory */
	public void terminate() {
		string = null;
	}
	
	/** reset for re-use, on demand */
	public void resetState(boolean useUnclashedIdentifiers) {
		this.useUnclashedIdentifiers = useUnclashedIdentifiers;
		string.setLength(0);
	}

	public void resetState() {
		this.resetState(true);
	}
	
	/** NodeToken object visitor interface */
	public void visit(NodeToken token) {
		
		// Quoted string and character literals are copied unchanged, including their quotes and
		// case.
		if (token.tokenImage.charAt(0) == '"' ||
			token.tokenImage.charAt(0) == '\'') {
			augment(token.tokenImage);
			return;
		}

		String stringLiteral = toStringLiteral(token.tokenImage);
		
		// Bit-string literals are expanded to quoted binary digits; other tokens are lower-cased
		// and unclashed.
		augment((null == stringLiteral) ?
			JavaMap.unclash(token.tokenImage.toLowerCase()) :
			"\"" + stringLiteral + "\"");
	}

	/** operator_symbol object Visitor interface */
	public void visit(operator_symbol n) {
		augment(n.f0.tokenImage);
	}
	
	public void visit(identifier node) {
		
		// A null appData marks a node that is not a resolved identifier, so its tokens are emitted
		// through the normal visit.
		if (null == node.appData) {					// not an identifier
			super.visit(node);
			return;
		}
		
		augment((useUnclashedIdentifiers) ?
			Identifier.toString(node) :
			Identifier.preUnclashedName(node));
	}

	private void augment(String augend) {
		if (0 != string.length()) {
			string.append(" ");
		}
		string.append(augend);
	}

	/**
	 * For example, X"A_F" loses its underscores to become X"AF" and is then converted in radix 16;
	 * input that is not a bit string gives null.
	 */
	public static String toStringLiteral(String bitStr) {

		// Strip underscores
		if (bitStr.indexOf("_") >= 0) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < bitStr.length(); i++) {
				if ('_' != bitStr.charAt(i)) {
					sb.append(bitStr.charAt(i));
				}
			}
			bitStr = sb.toString();
		}

		int len = bitStr.length();
		
		// Check for empty string, or single character, or missing delimiters cases
		if (len < 3) {
			return null;
		}

		// Needs the form prefix, quote, digits, quote; a prefix longer than one character is
		// rejected.
		if ('"' != bitStr.charAt(1)) {
			return null;
		}

		if ('"' != bitStr.charAt(len - 1)) {
			return null;
		}

		int radix;
		
		switch((bitStr.charAt(0))) {

		case 'b':    // Intentionally Fall Through
		case 'B':
			radix = 2;
			break;
			
        case 'o':    // Intentionally Fall Through
        case 'O':
        	radix = 8;
        	break;
        	
        case 'x':    // Intentionally Fall Through
        case 'X':
        	radix = 16;
        	break;
        	
        default:
        	return null;
		}

		if (3 == len) {
			// An empty bit string such as B"" gives an empty literal.
			return "";
		}

		return StringUtil.toBinaryDigitString(radix, bitStr.substring(2, len - 1).toLowerCase());
	}
}
