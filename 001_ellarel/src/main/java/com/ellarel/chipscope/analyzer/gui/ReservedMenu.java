/*
 * A menu of diagnostic commands. The constructor sets the mnemonic and then adds six entries. Each
 * entry is an existing command action fetched by name from CS.cmd and placed in this menu under a
 * display label.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Unit;

class ReservedMenu extends CSMenu {
    
    private CSAction debugAction;
       
    ReservedMenu(String name, char mnemonic) {
        super(Unit.NULL_UNIT, 
              888, 
              name);           
              
        setMnemonic(mnemonic);  
        
        addActions();    
    }        
   
    /**
     * The result of getAction is used without a null check, so every name listed here must be
     * registered with CS.cmd before this menu is built.
     */
    void addActions() {
        // Debug On
        CS.cmd.getAction("debug_on").addToMenu("Debug On", null, this, (char)0);
                                                    
        // Debug Off
        CS.cmd.getAction("debug_off").addToMenu("Debug Off", null, this, (char)0);

        // Dump Core Info
        CS.cmd.getAction("dump_core_info").addToMenu("Dump Core Info", null, this, (char)0);

        // Run Core Command File
        CS.cmd.getAction("run_core_command_file").addToMenu("Run Core Command File", null, this, (char)0);
        
        // Time Cable Commands On
        CS.cmd.getAction("time_cable_commands_on").addToMenu("Time Cable Commands On", null, this, (char)0);

        // Time Cable Commands Off
        CS.cmd.getAction("time_cable_commands_off").addToMenu("Time Cable Commands Off", null, this, (char)0);
    }      
}
