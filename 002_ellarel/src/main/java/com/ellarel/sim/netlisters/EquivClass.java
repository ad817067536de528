package com.ellarel.sim.netlisters;

import com.ellarel.sim.base.NetStrand;
import com.ellarel.sim.base.PowerStrand;

/**
 * A class representing the net-strands that are equivalent.
 */
final class EquivClass{
        private NetStrand[] equivStrands; // a list of the members of this class
        private int numStrands; // How many strands this equivalence class contains
        private boolean externDriver; // Has some external driver
        private boolean required; // Does this -really- need to be output
        private boolean inNet; // Is an input to this netlisting object
        private boolean outNet; // Is an output of this netlisting object(bidirs also have this)
        
        /**
         * A new class starts with one strand, an external driver and required set.
         */
        EquivClass(NetStrand ns){
            equivStrands = new NetStrand[4];
            numStrands = 1;
            equivStrands[0] = ns;
            externDriver = true;
            required = true;
            ns.setAssociate(this);
            inNet = false;
            outNet = false;
        }
    
        void addElem(NetStrand ns){
            // A strand already in this class is not added twice.
            if(ns.getAssociate() == this) return;
            
            // The array doubles when full, starting at 4: 4, 8, 16.
            if(numStrands == equivStrands.length) {
                NetStrand temp[] = equivStrands;
                equivStrands = new NetStrand[numStrands * 2];
                System.arraycopy(temp,0,equivStrands,0,numStrands);
            }
            
            equivStrands[numStrands] = ns;
            numStrands++;

            // If the added strand is a power strand, move it to position 0.
            if(numStrands>1){
                if(ns instanceof PowerStrand){
                    int last = numStrands - 1;
                    NetStrand temp = equivStrands[0];
                    NetStrand last_strand = equivStrands[last];
                    // swap the first element with the last
                    equivStrands[0] = last_strand;
                    equivStrands[last] = temp;
                }
            }
            ns.setAssociate(this);
        }

        
        /**
         * Required status is overwritten by the merged class, not combined; an input mark wins
         * over an output mark.
         */
        void mergeClass(EquivClass ec){
            for(int index=0; index<ec.numStrands;index++){
                addElem(ec.equivStrands[index]);
            }
            setRequired(ec.isRequired());
            if(ec.isInNet()) {
                markIO(0);
            } else if(ec.isOutNet()) {
                markIO(1);
            }
        }
        
        
        NetStrand getRoot(){ 
            return (equivStrands[0]);
        }
 
 
        // 0 marks an input, 1 and 3 mark an output
        void markIO(int what) {
            switch(what) {
            case 0:
                inNet = true;
                break;
            case 1:
            case 3:
                outNet = true;
                break;
            }
       }
       
        boolean isInNet() {
                return(inNet);
        }

        boolean isOutNet() {
                return(outNet);
        }
        
        boolean hasExternDriver(){ 
            return (externDriver);
        }

        
        void setExternDriver(boolean externDriver){ 
            this.externDriver = externDriver;
        }

 
        boolean isRequired() {
                return(required);
        }

        void setRequired(boolean required) {
                this.required = required;
        }
}
