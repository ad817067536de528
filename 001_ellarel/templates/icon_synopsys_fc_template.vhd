-- ICON example for Synopsys FPGA Compiler: component declaration and instantiation.
-- Copy the lines you need into your design.

  -------------------------------------------------------------------
  --  ICON core component declaration
  -------------------------------------------------------------------
  component $ICON
    port
    (
$BSEXT      tdi_in      : in    std_logic;
$BSEXT      reset_in    : in    std_logic;
$BSEXT      shift_in    : in    std_logic;
$BSEXT      update_in   : in    std_logic;
$BSEXT      sel_in      : in    std_logic;
$BSEXT      drck_in     : in    std_logic;
$BSEXT      tdo_out     : out   std_logic;
$CAPIN      capture_in  : in    std_logic;
$BSUNUSED      tdi_out     : out   std_logic;
$BSUNUSED      reset_out   : out   std_logic;
$BSUNUSED      shift_out   : out   std_logic;
$BSUNUSED      update_out  : out   std_logic;
$BSUNUSED      sel_out     : out   std_logic;
$BSUNUSED      drck_out    : out   std_logic;
$BSUNUSED      tdo_in      : in    std_logic;
$CAPOUT      capture_out : out   std_logic;
$CONTROL1      control0    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL2      control1    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL3      control2    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL4      control3    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL5      control4    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL6      control5    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL7      control6    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL8      control7    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL9      control8    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL10      control9    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL11      control10    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL12      control11    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL13      control12    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL14      control13    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
$CONTROL15      control14    : out std_logic_vector($CONTROL_WIDTH downto 0)$SEMICOLON
    );
  end component;
  -- No entity is given for $ICON, so Synopsys FPGA Compiler keeps it as a black box.

  -------------------------------------------------------------------
  --  ICON core signal declarations
  -------------------------------------------------------------------
$CONTROL1  signal control0    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL2  signal control1    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL3  signal control2    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL4  signal control3    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL5  signal control4    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL6  signal control5    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL7  signal control6    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL8  signal control7    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL9  signal control8    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL10  signal control9    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL11  signal control10    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL12  signal control11    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL13  signal control12    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL14  signal control13    : std_logic_vector($CONTROL_WIDTH downto 0);
$CONTROL15  signal control14    : std_logic_vector($CONTROL_WIDTH downto 0);

  -------------------------------------------------------------------
  --  ICON core instance
  -------------------------------------------------------------------
  i_icon : $ICON
    port map
    (
$CONTROL1      control0    => control0$COMMA
$CONTROL2      control1    => control1$COMMA
$CONTROL3      control2    => control2$COMMA
$CONTROL4      control3    => control3$COMMA
$CONTROL5      control4    => control4$COMMA
$CONTROL6      control5    => control5$COMMA
$CONTROL7      control6    => control6$COMMA
$CONTROL8      control7    => control7$COMMA
$CONTROL9      control8    => control8$COMMA
$CONTROL10      control9    => control9$COMMA
$CONTROL11      control10    => control10$COMMA
$CONTROL12      control11    => control11$COMMA
$CONTROL13      control12    => control12$COMMA
$CONTROL14      control13    => control13$COMMA
$CONTROL15      control14    => control14$COMMA
    );
