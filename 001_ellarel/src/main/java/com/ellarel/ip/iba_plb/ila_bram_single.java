/*
 * Models a dual-port RAM as a simulation module with two independent ports, A and B, each with
 * clock, write enable, enable, reset, address, data in and data out. The constructor registers
 * five integer parameters, hidden from display, and fourteen ports. setPortWidths then reads the
 * parameters, allocates the port objects sized from them and declares their widths.
 * architectureBody runs afterwards: it binds the port fields to nets and, for "virtex", passes
 * those nets to a block RAM builder in another package. The port vector fields stay null until
 * setPortWidths has run, so that call has to come first.
 */
package com.ellarel.ip.iba_plb;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_bram_single extends Module {
	// Parameters of HDL Model
	private int c_ram_type = 0;

	private int c_a_addr_width = 9;

	private int c_b_addr_width = 9;

	private int c_a_data_width = 8;

	private int c_b_data_width = 8;

	/** PORTS * */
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

	/** END PORTS * */

	private static String[] architectureMaps = { "virtex", "virtex" };

	public ila_bram_single() {
		super();
		/* parameters */
		addParameters();

		/* ports */
		addPort("clka", 0, 1);
		// The second argument differs only for doa and dob. The third argument is 1 for the scalar
		// std_logic ports and 0 for the vector ports.
		addPort("wea", 0, 1);
		addPort("ena", 0, 1);
		addPort("rsta", 0, 1);
		addPort("addra", 0, 0);
		addPort("dia", 0, 0);
		addPort("doa", 1, 0);
		addPort("clkb", 0, 1);
		addPort("web", 0, 1);
		addPort("enb", 0, 1);
		addPort("rstb", 0, 1);
		addPort("addrb", 0, 0);
		addPort("dib", 0, 0);
		addPort("dob", 1, 0);

	}

	protected void addParameters() {
		try {
			// Each parameter is registered with its field's current value and then hidden from
			// display. Any failure is printed and rethrown as an ElaborationException whose
			// message is prefixed with the step's name.
			addParam("c_ram_type", c_ram_type);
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
			throw new ElaborationException("Adding parameters: "
					+ e.getMessage());
		}
	}

	/** ------------------------ SIMULATION ----------------------------------- */

	public void architectureBody(String architecture) {
		String impl = findImplementation(architecture, architectureMaps);
		// A null result means the requested architecture has no mapping, so it is rejected before
		// any nets are bound.
		if (impl == null) {
			throw new UnimplementedArchitectureException(this, architecture);
		}

		// The fields must be bound here because the virtex structure reads them through o.getNet.
		getPortNets();
		if (impl.equals("virtex")) {
			// The requested architecture name is handed to the structure and stored as its
			// targetDeviceFamily.
			new virtex(this).implementStructure(architecture);
		}
	}

	/**
	 * binds the port fields to the module's port nets.
	 */
	private void getPortNets() {
		try {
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
			throw new ElaborationException("Processing ports: "
					+ e.getMessage());
		}
	}

	/**
	 * reads the parameter values into the parameter fields, keeping the
	 * current values as defaults.
	 */
	private void setParameters() {
		try {
			/* parameters */
			c_ram_type = getParameter("c_ram_type", c_ram_type);
			c_a_addr_width = getParameter("c_a_addr_width", c_a_addr_width);
			c_b_addr_width = getParameter("c_b_addr_width", c_b_addr_width);
			c_a_data_width = getParameter("c_a_data_width", c_a_data_width);
			c_b_data_width = getParameter("c_b_data_width", c_b_data_width);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "
					+ e.getMessage());
		}
	}

	public void setPortWidths() {
		// Parameters come first because setPorts sizes the vectors from them. setPorts must run
		// before setPortWidth, which would otherwise receive null fields.
		setParameters();
		setPorts();
		try {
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
			throw new ElaborationException("Processing ports: "
					+ e.getMessage());
		}
	}

	private void setPorts() {
		try {
			clka = new base_std_logic_1164.std_logic();
			wea = new base_std_logic_1164.std_logic();
			ena = new base_std_logic_1164.std_logic();
			rsta = new base_std_logic_1164.std_logic();
			// A width w gives a descending range from w-1 down to 0. With the default
			// c_a_addr_width of 9, that is 8 down to 0, nine bits.
			addra = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new base_std_logic_1164.std_logic_vector())
					.setRange(new Range(c_a_addr_width - 1, 0, false)).init()
					.resetNdx();
			dia = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new base_std_logic_1164.std_logic_vector())
					.setRange(new Range(c_a_data_width - 1, 0, false)).init()
					.resetNdx();
			// The data output shares port A's data width, so dia and doa always match in size.
			doa = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new base_std_logic_1164.std_logic_vector())
					.setRange(new Range(c_a_data_width - 1, 0, false)).init()
					.resetNdx();
			clkb = new base_std_logic_1164.std_logic();
			web = new base_std_logic_1164.std_logic();
			enb = new base_std_logic_1164.std_logic();
			rstb = new base_std_logic_1164.std_logic();
			// Port B is sized from its own parameters, so its address and data widths can differ
			// from port A's.
			addrb = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new base_std_logic_1164.std_logic_vector())
					.setRange(new Range(c_b_addr_width - 1, 0, false)).init()
					.resetNdx();
			dib = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new base_std_logic_1164.std_logic_vector())
					.setRange(new Range(c_b_data_width - 1, 0, false)).init()
					.resetNdx();
			dob = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new base_std_logic_1164.std_logic_vector())
					.setRange(new Range(c_b_data_width - 1, 0, false)).init()
					.resetNdx();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "
					+ e.getMessage());
		}
	}

	static class virtex extends Implementation {
		private String targetDeviceFamily;

		/**
		 * The enclosing module, whose parameter fields and bound port fields the structure reads.
		 */
		private final ila_bram_single o;

		virtex(ila_bram_single o) {
			super();
			this.o = o;
		}

		private void addNets() {

		}

	
		/**
		 * One dual port block RAM, built as in the ila core: port A reads, port B writes.
		 */
		protected void implementStructure(String targetDeviceFamily) {
			this.targetDeviceFamily = targetDeviceFamily;
			// Each array lists one port's nets in the same order: clock, write enable, enable,
			// reset, address, data in, data out. Vector fields go through resetNdx before getNet,
			// as they did when setPorts created them. Only the RAM type and the two data widths
			// are passed as numbers; the address widths are not passed separately.
			com.ellarel.ip.ila.ila_bram_single.buildBlockRam(o, targetDeviceFamily, o.c_ram_type,
				o.c_a_data_width, o.c_b_data_width,
				new Net[] { o.getNet(o.clka), o.getNet(o.wea), o.getNet(o.ena),
					o.getNet(o.rsta), o.getNet(o.addra.resetNdx()),
					o.getNet(o.dia.resetNdx()), o.getNet(o.doa.resetNdx()) },
				new Net[] { o.getNet(o.clkb), o.getNet(o.web), o.getNet(o.enb),
					o.getNet(o.rstb), o.getNet(o.addrb.resetNdx()),
					o.getNet(o.dib.resetNdx()), o.getNet(o.dob.resetNdx()) });
		}
	}

}
