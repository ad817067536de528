/*
 * Answers every value and translated-value lookup with one fixed text, gives no URL for any
 * property, and fails each logo-file request with an IOException.
 */
package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/**
 * Supplier that answers every value with UNKNOWN.
 */
class UnknownCoreSupplier extends CoreSupplier {
  public URL getURLFromProp(String prop) {
    return null;
  }
  public final static String gikp = "gui.coreutil.coreserver.UnknownCoreSupplier";
  /**
   * Resolved once when the class is initialized, so every instance and every lookup returns the
   * same text.
   */
  protected final static String UNKNOWN = I18nMgr.getString(gikp+"UNKNOWN", "UNKNOWN");
  UnknownCoreSupplier() {
    referenceKey = UNKNOWN;
  }
  public String getValue(String key) {
    return UNKNOWN;
  }
  public File getLogoFile()
      throws IOException {
    throw new IOException();
  }
  public String getI18ndValue(String key) {
    return UNKNOWN;
  }
}
