package com.ellarel.coreutil.coreserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Properties;

/**
 * The properties of a core, a container or a supplier, as the core server reads and
 * rewrites them (.xcd, container and supplier files).
 */
public class CoreServerProperties extends Properties implements Serializable, Cloneable {

    public CoreServerProperties() {
        super();
    }

    /**
     * Stores the properties as Properties.store does.
     * @param writeDate false leaves out the date comment line that Properties.store writes,
     *        so that a rewritten file changes only where its properties change.
     */
    public void store(OutputStream out, String header, boolean writeDate) throws IOException {
        if (writeDate) {
            store(out, header);
            return;
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        store(buf, header);
        // Properties.store writes ISO-8859-1 with other characters escaped, so decoding and
        // re-encoding in that charset returns the same bytes.
        String text = buf.toString("ISO-8859-1");
        // With a header, the header line comes first and the date second; without one, the date is
        // first. Example: "#h\n#date\nk=v\n" keeps "#h\n" and drops "#date\n".
        int skip = (header == null) ? 0 : text.indexOf('\n') + 1;
        int dateEnd = text.indexOf('\n', skip) + 1;
        out.write((text.substring(0, skip) + text.substring(dateEnd)).getBytes("ISO-8859-1"));
        out.flush();
    }
}
