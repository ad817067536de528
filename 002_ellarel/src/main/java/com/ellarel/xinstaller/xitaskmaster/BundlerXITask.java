package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.uninstaller.DeleteFileInstruction;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xinstaller.CommandLine;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.XInstaller;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Implements the semantics of an atomic Bundler task, the CD-building counterpart of an
 * Unbundler task. The task gathers files from its source directory (by default the global
 * "sourcedir") and then either bundles them into the jar
 * <code>jars</code>/<i>given_name</i>.jar, which the Unbundler task of the same given name
 * inflates at installation time, or copies them into the channel directory
 * <code>targetdir</code>/<i>CHANNEL</i>.
 * Paths inside the bundle are relative to the source directory, with '/' separators.
 */
public abstract class BundlerXITask extends AtomicXITask
{
    /**
     * Null means the global "sourcedir", which is read on each use, not when this is set.
     */
    private String sourceDir = null;

    /** The bundle paths of the gathered files, in the order they were included. */
    private Vector entries = new Vector();

    /** Maps each bundle path to the file it is made from. */
    private Hashtable sources = new Hashtable();

    /** Regular expressions; bundle paths containing a match are left out. */
    private Vector exclusions = new Vector();

    /** Maps a file name to the name it gets in the bundle. */
    private Hashtable substitutions = new Hashtable();

    /** If <code>true</code>, the bundle gets empty files in place of the gathered ones. */
    private boolean dummyFiles = false;

    public BundlerXITask(String fullName)
    {
        super(fullName);
    }

    protected void setSourceDir(String dir)
    {
        sourceDir = dir;
    }

    private File getSourceDir()
    {
        return(new File(sourceDir != null ? sourceDir : Globals.get("sourcedir")));
    }

    private static String trimSlashes(String path)
    {
        // Example: "\\lib\\a.jar" becomes "lib/a.jar". The path is then always relative, so new
        // File(dir, path) lands under dir.
        path = path.replace('\\', '/');
        while (path.startsWith("/"))
            path = path.substring(1);
        return(path);
    }

    /**
     * Resolves a source path: an absolute path that exists is taken as it is, any other one is
     * taken relative to the source directory.
     */
    private File resolve(String path)
    {
        File f = new File(path);
        // An absolute path that doesn't exist is not an error: "/lib/x" falls back to
        // sourcedir/lib/x.
        if (f.isAbsolute() && f.exists())
            return(f);
        return(new File(getSourceDir(), trimSlashes(path)));
    }

    private void add(String bundlePath, File file)
    {
        // The first inclusion fixes a path's place in the order. A later one under the same path
        // only replaces its source file.
        if (!sources.containsKey(bundlePath))
            entries.addElement(bundlePath);
        sources.put(bundlePath, file);
    }

    private void addTree(String bundlePath, File dir)
    {
        String[] names = dir.list();
        // dir.list() is null when dir isn't a readable directory; such a tree adds nothing and
        // reports nothing.
        for (int i = 0; names != null && i < names.length; i++)
        {
            File f = new File(dir, names[i]);
            if (f.isDirectory())
                addTree(bundlePath + "/" + names[i], f);
            else
                add(bundlePath + "/" + names[i], f);
        }
    }

    /**
     * Returns the entries of the pattern's directory whose names match its last part, in
     * which <code>*</code> stands for any run of characters.
     */
    private File[] match(String pattern)
    {
        pattern = trimSlashes(pattern);
        // Only the last part may hold '*'; the directory part is taken literally, and with no
        // slash the whole pattern is the name.
        int slash = pattern.lastIndexOf('/');
        File dir = (slash == -1 ? getSourceDir() : new File(getSourceDir(), pattern.substring(0, slash)));
        String namePattern = pattern.substring(slash + 1);
        StringBuffer regex = new StringBuffer();
        for (int i = 0; i < namePattern.length(); i++)
        {
            char c = namePattern.charAt(i);
            // Other characters are quoted, so "*.jar" matches "a.jar" but not "ajar"; matches()
            // below needs the whole name to fit.
            regex.append(c == '*' ? ".*" : Pattern.quote(String.valueOf(c)));
        }
        Pattern p = Pattern.compile(regex.toString());
        Vector found = new Vector();
        // A missing directory gives an empty result, not an error.
        String[] names = dir.list();
        for (int i = 0; names != null && i < names.length; i++)
            if (p.matcher(names[i]).matches())
                found.addElement(new File(dir, names[i]));
        File[] result = new File[found.size()];
        found.copyInto(result);
        return(result);
    }

    private String bundlePathOf(File f)
    {
        String base = getSourceDir().getAbsolutePath();
        String path = f.getAbsolutePath();
        // A file outside the source directory keeps only its name as its bundle path.
        return(trimSlashes(path.startsWith(base) ? path.substring(base.length()) : f.getName()));
    }

    /**
     * Includes the plain files that the pattern names, relative to the source directory.
     */
    protected void includePlainfiles(String pattern)
    {
        File[] files = match(pattern);
        for (int i = 0; i < files.length; i++)
            if (files[i].isFile())
                add(bundlePathOf(files[i]), files[i]);
    }

    /**
     * Includes the plain file <code>src</code> under the bundle path <code>dst</code>.
     */
    protected void includePlainfile(String src, String dst)
    {
        File f = resolve(src);
        if (!f.isFile())
            error("there is no file named " + f.getAbsolutePath());
        else
            add(trimSlashes(dst), f);
    }

    /**
     * Includes, with all their contents, the directories that the pattern names.
     */
    protected void includeTrees(String pattern)
    {
        File[] files = match(pattern);
        for (int i = 0; i < files.length; i++)
            if (files[i].isDirectory())
                addTree(bundlePathOf(files[i]), files[i]);
    }

    /**
     * Includes the tree <code>src</code> under the bundle path <code>dst</code>.
     */
    protected void includeTree(String src, String dst)
    {
        File f = resolve(src);
        if (!f.isDirectory())
            error("there is no directory named " + f.getAbsolutePath());
        else
            addTree(trimSlashes(dst), f);
    }

    /**
     * Leaves out the included files whose bundle paths contain a match of the regular
     * expression.
     */
    protected void exclude(String regex)
    {
        exclusions.addElement(Pattern.compile(regex));
    }

    /**
     * Gives every included file named <code>oldName</code> the name <code>newName</code>
     * in the bundle.
     */
    protected void substitute(String oldName, String newName)
    {
        substitutions.put(oldName, newName);
    }

    /**
     * Puts an empty file of the same name in the bundle in place of each gathered file, so
     * that an installation gets the names without the data.
     */
    protected void substituteDummyFiles()
    {
        dummyFiles = true;
    }

    /**
     * Returns the bundle paths of the files to deliver, with exclusions and substitutions
     * applied, mapped to their source files.
     */
    private Hashtable selectedFiles()
    {
        Hashtable selected = new Hashtable();
        for (Enumeration e = entries.elements(); e.hasMoreElements(); )
        {
            String path = (String)e.nextElement();
            boolean excluded = false;
            for (Enumeration x = exclusions.elements(); x.hasMoreElements() && !excluded; )
                excluded = ((Pattern)x.nextElement()).matcher(path).find();
            if (excluded)
                continue;
            int slash = path.lastIndexOf('/');
            String name = path.substring(slash + 1);
            // Only the last path part is looked up. Example: "conf/a.txt" with a.txt -> b.txt
            // becomes "conf/b.txt". If two paths end up with the same name, the later one in
            // entries wins.
            String target = (substitutions.containsKey(name) ?
                             path.substring(0, slash + 1) + substitutions.get(name) : path);
            selected.put(target, sources.get(path));
        }
        return(selected);
    }

    private boolean skip()
    {
        // "light" effort skips bundling and channelling too, and callers treat a skip as success.
        return(!shouldRun() || CommandLine.LIGHT.equals(CommandLine.get(CommandLine.TASKEFFORT)));
    }

    /**
     * Bundles the gathered files into <i>given_name</i>.jar in the global "jars" directory,
     * or else in <code>targetdir</code>/jars.
     */
    protected boolean bundleFiles()
    {
        // Errors already raised by the include methods make the task fail without doing anything.
        if (errorCount > 0)
            return(false);
        if (skip())
            return(true);
        Hashtable selected = selectedFiles();
        // An empty bundle is an error here, while channelFiles accepts an empty selection.
        if (selected.isEmpty())
        {
            error("no files to bundle for " + getName());
            return(false);
        }
        String jarDir;
        if (Globals.contains("jars"))
            jarDir = Globals.get("jars");
        else
        {
            jarDir = Globals.get("targetdir");
            // This is a plain string test: targetdir "/cd" gives "/cd/jars", and any name ending
            // in "jars" is kept as is.
            if (!jarDir.endsWith("jars"))
                jarDir += File.separator + "jars";
        }
        // Files are staged under their bundle paths in a scratch directory, so the jar holds
        // exactly the selection. The scratch directory is destroyed whether or not the jar was
        // built.
        File scratchDir = FileTools.getTempDir();
        boolean ok = true;
        // Copying stops at the first failure.
        for (Enumeration e = selected.keys(); e.hasMoreElements() && ok; )
        {
            String path = (String)e.nextElement();
            File src = (File)selected.get(path);
            File dst = new File(scratchDir, path);
            if (dummyFiles)
            {
                try
                {
                    // The dummy is an empty file; createNewFile returns false if the file is
                    // already there, which counts as a failure.
                    ok = FileTools.mkdir(dst.getParentFile()) && dst.createNewFile();
                }
                catch (java.io.IOException ioex)
                {
                    ok = false;
                }
            }
            else
                ok = FileTools.copyFile(src, dst, src.lastModified());
        }
        // With && the jar isn't built once any copy has failed.
        ok = ok && Jar.deflate(scratchDir, new File(jarDir), getGivenName() + ".jar");
        FileTools.destroyDirectory(scratchDir);
        if (!ok)
        {
            error("couldn't bundle " + getGivenName() + ".jar");
            return(false);
        }
        String jarPath = new File(jarDir, getGivenName() + ".jar").getAbsolutePath();
        Log.log("bundled " + selected.size() + " files into " + jarPath);
        // The jar is recorded for deletion at uninstall time unless the global "nouninstalling" is
        // set.
        if (!Globals.contains("nouninstalling"))
            XInstaller.getUninstaller().saveInstruction(new DeleteFileInstruction(jarPath));
        return(true);
    }

    /**
     * Copies the gathered files into the channel directory <code>targetdir</code>/<i>CHANNEL</i>
     * (the given name of the task when the global "CHANNEL" isn't set).
     */
    protected boolean channelFiles()
    {
        if (errorCount > 0)
            return(false);
        if (skip())
            return(true);
        String channel = (Globals.contains("CHANNEL") ? Globals.get("CHANNEL") : getGivenName());
        File channelDir = new File(Globals.get("targetdir"), channel);
        // The uninstall policy is passed to each copy, so uninstall instructions follow the
        // "nouninstalling" global.
        String policy = (Globals.contains("nouninstalling") ? "no uninst instrs" : "save uninst instrs");
        Hashtable selected = selectedFiles();
        for (Enumeration e = selected.keys(); e.hasMoreElements(); )
        {
            String path = (String)e.nextElement();
            File src = (File)selected.get(path);
            // The first failed copy ends the task; files already channelled stay in place.
            if (!FileTools.copyFile(src, new File(channelDir, path), policy))
            {
                error("couldn't channel " + src.getAbsolutePath());
                return(false);
            }
        }
        return(true);
    }
}
