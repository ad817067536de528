// ILA example for Synopsys FPGA Express: module declaration and instantiation.
// Copy the lines you need into your design.

//-------------------------------------------------------------------
//  ILA core wire declarations
//-------------------------------------------------------------------
  wire [$CONTROL_WIDTH:0] control;
  wire clk;
$DATA  wire [$DATA_WIDTH:0] data;
$TRIGOUT  wire trig_out;
$TRIG1  wire [$TRIG_WIDTH0:0] trig0;
$TRIG2  wire [$TRIG_WIDTH1:0] trig1;
$TRIG3  wire [$TRIG_WIDTH2:0] trig2;
$TRIG4  wire [$TRIG_WIDTH3:0] trig3;
$TRIG5  wire [$TRIG_WIDTH4:0] trig4;
$TRIG6  wire [$TRIG_WIDTH5:0] trig5;
$TRIG7  wire [$TRIG_WIDTH6:0] trig6;
$TRIG8  wire [$TRIG_WIDTH7:0] trig7;
$TRIG9  wire [$TRIG_WIDTH8:0] trig8;
$TRIG10  wire [$TRIG_WIDTH9:0] trig9;
$TRIG11  wire [$TRIG_WIDTH10:0] trig10;
$TRIG12  wire [$TRIG_WIDTH11:0] trig11;
$TRIG13  wire [$TRIG_WIDTH12:0] trig12;
$TRIG14  wire [$TRIG_WIDTH13:0] trig13;
$TRIG15  wire [$TRIG_WIDTH14:0] trig14;
$TRIG16  wire [$TRIG_WIDTH15:0] trig15;

//-------------------------------------------------------------------
//  ILA core instance
//-------------------------------------------------------------------
  $ILA i_ila
    (
      .control(control),
      .clk(clk),
$CLKIN      .atc_clkin(atc_clkin),
$DATA      .data(data),
$TRIGOUT      .trig_out(trig_out),
$TRIG1      .trig0(trig0)$COMMA
$TRIG2      .trig1(trig1)$COMMA
$TRIG3      .trig2(trig2)$COMMA
$TRIG4      .trig3(trig3)$COMMA
$TRIG5      .trig4(trig4)$COMMA
$TRIG6      .trig5(trig5)$COMMA
$TRIG7      .trig6(trig6)$COMMA
$TRIG8      .trig7(trig7)$COMMA
$TRIG9      .trig8(trig8)$COMMA
$TRIG10      .trig9(trig9)$COMMA
$TRIG11      .trig10(trig10)$COMMA
$TRIG12      .trig11(trig11)$COMMA
$TRIG13      .trig12(trig12)$COMMA
$TRIG14      .trig13(trig13)$COMMA
$TRIG15      .trig14(trig14)$COMMA
$TRIG16      .trig15(trig15)$COMMA
    );

//-------------------------------------------------------------------
//  ILA core module declaration
//-------------------------------------------------------------------
// synopsys translate_off
module $ILA
  (
    control,
    clk,
$CLKIN    atc_clkin,
$DATA    data,
$TRIGOUT    trig_out,
$TRIG1    trig0$COMMA
$TRIG2    trig1$COMMA
$TRIG3    trig2$COMMA
$TRIG4    trig3$COMMA
$TRIG5    trig4$COMMA
$TRIG6    trig5$COMMA
$TRIG7    trig6$COMMA
$TRIG8    trig7$COMMA
$TRIG9    trig8$COMMA
$TRIG10    trig9$COMMA
$TRIG11    trig10$COMMA
$TRIG12    trig11$COMMA
$TRIG13    trig12$COMMA
$TRIG14    trig13$COMMA
$TRIG15    trig14$COMMA
$TRIG16    trig15$COMMA
  );
  input [$CONTROL_WIDTH:0] control;
  input clk;
$CLKIN  input atc_clkin;
$DATA  input [$DATA_WIDTH:0] data;
$TRIGOUT  output trig_out;
$TRIG1  input [$TRIG_WIDTH0:0] trig0;
$TRIG2  input [$TRIG_WIDTH1:0] trig1;
$TRIG3  input [$TRIG_WIDTH2:0] trig2;
$TRIG4  input [$TRIG_WIDTH3:0] trig3;
$TRIG5  input [$TRIG_WIDTH4:0] trig4;
$TRIG6  input [$TRIG_WIDTH5:0] trig5;
$TRIG7  input [$TRIG_WIDTH6:0] trig6;
$TRIG8  input [$TRIG_WIDTH7:0] trig7;
$TRIG9  input [$TRIG_WIDTH8:0] trig8;
$TRIG10  input [$TRIG_WIDTH9:0] trig9;
$TRIG11  input [$TRIG_WIDTH10:0] trig10;
$TRIG12  input [$TRIG_WIDTH11:0] trig11;
$TRIG13  input [$TRIG_WIDTH12:0] trig12;
$TRIG14  input [$TRIG_WIDTH13:0] trig13;
$TRIG15  input [$TRIG_WIDTH14:0] trig14;
$TRIG16  input [$TRIG_WIDTH15:0] trig15;
endmodule
// synopsys translate_on
