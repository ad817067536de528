/*
 * Pairs an object's original name with its EDIF identifier and derives bracketed and Java-safe
 * forms of either.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

public class EdifNameDef {
	public final String original_name;
	public final String edif_identifier;

	EdifNameDef(String original_name, String edif_identifier) {
		this.original_name = original_name;
		this.edif_identifier = edif_identifier;
	}

	/**
	 * Overloads rather than overrides Object.equals: it matches only the EDIF identifier, and a
	 * null argument throws NullPointerException.
	 */
	public boolean equals(String s) {
		if (s.equals(edif_identifier)) {
			return true;
		}
		return false;
	}

	public String toString() {
		if (original_name.equals(edif_identifier)) {
			return "NameDef: " + original_name;
		} else {
			return "NameDef: " + original_name + "\tRenamed to:" +
					edif_identifier;
		}
	}

	/**
	* Turns the bracket forms of an EDIF name (&lt;&gt;, ()) and a "$"
	* suffix into [ ] indices
	*
	*   @param s EDIF name
	* @return  unified name
	*
	*/
	public String stringParse(String s) {
		String ret = s;
		ret = ret.replace('>', ']');
		ret = ret.replace('<', '[');
		ret = ret.replace(')', ']');
		ret = ret.replace('(', '[');
		// Brackets are rewritten first, then only the first "$" splits the name. "d<3>" gives
		// "d[3]", "bus$5" gives "bus[5]", and "a$b$c" gives "a[b$c]".
		if (ret.indexOf("$") != -1) {
			ret = ret.substring(0, ret.indexOf("$")) + "[" + ret.substring(ret
					.indexOf("$") + 1, ret.length()) + "]";
		}
		return ret;
	}

	public String getEdifUnifiedName() {
		return stringParse(edif_identifier);
	}
	public String getUnifiedName() {
		return stringParse(original_name);
	}

	public String getJavaName() {
		String ret = getUnifiedName();

		// Each bracket becomes an underscore, so "d<3>" turns into "d[3]" and then "d_3_".
		ret = ret.replace('[', '_');
		ret = ret.replace(']', '_');
		return ret;
	}
}
