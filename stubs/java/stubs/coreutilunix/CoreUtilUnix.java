// Stand-in for the Unix native library coreutilunix: see the class comment below.
package stubs.coreutilunix;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the Unix native library coreutilunix (CoreNativeUnix.copyPermissionsN), which can't be
 * had here. Called by stubs/native/libcoreutilunix.c: copies the POSIX permissions of one file to another.
 */
public class CoreUtilUnix {

    public static boolean copyPermissions(String copyFrom, String copyTo) {
        try {
            Path to = Paths.get(copyTo);
            Files.setPosixFilePermissions(to, Files.getPosixFilePermissions(Paths.get(copyFrom)));
            return true;
        } catch (IOException e) {
            return false;
        } catch (UnsupportedOperationException e) {
            return false;
        }
    }
}
