// ATC2 example for Synopsys FPGA Compiler II: module declaration and instantiation.
// Copy the lines you need into your design.

//-------------------------------------------------------------------
//  ATC2 core instance
//-------------------------------------------------------------------
  $ATC2 i_atc2
    (
      .control(control),
$STATEMODE      .clk(clk),
$DPORT1      .data0(data0)$COMMA
$DPORT2      .data1(data1)$COMMA
$DPORT3      .data2(data2)$COMMA
$DPORT4      .data3(data3)$COMMA
$DPORT5      .data4(data4)$COMMA
$DPORT6      .data5(data5)$COMMA
$DPORT7      .data6(data6)$COMMA
$DPORT8      .data7(data7)$COMMA
$DPORT9      .data8(data8)$COMMA
$DPORT10      .data9(data9)$COMMA
$DPORT11      .data10(data10)$COMMA
$DPORT12      .data11(data11)$COMMA
$DPORT13      .data12(data12)$COMMA
$DPORT14      .data13(data13)$COMMA
$DPORT15      .data14(data14)$COMMA
$DPORT16      .data15(data15)$COMMA
$DPORT17      .data16(data16)$COMMA
$DPORT18      .data17(data17)$COMMA
$DPORT19      .data18(data18)$COMMA
$DPORT20      .data19(data19)$COMMA
$DPORT21      .data20(data20)$COMMA
$DPORT22      .data21(data21)$COMMA
$DPORT23      .data22(data22)$COMMA
$DPORT24      .data23(data23)$COMMA
$DPORT25      .data24(data24)$COMMA
$DPORT26      .data25(data25)$COMMA
$DPORT27      .data26(data26)$COMMA
$DPORT28      .data27(data27)$COMMA
$DPORT29      .data28(data28)$COMMA
$DPORT30      .data29(data29)$COMMA
$DPORT31      .data30(data30)$COMMA
$DPORT32      .data31(data31)$COMMA
    );

//-------------------------------------------------------------------
//  ATC2 core module declaration
//-------------------------------------------------------------------
// synopsys translate_off
module $ATC2
  (
    control,
$STATEMODE    clk,
$DPORT1    data0$COMMA
$DPORT2    data1$COMMA
$DPORT3    data2$COMMA
$DPORT4    data3$COMMA
$DPORT5    data4$COMMA
$DPORT6    data5$COMMA
$DPORT7    data6$COMMA
$DPORT8    data7$COMMA
$DPORT9    data8$COMMA
$DPORT10    data9$COMMA
$DPORT11    data10$COMMA
$DPORT12    data11$COMMA
$DPORT13    data12$COMMA
$DPORT14    data13$COMMA
$DPORT15    data14$COMMA
$DPORT16    data15$COMMA
$DPORT17    data16$COMMA
$DPORT18    data17$COMMA
$DPORT19    data18$COMMA
$DPORT20    data19$COMMA
$DPORT21    data20$COMMA
$DPORT22    data21$COMMA
$DPORT23    data22$COMMA
$DPORT24    data23$COMMA
$DPORT25    data24$COMMA
$DPORT26    data25$COMMA
$DPORT27    data26$COMMA
$DPORT28    data27$COMMA
$DPORT29    data28$COMMA
$DPORT30    data29$COMMA
$DPORT31    data30$COMMA
$DPORT32    data31$COMMA
  );
  input [$CONTROL_WIDTH:0] control;
$STATEMODE  input clk;
$DPORT1  input [$DPORT_WIDTH0:0] data0;
$DPORT2  input [$DPORT_WIDTH1:0] data1;
$DPORT3  input [$DPORT_WIDTH2:0] data2;
$DPORT4  input [$DPORT_WIDTH3:0] data3;
$DPORT5  input [$DPORT_WIDTH4:0] data4;
$DPORT6  input [$DPORT_WIDTH5:0] data5;
$DPORT7  input [$DPORT_WIDTH6:0] data6;
$DPORT8  input [$DPORT_WIDTH7:0] data7;
$DPORT9  input [$DPORT_WIDTH8:0] data8;
$DPORT10  input [$DPORT_WIDTH9:0] data9;
$DPORT11  input [$DPORT_WIDTH10:0] data10;
$DPORT12  input [$DPORT_WIDTH11:0] data11;
$DPORT13  input [$DPORT_WIDTH12:0] data12;
$DPORT14  input [$DPORT_WIDTH13:0] data13;
$DPORT15  input [$DPORT_WIDTH14:0] data14;
$DPORT16  input [$DPORT_WIDTH15:0] data15;
$DPORT17  input [$DPORT_WIDTH16:0] data16;
$DPORT18  input [$DPORT_WIDTH17:0] data17;
$DPORT19  input [$DPORT_WIDTH18:0] data18;
$DPORT20  input [$DPORT_WIDTH19:0] data19;
$DPORT21  input [$DPORT_WIDTH20:0] data20;
$DPORT22  input [$DPORT_WIDTH21:0] data21;
$DPORT23  input [$DPORT_WIDTH22:0] data22;
$DPORT24  input [$DPORT_WIDTH23:0] data23;
$DPORT25  input [$DPORT_WIDTH24:0] data24;
$DPORT26  input [$DPORT_WIDTH25:0] data25;
$DPORT27  input [$DPORT_WIDTH26:0] data26;
$DPORT28  input [$DPORT_WIDTH27:0] data27;
$DPORT29  input [$DPORT_WIDTH28:0] data28;
$DPORT30  input [$DPORT_WIDTH29:0] data29;
$DPORT31  input [$DPORT_WIDTH30:0] data30;
$DPORT32  input [$DPORT_WIDTH31:0] data31;
endmodule
// synopsys translate_on
