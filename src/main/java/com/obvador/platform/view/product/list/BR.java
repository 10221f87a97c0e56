/*
 * Ids of the binding variables; setVariable calls compare against viewModel.
 */
package com.obvador.platform.view.product.list;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 2;
}
