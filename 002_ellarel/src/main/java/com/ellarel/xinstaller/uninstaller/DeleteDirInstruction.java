package com.ellarel.xinstaller.uninstaller;

import com.ellarel.xinstaller.xinstaller.Log;

import java.io.File;

/**
 * Removes a directory made during installation. A directory that still holds files
 * (ones the user added, or kept ones) stays.
 */
public class DeleteDirInstruction extends UninstInstruction {

    static final String KIND = "DeleteDir";

    private String path;

    public DeleteDirInstruction(String path) {
        this.path = path;
    }

    public void execute() throws UninstException {
        File dir = new File(path);
        // A missing path, or a plain file, means nothing to do, not an error.
        if (!dir.isDirectory())
            return;
        // list() is null when the directory can't be read; deletion is then tried, and its failure
        // throws.
        String[] left = dir.list();
        if (left != null && left.length > 0) {
            Log.log("keeping " + path + ", which is not empty");
            return;
        }
        if (!dir.delete())
            throw new UninstException("couldn't delete directory " + path);
    }

    String getKind() {
        return KIND;
    }

    String[] getArguments() {
        return new String[] { path };
    }
}
