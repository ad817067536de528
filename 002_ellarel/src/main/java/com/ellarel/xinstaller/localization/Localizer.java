/*
 * Loads the InstallerStrings resource bundle for the JVM's default locale and keeps both in static
 * fields. setup must run first, because both getters return null until then.
 */
package com.ellarel.xinstaller.localization;

import java.util.Locale;
import java.util.ResourceBundle;

//
//	Localizer fetches the user's locale specific user strings.
//
public class Localizer {
    //data
    private static ResourceBundle bundle;
    private static Locale locale;

    //interface
    private Localizer() {};

    public static ResourceBundle getBundle() {
	return bundle;
    }

    public static Locale getLocale() {
	return locale;
    }

    public static void setup() {
	locale = Locale.getDefault();
	bundle =  ResourceBundle.getBundle( "com.ellarel.xinstaller.localization.InstallerStrings", locale );
    }
}
