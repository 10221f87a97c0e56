package com.obvador.app.platform.view.modularBag

/**
 * The bag presenter as the bag's item views see it.
 */
interface ModularBagViewItemPresenter
