package com.obvador.app.client.koin.modules

import org.koin.dsl.module

/**
 * Loaded by MissguidedApplication.createComponent. No definition is resolved from it yet.
 */
val repositoryModule = module {
}
