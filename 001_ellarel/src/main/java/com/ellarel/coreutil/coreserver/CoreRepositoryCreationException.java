/*
 * Checked exception for failed repository creation, holding an integer code and an optional nested
 * Throwable; CoreRepository.createNew throws it with UNSUPPORTED by default. All constructors
 * reach the (repository, code, message) form, which stores the code, and the Throwable forms use
 * NESTEDEXCEPTION. Missing messages come from getDefaultMessage, which looks up MIKP-prefixed keys
 * through I18nMgr with English fallbacks.
 */
package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;

/**
 * Thrown when an error occurs while creating a repository.
 */
public class CoreRepositoryCreationException extends CoreRepositoryException
{
    private static final String MIKP = 
        "message.coreserver.CoreRepositoryCreationException.";
    
    /**
     * Repository creation is not supported.
     */
    public static final int UNSUPPORTED = 0;
    private static final String UNSUPPORTEDMSG = I18nMgr.getString
        (MIKP + "UnsupportedMsg", 
        "This repository type does not support creation by a user");
    
    /**
     * Nested exception thrown.
     */
    public static final int NESTEDEXCEPTION = 1;
    private static final String NESTEDEXCEPTIONMSG = I18nMgr.getString
        (MIKP + "NestedExceptionMsg", 
        "An exception was thrown during repository creation.");
    
    /**
     * OTHER has no case in getDefaultMessage, so new CoreRepositoryCreationException(r, OTHER)
     * gets UNKNOWNCODEMSG as its message.
     */
    public static final int OTHER = 2;
    private static final String UNKNOWNCODEMSG = I18nMgr.getString
        (MIKP + "UnknownCodeMsg", 
        "No message for this error code has been specified.");
    
    private int errCode;
    private Throwable nestedException = null;
    
    public CoreRepositoryCreationException(CoreRepository r, int code)
    {
        this(r, code, getDefaultMessage(code, null));
    }
    
    public CoreRepositoryCreationException(CoreRepository r, int code,
        String msg)
    {
        super(r, msg);
        
        errCode = code;
    }
    
    public CoreRepositoryCreationException(CoreRepository r, Throwable t)
    {
        // Builds the message from t's localized message when t is non-null; a null t yields
        // NESTEDEXCEPTIONMSG instead.
        this(r, NESTEDEXCEPTION, getDefaultMessage(NESTEDEXCEPTION, t));
    }
    
    public CoreRepositoryCreationException(CoreRepository r, Throwable t,
        String msg)
    {
        this(r, NESTEDEXCEPTION, msg);
        
        nestedException = t;
    }

    private static String getDefaultMessage(int code, Throwable t)
    {
        switch (code)
        {
            case UNSUPPORTED:
                return UNSUPPORTEDMSG;
            
            case NESTEDEXCEPTION:
                // A null cause has nothing to fill the {0} placeholder, so the fixed generic
                // message is used instead.
                if (t != null)
                {
                    return I18nMgr.getString
                        (MIKP + "ExpandedNestedException",
                        "The following error occurred during repository " +
                        "creation:\n\"{0}\"", t.getLocalizedMessage());
                }
                else
                {
                    return NESTEDEXCEPTIONMSG;
                }
        }

        // Reached for every code without a case of its own, including OTHER.
        return UNKNOWNCODEMSG;
    }
    
    public int getType()
    {
        return errCode;
    }
    
    public Throwable getNestedException()
    {
        return nestedException;
    }
}
