package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.exception.BadArgumentException;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Embodies a template generally used to represent a repeating pattern of
 * {@link Arrangement} elements. Unlike {@link VectorTemplate}, this template
 * exposes its elements in many possible orders (based on some integer array),
 * thus allowing the order of the elements to vary without having to remove and
 * re-attach them.
 *
 * @see com.ellarel.sim.cad.pldir.VectorTemplate
 */

public class InterleaveTemplate extends VectorTemplate {

  private int[] pattern_;

  /**
   * Constructs an interleave template foundation upon a specified base design
   * element.
   *
   * @param bs  The base design element.
   */

  public InterleaveTemplate( BaseSim bs )
  {
    super( bs );
  }

  public String extTypeName()
  {
    if ( isRow() ) return "row-oriented interleave";
    return "column-oriented interleave";
  }

  public String intDescription( int indentCount )
  {
    StringBuffer rVal = new StringBuffer();
    rVal.append( super.intDescription(indentCount) );

    rVal.append( ",\n" );
    for ( int i = indentCount + 4; i > 0; --i ) rVal.append(' ');
    rVal.append( "pattern=" );

    // A null pattern prints "null" and a zero-length one prints "empty", so the two cases can be
    // told apart in the output.
    if ( pattern_ == null ) rVal.append( "null" );
    else if ( pattern_.length != 0 ) {
      rVal.append( '[' );
      rVal.append( pattern_[0] );
      for ( int i = 1; i < pattern_.length; ++i ) {
        rVal.append( ' ' );
        rVal.append( pattern_[i] );
      }
      rVal.append( ']' );
    }
    else rVal.append( "empty" );

    return rVal.toString();
  }

  public String intTypeName() {
    if (isRow()) return "ROW_INTERLEAVE";
    return "COL_INTERLEAVE";
  }

  // Identifies the order (beginning with 0, ending with (size - 1)) in which
  // the elements in this template should be disclosed.
  public int[] pattern() { return pattern_; }

  /**
   * Provides the order in which the elements in this interleaving template will
   * be disclosed.
   *
   * @param pattern  An array of numbers identifying the interleaving order
   *                 (number 0 represents the first element in the template,
   *                 number 1 the second, and so on).
   */

  public void pattern( int[] pattern )
  {
    if ( pattern == null ) {
      pattern_ = null;
    }
    else {
      int patternSize = pattern.length;
      pattern_ = new int[ patternSize ];
  
      // The values are copied, so later changes to the caller's array do not affect this template.
      for ( int k = 0; k < patternSize; ++k ) pattern_[k] = pattern[k];
    }
  }

  /**
   * Indicates the order in which the elements in this template will be
   * disclosed via a provided string. The input is a sequence of numbers
   * (separated by spaces) describing the interleaving pattern. Valid numbers
   * range from 0 to (size - 1), where the latter is the number of elements in
   * this interleaving template. An exception is thrown if the pattern string is
   * ill-formed. Note that the pattern must refer to every element in the
   * template. In other words, every number in the range 0 to (size - 1) must be
   * mentioned at least once.
   *
   * @param pattern  A string of numbers identifying the interleaving order
   *                 (number 0 represents the first element in the template,
   *                 number 1 the second, and so on).
   * @throws BadArgumentException  If a token in the pattern is not a number.
   */

  public void pattern( String pattern ) throws BadArgumentException
  {
    StringTokenizer tokenizer = new StringTokenizer( pattern );
    int number;
    int k = 0;

    // Create a pattern array that is large enough to accommodate the pattern.

    pattern_ = new int[ tokenizer.countTokens() ];

    // Record the sequence of numbers identifying the disclosure order.

    while ( tokenizer.hasMoreTokens() ) {
      String token = tokenizer.nextToken();

      try {
        number = Integer.parseInt( token );

        // Only the format is checked here. Range and coverage are checked by patternOk when
        // resources are recorded.
        pattern_[k++] = number;
      }
      catch ( NumberFormatException nfe ) {
        MessageManager.internalMsg( "Invalid pattern \"{0}\" in a {1}.",
                                    pattern, extDescription() );
        // pattern_ has already been replaced, so after this throw it holds the numbers parsed so
        // far followed by zeros.
        throw new BadArgumentException("InterleaveTemplate", "pattern", pattern);
      }
    }
  }

  public boolean recordResources( int x, int y, TileMatrix tm )
  {
    int templateSize = size();

    // With no pattern set, the identity order 0..size-1 is stored in pattern_, so it stays in
    // place for later calls even if the template's size changes.
    if ( pattern_ == null ) {
      pattern_ = new int[ templateSize ];

      for ( int k = 0; k < templateSize; ++k ) pattern_[k] = k;
    }
    else if ( !patternOk() ) {
      StringBuffer sb = new StringBuffer();
      int k;

      sb.append( "invalid pattern [" );
      if ( pattern_.length > 0 ) sb.append( pattern_[0] );
      for ( k = 1; k < pattern_.length; ++k ) {
        sb.append( ' ' );
        sb.append( pattern_[k] );
      }
      sb.append( "] in a " );
      sb.append( extDescription() );
      sb.append( " with " );
      sb.append( templateSize );
      sb.append( " elements" );
      MessageManager.internalMsg( sb.toString() );
      return false;
    }

    // Construct a data-base first. Each element in this data-base is a second
    // data-base encapsulating the ordered collection of elements comprising a
    // single sequence in this interleave. Individual sequences are identified
    // by their index numbers.

    Vector allSequences = new Vector(templateSize);
    // setSize fills the slots with nulls so setElementAt can store by index without appending.
    allSequences.setSize(templateSize);

    for ( int k = 0; k < templateSize; ++k ) {
      Arrangement sequence = arrangementAt(k);
      if ( !( sequence instanceof VectorTemplate ) ) {

        // All of the elements in an interleave must be vector templates. The
        // element at index k violates this constraint.

        MessageManager.internalMsg(
            "{0} contains the non-vector element {1}.",
            extDescription(), sequence.extDescription() );
        return false;
      }

      allSequences.setElementAt( ((VectorTemplate)sequence).elements(), k );
      // Each sequence's own origin is reset, because its elements are repositioned inside the
      // merged vector template.
      sequence.coord( 0, 0 );
    }

    // Accumalate all of the elements within all of the sequences (as
    // prescribed by the interleaving pattern) in a single vector template.

    BaseSim interleave = new BaseSim();
    // The interleaved elements go into a fresh vector template that has this template's
    // attributes, so this template's own children and order are left unchanged.
    VectorTemplate vector = new VectorTemplate( interleave );
    vector.copyAttributes( this );

    // Interleave the elements. Cycle through the elements in each sequence one
    // at a time until all of the elements have been exhausted.

    int pcount = pattern_.length;
    int n = 0;
    // The loop ends only after pcount consecutive pattern entries find their sequence exhausted,
    // so every sequence is drained. For pattern [0 1] with sequences of 2 and 1 elements, the
    // output is a0 b0 a1.
    for ( int idle = 0; idle < pcount; ) {
      // A sequence named twice in the pattern is drawn from twice per cycle. Each entry is an
      // Enumeration that is consumed here, so the values in allSequences are spent once this loop
      // ends.
      Enumeration seq = (Enumeration)allSequences.elementAt( pattern_[n++ % pcount] );
      if ( seq.hasMoreElements() ) {
        BaseSim bs = (BaseSim)seq.nextElement();
        vector.addArrangement( Arrangement.getArrangement(bs) );
        idle = 0;
      }
      else ++idle;
    }

    // Resolve the dynamic mapping of tile resources.

    return vector.recordResources( x, y, tm );
  }

  // Attains the attributes of the specified template for this template.
  protected void copyAttributes( InterleaveTemplate source )
  {
    super.copyAttributes( source );

    // Goes through pattern(int[]) so the copy does not share its array with the source.
    pattern( source.pattern_ );
  }

  // Indicates (as a boolean) whether this template has a legitimate pattern.
  // That is, the pattern must exist (be non-null), must have at least one
  // element, must be computable based on this template's size, and must refer
  // to every element in the template.
  private boolean patternOk()
  {
    if ( pattern_ == null ) return false;

    int pcount = pattern_.length;
    if ( pcount == 0 ) return false;

    int templateSize = size();
    int k;

    // Check that every number in the pattern is numerically valid.

    for ( k = 0; k < pcount; ++k ) {
      int number = pattern_[k];
      // Values outside 0..size-1 would index past allSequences during interleaving.
      if ( number < 0 || number >= templateSize ) return false;
    }

    // Ensure that every element in the template is mentioned at least once in
    // the pattern.

    for ( k = 0; k < templateSize; ++k ) {
      boolean found = false;

      // This is a quadratic scan, pattern length times size. Duplicates are allowed, but missing
      // indices are not.
      for ( int j = 0; j < pcount; ++j ) {
        if ( k == pattern_[j] ) {
          found = true;
          break;
        }
      }

      if ( !found ) return false;
    }

    return true;
  }
}
