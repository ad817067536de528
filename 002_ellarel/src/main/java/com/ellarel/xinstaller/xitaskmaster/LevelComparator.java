package com.ellarel.xinstaller.xitaskmaster;

import java.util.Comparator;

/**
 * Orders AtomicXITask objects by ascending level; anything else passed in causes a
 * ClassCastException.
 */
class LevelComparator implements Comparator {

    public LevelComparator() {}

    // note: this class has a natural ordering that is inconsistent with equals
    public int compare(Object obj1, Object obj2) {
        int level1 = ((AtomicXITask)obj1).getLevel();
        int level2 = ((AtomicXITask)obj2).getLevel();
        if (level1 < level2) {
            return -1;
        }
        else if (level1 == level2) {
            return 0;
        }
        else {
            return 1;
        }
    }
}
