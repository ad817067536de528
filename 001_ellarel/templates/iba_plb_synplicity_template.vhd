-- IBA/PLB example for Synplify: component declaration and instantiation.
-- Copy the lines you need into your design.

  -------------------------------------------------------------------
  --  IBA/PLB core component declaration ($NUM_MASTERS masters, $NUM_SLAVES slaves)
  --  The bus ports are those of your PLB bus; only the main ones are listed here.
  -------------------------------------------------------------------
  component $IBACCPLB
    port
    (
      control     : in    std_logic_vector($CONTROL_WIDTH downto 0);
      plb_clk     : in    std_logic;
      m_request   : in    std_logic_vector(0 to $NUM_MASTERS-1);
      m_rnw       : in    std_logic_vector(0 to $NUM_MASTERS-1);
      plb_abus    : in    std_logic_vector(0 to 31);
$CLKIN      atc_clkin   : in    std_logic;
$TRIGIN      trig_in     : in    std_logic_vector($TRIGIN_WIDTH downto 0);
$DATA      data        : in    std_logic_vector($DATA_WIDTH downto 0);
$TRIGOUT      trig_out    : out   std_logic;
      plb_rnw     : in    std_logic
    );
  end component;
  attribute syn_black_box : boolean;
  attribute syn_black_box of $IBACCPLB : component is true;

  -------------------------------------------------------------------
  --  IBA/PLB core instance
  -------------------------------------------------------------------
  i_iba : $IBACCPLB
    port map
    (
      control     => control,
      plb_clk     => plb_clk,
      m_request   => m_request,
      m_rnw       => m_rnw,
      plb_abus    => plb_abus,
$CLKIN      atc_clkin   => atc_clkin,
$TRIGIN      trig_in     => trig_in,
$DATA      data        => data,
$TRIGOUT      trig_out    => trig_out,
      plb_rnw     => plb_rnw
    );
