// VIO example for LeonardoSpectrum: module declaration and instantiation.
// Copy the lines you need into your design.

//-------------------------------------------------------------------
//  VIO core instance
//-------------------------------------------------------------------
  $VIO i_vio
    (
      .control(control),
$SYNCCLK      .clk(clk),
$ASYNCIN      .async_in(async_in)$COMMA
$ASYNCOUT      .async_out(async_out)$COMMA
$SYNCIN      .sync_in(sync_in)$COMMA
$SYNCOUT      .sync_out(sync_out)
    );

//-------------------------------------------------------------------
//  VIO core module declaration
//-------------------------------------------------------------------
module $VIO
  (
    control,
$SYNCCLK    clk,
$ASYNCIN    async_in$COMMA
$ASYNCOUT    async_out$COMMA
$SYNCIN    sync_in$COMMA
$SYNCOUT    sync_out
  );
  // exemplar attribute $VIO NOOPT TRUE
  input [$CONTROL_WIDTH:0] control;
$SYNCCLK  input clk;
$ASYNCIN  input [$ASYNC_IN_WIDTH:0] async_in;
$ASYNCOUT  output [$ASYNC_OUT_WIDTH:0] async_out;
$SYNCIN  input [$SYNC_IN_WIDTH:0] sync_in;
$SYNCOUT  output [$SYNC_OUT_WIDTH:0] sync_out;
endmodule
