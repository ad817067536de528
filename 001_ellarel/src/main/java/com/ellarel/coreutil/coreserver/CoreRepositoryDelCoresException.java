/*
 * Checked exception for failures while deleting cores from a repository, with an integer error
 * code and an optional nested Throwable. Its only named code is NESTEDEXCEPTION; the Throwable
 * constructors use it, and the (repository, Throwable, message) form also stores the cause.
 * Default messages come from getDefaultMessage through I18nMgr lookups under MIKP-prefixed keys,
 * with English fallbacks.
 */
package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;

/**
 * Thrown when an error occurs while deleting cores from a repository.
 */
public class CoreRepositoryDelCoresException extends CoreRepositoryException
{
    private static final String MIKP = 
        "message.coreserver.CoreRepositoryDelCoresException.";
    
    /**
     * Nested exception thrown.
     */
    public static final int NESTEDEXCEPTION = 0;
    private static final String NESTEDEXCEPTIONMSG = I18nMgr.getString
        (MIKP + "NestedExceptionMsg", 
        "An exception was thrown while deleting COREs from the repository.");
    
    private static final String UNKNOWNCODEMSG = I18nMgr.getString
        (MIKP + "UnknownCodeMsg", 
        "No message for this error code has been specified.");
    
    private int errCode;
    private Throwable nestedException = null;
    
    /**
     * Any code other than NESTEDEXCEPTION (0), for example 1, yields UNKNOWNCODEMSG as the
     * message.
     */
    public CoreRepositoryDelCoresException(CoreRepository r, int code)
    {
        this(r, code, getDefaultMessage(code, null));
    }
    
    public CoreRepositoryDelCoresException(CoreRepository r, int code,
        String msg)
    {
        super(r, msg);
        
        errCode = code;
    }
    
    public CoreRepositoryDelCoresException(CoreRepository r, Throwable t)
    {
        this(r, NESTEDEXCEPTION, getDefaultMessage(NESTEDEXCEPTION, t));
    }
    
    public CoreRepositoryDelCoresException(CoreRepository r, Throwable t,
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
                // With a cause, its localized message fills the {0} slot of the expanded text;
                // with null, the fixed generic message is returned.
                if (t != null)
                {
                    return I18nMgr.getString
                        (MIKP + "ExpandedNestedException",
                        "The following error occurred while deleting COREs " +
                        "from the repository:\n\"{0}\"",
                        t.getLocalizedMessage());
                }
                else
                {
                    return NESTEDEXCEPTIONMSG;
                }
        }

        return UNKNOWNCODEMSG;
    }
    
    /**
     * Returns the code stored at construction, which may be one with no named constant.
     */
    public int getType()
    {
        return errCode;
    }
    
    public Throwable getNestedException()
    {
        return nestedException;
    }
}
