-- counter4: 4-bit counter with clock enable (RTL source of the sample core)
library ieee;
use ieee.std_logic_1164.all;
use ieee.numeric_std.all;

entity counter4 is
  port( CLK : in std_logic;
    CE : in std_logic;
    Q : out std_logic_vector( 3 downto 0));
end counter4;

architecture rtl of counter4 is
  signal count : unsigned(3 downto 0) := (others => '0');
begin
  process (CLK)
  begin
    if rising_edge(CLK) then
      if CE = '1' then
        count <= count + 1;
      end if;
    end if;
  end process;
  Q <= std_logic_vector(count);
end rtl;
