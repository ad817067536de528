/*
 * Walks each directory named on the command line looking for containers and writes an auto.mnf
 * manifest into each one it finds. A directory counts as a container when any of its entries ends
 * in .xld. processContainers recurses until it reaches one. It then moves aside the container's
 * existing .mnf files in deleteManifests. Finally it lists every .xcd path under the container,
 * relative to it, via the recursive registerXcd. Option parsing in setOptions must run before
 * processing, because the preserveManifests and help fields it sets steer the later steps.
 */
package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.Args;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.coreutil.misc.XInstallInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

public class ManifestGenerator {
    /**
     * Prefix for this class's message keys; it is joined with "appver" for the default version and
     * with "msgId0" for the help banner.
     */
    public static final String mikp = "message.coreutil.coreserver.ManifestGenerator.";
    private static final String OptionsFname = "mgen.ini";
    private static final String XldExtn = ".xld";
    private static final String XcdExtn = ".xcd";
    private static final String MnfExtn = ".mnf";
    private static final String SavedMnfExtn = ".sv";
    private static final String ManifestFname = "auto.mnf";
    private static final String PreserveManifestsKey = "PreserveManifests";
    protected static final String versiondef =
        I18nMgr.getString(mikp + "appver", "6.1i");
    /**
     * The localized default versiondef is the fallback handed to XInstallInfo.getXInstallVersion;
     * the result is fixed once at class load and shown in the help banner as "coredb <version>".
     */
    protected static final String version =
        XInstallInfo.getXInstallVersion(versiondef);
    protected static final String versionString =
        new StringBuffer().append("coredb ").append(version).toString();
    private static final String Usage =
        "Usage:\n" +
        "java com.ellarel.coreutil.coreserver.ManifestGenerator\n" +
        "\t[ -help ]\n" +
        "\t[ -PreserveManifests]\n" +
        "\tRepositoryRootName1 " +
        "[ RepositoryRootName2 [ RepositoryRootName3 [ ... ]]]";

    private Options options;
    /**
     * Both flags are set only by setOptions; if the options file cannot be located they keep
     * Java's default of false.
     */
    private boolean preserveManifests, help;

    /**
     * Handles every entry ending in .mnf, including an auto.mnf left by an earlier run, so each
     * container ends up with at most one saved copy named <name>.mnf.sv.
     */
    private void deleteManifests(File[] files) {
        for (int i = 0; i < files.length; i++) {
            String fileName = files[i].getAbsolutePath();
            if (fileName.endsWith(MnfExtn)) {
                // When manifests are not preserved the file is deleted first, so the rename below
                // has nothing to move and only the stale .sv copy is removed.
                if (!preserveManifests)
                    files[i].delete();
                File savedFile = new File(fileName + SavedMnfExtn);
                if (savedFile.canRead())
                    savedFile.delete();
                files[i].renameTo(savedFile);
            }
        }
    }

    private void writeHeader(PrintWriter writer) {
        writer.println("#");
        writer.println("# Automatically generated manifest");
        writer.println("#");
        writer.println("#");
    }

    /**
     * Recursively prints the container-relative path of every readable .xcd entry under file,
     * using "/" as separator whatever the platform; unreadable entries and plain files with other
     * extensions are skipped.
     */
    private void registerXcd(PrintWriter manifestWriter, String relativePath,
                             File file) {
        if (null == file)
            return;
        if (!file.canRead())
            return;
        // The name is tested before the directory check, so a directory whose name ends in .xcd is
        // listed itself and not descended into.
        if (relativePath.endsWith(XcdExtn)) {
            manifestWriter.println(relativePath);
            return;
        }
        if (!file.isDirectory())
            return;
        // The root call passes "", so top-level entries get no leading slash; for example,
        // cores/A/a.xcd under the container is printed as "cores/A/a.xcd".
        if (0 != relativePath.length())
            relativePath = relativePath + "/";
        // listFiles() can return null if the directory cannot be listed; such a directory is
        // skipped.
        File[] fileList = file.listFiles();
        if (null == fileList)
            return;
        for (int i = 0; i < fileList.length; i++) {
            String fileName = fileList[i].getName();
            // getName() holds no separator, so sepNdx is -1 and substring(0) keeps the whole name.
            int sepNdx =
                fileName.lastIndexOf(File.separatorChar);
            String lastComponentName = fileName.substring(sepNdx + 1);
            registerXcd(manifestWriter, relativePath + lastComponentName,
                        fileList[i]);
        }
    }

    /**
     * Creates or overwrites auto.mnf in dir; if the file cannot be opened the IOException is
     * swallowed and that container simply gets no manifest.
     */
    private void processContainer(File dir) {
        try {
            PrintWriter manifestWriter =
                new PrintWriter(new BufferedWriter(new FileWriter(new File(dir,
                                                                           ManifestFname))));
            writeHeader(manifestWriter);
            registerXcd(manifestWriter, "", dir);
            manifestWriter.close();
        }
        catch (IOException fnfe) {
            return;
        }
    }

    /**
     * True as soon as any entry, file or directory, has the .xld extension; an empty listing gives
     * false.
     */
    private boolean isContainer(File[] dirList) {
        for (int i = 0; i < dirList.length; i++) {
            if (dirList[i].getName().endsWith(XldExtn))
                return true;
        }
        return false;
    }

    /**
     * Depth-first search from dir; null, unreadable or non-directory inputs are ignored. Once a
     * container is found, its subdirectories are not searched for nested containers.
     */
    public void processContainers(File dir) {
        if (null == dir)
            return;
        if (!dir.canRead())
            return;
        if (!dir.isDirectory())
            return;
        File[] dirList = dir.listFiles();
        if (null == dirList)
            return;
        if (isContainer(dirList)) {
            // dirList was read before auto.mnf is rewritten, so the old manifest is moved aside
            // here while the fresh one written next is left alone.
            deleteManifests(dirList);
            processContainer(dir);
        } else
            for (int i = 0; i < dirList.length; i++)
                processContainers(dirList[i]);
    }

    /**
     * Reads options from the command-line properties and mgen.ini, as located by
     * Options.locateOptions. On an IOException the stack trace is printed and neither flag is
     * changed.
     */
    private void setOptions(Properties optionsP) {
        Options options;
        try {
            options = Options.locateOptions(getClass(), optionsP, OptionsFname);
        }
        catch (IOException e) {
            e.printStackTrace();
            return;
        }
        String value = options.getProperty(PreserveManifestsKey);
        if (null != value) {
            value = value.trim();
            // Any value other than "false" after trimming turns preservation on, and an absent key
            // also means preserve, so it is off only when set explicitly to "false".
            preserveManifests = !value.equals("false");
        } else
            preserveManifests = true;
        value = options.getProperty("help");
        if (null != value) {
            value = value.trim();
            help = !value.equals("false");
        } else
            help = false;
        if (!help) {
            // "h" is consulted only when "help" did not already turn help on.
            value = options.getProperty("h");
            if (null != value) {
                value = value.trim();
                help = !value.equals("false");
            }
        }
    }

    // --------
    // calls
    // --------

    public static String getVersionString() {
        return versionString;
    }

    /**
     * Returns true for help output or a completed run, and false only when no repository root was
     * given; roots are processed in argument order.
     */
    public static boolean execute(String[] args) {
        String[] nonOptionArgs = Args.getNonOptionArgs(args);
        Properties optionArgsP = Args.getOptionsAsProperties(args);
        ManifestGenerator mg = new ManifestGenerator();
        mg.setOptions(optionArgsP);
        if (mg.help) {
            com.ellarel.coreutil.message.MessageManager.displayMessage(mikp +
                                                                      "msgId0",
                                                                      2,
                                                                      "{0}",
                                                                      getVersionString());
            System.err.println(Usage);
            return true;
        }
        // Checked after help, so a help request with no roots still succeeds.
        if (nonOptionArgs.length < 1) {
            System.err.println(Usage);
            return false;
        }
        for (int i = 0; i < nonOptionArgs.length; i++)
            mg.processContainers(new File(nonOptionArgs[i]));
        return true;
    }

    public static void main(String[] args) {
        // A successful run exits with status 0; a missing root argument exits with -1.
        System.exit(execute(args) ? 0 : -1);
    }
}
