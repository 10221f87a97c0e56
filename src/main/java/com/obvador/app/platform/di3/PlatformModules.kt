package com.obvador.app.platform.di3

import org.koin.core.module.Module

/**
 * Both lists start empty and keep insertion order.
 */
val platformModules: MutableList<Module> = mutableListOf()

val startupActions: MutableList<() -> Unit> = mutableListOf()
