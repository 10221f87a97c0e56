package com.obvador.app.platform.di

import app.di.search.PlatformModule
import org.koin.core.module.Module

/**
 * The catalogue and search APIs, repositories and mappers (app.di.search.PlatformModule) as the
 * module the application loads.
 */
val repositoryModule: Module = PlatformModule.defineModule()
