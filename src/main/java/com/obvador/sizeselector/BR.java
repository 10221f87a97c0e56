/*
 * Ids that the size selector mapper's InnerBrLookup maps back to names.
 */
package com.obvador.sizeselector;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
