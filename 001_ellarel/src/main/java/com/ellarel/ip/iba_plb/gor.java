/*
 * Reduces the c_width-bit vector din to the single bit dout with a netlist of lookup tables and a
 * carry chain. Each full group of four din bits feeds a LUT4 whose output sum(i) goes to MUXCY i.
 * The MUXCYs pass a chain of carryIn bits from carryIn(0), tied to logic 0, up to
 * carryIn(c_width/4). Leftover bits (c_width % 4 of them) get one smaller LUT and a final MUXCY
 * that drives dout; with no leftover bits, the last carry drives dout directly. setPortWidths must
 * run first so that c_width is read and din is sized before architectureBody binds ports and the
 * virtex class builds the structure.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class gor extends Module {

    //  Parameters
    private int c_width = 16;
    //  Ports
    private base_std_logic_1164.std_logic_vector din;
    private base_std_logic_1164.std_logic dout;
    private static String architectureMaps[] = {"virtex", "virtex"};

    public gor()
    {
        addParameters();
        addPort("din", 0, 0);
        addPort("dout", 1, 1);
    }


    protected void addParameters()
    {
        // Failures are printed and rethrown as ElaborationException carrying only the message
        // text.
        try {
            addParam("c_width", c_width);
            // c_width stays registered but hidden from display; setParameters still reads it back
            // before any vector is sized.
            setParamDisplayable("c_width", false);
            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " +
                e.getMessage());
        }
    }

    public void architectureBody(String architecture)
    {
        String implementation = null;
        implementation = findImplementation(architecture, architectureMaps);
        if(implementation == null)
            throw new UnimplementedArchitectureException(this, architecture);
        getPortNets();
        if(implementation.equals("virtex"))
            new virtex(this).implementStructure(architecture);
    }

    private void getPortNets()
    {
        try {
            getPortNet("din", din);
            getPortNet("dout", dout);

            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                e.getMessage());
        }
    }

    private void setParameters()
    {
        try {
            // Any supplied c_width replaces the default 16. Every range and loop bound in the
            // virtex class is computed from this value, so it has to be read before the virtex
            // object is constructed.
            c_width = getParameter("c_width", c_width);
            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                e.getMessage());
        }
    }

    public void setPortWidths()
    {
        setParameters();
        setPorts();
        try {
            setPortWidth("din", din);
            setPortWidth("dout", dout);

            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                e.getMessage());
        }
    }

    private void setPorts()
    {
        try {
            // din spans c_width-1 downto 0; with the default 16, that is bits 15 down to 0.
            din = (base_std_logic_1164.std_logic_vector)
                new base_std_logic_1164.std_logic_vector()
                .setRange(new Range(c_width - 1, 0, false))
                .init().resetNdx();

            dout = new base_std_logic_1164.std_logic();

            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                e.getMessage());
        }
    }

    //  Implementation sub-classes

    static class virtex extends Implementation {

        private final gor owner;
        private java.lang.String targetDeviceFamily;

        //  Signals

        base_std_logic_1164.std_logic_vector sum;
        base_std_logic_1164.std_logic_vector carryIn;
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic logic_1;

        /**
         * Both vectors get range c_width/4 downto 0. sum needs one slot per full group plus index
         * c_width/4 for the leftover LUT. carryIn needs one bit more than the number of groups, so
         * for c_width 16 it is 4 downto 0, with carryIn(4) at the end of the chain.
         */
        virtex(gor _owner)
        {
            //  Enclosing class

            owner = _owner;

            //  Signals

            sum = (base_std_logic_1164.std_logic_vector)
                new base_std_logic_1164.std_logic_vector()
                .setRange(new Range(owner.c_width / 4, 0, false))
                .init().resetNdx();

            carryIn = (base_std_logic_1164.std_logic_vector)
                new base_std_logic_1164.std_logic_vector()
                .setRange(new Range(owner.c_width / 4, 0, false))
                .init().resetNdx();

            logic_0 = new base_std_logic_1164.std_logic();

            logic_1 = new base_std_logic_1164.std_logic();
        }

        private void addNets()
        {
            // The vectors are registered under the short names s and ci rather than their field
            // names.
            owner.addNet("s", sum);

            owner.addNet("ci", carryIn);

            owner.addNet("logic_0", logic_0);

            owner.addNet("logic_1", logic_1);;
        }

        protected void implementStructure(String architecture)
        {
            targetDeviceFamily = architecture;
            addNets();

            //  Placement Directives

            BaseSim pldirv = new BaseSim();
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirv);

            //  Structure

            owner.assign(owner.getNet(logic_0),
                owner.getNet('0'));

            owner.assign(owner.getNet(logic_1),
                owner.getNet('1'));

            // carryIn(0) is tied to logic 0 as the chain input. With c_width below 4 there are no
            // groups, so the leftover MUXCY reads this bit directly.
            owner.assign(owner.getNet(carryIn.resetNdx().setNdx(0)),
                owner.getNet(logic_0));

            // Runs the group loop only when there is at least one full group of four. For c_width
            // 10, c_width/4 is 2, so the loop covers i = 0 and 1, which is din(0) to din(7).
            for(boolean _generate = (owner.c_width / 4) > 0;
                _generate;
                _generate = false) {
                for(int i = 0;
                    i <= (owner.c_width / 4) - 1;
                    i++) {

                    // Group i reads din(4i) through din(4i+3) and writes sum(i); for i = 2 that is
                    // din(8) to din(11).
                    LUT4 u_lut4 = new LUT4(
                        Services.to_String("0000000000000001"),
                        owner.getNet(owner.din.resetNdx().setNdx((i * 4) + 0)),
                        owner.getNet(owner.din.resetNdx().setNdx((i * 4) + 1)),
                        owner.getNet(owner.din.resetNdx().setNdx((i * 4) + 2)),
                        owner.getNet(owner.din.resetNdx().setNdx((i * 4) + 3)),
                        owner.getNet(sum.resetNdx().setNdx(i)));
                    // Instance names carry the loop index, as in i_div4_gt_0/gi/2/u_lut4, so that
                    // each group's primitives get distinct names.
                    u_lut4.setName("i_div4_gt_0/gi/" + i +
                        "/" + "u_lut4");
                    u_lut4.implement(architecture);
                    owner.addChildSim(u_lut4);

                    // MUXCY i takes logic_1, the incoming carry carryIn(i) and sum(i), and
                    // produces carryIn(i+1), which links group i to group i+1.
                    MUXCY u_muxcy = new MUXCY(
                        owner.getNet(logic_1),
                        owner.getNet(carryIn.resetNdx().setNdx(i)),
                        owner.getNet(sum.resetNdx().setNdx(i)),
                        owner.getNet(carryIn.resetNdx().setNdx(i + 1)));
                    u_muxcy.setName("i_div4_gt_0/gi/" + i +
                        "/" + "u_muxcy");
                    u_muxcy.implement(architecture);
                    owner.addChildSim(u_muxcy);
                }
            }

            // For a non-negative c_width exactly one of the four remainder blocks runs, since
            // c_width % 4 is then 0, 1, 2 or 3. With remainder 0, dout is simply the last carry,
            // carryIn(c_width/4).
            for(boolean _generate2 = (owner.c_width % 4) == 0;
                _generate2;
                _generate2 = false) {

                owner.assign(owner.getNet(owner.dout),
                    owner.getNet(carryIn.resetNdx().setNdx(owner.c_width / 4)));
            }

            for(boolean _generate3 = (owner.c_width % 4) == 1;
                _generate3;
                _generate3 = false) {

                // Remainder 1: the single leftover bit din(c_width-1) goes through a LUT1 into
                // sum(c_width/4); for c_width 17, that is din(16) into sum(4).
                LUT1 u_lut1 = new LUT1(
                    Services.to_String("01"),
                    owner.getNet(owner.din.resetNdx().setNdx(owner.c_width - 1)),
                    owner.getNet(sum.resetNdx().setNdx(owner.c_width / 4)));
                u_lut1.setName("i_mod4_eq_1/u_lut1");
                u_lut1.implement(architecture);
                owner.addChildSim(u_lut1);

                // The final MUXCY joins the leftover LUT output to the last carry and drives dout
                // itself instead of another carryIn bit.
                MUXCY u_muxcy = new MUXCY(
                    owner.getNet(logic_1),
                    owner.getNet(carryIn.resetNdx().setNdx(owner.c_width / 4)),
                    owner.getNet(sum.resetNdx().setNdx(owner.c_width / 4)),
                    owner.getNet(owner.dout));
                u_muxcy.setName("i_mod4_eq_1/u_muxcy");
                u_muxcy.implement(architecture);
                owner.addChildSim(u_muxcy);
            }

            for(boolean _generate4 = (owner.c_width % 4) == 2;
                _generate4;
                _generate4 = false) {

                // Remainder 2: the top two bits feed a LUT2. For c_width 10 these are din(8) and
                // din(9), feeding sum(2) and a MUXCY that reads carryIn(2).
                LUT2 u_lut2 = new LUT2(
                    Services.to_String("0001"),
                    owner.getNet(owner.din.resetNdx().setNdx(owner.c_width - 2)),
                    owner.getNet(owner.din.resetNdx().setNdx(owner.c_width - 1)),
                    owner.getNet(sum.resetNdx().setNdx(owner.c_width / 4)));
                u_lut2.setName("i_mod4_eq_2/u_lut2");
                u_lut2.implement(architecture);
                owner.addChildSim(u_lut2);

                MUXCY u_muxcy = new MUXCY(
                    owner.getNet(logic_1),
                    owner.getNet(carryIn.resetNdx().setNdx(owner.c_width / 4)),
                    owner.getNet(sum.resetNdx().setNdx(owner.c_width / 4)),
                    owner.getNet(owner.dout));
                u_muxcy.setName("i_mod4_eq_2/u_muxcy");
                u_muxcy.implement(architecture);
                owner.addChildSim(u_muxcy);
            }

            for(boolean _generate5 = (owner.c_width % 4) == 3;
                _generate5;
                _generate5 = false) {

                // Remainder 3: the top three bits feed a LUT3. For c_width 3 there are no groups,
                // so din(0) to din(2) go into sum(0), and the MUXCY reads carryIn(0), the constant
                // 0.
                LUT3 u_lut3 = new LUT3(
                    Services.to_String("00000001"),
                    owner.getNet(owner.din.resetNdx().setNdx(owner.c_width - 3)),
                    owner.getNet(owner.din.resetNdx().setNdx(owner.c_width - 2)),
                    owner.getNet(owner.din.resetNdx().setNdx(owner.c_width - 1)),
                    owner.getNet(sum.resetNdx().setNdx(owner.c_width / 4)));
                u_lut3.setName("i_mod4_eq_3/u_lut3");
                u_lut3.implement(architecture);
                owner.addChildSim(u_lut3);

                MUXCY u_muxcy = new MUXCY(
                    owner.getNet(logic_1),
                    owner.getNet(carryIn.resetNdx().setNdx(owner.c_width / 4)),
                    owner.getNet(sum.resetNdx().setNdx(owner.c_width / 4)),
                    owner.getNet(owner.dout));
                u_muxcy.setName("i_mod4_eq_3/u_muxcy");
                u_muxcy.implement(architecture);
                owner.addChildSim(u_muxcy);
            }
        }
    }

}
