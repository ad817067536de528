/*
 * Carries an event on din from the tclk domain into the rclk domain. A tclk flip-flop latches din
 * once it is high, and two rclk stages resynchronise that flag. A flip-flop with synchronous reset
 * turns the flag's rising edge into a pulse on idout. A held copy of idout then runs down a delay
 * chain that dout taps. A LUT built from the chain's last bit and din forms iclr, which clears the
 * latch, the synchroniser and the start of the chain.
 */
package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class async_transfer extends Module {

	/**
	 * Registered as a hidden parameter and reread by setParameters. It sets both the chain length
	 * and the chain bit that drives dout.
	 */
	private int c_pulse_length = 4;
	
	public async_transfer() {
		super();
		
		// Adds any parameters
		this.addParameters();
		
		// Setup the ports
		addPort("tclk", 0, 1);
		addPort("rclk", 0, 1);
		addPort("din", 0, 1);
		addPort("dout", 1, 1);
	}

	
	protected void addParameters() {
		try {
			this.addParam( "c_pulse_length", c_pulse_length);
			this.setParamDisplayable("c_pulse_length", false);
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: "+e.getMessage());
		}
	}


	private static String []architectureMaps =
	{ "virtex", "virtex" };
	
	public void architectureBody(String architecture) {
		String implementation = findImplementation(architecture, architectureMaps );
		if (implementation == null ) throw new UnimplementedArchitectureException(this, architecture);

		this.getPortNets();

		if (implementation.equals("virtex")) new virtex(this).implementStructure(architecture);
	}

	private void getPortNets() {
		try {
			this.getPortNet("tclk", tclk);
			this.getPortNet("rclk", rclk);
			this.getPortNet("din", din);
			this.getPortNet("dout", dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}

        private void setParameters() {
            try {
				// Must run before the virtex constructor reads c_pulse_length to size idout_dly.
				c_pulse_length = this.getParameter("c_pulse_length", c_pulse_length);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException(
						"Setting ports/parameters: " + e.getMessage()
                        );
            }
        }
	
	public  void setPortWidths() {
		// Names must match the names given the ports during the port declaration
		
		setParameters();
		setPorts();
		
		try {
			this.setPortWidth("tclk", tclk);
			this.setPortWidth("rclk", rclk);
			this.setPortWidth("din", din);
			this.setPortWidth("dout", dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}
	
	private void setPorts() {
		try {
		    tclk = new base_std_logic_1164.std_logic();
		    rclk = new base_std_logic_1164.std_logic();
		    din = new base_std_logic_1164.std_logic();
		    dout = new base_std_logic_1164.std_logic();
		} catch (Exception e) {
		    e.printStackTrace();
		    throw new ElaborationException(
		        "Setting ports/parameters: " + e.getMessage()
		        );
		}
	}
        private base_std_logic_1164.std_logic tclk;
        private base_std_logic_1164.std_logic rclk;
        private base_std_logic_1164.std_logic din;
        private base_std_logic_1164.std_logic dout;
	
	static class virtex extends Implementation {
	    private final async_transfer owner;

	    virtex(async_transfer owner) {
	        super();
	        this.owner = owner;
		    iclr = new base_std_logic_1164.std_logic();
		    din_latched = new base_std_logic_1164.std_logic();
		    idout = new base_std_logic_1164.std_logic();
		    idin = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1, 0, false)).init().resetNdx();
		    // Spans c_pulse_length to 0, so it has c_pulse_length+1 bits. For 4 these are bits
		    // 4..0: u_rfdre feeds bit 0 and the delay chain drives the rest.
		    idout_dly = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(owner.c_pulse_length, 0, false)).init().resetNdx();
		    logic_1 = new base_std_logic_1164.std_logic();
		}

		private void addNets() {
			// Names must match the names given in the architecture
		    owner.addNet("iclr", iclr);
		    owner.addNet("din_latched", din_latched);
		    owner.addNet("idout", idout);
		    owner.addNet("idin", idin);
		    owner.addNet("idout_dly", idout_dly);
		    owner.addNet("logic_1", logic_1);
		}

	    protected void implementStructure(String architecture) {
	        this.targetDeviceFamily = architecture;
	        
	        // Adds all the nets
	        addNets();

			// pldirv has only a name and placement settings; no nets connect to it.
			BaseSim pldirv = new BaseSim();
			pldirv.setName("pldirv");
			pldirv.setPlacementVersion(1);
			pldirv.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(pldirv);owner.assign( owner.getNet(logic_1), owner.getNet('1'));
			// With length 1, dout follows idout directly. Above 1, it taps chain bit
			// c_pulse_length-1, for example bit 3 for a length of 4. For 0 or below, neither
			// branch runs and dout is not assigned.
			if (owner.c_pulse_length == 1) {
				owner.assign( owner.getNet(owner.dout), owner.getNet(idout));
			}
			if  (owner.c_pulse_length > 1) {
				owner.assign( owner.getNet(owner.dout), owner.getNet(idout_dly.resetNdx().setNdx(owner.c_pulse_length-1)));
			}
			// Data and enable are both din, so a tclk edge with din high stores '1' and a low din
			// leaves the flag as it is; only iclr clears it.
			FDCE u_tfdre = new FDCE(	owner.getNet(owner.din), owner.getNet(owner.tclk), owner.getNet(owner.din),
									owner.getNet(iclr), owner.getNet(din_latched));
			u_tfdre.setName("u_tfdre");
			u_tfdre.implement(targetDeviceFamily);owner.addChildSim(u_tfdre);
			FDCE u_dout0 = new FDCE(	owner.getNet(din_latched), owner.getNet(owner.rclk), owner.getNet(logic_1),
									owner.getNet(iclr), owner.getNet(idin.resetNdx().setNdx(0)));
			u_dout0.setName("u_dout0");
			u_dout0.implement(targetDeviceFamily);owner.addChildSim(u_dout0);
			FDCE u_dout1 = new FDCE(	owner.getNet(idin.resetNdx().setNdx(0)), owner.getNet(owner.rclk), owner.getNet(logic_1),
									owner.getNet(iclr), owner.getNet(idin.resetNdx().setNdx(1)));
			u_dout1.setName("u_dout1");
			u_dout1.implement(targetDeviceFamily);owner.addChildSim(u_dout1);
			// idin(1) is the synchronous reset. Idout is therefore high for one rclk cycle, after
			// the edge where idin(0) is already 1 and idin(1) is still 0. From then on idin(1)
			// holds idout low until iclr clears the stages.
			FDR u_dout = new FDR(	owner.getNet(idin.resetNdx().setNdx(0)), owner.getNet(owner.rclk), owner.getNet(idin.resetNdx().setNdx(1)),
									owner.getNet(idout));
			u_dout.setName("u_dout");
			u_dout.implement(targetDeviceFamily);owner.addChildSim(u_dout);
			// Init "0010" has a single set bit, so iclr is high for only one combination of chain
			// end idout_dly(c_pulse_length) and din.
			LUT2 u_clear = new LUT2(Services.to_String("0010"), owner.getNet(idout_dly.resetNdx().setNdx(owner.c_pulse_length)), owner.getNet(owner.din), owner.getNet(iclr));
			u_clear.setName("u_clear");
			u_clear.implement(targetDeviceFamily);owner.addChildSim(u_clear);
			// Captures the one-cycle idout pulse and holds it in idout_dly(0) until iclr, giving
			// the chain a steady level to shift.
			FDCE u_rfdre = new FDCE(	owner.getNet(idout), owner.getNet(owner.rclk), owner.getNet(idout),
									owner.getNet(iclr), owner.getNet(idout_dly.resetNdx().setNdx(0)));
			u_rfdre.setName("u_rfdre");
			u_rfdre.implement(targetDeviceFamily);owner.addChildSim(u_rfdre);
			// Delay chain: idout_dly(i) is idout_dly(i-1) registered on rclk
			for (int i = Services.RangeIterator.init(1);
			Services.RangeIterator.more(i, 1,
			owner.c_pulse_length, true);
			i = Services.RangeIterator
			.next(i, true)) {
				// Stage i copies bit i-1 into bit i on each rclk edge and has no clear, so a
				// cleared bit 0 ripples down one bit per cycle.
				FDE u_fd = new FDE(	owner.getNet(idout_dly.resetNdx().setNdx(i-1)), owner.getNet(owner.rclk), owner.getNet(logic_1),
									owner.getNet(idout_dly.resetNdx().setNdx(i)));
				u_fd.setName("u_gen_delay"+"/"+(i)+"/"+"u_fd");
				u_fd.implement(targetDeviceFamily);owner.addChildSim(u_fd);
			}
        }
	    private String targetDeviceFamily;

	    
	    base_std_logic_1164.std_logic iclr;
        base_std_logic_1164.std_logic din_latched;
        base_std_logic_1164.std_logic idout;
        base_std_logic_1164.std_logic_vector idin;
        base_std_logic_1164.std_logic_vector idout_dly;
        base_std_logic_1164.std_logic logic_1;
    }
}
