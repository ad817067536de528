package com.ellarel.chipscope.analyzer.configure;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.devcomm.DeviceID;
import com.ellarel.chipscope.common.util.ReturnBool;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads a configuration bitstream (.bit, .rbt, or the first of them in a .zip) into
 * bytes for the "JTAG Configuration" cable command: each byte holds 8 stream bits,
 * the first in its lowest bit, as the .rbt reader packs them.
 */
public class ConfigData {
    protected String filename;
    protected DataInputStream in;
    protected int lineNumber;
    private ZipEntry zipEntry;
    private ZipFile zipFile;

    protected ConfigData(String filename) {
        this.filename = filename;
    }

    protected ConfigData(ZipEntry entry, ZipFile file) {
        this.zipEntry = entry;
        this.zipFile = file;
        // For example "cfg.zip(top.bit)", so messages name both the archive and the entry.
        this.filename = file.getName() + "(" + entry.getName() + ")";
    }

    protected void openStream() throws IOException {
        in = new DataInputStream(new BufferedInputStream(
            zipFile != null ? zipFile.getInputStream(zipEntry) : new FileInputStream(filename)));
    }

    protected void closeStream() throws IOException {
        if (in != null)
            in.close();
        in = null;
    }

    protected void errorMessage(String message) {
        Msg.report(1, "Configuration file " + filename + ", line " + lineNumber + ": " + message);
    }

    /**
     * The bitstream of a .bit, .rbt or .zip file, or null after an error is reported.
     * readback and writeback tell whether the stream's security setting lets the
     * device be read back and configured again.
     */
    public static byte[] convert(String fileName, DeviceID id, ReturnBool readback, ReturnBool writeback) {
        byte[] bits = null;
        // The extension check ignores case.
        String lower = fileName.toLowerCase();
        try {
            if (lower.endsWith(".rbt")) {
                bits = ConfigRbtData.convert(fileName);
            } else if (lower.endsWith(".bit")) {
                bits = new ConfigData(fileName).readBitFile();
            } else if (lower.endsWith(".zip")) {
                ZipFile zip = new ZipFile(fileName);
                // The first .rbt or .bit entry in the archive's order is used; other entries are
                // skipped.
                for (Enumeration e = zip.entries(); bits == null && e.hasMoreElements(); ) {
                    ZipEntry entry = (ZipEntry) e.nextElement();
                    String name = entry.getName().toLowerCase();
                    if (name.endsWith(".rbt"))
                        bits = ConfigRbtData.convert(entry, zip);
                    else if (name.endsWith(".bit"))
                        bits = new ConfigData(entry, zip).readBitFile();
                }
                zip.close();
            } else {
                Msg.report(1, "Configuration file " + fileName + " is not a .bit, .rbt or .zip file");
            }
        } catch (IOException e) {
            Msg.report(1, "Failed to read configuration file " + fileName + ": " + e.getMessage());
            bits = null;
        }
        if (bits == null)
            return null;

        // Both stay true when the stream holds no CTL packet.
        readback.b = true;
        writeback.b = true;
        for (PacketPtr p = new PacketPtr(bits); !p.done(); p.next()) {
            // Only regular packets that carry data are examined.
            if ((p.getPacketType() & PacketPtr.REGULAR_TYPE) == 0 || p.getDataSize() == 0)
                continue;
            if (p.getRegister() == PacketPtr.CTL) {
                // Bits 5:4 of CTL: 0 allows readback and writeback, 1 allows writeback only, 2 or
                // 3 allows neither. For example, 0x20 gives 2.
                int security = (p.getFirstDataWord() >> 4) & 3;
                readback.b = security == 0;
                writeback.b = security < 2;
            } else if (p.getRegister() == PacketPtr.IDCODE && id != null
                       && !id.isSameFamilyAndSize(p.getFirstDataWord())) {
                Msg.report(1, "Configuration file " + fileName + " is for another device (IDCODE "
                    + Integer.toHexString(p.getFirstDataWord()) + ")");
                return null;
            }
        }
        return bits;
    }

    /** The raw data of a .bit file: the header fields, then field 'e' with its length */
    private byte[] readBitFile() throws IOException {
        openStream();
        try {
            // The first header field is a length followed by that many bytes. The next 2-byte
            // value is read and dropped. After that come key/length records until key 'e', whose
            // length is 4 bytes.
            int skip = in.readUnsignedShort();
            in.skipBytes(skip);
            in.readUnsignedShort();
            while (true) {
                int key = in.readUnsignedByte();
                if (key == 'e') {
                    int length = in.readInt();
                    byte[] raw = new byte[length];
                    in.readFully(raw);
                    // Each byte is bit-reversed so that the first stream bit ends up lowest, as
                    // the .rbt reader packs it.
                    for (int i = 0; i < raw.length; i++)
                        raw[i] = reverse(raw[i]);
                    return raw;
                }
                int length = in.readUnsignedShort();
                in.skipBytes(length);
            }
        } catch (java.io.EOFException e) {
            errorMessage("No bitstream data found.");
            return null;
        } finally {
            closeStream();
        }
    }

    private static byte reverse(byte b) {
        // Example: 0x01 becomes 0x80, and 0xC0 becomes 0x03.
        return (byte) (Integer.reverse(b & 0xFF) >>> 24);
    }

    /** The 32-bit word at index, each byte's bits reversed back to stream order */
    public static int swapByteBitOrderToInt(byte[] bits, int index) {
        int word = 0;
        for (int i = 0; i < 4; i++) {
            // Bytes past the end of the array read as 0. The first byte becomes the word's highest
            // byte.
            int b = index + i < bits.length ? reverse(bits[index + i]) & 0xFF : 0;
            word = (word << 8) | b;
        }
        return word;
    }

    private static void putWord(byte[] bits, int index, int word) {
        for (int i = 0; i < 4; i++)
            bits[index + i] = reverse((byte) (word >>> (24 - 8 * i)));
    }

    /**
     * The bitstream with a command that asserts GHIGH (keeping the outputs quiet
     * while the device is configured) written right after the sync word.
     */
    public static byte[] insertAGHIGH(byte[] bits) {
        // Only 4-aligned offsets are checked, and the first sync word is used. Without a sync word
        // the same array is returned unchanged.
        for (int i = 0; i + 4 <= bits.length; i += 4) {
            if (swapByteBitOrderToInt(bits, i) == PacketPtr.SYNC_WORD) {
                // 8 extra bytes hold the two inserted words; everything after the sync word moves
                // up by 8.
                byte[] out = new byte[bits.length + 8];
                System.arraycopy(bits, 0, out, 0, i + 4);
                putWord(out, i + 4, 0x30008001);     // type 1 write, CMD register, 1 word
                putWord(out, i + 8, 0x00000008);     // the GHIGH command
                System.arraycopy(bits, i + 4, out, i + 12, bits.length - i - 4);
                return out;
            }
        }
        return bits;
    }
}
