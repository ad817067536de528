/*
 * Tests the uninstall instructions and the Uninstaller that reads and writes them. Each
 * instruction's toString line must parse back through parseInstruction into the same class and
 * text, and malformed lines must raise IOException. An Uninstaller in PLAYBACK mode reads a .uni
 * file, and one in RECORD mode must report a failed write. execute must delete a file only if its
 * time matches the recorded one, and a directory only once it is empty. setUp makes a per-test
 * directory and tearDown removes it.
 */
package com.ellarel.xinstaller.uninstaller;

import com.ellarel.xinstaller.xinstaller.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import junit.framework.TestCase;

/**
 * The uninstall record (.uni): one instruction a line, read back into the instructions that
 * were written, and played back without removing what the user changed or added.
 */
public class UninstInstructionTest extends TestCase {

    private File dir;

    protected void setUp() {
        // Log gets its stream before any uninstaller class is used.
        Log.setup(System.err);
        // nanoTime gives each test a directory name of its own.
        dir = new File(System.getProperty("java.io.tmpdir"), "uni" + System.nanoTime());
        dir.mkdirs();
    }

    protected void tearDown() {
        // Only files directly inside are removed before the directory itself. listFiles returns
        // null once the playback test has already deleted the directory, and the null guard covers
        // that case.
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++)
            files[i].delete();
        dir.delete();
    }

    public void testLinesReadBackAsWritten() throws Exception {
        // The lines include spaces, embedded quotes, backslashes, a time with lock and use-count
        // flags, icon and folder indices, and registry root constants.
        UninstInstruction[] written = {
            new DeleteFileInstruction("/opt/my tools/say \"hi\".txt", 972000000000L, "check_lock", "has_use_count"),
            new DeleteFileInstruction("C:\\Program Files\\x.dll"),
            new DeleteDirInstruction("/opt/my tools"),
            new DeleteIconInstruction(new Integer(0), new Integer(2), "Ellarel", "Readme"),
            new DeleteProgramFolderInstruction(new Integer(1), new Integer(2), "Ellarel\\Accessories"),
            new DeleteRegKeyInstruction(0x80000002, "SOFTWARE\\Ellarel"),
            new DeleteRegValueInstruction(0x80000001, "Environment", "ELLAREL"),
            new StandaloneUninstallerInstruction("SOFTWARE\\Vendor\\Uninstall\\Tool") };
        for (int i = 0; i < written.length; i++) {
            UninstInstruction read = UninstInstruction.parseInstruction(written[i].toString());
            assertEquals(written[i].getClass(), read.getClass());
            assertEquals(written[i].toString(), read.toString());
        }
    }

    public void testMalformedLinesMakeTheRecordUnreadable() {
        // In order: one argument too many, a time that is not a number, an unclosed quote, and an
        // unknown keyword.
        String[] lines = { "DeleteFile \"/a\" \"12\" \"x\"",        // three arguments
                           "DeleteFile \"/a\" \"twelve\"",
                           "DeleteFile \"/a",
                           "Reboot \"now\"" };
        for (int i = 0; i < lines.length; i++) {
            try {
                UninstInstruction.parseInstruction(lines[i]);
                fail("accepted " + lines[i]);
            } catch (IOException expected) {
            }
        }
    }

    public void testRecordSkipsCommentsAndBlankLines() throws Exception {
        File uni = new File(dir, "p.uni");
        FileWriter w = new FileWriter(uni);
        // The file has a comment line, an empty line, a line of blanks and a trailing // comment,
        // leaving two instructions.
        w.write("// written by the installer\n\nDeleteDir \"/opt/p\"\n   \nDeleteFile \"/opt/p/a\" \"5\"  // a file\n");
        w.close();
        Uninstaller u = new Uninstaller(Uninstaller.PLAYBACK);
        u.readInstructions(uni.getPath());
        assertEquals(2, u.numberOfInstructions());
        // The two-argument DeleteFile is written back with "ignore_lock" and "no_use_count" filled
        // in; lines are joined by the platform line separator.
        assertEquals("DeleteDir \"/opt/p\"" + System.getProperty("line.separator")
                     + "DeleteFile \"/opt/p/a\" \"5\" \"ignore_lock\" \"no_use_count\"", u.toString());
    }

    /** A record that couldn't be written whole is reported, e.g. on a full disk. */
    public void testFailedWriteOfTheRecordIsReported() {
        Uninstaller u = new Uninstaller(Uninstaller.RECORD);
        u.saveInstruction(new DeleteDirInstruction("/opt/p"));
        try {
            // On Linux, writing to /dev/full fails for lack of space, which stands in for a full
            // disk.
            u.writeInstructions("/dev/full");
            fail("the failed write went unnoticed");
        } catch (IOException expected) {
        }
    }

    public void testPlaybackKeepsWhatTheUserChanged() throws Exception {
        File same = new File(dir, "same.txt");
        File changed = new File(dir, "changed.txt");
        same.createNewFile();
        changed.createNewFile();
        same.setLastModified(972000000000L);
        // changed is 2000 ms later than the time recorded for it, so execute leaves it in place.
        changed.setLastModified(972000002000L);
        new DeleteFileInstruction(same.getPath(), 972000000000L).execute();
        new DeleteFileInstruction(changed.getPath(), 972000000000L).execute();
        assertFalse(same.exists());
        assertTrue(changed.exists());
        // the directory still holds the changed file
        new DeleteDirInstruction(dir.getPath()).execute();
        assertTrue(dir.isDirectory());
        changed.delete();
        // With changed.txt gone the directory is empty and is removed; tearDown then finds no
        // directory to clean.
        new DeleteDirInstruction(dir.getPath()).execute();
        assertFalse(dir.exists());
    }
}
