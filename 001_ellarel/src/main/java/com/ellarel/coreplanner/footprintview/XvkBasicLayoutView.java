/*
 * Lays out a grid of XvkClbTile tiles by supplying their size, spacing and construction to
 * AbstractLayoutView, and passes model updates straight through to it.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.AbstractViewOptionsChangedMessage;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.sim.base.Family;

import java.awt.Dimension;
import java.util.Observable;

import javax.swing.JFrame;

/**
   XvkBasicLayoutView lays out Virtex slice-based CLB tiles.
 */
public class XvkBasicLayoutView extends AbstractLayoutView {

  public
  XvkBasicLayoutView(ViewMediator db) {
    // No view options are supplied, so null reaches the base class.
    this(db, null);
  }

  protected
  XvkBasicLayoutView(ViewMediator		model,
		AbstractViewOptions  theViewOptions) {
    super(model, theViewOptions);
  }

  void
  setupTileDimensions() {
    _tileWidth = XvkClbTile.WIDTH;
    _tileHeight = XvkClbTile.HEIGHT;
    // Neighbouring tiles are two units apart.
    _spacing = 2;
  }

  public Tile makeTile(int x, int y) {
    // Each tile receives the shared view options.
    return new XvkClbTile(x, y, _theViewOptions);
  }

  public void update(Observable o, Object arg) {
    super.update(o, arg);
  }

  void setViewOptions(AbstractViewOptionsChangedMessage message) {
  }

  /**
   * Opens a window on a 5x5 Virtex test model for checking by eye.
   */
  public static void main ( String[] args ) {

    System.err.println("Test: XvkBasicLayoutView");
    System.err.println("This should display a 5x5 Virtex test model with conflicts, with CLB detail off");
    JFrame f = new JFrame();
    f.getContentPane().add(new XvkBasicLayoutView(new ViewMediator (Family.intVIRTEX, new Dimension(5, 5), true)));
    f.pack();
    f.setVisible(true);
  }

}
