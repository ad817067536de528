/*
 * Exception for a driver repository that is laid out wrongly. It carries the caller's message and
 * a Vector of offending directories, stored as given. getMessage passes the text through the
 * localized "message00" pattern under the MIKP prefix.
 */
package com.ellarel.sim.swdelivery;

import com.ellarel.coreutil.message.I18nMgr;

import java.util.Vector;

/**
 * MalformedDriverRepoException is a kind of exception when repository is not
 * organized as we hope
 */

public class MalformedDriverRepoException extends Exception {
    public static final String MIKP = "message.com.ellarel.sim.swdelivery.MalformedDriverRepoException.";
    private Vector wrongDirs;

    public Vector getWrongDirs() {
        return wrongDirs;
    }

    private String message=null;

    public MalformedDriverRepoException(String msg,Vector wrongDirs) {
        this.wrongDirs=wrongDirs;
        this.message=msg;
    }
    public String getMessage(){
        String errStr= I18nMgr.getString(MIKP+"message00", "{0}", message);
        return errStr;
    }
}
