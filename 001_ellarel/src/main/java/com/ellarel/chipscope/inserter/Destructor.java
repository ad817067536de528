package com.ellarel.chipscope.inserter;

/**
* This generic interface can be used for objects which require a call to
* a destructor method in order to remove any of their listeners prior to being
* removed themselves.   The reason a destructor is required is that this removal
* of listeners must not use the finalize() method of the objects java.lang.Object
* class because it must happen before this time.
*/
public interface Destructor {

    /**
    * This method is called when a concrete class wishes to have this
    * object no longer be associated with the service
    * that fires its listener method calls.
    */
    public void destructor();
}
