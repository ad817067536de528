// ICON example for Synopsys FPGA Express: module declaration and instantiation.
// Copy the lines you need into your design.

//-------------------------------------------------------------------
//  ICON core wire declarations
//-------------------------------------------------------------------
$CONTROL1  wire [$CONTROL_WIDTH:0] control0;
$CONTROL2  wire [$CONTROL_WIDTH:0] control1;
$CONTROL3  wire [$CONTROL_WIDTH:0] control2;
$CONTROL4  wire [$CONTROL_WIDTH:0] control3;
$CONTROL5  wire [$CONTROL_WIDTH:0] control4;
$CONTROL6  wire [$CONTROL_WIDTH:0] control5;
$CONTROL7  wire [$CONTROL_WIDTH:0] control6;
$CONTROL8  wire [$CONTROL_WIDTH:0] control7;
$CONTROL9  wire [$CONTROL_WIDTH:0] control8;
$CONTROL10  wire [$CONTROL_WIDTH:0] control9;
$CONTROL11  wire [$CONTROL_WIDTH:0] control10;
$CONTROL12  wire [$CONTROL_WIDTH:0] control11;
$CONTROL13  wire [$CONTROL_WIDTH:0] control12;
$CONTROL14  wire [$CONTROL_WIDTH:0] control13;
$CONTROL15  wire [$CONTROL_WIDTH:0] control14;

//-------------------------------------------------------------------
//  ICON core instance
//-------------------------------------------------------------------
  $ICON i_icon
    (
$CONTROL1      .control0(control0)$COMMA
$CONTROL2      .control1(control1)$COMMA
$CONTROL3      .control2(control2)$COMMA
$CONTROL4      .control3(control3)$COMMA
$CONTROL5      .control4(control4)$COMMA
$CONTROL6      .control5(control5)$COMMA
$CONTROL7      .control6(control6)$COMMA
$CONTROL8      .control7(control7)$COMMA
$CONTROL9      .control8(control8)$COMMA
$CONTROL10      .control9(control9)$COMMA
$CONTROL11      .control10(control10)$COMMA
$CONTROL12      .control11(control11)$COMMA
$CONTROL13      .control12(control12)$COMMA
$CONTROL14      .control13(control13)$COMMA
$CONTROL15      .control14(control14)$COMMA
    );

//-------------------------------------------------------------------
//  ICON core module declaration
//-------------------------------------------------------------------
// synopsys translate_off
module $ICON
  (
$CONTROL1      control0$COMMA
$CONTROL2      control1$COMMA
$CONTROL3      control2$COMMA
$CONTROL4      control3$COMMA
$CONTROL5      control4$COMMA
$CONTROL6      control5$COMMA
$CONTROL7      control6$COMMA
$CONTROL8      control7$COMMA
$CONTROL9      control8$COMMA
$CONTROL10      control9$COMMA
$CONTROL11      control10$COMMA
$CONTROL12      control11$COMMA
$CONTROL13      control12$COMMA
$CONTROL14      control13$COMMA
$CONTROL15      control14$COMMA
  );
$CONTROL1  output [$CONTROL_WIDTH:0] control0;
$CONTROL2  output [$CONTROL_WIDTH:0] control1;
$CONTROL3  output [$CONTROL_WIDTH:0] control2;
$CONTROL4  output [$CONTROL_WIDTH:0] control3;
$CONTROL5  output [$CONTROL_WIDTH:0] control4;
$CONTROL6  output [$CONTROL_WIDTH:0] control5;
$CONTROL7  output [$CONTROL_WIDTH:0] control6;
$CONTROL8  output [$CONTROL_WIDTH:0] control7;
$CONTROL9  output [$CONTROL_WIDTH:0] control8;
$CONTROL10  output [$CONTROL_WIDTH:0] control9;
$CONTROL11  output [$CONTROL_WIDTH:0] control10;
$CONTROL12  output [$CONTROL_WIDTH:0] control11;
$CONTROL13  output [$CONTROL_WIDTH:0] control12;
$CONTROL14  output [$CONTROL_WIDTH:0] control13;
$CONTROL15  output [$CONTROL_WIDTH:0] control14;
endmodule
// synopsys translate_on
