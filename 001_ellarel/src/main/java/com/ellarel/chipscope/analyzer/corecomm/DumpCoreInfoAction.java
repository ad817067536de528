/*
 * Implements dump_core_info, which prints each loaded unit's name and core status text at message
 * level 4, or a notice when no units are loaded. The GUI entry point runs the command through
 * CS.cmd.execute under its own name. Only afterwards does it forward the original event to any
 * post-command GUI action.
 */
package com.ellarel.chipscope.analyzer.corecomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;

import java.awt.event.ActionEvent;
import java.util.Vector;

public class DumpCoreInfoAction extends CSAction
{

    public static final String CMD_NAME = "dump_core_info";

    public DumpCoreInfoAction()
    {
        // Zero is the expected argument count.
        super(CMD_NAME, 0);
    }

    public void actionPerformed2(ActionEvent e)
    {
        // this GUI command is implemented with a tcl command
        CS.cmd.execute(getCmdName());

        if (postCommandGuiAction != null)
        {
            postCommandGuiAction.actionPerformed(e);
        }
    }

    public void execute(String[] args)
    {
        dumpInfo();
    }

    public void dumpInfo()
    {
        Vector units = CS.getUnits();

        if (units.size() == 0)
        {
            Msg.report(4, "No Unit information loaded currently");
            return;
        }

        for (int i = 0; i < units.size(); i++)
        {
            // Each unit's getCoreStatus result is used directly, so every loaded unit must have a
            // status object.
            Unit u = (Unit)units.get(i);
            Msg.report(4, u.getName() + ":\n" + u.getCoreStatus().toString());
        }
    }
}
