package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.pldir.tile.TileContents;
import com.ellarel.sim.cad.pldir.tile.TileGenerator;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.cad.pldirInterfaces.AbstractArrangement;
import com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface;
import com.ellarel.sim.cad.pldirInterfaces.FlexibleLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.IndivisibleLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.InterleaveTemplateInterface;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.PlaceInfoInterface;

import java.io.Serializable;

/**
 * Base class of the placement directive (v1) arrangements that are attached to
 * the nodes of a netlist.
 */
public abstract class Arrangement extends AbstractArrangement
    implements Serializable, ArrangementInterface {

  //----------------------------------------------------
  //	STATIC METHODS
  //----------------------------------------------------

  /**
   * This method may be used to get the target sim's associated Arrangement.
   */
  public static Arrangement getArrangement( BaseSim _baseSim ) {
    return (Arrangement)_baseSim.getPlaceInfo().getArrangement();
  }

  /**
   * This method returns true if the argument is the discriminator of an arrangement type.
   */
  public static boolean isArrangement( int _x ) {
    switch (_x) {
      case 0 :
      case 1 :
      case 2 :
      case 3 :
      case 4 :
      case 5 :
      case 6 :
        return true;
      default :
        return false;
    }
  }

  //----------------------------------------------------
  //	CONSTRUCTORS
  //----------------------------------------------------

  /**
   * Constructor.
   * 
   * @param _baseSim A <b>BaseSim</b> object that refers to the subcircuit in the
   *                netlist to which the placement directive associated with this
   *                Arrangement object applies.
   * @exception BadArgumentException Thrown when the first argument denotes a
   *                null reference.
   */
  public Arrangement( BaseSim _baseSim ) throws BadArgumentException {
    super();
    if (_baseSim == null)
      throw new BadArgumentException( "Arrangement",
                                     "constructor", "baseSim", "null" );
    setBaseSim( _baseSim );
  }

  //----------------------------------------------------
  //	MUTATORS
  //----------------------------------------------------

  /**
   * This method sets the <b>coordinates</b> attribute of this arrangement to the
   * ordered pair of distances represented by the method arguments. Note that
   * this method will not change either coordinate if either argument is not a
   * <b>distance</b>. In such cases, the return value will be false.
   */
  public final boolean coord( int _x, int _y ) {
    // Both values are checked before either is written, so a failing call leaves both coordinates
    // unchanged.
    if (!Constants.isDistance( _x ) || !Constants.isDistance( _y ))
      return false;
    xCoord_ = (short)_x;
    yCoord_ = (short)_y;
    return true;
  }

  /**
   * This method sets the <b>index</b> attribute of this arrangement to the value
   * of the integer that represents the ordinal position of this arrangement
   * among its siblings. The default value is <b>undefined</b>. If any
   * <b>index</b> attributes of an arrangement's children are defined, all of
   * them must be, and their values must be the consecutive integers from zero
   * to one less than the number of children. Otherwise, placement fails.
   */
  public final void index( int _x ) {
    index_ = _x;
  }

  /**
   * This method sets the <b>siteLocked</b> attribute of this arrangement to the
   * value represented by the boolean argument. False is the default value.
   */
  public final void siteLocked( boolean _x ) {
    siteLocked_ = _x;
  }

  /**
   * This method sets the <b>colAlignment</b> attribute of this arrangement to the
   * value of the argument, if that value is a valid column alignment (0 or 1).
   * Any other argument value will result in an <b>internal error</b> and a
   * thrown exception.
   * 
   * @exception BadArgumentException Thrown when the argument is not a valid
   *            column alignment.
   */
  public final void colAlignment( int _col )
      throws BadArgumentException {
    if (_col != 0 && _col != 1) {
      MessageManager.internalMsg( "{0} is not a valid column alignment for {1}.",
                                 Constants.side( _col ), extDescription() );
      throw new BadArgumentException( "Arrangement",
                                     "colAlignment", _col );
    }
    colAlignment_ = (byte) _col;
  }

  /**
   * This method sets the <b>rowAlignment</b> attribute of this arrangement to the
   * value of the argument, if that value is a valid row alignment (3 or 2).
   * Any other argument value will result in an <b>internal error</b> and a
   * thrown exception.
   * 
   * @exception BadArgumentException Thrown when the argument is not a valid
   *            row alignment.
   */
  public final void rowAlignment( int _row )
      throws BadArgumentException {
    if (_row != 3 && _row != 2) {
      MessageManager.internalMsg( "{0} is not a valid row alignment for {1}.",
                                 Constants.side( _row ), extDescription() );
      throw new BadArgumentException( "Arrangement",
                                     "rowAlignment", _row );
    }
    rowAlignment_ = (byte) _row;
  }

  //----------------------------------------------------
  //	QUERY
  //----------------------------------------------------

  /**
   * @return The int value of the <b>col</b> field of this arrangement.
   */
  public final int col() {
    return col_;
  }

  /**
   * @return The value of the <b>colAlignment</b> attribute, which is 0 unless
   *         it has been set.
   */
  public final int colAlignment() {
    return colAlignment_;
  }

  /**
   * This method returns a phrase that describes this Arrangement object.
   */
  public String extDescription() {
    return extTypeName() + " arrangement for " + getBaseSim().getHierName();
  }

  /**
   * This method must be implemented by each class that inherits
   * <b>Arrangement</b> to return the type name used in external descriptions.
   */
  public abstract String extTypeName();

  /**
   * This method returns, as an integer, the height of the arrangement in tiles,
   * or -1 if no tile matrix can be computed for it.
   */
  public int height() {
    TileMatrix tileMatrix = tileMatrix();
    return (tileMatrix == null) ? -1 : tileMatrix.height();
  }

  /**
   * This method returns the value of the <b>index</b> attribute of the
   * arrangement for which it is called. The value of this attribute is an integer
   * that represents the ordinal position of the arrangement among its siblings.
   * The default value of this attribute is <b>undefined</b> (-1).
   */
  public final int index() {
    return index_;
  }

  /**
   * This method sets the row and column of this arrangement and of all its
   * descendants to zero. A child whose placement directives version is not 1
   * causes a <b>RuntimeException</b>.
   */
  public void initialiseRowsAndCols() {
    row( 0 );
    col( 0 );
    BaseSim _baseSim = getBaseSim();
    int _numBaseSims = _baseSim.getNumBaseSims();
    for (int i = 0; i < _numBaseSims; i++) {
      BaseSim _innerSim = _baseSim.childAt( i );
      // Only version 1 children are accepted; any other version raises an unchecked exception and
      // stops the reset midway.
      if (_innerSim.getPlacementVersion() != 1)
        throw new RuntimeException( "PlDir ERROR: " + _innerSim.getHierName() +
          " has a greater placement directives version than its parent (" + 
          getBaseSim().getHierName() + ")" );
      getArrangement( _innerSim ).initialiseRowsAndCols();
    }
  }

  /**
   * This method returns a phrase that describes this Arrangement object at a level
   * of detail that is greater than that in the description returned by
   * <b>extDescription()</b>, indented by the given number of spaces.
   */
  public String intDescription( int n ) {
    StringBuffer result = new StringBuffer();
    for (int i = n; i > 0; i--)
      result.append( ' ' );
    result.append( intTypeName() );
    result.append( " arrangement for " );
    result.append( getBaseSim().getHierName() );
    result.append( " at (" );
    result.append( xCoord() );
    result.append( ',' );
    result.append( yCoord() );
    result.append( ") pldir_v1" );
    if (TileContents.acceptable( getBaseSim() )) {
      result.append( '/' );
      result.append( TileGenerator.siteToString( site() ) );
    }
    result.append( " [R" );
    result.append( row() );
    result.append( 'C' );
    result.append( col() );
    result.append( ']' );
    if (getBaseSim().getPlaceInfo().getLocstr() != null) {
      result.append( '.' );
      result.append( getBaseSim().getPlaceInfo().getLocstr() );
    }
    return result.toString();
  }

  /**
   * This method must be implemented by each class that inherits
   * <b>Arrangement</b> to return the type name used in internal descriptions.
   */
  public abstract String intTypeName();

  /**
   * This method returns the value of the <b>isSpacer</b> attribute. The default
   * value is false.
   */
  public final boolean isSpacer() {
    return isSpacer_;
  }

  /**
   * This method sets the attribute <b>isSpacer</b> to the value of the argument
   * and propagates that value to all descendants of the node that is
   * associated with this arrangement.
   */
  public final void isSpacer( boolean _x ) {
    isSpacer_ = _x;
    BaseSim _baseSim = getBaseSim();
    int _numBaseSims = _baseSim.getNumBaseSims();
    for (int i = 0; i < _numBaseSims; i++) {
      BaseSim _innerSim = _baseSim.childAt( i );
      // The value is forced onto every descendant, overriding any different value set on them
      // before.
      getArrangement( _innerSim ).isSpacer( _x );
    }
  }

  /**
   * This method prints, for each of the children of the target arrangement, its
   * <b>PlaceInfo</b> object followed by the R-and-C position of the child and,
   * where applicable, its site.
   */
  public void printPlaceInfo() {
    BaseSim _baseSim = getBaseSim();
    int _numBaseSims = _baseSim.getNumBaseSims();
    for (int i = 0; i < _numBaseSims; i++) {
      BaseSim _innerSim = _baseSim.childAt( i );
      PlaceInfoInterface _placeInfoInterface = _innerSim.getPlaceInfo();
      Arrangement _arrangement = (Arrangement)_placeInfoInterface.getArrangement();
      int _r = _arrangement.row();
      int _c = _arrangement.col();
      System.out.print( _placeInfoInterface + " [R" + _r + 'C' + _c );
      if (TileContents.acceptable( _innerSim )) {
        String _site = TileGenerator.siteToString( _arrangement.site() );
        System.out.print( '/' + _site );
      }
      System.out.println( ']' );
    }
  }

  /**
   * This method prints the tile matrix of this Arrangement object, as returned by
   * <b>tileMatrix()</b>. If no tile matrix can be computed, an empty
   * <b>TileMatrix</b> is printed instead.
   */
  public void printTileMatrix() {
    TileMatrix _tileMatrix = tileMatrix();
    if (_tileMatrix == null)
      _tileMatrix = new TileMatrix();
    _tileMatrix.print();
  }

  /**
   * This method must be implemented in subclasses of <b>Arrangement</b> to
   * record the resources of the arrangement in the given tile matrix, at the
   * given row and column offset. It returns false if the resources cannot be
   * recorded.
   */
  public abstract boolean recordResources( int relativeRow, int relativeCol,
                                            TileMatrix tileMatrix );

  /**
   * @return The int value of the <b>row</b> field of this arrangement.
   */
  public final int row() {
    return row_;
  }

  /**
   * @return The value of the <b>rowAlignment</b> attribute, which is 3 unless
   *         it has been set.
   */
  public final int rowAlignment() {
    return rowAlignment_;
  }

  /**
   * @return The value of the <b>site</b> attribute of this arrangement.
   */
  public final int site() {
    return site_;
  }

  /**
   * This method sets the site designator of this arrangement, if the argument
   * fits in a byte. Otherwise, an <b>internal error</b> message is assigned to
   * the message manager and a <b>BadArgumentException</b> is thrown.
   */
  public final void site( int _site )
      throws BadArgumentException {
    // A narrowing cast round-trips only for values from -128 to 127; anything else, e.g. 200,
    // becomes a different byte and is rejected.
    byte siteByte = (byte) _site;
    if (siteByte != _site) {
      MessageManager.internalMsg( "{0} is not a valid site designator for {1}.",
                                  new Integer( _site ), extDescription() );
      throw new BadArgumentException( "Arrangement",
                                     "site", _site );
    }
    site_ = siteByte;
  }

  /**
   * This method returns the value of the <b>siteLocked</b> attribute of this
   * arrangement.
   */
  public final boolean siteLocked() {
    return siteLocked_;
  }

  /**
   * This method returns the tile matrix of this arrangement. If no cached matrix
   * is available, a new one is computed through <b>recordResources()</b> and
   * cached (if caching is enabled). A null return indicates that the
   * arrangement cannot be placed.
   */
  public final TileMatrix tileMatrix() {
    TileMatrix _tileMatrix = tileMatrixCache();
    if (_tileMatrix == null) {
      _tileMatrix = new TileMatrix();
      if (recordResources( 0, 0, _tileMatrix )) {
        // Spacers are removed from every matrix except an indivisible layout's, where they must
        // keep their room.
        if (!(this instanceof IndivisibleLayoutInterface))
          _tileMatrix.removeSpacers();
        _tileMatrix.setProtection( _protection );
        // The matrix is only kept when caching is on; otherwise it is rebuilt on every call.
        tileMatrixCache( _tileMatrix );
      } else {
        _tileMatrix = null;
      }
    }
    return _tileMatrix;
  }

  /**
   * This method returns a more detailed description than <b>extDescription()</b>,
   * by virtue of a call to <b>intDescription()</b> with a zero argument.
   */
  public String toString() {
    return intDescription( 0 );
  }

  //----------------------------------------------------
  //	PRIVATE OR PROTECTED METHODS
  //----------------------------------------------------

  /**
   * Returns true if every ancestor of the argument has a flexible layout.
   */
  protected boolean topLevel( BaseSim _baseSim ) {
    // The walk stops at the root; a node with no parent counts as top level.
    BaseSim _parent = null;
    for (_parent = _baseSim.getParentBaseSim(); _parent != null; 
          _parent = _parent.getParentBaseSim())
      if (!(_parent.getPlaceInfo().getArrangement() instanceof FlexibleLayoutInterface))
        return false;
    return true;
  }

  /**
   * This method recursively counts, in the HUSet counter, the children of
   * flexible layouts that form an HUSet of their own.
   */
  private void countHUSet() {
    BaseSim _baseSim = getBaseSim();
    int _numBaseSims = _baseSim.getNumBaseSims();
    for (int i = 0; i < _numBaseSims; i++) {
      BaseSim _childSim = _baseSim.childAt( i );
      PlaceInfoInterface _childPlaceInfo = _childSim.getPlaceInfo();
      Arrangement _childArrangement = (Arrangement)_childPlaceInfo.getArrangement();
      // A child is counted only when this node is a flexible layout that is either truly flexible
      // or has only flexible ancestors, and the child is itself neither flexible, indivisible nor
      // sharing its parent's container; all other children are just descended into.
      if (this instanceof FlexibleLayout 
           && (((FlexibleLayout)this).trueFlexibleLayout() ||
               topLevel(_baseSim))
           && !(_childArrangement instanceof FlexibleLayout) &&
            !(_childArrangement instanceof IndivisibleLayout) &&
            !_childArrangement.useParentContainer()) {
          _HUSetCount++;
       }
       _childArrangement.countHUSet();
     }
  }
      
  /**
   * This method recursively assigns an hset declaration to the children of
   * flexible layouts that form an HUSet of their own, unless there is only a
   * single HUSet, and marks the rloc of all children of such layouts as no
   * longer valid. It returns false if a descendant fails.
   */
  public boolean setHUSet(boolean _isSingleHUSet) {
    BaseSim _baseSim = getBaseSim();
    int _numBaseSims = _baseSim.getNumBaseSims();
    for (int i = 0; i < _numBaseSims; i++) {
      BaseSim _childSim = _baseSim.childAt( i );
      PlaceInfoInterface _childPlaceInfo = _childSim.getPlaceInfo();
      Arrangement _childArrangement = (Arrangement)_childPlaceInfo.getArrangement();
      // Children are processed before this node's own checks, so a failure deep in the tree stops
      // the walk before any sibling further along is touched.
      if (!_childArrangement.setHUSet(_isSingleHUSet))
        return false;
      if (this instanceof FlexibleLayout && 
           (((FlexibleLayout)this).trueFlexibleLayout() || topLevel(_baseSim))) {
        if (!(_childArrangement instanceof FlexibleLayout) && 
            !(_childArrangement instanceof IndivisibleLayout) &&
            !_childArrangement.useParentContainer() && !_isSingleHUSet) { 
          // Hset type 2 marks a child as the root of its own HUSet; accumulateOffsets and dotLabel
          // both test for this value.
          _childPlaceInfo.setHsetType( 2 );
          _childPlaceInfo.setHsetName( _childSim.getHierName());
        }
        // The rloc of every child of a qualifying flexible layout is cleared, whether or not it
        // became an HUSet root, so computeExternalOffsets will not derive its row and column from
        // coordinates.
        _childPlaceInfo.hasValidRloc(false);
      }
    }
    return true;
  }

  /**
   * This method allow to access to the value of the <b>HUSetCount</b> attribute by
   * subclasses of this class.
   */
  protected void setHUSetCount(int _hsetCount) {
    _HUSetCount = _hsetCount;
  }

  /**
   * This method allow to access to the value of the <b>HUSetCount</b> attribute by
   * subclasses of this class.
   */
  protected int getHUSetCount() {
    return _HUSetCount;
  }

  /**
   * This method computes the relative locations of this arrangement, if it is
   * forced to or if it is the root of an HUSet, and then of all its descendants.
   * It returns false if placement fails.
   */
  public boolean buildRLOC(boolean _force) {
    BaseSim _baseSim = getBaseSim();
    boolean _doit = _force;
    // Flexible and indivisible layouts never start a placement pass themselves unless forced; they
    // are only reached as children during the descent below.
    if (!_doit && !(this instanceof FlexibleLayout) && 
        !(this instanceof IndivisibleLayout)) {
      if (topLevel(_baseSim))
        _doit = true;
      else {
        // Here the parent is non-null, because topLevel returned false only after finding a
        // non-flexible ancestor.
        ArrangementInterface _grandParentArrangement = 
          _baseSim.getParentBaseSim().getPlaceInfo().getArrangement();
        // A child of a truly flexible layout that does not share its parent's container is the
        // root of its own HUSet, so it is placed independently.
        if (_grandParentArrangement instanceof FlexibleLayout && 
             ((FlexibleLayout)_grandParentArrangement).trueFlexibleLayout() && 
              !useParentContainer())
          _doit = true;
      }
    }
    if (_doit) {
      boolean _success = false;
      // The order of steps matters: indices are checked and children reordered first, then caching
      // is enabled so every tileMatrix() call below reuses one computed matrix, and offsets are
      // computed, summed down the tree and stored before resources are recorded.
      if (checkIndices()) {
        cacheTileMatrices( true );
        if (tileMatrix() != null) {
          if (computeExternalOffsets()) {
            accumulateOffsets();
            updateOffsets();
            updateResources();
            _success = true;
          }
        } else
          MessageManager.internalMsg( "Cannot place {0} because resource assignment is not complete.",
                                      extDescription() );
        // Caching is turned off again and all cached matrices cleared even on failure, so a later
        // call never sees a matrix built for a different state.
        cacheTileMatrices( false );
      }
      if (!_success)
        return false;
    }
    int _numBaseSims = _baseSim.getNumBaseSims();
    for (int i = 0; i < _numBaseSims; i++) {
      BaseSim _childSim = _baseSim.childAt( i );
      PlaceInfoInterface _childPlaceInfo = _childSim.getPlaceInfo();
      Arrangement _childArrangement = (Arrangement)_childPlaceInfo.getArrangement();
      // The no-argument form is used for descendants so forcing applies only to the node the
      // caller named.
      if (!_childArrangement.buildRLOC()) {
        return false;
      }
    }
    return true;
  }

  /**
   * This method (re)calculates the placement information of this arrangement
   * and its descendants for the given device family: it assigns the HUSets and
   * then builds the relative locations. It returns false if placement fails.
   */
  public boolean updatePlaceInfo(String family, boolean _force) {
    // The architecture must be set before any tile matrix is built, because site and row
    // transforms in TileGenerator depend on it.
    TileGenerator.setArchitecture(family);
    // An undefined root coordinate defaults to the origin so the root itself can be placed.
    if (Constants.isUndefined(xCoord()))
      xCoord(0);
    if (Constants.isUndefined(yCoord()))
      yCoord(0);
    boolean _isSingleHusetHandled = true;
    // The counter is static, so it is shared by every arrangement; it must be reset before
    // counting or totals from an earlier call would accumulate.
    _HUSetCount = 0;
    countHUSet();
    // With zero or one counted child the single-HUSet path is taken, so no hset names are assigned
    // in setHUSet; two or more switch every qualifying child to its own named HUSet.
    if (_HUSetCount > 1)
      _isSingleHusetHandled = false;
    if (!setHUSet(_isSingleHusetHandled))
      return false;
    if (!buildRLOC(_force))
      return false;
    return true;
  }

  /**
   * Same as <b>buildRLOC(boolean)</b> without forcing.
   */
  public boolean buildRLOC() {
    return buildRLOC(false);
  }

  /**
   * Same as <b>updatePlaceInfo(String, boolean)</b> without forcing.
   */
  public boolean updatePlaceInfo(String family) {
		return updatePlaceInfo(family, false);
	}

  /**
   * This method returns, as an integer, the width of the arrangement in tiles, or
   * -1 if no tile matrix can be computed for it.
   */
  public int width() {
    TileMatrix _tileMatrix = tileMatrix();
    return (_tileMatrix == null) ? -1 : _tileMatrix.width();
  }

  /**
   * This method returns the width of the arrangement in tiles, as returned by
   * <b>width()</b>, or -2 if there is more than one HUSet.
   */
  public final int getWidth() {
    // A count of two or more means several HUSets, so no single size applies and -2 is returned;
    // this reads the shared static counter left by the last updatePlaceInfo.
    if (getHUSetCount() < 2)
      return width();
    else
      return -2;
  }

  /**
   * This method returns the height of the arrangement in tiles, as returned by
   * <b>height()</b>, or -2 if there is more than one HUSet.
   */
  public final int getHeight() {
    if (getHUSetCount() < 2)
      return height();
    else
      return -2;
  }

  /**
   * This method returns the value of the <b>xCoord</b> attribute of this
   * arrangement.
   */
  public final int xCoord() {
    return xCoord_;
  }

  /**
   * This method sets the <b>xCoord</b> attribute of this arrangement to the
   * value of the integer argument, if that value is a <b>distance</b>. The
   * return value indicates whether the attribute was set.
   */
  public final boolean xCoord( int _x ) {
    if (!Constants.isDistance( _x ))
      return false;
    xCoord_ = (short)_x;
    return true;
  }

  /**
   * This method returns the value of the <b>yCoord</b> attribute of this
   * arrangement.
   */
  public final int yCoord() {
    return yCoord_;
  }

  /**
   * This method sets the <b>yCoord</b> attribute of this arrangement to the
   * value of the integer argument, if that value is a <b>distance</b>. The
   * return value indicates whether the attribute was set.
   */
  public final boolean yCoord( int _y ) {
    if (!Constants.isDistance( _y ))
      return false;
    yCoord_ = (short)_y;
    return true;
  }

  /**
   * This method copies the placement attributes of the argument to the target
   * object.
   */
  protected void copyAttributes( Arrangement _source ) {
    siteLocked_ = _source.siteLocked_;
    isSpacer_ = _source.isSpacer_;
    _protection = _source._protection;
    index_ = _source.index_;
    row_ = _source.row_;
    col_ = _source.col_;
    xCoord_ = _source.xCoord_;
    yCoord_ = _source.yCoord_;
    colAlignment_ = _source.colAlignment_;
    rowAlignment_ = _source.rowAlignment_;
    site_ = _source.site_;
  }

  /**
   * This method reflects the coordinates of the children about the X axis (9)
   * or the Y axis (10). Any other argument causes a
   * <b>BadArgumentException</b>.
   */
  protected final void reflectCoordinates( int _axis )
      throws BadArgumentException {
          switch (_axis) {
      case 9 :
        reflectAboutXAxis();
        break;
      case 10 :
        reflectAboutYAxis();
        break;
      default :
        throw new BadArgumentException( "Arrangement",
                                       "reflectCoordinates", "axis", _axis );
    }
  }

  /**
   * This method returns the cached tile matrix of this arrangement, or null if
   * there is none.
   */
  protected final TileMatrix tileMatrixCache() {
    return tileMatrix_;
  }

  /**
   * This method stores the specified tile matrix in the cache of this
   * arrangement, but only if caching is enabled or the matrix is null.
   */
  protected final void tileMatrixCache( TileMatrix _matrix ) {
    // Null is always stored so the cache can be cleared even while caching is off.
    if (_matrix == null || cacheTileMatrices_)
      tileMatrix_ = _matrix;
  }

  /**
   * This method adds the row and column of this arrangement to those of its
   * children, recursively. Children of an interleave template are reset to the
   * row and column of the template afterwards.
   */
  private void accumulateOffsets() {
    BaseSim _baseSim = getBaseSim();
    int _numBaseSims = _baseSim.getNumBaseSims();
    if (_numBaseSims > 0) {
      boolean _isInterleave = this instanceof InterleaveTemplateInterface;
      int _r = row();
      int _c = col();
      if (!_isInterleave)
        for (int i = 0; i < _numBaseSims; i++) {
          BaseSim _childSim = _baseSim.childAt( i );
          PlaceInfoInterface _childPlaceInfo = _childSim.getPlaceInfo();
          Arrangement _childArrangement = 
            (Arrangement)_childPlaceInfo.getArrangement();
          // Children that are roots of their own HUSet keep their own offsets and are skipped,
          // unless they are top level or share the parent container.
          if (_childPlaceInfo.getHsetType() != 2 ||
               topLevel(_childSim) || _childArrangement.useParentContainer()) {
            int _row = _childArrangement.row() + _r;
            int _col = _childArrangement.col() + _c;
            _childArrangement.rowCol( _row, _col );
            _childArrangement.accumulateOffsets();
          }
        }
      else
        for (int i = 0; i < _numBaseSims; i++) {
          BaseSim _childSim = _baseSim.childAt( i );
          PlaceInfoInterface _childPlaceInfo = _childSim.getPlaceInfo();
          Arrangement _childArrangement = 
            (Arrangement)_childPlaceInfo.getArrangement();
          if (_childPlaceInfo.getHsetType() != 2 ||
               topLevel(_childSim) || _childArrangement.useParentContainer()) {
            int _row = _childArrangement.row() + _r;
            int _col = _childArrangement.col() + _c;
            _childArrangement.rowCol( _row, _col );
            _childArrangement.accumulateOffsets();
            // For an interleave template the offsets are pushed into the child's subtree first,
            // then the child itself is reset to the template's row and column, so all interleaved
            // children start at the same place.
            _childArrangement.rowCol( _r, _c );
          }
        }
    }
  }

  /**
   * This method clears the cached tile matrices of this arrangement and its
   * descendants, then enables or disables caching.
   */
  private void cacheTileMatrices( boolean _val ) {
    forgetTileMatrices();
    cacheTileMatrices_ = _val;
  }

  /**
   * This method recursively checks the <b>index</b> attributes of the children:
   * either none or all of them must be defined, and if all are, the children
   * are ordered by index and the indices must be the consecutive integers from
   * zero. Otherwise, an <b>internal error</b> message is issued and false is
   * returned.
   */
  private boolean checkIndices() {
    int _definedCount = 0;
    BaseSim _baseSim = getBaseSim();
    int _numBaseSims = _baseSim.getNumBaseSims();
    for (int i = 0; i < _numBaseSims; i++) {
      BaseSim _childSim = _baseSim.childAt( i );
      Arrangement _childArrangement = getArrangement( _childSim );
      if (!_childArrangement.checkIndices())
        return false;
      int _index = _childArrangement.index();
      if (Constants.isDefined( _index )) {
        _definedCount++;
      }
    }
    // Either all children have an index or none do; a partial set fails placement.
    if (_definedCount > 0) {
      if (_definedCount != _numBaseSims) {
        MessageManager.internalMsg( "Either all or no elements of {0} may have an index attribute",
                                    extDescription() );
        return false;
      }
      // Sorting first lets the consecutive check compare each index with its position, e.g.
      // indices 2,0,1 become 0,1,2 and pass, while 0,2,3 fail at position 1.
      orderChildrenByIndices();
      for (int i = 0; i < _numBaseSims; i++) {
        BaseSim _childSim = _baseSim.childAt( i );
        Arrangement _childArrangement = getArrangement( _childSim );
        int _index = _childArrangement.index();
        if (_index != i) {
          MessageManager.internalMsg( "Indices for {0} are not consecutive integers from 0 to {1}.",
                                      extDescription(),
                                      new Integer( _numBaseSims - 1 ) );
          return false;
        }
      }
    }
    return true;
  }

  /**
   * This method sets the <b>col</b> attribute of this arrangement to the value of
   * the integer argument, if that value is a <b>distance</b>. The return value
   * indicates whether the attribute was set.
   */
  private boolean col( int _x ) {
    if (!Constants.isDistance( _x ))
      return false;
    col_ = (short)_x;
    return true;
  }

  /**
   * This method computes the rows and columns of the children from their
   * coordinates, recursively, and returns false if a child with a valid rloc
   * has no coordinates.
   */
  private boolean computeExternalOffsets() {
    BaseSim _baseSim = getBaseSim();
    int _numBaseSims = _baseSim.getNumBaseSims();
    if (_numBaseSims == 0)
      return true;
    int thisPlaceHeight = 0;
    // Flexible, indivisible and interleave arrangements are not tiles, so their children's rows
    // and columns are not derived from coordinates here.
    boolean notTile = this instanceof FlexibleLayoutInterface ||
                      this instanceof IndivisibleLayoutInterface ||
                      this instanceof InterleaveTemplateInterface;
    if (!notTile) {
      BaseSim _parentSim = _baseSim.getParentBaseSim();
      if (_parentSim == null) {
        thisPlaceHeight = height();
      } else {
        // Children of an interleave template are measured against its height.
        PlaceInfoInterface _parentPlaceInfo = 
          ((BaseSim)_parentSim).getPlaceInfo();
        ArrangementInterface _parentArrangement = 
          _parentPlaceInfo.getArrangement();
        // Children of an interleave template are measured against the template's height, not this
        // node's, so vertical flipping uses the shared frame.
        if (_parentArrangement instanceof InterleaveTemplateInterface)
          thisPlaceHeight = _parentArrangement.height();
        else
          thisPlaceHeight = height();
      }
    }
    for (int i = 0; i < _numBaseSims; i++) {
      BaseSim _childSim = _baseSim.childAt( i );
      PlaceInfoInterface _childPlaceInfo = _childSim.getPlaceInfo();
      Arrangement _childArrangement = 
        (Arrangement)_childPlaceInfo.getArrangement();
      if (!notTile && _childPlaceInfo.hasValidRloc()) {
        int xCoordinate = _childArrangement.xCoord();
        int yCoordinate = _childArrangement.yCoord();
        if (Constants.isUndefined( xCoordinate ) ||
            Constants.isUndefined( yCoordinate )) {
          MessageManager.internalMsg( "Cannot place {0} in {1} because coordinates have not been assigned.",
                                      _childArrangement.extDescription(),
                                      extDescription() );
          return false;
        }
        // The y coordinate is turned into a row by TileGenerator using the child's own height and
        // the enclosing height; the column takes the x coordinate unchanged.
        _childArrangement.row( TileGenerator.transformVertical( yCoordinate, _childArrangement
            .height(), thisPlaceHeight ) );
        _childArrangement.col( xCoordinate );
      }
      // Recursion follows the same rule as updateOffsets: children of a truly flexible layout that
      // form their own HUSet are not descended into, since buildRLOC handles them as separate
      // roots.
      if (_childPlaceInfo.getArrangement() instanceof FlexibleLayout ||
          !(this instanceof FlexibleLayout)) {
        if (!_childArrangement.computeExternalOffsets()) {
          return false;
        }
      } else if (_childPlaceInfo.getArrangement().useParentContainer() ||
                  !((FlexibleLayout)this).trueFlexibleLayout())
        if (!_childArrangement.computeExternalOffsets()) {
          return false;
        }
    }
    return true;
  }

  /**
   * This method recursively clears the cached tile matrix of this arrangement
   * and of all its descendants.
   */
  private void forgetTileMatrices() {
    tileMatrixCache( null );
    BaseSim _baseSim = getBaseSim();
    int _numBaseSims = _baseSim.getNumBaseSims();
    for (int i = 0; i < _numBaseSims; i++) {
      BaseSim _childSim = _baseSim.childAt( i );
      getArrangement( _childSim ).forgetTileMatrices();
    }
  }

  /**
   * This method reorders the children of the node associated with the target
   * arrangement by their arrangement indices (shell sort). It is assumed that
   * all indices are defined before invocation.
   */ 
  private void orderChildrenByIndices() {
    BaseSim _baseSim = getBaseSim();
    int n = _baseSim.getNumBaseSims();
    // Shell sort with gaps n/2, n/4, ..., 1; children are swapped in the BaseSim itself, so the
    // new order is permanent.
    for (int k = n / 2; k > 0; k /= 2)
      for (int i = k; i < n; i++)
        for (int j = i - k; j >= 0; j -= k) {
          int igi = getArrangement( _baseSim.childAt( j ) ).index();
          int igik = getArrangement( _baseSim.childAt( j + k ) ).index();
          if (igi <= igik)
            break;
          _baseSim.swapChildren( j, j + k );
        }
  }

  /**
   * This method mirrors the y coordinates of the children with non-zero height,
   * using the child with the largest y coordinate as reference.
   */
  private void reflectAboutXAxis() {
    BaseSim _baseSim = getBaseSim();
    int _numBaseSims = _baseSim.getNumBaseSims();
    int _greaterIndex = -1, _greaterYCoord = -1;
    if (_numBaseSims > 1) {
      for (int i = _numBaseSims - 1; i >= 0; i--) {
        BaseSim _childSim = _baseSim.childAt( i );
        Arrangement _childArrangement = getArrangement( _childSim );
        int _currYCoord = _childArrangement.yCoord();
        // Children of zero height are ignored both when choosing the reference and when mirroring.
        if (_currYCoord > _greaterYCoord && _childArrangement.height() != 0) {
          _greaterYCoord = _currYCoord;
          _greaterIndex = i;
        }
      }
      // If every child has zero height there is nothing to mirror.
      if (_greaterYCoord == -1 && _greaterIndex == -1)
        return;
      BaseSim _greaterSim = _baseSim.childAt( _greaterIndex );
      Arrangement _greaterArrangement = getArrangement( _greaterSim );
      int _greaterHeight = _greaterArrangement.height();
      int _greaterValue = _greaterArrangement.yCoord();
      int _yCoordinate = 0;
      for (int i = _numBaseSims - 1; i >= 0; i--) {
        BaseSim _childSim = _baseSim.childAt( i );
        Arrangement _childArrangement = getArrangement( _childSim );
        if (_childArrangement.height() != 0) {
          int _currHeight = _childArrangement.height();
          int _childValue = _childArrangement.yCoord();
          // The reference child keeps its place and others are mirrored about it, e.g. reference y
          // 10, height 4 and a child at y 2 of height 3 gives 4 + 10 - 2 - 3 = 9.
          _yCoordinate = _greaterHeight + _greaterValue - _childValue - _currHeight;
          _childArrangement.yCoord( _yCoordinate );
        }
      }
    }
  }

  /**
   * This method mirrors the x coordinates of the children with non-zero height,
   * using the child with the largest x coordinate as reference.
   */ 
  private void reflectAboutYAxis() {
    BaseSim _baseSim = getBaseSim();
    int _numBaseSims = _baseSim.getNumBaseSims();
    int _greaterIndex = -1, _greaterXCoord = -1;
    if (_numBaseSims > 1) {
      for (int i = _numBaseSims - 1; i >= 0; i--) {
        BaseSim _childSim = _baseSim.childAt( i );
        Arrangement _childArrangement = getArrangement( _childSim );
        int _currXCoord = _childArrangement.xCoord();
        if (_currXCoord > _greaterXCoord && _childArrangement.height() != 0) {
          _greaterXCoord = _currXCoord;
          _greaterIndex = i;
        }
      }
      if (_greaterXCoord == -1 && _greaterIndex == -1)
        return;
      BaseSim _greaterSim = _baseSim.childAt( _greaterIndex );
      Arrangement _greaterArrangement = getArrangement( _greaterSim );
      int _greaterWidth = _greaterArrangement.width();
      int _greaterValue = _greaterArrangement.xCoord();
      int _xCoordinate = 0;
      for (int i = _numBaseSims - 1; i >= 0; i--) {
        BaseSim _childSim = _baseSim.childAt( i );
        Arrangement _childArrangement = getArrangement( _childSim );
        if (_childArrangement.height() != 0) {
          int _currWidth = _childArrangement.width();
          int _childValue = _childArrangement.xCoord();
          // Mirrors as in reflectAboutXAxis, with widths in place of heights; the height test
          // still decides which children take part.
          _xCoordinate = _greaterWidth + _greaterValue - _childValue - _currWidth;
          _childArrangement.xCoord( _xCoordinate );
        }
      }
    }
  }

  /**
   * This method sets the <b>row</b> attribute of this arrangement to the value of
   * the integer argument, if that value is a <b>distance</b>. The return value
   * indicates whether the attribute was set.
   */
  private boolean row( int _x ) {
    if (!Constants.isDistance( _x ))
      return false;
    row_ = (short)_x;
    return true;
  }

  /**
   * This method assigns both of the integer arguments to <b>row_</b> and
   * <b>col_</b> and returns true, provided that both values are
   * <b>distances</b>. Otherwise, neither attribute is changed and false is
   * returned.
   */
  private boolean rowCol( int _r, int _c ) {
    if (!Constants.isDistance( _r ) || !Constants.isDistance( _c ))
      return false;
    row_ = (short)_r;
    col_ = (short)_c;
    return true;
  }

  /**
   * This method stores the transformed row and column of this arrangement as
   * the offsets of its <b>PlaceInfo</b>, and does the same for its descendants.
   */
  private void updateOffsets() {
    BaseSim _baseSim = getBaseSim();
    PlaceInfoInterface _placeInfo = _baseSim.getPlaceInfo();
    Arrangement _arrangement = (Arrangement)_placeInfo.getArrangement();
    int _r = TileGenerator.transformRow(_arrangement.row());
    int _c = TileGenerator.transformCol(_arrangement.col());
    _placeInfo.setRowOffset( _r );
    _placeInfo.setColOffset( _c );
    int _numBaseSims = _baseSim.getNumBaseSims();
    for (int i = 0; i < _numBaseSims; i++) {
      BaseSim _childSim = _baseSim.childAt( i );
      if (_childSim.getPlaceInfo().getArrangement() instanceof FlexibleLayout ||
          !(this instanceof FlexibleLayout)) {
        getArrangement( _childSim ).updateOffsets();
      } else if (_childSim.getPlaceInfo().getArrangement().useParentContainer() ||
                  !((FlexibleLayout)this).trueFlexibleLayout())
        getArrangement( _childSim ).updateOffsets();
    }
  }

  /**
   * This method records the resources of each tile in the tile matrix and
   * updates its placement information.
   */
  private void updateResources() {
    TileMatrix _tileMatrix = tileMatrix();
    int _width = _tileMatrix.width();
    int _height = _tileMatrix.height();
    // The outer loop runs over width and the inner over height; the names row and col are swapped
    // relative to what getTile receives.
    for (int _row = 0; _row < _width; _row++)
      for (int _col = 0; _col < _height; _col++) {
        TileContents _tile = _tileMatrix.getTile( _row, _col );
        if (_tile != null) {
          _tile.recordResources();
          _tile.updatePlaceInfo();
        }
      }
  }

  //----------------------------------------------------
  //	GRANULARITY (not supported by placement directives v1)
  //----------------------------------------------------

  public void promoteTo( byte granularity ) {
    throw new RuntimeException( "Placement Directives v1 does not support granularity" );
  }

  public void setHorizontalGranularityAlignment( byte alignment ) {
    throw new RuntimeException( "Placement Directives v1 does not support granularity" );
  }

  public void setVerticalGranularityAlignment( byte alignment ) {
    throw new RuntimeException( "Placement Directives v1 does not support granularity" );
  }

  /**
   * This method returns the dot node attributes that describe this arrangement.
   */
  public String dotLabel() {
    StringBuffer label = new StringBuffer( "[label=\"" );
    label.append( getBaseSim().getName() );
    label.append( " (" );
    label.append( getBaseSim().getId() );
    label.append( ")\\l" );
    label.append( intTypeName() );
    // Fields still at -1 are treated as unset and left out of the label.
    if (colAlignment_ != -1) {
      label.append( "\\lColAlignment = " );
      label.append( Constants.side( colAlignment_ ) );
    }
    if (rowAlignment_ != -1) {
      label.append( "\\lRowAlignment = " );
      label.append( Constants.side( rowAlignment_ ) );
    }
    if (xCoord_ != -1) {
      label.append( "\\lxCoord_ = " );
      label.append( xCoord_ );
    }
    if (yCoord_ != -1) {
      label.append( "\\lyCoord_ = " );
      label.append( yCoord_ );
    }
    if (row_ != -1) {
      label.append( "\\lrow_ = " );
      label.append( row_ );
    }
    if (col_ != -1) {
      label.append( "\\lcol_ = " );
      label.append( col_ );
    }
    if (getBaseSim().getPlaceInfo().getLocstr() != null) {
      label.append( "\\llocStr = " );
      label.append( getBaseSim().getPlaceInfo().getLocstr() );
    }
    if (_protection != 0) {
      label.append( "\\lProtection = " );
      label.append( _protection );
    }
    if (_useParentContainer) {
      label.append( "\\luseParentContainer = true" );
    }
    label.append( dotSpecifics() );
    label.append( "\\l\", shape=" );
    label.append( dotShape() );
    if (getBaseSim().getPlaceInfo().getHsetType() == 2) {
      label.append( ", style=filled" );
    }
    // Nodes whose rloc was cleared are drawn in a different colour; HUSet roots keep black text.
    if (!getBaseSim().getPlaceInfo().hasValidRloc()) {
      if (getBaseSim().getPlaceInfo().getHsetType() == 2) {
        label.append( ", fontcolor=\"black\", color=\"medium purple\"" );
      } else {
        label.append( ", fontcolor=\"medium purple\", color=\"medium purple\"" );
      }
    }
    label.append( "];\n" );
    return label.toString();
  }

  //----------------------------------------------------
  //	PRIVATE ATTRIBUTES
  //----------------------------------------------------

  /**
   * When true, computed tile matrices are cached.
   */
  private static boolean cacheTileMatrices_ = false;

  /**
   * The cached tile matrix of this arrangement, or null if there is none.
   */
  private transient TileMatrix tileMatrix_ = null;

  /**
   * See <b>siteLocked(boolean)</b> source code. The default value is <b>false</b>.
   */
  private boolean siteLocked_ = false;

  /**
   * See <b>isSpacer(boolean)</b> source code. The default value is <b>false</b>.
   */
  private boolean isSpacer_ = false;

  /**
   * See <b>index(int)</b> and <b>index()</b> source code. The default value is
   * <b>-1</b>.
   */
  private int index_ = -1;

  /**
   * See <b>row(int)</b> and <b>row()</b> source code. The default value is
   * <b>0</b>.
   */
  private short row_ = 0;

  /**
   * See <b>col(int)</b> and <b>col()</b> source code. The default value is
   * <b>0</b>.
   */
  private short col_ = 0;

  /**
   * See <b>xCoord(int)</b> and <b>xCoord()</b> source code. The default value is
   * <b>-1</b>.
   */
  private short xCoord_ = -1;

  /**
   * See <b>yCoord(int)</b> and <b>yCoord()</b> source code. The default value is
   * <b>-1</b>.
   */
  private short yCoord_ = -1;

  /**
   * See <b>colAlignment(int)</b> and <b>colAlignment()</b> source code. The
   * default value is <b>0</b>.
   */
  private byte colAlignment_ = 0;

  /**
   * See <b>rowAlignment(int)</b> and <b>rowAlignment()</b> source code. The
   * default value is <b>3</b>.
   */
  private byte rowAlignment_ = 3;

  /**
   * See <b>site(int)</b> and <b>site()</b> source code. The default value is
   * <b>-1</b>.
   */
  private byte site_ = -1;

  /**
   * The number of HUSets associated with the device.
   */
  private static int _HUSetCount = 0;

}
