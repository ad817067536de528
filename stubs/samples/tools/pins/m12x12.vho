-- 12x12 multiplier m12x12: component declaration
component m12x12 port (
    a: IN std_logic_VECTOR(11 downto 0);
    b: IN std_logic_VECTOR(11 downto 0);
    clk: IN std_logic;
    p: OUT std_logic_VECTOR(23 downto 0));
end component;
