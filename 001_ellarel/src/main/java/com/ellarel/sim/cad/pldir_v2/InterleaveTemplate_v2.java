/*
 * Holds an interleave pattern of child indices. The array setter copies the entries, and null
 * clears the pattern. The string setter parses integers separated by whitespace. patternOk accepts
 * a non-empty pattern in which every entry is a valid child index and every child appears at least
 * once, with repeats allowed.
 */
package com.ellarel.sim.cad.pldir_v2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldirInterfaces.InterleaveTemplateInterface;
import com.ellarel.sim.exception.BadArgumentException;

import java.util.StringTokenizer;

/**
 * Template class, for storing and retrieving pldir attributes for
 * interleaves.
 */
public class InterleaveTemplate_v2 extends VectorTemplate_v2 implements InterleaveTemplateInterface {

    public InterleaveTemplate_v2 (BaseSim baseSim) {
	super(baseSim);
    }

    public int[] pattern() { return pattern_; }
    public void pattern(int[] pattern) {
	if (pattern != null) {
	    int n = pattern.length;
	    pattern_ = new int[n];
	    for (int i=0; i<n; i++) pattern_[i] = pattern[i];
	}
	else {
	    pattern_ = null;
	}
    }

    /**
     * For example, "0 2 1" yields {0, 2, 1}, and any non-integer token raises
     * BadArgumentException.
     */
    public void pattern(String pattern) throws BadArgumentException {
	StringTokenizer tokens = new StringTokenizer(pattern);
	pattern_ = new int[tokens.countTokens()];
	int i = 0;
	while (tokens.hasMoreTokens()) {
	    String token = tokens.nextToken();
	    try { pattern_[i++] = Integer.parseInt(token); }
	    catch (NumberFormatException e) {
		throw new BadArgumentException("InterleaveTemplate","pattern",pattern);
	    }
	}
    }

    /**
     * With three children, {0,2,1,2} passes. {0,1} fails because child 2 is missing, and {0,3}
     * fails because 3 is out of range.
     */
    private boolean patternOk() {
	if (pattern_ == null)                  return false;
	int patternLength = pattern_.length;
	if (patternLength == 0)                return false;
	int size = getBaseSim().getNumBaseSims();
	for (int i=0; i<patternLength; i++) {
	    int index = pattern_[i];
	    if (index < 0 || index >= size)
		return false;
	}
	for (int index=0; index<size; index++) {
	    boolean indexFound = false;
	    for (int i=0; i<patternLength; i++) {
		if (index == pattern_[i]) {
		    indexFound = true;
		    break;
		}
	    }
	    if (! indexFound)
		return false;
	}
	return true;
    }

    private int[]     pattern_ = null;
    public String intTypeName() { return "INTERLEAVE";}
}
