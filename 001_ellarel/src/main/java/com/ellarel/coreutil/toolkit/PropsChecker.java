/*
 * Lets a caller accept or reject the entries of a property dialog before it closes.
 */
package com.ellarel.coreutil.toolkit;

import javax.swing.JDialog;

public interface PropsChecker {
  boolean isValid(JDialog propsDlg);
}
