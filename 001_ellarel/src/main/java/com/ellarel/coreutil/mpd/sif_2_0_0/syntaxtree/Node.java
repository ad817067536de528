/*
 * Every tree node implements accept, handing itself to a Visitor for type-specific handling.
 */
package com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree;

import com.ellarel.coreutil.mpd.sif_2_0_0.visitor.Visitor;

public interface Node {
	public void accept(Visitor v);
}
