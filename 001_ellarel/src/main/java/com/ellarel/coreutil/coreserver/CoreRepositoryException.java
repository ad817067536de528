package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.exception.CoreUtilException;

/**
 * A basic CoreUtilException that has a related CoreRepository.  All
 * exceptions that are related to specific repositories should extend this
 * class.
 */
public class CoreRepositoryException extends CoreUtilException
{
    private CoreRepository repository;
    
    public CoreRepositoryException(CoreRepository r, String msg)
    {
        super(msg);
        
        // May be null; nothing here checks it.
        repository = r;
    }
    
    public CoreRepository getRepository()
    {
        return repository;
    }
}
