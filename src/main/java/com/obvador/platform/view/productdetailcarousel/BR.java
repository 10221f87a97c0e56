/*
 * Ids of the carousel module's binding variables; the mapper names each one by its id.
 */
package com.obvador.platform.view.productdetailcarousel;

public class BR {
  public static final int _all = 0;

  public static final int title = 1;

  public static final int viewModel = 2;
}
