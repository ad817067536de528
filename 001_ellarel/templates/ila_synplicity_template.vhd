-- ILA example for Synplify: component declaration and instantiation.
-- Copy the lines you need into your design.

  -------------------------------------------------------------------
  --  ILA core component declaration
  -------------------------------------------------------------------
  component $ILA
    port
    (
      control     : in    std_logic_vector($CONTROL_WIDTH downto 0);
      clk         : in    std_logic;
$CLKIN      atc_clkin   : in    std_logic;
$DATA      data        : in    std_logic_vector($DATA_WIDTH downto 0);
$TRIGOUT      trig_out    : out   std_logic;
$TRIG1      trig0       : in    std_logic_vector($TRIG_WIDTH0 downto 0)$SEMICOLON
$TRIG2      trig1       : in    std_logic_vector($TRIG_WIDTH1 downto 0)$SEMICOLON
$TRIG3      trig2       : in    std_logic_vector($TRIG_WIDTH2 downto 0)$SEMICOLON
$TRIG4      trig3       : in    std_logic_vector($TRIG_WIDTH3 downto 0)$SEMICOLON
$TRIG5      trig4       : in    std_logic_vector($TRIG_WIDTH4 downto 0)$SEMICOLON
$TRIG6      trig5       : in    std_logic_vector($TRIG_WIDTH5 downto 0)$SEMICOLON
$TRIG7      trig6       : in    std_logic_vector($TRIG_WIDTH6 downto 0)$SEMICOLON
$TRIG8      trig7       : in    std_logic_vector($TRIG_WIDTH7 downto 0)$SEMICOLON
$TRIG9      trig8       : in    std_logic_vector($TRIG_WIDTH8 downto 0)$SEMICOLON
$TRIG10      trig9       : in    std_logic_vector($TRIG_WIDTH9 downto 0)$SEMICOLON
$TRIG11      trig10       : in    std_logic_vector($TRIG_WIDTH10 downto 0)$SEMICOLON
$TRIG12      trig11       : in    std_logic_vector($TRIG_WIDTH11 downto 0)$SEMICOLON
$TRIG13      trig12       : in    std_logic_vector($TRIG_WIDTH12 downto 0)$SEMICOLON
$TRIG14      trig13       : in    std_logic_vector($TRIG_WIDTH13 downto 0)$SEMICOLON
$TRIG15      trig14       : in    std_logic_vector($TRIG_WIDTH14 downto 0)$SEMICOLON
$TRIG16      trig15       : in    std_logic_vector($TRIG_WIDTH15 downto 0)$SEMICOLON
    );
  end component;
  attribute syn_black_box : boolean;
  attribute syn_black_box of $ILA : component is true;

  -------------------------------------------------------------------
  --  ILA core signal declarations
  -------------------------------------------------------------------
  signal control    : std_logic_vector($CONTROL_WIDTH downto 0);
  signal clk        : std_logic;
$DATA  signal data       : std_logic_vector($DATA_WIDTH downto 0);
$TRIGOUT  signal trig_out   : std_logic;
$TRIG1  signal trig0      : std_logic_vector($TRIG_WIDTH0 downto 0);
$TRIG2  signal trig1      : std_logic_vector($TRIG_WIDTH1 downto 0);
$TRIG3  signal trig2      : std_logic_vector($TRIG_WIDTH2 downto 0);
$TRIG4  signal trig3      : std_logic_vector($TRIG_WIDTH3 downto 0);
$TRIG5  signal trig4      : std_logic_vector($TRIG_WIDTH4 downto 0);
$TRIG6  signal trig5      : std_logic_vector($TRIG_WIDTH5 downto 0);
$TRIG7  signal trig6      : std_logic_vector($TRIG_WIDTH6 downto 0);
$TRIG8  signal trig7      : std_logic_vector($TRIG_WIDTH7 downto 0);
$TRIG9  signal trig8      : std_logic_vector($TRIG_WIDTH8 downto 0);
$TRIG10  signal trig9      : std_logic_vector($TRIG_WIDTH9 downto 0);
$TRIG11  signal trig10      : std_logic_vector($TRIG_WIDTH10 downto 0);
$TRIG12  signal trig11      : std_logic_vector($TRIG_WIDTH11 downto 0);
$TRIG13  signal trig12      : std_logic_vector($TRIG_WIDTH12 downto 0);
$TRIG14  signal trig13      : std_logic_vector($TRIG_WIDTH13 downto 0);
$TRIG15  signal trig14      : std_logic_vector($TRIG_WIDTH14 downto 0);
$TRIG16  signal trig15      : std_logic_vector($TRIG_WIDTH15 downto 0);

  -------------------------------------------------------------------
  --  ILA core instance
  -------------------------------------------------------------------
  i_ila : $ILA
    port map
    (
      control   => control,
      clk       => clk,
$CLKIN      atc_clkin => atc_clkin,
$DATA      data      => data,
$TRIGOUT      trig_out  => trig_out,
$TRIG1      trig0     => trig0$COMMA
$TRIG2      trig1     => trig1$COMMA
$TRIG3      trig2     => trig2$COMMA
$TRIG4      trig3     => trig3$COMMA
$TRIG5      trig4     => trig4$COMMA
$TRIG6      trig5     => trig5$COMMA
$TRIG7      trig6     => trig6$COMMA
$TRIG8      trig7     => trig7$COMMA
$TRIG9      trig8     => trig8$COMMA
$TRIG10      trig9     => trig9$COMMA
$TRIG11      trig10     => trig10$COMMA
$TRIG12      trig11     => trig11$COMMA
$TRIG13      trig12     => trig12$COMMA
$TRIG14      trig13     => trig13$COMMA
$TRIG15      trig14     => trig14$COMMA
$TRIG16      trig15     => trig15$COMMA
    );
