package com.ellarel.coreutil.mpd.base;

import com.ellarel.coreutil.exception.ExpressionEvaluationException;
import com.ellarel.coreutil.misc.ExpressionInterpreter;

import java.util.Enumeration;
import java.util.Hashtable;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

/**
 * Internal representation of microprocessor peripheral definition data.
 */
public class MicroprocessorPeripheralDefinition
{
	/* ========= Class members ========= */

	public static final int BRIDGE = 0;
	/**
	 * Codes are 0 through 5 and UNKNOWN is -1; getPeripheralTypeString() and both setters depend
	 * on this range.
	 */
	public static final int BUS = 1;
	public static final int BUS_ARBITER = 2;
	public static final int IP = 3;
	public static final int PERIPHERAL = 4;
	public static final int PROCESSOR = 5;
	private static final int NUM_TYPES = 5;
	public static final int UNKNOWN = -1;

	/* ========= Instance members ========= */

	private Hashtable _parameters;
	private Hashtable _ports;
	private Hashtable _busInterfaces;
	private Hashtable _coreOptions;
	/**
	 * A new definition starts as IP until a type is set.
	 */
	private int _peripheralType = IP;
	private String _peripheralName;

	/* ========= Constructors ========= */

	public MicroprocessorPeripheralDefinition()
	{
		_parameters = new Hashtable();
		_ports = new Hashtable();
		_busInterfaces = new Hashtable();
		_coreOptions = new Hashtable();
	}

	/* ========= Instance methods ========= */

	///////////////////////////////////////////////////////////////////////
	//
	// BEGIN statement related accessor methods
	//
	///////////////////////////////////////////////////////////////////////

	/**
	 * Assign the IP peripheral type
	 */
	public void setPeripheralType(int type)
	{
		// The range check is active only when assertions are enabled; otherwise any int is stored.
		assert type >= 0 && type <= 5 : "MPD: Invalid type value " + type;
		_peripheralType = type;
	}

	public void setPeripheralType(String type)
	{
		// Matching ignores case, so "BUS" and "bus" give the same code.
		type = type.toLowerCase();
		if (type.equals("bridge"))
		{
			_peripheralType = BRIDGE;
		}
		else if (type.equals("bus"))
		{
			_peripheralType = BUS;
		}
		else if (type.equals("bus_arbiter"))
		{
			_peripheralType = BUS_ARBITER;
		}
		else if (type.equals("ip"))
		{
			_peripheralType = IP;
		}
		else if (type.equals("peripheral"))
		{
			_peripheralType = PERIPHERAL;
		}
		else if (type.equals("processor"))
		{
			_peripheralType = PROCESSOR;
		}
		else
		{
			// With assertions enabled, an unrecognised name fails the assertion just below; with
			// them disabled, UNKNOWN is kept.
			_peripheralType = UNKNOWN;
		}

		assert _peripheralType >= 0 && _peripheralType <= 5 : "MPD: Invalid type value "
		    + type;
	}

	/**
	 * Get the IP peripheral type
	 */
	public int getPeripheralType()
	{
		return _peripheralType;
	}

	/**
	 * Get the IP peripheral type as a string
	 */
	public String getPeripheralTypeString()
	{
		switch (_peripheralType)
		{
			case BRIDGE:
				return "bridge";
			case BUS:
				return "bus";
			case BUS_ARBITER:
				return "bus_arbiter";
			case IP:
				return "ip";
			case PERIPHERAL:
				return "peripheral";
			case PROCESSOR:
				return "processor";
			default:
				// Covers UNKNOWN and any out-of-range code stored while assertions were off.
				return "unknown";
		}
	}

	/**
	 * Assign the IP peripheral's name
	 */
	public void setPeripheralName(String name)
	{
		assert name != null : "MPD: peripheral name is being set to null";
		_peripheralName = new String(name);
	}

	/**
	 * Get the IP peripheral's name
	 */
	public String getPeripheralName()
	{
		return _peripheralName;
	}

	///////////////////////////////////////////////////////////////////////
	//
	// PORT statement related accessor methods
	//
	///////////////////////////////////////////////////////////////////////

	/**
	 * Add a port to this peripheral definition
	 */
	public MpdPort addPort(String portName, String portNet)
	{
		MpdPort port = new MpdPort(portName, portNet);
		// Keys are lowercased, so names differing only in case replace each other; the MpdPort
		// keeps the name in its original case.
		_ports.put(portName.toLowerCase(), port);
		return port;
	}

	/**
	 * Set a port's direction
	 */
	public void setPortDirection(MpdPort port, String direction)
	{
		assert port != null : "MPD: port is null";
		// Direction is stored in lowercase; for example "IN" becomes "in".
		port.setDirection(direction.toLowerCase());
	}

	/**
	 * Set a port's width
	 */
	public void setPortWidth(MpdPort port, String width)
	{
		assert port != null : "MPD: port is null";
		// The width string is passed on with its case unchanged, unlike the other setters here.
		port.setWidthString(width);
	}

	/**
	 * Add an option (IPT, IMP) statement to a port
	 */
	public void setPortOption(MpdPort port, String key, String value)
	{
		assert port != null : "MPD: port is null";
		port.addPortOption(key.toLowerCase(), value.toLowerCase());
	}

	/**
	 * Does the port exist
	 */
	public boolean hasPort(String key)
	{
		return _ports.containsKey(key.toLowerCase());
	}

	/**
	 * Get a port
	 */
	public MpdPort getPort(String key)
	{
		return (MpdPort) _ports.get(key.toLowerCase());
	}

	/**
	 * get the number of ports
	 */
	public int getNumPorts()
	{
		return _ports.size();
	}

	/**
	 * get the ports
	 */
	public Enumeration getPorts()
	{
		// Returns the lowercased keys, not MpdPort objects; use getPort(key) to fetch each one.
		return _ports.keys();
	}

	/**
	 * delete a port
	 */
	public void removePort(String key)
	{
		_ports.remove(key.toLowerCase());
	}

	///////////////////////////////////////////////////////////////////////
	//
	// PARAMETER statement related accessor methods
	//
	///////////////////////////////////////////////////////////////////////

	/**
	 * Add a parameter to this peripheral definition
	 */
	public MpdParameter addParameter(String key, String defaultValue)
	{
		MpdParameter parameter = new MpdParameter(key, defaultValue);
		// Adding a parameter under an existing name, in any case, replaces the earlier one.
		_parameters.put(key.toLowerCase(), parameter);
		return parameter;
	}

	/**
	 * set a parameter's data type
	 */
	public void setParameterDataType(MpdParameter parameter, String type)
	{
		assert parameter != null : "MPD: parameter is null";
		parameter.setDataType(type.toLowerCase());
	}

	/**
	 * set a parameter's minimum size
	 */
	public void setParameterMinSize(MpdParameter parameter, String size)
	{
		assert parameter != null : "MPD: parameter is null";
		parameter.setMinSize(size.toLowerCase());
	}

	/**
	 * set a parameter's bus reference
	 */
	public void setParameterBus(MpdParameter parameter, String bus)
	{
		assert parameter != null : "MPD: parameter is null";
		parameter.setBus(bus.toLowerCase());
	}

	/**
	 * Does the parameter exist
	 */
	public boolean hasParameter(String key)
	{
		return _parameters.containsKey(key.toLowerCase());
	}

	/**
	 * Get a parameter
	 */
	public MpdParameter getParameter(String key)
	{
		return (MpdParameter) _parameters.get(key.toLowerCase());
	}

	/**
	 * get the number of parameters
	 */
	public int getNumParameters()
	{
		return _parameters.size();
	}

	/**
	 * get the parameters
	 */
	public Enumeration getParameters()
	{
		return _parameters.keys();
	}

	/**
	 * delete a parameter
	 */
	public void removeParameter(String key)
	{
		_parameters.remove(key.toLowerCase());
	}

	///////////////////////////////////////////////////////////////////////
	//
	// BUS_INTERFACE statement related accessor methods
	//
	///////////////////////////////////////////////////////////////////////

	/**
	 * Add a bus interface to this peripheral definition
	 */
	public MpdBusInterface addBusInterface(String name)
	{
		MpdBusInterface busInterface = new MpdBusInterface(name);
		_busInterfaces.put(name.toLowerCase(), busInterface);
		return busInterface;
	}

	/**
	 * set the bus standard of a bus interface
	 */
	public void setBusInterfaceStandard(MpdBusInterface busInterface,
	    String standard)
	{
		assert busInterface != null : "MPD: busInterface is null";
		busInterface.setStandard(standard.toLowerCase());
	}

	/**
	 * set the bus type of a bus interface (one of MASTER or SLAVE)
	 */
	public void setBusInterfaceType(MpdBusInterface busInterface, String type)
	{
		assert busInterface != null : "MPD: busInterface is null";
		busInterface.setType(type.toLowerCase());
	}

	/**
	 * does the busInterface exist
	 */
	public boolean hasBusInterface(String key)
	{
		return _busInterfaces.containsKey(key.toLowerCase());
	}

	/**
	 * does this peripheral have any buses
	 */
	public boolean hasBusInterfaces()
	{
		return !_busInterfaces.isEmpty();
	}

	/**
	 * get the number of busInterfaces
	 */
	public int getNumBusInterfaces()
	{
		return _busInterfaces.size();
	}

	/**
	 * get the busInterfaces
	 */
	public Enumeration getBusInterfaces()
	{
		return _busInterfaces.keys();
	}

	/**
	 * get a busInterface
	 */
	public MpdBusInterface getBusInterface(String key)
	{
		return (MpdBusInterface) _busInterfaces.get(key.toLowerCase());
	}

	/**
	 * delete a busInterface
	 */
	public void removeBusInterface(String key)
	{
		_busInterfaces.remove(key.toLowerCase());
	}

	///////////////////////////////////////////////////////////////////////
	//
	// Miscellaneous accessor methods
	//
	///////////////////////////////////////////////////////////////////////

	/**
	 * add a core option
	 */
	public void addCoreOption(String key, String value)
	{
		// The value is lowercased too, so the original case of option values is lost.
		_coreOptions.put(key.toLowerCase(), value.toLowerCase());
	}

	/**
	 * does this core option exist
	 */
	public boolean hasCoreOption(String key)
	{
		return _coreOptions.containsKey(key.toLowerCase());
	}

	/**
	 * get a core option value
	 */
	public String getCoreOption(String key)
	{
		return (String) _coreOptions.get(key.toLowerCase());
	}

	/**
	 * get the core options this core has
	 */
	public Enumeration getCoreOptions()
	{
		return _coreOptions.keys();
	}

	/**
	 * remove a core option
	 */
	public void removeCoreOption(String key)
	{
		_coreOptions.remove(key.toLowerCase());
	}

	///////////////////////////////////////////////////////////////////////
	//
	// to string methods
	//
	///////////////////////////////////////////////////////////////////////

	private String beginToString()
	{
		//Example of Begin Statement:
		//BEGIN axi_ad9642 IPTYPE=PERIPHERAL

		// build a string with "BEGIN", the name, the ip type and the core options
		StringBuffer sb = new StringBuffer();
		sb.append("BEGIN " + _peripheralName + " IPTYPE=" + getPeripheralTypeString()
		    + " ");

		// Hashtable order is unspecified, so the order of options, parameters and ports in the
		// output can vary between runs.
		Enumeration e = _coreOptions.keys();
		while (e.hasMoreElements())
		{
			String key = (String) e.nextElement();
			String value = (String) _coreOptions.get(key);
			sb.append(key.toString() + "=" + value.toString());
			// Puts the separator only between entries, so there is no trailing ", " after the last
			// option.
			if (e.hasMoreElements())
				sb.append(", ");
		}
		sb.append("\n");
		return sb.toString();
	}

	private String parametersToString()
	{
		//Example of Parameter Statement:
		//PARAMETER INSTANCE = axi_ad9642
		//PARAMETER HW_VER = 1.00.a
		//PARAMETER C_BASEADDR = 0x48010000
		//PARAMETER C_HIGHADDR = 0x4801ffff

		// build a string with all of the parameter/attribute keys and values
		StringBuffer sb = new StringBuffer();
		Enumeration e = _parameters.keys();
		while (e.hasMoreElements())
		{
			String key = (String) e.nextElement();
			MpdParameter value = (MpdParameter) _parameters.get(key);
			sb.append("PARAMETER " + value.toString());
			sb.append("\n");
		}
		return sb.toString();
	}

	private String portsToString()
	{
		//Example of Port Statements:
		//PORT axi_clk = axi_clk, DIR = I
		//PORT s_axi_aclk = s_axi_aclk, DIR = I, SIGIS = Clk, BUS = S_AXI
		//PORT s_axi_aresetn = s_axi_aresetn, DIR = I, SIGIS = Rst, BUS = S_AXI
		//PORT s_axi_araddr = s_axi_araddr, DIR = I, VEC = [31:0], BUS = S_AXI, ENDIAN =  little
		//PORT m_dest_rlast = m_dest_last, DIR = IO, DRIVER = axi_ad9642_v1_01_a, INITIALVAL = GND, ARCH=Internal
		//PORT ref_clk = ref_clk, DIR = IO, SIGIS = Clk, DRIVER = axi_ad9642_v1_01_a

		StringBuffer sb = new StringBuffer();
		Enumeration e = _ports.keys();
		while (e.hasMoreElements())
		{
			String key = (String) e.nextElement();
			MpdPort port = (MpdPort) _ports.get(key);
			sb.append("PORT ");
			sb.append(port.toString());
			sb.append("\n");
		}
		return sb.toString();
	}

	private String busInterfacesToString()
	{
		//Example of Bus_Interface statement:
		//BUS_INTERFACE BUS = SFSL_M, BUS_STD = FSLV20, BUS_TYPE = MASTER

		// all the busInterfaces that are set should be print out	
		StringBuffer sb = new StringBuffer("");
		Enumeration e = _busInterfaces.keys();
		while (e.hasMoreElements())
		{
			String key = (String) e.nextElement();
			MpdBusInterface busIF = (MpdBusInterface) _busInterfaces.get(key);
			String value = busIF.toString();
			sb.append("BUS_INTERFACE " + value + "\n");
		}
		return sb.toString();
	}

	// toString() is used by other classes to print an MPD
	public String toString()
	{
		// Output order is BEGIN, PARAMETER, BUS_INTERFACE, PORT, then END.
		StringBuffer sb = new StringBuffer();
		sb.append(beginToString());
		sb.append(parametersToString());
		sb.append(busInterfacesToString());
		sb.append(portsToString());
		//end statement
		sb.append("\nEND\n");
		return sb.toString();
	}

	/* ========= Inner classes ========= */

	public static class UnitTest extends TestCase
	{
		private MicroprocessorPeripheralDefinition _testMpd;

		public UnitTest(String name)
		{
			super(name);
		}

		public static void main(String args[])
		{
			TestRunner.run((unitTestClass != null ? unitTestClass
			    : (unitTestClass = classForName("com.ellarel.coreutil.mpd.base.MicroprocessorPeripheralDefinition$UnitTest"))));
		}

		public static Test suite()
		{
			TestSuite suite = new TestSuite();
			suite.setName("MicroprocessorPeripheralDefinition");

			suite.addTest(new TestSuite(
			(unitTestClass != null ? unitTestClass : (unitTestClass = classForName("com.ellarel.coreutil.mpd.base.MicroprocessorPeripheralDefinition$UnitTest")))));
			return suite;
		} // End of suite method

		public void setUp()
		{
			MpdParameter param;
			MpdPort port;
			MpdBusInterface inter;

			_testMpd = new MicroprocessorPeripheralDefinition();

			_testMpd.setPeripheralType(MicroprocessorPeripheralDefinition.IP);
			_testMpd.setPeripheralName("opb_timer");

			inter = _testMpd.addBusInterface("SOPB");
			_testMpd.setBusInterfaceStandard(inter, "OPB");
			_testMpd.setBusInterfaceType(inter, "SLAVE");

			param = _testMpd.addParameter("C_BASEADDR", "0x10000000");
			_testMpd.setParameterDataType(param, "std_logic_vector");

			param = _testMpd.addParameter("C_HIGHADDR", "0x100000FF");
			_testMpd.setParameterDataType(param, "std_logic_vector");

			param = _testMpd.addParameter("C_OPB_AWIDTH", "32");
			_testMpd.setParameterDataType(param, "integer");

			param = _testMpd.addParameter("C_FAMILY", "virtex2");
			_testMpd.setParameterDataType(param, "string");

			param = _testMpd.addParameter("C_A_VALUE", "8");
			_testMpd.setParameterDataType(param, "\"value from 5 to 8\"");

			port = _testMpd.addPort("OPB_Clk", "OPB_Clk");
			_testMpd.setPortDirection(port, "IN");
			// The two ports use reversed ranges, [9:0] and [0:9]; test_width_string_evaluation
			// depends on this.
			_testMpd.setPortWidth(port, "[9:0]");

			port = _testMpd.addPort("OPB_Rst", "rst");
			_testMpd.setPortDirection(port, "OUT");
			_testMpd.setPortWidth(port, "[0:9]");

		}

		public void tearDown()
		{
		}

		public void test_double_quotes_means_string()
		{
			// Looked up in lowercase, which works only because addParameter stored the key
			// lowercased.
			Assert.assertEquals("should be a string", _testMpd.getParameter(
			    "c_a_value").getType(), 1);
		}

		public void test_width_string_evaluation()
		    throws ExpressionEvaluationException
		{
			ExpressionInterpreter clkLndx = new ExpressionInterpreter(_testMpd
			    .getPort("opb_clk").getPortLeftIndex());
			ExpressionInterpreter clkRndx = new ExpressionInterpreter(_testMpd
			    .getPort("opb_clk").getPortRightIndex());
			ExpressionInterpreter rstLndx = new ExpressionInterpreter(_testMpd
			    .getPort("opb_rst").getPortLeftIndex());
			ExpressionInterpreter rstRndx = new ExpressionInterpreter(_testMpd
			    .getPort("opb_rst").getPortRightIndex());

			// With the reversed ranges from setUp, the left index of one port must equal the right
			// index of the other.
			Assert.assertEquals(clkLndx.evaluate(null), rstRndx.evaluate(null));
			Assert.assertEquals(clkRndx.evaluate(null), rstLndx.evaluate(null));
		}

	}// end of UnitTest

	///////////////////////////////////////////////////////////////////////
	//
	// Class Loader Support For Test Mode Support
	//
	///////////////////////////////////////////////////////////////////////
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	// cached class object of the test class
	static Class unitTestClass = null;

} // end of MicroprocessorPeripheralDefinition
