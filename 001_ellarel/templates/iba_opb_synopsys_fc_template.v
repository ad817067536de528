// IBA/OPB example for Synopsys FPGA Compiler: module declaration and instantiation.
// Copy the lines you need into your design.

//-------------------------------------------------------------------
//  IBA/OPB core instance ($NUM_MASTERS masters, $NUM_SLAVES slaves)
//  The bus ports are those of your OPB bus; only the main ones are listed here.
//-------------------------------------------------------------------
  $IBACCOPB i_iba
    (
      .control(control),
      .opb_clk(opb_clk),
      .m_request(m_request),
      .m_rnw(m_rnw),
      .opb_abus(opb_abus),
$CLKIN      .atc_clkin(atc_clkin),
$TRIGIN      .trig_in(trig_in),
$DATA      .data(data),
$TRIGOUT      .trig_out(trig_out),
      .opb_rnw(opb_rnw)
    );

//-------------------------------------------------------------------
//  IBA/OPB core module declaration
//-------------------------------------------------------------------
// synopsys translate_off
module $IBACCOPB
  (
    control,
    opb_clk,
    m_request,
    m_rnw,
    opb_abus,
$CLKIN    atc_clkin,
$TRIGIN    trig_in,
$DATA    data,
$TRIGOUT    trig_out,
    opb_rnw
  );
  input [$CONTROL_WIDTH:0] control;
  input opb_clk;
  input [0:$NUM_MASTERS-1] m_request;
  input [0:$NUM_MASTERS-1] m_rnw;
  input [0:31] opb_abus;
  input opb_rnw;
$CLKIN  input atc_clkin;
$TRIGIN  input [$TRIGIN_WIDTH:0] trig_in;
$DATA  input [$DATA_WIDTH:0] data;
$TRIGOUT  output trig_out;
endmodule
// synopsys translate_on
