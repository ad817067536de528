package com.ellarel.coreplanner.detailedview;

import com.ellarel.coreplanner.footprintview.AbstractViewOptions;
import com.ellarel.coreplanner.model.AbstractViewOptionsChangedMessage;
import com.ellarel.coreplanner.model.X4kViewOptionsChangedMessage;

/**
 * describes a set of view options for a 4K site and module
 */
final class X4kViewOptions extends AbstractViewOptions {

     /**
      * Six flags in the order F, G, H, FFX, FFY, CY4, as set in setOptions.
      */
     public boolean[]  showX4KSite = new boolean[6];

    /**
     * Creates a new ViewOptions object and initialize it to default values.
     */
     public X4kViewOptions() {
        // construct, initialize options to be shown
        for(int i=0; i <showX4KSite.length ;i++)
            showX4KSite[i] = true;
        showCLBdetail = false;
     }
     /** set the options */
     public void setOptions(AbstractViewOptionsChangedMessage message) {
        // The cast fails if a message of another family is passed.
        X4kViewOptionsChangedMessage m = (X4kViewOptionsChangedMessage) message;
        showCLBdetail = m.getShowDetail();
        showX4KSite[0] = m.getF();
        showX4KSite[1] = m.getG();
        showX4KSite[2] = m.getH();
        showX4KSite[3] = m.getFFX();
        showX4KSite[4] = m.getFFY();
        showX4KSite[5] = m.getCY4();
     }
}
// end of class X4kViewOptions
// end of file
