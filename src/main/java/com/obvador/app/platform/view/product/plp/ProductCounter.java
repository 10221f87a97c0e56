package com.obvador.app.platform.view.product.plp;

/**
 * Product Counter.
 */
public interface ProductCounter {
  /**
   * Retrieves product number.
   *
   * @return number of products
   */
  int count();
}
