/*
 * Holds the command-name strings that the actions pass as their command names. Fields of an
 * interface are implicitly public, static and final, so implementers and other classes can read
 * them directly. Some constant names differ from their strings, for example OPEN_AZTEC_CABLE,
 * HELP_REGISTER and RUN_TRIGGER, so look up the value rather than infer it from the name.
 */
package com.ellarel.chipscope.analyzer;

public interface CmdName {

    static final String CONFIGURE="configure";
    static final String AUTO_CORE_STATUS_POLL = "auto_core_status_poll";
    static final String DEBUG_ON = "debug_on";
    static final String DEBUG_OFF = "debug_off";
    static final String DUMP_CORE_INFO = "dump_core_info";
    static final String GET_CABLE_INFORMATION = "get_cable_information";
    static final String HELP_ABOUT_ANALYZER = "help_about_analyzer";
    static final String HELP_REGISTER= "register";
    static final String JTAG_CHAIN_SETUP = "jtag_chain_setup";
    static final String NEW_PROJECT = "new_project";
    static final String OPEN_CABLE = "open_cable";
    static final String OPEN_PARALLEL_CABLE = "open_parallel_cable";
    static final String OPEN_AZTEC_CABLE = "open_e5904b_cable";
    static final String OPEN_PROJECT = "open_project";
    static final String OPEN_SERIAL_MULTILINX_CABLE = "open_serial_multilinx_cable";
    static final String OPEN_USB_MULTILINX_CABLE = "open_usb_multilinx_cable";
    static final String RUN_CORE_COMMAND_FILE = "run_core_command_file";
    static final String SAVE_PROJECT = "save_project";
    static final String SAVE_TRIGGER = "save_trigger";
    static final String SHOW_CONFIG_STATUS = "show_config_status";
    static final String SHOW_CORE_INFO = "show_core_info";
    static final String SHOW_IDCODE = "show_idcode";
    static final String SHOW_INSTRUCTION_REGISTER_STATUS = "show_instruction_register";
    static final String SHOW_USERCODE = "show_usercode";
    static final String TIME_CABLE_COMMAND_ON = "time_cable_commands_on";
    static final String TIME_CABLE_COMMAND_OFF = "time_cable_commands_off";
    static final String UPLOAD = "upload";
    /**
     * The constants below are the trigger-related commands.
     */
    static final String CLOSE_CABLE = "close_cable";
    
    /**
     * Changing one of these strings changes the command name an action registers and passes to
     * CS.cmd.execute, so anything that refers to the old text must match.
     */
    static final String READ_TRIGGER = "read_trigger";
    static final String RESET_TRIGGER = "reset_trigger_settings";
    static final String RUN_TRIGGER = "run";
    static final String SET_COMPLEX_SEQUENCER_CAPTURE = "set_sequencer_capture";
    static final String SET_N_SAMPLES_CAPTURE = "set_samples_capture";
    static final String SET_RANGE_TRIGGER_FUNCTION= "set_range_match_function";
    static final String SET_STATE_TRIGGER_FUNCTION = "set_state_match_function";
    static final String SET_TRIGGER_CONDITION = "set_trigger_condition";
    static final String SET_TRIGGER_FUNCTION = "set_match_function";
    static final String SET_TRIGGER_OUTPUT = "set_trigger_output";
    static final String SET_TRIGGER_SEQUENCE = "set_trigger_sequence";
    static final String SET_TRIGGER_STATE = "set_trigger_state";
    static final String SET_WINDOW_CAPTURE = "set_window_capture";
    static final String STOP = "stop";
    
}
