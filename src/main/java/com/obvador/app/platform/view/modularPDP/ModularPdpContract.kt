package com.obvador.app.platform.view.modularPDP

/**
 * The modular product page's view model, as PdpModule binds it.
 */
typealias ModularPdpContract = ModularPdpView
