/*
 * Stores bus names with their widths, and single-bit net names, each in a fixed 128-slot array,
 * and maps every net name to its VHDL form. A net is mapped to an indexed bus element when its
 * name ends in an underscore followed by digits and that prefix is already a stored bus; other
 * nets keep their name. Lookups and traversal share the cursors indexNet and indexBus.
 * matchNetName and matchBusName leave them at the match or the end, getNetToName reads the matched
 * slot, and resetToFirst must precede a walk over either list.
 */
package com.ellarel.ip.baseblox_v1_0;

public class NetDataBase {
    
    private static final int NET_DATA_DEPTH = 128;
    String[] netName = new String[ NET_DATA_DEPTH ];
    String[] netToName = new String[ NET_DATA_DEPTH ];
    String[] busName = new String[ NET_DATA_DEPTH ];
    int[] busWidth = new int[ NET_DATA_DEPTH ];
    /**
     * indexNetEnd and indexBusEnd count the filled slots; indexNet and indexBus are cursors moved
     * by both lookups and traversal.
     */
    int indexNetEnd, indexBusEnd, indexNet, indexBus;

    
    /**
     * Scans back from the last character over digits, and the first non-digit decides: for abc_0
     * the scan stops at the underscore at index 3, giving true only if abc is a stored bus, while
     * index 0 is never examined, so a one-character name such as C gives false.
     */
    boolean netFromBus( String name )  {
        // checks for start of bus notation on a net name:
        // Example:  abc_0 is from a bus, abc and abcx aren't.
    
        boolean endName = false;
        boolean result = false;
        int i = name.length()-1;
    
        while (endName == false && i > 0)  {
            switch (name.charAt(i))  {
                case '0' : case '1' : case '2' : case '3' : case '4' :
                case '5' : case '6' : case '7' : case '8' : case '9' :
                    break;
                case '_' :
                    result = true;
                    endName = true;
                    break;
                default : 
                    endName = true;
            }
            if (endName == false && i > 0)  {
                i--;
            }
        }
        if (result == true)  {
            result = false;
            if (matchBusName(name.substring(0, i)))  {
                result = true;
            }
        }
        return result;
    }
            
    
    /**
     * Uses the same backward scan; with bus data stored, data_12 stops at the underscore at index
     * 4 and becomes data(12), while a name whose scan stops at any other character, or whose
     * prefix is not a stored bus, comes back unchanged.
     */
    String convertNetToBusIndex( String name )  {
        // converts a Net name with the structure of a type abc_0 net to a
        // VHDL syntax of  abc(0)
        //
        
        String busIndexName;
        boolean endName = false;
        boolean result = false;
        int i = name.length()-1;
    
        while (endName == false && i > 0)  {
            switch (name.charAt(i))  {
                case '0' : case '1' : case '2' : case '3' : case '4' :
                case '5' : case '6' : case '7' : case '8' : case '9' :
                    break;
                case '_' :
                    result = true;          // fall through
                default : 
                    endName = true;
            }
            if (endName == false && --i < 0)  {
                endName = true;
            }
        }
        
        if (result == true)  {
            result = false;
            if (matchBusName(name.substring(0, i)))  {
                // generate VHDL style index
                busIndexName = name.substring(0, i) + "(" + name.substring(i+1, name.length()) + ")";
            }
            else  {
                busIndexName = name;
            }
        }
        else  {
            busIndexName = name; // no bus indexing found return same name
        }
        return busIndexName;
    }
        
    
    /**
     * Width 1 adds a net with its converted name, and any other width adds a bus. Duplicate names
     * are ignored without error. Every bus request returns true, even a duplicate. Once either
     * count reaches 127, every further add is refused with a message and returns false. Buses must
     * be added before their bit nets, or the nets keep their raw names.
     */
    boolean addNetData( String name, int width )  {
        
        if (indexNetEnd == NET_DATA_DEPTH - 1 || indexBusEnd == NET_DATA_DEPTH - 1)  {
            System.out.println( "INTERNAL ERROR IN GenVHDLModel -- exceeded Net database storage" );
        }
        else  {
            if (width != 1)  {
                if (!matchBusName( name ))  {
                    busName[indexBusEnd] = name;
                    busWidth[indexBusEnd++] = width;
                }
                return true;
            }
            else if (!matchNetName( name ))  {
                netName[indexNetEnd] = name;
                netToName[indexNetEnd++] = convertNetToBusIndex( name );

            }
        }
        return false;
    }


    boolean matchBusName( String name )  {
        
        boolean result = false;

        // Leaves indexBus at the match, or at indexBusEnd when absent, which also moves the bus
        // traversal cursor.
        indexBus = 0;
        while (indexBus < indexBusEnd)  {
            if (busName[indexBus].equals( name ))  {
                result = true;
                break;
            }
            indexBus++;
        }
        return result;
    }


    boolean matchNetName( String name )  {
        
        boolean result = false;

        // indexNet is left at the matching slot so getNetToName can read netToName at the same
        // index.
        indexNet = 0;
        while (indexNet < indexNetEnd)  {
            if (netName[indexNet].equals( name ))  {
                result = true;
                break;
            }
            indexNet++;
        }
        return result;
    }


    String getNetToName( String name )  {
         
        String result;
        
        if (matchNetName( name ))  {
            result = netToName[indexNet];
        }
        else  {
            result = null;
        }
        return result;
    }
        
            
    int getBusCount()  {
        
        return indexBusEnd;
    }
    
    
    int getNetCount()  {
        
        return indexNetEnd;
    }
    
    
    void resetToFirst()  {
        indexNet = 0;
        indexBus = 0;
    }
    
    
    
/**
 *    Method prototype for traversing a database of Net elements.
 */
    String getBusElement()  {
        
        return busName[indexBus];
    }
    
    
    int getBusWidth()  {
        
        return busWidth[indexBus];
    }
    
    
    boolean hasBusElement()  {
        
        boolean result = false;
        
        if (indexBus < indexBusEnd)  {
            result = true;
        }
        return result;
    }

    
    boolean hasNetElement()  {
        
        boolean result = false;
        
        if (indexNet < indexNetEnd)  {
            result = true;
        }
        return result;
    }

    
    void nextBusElement()  {
        
        if (indexBus < indexBusEnd) {
            indexBus++;
        }
    }
    
    
    void nextNetElement()  {
        
        if (indexNet < indexNetEnd) {
            indexNet++;
        }
    }
    
    
    /**
     * True when conversion left the name unchanged, meaning the net is not a bit of a stored bus;
     * it reads the slot at indexNet without a bounds check, so call it only while hasNetElement is
     * true.
     */
    boolean netUnique()  {
        
        boolean result = false;

        if (netName[indexNet].equals( netToName[indexNet] ))  {
            result = true;
        }
        return result;
    }
    
    
    String getNetElement()  {
        
        String result = null;
    
        if (indexNet < indexNetEnd)  {
            result = netToName[indexNet];
        }
        return result;
    }

    
    /**
     * The second abc add is a duplicate, so abc keeps width 2; abc_1 is stored as abc(1), while
     * abc_0a and C keep their names.
     */
    public static void main( String [] args )  {
        
        NetDataBase tstNetDB = new NetDataBase();
        
        tstNetDB.addNetData( "test_a", 8 );
        tstNetDB.addNetData( "abc", 2 );
        tstNetDB.addNetData( "abc", 3 );

        if (tstNetDB.netFromBus( "abc_0" ))  {
            System.out.println( "D => " + tstNetDB.convertNetToBusIndex( "abc_0" ) + "  from: abc_0" );
        }

        if (!tstNetDB.netFromBus( "C" ))  {
            tstNetDB.addNetData( "C", 1 );
            System.out.println( "D => " + tstNetDB.convertNetToBusIndex( "C" ) + "  from: C" );
        }
        
        if (!tstNetDB.netFromBus( "abc_0a" ))  {
            tstNetDB.addNetData( "abc_0a", 1 );
        }
        System.out.println( "abc_0a net converted to VHDL: " + tstNetDB.getNetToName( "abc_0a" ));
        
        tstNetDB.addNetData( "abc_1", 1 );
        System.out.println( "abc_1 net converted to VHDL: " + tstNetDB.getNetToName( "abc_1" ));
        
        tstNetDB.addNetData( "ab", 1 );
          
        tstNetDB.resetToFirst();
        
        while (tstNetDB.hasNetElement() == true)  {
            System.out.println( "Net: " + tstNetDB.getNetElement() );
            tstNetDB.nextNetElement();
        }

        while (tstNetDB.hasBusElement() == true)  {
            System.out.println( "Bus: " + tstNetDB.getBusElement() + "  Width: " + tstNetDB.getBusWidth() );
            tstNetDB.nextBusElement();
        }
        
    }
    
}
