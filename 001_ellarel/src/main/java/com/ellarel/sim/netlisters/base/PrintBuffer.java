/*
 * Builds netlist text in a growable char array with no locking. Each append overload turns its
 * argument into chars, calls ensureCapacity for the new total, copies the chars in at count and
 * advances count; a null argument is written as the four characters null. reset and setLength only
 * move count, so the same array is reused from one build to the next. Index checks go by count
 * rather than by the array length, and getChars hands out the array itself, whose chars past
 * length() are stale or zero.
 */
package com.ellarel.sim.netlisters.base;

/**
 * An unsynchronised character buffer for building netlist text.  Like
 * StringBuffer, but it can be reset and its backing array is handed out
 * without a copy.
 */
public final class PrintBuffer
{
    /**
     * The backing store, of which only indices below count hold text; when it grows it is replaced
     * by a new array, not resized.
     */
    private char[] value;
    private int count;

    public PrintBuffer()
    {
        this(64);
    }

    public PrintBuffer(int capacity)
    {
        // A zero or negative capacity still gives a one-char array.
        value = new char[(capacity > 0) ? capacity : 1];
        count = 0;
    }

    public PrintBuffer(String str)
    {
        this(str.length() + 16);
        append(str);
    }

    private void ensureCapacity(int minimum)
    {
        if (minimum > value.length) {
            // Growth doubles the length plus one, so a 64-char array becomes 130. When a single
            // append needs more, as when 200 chars go into a full 64-char buffer (minimum 264),
            // the exact minimum is used instead. Only the first count chars are copied across.
            int newCapacity = (value.length + 1) * 2;
            if (newCapacity < minimum) newCapacity = minimum;
            char[] newValue = new char[newCapacity];
            System.arraycopy(value, 0, newValue, 0, count);
            value = newValue;
        }
    }

    public PrintBuffer append(String str)
    {
        if (str == null) str = "null";
        int len = str.length();
        ensureCapacity(count + len);
        str.getChars(0, len, value, count);
        count += len;
        return this;
    }

    public PrintBuffer append(PrintBuffer pb)
    {
        if (pb == null) return append("null");
        ensureCapacity(count + pb.count);
        System.arraycopy(pb.value, 0, value, count, pb.count);
        count += pb.count;
        return this;
    }

    public PrintBuffer append(StringBuffer sb)
    {
        if (sb == null) return append("null");
        int len = sb.length();
        ensureCapacity(count + len);
        sb.getChars(0, len, value, count);
        count += len;
        return this;
    }

    public PrintBuffer append(Object obj)
    {
        return append(String.valueOf(obj));
    }

    public PrintBuffer append(char c)
    {
        ensureCapacity(count + 1);
        value[count++] = c;
        return this;
    }

    public PrintBuffer append(int i)
    {
        return append(String.valueOf(i));
    }

    public PrintBuffer append(long l)
    {
        return append(String.valueOf(l));
    }

    public PrintBuffer append(boolean b)
    {
        return append(String.valueOf(b));
    }

    public PrintBuffer append(double d)
    {
        return append(String.valueOf(d));
    }

    public PrintBuffer insert(int offset, String str)
    {
        if ((offset < 0) || (offset > count)) throw new StringIndexOutOfBoundsException(offset);
        if (str == null) str = "null";
        int len = str.length();
        ensureCapacity(count + len);
        // Moves the tail that starts at offset right by len before the new chars go in.
        // System.arraycopy copies overlapping ranges correctly, and capacity is ensured first so
        // the shift stays inside the array.
        System.arraycopy(value, offset, value, offset + len, count - offset);
        str.getChars(0, len, value, offset);
        count += len;
        return this;
    }

    /**
     * Empties the buffer, keeping its storage.
     */
    public void reset()
    {
        count = 0;
    }

    public int length()
    {
        return count;
    }

    public char charAt(int index)
    {
        if ((index < 0) || (index >= count)) throw new StringIndexOutOfBoundsException(index);
        return value[index];
    }

    public void setCharAt(int index, char ch)
    {
        if ((index < 0) || (index >= count)) throw new StringIndexOutOfBoundsException(index);
        value[index] = ch;
    }

    public void setLength(int newLength)
    {
        if (newLength < 0) throw new StringIndexOutOfBoundsException(newLength);
        ensureCapacity(newLength);
        // Growing pads the new positions with NUL chars; shrinking only lowers count and leaves
        // the old chars in the array.
        for (int i = count; i < newLength; i++) value[i] = '\0';
        count = newLength;
    }

    public String substring(int start)
    {
        return substring(start, count);
    }

    public String substring(int start, int end)
    {
        // end may equal count and start may equal end, which gives an empty string.
        if ((start < 0) || (end > count) || (start > end)) throw new StringIndexOutOfBoundsException(start);
        return new String(value, start, end - start);
    }

    /**
     * @return the backing array; only the first length() chars are valid
     */
    public char[] getChars()
    {
        return value;
    }

    public String toString()
    {
        // Copies the valid chars, so the returned string stays fixed while the buffer changes.
        return new String(value, 0, count);
    }
}
