-- Sample for the xcc translator: a register of generic width, clocked through a unisim BUFG
-- (declared in xcc_reg_pkg.vhd). The clocked process becomes one FDE a bit.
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

  p_reg : process (clk_buf)
  begin
    if clk_buf'event and clk_buf = '1' then
      if ce = '1' then
        q <= d;
      end if;
    end if;
  end process;
end virtex;
