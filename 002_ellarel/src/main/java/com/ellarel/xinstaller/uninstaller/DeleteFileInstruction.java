package com.ellarel.xinstaller.uninstaller;

import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.XInstaller;

import java.io.File;

/**
 * Deletes a delivered file. A file whose modification time no longer matches the time
 * recorded at delivery was changed since, and is left in place; a time of -1 means
 * the file is deleted whatever its time. With "check_lock" a locked file is scheduled for
 * removal at the next reboot; with "has_use_count" the file's registry share count is
 * decremented and the file goes only when no other product still uses it.
 */
public class DeleteFileInstruction extends UninstInstruction {

    static final String KIND = "DeleteFile";

    private static final String SHARED_DLLS = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\SharedDLLs";

    private String path;
    /**
     * -1 means delete whatever the file's modification time.
     */
    private long timestamp = -1;
    private String lockingMode = "ignore_lock";
    private String shareCountMode = "no_use_count";

    public DeleteFileInstruction(String path) {
        this.path = path;
    }

    public DeleteFileInstruction(String path, long timestamp) {
        this.path = path;
        this.timestamp = timestamp;
    }

    public DeleteFileInstruction(String path, long timestamp, String lockingMode, String shareCountMode) {
        this.path = path;
        this.timestamp = timestamp;
        this.lockingMode = lockingMode;
        this.shareCountMode = shareCountMode;
    }

    public void execute() throws UninstException {
        File file = new File(path);
        if (!file.exists())
            return;
        // Times are in milliseconds and must match exactly.
        if (timestamp != -1 && file.lastModified() != timestamp) {
            Log.log("keeping " + path + ", which was changed after it was installed");
            return;
        }
        NativeCode nc = XInstaller.getNativeCode();
        if (shareCountMode.equals("has_use_count")) {
            // Share count 3 leaves 2 and keeps the file; a missing count counts as 0, and the file
            // is deleted.
            Integer count = (Integer)nc.getRegistryValue(Win32NativeCode.HKEY_LOCAL_MACHINE, SHARED_DLLS, path);
            int left = (count == null ? 0 : count.intValue() - 1);
            if (left > 0) {
                nc.setRegistryValue(Win32NativeCode.HKEY_LOCAL_MACHINE, SHARED_DLLS, path, new Integer(left));
                return;
            }
            // Last user: the count value goes, then the file.
            if (count != null)
                nc.destroyRegistryValue(Win32NativeCode.HKEY_LOCAL_MACHINE, SHARED_DLLS, path);
        }
        // The share count is already lowered here, so a locked file loses its count even if its
        // removal is only scheduled.
        if (lockingMode.equals("check_lock") && nc.isLocked(path)) {
            if (!FileTools.scheduleRemovalAfterRebooting(file))
                throw new UninstException("couldn't schedule removal of locked file " + path);
            return;
        }
        if (!file.delete())
            throw new UninstException("couldn't delete " + path);
    }

    String getKind() {
        return KIND;
    }

    String[] getArguments() {
        // Same order as the four-argument constructor, which parseInstruction uses to read the
        // line back.
        return new String[] { path, String.valueOf(timestamp), lockingMode, shareCountMode };
    }
}
