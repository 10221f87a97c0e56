/*
 * Ids of binding variables, which this package's mapper turns back into names.
 */
package com.obvador.cartbadge;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
