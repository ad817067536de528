package com.ellarel.chipscope.analyzer.util;

import java.awt.Font;
import java.awt.Insets;
import javax.swing.UIManager;

/** Fonts, insets and settings shared by the analyzer windows */
public class CSGlobal {
    public static final Font monoPlain10 = new Font("Monospaced", Font.PLAIN, 10);
    public static final Font monoPlain11 = new Font("Monospaced", Font.PLAIN, 11);
    public static final Font monoPlain12 = new Font("Monospaced", Font.PLAIN, 12);
    public static final Font monoBold12 = new Font("Monospaced", Font.BOLD, 12);
    public static final Font sansSerif12 = new Font("SansSerif", Font.PLAIN, 12);
    public static final Font boldSansSerif12 = new Font("SansSerif", Font.BOLD, 12);
    public static final Font triggerEquationFont = new Font("Monospaced", Font.PLAIN, 12);

    public static final Insets toolBarButtonInsets = new Insets(1, 1, 1, 1);

    /** the look and feel class the program sets at its start */
    public static String lookAndFeel = System.getProperty("cs.lookAndFeel",
        UIManager.getCrossPlatformLookAndFeelClassName());

    /** the directory the program runs in */
    public static final String USER_DIR = System.getProperty("user.dir", ".");

    public static Insets getToolBarToggleButtonInsets() {
        // Other looks get the shared Insets instance, so a caller that changes it changes it for
        // everyone.
        return isMotifLF() ? new Insets(0, 0, 0, 0) : toolBarButtonInsets;
    }

    public static boolean isMotifLF() {
        // The match is case-sensitive and may be anywhere in the class name.
        return lookAndFeel.indexOf("Motif") >= 0;
    }
}
