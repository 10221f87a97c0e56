/*
 * Global mutable lists that collect Koin modules and startup callbacks.
 */
package com.obvador.app.platform.di3

import org.koin.core.module.Module

object PlatformModules {

    val modules: MutableList<Module> = mutableListOf()

    @JvmStatic
    val startupActions: MutableList<() -> Unit> = mutableListOf()
}

/**
 * Top-level alias of the same list.
 */
val platformModules: MutableList<Module> get() = PlatformModules.modules
