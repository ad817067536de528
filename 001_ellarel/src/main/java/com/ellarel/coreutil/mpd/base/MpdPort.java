package com.ellarel.coreutil.mpd.base;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.message.MessageManager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

/**
 * A MpdPort is a named port connected to a net, with an optional
 * direction, width and options.
 *
 *
 */
public class MpdPort {

    /** Used to represent an unknown port direction */
    public static final int UNKNOWN = -1;

    /** Used to represent an IN direction port */
    public static final int IN      =  0;

    /** Used to represent an OUT direction port */
    public static final int OUT     =  1;

    /** Used to represent an INOUT direction port */
    public static final int INOUT   =  2;

    private String _portName       = null;
    private String _portNet        = null;
    private int    _direction      = UNKNOWN;
    /**
     * Starts empty rather than null, so the index getters return null instead of throwing when no
     * width was set.
     */
    private String _widthString    = "";

    /**
     * Hashtable rejects null keys and values, so addPortOption throws NullPointerException if
     * either is null.
     */
    private Hashtable _portOptions      = new Hashtable();

    //----------------------------------------------------------------------
    //  Section: Accessors
    //----------------------------------------------------------------------
    /**
     * Constructor. Both paramenters are required.
     */
    public MpdPort(String portName, String portNet) {
        assert (portName != null) : "MpdPort: portName is null";
        assert (portNet  != null) : "MpdPort: portNet is null";

        _portName = portName;
        _portNet  = portNet;
    }

    public String getPortName() {
        return _portName;
    }

    public String getPortNet() {
        return _portNet;
    }

    public void setDirection(String direction) {
        assert (direction != null) : "MpdPort: direction is null";
        // Direction matching is case-sensitive, unlike MpdParameter.setDataType; "IN" is rejected
        // as invalid.
        if (direction.equals("in")   || direction.equals("input") ||
            direction.equals("i")) {
            _direction = IN;
        } else if (direction.equals("out")  || direction.equals("output") ||
                   direction.equals("o")) {
            _direction = OUT;
        } else if (direction.equals("inout") || direction.equals("io") ) {
            _direction = INOUT;
        } else {
            // Throws InvalidUsage and leaves the previous direction in place.
            error("MpdPort: invalid direction");
        }
    }

    public int getDirection() {
        return _direction;
    }

    public void setWidthString(String widthString) {
        assert (widthString != null) : "MpdPort: widthString is null";
        _widthString = widthString;
    }

    public String getWidthString() {
        return _widthString;
    }

    /** getPortLeftIndex.
    * @return String left index string
    */
    public String getPortLeftIndex() {
        // "[", ":" and "]" are each delimiters, so "[0:31]" yields tokens "0" and "31" and the
        // left index is "0".
        return getNthToken(_widthString, "[:]", 1);
    }

    /** getPortRightIndex.
    * @return String right index string
    */
    public String getPortRightIndex() {
        // For "[C_OPB_WIDTH*4+2:C_OPB_DWIDTH/8-1]" this returns "C_OPB_DWIDTH/8-1"; expressions
        // survive as long as they contain none of the three delimiter characters.
        return getNthToken(_widthString, "[:]", 2);
    }

    /** getNthToken.
    * @param tokenString string to split
    * @param delim delimiter characters
    * @param tokenNumber 1-based number of the token to return
    * @return String the requested token, or null if there are fewer tokens
    */
    private String getNthToken(String tokenString, String delim, int tokenNumber) {
        // Empty tokens are skipped, so "[:31]" gives "31" as token 1 and null as token 2.
        StringTokenizer st = new StringTokenizer(tokenString, delim);
        int numberOfTokens = st.countTokens();

        // Runs at most countTokens times, so a tokenNumber of zero, a negative one or one past the
        // end returns null rather than throwing.
        for ( int i = 1; i < numberOfTokens + 1; i++ ) {
            String token = st.nextToken();
            if ( tokenNumber == i ) {
                return token;
            }
        }
        return null;
    }


    /**
     * <P>Method:   addPortOption<BR>
     *
     * @param key    Option name to add.
     * @param value  Option value to add.
     */
    // Used to store some of our options...
    public void addPortOption(String key, String value) {
        // A repeated key replaces the earlier value.
        _portOptions.put(key,value);
    }

    /**
     * <P>Method:   hasPortOption<BR>
     *
     * @param key  Option name to check.
     * @return      True if an option with a key of function argument is set.
     *
     */
    public boolean hasPortOption(String key) {
        return _portOptions.containsKey(key);
    }

    /**
     * <P>Method:   getPortOption<BR>
     *
     * @param key  Option name to retrieve.
     * @return      The option valie if set, otherwise null.
     *
     */
    public String getPortOption(String key) {
        return (String)_portOptions.get(key);
    }

    /**
     * <P>Method:   getPortOptions<BR>
     *
     * @return      Enumeration of option names that are set.
     *
     */
    public Enumeration getPortOptions() {
        // Hashtable key order is unspecified, so callers must not rely on the order options were
        // added.
        return _portOptions.keys();
    }

    /**
     * <P>Method:   removePortOption<BR>
     *
     * @param key   Option name to remove.
     *
     */
    public void removePortOption(String key) {
        _portOptions.remove(key);
    }

    /**
     * <P>Method: directionToString<BR>
     *
     * @param direction  IN, OUT, or INOUT.
     * @return           A string of "in", "out", or "inout".
     *
     */
    private String directionToString(int direction) {
        String rv = null;

        switch (direction) {
          case IN:      rv = "in"; break;
          case OUT:     rv = "out"; break;
          case INOUT:   rv = "inout"; break;
          // Falls back to a fixed text so that toString never prints null for a direction outside
          // the three known values.
          default:      rv = "UNKNOWN_DIRECTION";
        }
        return rv;
    }

    /*-------------------------------------------------------------------------
     *
     *  Section: Errors & logging
     *
     *-----------------------------------------------------------------------
     */

    private final void error(String msg) {
        MessageManager.debugMsg(msg);
        throw new InvalidUsage(msg);
    }

    /*-------------------------------------------------------------------------
     *
     *  Section: Uncategorized
     *
     *-----------------------------------------------------------------------
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getPortName()+" = "+getPortNet());

        if (_direction != UNKNOWN) {
            sb.append(", DIR=" + directionToString(_direction));
        }
        // The null check matters because setWidthString can store null when assertions are
        // disabled.
        if (_widthString != null && _widthString.length()>0) {
            sb.append(", VEC=" + _widthString);
        }
        // Options print in Hashtable iteration order, so two ports with the same options may print
        // them in different orders.
        Enumeration e = _portOptions.keys();

        while (e.hasMoreElements()) {
            String key   = (String) e.nextElement();
            String value = (String) _portOptions.get(key);
            sb.append(", " + key+"="+value);
        }

        return sb.toString();
    }

    // -----------------------------------------------------------------------
    //
    // -----------------------------------------------------------------------
    //
    // Unit Tests
    //
    // -----------------------------------------------------------------------
    // -----------------------------------------------------------------------

    /** The <code>UnitTest</code> class.
    *
    * Unit tests can be run by invoking the static main( ) method in this
    * class.
    */
    public static class UnitTest extends TestCase{
       /** Constructs a UnitTest with the given name.
        * @param name name of the test
        */
        public UnitTest( String name ) {
            super(name);
        }

        /** This is the routine to invoke the class' unit tests
    * @param args array containing arguments
        */
        public static void main(String[] args) {
            TestRunner.run(UnitTest.class);
        }


        /** Returns a suite containing all the test methods of the class
        * <code>UnitTest</code>.
        */
        public static Test suite() {
            TestSuite suite= new TestSuite();
            suite.setName("MpdPort");

            suite.addTest(new TestSuite(UnitTest.class));

            return suite;
        }

         /**
         * Class-specific routine invoked <i>before</i> each unit test method.
        */
        public void setUp(){
        }

        /**
         * Class-specific routine invoked <i>after</i> each unit test method.
         */
        public void tearDown() {
        }        // tearDown

        // Test Methods

        /** This test will verify that left and right index are properly extracted.
        */
        public void test_width_string_0_31(){
            String l = new String("0");
            String r = new String("31");
            MpdPort p = new MpdPort("bus", "port");
            p.setWidthString("["+l+":"+r+"]");

            Assert.assertTrue("Left index wrong", p.getPortLeftIndex().equalsIgnoreCase(l));
            Assert.assertTrue("Right index wrong", p.getPortRightIndex().equalsIgnoreCase(r));
        }

        /** This test will verify that left and right index are properly extracted.
        */
        public void test_width_string_0_opb_width(){
            String l = new String("0");
            String r = new String("OPB_WIDTH");
            MpdPort p = new MpdPort("bus", "port");
            p.setWidthString("["+l+":"+r+"]");

            Assert.assertTrue("Left index wrong", p.getPortLeftIndex().equalsIgnoreCase(l));
            Assert.assertTrue("Right index wrong", p.getPortRightIndex().equalsIgnoreCase(r));
        }

        /**
         * Covers arithmetic expressions as indices; they must come back intact, not split at
         * operators.
         */
        public void test_width_string_opb_width_2(){
            String l = new String("C_OPB_WIDTH*4+2");
            String r = new String("C_OPB_DWIDTH/8-1");
            MpdPort p = new MpdPort("bus", "port");
            p.setWidthString("["+l+":"+r+"]");

            Assert.assertTrue("Left index wrong", p.getPortLeftIndex().equalsIgnoreCase(l));
            Assert.assertTrue("Right index wrong", p.getPortRightIndex().equalsIgnoreCase(r));
        }




    } // end of the class UnitTest

}
