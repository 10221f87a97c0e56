package com.obvador.app.client.view.modularbag;

import com.obvador.app.client.checkout.CheckoutOrder;

/**
 * The presenter calls showBag only for a bag whose id is not 0.
 */
public interface ModularBagView {
    /**
     * Show the bag.
     *
     * @param bag bag to show
     */
    void showBag(CheckoutOrder bag);
}
