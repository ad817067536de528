package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;

import java.awt.event.ActionEvent;

/**
 * Base for trigger actions driven by command strings; the button path actionPerformed2 is
 * deliberately empty.
 */
abstract class TriggerSetAction extends CSAction {
    public TriggerSetAction(Unit unit, String text, int groupId) {
        super(unit, text, groupId);
        setEnabler(2, true);
    }
    public void actionPerformed2(ActionEvent e) {
        //do nothing
    }
    public abstract void execute(String[] commands);

    /**
     * Print a debug message if debug not disabled.
     * @param parameters array of names of the parameters, must be same
     * order as values[]
     * @param values array of values associated with names listed in
     * parameters, must be same order as parameters[]
     */
    protected void debugShowCommands(String[] parameters,
            String[] values) {
        if (!Msg.isDebugOn())
            return;
        String str = "";
        // Values drive the loop; a missing or null name prints the value without a label.
        for (int i=0 ; i < values.length ; i++) {
            if (i < parameters.length && parameters[i] != null)
                str += parameters[i]+"=";
            str += values[i]+" ";
        }
        Msg.report(7,str);
    }
    protected byte[] makeByteCommand(String command) {
        // Sized from the character count but filled from the encoded bytes, so this relies on one
        // byte per character; the last byte is the NUL terminator.
        byte[] commandBytes = new byte[command.length()+1];
        System.arraycopy(command.getBytes(), 0, commandBytes, 0,
                commandBytes.length-1);
        commandBytes[commandBytes.length-1] = 0;
        return commandBytes;
    }
}
