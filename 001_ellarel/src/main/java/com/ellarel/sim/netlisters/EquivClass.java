/*
 * Groups net strands that are electrically the same into one class, held in a growable array whose
 * first slot is the root strand used to name the group. Each added strand gets this class as its
 * associate, so a strand that already points here is not added twice. Merging copies the other
 * class's strands in, takes over its required flag and carries over its input or output mark.
 * Flags record whether the group is required, whether it is driven from outside, and whether it is
 * tied to a top-level input or output port.
 */
package com.ellarel.sim.netlisters;

import com.ellarel.sim.base.NetStrand;
import com.ellarel.sim.base.PowerStrand;

// this is a rather trivial class at the moment. All it does
// is save the original strand and any strands it gets merged
// with.
final class EquivClass  {
          
    /**
     * Starts with room for four strands and doubles when full; only the first numStrands slots are
     * in use.
     */
    private NetStrand  equivStrands[] = new NetStrand[4];
    private int        numStrands  = 0;
    private boolean    externDriver = true;
    private boolean    required    = true;
    private boolean    inNet       = false; 
    private boolean    outNet      = false; 
    
    EquivClass(NetStrand netStrand) 
    {  
        addElem(netStrand);
    }
    
    void addElem(NetStrand netStrand)
    {
        // Strands already associated with this class are skipped, so merging a class with itself
        // adds nothing.
        if (netStrand.getAssociate() != this) {
            if (numStrands == equivStrands.length) {
                NetStrand[]  oldEquivStrands;
        
                oldEquivStrands = equivStrands;
                
                // For example, adding a fifth strand grows the array from 4 to 8 slots and copies
                // the first 4 across.
                equivStrands = new NetStrand[numStrands * 2];
                
                System.arraycopy(oldEquivStrands, 0, equivStrands, 0, numStrands);
            }
            
            equivStrands[numStrands] = netStrand;
            numStrands++;
            
            // A power strand always becomes the root of the class.
            if (numStrands > 1 && (netStrand instanceof PowerStrand)) {
                // For example, strands A, B plus power strand P give A, B, P, and the swap makes
                // it P, B, A.
                int last = numStrands - 1;
                NetStrand  firstStrand = equivStrands[0];
                NetStrand  lastStrand = equivStrands[last];
                equivStrands[0] = lastStrand;
                equivStrands[last] = firstStrand;
            }
            
            // The associate is set last, so later lookups through this strand find this class.
            netStrand.setAssociate(this);
        }
    }
    
    void mergeClass(EquivClass otherClass)
    {
        for (int i = 0; i < otherClass.numStrands; i++) {
            addElem( otherClass.equivStrands[i] );
        }

        // The other class's required flag replaces this one's; the two flags are not combined.
        setRequired(otherClass.isRequired());
        
        // Only one mark is carried over, and input wins: the output mark is copied only when the
        // other class is not an input net.
        if (otherClass.isInNet()) {
            markIO(0);
        } else if (otherClass.isOutNet()) {
            markIO(1);
        }
    }
    
    NetStrand getRoot()
    {
        return equivStrands[0];
    }
    
    /**
     * Types 1 and 3 set the output mark and 0 sets the input mark; any other type, such as 2,
     * leaves both marks unchanged.
     */
    void markIO(int portType) {
      switch (portType) {
      case 0:   // input
          inNet = true;
          break;
      case 1:   // output
      case 3:   // tristate
          outNet = true;
          break;
      default:
      }
    }
    
    boolean isInNet() {
        return inNet;
    }
    
    boolean isOutNet() {
        return outNet;
    }
    
    boolean hasExternDriver() {
        return externDriver;   
    }
    
    void setExternDriver(boolean e)
    {
        externDriver = e;
    }
    
    boolean isRequired() 
    {
        return required;
    } 
    
    void setRequired(boolean required) {
        this.required = required;
    }

}
