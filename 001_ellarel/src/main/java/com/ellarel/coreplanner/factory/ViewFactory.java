/*
 * Builds the Swing components for the planner's views, each bound to the same ViewMediator. The
 * footprint and detailed layout views are chosen from the mediator's family by Family.derived. The
 * tests run in this order: X4K, then VIRTEX2 or VIRTEX4, then VIRTEX. Detailed views get
 * setupListener right after construction and footprint views do not. Scrolled views get a zero
 * minimum size so an enclosing container can shrink them completely.
 */
package com.ellarel.coreplanner.factory;

import com.ellarel.coreplanner.detailedview.X4kDetailedLayoutView;
import com.ellarel.coreplanner.detailedview.Xvk2DetailedLayoutView;
import com.ellarel.coreplanner.detailedview.XvkDetailedLayoutView;
import com.ellarel.coreplanner.footprintview.AbstractLayoutView;
import com.ellarel.coreplanner.footprintview.X4kBasicLayoutView;
import com.ellarel.coreplanner.footprintview.Xvk2BasicLayoutView;
import com.ellarel.coreplanner.footprintview.XvkBasicLayoutView;
import com.ellarel.coreplanner.hierview.HierarchyView;
import com.ellarel.coreplanner.husetview.HusetList;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.statsview.StatisticsView;
import com.ellarel.coreplanner.statusbarview.StatusBarView;
import com.ellarel.coreplanner.util.Util;
import com.ellarel.sim.base.Family;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

// Factory methods for the main views
// These are:
//	Footprint view
//  Detailed view
//  Hierarchy view

public class ViewFactory {

	public static JComponent createHierarchyView(ViewMediator mediator) {
		Util.debug("Creating Hierarchy View");
		HierarchyView theView = new HierarchyView(mediator);
		JScrollPane treeScrollPane = new JScrollPane(theView);
		// A zero minimum size lets an enclosing layout collapse the tree pane without resistance.
		treeScrollPane.setMinimumSize(new Dimension(0,0));
		return (treeScrollPane);
	}


	public static JComponent createStatusBarView(ViewMediator mediator) {
		Util.debug("Creating Status Bar View");
		StatusBarView theView = new StatusBarView(mediator);
		return (theView);
	}

	public static JComponent createStatisticsView(ViewMediator mediator) {
		Util.debug("Creating Statistics View");
		StatisticsView theView = new StatisticsView(mediator);
		// The caller receives the component that the StatisticsView exposes, not the
		// StatisticsView object itself.
		return ((theView.getComponent()));
	}

	public static AbstractLayoutView createDetailedLayoutView(ViewMediator mediator) {
		Util.debug("Creating Detailed View");
		// The view stays null when the family matches none of the three tests. That null is
		// returned to the caller.
		AbstractLayoutView theLayoutView = null;
		int family = mediator.getFamily();
		// The first matching test wins. A family derived from more than one of these bases
		// therefore gets the earliest matching view.
		if (Family.derived(family,Family.intX4K)) {
			theLayoutView = new X4kDetailedLayoutView(mediator);
			((X4kDetailedLayoutView) theLayoutView).setupListener();
		} else
			if (Family.derived(family,Family.intVIRTEX2) || Family.derived(family,Family.intVIRTEX4)) {
				theLayoutView = new Xvk2DetailedLayoutView(mediator);
				((Xvk2DetailedLayoutView) theLayoutView).setupListener();
			} else
				if (Family.derived(family,Family.intVIRTEX)) {
					theLayoutView = new XvkDetailedLayoutView(mediator);
					((XvkDetailedLayoutView) theLayoutView).setupListener();
				}
		return (theLayoutView);
	}

	public static JComponent createLayoutComponent(ViewMediator mediator) {
		AbstractLayoutView theLayoutView = createDetailedLayoutView(mediator);
		JScrollPane gridScrollPane = new JScrollPane();
		gridScrollPane.setViewportView(theLayoutView);
		gridScrollPane.setMinimumSize(new Dimension(0,0));
		// This sets the initial size of the scroll pane only. The layout view's own scale is
		// computed separately by AbstractLayoutView.
		gridScrollPane.setPreferredSize(new Dimension(500,500));

		return (gridScrollPane);
	}

	public static JComponent createSmallLayoutView(ViewMediator mediator) {
		// When the caller gives no size, the footprint defaults to a 225 by 225 pixel box.
		return(createSmallLayoutView(mediator, 225, 225));
	}

	public static JComponent createSmallLayoutView(ViewMediator mediator, int width, int height) {
		AbstractLayoutView theLayoutView = null;
		Util.debug("Creating Footprint View");
		int family = mediator.getFamily();
		if (Family.derived(family,Family.intX4K)) {
			theLayoutView = new X4kBasicLayoutView(mediator);
		} else
			if (Family.derived(family,Family.intVIRTEX2) || Family.derived(family,Family.intVIRTEX4)) {
				theLayoutView = new Xvk2BasicLayoutView(mediator);
			} else
				if (Family.derived(family,Family.intVIRTEX)) {
					theLayoutView = new XvkBasicLayoutView(mediator);
				}		
		// size of footprint view can be set by caller
		Dimension footprintSize = new Dimension(width, height);
		// AbstractLayoutView overrides setPreferredSize. Here it computes a scale factor that fits
		// the whole tile grid into width by height, minus padding.
		if (theLayoutView != null) {
			theLayoutView.setPreferredSize(footprintSize);
		}
		// A plain JPanel uses FlowLayout, which keeps the footprint view at its preferred size
		// instead of stretching it to fill the space.
		JPanel parent = new JPanel();
		parent.add(theLayoutView);
		return(parent);
	}

	public static JComponent createHusetList(ViewMediator mediator) {
		Util.debug("Creating Status Bar View");
		HusetList theView = new HusetList(mediator);
		// The HusetList object is not returned. Only the component it exposes goes to the caller.
		JComponent comp = (theView.getComponent());
		return (comp);
	}
}
