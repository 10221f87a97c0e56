package com.obvador.app.platform.view.modularBag

/**
 * The bag screen [view] as the presenter's [ModularBagViewContract].
 */
class ModularBagViewImpl(view: ModularBagViewContract) : ModularBagViewContract by view
