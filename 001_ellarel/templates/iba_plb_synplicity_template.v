// IBA/PLB example for Synplify: module declaration and instantiation.
// Copy the lines you need into your design.

//-------------------------------------------------------------------
//  IBA/PLB core instance ($NUM_MASTERS masters, $NUM_SLAVES slaves)
//  The bus ports are those of your PLB bus; only the main ones are listed here.
//-------------------------------------------------------------------
  $IBACCPLB i_iba
    (
      .control(control),
      .plb_clk(plb_clk),
      .m_request(m_request),
      .m_rnw(m_rnw),
      .plb_abus(plb_abus),
$CLKIN      .atc_clkin(atc_clkin),
$TRIGIN      .trig_in(trig_in),
$DATA      .data(data),
$TRIGOUT      .trig_out(trig_out),
      .plb_rnw(plb_rnw)
    );

//-------------------------------------------------------------------
//  IBA/PLB core module declaration
//-------------------------------------------------------------------
module $IBACCPLB
  (
    control,
    plb_clk,
    m_request,
    m_rnw,
    plb_abus,
$CLKIN    atc_clkin,
$TRIGIN    trig_in,
$DATA    data,
$TRIGOUT    trig_out,
    plb_rnw
  ) /* synthesis syn_black_box */;
  input [$CONTROL_WIDTH:0] control;
  input plb_clk;
  input [0:$NUM_MASTERS-1] m_request;
  input [0:$NUM_MASTERS-1] m_rnw;
  input [0:31] plb_abus;
  input plb_rnw;
$CLKIN  input atc_clkin;
$TRIGIN  input [$TRIGIN_WIDTH:0] trig_in;
$DATA  input [$DATA_WIDTH:0] data;
$TRIGOUT  output trig_out;
endmodule
