/*
 * Holds one int identifier that is assigned in the static initializer rather than the declaration,
 * so it is not a compile-time constant and callers read it from this class at run time.
 */
package com.obvador.platform.view.product.list;

public final class ProductListNavigation {
  public static final int product_list_nav_graph;

  static {
    product_list_nav_graph = 2131755013;
  }
}
