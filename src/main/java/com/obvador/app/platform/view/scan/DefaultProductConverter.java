/*
 * Turns a Product into a ProductItem. A null product gives an item marked not found with no other
 * fields set; otherwise the id, external id, title and brand are copied.
 */
package com.obvador.app.platform.view.scan;

import com.obvador.app.platform.domain.product.model.Product;

import javax.inject.Inject;

public class DefaultProductConverter implements ProductConverter {

  @Inject
  public DefaultProductConverter() {
  }

  @Override
  public ProductItem convert(final Product product) {
    final ProductItem item = new ProductItem();

    if (product != null) {
      item.setFound(true);
      item.setProductId(product.getId());
      item.setExternalId(product.getExternalId());
      item.setTitle(product.getTitle());
      item.setBrand(product.getBrand());
    } else {
      item.setFound(false);
    }

    return item;
  }
}
