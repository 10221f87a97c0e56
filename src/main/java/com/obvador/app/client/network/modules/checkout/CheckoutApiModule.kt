package com.obvador.app.client.network.modules.checkout

import org.koin.dsl.module

/**
 * Checkout API interfaces (CartApi, ZenvoVoApi). They come with the checkout features, whose
 * network models they need; the client's checkout APIs are created by its clientModule and
 * voucherModule.
 */
val checkoutApiModule = module { }
