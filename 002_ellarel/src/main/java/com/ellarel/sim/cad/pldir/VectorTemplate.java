/*
 * Lays out a sequence of arrangements along a single row or column and places each arrangement's
 * tile matrix into a target TileMatrix. When a fold size or fold length is reached, placement
 * moves on to a new row or column, and with zigzag set the direction alternates between folds. The
 * orientation field picks which layout runs. The other fields set step, start, fold limits and the
 * reflections applied afterwards. Each setter checks its value, reports a bad one through
 * MessageManager and throws BadArgumentException, leaving the field unchanged.
 */
package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.exception.BadArgumentException;

public class VectorTemplate extends Template {

   public VectorTemplate(BaseSim baseSim) {
      super(baseSim);
   }

   public final int colDirection() {
      return colDirection_;
   }

   /**
    * Only the codes 7 and 6 are accepted, so the narrowing cast to byte below is lossless; code 6
    * makes recordColResources reflect tiles with reflect(8).
    */
   public final void colDirection(int dir) throws BadArgumentException {
      if (dir != 7 && dir != 6) {
         MessageManager.internalMsg("{0} is not a valid column direction for {1}.",
                                    Constants.fromDirection(dir),
                                    extDescription());
         throw new BadArgumentException("VectorTemplate", "colDirection", dir);
      }
      colDirection_ = (byte) dir;
   }

   public final int colFold() {
      return colFold_;
   }

   /**
    * Only 0 or 1 are accepted; in recordColResources a value of 0 adds the reflect(9) pass.
    */
   public final void colFold(int dir) throws BadArgumentException {
      if (dir != 0 && dir != 1) {
         MessageManager.internalMsg("{0} is not a valid column fold direction for {1}.",
                                    Constants.direction(dir),
                                    extDescription());
         throw new BadArgumentException("VectorTemplate", "colFold", dir);
      }
      colFold_ = (byte) dir;
   }

   /**
    * Any orientation other than the row code 8 falls to the column branch, including the unset
    * default of -1, and so do extTypeName, length and recordResources.
    */
   public final int direction() {
      if (isRow()) {
         return rowDirection_;
      } else {
         return colDirection_;
      }
   }

   public String extTypeName() {
      if (isRow()) {
         return "row template";
      } else {
         return "column template";
      }
   }

   public final int foldLength() {
      return foldLength_;
   }

   /**
    * The range 1 to Short.MAX_VALUE keeps the short cast exact; the layouts treat exactly
    * Short.MAX_VALUE specially when a zigzag fold starts.
    */
   public final void foldLength(int fold) throws BadArgumentException {
      if (fold < 1 || fold > Short.MAX_VALUE) {
         MessageManager.internalMsg("{0} is not a valid fold length for {1}.",
                                    new Integer(fold),
                                    extDescription());
         throw new BadArgumentException("VectorTemplate", "foldLength", fold);
      }
      foldLength_ = (short) fold;
   }

   public final int foldSize() {
      return foldSize_;
   }

   /**
    * The lower bound of 1 matters because the layouts compute i % foldSize, which would divide by
    * zero at 0; e.g. foldSize 3 starts new folds at items 3, 6, 9.
    */
   public final void foldSize(int fold) throws BadArgumentException {
      if (fold < 1 || fold > Short.MAX_VALUE) {
         MessageManager.internalMsg("{0} is not a valid fold size for {1}.",
                                    new Integer(fold),
                                    extDescription());
         throw new BadArgumentException("VectorTemplate", "foldSize", fold);
      }
      foldSize_ = (short) fold;
   }

   public String intDescription(int col) {
      StringBuffer buffer = new StringBuffer();

      buffer.append(super.intDescription(col));
      buffer.append(", direction=");
      if (isRow()) {
         buffer.append(Constants.fromDirection(rowDirection()));
      } else {
         buffer.append(Constants.fromDirection(colDirection()));
      }
      buffer.append(",\n");
      // Indents the continuation line col + 4 spaces, e.g. col 2 gives 6 spaces, so the second
      // line sits under the description started by super.intDescription.
      for (int i = col + 4; i > 0; --i) {
         buffer.append(' ');
      }
      buffer.append("offset=");
      buffer.append(offset());
      buffer.append(", stride=");
      buffer.append(stride());
      buffer.append(", foldSize=");
      buffer.append(foldSize());
      buffer.append(", foldLength=");
      buffer.append(foldLength());
      buffer.append(", fold=");
      if (isRow()) {
         buffer.append(Constants.side(rowFold()));
      } else {
         buffer.append(Constants.side(colFold()));
      }
      buffer.append(", zigzag=");
      buffer.append(zigzag());
      return buffer.toString();
   }

   public String intTypeName() {
      if (isRow()) {
         return "ROW";
      } else {
         return "COL";
      }
   }

   /**
    * Both isColumn and isRow are false while orientation is still the default -1, or holds any
    * other accepted code.
    */
   public final boolean isColumn() {
      if (orientation_ != 9) {
         return false;
      } else {
         return true;
      }
   }

   public final boolean isRow() {
      if (orientation_ != 8) {
         return false;
      } else {
         return true;
      }
   }

   public final int length() {
      if (isRow()) {
         return width();
      } else {
         return height();
      }
   }

   public final int offset() {
      return offset_;
   }

   public final void offset(int offset) throws BadArgumentException {
      if (!Constants.isIndex(offset)) {
         MessageManager.internalMsg("{0} is not a valid offset for {1}.",
                                    new Integer(offset),
                                    extDescription());
         throw new BadArgumentException("VectorTemplate", "offset", offset);
      }
      offset_ = (short) offset;
   }

   public final int orientation() {
      return orientation_;
   }

   /**
    * A code passed by Constants.isOrientation but other than 8 or 9 is stored, yet every layout
    * method then treats the template as a column.
    */
   public final void orientation(int orientation) throws BadArgumentException {
      if (Constants.isOrientation(orientation)) {
         orientation_ = (byte) orientation;
      } else {
         MessageManager.internalMsg("{0} is not a valid orientation for {1}.",
                                    Constants.orientation(orientation),
                                    extDescription());
         throw new BadArgumentException("VectorTemplate",
                                        "orientation",
                                        orientation);
      }
   }

   /**
    * Returns false if any arrangement has no tile matrix, cannot be added to where, or rejects its
    * coordinates; placements already made are not removed.
    */
   public boolean recordResources(int x, int y, TileMatrix where) {
      if (isRow()) {
         return recordRowResources(x, y, where);
      } else {
         return recordColResources(x, y, where);
      }
   }

   public final int rowDirection() {
      return rowDirection_;
   }

   /**
    * Only the codes 4 and 5 are accepted; code 5 makes recordRowResources reflect tiles with
    * reflect(9).
    */
   public final void rowDirection(int dir) throws BadArgumentException {
      if (dir != 4 && dir != 5) {
         MessageManager.internalMsg("{0} is not a valid row direction for {1}.",
                                    Constants.fromDirection(dir),
                                    extDescription());
         throw new BadArgumentException("VectorTemplate", "rowDirection", dir);
      }
      rowDirection_ = (byte) dir;
   }

   public final int rowFold() {
      return rowFold_;
   }

   /**
    * Only the codes 2 and 3 are accepted; code 3 makes recordRowResources reflect tiles with
    * reflect(8).
    */
   public final void rowFold(int dir) throws BadArgumentException {
      if (dir != 2 && dir != 3) {
         MessageManager.internalMsg("{0} is not a valid row fold direction for {1}.",
                                    Constants.direction(dir),
                                    extDescription());
         throw new BadArgumentException("VectorTemplate", "rowFold", dir);
      }
      rowFold_ = (byte) dir;
   }

   public final int stride() {
      return stride_;
   }

   /**
    * A stride of 0 makes each tile first try one cell closer to the previous one, 1 steps
    * normally, and larger values set a minimum step between tile starts.
    */
   public final void stride(int stride) throws BadArgumentException {
      if (!Constants.isIndex(stride)) {
         MessageManager.internalMsg("{0} is not a valid stride for {1}.",
                                    new Integer(stride),
                                    extDescription());
         throw new BadArgumentException("VectorTemplate", "stride", stride);
      }
      stride_ = (short) stride;
   }

   public final boolean zigzag() {
      return zigzag_;
   }

   /**
    * When true, every new fold flips the fill direction, so alternate folds run back from the far
    * end.
    */
   public final void zigzag(boolean zigzag) {
      zigzag_ = zigzag;
   }

   /**
    * Copies every layout field on top of what the superclass copies, so the copy lays out exactly
    * as the source.
    */
   protected void copyAttributes(VectorTemplate template) {
      super.copyAttributes(template);
      zigzag_ = template.zigzag_;
      offset_ = template.offset_;
      stride_ = template.stride_;
      foldSize_ = template.foldSize_;
      foldLength_ = template.foldLength_;
      orientation_ = template.orientation_;
      rowDirection_ = template.rowDirection_;
      colDirection_ = template.colDirection_;
      rowFold_ = template.rowFold_;
      colFold_ = template.colFold_;
   }

   private boolean recordColResources(int x, int y, TileMatrix where) {
      int i;
      int n = size();

      /*
       *  derive the reflections to apply
       */
      boolean d = colDirection() == 6;
      // Reflections are applied to the result of copy() for each tile and then to the whole target
      // after placement, so the placement loop below always walks one way.
      boolean f = colFold() == 0;

      int colWidth = 0;
      // The first pass finds the widest tile, which sets the column pitch, and also aborts before
      // anything is added to where if any tile matrix is null.
      for (i = 0; i < n; i++) {
         Arrangement arrangement = arrangementAt(i);
         TileMatrix tileMatrix = arrangement.tileMatrix();
         if (tileMatrix == null) {
            return false;
         }
         int w = tileMatrix.width();
         if (w > colWidth) {
            colWidth = w;
         }
      }

      int foldLength = foldLength();
      int foldSize = foldSize();
      int stride = stride();
      boolean zigzag = zigzag();
      boolean z;
      // z marks an unlimited fold length; a zigzag fold then keeps prevY instead of starting at
      // foldLength - h.
      if (foldLength == Short.MAX_VALUE) {
         z = true;
      } else {
         z = false;
      }
      int foldAcross = 0;
      // The first tile starts at offset; h_prev is 0, so the first step uses only the stride.
      int prevY = offset();
      int h_prev = 0;
      boolean reversed = false;

      for (i = 0; i < n; i++) {
         Arrangement arrangement = arrangementAt(i);
         TileMatrix tileMatrix = arrangement.tileMatrix();
         if (d || f) {
            tileMatrix = tileMatrix.copy();
            if (d) {
               tileMatrix.reflect(8);
            }
            if (f) {
               tileMatrix.reflect(9);
            }
         }
         int h = tileMatrix.height();
         boolean newFold = false;
         // Forward steps advance by the larger of the step and the previous height, e.g. stride 0,
         // h_prev 3, prevY 2, h 4, foldLength 10: delta 3, 2+4+3=9 fits, so prevY becomes 5;
         // reversed steps subtract the larger of the step and the current height and fold when
         // prevY drops below 0.
         if (i > 0) {
            if (i % foldSize == 0) {
               newFold = true;
            } else {
               int delta = (stride > 1) ? stride : 1; // 0 is special
               if (reversed) {
                  if (h > delta) {
                     delta = h;
                  }
                  prevY -= delta;
                  if (prevY < 0) {
                     newFold = true;
                  }
               } else {
                  if (h_prev > delta) {
                     delta = h_prev;
                  }
                  if (prevY + h + delta <= foldLength) {
                     prevY += delta;
                  } else {
                     newFold = true;
                  }
               }
            }
         }
         // A new fold shifts across by colWidth; forward or non-zigzag folds restart at 0, while a
         // zigzag fold that will run reversed starts with the tile flush against foldLength.
         if (newFold) {
            foldAcross += colWidth;
            if (reversed || !zigzag) {
               prevY = 0;
            } else {
               if (!z) {
                  prevY = foldLength - h;
               }
            }
         }

         int alignWidth = 0;
         // Alignment 1 pushes a narrower tile to the far edge of the column, e.g. colWidth 5 and
         // width 3 give alignWidth 2.
         if (arrangement.colAlignment() == 1) {
            alignWidth = colWidth - tileMatrix.width();
         }

         boolean fit = false;
         // With stride 0 the tile first tries one cell back toward its predecessor (prevY 5
         // forward tries 4; reversed moves up by 1) and keeps that spot only if where.add accepts
         // it.
         if (i > 0 && stride == 0 && !newFold) {
            int delta = 0;
            if (prevY > 0) {
               delta = (reversed) ? 1 : -1;
            }
            if (prevY + h + delta <= foldLength) {
               fit = where.add(x + alignWidth + foldAcross,
                               y + prevY + delta,
                               tileMatrix);
               if (fit) {
                  prevY += delta;
               }
            }
         }

         // Falls back to the unshifted position, still bounded by foldLength; a tile taller than
         // foldLength can never be placed.
         if (!fit && prevY + h <= foldLength) {
            fit = where.add(x + alignWidth + foldAcross, y + prevY, tileMatrix);
         }

         if (!fit) {
            MessageManager.internalMsg("Unable to embed {0} in {1}.",
                                       arrangement.extDescription(),
                                       extDescription());
            return false;
         }

         // Recorded coordinates are relative to the template, without x and y, so
         // reflectCoordinates can later reflect them to match where.
         if (!arrangement.coord(foldAcross + alignWidth, prevY)) {
            MessageManager.internalMsg("Unable to record coordinates for {0} in {1}.",
                                       arrangement.extDescription(),
                                       extDescription());
            return false;
         }
         h_prev = h;
         // reversed flips only after the first tile of a new fold is placed, so that tile used the
         // old direction's start rules.
         if (newFold && zigzag) {
            reversed = !reversed;
         }
      }
      // The whole target and recorded coordinates are reflected in the same order as the tiles
      // were, 8 before 9, so positions agree with the flipped tiles.
      if (d) {
         where.reflect(8);
         reflectCoordinates(8);
      }
      if (f) {
         where.reflect(9);
         reflectCoordinates(9);
      }
      return true;
   }

   private boolean recordRowResources(int x, int y, TileMatrix where) {
      int i;

      int n = size();
      // Same algorithm as recordColResources with axes swapped: rowFold code 3 triggers
      // reflect(8), rowDirection code 5 triggers reflect(9), folds move down by rowHeight, and
      // alignment code 2 aligns tiles to the bottom.
      boolean d = rowFold() == 3;
      boolean f = rowDirection() == 5;

      int rowHeight = 0;
      for (i = 0; i < n; ++i) {
         Arrangement arrangement = arrangementAt(i);
         TileMatrix tileMatrix = arrangement.tileMatrix();
         if (tileMatrix == null) {
            return false;
         }
         int h = tileMatrix.height();
         if (h > rowHeight) {
            rowHeight = h;
         }
      }

      int foldLength = foldLength();
      int foldSize = foldSize();
      int stride = stride();
      boolean zigzag = zigzag();
      boolean z;
      if (foldLength == Short.MAX_VALUE) {
         z = true;
      } else {
         z = false;
      }

      int prevX = offset();
      int foldDown = 0;
      int w_prev = 0;
      boolean reversed = false;

      for (i = 0; i < n; ++i) {
         Arrangement arrangement = arrangementAt(i);
         TileMatrix tileMatrix = arrangement.tileMatrix();
         if (d || f) {
            tileMatrix = tileMatrix.copy();
            if (d) {
               tileMatrix.reflect(8);
            }
            if (f) {
               tileMatrix.reflect(9);
            }
         }
         int w = tileMatrix.width();
         boolean newFold = false;
         if (i > 0) {
            if (i % foldSize == 0) {
               newFold = true;
            } else {
               // Steps use the same rule as the column layout, with widths in place of heights and
               // prevX in place of prevY.
               int delta = (stride > 1) ? stride : 1; // 0 is special
               if (reversed) {
                  if (w > delta) {
                     delta = w;
                  }
                  prevX -= delta;
                  if (prevX < 0) {
                     newFold = true;
                  }
               } else {
                  if (w_prev > delta) {
                     delta = w_prev;
                  }
                  if (prevX + w + delta <= foldLength) {
                     prevX += delta;
                  } else {
                     newFold = true;
                  }
               }
            }
         }
         // As in the column layout, except that the fold offset is added after the start position
         // is chosen; the result is the same.
         if (newFold) {
            if (reversed || !zigzag) {
               prevX = 0;
            } else if (!z) {
               prevX = foldLength - w;
            }
            foldDown += rowHeight;
         }
         int alignHeight = 0;
         if (arrangement.rowAlignment() == 2) {
            alignHeight = rowHeight - tileMatrix.height();
         }

         boolean fit = false;
         // The stride 0 overlap try works as in the column layout, along x.
         if (i > 0 && stride == 0 && !newFold) {
            int delta = 0;
            if (prevX > 0) {
               delta = (reversed) ? 1 : -1;
            }
            if (prevX + w + delta <= foldLength) {
               fit = where.add(x + prevX + delta,
                               y + alignHeight + foldDown,
                               tileMatrix);
               if (fit) {
                  prevX += delta;
               }
            }
         }

         if (!fit && prevX + w <= foldLength) {
            fit = where.add(x + prevX, y + alignHeight + foldDown, tileMatrix);
         }

         if (!fit) {
            MessageManager.internalMsg("Unable to embed {0} in {1}.",
                                       arrangement.extDescription(),
                                       extDescription());
            return false;
         }
         // Coordinates are the position within the fold followed by the fold offset plus
         // alignment, both relative to the template.
         if (!arrangement.coord(prevX, foldDown + alignHeight)) {
            MessageManager.internalMsg("Unable to record coordinates for {0} in {1}.",
                                       arrangement.extDescription(),
                                       extDescription());
            return false;
         }
         w_prev = w;
         if (newFold && zigzag) {
            reversed = !reversed;
         }
      }
      if (d) {
         where.reflect(8);
         reflectCoordinates(8);
      }
      if (f) {
         where.reflect(9);
         reflectCoordinates(9);
      }
      return true;
   }

   private boolean zigzag_ = false;
   private short offset_;
   private short stride_;
   /**
    * Fold size and length default to Short.MAX_VALUE, so until set a template folds only when the
    * loop positions run past that bound.
    */
   private short foldSize_ = Short.MAX_VALUE;
   private short foldLength_ = Short.MAX_VALUE;
   /**
    * -1 means no orientation set; isRow and isColumn are both false until orientation() stores 8
    * or 9.
    */
   private byte orientation_ = -1;
   private byte rowDirection_ = 4;
   private byte colDirection_ = 7;
   private byte rowFold_ = 2;
   private byte colFold_ = 1;

}
