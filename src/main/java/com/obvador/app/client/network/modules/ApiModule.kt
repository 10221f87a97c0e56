package com.obvador.app.client.network.modules

import org.koin.dsl.module

/**
 * API interfaces outside the catalogue, account, checkout and content groups. They come with the
 * features whose network models they need; none is resolved yet.
 */
val apiModule = module { }
