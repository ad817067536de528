fixed_fifo YourInstanceName (.clk(clk), .din(din), .wr_en(wr_en), .rd_en(rd_en),
    .dout(dout), .full(full), .empty(empty));
