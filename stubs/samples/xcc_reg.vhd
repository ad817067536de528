-- Sample for the xcc translator: a register of generic width, clocked through a unisim BUFG,
-- one unisim FDE a bit in a for generate (both declared in xcc_reg_pkg.vhd).
library ieee;
use ieee.std_logic_1164.all;
use work.xcc_reg_pkg.all;

entity xcc_reg is
  generic (
    c_width : integer := 8
  );
  port (
    clk : in  std_logic;
    ce  : in  std_logic;
    d   : in  std_logic_vector(c_width - 1 downto 0);
    q   : out std_logic_vector(c_width - 1 downto 0)
  );
end xcc_reg;

architecture virtex of xcc_reg is
  signal clk_buf : std_logic;
begin
  u_bufg : BUFG
    port map (
      I => clk,
      O => clk_buf
    );

  g_reg : for i in 0 to c_width - 1 generate
    u_fde : FDE
      port map (
        D  => d(i),
        C  => clk_buf,
        CE => ce,
        Q  => q(i)
      );
  end generate;
end virtex;
