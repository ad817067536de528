package com.ellarel.coreutil.toolkit;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

/**
 *	A scroll pane whose preferred width leaves room beside the view.
 *
 */
public class XilScrollPane extends JScrollPane  {

	public XilScrollPane(Component comp) {
		super(comp);
	}

	/**
	 * Width is the view's preferred width plus 20 pixels, e.g. a 300-wide view gives 320; the
	 * height comes from the normal scroll pane calculation. A null view throws here.
	 */
	public Dimension getPreferredSize() {
		Component comp = getViewport().getView();
		int newWidth = comp.getPreferredSize().width + 20;
		return new Dimension(newWidth, super.getPreferredSize().height);
	}
}
