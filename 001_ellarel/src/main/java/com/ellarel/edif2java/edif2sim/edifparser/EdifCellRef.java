/*
 * Names a cell, optionally qualified by its library, and finds the matching EdifCell in the parsed
 * tree. Lookups compare against each name's EDIF identifier through EdifNameDef.equals(String) and
 * take the first match. On failure they print an error and return null.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

public class EdifCellRef {
  public final String library_name;
  public final String cell_name;

  EdifCellRef(String library, String cell) {
    library_name = library;
    cell_name = cell;
  }

  public EdifCell resolveRef(EdifEdif root, EdifLibrary current_lib) {
    // A library name means a search from the root over all libraries. Without one, the reference
    // is local to current_lib, which must then be given.
    if (library_name != null) {
      return findCellInEdif(root);
    } else {
      if (current_lib == null) {
        System.err.println(
            "Internal Error: The cell reference does not contain a library name but not library node was given\n"
            );
        return null;
      }
      return findCellInLibrary(current_lib);
    }
  }

  public String toString() {
    if (library_name != null) {
      return "CellRef: " + cell_name + " (" + library_name + ")";
    } else {
      return "CellRef: " + cell_name;
    }
  }

  private EdifCell findCellInEdif(EdifEdif root) {
    Object[] libs = root.getLibraries();
    for (int i = 0; i < libs.length; i++) {
      EdifLibrary lib = (EdifLibrary) libs[i];
      // Only the first library whose identifier matches is searched; if the cell is missing there,
      // no other library is tried.
      if (lib.libraryNameDef.equals(library_name)) {
        return findCellInLibrary(lib);
      }
    }

    System.err.println("ERROR: could not find library: " + library_name);
    return null;
  }

  private EdifCell findCellInLibrary(EdifLibrary library) {
    Object[] cells = library.getCells();
    for (int j = 0; j < cells.length; j++) {
      EdifCell cell = (EdifCell) cells[j];
      if (cell.cellNameDef.equals(cell_name)) {
        return cell;
      }
    }
    System.err.println("ERROR: could not find Cell: " + cell_name
                       + " in Library: " + library);
    return null;
  }
}
