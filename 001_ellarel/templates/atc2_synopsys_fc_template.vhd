-- ATC2 example for Synopsys FPGA Compiler: component declaration and instantiation.
-- Copy the lines you need into your design.

  -------------------------------------------------------------------
  --  ATC2 core component declaration
  -------------------------------------------------------------------
  component $ATC2
    port
    (
      control     : in    std_logic_vector($CONTROL_WIDTH downto 0);
$STATEMODE      clk         : in    std_logic;
$DPORT1      data0       : in    std_logic_vector($DPORT_WIDTH0 downto 0)$SEMICOLON
$DPORT2      data1       : in    std_logic_vector($DPORT_WIDTH1 downto 0)$SEMICOLON
$DPORT3      data2       : in    std_logic_vector($DPORT_WIDTH2 downto 0)$SEMICOLON
$DPORT4      data3       : in    std_logic_vector($DPORT_WIDTH3 downto 0)$SEMICOLON
$DPORT5      data4       : in    std_logic_vector($DPORT_WIDTH4 downto 0)$SEMICOLON
$DPORT6      data5       : in    std_logic_vector($DPORT_WIDTH5 downto 0)$SEMICOLON
$DPORT7      data6       : in    std_logic_vector($DPORT_WIDTH6 downto 0)$SEMICOLON
$DPORT8      data7       : in    std_logic_vector($DPORT_WIDTH7 downto 0)$SEMICOLON
$DPORT9      data8       : in    std_logic_vector($DPORT_WIDTH8 downto 0)$SEMICOLON
$DPORT10      data9       : in    std_logic_vector($DPORT_WIDTH9 downto 0)$SEMICOLON
$DPORT11      data10       : in    std_logic_vector($DPORT_WIDTH10 downto 0)$SEMICOLON
$DPORT12      data11       : in    std_logic_vector($DPORT_WIDTH11 downto 0)$SEMICOLON
$DPORT13      data12       : in    std_logic_vector($DPORT_WIDTH12 downto 0)$SEMICOLON
$DPORT14      data13       : in    std_logic_vector($DPORT_WIDTH13 downto 0)$SEMICOLON
$DPORT15      data14       : in    std_logic_vector($DPORT_WIDTH14 downto 0)$SEMICOLON
$DPORT16      data15       : in    std_logic_vector($DPORT_WIDTH15 downto 0)$SEMICOLON
$DPORT17      data16       : in    std_logic_vector($DPORT_WIDTH16 downto 0)$SEMICOLON
$DPORT18      data17       : in    std_logic_vector($DPORT_WIDTH17 downto 0)$SEMICOLON
$DPORT19      data18       : in    std_logic_vector($DPORT_WIDTH18 downto 0)$SEMICOLON
$DPORT20      data19       : in    std_logic_vector($DPORT_WIDTH19 downto 0)$SEMICOLON
$DPORT21      data20       : in    std_logic_vector($DPORT_WIDTH20 downto 0)$SEMICOLON
$DPORT22      data21       : in    std_logic_vector($DPORT_WIDTH21 downto 0)$SEMICOLON
$DPORT23      data22       : in    std_logic_vector($DPORT_WIDTH22 downto 0)$SEMICOLON
$DPORT24      data23       : in    std_logic_vector($DPORT_WIDTH23 downto 0)$SEMICOLON
$DPORT25      data24       : in    std_logic_vector($DPORT_WIDTH24 downto 0)$SEMICOLON
$DPORT26      data25       : in    std_logic_vector($DPORT_WIDTH25 downto 0)$SEMICOLON
$DPORT27      data26       : in    std_logic_vector($DPORT_WIDTH26 downto 0)$SEMICOLON
$DPORT28      data27       : in    std_logic_vector($DPORT_WIDTH27 downto 0)$SEMICOLON
$DPORT29      data28       : in    std_logic_vector($DPORT_WIDTH28 downto 0)$SEMICOLON
$DPORT30      data29       : in    std_logic_vector($DPORT_WIDTH29 downto 0)$SEMICOLON
$DPORT31      data30       : in    std_logic_vector($DPORT_WIDTH30 downto 0)$SEMICOLON
$DPORT32      data31       : in    std_logic_vector($DPORT_WIDTH31 downto 0)$SEMICOLON
    );
  end component;
  -- No entity is given for $ATC2, so Synopsys FPGA Compiler keeps it as a black box.

  -------------------------------------------------------------------
  --  ATC2 core instance
  -------------------------------------------------------------------
  i_atc2 : $ATC2
    port map
    (
      control     => control,
$STATEMODE      clk         => clk,
$DPORT1      data0       => data0$COMMA
$DPORT2      data1       => data1$COMMA
$DPORT3      data2       => data2$COMMA
$DPORT4      data3       => data3$COMMA
$DPORT5      data4       => data4$COMMA
$DPORT6      data5       => data5$COMMA
$DPORT7      data6       => data6$COMMA
$DPORT8      data7       => data7$COMMA
$DPORT9      data8       => data8$COMMA
$DPORT10      data9       => data9$COMMA
$DPORT11      data10       => data10$COMMA
$DPORT12      data11       => data11$COMMA
$DPORT13      data12       => data12$COMMA
$DPORT14      data13       => data13$COMMA
$DPORT15      data14       => data14$COMMA
$DPORT16      data15       => data15$COMMA
$DPORT17      data16       => data16$COMMA
$DPORT18      data17       => data17$COMMA
$DPORT19      data18       => data18$COMMA
$DPORT20      data19       => data19$COMMA
$DPORT21      data20       => data20$COMMA
$DPORT22      data21       => data21$COMMA
$DPORT23      data22       => data22$COMMA
$DPORT24      data23       => data23$COMMA
$DPORT25      data24       => data24$COMMA
$DPORT26      data25       => data25$COMMA
$DPORT27      data26       => data26$COMMA
$DPORT28      data27       => data27$COMMA
$DPORT29      data28       => data28$COMMA
$DPORT30      data29       => data29$COMMA
$DPORT31      data30       => data30$COMMA
$DPORT32      data31       => data31$COMMA
    );
