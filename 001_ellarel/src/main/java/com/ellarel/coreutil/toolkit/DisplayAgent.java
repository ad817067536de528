/*
 * Declares one callback that turns a generate button on or off.
 */
package com.ellarel.coreutil.toolkit;

public interface DisplayAgent {

    void enableGenerateButton(boolean enable);

}
