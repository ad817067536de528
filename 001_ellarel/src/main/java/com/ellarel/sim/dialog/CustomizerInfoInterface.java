/*
 * Lets a caller set the boolean flag named by setEdifElabMustBeEnabled.
 */
package com.ellarel.sim.dialog;

public interface CustomizerInfoInterface {
   void setEdifElabMustBeEnabled(boolean val);
}
