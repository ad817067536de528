/*
 * Observable for one unit name; each notify marks it changed first and passes that name to every
 * observer.
 */
package com.ellarel.chipscope.analyzer;

import java.util.Observable;

class ProjectObservable extends Observable
{
    private String ilaUnitName ;

    ProjectObservable( String ilaUnitName )
    {
        super() ;
        this.ilaUnitName = ilaUnitName ;
    }

    public void notifyObservers()
    {
        setChanged() ;
        super.notifyObservers(ilaUnitName) ;
    }
}
