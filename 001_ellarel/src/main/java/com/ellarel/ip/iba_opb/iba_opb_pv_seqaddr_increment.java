/*
 * Builds, during elaboration, a netlist that registers each bit of a 32-bit OPB address bus and
 * feeds the registered address, with the constant "100", into a plus4 child. It registers that
 * child's result and compares it with the newer registered address. The compare result and six bus
 * control inputs, delayed through a programmable_delay, drive a seven-input lut7 whose output is
 * dout. The outer module declares ports and two hidden parameters. setPortWidths reads the
 * parameters and creates the port signals, then architectureBody binds them to nets and has the
 * nested virtex class build the internal nets and children on the owner.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * The port fields stay null until setPorts runs, and only setPortWidths calls it, so setPortWidths
 * must run before architectureBody binds ports and builds the structure.
 */
public class iba_opb_pv_seqaddr_increment extends Module {
   /**
    * Defaults for the two parameters. setParameters overwrites them with any configured values.
    * c_device_family is passed on to endlut and c_srl16_type to pipe_2b.
    */
   private int c_device_family=0;
   private int c_srl16_type=2;
   private base_std_logic_1164.std_logic opb_clk;
   private base_std_logic_1164.std_logic_vector opb_abus;
   private base_std_logic_1164.std_logic opb_select;
   private base_std_logic_1164.std_logic opb_seqaddr_last;
   private base_std_logic_1164.std_logic opb_xferack_last;
   private base_std_logic_1164.std_logic opb_errack_last;
   private base_std_logic_1164.std_logic opb_timeout_last;
   private base_std_logic_1164.std_logic opb_retry_last;
   private base_std_logic_1164.std_logic dout;

   /**
    * findImplementation looks up the requested architecture here. Only the "virtex" implementation
    * is built, and a lookup that yields null ends elaboration with
    * UnimplementedArchitectureException.
    */
   private static String[] architectureMaps={"virtex","virtex"};

   /**
    * Parameters are registered before the ports, using the field defaults. opb_abus is the only
    * port added with a third argument of 0 and dout the only one with a second argument of 1.
    */
   public iba_opb_pv_seqaddr_increment(){
        super();
        addParameters();
        addPort("opb_clk",0,1);
        addPort("opb_abus",0,0);
        addPort("opb_select",0,1);
        addPort("opb_seqaddr_last",0,1);
        addPort("opb_xferack_last",0,1);
        addPort("opb_errack_last",0,1);
        addPort("opb_timeout_last",0,1);
        addPort("opb_retry_last",0,1);
        addPort("dout",1,1);
   }

   /**
    * Both parameters are added as not displayable. Any failure is printed and rethrown as an
    * ElaborationException, so elaboration stops with a labelled message rather than continuing
    * half configured.
    */
   protected void addParameters(){
      try{
         addParam("c_device_family",c_device_family);
         setParamDisplayable("c_device_family",false);
         addParam("c_srl16_type",c_srl16_type);
         setParamDisplayable("c_srl16_type",false);
      }catch (Exception e){
         e.printStackTrace();
         throw new ElaborationException("Adding parameters: "+e.getMessage());
      }
   }

   /**
    * Resolves the architecture name, binds the port fields to the module's port nets and then
    * builds the structure. An unknown name throws before any net is touched.
    */
   public void architectureBody(String arch){
        String theImp;
        theImp=findImplementation(arch,architectureMaps);
        if (theImp==null) throw new UnimplementedArchitectureException(this,arch);
        // This must precede implementStructure, because the virtex code reads outer's port fields
        // when wiring registers and children.
        getPortNets();
        if (theImp.equals("virtex")) new virtex(this).implementStructure(arch);
   }

   /**
    * Binds each port field to the net of the same port name. It relies on the objects that
    * setPorts created.
    */
   private void getPortNets(){
        try{
           getPortNet("opb_clk",opb_clk);
           getPortNet("opb_abus",opb_abus);
           getPortNet("opb_select",opb_select);
           getPortNet("opb_seqaddr_last",opb_seqaddr_last);
           getPortNet("opb_xferack_last",opb_xferack_last);
           getPortNet("opb_errack_last",opb_errack_last);
           getPortNet("opb_timeout_last",opb_timeout_last);
           getPortNet("opb_retry_last",opb_retry_last);
           getPortNet("dout",dout);
         } catch (Exception e){
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
         }
   }

   /**
    * Each getParameter call gets the current field value as its fallback, so an unset parameter
    * keeps the default from the field declaration.
    */
   private void setParameters(){
      try {
         c_device_family=getParameter("c_device_family",c_device_family);
         c_srl16_type=getParameter("c_srl16_type",c_srl16_type);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
      }
   }

   /**
    * Order matters: parameters are read first, then the port signal objects are created, and only
    * then are widths taken from those objects.
    */
   public void setPortWidths(){
      setParameters();
      setPorts();
      try{
         setPortWidth("opb_clk",opb_clk);
         setPortWidth("opb_abus",opb_abus);
         setPortWidth("opb_select",opb_select);
         setPortWidth("opb_seqaddr_last",opb_seqaddr_last);
         setPortWidth("opb_xferack_last",opb_xferack_last);
         setPortWidth("opb_errack_last",opb_errack_last);
         setPortWidth("opb_timeout_last",opb_timeout_last);
         setPortWidth("opb_retry_last",opb_retry_last);
         setPortWidth("dout",dout);
      } catch (Exception e){
         e.printStackTrace();
         throw new ElaborationException("Processing ports: "+e.getMessage());
      }
   }

   /**
    * Creates fresh signal objects for every port, replacing any earlier ones. opb_abus is the only
    * vector, 32 bits over indexes 0 to 31.
    */
   private void setPorts(){
      try {
         opb_clk=new base_std_logic_1164.std_logic();
         opb_abus=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
         opb_select=new base_std_logic_1164.std_logic();
         opb_seqaddr_last=new base_std_logic_1164.std_logic();
         opb_xferack_last=new base_std_logic_1164.std_logic();
         opb_errack_last=new base_std_logic_1164.std_logic();
         opb_timeout_last=new base_std_logic_1164.std_logic();
         opb_retry_last=new base_std_logic_1164.std_logic();
         dout=new base_std_logic_1164.std_logic();
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
      }
   }

   /**
    * Structure for the "virtex" architecture. It holds its own internal signals and registers
    * them, plus every child, on the owning module through outer.
    */
   static class virtex extends Implementation{

      private final iba_opb_pv_seqaddr_increment outer;
      private String targetDeviceFamily;
      /**
       * Constant nets, tied to '1' and '0' in implementStructure. logic_1 is used as the always-on
       * clock enable of every FDE register.
       */
      base_std_logic_1164.std_logic logic_1;
      base_std_logic_1164.std_logic logic_0;
      base_std_logic_1164.std_logic_vector add;
      base_std_logic_1164.std_logic_vector add_dly;
      /**
       * addr_last holds opb_abus one clock later, and add_dly holds the plus4 sum one clock after
       * that.
       */
      base_std_logic_1164.std_logic_vector addr_last;
      base_std_logic_1164.std_logic comp;
      base_std_logic_1164.std_logic comp_dly;
      base_std_logic_1164.std_logic_vector static_4;
      base_std_logic_1164.std_logic_vector lut_in;
      base_std_logic_1164.std_logic_vector lut_dly;
      base_std_logic_1164.std_logic_vector lut7_in;
      base_std_logic_1164.std_logic select_pipe;
      base_std_logic_1164.std_logic seqaddr_pipe;
      base_std_logic_1164.std_logic xferack_pipe;
      base_std_logic_1164.std_logic errack_pipe;
      base_std_logic_1164.std_logic timeout_pipe;
      base_std_logic_1164.std_logic retry_pipe;

      virtex(iba_opb_pv_seqaddr_increment owner){
        outer=owner;
        logic_1=new base_std_logic_1164.std_logic();
        logic_0=new base_std_logic_1164.std_logic();
        add=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
        add_dly=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
        addr_last=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
        comp=new base_std_logic_1164.std_logic();
        comp_dly=new base_std_logic_1164.std_logic();
        // Three-bit vector, indexed 2 down to 0, that is set to "100" and fed to the adder's b
        // input.
        static_4=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2,0,false)).init().resetNdx();
        // lut_in gathers the six control inputs, and lut_dly is the same six bits after pipe_2b.
        lut_in=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(5,0,false)).init().resetNdx();
        lut_dly=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(5,0,false)).init().resetNdx();
        // Seven inputs of endlut: bit 6 is the compare result and bits 5 to 0 are lut_dly.
        lut7_in=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(6,0,false)).init().resetNdx();
        select_pipe=new base_std_logic_1164.std_logic();
        seqaddr_pipe=new base_std_logic_1164.std_logic();
        xferack_pipe=new base_std_logic_1164.std_logic();
        errack_pipe=new base_std_logic_1164.std_logic();
        timeout_pipe=new base_std_logic_1164.std_logic();
        retry_pipe=new base_std_logic_1164.std_logic();
      }

      /**
       * Internal signals must be registered as nets before any getNet on them, so
       * implementStructure calls this first.
       */
      private void addNets(){
         outer.addNet("logic_1",logic_1);
         outer.addNet("logic_0",logic_0);
         outer.addNet("add",add);
         outer.addNet("add_dly",add_dly);
         outer.addNet("addr_last",addr_last);
         outer.addNet("comp",comp);
         outer.addNet("comp_dly",comp_dly);
         outer.addNet("static_4",static_4);
         outer.addNet("lut_in",lut_in);
         outer.addNet("lut_dly",lut_dly);
         outer.addNet("lut7_in",lut7_in);
         outer.addNet("select_pipe",select_pipe);
         outer.addNet("seqaddr_pipe",seqaddr_pipe);
         outer.addNet("xferack_pipe",xferack_pipe);
         outer.addNet("errack_pipe",errack_pipe);
         outer.addNet("timeout_pipe",timeout_pipe);
         outer.addNet("retry_pipe",retry_pipe);
      }

      protected void implementStructure(String targetDeviceFamily){
         this.targetDeviceFamily=targetDeviceFamily;

         addNets();

         // A BaseSim named "pldirv" with placement version 1 and the vector template applied is
         // attached before any other child.
         BaseSim bethBase=new BaseSim();
         bethBase.setName("pldirv");
         bethBase.setPlacementVersion(1);
         bethBase.getPlaceInfo().applyVectorTemplate();
         outer.addChildBaseSim(bethBase);

         outer.assign(outer.getNet(logic_1),outer.getNet('1'));
         outer.assign(outer.getNet(logic_0),outer.getNet('0'));
         // One FDE per bus bit, clocked by opb_clk with enable held high, copies opb_abus bit i
         // into addr_last bit i.
         for (int i=Services.RangeIterator.init(0);Services.RangeIterator.more(i,0,31,true);i=Services.RangeIterator.next(i,true)){
	        // Each vector reference starts with resetNdx so that an index left by an earlier
	        // setNdx on the same object does not carry over.
	        FDE address_dly=new FDE(outer.getNet(outer.opb_abus.resetNdx().setNdx(i)),
                                   outer.getNet(outer.opb_clk),
                                   outer.getNet(logic_1),
                                   outer.getNet(addr_last.resetNdx().setNdx(i)));
	        // The bit index is part of the instance name, which keeps the 32 registers' names
	        // distinct.
	        address_dly.setName("addr_dly/"+i+"/"+"address_dly");
            address_dly.implement(targetDeviceFamily);
	        outer.addChildSim(address_dly);
         }

         // Drives the constant "100" onto static_4, which is the adder's b input.
         outer.assign(outer.getNet(static_4.resetNdx()),outer.getNet("100"));
	     plus4 plus=new plus4();
	     plus.setName("add4");
	     outer.addChild(plus,targetDeviceFamily);
	     plus.connectNet("b",outer.getNet(static_4.resetNdx()));
	     plus.connectNet("a",outer.getNet(addr_last.resetNdx()));
	     plus.connectNet("s",outer.getNet(add.resetNdx()));
	     // Any plus4 port not connected above gets a default connection.
	     Module.defaultUnconnectedPorts(plus);

         // Second register stage: add_dly takes the plus4 output on each opb_clk edge, so it lags
         // addr_last by one clock.
         for (int i=Services.RangeIterator.init(0);Services.RangeIterator.more(i,0,31,true);i=Services.RangeIterator.next(i,true)){
             FDE u_sum_dly=new FDE(outer.getNet(add.resetNdx().setNdx(i)),
                                   outer.getNet(outer.opb_clk),
                                   outer.getNet(logic_1),
                                   outer.getNet(add_dly.resetNdx().setNdx(i)));
             u_sum_dly.setName("pipe_1/"+i+"/"+"u_sum_dly");
             u_sum_dly.implement(targetDeviceFamily);
             outer.addChildSim(u_sum_dly);
         }

	     // Compares add_dly against addr_last. Example: if the bus shows A at one edge and B at
	     // the next, then after the second edge addr_last holds B while add_dly holds the plus4
	     // result for A, so eq reports whether those two are equal.
	     compare compareadd=new compare();
	     compareadd.setName("compareadd");
         try {
            // Width 32 matches the add_dly and addr_last vectors wired to a and b.
            outer.setParameter(compareadd,"width",32);
         } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting generic parameters: "+e.getMessage());
         }
	     outer.addChild(compareadd,targetDeviceFamily);
	     compareadd.connectNet("eq",outer.getNet(comp));
	     compareadd.connectNet("b",outer.getNet(addr_last.resetNdx()));
	     compareadd.connectNet("a",outer.getNet(add_dly.resetNdx()));
	     Module.defaultUnconnectedPorts(compareadd);

         // Registers comp into comp_dly on opb_clk, with enable held high.
         FDE pipe_2=new FDE(outer.getNet(comp),
                                 outer.getNet(outer.opb_clk),
                                 outer.getNet(logic_1),
                                 outer.getNet(comp_dly));
         pipe_2.setName("pipe_2");
	     pipe_2.implement(targetDeviceFamily);
         outer.addChildSim(pipe_2);

         // Bit order of lut_in: select 5, seqaddr 4, xferack 3, timeout 2, errack 1, retry 0.
         // Timeout and errack are swapped relative to the port order, and endlut's table depends
         // on this order.
         outer.assign(outer.getNet(lut_in.resetNdx().setNdx(5)),outer.getNet(outer.opb_select));
         outer.assign(outer.getNet(lut_in.resetNdx().setNdx(4)),outer.getNet(outer.opb_seqaddr_last));
         outer.assign(outer.getNet(lut_in.resetNdx().setNdx(3)),outer.getNet(outer.opb_xferack_last));
         outer.assign(outer.getNet(lut_in.resetNdx().setNdx(2)),outer.getNet(outer.opb_timeout_last));
         outer.assign(outer.getNet(lut_in.resetNdx().setNdx(1)),outer.getNet(outer.opb_errack_last));
         outer.assign(outer.getNet(lut_in.resetNdx().setNdx(0)),outer.getNet(outer.opb_retry_last));

         // Delays the six control bits into lut_dly. It is configured with width 6, the module's
         // c_srl16_type and c_delay_cycles of 1, and is clocked by opb_clk.
         programmable_delay pipe_2b=new programmable_delay();
         pipe_2b.setName("pipe_2b");
         try {
            outer.setParameter(pipe_2b,"c_width",6);
            outer.setParameter(pipe_2b,"c_srl16_type",outer.c_srl16_type);
            outer.setParameter(pipe_2b,"c_delay_cycles",1);
         } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting generic parameters: "+e.getMessage());
         }
         outer.addChild(pipe_2b,targetDeviceFamily);
         pipe_2b.connectNet("dout",outer.getNet(lut_dly.resetNdx()));
         pipe_2b.connectNet("din",outer.getNet(lut_in.resetNdx()));
         pipe_2b.connectNet("clk",outer.getNet(outer.opb_clk));
         Module.defaultUnconnectedPorts(pipe_2b);

         // comp enters endlut directly, not through comp_dly, while the control bits come from the
         // delayed lut_dly.
         outer.assign(outer.getNet(lut7_in.resetNdx().setNdx(6)),outer.getNet(comp));
         outer.assign(outer.getNet(lut7_in.resetNdx().setNdx(5)),outer.getNet(lut_dly.resetNdx().setNdx(5)));
         outer.assign(outer.getNet(lut7_in.resetNdx().setNdx(4)),outer.getNet(lut_dly.resetNdx().setNdx(4)));
         outer.assign(outer.getNet(lut7_in.resetNdx().setNdx(3)),outer.getNet(lut_dly.resetNdx().setNdx(3)));
         outer.assign(outer.getNet(lut7_in.resetNdx().setNdx(2)),outer.getNet(lut_dly.resetNdx().setNdx(2)));
         outer.assign(outer.getNet(lut7_in.resetNdx().setNdx(1)),outer.getNet(lut_dly.resetNdx().setNdx(1)));
         outer.assign(outer.getNet(lut7_in.resetNdx().setNdx(0)),outer.getNet(lut_dly.resetNdx().setNdx(0)));
         // The seven-input lookup's table is the init string below, and its device family comes
         // from the module's c_device_family parameter.
         lut7 endlut=new lut7();
         endlut.setName("endlut");
         try {
             outer.setParameter(endlut,"c_device_family",outer.c_device_family);
             outer.setParameter(endlut,"init","00000000000000000000000000000000000000000000000000000000000000001111111111111110000000000000000000000000000000000000000000000000");
         } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting generic parameters: "+e.getMessage());
         }
         outer.addChild(endlut,targetDeviceFamily);
         // endlut's output drives the module's only output port, dout.
         endlut.connectNet("dout",outer.getNet(outer.dout));
         endlut.connectNet("din",outer.getNet(lut7_in.resetNdx()));
         Module.defaultUnconnectedPorts(endlut);
      }
   }
}
