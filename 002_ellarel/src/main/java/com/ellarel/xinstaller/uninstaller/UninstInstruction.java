package com.ellarel.xinstaller.uninstaller;

import java.io.IOException;
import java.util.Vector;

/**
 * One step of an uninstall record. Each instruction is written to the record as one line,
 * its kind first and then its arguments, each argument in double quotes
 * (<code>DeleteFile "/opt/x/a.txt" "972000000000" "ignore_lock" "no_use_count"</code>);
 * {@link #parseInstruction(String)} reads such a line back.
 */
public abstract class UninstInstruction {

    /** Undoes the installing step this instruction was recorded for. */
    public abstract void execute() throws UninstException;

    /** The kind of the instruction, the first word of its line. */
    abstract String getKind();

    /** The arguments of the instruction, in the order its constructor takes them. */
    abstract String[] getArguments();

    /**
     * Quotes and backslashes inside an argument get a backslash, e.g. a"b is written "a\"b". The
     * kind is written bare, so it must hold no blank.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getKind());
        String[] args = getArguments();
        for (int i = 0; i < args.length; i++) {
            sb.append(" \"");
            String a = args[i];
            for (int j = 0; j < a.length(); j++) {
                char c = a.charAt(j);
                if (c == '"' || c == '\\')
                    sb.append('\\');
                sb.append(c);
            }
            sb.append('"');
        }
        return sb.toString();
    }

    /**
     * Makes the instruction that a line written by {@link #toString()} stands for. A line that
     * is no instruction makes the record unreadable (IOException).
     */
    public static UninstInstruction parseInstruction(String line) throws IOException {
        Vector words = new Vector();
        int i = 0;
        int n = line.length();
        // Blanks separate words; a quoted word runs to the next unescaped quote, a bare word to
        // the next blank.
        while (i < n) {
            char c = line.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '"') {
                StringBuffer sb = new StringBuffer();
                for (i++; i < n && line.charAt(i) != '"'; i++) {
                    // A backslash makes the next character literal; one at the very end leaves the
                    // string unterminated.
                    if (line.charAt(i) == '\\' && i + 1 < n)
                        i++;
                    sb.append(line.charAt(i));
                }
                // End of line reached without a closing quote.
                if (i >= n)
                    throw new IOException("unterminated string in uninstalling instruction: " + line);
                i++;
                words.addElement(sb.toString());
            } else {
                int start = i;
                while (i < n && !Character.isWhitespace(line.charAt(i)))
                    i++;
                words.addElement(line.substring(start, i));
            }
        }
        if (words.isEmpty())
            throw new IOException("empty uninstalling instruction");
        String kind = (String)words.elementAt(0);
        // The kind and the number of arguments pick the constructor; DeleteFile takes 1, 2 or 4.
        int argc = words.size() - 1;
        // Long.parseLong, Integer.valueOf and Integer.parseInt all throw NumberFormatException on
        // a bad number.
        try {
            if (kind.equals(DeleteFileInstruction.KIND) && argc == 1)
                return new DeleteFileInstruction(arg(words, 1));
            if (kind.equals(DeleteFileInstruction.KIND) && argc == 2)
                return new DeleteFileInstruction(arg(words, 1), Long.parseLong(arg(words, 2)));
            if (kind.equals(DeleteFileInstruction.KIND) && argc == 4)
                return new DeleteFileInstruction(arg(words, 1), Long.parseLong(arg(words, 2)),
                                                 arg(words, 3), arg(words, 4));
            if (kind.equals(DeleteDirInstruction.KIND) && argc == 1)
                return new DeleteDirInstruction(arg(words, 1));
            if (kind.equals(DeleteIconInstruction.KIND) && argc == 4)
                return new DeleteIconInstruction(Integer.valueOf(arg(words, 1)), Integer.valueOf(arg(words, 2)),
                                                 arg(words, 3), arg(words, 4));
            if (kind.equals(DeleteProgramFolderInstruction.KIND) && argc == 3)
                return new DeleteProgramFolderInstruction(Integer.valueOf(arg(words, 1)),
                                                          Integer.valueOf(arg(words, 2)), arg(words, 3));
            if (kind.equals(DeleteRegKeyInstruction.KIND) && argc == 2)
                return new DeleteRegKeyInstruction(Integer.parseInt(arg(words, 1)), arg(words, 2));
            if (kind.equals(DeleteRegValueInstruction.KIND) && argc == 3)
                return new DeleteRegValueInstruction(Integer.parseInt(arg(words, 1)), arg(words, 2), arg(words, 3));
            if (kind.equals(StandaloneUninstallerInstruction.KIND) && argc == 1)
                return new StandaloneUninstallerInstruction(arg(words, 1));
        }
        catch (NumberFormatException e) {
            throw new IOException("bad number in uninstalling instruction: " + line);
        }
        // A known kind with the wrong number of arguments also ends here.
        throw new IOException("unknown uninstalling instruction: " + line);
    }

    private static String arg(Vector words, int i) {
        return (String)words.elementAt(i);
    }
}
