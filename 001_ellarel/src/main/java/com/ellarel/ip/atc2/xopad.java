/*
 * Places a single output pad primitive on a one-bit pad port. The module has no parameters, so
 * setPortWidths only creates the pad bit and registers its width. architectureBody binds the pad
 * net, and the nested virtex class attaches a placement body and an OPAD driven from that net.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.OPAD;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class xopad extends Module
{
    private base_std_logic_1164.std_logic pad;
    private static String[] architectureMaps={"virtex","virtex"};
    

    public xopad()
    {
        addParameters();
        addPort("pad",0,1);
        
    }


    // @parameter
    protected void addParameters()
    {
    }


    /**
     * add available architectures
     * @param arch - hint at the preferred architecture to use
     */
    public void architectureBody(String arch)
    {
        // A null result means the requested architecture matched no entry in architectureMaps,
        // whose only name is "virtex", and elaboration stops with
        // UnimplementedArchitectureException.
        String a=findImplementation(arch,architectureMaps);
        if (a==null) 
        {
            throw new UnimplementedArchitectureException(this,arch);
        }

        // The pad field is assigned only in setPorts, so setPortWidths must have run before this
        // binding.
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
       } catch(Exception e){
          e.printStackTrace();
          throw(new ElaborationException("Processing ports: "+e.getMessage()));
       }
    }


    //@parameter
    private void setParameters()
    {
   }


  public void setPortWidths()
  {
     // setParameters has nothing to read because no parameters are registered, but the call order
     // matches the other modules.
     setParameters();
     setPorts();
     try {
           setPortWidth("pad",pad);
     } catch(Exception e){
        e.printStackTrace();
        throw(new ElaborationException("Processing ports: "+e.getMessage()));
     }
  }

   //@port
   private void setPorts()
   {
       try {  
          // The pad port is a single bit, so its size does not depend on any parameter.
          pad = new base_std_logic_1164.std_logic();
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
        private final xopad owner;
        private String targetDeviceFamily;

        virtex(xopad owner)
        {
            this.owner=owner;
        }

        /**
         * build the structural architecture
         * @param arch - the architecture the hints at which implementation
         * should be chosen ("virtex")
         */
        protected void implementStructure(String arch)
        {
            targetDeviceFamily=arch;
            // addNets registers nothing because the structure uses no internal nets. The pad port
            // net is the only net referenced.
            addNets();        
            
        //  define the body for the design hierarchy
            BaseSim b=new BaseSim();
            b.setName("pldirv");
            b.setPlacementVersion(1);
            b.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(b); 

            // The OPAD receives the pad net through its constructor rather than through
            // connectNet. It is then implemented for the given architecture and attached as a
            // simulation child.
            OPAD u_pad = new OPAD(owner.getNet(owner.pad));
            u_pad.setName("u_pad");
            u_pad.implement(arch);
            owner.addChildSim(u_pad);
        }
        
        private void addNets()
        {
        }
    }
}
