/*
 * Decodes a binary select vector s of s_width bits into a one-hot vector o of 2^s_width bits by
 * building a netlist of LUT primitives. The constructor registers the s_width parameter, with a
 * default of 5, and the two ports. setPortWidths then reads the parameter and sizes s and o.
 * architectureBody resolves the implementation, binds the port nets and hands control to the
 * nested virtex class, which adds one LUT instance per output bit. Widths 1 to 4 use a single LUT
 * per output, widths 5 and 6 first predecode the upper select bits into internal nets, and any
 * other width adds no LUTs.
 */
package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

public class async_decoder extends Module {
  /**
   * Number of select bits; o gets 2^s_width bits, and only the values 1 to 6 produce decoder
   * logic.
   */
  private int s_width;
  /**
   * s and o stay null until setPorts builds them from s_width.
   */
  private base_std_logic_1164.std_logic_vector s;
  private base_std_logic_1164.std_logic_vector o;

  /**
   * Passed to findImplementation to map the requested architecture name onto virtex, the only
   * implementation here.
   */
  private static String[] architectureMaps = {"virtex", "virtex"};

  // Builds the one-hot decoder out of LUT primitives.
  static class virtex extends Implementation {
    private final async_decoder decoder;
    private String targetDeviceFamily;
    final int o_width;

    /**
     * o_width is fixed here from s_width, so the parameter must already have been read through
     * setPortWidths; for example, s_width 3 gives 8.
     */
    virtex(async_decoder decoder) {
      this.decoder = decoder;
      o_width = Services.pow(2, this.decoder.s_width);
    }

    private void addNets() {
    }

    /**
     * Adds a BaseSim named "pldirv", then at most one of the width branches below wires LUTs
     * between the port nets. Each LUT is implemented for the same device family and registered as
     * a child of the decoder.
     */
    protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily = targetDeviceFamily;
      addNets();
      BaseSim i1 = new BaseSim();
      i1.setName("pldirv");
      i1.setPlacementVersion(1);
      i1.getPlaceInfo().applyVectorTemplate();

      decoder.addChildBaseSim(i1);

      // One select bit gives two LUT1s, both fed by s(0).
      if (decoder.s_width == 1) {
        {
          for (int fi = Services.RangeIterator.init(0);
               Services.RangeIterator.more(fi, 0, o_width-1, true);
               fi = Services.RangeIterator.next(fi, true)) {
            // The truth table has only bit fi set. For fi = 1 and o_width = 2,
            // conv_std_logic_vector(2, 2) gives "10", so o(fi) is high only when the select value
            // addresses entry fi. This works for widths 1 to 4 because the table length then
            // equals o_width.
            Standard.VhdlBitVector init = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(o_width-1, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fi), o_width).resetNdx())).resetNdx());

            // The instance name includes the loop index, so every LUT name within the decoder is
            // distinct.
            LUT1 u_lut = new LUT1(Services.to_String(init.resetNdx()), decoder.getNet(decoder.s.resetNdx().setNdx(0)), decoder.getNet(decoder.o.resetNdx().setNdx(fi)));
            u_lut.setName("i1/fi/"+fi+"/"+"u_lut");
            u_lut.implement(targetDeviceFamily);
            decoder.addChildSim(u_lut);
          }
        }
      }

      // Two select bits drive four LUT2s, one per output, using the same one-hot table scheme; for
      // fi = 2 the table is "0100".
      if (decoder.s_width == 2) {
        {
          for (int fi = Services.RangeIterator.init(0);
               Services.RangeIterator.more(fi, 0, o_width-1, true);
               fi = Services.RangeIterator.next(fi, true)) {
            Standard.VhdlBitVector init = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(o_width-1, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fi), o_width).resetNdx())).resetNdx());

            LUT2 u_lut = new LUT2(Services.to_String(init.resetNdx()), decoder.getNet(decoder.s.resetNdx().setNdx(0)), decoder.getNet(decoder.s.resetNdx().setNdx(1)), decoder.getNet(decoder.o.resetNdx().setNdx(fi)));
            u_lut.setName("i2/fi/"+fi+"/"+"u_lut");
            u_lut.implement(targetDeviceFamily);
            decoder.addChildSim(u_lut);
          }
        }
      }

      // Three select bits drive eight LUT3s.
      if (decoder.s_width == 3) {
        {
          for (int fi = Services.RangeIterator.init(0);
               Services.RangeIterator.more(fi, 0, o_width-1, true);
               fi = Services.RangeIterator.next(fi, true)) {
            Standard.VhdlBitVector init = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(o_width-1, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fi), o_width).resetNdx())).resetNdx());

            LUT3 u_lut = new LUT3(Services.to_String(init.resetNdx()), decoder.getNet(decoder.s.resetNdx().setNdx(0)), decoder.getNet(decoder.s.resetNdx().setNdx(1)), decoder.getNet(decoder.s.resetNdx().setNdx(2)), decoder.getNet(decoder.o.resetNdx().setNdx(fi)));
            u_lut.setName("i3/fi/"+fi+"/"+"u_lut");
            u_lut.implement(targetDeviceFamily);
            decoder.addChildSim(u_lut);
          }
        }
      }

      if (decoder.s_width == 4) {
        {
          for (int fi = Services.RangeIterator.init(0);
               Services.RangeIterator.more(fi, 0, o_width-1, true);
               fi = Services.RangeIterator.next(fi, true)) {
            // Here o_width is always 16, so the literals 15 and 16 match the sizes the other
            // branches derive from o_width.
            Standard.VhdlBitVector init = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(15, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fi), 16).resetNdx())).resetNdx());

            LUT4 u_lut = new LUT4(Services.to_String(init.resetNdx()), decoder.getNet(decoder.s.resetNdx().setNdx(0)), decoder.getNet(decoder.s.resetNdx().setNdx(1)), decoder.getNet(decoder.s.resetNdx().setNdx(2)), decoder.getNet(decoder.s.resetNdx().setNdx(3)), decoder.getNet(decoder.o.resetNdx().setNdx(fi)));
            u_lut.setName("i4/fi/"+fi+"/"+"u_lut");
            u_lut.implement(targetDeviceFamily);
            decoder.addChildSim(u_lut);
          }
        }
      }

      // Five bits exceed the four LUT inputs. s(3) and s(4) are predecoded into the four-bit
      // internal net t, and each output LUT4 combines s(0..2) with one bit of t.
      if (decoder.s_width == 5) {
        base_std_logic_1164.std_logic_vector t = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
        // Registering t under "i5/t" lets getNet return nets for its bits when the LUTs below
        // connect to them.
        decoder.addNet("i5/t", t);
        {
          for (int fi = Services.RangeIterator.init(0);
               Services.RangeIterator.more(fi, 0, 3, true);
               fi = Services.RangeIterator.next(fi, true)) {
            // Uses the same one-hot scheme as the small widths, with four entries, so t(fi) goes
            // high only for the s(4..3) combination that addresses entry fi.
            Standard.VhdlBitVector init = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(3, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fi), 4).resetNdx())).resetNdx());

            LUT2 u_lut = new LUT2(Services.to_String(init.resetNdx()), decoder.getNet(decoder.s.resetNdx().setNdx(3)), decoder.getNet(decoder.s.resetNdx().setNdx(4)), decoder.getNet(t.resetNdx().setNdx(fi)));
            u_lut.setName("i5/fk/"+fi+"/"+"u_lut");
            u_lut.implement(targetDeviceFamily);
            decoder.addChildSim(u_lut);
          }
        }
        {
          for (int fi = Services.RangeIterator.init(0);
               Services.RangeIterator.more(fi, 0, 3, true);
               fi = Services.RangeIterator.next(fi, true)) {
            {
              for (int fj = Services.RangeIterator.init(0);
                   Services.RangeIterator.more(fj, 0, 7, true);
                   fj = Services.RangeIterator.next(fj, true)) {
                // Only bit fj+8 is set. That is one of the upper eight entries, the half where the
                // fourth input t(fi) is high, so the LUT fires only when t(fi) is high and s(2..0)
                // addresses entry fj. For fj = 5 the value is 2^13.
                Standard.VhdlBitVector init = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(15, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fj+8), 16).resetNdx())).resetNdx());

                // The output index is 8*fi+fj. For s = 22 (binary 10110), s(4..3) = 2 selects t(2)
                // and s(2..0) = 6 gives fj = 6, so o(22) is driven. Each of the four t bits feeds
                // eight LUT4s, 32 in total.
                LUT4 u_lut = new LUT4(Services.to_String(init.resetNdx()), decoder.getNet(decoder.s.resetNdx().setNdx(0)), decoder.getNet(decoder.s.resetNdx().setNdx(1)), decoder.getNet(decoder.s.resetNdx().setNdx(2)), decoder.getNet(t.resetNdx().setNdx(fi)), decoder.getNet(decoder.o.resetNdx().setNdx(8*fi+fj)));
                u_lut.setName("i5/fj/"+fi+"/fi/"+fj+"/"+"u_lut");
                u_lut.implement(targetDeviceFamily);
                decoder.addChildSim(u_lut);
              }
            }
          }
        }
      }

      // Six bits: s(2..3) are predecoded into t1 and s(4..5) into t2, four bits each. Then 64
      // LUT4s each combine s(0..1) with one bit of t1 and one bit of t2.
      if (decoder.s_width == 6) {
        base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
        decoder.addNet("i6/t1", t1);
        decoder.addNet("i6/t2", t2);
        {
          for (int fl = Services.RangeIterator.init(0);
               Services.RangeIterator.more(fl, 0, 3, true);
               fl = Services.RangeIterator.next(fl, true)) {
            // One table serves both LUT2s of an iteration, because both decode a bit pair into
            // entry fl.
            Standard.VhdlBitVector init = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(3, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fl), 4).resetNdx())).resetNdx());

            LUT2 u_lut_t2 = new LUT2(Services.to_String(init.resetNdx()), decoder.getNet(decoder.s.resetNdx().setNdx(4)), decoder.getNet(decoder.s.resetNdx().setNdx(5)), decoder.getNet(t2.resetNdx().setNdx(fl)));
            u_lut_t2.setName("i6/fl/"+fl+"/"+"u_lut_t2");
            u_lut_t2.implement(targetDeviceFamily);
            decoder.addChildSim(u_lut_t2);
            LUT2 u_lut_t1 = new LUT2(Services.to_String(init.resetNdx()), decoder.getNet(decoder.s.resetNdx().setNdx(2)), decoder.getNet(decoder.s.resetNdx().setNdx(3)), decoder.getNet(t1.resetNdx().setNdx(fl)));
            u_lut_t1.setName("i6/fl/"+fl+"/"+"u_lut_t1");
            u_lut_t1.implement(targetDeviceFamily);
            decoder.addChildSim(u_lut_t1);
          }
        }
        {
          for (int fi = Services.RangeIterator.init(0);
               Services.RangeIterator.more(fi, 0, 3, true);
               fi = Services.RangeIterator.next(fi, true)) {
            {
              for (int fj = Services.RangeIterator.init(0);
                   Services.RangeIterator.more(fj, 0, 3, true);
                   fj = Services.RangeIterator.next(fj, true)) {
                {
                  for (int fk = Services.RangeIterator.init(0);
                       Services.RangeIterator.more(fk, 0, 3, true);
                       fk = Services.RangeIterator.next(fk, true)) {
                    // Bit fk+12 lies in the top four entries, where both the t1 and t2 inputs are
                    // high, so within that quarter s(1..0) must address entry fk.
                    Standard.VhdlBitVector init = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(15, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fk+12), 16).resetNdx())).resetNdx());

                    // The output index is 16*fi+4*fj+fk. For s = 45 (binary 101101), t2 gives fi =
                    // 2, t1 gives fj = 3 and s(1..0) gives fk = 1, so o(45) is driven.
                    LUT4 u_lut = new LUT4(Services.to_String(init.resetNdx()), decoder.getNet(decoder.s.resetNdx().setNdx(0)), decoder.getNet(decoder.s.resetNdx().setNdx(1)), decoder.getNet(t1.resetNdx().setNdx(fj)), decoder.getNet(t2.resetNdx().setNdx(fi)), decoder.getNet(decoder.o.resetNdx().setNdx(16*fi+4*fj+fk)));
                    u_lut.setName("i6/fk/"+fi+"/"+"fj"+"/"+fj+"/"+"fi"+"/"+fk+"/"+"u_lut");
                    u_lut.implement(targetDeviceFamily);
                    decoder.addChildSim(u_lut);
                  }
                }
              }
            }
          }
        }
        return;
      }
    }
  }

  /**
   * The default width of 5 holds until setParameters reads the elaborated value of s_width.
   */
  public async_decoder() {
    s_width = 5;

    // The parameter is registered before the ports. The ports get no vectors here, because s and o
    // are only built in setPortWidths.
    addParameters();
    addPort("s", 0, 0);

    addPort("o", 1, 0);

  }

  /**
   * Any failure is printed and rethrown as ElaborationException, so elaboration stops rather than
   * continuing without the parameter.
   */
  protected void addParameters() {
    try {
      addParam("s_width", s_width);
      setParamDisplayable("s_width", false);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: "+e.getMessage());
    }

  }

  /**
   * Requires setPortWidths to have run first, because getPortNets passes s and o, which are null
   * until setPorts builds them. An architecture name with no mapping raises
   * UnimplementedArchitectureException before any net is bound. basicArch also serves as the
   * target device family.
   */
  public void architectureBody(String basicArch) {
    String arch = findImplementation(basicArch, architectureMaps);
    if (arch == null) throw new UnimplementedArchitectureException( this, basicArch );

    getPortNets();

    if (arch.equals("virtex")) {
      new virtex(this).implementStructure(basicArch);
    }
  }

  /**
   * Binds the port names to the vectors built in setPorts, so getNet on their bits resolves inside
   * the virtex structure.
   */
  private void getPortNets() {
    try {
      getPortNet("s", s);
      getPortNet("o", o);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }

  }

  /**
   * Replaces the default with the elaborated parameter value, passing the current value as the
   * fallback argument.
   */
  private void setParameters() {
    try {
      s_width = (int)getParameter("s_width", s_width);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }
    
  /**
   * Order matters: the parameter is read first because setPorts sizes both vectors from s_width,
   * and the widths are reported only once both vectors exist.
   */
  public void setPortWidths() {
    setParameters();

    setPorts();

    try {
      setPortWidth("s", s);
      setPortWidth("o", o);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  private void setPorts() {
    try {
      s = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(s_width-1,0,false)).init().resetNdx();
      // o spans 2^s_width bits; for example, s_width 5 gives the range 31 down to 0.
      o = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(Services.pow(2,s_width)-1,0,false)).init().resetNdx();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }
}
