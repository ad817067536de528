/*
 * Builds the netlist for a trigger-condition block. It declares its ports and integer parameters,
 * and chooses a structure from two of those parameters. setPortWidths reads the parameter values
 * and sizes the port objects. architectureBody then binds those objects to port nets and hands
 * control to the nested virtex implementation. That implementation picks one of two wiring schemes
 * by c_srl16_type and a match-tree shape by c_num_match_units. Its c_tseq_type branches decide
 * what drives trigger, cfg_tseq_dout and the sequencer outputs.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;


/**
 * A Module whose configurable width comes from c_num_match_units. The fields below hold both the
 * parameter values and the port objects that every phase of elaboration shares.
 */
public
class ila_trigcond extends Module{
 
	/**
	 * Defaults registered by addParameters and later replaced by setParameters with whatever value
	 * the parent has set. c_device_family, c_timestamp_type, the counter widths and
	 * c_num_tseq_states are only passed down to the sequencer children.
	 */
	private int c_device_family = 0;
	/**
	 * Sets the width of the match port and selects which of the four match-tree shapes is built.
	 * Only values 1 through 16 fall inside one of those shapes.
	 */
	private int c_num_match_units = 16;
	/**
	 * Compared against 1 in implementStructure: 1 selects the gated-enable wiring and any other
	 * value selects the shared-enable wiring. It is also forwarded unchanged to every child cell.
	 */
	private int c_srl16_type = 2;
	private int c_use_rpm = 1;
	private int c_timestamp_type = 0;
	/**
	 * 0 makes trigger follow the match tree, 1 adds a simple sequencer whose output is ORed in,
	 * and 2 hands trigger and the other status outputs to a complex sequencer.
	 */
	private int c_tseq_type = 0;
	private int c_num_tseq_cnt = 2;
	private int c_tseq_cnt1_width = 16;
	private int c_tseq_cnt0_width = 16;
	private int c_num_tseq_states = 4;
	/**
	 * Port objects start as null. setPorts creates them, getPortNets binds them to nets, and the
	 * virtex implementation reads them through its owner reference.
	 */
	private base_std_logic_1164.std_logic cfg_clk;
	private base_std_logic_1164.std_logic cfg_en;
	private base_std_logic_1164.std_logic cfg_tseq_en;
	private base_std_logic_1164.std_logic_vector cfg_en_vec;
	private base_std_logic_1164.std_logic cfg_din;
	private base_std_logic_1164.std_logic cfg_dout;
	private base_std_logic_1164.std_logic cfg_tseq_dout;
	private base_std_logic_1164.std_logic clk;
	private base_std_logic_1164.std_logic_vector reset;
	private base_std_logic_1164.std_logic_vector match;
	private base_std_logic_1164.std_logic trigger;
	private base_std_logic_1164.std_logic capture;
	private base_std_logic_1164.std_logic rewind;
	private base_std_logic_1164.std_logic timestamp;
	private base_std_logic_1164.std_logic endstate;
	private base_std_logic_1164.std_logic endstateq;
	/**
	 * Searched by findImplementation in architectureBody. The only definition acted on is
	 * "virtex".
	 */
	private static String[] architectureMaps = {"virtex", "virtex"};

	/**
	 * Registers the parameters before the ports so their defaults exist before any port sizing.
	 * The ports are declared here by name only; their objects and widths come later.
	 */
	public ila_trigcond(){
		addParameters();
		// The second argument is 1 exactly for the ports this module drives (cfg_dout,
		// cfg_tseq_dout, trigger and the status outputs) and 0 for the ones it reads. The third
		// argument is 1 for single-bit ports.
		addPort("cfg_clk",0,1);
		addPort("cfg_en",0,1);
		addPort("cfg_tseq_en",0,1);
		// The third argument is 0 for the three ports held as std_logic_vector: cfg_en_vec, reset
		// and match.
		addPort("cfg_en_vec",0,0);
		addPort("cfg_din",0,1);
		addPort("cfg_dout",1,1);
		addPort("cfg_tseq_dout",1,1);
		addPort("clk",0,1);
		addPort("reset",0,0);
		addPort("match",0,0);
		addPort("trigger",1,1);
		addPort("capture",1,1);
		addPort("rewind",1,1);
		addPort("timestamp",1,1);
		addPort("endstate",1,1);
		addPort("endstateq",1,1);
	}
	/**
	 * Registers each parameter with its field default and hides it from display. Any failure
	 * becomes an ElaborationException tagged "Adding parameters", so an error surfaces as an
	 * elaboration failure rather than a partial parameter list.
	 */
	protected void addParameters()
	{
		try{
			addParam("c_device_family",c_device_family);
			setParamDisplayable("c_device_family",false);
			addParam("c_num_match_units",c_num_match_units);
			setParamDisplayable("c_num_match_units",false);
			addParam("c_srl16_type",c_srl16_type);
			setParamDisplayable("c_srl16_type",false);
			addParam("c_use_rpm",c_use_rpm);
			setParamDisplayable("c_use_rpm",false);
			addParam("c_timestamp_type",c_timestamp_type);
			setParamDisplayable("c_timestamp_type",false);
			addParam("c_tseq_type",c_tseq_type);
			setParamDisplayable("c_tseq_type",false);
			addParam("c_num_tseq_cnt",c_num_tseq_cnt);
			setParamDisplayable("c_num_tseq_cnt",false);
			addParam("c_tseq_cnt1_width",c_tseq_cnt1_width);
			setParamDisplayable("c_tseq_cnt1_width",false);
			addParam("c_tseq_cnt0_width",c_tseq_cnt0_width);
			setParamDisplayable("c_tseq_cnt0_width",false);
			addParam("c_num_tseq_states",c_num_tseq_states);
			setParamDisplayable("c_num_tseq_states",false);

		}catch(Exception addParametersEx){
			// Prints the stack trace before rethrowing, because the new exception keeps only the
			// message of the original, not the original exception itself.
			addParametersEx.printStackTrace();
			throw new ElaborationException("Adding parameters: " + addParametersEx.getMessage());
		}
	}

	/**
	 * Entry point for building the structure under the given architecture name. It requires the
	 * port objects to exist, so setPortWidths must have run first.
	 */
	public void architectureBody(String name){
		// A null result means the name maps to no known definition; the module then refuses to
		// elaborate.
		String def = findImplementation(name,architectureMaps);
		if(def == null)
			throw new UnimplementedArchitectureException(this,name);
		// Binds the port objects to their nets before any child cell is connected. The
		// implementation connects children through owner.getNet on those same objects.
		getPortNets();
		// Any non-null definition other than "virtex" falls through silently, and no structure is
		// built.
		if(def.equals("virtex"))
			(new virtex(this)).implementStructure(name);
	}
	/**
	 * Ties each port object from setPorts to the named port's net. Until setPortWidths has run,
	 * these fields are still null.
	 */
	private void getPortNets(){
		try{
			getPortNet("cfg_clk",cfg_clk);
			getPortNet("cfg_en",cfg_en);
			getPortNet("cfg_tseq_en",cfg_tseq_en);
			getPortNet("cfg_en_vec",cfg_en_vec);
			getPortNet("cfg_din",cfg_din);
			getPortNet("cfg_dout",cfg_dout);
			getPortNet("cfg_tseq_dout",cfg_tseq_dout);
			getPortNet("clk",clk);
			getPortNet("reset",reset);
			getPortNet("match",match);
			getPortNet("trigger",trigger);
			getPortNet("capture",capture);
			getPortNet("rewind",rewind);
			getPortNet("timestamp",timestamp);
			getPortNet("endstate",endstate);
			getPortNet("endstateq",endstateq);

		}catch(Exception getPortNetsEx){
			getPortNetsEx.printStackTrace();
			throw new ElaborationException("Processing ports: " + getPortNetsEx.getMessage());
		}
	}
	/**
	 * Copies the current value of every parameter back into its field, falling back to the field's
	 * present value when none is set. Everything sized or branched on later reads these fields.
	 */
	private void setParameters(){
		try{
			// getParameter gets the field itself as its fallback, so a parameter with no override
			// keeps the default registered in addParameters.
			c_device_family = getParameter("c_device_family",c_device_family);
			c_num_match_units = getParameter("c_num_match_units",c_num_match_units);
			c_srl16_type = getParameter("c_srl16_type",c_srl16_type);
			c_use_rpm = getParameter("c_use_rpm",c_use_rpm);
			c_timestamp_type = getParameter("c_timestamp_type",c_timestamp_type);
			c_tseq_type = getParameter("c_tseq_type",c_tseq_type);
			c_num_tseq_cnt = getParameter("c_num_tseq_cnt",c_num_tseq_cnt);
			c_tseq_cnt1_width = getParameter("c_tseq_cnt1_width",c_tseq_cnt1_width);
			c_tseq_cnt0_width = getParameter("c_tseq_cnt0_width",c_tseq_cnt0_width);
			c_num_tseq_states = getParameter("c_num_tseq_states",c_num_tseq_states);

		}catch(Exception setParametersEx){
			setParametersEx.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + setParametersEx.getMessage());
		}
	}
	/**
	 * Sizing entry point. Parameters must be read before the ports are built, because the width of
	 * match depends on c_num_match_units.
	 */
	public void setPortWidths(){
		// Swapping these two calls would size match from the default of 16 rather than the
		// configured count.
		setParameters();
		// setPorts replaces every port object, so any earlier binding to the old objects is lost.
		// getPortNets must follow this call, not precede it.
		setPorts();
		try{
			setPortWidth("cfg_clk",cfg_clk);
			setPortWidth("cfg_en",cfg_en);
			setPortWidth("cfg_tseq_en",cfg_tseq_en);
			setPortWidth("cfg_en_vec",cfg_en_vec);
			setPortWidth("cfg_din",cfg_din);
			setPortWidth("cfg_dout",cfg_dout);
			setPortWidth("cfg_tseq_dout",cfg_tseq_dout);
			setPortWidth("clk",clk);
			setPortWidth("reset",reset);
			setPortWidth("match",match);
			setPortWidth("trigger",trigger);
			setPortWidth("capture",capture);
			setPortWidth("rewind",rewind);
			setPortWidth("timestamp",timestamp);
			setPortWidth("endstate",endstate);
			setPortWidth("endstateq",endstateq);

		}catch(Exception setPortWidthsEx){
			setPortWidthsEx.printStackTrace();
			throw new ElaborationException("Processing ports: " + setPortWidthsEx.getMessage());
		}
	}
	/**
	 * Creates fresh port objects. Single-bit ports are plain std_logic; the three vectors get
	 * explicit ranges and are initialised, with their index state reset.
	 */
	private void setPorts(){
		try{
			cfg_clk = new base_std_logic_1164.std_logic();
			cfg_en = new base_std_logic_1164.std_logic();
			cfg_tseq_en = new base_std_logic_1164.std_logic();
			// cfg_en_vec is fixed at 16 bits (15 to 0), matching the 16-bit internal enable vector
			// in the implementation.
			cfg_en_vec = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(15,0,false)).init().resetNdx();
			cfg_din = new base_std_logic_1164.std_logic();
			cfg_dout = new base_std_logic_1164.std_logic();
			cfg_tseq_dout = new base_std_logic_1164.std_logic();
			clk = new base_std_logic_1164.std_logic();
			// reset has two bits. In the match trees, reset[0] goes to the first-level cells and
			// reset[1] to the combining cell or the output flip-flop; the sequencers get both
			// bits.
			reset = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(1,0,false)).init().resetNdx();
			// The width follows the parameter: with c_num_match_units = 12 the range is 11 to 0. A
			// value of 0 would give the range -1 to 0.
			match = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(c_num_match_units-1,0,false)).init().resetNdx();
			trigger = new base_std_logic_1164.std_logic();
			capture = new base_std_logic_1164.std_logic();
			rewind = new base_std_logic_1164.std_logic();
			timestamp = new base_std_logic_1164.std_logic();
			endstate = new base_std_logic_1164.std_logic();
			endstateq = new base_std_logic_1164.std_logic();

		}catch(Exception setPortsEx){
			setPortsEx.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + setPortsEx.getMessage());
		}
	}

	/**
	 * The only structure this module builds. It keeps internal nets as fields, registers them on
	 * the owner, and instantiates child cells whose wiring depends on the owner's parameter
	 * fields.
	 */
	static class virtex extends Implementation{
		/**
		 * Every net registration, assignment and child instantiation goes through this reference.
		 * Nets therefore live in the owner's namespace, not in this object.
		 */
		private final ila_trigcond owner;
		/**
		 * Set from the architecture name at the start of implementStructure and passed to every
		 * child's implement or addChild call.
		 */
		private String targetDeviceFamily;


		/**
		 * Holds one partial match result per first-level cell, indexed from 0. The combining cell
		 * reads a low slice of it: 2, 3 or 4 bits, depending on the shape.
		 */
		base_std_logic_1164.std_logic_vector imatch_tc;
		/**
		 * In the 1-to-4 shape the single cell drives this net, and an FDR registers it into
		 * itrigger_out.
		 */
		base_std_logic_1164.std_logic itrigger;
		/**
		 * Final match-tree result. It is driven by the FDR in the 1-to-4 shape and directly by the
		 * combining cell otherwise. It feeds trigger when c_tseq_type is 0 or 1.
		 */
		base_std_logic_1164.std_logic itrigger_out;
		base_std_logic_1164.std_logic iendstate;
		/**
		 * Configuration data nets between cells. Bit 0 always carries cfg_din, and bit k+1 carries
		 * the cfg_dout of the cell at stage k.
		 */
		base_std_logic_1164.std_logic_vector icfg_data;
		/**
		 * In the c_srl16_type == 1 scheme, bits 0 to 4 are cfg_en_vec ANDed with cfg_en and bits 5
		 * to 15 are tied high. The whole vector goes to every cell's cfg_en_vec port.
		 */
		base_std_logic_1164.std_logic_vector icfg_en_vec;
		base_std_logic_1164.std_logic icfg_dout;
		base_std_logic_1164.std_logic icfg_seq_out;
		/**
		 * Output of the simple sequencer when c_tseq_type is 1, ORed with itrigger_out to form
		 * trigger.
		 */
		base_std_logic_1164.std_logic itrigger_seq_out;
		/**
		 * Driven to a constant '1' in implementStructure and used to tie off the upper enable
		 * bits.
		 */
		base_std_logic_1164.std_logic logic_1;

		/**
		 * Creates the internal net objects with fixed widths: imatch_tc has 8 bits, icfg_data 18
		 * and icfg_en_vec 16. None of them depends on parameters.
		 */
		virtex(ila_trigcond owner){
			this.owner = owner;
			imatch_tc = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(7,0,false)).init().resetNdx();
			itrigger = new base_std_logic_1164.std_logic();
			itrigger_out = new base_std_logic_1164.std_logic();
			iendstate = new base_std_logic_1164.std_logic();
			icfg_data = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(17,0,false)).init().resetNdx();
			icfg_en_vec = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(15,0,false)).init().resetNdx();
			icfg_dout = new base_std_logic_1164.std_logic();
			icfg_seq_out = new base_std_logic_1164.std_logic();
			itrigger_seq_out = new base_std_logic_1164.std_logic();
			logic_1 = new base_std_logic_1164.std_logic();

		}
		/**
		 * Registers each internal net on the owner by name. It must run before any assign or
		 * connectNet that refers to these nets through owner.getNet.
		 */
		private void addNets(){
			owner.addNet("imatch_tc",imatch_tc);
			owner.addNet("itrigger",itrigger);
			owner.addNet("itrigger_out",itrigger_out);
			owner.addNet("iendstate",iendstate);
			owner.addNet("icfg_data",icfg_data);
			owner.addNet("icfg_en_vec",icfg_en_vec);
			owner.addNet("icfg_dout",icfg_dout);
			owner.addNet("icfg_seq_out",icfg_seq_out);
			owner.addNet("itrigger_seq_out",itrigger_seq_out);
			owner.addNet("logic_1",logic_1);
		}

		/**
		 * Builds the whole structure in a fixed order. First the placement child and the constant
		 * net, then exactly one of the two c_srl16_type branches (== 1 or != 1), then the
		 * c_tseq_type 0 or 1 output stage, which is independent of that choice.
		 */
		protected void implementStructure(String arch){
			targetDeviceFamily = arch;
			// Nets are registered first because every later assignment resolves them with
			// owner.getNet.
			addNets();

			// Adds a placement child named "pldirv" with placement version 1 and a vector
			// template, before any logic cells are created.
			BaseSim pldirvSet = new BaseSim();
			pldirvSet.setName("pldirv");
			pldirvSet.setPlacementVersion(1);
			pldirvSet.getPlaceInfo().applyVectorTemplate();
			((BaseSim)owner).addChildBaseSim(pldirvSet);
			// The constant net is assigned before the loop that ties icfg_en_vec bits to it.
			owner.assign(owner.getNet(logic_1),owner.getNet('1'));
 
			// Gated-enable scheme: each cell of the match tree gets its own cfg_en bit from
			// icfg_en_vec. Every cell reads configuration data from icfg_data[0], not from a
			// chain.
			if(owner.c_srl16_type == 1){

				// config enables 0..4 are gated with cfg_en, the rest are tied high
				for(int gi = Services.RangeIterator.init(0);Services.RangeIterator.more(gi,0,4,true);gi=Services.RangeIterator.next(gi,true)){
					// INIT pattern 1000 on a two-input LUT gives an AND, so icfg_en_vec[gi] is
					// high only when both cfg_en_vec[gi] and cfg_en are high.
					LUT2 i_srlt_eq_1_gi_u_lut = new LUT2(Services.to_String("1000"),owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(gi)),owner.getNet(owner.cfg_en),owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(gi)));
					// Names are slash-separated paths with the loop index as a path element, for
					// example i_srlt_eq_1/gi/3/u_lut, so each generated cell gets a unique name.
					i_srlt_eq_1_gi_u_lut.setName("i_srlt_eq_1/gi/"+gi+"/"+"u_lut");
					i_srlt_eq_1_gi_u_lut.implement(targetDeviceFamily);
					owner.addChildSim(i_srlt_eq_1_gi_u_lut);
				}

				// Indices 5 through 15 have no gating LUT. Tying them to logic_1 keeps every bit
				// of the 16-bit vector driven, since the whole vector is connected to each cell.
				for(int gi = Services.RangeIterator.init(5);Services.RangeIterator.more(gi,5,15,true);gi=Services.RangeIterator.next(gi,true)){
					owner.assign(owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(gi)),owner.getNet(logic_1));
				}

				// Without the complex sequencer nothing else drives these five outputs, so they
				// are held at '0'. When c_tseq_type is 2 this whole match tree is skipped.
				if((owner.c_tseq_type != 2)){
					owner.assign(owner.getNet(owner.capture),owner.getNet('0'));
					owner.assign(owner.getNet(owner.rewind),owner.getNet('0'));
					owner.assign(owner.getNet(owner.timestamp),owner.getNet('0'));
					owner.assign(owner.getNet(owner.endstate),owner.getNet('0'));
					owner.assign(owner.getNet(owner.endstateq),owner.getNet('0'));

					// Smallest shape: one cell covers every match unit, followed by a registering
					// flip-flop. The four range checks that follow are disjoint, so at most one
					// shape is built; a count outside 1 to 16 builds none.
					if(((owner.c_num_match_units >= 1) && (owner.c_num_match_units <= 4))){
						// Copies the used match bits into imatch_tc so the cell reads them from an
						// internal net. With c_num_match_units = 3, imatch_tc[2:0] takes
						// match[2:0].
						owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units-1,0,false))),owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(owner.c_num_match_units-1,0,false))));

						// The single cell here is configured for the full unit count. In the
						// larger shapes, every cell is limited to at most 4 units.
						ila_trigcond_lut i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl = new ila_trigcond_lut();
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl.setName("i_srlt_eq_1/i_no_tseq/i_nmu_1_to_4/u_tcl");
 
						try{
							// Parameter values must be set before addChild, which elaborates the
							// child for the target family. A failure is rethrown as an
							// ElaborationException tagged "Setting generic parameters".
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl,"c_srl16_type",owner.c_srl16_type);
							// c_use_output_reg is set to 1 on every trigger-condition cell in both
							// schemes.
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl,"c_use_output_reg",0x1);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl,"c_num_match_units",owner.c_num_match_units);

						}catch(Exception i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tclEx){
							i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tclEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tclEx.getMessage());
						}
						// The child is added before its ports are connected, so connectNet works
						// on an elaborated child.
						owner.addChild(i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl,targetDeviceFamily);
						// With a single cell, its configuration output is the module's cfg_dout
						// directly.
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						// The cell drives the unregistered itrigger; the FDR below produces
						// itrigger_out from it.
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("dout",owner.getNet(itrigger));
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("clk",owner.getNet(owner.clk));
						// The single cell is also the last stage, so it takes enable bit 0, the
						// same bit the combining cell takes in the larger shapes.
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("cfg_en",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units-1,0,false))));
						// The combinational stage uses reset[0]; the FDR that follows uses
						// reset[1].
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						// Each cell gets the whole 16-bit enable vector, not just its own bit.
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("cfg_din",owner.getNet(owner.cfg_din));
						// Fills in defaults for any cell port left unconnected above. It is called
						// only after all explicit connections are made.
						Module.defaultUnconnectedPorts(i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_tcl);
						// FDR arguments are D, clock, synchronous reset and Q. itrigger is
						// registered on clk into itrigger_out, with reset[1] clearing it.
						FDR i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_trigq = new FDR(owner.getNet(itrigger),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),owner.getNet(itrigger_out));
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_trigq.setName("i_srlt_eq_1/i_no_tseq/i_nmu_1_to_4/u_trigq");
						i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_trigq.implement(targetDeviceFamily);
						owner.addChildSim(i_srlt_eq_1_i_no_tseq_i_nmu_1_to_4_u_trigq);
					}

					// Two-level shape: one first-level cell takes match[3:0], a second takes the
					// remaining 1 to 4 bits, and a combining cell merges the two results.
					if(((owner.c_num_match_units >= 5) && (owner.c_num_match_units <= 8))){
						// Drives the shared configuration input. In this scheme all three cells
						// read cfg_din from this bit.
						owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)),owner.getNet(owner.cfg_din));

						// The loop runs once, with fi = 0. It keeps the same form as the wider
						// shapes, where the loop covers more full groups of four.
						for(int fi = Services.RangeIterator.init(0);Services.RangeIterator.more(fi,0,0,true);fi=Services.RangeIterator.next(fi,true)){
							ila_trigcond_lut f_tpl = new ila_trigcond_lut();
							f_tpl.setName("i_srlt_eq_1/i_no_tseq/i_nmu_5_to_8/f_tpl/"+fi+"/"+"u_tpl");
 
							try{
								owner.setParameter(f_tpl,"c_use_rpm",owner.c_use_rpm);
								owner.setParameter(f_tpl,"c_srl16_type",owner.c_srl16_type);
								owner.setParameter(f_tpl,"c_use_output_reg",0x1);
								// A first-level cell of the loop always covers a full group of
								// four match units.
								owner.setParameter(f_tpl,"c_num_match_units",0x4);

							}catch(Exception f_tplEx){
								f_tplEx.printStackTrace();
								throw new ElaborationException("Setting generic parameters: " + f_tplEx.getMessage());
							}
							owner.addChild(f_tpl,targetDeviceFamily);
							// Each cell's configuration output goes to its own icfg_data bit: fi =
							// 0 drives bit 1.
							f_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(fi+1)));
							f_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(fi)));
							f_tpl.connectNet("clk",owner.getNet(owner.clk));
							// Enable bits count down from the first level: this cell uses bit 2,
							// u_tpl uses bit 1 and the combining cell uses bit 0.
							f_tpl.connectNet("cfg_en",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(2)));
							// Group fi covers match[4*fi+3 : 4*fi]; for fi = 0 that is match[3:0].
							f_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(4*fi+3,4*fi,false))));
							f_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
							f_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
							f_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
							// Gated scheme: the configuration input is the shared icfg_data[0],
							// not the previous cell's output.
							f_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
							Module.defaultUnconnectedPorts(f_tpl);
						}
						// Cell for the leftover units above the first full group. It writes its
						// result to imatch_tc[1].
						ila_trigcond_lut i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl = new ila_trigcond_lut();
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl.setName("i_srlt_eq_1/i_no_tseq/i_nmu_5_to_8/u_tpl");
 
						try{
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl,"c_use_output_reg",0x1);
							// Covers the units above 4. With c_num_match_units = 7 it gets 3
							// units, and din is match[6:4].
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl,"c_num_match_units",owner.c_num_match_units-4);

						}catch(Exception i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tplEx){
							i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tplEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tplEx.getMessage());
						}
						owner.addChild(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl,targetDeviceFamily);
						// Drives icfg_data[2], after the loop cell's icfg_data[1].
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(1)));
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("clk",owner.getNet(owner.clk));
						// Enable bit 1, between the loop cell's bit 2 and the combining cell's bit
						// 0.
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("cfg_en",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(1)));
						// The slice width equals c_num_match_units - 4, matching the parameter set
						// above.
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(owner.c_num_match_units-1,4,false))));
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
						Module.defaultUnconnectedPorts(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tpl);
						// Combining cell. It merges the two partial results into the final
						// trigger.
						ila_trigcond_lut i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl = new ila_trigcond_lut();
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl.setName("i_srlt_eq_1/i_no_tseq/i_nmu_5_to_8/u_tcl");
 
						try{
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl,"c_use_output_reg",0x1);
							// Two inputs: one per first-level cell, imatch_tc[1:0].
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl,"c_num_match_units",0x2);

						}catch(Exception i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tclEx){
							i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tclEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tclEx.getMessage());
						}
						owner.addChild(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl,targetDeviceFamily);
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						// The combining cell drives itrigger_out directly; only the 1-to-4 shape
						// adds a separate FDR.
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("dout",owner.getNet(itrigger_out));
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("clk",owner.getNet(owner.clk));
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("cfg_en",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
						// Reads the two partial results written by the loop cell and by u_tpl.
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(1,0,false))));
						// The final stage uses reset[1], as the FDR does in the smallest shape.
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)));
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
						i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
						Module.defaultUnconnectedPorts(i_srlt_eq_1_i_no_tseq_i_nmu_5_to_8_u_tcl);
					}

					// Two full groups (match[7:0]) go through the loop and the remaining 1 to 4
					// bits go to u_tpl. The three results are then combined.
					if(((owner.c_num_match_units >= 9) && (owner.c_num_match_units <= 12))){
						owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)),owner.getNet(owner.cfg_din));

						// The loop runs for fi = 0 and 1, covering match[3:0] and match[7:4].
						for(int fi = Services.RangeIterator.init(0);Services.RangeIterator.more(fi,0,1,true);fi=Services.RangeIterator.next(fi,true)){
							ila_trigcond_lut f_tpl = new ila_trigcond_lut();
							f_tpl.setName("i_srlt_eq_1/i_no_tseq/i_nmu_9_to_12/f_tpl/"+fi+"/"+"u_tpl");
 
							try{
								owner.setParameter(f_tpl,"c_use_rpm",owner.c_use_rpm);
								owner.setParameter(f_tpl,"c_srl16_type",owner.c_srl16_type);
								owner.setParameter(f_tpl,"c_use_output_reg",0x1);
								owner.setParameter(f_tpl,"c_num_match_units",0x4);

							}catch(Exception f_tplEx){
								f_tplEx.printStackTrace();
								throw new ElaborationException("Setting generic parameters: " + f_tplEx.getMessage());
							}
							owner.addChild(f_tpl,targetDeviceFamily);
							f_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(fi+1)));
							f_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(fi)));
							f_tpl.connectNet("clk",owner.getNet(owner.clk));
							// Enable bit 3 - fi: bit 3 for fi = 0 and bit 2 for fi = 1. u_tpl then
							// takes bit 1 and the combining cell bit 0.
							f_tpl.connectNet("cfg_en",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(3-fi)));
							f_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(4*fi+3,4*fi,false))));
							f_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
							f_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
							f_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
							f_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
							Module.defaultUnconnectedPorts(f_tpl);
						}
						ila_trigcond_lut i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl = new ila_trigcond_lut();
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl.setName("i_srlt_eq_1/i_no_tseq/i_nmu_9_to_12/u_tpl");
 
						try{
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl,"c_use_output_reg",0x1);
							// Covers the units above 8. With c_num_match_units = 11 it gets 3
							// units from match[10:8].
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl,"c_num_match_units",owner.c_num_match_units-8);

						}catch(Exception i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tplEx){
							i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tplEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tplEx.getMessage());
						}
						owner.addChild(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl,targetDeviceFamily);
						// Follows the two loop cells, which drive icfg_data[1] and [2].
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(2)));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("clk",owner.getNet(owner.clk));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("cfg_en",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(1)));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(owner.c_num_match_units-1,8,false))));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
						Module.defaultUnconnectedPorts(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tpl);
						ila_trigcond_lut i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl = new ila_trigcond_lut();
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl.setName("i_srlt_eq_1/i_no_tseq/i_nmu_9_to_12/u_tcl");
 
						try{
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl,"c_use_output_reg",0x1);
							// Three inputs: two from the loop cells and one from u_tpl.
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl,"c_num_match_units",0x3);

						}catch(Exception i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tclEx){
							i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tclEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tclEx.getMessage());
						}
						owner.addChild(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl,targetDeviceFamily);
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("dout",owner.getNet(itrigger_out));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("clk",owner.getNet(owner.clk));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("cfg_en",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
						// Reads imatch_tc[2:0]; bit 2 comes from u_tpl.
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(2,0,false))));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
						i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
						Module.defaultUnconnectedPorts(i_srlt_eq_1_i_no_tseq_i_nmu_9_to_12_u_tcl);
					}

					// Three full groups (match[11:0]) go through the loop and the remaining 1 to 4
					// bits go to u_tpl. The four results are then combined.
					if(((owner.c_num_match_units >= 13) && (owner.c_num_match_units <= 16))){
						owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)),owner.getNet(owner.cfg_din));

						// The loop runs for fi = 0 to 2, covering match[3:0], [7:4] and [11:8],
						// and writes imatch_tc[0] to [2].
						for(int fi = Services.RangeIterator.init(0);Services.RangeIterator.more(fi,0,2,true);fi=Services.RangeIterator.next(fi,true)){
							ila_trigcond_lut f_tpl = new ila_trigcond_lut();
							f_tpl.setName("i_srlt_eq_1/i_no_tseq/i_nmu_13_to_16/f_tpl/"+fi+"/"+"u_tpl");
 
							try{
								owner.setParameter(f_tpl,"c_use_rpm",owner.c_use_rpm);
								owner.setParameter(f_tpl,"c_srl16_type",owner.c_srl16_type);
								owner.setParameter(f_tpl,"c_use_output_reg",0x1);
								owner.setParameter(f_tpl,"c_num_match_units",0x4);

							}catch(Exception f_tplEx){
								f_tplEx.printStackTrace();
								throw new ElaborationException("Setting generic parameters: " + f_tplEx.getMessage());
							}
							owner.addChild(f_tpl,targetDeviceFamily);
							f_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(fi+1)));
							f_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(fi)));
							f_tpl.connectNet("clk",owner.getNet(owner.clk));
							// Enable bit 4 - fi gives bits 4, 3 and 2. u_tpl takes bit 1 and the
							// combining cell bit 0, so all five gated enables are used.
							f_tpl.connectNet("cfg_en",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(4-fi)));
							f_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(4*fi+3,4*fi,false))));
							f_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
							f_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
							f_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
							f_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
							Module.defaultUnconnectedPorts(f_tpl);
						}
						ila_trigcond_lut i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl = new ila_trigcond_lut();
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl.setName("i_srlt_eq_1/i_no_tseq/i_nmu_13_to_16/u_tpl");
 
						try{
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl,"c_use_output_reg",0x1);
							// Covers the units above 12. With the default of 16 it gets 4 units
							// from match[15:12].
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl,"c_num_match_units",owner.c_num_match_units-12);

						}catch(Exception i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tplEx){
							i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tplEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tplEx.getMessage());
						}
						owner.addChild(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl,targetDeviceFamily);
						// Follows the three loop cells, which drive icfg_data[1] to [3].
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(3)));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("clk",owner.getNet(owner.clk));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("cfg_en",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(1)));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(owner.c_num_match_units-1,12,false))));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
						Module.defaultUnconnectedPorts(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tpl);
						ila_trigcond_lut i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl = new ila_trigcond_lut();
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl.setName("i_srlt_eq_1/i_no_tseq/i_nmu_13_to_16/u_tcl");
 
						try{
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl,"c_use_output_reg",0x1);
							// Four inputs: three loop results plus the u_tpl result.
							owner.setParameter(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl,"c_num_match_units",0x4);

						}catch(Exception i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tclEx){
							i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tclEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tclEx.getMessage());
						}
						owner.addChild(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl,targetDeviceFamily);
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("dout",owner.getNet(itrigger_out));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("clk",owner.getNet(owner.clk));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("cfg_en",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
						// Reads imatch_tc[3:0]; bit 3 comes from u_tpl.
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(3,0,false))));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
						i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
						Module.defaultUnconnectedPorts(i_srlt_eq_1_i_no_tseq_i_nmu_13_to_16_u_tcl);
					}
				}
			}

			// Shared-enable scheme: every cell uses cfg_en and the cfg_en_vec port directly.
			// Configuration data is chained serially through icfg_data, so the module's cfg_dout
			// comes from the last cell.
			if(owner.c_srl16_type != 1){

				// As in the other scheme, the five status outputs are held low and the match tree
				// is built only without the complex sequencer.
				if((owner.c_tseq_type != 2)){
					owner.assign(owner.getNet(owner.capture),owner.getNet('0'));
					owner.assign(owner.getNet(owner.rewind),owner.getNet('0'));
					owner.assign(owner.getNet(owner.timestamp),owner.getNet('0'));
					owner.assign(owner.getNet(owner.endstate),owner.getNet('0'));
					owner.assign(owner.getNet(owner.endstateq),owner.getNet('0'));

					// Same single-cell shape with a registering FDR. The only differences are the
					// enable and configuration wiring.
					if(((owner.c_num_match_units >= 1) && (owner.c_num_match_units <= 4))){
						owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units-1,0,false))),owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(owner.c_num_match_units-1,0,false))));
						ila_trigcond_lut i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl = new ila_trigcond_lut();
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl.setName("i_srlt_ne_1/i_no_tseq/i_nmu_1_to_4/u_tcl");
 
						try{
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl,"c_use_output_reg",0x1);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl,"c_num_match_units",owner.c_num_match_units);

						}catch(Exception i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tclEx){
							i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tclEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tclEx.getMessage());
						}
						owner.addChild(i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl,targetDeviceFamily);
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("dout",owner.getNet(itrigger));
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("clk",owner.getNet(owner.clk));
						// Uses the module's cfg_en rather than a gated bit from icfg_en_vec.
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units-1,0,false))));
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						// Passes the external cfg_en_vec port; no LUT gating is built in this
						// scheme.
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl.connectNet("cfg_din",owner.getNet(owner.cfg_din));
						Module.defaultUnconnectedPorts(i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_tcl);
						FDR i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_trigq = new FDR(owner.getNet(itrigger),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),owner.getNet(itrigger_out));
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_trigq.setName("i_srlt_ne_1/i_no_tseq/i_nmu_1_to_4/u_trigq");
						i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_trigq.implement(targetDeviceFamily);
						owner.addChildSim(i_srlt_ne_1_i_no_tseq_i_nmu_1_to_4_u_trigq);
					}

					// Same tree as the gated scheme. The cells here form a configuration chain:
					// cfg_din into icfg_data[0], through the loop cell to [1], u_tpl to [2], and
					// the combining cell to cfg_dout.
					if(((owner.c_num_match_units >= 5) && (owner.c_num_match_units <= 8))){
						owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)),owner.getNet(owner.cfg_din));

						for(int fi = Services.RangeIterator.init(0);Services.RangeIterator.more(fi,0,0,true);fi=Services.RangeIterator.next(fi,true)){
							ila_trigcond_lut f_tpl = new ila_trigcond_lut();
							f_tpl.setName("i_srlt_ne_1/i_no_tseq/i_nmu_5_to_8/f_tpl/"+fi+"/"+"u_tpl");
 
							try{
								owner.setParameter(f_tpl,"c_use_rpm",owner.c_use_rpm);
								owner.setParameter(f_tpl,"c_srl16_type",owner.c_srl16_type);
								owner.setParameter(f_tpl,"c_use_output_reg",0x1);
								owner.setParameter(f_tpl,"c_num_match_units",0x4);

							}catch(Exception f_tplEx){
								f_tplEx.printStackTrace();
								throw new ElaborationException("Setting generic parameters: " + f_tplEx.getMessage());
							}
							owner.addChild(f_tpl,targetDeviceFamily);
							f_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(fi+1)));
							f_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(fi)));
							f_tpl.connectNet("clk",owner.getNet(owner.clk));
							// All cells share cfg_en, so they are enabled together and tell their
							// data apart only by their position in the chain.
							f_tpl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
							f_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(4*fi+3,4*fi,false))));
							f_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
							f_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
							f_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
							// Chained input: stage fi reads icfg_data[fi] and writes
							// icfg_data[fi+1]. For fi = 0 that is cfg_din in and bit 1 out.
							f_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(fi)));
							Module.defaultUnconnectedPorts(f_tpl);
						}
						ila_trigcond_lut i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl = new ila_trigcond_lut();
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl.setName("i_srlt_ne_1/i_no_tseq/i_nmu_5_to_8/u_tpl");
 
						try{
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl,"c_use_output_reg",0x1);
							// Covers the units above 4, as in the gated scheme.
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl,"c_num_match_units",owner.c_num_match_units-4);

						}catch(Exception i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tplEx){
							i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tplEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tplEx.getMessage());
						}
						owner.addChild(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl,targetDeviceFamily);
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(1)));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("clk",owner.getNet(owner.clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(owner.c_num_match_units-1,4,false))));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
						// Takes the loop cell's configuration output, continuing the chain.
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(1)));
						Module.defaultUnconnectedPorts(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tpl);
						ila_trigcond_lut i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl = new ila_trigcond_lut();
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl.setName("i_srlt_ne_1/i_no_tseq/i_nmu_5_to_8/u_tcl");
 
						try{
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl,"c_use_output_reg",0x1);
							// Combines the two partial results, imatch_tc[1:0].
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl,"c_num_match_units",0x2);

						}catch(Exception i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tclEx){
							i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tclEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tclEx.getMessage());
						}
						owner.addChild(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl,targetDeviceFamily);
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("dout",owner.getNet(itrigger_out));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("clk",owner.getNet(owner.clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(1,0,false))));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
						// Last link of the chain. It reads icfg_data[2] and emits cfg_dout.
						i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
						Module.defaultUnconnectedPorts(i_srlt_ne_1_i_no_tseq_i_nmu_5_to_8_u_tcl);
					}

					// Chain of four cells: icfg_data[0] through the two loop cells to [2], then
					// u_tpl to [3], then the combining cell to cfg_dout.
					if(((owner.c_num_match_units >= 9) && (owner.c_num_match_units <= 12))){
						owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)),owner.getNet(owner.cfg_din));

						for(int fi = Services.RangeIterator.init(0);Services.RangeIterator.more(fi,0,1,true);fi=Services.RangeIterator.next(fi,true)){
							ila_trigcond_lut f_tpl = new ila_trigcond_lut();
							f_tpl.setName("i_srlt_ne_1/i_no_tseq/i_nmu_9_to_12/f_tpl/"+fi+"/"+"u_tpl");
 
							try{
								owner.setParameter(f_tpl,"c_use_rpm",owner.c_use_rpm);
								owner.setParameter(f_tpl,"c_srl16_type",owner.c_srl16_type);
								owner.setParameter(f_tpl,"c_use_output_reg",0x1);
								owner.setParameter(f_tpl,"c_num_match_units",0x4);

							}catch(Exception f_tplEx){
								f_tplEx.printStackTrace();
								throw new ElaborationException("Setting generic parameters: " + f_tplEx.getMessage());
							}
							owner.addChild(f_tpl,targetDeviceFamily);
							f_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(fi+1)));
							f_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(fi)));
							f_tpl.connectNet("clk",owner.getNet(owner.clk));
							f_tpl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
							f_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(4*fi+3,4*fi,false))));
							f_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
							f_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
							f_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
							// Chained input; fi = 1 reads icfg_data[1], which the fi = 0 cell
							// writes.
							f_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(fi)));
							Module.defaultUnconnectedPorts(f_tpl);
						}
						ila_trigcond_lut i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl = new ila_trigcond_lut();
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl.setName("i_srlt_ne_1/i_no_tseq/i_nmu_9_to_12/u_tpl");
 
						try{
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl,"c_use_output_reg",0x1);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl,"c_num_match_units",owner.c_num_match_units-8);

						}catch(Exception i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tplEx){
							i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tplEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tplEx.getMessage());
						}
						owner.addChild(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl,targetDeviceFamily);
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(2)));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("clk",owner.getNet(owner.clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(owner.c_num_match_units-1,8,false))));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
						// Reads the output of the second loop cell, icfg_data[2], and writes
						// icfg_data[3].
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
						Module.defaultUnconnectedPorts(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tpl);
						ila_trigcond_lut i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl = new ila_trigcond_lut();
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl.setName("i_srlt_ne_1/i_no_tseq/i_nmu_9_to_12/u_tcl");
 
						try{
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl,"c_use_output_reg",0x1);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl,"c_num_match_units",0x3);

						}catch(Exception i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tclEx){
							i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tclEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tclEx.getMessage());
						}
						owner.addChild(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl,targetDeviceFamily);
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("dout",owner.getNet(itrigger_out));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("clk",owner.getNet(owner.clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(2,0,false))));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
						// Last link: reads icfg_data[3] and drives cfg_dout.
						i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
						Module.defaultUnconnectedPorts(i_srlt_ne_1_i_no_tseq_i_nmu_9_to_12_u_tcl);
					}

					// Chain of five cells: icfg_data[0] through the three loop cells to [3], u_tpl
					// to [4], then the combining cell to cfg_dout.
					if(((owner.c_num_match_units >= 13) && (owner.c_num_match_units <= 16))){
						owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)),owner.getNet(owner.cfg_din));

						for(int fi = Services.RangeIterator.init(0);Services.RangeIterator.more(fi,0,2,true);fi=Services.RangeIterator.next(fi,true)){
							ila_trigcond_lut f_tpl = new ila_trigcond_lut();
							f_tpl.setName("i_srlt_ne_1/i_no_tseq/i_nmu_13_to_16/f_tpl/"+fi+"/"+"u_tpl");
 
							try{
								owner.setParameter(f_tpl,"c_use_rpm",owner.c_use_rpm);
								owner.setParameter(f_tpl,"c_srl16_type",owner.c_srl16_type);
								owner.setParameter(f_tpl,"c_use_output_reg",0x1);
								owner.setParameter(f_tpl,"c_num_match_units",0x4);

							}catch(Exception f_tplEx){
								f_tplEx.printStackTrace();
								throw new ElaborationException("Setting generic parameters: " + f_tplEx.getMessage());
							}
							owner.addChild(f_tpl,targetDeviceFamily);
							f_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(fi+1)));
							f_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(fi)));
							f_tpl.connectNet("clk",owner.getNet(owner.clk));
							f_tpl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
							f_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(4*fi+3,4*fi,false))));
							f_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
							f_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
							f_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
							// Chained input: fi = 0, 1, 2 read icfg_data[0], [1], [2]
							// respectively.
							f_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(fi)));
							Module.defaultUnconnectedPorts(f_tpl);
						}
						ila_trigcond_lut i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl = new ila_trigcond_lut();
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl.setName("i_srlt_ne_1/i_no_tseq/i_nmu_13_to_16/u_tpl");
 
						try{
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl,"c_use_output_reg",0x1);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl,"c_num_match_units",owner.c_num_match_units-12);

						}catch(Exception i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tplEx){
							i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tplEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tplEx.getMessage());
						}
						owner.addChild(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl,targetDeviceFamily);
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("dout",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(3)));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("clk",owner.getNet(owner.clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("din",owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(owner.c_num_match_units-1,12,false))));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
						// Reads the third loop cell's output, icfg_data[3], and writes
						// icfg_data[4].
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
						Module.defaultUnconnectedPorts(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tpl);
						ila_trigcond_lut i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl = new ila_trigcond_lut();
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl.setName("i_srlt_ne_1/i_no_tseq/i_nmu_13_to_16/u_tcl");
 
						try{
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl,"c_use_rpm",owner.c_use_rpm);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl,"c_srl16_type",owner.c_srl16_type);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl,"c_use_output_reg",0x1);
							owner.setParameter(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl,"c_num_match_units",0x4);

						}catch(Exception i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tclEx){
							i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tclEx.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tclEx.getMessage());
						}
						owner.addChild(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl,targetDeviceFamily);
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("dout",owner.getNet(itrigger_out));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("clk",owner.getNet(owner.clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(3,0,false))));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
						// End of the five-stage chain. It reads icfg_data[4] and drives the
						// module's cfg_dout.
						i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
						Module.defaultUnconnectedPorts(i_srlt_ne_1_i_no_tseq_i_nmu_13_to_16_u_tcl);
					}
				}

				// Reached only in the shared-enable scheme, where the match tree above is skipped.
				// The complex sequencer takes the raw match vector and drives trigger, capture,
				// rewind, timestamp, endstate and endstateq itself.
				if((owner.c_tseq_type == 2)){
					ila_trigseq_complex i_srlt_ne_1_i_tseq_eq2_u_trig_complex = new ila_trigseq_complex();
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.setName("i_srlt_ne_1/i_tseq_eq2/u_trig_complex");
 
					try{
						// The counter count and widths, timestamp type and device family are
						// forwarded here; only the sequencers use them.
						owner.setParameter(i_srlt_ne_1_i_tseq_eq2_u_trig_complex,"c_num_tseq_cnt",owner.c_num_tseq_cnt);
						owner.setParameter(i_srlt_ne_1_i_tseq_eq2_u_trig_complex,"c_device_family",owner.c_device_family);
						owner.setParameter(i_srlt_ne_1_i_tseq_eq2_u_trig_complex,"c_tseq_cnt0_width",owner.c_tseq_cnt0_width);
						owner.setParameter(i_srlt_ne_1_i_tseq_eq2_u_trig_complex,"c_use_rpm",owner.c_use_rpm);
						owner.setParameter(i_srlt_ne_1_i_tseq_eq2_u_trig_complex,"c_timestamp_type",owner.c_timestamp_type);
						owner.setParameter(i_srlt_ne_1_i_tseq_eq2_u_trig_complex,"c_srl16_type",owner.c_srl16_type);
						owner.setParameter(i_srlt_ne_1_i_tseq_eq2_u_trig_complex,"c_tseq_cnt1_width",owner.c_tseq_cnt1_width);
						owner.setParameter(i_srlt_ne_1_i_tseq_eq2_u_trig_complex,"c_num_match_units",owner.c_num_match_units);

					}catch(Exception i_srlt_ne_1_i_tseq_eq2_u_trig_complexEx){
						i_srlt_ne_1_i_tseq_eq2_u_trig_complexEx.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + i_srlt_ne_1_i_tseq_eq2_u_trig_complexEx.getMessage());
					}
					owner.addChild(i_srlt_ne_1_i_tseq_eq2_u_trig_complex,targetDeviceFamily);
					// The sequencer's configuration output goes to cfg_tseq_dout, so cfg_dout is
					// not driven by this branch.
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("cfg_dout",owner.getNet(owner.cfg_tseq_dout));
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("endstate",owner.getNet(owner.endstate));
					// Drives the module's trigger port directly, without itrigger_out.
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("trigger",owner.getNet(owner.trigger));
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("clk",owner.getNet(owner.clk));
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("endstateq",owner.getNet(owner.endstateq));
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("rewind",owner.getNet(owner.rewind));
					// Configured through cfg_tseq_en, separate from the cfg_en used by the
					// match-tree cells.
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("cfg_en",owner.getNet(owner.cfg_tseq_en));
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("match",owner.getNet(((ObjectArray)owner.match).resetNdx()));
					// Receives both reset bits, unlike the match-tree cells, which each take one
					// bit.
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx()));
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("timestamp",owner.getNet(owner.timestamp));
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("cfg_din",owner.getNet(owner.cfg_din));
					i_srlt_ne_1_i_tseq_eq2_u_trig_complex.connectNet("capture",owner.getNet(owner.capture));
					Module.defaultUnconnectedPorts(i_srlt_ne_1_i_tseq_eq2_u_trig_complex);
				}
			}

			// No sequencer: trigger is the match-tree result as-is.
			if(owner.c_tseq_type == 0){
				owner.assign(owner.getNet(owner.trigger),owner.getNet(itrigger_out));
				// With no sequencer to configure, the sequencer configuration output passes
				// cfg_din straight through.
				owner.assign(owner.getNet(owner.cfg_tseq_dout),owner.getNet(owner.cfg_din));
			}

			// Simple sequencer: its output and the match-tree result are ORed into trigger, and
			// its configuration output drives cfg_tseq_dout.
			if(owner.c_tseq_type == 1){
				ila_trigseq_simple i_tseq_eq1_i_trig_simple = new ila_trigseq_simple();
				i_tseq_eq1_i_trig_simple.setName("i_tseq_eq1/i_trig_simple");
 
				try{
					owner.setParameter(i_tseq_eq1_i_trig_simple,"c_num_tseq_states",owner.c_num_tseq_states);
					owner.setParameter(i_tseq_eq1_i_trig_simple,"c_device_family",owner.c_device_family);
					owner.setParameter(i_tseq_eq1_i_trig_simple,"c_srl16_type",owner.c_srl16_type);
					owner.setParameter(i_tseq_eq1_i_trig_simple,"c_num_match_units",owner.c_num_match_units);

				}catch(Exception i_tseq_eq1_i_trig_simpleEx){
					i_tseq_eq1_i_trig_simpleEx.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + i_tseq_eq1_i_trig_simpleEx.getMessage());
				}
				owner.addChild(i_tseq_eq1_i_trig_simple,targetDeviceFamily);
				// The sequencer writes an internal net, not trigger, so the OR gate below can
				// combine it with itrigger_out.
				i_tseq_eq1_i_trig_simple.connectNet("trigger",owner.getNet(itrigger_seq_out));
				i_tseq_eq1_i_trig_simple.connectNet("match",owner.getNet(((ObjectArray)owner.match).resetNdx()));
				i_tseq_eq1_i_trig_simple.connectNet("cfg_din",owner.getNet(owner.cfg_din));
				// Drives the sequencer configuration output that the c_tseq_type == 0 branch would
				// otherwise tie to cfg_din.
				i_tseq_eq1_i_trig_simple.connectNet("cfg_dout",owner.getNet(owner.cfg_tseq_dout));
				i_tseq_eq1_i_trig_simple.connectNet("cfg_en",owner.getNet(owner.cfg_tseq_en));
				i_tseq_eq1_i_trig_simple.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
				i_tseq_eq1_i_trig_simple.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx()));
				i_tseq_eq1_i_trig_simple.connectNet("clk",owner.getNet(owner.clk));
				Module.defaultUnconnectedPorts(i_tseq_eq1_i_trig_simple);
				// INIT pattern 1110 on a two-input LUT gives an OR: trigger is high when
				// itrigger_out, itrigger_seq_out or both are high.
				LUT2 i_tseq_eq1_u_t1 = new LUT2(Services.to_String("1110"),owner.getNet(itrigger_out),owner.getNet(itrigger_seq_out),owner.getNet(owner.trigger));
				i_tseq_eq1_u_t1.setName("i_tseq_eq1/u_t1");
				i_tseq_eq1_u_t1.implement(targetDeviceFamily);
				owner.addChildSim(i_tseq_eq1_u_t1);
			}
		}
	}
}
