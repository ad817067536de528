package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;

/**
 * Describes error conditions that can arise when a repository initializes.
 * These errors prevent the repository from functioning.
 *
 */
public class CoreRepositoryInitException extends CoreRepositoryException {
	/**
	 * Prefix for this class's message keys, such as "InvalidURL" or "NoClassLib".
	 */
	private static final String MIKP = "message.coreserver.CoreRepositoryInitException.";

    //
    // Error codes
    //

    /** The URL did not point to a valid repository */
    public static final int INVALIDURL = 0;

    /** The repository type was invalid */
    public static final int INVALIDREPOSITORYTYPE  = 1;

    /** Could not map repository type to class */
    public static final int INVALIDREPOSITORYCLASS = 2;

    /** Could not download the class library */
    public static final int CANTGETCLASSLIB = 3;

    /** The class library was found to be unverified */
    public static final int UNVERIFIEDCLASSLIB = 4;

    //
    // Default messages
    //

    private static final String UNKNOWNCODEMSG = I18nMgr.getString(MIKP + "UnknownCodeMsg",
                                    "No message for this error code has been specified.");

    /** The error code */
    private int errCode;  // The public "API" index

    /** The URL where the error occurred. */
    private String url;

    /** The repository type if known. */
    private String repositoryType;

    /**
     * Creates a repository exception with the specified error code and 
     * URL. The default message for the error code is used.
     * @param code      The error code
     * @param url       The URL where the error arose
     * @param repositoryType The repository type if known
     *                   (or null)
     */
    public CoreRepositoryInitException(int code, String url, String repositoryType) {
        // Builds the default text from whichever of url or repositoryType the code refers to; the
        // other argument is stored but not quoted.
        this(code, url, repositoryType, getDefaultMessage(code, url, repositoryType));
    }

    /**
     * Creates a repository exception with the specified error code, 
     * URL, and custom message. This message should be a string appropriate
     * to provide to the user while reporting the error.
     * @param code      The error code
     * @param url       The URL where the error arose
     * @param repositoryType The repository type if known
     *                   (or null)
     * @param msg       The custom message to associate with the exception
     */
    public CoreRepositoryInitException(int code, String url, String repositoryType, String msg) {
        // A null repository is passed because initialization failed before one existed.
        super(null, msg);  // no initialized repository available
        errCode = code;
        this.url = url;
        this.repositoryType = repositoryType;
    }

    /**
     * Returns the default exception message for the exception.
     * @param code      The error code for the exception
     * @param url       The URL where the error arose
     * @param repositoryType The repository type if known
     *                   (or null)
     */
    private static String getDefaultMessage(int code, String url, String repositoryType) {
        // Codes 0 and 3 to 4 quote the URL, codes 1 and 2 quote the repository type; a null
        // argument is substituted as given.
        switch (code) {
        case INVALIDURL: return I18nMgr.getString(MIKP + "InvalidURL",
                                "The URL \"{0}\" does not point to a valid CORE repository.",
                                url);

        case INVALIDREPOSITORYTYPE: return I18nMgr.getString(MIKP + "InvalidType",
                                "Unable to map the repository type \"{0}\" to a valid CORE repository class.",
                                repositoryType);

        case INVALIDREPOSITORYCLASS: return I18nMgr.getString(MIKP + "InvalidClass",
                                "The repository class associated with repository type \"{0}\" is corrupt or invalid.",
                                repositoryType);

        case CANTGETCLASSLIB: return I18nMgr.getString(MIKP + "NoClassLib",
                                "Unable to download the repository class library for the repository at \"{0}\".",
                                url);

        case UNVERIFIEDCLASSLIB: return I18nMgr.getString(MIKP + "UnverifiedClassLib",
                                "The class library for the repository at \"{0}\" could not be verified as safe to execute.",
                                url);

        // Any code outside 0 to 4 gets the generic text.
        default: return UNKNOWNCODEMSG;
        }
    }

    /**
     * Returns the URL that pointed to the repository with the problem.
     */
    public String getURL() {
        return url;
    }

    /**
     * Returns the repository type associated with the failed repository.
     * @return The repository type ID (or null if not known)
     */
    public String getRepositoryTypeID() {
        return repositoryType;
    }

    /**
     * Returns the general type of the error.
     */
    public int getErrorCode() {
        // Returns the code given at construction, even if it is not one of the constants above.
        return errCode;
    }
}
