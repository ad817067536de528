package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.exception.BadArgumentException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * An abstract representation of a place and route arrangement that is built on
 * other arrangements. In other words, templates compose other place and route
 * arrangements, but templates do not reference individual tiles directly.
 */

public abstract class Template extends Arrangement
{
  // Encapsulates a sequence of arrangements appended via addArrangement. When
  // present, it takes precedence over the children of the base design element
  // for size, emptiness and element lookup.

  private Vector arrangementVector_;

  /**
   * Constructs an abstract template foundation upon a specified base design
   * element.
   *
   * @param bs  The base design element.
   */

  public Template( BaseSim bs )
  {
    super( bs );
  }

  /**
   * Appends a child within this template.
   *
   * @param newChild  The candidate child appended to this template.
   * @return The appended child.
   */

  public final BaseSim addElement( BaseSim newChild )
  {
    return baseSim().addChildBaseSim( newChild );
  }

  /**
   * Aligns all the elements in this template in the row direction, if the
   * specified value is a row alignment value, or otherwise in the column
   * direction.
   *
   * @param alignValue  The alignment direction to be applied to all of the
   *                    elements in this template.
   */

  public void alignAllElements( int alignValue )
  {
    boolean rowAlign = Constants.isRowAlignment( alignValue );
    BaseSim bs = baseSim();
    int numChildren = bs.getNumBaseSims();

    for ( int k = 0; k < numChildren; ++k ) {
      Arrangement element = Arrangement.getArrangement( bs.childAt(k) );

      // Each child's alignment is set on the axis chosen by the value, and the other axis is left
      // unchanged.
      if ( rowAlign ) element.rowAlignment( alignValue );
      else element.colAlignment( alignValue );
    }
  }

  /**
   * Aligns a specified template element in the row direction, if the specified
   * value is a row alignment value, or otherwise in the column direction.
   *
   * @param element     The child in this template to which the alignment value
   *                    should be applied.
   * @param alignValue  The alignment direction to be applied to child specified
   *                    in the first argument.
   * @throws BadArgumentException If the specified base sim is not a child in
   *                              this template.
   */

  public void alignElement( BaseSim element, int alignValue )
      throws BadArgumentException
  {
    Arrangement elemArrangement = Arrangement.getArrangement( element );
    BaseSim bs = baseSim();

    // The element's arrangement is looked up before membership is checked, so the error message
    // can describe it.
    if ( !bs.contains(element) ) {
      MessageManager.internalMsg(
          "Cannot align {0} because it is not an element of {1}.",
          elemArrangement.extDescription(), extDescription() );
      throw new BadArgumentException("Template", "alignElement", "child");
    }

    if ( Constants.isRowAlignment(alignValue) ) {
      elemArrangement.rowAlignment( alignValue );
    }
    else elemArrangement.colAlignment( alignValue );
  }

  /**
   * Aligns the template element positioned at the specified index in the row
   * direction, if the specified value is a row alignment value, or otherwise
   * in the column direction.
   *
   * @param elementIndex The index of the element that is to be aligned.
   * @param alignValue   The alignment direction to be applied to the designated
   *                     child.
   * @throws BadArgumentException If the specified index is invalid.
   */

  public void alignElementAt( int elementIndex, int alignValue )
      throws BadArgumentException
  {
    BaseSim element = elementAt( elementIndex );
    Arrangement elemArrangement;

    // elementAt returns null for an index that is out of bounds, and that null is how the bad
    // index is detected here.
    if ( element == null ) {
      MessageManager.internalMsg(
          "Cannot align the element at an out-of-bounds index {0} in {1}.",
          new Integer(elementIndex), extDescription() );
      throw new BadArgumentException("Template", "alignElementAt", "index",
                                     elementIndex);
    }
    elemArrangement = Arrangement.getArrangement( element );

    if ( Constants.isRowAlignment(alignValue) ) {
      elemArrangement.rowAlignment( alignValue );
    }
    else elemArrangement.colAlignment( alignValue );
  }

  /**
   * Probes for the template element positioned at the specified index.
   *
   * @param index  The index in question.
   * @return The element positioned at the specified index.
   */

  public final Arrangement arrangementAt( int index )
  {
    // Once addArrangement has been used, lookups by index come from the arrangement vector and not
    // from the base element's children. The element methods that go through baseSim still use the
    // children.
    if ( arrangementVector_ != null ) {
      return (Arrangement)arrangementVector_.elementAt( index );
    }

    return Arrangement.getArrangement( baseSim().childAt(index) );
  }

  /**
   * Informs of the presence or absence of a sub-element in this template.
   *
   * @param element  The sub-element in question.
   * @return True if and only if the sub-element exists in this template.
   */

  public final boolean contains( BaseSim element )
  {
    return baseSim().contains( element );
  }

  /**
   * Probes for the element positioned at a specified index.
   *
   * @param index  The index in question.
   * @return The element positioned at the specified index, or null if the index
   *         is out of bounds.
   */

  public final BaseSim elementAt( int index )
  {
    return baseSim().childAt( index );
  }

  /**
   * Provides a sequence (as an Enumeration) of the template elements contained
   * in this template.
   *
   * @return The aforementioned sequence of elements.
   */

  public final Enumeration elements()
  {
    return baseSim().baseSimElements();
  }

  public String extTypeName() { return "template"; }

  /**
   * Probes for the first element of this template (if any elements exist).
   *
   * @return The first element of this template, or null if this template does
   *         not contain any elements.
   */

  public final BaseSim firstElement()
  {
    return baseSim().firstChild();
  }

  /**
   * Probes for the index of the specified element inside of this template.
   *
   * @param element  The template element in question.
   * @return The index of the specified element, or -1 if the element is not
   *         contained in this template.
   */

  public final int indexOf( BaseSim element )
  {
    return baseSim().indexOf( element );
  }

  /**
   * Inserts a template element at the specified index within this template.
   *
   * @param element  The element that should be inserted.
   * @param index    The position among the template elements where the element
   *                 should be inserted.
   * @return True if and only if the element is inserted successfully.
   */

  public final boolean insertElementAt( BaseSim element, int index )
  {
    return baseSim().insert( element, index );
  }

  public String intDescription( int indentCount )
  {
    StringBuffer rVal = new StringBuffer();
    rVal.append( super.intDescription(indentCount) );
    rVal.append( ", size=" );
    rVal.append( size() );

    return rVal.toString();
  }

  /**
   * Informs whether this template is empty.
   *
   * @return True if and only if this template has no elements.
   */

  public final boolean isEmpty() {
    // Emptiness follows the same precedence as size and arrangementAt, so the three agree once the
    // arrangement vector exists.
    if ( arrangementVector_ != null ) return arrangementVector_.isEmpty();
    if ( baseSim().hasBaseSimChildren() ) return false;
    return true;
  }

  /**
   * Probes for the final element of this template (if any elements exist).
   *
   * @return The final element of this template, or null if this template does
   *         not contain any elements.
   */

  public final BaseSim lastElement()
  {
    return baseSim().lastChild();
  }

  /**
   * Removes a specific element from this template.
   *
   * @param element  The element that should be removed.
   * @return True if and only if the element is removed successfully.
   */

  public final boolean removeElement( BaseSim element )
  {
    return baseSim().deleteChild( element );
  }

  /**
   * Removes a template element from the specified index within this template.
   *
   * @param index The position among the template elements from which the
   *              element should be removed.
   * @return True if and only if the element is removed successfully.
   */

  public final boolean removeElementAt( int index )
  {
    return baseSim().deleteChildAt( index );
  }

  /**
   * Removes all of the elements from this template.
   */

  public final void removeAllElements()
  {
    baseSim().deleteAllChildren();
  }

  /**
   * Returns the size of this template.
   *
   * @return The number of elements in this template.
   */

  public final int size()
  {
    // The size reported from the arrangement vector can differ from the base element's child
    // count, which elementAt and elements still use.
    if ( arrangementVector_ != null ) return arrangementVector_.size();
    return baseSim().getNumBaseSims();
  }

  /**
   * Swaps two elements within this template.
   *
   * @param indexA  The first template index.
   * @param indexB  The second template index.
   */

  public final void swapElements( int indexA, int indexB )
  {
    baseSim().swapChildren( indexA, indexB );
  }

  // Appends the specified arrangement to this template. Note that this is used
  // to construct the arrangement vector, not to construct the tree of
  // Arrangements mirroring the BaseSim heirarchy; thus, this method maintains
  // the arrangement vector only.
  protected final void addArrangement( Arrangement newChild )
  {
    // The vector is created on first use, so a null vector means "use the children". Once created,
    // it is never cleared by the element-removal methods.
    if ( arrangementVector_ == null ) arrangementVector_ = new Vector();
    arrangementVector_.addElement( newChild );
  }
}
