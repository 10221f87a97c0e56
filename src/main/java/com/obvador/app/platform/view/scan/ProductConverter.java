package com.obvador.app.platform.view.scan;

import com.obvador.app.platform.domain.product.model.Product;

/**
 * Can convert a {@link Product} into a {@link ProductItem}.
 */
public interface ProductConverter {
  /**
   * Converts a product into a product item.
   *
   * @param product the product
   * @return the product item
   */
  ProductItem convert(Product product);
}
