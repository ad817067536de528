/*
 * Builds a configurable one-bit flip-flop or latch as a simulation component whose ports and
 * internal primitives depend on a BaseBlocksOptions object. The constructor only stores the
 * options and the outside nets. implement then sets the placement family, applies or clears
 * relative placement, adds the selected ports and creates one Virtex or X4K primitive. Synchronous
 * set, clear or init is either wired to the primitive's own reset/preset pins or merged into a
 * look-up table placed in front of D. The port nets are shared fields that the builder methods
 * read after addBaseRegPorts has filled them, so implement must run before any netlist or model is
 * generated.
 */
package com.ellarel.ip.baseblox_v1_0;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.FDCPE;
import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.FDRSE;
import com.ellarel.ip.unisim.LDCPE;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.Output;

public class BaseReg extends ParametricSim {

    /* This class offers a basic set of Flip-Flops for user configuration.
       Class is initiated with BaseBlocksOptions object which defines which
       ports the component has.
     */

    public static final String P_D = "D";
    public static final String P_Q = "Q";
    public static final String P_CLK = "CLK";
    public static final String P_CE = "CE";
    public static final String P_G = "G";
    public static final String P_GE = "GE";
    public static final String P_ACLR = "ACLR";
    public static final String P_ASET = "ASET";
    public static final String P_SCLR = "SCLR";
    public static final String P_SSET = "SSET";
    public static final String P_AINIT = "AINIT";
    public static final String P_SINIT = "SINIT";



    /**
     * NOT_SET is the zero starting value of the mode sum in createSyncSetClr; a mode above it
     * means a LUT is needed.
     */
    public static final int NOT_SET = 0;
    public static final int FF = 1;
    public static final int LATCH = 2;

    BaseBlocksOptions options;
    String family;
    String moduleName = "REG";

    // Internal __PORT__ signals
    Net clkNet;
    /**
     * Defaults for control ports the options leave out: the enable stays active (VCC) and every
     * set or clear stays inactive (GND). Primitives can then be wired the same way whether or not
     * a port exists.
     */
    Net ceNet = PowerNet.VCC;
    Net asetNet = PowerNet.GND;
    Net aclrNet = PowerNet.GND;
    Net ssetNet = PowerNet.GND;
    Net sclrNet = PowerNet.GND;
    /**
     * clkNet, qNet, dinNet, sinitNet and ainitNet have no default; sinitNet and ainitNet stay null
     * unless SINIT or AINIT is selected.
     */
    Net sinitNet;
    Net ainitNet;
    Net qNet;
    Net dinNet; // PORT DIN

    /**
     * Nets given to the constructor, handed to addPort as the outside connection of each port.
     */
    Net clkNetIn;
    Net ceNetIn;
    Net asetNetIn;
    Net aclrNetIn;
    Net ssetNetIn;
    Net sclrNetIn;
    Net sinitNetIn;
    Net ainitNetIn;
    Net qNetIn;
    Net dinNetIn; // PORT DIN

    /**
     * Created only by createSyncSetClr; xlutNet is its output and replaces D at the register
     * input.
     */
    C_LUT logic;
    Net xlutNet;
    /**
     * implement reads only RLOCSEnabled; rlocsString is just stored and returned.
     */
    boolean RLOCSEnabled = false;
    String rlocsString = "NO_RLOCS";
    int bitPitch=1;
    int bitDensity=1;

    /**
     * Set by createSyncSetClr and never cleared again.
     */
    boolean lutRequired = false;


    /**
     * Returns false for null options, after printing an error; the constructor then stores
     * nothing, so options stays null.
     */
    boolean checkRange(BaseBlocksOptions opt) {
        if(opt != null)
          return true;
        else
           System.out.println("ERROR - Options MUST be initialized for BaseReg, NULL passed");

        return false;
    }


    /**
     * Creates no ports or primitives; those are built in implement once the family is known.
     */
    public BaseReg(BaseBlocksOptions opt,
                   String moduleName, Net dinNetIn,
                   Net clkNetIn, Net ceNetIn,
                   Net aclrNetIn, Net asetNetIn,
                   Net sclrNetIn, Net ssetNetIn,
                   Net ainitNetIn, Net sinitNetIn, Net qNetIn) {
        if(checkRange(opt)) {
            options = opt; // Set the class options
            // With a null name the instance is named BASE_REG, but moduleName keeps "REG", and
            // that is the name given to most child primitives.
            if(moduleName != null){
               this.moduleName = moduleName;
               setName(moduleName);
            } else {
               setName("BASE_REG");
            }
            this.dinNetIn = dinNetIn;
            this.clkNetIn = clkNetIn;
            this.ceNetIn = ceNetIn;
            this.aclrNetIn = aclrNetIn;
            this.asetNetIn = asetNetIn;
            this.sclrNetIn = sclrNetIn;
            this.ssetNetIn = ssetNetIn;
            this.ainitNetIn = ainitNetIn;
            this.sinitNetIn = sinitNetIn;
            this.qNetIn = qNetIn;
        }
     }

    public void addAllParams() {
    }

    /**
     * Returning null reports no parameter problems.
     */
    public String checkParams() {
        return null;
    }

    public void enableRLOCS() {
        rlocsString="LE_BASED";
        RLOCSEnabled = true;
    }

    /**
     * Clears the setting to null rather than back to "NO_RLOCS".
     */
    public void disableRLOCS() {
        RLOCSEnabled = false;
        rlocsString = null;
    }

    public boolean RLOCSEnabled() {
        return RLOCSEnabled;
    }

    public String RLOCSSetting() {
        return rlocsString;
    }

    /**
     * Only 1 to 8 inclusive is accepted; 9 returns false and leaves the old value.
     */
    public boolean setBitPitch(int bitPitch){
        if(bitPitch>=1 && bitPitch<= 8) {
           this.bitPitch = bitPitch;
           return true;
        } else
           return false;

    }
    public boolean setBitDensity(int bitDensity){
        if(bitDensity>=1 && bitDensity<= 8) {
           this.bitDensity = bitDensity;
           return true;
        } else
           return false;

    }


    /**
     * Accepts only "LE_BASED", or null to clear the setting; neither case changes RLOCSEnabled.
     */
    public boolean setRLOCString(String s) {
        if(s != null) {
            if(s.equals("LE_BASED")) {
                rlocsString = s;
                return true;
            } else {
                return false;
            }
        } else {
            rlocsString = null;
            return true;
        }
    }

    public boolean isLUTRequired() { return lutRequired; }


    /**
     * D and Q are always added; every other port is added only when its option is on, so the field
     * defaults stay in place otherwise. A latch names its gate G and its enable GE instead of CLK
     * and CE.
     */
    void addBaseRegPorts() {


        dinNet = addPort(P_D, 0, 1, dinNetIn);
        qNet = addPort(P_Q, 1, 1, qNetIn);

        if(options.isRegTypeFD()) {
            clkNet = addPort(P_CLK, 0, 1, clkNetIn);
         } else {
            clkNet = addPort(P_G, 0, 1, clkNetIn);
        }

        if(options.useClkEn()) {
            if(options.isRegTypeFD()) {
                ceNet = addPort(P_CE, 0, 1, ceNetIn);
            } else {
                ceNet = addPort(P_GE, 0, 1, ceNetIn);
            }
        }

        if(options.useAsyncClr()) {
           aclrNet= addPort(P_ACLR, 0, 1, aclrNetIn);
        }

        if(options.useAsyncSet()) {
           asetNet = addPort(P_ASET, 0, 1, asetNetIn);
        }

        if(options.useSyncClr()) {
           sclrNet = addPort(P_SCLR, 0, 1, sclrNetIn);
        }

        if(options.useSyncSet()) {
            ssetNet = addPort(P_SSET, 0, 1, ssetNetIn);
        }

        if(options.useAInit()) {
            ainitNet = addPort(P_AINIT, 0, 1, ainitNetIn);
        }

        if(options.useSInit()) {
            sinitNet = addPort(P_SINIT, 0, 1, sinitNetIn);
        }

    }

    /**
     * Builds the LUT equation with I0 = D and I1 = the sync control (set, clear or init); when
     * both set and clear are used, I1 = set and I2 = clear. + is OR, * is AND and ~ is NOT.
     * Example: SINIT value "1" gives I0 + I1, so a high SINIT forces 1; any other value gives I0 *
     * ~I1, forcing 0. With reset over set, ((I0+I1)*~I2) gives 0 when I1 = I2 = 1; otherwise
     * ((I0*~I2)+I1) gives 1. Set alone falls to the final (I0+I1).
     */
    String getSyncEQU() {
        if(options.useSInit()) {
            if(options.getSInitValue().equals("1"))
               return "(I0 + I1)";
            else
                return "(I0 * ~I1)";
        }
        if(options.useSyncClr() && options.useSyncSet()) {
            if(options.useResetOverSet())
               return "((I0+I1)*~I2)";
            else
                return "((I0*~I2) + I1)";
        }

        if(options.useSyncClr() && !options.useSyncSet()) {
           return "(I0*~I1)";
        }
        return "(I0+I1)";
    }

    // If requested, builds a look-up table that merges the synchronous
    // set/clear/init into the data input; returns true if the LUT was built.
    boolean createSyncSetClr() {
        // Set adds 1 and clear adds 2, so both give 3; SINIT overwrites the sum with 4. The case
        // labels below must match the input numbering of getSyncEQU.
        int mode=NOT_SET;

        if(options.useSyncSet()) mode+=1;
        if(options.useSyncClr()) mode+=2;
        if(options.useSInit()) mode=4; // Makes SINIT dominant

        if(mode > NOT_SET) {
            lutRequired=true;
            logic = new C_LUT(family, getSyncEQU());
            logic.setName("FF_C_LUT");
            addChildSim(logic);

            switch(mode){
              case 3: // sync set and clear
                 logic.connectNet("I1", ssetNet);
                 logic.connectNet("I2", sclrNet);
                 break;
               case 4: // sync init
                  logic.connectNet("I1", sinitNet);
                 break;
              case 1: // sync set only
                  logic.connectNet("I1", ssetNet); break;
              case 2: // sync clear only
                  logic.connectNet("I1", sclrNet); break;
             }
             // D always drives I0, whatever the mode.
             logic.connectNet("I0", dinNet);
             xlutNet = addNet("XLUT_OUT", 1);
             logic.connectNet("O", xlutNet);
             return true;
         }

         return false;
    }


    void buildVirtexFF() {

        String initValue;
        Net rstNet=PowerNet.GND;
        Net preNet=PowerNet.GND;


        // A latch gets the async clear and set on its own pins, and any sync option reaches it
        // only through the LUT.
        if(options.isRegTypeFD() == false) { // Latch requested!
             LDCPE lat = new LDCPE(null, clkNet, ceNet,
                                     aclrNet, asetNet, qNet);
             lat.setName(moduleName);
             addChildSim(lat);
             if(createSyncSetClr()) {
                lat.connectNet("D",xlutNet);
             }
             else
                lat.connectNet("D", dinNet);

             return;
        }
        // Fall through to FF
        if(options.useAsyncSet() == false && options.useAsyncClr() == false
                            && options.useAInit() == false) {
           // With no async control, the sync controls go to the FDRSE reset/preset pins; SINIT "0"
           // drives the reset and any other value drives the preset.
           if(options.useSInit()) {
               if(options.getSInitValue().equals("0"))
                   rstNet = sinitNet;
               else
                    preNet = sinitNet;
           } else {
                // Unselected sync controls are still GND here, so this is correct with one control
                // or none.
                rstNet = sclrNet;
                preNet = ssetNet;
           }

           // With both sync controls and set taking priority, the R/S pins are tied low and the
           // LUT's ((I0*~I2)+I1) decides. Example: set = clear = 1 gives Q = 1 on the next clock.
           if(options.useSyncSet() && options.useSyncClr() && !options.useResetOverSet()) {
              rstNet=preNet=PowerNet.GND; // Reset or Set will go to LUT INPUT
              // Its return value is ignored because mode is 3 here, so the LUT is always built.
              // The field dinNet is replaced only after the LUT's I0 has been wired to the real D
              // net.
              createSyncSetClr();
              dinNet = xlutNet; // Connect builds LUT to D-INPUT
           }


            // Without any sync control, AINIT is off on this path and its value is usually null,
            // which leads to the FDCE; only a stored value other than "0" picks the FDPE. Both get
            // GND on their async pin.
            if(options.useSyncClr() || options.useSyncSet() || options.useSInit()) {
                FDRSE rse = new FDRSE(dinNet, clkNet, ceNet, rstNet, preNet, qNet);
                rse.setName(moduleName);
                addChildSim(rse);
            } else {
               initValue = options.getAInitValue();
               if(initValue == null) {
                 initValue = "0";
               }
               if(initValue.equals("0")) {
                  FDCE ce = new FDCE(dinNet, clkNet, ceNet, PowerNet.GND, qNet);
                  ce.setName(moduleName);
                  addChildSim(ce);
                  return;
               } else {
                 FDPE pe = new FDPE(dinNet, clkNet, ceNet, PowerNet.GND, qNet);
                 pe.setName(moduleName);
                 addChildSim(pe);
                 return;
               }
            }

            return;
        }

        // Build 1-bit FF
        if(options.useAInit()) {
            initValue = options.getAInitValue();
            if(initValue == null) {
              System.out.println("WARNING - AINIT value required, but NO AINIT value set. Default is '0'.");
              initValue = "0";
            }

            if(initValue.equals("0"))
               rstNet = ainitNet;
            else
               preNet = ainitNet;
        } else {
            rstNet = aclrNet;
            preNet = asetNet;
        }


        // D is left null here and connected below, so sync options on this path pass through the
        // LUT. This primitive is named "FF" rather than moduleName.
        FDCPE ff = new FDCPE(null, clkNet, ceNet, rstNet, preNet, qNet);

        ff.setName("FF");
        addChildSim(ff);
        if(createSyncSetClr()) {
           ff.connectNet("D", xlutNet);
        }
        else
            ff.connectNet("D", dinNet);

    }

    /**
     * The given net becomes the async clear; D comes from the LUT when a sync option is selected.
     */
    void build4KAsyncClrFF(Net acl) {
         Net d;

         d = dinNet;
         if(createSyncSetClr()) {
            d = xlutNet;
         }


         X4kFDCE fdce = new X4kFDCE(d, clkNet, ceNet, acl, qNet);
         fdce.setName(moduleName);
         addChildSim(fdce);
    }

     /**
      * The parameter shadows the field of the same name and is used as the async preset.
      */
     void build4KAsyncPreFF(Net asetNet) {
         Net d;

         d = dinNet;
         if(createSyncSetClr()) {
            d = xlutNet;
         }

         X4kFDPE fdpe = new X4kFDPE(d, clkNet, ceNet, asetNet, qNet);
         fdpe.setName(moduleName);
         addChildSim(fdpe);
    }


    /**
     * Priority is AINIT, then ASET, then ACLR, so with both ASET and ACLR only the preset is
     * wired. With none of them, the clear input gets the GND default. Every sync option goes
     * through the LUT on this family.
     */
    void build4KFF() {

          if (options.useAInit()) {
            String initValue;
            initValue = options.getAInitValue();
            // As on the Virtex path, a null AINIT value defaults to '0'.
            if (initValue == null) {
              initValue = "0";
            }
            if (initValue.equals("0")) {
               build4KAsyncClrFF(ainitNet);
               return;
            } else {
              build4KAsyncPreFF(ainitNet);
              return;
             }
           }
           else if(options.useAsyncSet()) {
                 build4KAsyncPreFF(asetNet);
                 return;   
           }
           else {
                 build4KAsyncClrFF(aclrNet);
                 return;
           }

     }


    public void implement(String family, int jbits, int x, String bitFile) {

        /* Call setFamily on placeInfo object to ensure that familyDB is set
           correctly. Only call setFamily on placeInfo once!!!
         */

        getPlaceInfo().setFamily(family);
        // The row template is used only if enableRLOCS was called before implement.
        if(RLOCSEnabled) {
            getPlaceInfo().applyRowTemplate();
        } else {
            getPlaceInfo().hasValidRloc(false);
        }

        // The family argument is checked here and this.family is only assigned after the check;
        // the setFamily call above takes the argument directly.
        if(!family.startsWith(Family.X4K) && !family.equals(Family.VIRTEX)) {
            System.out.println("ERROR -- UNKNOWN Family specified: " + family);
            return;
        }

        this.family = family;

        // Ports are added only after the family check passes, so an unknown family leaves the
        // component without ports or children.
        addBaseRegPorts();

        // Virtex must match exactly, while X4K is matched by prefix.
        if(this.family.equals(Family.VIRTEX)) {
           buildVirtexFF(); return;
        }

        if(this.family.startsWith(Family.X4K)) {
           build4KFF();  return;
        }


    }


    /**
     * Builds every option combination for the Virtex family, 2 × 4 × 5 = 40 registers in all, and
     * writes a netlist, a VHDL model and an XSF file for each. Example: a=1, c=1 and d=3 give the
     * name "FFACLRRSCE".
     */
    public static void main(String[] args) {
        int a;
        int c;
        int d;
        BaseReg m=null;
        String name;
        String family=Family.VIRTEX;
        BaseBlocksOptions opt=null;


        System.out.println("FAMILY: " + family);
        for(a=0; a <= 1; a++)  // Limit CLKEN
                for(c=0; c<=3; c++) // Async Clr/Set/Init selection
                    for(d=0; d<=4; d++) // Sync Clr/Set/Both/Init selection
                      {
                       name = "FF";
                       opt = new BaseBlocksOptions();
                       switch(c) {
                          case 1: opt.setAsyncClr(true);
                                  name += "ACLR";
                                  break;
                          case 2: opt.setAsyncSet(true);
                                  name+="ASET";
                                  break;
                          case 3: opt.setAInit(true);
                                  opt.setAInitValue("0");
                                  name+="AINIT";
                                  break;
                       }
                       switch(d) {
                         case 1: opt.setSyncClr(true);
                                 name+="R";
                                 break;
                         case 2: opt.setSyncSet(true);
                                 name+="S";
                                 break;
                         case 3: opt.setSyncClr(true);
                                 opt.setSyncSet(true);
                                 name+="RS";
                                 break;
                         case 4: opt.setSInit(true);
                                 opt.setSInitValue("1");
                                 name+="SINIT";
                                 break;
                       }


                        if(a > 0){
                            opt.setClkEn(true);
                            name+="CE";
                        }


                        System.out.println(name);

                        // All outside nets are null, so each port is created without an outside
                        // connection.
                        m = new BaseReg(opt, name, null, null, null, null, null, null, null, null, null, null);
                        m.enableRLOCS();
                        m.implement(family, 0, 0, null);
                        Output out;


                        // Evaluated after implement, which has applied the row template because
                        // enableRLOCS was called first.
                        m.getPlaceInfo().evalPlacementDirectives();

                        // EDIF is written for Virtex and XNF for any other family.
                        if(family.equals(Family.VIRTEX)) {
                            out=new Output(name+".edn");
                            out.doEDIF(m, true);
                        }
                        else {
                            out = new Output(name+".xnf");
                            out.doXNF(m, true);
                        }
                        out.closefiles();
                        GenVHDLModel vhdl = new GenVHDLModel(m, name+".vhd");
                        vhdl.buildModel();
                        GenXSF xsf = new GenXSF(m, name+".xsf");
                        xsf.buildModel();
                      }

    }


} // Class
