/*
 * Builds a header strip: a gradient panel stretched across a center panel, with a title label on
 * the left and a right-aligned description label. The constructor first runs jbInit to lay out the
 * components with placeholder texts. It then replaces those texts with its arguments and, on
 * Windows only, sets the gradient from system colors. Setup exceptions are printed rather than
 * thrown, so a failed layout still yields a panel.
 */
package com.ellarel.chipscope.generator;

import com.borland.jbcl.layout.GridBagConstraints2;
import com.ellarel.chipscope.common.gui.GradientPanel;
import com.ellarel.chipscope.common.util.StaticUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class GuiTitlePanel extends JPanel {

    //Global Data
    private String title = "";
    private String desc = "";

    //Swing Components
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel centerPanel = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GradientPanel gradientPanel1 = new GradientPanel();
    JLabel descLabel = new JLabel();
    JLabel titleLabel = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();

    //Empty Constructor
    public GuiTitlePanel() {
        // Delegates with empty strings, so both labels end up blank instead of showing the
        // placeholders.
        this("","");
    }

    //Constructor
    public GuiTitlePanel(String title, String desc) {
        this.title = title;
        this.desc = desc;
        try {
            jbInit();
            // Must run after jbInit, which sets the labels to the placeholder texts "Title" and
            // "Description".
            titleLabel.setText(title);
            descLabel.setText(desc);

            //Customize this to run on other platforms if background is poorly chosen.
            if(StaticUtil.runningWindows()){
                gradientPanel1.setGradient(SystemColor.controlShadow,SystemColor.control, true);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitle(String title) {
        // Only the label changes; the title field keeps the value given to the constructor.
        titleLabel.setText(title);
    }

    //Initialize component
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        centerPanel.setLayout(gridBagLayout1);
        // The horizontal fill used when this panel is added stretches its width, while 30 gives
        // the strip its preferred height.
        gradientPanel1.setPreferredSize(new Dimension(10, 30));
        gradientPanel1.setLayout(gridBagLayout2);
        descLabel.setFont(new Font("Dialog", 1, 12));
        descLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        descLabel.setText("Description");
        titleLabel.setFont(new Font("Dialog", 1, 12));
        titleLabel.setText("Title");
        this.add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(gradientPanel1,                           new GridBagConstraints2(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gradientPanel1.add(titleLabel,        new GridBagConstraints2(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 5), 0, 0));
        // Both labels share one row with weightx 1.0 each, so spare width is split evenly and the
        // right alignment pushes the description to the far edge.
        gradientPanel1.add(descLabel,       new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    }

}
