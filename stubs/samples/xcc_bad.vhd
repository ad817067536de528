-- Sample for the xcc translator: a syntax error (the port list lacks its closing parenthesis).
library ieee;
use ieee.std_logic_1164.all;

entity xcc_bad is
  port (
    a : in  std_logic;
    b : out std_logic
  ;
end xcc_bad;
