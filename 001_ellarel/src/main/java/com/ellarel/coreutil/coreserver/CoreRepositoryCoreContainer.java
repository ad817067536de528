package com.ellarel.coreutil.coreserver;

import java.util.Date;
import java.util.LinkedList;

/**
 * A container of cores, usually signified by it being the same in a file
 * system, or existing in a database.  A container can have many core suppliers
 * and a single repository can have many containers.
 */
public abstract class CoreRepositoryCoreContainer
{
    protected String name;
    
    protected LinkedList supplierSet = new LinkedList();

    protected Date date;

    protected CoreServerProperties props;
    
    /**
     * The owning repository's data, supplied by the constructor.
     */
    protected RepositoryData repositoryData = null;
    
    public CoreRepositoryCoreContainer(RepositoryData rd)
    {
        repositoryData = rd;
    }
    
    public String getName()
    {
        return name;
    }

    public Date getCreationDate()
    {
        // Returns a copy, so callers cannot change the stored date. Throws if date was never set.
        return new Date(date.getTime());
    }
    
    public abstract CoreSupplier getCoreSupplier(String supplierName);
    
    public abstract boolean isValidContainer();
    
    public abstract Class getCoreClass(String className);
    
    /**
     * Returns a given property for this container via the name of the property.
     * If the property does not exist, then this method should return null.
     * Parameters are specified in a properties file and can be those read in
     * from the standard core parameters file or not.
     *
     * @param name a <code>String</code> value
     * @return a <code>String</code> value
     */
    public String getProperty(String name)
    {
        // Throws NullPointerException if props was never set.
        return props.getProperty(name);
    }
}
