-- Sample for the xcc translator: the package declaring the unisim components that xcc_reg.vhd
-- instantiates. Translate and compile it first; xcc_reg.vhd then finds it as work.xcc_reg_pkg.
library ieee;
use ieee.std_logic_1164.all;

package xcc_reg_pkg is
  component BUFG
    port (
      I : in  std_logic;
      O : out std_logic
    );
  end component;

  component FDE
    port (
      D  : in  std_logic;
      C  : in  std_logic;
      CE : in  std_logic;
      Q  : out std_logic
    );
  end component;
end xcc_reg_pkg;
