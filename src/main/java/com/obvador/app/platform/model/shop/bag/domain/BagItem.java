/*
 * All fields are final except sizeId and size, which start null and are set after construction.
 * Getters return the boxed values as stored, so callers must handle null. isAvailable is the one
 * null-tolerant check. Because the class is Serializable, each non-null field value must be
 * serializable too for the item to serialize.
 */
package com.obvador.app.platform.model.shop.bag.domain;

import com.obvador.app.platform.domain.bag.product.Price;
import com.obvador.app.platform.domain.product.model.Product;

import java.io.Serializable;

/**
 * One line of the bag: a product with its quantity and stock. Every constructor value may be null.
 */
public class BagItem implements Serializable {

    private final Product product;
    private final Integer quantity;
    private final Integer maxQuantity;
    private final Integer stock;
    private final Boolean inStock;
    private final String name;
    private final String sku;
    private final Price price;
    /**
     * Not part of the constructor; null until setSizeId is called.
     */
    private String sizeId;
    private String size;

    public BagItem(Product product, Integer quantity, Integer maxQuantity, Integer stock, Boolean inStock,
                   String name, String sku, Price price) {
        this.product = product;
        this.quantity = quantity;
        this.maxQuantity = maxQuantity;
        this.stock = stock;
        this.inStock = inStock;
        this.name = name;
        this.sku = sku;
        this.price = price;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Boxed: assigning the result to an int unboxes it and throws when quantity is null.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public Integer getStock() {
        return stock;
    }

    public Boolean getInStock() {
        return inStock;
    }

    /**
     * An item is available when it is in stock; an unknown stock state counts as unavailable.
     */
    public boolean isAvailable() {
        // Comparing against Boolean.TRUE avoids unboxing a null inStock, so null and FALSE both
        // give false.
        return Boolean.TRUE.equals(inStock);
    }

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public Price getPrice() {
        return price;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
