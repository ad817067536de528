/*
 * Program entry that fixes the startup order: thread priority, argument parsing, log setup, native
 * code choice, localization and task setup. Then it either runs command-line tasks and exits, or
 * starts the panel GUI from the first panel. Static fields hold the GUI engine, native code and
 * uninstaller for other classes to fetch.
 */
package com.ellarel.xinstaller.xinstaller;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.localization.Localizer;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.UnixNativeCode;
import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.uninstaller.Uninstaller;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xipanel.XIPanels;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;

public class XInstaller {
    private static XIGEngine guiEngine;

    private static NativeCode nativeCode;

    private static Uninstaller uninstaller;

    private XInstaller() {
        // empty
    }

    public static XIGEngine getGuiEngine() {
        return guiEngine;
    }

    public static NativeCode getNativeCode() {
        return nativeCode;
    }

    public static Uninstaller getUninstaller() {
        return uninstaller;
    }

    public static void main(String args[]) throws Exception {
        // Always 5: max(5, 2) is 5 and min(10, 5) stays 5, so the verify below passes.
        int priority = Math.min(10, Math.max(5, 2));
        Log.verify((priority > 1), "couldn't set thread priority above minimum");
        Thread.currentThread().setPriority(priority);
        // Parsing must come first, since the log choice below depends on whether -task was given.
        CommandLine.setup(args);
        if (CommandLine.contains("-task"))
            Log.setup(System.err);
        else
            Log.setup();
        if (Platforms.isPc())
            nativeCode = new Win32NativeCode();
        else
            nativeCode = new UnixNativeCode();
        Localizer.setup();
        try {
            XITaskMaster.setup();
            if (Globals.contains("product") && Globals.get("product").equals("uninstall"))
                uninstaller = new Uninstaller("playback");
            else
                uninstaller = new Uninstaller("record");
            if (CommandLine.contains("-task")) {
                XITaskMaster.executeFromCommandLine();
                Log.close();
                System.exit(0);
            } else {
                XIPanels.setup();
                guiEngine = new XIGEngine();
                guiEngine.youGoGirl(XIPanels.getFirstPanel());
            }
        } catch (XIRuntimeException e) {
            Log.debug("exception: " + e);
            System.exit(1);
        }
    }
}
