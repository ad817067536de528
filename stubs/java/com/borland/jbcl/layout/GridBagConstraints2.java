// Stand-in for the layout class of the same name in Borland's JBCL library, which no registry serves.
package com.borland.jbcl.layout;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * GridBagConstraints with every field given in one constructor.
 */
public class GridBagConstraints2 extends GridBagConstraints
{
    public GridBagConstraints2()
    {
    }

    public GridBagConstraints2(int gridx, int gridy, int gridwidth, int gridheight,
                               double weightx, double weighty, int anchor, int fill,
                               Insets insets, int ipadx, int ipady)
    {
        super(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
              insets, ipadx, ipady);
    }
}
