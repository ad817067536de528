/*
 * Checked repository exception for failures while adding cores, carrying an integer error code and
 * an optional nested Throwable. Every constructor ends in the (repository, code, message) form,
 * which stores the code. The Throwable forms fix the code to NESTEDEXCEPTION and keep the cause.
 * When no message is given, getDefaultMessage maps the code to localized text looked up under
 * MIKP-prefixed keys, with the English string as fallback.
 */
package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;

/**
 * Thrown when an error occurs while adding cores to a repository.
 */
public class CoreRepositoryAddCoresException extends CoreRepositoryException
{
    private static final String MIKP = 
        "message.coreserver.CoreRepositoryAddCoresException.";
    
    /**
     * Nested exception thrown.
     */
    public static final int NESTEDEXCEPTION = 0;
    /**
     * Resolved once, when the class is initialized, unlike the expanded nested message, which is
     * looked up on each construction.
     */
    private static final String NESTEDEXCEPTIONMSG = I18nMgr.getString
        (MIKP + "NestedExceptionMsg", 
        "An exception was thrown while adding COREs to the repository.");
    
    public static final int INVALIDREPOSITORY = 1;
    private static final String INVALIDREPOSITORYMSG = I18nMgr.getString
        (MIKP + "InvalidRepositoryMsg", 
        "The repository has not been properly created or initialized.");
    
    private static final String UNKNOWNCODEMSG = I18nMgr.getString
        (MIKP + "UnknownCodeMsg", 
        "No message for this error code has been specified.");
    
    private int errCode;
    private Throwable nestedException = null;
    
    public CoreRepositoryAddCoresException(CoreRepository r, int code)
    {
        this(r, code, getDefaultMessage(code, null));
    }
    
    public CoreRepositoryAddCoresException(CoreRepository r, int code,
        String msg)
    {
        super(r, msg);
        
        errCode = code;
    }
    
    public CoreRepositoryAddCoresException(CoreRepository r, Throwable t)
    {
        // Derives the message from t and, by going through the three-argument Throwable form, also
        // keeps t as the nested exception.
        this(r, t, getDefaultMessage(NESTEDEXCEPTION, t));
    }
    
    public CoreRepositoryAddCoresException(CoreRepository r, Throwable t,
        String msg)
    {
        this(r, NESTEDEXCEPTION, msg);
        
        nestedException = t;
    }

    private static String getDefaultMessage(int code, Throwable t)
    {
        switch (code)
        {
            case NESTEDEXCEPTION:
                if (t != null)
                {
                    return I18nMgr.getString
                        (MIKP + "ExpandedNestedException",
                        "The following error occurred while adding COREs to " +
                        "the repository:\n\"{0}\"", t.getLocalizedMessage());
                }
                else
                {
                    return NESTEDEXCEPTIONMSG;
                }

            case INVALIDREPOSITORY:
                return INVALIDREPOSITORYMSG;
        }

        // Codes outside the two cases, for example 2, fall through to this generic message.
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
