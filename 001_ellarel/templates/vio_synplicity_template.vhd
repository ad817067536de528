-- VIO example for Synplify: component declaration and instantiation.
-- Copy the lines you need into your design.

  -------------------------------------------------------------------
  --  VIO core component declaration
  -------------------------------------------------------------------
  component $VIO
    port
    (
      control     : in    std_logic_vector($CONTROL_WIDTH downto 0);
$SYNCCLK      clk         : in    std_logic;
$ASYNCIN      async_in    : in    std_logic_vector($ASYNC_IN_WIDTH downto 0)$SEMICOLON
$ASYNCOUT      async_out   : out   std_logic_vector($ASYNC_OUT_WIDTH downto 0)$SEMICOLON
$SYNCIN      sync_in     : in    std_logic_vector($SYNC_IN_WIDTH downto 0)$SEMICOLON
$SYNCOUT      sync_out    : out   std_logic_vector($SYNC_OUT_WIDTH downto 0)
    );
  end component;
  attribute syn_black_box : boolean;
  attribute syn_black_box of $VIO : component is true;

  -------------------------------------------------------------------
  --  VIO core instance
  -------------------------------------------------------------------
  i_vio : $VIO
    port map
    (
      control     => control,
$SYNCCLK      clk         => clk,
$ASYNCIN      async_in    => async_in$COMMA
$ASYNCOUT      async_out   => async_out$COMMA
$SYNCIN      sync_in     => sync_in$COMMA
$SYNCOUT      sync_out    => sync_out
    );
