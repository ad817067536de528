package com.ellarel.coreutil.util.readers;

/**
 * One pin ("Pin") or bus ("Bus") of a core, as a pin reader finds it in one file.
 * Two pins are equal when name (in any case), type, bus range and direction (in any case)
 * agree; the file they came from is not compared.
 */
public class PinDB {

    private String name;
    private String type;
    private String fileName;
    private int busWidthBegin;
    private int busWidthEnd;
    /**
     * Starts empty, so equals works on pins whose direction was never set.
     */
    private String direction = "";

    /**
     * This constructor leaves the bus range 0..0.
     */
    public PinDB(String name, String type, String fileName) {
        this.name = name;
        this.type = type;
        this.fileName = fileName;
    }

    public PinDB(String name, String type, int begin, int end, String fileName) {
        this(name, type, fileName);
        busWidthBegin = begin;
        busWidthEnd = end;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public int getBusWidthBegin() {
        return busWidthBegin;
    }

    public void setBusWidthBegin(int begin) {
        busWidthBegin = begin;
    }

    public int getBusWidthEnd() {
        return busWidthEnd;
    }

    public void setBusWidthEnd(int end) {
        busWidthEnd = end;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public boolean equals(Object o) {
        if (!(o instanceof PinDB)) {
            return false;
        }
        PinDB p = (PinDB)o;
        // Name and direction ignore case, but type must match exactly.
        return name.equalsIgnoreCase(p.name) && type.equals(p.type)
            && busWidthBegin == p.busWidthBegin && busWidthEnd == p.busWidthEnd
            && direction.equalsIgnoreCase(p.direction);
    }

    public int hashCode() {
        // Hashes only the lower-cased name, which agrees with equals ignoring the name's case.
        // Pins of the same name but different ranges share a hash.
        return name.toLowerCase().hashCode();
    }
}
