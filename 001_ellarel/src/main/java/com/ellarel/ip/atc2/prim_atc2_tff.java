/*
 * Builds a toggle flip-flop from a two-input lookup table and a set/reset D flip-flop.
 * setPortWidths reads c_device_family and creates the five single-bit ports, and architectureBody
 * binds their nets and runs the nested virtex class. That class feeds the flip-flop output back
 * into the LUT alongside d and copies the same output onto q.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * This is the implementation for 'TFF'
 */
public class prim_atc2_tff extends Module
{
    private int c_device_family=0;
    private base_std_logic_1164.std_logic q;
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic set;
    private base_std_logic_1164.std_logic rst;
    private base_std_logic_1164.std_logic d;
    /**
     * findImplementation resolves the requested architecture against this table. Only "virtex"
     * appears in it, and a null result aborts elaboration below.
     */
    private static String[] architectureMaps={"virtex","virtex"};
    

    public prim_atc2_tff()
    {
        addParameters();
        addPort("q",1,1);
        addPort("clk",0,1);
        addPort("set",0,1);
        addPort("rst",0,1);
        addPort("d",0,1);
        
    }


    // @parameter
    protected void addParameters()
    {
       try{
          addParam("c_device_family",c_device_family);
          setParamDisplayable("c_device_family",false);
       } catch(Exception e){
          e.printStackTrace();
          throw(new ElaborationException("Adding parameters: "+e.getMessage()));
       }
    }


    /**
     * add available architectures
     * @param arch - hint at the preferred architecture to use
     */
    public void architectureBody(String arch)
    {
        String a=findImplementation(arch,architectureMaps);
        if (a==null) 
        {
            throw new UnimplementedArchitectureException(this,arch);
        }

        // The port fields are assigned only in setPorts, so setPortWidths must run before these
        // nets are bound.
        getPortNets();

        if (a.equals("virtex"))
        {
            virtex impl = new virtex(this);
            impl.implementStructure(arch);               
        }
    }
    

    //@port
   private void getPortNets()
   {
       try {  
          getPortNet("q",q);
          getPortNet("clk",clk);
          getPortNet("set",set);
          getPortNet("rst",rst);
          getPortNet("d",d);
       } catch(Exception e){
          e.printStackTrace();
          throw(new ElaborationException("Processing ports: "+e.getMessage()));
       }
    }


    //@parameter
    private void setParameters()
    {
       try {  
          // The current field is passed as the fallback, so an unset parameter keeps the default
          // of 0.
          c_device_family=getParameter("c_device_family",c_device_family);
       } catch(Exception e){
          e.printStackTrace();
          throw(new ElaborationException("Setting ports/parameters: "+e.getMessage()));
       }
   }


  public void setPortWidths()
  {
     setParameters();
     setPorts();
     try {
           setPortWidth("q",q);
           setPortWidth("clk",clk);
           setPortWidth("set",set);
           setPortWidth("rst",rst);
           setPortWidth("d",d);
     } catch(Exception e){
        e.printStackTrace();
        throw(new ElaborationException("Processing ports: "+e.getMessage()));
     }
  }

   //@port
   private void setPorts()
   {
       try {  
          // All five ports are single-bit, so no parameter affects their sizes.
          q = new base_std_logic_1164.std_logic();
          clk = new base_std_logic_1164.std_logic();
          set = new base_std_logic_1164.std_logic();
          rst = new base_std_logic_1164.std_logic();
          d = new base_std_logic_1164.std_logic();
       } catch(Exception e){
          e.printStackTrace();
          throw(new ElaborationException("Setting ports/parameters: "+e.getMessage()));
       }
   }


    /**
     * parameter-specific implementation for architecture "virtex"
     */
    static class virtex extends Implementation
    {
        private final prim_atc2_tff owner;
        private String targetDeviceFamily;
        /**
         * dffrs_d carries the LUT output into the flip-flop's d pin. dffrs_q carries the flip-flop
         * output back into the LUT and onto q.
         */
        base_std_logic_1164.std_logic dffrs_d;
        base_std_logic_1164.std_logic dffrs_q;

        virtex(prim_atc2_tff owner)
        {
            this.owner=owner;
            this.dffrs_d = new base_std_logic_1164.std_logic();
            this.dffrs_q = new base_std_logic_1164.std_logic();
        }

        /**
         * build the structural architecture
         * @param arch - the architecture the hints at which implementation
         * should be chosen ("virtex")
         */
        protected void implementStructure(String arch)
        {
            targetDeviceFamily=arch;
            // Both internal nets are registered by name before getNet looks them up below.
            addNets();        
            
        //  define the body for the design hierarchy
            BaseSim b=new BaseSim();
            b.setName("pldirv");
            b.setPlacementVersion(1);
            b.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(b); 

           // XOR of d and the current state feeds the flip-flop, giving toggle behaviour
           LUT2 u_dffrs_d = new LUT2(Services.to_String("0110"), owner.getNet(owner.d), 
	                   	owner.getNet(dffrs_q), owner.getNet(dffrs_d));
           u_dffrs_d.setName("u_dffrs_d");
           // The LUT is implemented and attached as a simulation child directly. The flip-flop
           // below instead goes through addChild with the architecture hint.
           u_dffrs_d.implement(arch);
           owner.addChildSim(u_dffrs_d);

                    prim_atc2_dffrs u_dffrs = new prim_atc2_dffrs();
                    u_dffrs.setName("u_dffrs");
    
            // The child is added before its pins are connected. set, rst and clk pass straight
            // through, so how they act on q depends on prim_atc2_dffrs.
            owner.addChild(u_dffrs,arch);
            u_dffrs.connectNet("q",owner.getNet(dffrs_q));
            u_dffrs.connectNet("d",owner.getNet(dffrs_d));
            u_dffrs.connectNet("rst",owner.getNet(owner.rst));
            u_dffrs.connectNet("clk",owner.getNet(owner.clk));
            u_dffrs.connectNet("set",owner.getNet(owner.set));
            owner.defaultUnconnectedPorts(u_dffrs);
                    // The flip-flop output lands on the internal dffrs_q net, which also feeds the
                    // LUT, and q is assigned from that net.
                    owner.assign(owner.getNet(owner.q),owner.getNet(dffrs_q));
        }
        
        private void addNets()
        {
            owner.addNet("dffrs_d",dffrs_d);
            owner.addNet("dffrs_q",dffrs_q);
        }
    }
}
