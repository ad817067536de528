#!/bin/sh
# Stand-in helpers shared by the stand-ins for the vendor synthesis tools (xst, ngdbuild, ngd2vhdl,
# ngd2ver, synplify) that sim.base.XSTHandler / SYNPLIFYHandler run.  The tools cannot be had here;
# the stand-ins write the files the handlers go on to read, built from their input: the ports of the
# top-level HDL unit become a black-box EDIF netlist, and that netlist's ports become a VHDL entity or
# a Verilog module.  Sourced by the tool scripts next to it.

# hdl_ports FILE...  -> prints "top NAME" then one "DIR NAME WIDTH" line per port of the last
# entity/module in the files (DIR is INPUT, OUTPUT or INOUT).
hdl_ports() {
  cat "$@" 2>/dev/null | tr 'A-Z' 'a-z' | sed 's/--.*$//; s://.*$::' | tr '\n' ' ' | tr ';' '\n' | awk '
    function width(s,   a, n) {
      if (match(s, /\[ *[0-9]+ *: *[0-9]+ *\]/)) { n = split(substr(s, RSTART+1, RLENGTH-2), a, ":"); return (a[1] > a[2] ? a[1]-a[2] : a[2]-a[1]) + 1 }
      if (match(s, /\( *[0-9]+ +(downto|to) +[0-9]+ *\)/)) { n = split(substr(s, RSTART+1, RLENGTH-2), a, / +(downto|to) +/); return (a[1] > a[2] ? a[1]-a[2] : a[2]-a[1]) + 1 }
      return 1
    }
    function dir(d) { return d == "in" || d == "input" ? "INPUT" : (d == "out" || d == "output" || d == "buffer" ? "OUTPUT" : "INOUT") }
    {
      line = " " $0
      if (match(line, /[^a-z0-9_](entity|module) +[a-z_][a-z0-9_]*/)) {
        split(substr(line, RSTART + 1, RLENGTH - 1), w, / +/); top = w[2]; np = 0
        line = substr(line, RSTART + RLENGTH)
        sub(/^ *is +port *\( */, "", line)
      } else if (match(line, /^ *port *\(/)) sub(/^ *port *\( */, "", line)
      # VHDL: names : dir type
      if (match(line, /^ *[a-z_][a-z0-9_ ,]*: *(in|out|inout|buffer) /)) {
        split(line, part, ":"); d = part[2]; sub(/^ */, "", d); split(d, dw, / +/)
        n = split(part[1], names, ",")
        for (i = 1; i <= n; i++) { nm = names[i]; gsub(/ /, "", nm); if (nm != "") { np++; pd[np] = dir(dw[1]); pn[np] = nm; pw[np] = width(part[2]) } }
        next
      }
      # Verilog: input/output/inout [wire|reg] [range] names, also inside an ANSI module header
      gsub(/[(),]/, " ", line); gsub(/\[ */, " [", line); gsub(/ *\]/, "] ", line); gsub(/ *: */, ":", line)
      n = split(line, tok, / +/); vd = ""; wd = 1
      for (i = 1; i <= n; i++) {
        t = tok[i]
        if (t == "input" || t == "output" || t == "inout") { vd = dir(t); wd = 1 }
        else if (t ~ /^\[[0-9]+:[0-9]+\]$/) wd = width(t)
        else if (vd != "" && t != "wire" && t != "reg" && t ~ /^[a-z_][a-z0-9_]*$/) { np++; pd[np] = vd; pn[np] = t; pw[np] = wd }
      }
    }
    END { print "top " top; for (i = 1; i <= np; i++) print pd[i], pn[i], pw[i] }'
}

# edif_ports FILE -> the same listing, read back from a netlist written by write_edif
edif_ports() {
  awk '/\(port \(array/ { match($0, /"[^"<]*/); nm = substr($0, RSTART+1, RLENGTH-1); match($0, /\) [0-9]+\)/); w = substr($0, RSTART+2, RLENGTH-3); match($0, /direction [A-Z]+/); print substr($0, RSTART+10, RLENGTH-10), nm, w; next }
       /\(port [^ (]+ / { nm = $2; match($0, /direction [A-Z]+/); print substr($0, RSTART+10, RLENGTH-10), nm, 1 }' "$1" > "$1.ports.$$"
  echo "top $(awk '/^ *\(cell / { print $2; exit }' "$1")"
  cat "$1.ports.$$"; rm -f "$1.ports.$$"
}

# write_edif OUT < listing -> a black-box EDIF 2 0 0 netlist of the top unit
write_edif() {
  awk -v stamp="$(date -u '+%Y %m %d %H %M %S')" '
    $1 == "top" { top = $2; next }
    { n++; d[n] = $1; nm[n] = $2; w[n] = $3 }
    END {
      if (top == "") top = "top"
      print "(edif " top " (edifVersion 2 0 0) (edifLevel 0) (keywordMap (keywordLevel 0))"
      print "  (status (written (timeStamp " stamp ") (program \"synthesis stand-in\")))"
      print "  (library work (edifLevel 0) (technology (numberDefinition))"
      print "    (cell " top " (cellType GENERIC)"
      print "      (view view_1 (viewType NETLIST)"
      print "        (interface"
      for (i = 1; i <= n; i++)
        if (w[i] > 1) print "          (port (array (rename " nm[i] " \"" nm[i] "<" w[i]-1 ":0>\") " w[i] ") (direction " d[i] "))"
        else print "          (port " nm[i] " (direction " d[i] "))"
      print "        ))))"
      print "  (design " top " (cellRef " top " (libraryRef work))))"
    }' > "$1"
}

# write_vhdl OUT < listing -> a VHDL entity with an empty architecture
write_vhdl() {
  awk '$1 == "top" { top = $2; next }
    { n++; d[n] = ($1 == "INPUT" ? "in" : ($1 == "OUTPUT" ? "out" : "inout")); nm[n] = $2; w[n] = $3 }
    END {
      print "-- simulation model written by the synthesis stand-in"
      print "library ieee;\nuse ieee.std_logic_1164.all;\n"
      print "entity " top " is"
      if (n > 0) {
        print "  port ("
        for (i = 1; i <= n; i++)
          print "    " nm[i] " : " d[i] " " (w[i] > 1 ? "std_logic_vector(" w[i]-1 " downto 0)" : "std_logic") (i < n ? ";" : "")
        print "  );"
      }
      print "end " top ";\n\narchitecture structure of " top " is\nbegin\nend structure;"
    }' > "$1"
}

# write_verilog OUT < listing -> a Verilog module with the same ports
write_verilog() {
  awk '$1 == "top" { top = $2; next }
    { n++; d[n] = ($1 == "INPUT" ? "input" : ($1 == "OUTPUT" ? "output" : "inout")); nm[n] = $2; w[n] = $3 }
    END {
      print "// simulation model written by the synthesis stand-in"
      line = "module " top " ("
      for (i = 1; i <= n; i++) line = line nm[i] (i < n ? ", " : "")
      print line ");"
      for (i = 1; i <= n; i++) print "  " d[i] " " (w[i] > 1 ? "[" w[i]-1 ":0] " : "") nm[i] ";"
      print "endmodule"
    }' > "$1"
}
