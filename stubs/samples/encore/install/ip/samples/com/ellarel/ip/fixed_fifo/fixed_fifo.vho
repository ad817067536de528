component fixed_fifo
  port (clk : in std_logic; din : in std_logic_vector(7 downto 0);
        wr_en, rd_en : in std_logic; dout : out std_logic_vector(7 downto 0);
        full, empty : out std_logic);
end component;
-- your_instance_name : fixed_fifo port map (clk => clk, din => din, wr_en => wr_en,
--   rd_en => rd_en, dout => dout, full => full, empty => empty);
