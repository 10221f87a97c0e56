package com.obvador.app.client.component.koin

import org.koin.dsl.module

/**
 * Loaded by MissguidedApplication.createComponent. No definition is resolved from it yet.
 */
val componentModule = module {
}
