/*
 * Builds a tristate output bus of configurable width out of one single-bit output buffer per bit.
 * The constructor registers parameters with their defaults. setPortWidths then reads the
 * configured values and sizes the pad, padb and d vectors to c_atc_w bits before registering their
 * widths. architectureBody binds the port nets and hands off to the nested virtex class, which
 * creates c_atc_w prim_atc2_obuft children that all share the one t_en_l enable line. The nested
 * class reads the owner's parameter and port fields directly, so those fields must already be set
 * when it runs.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class prim_atc2_obuft_bus extends Module
{
    private int c_device_family=2;
    /**
     * Bus width. It sets the size of pad, padb and d and the number of buffer instances, so the
     * default of 32 gives bits 0 to 31.
     */
    private int c_atc_w=32;
    private int c_atc_driver_type=0;
    private base_std_logic_1164.std_logic_vector pad;
    private base_std_logic_1164.std_logic_vector padb;
    private base_std_logic_1164.std_logic t_en_l;
    private base_std_logic_1164.std_logic_vector d;
    /**
     * findImplementation matches the requested architecture against this table. "virtex" is the
     * only name in it, so that is the only structure that can be built.
     */
    private static String[] architectureMaps={"virtex","virtex"};
    

    public prim_atc2_obuft_bus()
    {
        addParameters();
        addPort("pad",1,0);
        addPort("padb",1,0);
        addPort("t_en_l",0,1);
        addPort("d",0,0);
        
    }


    // @parameter
    protected void addParameters()
    {
       try{
          addParam("c_device_family",c_device_family);
          setParamDisplayable("c_device_family",false);
          addParam("c_atc_w",c_atc_w);
          setParamDisplayable("c_atc_w",false);
          addParam("c_atc_driver_type",c_atc_driver_type);
          setParamDisplayable("c_atc_driver_type",false);
       } catch(Exception e){
          // Any failure is printed and then rethrown as an ElaborationException that carries only
          // the original message, prefixed with the phase that failed.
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
        // A null result means the requested architecture matched no entry, and elaboration stops
        // with UnimplementedArchitectureException.
        String a=findImplementation(arch,architectureMaps);
        if (a==null) 
        {
            throw new UnimplementedArchitectureException(this,arch);
        }

        // The port fields are assigned only in setPorts, which is reached through setPortWidths,
        // so that call must come before this binding.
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
          getPortNet("pad",pad);
          getPortNet("padb",padb);
          getPortNet("t_en_l",t_en_l);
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
          // Each call passes the current field as the fallback, so a parameter that was never set
          // keeps the default declared above.
          c_device_family=getParameter("c_device_family",c_device_family);
          c_atc_w=getParameter("c_atc_w",c_atc_w);
          c_atc_driver_type=getParameter("c_atc_driver_type",c_atc_driver_type);
       } catch(Exception e){
          e.printStackTrace();
          throw(new ElaborationException("Setting ports/parameters: "+e.getMessage()));
       }
   }


  public void setPortWidths()
  {
     // Parameters are read first because setPorts sizes the vectors from c_atc_w.
     setParameters();
     setPorts();
     try {
           setPortWidth("pad",pad);
           setPortWidth("padb",padb);
           setPortWidth("t_en_l",t_en_l);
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
          // Each vector gets the ascending range 0 to c_atc_w-1, which is 0..31 at the default
          // width. t_en_l below stays a single bit.
          pad = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,(c_atc_w-1),true)).init().resetNdx();
          padb = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,(c_atc_w-1),true)).init().resetNdx();
          t_en_l = new base_std_logic_1164.std_logic();
          d = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,(c_atc_w-1),true)).init().resetNdx();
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
        private final prim_atc2_obuft_bus owner;
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;

        virtex(prim_atc2_obuft_bus owner)
        {
            this.owner=owner;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
        }

        /**
         * build the structural architecture
         * @param arch - the architecture the hints at which implementation
         * should be chosen ("virtex")
         */
        protected void implementStructure(String arch)
        {
            targetDeviceFamily=arch;
            addNets();        
            
        //  define the body for the design hierarchy
            BaseSim b=new BaseSim();
            b.setName("pldirv");
            b.setPlacementVersion(1);
            b.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(b); 

            // Ties the logic_1 and logic_0 nets to the constant '1' and '0' nets.
            owner.assign(owner.getNet(logic_1),owner.getNet('1'));
	    owner.assign(owner.getNet(logic_0),owner.getNet('0'));
    
    

            // one output buffer per bus bit
            for (int i=Services.RangeIterator.init(0);Services.RangeIterator.more(i,0,(owner.c_atc_w-1),true);
                 i=Services.RangeIterator.next(i,true))
            {
		// Each bit gets its own buffer named by its index, so a width of 4 produces
		// g_dobuf/0/u_obuft through g_dobuf/3/u_obuft.
		prim_atc2_obuft u_obuft = new prim_atc2_obuft();
              u_obuft.setName("g_dobuf"+"/"+i+"/"+"u_obuft");

                try{
                    // The owner's driver type and device family are copied onto each child before
                    // it is added, so every bit uses one configuration.
                    owner.setParameter(u_obuft, "c_atc_driver_type",owner.c_atc_driver_type);
                    owner.setParameter(u_obuft, "c_device_family",owner.c_device_family);
                   } catch(Exception e){
                      e.printStackTrace();
                      throw(new ElaborationException("Setting generic parameters: "+e.getMessage()));
                   }
    
                   owner.addChild(u_obuft,arch);
                   // The same vector objects are reused on every iteration, and resetNdx runs
                   // before setNdx selects bit i. Bit i of padb, d and pad goes to the ob, i and o
                   // pins, while every child shares t_en_l.
                   u_obuft.connectNet("ob",owner.getNet(owner.padb.resetNdx().setNdx(i)));
                   u_obuft.connectNet("t_en_l",owner.getNet(owner.t_en_l));
                   u_obuft.connectNet("i",owner.getNet(owner.d.resetNdx().setNdx(i)));
                   u_obuft.connectNet("o",owner.getNet(owner.pad.resetNdx().setNdx(i)));
                   // Any child pins not connected above are passed to defaultUnconnectedPorts.
                   owner.defaultUnconnectedPorts(u_obuft);


            }
        }
        
        private void addNets()
        {
            owner.addNet("logic_1",logic_1);
            owner.addNet("logic_0",logic_0);
        }
    }
}
