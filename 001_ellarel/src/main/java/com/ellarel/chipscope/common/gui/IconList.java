package com.ellarel.chipscope.common.gui;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The program's icons by file name ("icons/run.gif"): looked up next to this class on
 * the class path, else in the working directory; a missing one is a blank icon.
 */
public class IconList {
    private static Hashtable icons = new Hashtable();
    private static ImageIcon empty;

    public static synchronized Icon get(String name) {
        ImageIcon icon = (ImageIcon) icons.get(name);
        if (icon == null) {
            // A relative name resolves against this class's package on the class path.
            URL url = IconList.class.getResource(name);
            if (url != null)
                icon = new ImageIcon(url);
            else if (new File(name).exists())
                icon = new ImageIcon(name);
            else
                icon = (ImageIcon) getEmpty();
            icons.put(name, icon);
        }
        return icon;
    }

    public static Image getImage(String name) {
        return ((ImageIcon) get(name)).getImage();
    }

    public static synchronized Icon getEmpty() {
        // A 16x16 fully transparent image, shared by every missing icon.
        if (empty == null)
            empty = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        return empty;
    }

    /** A small gap between tool bar groups */
    public static javax.swing.JComponent getToolBarSeparator() {
        // A new label is made on each call, since one component can sit in only one container.
        return new javax.swing.JLabel(new ImageIcon(new BufferedImage(4, 16, BufferedImage.TYPE_INT_ARGB)));
    }
}
