package com.ellarel.coreutil.message;

import java.text.MessageFormat;

/**
 *<pre>
 * Localized strings. The tools ship no translations, so each lookup answers the English text
 * it is given, through MessageFormat (with or without parameters: write '' for an apostrophe).
 * </pre>
 */
public final class I18nMgr {

    /** Whether translation is on (the COREGen "internationalization" preference). */
    private static boolean enabled = true;

    private I18nMgr() {
    }

    /**
     * Turns translation on or off.
     * @param enable false makes every lookup answer the English text.
     */
    public static void init(boolean enable) {
        enabled = enable;
    }

    /**
     * @param key     the key to look up
     * @param english the English text, with "{0}" etc. where params go
     * @param params  values for substitution, if any
     * @return the text for the key
     */
    public static String getString(String key, String english, Object... params) {
        // A call with no params passes an empty array, which gives the same result as null.
        return internalGetString(key, english, params);
    }

    /**
     * Same as getString without parameters.
     */
    public static String getMessage(String key, String english) {
        return internalGetString(key, english, null);
    }

    /**
     * @param params may be null or empty.
     */
    public static String internalGetString(String key, String english, Object[] params) {
        if (english == null) {
            // Without English text, the key itself is formatted and returned.
            english = key;
        }
        // With null or too few params, a placeholder such as "{0}" is printed as written. An
        // unbalanced brace throws IllegalArgumentException.
        return MessageFormat.format(english, params);
    }
}
