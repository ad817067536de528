/*
 * Pass-through filter: each non-null IPCore is added to the filter's outputs and forwarded
 * unchanged to the next filter.
 */
package com.ellarel.coreutil.coreserver;

import java.util.List;

public class NullCoreFilter extends CoreFilter {
    // --------------
    // constructor
    // --------------
    public NullCoreFilter() {
        super();
    }

    public NullCoreFilter(CoreFilter next) {
        super(next);
    }

    public NullCoreFilter(CoreFilter next, List outputList) {
        super(next, outputList);
    }

    public NullCoreFilter(List outputList) {
        super(outputList);
    }

    public void takeData(IPCore core) {
        // A null core is dropped here, so it reaches neither the outputs nor the next filter.
        if ( core == null)
            return;
        addToOutputs(core);
        sendToNext(core);
    }
}
