package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;

/**
 * Describes error conditions that can arise when exporting COREs from a
 * repository.
 * Certain types may allow nested exceptions to be wrapped; in this case,
 * the wrapped exception is available through getNestedException.
 *
 */
public class CoreRepositoryExpCoresException extends CoreRepositoryException {
    /**
     * Prefix for this class's message keys; each default message below appends a suffix such as
     * "NestedExceptionMsg" and falls back to the given English text.
     */
    private static final String MIKP = "message.coreserver.CoreRepositoryExpCoresException.";

    //
    // Error codes
    //

    /** The exception was caused by a nested exception */
    public static final int NESTEDEXCEPTION = 0;

    //
    // Default messages
    //

    private static final String NESTEDEXCEPTIONMSG = I18nMgr.getString(MIKP + "NestedExceptionMsg",
                                    "An exception was thrown while exporting COREs from the repository.");

    /**
     * Returned by getDefaultMessage for any code other than NESTEDEXCEPTION.
     */
    private static final String UNKNOWNCODEMSG = I18nMgr.getString(MIKP + "UnknownCodeMsg",
                                    "No message for this error code has been specified.");

    //
    // Private members
    //

    /** The error code */
    private int errCode;  // The public "API" index

    /** If a nested exception occurs, the exception is cached here */
    private Throwable nestedException = null;

    /**
     * Creates a new exception with the specified error code.
     * The default message for this error code will be used.
     * @param r         The repository that threw the exception
     * @param code      The error code for this exception
     */
    public CoreRepositoryExpCoresException(CoreRepository r, int code) {
        // The default message is resolved before this() runs, so it must come from a static
        // helper; no nested exception is known here.
        this(r, code, getDefaultMessage(code, null));
    }

    /**
     * Creates a new exception with the specified error code and a
     * description meant for users to see.
     * @param r         The repository that threw the exception
     * @param code      The error code for this exception
     * @param msg       The descriptive message for this exception
     */
    public CoreRepositoryExpCoresException(CoreRepository r, int code, String msg) {
        // The repository and message are held by the superclass; this class adds only the code and
        // the nested cause.
        super(r, msg);
        errCode = code;
    }

    /**
     * Creates a new exception caused by the specified nested exception.
     * The default message for nested exceptions is used.
     * @param r         The repository that threw the exception
     * @param t         The nested exception
     */
    public CoreRepositoryExpCoresException(CoreRepository r, Throwable t) {
        // Passing t lets the default message quote the cause's localized text, yet this
        // constructor does not store t, so getNestedException returns null for exceptions built
        // this way.
        this(r, NESTEDEXCEPTION, getDefaultMessage(NESTEDEXCEPTION, t));
    }

    /**
     * Creates a new exception caused by the specified nested exception.
     * The exception is cached for later retrieval.
     * This version of the constructor also specifies a message, which should
     * be a description appropriate for display to the user.
     * @param r         The repository that threw the exception
     * @param t         The nested exception
     * @param msg       The descriptive message for this exception
     */
    public CoreRepositoryExpCoresException(CoreRepository r, Throwable t, String msg) {
        // Only this constructor caches the cause; the code is always NESTEDEXCEPTION.
        this(r, NESTEDEXCEPTION, msg);
        nestedException = t;
    }

    /**
     * Returns the default exception message for the exception.
     * @param code      The error code for the exception
     * @param t         The nested exception (may be null if not relevant)
     */
    private static String getDefaultMessage(int code, Throwable t) {
        switch (code) {
        case NESTEDEXCEPTION:
            // With a cause, its localized message fills the {0} placeholder; with none, the
            // generic text is used.
            if (t != null) return I18nMgr.getString(MIKP + "ExpandedNestedException",
                                "The following error occurred while exporting COREs from this repository:\n\"{0}\"",
                                t.getLocalizedMessage());
            else return NESTEDEXCEPTIONMSG;

        default: return UNKNOWNCODEMSG;
        }
    }

    /**
     * Returns the general type of the error.
     */
    public int getType() {
        // Holds the code given at construction, even when it matches no known code.
        return errCode;
    }

    /**
     * Returns the nested exception associated with this exception, if the
     * exception was caused directly by another exception. The exception
     * may be null if one is not present.
     */
    public Throwable getNestedException() {
        return nestedException;
    }
}
