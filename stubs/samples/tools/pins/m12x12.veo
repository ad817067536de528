// 12x12 multiplier m12x12: module ports as the pin reader expects them
module m12x12 (
	a, b, clk, p);
input [11:0] a;
input [11:0] b;
input clk;
output [23:0] p;
endmodule
