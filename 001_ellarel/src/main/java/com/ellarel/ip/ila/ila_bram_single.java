package com.ellarel.ip.ila;

import com.ellarel.sim.base.ImplementedSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.lang.reflect.Constructor;
import java.util.Vector;

/**
 * Dual-port block RAM module with independently clocked ports A and B.
 */
public class ila_bram_single extends Module {

	//--- PARAMETER DECLARATIONS
	private int c_ram_type = 0;
	/**
	 * Field values are only defaults; setParameters overwrites each one with the value given at
	 * elaboration, falling back to this value.
	 */
	private int c_a_addr_width = 9;
	private int c_b_addr_width = 9;
	private int c_a_data_width = 8;
	private int c_b_data_width = 8;

	//--- PORT DECLARATIONS
	private base_std_logic_1164.std_logic clka;
	private base_std_logic_1164.std_logic wea;
	private base_std_logic_1164.std_logic ena;
	private base_std_logic_1164.std_logic rsta;
	private base_std_logic_1164.std_logic_vector addra;
	private base_std_logic_1164.std_logic_vector dia;
	private base_std_logic_1164.std_logic_vector doa;
	private base_std_logic_1164.std_logic clkb;
	private base_std_logic_1164.std_logic web;
	private base_std_logic_1164.std_logic enb;
	private base_std_logic_1164.std_logic rstb;
	private base_std_logic_1164.std_logic_vector addrb;
	private base_std_logic_1164.std_logic_vector dib;
	private base_std_logic_1164.std_logic_vector dob;


    /**
     * Each pair maps a requested architecture name to the implementation built for it.
     */
    private static String[] architectureMaps =
        new String[] {
            "virtex", "virtex"
        };


    public ila_bram_single() {
        // ADD THE GENERIC DECLARATIONS
        addParameters();

        // ADD THE PORT DECLARATIONS
        addPort("clka", 0, 1);
        addPort("wea", 0, 1);
        addPort("ena", 0, 1);
        addPort("rsta", 0, 1);
        addPort("addra", 0, 0);
        addPort("dia", 0, 0);
        // Here 1 marks an output port and 0 an input; the last argument is 1 for single-bit ports
        // and 0 for vectors whose width comes from the parameters.
        addPort("doa", 1, 0);
        addPort("clkb", 0, 1);
        addPort("web", 0, 1);
        addPort("enb", 0, 1);
        addPort("rstb", 0, 1);
        addPort("addrb", 0, 0);
        addPort("dib", 0, 0);
        addPort("dob", 1, 0);

    }


    /*
     * addParameters()
     * 
     * Declare the parameters of the design.
     */
    protected void addParameters() {
    	
        try {
            // ADD THE GENERIC DECLARATIONS
		addParam("c_ram_type", c_ram_type);
		// Each parameter is registered with its current default and kept hidden from display.
		setParamDisplayable("c_ram_type", false);

		addParam("c_a_addr_width", c_a_addr_width);
		setParamDisplayable("c_a_addr_width", false);

		addParam("c_b_addr_width", c_b_addr_width);
		setParamDisplayable("c_b_addr_width", false);

		addParam("c_a_data_width", c_a_data_width);
		setParamDisplayable("c_a_data_width", false);

		addParam("c_b_data_width", c_b_data_width);
		setParamDisplayable("c_b_data_width", false);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while declaring parameters is logged and rethrown as an elaboration
            // error carrying the original message.
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }


    /*
     * architectureBody(String)
     * 
     * Select an implementation and build its structure.
     */
    @Override
	public void architectureBody(String architecture) {
    
        // architectureMaps is read as pairs, so the requested name and the name actually built can
        // differ; a null result means no pair matched.
        String actualArchitecture = findImplementation(architecture, architectureMaps);

        if (actualArchitecture == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }

        // Port nets are fetched only after an implementation has been found, so an unknown
        // architecture fails before any port is touched.
        getPortNets();

        // Only the "virtex" name is handled here; any other name the map could return falls
        // through without building a structure.
        if (actualArchitecture.equals("virtex")) {
            virtex virtexImpl = new virtex(this);
            virtexImpl.implementStructure(architecture);
            return;
        }

    }


    /*
     * getPortNets()
     * 
     * Get the nets for the ports.
     */
    private void getPortNets() {
			try {
			// GET THE PORT NETS
		getPortNet("clka", clka);
		getPortNet("wea", wea);
		getPortNet("ena", ena);
		getPortNet("rsta", rsta);
		getPortNet("addra", addra);
		getPortNet("dia", dia);
		getPortNet("doa", doa);
		getPortNet("clkb", clkb);
		getPortNet("web", web);
		getPortNet("enb", enb);
		getPortNet("rstb", rstb);
		getPortNet("addrb", addrb);
		getPortNet("dib", dib);
		getPortNet("dob", dob);

			} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
			}
    }


    /*
     * setParameters()
     * 
     * Set the parameters of the design.
     */
    private void setParameters() {

			try {
			// SET THE PARAMETERS
		c_ram_type = getParameter("c_ram_type", c_ram_type);

		c_a_addr_width = getParameter("c_a_addr_width", c_a_addr_width);

		c_b_addr_width = getParameter("c_b_addr_width", c_b_addr_width);

		c_a_data_width = getParameter("c_a_data_width", c_a_data_width);

		c_b_data_width = getParameter("c_b_data_width", c_b_data_width);

			} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
			}
    }


  /*
   * setPortWidths()
   * 
   * Set the widths of the ports throughout the design.
   */
  public void setPortWidths() {
    setParameters();
    // Port vectors are sized from the parameter fields, so parameters must be read before the
    // ports are created; reversing these calls would size every vector from the field defaults.
    setPorts();
    
    			try {
			// SET THE PORT WIDTHS
		setPortWidth("clka", clka);
		setPortWidth("wea", wea);
		setPortWidth("ena", ena);
		setPortWidth("rsta", rsta);
		setPortWidth("addra", addra);
		setPortWidth("dia", dia);
		setPortWidth("doa", doa);
		setPortWidth("clkb", clkb);
		setPortWidth("web", web);
		setPortWidth("enb", enb);
		setPortWidth("rstb", rstb);
		setPortWidth("addrb", addrb);
		setPortWidth("dib", dib);
		setPortWidth("dob", dob);

    			} catch (Exception e) {
      		e.printStackTrace();
      		throw new ElaborationException("Processing ports: " + e.getMessage());
    			}
      
  }


    /*
     * setPorts()
     * 
     * Create the port signals, sizing the vectors from the parameters.
     */
    private void setPorts() {
			try {
			// CREATE THE PORT SIGNALS
		clka = new base_std_logic_1164.std_logic();
		wea = new base_std_logic_1164.std_logic();
		ena = new base_std_logic_1164.std_logic();
		rsta = new base_std_logic_1164.std_logic();
		// Range runs from width minus one down to zero, so the default address width of 9 gives an
		// index range of 8 down to 0, nine bits in all.
		addra = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range( (c_a_addr_width  - 1),  0,  false)).init().resetNdx();
		dia = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range( (c_a_data_width  - 1),  0,  false)).init().resetNdx();
		// The read port for A is sized from the A data width, matching the A write data.
		doa = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range( (c_a_data_width  - 1),  0,  false)).init().resetNdx();
		clkb = new base_std_logic_1164.std_logic();
		web = new base_std_logic_1164.std_logic();
		enb = new base_std_logic_1164.std_logic();
		rstb = new base_std_logic_1164.std_logic();
		// Port B is sized from its own parameters, so the two ports may have different address and
		// data widths.
		addrb = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range( (c_b_addr_width  - 1),  0,  false)).init().resetNdx();
		dib = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range( (c_b_data_width  - 1),  0,  false)).init().resetNdx();
		dob = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range( (c_b_data_width  - 1),  0,  false)).init().resetNdx();

			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
			}
    	
    }


    /*
     * Swappable implementation.
     */
    static class virtex extends Implementation {
        /**
         * The owning module is kept so the implementation builds its structure around that
         * module's ports.
         */
        private final ila_bram_single owner;
        private String targetDeviceFamily;
        
        // The owner is the Module being implemented.
        virtex(ila_bram_single owner) {
            this.owner = owner;
        }

	private void addNets() {

	}

	/**
	 * One dual port block RAM: port A is the read side, port B the write side.
	 */
	protected void implementStructure(String targetDeviceFamily) {
	    this.targetDeviceFamily = targetDeviceFamily;
	    addNets();
	    buildBlockRam(owner, targetDeviceFamily, owner.c_ram_type,
			  owner.c_a_data_width, owner.c_b_data_width,
			  new Net[] { owner.getNet(owner.clka), owner.getNet(owner.wea), owner.getNet(owner.ena),
				      owner.getNet(owner.rsta), owner.getNet(owner.addra.resetNdx()),
				      owner.getNet(owner.dia.resetNdx()), owner.getNet(owner.doa.resetNdx()) },
			  new Net[] { owner.getNet(owner.clkb), owner.getNet(owner.web), owner.getNet(owner.enb),
				      owner.getNet(owner.rstb), owner.getNet(owner.addrb.resetNdx()),
				      owner.getNet(owner.dib.resetNdx()), owner.getNet(owner.dob.resetNdx()) });
	}
	}

    /**
     * Adds to owner the block RAM primitive of the given data widths: RAMB4_Sa_Sb for c_ram_type
     * 0 when the memory fits 4096 bits, else RAMB16_Sa_Sb (with parity bits for widths of 8 and
     * more). Each side is given as the nets clk, we, en, rst, addr, di, do.
     */
    public static void buildBlockRam(Module owner, String family, int ramType, int aWidth, int bWidth,
				     Net[] a, Net[] b) {
	// A memory wider than the 4096-bit RAM (the time stamp memory) takes the 16384-bit one.
	if (ramType == 0 && (1 << a[4].getWidth()) * aWidth > 4096)
	    ramType = 1;
	// The primitives exist for the narrower port first, so the sides swap when A is wider.
	if (aWidth > bWidth) {
	    int w = aWidth; aWidth = bWidth; bWidth = w;
	    Net[] n = a; a = b; b = n;
	}
	try {
	    if (ramType == 0) {
		Class c = Class.forName("com.ellarel.ip.unisim.RAMB4_S" + aWidth + "_S" + bWidth);
		ImplementedSim ram = (ImplementedSim) c.newInstance();
		ram.setName("u_ramb4");
		ram.implement(family);
		owner.addChildSim(ram);
		String[] ports = { "CLK", "WE", "EN", "RST", "ADDR", "DI", "DO" };
		for (int i = 0; i < ports.length; i++)
		    if (!ram.connectNet(ports[i] + "A", a[i]) || !ram.connectNet(ports[i] + "B", b[i]))
			throw new ElaborationException("Connecting " + ports[i] + " of " + c.getName());
	    }
	    else if (ramType == 1) {
		String pa = ramb16Name(aWidth), pb = ramb16Name(bWidth);
		Class c = Class.forName("com.ellarel.ip.unisim.RAMB16_" + pa + "_" + pb);
		Net dipa = (aWidth >= 8) ? owner.getNet(zeros(aWidth / 8)) : null;
		Net dipb = (bWidth >= 8) ? owner.getNet(zeros(bWidth / 8)) : null;
		Net dopa = (aWidth >= 8) ? owner.addNet("u_ramb16/dopa", aWidth / 8) : null;
		Net dopb = (bWidth >= 8) ? owner.addNet("u_ramb16/dopb", bWidth / 8) : null;
		// Net arguments of the full constructor: di, dip, en, we, ssr, clk, addr, do, dop of A
		// and B side by side; a parity net is left out when that side has no parity bits.
		Vector nets = new Vector();
		nets.addElement(a[5]); if (null != dipa) nets.addElement(dipa);
		nets.addElement(b[5]); if (null != dipb) nets.addElement(dipb);
		nets.addElement(a[2]); nets.addElement(b[2]);
		nets.addElement(a[1]); nets.addElement(b[1]);
		nets.addElement(a[3]); nets.addElement(b[3]);
		nets.addElement(a[0]); nets.addElement(b[0]);
		nets.addElement(a[4]); nets.addElement(b[4]);
		nets.addElement(a[6]); if (null != dopa) nets.addElement(dopa);
		nets.addElement(b[6]); if (null != dopb) nets.addElement(dopb);
		int strings = 8 + 64 + 6;
		Object[] args = new Object[strings + nets.size()];
		args[72] = "WRITE_FIRST";
		args[73] = "WRITE_FIRST";
		args[74] = args[76] = zeros((aWidth + aWidth / 8 + 3) / 4);
		args[75] = args[77] = zeros((bWidth + bWidth / 8 + 3) / 4);
		for (int i = 0; i < nets.size(); i++)
		    args[strings + i] = nets.elementAt(i);
		Constructor[] ctors = c.getConstructors();
		ImplementedSim ram = null;
		for (int i = 0; i < ctors.length && null == ram; i++)
		    if (ctors[i].getParameterTypes().length == args.length)
			ram = (ImplementedSim) ctors[i].newInstance(args);
		ram.setName("u_ramb16");
		ram.implement(family);
		owner.addChildSim(ram);
	    }
	} catch (Exception e) {
	    throw new ElaborationException("Block RAM of widths " + aWidth + " and " + bWidth + ": " + e);
	}
    }

    private static String ramb16Name(int width) {
	return "S" + ((width >= 8) ? (width + width / 8) : width);
    }

    private static String zeros(int n) {
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < n; i++)
	    sb.append('0');
	return sb.toString();
    }

}
