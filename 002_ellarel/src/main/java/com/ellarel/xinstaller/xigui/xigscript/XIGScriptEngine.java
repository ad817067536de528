/*
 * Both methods, cleanUp and sendNextEvent, have empty bodies and do nothing.
 */
package com.ellarel.xinstaller.xigui.xigscript;

import java.io.IOException;

public class XIGScriptEngine {
  public void cleanUp() throws IOException {}

  public void sendNextEvent() {}
}
