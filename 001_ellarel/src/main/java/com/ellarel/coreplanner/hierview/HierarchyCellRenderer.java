package com.ellarel.coreplanner.hierview;

import com.ellarel.coreplanner.model.TreeElement;
import com.ellarel.coreplanner.util.Util;
import com.ellarel.sim.base.BaseSim;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * Tree cell renderer that reuses this one label for every row and paints its own background and
 * selection border instead of relying on the JLabel default.
 */
class HierarchyCellRenderer extends JLabel implements TreeCellRenderer
{
    final private static Color GRAY_COLOUR = new Color(160, 160, 160); // used to denote hsets with no RLOCs
    final private static Icon FLEXIBLE_ICON = Util.loadIcon ("FlexibleIcon");
    final private static Icon INDIVISIBLE_ICON = Util.loadIcon ("IndivisibleIcon");
    final private static Icon INTERLEAVE_ICON = Util.loadIcon ("InterleaveIcon");
    private static final Icon OVERLAP_ICON = Util.loadIcon ("OverlapIcon");
    final private static Icon RPM_ICON = Util.loadIcon ("RPMIcon");
    final private static Icon VECTORFROMLEFT_ICON = Util.loadIcon ("VectorFromLeftIcon");
    final private static Icon VECTORFROMRIGHT_ICON = Util.loadIcon ("VectorFromRightIcon");
    final private static Icon VECTORFROMTOP_ICON = Util.loadIcon ("VectorFromTopIcon");
    final private static Icon VECTORFROMBOTTOM_ICON = Util.loadIcon ("VectorFromBottomIcon");
    final private static Icon UNKNOWN_ICON = Util.loadIcon ("UnknownIcon");
    private TreeElement theElement;
	final private static Color CONFLICT_BACKGROUND_COLOR = Color.orange;
	final private static Color CONFLICT_FOREGROUND_COLOR = Color.red;

	private boolean selected;
	private Color textSelectionColor;
	private Color textNonSelectionColor;
	private Color backgroundSelectionColor;
	private Color backgroundNonSelectionColor;
	private Color borderSelectionColor;

	/**
	 * The UIManager text-selection and background-selection colours are looked up and then
	 * replaced with white and blue, so only the non-selection and border colours come from the
	 * look and feel.
	 */
	public HierarchyCellRenderer ()
	{
        setHorizontalAlignment(LEFT);

        // Look up from UI Manager
        textSelectionColor = UIManager.getColor("Tree.textSelectionColor");
		textNonSelectionColor = UIManager.getColor("Tree.textNonSelectionColor");
		backgroundSelectionColor = UIManager.getColor("Tree.backgroundSelectionColor");
		backgroundNonSelectionColor = UIManager.getColor("Tree.backgroundNonSelectionColor");
		borderSelectionColor = UIManager.getColor("Tree.borderSelectionColor");

        // Override the looked-up selection colours with fixed ones
        textSelectionColor = Color.white;
        backgroundSelectionColor = Color.blue;
    }

    public Component getTreeCellRendererComponent (JTree tree, Object value, boolean sel, 
        boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        // The value is always cast to TreeElement, so every node in the model must be one or this
        // throws ClassCastException.
        this.theElement = (TreeElement) value;

        // Set the label text to the TreeElement string representation
        setText (theElement.toString());

        // Set the foreground according to selection status
		if (sel)
			setForeground(textSelectionColor);
		else
			setForeground(textNonSelectionColor);

        // Display elements with conflicts in a distinctive colour
        if(theElement.getConflict())
            setForeground(CONFLICT_FOREGROUND_COLOR);

        // Display sim nodes with no RLOCs in grey
        if (!theElement.isRLOCed())
            setForeground(GRAY_COLOUR);

        // Assign an appropriate icon
        setIcon(selectIconFromElement(theElement));

        // selected is used by paint()
        selected = sel;

        // Assign appropriate hover text
        BaseSim sim = theElement.getSim();

		// The tooltip is built as "type [- PROTECTED] [- NO VALID RLOC] - hierName [- hsetX] -
		// hsetName", e.g. "RPM - hsetOWN - top".
		StringBuffer toolTip = new StringBuffer(sim.getPlaceInfo().getArrangement().intTypeName());
        if (sim.getPlaceInfo().getArrangement().protection() != 0)
            toolTip.append(" - PROTECTED");
        if (!theElement.isRLOCed())
            toolTip.append(" - NO VALID RLOC");
        toolTip.append(" - " + sim.getHierName());

        // hset type: 0 = none, 1 = parent, 2 = own
        switch (sim.getPlaceInfo().getHsetType()) {
            // Hset types other than 0, 1 and 2 add no type text but still get the hset name
            // appended below.
            case 0:
            	toolTip.append(" - hsetNONE");
            	break;
            case 1:
            	toolTip.append(" - hsetPARENT");
            	break;
            case 2:
            	toolTip.append(" - hsetOWN");
            	break;
        }

        toolTip.append(" - " + sim.getPlaceInfo().getHsetName());
        setToolTipText(toolTip.toString());

        // Return the component for display
        return this;
    }

    /**
     * selected and theElement are left over from the last getTreeCellRendererComponent call, which
     * the tree makes just before painting each row.
     */
    public void paint (Graphics g)
    {
        // Conflict colouring applies only to the selected background; an unselected conflicting
        // row keeps the normal background and shows the conflict through its red text only.
        if (selected) {
		    // Highlight the entire cell
		    if(theElement.getConflict())
            {
		        // Highlight tree cells with conflicts in a distinctive colour (overrides default selection colour)
			    g.setColor(CONFLICT_BACKGROUND_COLOR);
		    } else {
			    // We must manually fill in the cell because we're not using JLabel default
			    g.setColor(backgroundSelectionColor);
		    }
        } else {
			g.setColor(backgroundNonSelectionColor);
		}

		// Fill in the background/highlight depending on selection
		// We exclude the icon area
		int offset = getIcon().getIconWidth() + getIconTextGap();
		// The fill starts after the icon and gap, so the icon sits on the tree background, e.g. a
		// 16-pixel icon with a 4-pixel gap starts the fill at x=20.
		g.fillRect(offset, 0, getWidth()-1-offset, getHeight()-1);

		if (selected)
		{
			// Must draw our own border since JLabel defaults don't work when we manually colour
			g.setColor(borderSelectionColor);
			// The border covers the whole cell, icon included, although the fill does not.
			g.drawRect(0, 0, getWidth()-1, getHeight()-1);
		}

		// The label paints its icon and text last, on top of the background and border drawn
		// above.
		super.paint (g);
    }

    /** Return the appropriate icon for the TreeElement placementDirective. */
    private Icon selectIconFromElement (TreeElement e)
    {
        // Value 1 has no case and falls through to the default, which logs it and shows the
        // unknown icon.
        switch (e.getPlacementDirective()) {
            case 0: return INDIVISIBLE_ICON;
			case 2: return FLEXIBLE_ICON;
            case 3: return RPM_ICON;
            case 4:
                // Vector: choose the icon by direction
                int direction = e.getDirection();
                // The vector direction values used here are 4 to 7; any other value is logged and
                // shows the unknown icon.
                if (direction == 4)
        			return VECTORFROMLEFT_ICON;
                else if (direction == 5)
        			return VECTORFROMRIGHT_ICON;
                else if (direction == 6)
				    return VECTORFROMTOP_ICON;
                else if (direction == 7)
				    return VECTORFROMBOTTOM_ICON;
                Util.debug("Unknown Vector direction: " + direction);
                return UNKNOWN_ICON;
            case 5: return OVERLAP_ICON;
            case 6: return INTERLEAVE_ICON;
            default:
                Util.debug("Unknown Arrangement: " + e.getPlacementDirective());
                return UNKNOWN_ICON;
        }
    }
}
