package com.ellarel.coreplanner;

import com.ellarel.coreplanner.model.Model;
import com.ellarel.sim.base.Sim;

/** Core2File takes a Sim and dumps it to a file (via Model, which does this)
*/
public class Core2File {
    /** basic constructor
        @param s the sim to write
        @param filename the file name to use
    */
    public Core2File(Sim s, String filename) {
        // All writing is done in the constructor, so creating the object is the whole operation
        // and nothing is kept afterwards.
        Model.writeSimToFile(s, filename);
    }
    // end of Core2File described above
}
// end of file
