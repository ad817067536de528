-- IBA/OPB example for Synopsys FPGA Compiler: component declaration and instantiation.
-- Copy the lines you need into your design.

  -------------------------------------------------------------------
  --  IBA/OPB core component declaration ($NUM_MASTERS masters, $NUM_SLAVES slaves)
  --  The bus ports are those of your OPB bus; only the main ones are listed here.
  -------------------------------------------------------------------
  component $IBACCOPB
    port
    (
      control     : in    std_logic_vector($CONTROL_WIDTH downto 0);
      opb_clk     : in    std_logic;
      m_request   : in    std_logic_vector(0 to $NUM_MASTERS-1);
      m_rnw       : in    std_logic_vector(0 to $NUM_MASTERS-1);
      opb_abus    : in    std_logic_vector(0 to 31);
$CLKIN      atc_clkin   : in    std_logic;
$TRIGIN      trig_in     : in    std_logic_vector($TRIGIN_WIDTH downto 0);
$DATA      data        : in    std_logic_vector($DATA_WIDTH downto 0);
$TRIGOUT      trig_out    : out   std_logic;
      opb_rnw     : in    std_logic
    );
  end component;
  -- No entity is given for $IBACCOPB, so Synopsys FPGA Compiler keeps it as a black box.

  -------------------------------------------------------------------
  --  IBA/OPB core instance
  -------------------------------------------------------------------
  i_iba : $IBACCOPB
    port map
    (
      control     => control,
      opb_clk     => opb_clk,
      m_request   => m_request,
      m_rnw       => m_rnw,
      opb_abus    => opb_abus,
$CLKIN      atc_clkin   => atc_clkin,
$TRIGIN      trig_in     => trig_in,
$DATA      data        => data,
$TRIGOUT      trig_out    => trig_out,
      opb_rnw     => opb_rnw
    );
