/*
 * Contract for one site: reserve an element, report whether it is used, cycle through held
 * elements, draw at a scale and hit-test scaled coordinates.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.TreeElement;

import java.awt.Graphics;

public interface Site {
    public TreeElement getElement();
    public boolean reserve(TreeElement anElement);
    public boolean used();
    public void draw(Graphics g, double scaleFactor);
    public boolean contains(int graphicsx,int graphicsy, double scaleFactor);
}
