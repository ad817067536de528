/*
 * Abstract Swing component that draws the current design as a grid of Tile objects and reacts to
 * ViewMediator messages. When it is built, and again when the huset changes, it asks the subclass
 * for tile dimensions and sizes the grid from the huset statistics. It then creates each tile
 * through makeTile and walks the element tree, reserving each placed primitive's sites in its
 * tile. A single scale factor converts tile units into pixels. setPreferredSize fits the grid into
 * a box, and doZoom multiplies the scale and moves the enclosing viewport. paint and getSite use
 * the same rounded tile origins, so a click maps to the tile drawn under it.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.AbstractMessage;
import com.ellarel.coreplanner.model.HusetSelectionChangedMessage;
import com.ellarel.coreplanner.model.InformationMessage;
import com.ellarel.coreplanner.model.OverSiteMessage;
import com.ellarel.coreplanner.model.SelectionChangedMessage;
import com.ellarel.coreplanner.model.TreeElement;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.model.ZoomToDesignMessage;
import com.ellarel.coreplanner.util.Util;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.info.SimStatistics;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

public abstract class AbstractLayoutView extends JComponent implements Observer {

	private ViewMediator _theViewMediator;

	/**
	 * The scale factor is pixels per tile unit, where a tile unit is the tile size plus spacing.
	 * setPreferredSize and the viewport path of doZoom hold it within MINIMUM_SCALEFACTOR to
	 * MAXIMUM_SCALEFACTOR.
	 */
	private double _scaleFactor;

	/**
	 * This is the last box passed to setPreferredSize. initialiseLayoutView applies it again, so a
	 * rebuilt grid fits the same box.
	 */
	private Dimension _initialSize = new Dimension(100,100);
	
	private static final double MAXIMUM_SCALEFACTOR = 200.0;
	private static final double MINIMUM_SCALEFACTOR = 0.05;

	/**
	 * The array is indexed [column][row], and both the paint and lookup code follow that order.
	 */
	private Tile[][] _tiles;

	private int _numRows;
	private int _numCols;

	/**
	 * When this is false, paint draws nothing and getSite returns null.
	 */
	private boolean _somethingToDisplay=false;

	protected int _tileWidth;
	protected int _tileHeight;
	/**
	 * The spacing is added to each tile's width and height in every pixel conversion.
	 * setPreferredSize also reserves twenty times the spacing as padding.
	 */
	protected int _spacing;
	
	protected AbstractViewOptions _theViewOptions;
	
	public AbstractLayoutView(ViewMediator db, AbstractViewOptions options) {
		_theViewMediator = db;
		// The view registers with the mediator before its grid is built.
		_theViewMediator.addObserver(this);
		_theViewOptions = options;
		initialiseLayoutView();
	}
	
	private void initialiseLayoutView() {
		setupTileDimensions();
		// If the mediator reports no footprint, _tiles, _numRows and _numCols keep whatever values
		// an earlier build left in them.
		_somethingToDisplay = _theViewMediator.hasAFootprint();
		if (_somethingToDisplay) {
			SimStatistics stats = _theViewMediator.getHusetStats();
			_numCols = stats.getMaxWidth(_theViewMediator.getCurrentHusetName());
			_numRows = stats.getMaxHeight(_theViewMediator.getCurrentHusetName());
			Util.debug("Creating Tile Matrix " + _numCols +
					" wide and " + _numRows + " high");
			_tiles = new Tile[_numCols][_numRows];
			for (int row=0; row<_numRows; row++) {
				for (int col=0; col<_numCols; col++) {
					_tiles[col][row] = makeTile(col, row);
				}
			}
			// Offset makes sure the y axis origin is at the bottom of the
			// screen.
			int yOffset = 0;
			if (Family.derived(_theViewMediator.getFamily(), Family.intVIRTEX2)
			    || Family.derived(_theViewMediator.getFamily(), Family.intVIRTEX4))   {
				// For VIRTEX2 and VIRTEX4 families, row r is placed in tile row numRows-1-r. With
				// 10 rows, row 0 lands in tile row 9. For other families, abs(0 - r) leaves the
				// row unchanged.
				yOffset = _numRows-1;
			}
			computeBElLocations(_theViewMediator.getRootElement(), yOffset);
			// Reapplying the stored box recomputes the scale factor for the new column and row
			// counts.
			setPreferredSize(_initialSize);
			updateSize();
		}	
	}
	
	/**
	 * This runs first in initialiseLayoutView, which the superclass constructor calls. It must set
	 * _tileWidth, _tileHeight and _spacing. Under Java's rules, it runs before the subclass's own
	 * field initializers.
	 */
	abstract void setupTileDimensions(); 
	
	public void update(Observable o, Object arg) {
		// The argument must be an AbstractMessage, because the cast fails otherwise. Message types
		// not listed below are ignored.
		AbstractMessage m = (AbstractMessage) arg;

		if (m instanceof SelectionChangedMessage) {
			repaint();
		} else if (m instanceof ZoomToDesignMessage) {
			zoomToDesign();
		} else if (m instanceof HusetSelectionChangedMessage) {
			// A new huset changes the grid, so the tiles are rebuilt before zooming to the whole
			// design.
			initialiseLayoutView();
			zoomToDesign();
		}	
	}
	
	public void zoomToDesign() {
		SimStatistics stats = _theViewMediator.getHusetStats();
		int width = stats.getMaxWidth(_theViewMediator.getCurrentHusetName());
		int height = stats.getMaxHeight(_theViewMediator.getCurrentHusetName());
		// The rectangle is in tile units, starting at the origin and covering the full grid.
		Rectangle r = new Rectangle(0, 0, width, height);
		zoomTo(r);
	}

	/**
	 * The bounds are tracked as an exclusive maximum (coord+1) and an inclusive minimum. For
	 * selected primitives at (2,5) and (4,3), the result is a rectangle at (2,3) that is 3 wide
	 * and 3 high. Rows are taken exactly as getRow returns them.
	 */
	public void zoomToSelected() {
		Rectangle r = null;
		boolean validPrimitive = false;
		int maxHeight = 0;
		int maxWidth = 0;
		int minHeight = -1;
		int minWidth = -1;

		Enumeration e = _theViewMediator.getSelected();
		while (e.hasMoreElements()) {
			TreeElement te = (TreeElement) e.nextElement();
			if (te.isPrimitive() && te.isRLOCed()) {
				int yCoord = te.getRow();
				int xCoord = te.getCol();
				if (maxHeight < yCoord+1) { maxHeight = yCoord+1; }
				if (maxWidth < xCoord+1) { maxWidth = xCoord+1; }
				if (minHeight == -1 || minHeight > yCoord) { minHeight = yCoord; }
				if (minWidth == -1 || minWidth > xCoord) { minWidth = xCoord; }
				validPrimitive = true;
			}
		}

		if (validPrimitive) {
			r = new Rectangle(minWidth, minHeight,
					maxWidth - minWidth, maxHeight - minHeight);
		}
		// When nothing placed was selected, r is null and zoomTo only posts an information
		// message.
		zoomTo(r);
	}

	void zoomTo(Rectangle bounds) {
		if (bounds == null) {
			InformationMessage m = new InformationMessage("Cannot Zoom: No placed SIMs selected");
			_theViewMediator.notifyObservers(m);
			return;
		}

		// The rectangle is converted from tile units to pixels at the current scale.
		Rectangle required_visible = new Rectangle(
				pixelsWidthI(bounds.x),
				pixelsHeightI(bounds.y),
				pixelsWidthI(bounds.width),
				pixelsHeightI(bounds.height));

		Dimension current_size;
		try {
			// Inside a scroll pane, the parent is the viewport, so its size is the visible area
			// that the bounds must fit.
			current_size = ((AbstractLayoutView) this).getParent().getSize();
		} catch (ClassCastException e) {
			current_size = ((AbstractLayoutView) this).getSize();
		}

		double zoomx = 0.0;
		double zoomy = 0.0;
		double zoom = 0.0;

		zoomx = ((double) current_size.width) / ((double) required_visible.width);
		zoomy = ((double) current_size.height) / ((double) required_visible.height);
		// The smaller ratio makes both dimensions fit. For example, a 400x300 visible area and an
		// 800x300 target give zoomx 0.5 and zoomy 1.0, so zoom is 0.5.
		zoom = Math.min(zoomx, zoomy);

		// The center is in current pixel coordinates. doZoom scales it by zoom to find the new
		// center.
		int centerX = required_visible.x + (required_visible.width / 2);
		int centerY = required_visible.y + (required_visible.height / 2);

		doZoom(centerX, centerY, zoom);
	}

	/**
	 * Walks the element tree depth first. Each RLOCed primitive reserves each of its sites in the
	 * tile at (col, |yOffset - row|). An out-of-range position is printed, logged and then
	 * rethrown.
	 */
	private void computeBElLocations(TreeElement e, int yOffset) {
		if (e == null) return;
		int x = e.getCol();
		int y = Math.abs(yOffset - e.getRow());
		if (e.isPrimitive() && e.isRLOCed()) {
			Tile aTile = null;
			try {
				aTile = _tiles[x][y];
			}
			catch (ArrayIndexOutOfBoundsException arrayException) {
				System.err.println("Tried to access tiles["+x+"]["+y+"]");
				Util.debug("Tried to access tiles["+x+"]["+y+"]");
				throw(arrayException);
			}
			Resource [] sites = e.getSites();
			// A primitive with no site array reserves nothing, but its children are still visited.
			if (sites != null) {
				for (int i=0; i<sites.length; i++) {
					aTile.reserve(sites[i].getSite(), e);
				}
			}
		}

		for (Enumeration kids=e.children(); kids.hasMoreElements();) {
			computeBElLocations((TreeElement) kids.nextElement(), yOffset);
		}
	}

	/**
	 * zoom is relative, so a value of 2 doubles the current scale. The clicked point, given in
	 * current pixels, becomes the new viewport center as far as the content edges allow.
	 */
	public void doZoom(int clickX, int clickY, double zoom) {

		JViewport theViewPort = null;
		try {
			theViewPort = (JViewport) ((AbstractLayoutView) this).getParent();
		}
		catch (ClassCastException e) {
			// When the parent is not a JViewport, the scale is multiplied without clamping and
			// only the component size changes.
			_scaleFactor *= zoom;
			updateSize();
			return;
		}

		// Original size of the viewer
		Dimension size = theViewPort.getParent().getSize();

		// Compute good zoomFactor
		double newScaleFactor = _scaleFactor * zoom;
		// zoom is adjusted so the product lands exactly on the limit. Example: with a scale of 150
		// and a zoom of 2, the product 300 is over the limit, so zoom becomes 200/150 ≈ 1.33 and
		// the scale ends at 200.
		if (newScaleFactor < MINIMUM_SCALEFACTOR) {
			zoom = MINIMUM_SCALEFACTOR / _scaleFactor;
		} else if (newScaleFactor > MAXIMUM_SCALEFACTOR) {
			zoom = MAXIMUM_SCALEFACTOR / _scaleFactor;
		}
		if (zoom == 0) {
			zoom = 1;
		}
		_scaleFactor *= zoom;

		// Compute the scaled position of the clicked point
		int centerX = (int) (clickX * zoom);
		// Content grows by zoom, so the clicked point's new pixel position is its old position
		// times zoom.
		int centerY = (int) (clickY * zoom);

		// Compute the origin of the viewport
		int originX = centerX - size.width / 2;
		int originY = centerY - size.height / 2;

		// The component is resized before the clamping below reads getSize, so the limits use the
		// new content size.
		updateSize();
		Dimension newSize = getSize();

		// Make sure the viewport does not extend past the right (bottom)
		// of the layout view
		int maxOriginX = newSize.width - size.width;
		int maxOriginY = newSize.height - size.height;
		// The upper bounds are applied before the lower ones. When the content is smaller than the
		// viewport, both maxima go negative and origin 0 wins.
		if (originX > maxOriginX) originX = maxOriginX;
		if (originY > maxOriginY) originY = maxOriginY;
		// Make sure the viewport does not extend past the left (top)
		// of the layout view
		if (originX < 0) originX = 0;
		if (originY < 0) originY = 0;

		theViewPort.setViewPosition(new Point(originX, originY));

		repaint();

		((JScrollPane) theViewPort.getParent()).revalidate();
	}

	/**
	 * A click on empty space passes null to setSelected.
	 */
	public void selectSiteAt(int clickX, int clickY, boolean multipleSelect) {
		Site s = getSite(clickX, clickY);
		TreeElement e = null;
		if (s != null) {
			e = s.getElement();
		}			
		_theViewMediator.setSelected(e, multipleSelect);
	}

	public void overSiteAt(int clickX, int clickY) {
		Site s = getSite(clickX, clickY);
		if (s != null) {
			TreeElement te = s.getElement();
			if (te != null) {
				int col = te.getCol();
				int row = te.getRow();
				String name = te.getHierarchicalName();
				// For these families, the position is doubled and the slice selects the
				// sub-position. Slices 0 to 3 give (2c,2r), (2c,2r+1), (2c+1,2r) and (2c+1,2r+1).
				// Example: column 3, row 5, slice 2 reports 7, 10. Any other slice value leaves
				// col and row unchanged.
				if (Family.derived(_theViewMediator.getFamily(), Family.intVIRTEX2) 
				|| Family.derived(_theViewMediator.getFamily(), Family.intVIRTEX4)
				) {
					int slice = te.getSlice();
					switch(slice) {
					case 0:
						col *= 2; row *= 2; break;
					case 1:
						col *= 2; row = row*2+1; break;
					case 2:
						col = col*2+1; row *= 2; break;
					case 3:
						col = col*2+1; row = row*2+1; break;
					}				
				}
				_theViewMediator.notifyObservers(
						new OverSiteMessage(new String(name + " at " +
								col + ", " + row)));
			}
		}
	}

	private void updateSize() {
		// The component's size in pixels is the whole grid at the current scale.
		Dimension newSize = new Dimension(pixelsWidthI(_numCols), pixelsHeightI(_numRows));
		setSize(newSize);
		// This calls super to set the preferred size directly, so the overridden setPreferredSize
		// does not recompute the scale from a pixel size.
		super.setPreferredSize(newSize);
	}

	/**
	 * The given size is treated as a box to fit the grid into, not as a final size. Example: 20
	 * columns, tile width 10 and spacing 2 need 240 units. A 500-pixel width minus 40 of padding
	 * gives 460/240 ≈ 1.92. The smaller of the x and y factors is used, and the real preferred
	 * size comes from updateSize.
	 */
	public void setPreferredSize(Dimension size) {
		double XspaceRequired = _numCols * (_tileWidth + _spacing) ;
		double YspaceRequired = _numRows * (_tileHeight + _spacing) ;
		int extraPaddingSpace = _spacing * 20;
		
		// With zero columns, this double division gives infinity, and the clamp below turns that
		// into MAXIMUM_SCALEFACTOR.
		double XscaleFactor = (size.width-extraPaddingSpace)/XspaceRequired;
		double YscaleFactor = (size.height-extraPaddingSpace)/YspaceRequired;

		_scaleFactor = Math.min(XscaleFactor, YscaleFactor);

		if (_scaleFactor < MINIMUM_SCALEFACTOR) {
			_scaleFactor = MINIMUM_SCALEFACTOR;
		} else if (_scaleFactor > MAXIMUM_SCALEFACTOR) {
			_scaleFactor = MAXIMUM_SCALEFACTOR;
		}
		_initialSize = size;

		updateSize();
	}

	public int getNumRows() {
		return _numRows;
	}

	public int getNumColumns() {
		return _numCols;
	}

	// Methods for tile management

	private double pixelsWidth(int tiles) {
		// The result is fractional. Callers round each tile origin separately, so rounding errors
		// do not add up across a row.
		double widthD = tiles * (_tileWidth + _spacing) * _scaleFactor;
		return widthD;	
	}
	
	private int pixelsWidthI(int tiles) {
		return((int)Math.round(pixelsWidth(tiles)));
	}

	private double pixelsHeight(int tiles) {
		double heightD = tiles * (_tileHeight + _spacing) * _scaleFactor;
		return heightD;
	}

	private int pixelsHeightI(int tiles) {
		return((int) Math.round(pixelsHeight(tiles)));
	}

	public void paint(Graphics g) {
		if (!_somethingToDisplay) return;

		// The actual height (in pixels) of a tile on the screen
		double oneTileHeight = pixelsHeight(1);
		// The actual width (in pixels) of a tile on the screen
		double oneTileWidth =  pixelsWidth(1);

		// Get the bounds of the current graphics context
		Rectangle clipRect = g.getClipBounds();

		// Compute bounds of the colums and rows to paint
		int minX, minY, maxX, maxY;
		// Without these special cases, repaints around the northwest
		// corner come out wrong.
		if (clipRect.x == 0) {
			minX = 0;
		} else {
			// This rounds down to the tile holding the clip edge. Example: x 250 with 24-pixel
			// tiles gives 10.42 - 0.5, which rounds to 10.
			minX = (int) Math.round(clipRect.x/oneTileWidth - 0.5);
		}
		if (clipRect.y == 0) {
			minY = 0;
		} else {
			minY = (int) Math.round(clipRect.y/oneTileHeight - 0.5);
		}
		// Adding 0.5 includes partly visible tiles at the right and bottom. Example: (250+100)/24
		// + 0.5 = 15.08, which rounds to 15, so tile 14 (pixels 336–360) is painted.
		maxX = (int) Math.round((clipRect.x+clipRect.width)/oneTileWidth + 0.5);
		maxY = (int) Math.round((clipRect.y+clipRect.height)/oneTileHeight + 0.5);

		// Clamping keeps the loops inside _tiles when the clip extends past the grid.
		if (minX < 0) minX = 0;
		if (maxX > _numCols) maxX = _numCols;
		if (minY < 0) minY = 0;
		if (maxY > _numRows) maxY = _numRows;

		// Paint the desired tiles
		int xTranslate, yTranslate;
		int row, col;
		for (row = minY; row < maxY; row++) {
			// The amount to translate the graphics context
			yTranslate = (int) Math.round(oneTileHeight*row);
			for (col = minX; col < maxX; col++) {
				xTranslate = (int) Math.round(oneTileWidth*col);
				Tile t = _tiles[col][row];
				// The translation is undone after each tile, so every Tile paints in its own local
				// coordinates starting at (0,0).
				g.translate(xTranslate, yTranslate);
				t.paint(g, _scaleFactor);
				g.translate(-xTranslate, -yTranslate);
			}
		}
	}
	
    public abstract Tile makeTile(int col, int row);

	public Site getSite(int graphicsx, int graphicsy) {
		Site s = null;

		if (_somethingToDisplay) {
			// The actual size (in pixels) of a tile on the screen
			double tw = pixelsWidth(1);
			double th = pixelsHeight(1);

			// The fractional tile size and rounded tile origins are used here, as in painting.
			// Negative coordinates are not checked.
			int c = (int) ((graphicsx + 0.5) / tw);
			int r = (int) ((graphicsy + 0.5) / th);

			// A point past the last row or column returns null instead of indexing outside _tiles.
			if (r >= _numRows || c >= _numCols) { return (null); }

			Tile tile = _tiles[c][r];
			s = tile.getSite(graphicsx - (int) Math.round(tw*c), graphicsy - (int) Math.round(th*r), _scaleFactor);
		}
		return (s);
	}

}
