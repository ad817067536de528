package com.ellarel.chipscope.inserter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * class used to filter signals in the signalTree
 */
public class SignalFilter {
    public static final int FILTER_NET = 1;               //filter on signal net names
    public static final int FILTER_INSTANCE = 2;           //filter on source instances
    public static final int FILTER_COMPONENT = 3;           //filter on source components
    public static final int FILTER_PRIMITIVE = 4;           //filter on source primitives

    private List signalList = null;
    private ArrayList filteredSignalList = new ArrayList();
    private Filter filterMachine = null;

    //last filter applied on the signals.
    private String lastFilter = null;
    /**
     * Starts as an empty net filter so applyLastFilter works before any filter was set.
     */
    private int lastFilterType = FILTER_NET;

    public SignalFilter(List signalList) {
        this.signalList = signalList;

        // Fills filteredSignalList with every signal, since a null filter matches all.
        applyFilter(null, FILTER_NET);
    }

    public List getFilteredList() {

        // The same list instance is returned and cleared on each applyFilter, so callers see later
        // changes.
        return filteredSignalList;
    }

    public boolean getIgnoreCase() {
        // Always true; matching is case-insensitive whatever the preferences say.
        boolean ignoreCase = true;

        return ignoreCase;
    }

    /**
     * apply the filter again.
     */
    public void applyLastFilter() {
        applyFilter(lastFilter, lastFilterType);
    }

    /**
     * apply a filter on the signal list.
     *
     */
    public void applyFilter(String filter, int filterType) {
        boolean ignoreCase = getIgnoreCase();

        // Stored before filtering so applyLastFilter repeats this exact call, including a null
        // filter.
        lastFilter = filter;
        lastFilterType = filterType;

        filteredSignalList.clear();

        //if there is a filter, build a filter machine.
        if ((filter != null) && !filter.equals("")) {
            filterMachine = new Filter(lastFilter);
        } else {
            filterMachine = null;
        }

        //add the signal, if matching the filter.
        for (Iterator iter = signalList.iterator(); iter.hasNext();) {
            String filterableField = null;
            DesignSignalNode sigNode = (DesignSignalNode) iter.next();

            // An unknown filterType leaves the field null, which is then passed to match.
            switch (filterType) {
                case FILTER_NET:
                    filterableField = sigNode.getName();
                    break;
                case FILTER_INSTANCE:
                    filterableField = sigNode.getSourceInstance();
                    break;
                case FILTER_COMPONENT:
                    filterableField = sigNode.getSourceComponent();
                    break;
                case FILTER_PRIMITIVE:
                    filterableField = sigNode.getSourcePrimitive();
                    break;
            }

            if (filterMachine == null) {
                filteredSignalList.add(sigNode);
            } else if (filterMachine.match(filterableField, ignoreCase)) {
                filteredSignalList.add(sigNode);
            }
        }
    }
}
