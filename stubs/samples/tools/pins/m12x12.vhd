-- 12x12 multiplier m12x12: entity
library ieee;
use ieee.std_logic_1164.all;
entity m12x12 is
  port( a : in std_logic_vector( 11 downto 0);
    b : in std_logic_vector( 11 downto 0);
    clk : in std_logic;
    p : out std_logic_vector( 23 downto 0));
end m12x12;
