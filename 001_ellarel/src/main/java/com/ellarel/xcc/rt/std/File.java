package com.ellarel.xcc.rt.std;

/**
 * Couples a path with an opaque file object; both are null until associate is called.
 */
public class File {

    private String path;
    private Object fileObj;

    public void associate(String path, Object fileObj) {
        this.path = path;
        this.fileObj = fileObj;
    }

    public void disassociate() {
        path = null;
        fileObj = null;
    }

    /**
     * @return the FileObj associated with this File.
     */
    public Object fileObj() {
        return fileObj;
    }

    /**
     * @return the path associated with this File.
     */
    public String path() {
        return path;
    }

    /**
     * Shares the same fileObj reference as the source; it is not copied.
     */
    public File assign(File from) {
        path = from.path;
        fileObj = from.fileObj;
        return this;
    }
}
