/*
 * Elaborates a dual-port block RAM netlist: words of c_data_width bits are written on one side,
 * and rd_data returns a single bit addressed by rd_addr on the other. The module declares hidden
 * generics and ports. setPortWidths reads the generic values and sizes the port objects, and
 * getPortNets then binds those same objects, so setPortWidths has to run before architectureBody.
 * architectureBody selects the virtex implementation. Its constructor derives how the bits are
 * split across RAMs from the owner's parameters, and implementStructure wires address padding,
 * data-lane shuffling and one ila_bram_single per RAM, plus a registered-select async_mux when one
 * read address yields more than one bit.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ModuleNet;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_bram_flat extends Module
{
	// Parameter objects.
	private int c_device_family = 0;
	private int c_ram_type = 0;
	/**
	 * The default of 4096 also feeds eff_ram_bit_size in virtex, where it is divided by
	 * waste_factor before num_rams is worked out.
	 */
	private int c_num_bits_per_ram = (4096) * 1 /*bits*/;
		// RAM size (number of bits).
	private int c_min_addr_width = 8;
		// Minimum address width required.
	private int c_max_addr_width = 12;
		// Maximum address width allowed.
	private int c_data_depth = 256;
		// Number of words.
	private int c_data_width = 16;
		// Number of bits per word.

	// Port objects.
	private base_std_logic_1164.std_logic wr_clk;
	private base_std_logic_1164.std_logic wr_en;
	private base_std_logic_1164.std_logic_vector wr_addr;
	private base_std_logic_1164.std_logic_vector wr_data;
	private base_std_logic_1164.std_logic rd_clk;
	private base_std_logic_1164.std_logic rd_en;
	private base_std_logic_1164.std_logic_vector rd_addr;
	/**
	 * Single bit: the read side returns one bit per address, which is why rd_addr is sized from
	 * the total bit count c_data_width * c_data_depth rather than from the depth.
	 */
	private base_std_logic_1164.std_logic rd_data;

	// Custom architecture maps.
	private static String[] architectureMaps = {"virtex", "virtex"};

	/**
	 ** Constructor.
	 **/
	public ila_bram_flat()
	{
		// Add the parameters and ports (direction 0 = in, 1 = out).
		addParameters();
		// In these calls the third argument is 1 for each single-bit std_logic port and 0 for each
		// vector port; vector widths are applied later by setPortWidths.
		addPort("wr_clk", 0, 1);
		addPort("wr_en", 0, 1);
		addPort("wr_addr", 0, 0);
		addPort("wr_data", 0, 0);
		addPort("rd_clk", 0, 1);
		addPort("rd_en", 0, 1);
		addPort("rd_addr", 0, 0);
		addPort("rd_data", 1, 1);
	}

	/**
	 ** Add the parameter ports.
	 **/
	protected void addParameters()
	{
		// Each parameter is registered with its field initializer and hidden from display. Any
		// failure is printed and rethrown as ElaborationException, which stops elaboration.
		try
		{
			// Add hidden, non-changeable parameters (hide the initial values).
			addParam("c_device_family", c_device_family);
			setParamDisplayable("c_device_family", false);
			addParam("c_ram_type", c_ram_type);
			setParamDisplayable("c_ram_type", false);
			addParam("c_num_bits_per_ram", c_num_bits_per_ram);
			setParamDisplayable("c_num_bits_per_ram", false);
			addParam("c_min_addr_width", c_min_addr_width);
			setParamDisplayable("c_min_addr_width", false);
			addParam("c_max_addr_width", c_max_addr_width);
			setParamDisplayable("c_max_addr_width", false);
			addParam("c_data_depth", c_data_depth);
			setParamDisplayable("c_data_depth", false);
			addParam("c_data_width", c_data_width);
			setParamDisplayable("c_data_width", false);
		}
		catch( Exception e )
		{
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	/**
	 ** Instantiate the correct implementation sub-class based on the specified architecture.
	 **
	 ** @param architecture The architecture requested in the VHDL file.
	 **/
	public void architectureBody( String architecture )
	{
		// A null result means no entry of architectureMaps matched the requested architecture, and
		// elaboration is aborted.
		String implementation = findImplementation(architecture, architectureMaps);

		if(implementation == null )
		{
			throw new UnimplementedArchitectureException(this, architecture);
		}
		else
		{
			// Get ports.
			getPortNets();

			// Add architecture implementation.
			if(implementation.equals("virtex"))
			{
				// The architecture name is passed on as the target device family for every child.
				// The virtex constructor reads the owner's c_* fields, so these must already hold
				// the values fetched by setParameters.
				new virtex(this).implementStructure(architecture);
			}
		}
	}

        /**
	 ** Get port nets from the parent module.
	 **/
	private void getPortNets()
	{
		// Hands getPortNet the port objects created by setPorts; until setPorts has run, these
		// fields are still null.
		try
		{
			// Get the ports.
			getPortNet("wr_clk", wr_clk);
			getPortNet("wr_en", wr_en);
			getPortNet("wr_addr", wr_addr);
			getPortNet("wr_data", wr_data);
			getPortNet("rd_clk", rd_clk);
			getPortNet("rd_en", rd_en);
			getPortNet("rd_addr", rd_addr);
			getPortNet("rd_data", rd_data);
		}
		catch( Exception e )
		{
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 ** Get the generic parameter values.
	 **/
        private void setParameters()
	{
		// Each call passes the field's current value, the same value registered in addParameters,
		// alongside the parameter name.
		try
		{
			// Get parameter values.
			c_device_family = getParameter("c_device_family", c_device_family);
			c_ram_type = getParameter("c_ram_type", c_ram_type);
			c_num_bits_per_ram = getParameter("c_num_bits_per_ram", c_num_bits_per_ram);
			c_min_addr_width = getParameter("c_min_addr_width", c_min_addr_width);
			c_max_addr_width = getParameter("c_max_addr_width", c_max_addr_width);
			c_data_depth = getParameter("c_data_depth", c_data_depth);
			c_data_width = getParameter("c_data_width", c_data_width);
		}
		catch( Exception e )
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 ** Set the port widths from the parameter values.
	 **/
	public void setPortWidths()
	{
		// Get the parameter and port settings.
		setParameters();

		// Create the port objects.
		setPorts();

		// Runs only after setParameters and setPorts above, because the port objects and their
		// ranges are built from the fetched generics; reversing that order would size the ports
		// from the initializers.
		try
		{
			// Set the port widths.
			setPortWidth("wr_clk", wr_clk);
			setPortWidth("wr_en", wr_en);
			setPortWidth("wr_addr", wr_addr);
			setPortWidth("wr_data", wr_data);
			setPortWidth("rd_clk", rd_clk);
			setPortWidth("rd_en", rd_en);
			setPortWidth("rd_addr", rd_addr);
			setPortWidth("rd_data", rd_data);
		}
		catch( Exception e )
		{
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 ** Create port objects for calculating widths and setting net names.
	 **/
        private void setPorts()
	{
		try
		{
			// Create the port objects.
			wr_clk = new base_std_logic_1164.std_logic();
			wr_en = new base_std_logic_1164.std_logic();
			// wr_addr needs one address per c_data_width-bit word, so its width comes from
			// depth2width of c_data_depth.
			wr_addr = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();
			wr_data = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(c_data_width - 1, 0, false)).init().resetNdx();
			rd_clk = new base_std_logic_1164.std_logic();
			rd_en = new base_std_logic_1164.std_logic();
			// rd_addr addresses individual bits, so its width comes from the total bit count: 16 *
			// 256 = 4096 bits for the defaults.
			rd_addr = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(cs_pro_package.depth2width(c_data_width * c_data_depth) - 1, 0, false)).init().resetNdx();
			rd_data = new base_std_logic_1164.std_logic();
		}
		catch( Exception e )
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 ** Virtex implementation.
	 **/
	static class virtex extends Implementation
	{
		// A reference to the enclosing Module.
		private final ila_bram_flat owner;

		// A reference to the target device family.
		private String targetDeviceFamily;

		// Parameters required for RAM module allocation.
		final int rd_addr_width;
		/**
		 * These values divide the total c_data_width * c_data_depth bits across RAMs: port a is
		 * the read side, port b the write side, and the *_inst widths are one RAM's share.
		 */
		final int a_addr_width;
		final int a_data_width;
		final int b_addr_width;
		final int b_data_width;
		final int wasted_addr_width;
		final int waste_factor;
		final int eff_ram_bit_size;
		final int num_rams;
		final int a_data_width_inst;
		final int b_data_width_inst;

		// Instance nets.
		base_std_logic_1164.std_logic logic_0 = new base_std_logic_1164.std_logic();
		base_std_logic_1164.std_logic logic_1 = new base_std_logic_1164.std_logic();
		base_std_logic_1164.std_logic_vector localaddra;
		base_std_logic_1164.std_logic_vector localaddrb;
		base_std_logic_1164.std_logic_vector localdia;
		base_std_logic_1164.std_logic_vector localdoa;
		base_std_logic_1164.std_logic_vector localdoa_padded;
		base_std_logic_1164.std_logic_vector localdib;
		base_std_logic_1164.std_logic_vector localdob;
		base_std_logic_1164.std_logic_vector gendib;
		base_std_logic_1164.std_logic_vector gendob;

		/**
		 ** Hooks this implementation to the enclosing Module.
		 **
		 ** @param newOwner A reference to the enclosing Module.
		 **/
		virtex(ila_bram_flat newOwner)
		{
			// Link with enclosing module.
			owner = newOwner;

			// Calculate parameters required for RAM module allocation.
			rd_addr_width = cs_pro_package.depth2width(owner.c_data_width * owner.c_data_depth);
			// Read address bits sent to the RAMs are capped at c_max_addr_width; any remaining low
			// rd_addr bits become the mux select.
			a_addr_width = cs_pro_package.minimum(rd_addr_width, owner.c_max_addr_width);
			// Bits returned per RAM read address equal the total bits divided by 2^a_addr_width.
			// For example, 4096 bits with an a_addr_width of 12 give 4096 / 4096 = 1, so no mux is
			// needed.
			a_data_width = (owner.c_data_width * owner.c_data_depth) / Services.pow(2, a_addr_width);
			b_addr_width = cs_pro_package.depth2width(owner.c_data_depth);
			b_data_width = owner.c_data_width;
			// Address bits below the minimum width: max(0, c_min_addr_width - b_addr_width).
			wasted_addr_width = (Services.abs(b_addr_width - owner.c_min_addr_width) - (b_addr_width - owner.c_min_addr_width)) / 2;
			waste_factor = Services.pow(2, wasted_addr_width);
			// Each wasted address bit halves the usable bits per RAM, so a waste_factor of 2 turns
			// 4096 into 2048.
			eff_ram_bit_size = owner.c_num_bits_per_ram / waste_factor;
			// Integer division of the read-side bit total by the usable bits per RAM. For example,
			// 4096 * 1 / 4096 gives one RAM, and halving eff_ram_bit_size doubles the count for
			// the same total.
			num_rams = Services.pow(2, a_addr_width) * a_data_width / eff_ram_bit_size;
			// Each RAM holds a_data_width_inst bits of every read word and b_data_width_inst bits
			// of every write word. For example, num_rams 2, a_data_width 4 and b_data_width 16
			// give 2 and 8.
			a_data_width_inst = a_data_width / num_rams;
			b_data_width_inst = b_data_width / num_rams;

			// Create the vector nets.
			localaddra = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(owner.c_max_addr_width, 0, false)).init().resetNdx();
			// Both RAM address vectors are c_max_addr_width + 1 bits wide so that a port's used
			// bits plus the wasted_addr_width padding fit inside them; implementStructure ties the
			// bits above each used width to 0.
			localaddrb = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(owner.c_max_addr_width, 0, false)).init().resetNdx();
			localdia = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(a_data_width - 1, 0, false)).init().resetNdx();
			localdoa = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(a_data_width - 1, 0, false)).init().resetNdx();
			// This is the mux input: 2^(rd_addr_width - c_max_addr_width) bits, one per select
			// value, with localdoa filling the low a_data_width bits.
			localdoa_padded = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(Services.pow(2, rd_addr_width - owner.c_max_addr_width) - 1, 0, false)).init().resetNdx();
			localdib = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(b_data_width - 1, 0, false)).init().resetNdx();
			localdob = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(b_data_width - 1, 0, false)).init().resetNdx();
			// Made of num_rams slices of b_data_width_inst bits each, where slice l is the
			// write-port data of RAM l.
			gendib = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(num_rams * b_data_width_inst - 1, 0, false)).init().resetNdx();
			gendob = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
			    .setRange(new Range(num_rams * b_data_width_inst - 1, 0, false)).init().resetNdx();
		}

		/**
		 ** Add normal nets.
		 **/
		private void addNets()
		{
			// implementStructure calls this first, so each net is registered with the owner under
			// a fixed name before any assign or connectNet refers to it.
			owner.addNet("logic_0", logic_0);
			owner.addNet("logic_1", logic_1);
			owner.addNet("localaddra", localaddra);
			owner.addNet("localaddrb", localaddrb);
			owner.addNet("localdia", localdia);
			owner.addNet("localdoa", localdoa);
			owner.addNet("localdoa_padded", localdoa_padded);
			owner.addNet("localdib", localdib);
			owner.addNet("localdob", localdob);
			owner.addNet("gendib", gendib);
			owner.addNet("gendob", gendob);
		}

		/**
		 ** Elaborate the structure.
		 **/
		protected void implementStructure(String newTargetDeviceFamily)
		{
			// Record the target device family.
			targetDeviceFamily = newTargetDeviceFamily;

			// Add the global nets now.
			addNets();

			// ---------------------------------------------------------
			BaseSim placementSim = new BaseSim();
			// A child BaseSim with these name and placement settings is added to the owner ahead
			// of all other children.
			placementSim.setName("pldirv");
			placementSim.setPlacementVersion(1);
			placementSim.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(placementSim);

			// Assign/connect constant values.
	     		owner.assign(owner.getNet(logic_1), owner.getNet('1'));
	     		owner.assign(owner.getNet(logic_0), owner.getNet('0'));

	    		// When one read address yields a single bit, localdoa bit 0 drives rd_data
	    		// directly, and no flops or mux are built.
	    		if(a_data_width == 1){
				// mux disabled or non-existent
	    		    owner.assign(owner.getNet(owner.rd_data), owner.getNet(localdoa.resetNdx().setNdx(0)));
	    		}

	    		if(a_data_width != 1){
				// The select width is rd_addr_width - c_max_addr_width, the low rd_addr bits left
				// over once the top a_addr_width bits have gone to the RAM read address.
				base_std_logic_1164.std_logic_vector muxaddr =
				  (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
				    .setRange(new Range(rd_addr_width - owner.c_max_addr_width - 1, 0, false)).init().resetNdx();
				base_std_logic_1164.std_logic_vector muxaddrff =
				  (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
				    .setRange(new Range(rd_addr_width - owner.c_max_addr_width - 1, 0, false)).init().resetNdx();

				// Normal nets
				owner.addNet("i_mux/muxaddr", muxaddr);
				owner.addNet("i_mux/muxaddrff", muxaddrff);

		    		//instantiation for mux addr bits
				owner.assign(owner.getNet(muxaddr.resetNdx()), owner.getNet(owner.rd_addr.
											  resetNdx().setNdx(new Range(rd_addr_width - owner.c_max_addr_width - 1, 0, false))));
				// One FDE per select bit registers muxaddr into muxaddrff, clocked by rd_clk with
				// rd_en as enable, the same clock and enable given to clka and ena of every RAM.
				for (int i = Services.RangeIterator.init(muxaddr.range()); Services.RangeIterator.more(i, muxaddr.range()); i = Services.RangeIterator.next(i, muxaddr.range())) {
					FDE fde = new FDE(owner.getNet(muxaddr.resetNdx().setNdx(i)),
				        owner.getNet(owner.rd_clk),
						owner.getNet(owner.rd_en),
				    	owner.getNet(muxaddrff.resetNdx().setNdx(i)));
						// The bit index in each name keeps every flop instance distinct within
						// i_mux.
						fde.setName("i_mux/g_ff/" + i + "/u_ff");
		  				fde.implement(targetDeviceFamily);
		  				owner.addChildSim(fde);
				}

		    		// If the RAMs return fewer bits than the select can address, the unused high
		    		// inputs of localdoa_padded are tied to '0' through a fresh net built by the
		    		// Others aggregate.
		    		if (localdoa.length() < localdoa_padded.length()) {
			    	   owner.assign(owner.getNet(localdoa_padded.resetNdx().setNdx(new Range(localdoa_padded.length() - 1, localdoa.length(), false))),
							 owner.getNet((Object)owner.addNet(ModuleNet.newNetName(), localdoa_padded.resetNdx().setNdx(new Range(localdoa_padded.length() - 1, localdoa.length(), false))
										   .tclone().removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx())));
		    		}

				// The low inputs carry the RAM read word, so select value k picks bit k of
				// localdoa.
				owner.assign(owner.getNet(localdoa_padded.resetNdx().setNdx(new Range(localdoa.length() - 1, 0, false))),
					      owner.getNet(localdoa.resetNdx()));

		    		//instantiation for muxing logic
				//---------------------------------------------------------
		    		async_mux mux = new async_mux();
				mux.setName("i_mux/u_rd_data");
				    try
				    {
					// s_width is taken from muxaddrff so that the mux input count lines up with
					// the 2^s_width bits of localdoa_padded.
					owner.setParameter(mux, "s_width", muxaddrff.length());
					owner.setParameter(mux, "device_family", owner.c_device_family);

				    }
				    catch (Exception e)
				    {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				    }

				owner.addChild(mux, targetDeviceFamily);

				mux.connectNet("i", owner.getNet(localdoa_padded.resetNdx()));
				mux.connectNet("s", owner.getNet(muxaddrff.resetNdx()));
				mux.connectNet("o", owner.getNet(owner.rd_data));
				// Any mux port not connected above gets its default connection.
				Module.defaultUnconnectedPorts(mux);

	    		}
		    		    //---------------------------------------------------------

	    		//order the address signals for the BRAM(s): MSBs -> LSBs
	    		owner.assign(owner.getNet(localaddra.resetNdx().setNdx(new Range(owner.c_max_addr_width, a_addr_width, false))),
				      owner.getNet((Object)owner.addNet(ModuleNet.newNetName(), localaddra.resetNdx().setNdx(new Range(owner.c_max_addr_width, a_addr_width, false)).tclone().removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx())));

	    		// The top a_addr_width bits of rd_addr become the RAM word address, while the low
	    		// bits went to the mux select; this splits rd_addr into a high word index and a
	    		// low bit index. The assign above zeroes localaddra from a_addr_width upward.
	    		owner.assign(owner.getNet(localaddra.resetNdx().setNdx(new Range(a_addr_width - 1, 0, false))),
				      owner.getNet(owner.rd_addr.resetNdx().setNdx(new Range(rd_addr_width - 1, rd_addr_width - a_addr_width, false))));

	    		// The write address is padded the same way, so bits from b_addr_width upward,
	    		// including the extra wasted_addr_width bits passed to addrb, read as 0.
	    		owner.assign(owner.getNet(localaddrb.resetNdx().setNdx(new Range(owner.c_max_addr_width, b_addr_width, false))),
				      owner.getNet((Object)owner.addNet(ModuleNet.newNetName(), localaddrb.resetNdx().setNdx(new Range(owner.c_max_addr_width, b_addr_width, false)).tclone().removeWiring()
								.setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx())));


	    		owner.assign(owner.getNet(localaddrb.resetNdx().setNdx(new Range(b_addr_width - 1, 0, false))),
				      owner.getNet(owner.wr_addr.resetNdx()));

	    		// Port a never writes because wea is tied to logic_0, so its data input is held at
	    		// all zeros.
	    		owner.assign(owner.getNet(localdia.resetNdx()),
				      owner.getNet((Object)owner.addNet(ModuleNet.newNetName(), localdia.resetNdx().tclone().removeWiring().setAsAggregate().setNdx("Others")
								.assign('0').resetNdx().resetNdx())));

	    		owner.assign(owner.getNet(localdib.resetNdx()), owner.getNet(owner.wr_data.resetNdx()));

	    		//instantiation for single inst logic (n times)

			for (int l = Services.RangeIterator.init(num_rams - 1); Services.RangeIterator.more(l, num_rams - 1, 0, false); l = Services.RangeIterator.next(l, false)) {
			    // For RAM l and each read word m packed into one write word (b_data_width /
			    // a_data_width of them), lane l of that read word goes into slice m of RAM l.
			    // Example with a_data_width 4, a_data_width_inst 2 and b_data_width_inst 8: l = 1,
			    // m = 0 connects localdib(3 downto 2) to gendib(9 downto 8).
			    for (int m = Services.RangeIterator.init((b_data_width / a_data_width) - 1); Services.RangeIterator.more(m, (b_data_width / a_data_width) - 1, 0, false); m = Services.RangeIterator.next(m, false)) {
						      owner.assign(owner.getNet(gendib.resetNdx().setNdx(new Range(b_data_width_inst * l + a_data_width_inst * (m+1) - 1, b_data_width_inst * l + a_data_width_inst * m, false))),
							    owner.getNet(localdib.resetNdx().setNdx(new Range(a_data_width * m + a_data_width_inst * (l+1)- 1, a_data_width * m + a_data_width_inst * l, false))));

		    	      // gendob is unpacked into localdob by the reverse of the same index mapping.
		    	      owner.assign(owner.getNet(localdob.resetNdx().setNdx(new Range(a_data_width * m + a_data_width_inst * (l+1)- 1, a_data_width * m + a_data_width_inst * l, false))),
							owner.getNet(gendob.resetNdx().setNdx(new Range(b_data_width_inst * l + a_data_width_inst * (m+1)-1, b_data_width_inst * l + a_data_width_inst * m, false))));

	    		    }
				//---------------------------------------------------------
			    ila_bram_single bram = new ila_bram_single();
			    // One ila_bram_single is built per value of l, and the index in the name keeps the
			    // instances distinct.
			    bram.setName("g_bram/" + l + "/" + "u_bram");
					try
			    {
						// Both address widths are widened by wasted_addr_width; the added top bits
						// come from the zero-padded part of localaddra and localaddrb.
						owner.setParameter(bram, "c_b_addr_width", (b_addr_width+wasted_addr_width));
						owner.setParameter(bram, "c_ram_type", owner.c_ram_type);
						owner.setParameter(bram, "c_a_data_width", a_data_width_inst);
						owner.setParameter(bram, "c_b_data_width", b_data_width_inst);
						owner.setParameter(bram, "c_a_addr_width", (a_addr_width+wasted_addr_width));

			    }
			    catch (Exception e)
			    {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			    }

			owner.addChild(bram, targetDeviceFamily);

			//port mapping
			    bram.connectNet("clkb", owner.getNet(owner.wr_clk));
			    bram.connectNet("clka", owner.getNet(owner.rd_clk));
			    // addrb and addra take the low used-plus-wasted bits of the padded address
			    // vectors, matching the address widths set on the RAM parameters above.
			    bram.connectNet("addrb", owner.getNet(localaddrb.resetNdx().setNdx(new Range(b_addr_width + wasted_addr_width -1, 0, false))));
			    bram.connectNet("addra", owner.getNet(localaddra.resetNdx().setNdx(new Range(a_addr_width + wasted_addr_width -1, 0, false))));
			    // Write port b is always enabled and writes when wr_en is high. Read port a
			    // follows rd_en and never writes, and neither reset pin is asserted.
			    bram.connectNet("enb", owner.getNet(logic_1));
			    bram.connectNet("web", owner.getNet(owner.wr_en));
			    bram.connectNet("ena", owner.getNet(owner.rd_en));
			    bram.connectNet("wea", owner.getNet(logic_0));
			    bram.connectNet("rstb", owner.getNet(logic_0));
		    	    bram.connectNet("rsta", owner.getNet(logic_0));
		    	    bram.connectNet("dob", owner.getNet(gendob.resetNdx().
							 setNdx(new Range(b_data_width_inst * (l + 1) - 1, b_data_width_inst * l, false))));
		    	    // RAM l drives bits a_data_width_inst * l upward of localdoa, the same lane
		    	    // the write shuffle fed from each read word, so localdoa reassembles the full
		    	    // read word.
		    	    bram.connectNet("doa", owner.getNet(localdoa.resetNdx().
							 setNdx(new Range(a_data_width_inst * (l + 1) - 1, a_data_width_inst * l, false))));
		    	    // RAM l's write data is its own b_data_width_inst slice of gendib, filled by
		    	    // the shuffle loop above.
		    	    bram.connectNet("dib", owner.getNet(gendib.resetNdx().
							 setNdx(new Range(b_data_width_inst * (l + 1) - 1, b_data_width_inst * l, false))));
		    	    bram.connectNet("dia", owner.getNet(localdia.resetNdx().
							 setNdx(new Range(a_data_width_inst * (l + 1) - 1, a_data_width_inst * l, false))));
		    	    Module.defaultUnconnectedPorts(bram);

			}
		}
	}
}
