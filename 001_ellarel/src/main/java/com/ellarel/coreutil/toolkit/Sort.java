/*
 * Sorts an array or Vector in place, in ascending order by the subclass's compare, which returns
 * negative, zero or positive. Each range is split by Hoare partitioning around its first element,
 * and both parts are then sorted recursively. The eval helpers reduce a numeric difference to -1,
 * 0 or 1 for use in compare.
 */
package com.ellarel.coreutil.toolkit;

import java.util.Vector;

public abstract class Sort
{
  public static final String MIKP = "message.coreutil.toolkit.Sort."; // message  
  protected abstract int compare(Object a, Object b);
  public void quicksort(Object[] A)
  {
    quicksort(A, 0, A.length - 1);
  }
  public void quicksort(Object[] A, int p, int r)
  {
    // The [p, q] and [q+1, r] split always shrinks, because partition returns q < r.
    if (p >= r) return;
    int q = partition(A, p, r);
    quicksort(A, p, q);
    quicksort(A, q+1, r);
  }
  private int partition(Object[] A, int p, int r)
  {
    Object x = A[p];
    int i = p - 1, j = r + 1;
    while (true)
    {
      while (compare(A[--j] , x) > 0);
      while (compare(A[++i] , x) < 0);
      // E.g. [3,1,2]: j stops at 2, i at 3, swap gives [2,1,3]; then j=1, i=2, return 1.
      if (i >= j) return j;

      Object tmp = A[i];
      A[i] = A[j];
      A[j] = tmp;
    }
  }
  public void quicksort(Vector A)
  {
    quicksort(A, 0, A.size() - 1);
  }
  public void quicksort(Vector A, int p, int r)
  {
    if (p >= r) return;
    int q = partition(A, p, r);
    quicksort(A, p, q);
    quicksort(A, q+1, r);
  }
  private int partition(Vector A, int p, int r)
  {
    Object x = A.elementAt(p);
    int i = p - 1, j = r + 1;
    while (true)
    {
      while (compare(A.elementAt(--j) , x) > 0);
      while (compare(A.elementAt(++i) , x) < 0);
      if (i >= j) return j;

      Object tmp = A.elementAt(i);
      A.setElementAt(A.elementAt(j), i);
      A.setElementAt(tmp, j);
    }
  }
  // --- Utility methods ---
  public static int eval(double val)
  {
    // NaN fails both tests and yields 0.
    if (val < 0) return -1;
    else if (val > 0) return  1;
    else return 0;
  }
  protected static int eval(float val)
  {
    if (val < 0) return -1;
    else if (val > 0) return  1;
    else return 0;
  }
  protected static int eval(int val)
  {
    if (val < 0) return -1;
    else if (val > 0) return  1;
    else return 0;
  }
}
