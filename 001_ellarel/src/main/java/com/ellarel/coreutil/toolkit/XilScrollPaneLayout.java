package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.misc.CurPlatform;

import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.JScrollBar;
import javax.swing.JViewport;
import javax.swing.ScrollPaneLayout;
import javax.swing.border.LineBorder;

/**
 *	Scroll pane layout that extends the vertical scroll bar up
 *	alongside the column header.
 *	It should be used in conjunction with XilScrollPane.
 *
 */
public class XilScrollPaneLayout extends ScrollPaneLayout {

	/**
	 * Runs the standard layout first, then moves the vertical scroll bar's bounds so the bar
	 * starts at the top of the column header.
	 */
	public void layoutContainer(Container parent) {
		super.layoutContainer(parent);
		JViewport columnHeader = getColumnHeader();
		JScrollBar vertScrollBar = getVerticalScrollBar();

		if ((null != vertScrollBar) && (null != columnHeader)) {
			// Outline the scroll bar on platforms other than Windows.
			if(!CurPlatform.isWindows()) {
				vertScrollBar.setBorder(LineBorder.createBlackLineBorder());
			}
			Rectangle vertScrollBarBounds = vertScrollBar.getBounds();
			Rectangle columnHeaderBounds = columnHeader.getBounds();
			
			// If the VSB is visible.
			if (vertScrollBarBounds.width != 0) {

				// If the top of the VSB is near the bottom of the header.
				if (Math.abs(vertScrollBarBounds.y - columnHeaderBounds.height)
					< 4)
				{
					vertScrollBarBounds.y = columnHeaderBounds.y;
					// The height grows by the header height, so the bottom edge stays where the
					// standard layout put it.
					vertScrollBarBounds.height += columnHeaderBounds.height;
					vertScrollBar.setBounds(vertScrollBarBounds);
				}
			}
		}
	}
}
